package com.dornenex.data.common;

/**
 * Every field is a static final int with a literal value, so javac copies the number into each
 * class that reads it. Changing a value here has no effect on already-compiled callers until they
 * are rebuilt too.
 */
public final class R$string {
    /**
     * These are plain ints, not text. Code that needs the string must resolve the ID through the
     * resource lookup; printing the field prints only digits such as 2132019112.
     */
    public static final int icon_content_description = 2132019112;
    
    /**
     * Source order is not value order. This block runs from 2132019010 to 2132019109, but the
     * field above holds 2132019112. Never derive an ID from its position in the file or from a
     * neighbour's value.
     */
    public static final int ht_detail_accessibility_click = 2132019010;
    public static final int ht_detail_all_comment_click = 2132019011;
    public static final int ht_detail_all_concept_info_view = 2132019012;
    public static final int ht_detail_all_hotel_info_view = 2132019013;
    public static final int ht_detail_cancel_rules_view = 2132019014;
    public static final int ht_detail_comment_filter_applied = 2132019015;
    public static final int ht_detail_comment_sorting_applied = 2132019016;
    public static final int ht_detail_events_click = 2132019017;
    public static final int ht_detail_events_view = 2132019018;
    public static final int ht_detail_favorite_added = 2132019019;
    public static final int ht_detail_favorite_clicked = 2132019020;
    public static final int ht_detail_favorite_removed = 2132019021;
    public static final int ht_detail_favorite_view = 2132019022;
    public static final int ht_detail_hotel_campaign_click = 2132019023;
    public static final int ht_detail_hotel_change_date_click = 2132019024;
    public static final int ht_detail_hotel_rules_click = 2132019025;
    public static final int ht_detail_hotel_warnings_click = 2132019026;
    public static final int ht_detail_installment_options_clicked = 2132019027;
    public static final int ht_detail_installment_options_shown = 2132019028;
    public static final int ht_detail_look_rooms_click = 2132019029;
    public static final int ht_detail_make_reservation = 2132019030;
    public static final int ht_detail_near_by_hotel_map_view = 2132019031;
    public static final int ht_detail_reservation_cta_click = 2132019032;
    public static final int ht_detail_room_change_date_click = 2132019033;
    public static final int ht_detail_room_filter_applied = 2132019034;
    public static final int ht_detail_room_filter_cleared = 2132019035;
    public static final int ht_detail_room_filter_no_result = 2132019036;
    public static final int ht_detail_similar_otel_click = 2132019037;
    public static final int ht_detail_similar_otel_view = 2132019038;
    public static final int ht_fav_change_dates = 2132019039;
    public static final int ht_fav_delete = 2132019040;
    public static final int ht_fav_research = 2132019041;
    public static final int ht_from_modal = 2132019042;
    public static final int ht_home_campaign_banner_click = 2132019043;
    public static final int ht_home_campaign_banner_shown = 2132019044;
    public static final int ht_home_connected_trip_shown = 2132019045;
    public static final int ht_home_deeplink_widget_all_click = 2132019046;
    public static final int ht_home_deeplink_widget_detail_view = 2132019047;
    public static final int ht_home_deeplink_widget_see_price = 2132019048;
    public static final int ht_home_deeplink_widget_view = 2132019049;
    public static final int ht_home_insider_reco_click = 2132019050;
    public static final int ht_home_insider_reco_shown = 2132019051;
    public static final int ht_home_search_history_clear_button = 2132019052;
    public static final int ht_home_search_history_click = 2132019053;
    public static final int ht_home_search_history_shown = 2132019054;
    public static final int ht_home_trip_rate_button_clicked = 2132019055;
    public static final int ht_home_trip_rate_button_imp = 2132019056;
    public static final int ht_home_widget_all_button_click = 2132019057;
    public static final int ht_home_widget_hotel_click = 2132019058;
    public static final int ht_home_widget_hotel_shown = 2132019059;
    public static final int ht_hotel_detail_last_otel_click = 2132019060;
    public static final int ht_hotel_detail_near_otel_click = 2132019061;
    public static final int ht_list_view = 2132019062;
    public static final int ht_map_hotel_card_clicked = 2132019063;
    public static final int ht_map_search_this_area = 2132019064;
    public static final int ht_map_view = 2132019065;
    
    /**
     * The value steps from 2132019065 on the line above to 2132019067 here. Consecutive fields
     * need not have consecutive IDs, so adding 1 to a neighbour's ID does not yield this field.
     */
    public static final int ht_my_coupons = 2132019067;
    public static final int ht_my_trip = 2132019068;
    public static final int ht_my_trip_invoice_pdf_share = 2132019069;
    public static final int ht_my_trip_invoice_pdf_view = 2132019070;
    public static final int ht_my_trip_rate_button_clicked = 2132019071;
    public static final int ht_my_trip_rate_button_imp = 2132019072;
    public static final int ht_payment_back_detail_view = 2132019073;
    public static final int ht_payment_campaign_applied = 2132019074;
    public static final int ht_payment_continue_payment_click = 2132019075;
    public static final int ht_payment_enc = 2132019076;
    public static final int ht_payment_method = 2132019077;
    public static final int ht_payment_offer_changed = 2132019078;
    public static final int ht_payment_price_changed = 2132019079;
    public static final int ht_payment_return_to_search_click = 2132019080;
    public static final int ht_payment_saveprofile = 2132019081;
    public static final int ht_pnr_query = 2132019082;
    public static final int ht_rooms = 2132019083;
    public static final int ht_search_add_room_button_click = 2132019084;
    public static final int ht_search_button_clicked = 2132019085;
    public static final int ht_search_favorite_added = 2132019086;
    public static final int ht_search_favorite_clicked = 2132019087;
    public static final int ht_search_favorite_removed = 2132019088;
    public static final int ht_search_favorite_view = 2132019089;
    public static final int ht_search_filter_applied = 2132019090;
    public static final int ht_search_filter_shown = 2132019091;
    public static final int ht_search_hotel_favorite_added = 2132019092;
    public static final int ht_search_hotel_favorite_removed = 2132019093;
    public static final int ht_search_remove_room_button_click = 2132019094;
    public static final int ht_search_result_change_search = 2132019095;
    public static final int ht_search_result_login_click = 2132019096;
    public static final int ht_share_detail = 2132019097;
    public static final int ht_share_search = 2132019098;
    public static final int ht_thank_you_car_button_click = 2132019099;
    public static final int ht_thank_you_share_button_click = 2132019100;
    public static final int ht_thank_you_transfer_button_click = 2132019101;
    public static final int ht_thankyou_save_masterpass = 2132019102;
    public static final int ht_to_modal = 2132019103;
    public static final int ht_ty_car_all_suggestion_clicked = 2132019104;
    public static final int ht_ty_car_suggestion_click = 2132019105;
    public static final int ht_ty_car_suggestion_shown = 2132019106;
    public static final int ht_ty_rating_excellent_click = 2132019107;
    public static final int ht_ty_rating_make_better_click = 2132019108;
    public static final int ht_ty_reference_copied = 2132019109;
    
    /**
     * The value jumps from 2132019109 to 2132019115, and the first field of the class already
     * holds 2132019112 inside that span. Any range check over these IDs must use explicit bounds,
     * not the first and last fields in source.
     */
    public static final int image_can_not_scanned = 2132019115;
    public static final int image_can_not_shared = 2132019116;
    public static final int important_warnings = 2132019117;
    public static final int in_progress = 2132019118;
    public static final int indeterminate = 2132019119;
    public static final int individual = 2132019120;
    public static final int individual_lc = 2132019121;
    public static final int individual_tckn = 2132019122;
    public static final int info_latin_error = 2132019123;
    public static final int information_common = 2132019124;
    public static final int inserted = 2132019125;
    public static final int inserted_passenger = 2132019126;
    
    /**
     * The value jumps from 2132019126 to 2132019145, so this group does not continue the numbering
     * of the one above.
     */
    public static final int insider_notification_circle_color = 2132019145;
    public static final int insider_notification_icon = 2132019146;
    public static final int insider_notification_large_icon = 2132019147;
    /**
     * Callers reference fields by their exact names, including the spellings used here. Renaming a
     * field breaks every reference to it, even though its value stays the same.
     */
    public static final int insrance_add_check_box_title = 2132019159;
    public static final int insrance_add_covid_check_box_title = 2132019160;
    public static final int installment_diff_line = 2132019164;
    public static final int installment_options = 2132019165;
    public static final int installment_options_message = 2132019166;
    public static final int installment_text = 2132019167;
    public static final int instalment_count = 2132019168;
    public static final int instalment_price = 2132019169;
    public static final int instalment_total_price = 2132019170;
    public static final int insurance = 2132019171;
    public static final int insurance_dont_add_check_box_title = 2132019172;
    public static final int insurance_dont_add_covid_check_box_title = 2132019173;
    public static final int insurance_price = 2132019174;
    public static final int insurance_price_notice = 2132019175;
    public static final int interim_cheapest_title = 2132019176;
    public static final int interim_direct_title = 2132019177;
    public static final int interim_search_title = 2132019178;
    public static final int internal_assurance_dornenex = 2132019179;
    public static final int international_all_promotion_flights = 2132019180;
    public static final int international_promotion_flights = 2132019181;
    public static final int internet_connection_error_description = 2132019182;
    public static final int internet_connection_error_title = 2132019183;
    /**
     * Java names are case-sensitive, so the capital S in this name must match at every use site.
     */
    public static final int intro_Start_button_text = 2132019184;
    public static final int intro_first_content = 2132019185;
    public static final int intro_first_title = 2132019186;
    public static final int intro_next_button_text = 2132019187;
    public static final int intro_second_content = 2132019188;
    public static final int intro_second_title = 2132019189;
    public static final int intro_skip_button_text = 2132019190;
    public static final int intro_third_title = 2132019191;
    public static final int invalid_otp_code = 2132019192;
    public static final int invoice_address = 2132019193;
    public static final int invoice_info = 2132019194;
    public static final int invoice_info_address = 2132019195;
    public static final int invoice_info_citizen_number = 2132019196;
    public static final int invoice_info_city = 2132019197;
    public static final int invoice_info_country = 2132019198;
    public static final int invoice_info_delete_button = 2132019199;
    public static final int invoice_info_name = 2132019200;
    public static final int invoice_info_name_text = 2132019201;
    public static final int invoice_info_save_button = 2132019202;
    public static final int invoice_info_tax_administration = 2132019203;
    public static final int invoice_info_tax_number = 2132019204;
    public static final int invoice_info_tc_activate_button = 2132019205;
    public static final int invoice_info_title_info = 2132019206;
    public static final int invoice_info_town = 2132019207;
    public static final int invoice_list_new_title = 2132019208;
    public static final int invoice_name = 2132019209;
    public static final int invoice_pdf_is_not_ready = 2132019210;
    public static final int invoice_type = 2132019211;
    public static final int invoice_typical = 2132019212;
    public static final int invoices_edit = 2132019213;
    public static final int item_view_role_description = 2132019214;
    
    public static final int joda_time_android_date_time = 2132019215;
    public static final int joda_time_android_preposition_for_date = 2132019216;
    public static final int joda_time_android_preposition_for_time = 2132019217;
    public static final int joda_time_android_relative_time = 2132019218;
    public static final int join_the_campaign = 2132019219;
    public static final int landing_distance_between = 2132019220;
    public static final int landing_flight_durtion = 2132019221;
    public static final int landing_last_sold_date = 2132019222;
    public static final int landing_popular_airlines = 2132019223;
    public static final int landing_timezone = 2132019224;
    public static final int landing_title = 2132019225;
    public static final int landing_weather = 2132019226;
    public static final int languages_account = 2132019227;
    public static final int last_name_not_valid_message = 2132019228;
    public static final int last_seats = 2132019229;
    public static final int last_two_campaign_title = 2132019230;
    public static final int last_viewed_hotels = 2132019231;
    public static final int launcher_app_title = 2132019232;
    public static final int launcher_description = 2132019233;
    public static final int launcher_description2 = 2132019234;
    
    /**
     * Each of the two library_ prefixes has its own key set. AndroidIconics has eleven fields
     * including _owner, while Ionicons has ten and no _owner. Code that builds these names from a
     * prefix and a suffix must not assume both prefixes support the same suffixes.
     */
    public static final int library_AndroidIconics_author = 2132019236;
    public static final int library_AndroidIconics_authorWebsite = 2132019237;
    public static final int library_AndroidIconics_isOpenSource = 2132019238;
    public static final int library_AndroidIconics_libraryDescription = 2132019239;
    public static final int library_AndroidIconics_libraryName = 2132019240;
    public static final int library_AndroidIconics_libraryVersion = 2132019241;
    public static final int library_AndroidIconics_libraryWebsite = 2132019242;
    public static final int library_AndroidIconics_licenseId = 2132019243;
    public static final int library_AndroidIconics_owner = 2132019244;
    public static final int library_AndroidIconics_repositoryLink = 2132019245;
    public static final int library_AndroidIconics_year = 2132019246;
    public static final int library_Ionicons_author = 2132019247;
    public static final int library_Ionicons_authorWebsite = 2132019248;
    public static final int library_Ionicons_isOpenSource = 2132019249;
    public static final int library_Ionicons_libraryDescription = 2132019250;
    public static final int library_Ionicons_libraryName = 2132019251;
    public static final int library_Ionicons_libraryVersion = 2132019252;
    public static final int library_Ionicons_libraryWebsite = 2132019253;
    public static final int library_Ionicons_licenseId = 2132019254;
    public static final int library_Ionicons_repositoryLink = 2132019255;
    public static final int library_Ionicons_year = 2132019256;
    public static final int list_name = 2132019257;
    public static final int list_text = 2132019258;
    public static final int loading_common = 2132019259;
    public static final int location_search_input_title = 2132019260;
    public static final int login = 2132019261;
    
    /**
     * This follows login at 2132019261 with 2132019262, so the two are adjacent in value even
     * though a blank line separates them in source.
     */
    public static final int login_description = 2132019262;
    public static final int login_email_missing = 2132019263;
    public static final int login_now_upper = 2132019264;
    public static final int login_password_missing = 2132019265;
    public static final int login_succesfully_price_alarm = 2132019266;
    public static final int login_text = 2132019267;
    public static final int login_with_apple_2 = 2132019268;
    public static final int login_with_facebook = 2132019269;
    public static final int login_with_facebook_2 = 2132019270;
    public static final int login_with_facebook_alternate = 2132019271;
    public static final int login_with_google = 2132019272;
    public static final int login_with_google_2 = 2132019273;
    public static final int login_with_social_account = 2132019274;
    public static final int logout_title = 2132019275;
    public static final int look_at_campaigns = 2132019276;
    public static final int lowest_hotel_room_price = 2132019277;
    /**
     * Constants from the m3_ prefix onward sit in the same class and share the same ID space as
     * the app's own strings. A name clash with any of them would not compile, so new fields need
     * names distinct from these prefixes' members.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2132019278;
    public static final int m3_ref_typeface_brand_medium = 2132019279;
    public static final int m3_ref_typeface_brand_regular = 2132019280;
    public static final int m3_ref_typeface_plain_medium = 2132019281;
    public static final int m3_ref_typeface_plain_regular = 2132019282;
    public static final int m3_sys_motion_easing_emphasized = 2132019283;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132019284;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132019285;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132019286;
    public static final int m3_sys_motion_easing_legacy = 2132019287;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132019288;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132019289;
    public static final int m3_sys_motion_easing_linear = 2132019290;
    public static final int m3_sys_motion_easing_standard = 2132019291;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132019292;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132019293;
    public static final int m3c_bottom_sheet_collapse_description = 2132019294;
    public static final int m3c_bottom_sheet_dismiss_description = 2132019295;
    public static final int m3c_bottom_sheet_drag_handle_description = 2132019296;
    public static final int m3c_bottom_sheet_expand_description = 2132019297;
    public static final int m3c_bottom_sheet_pane_title = 2132019298;
    public static final int m3c_date_input_headline = 2132019299;
    public static final int m3c_date_input_headline_description = 2132019300;
    public static final int m3c_date_input_invalid_for_pattern = 2132019301;
    public static final int m3c_date_input_invalid_not_allowed = 2132019302;
    public static final int m3c_date_input_invalid_year_range = 2132019303;
    public static final int m3c_date_input_label = 2132019304;
    public static final int m3c_date_input_no_input_description = 2132019305;
    public static final int m3c_date_input_title = 2132019306;
    public static final int m3c_date_picker_headline = 2132019307;
    public static final int m3c_date_picker_headline_description = 2132019308;
    public static final int m3c_date_picker_navigate_to_year_description = 2132019309;
    public static final int m3c_date_picker_no_selection_description = 2132019310;
    public static final int m3c_date_picker_scroll_to_earlier_years = 2132019311;
    public static final int m3c_date_picker_scroll_to_later_years = 2132019312;
    public static final int m3c_date_picker_switch_to_calendar_mode = 2132019313;
    public static final int m3c_date_picker_switch_to_day_selection = 2132019314;
    public static final int m3c_date_picker_switch_to_input_mode = 2132019315;
    public static final int m3c_date_picker_switch_to_next_month = 2132019316;
    public static final int m3c_date_picker_switch_to_previous_month = 2132019317;
    public static final int m3c_date_picker_switch_to_year_selection = 2132019318;
    public static final int m3c_date_picker_title = 2132019319;
    public static final int m3c_date_picker_today_description = 2132019320;
    public static final int m3c_date_picker_year_picker_pane_title = 2132019321;
    public static final int m3c_date_range_input_invalid_range_input = 2132019322;
    public static final int m3c_date_range_input_title = 2132019323;
    public static final int m3c_date_range_picker_day_in_range = 2132019324;
    public static final int m3c_date_range_picker_end_headline = 2132019325;
    public static final int m3c_date_range_picker_scroll_to_next_month = 2132019326;
    public static final int m3c_date_range_picker_scroll_to_previous_month = 2132019327;
    public static final int m3c_date_range_picker_start_headline = 2132019328;
    public static final int m3c_date_range_picker_title = 2132019329;
    public static final int m3c_dialog = 2132019330;
    public static final int m3c_dropdown_menu_collapsed = 2132019331;
    public static final int m3c_dropdown_menu_expanded = 2132019332;
    public static final int m3c_dropdown_menu_toggle = 2132019333;
    public static final int m3c_search_bar_search = 2132019334;
    public static final int m3c_snackbar_dismiss = 2132019335;
    public static final int m3c_suggestions_available = 2132019336;
    public static final int m3c_time_picker_am = 2132019337;
    public static final int m3c_time_picker_hour = 2132019338;
    public static final int m3c_time_picker_hour_24h_suffix = 2132019339;
    public static final int m3c_time_picker_hour_selection = 2132019340;
    public static final int m3c_time_picker_hour_suffix = 2132019341;
    public static final int m3c_time_picker_hour_text_field = 2132019342;
    public static final int m3c_time_picker_minute = 2132019343;
    public static final int m3c_time_picker_minute_selection = 2132019344;
    public static final int m3c_time_picker_minute_suffix = 2132019345;
    public static final int m3c_time_picker_minute_text_field = 2132019346;
    public static final int m3c_time_picker_period_toggle_description = 2132019347;
    public static final int m3c_time_picker_pm = 2132019348;
    public static final int m3c_tooltip_long_press_label = 2132019349;
    public static final int m3c_tooltip_pane_description = 2132019350;
    public static final int main_page_location_name_empty = 2132019351;
    public static final int main_page_location_title = 2132019352;
    public static final int make_reservation_text = 2132019353;
    public static final int maks_tl = 2132019354;
    public static final int male_button = 2132019355;
    public static final int man_common = 2132019356;
    public static final int manifest_add_invoice = 2132019357;
    public static final int manifest_add_miles_card = 2132019358;
    public static final int manifest_add_passport = 2132019359;
    public static final int manifest_bus_passenger_information = 2132019360;
    /**
     * The value steps from 2132019360 on the line above to 2132019362 here. Code that iterates the
     * manifest_ fields by incrementing an ID would skip past nothing here and land on a value with
     * no field in this class.
     */
    public static final int manifest_flight_passenger_information = 2132019362;
    public static final int manifest_notification = 2132019363;
    public static final int manifest_title_contact_info = 2132019364;
    public static final int map_explorer_flight_info_detail = 2132019365;
    public static final int map_text = 2132019366;
    public static final int master_pass_privacy_link = 2132019367;
    public static final int mastercard_campaign_discount = 2132019368;
    public static final int masterpass_campaign_description_not_logged_unlinked = 2132019369;
    public static final int masterpass_campaign_not_login_title = 2132019370;
    /**
     * The value steps from 2132019370 to 2132019372, another place where two adjacent fields are
     * not adjacent in value.
     */
    public static final int masterpass_card_validation_error = 2132019372;
    public static final int masterpass_deletecard_error = 2132019373;
    public static final int masterpass_directpurchase_error = 2132019374;
    /**
     * The numbers 5001, 5007 and 5008 are part of the field names, and each appears twice: once as
     * masterpass_error_N and once as masterpass_error_title_N. A lookup keyed on such a number
     * needs both forms declared. Adding a new number means adding two fields, or the title and
     * message lookups will disagree.
     */
    public static final int masterpass_error_5001 = 2132019375;
    public static final int masterpass_error_5007 = 2132019376;
    public static final int masterpass_error_5008 = 2132019377;
    public static final int masterpass_error_title_5001 = 2132019378;
    public static final int masterpass_error_title_5007 = 2132019379;
    public static final int masterpass_error_title_5008 = 2132019380;
    public static final int masterpass_getcards_error = 2132019381;
    public static final int masterpass_invalid_user = 2132019382;
    public static final int masterpass_link_error = 2132019383;
    public static final int masterpass_name_on_card = 2132019384;
    public static final int masterpass_other_user_account_error = 2132019385;
    public static final int masterpass_otp_cancel = 2132019386;
    public static final int masterpass_otp_done = 2132019387;
    public static final int masterpass_otp_modal_shown = 2132019388;
    public static final int masterpass_otp_resend = 2132019389;
    public static final int masterpass_pay_error = 2132019390;
    public static final int masterpass_payment_ask_phone = 2132019391;
    public static final int masterpass_payment_ask_phone_cancelled = 2132019392;
    public static final int masterpass_payment_ask_phone_profile_selected = 2132019393;
    public static final int masterpass_payment_ask_phone_rez_selected = 2132019394;
    public static final int masterpass_payment_credit_card_name = 2132019395;
    public static final int masterpass_payment_login = 2132019396;
    public static final int masterpass_payment_login_campaigns = 2132019397;
    public static final int masterpass_payment_register_campaigns = 2132019398;
    public static final int masterpass_payment_show_link = 2132019399;
    public static final int masterpass_payment_show_link_approve = 2132019400;
    public static final int masterpass_payment_show_link_cancel = 2132019401;
    public static final int masterpass_payment_show_link_dismiss = 2132019402;
    public static final int masterpass_payment_terms_aggrement_part = 2132019403;
    public static final int masterpass_payment_terms_title = 2132019404;
    public static final int masterpass_phone_warning = 2132019405;
    public static final int masterpass_privacy_text = 2132019406;
    public static final int masterpass_register_error = 2132019407;
    public static final int masterpass_resendotp_error = 2132019408;
    public static final int masterpass_rez_ask_phone = 2132019409;
    public static final int masterpass_rez_ask_phone_cancelled = 2132019410;
    public static final int masterpass_rez_ask_phone_profile_selected = 2132019411;
    public static final int masterpass_rez_ask_phone_rez_selected = 2132019412;
    public static final int masterpass_rez_login = 2132019413;
    public static final int masterpass_rez_show_link = 2132019414;
    public static final int masterpass_rez_show_link_approve = 2132019415;
    public static final int masterpass_rez_show_link_cancel = 2132019416;
    public static final int masterpass_rez_show_link_dismiss = 2132019417;
    public static final int masterpass_terms_text = 2132019418;
    public static final int masterpass_validatetransaction_error = 2132019419;
    public static final int masterpass_validation3d_error = 2132019420;
    /**
     * The material_ fields start here and continue in value directly from the masterpass_ block,
     * 2132019420 to 2132019421. Grouping by prefix in source is alphabetical, not a separate
     * numbering per group.
     */
    public static final int material_clock_display_divider = 2132019421;
    public static final int material_clock_toggle_content_description = 2132019422;
    public static final int material_hour_24h_suffix = 2132019423;
    public static final int material_hour_selection = 2132019424;
    public static final int material_hour_suffix = 2132019425;
    public static final int material_minute_selection = 2132019426;
    public static final int material_minute_suffix = 2132019427;
    public static final int material_motion_easing_accelerated = 2132019428;
    public static final int material_motion_easing_decelerated = 2132019429;
    public static final int material_motion_easing_emphasized = 2132019430;
    public static final int material_motion_easing_linear = 2132019431;
    /**
     * This is the highest value declared in the class, 2132019432. Values above it are not
     * declared here, so treat no field as an upper bound for the whole ID space.
     */
    public static final int material_motion_easing_standard = 2132019432;

}
