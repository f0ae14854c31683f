/*
 * Declares a fixed table of named int constants, each a drawable resource identifier in Android's
 * packed 32-bit resource ID format, plus a private constructor so the holder cannot be
 * instantiated. Callers read a field such as R$drawable.logo and pass the int to whatever API
 * resolves drawables. The values declared here all begin with 0x7f08, so they share one package
 * byte and one type byte and differ only in their low 16-bit entry index. The class keeps no
 * mutable state and needs no call order, since every field is a constant set from a literal.
 */
package com.dornenex.data.common;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated from outside, so static field access is its only use. Each field is a static final
 * int initialised from a literal, which makes it a constant variable under the Java rules. The
 * compiler copies that number into every class that reads the field. Editing a value here
 * therefore has no effect on already-built callers until they are recompiled as well.
 */
public final class R$drawable {
  /**
   * Read 0x7f080036 byte by byte: 0x7f is the package byte, 0x08 the type byte, and 0x0036 the
   * entry index, 54 in decimal. As a signed int it is 2130706432 + 524288 + 54 = 2131230774. The
   * top byte is below 0x80, so the sign bit is clear. This value and the others here are therefore
   * positive and never 0, which lets a zero default be told apart from any of them.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080036;

  /**
   * Through this opening run the values step by one: 0x7f080036 above, 0x7f080037 here, 0x7f080038
   * next. That step is only a property of this run, not a rule of the table; later fields skip
   * values. No caller should find a neighbouring drawable by adding 1 to an ID; it should name the
   * field it wants.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080037;

  public static final int abc_btn_borderless_material = 0x7f080038;

  /**
   * abc_btn_check_material (0x7f080039) and abc_btn_check_material_anim (0x7f08003a) are two
   * unrelated ints that happen to differ by one. The shared name stem creates no link between them
   * in code. Passing one where the other is expected selects a different entry, not a variant of
   * the same one.
   */
  public static final int abc_btn_check_material = 0x7f080039;

  public static final int abc_btn_check_material_anim = 0x7f08003a;

  /**
   * The trailing digits in abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 belong to
   * the identifiers only. The ints 0x7f08003b and 0x7f08003c carry nothing from those digits. Code
   * cannot recover 0 or 15 from the value, and sorting these fields by value gives declaration
   * order, not an order read from the names.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08003b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08003c;

  public static final int abc_btn_colored_material = 0x7f08003d;

  public static final int abc_btn_default_mtrl_shape = 0x7f08003e;

  /**
   * Because abc_btn_radio_material is a constant variable, it can appear directly as a case label
   * in a switch on an int, for example case R$drawable.abc_btn_radio_material:. The compiler also
   * rejects a switch with two labels of equal value. A duplicate number among fields used together
   * in one switch would therefore show up at build time rather than at run time.
   */
  public static final int abc_btn_radio_material = 0x7f08003f;

  public static final int abc_btn_radio_material_anim = 0x7f080040;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080041;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080042;

  /**
   * In abc_btn_switch_to_on_mtrl_00001 and abc_btn_switch_to_on_mtrl_00012 the leading zeros are
   * characters of a Java identifier, not an octal literal. The values are the hex literals
   * 0x7f080043 and 0x7f080044. Renaming or reformatting the suffix changes only the name callers
   * must write, never the number.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080043;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080044;

  /**
   * A caller that writes 0x7f080045 instead of R$drawable.abc_cab_background_internal_bg gets the
   * same int today. However, that caller is no longer tied to this table: a search for the field
   * name will not find it, and an edit to the value here will not follow it. Referencing the field
   * keeps the two in step after a rebuild.
   */
  public static final int abc_cab_background_internal_bg = 0x7f080045;

  public static final int abc_cab_background_top_material = 0x7f080046;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080047;

  public static final int abc_control_background_material = 0x7f080048;

  public static final int abc_dialog_material_background = 0x7f080049;

  public static final int abc_edit_text_material = 0x7f08004a;

  /**
   * As a number, abc_ic_ab_back_material is 2131230720 + 75 = 2131230795. Boxing it into an
   * Integer falls far outside the -128 to 127 range that Integer.valueOf is required to cache. Two
   * boxed copies of this ID are therefore not guaranteed to be the same object. Comparisons of IDs
   * held in collections should use equals or unbox to int, never == on Integer references.
   */
  public static final int abc_ic_ab_back_material = 0x7f08004b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08004c;

  public static final int abc_ic_clear_material = 0x7f08004d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004e;

  public static final int abc_ic_go_search_api_material = 0x7f08004f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080050;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080051;

  /**
   * The three parts of an ID can be pulled out with shifts and masks. For 0x7f080052, (id >>> 24)
   * & 0xff gives 0x7f = 127, (id >>> 16) & 0xff gives 0x08 = 8, and id & 0xffff gives 0x52 = 82.
   * The unsigned shift matters only if a value had its top bit set; none here does, so >> and >>>
   * agree for these fields.
   */
  public static final int abc_ic_menu_overflow_material = 0x7f080052;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080053;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080054;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080055;

  public static final int abc_ic_search_api_material = 0x7f080056;

  public static final int abc_ic_voice_search_api_material = 0x7f080057;

  public static final int abc_item_background_holo_dark = 0x7f080058;

  public static final int abc_item_background_holo_light = 0x7f080059;

  /**
   * abc_list_divider_material is 0x7f08005a and abc_list_divider_mtrl_alpha is 0x7f08005b. The two
   * names share a stem and sit side by side, yet nothing in the class groups them. Code that wants
   * either one must name it explicitly, because no lookup from one to the other exists here.
   */
  public static final int abc_list_divider_material = 0x7f08005a;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08005b;

  public static final int abc_list_focused_holo = 0x7f08005c;

  public static final int abc_list_longpressed_holo = 0x7f08005d;

  public static final int abc_list_pressed_holo_dark = 0x7f08005e;

  public static final int abc_list_pressed_holo_light = 0x7f08005f;

  /**
   * In the holo list selectors the _dark field sits one below its _light partner in each pair:
   * 0x7f080060 and 0x7f080061, 0x7f080062 and 0x7f080063, 0x7f080064 and 0x7f080065. The pressed
   * pair above follows the same pattern, 0x5e and 0x5f. This is an observation about these six
   * fields, not a rule to compute a light ID from a dark one.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080060;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080061;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080062;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080063;

  public static final int abc_list_selector_holo_dark = 0x7f080064;

  public static final int abc_list_selector_holo_light = 0x7f080065;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080066;

  public static final int abc_popup_background_mtrl_mult = 0x7f080067;

  /**
   * The three ratingbar fields hold 2131230824, 2131230825 and 2131230826, entries 104 to 106.
   * Each is only an int. If code stores one of them in a preference or a bundle, it keeps a bare
   * number that this class will not resolve back to a name. The mapping from value to name exists
   * only in this source.
   */
  public static final int abc_ratingbar_indicator_material = 0x7f080068;

  public static final int abc_ratingbar_material = 0x7f080069;

  public static final int abc_ratingbar_small_material = 0x7f08006a;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08006b;

  /**
   * abc_scrubber_control_to_pressed_mtrl_000 and its _005 partner are 0x7f08006c and 0x7f08006d.
   * They are adjacent although their suffixes differ by five, so the numeric part of a name
   * predicts nothing about the gap between values. Any ordering a caller needs should come from an
   * explicit list of fields.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006d;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006e;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006f;

  public static final int abc_seekbar_thumb_material = 0x7f080070;

  public static final int abc_seekbar_tick_mark_material = 0x7f080071;

  public static final int abc_seekbar_track_material = 0x7f080072;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080073;

  public static final int abc_spinner_textfield_background_material = 0x7f080074;

  /**
   * The 48dp in abc_star_black_48dp is part of the name; the value 0x7f080075 encodes no size.
   * Code that needs a pixel size must obtain it from the resolved drawable or from another source,
   * never from the ID or from parsing the field name at run time.
   */
  public static final int abc_star_black_48dp = 0x7f080075;

  public static final int abc_star_half_black_48dp = 0x7f080076;

  public static final int abc_switch_thumb_material = 0x7f080077;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080078;

  public static final int abc_tab_indicator_material = 0x7f080079;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08007a;

  public static final int abc_text_cursor_material = 0x7f08007b;

  /**
   * The three text-select handle fields, left, middle and right, hold 0x7f08007c, 0x7f08007d and
   * 0x7f08007e. Code that picks a handle by position should map positions to these fields
   * explicitly, for example in a three-element int array. That way the choice depends on the names
   * and not on the spacing of the values.
   */
  public static final int abc_text_select_handle_left_mtrl = 0x7f08007c;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08007d;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08007e;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007f;

  /**
   * Narrowing an ID drops its package and type bytes. For 0x7f080080, (short) id gives 0x0080 =
   * 128 and (byte) id gives 0x80 = -128. Neither can be widened back to the original, so IDs must
   * travel as int, or as long if widened, from this table to the point of use.
   */
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080080;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080081;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080082;

  public static final int abc_textfield_search_material = 0x7f080083;

  /**
   * abc_vector_test closes the abc_ run at 0x7f080084. From 0x7f080036 to here that is 0x84 - 0x36
   * + 1 = 79 values across 79 fields, so this run has no skipped numbers. The run is contiguous
   * only because of how these particular values were assigned; the class states no promise that it
   * stays so.
   */
  public static final int abc_vector_test = 0x7f080084;

  /**
   * The one-word name add is still just the int 2131230853, entry 0x85 = 133. It follows
   * abc_vector_test by one only by value. Short names like this one, check, dot and logo are
   * ordinary identifiers and must be unique within the class, which the Java compiler enforces for
   * all field names.
   */
  public static final int add = 0x7f080085;

  public static final int add_baggage_icon = 0x7f080086;

  public static final int agustos_30 = 0x7f080087;

  public static final int airplane_break = 0x7f080088;

  public static final int airplanemode_active = 0x7f080089;

  public static final int akilli_aktarma = 0x7f08008a;

  public static final int alarm_clock = 0x7f08008b;

  public static final int alarm_icon = 0x7f08008c;

  public static final int alarm_icon_dark = 0x7f08008d;

  public static final int alisgidis = 0x7f08008e;

  /**
   * Values jump here: all_inclusive is 0x7f08008f and the next field, arrow_back_new, is
   * 0x7f080092. A loop that walks IDs by +1 from all_inclusive would reach 0x7f080090 and
   * 0x7f080091, which no field in this class holds. Iterating over drawables should go through a
   * list of fields, not a numeric range.
   */
  public static final int all_inclusive = 0x7f08008f;

  public static final int arrow_back_new = 0x7f080092;

  public static final int arrow_down = 0x7f080093;

  public static final int arrow_down_short_wide = 0x7f080094;

  public static final int arrow_forward = 0x7f080095;

  public static final int arrow_right_new = 0x7f080096;

  public static final int arrow_up = 0x7f080097;

  /**
   * avd_hide_password (0x7f080098) and avd_show_password (0x7f080099) are distinct from
   * m3_avd_hide_password and m3_avd_show_password further down (0x7f08065e and 0x7f08065f). The
   * same suffix under different prefixes gives unrelated values. Swapping one family for the other
   * changes which entry a view receives.
   */
  public static final int avd_hide_password = 0x7f080098;

  public static final int avd_show_password = 0x7f080099;

  public static final int axxes = 0x7f08009a;

  public static final int background_loading = 0x7f08009b;

  public static final int badge_rentagle = 0x7f08009c;

  public static final int badge_rentagle_promoted = 0x7f08009d;

  public static final int baggage_selected_border_green = 0x7f08009e;

  /**
   * banner_app_unavailable is 0x7f0800a0 while the field above it holds 0x7f08009e. The value
   * between them belongs to no field here, which is one more case where subtracting two adjacent
   * IDs does not give 1.
   */
  public static final int banner_app_unavailable = 0x7f0800a0;

  public static final int banner_interlining = 0x7f0800a1;

  /**
   * The bg_ run spans from bg_black_stroke at 0x7f0800a3 to bg_yellow_with_shadow at 0x7f080186.
   * That is 0x186 - 0xa3 + 1 = 228 values but only 191 fields. A check such as id >= first bg_
   * value && id <= last bg_ value would accept ints that are not any declared field, so it cannot
   * stand in for a membership test.
   */
  public static final int bg_black_stroke = 0x7f0800a3;

  public static final int bg_blue_car_suggestion_area = 0x7f0800a4;

  public static final int bg_blue_circle_stroke = 0x7f0800a5;

  public static final int bg_blue_circle_view = 0x7f0800a6;

  public static final int bg_blue_corner_4dp = 0x7f0800a7;

  public static final int bg_blue_experience_border = 0x7f0800a8;

  public static final int bg_blue_light_radius = 0x7f0800a9;

  public static final int bg_bottom_sheet = 0x7f0800aa;

  public static final int bg_bottom_sheet_dark = 0x7f0800ab;

  /**
   * bg_bottom_sheet_dark is 0x7f0800ab and bg_bottom_sheet_extra_light is 0x7f0800ae, so the
   * bottom-sheet family is not contiguous. Code that chooses among these five fields by theme
   * should use a switch or map over the named constants, which also lets the compiler check each
   * name.
   */
  public static final int bg_bottom_sheet_extra_light = 0x7f0800ae;

  public static final int bg_bottom_sheet_light_green = 0x7f0800af;

  public static final int bg_bottom_sheet_sky_extra_light = 0x7f0800b0;

  public static final int bg_bottom_sheet_white = 0x7f0800b1;

  public static final int bg_business_class = 0x7f0800b2;

  public static final int bg_campaign_item = 0x7f0800b4;

  public static final int bg_campaign_item_applied = 0x7f0800b5;

  public static final int bg_campaign_slider_gradient = 0x7f0800b6;

  public static final int bg_carrental_disable_color = 0x7f0800b9;

  public static final int bg_carrrental_blue_radius = 0x7f0800ba;

  public static final int bg_checked_list_item_default = 0x7f0800bb;

  public static final int bg_checked_list_item_selected = 0x7f0800bc;

  /**
   * bg_circle_blue_stroke (0x7f0800bf) and bg_blue_circle_stroke (0x7f0800a5) use the same words
   * in a different order and hold different values, 26 entries apart. An IDE completion or a
   * find-by-name must match the exact word order, because either spelling compiles and each
   * silently yields its own entry.
   */
  public static final int bg_circle_blue_stroke = 0x7f0800bf;

  public static final int bg_circle_dark_blue = 0x7f0800c0;

  public static final int bg_circle_light_blue = 0x7f0800c1;

  public static final int bg_circle_notification = 0x7f0800c2;

  public static final int bg_circle_notification_disabled = 0x7f0800c3;

  public static final int bg_circle_sky_blue = 0x7f0800c5;

  /**
   * The seven bg_circle_view fields, plain, gray, green, light_gray, red, transparent_gray and
   * white, fill 0x7f0800c6 through 0x7f0800cc without a gap. A colour-to-drawable mapping over
   * them still works best as an explicit table of fields, since the colour order in the names is
   * not a numeric order code can rely on.
   */
  public static final int bg_circle_view = 0x7f0800c6;

  public static final int bg_circle_view_gray = 0x7f0800c7;

  public static final int bg_circle_view_green = 0x7f0800c8;

  public static final int bg_circle_view_light_gray = 0x7f0800c9;

  public static final int bg_circle_view_red = 0x7f0800ca;

  public static final int bg_circle_view_transparent_gray = 0x7f0800cb;

  public static final int bg_circle_view_white = 0x7f0800cc;

  public static final int bg_circle_with_stroke = 0x7f0800cd;

  public static final int bg_circle_with_stroke_blue = 0x7f0800ce;

  public static final int bg_circle_with_stroke_gray = 0x7f0800cf;

  public static final int bg_cluster_circle = 0x7f0800d0;

  public static final int bg_coupon_item = 0x7f0800d1;

  public static final int bg_dark_gray_gray_bg_rounded_border = 0x7f0800d4;

  public static final int bg_dark_gray_rounded_border = 0x7f0800d5;

  public static final int bg_dark_gray_rounded_corners = 0x7f0800d6;

  public static final int bg_dark_green_rounded_corners = 0x7f0800d7;

  public static final int bg_dark_green_rounded_corners_25dp = 0x7f0800d8;

  public static final int bg_dark_white_borders_with_radius = 0x7f0800d9;

  public static final int bg_deeplink_metadata = 0x7f0800da;

  public static final int bg_dialog_white = 0x7f0800db;

  public static final int bg_enlaci_dark_hotel_room_background = 0x7f0800e1;

  public static final int bg_extra_light_with_radius4 = 0x7f0800e2;

  public static final int bg_fab = 0x7f0800e3;

  public static final int bg_favorite_flight = 0x7f0800e4;

  public static final int bg_filter_type = 0x7f0800e5;

  public static final int bg_flat_btn_gray = 0x7f0800e6;

  /**
   * The six bg_flight_direction fields, plain and _2 for base, selected and selector, run from
   * 0x7f0800e7 to 0x7f0800ec. The _2 forms sit one above their base forms in each pair. That
   * pattern is visible in these values only and is not encoded in the ints themselves.
   */
  public static final int bg_flight_direction = 0x7f0800e7;

  public static final int bg_flight_direction_2 = 0x7f0800e8;

  public static final int bg_flight_direction_selected = 0x7f0800e9;

  public static final int bg_flight_direction_selected_2 = 0x7f0800ea;

  public static final int bg_flight_direction_selector = 0x7f0800eb;

  public static final int bg_flight_direction_selector_2 = 0x7f0800ec;

  public static final int bg_flight_tag_business_secondary_stroke = 0x7f0800ef;

  public static final int bg_flight_tag_enlaci_stroke = 0x7f0800f0;

  public static final int bg_flight_tag_enred_stroke = 0x7f0800f1;

  public static final int bg_flight_tag_midnight = 0x7f0800f2;

  public static final int bg_flight_tag_nextday = 0x7f0800f3;

  public static final int bg_flight_tag_secondary_dark_blue_stroke = 0x7f0800f4;

  public static final int bg_flight_tag_warning_stroke = 0x7f0800f5;

  public static final int bg_flight_ty_information_button = 0x7f0800f6;

  public static final int bg_full_white = 0x7f0800f8;

  public static final int bg_gift_green_text_border = 0x7f0800f9;

  /**
   * bg_gift_header_1 to bg_gift_header_4 hold 0x7f0800fa to 0x7f0800fd. Here the suffix digit and
   * the value rise together, so id - bg_gift_header_1 + 1 yields the suffix for these four. Code
   * that relies on that arithmetic depends on the current literals; an int array of the four
   * fields indexed 0 to 3 gives the same choice without that dependence.
   */
  public static final int bg_gift_header_1 = 0x7f0800fa;

  public static final int bg_gift_header_2 = 0x7f0800fb;

  public static final int bg_gift_header_3 = 0x7f0800fc;

  public static final int bg_gift_header_4 = 0x7f0800fd;

  public static final int bg_gift_red_text_border = 0x7f0800fe;

  public static final int bg_gray_car_suggestion_border = 0x7f0800ff;

  /**
   * The low byte wraps here: bg_gray_car_suggestion_border is 0x7f0800ff and bg_gray_circular is
   * 0x7f080100. The entry index is a 16-bit field, 255 then 256, so the carry moves into the
   * second-lowest byte and leaves the 0x08 type byte untouched. Code that masks IDs with 0xff
   * instead of 0xffff would wrongly map bg_gray_circular to entry 0.
   */
  public static final int bg_gray_circular = 0x7f080100;

  public static final int bg_gray_light_radius = 0x7f080101;

  public static final int bg_gray_light_radius_10dp = 0x7f080102;

  public static final int bg_gray_light_radius_10dp_white = 0x7f080103;

  public static final int bg_gray_radius_4dp = 0x7f080104;

  public static final int bg_gray_rounded_border_solid = 0x7f080106;

  public static final int bg_gray_rounded_corners = 0x7f080107;

  public static final int bg_green_button_hover = 0x7f080108;

  public static final int bg_green_car_suggestion_area = 0x7f080109;

  public static final int bg_green_corner_4dp = 0x7f08010a;

  public static final int bg_green_experience_border = 0x7f08010b;

  public static final int bg_green_large_rounded_border = 0x7f08010c;

  public static final int bg_green_large_rounded_corners = 0x7f08010d;

  public static final int bg_green_rounded_border = 0x7f08010e;

  public static final int bg_green_rounded_border_solid = 0x7f08010f;

  public static final int bg_green_rounded_corners = 0x7f080110;

  public static final int bg_green_rounded_corners_selector = 0x7f080111;

  public static final int bg_green_rounded_light_green_bg_border = 0x7f080112;

  public static final int bg_green_rounded_stroke = 0x7f080113;

  public static final int bg_green_stroke = 0x7f080114;

  public static final int bg_green_text_border = 0x7f080115;

  public static final int bg_grey_text_border = 0x7f080116;

  public static final int bg_hotel_deatil_curved = 0x7f080117;

  public static final int bg_hotel_deatil_curved_white = 0x7f080118;

  /**
   * Between bg_hotel_deatil_curved_white at 0x7f080118 and bg_left_radius at 0x7f080120 the values
   * jump by 8. Any cached array sized by max ID minus min ID, such as a lookup indexed by entry,
   * must allow for slots that no field here fills, and must treat those slots as empty.
   */
  public static final int bg_left_radius = 0x7f080120;

  public static final int bg_light_blue_rounded = 0x7f080121;

  public static final int bg_light_blue_stroke = 0x7f080122;

  public static final int bg_light_blue_with_blue_border = 0x7f080123;

  public static final int bg_light_gray_8dp_rounded = 0x7f080124;

  public static final int bg_light_gray_rounded_border = 0x7f080126;

  public static final int bg_light_gray_rounded_corner_v2 = 0x7f080127;

  public static final int bg_light_gray_rounded_corners = 0x7f080128;

  public static final int bg_light_gray_stroke = 0x7f080129;

  public static final int bg_light_green_back_borderless = 0x7f08012a;

  public static final int bg_login_split = 0x7f08012c;

  public static final int bg_map_marker_selected = 0x7f08012d;

  public static final int bg_map_marker_unselected = 0x7f08012e;

  public static final int bg_notification_badge = 0x7f08012f;

  public static final int bg_orange_back_borderless = 0x7f080130;

  public static final int bg_orange_light_stroke = 0x7f080131;

  public static final int bg_orange_rounded = 0x7f080132;

  public static final int bg_orange_stroke = 0x7f080133;

  public static final int bg_outlined_button = 0x7f080134;

  /**
   * bg_price_alarm_background is 0x7f080136 and the next field, bg_red_text_border, is 0x7f080138.
   * The fields are declared in ascending value order through this stretch, so reading the source
   * top to bottom also reads the values upward, which helps when matching a logged number back to
   * a name.
   */
  public static final int bg_price_alarm_background = 0x7f080136;

  public static final int bg_red_text_border = 0x7f080138;

  public static final int bg_right_radius = 0x7f080139;

  public static final int bg_rounded_blue = 0x7f08013a;

  public static final int bg_rounded_blue_stoke = 0x7f08013b;

  public static final int bg_rounded_border_light_gray_new = 0x7f08013c;

  public static final int bg_rounded_button = 0x7f08013d;

  public static final int bg_rounded_dark = 0x7f08013e;

  public static final int bg_rounded_dark_blue = 0x7f08013f;

  public static final int bg_rounded_dark_blue_25 = 0x7f080140;

  public static final int bg_rounded_disabled = 0x7f080141;

  public static final int bg_rounded_enlaci_dark_blue = 0x7f080142;

  public static final int bg_rounded_grey = 0x7f080143;

  public static final int bg_rounded_navy = 0x7f080144;

  public static final int bg_rounded_suggested_navy = 0x7f080145;

  public static final int bg_rounded_transparent_button = 0x7f080146;

  public static final int bg_rounder_cardview_border = 0x7f080147;

  public static final int bg_secondary_dark_radius_4dp = 0x7f080148;

  public static final int bg_selected_flight_header = 0x7f080149;

  public static final int bg_selected_insurance = 0x7f08014a;

  public static final int bg_separator_radius4 = 0x7f08014b;

  /**
   * bg_shadow_gradient (0x7f08014c) and bg_shimmer (0x7f08014d) are adjacent. Logging an ID shows
   * only a number such as 2131231053 for bg_shimmer. To match a logged decimal back to a field,
   * subtract 2131230720 to get the entry, 333 here, and look for 0x14d in this file.
   */
  public static final int bg_shadow_gradient = 0x7f08014c;

  public static final int bg_shimmer = 0x7f08014d;

  public static final int bg_sky_gray_rounded_corners = 0x7f08014f;

  public static final int bg_sky_light_stroke = 0x7f080150;

  public static final int bg_sky_light_stroke_4radius = 0x7f080151;

  public static final int bg_sky_light_stroke_8radius = 0x7f080152;

  public static final int bg_sky_light_stroke_8radius_green = 0x7f080153;

  public static final int bg_snow_drift_radius8 = 0x7f080154;

  public static final int bg_soft_gray_light_stroke = 0x7f080155;

  public static final int bg_soft_peach_radius_4dp = 0x7f080156;

  public static final int bg_soft_stroke = 0x7f080157;

  public static final int bg_square_button_green = 0x7f080158;

  public static final int bg_square_stroke = 0x7f080159;

  public static final int bg_square_stroke_blue = 0x7f08015a;

  public static final int bg_square_stroke_enlaci_inside = 0x7f08015b;

  public static final int bg_square_stroke_orange = 0x7f08015c;

  public static final int bg_square_stroke_orange_inside = 0x7f08015d;

  public static final int bg_stroke_fill_dark_gray = 0x7f08015e;

  public static final int bg_stroke_fill_gray = 0x7f08015f;

  public static final int bg_stroke_gray = 0x7f080160;

  public static final int bg_stroke_gray_8radius = 0x7f080161;

  public static final int bg_stroke_gray_flight_passenger = 0x7f080162;

  public static final int bg_stroke_gray_short_list = 0x7f080163;

  public static final int bg_stroke_gray_with_radius = 0x7f080164;

  public static final int bg_stroke_gray_without_shadow = 0x7f080165;

  public static final int bg_stroke_hover = 0x7f080166;

  public static final int bg_stroke_input_black = 0x7f080167;

  public static final int bg_stroke_light_gray = 0x7f080168;

  public static final int bg_stroke_light_gray_border = 0x7f080169;

  public static final int bg_stroke_rounded_green = 0x7f08016a;

  public static final int bg_stroke_sky_light = 0x7f08016b;

  public static final int bg_stroke_white = 0x7f08016c;

  /**
   * bg_stroke_white is 0x7f08016c and bg_toolbar_icon_new is 0x7f080172, a step of 6. A binary
   * search over the declared values in order would still work, because they ascend, but an index
   * computed as value - first value would point past the position of bg_toolbar_icon_new in the
   * declaration list.
   */
  public static final int bg_toolbar_icon_new = 0x7f080172;

  public static final int bg_top_radius = 0x7f080173;

  public static final int bg_top_radius_blue = 0x7f080174;

  public static final int bg_top_radius_extra_light = 0x7f080175;

  public static final int bg_top_radius_inv = 0x7f080176;

  public static final int bg_top_radius_new_design = 0x7f080177;

  public static final int bg_top_to_bottom_gradient = 0x7f080178;

  public static final int bg_very_light_gray_rounded_corners = 0x7f080179;

  public static final int bg_whit_radius_8dp = 0x7f08017b;

  public static final int bg_white = 0x7f08017c;

  public static final int bg_white_back_ground_borderness = 0x7f08017d;

  public static final int bg_white_back_ground_with_border = 0x7f08017e;

  public static final int bg_white_bottom_radius8 = 0x7f08017f;

  public static final int bg_white_car_suggestion = 0x7f080180;

  public static final int bg_white_radius8 = 0x7f080181;

  public static final int bg_white_smoke_radius8 = 0x7f080182;

  public static final int bg_white_top_bottom_shadow = 0x7f080183;

  public static final int bg_white_with_gray_border = 0x7f080184;

  public static final int bg_yellow_rounded = 0x7f080185;

  /**
   * bg_yellow_with_shadow, at 0x7f080186 = entry 390, closes the bg_ run. Code that treats names
   * starting with bg_ as a set must gather the fields by name, for example in a hand-written
   * array, because no constant here marks where the run begins or ends.
   */
  public static final int bg_yellow_with_shadow = 0x7f080186;

  public static final int bilet_iptaliade_2 = 0x7f080187;

  public static final int black_transfer_car = 0x7f080188;

  /**
   * blue_cursor (0x7f080189) is one of several cursor-named fields: color_cursor (0x7f0801f4),
   * color_cursor_gray (0x7f0801f5), cursor_color (0x7f080227), en_black_cursor (0x7f080257) and
   * material_cursor_drawable (0x7f080672). Each holds its own value. Choosing between them is a
   * matter of which name the caller writes, since the ints share nothing beyond the 0x7f08 prefix.
   */
  public static final int blue_cursor = 0x7f080189;

  public static final int blue_frame = 0x7f08018a;

  public static final int blue_frame_with_gray_background = 0x7f08018b;

  public static final int blue_info_icon = 0x7f08018c;

  public static final int blue_search_text_border = 0x7f08018d;

  public static final int bottom_arrow = 0x7f08018e;

  public static final int bottom_navigation_quick_menu = 0x7f08018f;

  public static final int bottom_navigation_search = 0x7f080190;

  public static final int bottom_navigation_search_selected = 0x7f080191;

  public static final int bottom_navigation_text_selector = 0x7f080192;

  public static final int btn_background_transperent_dark_borders = 0x7f080194;

  public static final int btn_background_transperent_white_borders = 0x7f080195;

  public static final int btn_background_white_background_with_borders = 0x7f080196;

  /**
   * The four btn_checkbox fields hold 0x7f080197 to 0x7f08019a in the order checked,
   * checked-to-unchecked animation, unchecked, unchecked-to-checked animation. A state-to-drawable
   * mapping should name each field per state rather than derive one from another by offset.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080197;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080198;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080199;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08019a;

  public static final int btn_disabled_bg = 0x7f08019b;

  public static final int btn_green_bg = 0x7f08019c;

  public static final int btn_green_hotel_room_name_background = 0x7f08019d;

  public static final int btn_green_selector = 0x7f08019e;

  public static final int btn_light_green = 0x7f08019f;

  public static final int btn_light_grey = 0x7f0801a0;

  /**
   * The btn_radio quartet mirrors the checkbox one above, with values 0x7f0801a1 to 0x7f0801a4 for
   * off, off-to-on, on and on-to-off. The two quartets differ by 10 entries at each position,
   * 0x1a1 - 0x197, but that distance is a product of the surrounding declarations, not a relation
   * callers may use.
   */
  public static final int btn_radio_off_mtrl = 0x7f0801a1;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801a2;

  public static final int btn_radio_on_mtrl = 0x7f0801a3;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801a4;

  /**
   * The bus_ run from bus_arrow at 0x7f0801a5 to bus_women at 0x7f0801b9 is contiguous: 0x1b9 -
   * 0x1a5 + 1 = 21 values for 21 fields. The seat fields inside it, bus_sit_blank, blue, green and
   * pink, hold 0x7f0801b0 to 0x7f0801b3.
   */
  public static final int bus_arrow = 0x7f0801a5;

  public static final int bus_bg = 0x7f0801a6;

  public static final int bus_console = 0x7f0801a7;

  public static final int bus_direction = 0x7f0801a8;

  public static final int bus_loading_background = 0x7f0801a9;

  public static final int bus_man = 0x7f0801aa;

  public static final int bus_new_24 = 0x7f0801ab;

  public static final int bus_pnr_icon = 0x7f0801ac;

  public static final int bus_reagent = 0x7f0801ad;

  public static final int bus_search_list_text_selector = 0x7f0801ae;

  public static final int bus_seat_selected_green = 0x7f0801af;

  /**
   * bus_sit_blank to bus_sit_pink are four separate constants, with no enum or array tying a seat
   * state to one of them. A caller mapping seat states to drawables must keep its own mapping. If
   * it stores the int in a view tag, it must compare with ==, since the tag holds a boxed Integer
   * outside the cached range.
   */
  public static final int bus_sit_blank = 0x7f0801b0;

  public static final int bus_sit_blue = 0x7f0801b1;

  public static final int bus_sit_green = 0x7f0801b2;

  public static final int bus_sit_pink = 0x7f0801b3;

  public static final int bus_srp_close_bg = 0x7f0801b4;

  public static final int bus_srp_item_bg_bot_right = 0x7f0801b5;

  public static final int bus_srp_item_bg_top_left = 0x7f0801b6;

  public static final int bus_srp_lottie_bg = 0x7f0801b7;

  public static final int bus_step = 0x7f0801b8;

  public static final int bus_women = 0x7f0801b9;

  public static final int business_class_banner = 0x7f0801ba;

  public static final int button_coupon_use = 0x7f0801bb;

  /**
   * Values jump by 13 here: button_coupon_use is 0x7f0801bb and callcenter is 0x7f0801c8.
   * callcenter and en_callcenter (0x7f08025b) are unrelated ints. The en_ prefix is part of the
   * identifier and not a flag bit in the value.
   */
  public static final int callcenter = 0x7f0801c8;

  public static final int campaign_code_bg = 0x7f0801c9;

  public static final int campaign_code_icon = 0x7f0801ca;

  public static final int campaign_counter_background = 0x7f0801cb;

  public static final int campaign_inactive_rentagle = 0x7f0801cc;

  public static final int car_space_icon = 0x7f0801cd;

  public static final int card_giftcard_24px = 0x7f0801ce;

  public static final int carrental = 0x7f0801cf;

  public static final int chart_stop_count_bg = 0x7f0801d0;

  public static final int chart_top_background = 0x7f0801d1;

  public static final int chart_top_gray_bacground = 0x7f0801d2;

  public static final int chart_value_text_bg_color = 0x7f0801d3;

  public static final int check = 0x7f0801d4;

  public static final int checkbox_selector = 0x7f0801d5;

  public static final int chevron_left_24 = 0x7f0801d6;

  public static final int chevron_right_24 = 0x7f0801d7;

  public static final int chip_stroke = 0x7f0801d8;

  /**
   * chip_stroke is 0x7f0801d8 and circle_blue is 0x7f0801e7, a step of 15. The circle_*_campaign
   * fields that follow, bus, car, en, flight and hotel, hold 0x7f0801e8 to 0x7f0801ec.
   * circle_transfer_campaign is at 0x7f0801f0, after circle_info and circle_info_2, so that family
   * is split by value.
   */
  public static final int circle_blue = 0x7f0801e7;

  public static final int circle_bus_campaign = 0x7f0801e8;

  public static final int circle_car_campaign = 0x7f0801e9;

  public static final int circle_en_campaign = 0x7f0801ea;

  public static final int circle_flight_campaign = 0x7f0801eb;

  public static final int circle_hotel_campaign = 0x7f0801ec;

  public static final int circle_info = 0x7f0801ed;

  public static final int circle_info_2 = 0x7f0801ee;

  /**
   * circle_info_2 is 0x7f0801ee and circle_transfer_campaign is 0x7f0801f0. A helper that selects
   * a campaign circle by product name must handle transfer as its own case, since its value does
   * not continue the run of the other five.
   */
  public static final int circle_transfer_campaign = 0x7f0801f0;

  public static final int city_guide_icon = 0x7f0801f1;

  public static final int close_multi_icon = 0x7f0801f2;

  public static final int cloud_progress = 0x7f0801f3;

  public static final int color_cursor = 0x7f0801f4;

  public static final int color_cursor_gray = 0x7f0801f5;

  /**
   * The com_facebook_ prefixed fields run unbroken from 0x7f0801f6 to 0x7f08020c, which is 0x20c -
   * 0x1f6 + 1 = 23 values for 23 fields. They are plain ints like every other field. Code outside
   * this class that uses them depends only on the field names, not on their position in this run.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0801f6;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0801f7;

  public static final int com_facebook_auth_dialog_header_background = 0x7f0801f8;

  public static final int com_facebook_button_background = 0x7f0801f9;

  public static final int com_facebook_button_icon = 0x7f0801fa;

  public static final int com_facebook_button_like_background = 0x7f0801fb;

  public static final int com_facebook_button_like_icon_selected = 0x7f0801fc;

  public static final int com_facebook_button_send_background = 0x7f0801fd;

  public static final int com_facebook_button_send_icon_blue = 0x7f0801fe;

  public static final int com_facebook_button_send_icon_white = 0x7f0801ff;

  public static final int com_facebook_close = 0x7f080200;

  public static final int com_facebook_favicon_blue = 0x7f080201;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f080202;

  public static final int com_facebook_profile_picture_blank_square = 0x7f080203;

  public static final int com_facebook_send_button_icon = 0x7f080204;

  public static final int com_facebook_tooltip_black_background = 0x7f080205;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f080206;

  public static final int com_facebook_tooltip_black_topnub = 0x7f080207;

  public static final int com_facebook_tooltip_black_xout = 0x7f080208;

  public static final int com_facebook_tooltip_blue_background = 0x7f080209;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f08020a;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f08020b;

  public static final int com_facebook_tooltip_blue_xout = 0x7f08020c;

  public static final int combined_shape = 0x7f08020d;

  public static final int common_full_open_on_phone = 0x7f08020e;

  /**
   * The common_google_signin_btn_ fields run from 0x7f08020f to 0x7f080220, 18 contiguous values.
   * common_full_open_on_phone sits just before them at 0x7f08020e. The dark, light, focused,
   * normal and disabled words in the names are not bits of the value; a theme switch must pick the
   * right field by name.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f08020f;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080210;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080211;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080212;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080213;

  public static final int common_google_signin_btn_icon_light = 0x7f080214;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080215;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080216;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080217;

  public static final int common_google_signin_btn_text_dark = 0x7f080218;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f080219;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f08021a;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08021b;

  public static final int common_google_signin_btn_text_disabled = 0x7f08021c;

  public static final int common_google_signin_btn_text_light = 0x7f08021d;

  public static final int common_google_signin_btn_text_light_focused = 0x7f08021e;

  public static final int common_google_signin_btn_text_light_normal = 0x7f08021f;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080220;

  /**
   * compare_arrows_24px (0x7f080221), ic_compare_arrows_24px (0x7f0803d7), ic_compare_arrows
   * (0x7f0803d6) and icon_compare_arrows (0x7f080607) are four distinct values. A refactor that
   * merges callers onto one of them changes which entry they display, even though the names read
   * alike.
   */
  public static final int compare_arrows_24px = 0x7f080221;

  public static final int content_copy = 0x7f080222;

  public static final int coupon_dotted = 0x7f080223;

  public static final int coupon_left_circle = 0x7f080224;

  public static final int coupon_right_circle = 0x7f080225;

  public static final int credit_card = 0x7f080226;

  public static final int cursor_color = 0x7f080227;

  public static final int cvc_help_amex = 0x7f080228;

  public static final int cvc_info = 0x7f080229;

  public static final int dark_mode_gift_icon = 0x7f08022a;

  public static final int dash_vertical = 0x7f08022b;

  public static final int date_range = 0x7f08022c;

  public static final int date_range_new = 0x7f08022d;

  /**
   * default_hotel is 0x7f080230, following date_range_new at 0x7f08022d. hotel_default2 at
   * 0x7f08031e and ic_hotel_dummy at 0x7f080482 are separate values. A fallback image chosen when
   * loading fails has to be one specific field, and the three are not interchangeable by value.
   */
  public static final int default_hotel = 0x7f080230;

  public static final int delete_button_background = 0x7f080235;

  public static final int design_fab_background = 0x7f080236;

  public static final int design_ic_visibility = 0x7f080237;

  public static final int design_ic_visibility_off = 0x7f080238;

  public static final int design_password_eye = 0x7f080239;

  public static final int design_snackbar_background = 0x7f08023a;

  public static final int directflight_icon = 0x7f08023c;

  /**
   * The trailing underscore in directions_bus_ is part of the identifier. Writing
   * R$drawable.directions_bus fails to compile, and the value 0x7f08023d is reachable only through
   * the exact name. info_action_ and map_location_dot__1_ below follow the same rule.
   */
  public static final int directions_bus_ = 0x7f08023d;

  public static final int dot = 0x7f08023e;

  public static final int dotted = 0x7f08023f;

  public static final int down_info_icon = 0x7f080240;

  public static final int down_test = 0x7f080241;

  public static final int edit_24px = 0x7f080242;

  public static final int edit_background = 0x7f080243;

  public static final int ekim_29 = 0x7f080244;

  /**
   * The en_ run, from en_arrow_back_navigation at 0x7f080245 to en_warning_icon_gray at
   * 0x7f08028b, has 71 fields over 0x28b - 0x245 + 1 = 71 values, with no skipped numbers.
   * en_arrow_down and en_arrow_up here (0x7f080247, 0x7f080248) are separate from arrow_down and
   * arrow_up (0x7f080093, 0x7f080097).
   */
  public static final int en_arrow_back_navigation = 0x7f080245;

  public static final int en_arrow_continue = 0x7f080246;

  public static final int en_arrow_down = 0x7f080247;

  public static final int en_arrow_up = 0x7f080248;

  public static final int en_background_alarm = 0x7f080249;

  public static final int en_bar_chart = 0x7f08024a;

  public static final int en_bg_flight_direction_selected_2 = 0x7f08024b;

  public static final int en_bg_flight_direction_selected_3 = 0x7f08024c;

  public static final int en_bg_flight_direction_selected_4 = 0x7f08024d;

  public static final int en_bg_rounded_gray_stroke = 0x7f08024e;

  public static final int en_bg_rounded_input_field = 0x7f08024f;

  public static final int en_bg_soft_corner_gray = 0x7f080250;

  public static final int en_bg_soft_corner_radius = 0x7f080251;

  public static final int en_bg_soft_corner_radius_baggage = 0x7f080252;

  public static final int en_bg_soft_corner_radius_green = 0x7f080253;

  public static final int en_bg_soft_corner_transparent = 0x7f080254;

  public static final int en_bg_stroke_gray = 0x7f080255;

  public static final int en_bg_stroke_gray_2 = 0x7f080256;

  public static final int en_black_cursor = 0x7f080257;

  public static final int en_btn_back = 0x7f080258;

  public static final int en_btn_inactive = 0x7f080259;

  public static final int en_btn_like = 0x7f08025a;

  public static final int en_callcenter = 0x7f08025b;

  public static final int en_check = 0x7f08025c;

  /**
   * en_checkbox_checked, en_checkbox_selector and en_checkbox_unchecked hold 0x7f08025d,
   * 0x7f08025e and 0x7f08025f. The selector sits between the two states only by alphabetical
   * placement. Code that sets a checkbox image should pass the field it wants, with no assumption
   * that the middle value relates to the outer two.
   */
  public static final int en_checkbox_checked = 0x7f08025d;

  public static final int en_checkbox_selector = 0x7f08025e;

  public static final int en_checkbox_unchecked = 0x7f08025f;

  public static final int en_chip_close = 0x7f080260;

  public static final int en_corner_radius_view_gray = 0x7f080261;

  public static final int en_corner_radius_view_green = 0x7f080262;

  public static final int en_custom_drawable_progress = 0x7f080263;

  public static final int en_discount = 0x7f080264;

  public static final int en_discount_new = 0x7f080265;

  public static final int en_discount_reverse = 0x7f080266;

  public static final int en_down_icon = 0x7f080267;

  public static final int en_down_icon_gray = 0x7f080268;

  public static final int en_dropdown_bg = 0x7f080269;

  public static final int en_empty = 0x7f08026a;

  /**
   * The en_ time-of-day fields come in gray/white pairs: evening at 0x7f08026b and 0x7f08026c,
   * then morning, night and noon at 0x7f080274 to 0x7f080279. Each white value is its gray value
   * plus one here. Morning does not follow evening by one, because other en_ fields sit between
   * them.
   */
  public static final int en_evening_gray = 0x7f08026b;

  public static final int en_evening_white = 0x7f08026c;

  public static final int en_gender_selector = 0x7f08026d;

  public static final int en_gender_selector_2 = 0x7f08026e;

  public static final int en_green_detail_tab_indicator_back = 0x7f08026f;

  public static final int en_icon_edit = 0x7f080270;

  public static final int en_icon_warning = 0x7f080271;

  public static final int en_icon_warning_gray = 0x7f080272;

  public static final int en_invoice_tab_selector = 0x7f080273;

  public static final int en_morning_gray = 0x7f080274;

  public static final int en_morning_white = 0x7f080275;

  public static final int en_night_gray = 0x7f080276;

  public static final int en_night_white = 0x7f080277;

  public static final int en_noon_gray = 0x7f080278;

  public static final int en_noon_white = 0x7f080279;

  public static final int en_notifications_active = 0x7f08027a;

  public static final int en_passenger_item_selector = 0x7f08027b;

  public static final int en_passenger_item_selector_2 = 0x7f08027c;

  public static final int en_passenger_text_selector = 0x7f08027d;

  public static final int en_people = 0x7f08027e;

  public static final int en_radio_button_tik_selector = 0x7f08027f;

  public static final int en_radio_with_arrows = 0x7f080280;

  public static final int en_star_active = 0x7f080281;

  public static final int en_star_passive = 0x7f080282;

  public static final int en_stroke_container_full_greenn = 0x7f080283;

  public static final int en_stroke_container_gray = 0x7f080284;

  public static final int en_text_color_selector_search_toolbar = 0x7f080285;

  /**
   * en_toggle_btn_off, en_toggle_btn_on, en_toggle_off, en_toggle_on and
   * en_toggle_selector_ios_style hold 0x7f080286 to 0x7f08028a. Code that flips a toggle image
   * should switch between two named fields, for example cond ? en_toggle_on : en_toggle_off,
   * rather than add or subtract 1 from the current ID.
   */
  public static final int en_toggle_btn_off = 0x7f080286;

  public static final int en_toggle_btn_on = 0x7f080287;

  public static final int en_toggle_off = 0x7f080288;

  public static final int en_toggle_on = 0x7f080289;

  public static final int en_toggle_selector_ios_style = 0x7f08028a;

  public static final int en_warning_icon_gray = 0x7f08028b;

  public static final int dornenex_app_logo = 0x7f08028c;

  public static final int dornenex_brand_text = 0x7f08028d;

  public static final int dornenex_logo = 0x7f08028e;

  public static final int dornenex_logo_login = 0x7f08028f;

  public static final int dornenex_transfer_text = 0x7f080290;

  public static final int error_outline_24px = 0x7f080291;

  public static final int eu_button_style_backgorund = 0x7f080292;

  public static final int eu_button_style_backgorund_white = 0x7f080293;

  public static final int eu_button_style_is_initial_enabled = 0x7f080294;

  public static final int evening_black = 0x7f080295;

  /**
   * The largest jump in the class lies here: evening_black is 0x7f080295 (entry 661) and
   * extra_light_radius8 is 0x7f0802f3 (entry 755), 94 apart. Any table indexed by entry must be
   * sized by the highest entry it stores, not by the number of fields, or it will overflow at this
   * point.
   */
  public static final int extra_light_radius8 = 0x7f0802f3;

  public static final int favorite_empty_list_item = 0x7f0802f4;

  public static final int file_invoice = 0x7f0802f5;

  public static final int file_lines = 0x7f0802f6;

  public static final int filter_background_new = 0x7f0802f7;

  /**
   * filter_chip_selector, filter_chip_stroke_background_selector and
   * filter_chip_text_color_selector hold 0x7f0802f8 to 0x7f0802fa. Although all three have
   * selector in the name, each is one int. Code that sets a chip's background, stroke and text
   * colour needs all three fields passed separately.
   */
  public static final int filter_chip_selector = 0x7f0802f8;

  public static final int filter_chip_stroke_background_selector = 0x7f0802f9;

  public static final int filter_chip_text_color_selector = 0x7f0802fa;

  public static final int filter_count_back_new = 0x7f0802fb;

  public static final int filter_departure_icon = 0x7f0802fc;

  public static final int filter_icon_new = 0x7f0802fd;

  public static final int filter_item_divider = 0x7f0802fe;

  public static final int filter_item_vertical_divider = 0x7f0802ff;

  public static final int filter_landing_icon = 0x7f080300;

  public static final int filter_list = 0x7f080301;

  public static final int filter_seat_plan = 0x7f080302;

  public static final int filter_sort_icon = 0x7f080303;

  public static final int filter_transfer = 0x7f080304;

  public static final int finance_app_image = 0x7f080305;

  public static final int flight_alarm_icon = 0x7f080306;

  public static final int flight_change_route = 0x7f080307;

  public static final int flight_direction_selected_right_black = 0x7f080308;

  public static final int food_gray = 0x7f080309;

  public static final int free_sms = 0x7f08030a;

  public static final int free_sms_tr = 0x7f08030b;

  public static final int gezgin_logo = 0x7f08030c;

  public static final int gift_card_new_year = 0x7f08030d;

  public static final int gift_card_sample = 0x7f08030e;

  /**
   * googleg_disabled_color_18 (0x7f08030f) and googleg_standard_color_18 (0x7f080310) are a pair
   * that differ by one. The trailing 18 is part of the name only. Enabling or disabling a button
   * image means choosing the other field; no bit in the value encodes enabled state.
   */
  public static final int googleg_disabled_color_18 = 0x7f08030f;

  public static final int googleg_standard_color_18 = 0x7f080310;

  public static final int gradient_bottom_to_top = 0x7f080311;

  public static final int gradient_green = 0x7f080312;

  public static final int gradient_green_90 = 0x7f080313;

  public static final int gray_frame = 0x7f080314;

  public static final int green_circle = 0x7f080315;

  public static final int green_circle_thick_stroke = 0x7f080316;

  public static final int green_left_arrow_long = 0x7f080317;

  public static final int green_solid_circle = 0x7f080318;

  public static final int guvenliturizm = 0x7f080319;

  public static final int haziran_16_19 = 0x7f08031a;

  public static final int hediye_karti_bg = 0x7f08031b;

  public static final int horizontal_dashed_line = 0x7f08031c;

  public static final int horizontal_progress = 0x7f08031d;

  public static final int hotel_default2 = 0x7f08031e;

  public static final int hotel_detail_tab_indicator_back = 0x7f08031f;

  public static final int hotel_room_rectangle_gray_bg = 0x7f080320;

  public static final int hotel_room_rectanle_green_bg = 0x7f080321;

  /**
   * The ic_ run stretches from ic_access_alarm_material at 0x7f080322 to ic_white_en_icon at
   * 0x7f0805ee, 717 values in all. Names inside it mix suffixes such as _24dp, _24px, _wrapper,
   * _green and _gray. None of these is reflected in the numbers, so filtering by suffix must be
   * done on names at the source level.
   */
  public static final int ic_access_alarm_material = 0x7f080322;

  public static final int ic_access_alarm_material_wrapper = 0x7f080323;

  public static final int ic_account_alarm = 0x7f080324;

  public static final int ic_account_bill = 0x7f080325;

  public static final int ic_account_cards = 0x7f080326;

  public static final int ic_account_dark_grey = 0x7f080327;

  /**
   * ic_account_dark_grey is 0x7f080327 and ic_account_dark_grey_wrapper is 0x7f080328. Throughout
   * the ic_ run many fields have a _wrapper partner, but the spacing varies. The caller must
   * decide which of the pair a view takes and name it, because one ID cannot be turned into the
   * other.
   */
  public static final int ic_account_dark_grey_wrapper = 0x7f080328;

  public static final int ic_account_encuzdan = 0x7f080329;

  public static final int ic_account_fav = 0x7f08032a;

  public static final int ic_account_favorites = 0x7f08032b;

  public static final int ic_account_notifications = 0x7f08032c;

  public static final int ic_account_passengers = 0x7f08032d;

  public static final int ic_account_pastsearchs = 0x7f08032e;

  public static final int ic_account_reservations = 0x7f08032f;

  public static final int ic_account_trips = 0x7f080330;

  /**
   * ic_acount_about and the other ic_acount_ fields are a separate prefix from ic_account_ above.
   * A search for one spelling will not find the other. The values, starting at 0x7f080331 here,
   * follow straight on from ic_account_trips at 0x7f080330.
   */
  public static final int ic_acount_about = 0x7f080331;

  public static final int ic_acount_campaigns = 0x7f080332;

  public static final int ic_acount_contact = 0x7f080333;

  public static final int ic_acount_faq = 0x7f080334;

  public static final int ic_acount_gezgin = 0x7f080335;

  public static final int ic_acount_giftcard = 0x7f080336;

  public static final int ic_acount_travelguide = 0x7f080337;

  public static final int ic_add_card_white = 0x7f080338;

  public static final int ic_add_card_white_wrapper = 0x7f080339;

  public static final int ic_add_circle = 0x7f08033a;

  /**
   * ic_add_circle_18_wrapper (0x7f08033b) has a lower value than ic_add_circle_18dp (0x7f08033c).
   * A rule like wrapper = base + 1 would fail here in the opposite direction, one more reason to
   * treat each _wrapper field as independent.
   */
  public static final int ic_add_circle_18_wrapper = 0x7f08033b;

  public static final int ic_add_circle_18dp = 0x7f08033c;

  public static final int ic_add_circle_dark_gray = 0x7f08033d;

  public static final int ic_add_circle_dark_gray_wrapper = 0x7f08033e;

  public static final int ic_add_circle_green = 0x7f08033f;

  public static final int ic_add_circle_green_wrapper = 0x7f080340;

  public static final int ic_add_circle_outline = 0x7f080341;

  public static final int ic_add_circle_outline_small = 0x7f080342;

  public static final int ic_add_circle_outline_small_wrapper = 0x7f080343;

  public static final int ic_add_circle_outline_wrapper = 0x7f080344;

  /**
   * ic_add_circle is 0x7f08033a and ic_add_circle_wrapper is 0x7f080345, 11 apart.
   * ic_add_circle_outline (0x7f080341) and its wrapper (0x7f080344) are 3 apart. These two cases
   * show that no fixed offset joins a base name to its _wrapper partner.
   */
  public static final int ic_add_circle_wrapper = 0x7f080345;

  public static final int ic_add_gray_24dp = 0x7f080346;

  public static final int ic_add_gray_24px = 0x7f080347;

  public static final int ic_add_new_24 = 0x7f080348;

  public static final int ic_add_white = 0x7f080349;

  public static final int ic_add_white_wrapper = 0x7f08034a;

  /**
   * ic_add_white_wrapper is 0x7f08034a and ic_airplane_dark_grey is 0x7f08034c, so one value is
   * skipped. Fields in this stretch continue to ascend, which keeps a sorted int array of them
   * valid for Arrays.binarySearch without any extra sort.
   */
  public static final int ic_airplane_dark_grey = 0x7f08034c;

  public static final int ic_airplane_dark_grey_wrapper = 0x7f08034d;

  public static final int ic_airplane_green = 0x7f08034e;

  public static final int ic_airplane_green_wrapper = 0x7f08034f;

  public static final int ic_airplane_grey_to_left = 0x7f080350;

  public static final int ic_airplane_grey_to_left_wrapper = 0x7f080351;

  public static final int ic_airplane_left = 0x7f080352;

  public static final int ic_airplane_right = 0x7f080353;

  public static final int ic_alarm_dark_gray = 0x7f080354;

  public static final int ic_alarm_dark_gray_wrapper = 0x7f080355;

  public static final int ic_alarm_off_grey = 0x7f080356;

  public static final int ic_alarm_off_grey_wrapper = 0x7f080357;

  public static final int ic_arrow_back_black_24 = 0x7f080358;

  public static final int ic_arrow_back_gray = 0x7f080359;

  public static final int ic_arrow_back_gray_wrapper = 0x7f08035a;

  public static final int ic_arrow_back_white = 0x7f08035b;

  public static final int ic_arrow_back_white_wrapper = 0x7f08035c;

  public static final int ic_arrow_dark_gray_outline = 0x7f08035d;

  public static final int ic_arrow_down_24dp = 0x7f08035e;

  public static final int ic_arrow_drop_down_gray = 0x7f08035f;

  public static final int ic_arrow_drop_down_gray_wrapper = 0x7f080360;

  public static final int ic_arrow_forward = 0x7f080361;

  public static final int ic_arrow_forward_black = 0x7f080362;

  public static final int ic_arrow_forward_dark_gray = 0x7f080363;

  public static final int ic_arrow_forward_dark_gray_wrapper = 0x7f080364;

  public static final int ic_arrow_forward_light_gray = 0x7f080365;

  /**
   * ic_arrow_forward_light_gray is 0x7f080365 and ic_arrow_forward_wrapper is 0x7f080367. The
   * wrapper here sits two above the last arrow_forward variant and six above ic_arrow_forward at
   * 0x7f080361. The only link between them is in the name.
   */
  public static final int ic_arrow_forward_wrapper = 0x7f080367;

  public static final int ic_arrow_long = 0x7f080368;

  public static final int ic_arrow_right = 0x7f080369;

  public static final int ic_arrow_right_black = 0x7f08036a;

  public static final int ic_arrow_right_dark_gray = 0x7f08036b;

  public static final int ic_arrow_right_dark_gray_wrapper = 0x7f08036c;

  public static final int ic_arrow_right_light_gray = 0x7f08036d;

  public static final int ic_arrow_simple_green = 0x7f08036e;

  public static final int ic_arrow_simple_green_wrapper = 0x7f08036f;

  public static final int ic_auto_renew = 0x7f080370;

  public static final int ic_auto_transmission = 0x7f080371;

  public static final int ic_autorenew = 0x7f080372;

  public static final int ic_badge_check = 0x7f080373;

  public static final int ic_badge_sample = 0x7f080374;

  /**
   * The 12x11 in ic_baggage_12x11 (0x7f080375) is a naming detail. The int does not carry width or
   * height, so layout code must not parse field names to size images; sizes come from the drawable
   * once resolved.
   */
  public static final int ic_baggage_12x11 = 0x7f080375;

  public static final int ic_baseline_arrow_forward_ios_24 = 0x7f080376;

  public static final int ic_baseline_check_circle = 0x7f080377;

  public static final int ic_baseline_child = 0x7f080378;

  public static final int ic_baseline_close_24 = 0x7f080379;

  public static final int ic_baseline_info = 0x7f08037a;

  public static final int ic_baseline_label = 0x7f08037b;

  public static final int ic_baseline_person_24 = 0x7f08037c;

  public static final int ic_baseline_search_24 = 0x7f08037d;

  public static final int ic_bg_green = 0x7f08037f;

  public static final int ic_bg_map = 0x7f080380;

  public static final int ic_bookmark = 0x7f080381;

  public static final int ic_bookmark_border = 0x7f080382;

  public static final int ic_bookmark_green = 0x7f080383;

  public static final int ic_bottom_accounts = 0x7f080384;

  public static final int ic_bottom_arrow = 0x7f080385;

  public static final int ic_bottom_favorites = 0x7f080386;

  public static final int ic_bottom_quick_operations = 0x7f080387;

  public static final int ic_bottom_search = 0x7f080388;

  public static final int ic_bottom_travels = 0x7f080389;

  public static final int ic_bubble = 0x7f08038a;

  public static final int ic_bus = 0x7f08038b;

  public static final int ic_bus_15x17dp = 0x7f08038c;

  /**
   * ic_bus_15x17dp is 0x7f08038c and ic_bus_gray is 0x7f080391, a step of 5. ic_bus_main_tab
   * (0x7f080392) and ic_bus_red_15x17dp (0x7f080394) follow with another skip. A bus icon picker
   * over these should list the fields it supports explicitly.
   */
  public static final int ic_bus_gray = 0x7f080391;

  public static final int ic_bus_main_tab = 0x7f080392;

  public static final int ic_bus_red_15x17dp = 0x7f080394;

  public static final int ic_bus_ticket_active = 0x7f080395;

  public static final int ic_bus_ticket_cancelled = 0x7f080396;

  /**
   * The eight ic_bus_time fields pair a base and a _green form for evening, morning, night and
   * noon, from 0x7f080397 to 0x7f08039e. Here green = base + 1 in every pair. This lets a reader
   * check a pair by eye, but code should still choose green or base by naming the field.
   */
  public static final int ic_bus_time_evening = 0x7f080397;

  public static final int ic_bus_time_evening_green = 0x7f080398;

  public static final int ic_bus_time_morning = 0x7f080399;

  public static final int ic_bus_time_morning_green = 0x7f08039a;

  public static final int ic_bus_time_night = 0x7f08039b;

  public static final int ic_bus_time_night_green = 0x7f08039c;

  public static final int ic_bus_time_noon = 0x7f08039d;

  public static final int ic_bus_time_noon_green = 0x7f08039e;

  public static final int ic_cabin_luggage = 0x7f0803a0;

  public static final int ic_calendar = 0x7f0803a1;

  public static final int ic_calendar_day = 0x7f0803a2;

  public static final int ic_calendar_gray = 0x7f0803a3;

  public static final int ic_calendar_gray_12 = 0x7f0803a4;

  public static final int ic_calendar_info = 0x7f0803a5;

  /**
   * The six ic_call_ fields for answer, answer_low, answer_video, answer_video_low, decline and
   * decline_low occupy 0x7f0803a6 to 0x7f0803ab in that order. ic_call_gray_24dp at 0x7f0803ac
   * continues the run but is not part of that naming pattern, so a range check over 0x3a6 to 0x3ac
   * would include it.
   */
  public static final int ic_call_answer = 0x7f0803a6;

  public static final int ic_call_answer_low = 0x7f0803a7;

  public static final int ic_call_answer_video = 0x7f0803a8;

  public static final int ic_call_answer_video_low = 0x7f0803a9;

  public static final int ic_call_decline = 0x7f0803aa;

  public static final int ic_call_decline_low = 0x7f0803ab;

  public static final int ic_call_gray_24dp = 0x7f0803ac;

  public static final int ic_call_gray_wrapper = 0x7f0803ad;

  public static final int ic_campaign = 0x7f0803af;

  public static final int ic_cancel_black_24dp = 0x7f0803b2;

  public static final int ic_cancel_ticket_green = 0x7f0803b3;

  public static final int ic_cancel_ticket_green_wrapper = 0x7f0803b4;

  public static final int ic_car_green = 0x7f0803b6;

  public static final int ic_car_insurance = 0x7f0803b7;

  public static final int ic_celebrity_calendar = 0x7f0803b8;

  public static final int ic_check_regular_gray = 0x7f0803b9;

  public static final int ic_check_regular_gray_wrapper = 0x7f0803ba;

  public static final int ic_check_regular_green = 0x7f0803bb;

  public static final int ic_check_regular_green_wrapper = 0x7f0803bc;

  public static final int ic_check_regular_white = 0x7f0803bd;

  public static final int ic_circle_info_orange = 0x7f0803bf;

  public static final int ic_city_icons_airlines = 0x7f0803c0;

  public static final int ic_city_icons_airlines_wrapper = 0x7f0803c1;

  public static final int ic_city_icons_flight_time = 0x7f0803c2;

  public static final int ic_city_icons_flight_time_wrapper = 0x7f0803c3;

  public static final int ic_city_icons_last_success = 0x7f0803c4;

  public static final int ic_city_icons_last_success_wrapper = 0x7f0803c5;

  public static final int ic_city_icons_local_time = 0x7f0803c6;

  public static final int ic_city_icons_local_time_wrapper = 0x7f0803c7;

  public static final int ic_city_icons_location = 0x7f0803c8;

  public static final int ic_city_icons_location_wrapper = 0x7f0803c9;

  public static final int ic_city_icons_weather = 0x7f0803ca;

  public static final int ic_city_icons_weather_wrapper = 0x7f0803cb;

  public static final int ic_clear_black_24 = 0x7f0803cc;

  public static final int ic_clock = 0x7f0803cd;

  public static final int ic_clock_black_24dp = 0x7f0803ce;

  /**
   * ic_close (0x7f0803d0), ic_close_24dp (0x7f0803d1), ic_icon_close (0x7f080494), icon_close_new
   * (0x7f080606) and ic_close_white (0x7f0803d5) are each distinct. Close buttons in different
   * screens may reference different ones. Changing which field one screen uses will not affect the
   * others, since each holds its own literal.
   */
  public static final int ic_close = 0x7f0803d0;

  public static final int ic_close_24dp = 0x7f0803d1;

  public static final int ic_close_bus_srp = 0x7f0803d2;

  public static final int ic_close_dark_gray = 0x7f0803d3;

  public static final int ic_close_dark_gray_wrapper = 0x7f0803d4;

  public static final int ic_close_white = 0x7f0803d5;

  public static final int ic_compare_arrows = 0x7f0803d6;

  public static final int ic_compare_arrows_24px = 0x7f0803d7;

  public static final int ic_compare_arrows_white = 0x7f0803d8;

  public static final int ic_compare_arrows_white_wrapper = 0x7f0803d9;

  public static final int ic_compare_arrows_wrapper = 0x7f0803da;

  public static final int ic_confirmation_green = 0x7f0803db;

  public static final int ic_confirmation_green_wrapper = 0x7f0803dc;

  public static final int ic_contact_green = 0x7f0803dd;

  public static final int ic_contact_green_wrapper = 0x7f0803de;

  public static final int ic_corporation_invoice = 0x7f0803df;

  public static final int ic_corporation_invoice_wrapper = 0x7f0803e0;

  public static final int ic_coupon = 0x7f0803e1;

  public static final int ic_coupon_large = 0x7f0803e2;

  public static final int ic_credit_card_green = 0x7f0803e3;

  public static final int ic_credit_card_green_wrapper = 0x7f0803e4;

  public static final int ic_cvv_info = 0x7f0803e5;

  public static final int ic_date_24dp = 0x7f0803e6;

  public static final int ic_date_24dp_gray = 0x7f0803e7;

  public static final int ic_date_24dp_wrapper = 0x7f0803e8;

  public static final int ic_date_gray = 0x7f0803e9;

  public static final int ic_date_gray_wrapper = 0x7f0803ea;

  public static final int ic_delete_24dp = 0x7f0803eb;

  public static final int ic_delete_white_24dp = 0x7f0803ec;

  public static final int ic_detail_favorite = 0x7f0803ee;

  public static final int ic_detail_hotel_clicked = 0x7f0803ef;

  public static final int ic_directions_bus_disable = 0x7f0803f0;

  public static final int ic_done_green = 0x7f0803f1;

  public static final int ic_done_green_wrapper = 0x7f0803f2;

  public static final int ic_dot = 0x7f0803f3;

  public static final int ic_dot_dark = 0x7f0803f4;

  public static final int ic_dot_icon = 0x7f0803f5;

  public static final int ic_dotted_vertical = 0x7f0803f6;

  public static final int ic_double_quote_left = 0x7f0803f7;

  public static final int ic_double_quote_right = 0x7f0803f8;

  public static final int ic_down_arrow = 0x7f0803f9;

  public static final int ic_down_filter = 0x7f0803fa;

  public static final int ic_down_green = 0x7f0803fb;

  public static final int ic_down_green_wrapper = 0x7f0803fc;

  public static final int ic_down_grey = 0x7f0803fd;

  public static final int ic_down_grey_wrapper = 0x7f0803fe;

  public static final int ic_en_btn_back = 0x7f080400;

  public static final int ic_en_son = 0x7f080401;

  public static final int ic_encoin = 0x7f080402;

  public static final int ic_encuzdan_history = 0x7f080403;

  public static final int ic_encuzdan_history_wrapper = 0x7f080404;

  public static final int ic_dornenex_finance = 0x7f080405;

  public static final int ic_event_seat = 0x7f080407;

  public static final int ic_facebook = 0x7f080408;

  public static final int ic_facebook_button_bg = 0x7f080409;

  public static final int ic_facebook_circular_logo = 0x7f08040a;

  public static final int ic_facebook_rounded = 0x7f08040b;

  public static final int ic_facebook_rounded_wrapper = 0x7f08040c;

  public static final int ic_facebook_white_circular = 0x7f08040d;

  public static final int ic_facebook_wrapper = 0x7f08040e;

  public static final int ic_failure = 0x7f08040f;

  public static final int ic_faq_question = 0x7f080410;

  public static final int ic_faq_question_wrapper = 0x7f080411;

  public static final int ic_favorite = 0x7f080412;

  public static final int ic_favorite_date_divider = 0x7f080413;

  public static final int ic_favorite_heart = 0x7f080414;

  public static final int ic_favorite_hotel_person = 0x7f080415;

  public static final int ic_favorite_list_delete = 0x7f080416;

  public static final int ic_favorite_list_update = 0x7f080417;

  public static final int ic_favorite_no_flight_info = 0x7f080418;

  public static final int ic_favorite_options = 0x7f080419;

  public static final int ic_favorite_person = 0x7f08041a;

  public static final int ic_favorite_plane = 0x7f08041b;

  public static final int ic_favorite_search = 0x7f08041c;

  public static final int ic_favorite_share = 0x7f08041d;

  public static final int ic_favorite_way_arrow = 0x7f08041e;

  public static final int ic_favorited = 0x7f08041f;

  public static final int ic_favorited_green = 0x7f080420;

  public static final int ic_filled_auto_transmission = 0x7f080421;

  public static final int ic_filled_fuel = 0x7f080422;

  public static final int ic_filled_manual_transmission = 0x7f080423;

  /**
   * ic_filled_star is 0x7f080424, ic_star is 0x7f0805ab, ic_rate_star is 0x7f080579 and
   * en_star_active is 0x7f080281. A star-rating view that needs filled and empty images must be
   * handed two named fields. Comparing a stored ID against one of these tells nothing about the
   * others.
   */
  public static final int ic_filled_star = 0x7f080424;

  public static final int ic_filter_airport = 0x7f080425;

  public static final int ic_filter_airport_wrapper = 0x7f080426;

  public static final int ic_filter_baggage = 0x7f080427;

  public static final int ic_filter_baggage_wrapper = 0x7f080428;

  public static final int ic_filter_dark_gray = 0x7f080429;

  public static final int ic_filter_dark_gray_wrapper = 0x7f08042a;

  public static final int ic_filter_price = 0x7f08042b;

  public static final int ic_filter_price_green = 0x7f08042c;

  public static final int ic_filter_price_green_wrapper = 0x7f08042d;

  public static final int ic_filter_price_wrapper = 0x7f08042e;

  public static final int ic_filter_time = 0x7f08042f;

  public static final int ic_filter_time_green = 0x7f080430;

  public static final int ic_filter_time_green_wrapper = 0x7f080431;

  public static final int ic_filter_time_wrapper = 0x7f080432;

  public static final int ic_finance = 0x7f080433;

  public static final int ic_flight = 0x7f080435;

  public static final int ic_flight_black_right = 0x7f080436;

  public static final int ic_flight_blue_material = 0x7f080437;

  public static final int ic_flight_blue_material_wrapper = 0x7f080438;

  public static final int ic_flight_fav_blank = 0x7f080439;

  public static final int ic_flight_filter = 0x7f08043a;

  public static final int ic_flight_green_material = 0x7f08043b;

  public static final int ic_flight_land_24dp = 0x7f08043c;

  public static final int ic_flight_land_wrapper = 0x7f08043d;

  /**
   * ic_flight_land_wrapper is 0x7f08043d and ic_flight_main_tab is 0x7f080442, a gap of 5 inside
   * the ic_flight run. The ic_flight fields are therefore not a dense block, and any array built
   * from them needs explicit entries.
   */
  public static final int ic_flight_main_tab = 0x7f080442;

  public static final int ic_flight_rating_can_be_better = 0x7f080443;

  public static final int ic_flight_rating_perfect = 0x7f080444;

  public static final int ic_flight_right_gray = 0x7f080445;

  public static final int ic_flight_small = 0x7f080446;

  public static final int ic_flight_small_wrapper = 0x7f080447;

  public static final int ic_flight_success = 0x7f080448;

  public static final int ic_flight_success_green = 0x7f080449;

  public static final int ic_flight_success_wrapper = 0x7f08044a;

  public static final int ic_flight_take_off_green = 0x7f08044b;

  public static final int ic_flight_take_off_green_wrapper = 0x7f08044c;

  public static final int ic_flight_takeoff_24dp = 0x7f08044d;

  public static final int ic_flight_takeoff_24dp_wrapper = 0x7f08044e;

  public static final int ic_flight_time = 0x7f08044f;

  public static final int ic_flight_time_wrapper = 0x7f080450;

  public static final int ic_flight_top_right_green = 0x7f080451;

  public static final int ic_flight_ty_close = 0x7f080452;

  public static final int ic_flight_ty_location = 0x7f080453;

  public static final int ic_flight_ty_share = 0x7f080454;

  public static final int ic_flight_ty_title = 0x7f080455;

  public static final int ic_flight_white_material = 0x7f080456;

  public static final int ic_flight_wrapper = 0x7f080457;

  public static final int ic_forward = 0x7f080458;

  public static final int ic_forward_campaign_item = 0x7f080459;

  public static final int ic_fuel = 0x7f08045a;

  /**
   * ic_gender_female and its wrapper are 0x7f08045b and 0x7f08045c; ic_gender_male and its wrapper
   * are 0x7f08045d and 0x7f08045e. A gender-to-icon choice should be a conditional over two named
   * fields. Arithmetic from one gender's value to the other's depends on today's literals.
   */
  public static final int ic_gender_female = 0x7f08045b;

  public static final int ic_gender_female_wrapper = 0x7f08045c;

  public static final int ic_gender_male = 0x7f08045d;

  public static final int ic_gender_male_wrapper = 0x7f08045e;

  public static final int ic_giftcard = 0x7f08045f;

  public static final int ic_google_logo = 0x7f080460;

  public static final int ic_google_plus = 0x7f080461;

  public static final int ic_google_plus_logo = 0x7f080462;

  public static final int ic_google_plus_wrapper = 0x7f080463;

  public static final int ic_google_white_circular = 0x7f080464;

  public static final int ic_graph_dark_gray = 0x7f080465;

  public static final int ic_graph_dark_gray_wrapper = 0x7f080466;

  public static final int ic_gray_expand_down = 0x7f080467;

  public static final int ic_gray_expand_up = 0x7f080468;

  public static final int ic_green_arrow_down = 0x7f080469;

  public static final int ic_green_close = 0x7f08046a;

  public static final int ic_green_close_icon = 0x7f08046b;

  public static final int ic_green_down = 0x7f08046c;

  public static final int ic_green_filter = 0x7f08046d;

  public static final int ic_green_list = 0x7f08046e;

  public static final int ic_green_right_arrow = 0x7f08046f;

  public static final int ic_green_search = 0x7f080470;

  public static final int ic_guests_gray = 0x7f080471;

  public static final int ic_guests_green = 0x7f080472;

  public static final int ic_hand_baggage = 0x7f080473;

  public static final int ic_hand_baggage_wrapper = 0x7f080474;

  public static final int ic_help_outline = 0x7f080475;

  /**
   * The four ic_homepage_ fields, bus, car, flight and hotel, are 0x7f080476 to 0x7f080479. They
   * are exactly four consecutive values, so an int array {bus, car, flight, hotel} written with
   * these fields can be indexed by tab position without storing any raw number.
   */
  public static final int ic_homepage_bus = 0x7f080476;

  public static final int ic_homepage_car = 0x7f080477;

  public static final int ic_homepage_flight = 0x7f080478;

  public static final int ic_homepage_hotel = 0x7f080479;

  public static final int ic_horizontal_menu = 0x7f08047a;

  public static final int ic_hotel_banner_bg = 0x7f08047b;

  public static final int ic_hotel_detail_back = 0x7f08047c;

  public static final int ic_hotel_detail_left_arrow = 0x7f08047d;

  public static final int ic_hotel_detail_right_arrow = 0x7f08047f;

  public static final int ic_hotel_detail_star = 0x7f080480;

  public static final int ic_hotel_detail_user = 0x7f080481;

  public static final int ic_hotel_dummy = 0x7f080482;

  public static final int ic_hotel_fav_blank = 0x7f080483;

  public static final int ic_hotel_gray = 0x7f080484;

  public static final int ic_hotel_green = 0x7f080485;

  public static final int ic_hotel_icon = 0x7f080486;

  public static final int ic_hotel_into_arrow = 0x7f080487;

  public static final int ic_hotel_phone = 0x7f080488;

  public static final int ic_hotel_rule_arrow = 0x7f080489;

  public static final int ic_hotel_rules = 0x7f08048a;

  public static final int ic_hotel_search_list_icon = 0x7f08048b;

  public static final int ic_hotel_search_map_icon = 0x7f08048c;

  public static final int ic_icon_add = 0x7f08048d;

  public static final int ic_icon_airport = 0x7f08048e;

  public static final int ic_icon_alarm = 0x7f08048f;

  public static final int ic_icon_alert_orange_new = 0x7f080490;

  public static final int ic_icon_alert_orange_new_wrapper = 0x7f080491;

  public static final int ic_icon_arrow_bggrey = 0x7f080492;

  public static final int ic_icon_arrowright_16px = 0x7f080493;

  public static final int ic_icon_close = 0x7f080494;

  public static final int ic_icon_close_wrapper = 0x7f080495;

  public static final int ic_icon_document = 0x7f080496;

  public static final int ic_icon_favorite_black = 0x7f080497;

  public static final int ic_icon_favorited = 0x7f080498;

  public static final int ic_icon_hotel_baby_rule = 0x7f080499;

  public static final int ic_icon_hotel_discount = 0x7f08049a;

  public static final int ic_icon_hotel_location = 0x7f08049b;

  public static final int ic_icon_incurance = 0x7f08049c;

  public static final int ic_icon_location = 0x7f08049d;

  public static final int ic_icon_location_wrapper = 0x7f08049e;

  public static final int ic_icon_map_location = 0x7f08049f;

  public static final int ic_icon_masterpass = 0x7f0804a0;

  public static final int ic_icon_not_favorite = 0x7f0804a1;

  public static final int ic_icon_not_favorite_white = 0x7f0804a2;

  public static final int ic_icon_otel = 0x7f0804a3;

  public static final int ic_icon_return_icon_oneway = 0x7f0804a4;

  public static final int ic_icon_safe = 0x7f0804a5;

  public static final int ic_icon_success = 0x7f0804a6;

  public static final int ic_icon_tapas = 0x7f0804a7;

  public static final int ic_icon_thankyou_warning = 0x7f0804a8;

  public static final int ic_icon_tick_border_green = 0x7f0804a9;

  public static final int ic_icon_zoom = 0x7f0804aa;

  public static final int ic_image = 0x7f0804ab;

  public static final int ic_img_minus_red = 0x7f0804ac;

  public static final int ic_img_minus_red_wrapper = 0x7f0804ad;

  public static final int ic_import_export = 0x7f0804ae;

  public static final int ic_import_export_gray = 0x7f0804af;

  public static final int ic_import_export_gray_wrapper = 0x7f0804b0;

  public static final int ic_import_export_horizontal = 0x7f0804b1;

  public static final int ic_import_export_horizontal_wrapper = 0x7f0804b2;

  public static final int ic_import_export_wrapper = 0x7f0804b3;

  public static final int ic_important_info = 0x7f0804b4;

  public static final int ic_individual = 0x7f0804b5;

  public static final int ic_individual_invoice_wrapper = 0x7f0804b6;

  public static final int ic_info = 0x7f0804b7;

  public static final int ic_info_gray = 0x7f0804b8;

  public static final int ic_info_gray_small = 0x7f0804b9;

  public static final int ic_info_gray_small_wrapper = 0x7f0804ba;

  public static final int ic_info_gray_wrapper = 0x7f0804bb;

  public static final int ic_info_green = 0x7f0804bc;

  public static final int ic_info_green_wrapper = 0x7f0804bd;

  public static final int ic_info_material = 0x7f0804bf;

  public static final int ic_info_material_wrapper = 0x7f0804c0;

  public static final int ic_info_new_16 = 0x7f0804c1;

  public static final int ic_info_orange = 0x7f0804c2;

  public static final int ic_info_white = 0x7f0804c3;

  public static final int ic_info_wrapper = 0x7f0804c4;

  public static final int ic_info_yellow_16 = 0x7f0804c5;

  public static final int ic_invoice = 0x7f0804c7;

  public static final int ic_invoice_green = 0x7f0804c8;

  public static final int ic_invoice_green_wrapper = 0x7f0804c9;

  public static final int ic_invoice_vector = 0x7f0804ca;

  public static final int ic_invoice_wrapper = 0x7f0804cb;

  /**
   * The ic_keyboard_arrow_ fields run from 0x7f0804cd to 0x7f0804dd. Right-arrow names include
   * both dark_gray and gray_dark word orders, at 0x7f0804d6 and 0x7f0804d8. Each spelling is its
   * own field, so the exact word order must be written.
   */
  public static final int ic_keyboard_arrow_down = 0x7f0804cd;

  public static final int ic_keyboard_arrow_down_24dp = 0x7f0804ce;

  public static final int ic_keyboard_arrow_down_wrapper = 0x7f0804cf;

  public static final int ic_keyboard_arrow_left = 0x7f0804d0;

  public static final int ic_keyboard_arrow_left_gray_dark_24dp = 0x7f0804d1;

  public static final int ic_keyboard_arrow_left_gray_dark_24dp_wrapper = 0x7f0804d2;

  public static final int ic_keyboard_arrow_left_green = 0x7f0804d3;

  public static final int ic_keyboard_arrow_left_green_wrapper = 0x7f0804d4;

  public static final int ic_keyboard_arrow_right = 0x7f0804d5;

  public static final int ic_keyboard_arrow_right_dark_gray_24dp = 0x7f0804d6;

  public static final int ic_keyboard_arrow_right_dark_gray_wrapper = 0x7f0804d7;

  public static final int ic_keyboard_arrow_right_gray_dark_24dp = 0x7f0804d8;

  public static final int ic_keyboard_arrow_right_gray_dark_wrapper = 0x7f0804d9;

  public static final int ic_keyboard_arrow_right_green = 0x7f0804da;

  public static final int ic_keyboard_arrow_right_green_wrapper = 0x7f0804db;

  public static final int ic_keyboard_arrow_up = 0x7f0804dc;

  public static final int ic_keyboard_arrow_up_wrapper = 0x7f0804dd;

  public static final int ic_keyboard_black_24dp = 0x7f0804de;

  public static final int ic_landing_world = 0x7f0804df;

  public static final int ic_last_room = 0x7f0804e0;

  /**
   * ic_launcher, ic_launcher_background and ic_launcher_foreground are 0x7f0804e1, 0x7f0804e2 and
   * 0x7f0804e3. They are plain ints like the rest. Nothing in this class requires them to be read
   * together, so any code that combines foreground and background must name both fields.
   */
  public static final int ic_launcher = 0x7f0804e1;

  public static final int ic_launcher_background = 0x7f0804e2;

  public static final int ic_launcher_foreground = 0x7f0804e3;

  public static final int ic_linear_scale = 0x7f0804e4;

  public static final int ic_linear_scale_wrapper = 0x7f0804e5;

  public static final int ic_local_airport = 0x7f0804e9;

  public static final int ic_location = 0x7f0804ea;

  public static final int ic_lock_icon = 0x7f0804ec;

  public static final int ic_logo_green = 0x7f0804ed;

  public static final int ic_logo_green_wrapper = 0x7f0804ee;

  public static final int ic_logo_grey = 0x7f0804ef;

  public static final int ic_logo_grey_wrapper = 0x7f0804f0;

  public static final int ic_logo_white = 0x7f0804f1;

  public static final int ic_logo_white_wrapper = 0x7f0804f2;

  public static final int ic_luggage = 0x7f0804f3;

  public static final int ic_luggage_wrapper = 0x7f0804f4;

  /**
   * ic_m3_chip_check (0x7f0804f5), ic_m3_chip_checked_circle (0x7f0804f6) and ic_m3_chip_close
   * (0x7f0804f7) are separate from ic_mtrl_chip_checked_black, ic_mtrl_chip_checked_circle and
   * ic_mtrl_chip_close_circle at 0x7f08052a to 0x7f08052c. Same-looking suffixes under the two
   * prefixes hold different values.
   */
  public static final int ic_m3_chip_check = 0x7f0804f5;

  public static final int ic_m3_chip_checked_circle = 0x7f0804f6;

  public static final int ic_m3_chip_close = 0x7f0804f7;

  public static final int ic_magnifying = 0x7f0804f8;

  public static final int ic_manual_transmission = 0x7f0804f9;

  public static final int ic_map_black_pin = 0x7f0804fa;

  public static final int ic_map_blue = 0x7f0804fb;

  public static final int ic_map_explorer_current_location = 0x7f0804fc;

  public static final int ic_map_explorer_marker = 0x7f0804fd;

  public static final int ic_map_gray = 0x7f0804fe;

  public static final int ic_map_gray_pin = 0x7f0804ff;

  public static final int ic_map_green_pin = 0x7f080500;

  public static final int ic_map_light_green_pin = 0x7f080501;

  public static final int ic_map_list = 0x7f080502;

  public static final int ic_map_pin_blue = 0x7f080503;

  public static final int ic_map_view = 0x7f080504;

  public static final int ic_map_white_pin = 0x7f080505;

  public static final int ic_mastercard = 0x7f080506;

  public static final int ic_menu = 0x7f080507;

  public static final int ic_menu_campaign = 0x7f080508;

  public static final int ic_menu_campaign_new = 0x7f080509;

  public static final int ic_menu_cancle_ticket = 0x7f08050a;

  public static final int ic_menu_city_guide = 0x7f08050b;

  public static final int ic_menu_contact_green = 0x7f08050c;

  public static final int ic_menu_dots = 0x7f08050d;

  public static final int ic_menu_dots_white = 0x7f08050e;

  public static final int ic_menu_dots_white_wrapper = 0x7f08050f;

  public static final int ic_menu_dots_wrapper = 0x7f080510;

  public static final int ic_menu_dornenex_wallet_wrapper = 0x7f080511;

  public static final int ic_menu_faq_menu = 0x7f080512;

  public static final int ic_menu_favorites = 0x7f080513;

  public static final int ic_menu_flight_takeoff = 0x7f080514;

  public static final int ic_menu_hotel_green = 0x7f080515;

  public static final int ic_menu_info_green = 0x7f080516;

  public static final int ic_menu_invoice_info = 0x7f080517;

  public static final int ic_menu_my_passengers = 0x7f080518;

  public static final int ic_menu_my_reservations = 0x7f080519;

  public static final int ic_menu_my_saved_cards = 0x7f08051a;

  public static final int ic_menu_previous_search = 0x7f08051b;

  public static final int ic_menu_price_alarm = 0x7f08051c;

  public static final int ic_menu_profile_settings = 0x7f08051d;

  public static final int ic_menu_search_flight = 0x7f08051e;

  public static final int ic_menu_ticket = 0x7f08051f;

  public static final int ic_menu_traveler = 0x7f080520;

  public static final int ic_menu_wrapper = 0x7f080521;

  /**
   * ic_minus_disabled and ic_minus_enabled hold 0x7f080522 and 0x7f080523; ic_plus_disabled and
   * ic_plus_enabled hold 0x7f080562 and 0x7f080563. A stepper that greys out a button at its
   * limit, say at 0 for minus, must switch between the two named fields. The ID carries no enabled
   * flag a view could read.
   */
  public static final int ic_minus_disabled = 0x7f080522;

  public static final int ic_minus_enabled = 0x7f080523;

  public static final int ic_moon = 0x7f080524;

  public static final int ic_more_horiz = 0x7f080525;

  public static final int ic_more_vert = 0x7f080526;

  public static final int ic_more_vert_wrapper = 0x7f080527;

  public static final int ic_morning = 0x7f080528;

  public static final int ic_mtrl_checked_circle = 0x7f080529;

  public static final int ic_mtrl_chip_checked_black = 0x7f08052a;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08052b;

  public static final int ic_mtrl_chip_close_circle = 0x7f08052c;

  public static final int ic_my_passengers = 0x7f08052d;

  public static final int ic_my_passengers_wrapper = 0x7f08052e;

  public static final int ic_my_reservations = 0x7f08052f;

  public static final int ic_my_reservations_wrapper = 0x7f080530;

  public static final int ic_navigate_next = 0x7f080531;

  public static final int ic_near_me = 0x7f080532;

  public static final int ic_new_add = 0x7f080533;

  public static final int ic_new_share = 0x7f080534;

  public static final int ic_night = 0x7f080535;

  public static final int ic_no_filtered_list = 0x7f080536;

  public static final int ic_no_luggage = 0x7f080537;

  public static final int ic_no_luggage_wrapper = 0x7f080538;

  /**
   * The ic_norecord_ and ic_norecords_ fields pair each base with a _wrapper one above it, from
   * 0x7f08053a to 0x7f080545: cards, history, tickets, wallet, passengers, reservation. The two
   * prefixes differ by one letter and both compile, so the exact spelling decides which pair a
   * caller gets.
   */
  public static final int ic_norecord_cards = 0x7f08053a;

  public static final int ic_norecord_cards_wrapper = 0x7f08053b;

  public static final int ic_norecord_history = 0x7f08053c;

  public static final int ic_norecord_history_wrapper = 0x7f08053d;

  public static final int ic_norecord_tickets = 0x7f08053e;

  public static final int ic_norecord_tickets_wrapper = 0x7f08053f;

  public static final int ic_norecord_wallet = 0x7f080540;

  public static final int ic_norecord_wallet_wrapper = 0x7f080541;

  public static final int ic_norecords_passengers = 0x7f080542;

  public static final int ic_norecords_passengers_wrapper = 0x7f080543;

  public static final int ic_norecords_reservation = 0x7f080544;

  public static final int ic_norecords_reservation_wrapper = 0x7f080545;

  public static final int ic_notification_wrapper = 0x7f080546;

  public static final int ic_notifications = 0x7f080547;

  public static final int ic_notifications_blue_wrapper = 0x7f080548;

  public static final int ic_notifications_white = 0x7f080549;

  public static final int ic_ok = 0x7f08054a;

  public static final int ic_one_way_flights = 0x7f08054b;

  public static final int ic_one_way_flights_wrapper = 0x7f08054c;

  public static final int ic_online_checkin = 0x7f08054d;

  public static final int ic_online_checkin_about = 0x7f08054e;

  public static final int ic_order = 0x7f08054f;

  public static final int ic_oval_white = 0x7f080550;

  public static final int ic_oval_white_wrapper = 0x7f080551;

  public static final int ic_party = 0x7f080552;

  public static final int ic_passport_angle_right = 0x7f080554;

  public static final int ic_passport_info = 0x7f080555;

  public static final int ic_passport_person = 0x7f080556;

  public static final int ic_payment_down = 0x7f080557;

  public static final int ic_payment_info_black = 0x7f080558;

  public static final int ic_payment_up = 0x7f080559;

  public static final int ic_pen = 0x7f08055a;

  public static final int ic_people_dark_gray = 0x7f08055b;

  public static final int ic_people_dark_gray_wrapper = 0x7f08055c;

  public static final int ic_person = 0x7f08055d;

  public static final int ic_person_add_white_24dp = 0x7f08055e;

  public static final int ic_person_add_white_wrapper = 0x7f08055f;

  public static final int ic_pin_header = 0x7f080560;

  public static final int ic_plane_white_up = 0x7f080561;

  public static final int ic_plus_disabled = 0x7f080562;

  public static final int ic_plus_enabled = 0x7f080563;

  public static final int ic_pnr_new = 0x7f080565;

  public static final int ic_power_settings = 0x7f080566;

  public static final int ic_power_settings_wrapper = 0x7f080567;

  public static final int ic_previous_search_green = 0x7f080568;

  public static final int ic_previous_search_green_wrapper = 0x7f080569;

  public static final int ic_price_alarm_green = 0x7f08056a;

  public static final int ic_price_alarm_green_wrapper = 0x7f08056b;

  public static final int ic_promoted_flight_badge = 0x7f08056c;

  public static final int ic_provision = 0x7f08056d;

  public static final int ic_quick_menu_fav = 0x7f08056e;

  public static final int ic_quick_operations_online_checkin = 0x7f08056f;

  public static final int ic_quick_operations_pnr = 0x7f080570;

  public static final int ic_quick_operations_ticket_cancel = 0x7f080571;

  /**
   * The ic_radio_checked_circular group holds 0x7f080572 for the base, 0x7f080573 for disabled,
   * 0x7f080574 for the disabled wrapper and 0x7f080575 for the wrapper. So the checked wrapper is
   * 3 above its base, while ic_radio_unchecked_circular at 0x7f080576 has its wrapper at
   * 0x7f080577, just 1 above.
   */
  public static final int ic_radio_checked_circular = 0x7f080572;

  public static final int ic_radio_checked_circular_disabled = 0x7f080573;

  public static final int ic_radio_checked_circular_disabled_wrapper = 0x7f080574;

  public static final int ic_radio_checked_circular_wrapper = 0x7f080575;

  public static final int ic_radio_unchecked_circular = 0x7f080576;

  public static final int ic_radio_unchecked_circular_wrapper = 0x7f080577;

  public static final int ic_range = 0x7f080578;

  public static final int ic_rate_star = 0x7f080579;

  public static final int ic_rating_can_be_better = 0x7f08057a;

  public static final int ic_rating_image = 0x7f08057b;

  public static final int ic_rating_perfect = 0x7f08057c;

  public static final int ic_rating_stars = 0x7f08057d;

  public static final int ic_receipt = 0x7f08057e;

  public static final int ic_remove_circle = 0x7f08057f;

  public static final int ic_remove_circle_green = 0x7f080580;

  public static final int ic_remove_circle_green_wrapper = 0x7f080581;

  public static final int ic_remove_circle_wrapper = 0x7f080582;

  public static final int ic_review_google = 0x7f080583;

  public static final int ic_right_arrow_with_background = 0x7f080584;

  public static final int ic_room_selected = 0x7f080585;

  public static final int ic_room_unselected = 0x7f080586;

  /**
   * ic_rotate_right (0x7f080588) follows ic_room_unselected (0x7f080586) with one value skipped.
   * ic_room_selected and ic_room_unselected are 0x7f080585 and 0x7f080586. A room checkbox should
   * use those two fields by name for its selected and unselected states.
   */
  public static final int ic_rotate_right = 0x7f080588;

  public static final int ic_rotate_right_green = 0x7f080589;

  public static final int ic_rounded_tick = 0x7f08058a;

  public static final int ic_search_black_24 = 0x7f08058c;

  public static final int ic_search_blue = 0x7f08058d;

  public static final int ic_search_gray = 0x7f08058e;

  public static final int ic_search_green = 0x7f08058f;

  public static final int ic_search_green_wrapper = 0x7f080590;

  public static final int ic_seat_icon_red = 0x7f080591;

  public static final int ic_seat_icon_red_wrapper = 0x7f080592;

  public static final int ic_setting_black = 0x7f080594;

  public static final int ic_settings_green = 0x7f080595;

  public static final int ic_settings_green_wrapper = 0x7f080596;

  public static final int ic_share = 0x7f080597;

  public static final int ic_share_black = 0x7f080598;

  public static final int ic_share_black_wrapper = 0x7f080599;

  public static final int ic_share_new_white = 0x7f08059c;

  public static final int ic_share_small = 0x7f08059d;

  public static final int ic_share_white = 0x7f08059e;

  public static final int ic_share_white_wrapper = 0x7f08059f;

  public static final int ic_shuttle = 0x7f0805a1;

  public static final int ic_sign = 0x7f0805a2;

  public static final int ic_single_person_gray = 0x7f0805a3;

  public static final int ic_small_baggage = 0x7f0805a4;

  public static final int ic_small_baggage_wrapper = 0x7f0805a5;

  public static final int ic_small_user_icon = 0x7f0805a6;

  public static final int ic_spinner_down_arrow = 0x7f0805a7;

  public static final int ic_spinner_down_arrow_wrapper = 0x7f0805a8;

  public static final int ic_spinner_up_arrow = 0x7f0805a9;

  public static final int ic_spinner_up_arrow_wrapper = 0x7f0805aa;

  public static final int ic_star = 0x7f0805ab;

  public static final int ic_star_green = 0x7f0805ac;

  public static final int ic_star_green_wrapper = 0x7f0805ad;

  public static final int ic_stat_name = 0x7f0805ae;

  public static final int ic_success_new = 0x7f0805b0;

  public static final int ic_sun = 0x7f0805b1;

  public static final int ic_tag_code_shared_flight = 0x7f0805b2;

  public static final int ic_tag_code_shared_flight_wrapper = 0x7f0805b3;

  /**
   * The six ic_tag_ pairs, code_shared_flight, night_bus, night_flight, over_day_flight,
   * stop_airport_differ and train, fill 0x7f0805b2 to 0x7f0805bd. Each wrapper is one above its
   * base. Twelve values for twelve fields, with nothing skipped inside this run.
   */
  public static final int ic_tag_night_bus = 0x7f0805b4;

  public static final int ic_tag_night_bus_wrapper = 0x7f0805b5;

  public static final int ic_tag_night_flight = 0x7f0805b6;

  public static final int ic_tag_night_flight_wrapper = 0x7f0805b7;

  public static final int ic_tag_over_day_flight = 0x7f0805b8;

  public static final int ic_tag_over_day_flight_wrapper = 0x7f0805b9;

  public static final int ic_tag_stop_airport_differ = 0x7f0805ba;

  public static final int ic_tag_stop_airport_differ_wrapper = 0x7f0805bb;

  public static final int ic_tag_train = 0x7f0805bc;

  public static final int ic_tag_train_wrapper = 0x7f0805bd;

  public static final int ic_tapas_opportunity_icon = 0x7f0805be;

  public static final int ic_tapas_vp_icon = 0x7f0805bf;

  public static final int ic_thankyou_call = 0x7f0805c1;

  public static final int ic_thankyou_warning = 0x7f0805c2;

  /**
   * ic_tick (0x7f0805c3), ic_rounded_tick (0x7f08058a), tik_icon (0x7f080752) and tik_icon_black
   * (0x7f080753) are four unrelated ints. A caller cannot check whether some ID is a tick image
   * except by comparing against each of these fields in turn.
   */
  public static final int ic_tick = 0x7f0805c3;

  public static final int ic_ticket = 0x7f0805c4;

  public static final int ic_ticket_cancel = 0x7f0805c5;

  public static final int ic_ticket_cancelled = 0x7f0805c6;

  public static final int ic_ticket_cancelled_2 = 0x7f0805c7;

  public static final int ic_ticket_cancelled_wrapper = 0x7f0805c8;

  public static final int ic_ticket_expired = 0x7f0805c9;

  public static final int ic_ticket_green = 0x7f0805ca;

  public static final int ic_ticket_green_wrapper = 0x7f0805cb;

  public static final int ic_ticket_norecord_14x13 = 0x7f0805cc;

  public static final int ic_ticket_not = 0x7f0805cd;

  public static final int ic_ticket_not_wrapper = 0x7f0805ce;

  public static final int ic_time = 0x7f0805cf;

  public static final int ic_time_passed_flight = 0x7f0805d0;

  public static final int ic_time_passed_flight_wrapper = 0x7f0805d1;

  public static final int ic_time_wrapper = 0x7f0805d2;

  public static final int ic_tl = 0x7f0805d3;

  public static final int ic_transfer = 0x7f0805d4;

  public static final int ic_transfer_wrapper = 0x7f0805d5;

  public static final int ic_traveler = 0x7f0805d6;

  public static final int ic_traveler_wrapper = 0x7f0805d7;

  public static final int ic_twitter = 0x7f0805d8;

  public static final int ic_twitter_button_bg = 0x7f0805d9;

  public static final int ic_two_way_arrow = 0x7f0805da;

  public static final int ic_two_way_flights = 0x7f0805db;

  public static final int ic_two_way_flights_wrapper = 0x7f0805dc;

  public static final int ic_universal_access = 0x7f0805dd;

  public static final int ic_user_outline = 0x7f0805df;

  public static final int ic_uyari = 0x7f0805e0;

  public static final int ic_uyari_orange = 0x7f0805e1;

  public static final int ic_uyari_orange_wrapper = 0x7f0805e2;

  public static final int ic_uyari_wrapper = 0x7f0805e3;

  /**
   * ic_visa (0x7f0805e4) and ic_mastercard (0x7f080506) are far apart by value, 222 entries. A
   * card-brand-to-icon mapping must be written as explicit cases over the two fields. No
   * arithmetic relation between the values would hold.
   */
  public static final int ic_visa = 0x7f0805e4;

  public static final int ic_waiting_ticket = 0x7f0805e5;

  public static final int ic_warning_orange = 0x7f0805e6;

  public static final int ic_whatsapp = 0x7f0805e9;

  public static final int ic_whatsapp_button_bg = 0x7f0805ea;

  public static final int ic_whell_chair = 0x7f0805eb;

  public static final int ic_white_close_icon = 0x7f0805ec;

  public static final int ic_white_down_arrow = 0x7f0805ed;

  /**
   * ic_white_en_icon, at 0x7f0805ee = entry 1518, ends the ic_ run. The next field, icon_add,
   * continues at 0x7f0805ef. The ic_ and icon_ prefixes are separate families even though their
   * values meet with no gap.
   */
  public static final int ic_white_en_icon = 0x7f0805ee;

  public static final int icon_add = 0x7f0805ef;

  public static final int icon_arrow_bottom = 0x7f0805f0;

  public static final int icon_arrow_up = 0x7f0805f1;

  public static final int icon_arrow_white = 0x7f0805f2;

  /**
   * The icon_bus_ amenity fields from icon_bus_comfo at 0x7f0805f3 to icon_bus_wifi at 0x7f080601
   * number 15 over 15 values. A list of amenities to icons is best kept as a map from amenity keys
   * to these fields, so adding or removing one does not shift positions for the rest.
   */
  public static final int icon_bus_comfo = 0x7f0805f3;

  public static final int icon_bus_headp = 0x7f0805f4;

  public static final int icon_bus_meal = 0x7f0805f5;

  public static final int icon_bus_mobile = 0x7f0805f6;

  public static final int icon_bus_music = 0x7f0805f7;

  public static final int icon_bus_night_navyblue = 0x7f0805f8;

  public static final int icon_bus_night_yellow = 0x7f0805f9;

  public static final int icon_bus_radio = 0x7f0805fa;

  public static final int icon_bus_screen = 0x7f0805fb;

  public static final int icon_bus_single_seat = 0x7f0805fc;

  public static final int icon_bus_socket = 0x7f0805fd;

  public static final int icon_bus_tv = 0x7f0805fe;

  public static final int icon_bus_usb = 0x7f0805ff;

  /**
   * The low byte wraps again: icon_bus_usb is 0x7f0805ff and icon_bus_wc is 0x7f080600. In decimal
   * the entries are 1535 and 1536. The wrap does not reach the type byte, which stays 0x08,
   * because the entry index still has room up to 0xffff = 65535.
   */
  public static final int icon_bus_wc = 0x7f080600;

  public static final int icon_bus_wifi = 0x7f080601;

  public static final int icon_campaing = 0x7f080602;

  public static final int icon_car_main = 0x7f080603;

  public static final int icon_checkbox_checked = 0x7f080604;

  public static final int icon_checkbox_normal = 0x7f080605;

  public static final int icon_close_new = 0x7f080606;

  public static final int icon_compare_arrows = 0x7f080607;

  public static final int icon_door = 0x7f080608;

  public static final int icon_edit = 0x7f080609;

  public static final int icon_error = 0x7f08060a;

  public static final int icon_error_change = 0x7f08060b;

  public static final int icon_error_orange = 0x7f08060c;

  public static final int icon_ertesigunvaris = 0x7f08060d;

  public static final int icon_geceucusu = 0x7f08060e;

  public static final int icon_hes = 0x7f08060f;

  public static final int icon_logout = 0x7f080610;

  public static final int icon_map_marker = 0x7f080611;

  public static final int icon_near_me = 0x7f080612;

  public static final int icon_notification_white = 0x7f080613;

  public static final int icon_oneway_arrow = 0x7f080614;

  public static final int icon_ortakucus = 0x7f080615;

  public static final int icon_otobusaktarma = 0x7f080616;

  public static final int icon_pnr = 0x7f080617;

  public static final int icon_profile_white = 0x7f080618;

  public static final int icon_return_icon_oneway = 0x7f080619;

  public static final int icon_search_airport = 0x7f08061a;

  public static final int icon_search_bus = 0x7f08061b;

  public static final int icon_search_train = 0x7f08061c;

  public static final int icon_seat_copy_6_icon_seat = 0x7f08061d;

  public static final int icon_secure = 0x7f08061e;

  public static final int icon_security_new = 0x7f08061f;

  public static final int icon_show_map = 0x7f080620;

  public static final int icon_trenaktarma = 0x7f080621;

  public static final int icon_ucusuyarisi_havalimani = 0x7f080622;

  public static final int icon_upgrade_ancillary = 0x7f080623;

  public static final int image_24px = 0x7f080624;

  /**
   * image_intro1 to image_intro4 are 0x7f080625 to 0x7f080628, preceded by image_24px at
   * 0x7f080624. A four-page intro should index an int array of these four fields. Computing
   * image_intro1 + page gives the same ints now, but ties the code to the literals rather than the
   * names.
   */
  public static final int image_intro1 = 0x7f080625;

  public static final int image_intro2 = 0x7f080626;

  public static final int image_intro3 = 0x7f080627;

  public static final int image_intro4 = 0x7f080628;

  public static final int img_clock = 0x7f080629;

  public static final int img_coupon = 0x7f08062a;

  public static final int img_default_cvv = 0x7f08062b;

  public static final int img_forward = 0x7f08062c;

  public static final int img_hotel_and_phone = 0x7f08062d;

  public static final int img_hotel_loading = 0x7f08062e;

  public static final int img_login_sheet = 0x7f08062f;

  public static final int indeterminate_static = 0x7f080630;

  public static final int info_14dp = 0x7f080631;

  public static final int info_24_new_icon = 0x7f080632;

  /**
   * info_action_ (0x7f080633) ends in an underscore that must be written when the field is
   * referenced. info_14dp, info_24_new_icon and info_warning_reverse around it are separate values
   * 0x7f080631, 0x7f080632 and 0x7f080634.
   */
  public static final int info_action_ = 0x7f080633;

  public static final int info_warning_reverse = 0x7f080634;

  public static final int input_layout_border_selector = 0x7f080635;

  public static final int input_layout_border_selector_solid = 0x7f080636;

  /**
   * The installment_ fields are 0x7f080638 for bg, 0x7f080639 for disabled_bg, 0x7f08063a for
   * selected_bg and 0x7f08063b for selector. The step from input_layout_border_selector_solid at
   * 0x7f080636 skips one value, so the installment_ group starts two above it rather than one.
   */
  public static final int installment_bg = 0x7f080638;

  public static final int installment_disabled_bg = 0x7f080639;

  public static final int installment_selected_bg = 0x7f08063a;

  public static final int installment_selector = 0x7f08063b;

  /**
   * insurance_status_error, insurance_status_success and insurance_status_waiting hold 0x7f08063c
   * to 0x7f08063e. A status-to-icon mapping over these should handle an unknown status explicitly.
   * Returning 0 is distinguishable from all three, since none of the declared values is 0.
   */
  public static final int insurance_status_error = 0x7f08063c;

  public static final int insurance_status_success = 0x7f08063d;

  public static final int insurance_status_waiting = 0x7f08063e;

  public static final int internet_connection_error = 0x7f08063f;

  public static final int internet_connection_error_image = 0x7f080640;

  public static final int is_bus = 0x7f080641;

  public static final int is_train = 0x7f080642;

  public static final int item_bus_featured_rectangle = 0x7f080643;

  public static final int item_bus_featured_trips_top_rectangle = 0x7f080644;

  public static final int iv_magnifying_glass = 0x7f080645;

  public static final int kampanya_bg = 0x7f080646;

  public static final int kasim_10 = 0x7f080647;

  public static final int keyboard_arrow_down_new = 0x7f080648;

  public static final int like_button_back = 0x7f08064a;

  public static final int like_inside = 0x7f08064b;

  public static final int like_png = 0x7f08064c;

  public static final int liked_btn = 0x7f08064d;

  public static final int liked_btn_back = 0x7f08064e;

  public static final int liked_btn_back_grey = 0x7f08064f;

  public static final int linear_scale_green = 0x7f080650;

  public static final int list_icon = 0x7f080651;

  public static final int list_item_light_dark_gray_border = 0x7f080652;

  public static final int list_item_navy_border = 0x7f080653;

  public static final int listitem_gray_border = 0x7f080654;

  public static final int listitem_green_border = 0x7f080655;

  public static final int listitem_green_border_filter_view = 0x7f080656;

  public static final int local_airport = 0x7f080657;

  public static final int location_icon = 0x7f080658;

  public static final int location_on_new = 0x7f080659;

  public static final int logi_connect = 0x7f08065a;

  public static final int login_bottom_sheet_bg = 0x7f08065b;

  public static final int logo = 0x7f08065c;

  public static final int logo_white = 0x7f08065d;

  /**
   * The m3_ run covers 0x7f08065e to 0x7f080668, eleven fields over eleven values. Its
   * password-eye fields, m3_avd_hide_password, m3_avd_show_password and m3_password_eye, are
   * separate from the avd_ and design_ ones earlier, 0x7f080098, 0x7f080099 and 0x7f080239.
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

  public static final int mail_outline_24px = 0x7f080669;

  public static final int mail_outline_24px_gray = 0x7f08066a;

  public static final int main_background = 0x7f08066b;

  public static final int map_back = 0x7f08066c;

  public static final int map_location_dot = 0x7f08066d;

  /**
   * map_location_dot is 0x7f08066d and map_location_dot__1_ is 0x7f08066e. The double underscore
   * and trailing underscore are part of the second name. Both compile, and each returns its own
   * entry when passed to a lookup.
   */
  public static final int map_location_dot__1_ = 0x7f08066e;

  public static final int map_location_white = 0x7f08066f;

  public static final int map_return_list = 0x7f080670;

  public static final int mart_18 = 0x7f080671;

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

  public static final int mayis_19 = 0x7f08067c;

  /**
   * Values jump by 14 here: mayis_19 is 0x7f08067c and menu_top_image is 0x7f08068a. A reverse
   * lookup from a logged number in that range, such as 0x7f080680, will match no field of this
   * class.
   */
  public static final int menu_top_image = 0x7f08068a;

  /**
   * The messenger_ fields form a contiguous run of nine, 0x7f08068b to 0x7f080693, covering bubble
   * and button drawables. The blue and white choices are separate fields. Swapping a button's
   * colour means naming the other field, not adding an offset.
   */
  public static final int messenger_bubble_large_blue = 0x7f08068b;

  public static final int messenger_bubble_large_white = 0x7f08068c;

  public static final int messenger_bubble_small_blue = 0x7f08068d;

  public static final int messenger_bubble_small_white = 0x7f08068e;

  public static final int messenger_button_blue_bg_round = 0x7f08068f;

  public static final int messenger_button_blue_bg_selector = 0x7f080690;

  public static final int messenger_button_send_round_shadow = 0x7f080691;

  public static final int messenger_button_white_bg_round = 0x7f080692;

  public static final int messenger_button_white_bg_selector = 0x7f080693;

  public static final int morning_black = 0x7f080694;

  public static final int mp_campaign_success = 0x7f080695;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f080696;

  /**
   * The mtrl_checkbox_button fields run from 0x7f080697 to 0x7f0806a0, ten fields over ten values.
   * Names built from checked, unchecked and indeterminate in pairs describe transitions; the
   * values themselves only ascend. A tri-state control must map each state pair to a field by
   * name.
   */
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
   * The ten mtrl_switch_thumb fields hold 0x7f0806ae to 0x7f0806b7, then mtrl_switch_track and
   * mtrl_switch_track_decoration hold 0x7f0806b8 and 0x7f0806b9. The thumb and track are separate
   * fields, so a custom switch has to set both.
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

  public static final int my_location_24px = 0x7f0806bb;

  public static final int my_location_new = 0x7f0806bc;

  public static final int my_passengers = 0x7f0806bd;

  public static final int navigation_empty_icon = 0x7f0806be;

  public static final int night_black = 0x7f0806bf;

  public static final int night_icon_blue_new = 0x7f0806c0;

  public static final int nisan_10_12 = 0x7f0806c1;

  public static final int nisan_23 = 0x7f0806c2;

  public static final int noon_black = 0x7f0806c3;

  public static final int norecord_invoices = 0x7f0806c4;

  /**
   * The twelve notification_ fields span 0x7f0806c5 to 0x7f0806d0, with
   * notify_panel_notification_icon_bg following at 0x7f0806d1. A prefix check on names would stop
   * before notify_panel_, while a value-range check from 0x6c5 to 0x6d1 would include it.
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

  public static final int ocak_1 = 0x7f0806d2;

  public static final int ok_20_dp = 0x7f0806d3;

  public static final int ok_flight_matrix = 0x7f0806d4;

  public static final int ok_icon_new = 0x7f0806d5;

  public static final int ok_multi = 0x7f0806d6;

  public static final int online_checkin = 0x7f0806d7;

  public static final int passenger_short_list_border_box = 0x7f0806d8;

  /**
   * paymen_expired_card_selector (0x7f0806d9) and payment_type_expired_card_bg (0x7f0806df) use
   * different stems, paymen_ and payment_. Each is referenced exactly as declared. The
   * payment_type_ fields between and after them run from 0x7f0806da to 0x7f0806df.
   */
  public static final int paymen_expired_card_selector = 0x7f0806d9;

  public static final int payment_type_bg = 0x7f0806da;

  public static final int payment_type_card_bg = 0x7f0806db;

  public static final int payment_type_card_selected_bg = 0x7f0806dc;

  public static final int payment_type_card_selector = 0x7f0806dd;

  public static final int payment_type_content_bg = 0x7f0806de;

  public static final int payment_type_expired_card_bg = 0x7f0806df;

  public static final int person_new_icon = 0x7f0806e0;

  public static final int plus_blue = 0x7f0806e1;

  public static final int popover_arrow = 0x7f0806e2;

  public static final int popup_bg = 0x7f0806e3;

  public static final int preference_list_divider_material = 0x7f0806e4;

  public static final int price_graph_icon = 0x7f0806e5;

  public static final int primary_btn = 0x7f0806e6;

  public static final int progreesbar_back = 0x7f0806e7;

  public static final int progres_back = 0x7f0806e8;

  public static final int progress_background = 0x7f0806e9;

  public static final int progress_draw = 0x7f0806ea;

  public static final int progress_progress = 0x7f0806eb;

  public static final int progress_ring = 0x7f0806ec;

  public static final int promoted_flight_product = 0x7f0806ed;

  public static final int promoted_flights_change_date = 0x7f0806ee;

  public static final int psts_background_tab = 0x7f0806ef;

  public static final int purple_car = 0x7f0806f0;

  public static final int purple_frame = 0x7f0806f1;

  /**
   * Seven radio-related fields sit in a row, from radio_button_checked at 0x7f0806f2 to
   * radiounchecked at 0x7f0806f8. They come in three naming styles: radio_button_, radio_ and
   * radio without an underscore. A view using one style's checked image with another style's
   * unchecked image is legal but mixes unrelated entries.
   */
  public static final int radio_button_checked = 0x7f0806f2;

  public static final int radio_button_selector = 0x7f0806f3;

  public static final int radio_button_unchecked = 0x7f0806f4;

  public static final int radio_selected = 0x7f0806f5;

  public static final int radio_unselected = 0x7f0806f6;

  public static final int radiochecked = 0x7f0806f7;

  public static final int radiounchecked = 0x7f0806f8;

  public static final int rantagle_transparent = 0x7f0806f9;

  public static final int recommended = 0x7f0806fa;

  public static final int rectangle_background_transfer = 0x7f0806fb;

  public static final int rectangle_empty = 0x7f0806fc;

  public static final int red_bottom_arrow = 0x7f0806fd;

  public static final int red_frame = 0x7f0806fe;

  public static final int refused_access_img = 0x7f0806ff;

  public static final int rentagle_busines_background = 0x7f080700;

  public static final int rentagle_campaign = 0x7f080701;

  public static final int reservation_success_green = 0x7f080702;

  /**
   * reservation_success_green is 0x7f080702 and right_disable_new is 0x7f080704, one value
   * skipped. The following right_ fields run to 0x7f080707. Each right_path variant is a separate
   * ID.
   */
  public static final int right_disable_new = 0x7f080704;

  public static final int right_icon_flight_matrix = 0x7f080705;

  public static final int right_path = 0x7f080706;

  public static final int right_path_icon = 0x7f080707;

  public static final int ring_blue = 0x7f080708;

  public static final int ripple_half_left = 0x7f080709;

  public static final int ripple_half_right = 0x7f08070a;

  public static final int room_detail_layout_bg_rounded = 0x7f08070b;

  public static final int rounded_bg = 0x7f08070c;

  public static final int rounded_bg_all_corner = 0x7f08070d;

  public static final int rounded_border_orange = 0x7f08070e;

  public static final int rounded_gray_bg = 0x7f08070f;

  public static final int rounded_gray_button = 0x7f080710;

  public static final int rounded_green_button = 0x7f080711;

  public static final int rounded_light_green_button = 0x7f080712;

  public static final int rounded_white_bg = 0x7f080713;

  public static final int search_input_blue_border = 0x7f080714;

  public static final int search_input_gray_border = 0x7f080715;

  public static final int search_list = 0x7f080716;

  public static final int seat_blank_icon = 0x7f080717;

  public static final int seat_distance_gray = 0x7f080718;

  public static final int seat_type_new = 0x7f080719;

  public static final int seek_bar_thumb = 0x7f08071a;

  public static final int seekbar_progress_drawable = 0x7f08071b;

  public static final int seekbar_progress_light_grey_drawable = 0x7f08071c;

  /**
   * The sixteen selector_ fields span 0x7f08071d to 0x7f08072c with nothing skipped.
   * selector_icon_price_alarm and selector_icon_price_alarm2 hold 0x7f080728 and 0x7f080729. The
   * trailing 2 is part of the name, not an index into anything.
   */
  public static final int selector_bg_price_alarm = 0x7f08071d;

  public static final int selector_button_hover = 0x7f08071e;

  public static final int selector_button_hover_price_graph = 0x7f08071f;

  public static final int selector_filter_item_radio_icon = 0x7f080720;

  public static final int selector_filter_type_airline_icon = 0x7f080721;

  public static final int selector_filter_type_order_icon = 0x7f080722;

  public static final int selector_filter_type_price_icon = 0x7f080723;

  public static final int selector_filter_type_time_icon = 0x7f080724;

  public static final int selector_filter_type_transfer_icon = 0x7f080725;

  public static final int selector_flight_icon = 0x7f080726;

  public static final int selector_green_check = 0x7f080727;

  public static final int selector_icon_price_alarm = 0x7f080728;

  public static final int selector_icon_price_alarm2 = 0x7f080729;

  public static final int selector_new_button_hover = 0x7f08072a;

  public static final int selector_textcolor_chinook_and_white = 0x7f08072b;

  public static final int selector_textcolor_price_alarm = 0x7f08072c;

  /**
   * Another jump: selector_textcolor_price_alarm is 0x7f08072c and shadow_background is
   * 0x7f080731. The shadow_ fields that follow, shadow_background, shadow_vertical and
   * shadow_view, are 0x7f080731 to 0x7f080733.
   */
  public static final int shadow_background = 0x7f080731;

  public static final int shadow_vertical = 0x7f080732;

  public static final int shadow_view = 0x7f080733;

  public static final int share_icon_new = 0x7f080734;

  public static final int share_new_icon = 0x7f080735;

  public static final int short_icon = 0x7f080736;

  public static final int short_list_border_box = 0x7f080737;

  public static final int slider_dot_nd = 0x7f080738;

  public static final int slider_dott = 0x7f080739;

  public static final int slider_test = 0x7f08073a;

  public static final int smile = 0x7f08073b;

  public static final int social_button_background = 0x7f08073c;

  public static final int speaker_notes_24px = 0x7f08073d;

  public static final int spinner_background = 0x7f08073e;

  public static final int splash_background = 0x7f08073f;

  public static final int sponsor_frame = 0x7f080740;

  public static final int story_gradient_stroke = 0x7f080741;

  public static final int stroke_orange = 0x7f080742;

  public static final int suggestion = 0x7f080743;

  public static final int tab_bg = 0x7f080744;

  public static final int tab_indicator_default = 0x7f080745;

  public static final int tab_indicator_selected = 0x7f080746;

  public static final int tab_indicator_v = 0x7f080747;

  public static final int tab_item_bg = 0x7f080748;

  public static final int tab_selector = 0x7f080749;

  public static final int tapas_opportunity_icon = 0x7f08074a;

  public static final int test_icon_company = 0x7f08074b;

  public static final int test_level_drawable = 0x7f08074c;

  public static final int testheader = 0x7f08074d;

  public static final int thank_you_header_bg = 0x7f08074e;

  public static final int thumb_new_design = 0x7f08074f;

  public static final int thumb_selector = 0x7f080750;

  public static final int thumb_selector_reservation = 0x7f080751;

  public static final int tik_icon = 0x7f080752;

  public static final int tik_icon_black = 0x7f080753;

  public static final int timer_campaign = 0x7f080754;

  /**
   * timer_campaign is 0x7f080754 and tl_icon is 0x7f080757, so two values are skipped. tl_icon and
   * ic_tl (0x7f0805d3) are different ints. Code showing the same symbol in two places may
   * reference either, and each reference resolves independently.
   */
  public static final int tl_icon = 0x7f080757;

  public static final int tooltip_assurance = 0x7f080758;

  public static final int tooltip_frame_dark = 0x7f080759;

  public static final int tooltip_frame_light = 0x7f08075a;

  public static final int track_selector = 0x7f08075b;

  public static final int train_new_24_24 = 0x7f08075c;

  public static final int transfer = 0x7f08075d;

  public static final int transfer_icon_one = 0x7f08075e;

  public static final int transparent_frame = 0x7f08075f;

  public static final int user_plus = 0x7f080760;

  public static final int vertical_dashed_line = 0x7f080761;

  public static final int view_divide_sky_light = 0x7f080762;

  public static final int virtual_interlining = 0x7f080763;

  /**
   * visibility_off, visibility_off_new, visibility_on and visibility_on_new hold 0x7f080764 to
   * 0x7f080767. A show/hide toggle should switch between two named fields of the same style,
   * either both plain or both _new. Mixing them pairs entries that were not declared as a set.
   */
  public static final int visibility_off = 0x7f080764;

  public static final int visibility_off_new = 0x7f080765;

  public static final int visibility_on = 0x7f080766;

  public static final int visibility_on_new = 0x7f080767;

  public static final int white_and_semi_white = 0x7f080768;

  public static final int wifi_gray = 0x7f080769;

  /**
   * world_icon holds the highest value declared here, 0x7f08076a, entry 1898, which is 2131230720
   * + 1898 = 2131232618 as an int. That is well under Integer.MAX_VALUE, 2147483647. Signed
   * comparisons and sorting of these IDs therefore match their unsigned order, and no field wraps
   * negative.
   */
  public static final int world_icon = 0x7f08076a;

  /**
   * The empty private constructor keeps the compiler from adding a public no-argument one. Code
   * outside the class cannot write new R$drawable(), and nothing inside creates an instance. Every
   * use goes through the class name and a static field.
   */
  private R$drawable() {}
}
