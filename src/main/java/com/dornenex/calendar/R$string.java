package com.dornenex.calendar;

/**
 * Each constant is an Android resource ID for a string, packed as 0xPPTTEEEE: package byte, type
 * byte, then a 16-bit entry index. Every value here shares the high half 0x7f13, so only the low
 * 16 bits tell entries apart. Because these are static final ints, javac inlines them into every
 * class that reads them. Changing a value here without recompiling those callers leaves them
 * holding the old number. Resource IDs can change from one build to the next, so never persist
 * them, send them over the network, or compare them across app versions. Store the name instead
 * and resolve it again at runtime.
 */
public final class R$string {

    /**
     * Worked decode: 0x7f130745 splits into package 0x7f, type 0x13 and entry 0x0745, which is
     * 1861 in decimal. The lowest entry here is 0x0745 and the highest is 0x08ed. So every
     * constant is a positive int well inside the 32-bit range.
     */
    public static final int ht_detail_all_hotel_info_view = 0x7f130745;
    public static final int ht_detail_cancel_rules_view = 0x7f130746;
    public static final int ht_detail_comment_filter_applied = 0x7f130747;
    public static final int ht_detail_comment_sorting_applied = 0x7f130748;
    public static final int ht_detail_events_click = 0x7f130749;
    public static final int ht_detail_events_view = 0x7f13074a;
    public static final int ht_detail_favorite_added = 0x7f13074b;
    public static final int ht_detail_favorite_clicked = 0x7f13074c;
    public static final int ht_detail_favorite_removed = 0x7f13074d;
    public static final int ht_detail_favorite_view = 0x7f13074e;
    public static final int ht_detail_hotel_campaign_click = 0x7f13074f;
    public static final int ht_detail_hotel_change_date_click = 0x7f130750;
    public static final int ht_detail_hotel_rules_click = 0x7f130751;
    public static final int ht_detail_hotel_warnings_click = 0x7f130752;
    public static final int ht_detail_installment_options_clicked = 0x7f130753;
    public static final int ht_detail_installment_options_shown = 0x7f130754;
    public static final int ht_detail_look_rooms_click = 0x7f130755;
    public static final int ht_detail_make_reservation = 0x7f130756;
    public static final int ht_detail_near_by_hotel_map_view = 0x7f130757;
    public static final int ht_detail_reservation_cta_click = 0x7f130758;
    public static final int ht_detail_room_change_date_click = 0x7f130759;
    public static final int ht_detail_room_filter_applied = 0x7f13075a;
    public static final int ht_detail_room_filter_cleared = 0x7f13075b;
    public static final int ht_detail_room_filter_no_result = 0x7f13075c;
    public static final int ht_detail_similar_otel_click = 0x7f13075d;
    public static final int ht_detail_similar_otel_view = 0x7f13075e;
    public static final int ht_fav_change_dates = 0x7f13075f;
    public static final int ht_fav_delete = 0x7f130760;
    public static final int ht_fav_research = 0x7f130761;
    public static final int ht_from_modal = 0x7f130762;
    public static final int ht_home_campaign_banner_click = 0x7f130763;
    public static final int ht_home_campaign_banner_shown = 0x7f130764;
    public static final int ht_home_connected_trip_shown = 0x7f130765;
    public static final int ht_home_deeplink_widget_all_click = 0x7f130766;
    public static final int ht_home_deeplink_widget_detail_view = 0x7f130767;
    public static final int ht_home_deeplink_widget_see_price = 0x7f130768;
    public static final int ht_home_deeplink_widget_view = 0x7f130769;
    public static final int ht_home_insider_reco_click = 0x7f13076a;
    public static final int ht_home_insider_reco_shown = 0x7f13076b;
    public static final int ht_home_search_history_clear_button = 0x7f13076c;
    public static final int ht_home_search_history_click = 0x7f13076d;
    public static final int ht_home_search_history_shown = 0x7f13076e;
    public static final int ht_home_trip_rate_button_clicked = 0x7f13076f;
    public static final int ht_home_trip_rate_button_imp = 0x7f130770;
    public static final int ht_home_widget_all_button_click = 0x7f130771;
    public static final int ht_home_widget_hotel_click = 0x7f130772;
    public static final int ht_home_widget_hotel_shown = 0x7f130773;
    public static final int ht_hotel_detail_last_otel_click = 0x7f130774;
    public static final int ht_hotel_detail_near_otel_click = 0x7f130775;
    /**
     * Entries are listed in ascending name order, and the IDs rise with them. Code that reads this
     * table must not depend on that order matching what appears on screen, since it follows names
     * alone.
     */
    public static final int ht_list_view = 0x7f130776;
    public static final int ht_map_hotel_card_clicked = 0x7f130777;
    public static final int ht_map_search_this_area = 0x7f130778;
    public static final int ht_map_view = 0x7f130779;
    /**
     * ht_map_view is 0x7f130779 and this entry is 0x7f13077b. IDs are strictly increasing but not
     * contiguous, so never derive one ID by adding an offset to another.
     */
    public static final int ht_my_coupons = 0x7f13077b;
    public static final int ht_my_trip = 0x7f13077c;
    public static final int ht_my_trip_invoice_pdf_share = 0x7f13077d;
    public static final int ht_my_trip_invoice_pdf_view = 0x7f13077e;
    public static final int ht_my_trip_rate_button_clicked = 0x7f13077f;
    public static final int ht_my_trip_rate_button_imp = 0x7f130780;
    public static final int ht_payment_back_detail_view = 0x7f130781;
    public static final int ht_payment_campaign_applied = 0x7f130782;
    public static final int ht_payment_continue_payment_click = 0x7f130783;
    public static final int ht_payment_enc = 0x7f130784;
    public static final int ht_payment_method = 0x7f130785;
    public static final int ht_payment_offer_changed = 0x7f130786;
    public static final int ht_payment_price_changed = 0x7f130787;
    public static final int ht_payment_return_to_search_click = 0x7f130788;
    public static final int ht_payment_saveprofile = 0x7f130789;
    public static final int ht_pnr_query = 0x7f13078a;
    public static final int ht_rooms = 0x7f13078b;
    public static final int ht_search_add_room_button_click = 0x7f13078c;
    public static final int ht_search_button_clicked = 0x7f13078d;
    public static final int ht_search_favorite_added = 0x7f13078e;
    public static final int ht_search_favorite_clicked = 0x7f13078f;
    public static final int ht_search_favorite_removed = 0x7f130790;
    public static final int ht_search_favorite_view = 0x7f130791;
    public static final int ht_search_filter_applied = 0x7f130792;
    public static final int ht_search_filter_shown = 0x7f130793;
    public static final int ht_search_hotel_favorite_added = 0x7f130794;
    public static final int ht_search_hotel_favorite_removed = 0x7f130795;
    public static final int ht_search_remove_room_button_click = 0x7f130796;
    public static final int ht_search_result_change_search = 0x7f130797;
    public static final int ht_search_result_login_click = 0x7f130798;
    public static final int ht_share_detail = 0x7f130799;
    public static final int ht_share_search = 0x7f13079a;
    public static final int ht_thank_you_car_button_click = 0x7f13079b;
    public static final int ht_thank_you_share_button_click = 0x7f13079c;
    public static final int ht_thank_you_transfer_button_click = 0x7f13079d;
    public static final int ht_thankyou_save_masterpass = 0x7f13079e;
    public static final int ht_to_modal = 0x7f13079f;
    public static final int ht_ty_car_all_suggestion_clicked = 0x7f1307a0;
    public static final int ht_ty_car_suggestion_click = 0x7f1307a1;
    public static final int ht_ty_car_suggestion_shown = 0x7f1307a2;
    public static final int ht_ty_rating_excellent_click = 0x7f1307a3;
    public static final int ht_ty_rating_make_better_click = 0x7f1307a4;
    public static final int ht_ty_reference_copied = 0x7f1307a5;
    /**
     * Another jump: 0x7f1307a5 is followed by 0x7f1307a8. Loops that walk a numeric range of IDs
     * would hit values that name no constant here.
     */
    public static final int icon_content_description = 0x7f1307a8;
    public static final int image_can_not_scanned = 0x7f1307ab;
    public static final int image_can_not_shared = 0x7f1307ac;
    public static final int important_warnings = 0x7f1307ad;
    public static final int in_progress = 0x7f1307ae;
    public static final int indeterminate = 0x7f1307af;
    public static final int individual = 0x7f1307b0;
    public static final int individual_lc = 0x7f1307b1;
    public static final int individual_tckn = 0x7f1307b2;
    public static final int info_latin_error = 0x7f1307b3;
    public static final int information_common = 0x7f1307b4;
    public static final int inserted = 0x7f1307b5;
    public static final int inserted_passenger = 0x7f1307b6;
    /**
     * The step from 0x7f1307b6 to 0x7f1307c9 is larger still. Any code mapping IDs to array slots
     * by subtracting a base ID would leave holes and must handle them.
     */
    public static final int insider_notification_circle_color = 0x7f1307c9;
    public static final int insider_notification_icon = 0x7f1307ca;
    public static final int insider_notification_large_icon = 0x7f1307cb;
    public static final int insrance_add_check_box_title = 0x7f1307d7;
    public static final int insrance_add_covid_check_box_title = 0x7f1307d8;
    public static final int installment_diff_line = 0x7f1307dc;
    public static final int installment_options = 0x7f1307dd;
    public static final int installment_options_message = 0x7f1307de;
    public static final int installment_text = 0x7f1307df;
    public static final int instalment_count = 0x7f1307e0;
    public static final int instalment_price = 0x7f1307e1;
    public static final int instalment_total_price = 0x7f1307e2;
    public static final int insurance = 0x7f1307e3;
    public static final int insurance_dont_add_check_box_title = 0x7f1307e4;
    public static final int insurance_dont_add_covid_check_box_title = 0x7f1307e5;
    public static final int insurance_price = 0x7f1307e6;
    public static final int insurance_price_notice = 0x7f1307e7;
    public static final int interim_cheapest_title = 0x7f1307e8;
    public static final int interim_direct_title = 0x7f1307e9;
    public static final int interim_search_title = 0x7f1307ea;
    public static final int internal_assurance_dornenex = 0x7f1307eb;
    public static final int international_all_promotion_flights = 0x7f1307ec;
    public static final int international_promotion_flights = 0x7f1307ed;
    public static final int internet_connection_error_description = 0x7f1307ee;
    public static final int internet_connection_error_title = 0x7f1307ef;
    /**
     * intro_Start_button_text sorts ahead of intro_first_content because the ordering is by
     * character code, and uppercase letters come before lowercase. A name must be written with
     * exactly this casing to reach the field. Java identifiers are case-sensitive, so
     * intro_start_button_text would not compile.
     */
    public static final int intro_Start_button_text = 0x7f1307f0;
    public static final int intro_first_content = 0x7f1307f1;
    public static final int intro_first_title = 0x7f1307f2;
    public static final int intro_next_button_text = 0x7f1307f3;
    public static final int intro_second_content = 0x7f1307f4;
    public static final int intro_second_title = 0x7f1307f5;
    public static final int intro_skip_button_text = 0x7f1307f6;
    public static final int intro_third_title = 0x7f1307f7;
    public static final int invalid_otp_code = 0x7f1307f8;
    public static final int invoice_address = 0x7f1307f9;
    public static final int invoice_info = 0x7f1307fa;
    public static final int invoice_info_address = 0x7f1307fb;
    public static final int invoice_info_citizen_number = 0x7f1307fc;
    public static final int invoice_info_city = 0x7f1307fd;
    public static final int invoice_info_country = 0x7f1307fe;
    public static final int invoice_info_delete_button = 0x7f1307ff;
    public static final int invoice_info_name = 0x7f130800;
    public static final int invoice_info_name_text = 0x7f130801;
    public static final int invoice_info_save_button = 0x7f130802;
    public static final int invoice_info_tax_administration = 0x7f130803;
    public static final int invoice_info_tax_number = 0x7f130804;
    public static final int invoice_info_tc_activate_button = 0x7f130805;
    public static final int invoice_info_title_info = 0x7f130806;
    public static final int invoice_info_town = 0x7f130807;
    public static final int invoice_list_new_title = 0x7f130808;
    public static final int invoice_name = 0x7f130809;
    public static final int invoice_pdf_is_not_ready = 0x7f13080a;
    public static final int invoice_type = 0x7f13080b;
    public static final int invoice_typical = 0x7f13080c;
    public static final int invoices_edit = 0x7f13080d;
    public static final int item_view_role_description = 0x7f13080e;
    /**
     * The joda_time_android_ entries share the same 0x7f13 type space as the app's own strings.
     * Two resources with the same name cannot both get a field in this class, so a new string must
     * not reuse one of these names.
     */
    public static final int joda_time_android_date_time = 0x7f13080f;
    public static final int joda_time_android_preposition_for_date = 0x7f130810;
    public static final int joda_time_android_preposition_for_time = 0x7f130811;
    public static final int joda_time_android_relative_time = 0x7f130812;
    public static final int join_the_campaign = 0x7f130813;
    public static final int landing_distance_between = 0x7f130814;
    public static final int landing_flight_durtion = 0x7f130815;
    public static final int landing_last_sold_date = 0x7f130816;
    public static final int landing_popular_airlines = 0x7f130817;
    public static final int landing_timezone = 0x7f130818;
    public static final int landing_title = 0x7f130819;
    public static final int landing_weather = 0x7f13081a;
    public static final int languages_account = 0x7f13081b;
    public static final int last_name_not_valid_message = 0x7f13081c;
    public static final int last_seats = 0x7f13081d;
    public static final int last_two_campaign_title = 0x7f13081e;
    public static final int last_viewed_hotels = 0x7f13081f;
    public static final int launcher_app_title = 0x7f130820;
    public static final int launcher_description = 0x7f130821;
    public static final int launcher_description2 = 0x7f130822;
    /**
     * The library_AndroidIconics_ and library_Ionicons_ groups are ordinary string IDs like the
     * rest. isOpenSource and year are still string resources, not booleans or ints. Reading them
     * yields text that the caller must parse itself.
     */
    public static final int library_AndroidIconics_author = 0x7f130824;
    public static final int library_AndroidIconics_authorWebsite = 0x7f130825;
    public static final int library_AndroidIconics_isOpenSource = 0x7f130826;
    public static final int library_AndroidIconics_libraryDescription = 0x7f130827;
    public static final int library_AndroidIconics_libraryName = 0x7f130828;
    public static final int library_AndroidIconics_libraryVersion = 0x7f130829;
    public static final int library_AndroidIconics_libraryWebsite = 0x7f13082a;
    public static final int library_AndroidIconics_licenseId = 0x7f13082b;
    public static final int library_AndroidIconics_owner = 0x7f13082c;
    public static final int library_AndroidIconics_repositoryLink = 0x7f13082d;
    public static final int library_AndroidIconics_year = 0x7f13082e;
    public static final int library_Ionicons_author = 0x7f13082f;
    public static final int library_Ionicons_authorWebsite = 0x7f130830;
    public static final int library_Ionicons_isOpenSource = 0x7f130831;
    public static final int library_Ionicons_libraryDescription = 0x7f130832;
    public static final int library_Ionicons_libraryName = 0x7f130833;
    public static final int library_Ionicons_libraryVersion = 0x7f130834;
    public static final int library_Ionicons_libraryWebsite = 0x7f130835;
    public static final int library_Ionicons_licenseId = 0x7f130836;
    public static final int library_Ionicons_repositoryLink = 0x7f130837;
    public static final int library_Ionicons_year = 0x7f130838;
    public static final int list_name = 0x7f130839;
    public static final int list_text = 0x7f13083a;
    public static final int loading_common = 0x7f13083b;
    public static final int location_search_input_title = 0x7f13083c;
    public static final int login = 0x7f13083d;
    public static final int login_description = 0x7f13083e;
    public static final int login_email_missing = 0x7f13083f;
    public static final int login_now_upper = 0x7f130840;
    public static final int login_password_missing = 0x7f130841;
    public static final int login_succesfully_price_alarm = 0x7f130842;
    public static final int login_text = 0x7f130843;
    public static final int login_with_apple_2 = 0x7f130844;
    public static final int login_with_facebook = 0x7f130845;
    public static final int login_with_facebook_2 = 0x7f130846;
    public static final int login_with_facebook_alternate = 0x7f130847;
    public static final int login_with_google = 0x7f130848;
    public static final int login_with_google_2 = 0x7f130849;
    public static final int login_with_social_account = 0x7f13084a;
    public static final int logout_title = 0x7f13084b;
    public static final int look_at_campaigns = 0x7f13084c;
    public static final int lowest_hotel_room_price = 0x7f13084d;
    /**
     * The m3_, m3c_ and material_ prefixes keep their own naming, but their IDs sit in the same
     * ascending sequence as every other entry. Nothing in the value separates them from app
     * strings.
     */
    public static final int m3_exceed_max_badge_text_suffix = 0x7f13084e;
    public static final int m3_ref_typeface_brand_medium = 0x7f13084f;
    public static final int m3_ref_typeface_brand_regular = 0x7f130850;
    public static final int m3_ref_typeface_plain_medium = 0x7f130851;
    public static final int m3_ref_typeface_plain_regular = 0x7f130852;
    public static final int m3_sys_motion_easing_emphasized = 0x7f130853;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f130854;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f130855;
    /**
     * m3_sys_motion_easing_emphasized_path_data is still typed as a string resource. Whatever
     * consumes it receives a String and has to interpret the content itself.
     */
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f130856;
    public static final int m3_sys_motion_easing_legacy = 0x7f130857;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f130858;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f130859;
    public static final int m3_sys_motion_easing_linear = 0x7f13085a;
    public static final int m3_sys_motion_easing_standard = 0x7f13085b;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f13085c;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f13085d;
    public static final int m3c_bottom_sheet_collapse_description = 0x7f13085e;
    public static final int m3c_bottom_sheet_dismiss_description = 0x7f13085f;
    public static final int m3c_bottom_sheet_drag_handle_description = 0x7f130860;
    public static final int m3c_bottom_sheet_expand_description = 0x7f130861;
    public static final int m3c_bottom_sheet_pane_title = 0x7f130862;
    public static final int m3c_date_input_headline = 0x7f130863;
    public static final int m3c_date_input_headline_description = 0x7f130864;
    public static final int m3c_date_input_invalid_for_pattern = 0x7f130865;
    public static final int m3c_date_input_invalid_not_allowed = 0x7f130866;
    public static final int m3c_date_input_invalid_year_range = 0x7f130867;
    public static final int m3c_date_input_label = 0x7f130868;
    public static final int m3c_date_input_no_input_description = 0x7f130869;
    public static final int m3c_date_input_title = 0x7f13086a;
    public static final int m3c_date_picker_headline = 0x7f13086b;
    public static final int m3c_date_picker_headline_description = 0x7f13086c;
    public static final int m3c_date_picker_navigate_to_year_description = 0x7f13086d;
    public static final int m3c_date_picker_no_selection_description = 0x7f13086e;
    public static final int m3c_date_picker_scroll_to_earlier_years = 0x7f13086f;
    public static final int m3c_date_picker_scroll_to_later_years = 0x7f130870;
    public static final int m3c_date_picker_switch_to_calendar_mode = 0x7f130871;
    public static final int m3c_date_picker_switch_to_day_selection = 0x7f130872;
    public static final int m3c_date_picker_switch_to_input_mode = 0x7f130873;
    public static final int m3c_date_picker_switch_to_next_month = 0x7f130874;
    public static final int m3c_date_picker_switch_to_previous_month = 0x7f130875;
    public static final int m3c_date_picker_switch_to_year_selection = 0x7f130876;
    public static final int m3c_date_picker_title = 0x7f130877;
    public static final int m3c_date_picker_today_description = 0x7f130878;
    public static final int m3c_date_picker_year_picker_pane_title = 0x7f130879;
    public static final int m3c_date_range_input_invalid_range_input = 0x7f13087a;
    public static final int m3c_date_range_input_title = 0x7f13087b;
    public static final int m3c_date_range_picker_day_in_range = 0x7f13087c;
    public static final int m3c_date_range_picker_end_headline = 0x7f13087d;
    public static final int m3c_date_range_picker_scroll_to_next_month = 0x7f13087e;
    public static final int m3c_date_range_picker_scroll_to_previous_month = 0x7f13087f;
    public static final int m3c_date_range_picker_start_headline = 0x7f130880;
    public static final int m3c_date_range_picker_title = 0x7f130881;
    public static final int m3c_dialog = 0x7f130882;
    public static final int m3c_dropdown_menu_collapsed = 0x7f130883;
    public static final int m3c_dropdown_menu_expanded = 0x7f130884;
    public static final int m3c_dropdown_menu_toggle = 0x7f130885;
    public static final int m3c_search_bar_search = 0x7f130886;
    public static final int m3c_snackbar_dismiss = 0x7f130887;
    public static final int m3c_suggestions_available = 0x7f130888;
    public static final int m3c_time_picker_am = 0x7f130889;
    public static final int m3c_time_picker_hour = 0x7f13088a;
    /**
     * m3c_time_picker_hour_24h_suffix and m3c_time_picker_hour_suffix are separate IDs, 0x7f13088b
     * and 0x7f13088d. Choosing one or the other is up to the caller and is not tied to any clock
     * setting here.
     */
    public static final int m3c_time_picker_hour_24h_suffix = 0x7f13088b;
    public static final int m3c_time_picker_hour_selection = 0x7f13088c;
    public static final int m3c_time_picker_hour_suffix = 0x7f13088d;
    public static final int m3c_time_picker_hour_text_field = 0x7f13088e;
    public static final int m3c_time_picker_minute = 0x7f13088f;
    public static final int m3c_time_picker_minute_selection = 0x7f130890;
    public static final int m3c_time_picker_minute_suffix = 0x7f130891;
    public static final int m3c_time_picker_minute_text_field = 0x7f130892;
    public static final int m3c_time_picker_period_toggle_description = 0x7f130893;
    public static final int m3c_time_picker_pm = 0x7f130894;
    public static final int m3c_tooltip_long_press_label = 0x7f130895;
    public static final int m3c_tooltip_pane_description = 0x7f130896;
    public static final int main_page_location_name_empty = 0x7f130897;
    public static final int main_page_location_title = 0x7f130898;
    public static final int make_reservation_text = 0x7f130899;
    public static final int maks_tl = 0x7f13089a;
    public static final int male_button = 0x7f13089b;
    public static final int man_common = 0x7f13089c;
    public static final int manifest_add_invoice = 0x7f13089d;
    public static final int manifest_add_miles_card = 0x7f13089e;
    public static final int manifest_add_passport = 0x7f13089f;
    public static final int manifest_bus_passenger_information = 0x7f1308a0;
    public static final int manifest_flight_passenger_information = 0x7f1308a2;
    public static final int manifest_notification = 0x7f1308a3;
    public static final int manifest_title_contact_info = 0x7f1308a4;
    public static final int map_explorer_flight_info_detail = 0x7f1308a5;
    public static final int map_text = 0x7f1308a6;
    public static final int master_pass_privacy_link = 0x7f1308a7;
    public static final int mastercard_campaign_discount = 0x7f1308a8;
    public static final int masterpass_campaign_description_not_logged_unlinked = 0x7f1308a9;
    public static final int masterpass_campaign_not_login_title = 0x7f1308aa;
    public static final int masterpass_card_validation_error = 0x7f1308ac;
    public static final int masterpass_deletecard_error = 0x7f1308ad;
    public static final int masterpass_directpurchase_error = 0x7f1308ae;
    /**
     * The numeric suffixes in the masterpass_error_ and masterpass_error_title_ names are part of
     * the identifiers only. Each title ID differs from its matching message ID by exactly 3 in
     * this range, for example 0x7f1308af and 0x7f1308b2. Still, look each one up by name, because
     * the spacing holds only for the entries as listed.
     */
    public static final int masterpass_error_5001 = 0x7f1308af;
    public static final int masterpass_error_5007 = 0x7f1308b0;
    public static final int masterpass_error_5008 = 0x7f1308b1;
    public static final int masterpass_error_title_5001 = 0x7f1308b2;
    public static final int masterpass_error_title_5007 = 0x7f1308b3;
    public static final int masterpass_error_title_5008 = 0x7f1308b4;
    public static final int masterpass_getcards_error = 0x7f1308b5;
    public static final int masterpass_invalid_user = 0x7f1308b6;
    public static final int masterpass_link_error = 0x7f1308b7;
    public static final int masterpass_name_on_card = 0x7f1308b8;
    public static final int masterpass_other_user_account_error = 0x7f1308b9;
    public static final int masterpass_otp_cancel = 0x7f1308ba;
    public static final int masterpass_otp_done = 0x7f1308bb;
    public static final int masterpass_otp_modal_shown = 0x7f1308bc;
    public static final int masterpass_otp_resend = 0x7f1308bd;
    public static final int masterpass_pay_error = 0x7f1308be;
    public static final int masterpass_payment_ask_phone = 0x7f1308bf;
    public static final int masterpass_payment_ask_phone_cancelled = 0x7f1308c0;
    public static final int masterpass_payment_ask_phone_profile_selected = 0x7f1308c1;
    public static final int masterpass_payment_ask_phone_rez_selected = 0x7f1308c2;
    public static final int masterpass_payment_credit_card_name = 0x7f1308c3;
    public static final int masterpass_payment_login = 0x7f1308c4;
    public static final int masterpass_payment_login_campaigns = 0x7f1308c5;
    public static final int masterpass_payment_register_campaigns = 0x7f1308c6;
    public static final int masterpass_payment_show_link = 0x7f1308c7;
    public static final int masterpass_payment_show_link_approve = 0x7f1308c8;
    public static final int masterpass_payment_show_link_cancel = 0x7f1308c9;
    public static final int masterpass_payment_show_link_dismiss = 0x7f1308ca;
    public static final int masterpass_payment_terms_aggrement_part = 0x7f1308cb;
    public static final int masterpass_payment_terms_title = 0x7f1308cc;
    public static final int masterpass_phone_warning = 0x7f1308cd;
    public static final int masterpass_privacy_text = 0x7f1308ce;
    public static final int masterpass_register_error = 0x7f1308cf;
    public static final int masterpass_resendotp_error = 0x7f1308d0;
    public static final int masterpass_rez_ask_phone = 0x7f1308d1;
    public static final int masterpass_rez_ask_phone_cancelled = 0x7f1308d2;
    public static final int masterpass_rez_ask_phone_profile_selected = 0x7f1308d3;
    public static final int masterpass_rez_ask_phone_rez_selected = 0x7f1308d4;
    public static final int masterpass_rez_login = 0x7f1308d5;
    public static final int masterpass_rez_show_link = 0x7f1308d6;
    public static final int masterpass_rez_show_link_approve = 0x7f1308d7;
    public static final int masterpass_rez_show_link_cancel = 0x7f1308d8;
    public static final int masterpass_rez_show_link_dismiss = 0x7f1308d9;
    public static final int masterpass_terms_text = 0x7f1308da;
    public static final int masterpass_validatetransaction_error = 0x7f1308db;
    public static final int masterpass_validation3d_error = 0x7f1308dc;
    public static final int material_clock_display_divider = 0x7f1308dd;
    public static final int material_clock_toggle_content_description = 0x7f1308de;
    /**
     * material_hour_24h_suffix and material_hour_suffix also sit in a separate run from the
     * m3c_time_picker_ suffixes. They share no IDs, so one set of strings never stands in for the
     * other.
     */
    public static final int material_hour_24h_suffix = 0x7f1308df;
    public static final int material_hour_selection = 0x7f1308e0;
    public static final int material_hour_suffix = 0x7f1308e1;
    public static final int material_minute_selection = 0x7f1308e2;
    public static final int material_minute_suffix = 0x7f1308e3;
    public static final int material_motion_easing_accelerated = 0x7f1308e4;
    public static final int material_motion_easing_decelerated = 0x7f1308e5;
    public static final int material_motion_easing_emphasized = 0x7f1308e6;
    public static final int material_motion_easing_linear = 0x7f1308e7;
    public static final int material_motion_easing_standard = 0x7f1308e8;
    public static final int material_slider_range_end = 0x7f1308e9;
    public static final int material_slider_range_start = 0x7f1308ea;
    public static final int material_slider_value = 0x7f1308eb;
    public static final int material_timepicker_am = 0x7f1308ec;
    /**
     * This is the highest ID in the class, 0x7f1308ed. Code that checks whether an int falls
     * inside this table's range must treat that range only as a coarse bound. Values between the
     * bounds can still name no constant here.
     */
    public static final int material_timepicker_clock_mode_description = 0x7f1308ed;
}
