package com.dornenex.data.flight;

/**
 * Holds one int ID per string resource, named after its resource entry. The values come from the
 * Android resource build and must match the compiled resource table shipped in the same APK. If a
 * value disagrees with that table, Resources.getString returns another entry's text or throws
 * Resources.NotFoundException.
 */
public final class R$string {
    /**
     * Every field is static final with a constant initializer, so javac copies the number into
     * each class that reads it. A changed value only reaches callers after those callers are
     * recompiled.
     */
    public static final int bus_all_filters = 0x7f1401b8;
    public static final int bus_approximate_journey_time = 0x7f1401b9;
    public static final int bus_arrive_location = 0x7f1401ba;
    /**
     * Entries are sorted by name and their IDs rise in the same order, but not one by one:
     * 0x7f1401ba is followed here by 0x7f1401bf. Never derive one ID from a neighbour by adding an
     * offset. Never treat the order of IDs as meaningful.
     */
    public static final int bus_boarding_service_message = 0x7f1401bf;
    public static final int bus_campaign_title = 0x7f1401c0;
    public static final int bus_cancelled_short_empty_message = 0x7f1401c1;
    public static final int bus_choosing_seats = 0x7f1401c2;
    public static final int bus_company = 0x7f1401c3;
    public static final int bus_company_filter = 0x7f1401c4;
    public static final int bus_contact_sms_validation_text = 0x7f1401c5;
    public static final int bus_coupon_code_input_hint = 0x7f1401c6;
    public static final int bus_departure_journey = 0x7f1401c7;
    public static final int bus_departure_location = 0x7f1401c8;
    public static final int bus_departure_passenger_information = 0x7f1401c9;
    public static final int bus_departure_stations = 0x7f1401ca;
    public static final int bus_departure_stations_new = 0x7f1401cb;
    public static final int bus_departure_time = 0x7f1401cc;
    public static final int bus_dropOff_service_message = 0x7f1401cd;
    public static final int bus_empty_coupon_message = 0x7f1401ce;
    public static final int bus_evening = 0x7f1401cf;
    public static final int bus_expired_short_empty_message = 0x7f1401d0;
    public static final int bus_filter_error = 0x7f1401d1;
    public static final int bus_filter_order = 0x7f1401d2;
    public static final int bus_filters = 0x7f1401d3;
    public static final int bus_finalize_description = 0x7f1401d4;
    public static final int bus_finalize_description_2 = 0x7f1401d5;
    public static final int bus_finalize_executor = 0x7f1401d6;
    public static final int bus_finalize_sub_title = 0x7f1401d7;
    public static final int bus_finalize_success_time = 0x7f1401d8;
    public static final int bus_finalize_title = 0x7f1401d9;
    public static final int bus_finalize_warning_1 = 0x7f1401da;
    public static final int bus_finalize_warning_2 = 0x7f1401db;
    public static final int bus_free_sms_and_mail = 0x7f1401dc;
    public static final int bus_hour = 0x7f1401dd;
    public static final int bus_hour_filter = 0x7f1401de;
    public static final int bus_installment_single_text_format = 0x7f1401df;
    public static final int bus_installment_text_format = 0x7f1401e0;
    public static final int bus_journey_detail_title = 0x7f1401e1;
    public static final int bus_journey_stops_info_message = 0x7f1401e2;
    public static final int bus_last_seats_count = 0x7f1401e3;
    public static final int bus_loading_text1 = 0x7f1401e4;
    public static final int bus_loading_text2 = 0x7f1401e5;
    public static final int bus_loading_text3 = 0x7f1401e6;
    public static final int bus_loading_text4 = 0x7f1401e7;
    public static final int bus_loading_text5 = 0x7f1401e8;
    public static final int bus_max_price = 0x7f1401e9;
    public static final int bus_more_seat_swipe_message = 0x7f1401ea;
    public static final int bus_morning = 0x7f1401eb;
    public static final int bus_night = 0x7f1401ec;
    public static final int bus_noon = 0x7f1401ed;
    public static final int bus_passenger_identifier_info = 0x7f1401ee;
    public static final int bus_passenger_passport_info = 0x7f1401ef;
    public static final int bus_payment_agreement_error = 0x7f1401f0;
    public static final int bus_payment_agreement_message = 0x7f1401f1;
    public static final int bus_payment_agreement_privacy_link_text = 0x7f1401f2;
    public static final int bus_payment_agreement_rules_link_text = 0x7f1401f3;
    public static final int bus_payment_credit_card_title = 0x7f1401f4;
    public static final int bus_payment_generic_error = 0x7f1401f5;
    public static final int bus_payment_thank_you_message = 0x7f1401f6;
    public static final int bus_please_select_seats = 0x7f1401f7;
    public static final int bus_popular_terminals_header = 0x7f1401f8;
    public static final int bus_price_filter = 0x7f1401f9;
    public static final int bus_price_filter_slider = 0x7f1401fa;
    public static final int bus_product_detail_text = 0x7f1401fb;
    public static final int bus_reservation_expired = 0x7f1401fc;
    public static final int bus_seat_female_information = 0x7f1401fd;
    public static final int bus_seat_layout = 0x7f1401fe;
    public static final int bus_seat_male_information = 0x7f1401ff;
    public static final int bus_seat_result_passenger_name_surname = 0x7f140200;
    public static final int bus_seat_result_passenger_seat_number = 0x7f140201;
    public static final int bus_seat_result_passenger_title = 0x7f140202;
    public static final int bus_seat_selection_error_message = 0x7f140203;
    public static final int bus_seat_selection_title_error_message = 0x7f140204;
    public static final int bus_seats_empty = 0x7f140205;
    public static final int bus_seats_female_fill = 0x7f140206;
    public static final int bus_seats_male_fill = 0x7f140207;
    public static final int bus_seats_selected = 0x7f140208;
    public static final int bus_show_alternative_journeys_detail = 0x7f140209;
    public static final int bus_show_alternative_journeys_list = 0x7f14020a;
    public static final int bus_show_alternative_journeys_search_again = 0x7f14020b;
    public static final int bus_show_alternative_journeys_title = 0x7f14020c;
    public static final int bus_show_stops = 0x7f14020d;
    public static final int bus_show_stops_new = 0x7f14020e;
    public static final int bus_sister_date_choose = 0x7f14020f;
    public static final int bus_sister_distance_info_text = 0x7f140210;
    public static final int bus_sister_flight_trips = 0x7f140211;
    public static final int bus_sister_info_date = 0x7f140212;
    public static final int bus_sister_item_warning = 0x7f140213;
    public static final int bus_sister_nearest_text = 0x7f140214;
    public static final int bus_sister_price_starting_from = 0x7f140215;
    /**
     * The _en suffix only makes this a separate entry with its own ID. It does not select a
     * locale: Android picks per-language text through qualified resource directories under a
     * single name. Choosing between this ID and the unsuffixed one is left to the calling code.
     */
    public static final int bus_sister_price_starting_from_en = 0x7f140216;
    public static final int bus_sister_trips = 0x7f140217;
    public static final int bus_thank_you_call_center = 0x7f140218;
    public static final int bus_thank_you_call_center_new = 0x7f140219;
    public static final int bus_thank_you_spam_message = 0x7f14021a;
    public static final int bus_ticket = 0x7f14021b;
    public static final int bus_ticket_cancel_warning = 0x7f14021c;
    public static final int bus_ticket_cancelled_title = 0x7f14021d;
    public static final int bus_ticket_expired_title = 0x7f14021e;
    public static final int bus_ticket_search_title = 0x7f14021f;
    public static final int bus_ticket_waiting_title = 0x7f140220;
    /**
     * Names are used exactly as written, including their spelling. The field name must equal the
     * resource entry name, so correcting it here alone breaks the link to the resource.
     */
    public static final int bus_title_campign = 0x7f140221;
    public static final int bus_two_and_one_seat_type = 0x7f140222;
    public static final int bus_two_and_two_seat_type = 0x7f140223;
    public static final int bus_two_and_two_seat_type_formatter = 0x7f140224;
    public static final int bus_unavailable_seat_select_warning = 0x7f140225;
    public static final int bus_unknown_arrive_time = 0x7f140226;
    public static final int bus_unknown_arrive_time_short = 0x7f140227;
    public static final int bus_user_agent = 0x7f140228;
    public static final int bus_waiting_short_empty_message = 0x7f140229;
    public static final int business_class = 0x7f14022a;
    public static final int business_flight_class = 0x7f14022b;
    public static final int but_additional_luggage = 0x7f14022c;
    public static final int button_left_drawable = 0x7f14022d;
    public static final int button_okay = 0x7f14022e;
    public static final int button_title_not_resend_email = 0x7f14022f;
    public static final int button_title_resend_email = 0x7f140230;
    public static final int buying_ticket_date = 0x7f140231;
    public static final int cabin_baggage = 0x7f140232;
    public static final int calendar_add_sucess_info = 0x7f140233;
    public static final int calendar_description = 0x7f140234;
    public static final int calendar_permission_info = 0x7f140235;
    public static final int calendar_title = 0x7f140236;
    public static final int calender_days_out_message = 0x7f140237;
    public static final int call_center_message = 0x7f140238;
    public static final int call_center_no = 0x7f140239;
    public static final int call_notification_answer_action = 0x7f14023a;
    public static final int call_notification_answer_video_action = 0x7f14023b;
    public static final int call_notification_decline_action = 0x7f14023c;
    public static final int call_notification_hang_up_action = 0x7f14023d;
    public static final int call_notification_incoming_text = 0x7f14023e;
    public static final int call_notification_ongoing_text = 0x7f14023f;
    public static final int call_notification_screening_text = 0x7f140240;
    public static final int camera_permission_denied_go_settings = 0x7f140241;
    public static final int campaign_code_title = 0x7f140242;
    public static final int campaign_coupon_banner_description = 0x7f140243;
    public static final int campaign_deffered = 0x7f140244;
    public static final int campaign_detail_can_not_use_txt = 0x7f140245;
    public static final int campaign_detail_can_use_txt = 0x7f140246;
    public static final int campaign_details = 0x7f140247;
    public static final int campaign_discount = 0x7f140248;
    public static final int campaign_url = 0x7f140249;
    public static final int campaigns_empty_all_description = 0x7f14024a;
    public static final int campaigns_empty_all_title = 0x7f14024b;
    public static final int campaigns_empty_bus_description = 0x7f14024c;
    public static final int campaigns_empty_bus_title = 0x7f14024d;
    public static final int campaigns_empty_car_description = 0x7f14024e;
    public static final int campaigns_empty_car_title = 0x7f14024f;
    public static final int campaigns_empty_flight_description = 0x7f140250;
    public static final int campaigns_empty_flight_title = 0x7f140251;
    public static final int campaigns_empty_hotel_description = 0x7f140252;
    public static final int campaigns_empty_hotel_title = 0x7f140253;
    public static final int campaigns_empty_transfer_description = 0x7f140254;
    public static final int campaigns_empty_transfer_title = 0x7f140255;
    public static final int cancel = 0x7f140256;
    public static final int cancel_notification_message = 0x7f140257;
    public static final int cancel_ticket_url = 0x7f140258;
    public static final int cancellation_conditions = 0x7f140259;
    public static final int cancellation_conditions_value = 0x7f14025a;
    public static final int cancellation_conditions_value_metro = 0x7f14025b;
    public static final int cancellation_date_calculated_by_timezone = 0x7f14025c;
    public static final int cancelled_status = 0x7f14025d;
    public static final int cancle_ticket = 0x7f14025e;
    public static final int cancle_ticket_action = 0x7f14025f;
    public static final int cannot_cancel_reservation = 0x7f140260;
    public static final int car = 0x7f140261;
    public static final int car_add_additional_service_and_assurance = 0x7f140262;
    public static final int car_add_additional_service_and_assurance_upper = 0x7f140263;
    public static final int car_add_assurance = 0x7f140264;
    public static final int car_additional_information_and_advantages_upper = 0x7f140265;
    public static final int car_additional_products_and_services_upper = 0x7f140266;
    public static final int car_additional_service_and_assurance = 0x7f140267;
    public static final int car_additional_service_card_description = 0x7f140268;
    public static final int car_and_delivery_info = 0x7f140269;
    public static final int car_buy_additional_service = 0x7f14026a;
    public static final int car_campaign_conditions = 0x7f14026b;
    public static final int car_campaign_title = 0x7f14026c;
    public static final int car_cancelled_short_empty_message = 0x7f14026d;
    public static final int car_contact_sms_validation_text = 0x7f14026e;
    public static final int car_daily_rent = 0x7f14026f;
    public static final int car_day_info = 0x7f140270;
    public static final int car_delivery_information = 0x7f140271;
    public static final int car_detail_delivery_conditions_not_found = 0x7f140272;
    public static final int car_detail_rental_terms_not_found = 0x7f140273;
    public static final int car_driver_age = 0x7f140274;
    public static final int car_driver_age_title = 0x7f140275;
    public static final int car_driver_license_analyzer_description = 0x7f140276;
    public static final int car_driver_license_analyzer_title = 0x7f140277;
    public static final int car_drop_off_text = 0x7f140278;
    public static final int car_drop_price_office_extra = 0x7f140279;
    public static final int car_dropoff_error_message = 0x7f14027a;
    public static final int car_empty_coupon_message = 0x7f14027b;
    public static final int car_expired_short_empty_message = 0x7f14027c;
    /**
     * Another gap: 0x7f14027c is followed by 0x7f14027f. IDs inside such gaps are not declared in
     * this class. Code that walks a numeric range of IDs would hit values with no field here.
     */
    public static final int car_location_popular_title = 0x7f14027f;
    public static final int car_location_search_input_hint = 0x7f140280;
    public static final int car_monthly_rent = 0x7f140281;
    public static final int car_payment_back_popup_main_page_button = 0x7f140282;
    public static final int car_payment_back_popup_stay_button = 0x7f140283;
    public static final int car_payment_back_popup_title = 0x7f140284;
    public static final int car_pickup_error_message = 0x7f140285;
    public static final int car_pickup_text = 0x7f140286;
    public static final int car_pnr_error = 0x7f140287;
    public static final int car_price_change_modal_description = 0x7f140288;
    public static final int car_price_change_modal_new_price = 0x7f140289;
    public static final int car_price_change_modal_old_price = 0x7f14028a;
    public static final int car_price_change_modal_title = 0x7f14028b;
    public static final int car_profit_info = 0x7f14028c;
    public static final int car_rent_text = 0x7f14028d;
    public static final int car_rent_time = 0x7f14028e;
    public static final int car_rental_active_recommendation_description = 0x7f14028f;
    public static final int car_rental_active_recommendation_title = 0x7f140290;
    public static final int car_rental_conditions = 0x7f140291;
    public static final int car_search_calendar_title = 0x7f140292;
    public static final int car_search_dropoff_date_title = 0x7f140293;
    public static final int car_search_dropoff_date_warning_title = 0x7f140294;
    public static final int car_search_dropoff_location_question = 0x7f140295;
    public static final int car_search_dropoff_location_title = 0x7f140296;
    public static final int car_search_dropoff_time_title = 0x7f140297;
    public static final int car_search_history_header = 0x7f140298;
    public static final int car_search_loading_text1 = 0x7f140299;
    public static final int car_search_pickup_date_title = 0x7f14029a;
    public static final int car_search_pickup_location_question = 0x7f14029b;
    public static final int car_search_pickup_location_title = 0x7f14029c;
    public static final int car_search_pickup_time_title = 0x7f14029d;
    public static final int car_select_dropoff_location_title = 0x7f14029e;
    public static final int car_suggestion_description = 0x7f14029f;
    public static final int car_suggestion_title = 0x7f1402a0;
    public static final int car_summary_credit_card_title = 0x7f1402a1;
    public static final int car_thank_daily_rent_title = 0x7f1402a2;
    public static final int car_thank_daily_total_price_title = 0x7f1402a3;
    public static final int car_thank_delivery_time_interval = 0x7f1402a4;
    public static final int car_thank_delivery_to_address_info_title = 0x7f1402a5;
    public static final int car_thank_office_price_title = 0x7f1402a6;
    public static final int car_thank_reservation_discount_title = 0x7f1402a7;
    public static final int car_thank_reservation_price_title = 0x7f1402a8;
    public static final int car_thank_summary_credit_card_title = 0x7f1402a9;
    public static final int car_thank_you_success_subtitle = 0x7f1402aa;
    public static final int car_thank_you_warning_description = 0x7f1402ab;
    public static final int car_ticket = 0x7f1402ac;
    public static final int car_ticket_cancelled_title = 0x7f1402ad;
    public static final int car_ticket_expired_title = 0x7f1402ae;
    public static final int car_ticket_search_title = 0x7f1402af;
    public static final int car_ticket_waiting_title = 0x7f1402b0;
    public static final int car_title_campign = 0x7f1402b1;
    public static final int car_ty_register = 0x7f1402b2;
    public static final int car_ty_registration_text = 0x7f1402b3;
    public static final int car_upgrade_now = 0x7f1402b4;
    public static final int car_upgrade_selection = 0x7f1402b5;
    public static final int car_upper_package_part1 = 0x7f1402b6;
    public static final int car_upper_package_part2 = 0x7f1402b7;
    public static final int car_upper_package_part3 = 0x7f1402b8;
    public static final int car_upper_segment_description = 0x7f1402b9;
    /**
     * 0x7f1402b9 is followed by 0x7f1402bb, so consecutive car_ entries are not consecutive IDs.
     */
    public static final int car_waiting_short_empty_message = 0x7f1402bb;
    public static final int car_web_payment_title = 0x7f1402bc;
    public static final int car_webview_title = 0x7f1402bd;
    public static final int car_with_difference = 0x7f1402be;
    public static final int car_working_hours_label = 0x7f1402bf;
    public static final int car_x_day_total_price = 0x7f1402c0;
    public static final int card_expire_date = 0x7f1402c1;
    public static final int card_expired_text = 0x7f1402c2;
    public static final int card_has_interest_free_installment = 0x7f1402c3;
    public static final int card_name = 0x7f1402c4;
    /**
     * 0x7f1402c4 is followed by 0x7f1402c6, skipping one value.
     */
    public static final int card_no = 0x7f1402c6;
    public static final int card_register_masterpass_detail = 0x7f1402c7;
    public static final int card_title_name = 0x7f1402c8;
    public static final int card_updated_successfully = 0x7f1402c9;
    public static final int cards_no = 0x7f1402ca;
    public static final int cash_title = 0x7f1402cb;
    public static final int cell_phone_validation = 0x7f1402cc;
    public static final int cellphone = 0x7f1402cd;
    public static final int cellphone_semicolon = 0x7f1402ce;
    public static final int change_password_title = 0x7f1402cf;
    public static final int change_uppercase_common = 0x7f1402d0;
    public static final int character_counter_content_description = 0x7f1402d1;
    public static final int character_counter_overflowed_content_description = 0x7f1402d2;
    public static final int character_counter_pattern = 0x7f1402d3;
    public static final int check_in_list_page_title = 0x7f1402d4;
    public static final int check_in_title = 0x7f1402d5;
    public static final int check_out_these_campaigns_too = 0x7f1402d6;
    public static final int check_out_title = 0x7f1402d7;
    public static final int check_pnr = 0x7f1402d8;
    public static final int check_text = 0x7f1402d9;
    public static final int checkin = 0x7f1402da;
    public static final int checkin_baggage = 0x7f1402db;
    public static final int checkin_button_title = 0x7f1402dc;
    public static final int checkin_please_wait = 0x7f1402dd;
    public static final int child_age_warning_text = 0x7f1402de;
    public static final int child_passenger = 0x7f1402df;
    public static final int child_passenger_new = 0x7f1402e0;
    public static final int choice_guest_from_list = 0x7f1402e1;
    public static final int choice_passenger_from_list_text = 0x7f1402e2;
    public static final int choice_text = 0x7f1402e3;
    public static final int choose_big = 0x7f1402e4;
    public static final int choose_country = 0x7f1402e5;
    /**
     * 0x7f1402e5 is followed by 0x7f1402e7, skipping one value.
     */
    public static final int choose_from_chooser = 0x7f1402e7;
    public static final int choose_from_invoice_list = 0x7f1402e8;
    public static final int choose_room_text = 0x7f1402e9;
    public static final int choose_rooms_text = 0x7f1402ea;
    /**
     * This is the widest jump in the class. It goes from 0x7f1402ea to 0x7f140338, a difference of
     * 0x4e (78), so the 77 IDs in between are not declared here. Sorted order still holds, because
     * "ci" follows "ch".
     */
    public static final int citizen_number_expire_date_info = 0x7f140338;
    public static final int citizen_number_expire_date_input_title = 0x7f140339;
    public static final int city_guide_title_filter = 0x7f14033a;
    public static final int city_guide_title_order = 0x7f14033b;
    public static final int clear_all = 0x7f14033c;
    public static final int clear_filter = 0x7f14033d;
    /**
     * 0x7f14033d is followed by 0x7f14033f, skipping one value.
     */
    public static final int clear_text_end_icon_content_description = 0x7f14033f;
    public static final int click_now = 0x7f140340;
    public static final int close_airports = 0x7f140341;
    public static final int close_airports_lc = 0x7f140342;
    public static final int close_drawer = 0x7f140343;
    public static final int close_sheet = 0x7f140344;
    public static final int close_text = 0x7f140345;
    /**
     * Entries with library prefixes such as com_facebook_ and common_google_play_services_ sit in
     * the same sorted ID space as the app's own strings. Their values shift along with everything
     * else. They sort after close_text because '_' (0x5f) comes before 'm' (0x6d), which also
     * places them ahead of comment_and_reviews. This jump is from 0x7f140345 to 0x7f14034b.
     */
    public static final int com_facebook_device_auth_instructions = 0x7f14034b;
    public static final int com_facebook_image_download_unknown_error = 0x7f14034c;
    public static final int com_facebook_internet_permission_error_message = 0x7f14034d;
    public static final int com_facebook_internet_permission_error_title = 0x7f14034e;
    public static final int com_facebook_like_button_liked = 0x7f14034f;
    public static final int com_facebook_like_button_not_liked = 0x7f140350;
    public static final int com_facebook_loading = 0x7f140351;
    public static final int com_facebook_loginview_cancel_action = 0x7f140352;
    public static final int com_facebook_loginview_log_in_button = 0x7f140353;
    public static final int com_facebook_loginview_log_in_button_continue = 0x7f140354;
    public static final int com_facebook_loginview_log_in_button_long = 0x7f140355;
    public static final int com_facebook_loginview_log_out_action = 0x7f140356;
    public static final int com_facebook_loginview_log_out_button = 0x7f140357;
    public static final int com_facebook_loginview_logged_in_as = 0x7f140358;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f140359;
    public static final int com_facebook_send_button_text = 0x7f14035a;
    public static final int com_facebook_share_button_text = 0x7f14035b;
    public static final int com_facebook_smart_device_instructions = 0x7f14035c;
    public static final int com_facebook_smart_device_instructions_or = 0x7f14035d;
    public static final int com_facebook_smart_login_confirmation_cancel = 0x7f14035e;
    public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f14035f;
    public static final int com_facebook_smart_login_confirmation_title = 0x7f140360;
    public static final int com_facebook_tooltip_default = 0x7f140361;
    public static final int comment_and_reviews = 0x7f140362;
    public static final int comment_from_where = 0x7f140363;
    public static final int comments_text = 0x7f140364;
    /**
     * A string resource can hold different text per configuration, such as language. Code that
     * compares the text returned for any ID here against a fixed literal will behave differently
     * across locales.
     */
    public static final int common_day_format = 0x7f140365;
    public static final int common_delete = 0x7f140366;
    public static final int common_google_play_services_enable_button = 0x7f140367;
    public static final int common_google_play_services_enable_text = 0x7f140368;
    public static final int common_google_play_services_enable_title = 0x7f140369;
    public static final int common_google_play_services_install_button = 0x7f14036a;
    public static final int common_google_play_services_install_text = 0x7f14036b;
    public static final int common_google_play_services_install_title = 0x7f14036c;
    public static final int common_google_play_services_notification_channel_name = 0x7f14036d;
    public static final int common_google_play_services_notification_ticker = 0x7f14036e;
    public static final int common_google_play_services_unknown_issue = 0x7f14036f;
    public static final int common_google_play_services_unsupported_text = 0x7f140370;
    public static final int common_google_play_services_update_button = 0x7f140371;
    public static final int common_google_play_services_update_text = 0x7f140372;
    public static final int common_google_play_services_update_title = 0x7f140373;
    public static final int common_google_play_services_updating_text = 0x7f140374;
    public static final int common_google_play_services_wear_update_text = 0x7f140375;
    public static final int common_open_on_phone = 0x7f140376;
    public static final int common_signin_button_text = 0x7f140377;
    public static final int common_signin_button_text_long = 0x7f140378;
    public static final int company_name = 0x7f140379;
    public static final int complete_passenger_information = 0x7f14037a;
    public static final int complete_your_trip = 0x7f14037b;
    public static final int completed_status = 0x7f14037c;
    public static final int config_bus_url = 0x7f14037d;
    public static final int config_flight_url = 0x7f14037e;
    public static final int config_hotel_url = 0x7f14037f;
    public static final int config_use_bundle_url = 0x7f140380;
    public static final int confirm = 0x7f140381;
    public static final int confirm_campaign_info_message = 0x7f140382;
    public static final int congratulations_th = 0x7f140383;
    public static final int connect_to_bank = 0x7f140384;
    /**
     * 0x7f140384 is followed by 0x7f140389, skipping four values.
     */
    public static final int connection_flights = 0x7f140389;
    public static final int consent_description = 0x7f14038a;
    public static final int contact_adress_hint_text = 0x7f14038b;
    public static final int contact_adress_title = 0x7f14038c;
    public static final int contact_adress_title_semicolon = 0x7f14038d;
    public static final int contact_details = 0x7f14038e;
    public static final int contact_info_subscription = 0x7f14038f;
    public static final int contact_phone_number = 0x7f140390;
    public static final int contact_url = 0x7f140391;
    public static final int content_can_not_showing = 0x7f140392;
    public static final int content_description_ancillary_baggage_label = 0x7f140393;
    public static final int content_description_ancillary_close_button = 0x7f140394;
    public static final int content_description_ancillary_edit_button = 0x7f140395;
    public static final int content_description_ancillary_image_view = 0x7f140396;
    public static final int content_description_ancillary_kg_label = 0x7f140397;
    public static final int content_description_ancillary_modal_baggage_label = 0x7f140398;
    public static final int content_description_ancillary_modal_route_label = 0x7f140399;
    public static final int content_description_ancillary_passenger_switch = 0x7f14039a;
    public static final int content_description_ancillary_passenger_title = 0x7f14039b;
    public static final int content_description_ancillary_price_label = 0x7f14039c;
    public static final int content_description_ancillary_route_icon = 0x7f14039d;
    public static final int content_description_ancillary_route_label = 0x7f14039e;
    public static final int content_description_ancillary_total_label = 0x7f14039f;
    public static final int content_description_ancillary_upgrade_button = 0x7f1403a0;
    public static final int continue_text = 0x7f1403a1;
    public static final int continue_to_for_ion_btn = 0x7f1403a2;
    public static final int continue_to_payment = 0x7f1403a3;
    public static final int continue_to_payment_gift_card = 0x7f1403a4;
    public static final int continue_to_payment_with_arrow = 0x7f1403a5;
    public static final int continue_to_payment_with_arrow_new = 0x7f1403a6;
    public static final int continue_to_reservation = 0x7f1403a7;
    public static final int continue_to_search_hotel = 0x7f1403a8;
    public static final int continue_to_select_seat = 0x7f1403a9;
    public static final int continue_uppercase = 0x7f1403aa;
    public static final int continue_with_facebook = 0x7f1403ab;
    public static final int continue_with_google = 0x7f1403ac;
    public static final int continue_without_a_member = 0x7f1403ad;
    public static final int continue_without_registeration = 0x7f1403ae;
    /**
     * 0x7f1403ad is followed by 0x7f1403b0, skipping two values.
     */
    public static final int copy_text = 0x7f1403b0;
    /**
     * Worked span for this class: 0x7f1403b2 − 0x7f1401b8 = 0x1fa, which is 506. The range
     * therefore covers 507 IDs, while 409 fields are declared. The 98-value difference is made up
     * of the gaps noted above plus smaller ones.
     */
    public static final int corporate = 0x7f1403b2;
}
