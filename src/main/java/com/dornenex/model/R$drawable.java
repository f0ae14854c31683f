/*
 * Maps Android drawable resource names to fixed int identifiers through public static final int
 * constants, so other code can name an image or shape with a checked Java field instead of a raw
 * number. Every value has the high 16 bits 0x7f07 and its own low 16-bit entry, and the fields are
 * listed in rising order of value. There are no methods and no mutable state; callers read the
 * fields directly. Each field is a compile-time constant, so the Java compiler copies its number
 * into every class that reads it, and a changed value reaches only callers that are compiled
 * again.
 */
package com.dornenex.model;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated, and
 * its 1607 int constants are reached only as static fields. Across them the low 16 bits run from
 * 0x0036 (54) to 0x076a (1898). That span holds 1845 possible values, and 238 of them are used by
 * no field, so the set is not a dense range: code must neither loop from the first value to the
 * last nor derive one identifier from another by adding an offset.
 */
public final class R$drawable {
  /**
   * Lowest value in the class. Split into parts it reads 0x7f, then 0x07, then the 16-bit entry
   * 0x0036, which is 54. As a decimal int it is 2131165238, since 0x7f070000 is 2131165184 and 54
   * is added. The top byte 0x7f keeps the sign bit clear, so this and every later constant is
   * positive and below Integer.MAX_VALUE (2147483647). No constant here equals 0, which leaves 0
   * free for callers to use as a "no drawable" marker without clashing with a real entry.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f070036;

  public static final int abc_action_bar_item_background_material=0x7f070037;

  public static final int abc_btn_borderless_material=0x7f070038;

  public static final int abc_btn_check_material=0x7f070039;

  public static final int abc_btn_check_material_anim=0x7f07003a;

  public static final int abc_btn_check_to_on_mtrl_000=0x7f07003b;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f07003c;

  public static final int abc_btn_colored_material=0x7f07003d;

  public static final int abc_btn_default_mtrl_shape=0x7f07003e;

  public static final int abc_btn_radio_material=0x7f07003f;

  public static final int abc_btn_radio_material_anim=0x7f070040;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f070041;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f070042;

  /**
   * Digits at the end of a name carry no numeric meaning for the value. This field ends in 00001
   * and holds entry 0x43 (67); the next field ends in 00012 and holds 0x44 (68), one higher rather
   * than eleven. Code must pick constants by field name and never build a value from numbers
   * embedded in names.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070043;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070044;

  public static final int abc_cab_background_internal_bg=0x7f070045;

  public static final int abc_cab_background_top_material=0x7f070046;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f070047;

  public static final int abc_control_background_material=0x7f070048;

  public static final int abc_dialog_material_background=0x7f070049;

  public static final int abc_edit_text_material=0x7f07004a;

  public static final int abc_ic_ab_back_material=0x7f07004b;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07004c;

  public static final int abc_ic_clear_material=0x7f07004d;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f07004e;

  public static final int abc_ic_go_search_api_material=0x7f07004f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070050;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070051;

  public static final int abc_ic_menu_overflow_material=0x7f070052;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070053;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070054;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f070055;

  public static final int abc_ic_search_api_material=0x7f070056;

  public static final int abc_ic_voice_search_api_material=0x7f070057;

  public static final int abc_item_background_holo_dark=0x7f070058;

  public static final int abc_item_background_holo_light=0x7f070059;

  public static final int abc_list_divider_material=0x7f07005a;

  public static final int abc_list_divider_mtrl_alpha=0x7f07005b;

  public static final int abc_list_focused_holo=0x7f07005c;

  public static final int abc_list_longpressed_holo=0x7f07005d;

  public static final int abc_list_pressed_holo_dark=0x7f07005e;

  public static final int abc_list_pressed_holo_light=0x7f07005f;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f070060;

  public static final int abc_list_selector_background_transition_holo_light=0x7f070061;

  public static final int abc_list_selector_disabled_holo_dark=0x7f070062;

  public static final int abc_list_selector_disabled_holo_light=0x7f070063;

  public static final int abc_list_selector_holo_dark=0x7f070064;

  public static final int abc_list_selector_holo_light=0x7f070065;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070066;

  public static final int abc_popup_background_mtrl_mult=0x7f070067;

  public static final int abc_ratingbar_indicator_material=0x7f070068;

  public static final int abc_ratingbar_material=0x7f070069;

  public static final int abc_ratingbar_small_material=0x7f07006a;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f07006b;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f07006c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f07006d;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f07006e;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f07006f;

  public static final int abc_seekbar_thumb_material=0x7f070070;

  public static final int abc_seekbar_tick_mark_material=0x7f070071;

  public static final int abc_seekbar_track_material=0x7f070072;

  public static final int abc_spinner_mtrl_am_alpha=0x7f070073;

  public static final int abc_spinner_textfield_background_material=0x7f070074;

  public static final int abc_star_black_48dp=0x7f070075;

  public static final int abc_star_half_black_48dp=0x7f070076;

  public static final int abc_switch_thumb_material=0x7f070077;

  public static final int abc_switch_track_mtrl_alpha=0x7f070078;

  public static final int abc_tab_indicator_material=0x7f070079;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f07007a;

  public static final int abc_text_cursor_material=0x7f07007b;

  public static final int abc_text_select_handle_left_mtrl=0x7f07007c;

  public static final int abc_text_select_handle_middle_mtrl=0x7f07007d;

  public static final int abc_text_select_handle_right_mtrl=0x7f07007e;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f07007f;

  public static final int abc_textfield_default_mtrl_alpha=0x7f070080;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070081;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f070082;

  public static final int abc_textfield_search_material=0x7f070083;

  /**
   * Entry 0x84 (132) closes the abc_ prefixed run, which spans 79 fields over the 79 values 0x36
   * to 0x84 with no hole. The next field, add, takes 0x85 (133) straight after, so a name prefix
   * does not reserve a block of values. A test such as "value lies between the first and last abc_
   * field" happens to match only abc_ fields in this listing, but it rests on ordering, not on any
   * rule encoded in the numbers.
   */
  public static final int abc_vector_test=0x7f070084;

  public static final int add=0x7f070085;

  public static final int add_baggage_icon=0x7f070086;

  public static final int agustos_30=0x7f070087;

  public static final int airplane_break=0x7f070088;

  public static final int airplanemode_active=0x7f070089;

  public static final int akilli_aktarma=0x7f07008a;

  public static final int alarm_clock=0x7f07008b;

  public static final int alarm_icon=0x7f07008c;

  public static final int alarm_icon_dark=0x7f07008d;

  public static final int alisgidis=0x7f07008e;

  public static final int all_inclusive=0x7f07008f;

  /**
   * Entry 0x92 (146) follows 0x8f (143) on the field above, so 0x90 and 0x91 are held by no
   * constant in this class. Gaps like this are why code must not walk the values with a counter:
   * at 144 and 145 such a walk would produce numbers that name nothing here.
   */
  public static final int arrow_back_new=0x7f070092;

  public static final int arrow_down=0x7f070093;

  public static final int arrow_down_short_wide=0x7f070094;

  public static final int arrow_forward=0x7f070095;

  public static final int arrow_right_new=0x7f070096;

  public static final int arrow_up=0x7f070097;

  public static final int avd_hide_password=0x7f070098;

  public static final int avd_show_password=0x7f070099;

  public static final int axxes=0x7f07009a;

  public static final int background_loading=0x7f07009b;

  public static final int badge_rentagle=0x7f07009c;

  public static final int badge_rentagle_promoted=0x7f07009d;

  public static final int baggage_selected_border_green=0x7f07009e;

  /**
   * Entry 0xa0 (160) follows 0x9e (158), leaving 0x9f unused by any field in this class. A lookup
   * table indexed by (value - 0x7f070036) would need empty slots for such holes, so a map keyed on
   * the int value itself fits these constants better than a plain array.
   */
  public static final int banner_app_unavailable=0x7f0700a0;

  public static final int banner_interlining=0x7f0700a1;

  public static final int bg_black_stroke=0x7f0700a3;

  public static final int bg_blue_car_suggestion_area=0x7f0700a4;

  public static final int bg_blue_circle_stroke=0x7f0700a5;

  public static final int bg_blue_circle_view=0x7f0700a6;

  public static final int bg_blue_corner_4dp=0x7f0700a7;

  public static final int bg_blue_experience_border=0x7f0700a8;

  public static final int bg_blue_light_radius=0x7f0700a9;

  public static final int bg_bottom_sheet=0x7f0700aa;

  public static final int bg_bottom_sheet_dark=0x7f0700ab;

  /**
   * Jumps from 0xab (171) on the field above to 0xae (174), leaving two values unassigned, while
   * the names on both sides share one bg_bottom_sheet stem. Grouping by name and grouping by value
   * therefore do not line up, and neither can stand in for the other.
   */
  public static final int bg_bottom_sheet_extra_light=0x7f0700ae;

  public static final int bg_bottom_sheet_light_green=0x7f0700af;

  public static final int bg_bottom_sheet_sky_extra_light=0x7f0700b0;

  public static final int bg_bottom_sheet_white=0x7f0700b1;

  public static final int bg_business_class=0x7f0700b2;

  public static final int bg_campaign_item=0x7f0700b4;

  public static final int bg_campaign_item_applied=0x7f0700b5;

  public static final int bg_campaign_slider_gradient=0x7f0700b6;

  /**
   * Entry 0xb9 (185) follows 0xb6 (182), skipping 183 and 184. Because every field is a constant
   * expression, any of them can be a case label in a switch over an int drawable id. Duplicate
   * labels would stop compilation; the strictly rising values mean no two fields share a number,
   * so a switch may list any mix of them.
   */
  public static final int bg_carrental_disable_color=0x7f0700b9;

  public static final int bg_carrrental_blue_radius=0x7f0700ba;

  public static final int bg_checked_list_item_default=0x7f0700bb;

  public static final int bg_checked_list_item_selected=0x7f0700bc;

  /**
   * Entry 0xbf (191) follows 0xbc (188) on the field above, so 189 and 190 stay unused. Comparing
   * two of these ids needs only ==, since they are plain ints with no boxing; two different field
   * names never compare equal because each holds a different number.
   */
  public static final int bg_circle_blue_stroke=0x7f0700bf;

  public static final int bg_circle_dark_blue=0x7f0700c0;

  public static final int bg_circle_light_blue=0x7f0700c1;

  public static final int bg_circle_notification=0x7f0700c2;

  public static final int bg_circle_notification_disabled=0x7f0700c3;

  public static final int bg_circle_sky_blue=0x7f0700c5;

  public static final int bg_circle_view=0x7f0700c6;

  public static final int bg_circle_view_gray=0x7f0700c7;

  public static final int bg_circle_view_green=0x7f0700c8;

  public static final int bg_circle_view_light_gray=0x7f0700c9;

  public static final int bg_circle_view_red=0x7f0700ca;

  public static final int bg_circle_view_transparent_gray=0x7f0700cb;

  public static final int bg_circle_view_white=0x7f0700cc;

  public static final int bg_circle_with_stroke=0x7f0700cd;

  public static final int bg_circle_with_stroke_blue=0x7f0700ce;

  public static final int bg_circle_with_stroke_gray=0x7f0700cf;

  public static final int bg_cluster_circle=0x7f0700d0;

  public static final int bg_coupon_item=0x7f0700d1;

  /**
   * Entry 0xd4 (212) follows 0xd1 (209), a hole of two values, 210 and 211. Field declarations in
   * this run stay in value order even across holes, so sorting the fields by value reproduces the
   * listing as written.
   */
  public static final int bg_dark_gray_gray_bg_rounded_border=0x7f0700d4;

  public static final int bg_dark_gray_rounded_border=0x7f0700d5;

  public static final int bg_dark_gray_rounded_corners=0x7f0700d6;

  public static final int bg_dark_green_rounded_corners=0x7f0700d7;

  public static final int bg_dark_green_rounded_corners_25dp=0x7f0700d8;

  public static final int bg_dark_white_borders_with_radius=0x7f0700d9;

  public static final int bg_deeplink_metadata=0x7f0700da;

  public static final int bg_dialog_white=0x7f0700db;

  /**
   * Entry 0xe1 (225) follows 0xdb (219) on the field above, leaving five values, 220 to 224, with
   * no field. The full int here is 2131165184 + 225 = 2131165409, which is the number any reader
   * of this constant ends up holding.
   */
  public static final int bg_enlaci_dark_hotel_room_background=0x7f0700e1;

  public static final int bg_extra_light_with_radius4=0x7f0700e2;

  public static final int bg_fab=0x7f0700e3;

  public static final int bg_favorite_flight=0x7f0700e4;

  public static final int bg_filter_type=0x7f0700e5;

  public static final int bg_flat_btn_gray=0x7f0700e6;

  public static final int bg_flight_direction=0x7f0700e7;

  public static final int bg_flight_direction_2=0x7f0700e8;

  public static final int bg_flight_direction_selected=0x7f0700e9;

  public static final int bg_flight_direction_selected_2=0x7f0700ea;

  public static final int bg_flight_direction_selector=0x7f0700eb;

  public static final int bg_flight_direction_selector_2=0x7f0700ec;

  public static final int bg_flight_tag_business_secondary_stroke=0x7f0700ef;

  public static final int bg_flight_tag_enlaci_stroke=0x7f0700f0;

  public static final int bg_flight_tag_enred_stroke=0x7f0700f1;

  public static final int bg_flight_tag_midnight=0x7f0700f2;

  public static final int bg_flight_tag_nextday=0x7f0700f3;

  public static final int bg_flight_tag_secondary_dark_blue_stroke=0x7f0700f4;

  public static final int bg_flight_tag_warning_stroke=0x7f0700f5;

  public static final int bg_flight_ty_information_button=0x7f0700f6;

  public static final int bg_full_white=0x7f0700f8;

  public static final int bg_gift_green_text_border=0x7f0700f9;

  public static final int bg_gift_header_1=0x7f0700fa;

  public static final int bg_gift_header_2=0x7f0700fb;

  public static final int bg_gift_header_3=0x7f0700fc;

  public static final int bg_gift_header_4=0x7f0700fd;

  public static final int bg_gift_red_text_border=0x7f0700fe;

  public static final int bg_gray_car_suggestion_border=0x7f0700ff;

  /**
   * Entry 0x100 (256) directly follows 0xff (255) on the field above. The entry fills the whole
   * low 16 bits, so passing 255 carries into the third hex digit and leaves the 0x07 byte
   * untouched: 0x7f0700ff + 1 = 0x7f070100. The class tops out at 1898, far inside the 0xffff
   * (65535) limit of that field.
   */
  public static final int bg_gray_circular=0x7f070100;

  public static final int bg_gray_light_radius=0x7f070101;

  public static final int bg_gray_light_radius_10dp=0x7f070102;

  public static final int bg_gray_light_radius_10dp_white=0x7f070103;

  public static final int bg_gray_radius_4dp=0x7f070104;

  public static final int bg_gray_rounded_border_solid=0x7f070106;

  public static final int bg_gray_rounded_corners=0x7f070107;

  public static final int bg_green_button_hover=0x7f070108;

  public static final int bg_green_car_suggestion_area=0x7f070109;

  public static final int bg_green_corner_4dp=0x7f07010a;

  public static final int bg_green_experience_border=0x7f07010b;

  public static final int bg_green_large_rounded_border=0x7f07010c;

  public static final int bg_green_large_rounded_corners=0x7f07010d;

  public static final int bg_green_rounded_border=0x7f07010e;

  public static final int bg_green_rounded_border_solid=0x7f07010f;

  public static final int bg_green_rounded_corners=0x7f070110;

  public static final int bg_green_rounded_corners_selector=0x7f070111;

  public static final int bg_green_rounded_light_green_bg_border=0x7f070112;

  public static final int bg_green_rounded_stroke=0x7f070113;

  public static final int bg_green_stroke=0x7f070114;

  public static final int bg_green_text_border=0x7f070115;

  public static final int bg_grey_text_border=0x7f070116;

  public static final int bg_hotel_deatil_curved=0x7f070117;

  public static final int bg_hotel_deatil_curved_white=0x7f070118;

  /**
   * Entry 0x120 (288) follows 0x118 (280), so seven values, 281 to 287, have no field here. These
   * numbers hold only as written in this listing, so storing one in preferences, a database or a
   * saved message ties that data to this exact listing; storing the field name and resolving it
   * when read keeps stored data readable if values move.
   */
  public static final int bg_left_radius=0x7f070120;

  public static final int bg_light_blue_rounded=0x7f070121;

  public static final int bg_light_blue_stroke=0x7f070122;

  public static final int bg_light_blue_with_blue_border=0x7f070123;

  public static final int bg_light_gray_8dp_rounded=0x7f070124;

  public static final int bg_light_gray_rounded_border=0x7f070126;

  public static final int bg_light_gray_rounded_corner_v2=0x7f070127;

  public static final int bg_light_gray_rounded_corners=0x7f070128;

  public static final int bg_light_gray_stroke=0x7f070129;

  public static final int bg_light_green_back_borderless=0x7f07012a;

  public static final int bg_login_split=0x7f07012c;

  public static final int bg_map_marker_selected=0x7f07012d;

  public static final int bg_map_marker_unselected=0x7f07012e;

  public static final int bg_notification_badge=0x7f07012f;

  public static final int bg_orange_back_borderless=0x7f070130;

  public static final int bg_orange_light_stroke=0x7f070131;

  public static final int bg_orange_rounded=0x7f070132;

  public static final int bg_orange_stroke=0x7f070133;

  public static final int bg_outlined_button=0x7f070134;

  public static final int bg_price_alarm_background=0x7f070136;

  public static final int bg_red_text_border=0x7f070138;

  public static final int bg_right_radius=0x7f070139;

  public static final int bg_rounded_blue=0x7f07013a;

  public static final int bg_rounded_blue_stoke=0x7f07013b;

  public static final int bg_rounded_border_light_gray_new=0x7f07013c;

  public static final int bg_rounded_button=0x7f07013d;

  public static final int bg_rounded_dark=0x7f07013e;

  public static final int bg_rounded_dark_blue=0x7f07013f;

  public static final int bg_rounded_dark_blue_25=0x7f070140;

  public static final int bg_rounded_disabled=0x7f070141;

  public static final int bg_rounded_enlaci_dark_blue=0x7f070142;

  public static final int bg_rounded_grey=0x7f070143;

  public static final int bg_rounded_navy=0x7f070144;

  public static final int bg_rounded_suggested_navy=0x7f070145;

  public static final int bg_rounded_transparent_button=0x7f070146;

  public static final int bg_rounder_cardview_border=0x7f070147;

  public static final int bg_secondary_dark_radius_4dp=0x7f070148;

  public static final int bg_selected_flight_header=0x7f070149;

  public static final int bg_selected_insurance=0x7f07014a;

  public static final int bg_separator_radius4=0x7f07014b;

  public static final int bg_shadow_gradient=0x7f07014c;

  public static final int bg_shimmer=0x7f07014d;

  public static final int bg_sky_gray_rounded_corners=0x7f07014f;

  public static final int bg_sky_light_stroke=0x7f070150;

  public static final int bg_sky_light_stroke_4radius=0x7f070151;

  public static final int bg_sky_light_stroke_8radius=0x7f070152;

  public static final int bg_sky_light_stroke_8radius_green=0x7f070153;

  public static final int bg_snow_drift_radius8=0x7f070154;

  public static final int bg_soft_gray_light_stroke=0x7f070155;

  public static final int bg_soft_peach_radius_4dp=0x7f070156;

  public static final int bg_soft_stroke=0x7f070157;

  public static final int bg_square_button_green=0x7f070158;

  public static final int bg_square_stroke=0x7f070159;

  public static final int bg_square_stroke_blue=0x7f07015a;

  public static final int bg_square_stroke_enlaci_inside=0x7f07015b;

  public static final int bg_square_stroke_orange=0x7f07015c;

  public static final int bg_square_stroke_orange_inside=0x7f07015d;

  public static final int bg_stroke_fill_dark_gray=0x7f07015e;

  public static final int bg_stroke_fill_gray=0x7f07015f;

  public static final int bg_stroke_gray=0x7f070160;

  public static final int bg_stroke_gray_8radius=0x7f070161;

  public static final int bg_stroke_gray_flight_passenger=0x7f070162;

  public static final int bg_stroke_gray_short_list=0x7f070163;

  public static final int bg_stroke_gray_with_radius=0x7f070164;

  public static final int bg_stroke_gray_without_shadow=0x7f070165;

  public static final int bg_stroke_hover=0x7f070166;

  public static final int bg_stroke_input_black=0x7f070167;

  public static final int bg_stroke_light_gray=0x7f070168;

  public static final int bg_stroke_light_gray_border=0x7f070169;

  public static final int bg_stroke_rounded_green=0x7f07016a;

  public static final int bg_stroke_sky_light=0x7f07016b;

  public static final int bg_stroke_white=0x7f07016c;

  /**
   * Entry 0x172 (370) follows 0x16c (364), so five values, 365 to 369, are unused between these
   * two bg_ fields. The gap sits inside a single name prefix, which shows that holes are not
   * limited to the borders between prefix groups.
   */
  public static final int bg_toolbar_icon_new=0x7f070172;

  public static final int bg_top_radius=0x7f070173;

  public static final int bg_top_radius_blue=0x7f070174;

  public static final int bg_top_radius_extra_light=0x7f070175;

  public static final int bg_top_radius_inv=0x7f070176;

  public static final int bg_top_radius_new_design=0x7f070177;

  public static final int bg_top_to_bottom_gradient=0x7f070178;

  public static final int bg_very_light_gray_rounded_corners=0x7f070179;

  public static final int bg_whit_radius_8dp=0x7f07017b;

  public static final int bg_white=0x7f07017c;

  public static final int bg_white_back_ground_borderness=0x7f07017d;

  public static final int bg_white_back_ground_with_border=0x7f07017e;

  public static final int bg_white_bottom_radius8=0x7f07017f;

  public static final int bg_white_car_suggestion=0x7f070180;

  public static final int bg_white_radius8=0x7f070181;

  public static final int bg_white_smoke_radius8=0x7f070182;

  public static final int bg_white_top_bottom_shadow=0x7f070183;

  public static final int bg_white_with_gray_border=0x7f070184;

  public static final int bg_yellow_rounded=0x7f070185;

  public static final int bg_yellow_with_shadow=0x7f070186;

  /**
   * First field after the bg_ run, which spans 191 fields at lines from bg_black_stroke (0xa3,
   * 163) to bg_yellow_with_shadow (0x186, 390). That run covers 228 possible values, so 37 inside
   * it are unused; counting fields by prefix will not give the width of its value range.
   */
  public static final int bilet_iptaliade_2=0x7f070187;

  public static final int black_transfer_car=0x7f070188;

  public static final int blue_cursor=0x7f070189;

  public static final int blue_frame=0x7f07018a;

  public static final int blue_frame_with_gray_background=0x7f07018b;

  public static final int blue_info_icon=0x7f07018c;

  public static final int blue_search_text_border=0x7f07018d;

  public static final int bottom_arrow=0x7f07018e;

  public static final int bottom_navigation_quick_menu=0x7f07018f;

  public static final int bottom_navigation_search=0x7f070190;

  public static final int bottom_navigation_search_selected=0x7f070191;

  public static final int bottom_navigation_text_selector=0x7f070192;

  public static final int btn_background_transperent_dark_borders=0x7f070194;

  public static final int btn_background_transperent_white_borders=0x7f070195;

  public static final int btn_background_white_background_with_borders=0x7f070196;

  /**
   * The field type is plain int, so the compiler accepts this value anywhere an int is expected,
   * including parameters meant for string, color or layout ids. Nothing in this class stops such a
   * mix-up at compile time; only choosing fields from this class by name keeps drawable ids in
   * drawable places.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f070197;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f070198;

  public static final int btn_checkbox_unchecked_mtrl=0x7f070199;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f07019a;

  public static final int btn_disabled_bg=0x7f07019b;

  public static final int btn_green_bg=0x7f07019c;

  public static final int btn_green_hotel_room_name_background=0x7f07019d;

  public static final int btn_green_selector=0x7f07019e;

  public static final int btn_light_green=0x7f07019f;

  public static final int btn_light_grey=0x7f0701a0;

  public static final int btn_radio_off_mtrl=0x7f0701a1;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0701a2;

  public static final int btn_radio_on_mtrl=0x7f0701a3;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0701a4;

  /**
   * Starts a bus_ run of 21 fields holding the 21 consecutive values 0x1a5 (421) to 0x1b9 (441).
   * Because the run has no hole, its values could be counted with a loop today, but other runs in
   * this class have holes, so no code should assume any run is dense.
   */
  public static final int bus_arrow=0x7f0701a5;

  public static final int bus_bg=0x7f0701a6;

  public static final int bus_console=0x7f0701a7;

  public static final int bus_direction=0x7f0701a8;

  public static final int bus_loading_background=0x7f0701a9;

  public static final int bus_man=0x7f0701aa;

  public static final int bus_new_24=0x7f0701ab;

  public static final int bus_pnr_icon=0x7f0701ac;

  public static final int bus_reagent=0x7f0701ad;

  public static final int bus_search_list_text_selector=0x7f0701ae;

  public static final int bus_seat_selected_green=0x7f0701af;

  public static final int bus_sit_blank=0x7f0701b0;

  public static final int bus_sit_blue=0x7f0701b1;

  public static final int bus_sit_green=0x7f0701b2;

  public static final int bus_sit_pink=0x7f0701b3;

  public static final int bus_srp_close_bg=0x7f0701b4;

  public static final int bus_srp_item_bg_bot_right=0x7f0701b5;

  public static final int bus_srp_item_bg_top_left=0x7f0701b6;

  public static final int bus_srp_lottie_bg=0x7f0701b7;

  public static final int bus_step=0x7f0701b8;

  public static final int bus_women=0x7f0701b9;

  public static final int business_class_banner=0x7f0701ba;

  public static final int button_coupon_use=0x7f0701bb;

  /**
   * Entry 0x1c8 (456) follows 0x1bb (443) on button_coupon_use, so twelve values, 444 to 455, name
   * nothing in this class. A value read back from storage that falls in such a gap matches no
   * field here, and code resolving it should treat it like an unknown id.
   */
  public static final int callcenter=0x7f0701c8;

  public static final int campaign_code_bg=0x7f0701c9;

  public static final int campaign_code_icon=0x7f0701ca;

  public static final int campaign_counter_background=0x7f0701cb;

  public static final int campaign_inactive_rentagle=0x7f0701cc;

  public static final int car_space_icon=0x7f0701cd;

  public static final int card_giftcard_24px=0x7f0701ce;

  public static final int carrental=0x7f0701cf;

  public static final int chart_stop_count_bg=0x7f0701d0;

  public static final int chart_top_background=0x7f0701d1;

  public static final int chart_top_gray_bacground=0x7f0701d2;

  public static final int chart_value_text_bg_color=0x7f0701d3;

  public static final int check=0x7f0701d4;

  public static final int checkbox_selector=0x7f0701d5;

  public static final int chevron_left_24=0x7f0701d6;

  public static final int chevron_right_24=0x7f0701d7;

  public static final int chip_stroke=0x7f0701d8;

  /**
   * Entry 0x1e7 (487) follows 0x1d8 (472) on chip_stroke, the widest hole so far: fourteen values,
   * 473 to 486, have no field. The names on both sides still sort close together, so name order
   * alone gives no hint of where such holes fall.
   */
  public static final int circle_blue=0x7f0701e7;

  public static final int circle_bus_campaign=0x7f0701e8;

  public static final int circle_car_campaign=0x7f0701e9;

  public static final int circle_en_campaign=0x7f0701ea;

  public static final int circle_flight_campaign=0x7f0701eb;

  public static final int circle_hotel_campaign=0x7f0701ec;

  public static final int circle_info=0x7f0701ed;

  public static final int circle_info_2=0x7f0701ee;

  public static final int circle_transfer_campaign=0x7f0701f0;

  public static final int city_guide_icon=0x7f0701f1;

  public static final int close_multi_icon=0x7f0701f2;

  public static final int cloud_progress=0x7f0701f3;

  public static final int color_cursor=0x7f0701f4;

  public static final int color_cursor_gray=0x7f0701f5;

  /**
   * Opens a run of 23 fields sharing one com_ prefix, holding the 23 consecutive values 0x1f6
   * (502) to 0x20c (524) with no hole. The run ends at the field before combined_shape, which
   * continues at 0x20d (525).
   */
  public static final int com_facebook_auth_dialog_background=0x7f0701f6;

  public static final int com_facebook_auth_dialog_cancel_background=0x7f0701f7;

  public static final int com_facebook_auth_dialog_header_background=0x7f0701f8;

  public static final int com_facebook_button_background=0x7f0701f9;

  public static final int com_facebook_button_icon=0x7f0701fa;

  public static final int com_facebook_button_like_background=0x7f0701fb;

  public static final int com_facebook_button_like_icon_selected=0x7f0701fc;

  public static final int com_facebook_button_send_background=0x7f0701fd;

  public static final int com_facebook_button_send_icon_blue=0x7f0701fe;

  public static final int com_facebook_button_send_icon_white=0x7f0701ff;

  /**
   * Entry 0x200 (512) follows 0x1ff (511) on the field above; as with the 0xff to 0x100 step
   * earlier, the carry into the next hex digit changes only the low 16 bits, giving 0x7f070200 =
   * 2131165696 as the full int.
   */
  public static final int com_facebook_close=0x7f070200;

  public static final int com_facebook_favicon_blue=0x7f070201;

  public static final int com_facebook_profile_picture_blank_portrait=0x7f070202;

  public static final int com_facebook_profile_picture_blank_square=0x7f070203;

  public static final int com_facebook_send_button_icon=0x7f070204;

  public static final int com_facebook_tooltip_black_background=0x7f070205;

  public static final int com_facebook_tooltip_black_bottomnub=0x7f070206;

  public static final int com_facebook_tooltip_black_topnub=0x7f070207;

  public static final int com_facebook_tooltip_black_xout=0x7f070208;

  public static final int com_facebook_tooltip_blue_background=0x7f070209;

  public static final int com_facebook_tooltip_blue_bottomnub=0x7f07020a;

  public static final int com_facebook_tooltip_blue_topnub=0x7f07020b;

  public static final int com_facebook_tooltip_blue_xout=0x7f07020c;

  public static final int combined_shape=0x7f07020d;

  public static final int common_full_open_on_phone=0x7f07020e;

  /**
   * Opens a run of 18 fields sharing the common_ prefix, holding the consecutive values 0x20f
   * (527) to 0x220 (544). The field before it, common_full_open_on_phone, sits at 0x20e (526), so
   * this prefix run also starts with no hole behind it.
   */
  public static final int common_google_signin_btn_icon_dark=0x7f07020f;

  public static final int common_google_signin_btn_icon_dark_focused=0x7f070210;

  public static final int common_google_signin_btn_icon_dark_normal=0x7f070211;

  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f070212;

  public static final int common_google_signin_btn_icon_disabled=0x7f070213;

  public static final int common_google_signin_btn_icon_light=0x7f070214;

  public static final int common_google_signin_btn_icon_light_focused=0x7f070215;

  public static final int common_google_signin_btn_icon_light_normal=0x7f070216;

  public static final int common_google_signin_btn_icon_light_normal_background=0x7f070217;

  public static final int common_google_signin_btn_text_dark=0x7f070218;

  public static final int common_google_signin_btn_text_dark_focused=0x7f070219;

  public static final int common_google_signin_btn_text_dark_normal=0x7f07021a;

  public static final int common_google_signin_btn_text_dark_normal_background=0x7f07021b;

  public static final int common_google_signin_btn_text_disabled=0x7f07021c;

  public static final int common_google_signin_btn_text_light=0x7f07021d;

  public static final int common_google_signin_btn_text_light_focused=0x7f07021e;

  public static final int common_google_signin_btn_text_light_normal=0x7f07021f;

  public static final int common_google_signin_btn_text_light_normal_background=0x7f070220;

  public static final int compare_arrows_24px=0x7f070221;

  public static final int content_copy=0x7f070222;

  public static final int coupon_dotted=0x7f070223;

  public static final int coupon_left_circle=0x7f070224;

  public static final int coupon_right_circle=0x7f070225;

  public static final int credit_card=0x7f070226;

  public static final int cursor_color=0x7f070227;

  public static final int cvc_help_amex=0x7f070228;

  public static final int cvc_info=0x7f070229;

  public static final int dark_mode_gift_icon=0x7f07022a;

  public static final int dash_vertical=0x7f07022b;

  public static final int date_range=0x7f07022c;

  public static final int date_range_new=0x7f07022d;

  /**
   * Entry 0x230 (560) follows 0x22d (557) on date_range_new, skipping 558 and 559. The next field,
   * delete_button_background, jumps again from here to 0x235 (565), so two holes of different
   * widths sit back to back.
   */
  public static final int default_hotel=0x7f070230;

  public static final int delete_button_background=0x7f070235;

  public static final int design_fab_background=0x7f070236;

  public static final int design_ic_visibility=0x7f070237;

  public static final int design_ic_visibility_off=0x7f070238;

  public static final int design_password_eye=0x7f070239;

  public static final int design_snackbar_background=0x7f07023a;

  /**
   * Entry 0x23c (572) follows 0x23a (570) on the field above, leaving 571 unused. As a full int
   * this is 2131165184 + 572 = 2131165756; any class that reads this field and was compiled
   * carries that number, not a link to the field.
   */
  public static final int directflight_icon=0x7f07023c;

  public static final int directions_bus_=0x7f07023d;

  public static final int dot=0x7f07023e;

  public static final int dotted=0x7f07023f;

  public static final int down_info_icon=0x7f070240;

  public static final int down_test=0x7f070241;

  public static final int edit_24px=0x7f070242;

  public static final int edit_background=0x7f070243;

  public static final int ekim_29=0x7f070244;

  /**
   * Opens an en_ prefixed run of 71 fields with the 71 consecutive values 0x245 (581) to 0x28b
   * (651). Inside the run, value order and name order agree, unlike the five fields that follow
   * it.
   */
  public static final int en_arrow_back_navigation=0x7f070245;

  public static final int en_arrow_continue=0x7f070246;

  public static final int en_arrow_down=0x7f070247;

  public static final int en_arrow_up=0x7f070248;

  public static final int en_background_alarm=0x7f070249;

  public static final int en_bar_chart=0x7f07024a;

  public static final int en_bg_flight_direction_selected_2=0x7f07024b;

  public static final int en_bg_flight_direction_selected_3=0x7f07024c;

  public static final int en_bg_flight_direction_selected_4=0x7f07024d;

  public static final int en_bg_rounded_gray_stroke=0x7f07024e;

  public static final int en_bg_rounded_input_field=0x7f07024f;

  public static final int en_bg_soft_corner_gray=0x7f070250;

  public static final int en_bg_soft_corner_radius=0x7f070251;

  public static final int en_bg_soft_corner_radius_baggage=0x7f070252;

  public static final int en_bg_soft_corner_radius_green=0x7f070253;

  public static final int en_bg_soft_corner_transparent=0x7f070254;

  public static final int en_bg_stroke_gray=0x7f070255;

  public static final int en_bg_stroke_gray_2=0x7f070256;

  public static final int en_black_cursor=0x7f070257;

  public static final int en_btn_back=0x7f070258;

  public static final int en_btn_inactive=0x7f070259;

  public static final int en_btn_like=0x7f07025a;

  public static final int en_callcenter=0x7f07025b;

  public static final int en_check=0x7f07025c;

  public static final int en_checkbox_checked=0x7f07025d;

  public static final int en_checkbox_selector=0x7f07025e;

  public static final int en_checkbox_unchecked=0x7f07025f;

  public static final int en_chip_close=0x7f070260;

  public static final int en_corner_radius_view_gray=0x7f070261;

  public static final int en_corner_radius_view_green=0x7f070262;

  public static final int en_custom_drawable_progress=0x7f070263;

  public static final int en_discount=0x7f070264;

  public static final int en_discount_new=0x7f070265;

  public static final int en_discount_reverse=0x7f070266;

  public static final int en_down_icon=0x7f070267;

  public static final int en_down_icon_gray=0x7f070268;

  public static final int en_dropdown_bg=0x7f070269;

  public static final int en_empty=0x7f07026a;

  public static final int en_evening_gray=0x7f07026b;

  public static final int en_evening_white=0x7f07026c;

  public static final int en_gender_selector=0x7f07026d;

  public static final int en_gender_selector_2=0x7f07026e;

  public static final int en_green_detail_tab_indicator_back=0x7f07026f;

  public static final int en_icon_edit=0x7f070270;

  public static final int en_icon_warning=0x7f070271;

  public static final int en_icon_warning_gray=0x7f070272;

  public static final int en_invoice_tab_selector=0x7f070273;

  public static final int en_morning_gray=0x7f070274;

  public static final int en_morning_white=0x7f070275;

  public static final int en_night_gray=0x7f070276;

  public static final int en_night_white=0x7f070277;

  public static final int en_noon_gray=0x7f070278;

  public static final int en_noon_white=0x7f070279;

  public static final int en_notifications_active=0x7f07027a;

  public static final int en_passenger_item_selector=0x7f07027b;

  public static final int en_passenger_item_selector_2=0x7f07027c;

  public static final int en_passenger_text_selector=0x7f07027d;

  public static final int en_people=0x7f07027e;

  public static final int en_radio_button_tik_selector=0x7f07027f;

  public static final int en_radio_with_arrows=0x7f070280;

  public static final int en_star_active=0x7f070281;

  public static final int en_star_passive=0x7f070282;

  public static final int en_stroke_container_full_greenn=0x7f070283;

  public static final int en_stroke_container_gray=0x7f070284;

  public static final int en_text_color_selector_search_toolbar=0x7f070285;

  public static final int en_toggle_btn_off=0x7f070286;

  public static final int en_toggle_btn_on=0x7f070287;

  public static final int en_toggle_off=0x7f070288;

  public static final int en_toggle_on=0x7f070289;

  public static final int en_toggle_selector_ios_style=0x7f07028a;

  public static final int en_warning_icon_gray=0x7f07028b;

  /**
   * The five fields starting here take the consecutive values 0x28c (652) to 0x290 (656), straight
   * after en_warning_icon_gray at 0x28b and before error_outline_24px at 0x291. By name they would
   * sort before the en_ run, so this listing is ordered by value and not alphabetically; code must
   * not binary-search these fields by name.
   */
  public static final int dornenex_app_logo=0x7f07028c;

  public static final int dornenex_brand_text=0x7f07028d;

  public static final int dornenex_logo=0x7f07028e;

  public static final int dornenex_logo_login=0x7f07028f;

  public static final int dornenex_transfer_text=0x7f070290;

  public static final int error_outline_24px=0x7f070291;

  public static final int eu_button_style_backgorund=0x7f070292;

  public static final int eu_button_style_backgorund_white=0x7f070293;

  public static final int eu_button_style_is_initial_enabled=0x7f070294;

  public static final int evening_black=0x7f070295;

  /**
   * Entry 0x2f3 (755) follows 0x295 (661) on evening_black, the largest hole in the class: 93
   * values, 662 to 754, belong to no field here. This single gap accounts for 93 of the 238 unused
   * values inside the overall range.
   */
  public static final int extra_light_radius8=0x7f0702f3;

  public static final int favorite_empty_list_item=0x7f0702f4;

  public static final int file_invoice=0x7f0702f5;

  public static final int file_lines=0x7f0702f6;

  public static final int filter_background_new=0x7f0702f7;

  public static final int filter_chip_selector=0x7f0702f8;

  public static final int filter_chip_stroke_background_selector=0x7f0702f9;

  public static final int filter_chip_text_color_selector=0x7f0702fa;

  public static final int filter_count_back_new=0x7f0702fb;

  public static final int filter_departure_icon=0x7f0702fc;

  public static final int filter_icon_new=0x7f0702fd;

  public static final int filter_item_divider=0x7f0702fe;

  public static final int filter_item_vertical_divider=0x7f0702ff;

  public static final int filter_landing_icon=0x7f070300;

  public static final int filter_list=0x7f070301;

  public static final int filter_seat_plan=0x7f070302;

  public static final int filter_sort_icon=0x7f070303;

  public static final int filter_transfer=0x7f070304;

  public static final int finance_app_image=0x7f070305;

  public static final int flight_alarm_icon=0x7f070306;

  public static final int flight_change_route=0x7f070307;

  public static final int flight_direction_selected_right_black=0x7f070308;

  public static final int food_gray=0x7f070309;

  public static final int free_sms=0x7f07030a;

  public static final int free_sms_tr=0x7f07030b;

  public static final int gezgin_logo=0x7f07030c;

  public static final int gift_card_new_year=0x7f07030d;

  public static final int gift_card_sample=0x7f07030e;

  public static final int googleg_disabled_color_18=0x7f07030f;

  public static final int googleg_standard_color_18=0x7f070310;

  public static final int gradient_bottom_to_top=0x7f070311;

  public static final int gradient_green=0x7f070312;

  public static final int gradient_green_90=0x7f070313;

  public static final int gray_frame=0x7f070314;

  public static final int green_circle=0x7f070315;

  public static final int green_circle_thick_stroke=0x7f070316;

  public static final int green_left_arrow_long=0x7f070317;

  public static final int green_solid_circle=0x7f070318;

  public static final int guvenliturizm=0x7f070319;

  public static final int haziran_16_19=0x7f07031a;

  public static final int hediye_karti_bg=0x7f07031b;

  public static final int horizontal_dashed_line=0x7f07031c;

  public static final int horizontal_progress=0x7f07031d;

  public static final int hotel_default2=0x7f07031e;

  public static final int hotel_detail_tab_indicator_back=0x7f07031f;

  public static final int hotel_room_rectangle_gray_bg=0x7f070320;

  public static final int hotel_room_rectanle_green_bg=0x7f070321;

  /**
   * Opens the ic_ run, the largest group in the class: 671 fields from 0x322 (802) to
   * ic_white_en_icon at 0x5ee (1518). That span covers 717 possible values, so 46 inside the run
   * are unused.
   */
  public static final int ic_access_alarm_material=0x7f070322;

  public static final int ic_access_alarm_material_wrapper=0x7f070323;

  public static final int ic_account_alarm=0x7f070324;

  public static final int ic_account_bill=0x7f070325;

  public static final int ic_account_cards=0x7f070326;

  public static final int ic_account_dark_grey=0x7f070327;

  public static final int ic_account_dark_grey_wrapper=0x7f070328;

  public static final int ic_account_encuzdan=0x7f070329;

  public static final int ic_account_fav=0x7f07032a;

  public static final int ic_account_favorites=0x7f07032b;

  public static final int ic_account_notifications=0x7f07032c;

  public static final int ic_account_passengers=0x7f07032d;

  public static final int ic_account_pastsearchs=0x7f07032e;

  public static final int ic_account_reservations=0x7f07032f;

  public static final int ic_account_trips=0x7f070330;

  public static final int ic_acount_about=0x7f070331;

  public static final int ic_acount_campaigns=0x7f070332;

  public static final int ic_acount_contact=0x7f070333;

  public static final int ic_acount_faq=0x7f070334;

  public static final int ic_acount_gezgin=0x7f070335;

  public static final int ic_acount_giftcard=0x7f070336;

  public static final int ic_acount_travelguide=0x7f070337;

  public static final int ic_add_card_white=0x7f070338;

  public static final int ic_add_card_white_wrapper=0x7f070339;

  public static final int ic_add_circle=0x7f07033a;

  /**
   * Here the name ending in _wrapper (0x33b, 827) comes one value before ic_add_circle_18dp
   * (0x33c, 828), while for many other pairs the base name comes first. The relative order of a
   * base field and its _wrapper partner is therefore not fixed.
   */
  public static final int ic_add_circle_18_wrapper=0x7f07033b;

  public static final int ic_add_circle_18dp=0x7f07033c;

  public static final int ic_add_circle_dark_gray=0x7f07033d;

  public static final int ic_add_circle_dark_gray_wrapper=0x7f07033e;

  public static final int ic_add_circle_green=0x7f07033f;

  public static final int ic_add_circle_green_wrapper=0x7f070340;

  public static final int ic_add_circle_outline=0x7f070341;

  public static final int ic_add_circle_outline_small=0x7f070342;

  public static final int ic_add_circle_outline_small_wrapper=0x7f070343;

  public static final int ic_add_circle_outline_wrapper=0x7f070344;

  /**
   * Holds 0x345 (837), while ic_add_circle sits at 0x33a (826), eleven values apart with other
   * fields between. Together with the pair above, this shows that no fixed offset links a name to
   * its _wrapper partner; code must use each field by name rather than computing one from the
   * other with +1 or any other step.
   */
  public static final int ic_add_circle_wrapper=0x7f070345;

  public static final int ic_add_gray_24dp=0x7f070346;

  public static final int ic_add_gray_24px=0x7f070347;

  public static final int ic_add_new_24=0x7f070348;

  public static final int ic_add_white=0x7f070349;

  public static final int ic_add_white_wrapper=0x7f07034a;

  /**
   * Entry 0x34c (844) follows ic_add_white_wrapper at 0x34a (842), so 843 has no field. A range of
   * ids taken from one field to another in the ic_ run can include such unused numbers and must
   * not be assumed to map one-to-one onto fields.
   */
  public static final int ic_airplane_dark_grey=0x7f07034c;

  public static final int ic_airplane_dark_grey_wrapper=0x7f07034d;

  public static final int ic_airplane_green=0x7f07034e;

  public static final int ic_airplane_green_wrapper=0x7f07034f;

  public static final int ic_airplane_grey_to_left=0x7f070350;

  public static final int ic_airplane_grey_to_left_wrapper=0x7f070351;

  public static final int ic_airplane_left=0x7f070352;

  public static final int ic_airplane_right=0x7f070353;

  public static final int ic_alarm_dark_gray=0x7f070354;

  public static final int ic_alarm_dark_gray_wrapper=0x7f070355;

  public static final int ic_alarm_off_grey=0x7f070356;

  public static final int ic_alarm_off_grey_wrapper=0x7f070357;

  public static final int ic_arrow_back_black_24=0x7f070358;

  public static final int ic_arrow_back_gray=0x7f070359;

  public static final int ic_arrow_back_gray_wrapper=0x7f07035a;

  public static final int ic_arrow_back_white=0x7f07035b;

  public static final int ic_arrow_back_white_wrapper=0x7f07035c;

  public static final int ic_arrow_dark_gray_outline=0x7f07035d;

  public static final int ic_arrow_drop_down_gray=0x7f07035f;

  public static final int ic_arrow_drop_down_gray_wrapper=0x7f070360;

  public static final int ic_arrow_forward=0x7f070361;

  public static final int ic_arrow_forward_black=0x7f070362;

  public static final int ic_arrow_forward_dark_gray=0x7f070363;

  public static final int ic_arrow_forward_dark_gray_wrapper=0x7f070364;

  public static final int ic_arrow_forward_light_gray=0x7f070365;

  public static final int ic_arrow_forward_wrapper=0x7f070367;

  public static final int ic_arrow_long=0x7f070368;

  public static final int ic_arrow_right=0x7f070369;

  public static final int ic_arrow_right_black=0x7f07036a;

  public static final int ic_arrow_right_dark_gray=0x7f07036b;

  public static final int ic_arrow_right_dark_gray_wrapper=0x7f07036c;

  public static final int ic_arrow_right_light_gray=0x7f07036d;

  public static final int ic_arrow_simple_green=0x7f07036e;

  public static final int ic_arrow_simple_green_wrapper=0x7f07036f;

  public static final int ic_auto_renew=0x7f070370;

  public static final int ic_auto_transmission=0x7f070371;

  public static final int ic_autorenew=0x7f070372;

  public static final int ic_badge_check=0x7f070373;

  public static final int ic_badge_sample=0x7f070374;

  public static final int ic_baggage_12x11=0x7f070375;

  public static final int ic_baseline_arrow_forward_ios_24=0x7f070376;

  public static final int ic_baseline_check_circle=0x7f070377;

  public static final int ic_baseline_child=0x7f070378;

  public static final int ic_baseline_close_24=0x7f070379;

  public static final int ic_baseline_info=0x7f07037a;

  public static final int ic_baseline_label=0x7f07037b;

  public static final int ic_baseline_person_24=0x7f07037c;

  public static final int ic_baseline_search_24=0x7f07037d;

  /**
   * Entry 0x37f (895) follows 0x37d (893) on ic_baseline_search_24, skipping 894. The ic_baseline_
   * fields just above form a consecutive block, so this hole falls at the edge of a name stem.
   */
  public static final int ic_bg_green=0x7f07037f;

  public static final int ic_bg_map=0x7f070380;

  public static final int ic_bookmark=0x7f070381;

  public static final int ic_bookmark_border=0x7f070382;

  public static final int ic_bookmark_green=0x7f070383;

  public static final int ic_bottom_accounts=0x7f070384;

  public static final int ic_bottom_arrow=0x7f070385;

  public static final int ic_bottom_favorites=0x7f070386;

  public static final int ic_bottom_quick_operations=0x7f070387;

  public static final int ic_bottom_search=0x7f070388;

  public static final int ic_bottom_travels=0x7f070389;

  public static final int ic_bubble=0x7f07038a;

  public static final int ic_bus=0x7f07038b;

  public static final int ic_bus_15x17dp=0x7f07038c;

  /**
   * Entry 0x391 (913) follows ic_bus_15x17dp at 0x38c (908), so four values, 909 to 912, name
   * nothing here. The next field then moves on without a hole to 0x392, and the one after it skips
   * again to 0x394.
   */
  public static final int ic_bus_gray=0x7f070391;

  public static final int ic_bus_main_tab=0x7f070392;

  public static final int ic_bus_red_15x17dp=0x7f070394;

  public static final int ic_bus_ticket_active=0x7f070395;

  public static final int ic_bus_ticket_cancelled=0x7f070396;

  public static final int ic_bus_time_evening=0x7f070397;

  public static final int ic_bus_time_evening_green=0x7f070398;

  public static final int ic_bus_time_morning=0x7f070399;

  public static final int ic_bus_time_morning_green=0x7f07039a;

  public static final int ic_bus_time_night=0x7f07039b;

  public static final int ic_bus_time_night_green=0x7f07039c;

  public static final int ic_bus_time_noon=0x7f07039d;

  public static final int ic_bus_time_noon_green=0x7f07039e;

  public static final int ic_cabin_luggage=0x7f0703a0;

  public static final int ic_calendar=0x7f0703a1;

  public static final int ic_calendar_day=0x7f0703a2;

  public static final int ic_calendar_gray=0x7f0703a3;

  public static final int ic_calendar_gray_12=0x7f0703a4;

  public static final int ic_calendar_info=0x7f0703a5;

  public static final int ic_call_answer=0x7f0703a6;

  public static final int ic_call_answer_low=0x7f0703a7;

  public static final int ic_call_answer_video=0x7f0703a8;

  public static final int ic_call_answer_video_low=0x7f0703a9;

  public static final int ic_call_decline=0x7f0703aa;

  public static final int ic_call_decline_low=0x7f0703ab;

  public static final int ic_call_gray_24dp=0x7f0703ac;

  public static final int ic_call_gray_wrapper=0x7f0703ad;

  public static final int ic_campaign=0x7f0703af;

  public static final int ic_cancel_black_24dp=0x7f0703b2;

  public static final int ic_cancel_ticket_green=0x7f0703b3;

  public static final int ic_cancel_ticket_green_wrapper=0x7f0703b4;

  public static final int ic_car_green=0x7f0703b6;

  public static final int ic_car_insurance=0x7f0703b7;

  public static final int ic_celebrity_calendar=0x7f0703b8;

  public static final int ic_check_regular_gray=0x7f0703b9;

  public static final int ic_check_regular_gray_wrapper=0x7f0703ba;

  public static final int ic_check_regular_green=0x7f0703bb;

  public static final int ic_check_regular_green_wrapper=0x7f0703bc;

  public static final int ic_check_regular_white=0x7f0703bd;

  public static final int ic_circle_info_orange=0x7f0703bf;

  public static final int ic_city_icons_airlines=0x7f0703c0;

  public static final int ic_city_icons_airlines_wrapper=0x7f0703c1;

  public static final int ic_city_icons_flight_time=0x7f0703c2;

  public static final int ic_city_icons_flight_time_wrapper=0x7f0703c3;

  public static final int ic_city_icons_last_success=0x7f0703c4;

  public static final int ic_city_icons_last_success_wrapper=0x7f0703c5;

  public static final int ic_city_icons_local_time=0x7f0703c6;

  public static final int ic_city_icons_local_time_wrapper=0x7f0703c7;

  public static final int ic_city_icons_location=0x7f0703c8;

  public static final int ic_city_icons_location_wrapper=0x7f0703c9;

  public static final int ic_city_icons_weather=0x7f0703ca;

  public static final int ic_city_icons_weather_wrapper=0x7f0703cb;

  public static final int ic_clear_black_24=0x7f0703cc;

  public static final int ic_clock=0x7f0703cd;

  public static final int ic_clock_black_24dp=0x7f0703ce;

  public static final int ic_close=0x7f0703d0;

  public static final int ic_close_24dp=0x7f0703d1;

  public static final int ic_close_bus_srp=0x7f0703d2;

  public static final int ic_close_dark_gray=0x7f0703d3;

  public static final int ic_close_dark_gray_wrapper=0x7f0703d4;

  public static final int ic_close_white=0x7f0703d5;

  public static final int ic_compare_arrows=0x7f0703d6;

  public static final int ic_compare_arrows_24px=0x7f0703d7;

  public static final int ic_compare_arrows_white=0x7f0703d8;

  public static final int ic_compare_arrows_white_wrapper=0x7f0703d9;

  public static final int ic_compare_arrows_wrapper=0x7f0703da;

  public static final int ic_confirmation_green=0x7f0703db;

  public static final int ic_confirmation_green_wrapper=0x7f0703dc;

  public static final int ic_contact_green=0x7f0703dd;

  public static final int ic_contact_green_wrapper=0x7f0703de;

  public static final int ic_corporation_invoice=0x7f0703df;

  public static final int ic_corporation_invoice_wrapper=0x7f0703e0;

  public static final int ic_coupon=0x7f0703e1;

  public static final int ic_coupon_large=0x7f0703e2;

  public static final int ic_credit_card_green=0x7f0703e3;

  public static final int ic_credit_card_green_wrapper=0x7f0703e4;

  public static final int ic_cvv_info=0x7f0703e5;

  public static final int ic_date_24dp=0x7f0703e6;

  public static final int ic_date_24dp_gray=0x7f0703e7;

  public static final int ic_date_24dp_wrapper=0x7f0703e8;

  public static final int ic_date_gray=0x7f0703e9;

  public static final int ic_date_gray_wrapper=0x7f0703ea;

  public static final int ic_delete_24dp=0x7f0703eb;

  public static final int ic_delete_white_24dp=0x7f0703ec;

  public static final int ic_detail_favorite=0x7f0703ee;

  public static final int ic_detail_hotel_clicked=0x7f0703ef;

  public static final int ic_directions_bus_disable=0x7f0703f0;

  public static final int ic_done_green=0x7f0703f1;

  public static final int ic_done_green_wrapper=0x7f0703f2;

  public static final int ic_dot=0x7f0703f3;

  public static final int ic_dot_dark=0x7f0703f4;

  public static final int ic_dot_icon=0x7f0703f5;

  public static final int ic_dotted_vertical=0x7f0703f6;

  public static final int ic_double_quote_left=0x7f0703f7;

  public static final int ic_double_quote_right=0x7f0703f8;

  public static final int ic_down_arrow=0x7f0703f9;

  public static final int ic_down_filter=0x7f0703fa;

  public static final int ic_down_green=0x7f0703fb;

  public static final int ic_down_green_wrapper=0x7f0703fc;

  public static final int ic_down_grey=0x7f0703fd;

  public static final int ic_down_grey_wrapper=0x7f0703fe;

  /**
   * Entry 0x400 (1024) follows ic_down_grey_wrapper at 0x3fe (1022), so 0x3ff (1023) is unused.
   * The full int is 0x7f070400 = 2131166208, crossing another hex-digit boundary inside the low 16
   * bits with the type byte unchanged.
   */
  public static final int ic_en_btn_back=0x7f070400;

  public static final int ic_en_son=0x7f070401;

  public static final int ic_encoin=0x7f070402;

  public static final int ic_encuzdan_history=0x7f070403;

  public static final int ic_encuzdan_history_wrapper=0x7f070404;

  /**
   * Sits at 0x405 (1029), right after ic_encuzdan_history_wrapper at 0x404, although by name it
   * would sort before the ic_en fields. The next field, ic_event_seat, jumps to 0x407 (1031),
   * leaving 1030 unused. Placement follows value, not spelling, here as elsewhere.
   */
  public static final int ic_dornenex_finance=0x7f070405;

  public static final int ic_event_seat=0x7f070407;

  public static final int ic_facebook=0x7f070408;

  public static final int ic_facebook_button_bg=0x7f070409;

  public static final int ic_facebook_circular_logo=0x7f07040a;

  public static final int ic_facebook_rounded=0x7f07040b;

  public static final int ic_facebook_rounded_wrapper=0x7f07040c;

  public static final int ic_facebook_white_circular=0x7f07040d;

  public static final int ic_facebook_wrapper=0x7f07040e;

  public static final int ic_failure=0x7f07040f;

  public static final int ic_faq_question=0x7f070410;

  public static final int ic_faq_question_wrapper=0x7f070411;

  public static final int ic_favorite=0x7f070412;

  public static final int ic_favorite_date_divider=0x7f070413;

  public static final int ic_favorite_heart=0x7f070414;

  public static final int ic_favorite_hotel_person=0x7f070415;

  public static final int ic_favorite_list_delete=0x7f070416;

  public static final int ic_favorite_list_update=0x7f070417;

  public static final int ic_favorite_no_flight_info=0x7f070418;

  public static final int ic_favorite_options=0x7f070419;

  public static final int ic_favorite_person=0x7f07041a;

  public static final int ic_favorite_plane=0x7f07041b;

  public static final int ic_favorite_search=0x7f07041c;

  public static final int ic_favorite_share=0x7f07041d;

  public static final int ic_favorite_way_arrow=0x7f07041e;

  public static final int ic_favorited=0x7f07041f;

  public static final int ic_favorited_green=0x7f070420;

  public static final int ic_filled_auto_transmission=0x7f070421;

  public static final int ic_filled_fuel=0x7f070422;

  public static final int ic_filled_manual_transmission=0x7f070423;

  public static final int ic_filled_star=0x7f070424;

  public static final int ic_filter_airport=0x7f070425;

  public static final int ic_filter_airport_wrapper=0x7f070426;

  public static final int ic_filter_baggage=0x7f070427;

  public static final int ic_filter_baggage_wrapper=0x7f070428;

  public static final int ic_filter_dark_gray=0x7f070429;

  public static final int ic_filter_dark_gray_wrapper=0x7f07042a;

  public static final int ic_filter_price=0x7f07042b;

  public static final int ic_filter_price_green=0x7f07042c;

  public static final int ic_filter_price_green_wrapper=0x7f07042d;

  public static final int ic_filter_price_wrapper=0x7f07042e;

  public static final int ic_filter_time=0x7f07042f;

  public static final int ic_filter_time_green=0x7f070430;

  public static final int ic_filter_time_green_wrapper=0x7f070431;

  public static final int ic_filter_time_wrapper=0x7f070432;

  public static final int ic_finance=0x7f070433;

  /**
   * Entry 0x435 (1077) follows ic_finance at 0x433 (1075), so 1076 has no field. Reading these
   * constants needs no synchronization from any thread, since none of them can change after the
   * class is loaded.
   */
  public static final int ic_flight=0x7f070435;

  public static final int ic_flight_black_right=0x7f070436;

  public static final int ic_flight_blue_material=0x7f070437;

  public static final int ic_flight_blue_material_wrapper=0x7f070438;

  public static final int ic_flight_fav_blank=0x7f070439;

  public static final int ic_flight_filter=0x7f07043a;

  public static final int ic_flight_green_material=0x7f07043b;

  public static final int ic_flight_land_24dp=0x7f07043c;

  public static final int ic_flight_land_wrapper=0x7f07043d;

  /**
   * Entry 0x442 (1090) follows ic_flight_land_wrapper at 0x43d (1085), so four values, 1086 to
   * 1089, are unused inside the ic_flight group. Holes can therefore fall in the middle of a
   * shared name stem as well as at its edges.
   */
  public static final int ic_flight_main_tab=0x7f070442;

  public static final int ic_flight_rating_can_be_better=0x7f070443;

  public static final int ic_flight_rating_perfect=0x7f070444;

  public static final int ic_flight_right_gray=0x7f070445;

  public static final int ic_flight_small=0x7f070446;

  public static final int ic_flight_small_wrapper=0x7f070447;

  public static final int ic_flight_success=0x7f070448;

  public static final int ic_flight_success_green=0x7f070449;

  public static final int ic_flight_success_wrapper=0x7f07044a;

  public static final int ic_flight_take_off_green=0x7f07044b;

  public static final int ic_flight_take_off_green_wrapper=0x7f07044c;

  public static final int ic_flight_takeoff_24dp=0x7f07044d;

  public static final int ic_flight_takeoff_24dp_wrapper=0x7f07044e;

  public static final int ic_flight_time=0x7f07044f;

  public static final int ic_flight_time_wrapper=0x7f070450;

  public static final int ic_flight_top_right_green=0x7f070451;

  public static final int ic_flight_ty_close=0x7f070452;

  public static final int ic_flight_ty_location=0x7f070453;

  public static final int ic_flight_ty_share=0x7f070454;

  public static final int ic_flight_ty_title=0x7f070455;

  public static final int ic_flight_white_material=0x7f070456;

  public static final int ic_flight_wrapper=0x7f070457;

  public static final int ic_forward=0x7f070458;

  public static final int ic_forward_campaign_item=0x7f070459;

  public static final int ic_fuel=0x7f07045a;

  public static final int ic_gender_female=0x7f07045b;

  public static final int ic_gender_female_wrapper=0x7f07045c;

  public static final int ic_gender_male=0x7f07045d;

  public static final int ic_gender_male_wrapper=0x7f07045e;

  public static final int ic_giftcard=0x7f07045f;

  public static final int ic_google_logo=0x7f070460;

  public static final int ic_google_plus=0x7f070461;

  public static final int ic_google_plus_logo=0x7f070462;

  public static final int ic_google_plus_wrapper=0x7f070463;

  public static final int ic_google_white_circular=0x7f070464;

  public static final int ic_graph_dark_gray=0x7f070465;

  public static final int ic_graph_dark_gray_wrapper=0x7f070466;

  public static final int ic_gray_expand_down=0x7f070467;

  public static final int ic_gray_expand_up=0x7f070468;

  public static final int ic_green_arrow_down=0x7f070469;

  public static final int ic_green_close=0x7f07046a;

  public static final int ic_green_close_icon=0x7f07046b;

  public static final int ic_green_down=0x7f07046c;

  public static final int ic_green_filter=0x7f07046d;

  public static final int ic_green_list=0x7f07046e;

  public static final int ic_green_right_arrow=0x7f07046f;

  public static final int ic_green_search=0x7f070470;

  public static final int ic_guests_gray=0x7f070471;

  public static final int ic_guests_green=0x7f070472;

  public static final int ic_hand_baggage=0x7f070473;

  public static final int ic_hand_baggage_wrapper=0x7f070474;

  public static final int ic_help_outline=0x7f070475;

  public static final int ic_homepage_bus=0x7f070476;

  public static final int ic_homepage_car=0x7f070477;

  public static final int ic_homepage_flight=0x7f070478;

  public static final int ic_homepage_hotel=0x7f070479;

  public static final int ic_horizontal_menu=0x7f07047a;

  public static final int ic_hotel_banner_bg=0x7f07047b;

  public static final int ic_hotel_detail_back=0x7f07047c;

  public static final int ic_hotel_detail_left_arrow=0x7f07047d;

  /**
   * Entry 0x47f (1151) follows ic_hotel_detail_left_arrow at 0x47d (1149), skipping 1150. The
   * left-arrow and right-arrow fields are thus two apart, not adjacent, so paired names cannot be
   * reached from each other by adding one.
   */
  public static final int ic_hotel_detail_right_arrow=0x7f07047f;

  public static final int ic_hotel_detail_star=0x7f070480;

  public static final int ic_hotel_detail_user=0x7f070481;

  public static final int ic_hotel_dummy=0x7f070482;

  public static final int ic_hotel_fav_blank=0x7f070483;

  public static final int ic_hotel_gray=0x7f070484;

  public static final int ic_hotel_green=0x7f070485;

  public static final int ic_hotel_icon=0x7f070486;

  public static final int ic_hotel_into_arrow=0x7f070487;

  public static final int ic_hotel_phone=0x7f070488;

  public static final int ic_hotel_rule_arrow=0x7f070489;

  public static final int ic_hotel_rules=0x7f07048a;

  public static final int ic_hotel_search_list_icon=0x7f07048b;

  public static final int ic_hotel_search_map_icon=0x7f07048c;

  public static final int ic_icon_add=0x7f07048d;

  public static final int ic_icon_airport=0x7f07048e;

  public static final int ic_icon_alarm=0x7f07048f;

  public static final int ic_icon_alert_orange_new=0x7f070490;

  public static final int ic_icon_alert_orange_new_wrapper=0x7f070491;

  public static final int ic_icon_arrow_bggrey=0x7f070492;

  public static final int ic_icon_arrowright_16px=0x7f070493;

  public static final int ic_icon_close=0x7f070494;

  public static final int ic_icon_close_wrapper=0x7f070495;

  public static final int ic_icon_document=0x7f070496;

  public static final int ic_icon_favorite_black=0x7f070497;

  public static final int ic_icon_favorited=0x7f070498;

  public static final int ic_icon_hotel_baby_rule=0x7f070499;

  public static final int ic_icon_hotel_discount=0x7f07049a;

  public static final int ic_icon_hotel_location=0x7f07049b;

  public static final int ic_icon_incurance=0x7f07049c;

  public static final int ic_icon_location=0x7f07049d;

  public static final int ic_icon_location_wrapper=0x7f07049e;

  public static final int ic_icon_map_location=0x7f07049f;

  public static final int ic_icon_masterpass=0x7f0704a0;

  public static final int ic_icon_not_favorite=0x7f0704a1;

  public static final int ic_icon_not_favorite_white=0x7f0704a2;

  public static final int ic_icon_otel=0x7f0704a3;

  public static final int ic_icon_return_icon_oneway=0x7f0704a4;

  public static final int ic_icon_safe=0x7f0704a5;

  public static final int ic_icon_success=0x7f0704a6;

  public static final int ic_icon_tapas=0x7f0704a7;

  public static final int ic_icon_thankyou_warning=0x7f0704a8;

  public static final int ic_icon_tick_border_green=0x7f0704a9;

  public static final int ic_icon_zoom=0x7f0704aa;

  public static final int ic_image=0x7f0704ab;

  public static final int ic_img_minus_red=0x7f0704ac;

  public static final int ic_img_minus_red_wrapper=0x7f0704ad;

  public static final int ic_import_export=0x7f0704ae;

  public static final int ic_import_export_gray=0x7f0704af;

  public static final int ic_import_export_gray_wrapper=0x7f0704b0;

  public static final int ic_import_export_horizontal=0x7f0704b1;

  public static final int ic_import_export_horizontal_wrapper=0x7f0704b2;

  public static final int ic_import_export_wrapper=0x7f0704b3;

  public static final int ic_important_info=0x7f0704b4;

  public static final int ic_individual=0x7f0704b5;

  public static final int ic_individual_invoice_wrapper=0x7f0704b6;

  public static final int ic_info=0x7f0704b7;

  public static final int ic_info_gray=0x7f0704b8;

  public static final int ic_info_gray_small=0x7f0704b9;

  public static final int ic_info_gray_small_wrapper=0x7f0704ba;

  public static final int ic_info_gray_wrapper=0x7f0704bb;

  public static final int ic_info_green=0x7f0704bc;

  public static final int ic_info_green_wrapper=0x7f0704bd;

  public static final int ic_info_material=0x7f0704bf;

  public static final int ic_info_material_wrapper=0x7f0704c0;

  public static final int ic_info_new_16=0x7f0704c1;

  public static final int ic_info_orange=0x7f0704c2;

  public static final int ic_info_white=0x7f0704c3;

  public static final int ic_info_wrapper=0x7f0704c4;

  public static final int ic_info_yellow_16=0x7f0704c5;

  public static final int ic_invoice=0x7f0704c7;

  public static final int ic_invoice_green=0x7f0704c8;

  public static final int ic_invoice_green_wrapper=0x7f0704c9;

  public static final int ic_invoice_vector=0x7f0704ca;

  public static final int ic_invoice_wrapper=0x7f0704cb;

  public static final int ic_keyboard_arrow_down=0x7f0704cd;

  public static final int ic_keyboard_arrow_down_24dp=0x7f0704ce;

  public static final int ic_keyboard_arrow_down_wrapper=0x7f0704cf;

  public static final int ic_keyboard_arrow_left=0x7f0704d0;

  public static final int ic_keyboard_arrow_left_gray_dark_24dp=0x7f0704d1;

  public static final int ic_keyboard_arrow_left_gray_dark_24dp_wrapper=0x7f0704d2;

  public static final int ic_keyboard_arrow_left_green=0x7f0704d3;

  public static final int ic_keyboard_arrow_left_green_wrapper=0x7f0704d4;

  public static final int ic_keyboard_arrow_right=0x7f0704d5;

  public static final int ic_keyboard_arrow_right_dark_gray_24dp=0x7f0704d6;

  public static final int ic_keyboard_arrow_right_dark_gray_wrapper=0x7f0704d7;

  public static final int ic_keyboard_arrow_right_gray_dark_24dp=0x7f0704d8;

  public static final int ic_keyboard_arrow_right_gray_dark_wrapper=0x7f0704d9;

  public static final int ic_keyboard_arrow_right_green=0x7f0704da;

  public static final int ic_keyboard_arrow_right_green_wrapper=0x7f0704db;

  public static final int ic_keyboard_arrow_up=0x7f0704dc;

  public static final int ic_keyboard_arrow_up_wrapper=0x7f0704dd;

  public static final int ic_keyboard_black_24dp=0x7f0704de;

  public static final int ic_landing_world=0x7f0704df;

  public static final int ic_last_room=0x7f0704e0;

  /**
   * Entry 0x4e1 (1249); as a full int 2131165184 + 1249 = 2131166433. Any class compiled against
   * this field holds 2131166433 as a literal, so if the value here were changed, classes not
   * compiled again would keep reading the old number.
   */
  public static final int ic_launcher=0x7f0704e1;

  public static final int ic_launcher_background=0x7f0704e2;

  public static final int ic_launcher_foreground=0x7f0704e3;

  public static final int ic_linear_scale=0x7f0704e4;

  public static final int ic_linear_scale_wrapper=0x7f0704e5;

  /**
   * Entry 0x4e9 (1257) follows ic_linear_scale_wrapper at 0x4e5 (1253), so three values, 1254 to
   * 1256, have no field. Looking up a field by name through reflection, for example with getField
   * on this class, throws NoSuchFieldException for a name not declared here.
   */
  public static final int ic_local_airport=0x7f0704e9;

  public static final int ic_location=0x7f0704ea;

  public static final int ic_lock_icon=0x7f0704ec;

  public static final int ic_logo_green=0x7f0704ed;

  public static final int ic_logo_green_wrapper=0x7f0704ee;

  public static final int ic_logo_grey=0x7f0704ef;

  public static final int ic_logo_grey_wrapper=0x7f0704f0;

  public static final int ic_logo_white=0x7f0704f1;

  public static final int ic_logo_white_wrapper=0x7f0704f2;

  public static final int ic_luggage=0x7f0704f3;

  public static final int ic_luggage_wrapper=0x7f0704f4;

  public static final int ic_m3_chip_check=0x7f0704f5;

  public static final int ic_m3_chip_checked_circle=0x7f0704f6;

  public static final int ic_m3_chip_close=0x7f0704f7;

  public static final int ic_magnifying=0x7f0704f8;

  public static final int ic_manual_transmission=0x7f0704f9;

  public static final int ic_map_black_pin=0x7f0704fa;

  public static final int ic_map_blue=0x7f0704fb;

  public static final int ic_map_explorer_current_location=0x7f0704fc;

  public static final int ic_map_explorer_marker=0x7f0704fd;

  public static final int ic_map_gray=0x7f0704fe;

  public static final int ic_map_gray_pin=0x7f0704ff;

  public static final int ic_map_green_pin=0x7f070500;

  public static final int ic_map_light_green_pin=0x7f070501;

  public static final int ic_map_list=0x7f070502;

  public static final int ic_map_pin_blue=0x7f070503;

  public static final int ic_map_view=0x7f070504;

  public static final int ic_map_white_pin=0x7f070505;

  public static final int ic_mastercard=0x7f070506;

  public static final int ic_menu=0x7f070507;

  public static final int ic_menu_campaign=0x7f070508;

  public static final int ic_menu_campaign_new=0x7f070509;

  public static final int ic_menu_cancle_ticket=0x7f07050a;

  public static final int ic_menu_city_guide=0x7f07050b;

  public static final int ic_menu_contact_green=0x7f07050c;

  public static final int ic_menu_dots=0x7f07050d;

  public static final int ic_menu_dots_white=0x7f07050e;

  public static final int ic_menu_dots_white_wrapper=0x7f07050f;

  public static final int ic_menu_dots_wrapper=0x7f070510;

  /**
   * Holds 0x511 (1297), exactly between ic_menu_dots_wrapper at 0x510 and ic_menu_faq_menu at
   * 0x512, even though by spelling it would sort before the ic_menu_dots fields. The three values
   * are consecutive, so this is a second place where value order and alphabetical order part ways.
   */
  public static final int ic_menu_dornenex_wallet_wrapper=0x7f070511;

  public static final int ic_menu_faq_menu=0x7f070512;

  public static final int ic_menu_favorites=0x7f070513;

  public static final int ic_menu_flight_takeoff=0x7f070514;

  public static final int ic_menu_hotel_green=0x7f070515;

  public static final int ic_menu_info_green=0x7f070516;

  public static final int ic_menu_invoice_info=0x7f070517;

  public static final int ic_menu_my_passengers=0x7f070518;

  public static final int ic_menu_my_reservations=0x7f070519;

  public static final int ic_menu_my_saved_cards=0x7f07051a;

  public static final int ic_menu_previous_search=0x7f07051b;

  public static final int ic_menu_price_alarm=0x7f07051c;

  public static final int ic_menu_profile_settings=0x7f07051d;

  public static final int ic_menu_search_flight=0x7f07051e;

  public static final int ic_menu_ticket=0x7f07051f;

  public static final int ic_menu_traveler=0x7f070520;

  public static final int ic_menu_wrapper=0x7f070521;

  public static final int ic_minus_disabled=0x7f070522;

  public static final int ic_minus_enabled=0x7f070523;

  public static final int ic_moon=0x7f070524;

  public static final int ic_more_horiz=0x7f070525;

  public static final int ic_more_vert=0x7f070526;

  public static final int ic_more_vert_wrapper=0x7f070527;

  public static final int ic_morning=0x7f070528;

  public static final int ic_mtrl_checked_circle=0x7f070529;

  public static final int ic_mtrl_chip_checked_black=0x7f07052a;

  public static final int ic_mtrl_chip_checked_circle=0x7f07052b;

  public static final int ic_mtrl_chip_close_circle=0x7f07052c;

  public static final int ic_my_passengers=0x7f07052d;

  public static final int ic_my_passengers_wrapper=0x7f07052e;

  public static final int ic_my_reservations=0x7f07052f;

  public static final int ic_my_reservations_wrapper=0x7f070530;

  public static final int ic_navigate_next=0x7f070531;

  public static final int ic_near_me=0x7f070532;

  public static final int ic_new_add=0x7f070533;

  public static final int ic_new_share=0x7f070534;

  public static final int ic_night=0x7f070535;

  public static final int ic_no_filtered_list=0x7f070536;

  public static final int ic_no_luggage=0x7f070537;

  public static final int ic_no_luggage_wrapper=0x7f070538;

  /**
   * Entry 0x53a (1338) follows ic_no_luggage_wrapper at 0x538 (1336), leaving 1337 without a
   * field. The ic_norecord fields that start here then run without holes to 0x545 (1349).
   */
  public static final int ic_norecord_cards=0x7f07053a;

  public static final int ic_norecord_cards_wrapper=0x7f07053b;

  public static final int ic_norecord_history=0x7f07053c;

  public static final int ic_norecord_history_wrapper=0x7f07053d;

  public static final int ic_norecord_tickets=0x7f07053e;

  public static final int ic_norecord_tickets_wrapper=0x7f07053f;

  public static final int ic_norecord_wallet=0x7f070540;

  public static final int ic_norecord_wallet_wrapper=0x7f070541;

  public static final int ic_norecords_passengers=0x7f070542;

  public static final int ic_norecords_passengers_wrapper=0x7f070543;

  public static final int ic_norecords_reservation=0x7f070544;

  public static final int ic_norecords_reservation_wrapper=0x7f070545;

  public static final int ic_notification_wrapper=0x7f070546;

  public static final int ic_notifications=0x7f070547;

  public static final int ic_notifications_blue_wrapper=0x7f070548;

  public static final int ic_notifications_white=0x7f070549;

  public static final int ic_ok=0x7f07054a;

  public static final int ic_one_way_flights=0x7f07054b;

  public static final int ic_one_way_flights_wrapper=0x7f07054c;

  public static final int ic_online_checkin=0x7f07054d;

  public static final int ic_online_checkin_about=0x7f07054e;

  public static final int ic_order=0x7f07054f;

  public static final int ic_oval_white=0x7f070550;

  public static final int ic_oval_white_wrapper=0x7f070551;

  public static final int ic_party=0x7f070552;

  public static final int ic_passport_angle_right=0x7f070554;

  public static final int ic_passport_info=0x7f070555;

  public static final int ic_passport_person=0x7f070556;

  public static final int ic_payment_down=0x7f070557;

  public static final int ic_payment_info_black=0x7f070558;

  public static final int ic_payment_up=0x7f070559;

  public static final int ic_pen=0x7f07055a;

  public static final int ic_people_dark_gray=0x7f07055b;

  public static final int ic_people_dark_gray_wrapper=0x7f07055c;

  public static final int ic_person=0x7f07055d;

  public static final int ic_person_add_white_24dp=0x7f07055e;

  public static final int ic_person_add_white_wrapper=0x7f07055f;

  public static final int ic_pin_header=0x7f070560;

  public static final int ic_plane_white_up=0x7f070561;

  public static final int ic_plus_disabled=0x7f070562;

  public static final int ic_plus_enabled=0x7f070563;

  /**
   * Entry 0x565 (1381) follows ic_plus_enabled at 0x563 (1379), skipping 1380. The ic_plus and
   * ic_minus enabled/disabled fields are four separate ints, and nothing in their values links a
   * disabled id to its enabled partner.
   */
  public static final int ic_pnr_new=0x7f070565;

  public static final int ic_power_settings=0x7f070566;

  public static final int ic_power_settings_wrapper=0x7f070567;

  public static final int ic_previous_search_green=0x7f070568;

  public static final int ic_previous_search_green_wrapper=0x7f070569;

  public static final int ic_price_alarm_green=0x7f07056a;

  public static final int ic_price_alarm_green_wrapper=0x7f07056b;

  public static final int ic_promoted_flight_badge=0x7f07056c;

  public static final int ic_provision=0x7f07056d;

  public static final int ic_quick_menu_fav=0x7f07056e;

  public static final int ic_quick_operations_online_checkin=0x7f07056f;

  public static final int ic_quick_operations_pnr=0x7f070570;

  public static final int ic_quick_operations_ticket_cancel=0x7f070571;

  public static final int ic_radio_checked_circular=0x7f070572;

  public static final int ic_radio_checked_circular_disabled=0x7f070573;

  public static final int ic_radio_checked_circular_disabled_wrapper=0x7f070574;

  public static final int ic_radio_checked_circular_wrapper=0x7f070575;

  public static final int ic_radio_unchecked_circular=0x7f070576;

  public static final int ic_radio_unchecked_circular_wrapper=0x7f070577;

  public static final int ic_range=0x7f070578;

  public static final int ic_rate_star=0x7f070579;

  public static final int ic_rating_can_be_better=0x7f07057a;

  public static final int ic_rating_image=0x7f07057b;

  public static final int ic_rating_perfect=0x7f07057c;

  public static final int ic_rating_stars=0x7f07057d;

  public static final int ic_receipt=0x7f07057e;

  public static final int ic_remove_circle=0x7f07057f;

  public static final int ic_remove_circle_green=0x7f070580;

  public static final int ic_remove_circle_green_wrapper=0x7f070581;

  public static final int ic_remove_circle_wrapper=0x7f070582;

  public static final int ic_review_google=0x7f070583;

  public static final int ic_right_arrow_with_background=0x7f070584;

  public static final int ic_room_selected=0x7f070585;

  public static final int ic_room_unselected=0x7f070586;

  /**
   * Entry 0x588 (1416) follows ic_room_unselected at 0x586 (1414), leaving 1415 unused. The
   * selected and unselected room fields just above are adjacent, but that adjacency is a feature
   * of this listing only and not a rule code may lean on.
   */
  public static final int ic_rotate_right=0x7f070588;

  public static final int ic_rotate_right_green=0x7f070589;

  public static final int ic_rounded_tick=0x7f07058a;

  public static final int ic_search_black_24=0x7f07058c;

  public static final int ic_search_blue=0x7f07058d;

  public static final int ic_search_gray=0x7f07058e;

  public static final int ic_search_green=0x7f07058f;

  public static final int ic_search_green_wrapper=0x7f070590;

  public static final int ic_seat_icon_red=0x7f070591;

  public static final int ic_seat_icon_red_wrapper=0x7f070592;

  /**
   * Entry 0x594 (1428) follows ic_seat_icon_red_wrapper at 0x592 (1426), so 1427 names nothing in
   * this class. As elsewhere, a _wrapper name sits next to its base here, but the gap right after
   * it shows runs can end at any point.
   */
  public static final int ic_setting_black=0x7f070594;

  public static final int ic_settings_green=0x7f070595;

  public static final int ic_settings_green_wrapper=0x7f070596;

  public static final int ic_share=0x7f070597;

  public static final int ic_share_black=0x7f070598;

  public static final int ic_share_black_wrapper=0x7f070599;

  /**
   * Entry 0x59c (1436) follows ic_share_black_wrapper at 0x599 (1433), so two values, 1434 and
   * 1435, are unused among the ic_share fields. The next two fields then move on in single steps
   * to 0x59d and 0x59e.
   */
  public static final int ic_share_new_white=0x7f07059c;

  public static final int ic_share_small=0x7f07059d;

  public static final int ic_share_white=0x7f07059e;

  public static final int ic_share_white_wrapper=0x7f07059f;

  /**
   * Entry 0x5a1 (1441) follows ic_share_white_wrapper at 0x59f (1439), skipping 1440. Because
   * every value here lies inside the small window 0x7f070036 to 0x7f07076a, a value outside it
   * cannot be one of these constants.
   */
  public static final int ic_shuttle=0x7f0705a1;

  public static final int ic_sign=0x7f0705a2;

  public static final int ic_single_person_gray=0x7f0705a3;

  public static final int ic_small_baggage=0x7f0705a4;

  public static final int ic_small_baggage_wrapper=0x7f0705a5;

  public static final int ic_small_user_icon=0x7f0705a6;

  public static final int ic_spinner_down_arrow=0x7f0705a7;

  public static final int ic_spinner_down_arrow_wrapper=0x7f0705a8;

  public static final int ic_spinner_up_arrow=0x7f0705a9;

  public static final int ic_spinner_up_arrow_wrapper=0x7f0705aa;

  public static final int ic_star=0x7f0705ab;

  public static final int ic_star_green=0x7f0705ac;

  public static final int ic_star_green_wrapper=0x7f0705ad;

  public static final int ic_stat_name=0x7f0705ae;

  /**
   * Entry 0x5b0 (1456) follows ic_stat_name at 0x5ae (1454), leaving 1455 without a field. The
   * ic_tag_ pairs that follow then take consecutive values up to 0x5bd (1469).
   */
  public static final int ic_success_new=0x7f0705b0;

  public static final int ic_sun=0x7f0705b1;

  public static final int ic_tag_code_shared_flight=0x7f0705b2;

  public static final int ic_tag_code_shared_flight_wrapper=0x7f0705b3;

  public static final int ic_tag_night_bus=0x7f0705b4;

  public static final int ic_tag_night_bus_wrapper=0x7f0705b5;

  public static final int ic_tag_night_flight=0x7f0705b6;

  public static final int ic_tag_night_flight_wrapper=0x7f0705b7;

  public static final int ic_tag_over_day_flight=0x7f0705b8;

  public static final int ic_tag_over_day_flight_wrapper=0x7f0705b9;

  public static final int ic_tag_stop_airport_differ=0x7f0705ba;

  public static final int ic_tag_stop_airport_differ_wrapper=0x7f0705bb;

  public static final int ic_tag_train=0x7f0705bc;

  public static final int ic_tag_train_wrapper=0x7f0705bd;

  public static final int ic_tapas_opportunity_icon=0x7f0705be;

  public static final int ic_tapas_vp_icon=0x7f0705bf;

  /**
   * Entry 0x5c1 (1473) follows ic_tapas_vp_icon at 0x5bf (1471), so 1472 has no field. From here
   * the ic_thankyou and ic_ticket fields run without a hole up to 0x5ce (1486).
   */
  public static final int ic_thankyou_call=0x7f0705c1;

  public static final int ic_thankyou_warning=0x7f0705c2;

  public static final int ic_tick=0x7f0705c3;

  public static final int ic_ticket=0x7f0705c4;

  public static final int ic_ticket_cancel=0x7f0705c5;

  public static final int ic_ticket_cancelled=0x7f0705c6;

  public static final int ic_ticket_cancelled_2=0x7f0705c7;

  public static final int ic_ticket_cancelled_wrapper=0x7f0705c8;

  public static final int ic_ticket_expired=0x7f0705c9;

  public static final int ic_ticket_green=0x7f0705ca;

  public static final int ic_ticket_green_wrapper=0x7f0705cb;

  public static final int ic_ticket_norecord_14x13=0x7f0705cc;

  public static final int ic_ticket_not=0x7f0705cd;

  public static final int ic_ticket_not_wrapper=0x7f0705ce;

  public static final int ic_time=0x7f0705cf;

  public static final int ic_time_passed_flight=0x7f0705d0;

  public static final int ic_time_passed_flight_wrapper=0x7f0705d1;

  public static final int ic_time_wrapper=0x7f0705d2;

  public static final int ic_tl=0x7f0705d3;

  public static final int ic_transfer=0x7f0705d4;

  public static final int ic_transfer_wrapper=0x7f0705d5;

  public static final int ic_traveler=0x7f0705d6;

  public static final int ic_traveler_wrapper=0x7f0705d7;

  public static final int ic_twitter=0x7f0705d8;

  public static final int ic_twitter_button_bg=0x7f0705d9;

  public static final int ic_two_way_arrow=0x7f0705da;

  public static final int ic_two_way_flights=0x7f0705db;

  public static final int ic_two_way_flights_wrapper=0x7f0705dc;

  public static final int ic_universal_access=0x7f0705dd;

  /**
   * Entry 0x5df (1503) follows ic_universal_access at 0x5dd (1501), skipping 1502. Two fields with
   * names that differ only in a suffix, such as ic_uyari and ic_uyari_wrapper a few lines below,
   * are still unrelated ints to the compiler.
   */
  public static final int ic_user_outline=0x7f0705df;

  public static final int ic_uyari=0x7f0705e0;

  public static final int ic_uyari_orange=0x7f0705e1;

  public static final int ic_uyari_orange_wrapper=0x7f0705e2;

  public static final int ic_uyari_wrapper=0x7f0705e3;

  public static final int ic_visa=0x7f0705e4;

  public static final int ic_waiting_ticket=0x7f0705e5;

  public static final int ic_warning_orange=0x7f0705e6;

  /**
   * Entry 0x5e9 (1513) follows ic_warning_orange at 0x5e6 (1510), so two values, 1511 and 1512,
   * are unused. This is one of the last holes inside the ic_ run, which ends a few fields further
   * down at 0x5ee (1518).
   */
  public static final int ic_whatsapp=0x7f0705e9;

  public static final int ic_whatsapp_button_bg=0x7f0705ea;

  public static final int ic_whell_chair=0x7f0705eb;

  public static final int ic_white_close_icon=0x7f0705ec;

  public static final int ic_white_down_arrow=0x7f0705ed;

  public static final int ic_white_en_icon=0x7f0705ee;

  /**
   * First field after the ic_ run, taking 0x5ef (1519) directly after ic_white_en_icon at 0x5ee
   * (1518). The icon_ prefix differs from ic_ by more than a few letters, but its values continue
   * the same sequence with no break, so prefix changes do not imply value gaps.
   */
  public static final int icon_add=0x7f0705ef;

  public static final int icon_arrow_bottom=0x7f0705f0;

  public static final int icon_arrow_up=0x7f0705f1;

  public static final int icon_arrow_white=0x7f0705f2;

  public static final int icon_bus_comfo=0x7f0705f3;

  public static final int icon_bus_headp=0x7f0705f4;

  public static final int icon_bus_meal=0x7f0705f5;

  public static final int icon_bus_mobile=0x7f0705f6;

  public static final int icon_bus_music=0x7f0705f7;

  public static final int icon_bus_night_navyblue=0x7f0705f8;

  public static final int icon_bus_night_yellow=0x7f0705f9;

  public static final int icon_bus_radio=0x7f0705fa;

  public static final int icon_bus_screen=0x7f0705fb;

  public static final int icon_bus_single_seat=0x7f0705fc;

  public static final int icon_bus_socket=0x7f0705fd;

  public static final int icon_bus_tv=0x7f0705fe;

  public static final int icon_bus_usb=0x7f0705ff;

  public static final int icon_bus_wc=0x7f070600;

  public static final int icon_bus_wifi=0x7f070601;

  public static final int icon_campaing=0x7f070602;

  public static final int icon_car_main=0x7f070603;

  public static final int icon_checkbox_checked=0x7f070604;

  public static final int icon_checkbox_normal=0x7f070605;

  public static final int icon_close_new=0x7f070606;

  public static final int icon_compare_arrows=0x7f070607;

  public static final int icon_door=0x7f070608;

  public static final int icon_edit=0x7f070609;

  public static final int icon_error=0x7f07060a;

  public static final int icon_error_change=0x7f07060b;

  public static final int icon_error_orange=0x7f07060c;

  public static final int icon_ertesigunvaris=0x7f07060d;

  public static final int icon_geceucusu=0x7f07060e;

  public static final int icon_hes=0x7f07060f;

  public static final int icon_logout=0x7f070610;

  public static final int icon_map_marker=0x7f070611;

  public static final int icon_near_me=0x7f070612;

  public static final int icon_notification_white=0x7f070613;

  public static final int icon_oneway_arrow=0x7f070614;

  public static final int icon_ortakucus=0x7f070615;

  public static final int icon_otobusaktarma=0x7f070616;

  public static final int icon_pnr=0x7f070617;

  public static final int icon_profile_white=0x7f070618;

  public static final int icon_return_icon_oneway=0x7f070619;

  public static final int icon_search_airport=0x7f07061a;

  public static final int icon_search_bus=0x7f07061b;

  public static final int icon_search_train=0x7f07061c;

  public static final int icon_seat_copy_6_icon_seat=0x7f07061d;

  public static final int icon_secure=0x7f07061e;

  public static final int icon_security_new=0x7f07061f;

  public static final int icon_show_map=0x7f070620;

  public static final int icon_trenaktarma=0x7f070621;

  public static final int icon_ucusuyarisi_havalimani=0x7f070622;

  public static final int icon_upgrade_ancillary=0x7f070623;

  public static final int image_24px=0x7f070624;

  public static final int image_intro1=0x7f070625;

  public static final int image_intro2=0x7f070626;

  public static final int image_intro3=0x7f070627;

  public static final int image_intro4=0x7f070628;

  public static final int img_clock=0x7f070629;

  public static final int img_coupon=0x7f07062a;

  public static final int img_default_cvv=0x7f07062b;

  public static final int img_forward=0x7f07062c;

  public static final int img_hotel_and_phone=0x7f07062d;

  public static final int img_hotel_loading=0x7f07062e;

  public static final int img_login_sheet=0x7f07062f;

  public static final int indeterminate_static=0x7f070630;

  public static final int info_14dp=0x7f070631;

  public static final int info_24_new_icon=0x7f070632;

  public static final int info_action_=0x7f070633;

  public static final int info_warning_reverse=0x7f070634;

  public static final int input_layout_border_selector=0x7f070635;

  public static final int input_layout_border_selector_solid=0x7f070636;

  public static final int installment_bg=0x7f070638;

  public static final int installment_disabled_bg=0x7f070639;

  public static final int installment_selected_bg=0x7f07063a;

  public static final int installment_selector=0x7f07063b;

  public static final int insurance_status_error=0x7f07063c;

  public static final int insurance_status_success=0x7f07063d;

  public static final int insurance_status_waiting=0x7f07063e;

  public static final int internet_connection_error=0x7f07063f;

  public static final int internet_connection_error_image=0x7f070640;

  public static final int is_bus=0x7f070641;

  public static final int is_train=0x7f070642;

  public static final int item_bus_featured_rectangle=0x7f070643;

  public static final int item_bus_featured_trips_top_rectangle=0x7f070644;

  public static final int iv_magnifying_glass=0x7f070645;

  public static final int kampanya_bg=0x7f070646;

  public static final int kasim_10=0x7f070647;

  public static final int keyboard_arrow_down_new=0x7f070648;

  /**
   * Entry 0x64a (1610) follows keyboard_arrow_down_new at 0x648 (1608), leaving 1609 unused. The
   * like_ and liked_ fields from here on take consecutive values up to 0x64f (1615).
   */
  public static final int like_button_back=0x7f07064a;

  public static final int like_inside=0x7f07064b;

  public static final int like_png=0x7f07064c;

  public static final int liked_btn=0x7f07064d;

  public static final int liked_btn_back=0x7f07064e;

  public static final int liked_btn_back_grey=0x7f07064f;

  public static final int linear_scale_green=0x7f070650;

  public static final int list_icon=0x7f070651;

  public static final int list_item_light_dark_gray_border=0x7f070652;

  public static final int list_item_navy_border=0x7f070653;

  public static final int listitem_gray_border=0x7f070654;

  public static final int listitem_green_border=0x7f070655;

  public static final int listitem_green_border_filter_view=0x7f070656;

  public static final int local_airport=0x7f070657;

  public static final int location_icon=0x7f070658;

  public static final int location_on_new=0x7f070659;

  public static final int logi_connect=0x7f07065a;

  public static final int login_bottom_sheet_bg=0x7f07065b;

  public static final int logo=0x7f07065c;

  public static final int logo_white=0x7f07065d;

  /**
   * Opens an m3_ run of 11 fields with the consecutive values 0x65e (1630) to 0x668 (1640). The
   * run joins logo_white at 0x65d and mail_outline_24px at 0x669 with no hole at either end.
   */
  public static final int m3_avd_hide_password=0x7f07065e;

  public static final int m3_avd_show_password=0x7f07065f;

  public static final int m3_bottom_sheet_drag_handle=0x7f070660;

  public static final int m3_password_eye=0x7f070661;

  public static final int m3_popupmenu_background_overlay=0x7f070662;

  public static final int m3_radiobutton_ripple=0x7f070663;

  public static final int m3_selection_control_ripple=0x7f070664;

  public static final int m3_tabs_background=0x7f070665;

  public static final int m3_tabs_line_indicator=0x7f070666;

  public static final int m3_tabs_rounded_line_indicator=0x7f070667;

  public static final int m3_tabs_transparent_background=0x7f070668;

  public static final int mail_outline_24px=0x7f070669;

  public static final int mail_outline_24px_gray=0x7f07066a;

  public static final int main_background=0x7f07066b;

  public static final int map_back=0x7f07066c;

  public static final int map_location_dot=0x7f07066d;

  public static final int map_location_dot__1_=0x7f07066e;

  public static final int map_location_white=0x7f07066f;

  public static final int map_return_list=0x7f070670;

  public static final int mart_18=0x7f070671;

  public static final int material_cursor_drawable=0x7f070672;

  public static final int material_ic_calendar_black_24dp=0x7f070673;

  public static final int material_ic_clear_black_24dp=0x7f070674;

  public static final int material_ic_edit_black_24dp=0x7f070675;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f070676;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f070677;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f070678;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f070679;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f07067a;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f07067b;

  public static final int mayis_19=0x7f07067c;

  /**
   * Entry 0x68a (1674) follows mayis_19 at 0x67c (1660), so thirteen values, 1661 to 1673, name
   * nothing in this class, the second-widest hole after the 93-value gap earlier. The messenger_
   * run that follows then takes nine consecutive values, 0x68b to 0x693.
   */
  public static final int menu_top_image=0x7f07068a;

  public static final int messenger_bubble_large_blue=0x7f07068b;

  public static final int messenger_bubble_large_white=0x7f07068c;

  public static final int messenger_bubble_small_blue=0x7f07068d;

  public static final int messenger_bubble_small_white=0x7f07068e;

  public static final int messenger_button_blue_bg_round=0x7f07068f;

  public static final int messenger_button_blue_bg_selector=0x7f070690;

  public static final int messenger_button_send_round_shadow=0x7f070691;

  public static final int messenger_button_white_bg_round=0x7f070692;

  public static final int messenger_button_white_bg_selector=0x7f070693;

  public static final int morning_black=0x7f070694;

  public static final int mp_campaign_success=0x7f070695;

  /**
   * Opens an mtrl_ run of 37 fields with the 37 consecutive values 0x696 (1686) to 0x6ba (1722),
   * the longest hole-free stretch under one prefix after the en_ run. Field order inside it
   * follows value, with names such as checked, unchecked and pressed variants interleaved as
   * listed.
   */
  public static final int mtrl_bottomsheet_drag_handle=0x7f070696;

  public static final int mtrl_checkbox_button=0x7f070697;

  public static final int mtrl_checkbox_button_checked_unchecked=0x7f070698;

  public static final int mtrl_checkbox_button_icon=0x7f070699;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate=0x7f07069a;

  public static final int mtrl_checkbox_button_icon_checked_unchecked=0x7f07069b;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked=0x7f07069c;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f07069d;

  public static final int mtrl_checkbox_button_icon_unchecked_checked=0x7f07069e;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f07069f;

  public static final int mtrl_checkbox_button_unchecked_checked=0x7f0706a0;

  public static final int mtrl_dialog_background=0x7f0706a1;

  public static final int mtrl_dropdown_arrow=0x7f0706a2;

  public static final int mtrl_ic_arrow_drop_down=0x7f0706a3;

  public static final int mtrl_ic_arrow_drop_up=0x7f0706a4;

  public static final int mtrl_ic_cancel=0x7f0706a5;

  public static final int mtrl_ic_check_mark=0x7f0706a6;

  public static final int mtrl_ic_checkbox_checked=0x7f0706a7;

  public static final int mtrl_ic_checkbox_unchecked=0x7f0706a8;

  public static final int mtrl_ic_error=0x7f0706a9;

  public static final int mtrl_ic_indeterminate=0x7f0706aa;

  public static final int mtrl_navigation_bar_item_background=0x7f0706ab;

  public static final int mtrl_popupmenu_background=0x7f0706ac;

  public static final int mtrl_popupmenu_background_overlay=0x7f0706ad;

  public static final int mtrl_switch_thumb=0x7f0706ae;

  public static final int mtrl_switch_thumb_checked=0x7f0706af;

  public static final int mtrl_switch_thumb_checked_pressed=0x7f0706b0;

  public static final int mtrl_switch_thumb_checked_unchecked=0x7f0706b1;

  public static final int mtrl_switch_thumb_pressed=0x7f0706b2;

  public static final int mtrl_switch_thumb_pressed_checked=0x7f0706b3;

  public static final int mtrl_switch_thumb_pressed_unchecked=0x7f0706b4;

  public static final int mtrl_switch_thumb_unchecked=0x7f0706b5;

  public static final int mtrl_switch_thumb_unchecked_checked=0x7f0706b6;

  public static final int mtrl_switch_thumb_unchecked_pressed=0x7f0706b7;

  public static final int mtrl_switch_track=0x7f0706b8;

  public static final int mtrl_switch_track_decoration=0x7f0706b9;

  public static final int mtrl_tabs_default_indicator=0x7f0706ba;

  public static final int my_location_24px=0x7f0706bb;

  public static final int my_location_new=0x7f0706bc;

  public static final int my_passengers=0x7f0706bd;

  public static final int navigation_empty_icon=0x7f0706be;

  public static final int night_black=0x7f0706bf;

  public static final int night_icon_blue_new=0x7f0706c0;

  public static final int nisan_10_12=0x7f0706c1;

  public static final int nisan_23=0x7f0706c2;

  public static final int noon_black=0x7f0706c3;

  public static final int norecord_invoices=0x7f0706c4;

  /**
   * Opens a notification_ run of 13 fields with the consecutive values 0x6c5 (1733) to 0x6d1
   * (1745). The notify_ field at its end shares that sequence, showing again that similar name
   * stems need not share a prefix to sit in the same block.
   */
  public static final int notification_action_background=0x7f0706c5;

  public static final int notification_bg=0x7f0706c6;

  public static final int notification_bg_low=0x7f0706c7;

  public static final int notification_bg_low_normal=0x7f0706c8;

  public static final int notification_bg_low_pressed=0x7f0706c9;

  public static final int notification_bg_normal=0x7f0706ca;

  public static final int notification_bg_normal_pressed=0x7f0706cb;

  public static final int notification_icon_background=0x7f0706cc;

  public static final int notification_oversize_large_icon_bg=0x7f0706cd;

  public static final int notification_template_icon_bg=0x7f0706ce;

  public static final int notification_template_icon_low_bg=0x7f0706cf;

  public static final int notification_tile_bg=0x7f0706d0;

  public static final int notify_panel_notification_icon_bg=0x7f0706d1;

  public static final int ocak_1=0x7f0706d2;

  public static final int ok_20_dp=0x7f0706d3;

  public static final int ok_flight_matrix=0x7f0706d4;

  public static final int ok_icon_new=0x7f0706d5;

  public static final int ok_multi=0x7f0706d6;

  public static final int online_checkin=0x7f0706d7;

  public static final int passenger_short_list_border_box=0x7f0706d8;

  public static final int paymen_expired_card_selector=0x7f0706d9;

  public static final int payment_type_bg=0x7f0706da;

  public static final int payment_type_card_bg=0x7f0706db;

  public static final int payment_type_card_selected_bg=0x7f0706dc;

  public static final int payment_type_card_selector=0x7f0706dd;

  public static final int payment_type_content_bg=0x7f0706de;

  public static final int payment_type_expired_card_bg=0x7f0706df;

  public static final int person_new_icon=0x7f0706e0;

  public static final int plus_blue=0x7f0706e1;

  public static final int popover_arrow=0x7f0706e2;

  public static final int popup_bg=0x7f0706e3;

  public static final int price_graph_icon=0x7f0706e5;

  public static final int primary_btn=0x7f0706e6;

  public static final int progreesbar_back=0x7f0706e7;

  public static final int progres_back=0x7f0706e8;

  public static final int progress_background=0x7f0706e9;

  public static final int progress_draw=0x7f0706ea;

  public static final int progress_progress=0x7f0706eb;

  public static final int progress_ring=0x7f0706ec;

  public static final int promoted_flight_product=0x7f0706ed;

  public static final int promoted_flights_change_date=0x7f0706ee;

  public static final int psts_background_tab=0x7f0706ef;

  public static final int purple_car=0x7f0706f0;

  public static final int purple_frame=0x7f0706f1;

  public static final int radio_button_checked=0x7f0706f2;

  public static final int radio_button_selector=0x7f0706f3;

  public static final int radio_button_unchecked=0x7f0706f4;

  public static final int radio_selected=0x7f0706f5;

  public static final int radio_unselected=0x7f0706f6;

  public static final int radiochecked=0x7f0706f7;

  public static final int radiounchecked=0x7f0706f8;

  public static final int rantagle_transparent=0x7f0706f9;

  public static final int recommended=0x7f0706fa;

  public static final int rectangle_background_transfer=0x7f0706fb;

  public static final int rectangle_empty=0x7f0706fc;

  public static final int red_bottom_arrow=0x7f0706fd;

  public static final int red_frame=0x7f0706fe;

  public static final int refused_access_img=0x7f0706ff;

  public static final int rentagle_busines_background=0x7f070700;

  public static final int rentagle_campaign=0x7f070701;

  public static final int reservation_success_green=0x7f070702;

  /**
   * Entry 0x704 (1796) follows reservation_success_green at 0x702 (1794), leaving 1795 unused. The
   * right_ fields that follow take consecutive values to 0x707 (1799).
   */
  public static final int right_disable_new=0x7f070704;

  public static final int right_icon_flight_matrix=0x7f070705;

  public static final int right_path=0x7f070706;

  public static final int right_path_icon=0x7f070707;

  public static final int ring_blue=0x7f070708;

  public static final int ripple_half_left=0x7f070709;

  public static final int ripple_half_right=0x7f07070a;

  public static final int room_detail_layout_bg_rounded=0x7f07070b;

  public static final int rounded_bg=0x7f07070c;

  public static final int rounded_bg_all_corner=0x7f07070d;

  public static final int rounded_border_orange=0x7f07070e;

  public static final int rounded_gray_bg=0x7f07070f;

  public static final int rounded_gray_button=0x7f070710;

  public static final int rounded_green_button=0x7f070711;

  public static final int rounded_light_green_button=0x7f070712;

  public static final int rounded_white_bg=0x7f070713;

  public static final int search_input_blue_border=0x7f070714;

  public static final int search_input_gray_border=0x7f070715;

  public static final int search_list=0x7f070716;

  public static final int seat_blank_icon=0x7f070717;

  public static final int seat_distance_gray=0x7f070718;

  public static final int seat_type_new=0x7f070719;

  public static final int seek_bar_thumb=0x7f07071a;

  public static final int seekbar_progress_drawable=0x7f07071b;

  public static final int seekbar_progress_light_grey_drawable=0x7f07071c;

  public static final int selector_bg_price_alarm=0x7f07071d;

  public static final int selector_button_hover=0x7f07071e;

  public static final int selector_button_hover_price_graph=0x7f07071f;

  public static final int selector_filter_item_radio_icon=0x7f070720;

  public static final int selector_filter_type_airline_icon=0x7f070721;

  public static final int selector_filter_type_order_icon=0x7f070722;

  public static final int selector_filter_type_price_icon=0x7f070723;

  public static final int selector_filter_type_time_icon=0x7f070724;

  public static final int selector_filter_type_transfer_icon=0x7f070725;

  public static final int selector_flight_icon=0x7f070726;

  public static final int selector_green_check=0x7f070727;

  public static final int selector_icon_price_alarm=0x7f070728;

  public static final int selector_icon_price_alarm2=0x7f070729;

  public static final int selector_new_button_hover=0x7f07072a;

  public static final int selector_textcolor_chinook_and_white=0x7f07072b;

  public static final int selector_textcolor_price_alarm=0x7f07072c;

  /**
   * Entry 0x731 (1841) follows selector_textcolor_price_alarm at 0x72c (1836), so four values,
   * 1837 to 1840, have no field. From here the shadow_, share_ and slider_ fields run in single
   * steps up to 0x754 (1876).
   */
  public static final int shadow_background=0x7f070731;

  public static final int shadow_vertical=0x7f070732;

  public static final int shadow_view=0x7f070733;

  public static final int share_icon_new=0x7f070734;

  public static final int share_new_icon=0x7f070735;

  public static final int short_icon=0x7f070736;

  public static final int short_list_border_box=0x7f070737;

  public static final int slider_dot_nd=0x7f070738;

  public static final int slider_dott=0x7f070739;

  public static final int slider_test=0x7f07073a;

  public static final int smile=0x7f07073b;

  public static final int social_button_background=0x7f07073c;

  public static final int speaker_notes_24px=0x7f07073d;

  public static final int spinner_background=0x7f07073e;

  public static final int splash_background=0x7f07073f;

  public static final int sponsor_frame=0x7f070740;

  public static final int story_gradient_stroke=0x7f070741;

  public static final int stroke_orange=0x7f070742;

  public static final int suggestion=0x7f070743;

  public static final int tab_bg=0x7f070744;

  public static final int tab_indicator_default=0x7f070745;

  public static final int tab_indicator_selected=0x7f070746;

  public static final int tab_indicator_v=0x7f070747;

  public static final int tab_item_bg=0x7f070748;

  public static final int tab_selector=0x7f070749;

  public static final int tapas_opportunity_icon=0x7f07074a;

  public static final int test_icon_company=0x7f07074b;

  public static final int test_level_drawable=0x7f07074c;

  public static final int testheader=0x7f07074d;

  public static final int thank_you_header_bg=0x7f07074e;

  public static final int thumb_new_design=0x7f07074f;

  public static final int thumb_selector=0x7f070750;

  public static final int thumb_selector_reservation=0x7f070751;

  public static final int tik_icon=0x7f070752;

  public static final int tik_icon_black=0x7f070753;

  public static final int timer_campaign=0x7f070754;

  /**
   * Entry 0x757 (1879) follows timer_campaign at 0x754 (1876), so two values, 1877 and 1878, are
   * unused. After this point the fields run without a hole to the end of the class at 0x76a
   * (1898).
   */
  public static final int tl_icon=0x7f070757;

  public static final int tooltip_assurance=0x7f070758;

  public static final int tooltip_frame_dark=0x7f070759;

  public static final int tooltip_frame_light=0x7f07075a;

  public static final int track_selector=0x7f07075b;

  public static final int train_new_24_24=0x7f07075c;

  public static final int transfer=0x7f07075d;

  public static final int transfer_icon_one=0x7f07075e;

  public static final int transparent_frame=0x7f07075f;

  public static final int user_plus=0x7f070760;

  public static final int vertical_dashed_line=0x7f070761;

  public static final int view_divide_sky_light=0x7f070762;

  public static final int virtual_interlining=0x7f070763;

  public static final int visibility_off=0x7f070764;

  public static final int visibility_off_new=0x7f070765;

  public static final int visibility_on=0x7f070766;

  public static final int visibility_on_new=0x7f070767;

  public static final int white_and_semi_white=0x7f070768;

  public static final int wifi_gray=0x7f070769;

  /**
   * Highest value in the class: entry 0x76a (1898), or 2131165184 + 1898 = 2131167082 as a full
   * int. Any number read back from storage that is larger than this or smaller than 2131165238 is
   * outside the window these constants cover.
   */
  public static final int world_icon=0x7f07076a;

  /**
   * Private and empty, so no code outside this class can create an instance; the constants are
   * meant to be read only as static fields, and no instance state exists to set up.
   */
  private R$drawable() {}
}
