/*
 * Gives each drawable name a fixed int identifier, all under the 0x7f08 upper half, so none can
 * equal an anim (0x7f01), animator (0x7f02) or bool (0x7f05) ID. Fields are declared in name
 * order, and their values rise strictly in that same order, so a misplaced entry shows when it is
 * compared with its neighbours. Values cluster into runs by name prefix, with wide gaps between
 * runs. The class carries no state and only a private constructor.
 */
package com.dornenex.devtools;

public final class R$drawable {
  /**
   * The first low half is 0x0036, not zero. Nothing may assume that IDs here begin at 0x7f080000.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080036;

  public static final int abc_action_bar_item_background_material = 0x7f080037;

  public static final int abc_btn_borderless_material = 0x7f080038;

  public static final int abc_btn_check_material = 0x7f080039;

  public static final int abc_btn_check_material_anim = 0x7f08003a;

  /**
   * Suffixes such as _000 and _015 are only part of the name. The values beside them, 0x003b and
   * 0x003c, are consecutive entries and hold no frame count.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08003b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08003c;

  public static final int abc_btn_colored_material = 0x7f08003d;

  public static final int abc_btn_default_mtrl_shape = 0x7f08003e;

  public static final int abc_btn_radio_material = 0x7f08003f;

  public static final int abc_btn_radio_material_anim = 0x7f080040;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080041;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080042;

  /**
   * The same applies to _00001 and _00012. Their IDs differ by one (0x0043 and 0x0044), not by the
   * eleven the suffixes suggest.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080043;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080044;

  public static final int abc_cab_background_internal_bg = 0x7f080045;

  public static final int abc_cab_background_top_material = 0x7f080046;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080047;

  public static final int abc_control_background_material = 0x7f080048;

  public static final int abc_dialog_material_background = 0x7f080049;

  public static final int abc_edit_text_material = 0x7f08004a;

  public static final int abc_ic_ab_back_material = 0x7f08004b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08004c;

  public static final int abc_ic_clear_material = 0x7f08004d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004e;

  public static final int abc_ic_go_search_api_material = 0x7f08004f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080050;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080051;

  public static final int abc_ic_menu_overflow_material = 0x7f080052;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080053;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080054;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080055;

  public static final int abc_ic_search_api_material = 0x7f080056;

  public static final int abc_ic_voice_search_api_material = 0x7f080057;

  public static final int abc_item_background_holo_dark = 0x7f080058;

  public static final int abc_item_background_holo_light = 0x7f080059;

  public static final int abc_list_divider_material = 0x7f08005a;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08005b;

  public static final int abc_list_focused_holo = 0x7f08005c;

  public static final int abc_list_longpressed_holo = 0x7f08005d;

  public static final int abc_list_pressed_holo_dark = 0x7f08005e;

  public static final int abc_list_pressed_holo_light = 0x7f08005f;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080060;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080061;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080062;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080063;

  public static final int abc_list_selector_holo_dark = 0x7f080064;

  public static final int abc_list_selector_holo_light = 0x7f080065;

  /**
   * The abc_ run stays unbroken here too: 0x0066 follows 0x0065 directly.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080066;

  public static final int abc_popup_background_mtrl_mult = 0x7f080067;

  public static final int abc_ratingbar_indicator_material = 0x7f080068;

  public static final int abc_ratingbar_material = 0x7f080069;

  public static final int abc_ratingbar_small_material = 0x7f08006a;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08006b;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006d;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006e;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006f;

  public static final int abc_seekbar_thumb_material = 0x7f080070;

  public static final int abc_seekbar_tick_mark_material = 0x7f080071;

  public static final int abc_seekbar_track_material = 0x7f080072;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080073;

  public static final int abc_spinner_textfield_background_material = 0x7f080074;

  public static final int abc_star_black_48dp = 0x7f080075;

  public static final int abc_star_half_black_48dp = 0x7f080076;

  public static final int abc_switch_thumb_material = 0x7f080077;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080078;

  public static final int abc_tab_indicator_material = 0x7f080079;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08007a;

  public static final int abc_text_cursor_material = 0x7f08007b;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08007c;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08007d;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08007e;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007f;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080080;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080081;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080082;

  public static final int abc_textfield_search_material = 0x7f080083;

  /**
   * This field closes the abc_ run. 0x0084 − 0x0036 + 1 = 79 values, matching the 79 abc_ fields,
   * so this prefix has no holes.
   */
  public static final int abc_vector_test = 0x7f080084;

  /**
   * After 0x0084 the next value is 0x0098, a jump of 20. Never step from one ID to the next by
   * arithmetic.
   */
  public static final int avd_hide_password = 0x7f080098;

  public static final int avd_show_password = 0x7f080099;

  /**
   * Values jump from 0x0099 to 0x0197. The four btn_checkbox_ fields then run 0x0197 to 0x019a.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080197;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080198;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080199;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08019a;

  /**
   * The btn_radio_ run starts at 0x01a1, skipping 0x019b to 0x01a0. Its four values mirror the
   * shape of the checkbox run: off, off-to-on, on, on-to-off.
   */
  public static final int btn_radio_off_mtrl = 0x7f0801a1;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801a2;

  public static final int btn_radio_on_mtrl = 0x7f0801a3;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801a4;

  /**
   * The design_ fields take five consecutive entries, 0x0236 to 0x023a.
   */
  public static final int design_fab_background = 0x7f080236;

  public static final int design_ic_visibility = 0x7f080237;

  public static final int design_ic_visibility_off = 0x7f080238;

  public static final int design_password_eye = 0x7f080239;

  public static final int design_snackbar_background = 0x7f08023a;

  /**
   * From here the ic_ values are sparse: 0x0358, then 0x03a6, then wider jumps. Name order still
   * matches ascending value.
   */
  public static final int ic_arrow_back_black_24 = 0x7f080358;

  /**
   * The six ic_call_ fields are consecutive, 0x03a6 to 0x03ab. Each _low name sits exactly one
   * entry above its base name, for example 0x03a6 and 0x03a7.
   */
  public static final int ic_call_answer = 0x7f0803a6;

  public static final int ic_call_answer_low = 0x7f0803a7;

  public static final int ic_call_answer_video = 0x7f0803a8;

  public static final int ic_call_answer_video_low = 0x7f0803a9;

  public static final int ic_call_decline = 0x7f0803aa;

  public static final int ic_call_decline_low = 0x7f0803ab;

  /**
   * ic_clear_black_24 at 0x03cc and ic_clock_black_24dp at 0x03ce skip 0x03cd.
   */
  public static final int ic_clear_black_24 = 0x7f0803cc;

  public static final int ic_clock_black_24dp = 0x7f0803ce;

  public static final int ic_keyboard_black_24dp = 0x7f0804de;

  /**
   * The three ic_m3_chip_ values take 0x04f5 to 0x04f7, and the next ic_ field resumes at 0x0529.
   */
  public static final int ic_m3_chip_check = 0x7f0804f5;

  public static final int ic_m3_chip_checked_circle = 0x7f0804f6;

  public static final int ic_m3_chip_close = 0x7f0804f7;

  public static final int ic_mtrl_checked_circle = 0x7f080529;

  public static final int ic_mtrl_chip_checked_black = 0x7f08052a;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08052b;

  public static final int ic_mtrl_chip_close_circle = 0x7f08052c;

  public static final int ic_search_black_24 = 0x7f08058c;

  /**
   * indeterminate_static at 0x0630 sits alone, between ic_search_black_24 (0x058c) and the start
   * of the m3_ run (0x065e).
   */
  public static final int indeterminate_static = 0x7f080630;

  /**
   * The m3_ run has 11 fields, 0x065e to 0x0668 inclusive, with no gaps.
   */
  public static final int m3_avd_hide_password = 0x7f08065e;

  public static final int m3_avd_show_password = 0x7f08065f;

  public static final int m3_bottom_sheet_drag_handle = 0x7f080660;

  public static final int m3_password_eye = 0x7f080661;

  public static final int m3_popupmenu_background_overlay = 0x7f080662;

  public static final int m3_radiobutton_ripple = 0x7f080663;

  public static final int m3_selection_control_ripple = 0x7f080664;

  public static final int m3_tabs_background = 0x7f080665;

  public static final int m3_tabs_line_indicator = 0x7f080666;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080667;

  public static final int m3_tabs_transparent_background = 0x7f080668;

  /**
   * The material_ run has 10 fields from 0x0672 to 0x067b, after 0x0669 to 0x0671 are skipped.
   */
  public static final int material_cursor_drawable = 0x7f080672;

  public static final int material_ic_calendar_black_24dp = 0x7f080673;

  public static final int material_ic_clear_black_24dp = 0x7f080674;

  public static final int material_ic_edit_black_24dp = 0x7f080675;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080676;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080677;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080678;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080679;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08067a;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08067b;

  /**
   * The mtrl_ run has 37 fields from 0x0696 to 0x06ba, since 0x06ba − 0x0696 + 1 = 37. It is the
   * longest unbroken run after the abc_ one.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080696;

  public static final int mtrl_checkbox_button = 0x7f080697;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080698;

  public static final int mtrl_checkbox_button_icon = 0x7f080699;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08069a;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08069b;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08069c;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08069d;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08069e;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08069f;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0806a0;

  public static final int mtrl_dialog_background = 0x7f0806a1;

  public static final int mtrl_dropdown_arrow = 0x7f0806a2;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0806a3;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0806a4;

  public static final int mtrl_ic_cancel = 0x7f0806a5;

  public static final int mtrl_ic_check_mark = 0x7f0806a6;

  public static final int mtrl_ic_checkbox_checked = 0x7f0806a7;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f0806a8;

  public static final int mtrl_ic_error = 0x7f0806a9;

  public static final int mtrl_ic_indeterminate = 0x7f0806aa;

  public static final int mtrl_navigation_bar_item_background = 0x7f0806ab;

  public static final int mtrl_popupmenu_background = 0x7f0806ac;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0806ad;

  /**
   * The ten mtrl_switch_thumb fields take 0x06ae to 0x06b7. They are sorted by suffix, so _checked
   * precedes _checked_pressed and _pressed precedes _pressed_checked.
   */
  public static final int mtrl_switch_thumb = 0x7f0806ae;

  public static final int mtrl_switch_thumb_checked = 0x7f0806af;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0806b0;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0806b1;

  public static final int mtrl_switch_thumb_pressed = 0x7f0806b2;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0806b3;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0806b4;

  public static final int mtrl_switch_thumb_unchecked = 0x7f0806b5;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0806b6;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0806b7;

  public static final int mtrl_switch_track = 0x7f0806b8;

  public static final int mtrl_switch_track_decoration = 0x7f0806b9;

  public static final int mtrl_tabs_default_indicator = 0x7f0806ba;

  /**
   * navigation_empty_icon at 0x06be leaves 0x06bb to 0x06bd unassigned in this class.
   */
  public static final int navigation_empty_icon = 0x7f0806be;

  /**
   * The notification_ fields take twelve consecutive entries, 0x06c5 to 0x06d0. notify_panel_
   * follows at 0x06d1 because it sorts after them.
   */
  public static final int notification_action_background = 0x7f0806c5;

  public static final int notification_bg = 0x7f0806c6;

  public static final int notification_bg_low = 0x7f0806c7;

  public static final int notification_bg_low_normal = 0x7f0806c8;

  public static final int notification_bg_low_pressed = 0x7f0806c9;

  public static final int notification_bg_normal = 0x7f0806ca;

  public static final int notification_bg_normal_pressed = 0x7f0806cb;

  public static final int notification_icon_background = 0x7f0806cc;

  public static final int notification_oversize_large_icon_bg = 0x7f0806cd;

  public static final int notification_template_icon_bg = 0x7f0806ce;

  public static final int notification_template_icon_low_bg = 0x7f0806cf;

  public static final int notification_tile_bg = 0x7f0806d0;

  public static final int notify_panel_notification_icon_bg = 0x7f0806d1;

  /**
   * test_level_drawable at 0x074c is followed by a gap up to 0x0759.
   */
  public static final int test_level_drawable = 0x7f08074c;

  /**
   * The two tooltip_frame_ values, 0x0759 and 0x075a, are the highest in the class.
   */
  public static final int tooltip_frame_dark = 0x7f080759;

  public static final int tooltip_frame_light = 0x7f08075a;

  /**
   * The private constructor keeps this constant holder from being instantiated outside the class.
   * As compile-time constants, these values are copied into each caller when it compiles, so a
   * caller built against older values keeps them until it is rebuilt.
   */
  private R$drawable() {}
}
