/*
 * Holds named int constants as static final fields of a final class that cannot be instantiated,
 * so other code only reads fixed values and nothing changes at run time. There are no methods, no
 * shared mutable state and no required call order. The fields are declared in ASCII order of their
 * names, and their values rise strictly in that same order, from 2131361793 to 2131366180. Because
 * of that, no two fields share a value.
 */
package com.dornenex.calendar;

/**
 * Final, with a private constructor and only static members, so nothing can extend or instantiate
 * it and callers always write R$id.name. Each field is a static final int initialised with a
 * literal, which makes it a constant variable in Java. Its value is copied into every class that
 * uses it, so changing a number here reaches other classes only once they are rebuilt.
 */
public final class R$id {
    /**
     * Uppercase names come first because the order is ASCII: capitals (65 to 90) sort before the
     * underscore (95), which sorts before lowercase letters (97 to 122). BOTTOM_END, at
     * 2131361793, is the smallest value in the class.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * Values are not contiguous: BOTTOM_START is 2131361794 and NO_DEBUG is 2131361800, and no
     * field here holds any of the five values between them. Testing whether an int lies inside a
     * numeric range therefore does not tell which field it matches, so compare against the named
     * fields.
     */
    public static final int NO_DEBUG = 2131361800;
    /**
     * Every field is a constant expression and all values are distinct, since each one is larger
     * than the one before. Any group of these fields can therefore serve as case labels in one
     * switch without a duplicate-label clash, and a map from value back to field name is
     * one-to-one.
     */
    public static final int SHOW_ALL = 2131361802;
    public static final int SHOW_PATH = 2131361803;
    public static final int SHOW_PROGRESS = 2131361804;
    public static final int TOP_END = 2131361806;
    public static final int TOP_START = 2131361807;
    /**
     * The underscore-prefixed names sit between the uppercase and lowercase groups for the same
     * ASCII reason. Their values run without a gap from 2131361808 to 2131361813, but that
     * adjacency is only how this table happens to be laid out, not a rule callers may build on.
     */
    public static final int _byte = 2131361808;
    public static final int _double = 2131361809;
    public static final int _float = 2131361810;
    public static final int _integer = 2131361811;
    public static final int _long = 2131361812;
    public static final int _short = 2131361813;
    public static final int accelerate = 2131361817;
    public static final int accessibility_action_clickable_span = 2131361818;
    /**
     * The numbered names sort as text, not as numbers, and the values follow that text order. _0
     * is 2131361819, _1 is 2131361820, _10 is 2131361821 and _2 is 2131361831. Computing the field
     * for index n as accessibility_custom_action_0 + n is therefore wrong: for n = 2 it gives
     * 2131361821, which is _10. Mapping an index to one of these 32 fields needs an explicit array
     * or switch.
     */
    public static final int accessibility_custom_action_0 = 2131361819;
    public static final int accessibility_custom_action_1 = 2131361820;
    public static final int accessibility_custom_action_10 = 2131361821;
    public static final int accessibility_custom_action_11 = 2131361822;
    public static final int accessibility_custom_action_12 = 2131361823;
    public static final int accessibility_custom_action_13 = 2131361824;
    public static final int accessibility_custom_action_14 = 2131361825;
    public static final int accessibility_custom_action_15 = 2131361826;
    public static final int accessibility_custom_action_16 = 2131361827;
    public static final int accessibility_custom_action_17 = 2131361828;
    public static final int accessibility_custom_action_18 = 2131361829;
    public static final int accessibility_custom_action_19 = 2131361830;
    public static final int accessibility_custom_action_2 = 2131361831;
    public static final int accessibility_custom_action_20 = 2131361832;
    public static final int accessibility_custom_action_21 = 2131361833;
    public static final int accessibility_custom_action_22 = 2131361834;
    public static final int accessibility_custom_action_23 = 2131361835;
    public static final int accessibility_custom_action_24 = 2131361836;
    public static final int accessibility_custom_action_25 = 2131361837;
    public static final int accessibility_custom_action_26 = 2131361838;
    public static final int accessibility_custom_action_27 = 2131361839;
    public static final int accessibility_custom_action_28 = 2131361840;
    public static final int accessibility_custom_action_29 = 2131361841;
    public static final int accessibility_custom_action_3 = 2131361842;
    public static final int accessibility_custom_action_30 = 2131361843;
    public static final int accessibility_custom_action_31 = 2131361844;
    public static final int accessibility_custom_action_4 = 2131361845;
    public static final int accessibility_custom_action_5 = 2131361846;
    public static final int accessibility_custom_action_6 = 2131361847;
    public static final int accessibility_custom_action_7 = 2131361848;
    public static final int accessibility_custom_action_8 = 2131361849;
    public static final int accessibility_custom_action_9 = 2131361850;
    /**
     * The gap before this field is seven: accessibility_custom_action_9 is 2131361850 and action0
     * is 2131361857. The action_bar group that follows is consecutive from 2131361895 to
     * 2131361901, but the next run jumps again to 2131361922.
     */
    public static final int action0 = 2131361857;
    public static final int action_bar = 2131361895;
    public static final int action_bar_activity_content = 2131361896;
    public static final int action_bar_container = 2131361897;
    public static final int action_bar_root = 2131361898;
    public static final int action_bar_spinner = 2131361899;
    public static final int action_bar_subtitle = 2131361900;
    public static final int action_bar_title = 2131361901;
    public static final int action_container = 2131361922;
    public static final int action_context_bar = 2131361923;
    public static final int action_divider = 2131361928;
    public static final int action_image = 2131361950;
    public static final int action_menu_divider = 2131361955;
    public static final int action_menu_presenter = 2131361956;
    public static final int action_mode_bar = 2131361957;
    public static final int action_mode_bar_stub = 2131361958;
    public static final int action_mode_close_button = 2131361959;
    public static final int action_text = 2131362017;
    public static final int actions = 2131362037;
    /**
     * Mixed naming styles still follow plain ASCII order, letter by letter. actions comes before
     * activeDepartureDay because at the fifth letter 'o' (111) sorts before 'v' (118), and the
     * values keep pace at 2131362037 and 2131362039.
     */
    public static final int activeDepartureDay = 2131362039;
    public static final int activity_chooser_view_content = 2131362042;
    public static final int add = 2131362044;
    public static final int adjust_height = 2131362050;
    public static final int adjust_width = 2131362051;
    public static final int airport_selection_airport_cell = 2131362054;
    public static final int alertTitle = 2131362070;
    public static final int aligned = 2131362071;
    public static final int always = 2131362080;
    public static final int androidx_compose_ui_view_composition_context = 2131362086;
    public static final int animateToEnd = 2131362088;
    public static final int animateToStart = 2131362089;
    /**
     * appCompatImageView2 (2131362096) comes before applyButtonContainer (2131362104) because the
     * fourth character 'C' (67) is lower than 'l' (108). Capital letters inside a camelCase name
     * therefore pull it ahead of all-lowercase neighbours.
     */
    public static final int appCompatImageView2 = 2131362096;
    public static final int appCompatTextView6 = 2131362101;
    public static final int applyButtonContainer = 2131362104;
    public static final int arc = 2131362105;
    public static final int asConfigured = 2131362109;
    public static final int async = 2131362111;
    public static final int auto = 2131362113;
    public static final int autoComplete = 2131362114;
    public static final int autoCompleteToEnd = 2131362115;
    public static final int autoCompleteToStart = 2131362116;
    public static final int automatic = 2131362117;
    public static final int baseline = 2131362146;
    public static final int beginning = 2131362148;
    public static final int bg_soft_gray_light_stroke = 2131362152;
    public static final int black = 2131362161;
    public static final int blocking = 2131362162;
    public static final int bold = 2131362165;
    public static final int bottom = 2131362172;
    public static final int bounce = 2131362186;
    public static final int box_count = 2131362190;
    public static final int browser_actions_header_text = 2131362193;
    public static final int browser_actions_menu_item_icon = 2131362194;
    public static final int browser_actions_menu_item_text = 2131362195;
    public static final int browser_actions_menu_items = 2131362196;
    public static final int browser_actions_menu_view = 2131362197;
    /**
     * The gap here is 176: browser_actions_menu_view is 2131362197 and button is 2131362373. No
     * field in this class lies in between, so the size of the gaps says nothing about which names
     * come next.
     */
    public static final int button = 2131362373;
    public static final int buttonPanel = 2131362377;
    /**
     * Seven consecutive values run from 2131362387 to 2131362393. calendarTopLayout (2131362391)
     * comes before calendar_view_close_button (2131362392) because 'T' (84) sorts below '_' (95).
     */
    public static final int calendarApplyButton = 2131362387;
    public static final int calendarDateRangeLayout = 2131362388;
    public static final int calendarHeaderFirstDateTitle = 2131362389;
    public static final int calendarHeaderSecondDateTitle = 2131362390;
    public static final int calendarTopLayout = 2131362391;
    public static final int calendar_view_close_button = 2131362392;
    public static final int calendar_view_title = 2131362393;
    public static final int cancel_action = 2131362407;
    public static final int cancel_button = 2131362408;
    /**
     * Four consecutive values, 2131362456 to 2131362459, in the order day, day_name, month, title.
     * day sorts before day_name only because it is a prefix of it. flight_landing_date_* and
     * hotel_search_checkin_* below repeat the same suffix order with their own unrelated base
     * values.
     */
    public static final int car_dropoff_date_day = 2131362456;
    public static final int car_dropoff_date_day_name = 2131362457;
    public static final int car_dropoff_date_month = 2131362458;
    public static final int car_dropoff_date_title = 2131362459;
    public static final int center = 2131362509;
    public static final int centerCrop = 2131362510;
    public static final int centerInside = 2131362511;
    public static final int chain = 2131362518;
    public static final int checkbox = 2131362541;
    public static final int checked = 2131362545;
    public static final int chronometer = 2131362564;
    public static final int circle_center = 2131362568;
    public static final int clear_text = 2131362643;
    public static final int clockwise = 2131362648;
    public static final int collapseActionView = 2131362660;
    public static final int com_facebook_body_frame = 2131362669;
    public static final int com_facebook_button_xout = 2131362670;
    public static final int com_facebook_device_auth_instructions = 2131362671;
    public static final int com_facebook_fragment_container = 2131362672;
    public static final int com_facebook_login_fragment_progress_bar = 2131362673;
    public static final int com_facebook_smart_instructions_0 = 2131362674;
    public static final int com_facebook_smart_instructions_or = 2131362675;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362676;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362677;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362678;
    public static final int compose_view_saveable_id_tag = 2131362688;
    public static final int compress = 2131362689;
    public static final int confirm_button = 2131362692;
    public static final int confirmation_code = 2131362693;
    public static final int constraintLayout = 2131362710;
    public static final int consume_window_insets_tag = 2131362724;
    public static final int container = 2131362728;
    public static final int content = 2131362740;
    public static final int contentPanel = 2131362742;
    public static final int contiguous = 2131362751;
    public static final int coordinator = 2131362753;
    public static final int cos = 2131362759;
    public static final int counterclockwise = 2131362767;
    public static final int cradle = 2131362773;
    public static final int custom = 2131362776;
    public static final int customPanel = 2131362778;
    public static final int cut = 2131362780;
    public static final int dark = 2131362788;
    public static final int dataBinding = 2131362789;
    public static final int date_picker_actions = 2131362797;
    public static final int decelerate = 2131362808;
    public static final int decelerateAndComplete = 2131362809;
    public static final int decor_content_parent = 2131362810;
    public static final int default_activity_button = 2131362812;
    public static final int deltaRelative = 2131362815;
    public static final int design_bottom_sheet = 2131362836;
    public static final int design_menu_item_action_area = 2131362837;
    public static final int design_menu_item_action_area_stub = 2131362838;
    public static final int design_menu_item_text = 2131362839;
    public static final int design_navigation_view = 2131362840;
    public static final int dialog_button = 2131362855;
    public static final int disableHome = 2131362859;
    public static final int disjoint = 2131362870;
    public static final int display_always = 2131362871;
    public static final int divider = 2131362877;
    public static final int dragDown = 2131362890;
    public static final int dragEnd = 2131362891;
    public static final int dragLeft = 2131362892;
    public static final int dragRight = 2131362893;
    public static final int dragStart = 2131362894;
    public static final int dragUp = 2131362895;
    public static final int dropdown_menu = 2131362905;
    public static final int easeIn = 2131362913;
    public static final int easeInOut = 2131362914;
    public static final int easeOut = 2131362915;
    public static final int edge = 2131362918;
    public static final int edit_query = 2131362920;
    public static final int edit_text_id = 2131362921;
    /**
     * elastic is 2131363005 while edit_text_id is 2131362921, a gap of 84, so fields that sit next
     * to each other in the file can still be far apart in value.
     */
    public static final int elastic = 2131363005;
    public static final int embed = 2131363008;
    public static final int end = 2131363027;
    public static final int endDateTv = 2131363028;
    public static final int endTimeSlider = 2131363029;
    public static final int endToStart = 2131363030;
    public static final int end_padder = 2131363031;
    public static final int escape = 2131363038;
    public static final int eu_button_style_backgorund = 2131363042;
    public static final int expand_activities_button = 2131363094;
    public static final int expanded_menu = 2131363098;
    public static final int fade = 2131363110;
    public static final int fill = 2131363121;
    public static final int filled = 2131363127;
    public static final int filter_sort_price_asc_selected_button = 2131363146;
    public static final int filter_sort_price_asc_unselected_button = 2131363148;
    public static final int filter_sort_price_desc_unselected_label = 2131363149;
    public static final int fitCenter = 2131363151;
    public static final int fitEnd = 2131363152;
    public static final int fitStart = 2131363153;
    public static final int fitXY = 2131363155;
    public static final int fixed = 2131363156;
    /**
     * flightTypeTabLayout (2131363199) comes before every flight_ field because 'T' (84) sorts
     * below '_' (95). flight_add_passenger_button then follows at 2131363202.
     */
    public static final int flightTypeTabLayout = 2131363199;
    public static final int flight_add_passenger_button = 2131363202;
    public static final int flight_detail_airline_title = 2131363231;
    public static final int flight_detail_airline_value = 2131363232;
    public static final int flight_detail_airpbus_no_label = 2131363233;
    public static final int flight_detail_duration_title = 2131363241;
    public static final int flight_detail_duration_value = 2131363242;
    public static final int flight_detail_flight_no_title = 2131363243;
    public static final int flight_detail_flight_no_value = 2131363244;
    public static final int flight_detail_landing_date_title = 2131363247;
    public static final int flight_detail_landing_date_value = 2131363248;
    public static final int flight_detail_seat_distance_title = 2131363254;
    public static final int flight_detail_seat_distance_value = 2131363255;
    public static final int flight_detail_wifi_title = 2131363262;
    public static final int flight_detail_wifi_value = 2131363263;
    public static final int flight_landing_date_day = 2131363268;
    public static final int flight_landing_date_day_name = 2131363269;
    public static final int flight_landing_date_month = 2131363270;
    public static final int flight_landing_date_title = 2131363271;
    /**
     * Within each passenger group the values step by one: adult minus 2131363279, plus 2131363280,
     * title 2131363281, value 2131363282. The groups do not follow on directly, though. Adult
     * value + 1 is 2131363283, which no field here holds, and child starts at 2131363284. Child,
     * infant and student have a subtitle label that adult and senior lack, so the offsets from
     * minus to value also differ between groups.
     */
    public static final int flight_passenger_adult_minus_btn = 2131363279;
    public static final int flight_passenger_adult_plus_btn = 2131363280;
    public static final int flight_passenger_adult_title_label = 2131363281;
    public static final int flight_passenger_adult_value_label = 2131363282;
    public static final int flight_passenger_child_minus_btn = 2131363284;
    public static final int flight_passenger_child_plus_btn = 2131363285;
    public static final int flight_passenger_child_subtitle_label = 2131363286;
    public static final int flight_passenger_child_title_label = 2131363287;
    public static final int flight_passenger_child_value_label = 2131363288;
    public static final int flight_passenger_infant_minus_btn = 2131363289;
    public static final int flight_passenger_infant_plus_btn = 2131363290;
    public static final int flight_passenger_infant_subtitle_label = 2131363291;
    public static final int flight_passenger_infant_title_label = 2131363292;
    public static final int flight_passenger_infant_value_label = 2131363293;
    public static final int flight_passenger_senior_minus_btn = 2131363294;
    public static final int flight_passenger_senior_plus_btn = 2131363295;
    public static final int flight_passenger_senior_title_label = 2131363296;
    public static final int flight_passenger_senior_value_label = 2131363297;
    public static final int flight_passenger_student_minus_btn = 2131363298;
    public static final int flight_passenger_student_plus_btn = 2131363299;
    public static final int flight_passenger_student_subtitle_label = 2131363300;
    public static final int flight_passenger_student_title_label = 2131363301;
    public static final int flight_passenger_student_value_label = 2131363302;
    public static final int flight_reservation_continue_button = 2131363307;
    /**
     * The total-price button (2131363313) and label (2131363314) are adjacent, and the continue
     * button sits apart at 2131363307. Pairing fields by name pattern does not imply any fixed
     * numeric offset.
     */
    public static final int flight_reservation_total_price_button = 2131363313;
    public static final int flight_reservation_total_price_label = 2131363314;
    public static final int flight_transfer_stopcount_0 = 2131363326;
    public static final int flip = 2131363332;
    public static final int floating = 2131363333;
    public static final int forever = 2131363338;
    public static final int fragment_container_view_tag = 2131363346;
    public static final int fullscreen_header = 2131363360;
    public static final int ghost_view = 2131363361;
    public static final int ghost_view_holder = 2131363362;
    public static final int glide_custom_view_target_tag = 2131363365;
    public static final int gone = 2131363366;
    public static final int group_divider = 2131363378;
    public static final int header_title = 2131363402;
    public static final int hide_graphics_layer_in_inspector_tag = 2131363404;
    public static final int hide_ime_id = 2131363405;
    public static final int hide_in_inspector_tag = 2131363406;
    public static final int holidayRecyclerView = 2131363410;
    public static final int holidayView = 2131363411;
    public static final int home = 2131363412;
    public static final int homeAsUp = 2131363413;
    public static final int honorRequest = 2131363416;
    public static final int horizontal = 2131363417;
    /**
     * The adult fields run from 2131363471 to 2131363474, and child_count jumps to 2131363479. The
     * adult group has count_label but no plain count field, while the child group has both, so
     * code that builds one group's names from the other's would miss hotel_guest_child_count.
     */
    public static final int hotel_guest_adult_count_label = 2131363471;
    public static final int hotel_guest_adult_minus = 2131363472;
    public static final int hotel_guest_adult_plus = 2131363473;
    public static final int hotel_guest_adult_title = 2131363474;
    public static final int hotel_guest_child_count = 2131363479;
    public static final int hotel_guest_child_count_label = 2131363480;
    public static final int hotel_guest_child_minus = 2131363481;
    public static final int hotel_guest_child_plus = 2131363482;
    public static final int hotel_guest_child_title = 2131363483;
    /**
     * Check-in runs from 2131363493 to 2131363496 and check-out from 2131363498 to 2131363501. The
     * day-name field is spelled checkin_day_name here but checkout_dayname below, so deriving one
     * field name from the other by swapping checkin for checkout does not find it.
     */
    public static final int hotel_search_checkin_day = 2131363493;
    public static final int hotel_search_checkin_day_name = 2131363494;
    public static final int hotel_search_checkin_month = 2131363495;
    public static final int hotel_search_checkin_title = 2131363496;
    public static final int hotel_search_checkout_day = 2131363498;
    public static final int hotel_search_checkout_dayname = 2131363499;
    public static final int hotel_search_checkout_month = 2131363500;
    public static final int hotel_search_checkout_title = 2131363501;
    public static final int icon = 2131363520;
    public static final int icon_flight_black = 2131363529;
    public static final int icon_group = 2131363531;
    public static final int icon_only = 2131363533;
    public static final int icon_seat = 2131363537;
    public static final int icon_wifi = 2131363538;
    public static final int iconics_tag_id = 2131363539;
    public static final int ifRoom = 2131363540;
    public static final int ignore = 2131363541;
    public static final int ignoreRequest = 2131363542;
    public static final int image = 2131363543;
    /**
     * indeterminate is 2131363784, a gap of 241 after image at 2131363543, one of the widest jumps
     * in the table.
     */
    public static final int indeterminate = 2131363784;
    public static final int info = 2131363786;
    public static final int inline = 2131363788;
    public static final int inspection_slot_table_set = 2131363808;
    public static final int invisible = 2131363830;
    public static final int inward = 2131363849;
    public static final int italic = 2131363854;
    public static final int item_touch_helper_previous_elevation = 2131363857;
    public static final int jumpToEnd = 2131363944;
    public static final int jumpToStart = 2131363945;
    public static final int labeled = 2131363954;
    public static final int large = 2131363962;
    public static final int layout = 2131363967;
    public static final int left = 2131364107;
    public static final int leftToRight = 2131364111;
    public static final int legacy = 2131364113;
    public static final int light = 2131364114;
    /**
     * line1 is 2131364128 and line3 is 2131364129, so they are adjacent even though the numbers in
     * their names are two apart, and no line2 field exists in this class. Digits in a name carry
     * no numeric meaning for the value.
     */
    public static final int line1 = 2131364128;
    public static final int line3 = 2131364129;
    public static final int linear = 2131364130;
    public static final int listMode = 2131364160;
    public static final int list_item = 2131364163;
    public static final int m3_side_sheet = 2131364228;
    public static final int marquee = 2131364246;
    public static final int masked = 2131364247;
    public static final int match_parent = 2131364255;
    /**
     * This run is unbroken: 21 values from material_clock_display at 2131364257 through matrix at
     * 2131364277, with each field exactly one above the previous.
     */
    public static final int material_clock_display = 2131364257;
    public static final int material_clock_display_and_toggle = 2131364258;
    public static final int material_clock_face = 2131364259;
    public static final int material_clock_hand = 2131364260;
    public static final int material_clock_level = 2131364261;
    public static final int material_clock_period_am_button = 2131364262;
    public static final int material_clock_period_pm_button = 2131364263;
    public static final int material_clock_period_toggle = 2131364264;
    public static final int material_hour_text_input = 2131364265;
    public static final int material_hour_tv = 2131364266;
    public static final int material_label = 2131364267;
    public static final int material_minute_text_input = 2131364268;
    public static final int material_minute_tv = 2131364269;
    public static final int material_textinput_timepicker = 2131364270;
    public static final int material_timepicker_cancel_button = 2131364271;
    public static final int material_timepicker_container = 2131364272;
    public static final int material_timepicker_mode_button = 2131364273;
    public static final int material_timepicker_ok_button = 2131364274;
    public static final int material_timepicker_view = 2131364275;
    public static final int material_value_index = 2131364276;
    public static final int matrix = 2131364277;
    public static final int media_actions = 2131364296;
    public static final int message = 2131364314;
    public static final int messenger_send_button = 2131364316;
    public static final int middle = 2131364318;
    public static final int mini = 2131364326;
    public static final int month_grid = 2131364328;
    public static final int month_navigation_bar = 2131364329;
    public static final int month_navigation_fragment_toggle = 2131364330;
    public static final int month_navigation_next = 2131364331;
    public static final int month_navigation_previous = 2131364332;
    public static final int month_title = 2131364333;
    public static final int motion_base = 2131364337;
    /**
     * mtrl_anchor_parent through mtrl_view_tag_bottom_padding are 23 consecutive values,
     * 2131364338 to 2131364360, directly after motion_base at 2131364337.
     */
    public static final int mtrl_anchor_parent = 2131364338;
    public static final int mtrl_calendar_day_selector_frame = 2131364339;
    public static final int mtrl_calendar_days_of_week = 2131364340;
    public static final int mtrl_calendar_frame = 2131364341;
    public static final int mtrl_calendar_main_pane = 2131364342;
    public static final int mtrl_calendar_months = 2131364343;
    public static final int mtrl_calendar_selection_frame = 2131364344;
    public static final int mtrl_calendar_text_input_frame = 2131364345;
    public static final int mtrl_calendar_year_selector_frame = 2131364346;
    public static final int mtrl_card_checked_layer_id = 2131364347;
    public static final int mtrl_child_content_container = 2131364348;
    public static final int mtrl_internal_children_alpha_tag = 2131364349;
    public static final int mtrl_motion_snapshot_view = 2131364350;
    public static final int mtrl_picker_fullscreen = 2131364351;
    public static final int mtrl_picker_header = 2131364352;
    public static final int mtrl_picker_header_selection_text = 2131364353;
    public static final int mtrl_picker_header_title_and_selection = 2131364354;
    public static final int mtrl_picker_header_toggle = 2131364355;
    public static final int mtrl_picker_text_input_date = 2131364356;
    public static final int mtrl_picker_text_input_range_end = 2131364357;
    public static final int mtrl_picker_text_input_range_start = 2131364358;
    public static final int mtrl_picker_title_text = 2131364359;
    public static final int mtrl_view_tag_bottom_padding = 2131364360;
    public static final int multiply = 2131364366;
    /**
     * Six consecutive navigation_bar_item values, 2131364399 to 2131364404, follow a gap of 33
     * after multiply at 2131364366.
     */
    public static final int navigation_bar_item_active_indicator_view = 2131364399;
    public static final int navigation_bar_item_icon_container = 2131364400;
    public static final int navigation_bar_item_icon_view = 2131364401;
    public static final int navigation_bar_item_labels_group = 2131364402;
    public static final int navigation_bar_item_large_label_view = 2131364403;
    public static final int navigation_bar_item_small_label_view = 2131364404;
    public static final int navigation_header_container = 2131364405;
    public static final int never = 2131364410;
    public static final int never_display = 2131364413;
    public static final int none = 2131364432;
    public static final int normal = 2131364434;
    public static final int notification_background = 2131364438;
    public static final int notification_main_column = 2131364439;
    public static final int notification_main_column_container = 2131364440;
    public static final int off = 2131364444;
    public static final int on = 2131364447;
    public static final int onAttachStateChangeListener = 2131364448;
    public static final int onDateChanged = 2131364449;
    public static final int open_graph = 2131364454;
    /**
     * open_graph is 2131364454, and the open_search fields continue without a gap from 2131364455
     * to 2131364468. That makes 15 values in a row whose names share only the open_ prefix.
     */
    public static final int open_search_bar_text_view = 2131364455;
    public static final int open_search_view_background = 2131364456;
    public static final int open_search_view_clear_button = 2131364457;
    public static final int open_search_view_content_container = 2131364458;
    public static final int open_search_view_divider = 2131364459;
    public static final int open_search_view_dummy_toolbar = 2131364460;
    public static final int open_search_view_edit_text = 2131364461;
    public static final int open_search_view_header_container = 2131364462;
    public static final int open_search_view_root = 2131364463;
    public static final int open_search_view_scrim = 2131364464;
    public static final int open_search_view_search_prefix = 2131364465;
    public static final int open_search_view_status_bar_spacer = 2131364466;
    public static final int open_search_view_toolbar = 2131364467;
    public static final int open_search_view_toolbar_container = 2131364468;
    public static final int outline = 2131364487;
    public static final int outward = 2131364488;
    public static final int packed = 2131364492;
    public static final int page = 2131364493;
    public static final int parallax = 2131364495;
    public static final int parent = 2131364496;
    public static final int parentPanel = 2131364500;
    public static final int parentRelative = 2131364502;
    public static final int parent_matrix = 2131364503;
    public static final int password_toggle = 2131364515;
    public static final int path = 2131364516;
    public static final int pathRelative = 2131364517;
    public static final int percent = 2131364526;
    public static final int pin = 2131364547;
    public static final int position = 2131364565;
    public static final int postLayout = 2131364566;
    public static final int pressed = 2131364570;
    public static final int progress_bar = 2131364635;
    public static final int progress_circular = 2131364637;
    public static final int progress_horizontal = 2131364638;
    public static final int radio = 2131364651;
    public static final int rectangles = 2131364689;
    public static final int recyclerView = 2131364696;
    public static final int report_drawn = 2131364776;
    public static final int returnDateWarning = 2131364797;
    public static final int reverseSawtooth = 2131364809;
    public static final int right = 2131364814;
    public static final int rightToLeft = 2131364818;
    public static final int right_icon = 2131364819;
    public static final int right_side = 2131364820;
    public static final int rounded = 2131364836;
    public static final int row_index_key = 2131364842;
    public static final int save_non_transition_alpha = 2131364887;
    public static final int save_overlay_view = 2131364888;
    public static final int sawtooth = 2131364892;
    public static final int scale = 2131364893;
    public static final int screen = 2131364894;
    public static final int scrollIndicatorDown = 2131364896;
    public static final int scrollIndicatorUp = 2131364897;
    public static final int scrollView = 2131364899;
    public static final int scrollable = 2131364903;
    public static final int search_badge = 2131364922;
    public static final int search_bar = 2131364923;
    public static final int search_button = 2131364924;
    public static final int search_close_btn = 2131364925;
    public static final int search_edit_frame = 2131364927;
    public static final int search_go_btn = 2131364930;
    public static final int search_mag_icon = 2131364931;
    public static final int search_plate = 2131364932;
    public static final int search_src_text = 2131364934;
    public static final int search_voice_btn = 2131364935;
    public static final int select_dialog_listview = 2131364963;
    public static final int selected = 2131364964;
    /**
     * selectedFirstDayBgView (2131364965) and selectedLastDayBgView (2131364966) sort by 'F' (70)
     * before 'L' (76). selection_type (2131364967) follows because "selecte" sorts before
     * "selecti".
     */
    public static final int selectedFirstDayBgView = 2131364965;
    public static final int selectedLastDayBgView = 2131364966;
    public static final int selection_type = 2131364967;
    public static final int shortcut = 2131365006;
    public static final int showCustom = 2131365008;
    public static final int showHome = 2131365009;
    public static final int showTitle = 2131365010;
    public static final int sin = 2131365012;
    public static final int slide = 2131365017;
    public static final int slider = 2131365018;
    public static final int small = 2131365026;
    public static final int snackbar_action = 2131365029;
    public static final int snackbar_text = 2131365030;
    public static final int spacer = 2131365040;
    public static final int specialDayView = 2131365044;
    public static final int special_effects_controller_view_tag = 2131365046;
    public static final int spline = 2131365052;
    public static final int split_action_bar = 2131365053;
    public static final int spread = 2131365055;
    public static final int spread_inside = 2131365056;
    public static final int square = 2131365058;
    public static final int src_atop = 2131365059;
    public static final int src_in = 2131365060;
    public static final int src_over = 2131365061;
    public static final int standard = 2131365065;
    public static final int start = 2131365066;
    public static final int startDateTv = 2131365067;
    public static final int startHorizontal = 2131365068;
    public static final int startTimeSlider = 2131365069;
    public static final int startToEnd = 2131365070;
    public static final int startVertical = 2131365071;
    public static final int staticLayout = 2131365072;
    public static final int staticPostLayout = 2131365073;
    public static final int status_bar_latest_event_content = 2131365076;
    public static final int stop = 2131365077;
    public static final int stretch = 2131365083;
    public static final int submenuarrow = 2131365085;
    public static final int submit_area = 2131365086;
    public static final int tabMode = 2131365109;
    /**
     * Fifteen consecutive values, 2131365114 to 2131365128, with one field per tag_ name.
     */
    public static final int tag_accessibility_actions = 2131365114;
    public static final int tag_accessibility_clickable_spans = 2131365115;
    public static final int tag_accessibility_heading = 2131365116;
    public static final int tag_accessibility_pane_title = 2131365117;
    public static final int tag_compat_insets_dispatch = 2131365118;
    public static final int tag_on_apply_window_listener = 2131365119;
    public static final int tag_on_receive_content_listener = 2131365120;
    public static final int tag_on_receive_content_mime_types = 2131365121;
    public static final int tag_screen_reader_focusable = 2131365122;
    public static final int tag_state_description = 2131365123;
    public static final int tag_system_bar_state_monitor = 2131365124;
    public static final int tag_transition_group = 2131365125;
    public static final int tag_unhandled_key_event_manager = 2131365126;
    public static final int tag_unhandled_key_listeners = 2131365127;
    public static final int tag_window_insets_animation_callback = 2131365128;
    /**
     * text is 2131365140 and text2 is 2131365141, ahead of textSpacerNoButtons at 2131365148,
     * because the digit '2' (50) sorts below 'S' (83).
     */
    public static final int text = 2131365140;
    public static final int text2 = 2131365141;
    public static final int textSpacerNoButtons = 2131365148;
    public static final int textSpacerNoTitle = 2131365149;
    public static final int textWatcher = 2131365181;
    public static final int text_input_end_icon = 2131365251;
    public static final int text_input_error_icon = 2131365252;
    public static final int text_input_start_icon = 2131365253;
    public static final int textinput_counter = 2131365317;
    public static final int textinput_error = 2131365318;
    public static final int textinput_helper_text = 2131365319;
    public static final int textinput_placeholder = 2131365320;
    public static final int textinput_prefix_text = 2131365321;
    public static final int textinput_suffix_text = 2131365322;
    public static final int time = 2131365335;
    public static final int title = 2131365344;
    public static final int titleDividerNoCustom = 2131365346;
    public static final int title_template = 2131365360;
    public static final int top = 2131365387;
    public static final int topPanel = 2131365393;
    public static final int touch_outside = 2131365406;
    /**
     * Eight consecutive transition_ values run from 2131365418 to 2131365425.
     */
    public static final int transition_clip = 2131365418;
    public static final int transition_current_scene = 2131365419;
    public static final int transition_image_transform = 2131365420;
    public static final int transition_layout_save = 2131365421;
    public static final int transition_pause_alpha = 2131365422;
    public static final int transition_position = 2131365423;
    public static final int transition_scene_layoutid_cache = 2131365424;
    public static final int transition_transform = 2131365425;
    public static final int triangle = 2131365428;
    public static final int tv = 2131365433;
    /**
     * unchecked is 2131366047, 614 above tv at 2131365433. This is the widest gap between
     * neighbouring fields in the class.
     */
    public static final int unchecked = 2131366047;
    public static final int uniform = 2131366048;
    public static final int unknown = 2131366049;
    public static final int unlabeled = 2131366050;
    public static final int up = 2131366052;
    public static final int useLogo = 2131366056;
    public static final int vertical = 2131366059;
    public static final int view = 2131366064;
    public static final int view_offset_helper = 2131366129;
    public static final int view_pager_tab_index_listener = 2131366132;
    public static final int view_tree_disjoint_parent = 2131366142;
    /**
     * Five consecutive view_tree_ values run from 2131366142 to 2131366146, and
     * view_tree_disjoint_parent comes first at 2131366142.
     */
    public static final int view_tree_lifecycle_owner = 2131366143;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131366144;
    public static final int view_tree_saved_state_registry_owner = 2131366145;
    public static final int view_tree_view_model_store_owner = 2131366146;
    public static final int visible = 2131366150;
    public static final int visible_removing_fragment_view_tag = 2131366151;
    public static final int white = 2131366170;
    public static final int wide = 2131366171;
    public static final int withText = 2131366173;
    public static final int with_icon = 2131366174;
    public static final int withinBounds = 2131366175;
    public static final int wrap = 2131366176;
    public static final int wrap_content = 2131366177;
    /**
     * At 2131366180 this is the largest value in the class. It lies 4387 above the smallest,
     * BOTTOM_END, and 16117467 below Integer.MAX_VALUE, so every field fits in a positive int.
     */
    public static final int wrapped_composition_tag = 2131366180;

    /**
     * The only constructor is private and empty, so code outside the class cannot create an
     * instance, and every use goes through the static fields.
     */
    private R$id() {
    }
}
