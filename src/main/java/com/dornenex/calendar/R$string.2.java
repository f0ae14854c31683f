package com.dornenex.calendar;

import androidx.annotation.StringRes;

/**
 * Holds the int IDs of string resources as public static final fields, one per resource name. Each
 * initialized field is a compile-time constant, so javac copies its number into every class that
 * reads it. If a value here changes, every class that read it must be recompiled, or it keeps the
 * old number. Field names must stay unique within the class. That is why near-duplicates such as
 * my_mil_card and my_mile_card, or ok, ok_common and ok_uppercase_common, each get their own field
 * and ID.
 */
public final class R$string {
  @StringRes
  public static final int material_timepicker_hour = 2132019438;
  
  @StringRes
  public static final int material_timepicker_minute = 2132019439;
  
  @StringRes
  public static final int material_timepicker_pm = 2132019440;
  
  @StringRes
  public static final int material_timepicker_select_time = 2132019441;
  
  @StringRes
  public static final int material_timepicker_text_input_mode_description = 2132019442;
  
  /**
   * The declaration order follows alphabetical name order, and the numbers rise with it. Java
   * attaches no meaning to that order, since fields are read by name. Code should treat each ID as
   * an opaque key and never sort or compare IDs to find related strings.
   */
  @StringRes
  public static final int max_price = 2132019443;
  
  @StringRes
  public static final int maybe_later_uppercase = 2132019444;
  
  @StringRes
  public static final int member_only_deal_message = 2132019445;
  
  @StringRes
  public static final int membership = 2132019446;
  
  @StringRes
  public static final int membership_pricealertlist0 = 2132019447;
  
  @StringRes
  public static final int membership_ticketcancellationlist = 2132019448;
  
  @StringRes
  public static final int message_inactive_user = 2132019449;
  
  @StringRes
  public static final int messenger_send_button_text = 2132019450;
  
  @StringRes
  public static final int mil_card_information = 2132019451;
  
  @StringRes
  public static final int mil_card_information_camel_case = 2132019452;
  
  @StringRes
  public static final int mile_airline_company = 2132019453;
  
  @StringRes
  public static final int mile_airline_company_lowercase = 2132019454;
  
  @StringRes
  public static final int mile_card = 2132019455;
  
  @StringRes
  public static final int mile_card_info = 2132019456;
  
  @StringRes
  public static final int mile_card_info_new = 2132019457;
  
  @StringRes
  public static final int mile_card_missing_fields = 2132019458;
  
  @StringRes
  public static final int mile_card_no = 2132019459;
  
  @StringRes
  public static final int mile_card_no_lowercase = 2132019460;
  
  @StringRes
  public static final int mile_card_number = 2132019461;
  
  @StringRes
  public static final int mile_card_program = 2132019462;
  
  @StringRes
  public static final int mile_card_uppercase = 2132019463;
  
  @StringRes
  public static final int milecard_list_add_mile_card = 2132019464;
  
  @StringRes
  public static final int milecards_card_label = 2132019465;
  
  @StringRes
  public static final int milecards_card_title_label = 2132019466;
  
  @StringRes
  public static final int milecards_no_label = 2132019467;
  
  @StringRes
  public static final int milecards_no_title_label = 2132019468;
  
  @StringRes
  public static final int min_price_text = 2132019469;
  
  @StringRes
  public static final int min_tl = 2132019470;
  
  @StringRes
  public static final int minute = 2132019471;
  
  @StringRes
  public static final int missed_opportunity_message = 2132019472;
  
  @StringRes
  public static final int month = 2132019473;
  
  @StringRes
  public static final int more_info = 2132019474;
  
  @StringRes
  public static final int more_show_text = 2132019475;
  
  @StringRes
  public static final int more_text = 2132019476;
  
  @StringRes
  public static final int most_advantageous = 2132019477;
  
  /**
   * The numbers are not contiguous. most_advantageous is 2132019477 and the next field here is
   * 2132019479, so 2132019478 is absent. Computing one ID by adding an offset to another can
   * therefore land on a number no field in this class holds.
   */
  @StringRes
  public static final int mp_other_user_merge_cancel_button = 2132019479;
  
  @StringRes
  public static final int mp_other_user_merge_message = 2132019480;
  
  @StringRes
  public static final int mp_other_user_merge_ok_button = 2132019481;
  
  @StringRes
  public static final int mp_other_user_merge_title = 2132019482;
  
  /**
   * The mtrl_ and material_timepicker_ entries share this one class with the app's own strings.
   * They follow the same rules: a unique field name, a fixed int, and lookup by that int.
   */
  @StringRes
  public static final int mtrl_badge_numberless_content_description = 2132019483;
  
  /**
   * Despite the string type, the _path_ entries store a name as a string resource. The ID is still
   * only a key; any meaning of the stored text lies with whoever reads it.
   */
  @StringRes
  public static final int mtrl_checkbox_button_icon_path_checked = 2132019484;
  
  @StringRes
  public static final int mtrl_checkbox_button_icon_path_group_name = 2132019485;
  
  @StringRes
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132019486;
  
  @StringRes
  public static final int mtrl_checkbox_button_icon_path_name = 2132019487;
  
  @StringRes
  public static final int mtrl_checkbox_button_path_checked = 2132019488;
  
  @StringRes
  public static final int mtrl_checkbox_button_path_group_name = 2132019489;
  
  @StringRes
  public static final int mtrl_checkbox_button_path_name = 2132019490;
  
  @StringRes
  public static final int mtrl_checkbox_button_path_unchecked = 2132019491;
  
  @StringRes
  public static final int mtrl_checkbox_state_description_checked = 2132019492;
  
  @StringRes
  public static final int mtrl_checkbox_state_description_indeterminate = 2132019493;
  
  @StringRes
  public static final int mtrl_checkbox_state_description_unchecked = 2132019494;
  
  @StringRes
  public static final int mtrl_chip_close_icon_content_description = 2132019495;
  
  @StringRes
  public static final int mtrl_exceed_max_badge_number_content_description = 2132019496;
  
  @StringRes
  public static final int mtrl_exceed_max_badge_number_suffix = 2132019497;
  
  @StringRes
  public static final int mtrl_picker_a11y_next_month = 2132019498;
  
  @StringRes
  public static final int mtrl_picker_a11y_prev_month = 2132019499;
  
  @StringRes
  public static final int mtrl_picker_announce_current_range_selection = 2132019500;
  
  @StringRes
  public static final int mtrl_picker_announce_current_selection = 2132019501;
  
  @StringRes
  public static final int mtrl_picker_announce_current_selection_none = 2132019502;
  
  @StringRes
  public static final int mtrl_picker_cancel = 2132019503;
  
  @StringRes
  public static final int mtrl_picker_confirm = 2132019504;
  
  @StringRes
  public static final int mtrl_picker_date_header_selected = 2132019505;
  
  @StringRes
  public static final int mtrl_picker_date_header_title = 2132019506;
  
  @StringRes
  public static final int mtrl_picker_date_header_unselected = 2132019507;
  
  @StringRes
  public static final int mtrl_picker_day_of_week_column_header = 2132019508;
  
  @StringRes
  public static final int mtrl_picker_end_date_description = 2132019509;
  
  @StringRes
  public static final int mtrl_picker_invalid_format = 2132019510;
  
  @StringRes
  public static final int mtrl_picker_invalid_format_example = 2132019511;
  
  @StringRes
  public static final int mtrl_picker_invalid_format_use = 2132019512;
  
  @StringRes
  public static final int mtrl_picker_invalid_range = 2132019513;
  
  @StringRes
  public static final int mtrl_picker_navigate_to_current_year_description = 2132019514;
  
  @StringRes
  public static final int mtrl_picker_navigate_to_year_description = 2132019515;
  
  @StringRes
  public static final int mtrl_picker_out_of_range = 2132019516;
  
  @StringRes
  public static final int mtrl_picker_range_header_only_end_selected = 2132019517;
  
  @StringRes
  public static final int mtrl_picker_range_header_only_start_selected = 2132019518;
  
  @StringRes
  public static final int mtrl_picker_range_header_selected = 2132019519;
  
  @StringRes
  public static final int mtrl_picker_range_header_title = 2132019520;
  
  @StringRes
  public static final int mtrl_picker_range_header_unselected = 2132019521;
  
  @StringRes
  public static final int mtrl_picker_save = 2132019522;
  
  @StringRes
  public static final int mtrl_picker_start_date_description = 2132019523;
  
  @StringRes
  public static final int mtrl_picker_text_input_date_hint = 2132019524;
  
  @StringRes
  public static final int mtrl_picker_text_input_date_range_end_hint = 2132019525;
  
  @StringRes
  public static final int mtrl_picker_text_input_date_range_start_hint = 2132019526;
  
  @StringRes
  public static final int mtrl_picker_text_input_day_abbr = 2132019527;
  
  @StringRes
  public static final int mtrl_picker_text_input_month_abbr = 2132019528;
  
  @StringRes
  public static final int mtrl_picker_text_input_year_abbr = 2132019529;
  
  @StringRes
  public static final int mtrl_picker_today_description = 2132019530;
  
  @StringRes
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132019531;
  
  @StringRes
  public static final int mtrl_picker_toggle_to_day_selection = 2132019532;
  
  @StringRes
  public static final int mtrl_picker_toggle_to_text_input_mode = 2132019533;
  
  @StringRes
  public static final int mtrl_picker_toggle_to_year_selection = 2132019534;
  
  /**
   * The switch thumb and track entries sit in an unbroken run from 2132019535 to 2132019542, one
   * number per field. That run is a property of these values only and says nothing about the
   * spacing elsewhere in the class.
   */
  @StringRes
  public static final int mtrl_switch_thumb_group_name = 2132019535;
  
  @StringRes
  public static final int mtrl_switch_thumb_path_checked = 2132019536;
  
  @StringRes
  public static final int mtrl_switch_thumb_path_morphing = 2132019537;
  
  @StringRes
  public static final int mtrl_switch_thumb_path_name = 2132019538;
  
  @StringRes
  public static final int mtrl_switch_thumb_path_pressed = 2132019539;
  
  @StringRes
  public static final int mtrl_switch_thumb_path_unchecked = 2132019540;
  
  @StringRes
  public static final int mtrl_switch_track_decoration_path = 2132019541;
  
  @StringRes
  public static final int mtrl_switch_track_path = 2132019542;
  
  @StringRes
  public static final int mtrl_timepicker_cancel = 2132019543;
  
  @StringRes
  public static final int mtrl_timepicker_confirm = 2132019544;
  
  @StringRes
  public static final int multi_destination = 2132019545;
  
  @StringRes
  public static final int multi_web_title = 2132019546;
  
  @StringRes
  public static final int my_account_tab_Language = 2132019547;
  
  @StringRes
  public static final int my_card_default_text = 2132019548;
  
  @StringRes
  public static final int my_coupons = 2132019549;
  
  @StringRes
  public static final int my_mil_card = 2132019550;
  
  @StringRes
  public static final int my_mile_card = 2132019551;
  
  @StringRes
  public static final int my_mile_card_new = 2132019552;
  
  @StringRes
  public static final int my_passengers_cell = 2132019553;
  
  @StringRes
  public static final int my_passengers_master_cell = 2132019554;
  
  @StringRes
  public static final int my_passport = 2132019555;
  
  @StringRes
  public static final int my_passport_profile = 2132019556;
  
  @StringRes
  public static final int my_saved_cards = 2132019557;
  
  @StringRes
  public static final int my_tickets_empty_message = 2132019558;
  
  @StringRes
  public static final int my_tickets_empty_message_non_login = 2132019559;
  
  @StringRes
  public static final int my_tickets_empty_message_title = 2132019560;
  
  @StringRes
  public static final int my_tickets_empty_message_title_non_login = 2132019561;
  
  @StringRes
  public static final int my_tickets_tab_cancelled_title = 2132019562;
  
  @StringRes
  public static final int my_tickets_tab_expired_title = 2132019563;
  
  @StringRes
  public static final int my_tickets_tab_waiting_title = 2132019564;
  
  @StringRes
  public static final int myaccount_login_email_label = 2132019565;
  
  @StringRes
  public static final int myaccount_login_name_label = 2132019566;
  
  @StringRes
  public static final int myprofile_citizen_button = 2132019567;
  
  @StringRes
  public static final int myprofile_citizen_number_textfield = 2132019568;
  
  @StringRes
  public static final int myprofile_day_textfield = 2132019569;
  
  @StringRes
  public static final int myprofile_email_textfield = 2132019570;
  
  @StringRes
  public static final int myprofile_lastname_label = 2132019571;
  
  @StringRes
  public static final int myprofile_name_label = 2132019572;
  
  @StringRes
  public static final int myprofile_save_button = 2132019573;
  
  @StringRes
  public static final int mytravels_transfer_button_clicked = 2132019574;
  
  @StringRes
  public static final int mytravels_transfer_button_viewed = 2132019575;
  
  /**
   * Names such as nThankYouAddCalender, n_Payment and n_Thankyou mix cases and prefixes. Java
   * field names are case-sensitive, so a caller must spell each one exactly as declared here.
   */
  @StringRes
  public static final int nThankYouAddCalender = 2132019576;
  
  @StringRes
  public static final int nThankYouAddCalenderDismiss = 2132019577;
  
  @StringRes
  public static final int nThankYouAddCalenderModalOpened = 2132019578;
  
  @StringRes
  public static final int nThankYouAddCalenderPermission = 2132019579;
  
  @StringRes
  public static final int n_Payment = 2132019580;
  
  @StringRes
  public static final int n_Payment_Cuzdan = 2132019581;
  
  @StringRes
  public static final int n_Payment_Detail = 2132019582;
  
  @StringRes
  public static final int n_Payment_Flight_Detail = 2132019583;
  
  @StringRes
  public static final int n_Payment_Method = 2132019584;
  
  @StringRes
  public static final int n_Payment_SaveProfile = 2132019585;
  
  @StringRes
  public static final int n_Thankyou = 2132019586;
  
  @StringRes
  public static final int n_Thankyou_Member = 2132019587;
  
  @StringRes
  public static final int n_Thankyou_ReturnFlight = 2132019588;
  
  @StringRes
  public static final int n_Thankyou_Share = 2132019589;
  
  @StringRes
  public static final int n_thank_you_share_button_click = 2132019590;
  
  @StringRes
  public static final int n_thankyou_call_phone = 2132019591;
  
  @StringRes
  public static final int n_thankyou_headercar = 2132019592;
  
  @StringRes
  public static final int n_thankyou_headerhotel = 2132019593;
  
  @StringRes
  public static final int name_and_surname_common = 2132019594;
  
  @StringRes
  public static final int name_common = 2132019595;
  
  @StringRes
  public static final int name_on_card = 2132019596;
  
  @StringRes
  public static final int name_surname = 2132019597;
  
  @StringRes
  public static final int natural_beauties = 2132019598;
  
  /**
   * The nav entries and the navigation_ entries further down are separate fields with separate
   * IDs. For example, navLogout is 2132019607 and navigation_logout is 2132019633, so one cannot
   * stand in for the other where an exact ID is compared.
   */
  @StringRes
  public static final int navCampaign = 2132019599;
  
  @StringRes
  public static final int navContact = 2132019600;
  
  @StringRes
  public static final int navDornenexWallet = 2132019601;
  
  @StringRes
  public static final int navFaqMenu = 2132019602;
  
  @StringRes
  public static final int navFavorites = 2132019603;
  
  @StringRes
  public static final int navGiftCard = 2132019604;
  
  @StringRes
  public static final int navInfo = 2132019605;
  
  @StringRes
  public static final int navInvoiceInfo = 2132019606;
  
  @StringRes
  public static final int navLogout = 2132019607;
  
  @StringRes
  public static final int navMyPassengers = 2132019608;
  
  @StringRes
  public static final int navMyReservation = 2132019609;
  
  @StringRes
  public static final int navMySavedCards = 2132019610;
  
  @StringRes
  public static final int navMyTickets = 2132019611;
  
  @StringRes
  public static final int navPreviousSearch = 2132019612;
  
  @StringRes
  public static final int navBradaRo = 2132019613;
  
  @StringRes
  public static final int navTravelGuide = 2132019614;
  
  /**
   * A second gap falls here. navTravelGuide is 2132019614 and navigation_about is 2132019617, so
   * 2132019615 and 2132019616 belong to no field shown in this class.
   */
  @StringRes
  public static final int navigation_about = 2132019617;
  
  @StringRes
  public static final int navigation_about_dornenex = 2132019618;
  
  @StringRes
  public static final int navigation_app_settings = 2132019619;
  
  @StringRes
  public static final int navigation_campaign = 2132019620;
  
  @StringRes
  public static final int navigation_campaign_detail = 2132019621;
  
  @StringRes
  public static final int navigation_cancel_tickets = 2132019622;
  
  @StringRes
  public static final int navigation_contact = 2132019623;
  
  @StringRes
  public static final int navigation_drawer_close = 2132019624;
  
  @StringRes
  public static final int navigation_drawer_open = 2132019625;
  
  @StringRes
  public static final int navigation_dornenex_wallet = 2132019626;
  
  @StringRes
  public static final int navigation_faq = 2132019627;
  
  @StringRes
  public static final int navigation_find_cheap_flight = 2132019628;
  
  @StringRes
  public static final int navigation_gift_card = 2132019629;
  
  @StringRes
  public static final int navigation_header_hello = 2132019630;
  
  @StringRes
  public static final int navigation_hotel_reservations = 2132019631;
  
  @StringRes
  public static final int navigation_invoice_info = 2132019632;
  
  @StringRes
  public static final int navigation_logout = 2132019633;
  
  @StringRes
  public static final int navigation_menu = 2132019634;
  
  @StringRes
  public static final int navigation_my_favorites = 2132019635;
  
  @StringRes
  public static final int navigation_my_passengers = 2132019636;
  
  @StringRes
  public static final int navigation_my_previous_search = 2132019637;
  
  @StringRes
  public static final int navigation_my_reservations = 2132019638;
  
  @StringRes
  public static final int navigation_my_tickets = 2132019639;
  
  @StringRes
  public static final int navigation_online_checkin = 2132019640;
  
  @StringRes
  public static final int navigation_price_alarm = 2132019641;
  
  @StringRes
  public static final int navigation_profile_settings = 2132019642;
  
  @StringRes
  public static final int navigation_saved_cards = 2132019643;
  
  @StringRes
  public static final int navigation_travel_guide = 2132019644;
  
  @StringRes
  public static final int navigation_traveler = 2132019645;
  
  @StringRes
  public static final int near_places = 2132019646;
  
  @StringRes
  public static final int nearest_airports = 2132019647;
  
  @StringRes
  public static final int need_boarding_service = 2132019648;
  
  @StringRes
  public static final int need_dropoff_service = 2132019649;
  
  @StringRes
  public static final int new_calendar_deprature_date_title;
  
  @StringRes
  public static final int new_calendar_return_date_title;
  
  @StringRes
  public static final int new_calendar_two_day_date_title;
  
  @StringRes
  public static final int new_card_add_btn_text = 2132019653;
  
  @StringRes
  public static final int new_card_alias = 2132019654;
  
  @StringRes
  public static final int new_flight_search_uppercase = 2132019655;
  
  @StringRes
  public static final int new_guest_text = 2132019656;
  
  @StringRes
  public static final int new_passenger_save = 2132019657;
  
  @StringRes
  public static final int new_passenger_text = 2132019658;
  
  @StringRes
  public static final int new_password = 2132019659;
  
  @StringRes
  public static final int new_password_again = 2132019660;
  
  @StringRes
  public static final int new_search = 2132019661;
  
  @StringRes
  public static final int new_str = 2132019662;
  
  @StringRes
  public static final int next_day = 2132019663;
  
  @StringRes
  public static final int next_day_with_price = 2132019664;
  
  @StringRes
  public static final int next_step = 2132019665;
  
  @StringRes
  public static final int next_steps_for_upcoming_trip = 2132019666;
  
  @StringRes
  public static final int no = 2132019667;
  
  @StringRes
  public static final int no_access_to_app_text = 2132019668;
  
  @StringRes
  public static final int no_common = 2132019669;
  
  @StringRes
  public static final int no_explanation = 2132019670;
  
  @StringRes
  public static final int no_favorite_flight_item_description = 2132019671;
  
  @StringRes
  public static final int no_favorite_flight_item_title = 2132019672;
  
  @StringRes
  public static final int no_favorite_hotel_item_description = 2132019673;
  
  @StringRes
  public static final int no_favorite_hotel_item_title = 2132019674;
  
  @StringRes
  public static final int no_favorite_item_description = 2132019675;
  
  @StringRes
  public static final int no_favorite_item_title = 2132019676;
  
  @StringRes
  public static final int no_favorite_so_far = 2132019677;
  
  @StringRes
  public static final int no_filter_text = 2132019678;
  
  @StringRes
  public static final int no_flight_found_warning = 2132019679;
  
  @StringRes
  public static final int no_flights_found = 2132019680;
  
  @StringRes
  public static final int no_history_coin_transfer = 2132019681;
  
  @StringRes
  public static final int no_history_so_far = 2132019682;
  
  @StringRes
  public static final int no_information_about_facility = 2132019683;
  
  @StringRes
  public static final int no_information_hotel = 2132019684;
  
  @StringRes
  public static final int no_installment = 2132019685;
  
  @StringRes
  public static final int no_invoice_record = 2132019686;
  
  @StringRes
  public static final int no_invoice_record_description = 2132019687;
  
  @StringRes
  public static final int no_invoice_record_empty = 2132019688;
  
  @StringRes
  public static final int no_passenger_fits = 2132019689;
  
  @StringRes
  public static final int no_price_text = 2132019690;
  
  @StringRes
  public static final int no_record_general_message = 2132019691;
  
  @StringRes
  public static final int no_record_wallet = 2132019692;
  
  @StringRes
  public static final int no_record_wallet_last_month = 2132019693;
  
  @StringRes
  public static final int no_record_wallet_last_six_month = 2132019694;
  
  @StringRes
  public static final int no_result_found = 2132019695;
  
  @StringRes
  public static final int no_result_found_2 = 2132019696;
  
  @StringRes
  public static final int no_results_found = 2132019697;
  
  @StringRes
  public static final int no_results_found_new = 2132019698;
  
  @StringRes
  public static final int no_saved_passenger = 2132019699;
  
  @StringRes
  public static final int no_search_so_far = 2132019700;
  
  @StringRes
  public static final int no_transfer_coin = 2132019701;
  
  @StringRes
  public static final int no_valid_timeout_response = 2132019702;
  
  @StringRes
  public static final int normal_interlining_message = 2132019703;
  
  @StringRes
  public static final int not_close_airport = 2132019704;
  
  @StringRes
  public static final int not_empty = 2132019705;
  
  @StringRes
  public static final int not_found_car__filter_alert = 2132019706;
  
  @StringRes
  public static final int not_found_car_alert = 2132019707;
  
  @StringRes
  public static final int not_install_facebook = 2132019708;
  
  @StringRes
  public static final int not_install_whatsapp = 2132019709;
  
  @StringRes
  public static final int not_now = 2132019710;
  
  @StringRes
  public static final int not_selected = 2132019711;
  
  /**
   * not_selected is 2132019711 and not_tc_citizien_common is 2132019713, so 2132019712 is skipped.
   * Neighbouring fields need not differ by exactly one.
   */
  @StringRes
  public static final int not_tc_citizien_common = 2132019713;
  
  @StringRes
  public static final int not_valid_address = 2132019714;
  
  @StringRes
  public static final int not_valid_birth_date = 2132019715;
  
  @StringRes
  public static final int not_valid_card_title = 2132019716;
  
  @StringRes
  public static final int not_valid_firmaname = 2132019717;
  
  @StringRes
  public static final int not_valid_firstname = 2132019718;
  
  @StringRes
  public static final int not_valid_firstname_and_lastname = 2132019719;
  
  @StringRes
  public static final int not_valid_firstname_valid = 2132019720;
  
  @StringRes
  public static final int not_valid_general_code = 2132019721;
  
  @StringRes
  public static final int not_valid_lastname = 2132019722;
  
  @StringRes
  public static final int not_valid_month = 2132019723;
  
  @StringRes
  public static final int not_valid_name = 2132019724;
  
  @StringRes
  public static final int not_valid_post_code = 2132019725;
  
  @StringRes
  public static final int not_valid_tax_number = 2132019726;
  
  @StringRes
  public static final int not_valid_tax_office = 2132019727;
  
  @StringRes
  public static final int not_valid_tckn = 2132019728;
  
  @StringRes
  public static final int not_valid_year = 2132019729;
  
  @StringRes
  public static final int notice = 2132019730;
  
  @StringRes
  public static final int notification_description = 2132019731;
  
  @StringRes
  public static final int notification_gcm_title = 2132019732;
  
  @StringRes
  public static final int notification_permission_button_title = 2132019733;
  
  @StringRes
  public static final int notification_permission_detail = 2132019734;
  
  @StringRes
  public static final int notification_permission_granted = 2132019735;
  
  @StringRes
  public static final int notification_permission_title = 2132019736;
  
  @StringRes
  public static final int notification_setting_title_info = 2132019737;
  
  @StringRes
  public static final int notification_settings = 2132019738;
  
  @StringRes
  public static final int notification_settings_toggle_title = 2132019739;
  
  @StringRes
  public static final int notifications_no_record_detail = 2132019740;
  
  @StringRes
  public static final int notifications_no_record_text = 2132019741;
  
  @StringRes
  public static final int notify_when_space_available = 2132019742;
  
  @StringRes
  public static final int obline_asistant_desc = 2132019743;
  
  /**
   * ok, ok_common and ok_uppercase_common are three distinct constants, 2132019744, 2132019745 and
   * 2132019746. Replacing one with another in a caller changes which resource is looked up.
   */
  @StringRes
  public static final int ok = 2132019744;
  
  @StringRes
  public static final int ok_common = 2132019745;
  
  @StringRes
  public static final int ok_uppercase_common = 2132019746;
  
  @StringRes
  public static final int old_campaigns = 2132019747;
  
  @StringRes
  public static final int one_person_estimated_price = 2132019748;
  
  @StringRes
  public static final int one_way_flight;
  
  @StringRes
  public static final int online_asistant = 2132019750;
  
  @StringRes
  public static final int online_checkin_btn = 2132019751;
  
  @StringRes
  public static final int only_carryOn_departure = 2132019752;
  
  @StringRes
  public static final int only_carryOn_return = 2132019753;
  
  @StringRes
  public static final int only_families_can = 2132019754;
  
  @StringRes
  public static final int onto_next_step = 2132019755;
  
  @StringRes
  public static final int onto_next_step_without_arrow_uppercase = 2132019756;
  
  @StringRes
  public static final int open_settings = 2132019757;
  
  @StringRes
  public static final int or = 2132019758;
  
  @StringRes
  public static final int order_criteria = 2132019759;
  
  @StringRes
  public static final int origin_baggage = 2132019760;
  
  @StringRes
  public static final int origin_point_select = 2132019761;
  
  @StringRes
  public static final int origin_point_text = 2132019762;
  
  @StringRes
  public static final int origin_subtitle = 2132019763;
  
  @StringRes
  public static final int origin_subtitle_bus = 2132019764;
  
  @StringRes
  public static final int origin_title = 2132019765;
  
  @StringRes
  public static final int origin_title_question_mark = 2132019766;
  
  @StringRes
  public static final int other_saved_cards = 2132019767;
  
  /**
   * other_saved_cards is 2132019767 and otp_masterpass_bottom_title is 2132019769, so 2132019768
   * is skipped here.
   */
  @StringRes
  public static final int otp_masterpass_bottom_title = 2132019769;
  
  @StringRes
  public static final int otp_masterpass_detail = 2132019770;
  
  @StringRes
  public static final int otp_masterpass_duration_title = 2132019771;
  
  @StringRes
  public static final int otp_masterpass_resend = 2132019772;
  
  /**
   * otp_masterpass_resend is 2132019772 and outbound_flight_price is 2132019774, so this is one
   * more place where 2132019773 falls between two fields.
   */
  @StringRes
  public static final int outbound_flight_price = 2132019774;
  
  @StringRes
  public static final int outbound_flight_price_return = 2132019775;
  
  @StringRes
  public static final int page = 2132019776;
  
  @StringRes
  public static final int page_title_passenger_count = 2132019777;
  
  @StringRes
  public static final int page_title_passenger_count_multi = 2132019778;
  
  /**
   * The param_ entries are ordinary string resource IDs like the rest. Nothing in this class ties
   * them to request parameters, indexes or timestamps beyond their names.
   */
  @StringRes
  public static final int param_bff_variant = 2132019779;
  
  @StringRes
  public static final int param_index = 2132019780;
  
  @StringRes
  public static final int param_timestamp = 2132019781;
  
  @StringRes
  public static final int passaport_info = 2132019782;
  
  @StringRes
  public static final int passaport_no = 2132019783;
  
  @StringRes
  public static final int passenger = 2132019784;
  
  @StringRes
  public static final int passenger_add_miles_card = 2132019785;
  
  @StringRes
  public static final int passenger_add_passport = 2132019786;
  
  @StringRes
  public static final int passenger_count = 2132019787;
  
  @StringRes
  public static final int passenger_details = 2132019788;
  
  @StringRes
  public static final int passenger_dogum_tarihi = 2132019789;
  
  @StringRes
  public static final int passenger_info_warning_text = 2132019790;
  
  @StringRes
  public static final int passenger_information = 2132019791;
  
  @StringRes
  public static final int passenger_lastname = 2132019792;
  
  @StringRes
  public static final int passenger_removed_succesfully = 2132019793;
  
  @StringRes
  public static final int passenger_selection_common = 2132019794;
  
  @StringRes
  public static final int passenger_type_adult = 2132019795;
  
  @StringRes
  public static final int passenger_type_baby = 2132019796;
  
  @StringRes
  public static final int passenger_type_child = 2132019797;
  
  @StringRes
  public static final int passenger_type_dec_baby = 2132019798;
  
  @StringRes
  public static final int passenger_type_dec_child = 2132019799;
  
  @StringRes
  public static final int passenger_type_dec_student = 2132019800;
  
  @StringRes
  public static final int passenger_type_senior = 2132019801;
  
  @StringRes
  public static final int passenger_type_student = 2132019802;
  
  @StringRes
  public static final int passenger_view_birthdate = 2132019803;
  
  @StringRes
  public static final int passenger_view_citizen_number = 2132019804;
  
  @StringRes
  public static final int passenger_view_lastname = 2132019805;
  
  @StringRes
  public static final int passenger_view_name = 2132019806;
  
  @StringRes
  public static final int passenger_view_tc_button = 2132019807;
  
  @StringRes
  public static final int passport_add_button = 2132019808;
  
  @StringRes
  public static final int passport_country = 2132019809;
  
  @StringRes
  public static final int passport_information = 2132019810;
  
  @StringRes
  public static final int passport_information_camel_case = 2132019811;
  
  @StringRes
  public static final int passport_list_add_passport = 2132019812;
  
  @StringRes
  public static final int passport_number = 2132019813;
  
  @StringRes
  public static final int passports_passport_country_label = 2132019814;
  
  @StringRes
  public static final int passports_passport_country_title_label = 2132019815;
  
  @StringRes
  public static final int passports_passport_date_label = 2132019816;
  
  @StringRes
  public static final int passports_passport_date_title_label = 2132019817;
  
  @StringRes
  public static final int passports_passportno_label = 2132019818;
  
  @StringRes
  public static final int passports_passportno_title_label = 2132019819;
  
  @StringRes
  public static final int password = 2132019820;
  
  @StringRes
  public static final int password_change_fill_all_fields = 2132019821;
  
  @StringRes
  public static final int password_changed_successfully = 2132019822;
  
  @StringRes
  public static final int password_not_valid_message = 2132019823;
  
  @StringRes
  public static final int password_rules_message = 2132019824;
  
  @StringRes
  public static final int password_toggle_content_description = 2132019825;
  
  @StringRes
  public static final int password_validation_digit_char = 2132019826;
  
  @StringRes
  public static final int password_validation_length = 2132019827;
  
  @StringRes
  public static final int password_validation_lower_char = 2132019828;
  
  @StringRes
  public static final int password_validation_special_char = 2132019829;
  
  @StringRes
  public static final int password_validation_upper_char = 2132019830;
  
  @StringRes
  public static final int passwords_do_not_match = 2132019831;
  
  @StringRes
  public static final int past_campaign_title = 2132019832;
  
  /**
   * The path_password_ entries are also string resource IDs. Only their int values are held here.
   */
  @StringRes
  public static final int path_password_eye = 2132019833;
  
  @StringRes
  public static final int path_password_eye_mask_strike_through = 2132019834;
  
  @StringRes
  public static final int path_password_eye_mask_visible = 2132019835;
  
  @StringRes
  public static final int path_password_strike_through = 2132019836;
  
  @StringRes
  public static final int pay = 2132019837;
  
  @StringRes
  public static final int pay_now_big = 2132019838;
  
  @StringRes
  public static final int pay_upper = 2132019839;
  
  @StringRes
  public static final int pay_with_masterpass = 2132019840;
  
  @StringRes
  public static final int pay_with_masterpass_approve_button = 2132019841;
  
  @StringRes
  public static final int pay_with_masterpass_detail = 2132019842;
  
  @StringRes
  public static final int pay_with_masterpass_reject_button = 2132019843;
  
  @StringRes
  public static final int payment_activity_title = 2132019844;
  
  @StringRes
  public static final int payment_agreement_error = 2132019845;
  
  @StringRes
  public static final int payment_agreement_message = 2132019846;
  
  @StringRes
  public static final int payment_agreement_privacy_link_text = 2132019847;
  
  @StringRes
  public static final int payment_agreement_rules_link_text = 2132019848;
  
  /**
   * Names such as payment_aydinlatma_metni_ and passenger_dogum_tarihi keep their non-English
   * words. Callers must use them exactly as spelled, or the reference will not compile.
   */
  @StringRes
  public static final int payment_aydinlatma_metni_agreement_link_text = 2132019849;
  
  @StringRes
  public static final int payment_aydinlatma_metni_full_text = 2132019850;
  
  @StringRes
  public static final int payment_aydinlatma_metni_link_part = 2132019851;
  
  @StringRes
  public static final int payment_back_pressed = 2132019852;
  
  @StringRes
  public static final int payment_back_pressed_new = 2132019853;
  
  @StringRes
  public static final int payment_card_point_title = 2132019854;
  
  @StringRes
  public static final int payment_cardpoint_balance = 2132019855;
  
  @StringRes
  public static final int payment_check_masterpass = 2132019856;
  
  @StringRes
  public static final int payment_completed = 2132019857;
  
  @StringRes
  public static final int payment_credit_card_holder_name = 2132019858;
  
  @StringRes
  public static final int payment_finalize_generic_error = 2132019859;
  
  @StringRes
  public static final int payment_generic_error = 2132019860;
  
  @StringRes
  public static final int payment_installment_applied = 2132019861;
  
  /**
   * This is the last field in the class, at 2132019862. A field added after it is bound by the
   * same rules: a unique name and a fixed constant, which every reader copies at compile time.
   */
  @StringRes
  public static final int payment_installment_combo_title = 2132019862;
}
