package com.dornenex.data.common;

/*
 * Generated string resource id constants.
 */
public final class R$string {

    /**
     * Each value packs three parts as 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry
     * index. For corporate_lc that is package 0x7f, type 0x14 and entry 0x03b3 = 3*256 + 11*16 + 3
     * = 947. Every field here shares the 0x7f14 upper half, so all of them sit in one resource
     * type of the application package, which Android numbers 0x7f. The top bit is clear, so every
     * value is a positive int and none is 0, the value Android reserves for no resource. These are
     * compile-time constants, so javac copies the number into every class that reads the field. A
     * changed id reaches callers only once they are recompiled against it. An id also means
     * something only against the resource table built together with it. Being constant also lets
     * these fields serve as switch case labels.
     */
    public static final int corporate_lc = 0x7f1403b3;
    public static final int corporate_tax = 0x7f1403b4;
    public static final int corporate_title_new = 0x7f1403b5;
    public static final int count_comment = 0x7f1403b6;
    public static final int coupon_code = 0x7f1403b7;
    public static final int coupon_description_default = 0x7f1403b8;
    public static final int coupon_dialog_button_title = 0x7f1403b9;
    public static final int coupon_dialog_code_title = 0x7f1403ba;
    public static final int coupon_dialog_description = 0x7f1403bb;
    public static final int coupon_dialog_title = 0x7f1403bc;
    public static final int coupon_empty_title = 0x7f1403bd;
    public static final int coupon_not_logged_description = 0x7f1403be;
    public static final int coupon_not_logged_in_title = 0x7f1403bf;
    public static final int coupon_time_out = 0x7f1403c0;
    public static final int coupon_used = 0x7f1403c1;
    public static final int coupons_deffered = 0x7f1403c2;
    public static final int coupons_on_account = 0x7f1403c3;
    public static final int create_new_favorite_list = 0x7f1403c4;
    public static final int create_new_favorite_list_button = 0x7f1403c5;
    public static final int create_new_list = 0x7f1403c6;
    public static final int credit_card_cvv_not_valid = 0x7f1403c7;
    public static final int credit_card_number_not_valid = 0x7f1403c8;
    public static final int credit_card_use_wallet_tapped = 0x7f1403c9;
    public static final int credit_kart_point = 0x7f1403ca;
    public static final int currency_price_format_common = 0x7f1403cb;
    public static final int currency_tl_common = 0x7f1403cc;
    public static final int currency_tl_format = 0x7f1403cd;
    public static final int current_password = 0x7f1403ce;
    /**
     * cvc, cvc_info and cvc_info_amex are distinct entries. A name being a prefix of another gives
     * no shared id and no fallback between them.
     */
    public static final int cvc = 0x7f1403cf;
    public static final int cvc_info = 0x7f1403d0;
    public static final int cvc_info_amex = 0x7f1403d1;
    public static final int cvv_required_message = 0x7f1403d2;
    public static final int daily_price = 0x7f1403d3;
    public static final int date = 0x7f1403d4;
    public static final int day = 0x7f1403d5;
    public static final int day_value = 0x7f1403d6;
    public static final int deal_of_the_week = 0x7f1403d7;
    public static final int deeplink_dialog_information = 0x7f1403d8;
    public static final int deeplink_information = 0x7f1403d9;
    public static final int default_error_message = 0x7f1403da;
    public static final int default_icon = 0x7f1403db;
    public static final int default_popup_window_title = 0x7f1403dc;
    /**
     * The same character-code order puts define_AndroidIconics before define_Ionicons, and both
     * before define_font_Ionicons, because 'A' < 'I' < 'f'.
     */
    public static final int define_AndroidIconics = 0x7f1403dd;
    public static final int define_Ionicons = 0x7f1403de;
    public static final int define_font_Ionicons = 0x7f1403df;
    public static final int delete_account = 0x7f1403e0;
    public static final int delete_account_title = 0x7f1403e1;
    public static final int delete_account_warning = 0x7f1403e2;
    public static final int delete_account_warning_title = 0x7f1403e3;
    public static final int delete_all_notifications_alert = 0x7f1403e4;
    public static final int delete_all_search_history_alert = 0x7f1403e5;
    public static final int delete_all_search_history_home_alert = 0x7f1403e6;
    public static final int delete_dialog_text = 0x7f1403e7;
    public static final int delete_item_alert_title = 0x7f1403e8;
    public static final int delete_list = 0x7f1403e9;
    public static final int delete_notification = 0x7f1403ea;
    public static final int delete_uppercase_common = 0x7f1403eb;
    public static final int departure = 0x7f1403ec;
    public static final int departure_and_departure_return_time = 0x7f1403ed;
    public static final int departure_baggage_info = 0x7f1403ee;
    public static final int departure_colon = 0x7f1403ef;
    public static final int departure_date = 0x7f1403f0;
    public static final int departure_hour = 0x7f1403f1;
    public static final int departure_point_text = 0x7f1403f2;
    public static final int departure_return_time = 0x7f1403f3;
    public static final int departure_uppercase = 0x7f1403f4;
    public static final int deposit = 0x7f1403f5;
    /**
     * The index skips 0x3f6 between deposit (0x3f5) and destination_title (0x3f7). Adjacent fields
     * are not adjacent ids.
     */
    public static final int destination_title = 0x7f1403f7;
    public static final int destination_title_campaign = 0x7f1403f8;
    public static final int destination_title_question_mark = 0x7f1403f9;
    public static final int destinations = 0x7f1403fa;
    public static final int detail = 0x7f1403fb;
    public static final int detail_text_baggage_info = 0x7f1403fc;
    public static final int detail_text_baggage_info_infant = 0x7f1403fd;
    public static final int detail_text_baggage_info_short = 0x7f1403fe;
    public static final int details = 0x7f1403ff;
    public static final int dialog_app_exit_content = 0x7f140400;
    public static final int dialog_app_update_action = 0x7f140401;
    public static final int dialog_calendar_add_content = 0x7f140402;
    public static final int dialog_calendar_add_header = 0x7f140403;
    public static final int dialog_calendar_added_content = 0x7f140404;
    public static final int dialog_calendar_added_header = 0x7f140405;
    public static final int dialog_no_internet_content = 0x7f140406;
    public static final int dialog_no_internet_header = 0x7f140407;
    public static final int direct_flight = 0x7f140408;
    public static final int direct_flight_promo_text = 0x7f140409;
    public static final int discount = 0x7f14040a;
    public static final int discount_advertising_approve_link_part = 0x7f14040b;
    public static final int discount_advertising_approve_link_part_profile = 0x7f14040c;
    public static final int discount_advertising_approve_title = 0x7f14040d;
    public static final int discount_advertising_approve_title_profile = 0x7f14040e;
    public static final int discover_title = 0x7f14040f;
    public static final int dismiss_popup_text = 0x7f140410;
    public static final int distance = 0x7f140411;
    public static final int do_blank_user = 0x7f140412;
    public static final int do_blank_user_text = 0x7f140413;
    public static final int do_blank_user_underline = 0x7f140414;
    public static final int do_login = 0x7f140415;
    public static final int do_login_underline = 0x7f140416;
    public static final int do_signup = 0x7f140417;
    public static final int do_signup_underline = 0x7f140418;
    public static final int domestic_all_promotion_flights = 0x7f140419;
    public static final int domestic_promotion_flights = 0x7f14041a;
    /**
     * One index, 0x41b, is skipped between domestic_promotion_flights (0x41a) and this entry
     * (0x41c).
     */
    public static final int dont_forgot_enter_pass_info = 0x7f14041c;
    public static final int double_bed_bed_room = 0x7f14041d;
    public static final int download_wingie_modal_close_click = 0x7f14041e;
    public static final int driver_birth_date = 0x7f14041f;
    public static final int driver_hint = 0x7f140420;
    public static final int driver_info = 0x7f140421;
    public static final int driver_license_issue_date_title = 0x7f140422;
    public static final int driver_license_otp_time_out_warning = 0x7f140423;
    public static final int dropdown_menu = 0x7f140424;
    public static final int dropoff_service = 0x7f140425;
    public static final int dummy_progress_text = 0x7f140426;
    public static final int early_booking_campaign = 0x7f140427;
    public static final int economy_flight_class = 0x7f140428;
    public static final int edit_search_hotels = 0x7f140429;
    public static final int edit_search_title = 0x7f14042a;
    public static final int eligible_discount_applied = 0x7f14042b;
    public static final int email_activation_message = 0x7f14042c;
    public static final int email_common = 0x7f14042d;
    public static final int email_common_lowercase = 0x7f14042e;
    public static final int email_common_semicolon = 0x7f14042f;
    public static final int email_info_message = 0x7f140430;
    public static final int email_not_valid_message = 0x7f140431;
    public static final int empty_checkin_list_detail = 0x7f140432;
    public static final int empty_checkin_list_title = 0x7f140433;
    public static final int empty_mile_cards_desc = 0x7f140434;
    public static final int empty_mile_cards_title = 0x7f140435;
    public static final int empty_passenger_desc = 0x7f140436;
    public static final int empty_passenger_title = 0x7f140437;
    public static final int empty_passports = 0x7f140438;
    public static final int empty_price_alarm = 0x7f140439;
    public static final int empty_price_alarm_desc = 0x7f14043a;
    public static final int empty_reservation = 0x7f14043b;
    public static final int empty_reservation_desc = 0x7f14043c;
    public static final int empty_saved_cards_masterpass_description = 0x7f14043d;
    public static final int empty_saved_cards_masterpass_text = 0x7f14043e;
    public static final int empty_saved_passports = 0x7f14043f;
    public static final int empty_seat_alarm = 0x7f140440;
    public static final int empty_seat_alarm_description = 0x7f140441;
    public static final int empty_text = 0x7f140442;
    public static final int en_rules_text = 0x7f140443;
    public static final int enbot_webview_url = 0x7f140444;
    public static final int end_date_reservation = 0x7f140445;
    /**
     * One index, 0x446, is skipped between end_date_reservation (0x445) and this entry (0x447).
     */
    public static final int enjoy_trip = 0x7f140447;
    public static final int enter_otp_code = 0x7f140448;
    public static final int enter_otp_description = 0x7f140449;
    public static final int enter_passenger_information_manual = 0x7f14044a;
    public static final int dornenex_about_information_with_date = 0x7f14044b;
    public static final int dornenex_brand_text = 0x7f14044c;
    public static final int dornenex_call_center = 0x7f14044d;
    public static final int dornenex_call_center_insurance = 0x7f14044e;
    public static final int dornenex_comment_evaluation_title = 0x7f14044f;
    /**
     * dornenex_gift_card and dornenex_gift_kart are two distinct names with ids 0x450 and 0x451.
     * Each must be referenced exactly as spelled.
     */
    public static final int dornenex_gift_card = 0x7f140450;
    public static final int dornenex_gift_kart = 0x7f140451;
    public static final int dornenex_guvencesiyle = 0x7f140452;
    public static final int dornenex_hotel_review_source = 0x7f140453;
    public static final int dornenex_information_about = 0x7f140454;
    public static final int dornenex_uppercase_text = 0x7f140455;
    public static final int error = 0x7f140456;
    public static final int error_a11y_label = 0x7f140457;
    public static final int error_card_data_invalid = 0x7f140458;
    public static final int error_dublicated_citizen_no = 0x7f140459;
    public static final int error_dublicated_health_code = 0x7f14045a;
    public static final int error_email_not_found = 0x7f14045b;
    public static final int error_general = 0x7f14045c;
    public static final int error_hes_code = 0x7f14045d;
    public static final int error_icon_content_description = 0x7f14045e;
    public static final int error_masterpass_linking = 0x7f14045f;
    public static final int error_masterpass_registration = 0x7f140460;
    public static final int error_payment_data_not_found = 0x7f140461;
    public static final int estimated_price = 0x7f140462;
    public static final int estimated_total_price = 0x7f140463;
    public static final int excellent = 0x7f140464;
    public static final int exit_confirmation_message = 0x7f140465;
    public static final int exit_confirmation_title = 0x7f140466;
    /**
     * The value jumps here from 0x7f140466 to 0x7f14049c, so 53 entry indices (0x467 through
     * 0x49b) belong to no field in this class. Ids follow the sort order of the names and are not
     * a dense count. Code must never derive one id from another by adding or subtracting, for
     * example by taking expand_button_title minus one to mean exit_confirmation_title.
     */
    public static final int expand_button_title = 0x7f14049c;
    public static final int expedition_details = 0x7f14049d;
    public static final int expire_date = 0x7f14049e;
    public static final int expired_card_status_text = 0x7f14049f;
    public static final int expired_text = 0x7f1404a0;
    public static final int explore_comfortable_cars = 0x7f1404a1;
    public static final int explore_domestic_flights = 0x7f1404a2;
    public static final int explore_international_flights = 0x7f1404a3;
    public static final int explore_now = 0x7f1404a4;
    public static final int exposed_dropdown_menu_content_description = 0x7f1404a5;
    public static final int extra_cabin_baggage_label = 0x7f1404a6;
    public static final int fab_title_add_card = 0x7f1404a7;
    public static final int fab_title_add_new_common = 0x7f1404a8;
    public static final int fab_title_add_passenger = 0x7f1404a9;
    public static final int fab_title_new_record_common = 0x7f1404aa;
    public static final int fab_transformation_scrim_behavior = 0x7f1404ab;
    public static final int fab_transformation_sheet_behavior = 0x7f1404ac;
    /**
     * One index, 0x4ad, is skipped after fab_transformation_sheet_behavior (0x4ac).
     */
    public static final int facility_accommodation = 0x7f1404ae;
    public static final int facility_rooms = 0x7f1404af;
    /**
     * Three indices, 0x4b0 to 0x4b2, are skipped between facility_rooms (0x4af) and faq_url
     * (0x4b3).
     */
    public static final int faq_url = 0x7f1404b3;
    public static final int fav_added_popup_shown = 0x7f1404b4;
    public static final int fav_share_cancelled = 0x7f1404b5;
    public static final int fav_share_clicked = 0x7f1404b6;
    public static final int fav_share_sheet_ft_item = 0x7f1404b7;
    public static final int fav_share_sheet_ft_search = 0x7f1404b8;
    public static final int fav_share_sheet_ht_detail = 0x7f1404b9;
    public static final int fav_share_sheet_ht_search = 0x7f1404ba;
    public static final int favorite_find_flight_button_clicked = 0x7f1404bb;
    public static final int favorite_find_hotel_button_clicked = 0x7f1404bc;
    public static final int favorite_flight = 0x7f1404bd;
    public static final int favorite_flight_reservation_outdated = 0x7f1404be;
    public static final int favorite_flight_search = 0x7f1404bf;
    public static final int favorite_flight_search_no_record_message = 0x7f1404c0;
    public static final int favorite_flight_search_no_record_title = 0x7f1404c1;
    public static final int favorite_flights_title = 0x7f1404c2;
    public static final int favorite_hotel_search = 0x7f1404c3;
    public static final int favorite_hotel_search_no_record_message = 0x7f1404c4;
    public static final int favorite_hotel_search_no_record_title = 0x7f1404c5;
    public static final int favorite_hotel_title = 0x7f1404c6;
    public static final int favorite_list_clicked = 0x7f1404c7;
    public static final int favorite_list_created = 0x7f1404c8;
    public static final int favorite_list_delete = 0x7f1404c9;
    public static final int favorite_list_delete_confirmation = 0x7f1404ca;
    public static final int favorite_list_delete_title = 0x7f1404cb;
    public static final int favorite_list_edit_clicked = 0x7f1404cc;
    public static final int favorite_list_no_exist = 0x7f1404cd;
    public static final int favorite_list_share_clicked = 0x7f1404ce;
    public static final int favorite_login_clicked = 0x7f1404cf;
    public static final int favorite_outdated_message = 0x7f1404d0;
    public static final int favorite_search_title = 0x7f1404d1;
    /**
     * One index, 0x4d2, is skipped after favorite_search_title (0x4d1).
     */
    public static final int fcm_fallback_notification_channel_label = 0x7f1404d3;
    public static final int featured_sailings = 0x7f1404d4;
    public static final int female_button = 0x7f1404d5;
    public static final int filter_airline = 0x7f1404d6;
    public static final int filter_airport = 0x7f1404d7;
    public static final int filter_baggage = 0x7f1404d8;
    /**
     * One index, 0x4d9, is skipped after filter_baggage (0x4d8).
     */
    public static final int filter_flight_duration_page_title = 0x7f1404da;
    public static final int filter_flight_duration_return_title = 0x7f1404db;
    public static final int filter_item_baggage = 0x7f1404dc;
    public static final int filter_item_baggage_cabin = 0x7f1404dd;
    public static final int filter_item_flight_date_asc = 0x7f1404de;
    public static final int filter_item_flight_date_desc = 0x7f1404df;
    public static final int filter_item_flight_discount_asc = 0x7f1404e0;
    public static final int filter_item_flight_discount_desc = 0x7f1404e1;
    public static final int filter_item_flight_duration_asc = 0x7f1404e2;
    public static final int filter_item_flight_duration_desc = 0x7f1404e3;
    public static final int filter_item_landing_asc = 0x7f1404e4;
    public static final int filter_item_landing_desc = 0x7f1404e5;
    public static final int filter_item_no_transfer = 0x7f1404e6;
    public static final int filter_item_one_transfer = 0x7f1404e7;
    public static final int filter_item_one_transfer_upper = 0x7f1404e8;
    public static final int filter_item_price_asc = 0x7f1404e9;
    public static final int filter_item_price_desc = 0x7f1404ea;
    public static final int filter_item_takeoff_asc = 0x7f1404eb;
    public static final int filter_item_takeoff_desc = 0x7f1404ec;
    public static final int filter_item_time_evening = 0x7f1404ed;
    public static final int filter_item_time_morning = 0x7f1404ee;
    public static final int filter_item_time_night = 0x7f1404ef;
    public static final int filter_item_time_noon = 0x7f1404f0;
    public static final int filter_item_two_transfer = 0x7f1404f1;
    public static final int filter_item_two_transfer_upper = 0x7f1404f2;
    public static final int filter_just = 0x7f1404f3;
    public static final int filter_max_duration_title = 0x7f1404f4;
    /**
     * Three indices, 0x4f5 to 0x4f7, are skipped between filter_max_duration_title (0x4f4) and
     * filter_order (0x4f8).
     */
    public static final int filter_order = 0x7f1404f8;
    public static final int filter_ticket_price = 0x7f1404f9;
    public static final int filter_time = 0x7f1404fa;
    public static final int filter_time_segment = 0x7f1404fb;
    public static final int filter_transfer = 0x7f1404fc;
    public static final int filter_transfer_info = 0x7f1404fd;
    public static final int finalize_back_press_warning = 0x7f1404fe;
    public static final int finance = 0x7f1404ff;
    public static final int finance_app_button_title = 0x7f140500;
    public static final int finance_app_description = 0x7f140501;
    public static final int finance_app_title = 0x7f140502;
    public static final int find_hotel_dornenex = 0x7f140503;
    public static final int find_hotel_dornenex_uppercase = 0x7f140504;
    public static final int find_hotel_text = 0x7f140505;
    public static final int findeks_cell_phone_validation_description = 0x7f140506;
    public static final int findeks_cell_phone_validation_sms_description = 0x7f140507;
    public static final int findeks_cell_sms_validation_code_enter = 0x7f140508;
    public static final int finding_location = 0x7f140509;
    /**
     * One index, 0x50a, is skipped after finding_location (0x509).
     */
    public static final int firebase_ft_thank_you_fail = 0x7f14050b;
    public static final int firebase_ft_thank_you_success_validation_error = 0x7f14050c;
    /**
     * Two indices, 0x50d and 0x50e, are skipped between
     * firebase_ft_thank_you_success_validation_error (0x50c) and flight (0x50f).
     */
    public static final int flight = 0x7f14050f;
    /**
     * flightAlertButton sorts between flight and flight_Class because names are ordered by
     * character code, and 'A' (0x41) comes before '_' (0x5F). A new name placed by ordinary
     * dictionary order would get a different position and id than this ordering gives.
     */
    public static final int flightAlertButton = 0x7f140510;
    /**
     * Names are case-sensitive, so flight_Class and flight_class_business_common are separate
     * resources. Uppercase letters sort before lowercase, which is why flight_Class,
     * flight_Class_Promo and flight_Class_Promo_title come before flight_added.
     */
    public static final int flight_Class = 0x7f140511;
    public static final int flight_Class_Promo = 0x7f140512;
    public static final int flight_Class_Promo_title = 0x7f140513;
    public static final int flight_added_to_favorites = 0x7f140514;
    public static final int flight_airline = 0x7f140515;
    public static final int flight_arrival_date = 0x7f140516;
    public static final int flight_baggage_info = 0x7f140517;
    public static final int flight_book_waiting_message = 0x7f140518;
    public static final int flight_campaign_title = 0x7f140519;
    public static final int flight_cancelled_short_empty_message = 0x7f14051a;
    public static final int flight_class_business_common = 0x7f14051b;
    public static final int flight_class_economy_common = 0x7f14051c;
    public static final int flight_class_premium_economy_common = 0x7f14051d;
    public static final int flight_contact_sms_validation_text = 0x7f14051e;
    public static final int flight_details = 0x7f14051f;
    public static final int flight_direction_type_multi_destination = 0x7f140520;
    public static final int flight_direction_type_one_way = 0x7f140521;
    public static final int flight_direction_type_one_way_selected = 0x7f140522;
    public static final int flight_direction_type_two_way = 0x7f140523;
    public static final int flight_direction_type_two_way_selected = 0x7f140524;
    public static final int flight_domestic_change_search = 0x7f140525;
    public static final int flight_duration = 0x7f140526;
    public static final int flight_duration_filter_departure_title = 0x7f140527;
    public static final int flight_empty_coupon_message = 0x7f140528;
    public static final int flight_expired_short_empty_message = 0x7f140529;
    public static final int flight_favorite_no_record_detail = 0x7f14052a;
    public static final int flight_favorite_no_record_title = 0x7f14052b;
    public static final int flight_info_send_message = 0x7f14052c;
    public static final int flight_international_change_search = 0x7f14052d;
    public static final int flight_make_reservation_new_search = 0x7f14052e;
    public static final int flight_map_explore_description = 0x7f14052f;
    public static final int flight_map_explore_title = 0x7f140530;
    /**
     * flight_no and flight_no_2 are separate entries with separate ids, 0x531 and 0x532. Referring
     * to one never resolves to the other.
     */
    public static final int flight_no = 0x7f140531;
    public static final int flight_no_2 = 0x7f140532;
    public static final int flight_number_optional = 0x7f140533;
    public static final int flight_number_required = 0x7f140534;
    public static final int flight_number_semicolon = 0x7f140535;
    public static final int flight_overview_back_pressed = 0x7f140536;
    public static final int flight_package_departure = 0x7f140537;
    public static final int flight_package_return = 0x7f140538;
    public static final int flight_passenger_citizen_number_expire_date_warning = 0x7f140539;
    public static final int flight_payment_aydinlatma_metni_agreement_link_text = 0x7f14053a;
    public static final int flight_payment_aydinlatma_metni_full_text = 0x7f14053b;
    public static final int flight_payment_aydinlatma_metni_link_part = 0x7f14053c;
    public static final int flight_price_changed = 0x7f14053d;
    public static final int flight_price_changed_btn_text = 0x7f14053e;
    public static final int flight_price_changed_description = 0x7f14053f;
    public static final int flight_removed_from_favorites = 0x7f140540;
    public static final int flight_results_alarm = 0x7f140541;
    public static final int flight_rules = 0x7f140542;
    public static final int flight_search_favorite_no_record_detail = 0x7f140543;
    public static final int flight_search_favorite_no_record_title = 0x7f140544;
    public static final int flight_select = 0x7f140545;
    public static final int flight_select_invoice = 0x7f140546;
    public static final int flight_select_upper_case = 0x7f140547;
    public static final int flight_standart_support_detail = 0x7f140548;
    public static final int flight_standart_support_title = 0x7f140549;
    public static final int flight_text_date_info = 0x7f14054a;
    public static final int flight_thank_you_call_center_new = 0x7f14054b;
    public static final int flight_thank_you_pnr_no = 0x7f14054c;
    public static final int flight_thank_you_spam_message_new = 0x7f14054d;
    public static final int flight_ticket = 0x7f14054e;
    public static final int flight_ticket_cancelled_title = 0x7f14054f;
    public static final int flight_ticket_expired_title = 0x7f140550;
    public static final int flight_ticket_search_title = 0x7f140551;
    public static final int flight_ticket_waiting_title = 0x7f140552;
    public static final int flight_time_changed_message = 0x7f140553;
    public static final int flight_time_changed_title = 0x7f140554;
    public static final int flight_time_departure = 0x7f140555;
    public static final int flight_timer_loading_text = 0x7f140556;
    public static final int flight_title_campign = 0x7f140557;
    public static final int flight_total_price = 0x7f140558;
    public static final int flight_total_price_tl = 0x7f140559;
    public static final int flight_total_price_tl_tl = 0x7f14055a;
    public static final int flight_waiting_short_empty_message = 0x7f14055b;
    public static final int flight_with_transfers = 0x7f14055c;
    public static final int flight_with_transfers_international = 0x7f14055d;
    public static final int flightinvoicedetails = 0x7f14055e;
    public static final int flights = 0x7f14055f;
    public static final int flights_expand_list = 0x7f140560;
    public static final int flights_filter = 0x7f140561;
    public static final int flights_loading = 0x7f140562;
    public static final int flights_only_direct = 0x7f140563;
    public static final int flights_price_graph = 0x7f140564;
    public static final int flights_select_departure_date = 0x7f140565;
    public static final int flights_select_passengers = 0x7f140566;
    public static final int flights_select_return_date = 0x7f140567;
    public static final int flying_season = 0x7f140568;
    public static final int fn_download_app_button_click = 0x7f140569;
    public static final int fn_home = 0x7f14056a;
    public static final int for_app_campaign_title = 0x7f14056b;
    public static final int for_card_must_phone_message = 0x7f14056c;
    public static final int for_you = 0x7f14056d;
    public static final int force_update_content = 0x7f14056e;
    public static final int forgot_my_password = 0x7f14056f;
    public static final int forgot_password = 0x7f140570;
    public static final int forgot_password_new = 0x7f140571;
    public static final int format_week_date_selection_view_week_range_format = 0x7f140572;
    public static final int fragment_title_transfer_points = 0x7f140573;
    public static final int free = 0x7f140574;
    public static final int free_call_center = 0x7f140575;
    public static final int free_cancellation = 0x7f140576;
    public static final int free_online_cancellation = 0x7f140577;
    public static final int free_sms_and_mail = 0x7f140578;
    public static final int ft_additional_product_selected = 0x7f140579;
    public static final int ft_additional_product_view = 0x7f14057a;
    public static final int ft_all_deals_filter_applied = 0x7f14057b;
    public static final int ft_all_deals_select = 0x7f14057c;
    public static final int ft_all_deals_sort_applied = 0x7f14057d;
    public static final int ft_all_deals_tab_click = 0x7f14057e;
    public static final int ft_back_detail = 0x7f14057f;
    public static final int ft_back_passenger = 0x7f140580;
    public static final int ft_back_payment = 0x7f140581;
    public static final int ft_back_search = 0x7f140582;
    public static final int ft_bff_dialog_shown = 0x7f140583;
    public static final int ft_bff_selected = 0x7f140584;
    public static final int ft_copy_call_center = 0x7f140585;
    public static final int ft_copy_pnr_clicked = 0x7f140586;
    public static final int ft_country_airports_list_city_clicked = 0x7f140587;
    public static final int ft_country_airports_list_view = 0x7f140588;
    public static final int ft_cvv_error = 0x7f140589;
    public static final int ft_deals_list_flight_dom_click = 0x7f14058a;
    public static final int ft_deals_list_flight_int_click = 0x7f14058b;
    public static final int ft_dep_search_bff_modal_shown_imp = 0x7f14058c;
    public static final int ft_dep_search_bff_selected_click = 0x7f14058d;
    public static final int ft_domestic_departure_next_day = 0x7f14058e;
    public static final int ft_domestic_departure_prev_day = 0x7f14058f;
    public static final int ft_domestic_return_next_day = 0x7f140590;
    public static final int ft_domestic_return_prev_day = 0x7f140591;
    public static final int ft_fav_change_dates = 0x7f140592;
    public static final int ft_fav_research = 0x7f140593;
    public static final int ft_favori = 0x7f140594;
    public static final int ft_favorite_airport_add = 0x7f140595;
    public static final int ft_favorite_airport_select = 0x7f140596;
    public static final int ft_favorite_flights_click = 0x7f140597;
    public static final int ft_favorite_searches_click = 0x7f140598;
    public static final int ft_favorite_searches_shown = 0x7f140599;
    public static final int ft_filter_airline = 0x7f14059a;
    public static final int ft_filter_airline_applied = 0x7f14059b;
    public static final int ft_filter_airport = 0x7f14059c;
    public static final int ft_filter_airport_applied = 0x7f14059d;
    public static final int ft_filter_duration = 0x7f14059e;
    /**
     * The last entry index is 0x059f = 5*256 + 9*16 + 15 = 1439. The range 947 to 1439 holds 493
     * indices and this class names 425 of them. The other 68 fall in the gaps, the largest being
     * the 53 before expand_button_title.
     */
    public static final int ft_filter_duration_applied = 0x7f14059f;
}
