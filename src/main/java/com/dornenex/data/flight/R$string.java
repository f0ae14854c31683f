/*
 * Defines named int constants that identify Android string resources. Callers pass a value to a
 * platform lookup such as Context.getString, Resources.getString or TextView.setText(int), and the
 * platform returns or shows the text for the current configuration. The class has no methods and
 * no instance state, so reading a field is the whole interaction and no call order is needed.
 * Fields run in name order, and their values climb as the names go down. Every field is a
 * compile-time constant, so code that reads one is built with the number itself rather than a link
 * to this class.
 */
package com.dornenex.data.flight;

/**
 * Declared final, so no subclass can add to or shadow these constants. No constructor is written,
 * so Java supplies a public no-argument one, but an instance holds nothing; read the fields
 * through the class name. Each field is a static final int with a constant initializer, which Java
 * treats as a constant variable and inlines into every class that reads it. If a value here
 * changes, any class not rebuilt keeps the old number and looks up a different string or none.
 */
public final class R$string {
    /**
     * Each value is a resource ID, not text. String.valueOf(bus_all_filters) or string
     * concatenation gives the ID's digits rather than the words, so resolve the ID with getString
     * first. Every value here starts with 0x7f, so none is 0, and 0 can mark "no string" in a
     * caller without clashing with a field. IDs are not meant to be stored across app builds, so
     * persist the field's name or the resolved text instead. An ID unknown to Resources makes
     * getString throw Resources.NotFoundException.
     */
    public static final int bus_all_filters = 0x7f1401b8;
    /**
     * Adjacent names often get adjacent numbers: bus_all_filters is 0x7f1401b8 and this field is
     * 0x7f1401b9, one apart. Code should still refer to each field by name, because the examples
     * that follow show the step is not always 1.
     */
    public static final int bus_approximate_journey_time = 0x7f1401b9;
    /**
     * The next value is 0x7f1401bf, which is 5 above this field's 0x7f1401ba. Adding an offset to
     * one ID therefore does not reliably yield the next name in the list. A group of related
     * strings should be gathered into an explicit int array or map of fields, not computed from a
     * base value.
     */
    public static final int bus_arrive_location = 0x7f1401ba;
    public static final int bus_boarding_service_message = 0x7f1401bf;
    public static final int bus_campaign_title = 0x7f1401c0;
    /**
     * This field has siblings bus_expired_short_empty_message at 0x7f1401d0 and
     * bus_waiting_short_empty_message at 0x7f140229. Their values sit far apart because sorting is
     * by full name. Picking one by a status value needs an explicit mapping from each status to
     * its field. The car_ set follows the same pattern at 0x7f14026d, 0x7f14027c and 0x7f1402bb.
     */
    public static final int bus_cancelled_short_empty_message = 0x7f1401c1;
    public static final int bus_choosing_seats = 0x7f1401c2;
    public static final int bus_company = 0x7f1401c3;
    public static final int bus_company_filter = 0x7f1401c4;
    public static final int bus_contact_sms_validation_text = 0x7f1401c5;
    public static final int bus_coupon_code_input_hint = 0x7f1401c6;
    public static final int bus_departure_journey = 0x7f1401c7;
    public static final int bus_departure_location = 0x7f1401c8;
    public static final int bus_departure_passenger_information = 0x7f1401c9;
    /**
     * bus_departure_stations and bus_departure_stations_new hold separate IDs, 0x7f1401ca and
     * 0x7f1401cb. Moving a caller from one to the other changes only which text is shown.
     * bus_show_stops and bus_show_stops_new, and the two bus_thank_you_call_center fields, work
     * the same way.
     */
    public static final int bus_departure_stations = 0x7f1401ca;
    public static final int bus_departure_stations_new = 0x7f1401cb;
    public static final int bus_departure_time = 0x7f1401cc;
    /**
     * Field names are case sensitive and keep their mixed case, so callers must write
     * bus_dropOff_service_message exactly. It sorts after bus_departure_time (0x7f1401cc) because
     * its second word begins with "dr", and r comes after e.
     */
    public static final int bus_dropOff_service_message = 0x7f1401cd;
    public static final int bus_empty_coupon_message = 0x7f1401ce;
    /**
     * The four time-of-day labels are numbered by name, not by time of day. bus_evening is
     * 0x7f1401cf, then bus_morning 0x7f1401eb, bus_night 0x7f1401ec and bus_noon 0x7f1401ed.
     * Sorting these IDs numerically gives evening, morning, night, noon. A list shown in day order
     * has to be built from the fields in the wanted order.
     */
    public static final int bus_evening = 0x7f1401cf;
    public static final int bus_expired_short_empty_message = 0x7f1401d0;
    public static final int bus_filter_error = 0x7f1401d1;
    public static final int bus_filter_order = 0x7f1401d2;
    public static final int bus_filters = 0x7f1401d3;
    /**
     * bus_finalize_description and bus_finalize_description_2 are two distinct strings at
     * 0x7f1401d4 and 0x7f1401d5. bus_finalize_warning_1 and _2 at 0x7f1401da and 0x7f1401db are
     * likewise separate. A screen that shows both parts needs both IDs; no lookup joins them.
     */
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
    /**
     * Names ending in _format, like this one at 0x7f1401df and bus_installment_text_format below
     * it, are plain IDs too. Any placeholders live in the resource text. getString(id, args) runs
     * the text through String.format, so the number and types of args must match what that text
     * expects, or formatting can throw or print the wrong values.
     */
    public static final int bus_installment_single_text_format = 0x7f1401df;
    public static final int bus_installment_text_format = 0x7f1401e0;
    public static final int bus_journey_detail_title = 0x7f1401e1;
    public static final int bus_journey_stops_info_message = 0x7f1401e2;
    public static final int bus_last_seats_count = 0x7f1401e3;
    /**
     * The five loading texts take consecutive IDs, 0x7f1401e4 through 0x7f1401e8. To choose text N
     * by number, index into an array that lists bus_loading_text1 to bus_loading_text5 rather than
     * adding N - 1 to bus_loading_text1. The array keeps working even if a new name later sorts
     * between them and shifts the numbers.
     */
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
    /**
     * bus_seat_female_information (0x7f1401fd) and bus_seat_male_information (0x7f1401ff) are
     * split by bus_seat_layout at 0x7f1401fe. Pairs that share a theme do not necessarily hold
     * neighbouring IDs. The same holds for bus_seats_female_fill and bus_seats_male_fill below,
     * which are adjacent only because nothing else sorts between them.
     */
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
    /**
     * bus_sister_price_starting_from and bus_sister_price_starting_from_en are two IDs, 0x7f140215
     * and 0x7f140216. The platform's locale handling does not switch between them. The caller
     * chooses which field to pass, and each resolves to its own text for the current
     * configuration.
     */
    public static final int bus_sister_price_starting_from = 0x7f140215;
    public static final int bus_sister_price_starting_from_en = 0x7f140216;
    public static final int bus_sister_trips = 0x7f140217;
    public static final int bus_thank_you_call_center = 0x7f140218;
    public static final int bus_thank_you_call_center_new = 0x7f140219;
    public static final int bus_thank_you_spam_message = 0x7f14021a;
    public static final int bus_ticket = 0x7f14021b;
    public static final int bus_ticket_cancel_warning = 0x7f14021c;
    public static final int bus_ticket_cancelled_title = 0x7f14021d;
    public static final int bus_ticket_expired_title = 0x7f14021e;
    /**
     * The ticket-state titles for bus run cancelled, expired, search, waiting at 0x7f14021d to
     * 0x7f140220. The car_ titles use the same suffixes at 0x7f1402ad to 0x7f1402b0. A
     * state-to-title mapping needs one entry per product and state.
     */
    public static final int bus_ticket_search_title = 0x7f14021f;
    public static final int bus_ticket_waiting_title = 0x7f140220;
    public static final int bus_title_campign = 0x7f140221;
    public static final int bus_two_and_one_seat_type = 0x7f140222;
    public static final int bus_two_and_two_seat_type = 0x7f140223;
    public static final int bus_two_and_two_seat_type_formatter = 0x7f140224;
    public static final int bus_unavailable_seat_select_warning = 0x7f140225;
    public static final int bus_unknown_arrive_time = 0x7f140226;
    public static final int bus_unknown_arrive_time_short = 0x7f140227;
    /**
     * Like every field here, bus_user_agent is an ID for text kept in the resources. Code that
     * needs the text, for example as a header value, must call getString on it; passing the int
     * would send digits.
     */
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
    /**
     * The call_notification_ fields cover seven entries: answer, answer video, decline, hang up,
     * and the incoming, ongoing and screening texts. APIs that take a CharSequence label need the
     * resolved string, not these ints.
     */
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
    /**
     * campaign_url, cancel_ticket_url, contact_url and the config_*_url fields resolve to ordinary
     * strings. A caller that opens one must first fetch the text with getString and then parse it,
     * for example with Uri.parse. Handing the int to anything expecting an address yields only a
     * number.
     */
    public static final int campaign_url = 0x7f140249;
    /**
     * The campaigns_empty_ fields form six description-and-title pairs: all, bus, car, flight,
     * hotel and transfer. In each pair "description" sorts ahead of "title", so the description's
     * ID is one below the title's; for example bus is 0x7f14024c and 0x7f14024d. Refer to both by
     * name rather than using title minus one.
     */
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
    /**
     * car is the bare product label. Longer names such as car_ticket (0x7f1402ac) are separate
     * resources with their own values, so a prefix match on names is not a way to find this field.
     */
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
    /**
     * car_daily_rent is 0x7f14026f and car_monthly_rent is 0x7f140281, so a switch choosing by
     * rental period must list both case labels explicitly. Because the fields are compile-time
     * constants, they are allowed as case labels in a Java switch.
     */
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
     * car_expired_short_empty_message is 0x7f14027c and this field is 0x7f14027f, a step of 3.
     * Gaps like this one, and those at card_no and car_waiting_short_empty_message, are why ID
     * arithmetic cannot stand in for field names.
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
    /**
     * The four car_price_change_modal_ strings (description, new_price, old_price, title) sit at
     * 0x7f140288 to 0x7f14028b. A dialog that shows old and new prices resolves each one
     * separately and places the formatted amounts itself.
     */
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
    /**
     * The three car_upper_package_part fields are consecutive, 0x7f1402b6 to 0x7f1402b8. Joining
     * them into one sentence is the caller's job, in part order. The IDs carry no spacing or
     * punctuation.
     */
    public static final int car_upper_package_part1 = 0x7f1402b6;
    public static final int car_upper_package_part2 = 0x7f1402b7;
    public static final int car_upper_package_part3 = 0x7f1402b8;
    public static final int car_upper_segment_description = 0x7f1402b9;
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
     * card_name is 0x7f1402c4 and card_no is 0x7f1402c6; the step of 2 is another spot where
     * neighbouring names are not one apart.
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
    /**
     * character_counter_content_description, character_counter_overflowed_content_description and
     * character_counter_pattern are consecutive. Any counts they show reach the text through
     * getString's format arguments, not through the IDs.
     */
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
    public static final int choose_from_chooser = 0x7f1402e7;
    public static final int choose_from_invoice_list = 0x7f1402e8;
    public static final int choose_room_text = 0x7f1402e9;
    public static final int choose_rooms_text = 0x7f1402ea;
    /**
     * choose_rooms_text above is 0x7f1402ea and this field is 0x7f140338, a jump of 78. A range
     * check such as "id between two values" does not pick out a group of names reliably.
     */
    public static final int citizen_number_expire_date_info = 0x7f140338;
    public static final int citizen_number_expire_date_input_title = 0x7f140339;
    public static final int city_guide_title_filter = 0x7f14033a;
    public static final int city_guide_title_order = 0x7f14033b;
    public static final int clear_all = 0x7f14033c;
    public static final int clear_filter = 0x7f14033d;
    public static final int clear_text_end_icon_content_description = 0x7f14033f;
    public static final int click_now = 0x7f140340;
    public static final int close_airports = 0x7f140341;
    public static final int close_airports_lc = 0x7f140342;
    public static final int close_drawer = 0x7f140343;
    public static final int close_sheet = 0x7f140344;
    public static final int close_text = 0x7f140345;
    /**
     * The com_facebook_ fields share this class with the app's other names. Since field names must
     * be unique within a class, a new field cannot reuse any of these names, for example
     * com_facebook_loading, for a different text.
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
    public static final int common_day_format = 0x7f140365;
    public static final int common_delete = 0x7f140366;
    /**
     * The Google Play services strings come in three button/text/title sets: enable at 0x7f140367
     * to 0x7f140369, install at 0x7f14036a to 0x7f14036c, and update at 0x7f140371 to 0x7f140373.
     * A dialog for a given state should take all three IDs from the same set.
     */
    public static final int common_google_play_services_enable_button = 0x7f140367;
    public static final int common_google_play_services_enable_text = 0x7f140368;
    public static final int common_google_play_services_enable_title = 0x7f140369;
    public static final int common_google_play_services_install_button = 0x7f14036a;
    public static final int common_google_play_services_install_text = 0x7f14036b;
    public static final int common_google_play_services_install_title = 0x7f14036c;
    /**
     * A notification channel name or ticker is shown as text. This ID has to be resolved to a
     * CharSequence with getString before it goes to an API that takes a name rather than an ID.
     */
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
    /**
     * The content_description_ fields are ints, while View.setContentDescription takes a
     * CharSequence. Passing a field straight in does not compile; call getString first, then pass
     * the result.
     */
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
    /**
     * There are several continue_ variants, for example continue_to_payment,
     * continue_to_payment_with_arrow and continue_to_payment_with_arrow_new at 0x7f1403a3,
     * 0x7f1403a5 and 0x7f1403a6. Each is its own string, so swapping one for another in a caller
     * changes only the label shown.
     */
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
    public static final int copy_text = 0x7f1403b0;
    /**
     * corporate is 0x7f1403b2, and the next field, ht_detail_accessibility_click, is 0x7f140742.
     * The values keep rising in name order across this jump.
     */
    public static final int corporate = 0x7f1403b2;

    /**
     * From here on, fields are written without spaces around the equals sign. This has no effect
     * on Java; the values are still compile-time int constants read the same way.
     */
    public static final int ht_detail_accessibility_click=0x7f140742;
    public static final int ht_detail_all_comment_click=0x7f140743;
    public static final int ht_detail_all_concept_info_view=0x7f140744;
    public static final int ht_detail_all_hotel_info_view=0x7f140745;
    public static final int ht_detail_cancel_rules_view=0x7f140746;
    public static final int ht_detail_comment_filter_applied=0x7f140747;
    public static final int ht_detail_comment_sorting_applied=0x7f140748;
    public static final int ht_detail_events_click=0x7f140749;
    public static final int ht_detail_events_view=0x7f14074a;
    /**
     * The four ht_detail_favorite_ fields (added, clicked, removed, view) at 0x7f14074b to
     * 0x7f14074e are ordered by suffix name. A caller mapping its own events to them should name
     * each field explicitly.
     */
    public static final int ht_detail_favorite_added=0x7f14074b;
    public static final int ht_detail_favorite_clicked=0x7f14074c;
    public static final int ht_detail_favorite_removed=0x7f14074d;
    public static final int ht_detail_favorite_view=0x7f14074e;
    public static final int ht_detail_hotel_campaign_click=0x7f14074f;
    public static final int ht_detail_hotel_change_date_click=0x7f140750;
    public static final int ht_detail_hotel_rules_click=0x7f140751;
    public static final int ht_detail_hotel_warnings_click=0x7f140752;
    public static final int ht_detail_installment_options_clicked=0x7f140753;
    public static final int ht_detail_installment_options_shown=0x7f140754;
    public static final int ht_detail_look_rooms_click=0x7f140755;
    public static final int ht_detail_make_reservation=0x7f140756;
    public static final int ht_detail_near_by_hotel_map_view=0x7f140757;
    public static final int ht_detail_reservation_cta_click=0x7f140758;
    public static final int ht_detail_room_change_date_click=0x7f140759;
    public static final int ht_detail_room_filter_applied=0x7f14075a;
    public static final int ht_detail_room_filter_cleared=0x7f14075b;
    public static final int ht_detail_room_filter_no_result=0x7f14075c;
    public static final int ht_detail_similar_otel_click=0x7f14075d;
    public static final int ht_detail_similar_otel_view=0x7f14075e;
    public static final int ht_fav_change_dates=0x7f14075f;
    public static final int ht_fav_delete=0x7f140760;
    public static final int ht_fav_research=0x7f140761;
    public static final int ht_from_modal=0x7f140762;
    public static final int ht_home_campaign_banner_click=0x7f140763;
    public static final int ht_home_campaign_banner_shown=0x7f140764;
    public static final int ht_home_connected_trip_shown=0x7f140765;
    public static final int ht_home_deeplink_widget_all_click=0x7f140766;
    public static final int ht_home_deeplink_widget_detail_view=0x7f140767;
    public static final int ht_home_deeplink_widget_see_price=0x7f140768;
    public static final int ht_home_deeplink_widget_view=0x7f140769;
    public static final int ht_home_insider_reco_click=0x7f14076a;
    public static final int ht_home_insider_reco_shown=0x7f14076b;
    public static final int ht_home_search_history_clear_button=0x7f14076c;
    public static final int ht_home_search_history_click=0x7f14076d;
    public static final int ht_home_search_history_shown=0x7f14076e;
    public static final int ht_home_trip_rate_button_clicked=0x7f14076f;
    public static final int ht_home_trip_rate_button_imp=0x7f140770;
    public static final int ht_home_widget_all_button_click=0x7f140771;
    public static final int ht_home_widget_hotel_click=0x7f140772;
    public static final int ht_home_widget_hotel_shown=0x7f140773;
    public static final int ht_hotel_detail_last_otel_click=0x7f140774;
    public static final int ht_hotel_detail_near_otel_click=0x7f140775;
    /**
     * ht_list_view and ht_map_view are separate IDs, 0x7f140776 and 0x7f140779.
     * ht_map_hotel_card_clicked and ht_map_search_this_area fall between them by name order.
     */
    public static final int ht_list_view=0x7f140776;
    public static final int ht_map_hotel_card_clicked=0x7f140777;
    public static final int ht_map_search_this_area=0x7f140778;
    public static final int ht_map_view=0x7f140779;
    public static final int ht_my_coupons=0x7f14077b;
    public static final int ht_my_trip=0x7f14077c;
    public static final int ht_my_trip_invoice_pdf_share=0x7f14077d;
    public static final int ht_my_trip_invoice_pdf_view=0x7f14077e;
    public static final int ht_my_trip_rate_button_clicked=0x7f14077f;
    public static final int ht_my_trip_rate_button_imp=0x7f140780;
    public static final int ht_payment_back_detail_view=0x7f140781;
    public static final int ht_payment_campaign_applied=0x7f140782;
    public static final int ht_payment_continue_payment_click=0x7f140783;
    public static final int ht_payment_enc=0x7f140784;
    public static final int ht_payment_method=0x7f140785;
    public static final int ht_payment_offer_changed=0x7f140786;
    public static final int ht_payment_price_changed=0x7f140787;
    public static final int ht_payment_return_to_search_click=0x7f140788;
    public static final int ht_payment_saveprofile=0x7f140789;
    public static final int ht_pnr_query=0x7f14078a;
    public static final int ht_rooms=0x7f14078b;
    public static final int ht_search_add_room_button_click=0x7f14078c;
    public static final int ht_search_button_clicked=0x7f14078d;
    public static final int ht_search_favorite_added=0x7f14078e;
    public static final int ht_search_favorite_clicked=0x7f14078f;
    public static final int ht_search_favorite_removed=0x7f140790;
    public static final int ht_search_favorite_view=0x7f140791;
    /**
     * ht_search_filter_applied at 0x7f140792 and ht_search_filter_shown at 0x7f140793 are
     * adjacent. ht_detail_room_filter_applied and ht_detail_room_filter_cleared sit much earlier,
     * at 0x7f14075a and 0x7f14075b, because ht_detail_ sorts before ht_search_.
     */
    public static final int ht_search_filter_applied=0x7f140792;
    public static final int ht_search_filter_shown=0x7f140793;
    public static final int ht_search_hotel_favorite_added=0x7f140794;
    public static final int ht_search_hotel_favorite_removed=0x7f140795;
    public static final int ht_search_remove_room_button_click=0x7f140796;
    public static final int ht_search_result_change_search=0x7f140797;
    public static final int ht_search_result_login_click=0x7f140798;
    public static final int ht_share_detail=0x7f140799;
    public static final int ht_share_search=0x7f14079a;
    public static final int ht_thank_you_car_button_click=0x7f14079b;
    public static final int ht_thank_you_share_button_click=0x7f14079c;
    public static final int ht_thank_you_transfer_button_click=0x7f14079d;
    public static final int ht_thankyou_save_masterpass=0x7f14079e;
    public static final int ht_to_modal=0x7f14079f;
    public static final int ht_ty_car_all_suggestion_clicked=0x7f1407a0;
    public static final int ht_ty_car_suggestion_click=0x7f1407a1;
    public static final int ht_ty_car_suggestion_shown=0x7f1407a2;
    public static final int ht_ty_rating_excellent_click=0x7f1407a3;
    public static final int ht_ty_rating_make_better_click=0x7f1407a4;
    public static final int ht_ty_reference_copied=0x7f1407a5;
    public static final int icon_content_description=0x7f1407a8;
    public static final int image_can_not_scanned=0x7f1407ab;
    public static final int image_can_not_shared=0x7f1407ac;
    public static final int important_warnings=0x7f1407ad;
    public static final int in_progress=0x7f1407ae;
    public static final int indeterminate=0x7f1407af;
    public static final int individual=0x7f1407b0;
    public static final int individual_lc=0x7f1407b1;
    public static final int individual_tckn=0x7f1407b2;
    public static final int info_latin_error=0x7f1407b3;
    public static final int information_common=0x7f1407b4;
    public static final int inserted=0x7f1407b5;
    public static final int inserted_passenger=0x7f1407b6;
    public static final int insider_notification_circle_color=0x7f1407c9;
    public static final int insider_notification_icon=0x7f1407ca;
    public static final int insider_notification_large_icon=0x7f1407cb;
    /**
     * The add pair is spelled with an insrance_ prefix, while the dont_add pair at 0x7f1407e4 and
     * 0x7f1407e5 uses insurance_. A search by either prefix finds only one pair, so callers must
     * use each name exactly as written here.
     */
    public static final int insrance_add_check_box_title=0x7f1407d7;
    public static final int insrance_add_covid_check_box_title=0x7f1407d8;
    /**
     * installment_diff_line, installment_options and installment_text use "installment", while
     * instalment_count, instalment_price and instalment_total_price use "instalment". These are
     * distinct fields, and their IDs run 0x7f1407dc to 0x7f1407e2 in that name order.
     */
    public static final int installment_diff_line=0x7f1407dc;
    public static final int installment_options=0x7f1407dd;
    public static final int installment_options_message=0x7f1407de;
    public static final int installment_text=0x7f1407df;
    public static final int instalment_count=0x7f1407e0;
    public static final int instalment_price=0x7f1407e1;
    public static final int instalment_total_price=0x7f1407e2;
    public static final int insurance=0x7f1407e3;
    public static final int insurance_dont_add_check_box_title=0x7f1407e4;
    public static final int insurance_dont_add_covid_check_box_title=0x7f1407e5;
    public static final int insurance_price=0x7f1407e6;
    public static final int insurance_price_notice=0x7f1407e7;
    public static final int interim_cheapest_title=0x7f1407e8;
    public static final int interim_direct_title=0x7f1407e9;
    public static final int interim_search_title=0x7f1407ea;
    public static final int internal_assurance_dornenex=0x7f1407eb;
    public static final int international_all_promotion_flights=0x7f1407ec;
    public static final int international_promotion_flights=0x7f1407ed;
    public static final int internet_connection_error_description=0x7f1407ee;
    public static final int internet_connection_error_title=0x7f1407ef;
    /**
     * intro_Start_button_text (0x7f1407f0) sorts ahead of intro_first_content (0x7f1407f1) because
     * uppercase S (0x53) comes before lowercase f (0x66) in character order. Within a page, the
     * _content field comes before the _title field, so page order has to be written out
     * explicitly.
     */
    public static final int intro_Start_button_text=0x7f1407f0;
    public static final int intro_first_content=0x7f1407f1;
    public static final int intro_first_title=0x7f1407f2;
    public static final int intro_next_button_text=0x7f1407f3;
    public static final int intro_second_content=0x7f1407f4;
    public static final int intro_second_title=0x7f1407f5;
    public static final int intro_skip_button_text=0x7f1407f6;
    public static final int intro_third_title=0x7f1407f7;
    public static final int invalid_otp_code=0x7f1407f8;
    /**
     * The invoice_info_ fields are separate labels. A form that shows them in field order, for
     * example name, address, city, town, lists the IDs in that order itself rather than relying on
     * their numeric order.
     */
    public static final int invoice_address=0x7f1407f9;
    public static final int invoice_info=0x7f1407fa;
    public static final int invoice_info_address=0x7f1407fb;
    public static final int invoice_info_citizen_number=0x7f1407fc;
    public static final int invoice_info_city=0x7f1407fd;
    public static final int invoice_info_country=0x7f1407fe;
    public static final int invoice_info_delete_button=0x7f1407ff;
    public static final int invoice_info_name=0x7f140800;
    public static final int invoice_info_name_text=0x7f140801;
    public static final int invoice_info_save_button=0x7f140802;
    public static final int invoice_info_tax_administration=0x7f140803;
    public static final int invoice_info_tax_number=0x7f140804;
    public static final int invoice_info_tc_activate_button=0x7f140805;
    public static final int invoice_info_title_info=0x7f140806;
    public static final int invoice_info_town=0x7f140807;
    public static final int invoice_list_new_title=0x7f140808;
    public static final int invoice_name=0x7f140809;
    public static final int invoice_pdf_is_not_ready=0x7f14080a;
    public static final int invoice_type=0x7f14080b;
    public static final int invoice_typical=0x7f14080c;
    public static final int invoices_edit=0x7f14080d;
    public static final int item_view_role_description=0x7f14080e;
    /**
     * The four joda_time_android_ strings hold the date-time, the date and time prepositions, and
     * the relative-time text at 0x7f14080f to 0x7f140812. Anything they hold is reached only after
     * resolving them through getString.
     */
    public static final int joda_time_android_date_time=0x7f14080f;
    public static final int joda_time_android_preposition_for_date=0x7f140810;
    public static final int joda_time_android_preposition_for_time=0x7f140811;
    public static final int joda_time_android_relative_time=0x7f140812;
    public static final int join_the_campaign=0x7f140813;
    public static final int landing_distance_between=0x7f140814;
    public static final int landing_flight_durtion=0x7f140815;
    public static final int landing_last_sold_date=0x7f140816;
    public static final int landing_popular_airlines=0x7f140817;
    public static final int landing_timezone=0x7f140818;
    public static final int landing_title=0x7f140819;
    public static final int landing_weather=0x7f14081a;
    public static final int languages_account=0x7f14081b;
    public static final int last_name_not_valid_message=0x7f14081c;
    public static final int last_seats=0x7f14081d;
    public static final int last_two_campaign_title=0x7f14081e;
    public static final int last_viewed_hotels=0x7f14081f;
    public static final int launcher_app_title=0x7f140820;
    public static final int launcher_description=0x7f140821;
    public static final int launcher_description2=0x7f140822;
    /**
     * library_AndroidIconics_ has 11 fields including _owner, while library_Ionicons_ has 10 and
     * has no _owner field. Code that reads these sets by suffix must handle that difference
     * instead of assuming both carry the same keys.
     */
    public static final int library_AndroidIconics_author=0x7f140824;
    public static final int library_AndroidIconics_authorWebsite=0x7f140825;
    public static final int library_AndroidIconics_isOpenSource=0x7f140826;
    public static final int library_AndroidIconics_libraryDescription=0x7f140827;
    public static final int library_AndroidIconics_libraryName=0x7f140828;
    public static final int library_AndroidIconics_libraryVersion=0x7f140829;
    public static final int library_AndroidIconics_libraryWebsite=0x7f14082a;
    public static final int library_AndroidIconics_licenseId=0x7f14082b;
    public static final int library_AndroidIconics_owner=0x7f14082c;
    public static final int library_AndroidIconics_repositoryLink=0x7f14082d;
    public static final int library_AndroidIconics_year=0x7f14082e;
    public static final int library_Ionicons_author=0x7f14082f;
    public static final int library_Ionicons_authorWebsite=0x7f140830;
    public static final int library_Ionicons_isOpenSource=0x7f140831;
    public static final int library_Ionicons_libraryDescription=0x7f140832;
    public static final int library_Ionicons_libraryName=0x7f140833;
    public static final int library_Ionicons_libraryVersion=0x7f140834;
    public static final int library_Ionicons_libraryWebsite=0x7f140835;
    public static final int library_Ionicons_licenseId=0x7f140836;
    public static final int library_Ionicons_repositoryLink=0x7f140837;
    public static final int library_Ionicons_year=0x7f140838;
    public static final int list_name=0x7f140839;
    public static final int list_text=0x7f14083a;
    public static final int loading_common=0x7f14083b;
    public static final int location_search_input_title=0x7f14083c;
    public static final int login=0x7f14083d;
    public static final int login_description=0x7f14083e;
    public static final int login_email_missing=0x7f14083f;
    public static final int login_now_upper=0x7f140840;
    public static final int login_password_missing=0x7f140841;
    public static final int login_succesfully_price_alarm=0x7f140842;
    public static final int login_text=0x7f140843;
    /**
     * The login_with_ variants (apple_2, facebook, facebook_2, facebook_alternate, google,
     * google_2, social_account) run 0x7f140844 to 0x7f14084a. Each is its own text, so the caller
     * picks which one a button shows.
     */
    public static final int login_with_apple_2=0x7f140844;
    public static final int login_with_facebook=0x7f140845;
    public static final int login_with_facebook_2=0x7f140846;
    public static final int login_with_facebook_alternate=0x7f140847;
    public static final int login_with_google=0x7f140848;
    public static final int login_with_google_2=0x7f140849;
    public static final int login_with_social_account=0x7f14084a;
    public static final int logout_title=0x7f14084b;
    public static final int look_at_campaigns=0x7f14084c;
    public static final int lowest_hotel_room_price=0x7f14084d;
    /**
     * These m3_ fields are string resources like the rest. A caller that needs one, a typeface
     * name or easing value for example, gets its text via getString and must interpret that text
     * itself.
     */
    public static final int m3_exceed_max_badge_text_suffix=0x7f14084e;
    public static final int m3_ref_typeface_brand_medium=0x7f14084f;
    public static final int m3_ref_typeface_brand_regular=0x7f140850;
    public static final int m3_ref_typeface_plain_medium=0x7f140851;
    public static final int m3_ref_typeface_plain_regular=0x7f140852;
    public static final int m3_sys_motion_easing_emphasized=0x7f140853;
    public static final int m3_sys_motion_easing_emphasized_accelerate=0x7f140854;
    public static final int m3_sys_motion_easing_emphasized_decelerate=0x7f140855;
    public static final int m3_sys_motion_easing_emphasized_path_data=0x7f140856;
    public static final int m3_sys_motion_easing_legacy=0x7f140857;
    public static final int m3_sys_motion_easing_legacy_accelerate=0x7f140858;
    public static final int m3_sys_motion_easing_legacy_decelerate=0x7f140859;
    public static final int m3_sys_motion_easing_linear=0x7f14085a;
    public static final int m3_sys_motion_easing_standard=0x7f14085b;
    public static final int m3_sys_motion_easing_standard_accelerate=0x7f14085c;
    public static final int m3_sys_motion_easing_standard_decelerate=0x7f14085d;
    public static final int m3c_bottom_sheet_collapse_description=0x7f14085e;
    public static final int m3c_bottom_sheet_dismiss_description=0x7f14085f;
    public static final int m3c_bottom_sheet_drag_handle_description=0x7f140860;
    public static final int m3c_bottom_sheet_expand_description=0x7f140861;
    public static final int m3c_bottom_sheet_pane_title=0x7f140862;
    public static final int m3c_date_input_headline=0x7f140863;
    public static final int m3c_date_input_headline_description=0x7f140864;
    public static final int m3c_date_input_invalid_for_pattern=0x7f140865;
    public static final int m3c_date_input_invalid_not_allowed=0x7f140866;
    public static final int m3c_date_input_invalid_year_range=0x7f140867;
    public static final int m3c_date_input_label=0x7f140868;
    public static final int m3c_date_input_no_input_description=0x7f140869;
    public static final int m3c_date_input_title=0x7f14086a;
    public static final int m3c_date_picker_headline=0x7f14086b;
    public static final int m3c_date_picker_headline_description=0x7f14086c;
    public static final int m3c_date_picker_navigate_to_year_description=0x7f14086d;
    public static final int m3c_date_picker_no_selection_description=0x7f14086e;
    public static final int m3c_date_picker_scroll_to_earlier_years=0x7f14086f;
    public static final int m3c_date_picker_scroll_to_later_years=0x7f140870;
    public static final int m3c_date_picker_switch_to_calendar_mode=0x7f140871;
    public static final int m3c_date_picker_switch_to_day_selection=0x7f140872;
    public static final int m3c_date_picker_switch_to_input_mode=0x7f140873;
    public static final int m3c_date_picker_switch_to_next_month=0x7f140874;
    public static final int m3c_date_picker_switch_to_previous_month=0x7f140875;
    public static final int m3c_date_picker_switch_to_year_selection=0x7f140876;
    public static final int m3c_date_picker_title=0x7f140877;
    public static final int m3c_date_picker_today_description=0x7f140878;
    public static final int m3c_date_picker_year_picker_pane_title=0x7f140879;
    public static final int m3c_date_range_input_invalid_range_input=0x7f14087a;
    public static final int m3c_date_range_input_title=0x7f14087b;
    public static final int m3c_date_range_picker_day_in_range=0x7f14087c;
    public static final int m3c_date_range_picker_end_headline=0x7f14087d;
    public static final int m3c_date_range_picker_scroll_to_next_month=0x7f14087e;
    public static final int m3c_date_range_picker_scroll_to_previous_month=0x7f14087f;
    public static final int m3c_date_range_picker_start_headline=0x7f140880;
    public static final int m3c_date_range_picker_title=0x7f140881;
    public static final int m3c_dialog=0x7f140882;
    public static final int m3c_dropdown_menu_collapsed=0x7f140883;
    public static final int m3c_dropdown_menu_expanded=0x7f140884;
    public static final int m3c_dropdown_menu_toggle=0x7f140885;
    public static final int m3c_search_bar_search=0x7f140886;
    public static final int m3c_snackbar_dismiss=0x7f140887;
    public static final int m3c_suggestions_available=0x7f140888;
    /**
     * m3c_time_picker_am is 0x7f140889 and m3c_time_picker_pm is 0x7f140894, far apart because
     * "hour" and "minute" names sort between them. An AM/PM toggle needs both IDs named
     * explicitly.
     */
    public static final int m3c_time_picker_am=0x7f140889;
    public static final int m3c_time_picker_hour=0x7f14088a;
    public static final int m3c_time_picker_hour_24h_suffix=0x7f14088b;
    public static final int m3c_time_picker_hour_selection=0x7f14088c;
    public static final int m3c_time_picker_hour_suffix=0x7f14088d;
    public static final int m3c_time_picker_hour_text_field=0x7f14088e;
    public static final int m3c_time_picker_minute=0x7f14088f;
    public static final int m3c_time_picker_minute_selection=0x7f140890;
    public static final int m3c_time_picker_minute_suffix=0x7f140891;
    public static final int m3c_time_picker_minute_text_field=0x7f140892;
    public static final int m3c_time_picker_period_toggle_description=0x7f140893;
    public static final int m3c_time_picker_pm=0x7f140894;
    public static final int m3c_tooltip_long_press_label=0x7f140895;
    public static final int m3c_tooltip_pane_description=0x7f140896;
    public static final int main_page_location_name_empty=0x7f140897;
    public static final int main_page_location_title=0x7f140898;
    public static final int make_reservation_text=0x7f140899;
    public static final int maks_tl=0x7f14089a;
    public static final int male_button=0x7f14089b;
    public static final int man_common=0x7f14089c;
    public static final int manifest_add_invoice=0x7f14089d;
    public static final int manifest_add_miles_card=0x7f14089e;
    public static final int manifest_add_passport=0x7f14089f;
    public static final int manifest_bus_passenger_information=0x7f1408a0;
    public static final int manifest_flight_passenger_information=0x7f1408a2;
    public static final int manifest_notification=0x7f1408a3;
    public static final int manifest_title_contact_info=0x7f1408a4;
    public static final int map_explorer_flight_info_detail=0x7f1408a5;
    public static final int map_text=0x7f1408a6;
    public static final int master_pass_privacy_link=0x7f1408a7;
    public static final int mastercard_campaign_discount=0x7f1408a8;
    public static final int masterpass_campaign_description_not_logged_unlinked=0x7f1408a9;
    public static final int masterpass_campaign_not_login_title=0x7f1408aa;
    public static final int masterpass_card_validation_error=0x7f1408ac;
    public static final int masterpass_deletecard_error=0x7f1408ad;
    public static final int masterpass_directpurchase_error=0x7f1408ae;
    /**
     * The three coded message fields 5001, 5007 and 5008 (0x7f1408af to 0x7f1408b1) each pair with
     * a title field three IDs higher, 0x7f1408b2 to 0x7f1408b4. Map each code to its pair by name;
     * a code with no field here needs a default chosen by the caller.
     */
    public static final int masterpass_error_5001=0x7f1408af;
    public static final int masterpass_error_5007=0x7f1408b0;
    public static final int masterpass_error_5008=0x7f1408b1;
    public static final int masterpass_error_title_5001=0x7f1408b2;
    public static final int masterpass_error_title_5007=0x7f1408b3;
    public static final int masterpass_error_title_5008=0x7f1408b4;
    public static final int masterpass_getcards_error=0x7f1408b5;
    public static final int masterpass_invalid_user=0x7f1408b6;
    public static final int masterpass_link_error=0x7f1408b7;
    public static final int masterpass_name_on_card=0x7f1408b8;
    public static final int masterpass_other_user_account_error=0x7f1408b9;
    public static final int masterpass_otp_cancel=0x7f1408ba;
    public static final int masterpass_otp_done=0x7f1408bb;
    public static final int masterpass_otp_modal_shown=0x7f1408bc;
    public static final int masterpass_otp_resend=0x7f1408bd;
    public static final int masterpass_pay_error=0x7f1408be;
    /**
     * The payment_ask_phone set (0x7f1408bf to 0x7f1408c2) has a matching rez_ask_phone set
     * (0x7f1408d1 to 0x7f1408d4) with the same four suffixes. A caller picks the set for its flow,
     * then the suffix for the step.
     */
    public static final int masterpass_payment_ask_phone=0x7f1408bf;
    public static final int masterpass_payment_ask_phone_cancelled=0x7f1408c0;
    public static final int masterpass_payment_ask_phone_profile_selected=0x7f1408c1;
    public static final int masterpass_payment_ask_phone_rez_selected=0x7f1408c2;
    public static final int masterpass_payment_credit_card_name=0x7f1408c3;
    public static final int masterpass_payment_login=0x7f1408c4;
    public static final int masterpass_payment_login_campaigns=0x7f1408c5;
    public static final int masterpass_payment_register_campaigns=0x7f1408c6;
    public static final int masterpass_payment_show_link=0x7f1408c7;
    public static final int masterpass_payment_show_link_approve=0x7f1408c8;
    public static final int masterpass_payment_show_link_cancel=0x7f1408c9;
    public static final int masterpass_payment_show_link_dismiss=0x7f1408ca;
    public static final int masterpass_payment_terms_aggrement_part=0x7f1408cb;
    public static final int masterpass_payment_terms_title=0x7f1408cc;
    public static final int masterpass_phone_warning=0x7f1408cd;
    public static final int masterpass_privacy_text=0x7f1408ce;
    public static final int masterpass_register_error=0x7f1408cf;
    public static final int masterpass_resendotp_error=0x7f1408d0;
    public static final int masterpass_rez_ask_phone=0x7f1408d1;
    public static final int masterpass_rez_ask_phone_cancelled=0x7f1408d2;
    public static final int masterpass_rez_ask_phone_profile_selected=0x7f1408d3;
    public static final int masterpass_rez_ask_phone_rez_selected=0x7f1408d4;
    public static final int masterpass_rez_login=0x7f1408d5;
    public static final int masterpass_rez_show_link=0x7f1408d6;
    public static final int masterpass_rez_show_link_approve=0x7f1408d7;
    public static final int masterpass_rez_show_link_cancel=0x7f1408d8;
    public static final int masterpass_rez_show_link_dismiss=0x7f1408d9;
    public static final int masterpass_terms_text=0x7f1408da;
    public static final int masterpass_validatetransaction_error=0x7f1408db;
    public static final int masterpass_validation3d_error=0x7f1408dc;
    /**
     * material_clock_display_divider and material_clock_toggle_content_description are text like
     * the rest. As with the other description fields, resolve the toggle description before it
     * goes to an API expecting a CharSequence.
     */
    public static final int material_clock_display_divider=0x7f1408dd;
    public static final int material_clock_toggle_content_description=0x7f1408de;
    /**
     * The material_ hour and minute entries run hour_24h_suffix, hour_selection, hour_suffix,
     * minute_selection, minute_suffix at 0x7f1408df to 0x7f1408e3. m3c_ keeps its own parallel
     * time-picker fields above, so two pickers can use separate texts.
     */
    public static final int material_hour_24h_suffix=0x7f1408df;
    public static final int material_hour_selection=0x7f1408e0;
    public static final int material_hour_suffix=0x7f1408e1;
    public static final int material_minute_selection=0x7f1408e2;
    public static final int material_minute_suffix=0x7f1408e3;
    /**
     * The five material_motion_easing_ entries (accelerated, decelerated, emphasized, linear,
     * standard) are consecutive, 0x7f1408e4 to 0x7f1408e8. Like m3_sys_motion_easing_, they
     * resolve to text that any consumer must interpret itself.
     */
    public static final int material_motion_easing_accelerated=0x7f1408e4;
    public static final int material_motion_easing_decelerated=0x7f1408e5;
    public static final int material_motion_easing_emphasized=0x7f1408e6;
    public static final int material_motion_easing_linear=0x7f1408e7;
    public static final int material_motion_easing_standard=0x7f1408e8;
}
