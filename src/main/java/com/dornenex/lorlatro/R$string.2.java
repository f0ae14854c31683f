package com.dornenex.lorlatro;

/**
 * Each field is the integer ID of one string resource, used with Context.getString or
 * Resources.getString. Resource lookup goes only by this number, so every value must match the
 * resource table packaged with the same build. A value that points to no entry makes getString
 * throw Resources.NotFoundException. A value that points to a different entry shows the wrong text
 * without any error. Because the fields are static final int constants, javac copies the numbers
 * into every class that reads them. Changing a value here does nothing for classes already
 * compiled against the old one until they are compiled again.
 */
public final class R$string {
    /**
     * Declaration order here does not follow ID order, so never infer an ID from a field's
     * position. The IDs rise in byte order of the names, and in that order '_' (0x5F) comes before
     * lowercase letters. That is why payment_card_point_title gets 2132019854 and
     * payment_cardpoint_balance gets 2132019855, even though the second is declared first.
     */
    public static final int payment_cardpoint_balance = 2132019855;
    public static final int payment_card_point_title = 2132019854;
    public static final int payment_check_masterpass = 2132019856;
    public static final int payment_completed = 2132019857;
    public static final int payment_credit_card_holder_name = 2132019858;
    public static final int payment_finalize_generic_error = 2132019859;
    public static final int payment_generic_error = 2132019860;
    public static final int payment_installment_applied = 2132019861;
    public static final int payment_installment_combo_title = 2132019862;
    public static final int payment_installment_message = 2132019863;
    public static final int payment_installment_title = 2132019864;
    public static final int payment_installment_warning_text = 2132019865;
    public static final int payment_other_payment_types = 2132019866;
    public static final int payment_price_summary = 2132019867;
    public static final int payment_register_masterpass_detail = 2132019868;
    public static final int payment_register_masterpass_title = 2132019869;
    public static final int payment_saved_card_list = 2132019870;
    public static final int payment_saved_card_selected = 2132019871;
    public static final int payment_screen = 2132019872;
    public static final int payment_select_country = 2132019873;
    public static final int payment_success_message = 2132019874;
    public static final int payment_thank_you_message = 2132019875;
    public static final int payment_thank_you_message_virtual_interlining = 2132019876;
    public static final int payment_to_for_ion_btn = 2132019877;
    public static final int payment_type_status_not_active = 2132019878;
    public static final int payment_use_campaign_applied = 2132019879;
    public static final int payment_valid_holder_name = 2132019880;
    public static final int payment_wallet_balance = 2132019881;
    public static final int pdf_is_not_ready = 2132019882;
    public static final int pdf_share_error = 2132019883;
    public static final int per_night = 2132019884;
    public static final int per_person = 2132019885;
    public static final int permission_needed = 2132019886;
    public static final int permission_read_calendar_allow = 2132019887;
    public static final int permission_read_calendar_deny = 2132019888;
    public static final int permission_read_calendar_message = 2132019889;
    public static final int personal_information = 2132019890;
    public static final int personal_with_company_name = 2132019891;
    public static final int phone_number_title = 2132019892;
    public static final int pick_boarding_service = 2132019893;
    public static final int pick_dropoff_service = 2132019894;
    public static final int pick_return_date = 2132019895;
    public static final int please_choose_payment_method = 2132019897;
    public static final int please_confirm_user_agreement = 2132019898;
    public static final int please_passport_information_fill = 2132019899;
    public static final int please_select = 2132019900;
    public static final int please_select_country = 2132019901;
    public static final int please_select_date = 2132019902;
    public static final int please_select_loyalty_card = 2132019903;
    public static final int please_select_origin_departure = 2132019904;
    public static final int please_select_origin_flight = 2132019905;
    public static final int please_select_other_payment_option = 2132019906;
    public static final int please_select_return_flight = 2132019907;
    public static final int please_select_two_way_flight = 2132019908;
    public static final int please_state_passenger_gender = 2132019909;
    public static final int please_wait = 2132019910;
    public static final int pnr = 2132019911;
    public static final int pnr_no = 2132019912;
    public static final int pnr_not_valid_message = 2132019913;
    public static final int pnr_page_title = 2132019914;
    public static final int pnr_request = 2132019915;
    public static final int pnr_uppercase = 2132019916;
    public static final int pnr_validation_warning = 2132019917;
    public static final int point_distance_explanitation = 2132019918;
    public static final int popular = 2132019919;
    public static final int popular_airports_header = 2132019920;
    public static final int popular_campaigns = 2132019921;
    /**
     * Uppercase letters sort before '_' in byte order. So popupTitle (2132019922) takes the ID
     * just before popup_button_text (2132019923). Renaming a resource can move it, and every name
     * after it, to new numbers in the next build.
     */
    public static final int popupTitle = 2132019922;
    public static final int popup_button_text = 2132019923;
    public static final int popup_content = 2132019924;
    public static final int premium_economy_flight_class = 2132019926;
    public static final int previous_day = 2132019927;
    public static final int previous_day_with_price = 2132019928;
    public static final int price = 2132019929;
    public static final int price_alarm_email_warning = 2132019930;
    public static final int price_alarm_header_text = 2132019931;
    public static final int price_alert = 2132019932;
    public static final int price_alert_active = 2132019933;
    public static final int price_alert_alarms_minimum_price = 2132019934;
    public static final int price_alert_connection_flights = 2132019935;
    public static final int price_alert_create = 2132019936;
    public static final int price_alert_created_successfully = 2132019937;
    public static final int price_alert_expire = 2132019938;
    public static final int price_alert_expire_uppercase = 2132019939;
    public static final int price_alert_flight_class_passenger_count_title = 2132019940;
    public static final int price_alert_flight_no_record_text = 2132019941;
    public static final int price_alert_go_to_my_alarms = 2132019942;
    public static final int price_alert_out_of_date = 2132019943;
    public static final int price_alert_row_deleted = 2132019944;
    public static final int price_alert_subscription = 2132019945;
    public static final int price_alert_will_be_sent_to = 2132019946;
    public static final int price_alert_will_sign_in_now = 2132019947;
    public static final int price_alert_will_sign_up_now = 2132019948;
    public static final int price_detail_text = 2132019949;
    public static final int price_range = 2132019950;
    public static final int price_title_campaign = 2132019951;
    public static final int price_zero = 2132019952;
    public static final int print = 2132019953;
    public static final int priority_support = 2132019954;
    public static final int privacy_page_title = 2132019955;
    public static final int privacy_url = 2132019956;
    public static final int profile_delete = 2132019958;
    /**
     * This identifier contains the non-ASCII letter 'ı'. Java allows it, but the file must be
     * compiled as UTF-8, or the name becomes invalid or turns into a different identifier. Callers
     * must spell it with the same character. In byte order "profil_" comes before "profile_",
     * which is why this field's 2132019957 is one below profile_delete's 2132019958.
     */
    public static final int profil_ayarları = 2132019957;
    public static final int promoted_flight = 2132019961;
    public static final int promoted_flights = 2132019962;
    public static final int promoted_flights_no_result_text = 2132019963;
    public static final int promotion_flight_campaign_text = 2132019964;
    public static final int promotion_flights_title = 2132019965;
    public static final int protection_of_personal_data = 2132019966;
    public static final int provider_package_matrix_description = 2132019967;
    public static final int provider_package_title = 2132019968;
    public static final int public_transportation = 2132019969;
    public static final int purchase_big = 2132019970;
    public static final int purchase_big_text = 2132019971;
    public static final int purchase_button_big = 2132019972;
    public static final int purchase_button_big_new = 2132019973;
    public static final int purchase_text_enbtn = 2132019974;
    public static final int push_failed_my_bookings = 2132019977;
    public static final int push_notifications_permission_false = 2132019978;
    public static final int push_notifications_permission_true = 2132019979;
    public static final int push_notifications_settings_clicked = 2132019980;
    public static final int quick_menu = 2132019981;
    public static final int quick_menu_cancel_ticket = 2132019982;
    public static final int quick_menu_enbot_selected = 2132019983;
    public static final int quick_menu_manage_booking = 2132019984;
    public static final int quick_menu_onlinecheckin = 2132019985;
    public static final int quick_menu_select = 2132019986;
    public static final int quick_operations_pnr_title = 2132019987;
    public static final int range_end = 2132019988;
    public static final int range_start = 2132019989;
    public static final int rate = 2132019990;
    public static final int rating_button_title = 2132019991;
    public static final int rating_car_title = 2132019992;
    public static final int rating_hotel_title = 2132019993;
    public static final int rating_later = 2132019994;
    public static final int rating_now = 2132019995;
    public static final int rating_webview_title = 2132019996;
    public static final int rc_all_campaign_applied = 2132019997;
    public static final int rc_all_campaign_removed = 2132019998;
    public static final int rc_back_payment = 2132019999;
    public static final int rc_campaign_applied = 2132020000;
    public static final int rc_campaign_removed = 2132020001;
    public static final int rc_car_assurance_applied = 2132020002;
    public static final int rc_car_detail = 2132020003;
    public static final int rc_car_detail_continue_button_clicked = 2132020004;
    public static final int rc_car_detail_extra_service_clicked = 2132020005;
    public static final int rc_car_detail_extra_service_view = 2132020006;
    public static final int rc_car_detail_rental_terms_clicked = 2132020007;
    public static final int rc_car_detail_upgrade_applied = 2132020008;
    public static final int rc_car_extra_service_applied = 2132020009;
    public static final int rc_car_extra_service_continue_clicked = 2132020010;
    public static final int rc_car_rental_condition_pdf_open = 2132020011;
    public static final int rc_car_ty_registration_click = 2132020012;
    public static final int rc_car_ty_registration_shown = 2132020013;
    public static final int rc_contact_and_driver_info = 2132020014;
    public static final int rc_credit_score_button_clicked = 2132020015;
    public static final int rc_credit_score_fail = 2132020016;
    public static final int rc_credit_score_success = 2132020017;
    public static final int rc_credit_score_view = 2132020018;
    public static final int rc_delivery_terms_click = 2132020019;
    public static final int rc_detail_upgrade_view = 2132020020;
    public static final int rc_dropoff_location_is_different_checkbox_selected = 2132020021;
    public static final int rc_extra_service = 2132020022;
    public static final int rc_filter_applied = 2132020023;
    public static final int rc_filter_sort = 2132020024;
    public static final int rc_filter_sort_applied = 2132020025;
    public static final int rc_home = 2132020026;
    public static final int rc_home_back_button_tapped = 2132020027;
    public static final int rc_home_back_payment = 2132020028;
    public static final int rc_home_campaign_banner_click = 2132020029;
    public static final int rc_home_campaign_banner_shown = 2132020030;
    public static final int rc_home_daily_selected = 2132020031;
    public static final int rc_home_driver_age_click = 2132020032;
    public static final int rc_home_driver_age_selected = 2132020033;
    public static final int rc_home_dropoff_date_modal = 2132020034;
    public static final int rc_home_dropoff_date_selected = 2132020035;
    public static final int rc_home_dropoff_location_modal = 2132020036;
    public static final int rc_home_dropoff_location_selected = 2132020037;
    public static final int rc_home_dropoff_time_modal = 2132020038;
    public static final int rc_home_dropoff_time_selected = 2132020039;
    public static final int rc_home_monthly_selected = 2132020040;
    public static final int rc_home_pickup_date_modal = 2132020041;
    public static final int rc_home_pickup_date_selected = 2132020042;
    public static final int rc_home_pickup_location_modal = 2132020043;
    public static final int rc_home_pickup_location_selected = 2132020044;
    public static final int rc_home_pickup_time_modal = 2132020045;
    public static final int rc_home_pickup_time_selected = 2132020046;
    public static final int rc_home_search_button_clicked = 2132020047;
    public static final int rc_home_search_history_clear_button = 2132020048;
    public static final int rc_home_search_history_click = 2132020049;
    public static final int rc_home_search_history_shown = 2132020050;
    public static final int rc_home_thank_you = 2132020051;
    public static final int rc_list_change_search = 2132020052;
    public static final int rc_masterpass_payment_login = 2132020053;
    public static final int rc_my_coupons = 2132020054;
    public static final int rc_my_trip = 2132020055;
    public static final int rc_my_trip_invoice_pdf_share = 2132020056;
    public static final int rc_my_trip_invoice_pdf_view = 2132020057;
    public static final int rc_my_trip_rate_button_clicked = 2132020058;
    public static final int rc_my_trip_rate_button_imp = 2132020059;
    public static final int rc_nearby_location_selected = 2132020060;
    public static final int rc_payment = 2132020061;
    public static final int rc_payment_back_detail_closed = 2132020062;
    public static final int rc_payment_back_detail_view = 2132020063;
    public static final int rc_payment_car_detail = 2132020064;
    public static final int rc_payment_continue_payment_click = 2132020065;
    public static final int rc_payment_enc = 2132020066;
    public static final int rc_payment_log_type = 2132020067;
    public static final int rc_payment_return_to_search_click = 2132020068;
    public static final int rc_pnr_query = 2132020069;
    public static final int rc_price_change_back_to_search = 2132020070;
    public static final int rc_price_change_continue = 2132020071;
    public static final int rc_price_change_modal_closed = 2132020072;
    public static final int rc_price_change_modal_shown = 2132020073;
    public static final int rc_search_car_detail_view = 2132020074;
    public static final int rc_search_result = 2132020075;
    public static final int rc_share_search = 2132020076;
    /**
     * rc_thankyou is declared before the two rc_thank_you_ fields but has the higher ID. Its
     * 2132020079 follows their 2132020077 and 2132020078 because "rc_thank_" sorts before
     * "rc_thanky".
     */
    public static final int rc_thankyou = 2132020079;
    public static final int rc_thank_you_car_details_clicked = 2132020077;
    public static final int rc_thank_you_rental_terms_clicked = 2132020078;
    public static final int rc_web_payment = 2132020080;
    public static final int receipt_pdf_is_not_ready = 2132020081;
    public static final int recent_campaigns = 2132020082;
    public static final int refund_confirmation_text = 2132020083;
    public static final int refund_error_message = 2132020084;
    public static final int refund_otp_title = 2132020085;
    public static final int refund_point = 2132020086;
    public static final int refund_success_message = 2132020087;
    public static final int refund_to_card = 2132020088;
    public static final int refund_to_card_description = 2132020089;
    public static final int refund_to_card_title = 2132020090;
    public static final int refund_to_wallet_description_not_subscribe = 2132020091;
    public static final int refund_to_wallet_description_subscribe = 2132020092;
    public static final int refund_to_wallet_en_wallet = 2132020093;
    public static final int refund_to_wallet_title_not_subscribe = 2132020094;
    public static final int refund_to_wallet_title_subscribe = 2132020095;
    public static final int refused_access = 2132020096;
    public static final int refused_access_description = 2132020097;
    public static final int register_masterpass_title = 2132020098;
    public static final int register_with_social_account = 2132020099;
    public static final int remaining_days = 2132020100;
    public static final int remaining_price = 2132020101;
    public static final int remaining_time = 2132020102;
    public static final int remaining_time_alternate = 2132020103;
    public static final int remember_purchase_profile = 2132020104;
    public static final int remind_me_later = 2132020105;
    public static final int remove = 2132020106;
    /**
     * removed_succesfully (2132020109) is numbered after remove_favorite_confirmation (2132020107)
     * and remove_from_favorites (2132020108), because "remove_" sorts before "removed". Callers
     * must use the name exactly as written here, since the ID follows the resource name.
     */
    public static final int removed_succesfully = 2132020109;
    public static final int remove_favorite_confirmation = 2132020107;
    public static final int remove_from_favorites = 2132020108;
    public static final int rent_your_car_in_one_step = 2132020110;
    public static final int request_pnr_button_title = 2132020111;
    public static final int required_layout_info_text = 2132020112;
    public static final int res_dep_upper_pckg_selected = 2132020113;
    public static final int res_dep_upper_pckg_shown = 2132020114;
    /**
     * resend_code (2132020117) comes after both res_return_upper_pckg_ fields (2132020115,
     * 2132020116) because "res_" sorts before "rese".
     */
    public static final int resend_code = 2132020117;
    public static final int res_return_upper_pckg_selected = 2132020115;
    public static final int res_return_upper_pckg_shown = 2132020116;
    public static final int reservation_activity_title = 2132020118;
    public static final int reservation_book_flight = 2132020119;
    public static final int reservation_code = 2132020120;
    public static final int reservation_completed = 2132020121;
    public static final int reservation_deals = 2132020122;
    public static final int reservation_details = 2132020123;
    public static final int reservation_no = 2132020124;
    public static final int reservation_not_valid_message = 2132020125;
    public static final int reservation_policy = 2132020126;
    public static final int reservation_query = 2132020127;
    public static final int reservation_screen = 2132020128;
    public static final int reserve_ticket_uppercase = 2132020129;
    public static final int reset_filter_alert = 2132020130;
    public static final int reset_filter_alert_car = 2132020131;
    public static final int reset_my_password = 2132020132;
    public static final int reset_password = 2132020133;
    public static final int reset_password_button_title = 2132020134;
    public static final int reset_password_button_title_lower = 2132020135;
    public static final int reset_password_message = 2132020136;
    public static final int reset_password_success_description = 2132020137;
    public static final int reset_password_success_title = 2132020138;
    public static final int retry_again = 2132020140;
    public static final int return_and_departure_return_time = 2132020141;
    public static final int return_baggage = 2132020142;
    public static final int return_baggage_info = 2132020143;
    public static final int return_colon = 2132020144;
    public static final int return_flight_active_recommendation_description = 2132020145;
    public static final int return_flight_active_recommendation_title = 2132020146;
    public static final int return_str = 2132020147;
    public static final int return_str_uppercase = 2132020148;
    public static final int return_to_list = 2132020149;
    public static final int review_info_text = 2132020150;
    public static final int reviews_text = 2132020151;
    public static final int riza_metni_popup_text = 2132020152;
    public static final int riza_metni_popup_title = 2132020153;
    public static final int room_choice_text_all_caps_true = 2132020154;
    public static final int room_detail_text = 2132020155;
    public static final int rooms_choices_text = 2132020156;
    public static final int rooms_options = 2132020157;
    public static final int rooms_text = 2132020158;
    public static final int sale_season = 2132020160;
    /**
     * This field has 2132020163, above save (2132020161) and save_uppercase_common (2132020162)
     * declared below it. The byte order is "save", then "save_", then "saved".
     */
    public static final int saved_card_use_wallet_tapped = 2132020163;
    public static final int saved_passengers = 2132020164;
    public static final int save = 2132020161;
    public static final int save_uppercase_common = 2132020162;
    public static final int scan_from_gallery = 2132020165;
    public static final int scan_id = 2132020166;
    public static final int scan_id_description = 2132020167;
    public static final int scan_id_instruction = 2132020168;
    public static final int scan_id_title = 2132020169;
    public static final int scan_info_message = 2132020170;
    public static final int scan_instruction_camera = 2132020171;
    public static final int scan_instruction_info = 2132020172;
    public static final int scan_instruction_security = 2132020173;
    public static final int scan_instruction_title = 2132020174;
    public static final int scan_instruction_warning = 2132020175;
    public static final int scan_message_title = 2132020176;
    public static final int scan_my_id = 2132020177;
    public static final int scan_my_passport = 2132020178;
    public static final int scan_passport = 2132020179;
    public static final int scan_passport_description = 2132020180;
    public static final int scan_passport_instruction = 2132020181;
    public static final int scan_passport_title = 2132020182;
    public static final int score_calculation_text = 2132020183;
    public static final int search = 2132020184;
    public static final int search_again = 2132020185;
    public static final int search_again_ticket = 2132020186;
    public static final int search_bus_flights_button_title = 2132020187;
    public static final int search_bus_text = 2132020188;
    public static final int search_car_rental = 2132020189;
    public static final int search_cars = 2132020190;
    public static final int search_cars_lc = 2132020191;
    public static final int search_favorite_header = 2132020192;
    public static final int search_flights = 2132020193;
    public static final int search_flights_lc = 2132020194;
    public static final int search_history_header = 2132020195;
    public static final int search_hotels = 2132020196;
    public static final int search_hotels_lc = 2132020197;
    public static final int search_in_comment = 2132020198;
    public static final int search_list_bus_flights_button_title = 2132020199;
    public static final int search_menu_title = 2132020200;
    public static final int search_on_selected_date_lower = 2132020201;
    public static final int search_on_selected_date_lower_return = 2132020202;
    public static final int search_passenger_hint_text = 2132020203;
    public static final int search_room_text = 2132020204;
    public static final int search_selected_date = 2132020205;
    public static final int search_selected_date_single = 2132020206;
    public static final int search_ticket_hint_text = 2132020207;
    public static final int search_transfer = 2132020208;
    public static final int search_transfer_lc = 2132020209;
    public static final int search_upper = 2132020210;
    public static final int search_with_location = 2132020211;
    public static final int searchbar_scrolling_view_behavior = 2132020212;
    public static final int searchview_clear_text_content_description = 2132020213;
    public static final int searchview_navigation_content_description = 2132020214;
    public static final int seat_alarm_error_title = 2132020215;
    public static final int seat_alarm_error_title_trip_not_found = 2132020216;
    public static final int seat_alarm_success_message = 2132020217;
    public static final int seat_alarm_success_title = 2132020218;
    public static final int seat_alarm_warning_title = 2132020219;
    public static final int seat_details_food = 2132020220;
    public static final int seat_details_food_false = 2132020221;
    public static final int seat_details_plane = 2132020222;
    public static final int seat_details_seat_distance = 2132020223;
    public static final int seat_details_seat_distance_value = 2132020224;
    public static final int seat_details_wifi = 2132020225;
    public static final int seat_details_wifi_available = 2132020226;
    public static final int seat_details_wifi_not_available = 2132020227;
    public static final int second = 2132020228;
    public static final int see_all_comment = 2132020229;
    public static final int see_all_text = 2132020230;
    public static final int see_continue = 2132020231;
    public static final int see_flight_information = 2132020232;
    public static final int see_flights = 2132020233;
    public static final int select_all = 2132020234;
    public static final int select_amount = 2132020235;
    public static final int select_boarding_service = 2132020236;
    public static final int select_city_or_town = 2132020237;
    public static final int select_credit_card_warning = 2132020238;
    public static final int select_date = 2132020239;
    public static final int select_departure_airport_search_title = 2132020241;
    public static final int select_departure_search_title = 2132020242;
    public static final int select_deprature_date = 2132020243;
    public static final int select_dropoff_search_title = 2132020244;
    public static final int select_dropoff_service = 2132020245;
    /**
     * selected_hotel_room_price is declared among the select_ fields, but its 2132020260 sits with
     * the other selected_ names. "select_" sorts before "selected", so every select_ entry gets a
     * lower ID first.
     */
    public static final int selected_hotel_room_price = 2132020260;
    public static final int select_empty_credit_card_cvc_number_warning = 2132020246;
    public static final int select_empty_credit_card_month_number_warning = 2132020247;
    public static final int select_empty_credit_card_number_warning = 2132020248;
    public static final int select_empty_credit_card_year_number_warning = 2132020249;
    public static final int selected_origin_departure_date = 2132020261;
    public static final int selected_origin_departure_time = 2132020262;
    public static final int select_gift_card_amount = 2132020250;
    public static final int select_gift_card_theme = 2132020251;
    public static final int select_theme = 2132020256;
    public static final int select_landing_airport_search_title = 2132020252;
    public static final int select_passenger_count = 2132020253;
    public static final int select_pickup_search_title = 2132020254;
    public static final int select_return_date = 2132020255;
    /**
     * selected (2132020258) comes after select_time (2132020257) in ID order even though it is
     * declared before it. The same "select_" before "selected" rule applies.
     */
    public static final int selected = 2132020258;
    public static final int select_time = 2132020257;
    public static final int send_again = 2132020263;
    public static final int send_big = 2132020264;
    public static final int send_via_mail = 2132020265;
    public static final int senior_passenger = 2132020266;
    public static final int senior_passenger_new = 2132020267;
    public static final int service_cost = 2132020270;
    public static final int service_reservation_thank_you_bus = 2132020271;
    public static final int set_alarm = 2132020272;
    public static final int share = 2132020273;
    public static final int share_button_click = 2132020274;
    public static final int share_favorite_description = 2132020275;
    public static final int share_favorite_description_ft = 2132020276;
    public static final int share_favorite_description_ht = 2132020277;
    public static final int share_favorite_description_sr = 2132020278;
    public static final int share_favorite_list_view = 2132020279;
    public static final int share_favorite_title = 2132020280;
    public static final int share_text_bus = 2132020281;
    public static final int share_text_car = 2132020282;
    public static final int share_text_favorites = 2132020283;
    public static final int share_text_flight = 2132020284;
    public static final int share_text_hotel = 2132020285;
    public static final int share_with_facebook = 2132020286;
    public static final int share_with_twitter = 2132020287;
    public static final int share_with_whatsapp = 2132020288;
    public static final int share_your_summary = 2132020289;
    public static final int share_your_trip = 2132020290;
    public static final int shopping_centers = 2132020291;
    public static final int short_text = 2132020292;
    public static final int show_all_review = 2132020293;
    public static final int show_at_map = 2132020294;
    public static final int show_invoice = 2132020295;
    public static final int show_less = 2132020296;
    public static final int show_list_view = 2132020297;
    public static final int show_map = 2132020298;
}
