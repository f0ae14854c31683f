package com.dornenex.calendar;

/**
 * Holds the int ids of string resources, one constant per name. Code passes these ids to calls
 * such as Resources.getString(int) or Context.getString(int) to get the text; the int is a lookup
 * key, not the text. Because every field is static final with a constant value, javac copies the
 * number into each class that reads it. If a value here changes, any class compiled against the
 * old value keeps the old number until it is rebuilt too.
 */
public final class R$string {
    /**
     * Android resource ids pack a package byte, a type byte and a 16-bit entry index into one int.
     * For example, 2132019650 is 0x7F1409C2: package 0x7F, type 0x14, entry 0x09C2. Every constant
     * in this class shares the same top two bytes, so only the entry part differs. An id copied
     * from another resource type or package would carry different high bytes and would not resolve
     * to a string of this table.
     */
    public static final int new_calendar_deprature_date_title = 2132019650;
    public static final int new_calendar_return_date_title = 2132019651;
    public static final int new_calendar_two_day_date_title = 2132019652;
    /**
     * Ids are not consecutive across the class. Here the value jumps from 2132019652 to
     * 2132019749, and the next line jumps to 2132020159. Never work out the id of a neighbouring
     * name by adding or subtracting from a known one; always read the named constant.
     */
    public static final int one_way_flight = 2132019749;
    public static final int round_trip_flight = 2132020159;
    public static final int select_date_default_text = 2132020240;
    public static final int sign_in_new_lower = 2132020310;
    public static final int sign_in_up = 2132020311;
    public static final int sign_in_upper = 2132020312;
    public static final int sign_up_in = 2132020313;
    public static final int sign_up_lower = 2132020314;
    public static final int sign_up_modal = 2132020315;
    public static final int sign_up_now_upper = 2132020316;
    public static final int sign_up_sidebar = 2132020317;
    public static final int sign_up_upper = 2132020318;
    public static final int signup_campaign_confirmation_message = 2132020319;
    public static final int signup_now_upper = 2132020320;
    public static final int signup_text = 2132020321;
    public static final int single_seat_diff_price_title = 2132020322;
    public static final int single_seat_warning = 2132020323;
    public static final int singup_warning_message = 2132020324;
    public static final int sister_alternativeairports_noairports = 2132020325;
    public static final int sister_dalnolia_connection_count = 2132020326;
    public static final int sister_dalnolia_date_cant_be_later = 2132020327;
    public static final int sister_dalnolia_nodates = 2132020328;
    public static final int sister_dalnolia_select_dates = 2132020329;
    public static final int sister_click_to_view_flights = 2132020330;
    public static final int sister_estimated_prices_footer = 2132020331;
    public static final int sister_flight_to_bus_detail = 2132020332;
    public static final int sister_flight_to_bus_title = 2132020333;
    public static final int sister_search = 2132020334;
    public static final int sister_select_departure_date = 2132020335;
    public static final int sister_select_return_date = 2132020336;
    public static final int ski_resort = 2132020337;
    public static final int skip_common = 2132020338;
    public static final int slash = 2132020339;
    public static final int smaller_char = 2132020340;
    /**
     * 2132020341 is skipped between smaller_char and social_app_share_error. Gaps like this recur
     * further down, for example after 2132020371, 2132020491, 2132020505, 2132020527, 2132020533,
     * 2132020570, 2132020648 and 2132020714. A lookup by an id that falls in a gap has no name in
     * this class.
     */
    public static final int social_app_share_error = 2132020342;
    public static final int special_hotels = 2132020343;
    public static final int special_ticket_info_message = 2132020344;
    public static final int splash_screen = 2132020345;
    public static final int splash_to_home = 2132020346;
    public static final int sponsored = 2132020347;
    public static final int standard_support = 2132020348;
    public static final int start_date_title = 2132020349;
    public static final int state_empty = 2132020350;
    public static final int state_off = 2132020351;
    public static final int state_on = 2132020352;
    public static final int status_bar_notification_info_overflow = 2132020353;
    public static final int stopcount_with_parameter = 2132020354;
    public static final int store_payment_profile_merchant = 2132020355;
    public static final int store_payment_profile_message = 2132020356;
    public static final int story_button_available = 2132020357;
    public static final int story_button_clicked = 2132020358;
    public static final int story_closed = 2132020359;
    public static final int story_explore_clicked = 2132020360;
    public static final int story_image_load_failed = 2132020361;
    public static final int story_image_shared = 2132020362;
    public static final int story_param_image_index = 2132020363;
    public static final int story_param_image_url = 2132020364;
    public static final int story_param_total_images = 2132020365;
    public static final int student_passenger = 2132020366;
    public static final int student_passenger_new = 2132020367;
    public static final int subtitle_about = 2132020368;
    public static final int subtitle_about_gms = 2132020369;
    public static final int subtitle_about_hms = 2132020370;
    public static final int suggested = 2132020371;
    public static final int support_packages = 2132020373;
    public static final int surname_common = 2132020374;
    public static final int switch_role = 2132020375;
    public static final int tab = 2132020376;
    public static final int tax_fuel = 2132020377;
    public static final int tax_no = 2132020378;
    public static final int tax_no_with_tc = 2132020379;
    public static final int tax_office = 2132020380;
    public static final int tc_number = 2132020381;
    public static final int tckn_common = 2132020382;
    public static final int tckn_common_semicolon = 2132020383;
    public static final int template_percent = 2132020384;
    public static final int terminals_no_record_general_message = 2132020385;
    public static final int text_bus_sister_new_search = 2132020386;
    public static final int text_bus_sister_trips = 2132020387;
    public static final int text_bus_sister_trips_en = 2132020388;
    public static final int text_edit_search = 2132020389;
    public static final int text_expired = 2132020390;
    public static final int text_featured_trips_info = 2132020391;
    public static final int text_how_to_get_hes_code = 2132020392;
    public static final int text_priority_opportunity = 2132020393;
    public static final int text_support_level = 2132020394;
    public static final int text_thankyou_rating_title = 2132020395;
    public static final int text_title_city = 2132020396;
    public static final int text_title_city_semicolon = 2132020397;
    public static final int text_title_country = 2132020398;
    public static final int text_title_town = 2132020399;
    public static final int text_title_town_semicolon = 2132020400;
    public static final int text_wallet_history = 2132020401;
    public static final int text_what_is_hes_code = 2132020402;
    public static final int thank_you = 2132020403;
    public static final int thank_you_baggage_info = 2132020404;
    public static final int thank_you_baggage_info_total = 2132020405;
    public static final int thank_you_bus_plan_title = 2132020406;
    public static final int thank_you_bus_share_text = 2132020407;
    public static final int thank_you_call_center = 2132020408;
    public static final int thank_you_car_share_text = 2132020409;
    public static final int thank_you_complete_passport = 2132020410;
    public static final int thank_you_flight_plan_title = 2132020411;
    public static final int thank_you_flight_share_text = 2132020412;
    public static final int thank_you_hotel = 2132020413;
    public static final int thank_you_hotel_share_text = 2132020414;
    public static final int thank_you_insurance_message = 2132020415;
    public static final int thank_you_insurance_message_waiting = 2132020416;
    public static final int thank_you_insurance_sub_title_fail = 2132020417;
    public static final int thank_you_insurance_sub_title_waiting = 2132020418;
    public static final int thank_you_insurance_title_fail = 2132020419;
    public static final int thank_you_insurance_title_success = 2132020420;
    public static final int thank_you_insurance_title_waiting = 2132020421;
    public static final int thank_you_pass_detail_title = 2132020422;
    public static final int thank_you_passaport_description = 2132020423;
    public static final int thank_you_passaport_info = 2132020424;
    public static final int thank_you_passenger_fullname = 2132020425;
    public static final int thank_you_passengers_info = 2132020426;
    public static final int thank_you_passengers_info_new_title = 2132020427;
    public static final int thank_you_passoport_required_message = 2132020428;
    public static final int thank_you_passport_country_empty = 2132020429;
    public static final int thank_you_passport_date_empty = 2132020430;
    public static final int thank_you_passport_info_title = 2132020431;
    public static final int thank_you_passport_no_empty = 2132020432;
    public static final int thank_you_passport_save_success = 2132020433;
    public static final int thank_you_passport_send = 2132020434;
    public static final int thank_you_passport_sended = 2132020435;
    public static final int thank_you_pnr = 2132020436;
    public static final int thank_you_return_plan_message = 2132020437;
    public static final int thank_you_return_plan_title = 2132020438;
    public static final int thank_you_search_return_ticket = 2132020439;
    public static final int thank_you_search_return_ticket_new = 2132020440;
    public static final int thank_you_spam_message = 2132020441;
    public static final int thank_you_ticket_url_empty = 2132020442;
    public static final int thank_you_ticketing_date = 2132020443;
    public static final int thank_you_trip_info = 2132020444;
    public static final int thank_you_what_is_next = 2132020445;
    /**
     * Names are kept exactly as spelled, since each field name is the key that ties code to its
     * resource entry. Renaming a field without renaming the resource breaks every reference to it.
     */
    public static final int thanks_for_chosing_dornenex = 2132020446;
    public static final int thankyou_bus_succes_buy = 2132020447;
    public static final int thankyou_hotel_date_range_title = 2132020448;
    public static final int thankyou_hotel_price_title = 2132020449;
    public static final int thankyou_milcard_error_message = 2132020450;
    public static final int three_3d_confirm = 2132020451;
    public static final int thy_code = 2132020452;
    public static final int tick = 2132020453;
    public static final int ticket_cancel_description = 2132020454;
    public static final int ticket_cancel_title = 2132020455;
    public static final int ticket_pdf_is_not_ready = 2132020456;
    public static final int ticket_search_transfer = 2132020457;
    public static final int ticket_search_transfer_card_detail = 2132020458;
    public static final int ticket_search_transfer_card_title = 2132020459;
    public static final int tickets_flight_details = 2132020460;
    public static final int timer_expired_description = 2132020461;
    public static final int timer_expired_title = 2132020462;
    public static final int title_about = 2132020463;
    public static final int title_about_dornenex = 2132020464;
    public static final int title_add_passenger = 2132020465;
    public static final int title_all_rows_deleted = 2132020466;
    public static final int title_all_rows_deleted_fav_flight = 2132020467;
    public static final int title_all_rows_deleted_fav_flight_search = 2132020468;
    public static final int title_all_rows_deleted_fav_hotel = 2132020469;
    public static final int title_alternative_find_cheap_flight = 2132020470;
    public static final int title_are_you_already_user = 2132020471;
    public static final int title_arrival = 2132020472;
    public static final int title_arrival_uppercase = 2132020473;
    public static final int title_arrive_day_changed = 2132020474;
    public static final int title_attention = 2132020475;
    public static final int title_bus_transfer = 2132020476;
    public static final int title_campaign = 2132020477;
    public static final int title_cards = 2132020478;
    public static final int title_checkin = 2132020479;
    public static final int title_checkin_header = 2132020480;
    public static final int title_code_shared_flight = 2132020481;
    public static final int title_code_train_transport_flight = 2132020482;
    public static final int title_contact = 2132020483;
    public static final int title_current_location = 2132020484;
    public static final int title_departure = 2132020485;
    public static final int title_departure_price = 2132020486;
    public static final int title_departure_uppercase = 2132020487;
    public static final int title_edit_passenger = 2132020488;
    public static final int title_dornenex_wallet = 2132020489;
    public static final int title_faq = 2132020490;
    public static final int title_favorite_edit_date = 2132020491;
    public static final int title_filter = 2132020493;
    public static final int title_flight = 2132020494;
    public static final int title_flight_class = 2132020495;
    public static final int title_flight_class_uppercased = 2132020496;
    public static final int title_flight_overview = 2132020497;
    public static final int title_flight_type_selection = 2132020498;
    public static final int title_fragment_add_invoice = 2132020499;
    public static final int title_fragment_add_invoice_new = 2132020500;
    public static final int title_fragment_edit_invoice = 2132020501;
    public static final int title_fragment_price_alarms = 2132020502;
    public static final int title_fragment_select_invoice = 2132020503;
    public static final int title_has_terminal_change = 2132020504;
    public static final int title_hes_code = 2132020505;
    public static final int title_list_invoices = 2132020507;
    public static final int title_midnight_flight = 2132020508;
    public static final int title_my_cards = 2132020509;
    public static final int title_my_favorites = 2132020510;
    public static final int title_my_previous_search = 2132020511;
    public static final int title_my_previous_search_home = 2132020512;
    public static final int title_my_tickets = 2132020513;
    public static final int title_night_journey = 2132020514;
    public static final int title_night_journey_title_fri = 2132020515;
    public static final int title_night_journey_title_mon = 2132020516;
    public static final int title_night_journey_title_sat = 2132020517;
    public static final int title_night_journey_title_sun = 2132020518;
    public static final int title_night_journey_title_thu = 2132020519;
    public static final int title_night_journey_title_tue = 2132020520;
    public static final int title_night_journey_title_wed = 2132020521;
    public static final int title_no_cards_error = 2132020522;
    public static final int title_not_registered_user = 2132020523;
    public static final int title_notifications = 2132020524;
    public static final int title_notifications_rows_deleted = 2132020525;
    public static final int title_number_of_passenger = 2132020526;
    public static final int title_open_location_settings = 2132020528;
    public static final int title_origin_date = 2132020529;
    public static final int title_origin_date_simple = 2132020530;
    public static final int title_origin_flight = 2132020531;
    public static final int title_origin_flight_new = 2132020532;
    public static final int title_passenger_count = 2132020534;
    public static final int title_passenger_number = 2132020535;
    public static final int title_passenger_number_uppercased = 2132020536;
    public static final int title_passenger_selection_common = 2132020537;
    public static final int title_passengers = 2132020538;
    public static final int title_pnr = 2132020539;
    public static final int title_price_alarm = 2132020540;
    public static final int title_profile_settings_title = 2132020541;
    public static final int title_reservation = 2132020542;
    public static final int title_reservation_expired = 2132020543;
    public static final int title_reservation_expired_with_date = 2132020544;
    public static final int title_reservations = 2132020545;
    public static final int title_retry_again = 2132020546;
    public static final int title_return_date = 2132020547;
    public static final int title_return_date_simple = 2132020548;
    public static final int title_return_flight = 2132020549;
    public static final int title_return_flight_new = 2132020550;
    public static final int title_return_price = 2132020551;
    public static final int title_row_deleted = 2132020552;
    public static final int title_row_deleted_fav_flight = 2132020553;
    public static final int title_row_deleted_fav_hotel = 2132020554;
    public static final int title_search_again = 2132020555;
    public static final int title_search_again_uppercase = 2132020556;
    public static final int title_search_history_expired = 2132020557;
    public static final int title_select_return_date_warning = 2132020558;
    public static final int title_signin_signup = 2132020559;
    public static final int title_stop_airport_different = 2132020560;
    public static final int title_ticket_active = 2132020561;
    public static final int title_ticket_cancelled = 2132020562;
    public static final int title_ticket_completed = 2132020563;
    public static final int title_ticket_header = 2132020564;
    public static final int title_ticket_partial_cancelled = 2132020565;
    public static final int title_ticket_partial_sold = 2132020566;
    public static final int title_toolbar = 2132020567;
    public static final int title_train = 2132020568;
    public static final int title_traveler = 2132020569;
    public static final int title_upgrade_baggage = 2132020571;
    public static final int title_what_is_hes_code = 2132020572;
    public static final int tooltip_description = 2132020573;
    public static final int tooltip_label = 2132020574;
    public static final int tooltip_peron_info = 2132020575;
    public static final int total_en_coin = 2132020576;
    public static final int total_passenger = 2132020577;
    public static final int total_price = 2132020578;
    public static final int total_price_gift = 2132020579;
    public static final int total_price_line = 2132020580;
    public static final int total_price_lower = 2132020581;
    public static final int transfer = 2132020582;
    public static final int transfer_active_recommendation_description = 2132020583;
    public static final int transfer_active_recommendation_title = 2132020584;
    public static final int transfer_campaign_title = 2132020585;
    public static final int transfer_dropoff_error_message = 2132020586;
    public static final int transfer_empty_coupon_message = 2132020587;
    public static final int transfer_options_description = 2132020588;
    public static final int transfer_pickup_error_message = 2132020589;
    public static final int transfer_points = 2132020590;
    public static final int transfer_search_pickup_date_title = 2132020591;
    public static final int transfer_search_pickup_time_title = 2132020592;
    public static final int transfer_title_campign = 2132020593;
    public static final int transfer_warning_same_location = 2132020594;
    public static final int transit_assurance = 2132020595;
    public static final int travel_manage_text_subtitle = 2132020596;
    public static final int travel_manage_text_title = 2132020597;
    public static final int traveler_url = 2132020598;
    public static final int traveller_help_content = 2132020599;
    public static final int try_again = 2132020600;
    public static final int try_again_uppercase = 2132020601;
    public static final int ts_dropoff_location_selected = 2132020602;
    public static final int ts_finalize_fail = 2132020603;
    public static final int ts_home = 2132020604;
    public static final int ts_home_back_button_tapped = 2132020605;
    public static final int ts_home_back_payment = 2132020606;
    public static final int ts_home_campaign_banner_click = 2132020607;
    public static final int ts_home_campaign_banner_shown = 2132020608;
    public static final int ts_home_dropoff_location_modal = 2132020609;
    public static final int ts_home_pickup_date_modal = 2132020610;
    public static final int ts_home_pickup_date_selected = 2132020611;
    public static final int ts_home_pickup_time_modal = 2132020612;
    public static final int ts_home_search_button_clicked = 2132020613;
    public static final int ts_home_search_history_clear_button = 2132020614;
    public static final int ts_home_search_history_click = 2132020615;
    public static final int ts_home_search_history_shown = 2132020616;
    public static final int ts_my_coupons = 2132020617;
    public static final int ts_pickup_location_modal = 2132020618;
    public static final int ts_pickup_location_selected = 2132020619;
    public static final int ts_pickup_time_selected = 2132020620;
    public static final int ts_web_payment = 2132020621;
    public static final int ts_web_thank_you = 2132020622;
    /**
     * Names ending in _with_number, _with_parameter or _with_tc are ordinary ids like the rest.
     * Whatever arguments their text expects is not recorded here, so callers must match the
     * resource itself.
     */
    public static final int turkish_digits = 2132020623;
    public static final int turkish_digits_with_number = 2132020624;
    public static final int tv_like_car = 2132020625;
    public static final int two_apart_bed_room = 2132020626;
    public static final int ty_car_add_additional_service_and_assurance = 2132020627;
    public static final int ty_masterpass_card_saved = 2132020628;
    public static final int type_message = 2132020629;
    public static final int unexpected_error_message_common = 2132020630;
    public static final int until_price = 2132020631;
    public static final int update_app_header = 2132020632;
    public static final int update_card_title = 2132020633;
    public static final int update_list = 2132020634;
    public static final int update_list_name = 2132020635;
    public static final int update_text = 2132020636;
    public static final int update_to_passenger_list = 2132020637;
    public static final int updated = 2132020638;
    public static final int upgrade_anc_title = 2132020639;
    public static final int usage_rules_url = 2132020640;
    public static final int use_coupon = 2132020641;
    public static final int use_discount_coupon_code = 2132020642;
    public static final int used_card_point = 2132020643;
    public static final int user_agent = 2132020644;
    public static final int user_comments = 2132020645;
    public static final int user_login_info_text = 2132020646;
    public static final int user_request_hint_text = 2132020647;
    public static final int user_reviews = 2132020648;
    public static final int validation_date = 2132020651;
    public static final int validation_date_passport = 2132020652;
    public static final int validation_error_coupon_code_missing = 2132020653;
    public static final int validation_message_can_continue_insurance = 2132020654;
    public static final int validation_message_cannot_continue_foreigner_insurance = 2132020655;
    public static final int validation_message_cannot_foreigner_insurance_alert_text = 2132020656;
    public static final int validation_message_driver_lastname = 2132020657;
    public static final int validation_message_please_fill_a_valid_birthdate = 2132020658;
    public static final int validation_message_please_fill_address = 2132020659;
    public static final int validation_message_please_fill_email = 2132020660;
    public static final int validation_message_please_fill_flight_number = 2132020661;
    public static final int validation_message_please_fill_invoice_info = 2132020662;
    public static final int validation_message_please_fill_passenger_birthdate = 2132020663;
    public static final int validation_message_please_fill_passenger_gender = 2132020664;
    public static final int validation_message_please_fill_passenger_identity = 2132020665;
    public static final int validation_message_please_fill_passport_country = 2132020666;
    public static final int validation_message_please_fill_passport_no = 2132020667;
    public static final int validation_message_please_fill_phone_number = 2132020668;
    public static final int validation_message_please_select_origin_return_flights = 2132020669;
    public static final int validation_message_select_airports = 2132020670;
    public static final int validation_message_select_bus_departure_stations = 2132020671;
    public static final int validation_message_select_bus_landing_stations = 2132020672;
    public static final int validation_message_select_bus_stations = 2132020673;
    public static final int validation_message_select_dates = 2132020674;
    public static final int validation_message_select_departure_date = 2132020675;
    public static final int validation_message_select_hotel_guest = 2132020676;
    public static final int validation_message_select_hotel_location = 2132020677;
    public static final int validation_message_select_return_date = 2132020678;
    public static final int validation_message_select_same_airports = 2132020679;
    public static final int validation_message_select_same_bus_stations = 2132020680;
    /**
     * Ids rise in the same order as the names sorted by character code, not by case-insensitive
     * order. Uppercase letters come before lowercase. So validation_message_valid_TK gets
     * 2132020681, ahead of validation_message_valid_phone_number at 2132020682. Keep this in mind
     * when scanning the list for a name by eye.
     */
    public static final int validation_message_valid_TK = 2132020681;
    public static final int validation_message_valid_phone_number = 2132020682;
    public static final int validation_message_valid_phone_number_missing = 2132020683;
    public static final int validation_message_valid_phone_number_missing_with_10 = 2132020684;
    public static final int validation_message_valid_phone_number_start_with_5 = 2132020685;
    public static final int validation_message_warning_passenger_count = 2132020686;
    public static final int verified_guest_reviews = 2132020687;
    public static final int verified_user_comment = 2132020688;
    public static final int very_good = 2132020689;
    public static final int view_pager_bottom_sheet_behavior = 2132020690;
    public static final int vip_gc_title = 2132020691;
    public static final int vip_title = 2132020692;
    public static final int virtual_interlining = 2132020693;
    public static final int virtual_interlining_agreement = 2132020694;
    public static final int virtual_interlining_agreement_warning = 2132020695;
    public static final int virtual_interlining_description = 2132020696;
    public static final int virtual_interlining_description_manuel = 2132020697;
    public static final int virtual_interlining_message = 2132020698;
    public static final int virtual_interlining_p1_body = 2132020699;
    public static final int virtual_interlining_p1_title = 2132020700;
    public static final int virtual_interlining_p2_body = 2132020701;
    public static final int virtual_interlining_p2_title = 2132020702;
    public static final int virtual_interlining_p3_body = 2132020703;
    public static final int virtual_interlining_p3_title = 2132020704;
    public static final int waiting_status = 2132020705;
    public static final int wallet_exchange_gift_points = 2132020706;
    public static final int wallet_exchange_gift_points_url = 2132020707;
    public static final int wallet_exchange_giving_back_url = 2132020708;
    public static final int wallet_exchange_points = 2132020709;
    public static final int wallet_exchange_points_url = 2132020710;
    public static final int wallet_history_all_month = 2132020711;
    public static final int wallet_history_one_month = 2132020712;
    public static final int wallet_history_six_month = 2132020713;
    public static final int wallet_payment = 2132020714;
    /**
     * The values step from 2132020714 straight to 2132020719 here. The four ids in between have no
     * field in this class, so do not fill them in by hand.
     */
    public static final int wallet_transger_giving_back = 2132020719;
    public static final int wants_to_select_invoice_info = 2132020720;
    public static final int warning_baby_child_sitter_decrease = 2132020721;
    public static final int warning_infant_count = 2132020722;
    public static final int warning_max_passenger_count = 2132020723;
    public static final int with_free_cancel_option = 2132020724;
    public static final int woman_common = 2132020725;
    public static final int wrong_card_expire_date_warning = 2132020726;
    public static final int x_comment = 2132020727;
    public static final int x_km = 2132020728;
    public static final int x_review = 2132020729;
    public static final int year = 2132020730;
    public static final int yes = 2132020731;
    public static final int yes_common = 2132020732;
    public static final int yes_uppercase = 2132020733;
    public static final int you_joined_the_campaign = 2132020734;
    public static final int your_reservation_completed = 2132020735;

    /**
     * A private constructor with no body keeps this holder from being instantiated. Together with
     * the final class modifier, this means the class is only ever used through its static fields.
     */
    private R$string() {
    }
}
