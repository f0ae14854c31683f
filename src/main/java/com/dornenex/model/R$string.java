/*
 * Defines a table of named int constants and nothing else: each name gets one public static final
 * int, and there are no methods, no mutable state and no required call order. Other code reads a
 * number by naming the field, and because each initializer is a constant expression, the compiler
 * copies the number into the calling class. All 785 values share the upper half 0x7f14, and the
 * lower half rises from 0x0000 to 0x08e7 down the listing, with a few stretches skipped. Names run
 * in character-code order, so sorting the names and sorting the values give the same sequence.
 */
package com.dornenex.model;

/**
 * The class is final, so it cannot be subclassed, and every field is static, so callers never need
 * an instance; a read looks like R$string.add. The dollar sign is an ordinary identifier character
 * in Java source, so R$string is this top-level class's whole simple name.
 */
public final class R$string {
  /**
   * This is the lowest value, 0x7f140000, which is 2132017152 in decimal: 0x7f times 2^24 gives
   * 2130706432, and 0x14 times 2^16 adds 1310720. The top byte 0x7f is below 0x80, so this value
   * and every later one stays positive as a signed int, and < or > compare them in plain numeric
   * order.
   */
  public static final int Direct = 0x7f140000;

  /**
   * Each constant here is a compile-time constant, so it can serve as a switch case label. For the
   * same reason, changing this number to anything other than 0x7f140001 has no effect on an
   * already-compiled caller until that caller is rebuilt.
   */
  public static final int NAVIGATE_TO_RESERVATION_RESULT_BUTTON_TITLE = 0x7f140001;

  /**
   * SwitchOff takes 0x7f140002, just before SwitchOn at 0x7f140003, because at the first differing
   * character 'F' (0x46) sorts ahead of 'n' (0x6e).
   */
  public static final int PriceAlert_SwitchOff = 0x7f140002;

  public static final int PriceAlert_SwitchOn = 0x7f140003;

  /**
   * The BUY_NOW_BUTTON_TITLE name gets 0x7f140004, ahead of the shorter BUY_NOW_TITLE at
   * 0x7f140005, because after the shared BUY_NOW_ part 'B' (0x42) comes before 'T' (0x54); length
   * plays no part.
   */
  public static final int RESERVATION_RESULT_BUY_NOW_BUTTON_TITLE = 0x7f140004;

  public static final int RESERVATION_RESULT_BUY_NOW_TITLE = 0x7f140005;

  public static final int RESERVATION_RESULT_EMAIL_TITLE = 0x7f140006;

  public static final int RESERVATION_RESULT_SEARCH_FLIGHT_INFO = 0x7f140007;

  public static final int RESERVATION_RESULT_SPAM_INFO = 0x7f140008;

  public static final int RESERVATION_RESULT_SUCCESS_TITLE = 0x7f140009;

  /**
   * This is the first name starting with a lowercase letter. Uppercase letters sort before
   * lowercase by character code, so the ten uppercase-led names above took 0x0000 through 0x0009,
   * and this name gets 0x000a, which is 10.
   */
  public static final int a_while = 0x7f14000a;

  /**
   * A run of 27 constants sharing the abc_ prefix starts here, from 0x7f14000b to 0x7f140025, each
   * one above the last: 0x25 minus 0x0b is 26, plus one for the first entry gives 27. Nothing in
   * this class groups them beyond that shared prefix.
   */
  public static final int abc_action_bar_home_description = 0x7f14000b;

  public static final int abc_action_bar_up_description = 0x7f14000c;

  public static final int abc_action_menu_overflow_description = 0x7f14000d;

  public static final int abc_action_mode_done = 0x7f14000e;

  public static final int abc_activity_chooser_view_see_all = 0x7f14000f;

  public static final int abc_activitychooserview_choose_application = 0x7f140010;

  public static final int abc_capital_off = 0x7f140011;

  public static final int abc_capital_on = 0x7f140012;

  public static final int abc_menu_alt_shortcut_label = 0x7f140013;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f140014;

  public static final int abc_menu_delete_shortcut_label = 0x7f140015;

  public static final int abc_menu_enter_shortcut_label = 0x7f140016;

  public static final int abc_menu_function_shortcut_label = 0x7f140017;

  public static final int abc_menu_meta_shortcut_label = 0x7f140018;

  public static final int abc_menu_shift_shortcut_label = 0x7f140019;

  public static final int abc_menu_space_shortcut_label = 0x7f14001a;

  public static final int abc_menu_sym_shortcut_label = 0x7f14001b;

  public static final int abc_prepend_shortcut_label = 0x7f14001c;

  public static final int abc_search_hint = 0x7f14001d;

  public static final int abc_searchview_description_clear = 0x7f14001e;

  public static final int abc_searchview_description_query = 0x7f14001f;

  public static final int abc_searchview_description_search = 0x7f140020;

  public static final int abc_searchview_description_submit = 0x7f140021;

  public static final int abc_searchview_description_voice = 0x7f140022;

  public static final int abc_shareactionprovider_share_with = 0x7f140023;

  public static final int abc_shareactionprovider_share_with_application = 0x7f140024;

  public static final int abc_toolbar_collapse_description = 0x7f140025;

  /**
   * The about_ names start at 0x7f140026, directly after the abc_ run, because 'o' sorts after 'b'
   * at the third character.
   */
  public static final int about_campaign_txt = 0x7f140026;

  public static final int about_fragment_subtitle = 0x7f140027;

  public static final int about_screen_description_app_gallery = 0x7f140028;

  public static final int about_screen_description_play_store = 0x7f140029;

  public static final int about_url = 0x7f14002a;

  public static final int about_url_new = 0x7f14002b;

  public static final int about_us_usage_rules_url = 0x7f14002c;

  public static final int accessibility_arrival_place = 0x7f14002d;

  public static final int accessibility_arrival_place_selected = 0x7f14002e;

  public static final int accessibility_clear_return = 0x7f14002f;

  public static final int accessibility_continue_for_passenger_info = 0x7f140030;

  public static final int accessibility_continue_to_payment = 0x7f140031;

  public static final int accessibility_departure_place = 0x7f140032;

  public static final int accessibility_departure_place_selected = 0x7f140033;

  public static final int accessibility_encoin = 0x7f140034;

  public static final int accessibility_expiration_date_year = 0x7f140035;

  public static final int accessibility_expiration_month = 0x7f140036;

  public static final int accessibility_flight_details = 0x7f140037;

  public static final int accessibility_left_menu = 0x7f140038;

  public static final int accessibility_loading_search_results = 0x7f140039;

  public static final int accessibility_next_day = 0x7f14003a;

  public static final int accessibility_non_turkish_citizen = 0x7f14003b;

  public static final int accessibility_notification_count = 0x7f14003c;

  public static final int accessibility_notifications = 0x7f14003d;

  public static final int accessibility_one_way = 0x7f14003e;

  public static final int accessibility_only_direct_flights = 0x7f14003f;

  public static final int accessibility_origin_results_shown = 0x7f140040;

  public static final int accessibility_previous_day = 0x7f140041;

  public static final int accessibility_previous_screen = 0x7f140042;

  public static final int accessibility_redirecting_to_flight_info_screen = 0x7f140043;

  public static final int accessibility_return_results_shown = 0x7f140044;

  public static final int accessibility_select_passenger = 0x7f140045;

  public static final int accessibility_service_enabled = 0x7f140046;

  public static final int accessibility_share = 0x7f140047;

  public static final int accessibility_two_way = 0x7f140048;

  /**
   * This name lands after accessibility_two_way because the two spellings first differ at the
   * eighth character, where 'l' follows 'b'; it takes the next value, 0x7f140049.
   */
  public static final int accessilibity = 0x7f140049;

  public static final int accommodation_tax_included = 0x7f14004a;

  public static final int account_bt_search_history_click = 0x7f14004b;

  public static final int account_bt_search_history_imp = 0x7f14004c;

  public static final int account_campaign_copy_clicked = 0x7f14004d;

  /**
   * account_delete_conditions sits between the campaign and search-history names only because 'd'
   * falls between 'c' and 'f' at the ninth character. Its value 0x7f14004e carries no grouping
   * with the delete-related names further down.
   */
  public static final int account_delete_conditions = 0x7f14004e;

  public static final int account_ft_search_history_click = 0x7f14004f;

  public static final int account_ft_search_history_imp = 0x7f140050;

  public static final int account_ht_search_history_click = 0x7f140051;

  public static final int account_ht_search_history_imp = 0x7f140052;

  public static final int account_info_permission_false = 0x7f140053;

  public static final int account_info_permission_false_saved = 0x7f140054;

  public static final int account_info_permission_true = 0x7f140055;

  public static final int account_info_permission_true_saved = 0x7f140056;

  public static final int account_non_login_header_text = 0x7f140057;

  public static final int account_password_change_click = 0x7f140058;

  public static final int account_password_change_error = 0x7f140059;

  public static final int account_password_change_error_current_incorrect = 0x7f14005a;

  public static final int account_password_change_error_new_mismatch = 0x7f14005b;

  public static final int account_password_change_success = 0x7f14005c;

  public static final int account_rc_search_history_click = 0x7f14005d;

  public static final int account_rc_search_history_imp = 0x7f14005e;

  public static final int account_ts_search_history_click = 0x7f14005f;

  public static final int account_ts_search_history_imp = 0x7f140060;

  /**
   * acount_holder_text follows every account_ name, at 0x7f140061 after 0x7f140060, because at the
   * third character 'o' sorts after the 'c' of account.
   */
  public static final int acount_holder_text = 0x7f140061;

  public static final int action = 0x7f140062;

  public static final int actual_campaign_title = 0x7f140063;

  /**
   * A bare name sorts before every longer name it prefixes, so add at 0x7f140064 comes ahead of
   * all the add_ constants that follow.
   */
  public static final int add = 0x7f140064;

  public static final int add_baggage_subtitle = 0x7f140065;

  public static final int add_billing_information = 0x7f140066;

  public static final int add_button = 0x7f140067;

  public static final int add_cabin_baggage = 0x7f140068;

  public static final int add_card_fragment_title = 0x7f140069;

  public static final int add_favorites = 0x7f14006a;

  public static final int add_hes_code = 0x7f14006b;

  public static final int add_mile_card_add_button = 0x7f14006c;

  public static final int add_mile_card_delete_button = 0x7f14006d;

  public static final int add_mile_card_mile_card_no = 0x7f14006e;

  public static final int add_mile_card_mile_card_program = 0x7f14006f;

  public static final int add_mile_card_title = 0x7f140070;

  public static final int add_miles_card = 0x7f140071;

  public static final int add_miles_card_lower_case = 0x7f140072;

  public static final int add_new_card_title = 0x7f140073;

  public static final int add_new_mile_cards = 0x7f140074;

  public static final int add_new_passport = 0x7f140075;

  public static final int add_passport = 0x7f140076;

  public static final int add_passport_add_button = 0x7f140077;

  public static final int add_passport_country = 0x7f140078;

  public static final int add_passport_country_lowercase = 0x7f140079;

  public static final int add_passport_country_text = 0x7f14007a;

  public static final int add_passport_day_text = 0x7f14007b;

  public static final int add_passport_delete_button = 0x7f14007c;

  public static final int add_passport_expiration_date = 0x7f14007d;

  public static final int add_passport_expiration_date_lower = 0x7f14007e;

  public static final int add_passport_info = 0x7f14007f;

  public static final int add_passport_missing_fields = 0x7f140080;

  public static final int add_passport_missing_fields_new = 0x7f140081;

  public static final int add_passport_no = 0x7f140082;

  /**
   * The three passport number names show how digits and underscores place a name: add_passport_no
   * (0x82), then add_passport_no2 (0x83), then add_passport_no_uppercase (0x84), because '2' is
   * 0x32 and '_' is 0x5f.
   */
  public static final int add_passport_no2 = 0x7f140083;

  public static final int add_passport_no_uppercase = 0x7f140084;

  public static final int add_passport_passport_no_text = 0x7f140085;

  public static final int add_ticket_refund_assurance = 0x7f140086;

  public static final int add_to_passenger_list = 0x7f140087;

  public static final int added_new_mile_card = 0x7f140088;

  public static final int added_new_passport = 0x7f140089;

  public static final int addition = 0x7f14008a;

  public static final int additional_products_page_title = 0x7f14008b;

  public static final int additional_to_all_discounts = 0x7f14008c;

  public static final int adjust_deffered_link = 0x7f14008d;

  public static final int adult_index = 0x7f14008e;

  public static final int adult_passenger = 0x7f14008f;

  /**
   * This is the last value of the first unbroken stretch, 0x7f140090 (2132017296). Counting down
   * from 0x7f140000, that stretch holds 145 consecutive values.
   */
  public static final int adult_passenger_new = 0x7f140090;

  /**
   * The value jumps here from 0x7f140090 to 0x7f1400b5, a difference of 37, so the 36 values
   * 0x7f140091 through 0x7f1400b4 are held by no constant in this class. A new constant must not
   * reuse a value already held by another name, or both names would read as the same number.
   */
  public static final int ago = 0x7f1400b5;

  public static final int airlines_name_item_description = 0x7f1400b6;

  public static final int airports_no_record_general_message = 0x7f1400b7;

  public static final int aj_code = 0x7f1400b8;

  /**
   * all at 0x7f1400b9 comes before every all_ name, as a prefix always does. all_text at
   * 0x7f1400d4 then follows the all_ names beginning with letters before 't'.
   */
  public static final int all = 0x7f1400b9;

  public static final int all_account_campaign_click = 0x7f1400ba;

  public static final int all_account_download_wingie_button_click = 0x7f1400bb;

  public static final int all_account_favorite_clicked = 0x7f1400bc;

  public static final int all_account_language_click = 0x7f1400bd;

  public static final int all_all_campaign_domain_tab_click = 0x7f1400be;

  public static final int all_bottom_menu_campaign_click = 0x7f1400bf;

  public static final int all_campaign_detail_imp = 0x7f1400c0;

  public static final int all_campaign_homepage_imp = 0x7f1400c1;

  public static final int all_campaign_use_campaign_button_click = 0x7f1400c2;

  public static final int all_cards_have_interest_free_installment = 0x7f1400c3;

  public static final int all_coupon_detail_link_click = 0x7f1400c4;

  public static final int all_coupon_empty_login_click = 0x7f1400c5;

  public static final int all_coupon_empty_login_imp = 0x7f1400c6;

  public static final int all_coupon_modal_copy_button_click = 0x7f1400c7;

  public static final int all_coupon_modal_imp = 0x7f1400c8;

  public static final int all_coupon_use_button_click = 0x7f1400c9;

  public static final int all_delete_account_button_click = 0x7f1400ca;

  public static final int all_delete_account_cancel_button_click = 0x7f1400cb;

  public static final int all_delete_account_modal_imp = 0x7f1400cc;

  public static final int all_masterpass_add_new_card_click = 0x7f1400cd;

  public static final int all_masterpass_save_card_click = 0x7f1400ce;

  public static final int all_masterpass_saved_card_click = 0x7f1400cf;

  public static final int all_notification_push_message_click = 0x7f1400d0;

  public static final int all_notification_push_message_shown = 0x7f1400d1;

  public static final int all_payment_ykb_checkbox_click = 0x7f1400d2;

  public static final int all_res_subscription_checkbox_click = 0x7f1400d3;

  public static final int all_text = 0x7f1400d4;

  public static final int all_world_subtitle = 0x7f1400d5;

  public static final int all_world_title = 0x7f1400d6;

  public static final int allianz_price_default = 0x7f1400d7;

  public static final int alternative_airport_item_prices_start_from = 0x7f1400d8;

  public static final int alternative_airports = 0x7f1400d9;

  public static final int alternative_dates = 0x7f1400da;

  public static final int ancillar_apply_to_all = 0x7f1400db;

  public static final int ancillary_upgrade_title = 0x7f1400dc;

  public static final int androidx_startup = 0x7f1400dd;

  public static final int api_not_available_detail = 0x7f1400de;

  public static final int api_not_available_title = 0x7f1400df;

  public static final int app_add_payment_info = 0x7f1400e0;

  /**
   * This identifier contains a non-ASCII letter, which Java allows in names. The compiler must
   * read this file in the encoding it was saved in, such as UTF-8; otherwise the name turns into
   * different characters and references from other files no longer match it.
   */
  public static final int app_aramalarım = 0x7f1400e1;

  public static final int app_begin_chechout = 0x7f1400e2;

  public static final int app_biletlerim = 0x7f1400e3;

  public static final int app_bireysel_fatura_ekle = 0x7f1400e4;

  public static final int app_config_saved = 0x7f1400e5;

  public static final int app_config_title = 0x7f1400e6;

  public static final int app_contact = 0x7f1400e7;

  public static final int app_ecommerce_purchase = 0x7f1400e8;

  /**
   * The accented letter in this name never decides its place, because app_ecommerce_purchase and
   * app_fatura_bilgileri already differ from it at the sixth and fifth characters. It therefore
   * sits at 0x7f1400e9, between 0x7f1400e8 and 0x7f1400ea.
   */
  public static final int app_encüzdan = 0x7f1400e9;

  public static final int app_fatura_bilgileri = 0x7f1400ea;

  public static final int app_fiyat_alarmlarım = 0x7f1400eb;

  public static final int app_flight_list_donus = 0x7f1400ec;

  public static final int app_flight_list_gidis_domestic = 0x7f1400ed;

  public static final int app_flight_list_gidis_domestic_oneway = 0x7f1400ee;

  public static final int app_flight_list_gidis_international = 0x7f1400ef;

  /**
   * This name follows the gidis_ names at 0x7f1400ed to 0x7f1400ef because at the first differing
   * character 'y' sorts after 'g'. It takes 0x7f1400f0.
   */
  public static final int app_flight_list_yurt_dısı_gidis_donus = 0x7f1400f0;

  public static final int app_invoice = 0x7f1400f1;

  public static final int app_islem_yok = 0x7f1400f2;

  public static final int app_kayıtlı_kartlarım = 0x7f1400f3;

  public static final int app_kayıtlı_yolcular = 0x7f1400f4;

  public static final int app_kurumsal_fatura_ekle = 0x7f1400f5;

  public static final int app_loading = 0x7f1400f6;

  public static final int app_menu = 0x7f1400f7;

  public static final int app_name = 0x7f1400f8;

  public static final int app_profil_bilet_iptal_pnr = 0x7f1400f9;

  public static final int app_profil_online_check_in = 0x7f1400fa;

  public static final int app_profil_online_check_in_pnr = 0x7f1400fb;

  public static final int app_profil_online_check_off = 0x7f1400fc;

  public static final int app_profil_pnr_sorgula = 0x7f1400fd;

  public static final int app_profil_sifremi_sifirla = 0x7f1400fe;

  public static final int app_rating_can_be_better = 0x7f1400ff;

  public static final int app_rating_perfect = 0x7f140100;

  public static final int app_ratings_detail = 0x7f140101;

  public static final int app_ratings_not_now = 0x7f140102;

  public static final int app_ratings_title = 0x7f140103;

  public static final int app_rezervasyon = 0x7f140104;

  public static final int app_rezervasyon_success = 0x7f140105;

  /**
   * This name sorts after app_rezervasyon_success at 0x7f140105 because '_' (0x5f) sorts before
   * 'l' (0x6c); it gets 0x7f140106.
   */
  public static final int app_rezervasyonlarım = 0x7f140106;

  public static final int app_search = 0x7f140107;

  public static final int app_search_share = 0x7f140108;

  public static final int app_search_share_bus = 0x7f140109;

  public static final int app_select_destination = 0x7f14010a;

  public static final int app_select_destination_return = 0x7f14010b;

  public static final int app_signup = 0x7f14010c;

  public static final int app_skip_login = 0x7f14010d;

  public static final int app_skip_signup = 0x7f14010e;

  public static final int app_success = 0x7f14010f;

  public static final int app_version = 0x7f140110;

  public static final int app_view_item = 0x7f140111;

  public static final int app_view_search_results = 0x7f140112;

  public static final int app_yolcu_ekle = 0x7f140113;

  /**
   * appbar_ follows every app_ name because '_' (0x5f) sorts ahead of 'b' (0x62) at the fourth
   * character. apply then follows appbar because 'b' comes before 'l'.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f140114;

  public static final int apply = 0x7f140115;

  public static final int apply_all_campaigns = 0x7f140116;

  public static final int apply_uppercase = 0x7f140117;

  public static final int are_you_sure_to_leave_the_page = 0x7f140118;

  public static final int ask_notification_permission = 0x7f140119;

  public static final int assess_us = 0x7f14011a;

  public static final int assurance_dornenex = 0x7f14011b;

  public static final int attention_please = 0x7f14011c;

  /**
   * The value jumps again, from attention_please at 0x7f14011c to 0x7f14011e, so 0x7f14011d is
   * held by no constant in this class. The 104 values from 0x7f1400b5 to 0x7f14011c form one
   * unbroken stretch.
   */
  public static final int average = 0x7f14011e;

  public static final int aydinlatma_metni_agreement_link_text = 0x7f14011f;

  public static final int aydinlatma_metni_full_text = 0x7f140120;

  public static final int aydinlatma_metni_link_part = 0x7f140121;

  public static final int aydinlatma_metni_url = 0x7f140122;

  public static final int baby_passenger = 0x7f140123;

  public static final int baby_passenger_new = 0x7f140124;

  public static final int back = 0x7f140125;

  public static final int back_button = 0x7f140126;

  public static final int back_home_page = 0x7f140127;

  public static final int back_page = 0x7f140128;

  public static final int back_to_search_result = 0x7f140129;

  public static final int bad = 0x7f14012a;

  public static final int baggage_free = 0x7f14012b;

  public static final int baggage_info = 0x7f14012c;

  public static final int baggage_size = 0x7f14012d;

  public static final int base_price = 0x7f14012e;

  public static final int beaches = 0x7f14012f;

  public static final int bigger_char = 0x7f140130;

  public static final int birth_date_common = 0x7f140131;

  public static final int birth_date_common_hotel = 0x7f140132;

  public static final int birth_date_common_semicolon = 0x7f140133;

  public static final int bkm_message = 0x7f140134;

  public static final int blank_url = 0x7f140135;

  public static final int blocked_user_screen_shown = 0x7f140136;

  public static final int blocked_user_screen_try_again_clicked = 0x7f140137;

  public static final int boarding_service = 0x7f140138;

  public static final int book_reservation_info_message = 0x7f140139;

  public static final int book_reservation_payment_message = 0x7f14013a;

  public static final int book_reservation_success_message = 0x7f14013b;

  public static final int bottom_account_title = 0x7f14013c;

  public static final int bottom_favorites_title = 0x7f14013d;

  public static final int bottom_quick_operations_my_travels = 0x7f14013e;

  public static final int bottom_quick_operations_title = 0x7f14013f;

  public static final int bottom_search_title = 0x7f140140;

  /**
   * bottom_sheet_behavior and bottom_travels_title differ at the eighth character, where 's' comes
   * before 't'. All bottomsheet_ names come after both, because the underscore in bottom_ sorts
   * before the 's' in bottomsheet.
   */
  public static final int bottom_sheet_behavior = 0x7f140141;

  public static final int bottom_travels_title = 0x7f140142;

  public static final int bottomsheet_action_collapse = 0x7f140143;

  public static final int bottomsheet_action_expand = 0x7f140144;

  public static final int bottomsheet_action_expand_halfway = 0x7f140145;

  public static final int bottomsheet_drag_handle_clicked = 0x7f140146;

  public static final int bottomsheet_drag_handle_content_description = 0x7f140147;

  public static final int browse_rooms = 0x7f140148;

  /**
   * btThankYou names, with an uppercase 'T' (0x54), sort before every bt_ name, because '_' is
   * 0x5f. They still follow browse_rooms, since 'r' sorts before 't' at the second character.
   */
  public static final int btThankYouAddCalender = 0x7f140149;

  public static final int btThankYouAddCalenderDismiss = 0x7f14014a;

  public static final int btThankYouAddCalenderModalOpened = 0x7f14014b;

  public static final int btThankYouAddCalenderPermission = 0x7f14014c;

  public static final int bt_arrival_service_viewed = 0x7f14014d;

  public static final int bt_arrival_shuttle_checked = 0x7f14014e;

  public static final int bt_arrivalshuttleselected = 0x7f14014f;

  public static final int bt_back_passenger = 0x7f140150;

  public static final int bt_back_payment = 0x7f140151;

  public static final int bt_back_search = 0x7f140152;

  public static final int bt_copy_call_center = 0x7f140153;

  public static final int bt_copy_pnr_clicked = 0x7f140154;

  public static final int bt_cvv_error = 0x7f140155;

  public static final int bt_departure_shuttle_checked = 0x7f140156;

  public static final int bt_departure_shuttle_selected = 0x7f140157;

  public static final int bt_departure_shuttle_viewed = 0x7f140158;

  public static final int bt_details_gender_f = 0x7f140159;

  public static final int bt_details_gender_m = 0x7f14015a;

  public static final int bt_details_stations = 0x7f14015b;

  public static final int bt_filter_destination = 0x7f14015c;

  public static final int bt_filter_destination_applied = 0x7f14015d;

  public static final int bt_filter_firm = 0x7f14015e;

  public static final int bt_filter_firm_applied = 0x7f14015f;

  public static final int bt_filter_origin = 0x7f140160;

  public static final int bt_filter_origin_applied = 0x7f140161;

  public static final int bt_filter_price = 0x7f140162;

  public static final int bt_filter_price_applied = 0x7f140163;

  public static final int bt_filter_seating = 0x7f140164;

  public static final int bt_filter_seating_applied = 0x7f140165;

  public static final int bt_filter_sort = 0x7f140166;

  public static final int bt_filter_sort_applied = 0x7f140167;

  public static final int bt_filter_time = 0x7f140168;

  public static final int bt_filter_time_applied = 0x7f140169;

  public static final int bt_finalize_error = 0x7f14016a;

  public static final int bt_from_modal = 0x7f14016b;

  public static final int bt_from_modal_will_select = 0x7f14016c;

  /**
   * The value skips 0x7f14016d, rising from bt_from_modal_will_select at 0x7f14016c to bt_home at
   * 0x7f14016e. The stretch from average to that point holds 79 consecutive values.
   */
  public static final int bt_home = 0x7f14016e;

  public static final int bt_home_campaign_banner_click = 0x7f14016f;

  public static final int bt_home_campaign_banner_shown = 0x7f140170;

  public static final int bt_home_search_history_clear_button = 0x7f140171;

  public static final int bt_home_search_history_click = 0x7f140172;

  public static final int bt_home_search_history_shown = 0x7f140173;

  public static final int bt_my_coupons = 0x7f140174;

  public static final int bt_my_trip = 0x7f140175;

  public static final int bt_next_day = 0x7f140176;

  public static final int bt_passenger_bus_detail = 0x7f140177;

  public static final int bt_passenger_details = 0x7f140178;

  public static final int bt_payment = 0x7f140179;

  public static final int bt_payment_back_detail_view = 0x7f14017a;

  public static final int bt_payment_bus_detail = 0x7f14017b;

  public static final int bt_payment_campaign_applied = 0x7f14017c;

  public static final int bt_payment_campaign_tapped = 0x7f14017d;

  public static final int bt_payment_continue_payment_click = 0x7f14017e;

  public static final int bt_payment_enc = 0x7f14017f;

  public static final int bt_payment_fin_error_modal_shown = 0x7f140180;

  public static final int bt_payment_fin_error_refund_to_card_button_clicked = 0x7f140181;

  public static final int bt_payment_fin_error_refund_to_wallet_button_clicked = 0x7f140182;

  public static final int bt_payment_fin_error_search_again_button_clicked = 0x7f140183;

  public static final int bt_payment_log = 0x7f140184;

  public static final int bt_payment_return_to_search_click = 0x7f140185;

  public static final int bt_payment_saveprofile = 0x7f140186;

  public static final int bt_pnr_query = 0x7f140187;

  public static final int bt_prev_day = 0x7f140188;

  public static final int bt_reservation_big_warning = 0x7f140189;

  public static final int bt_reservation_payment_button_tapped = 0x7f14018a;

  public static final int bt_search_all_list_view_clicked = 0x7f14018b;

  public static final int bt_search_button_clicked = 0x7f14018c;

  public static final int bt_search_campaign_applied = 0x7f14018d;

  public static final int bt_search_campaign_removed = 0x7f14018e;

  public static final int bt_search_departure_terminal_did_selected = 0x7f14018f;

  public static final int bt_search_departure_terminal_will_select = 0x7f140190;

  public static final int bt_search_direction_swap = 0x7f140191;

  public static final int bt_search_domestic = 0x7f140192;

  public static final int bt_search_gift_box_click = 0x7f140193;

  public static final int bt_search_gift_box_close_click = 0x7f140194;

  public static final int bt_search_gift_box_join_campaign_click = 0x7f140195;

  public static final int bt_search_gift_box_modal_close_click = 0x7f140196;

  public static final int bt_search_gift_box_modal_imp = 0x7f140197;

  public static final int bt_search_result_change_search = 0x7f140198;

  /**
   * The six seat alarm names come before bt_search_seats because after the shared bt_search_seat
   * part '_' sorts before 's'. They take 0x7f140199 through 0x7f14019e.
   */
  public static final int bt_search_seat_alarm_duplicate = 0x7f140199;

  public static final int bt_search_seat_alarm_initiate = 0x7f14019a;

  public static final int bt_search_seat_alarm_no_trip_found = 0x7f14019b;

  public static final int bt_search_seat_alarm_seats_gone = 0x7f14019c;

  public static final int bt_search_seat_alarm_submit = 0x7f14019d;

  public static final int bt_search_seat_alarm_success = 0x7f14019e;

  public static final int bt_search_seats = 0x7f14019f;

  public static final int bt_search_select = 0x7f1401a0;

  public static final int bt_search_sponsor_click = 0x7f1401a1;

  public static final int bt_search_sponsor_shown_imp = 0x7f1401a2;

  public static final int bt_search_suggested_bus_click = 0x7f1401a3;

  public static final int bt_search_suggested_bus_close = 0x7f1401a4;

  public static final int bt_search_suggested_bus_imp = 0x7f1401a5;

  public static final int bt_seats_continue_button_clicked = 0x7f1401a6;

  /**
   * bt_thank_you_ names sort before bt_thankyou names because '_' (0x5f) precedes 'y' (0x79) at
   * the ninth character. That is why the thankyou group starts at 0x7f1401aa.
   */
  public static final int bt_thank_you_find_car_button = 0x7f1401a7;

  public static final int bt_thank_you_find_hotel_button = 0x7f1401a8;

  public static final int bt_thank_you_share_button_click = 0x7f1401a9;

  public static final int bt_thankyou = 0x7f1401aa;

  public static final int bt_thankyou_call_phone = 0x7f1401ab;

  public static final int bt_thankyou_login = 0x7f1401ac;

  public static final int bt_thankyou_member = 0x7f1401ad;

  public static final int bt_thankyou_save_masterpass = 0x7f1401ae;

  public static final int bt_to_modal = 0x7f1401af;

  public static final int bt_to_modal_will_select = 0x7f1401b0;

  public static final int bt_ty_rating_excellent_click = 0x7f1401b1;

  public static final int bt_ty_rating_make_better_click = 0x7f1401b2;

  public static final int bt_ty_search_return_button = 0x7f1401b3;

  public static final int bt_wallet_ty = 0x7f1401b4;

  public static final int bt_web_app_success = 0x7f1401b5;

  public static final int bt_web_payment = 0x7f1401b6;

  /**
   * This is the highest value before the largest jump: 0x7f1401b7, which is 2132017591 in decimal
   * and 439 above the first constant.
   */
  public static final int bus = 0x7f1401b7;


    /**
     * The value leaps from 0x7f1401b7 to 0x7f140741, a difference of 0x58a, which is 1418. That
     * leaves the 1417 values 0x7f1401b8 through 0x7f140740 unused by any constant here, and names
     * sorting between bus and ht_ would fall into that range.
     */
    public static final int ht_copy_call_center=0x7f140741;

    public static final int ht_detail_accessibility_click=0x7f140742;

    public static final int ht_detail_all_comment_click=0x7f140743;

    public static final int ht_detail_all_concept_info_view=0x7f140744;

    public static final int ht_detail_all_hotel_info_view=0x7f140745;

    public static final int ht_detail_cancel_rules_view=0x7f140746;

    public static final int ht_detail_comment_filter_applied=0x7f140747;

    public static final int ht_detail_comment_sorting_applied=0x7f140748;

    public static final int ht_detail_events_click=0x7f140749;

    public static final int ht_detail_events_view=0x7f14074a;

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

    /**
     * The ht_fav_ names follow every ht_detail_ name because 'f' sorts after 'd' at the fourth
     * character. The last detail name holds 0x7f14075e, so the first fav name gets 0x7f14075f.
     */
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

    public static final int ht_list_view=0x7f140776;

    public static final int ht_map_hotel_card_clicked=0x7f140777;

    public static final int ht_map_search_this_area=0x7f140778;

    public static final int ht_map_view=0x7f140779;

    /**
     * The value skips 0x7f14077a, rising from ht_map_view at 0x7f140779 to ht_my_coupons at
     * 0x7f14077b. The 57 values from 0x7f140741 to 0x7f140779 run without a break.
     */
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

    /**
     * From ht_ty_reference_copied at 0x7f1407a5, the value skips 0x7f1407a6 and 0x7f1407a7 before
     * icon_content_description at 0x7f1407a8.
     */
    public static final int icon_content_description=0x7f1407a8;

    /**
     * Two more values are skipped here, 0x7f1407a9 and 0x7f1407aa. From 0x7f1407ab the next 12
     * names run without a break to 0x7f1407b6.
     */
    public static final int image_can_not_scanned=0x7f1407ab;

    public static final int image_can_not_shared=0x7f1407ac;

    public static final int important_warnings=0x7f1407ad;

    /**
     * in_progress precedes indeterminate because '_' (0x5f) sorts ahead of 'd' (0x64) at the third
     * character, giving 0x7f1407ae and then 0x7f1407af.
     */
    public static final int in_progress=0x7f1407ae;

    public static final int indeterminate=0x7f1407af;

    public static final int individual=0x7f1407b0;

    public static final int individual_lc=0x7f1407b1;

    public static final int individual_tckn=0x7f1407b2;

    public static final int info_latin_error=0x7f1407b3;

    public static final int information_common=0x7f1407b4;

    public static final int inserted=0x7f1407b5;

    public static final int inserted_passenger=0x7f1407b6;

    /**
     * The value jumps from 0x7f1407b6 to 0x7f1407c9, a difference of 0x13, so the 18 values
     * 0x7f1407b7 through 0x7f1407c8 are unused here.
     */
    public static final int insider_notification_circle_color=0x7f1407c9;

    public static final int insider_notification_icon=0x7f1407ca;

    public static final int insider_notification_large_icon=0x7f1407cb;

    /**
     * Another jump, from 0x7f1407cb to 0x7f1407d7, leaves the 11 values 0x7f1407cc through
     * 0x7f1407d6 unused. These insrance_ names sort before installment_ because 'r' precedes 't'
     * at the fourth character.
     */
    public static final int insrance_add_check_box_title=0x7f1407d7;

    public static final int insrance_add_covid_check_box_title=0x7f1407d8;

    /**
     * From 0x7f1407d8 the value jumps to 0x7f1407dc, skipping 0x7f1407d9, 0x7f1407da and
     * 0x7f1407db. A run of 71 consecutive values then starts here and ends at 0x7f140822.
     */
    public static final int installment_diff_line=0x7f1407dc;

    public static final int installment_options=0x7f1407dd;

    public static final int installment_options_message=0x7f1407de;

    public static final int installment_text=0x7f1407df;

    /**
     * instalment_ names follow installment_ names because they first differ at the seventh
     * character, where 'm' comes after 'l'. The first instalment name takes 0x7f1407e0.
     */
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
     * intro_Start_button_text comes before intro_first_content because uppercase 'S' (0x53) sorts
     * ahead of lowercase 'f' (0x66). It therefore gets the lower value, 0x7f1407f0.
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
     * The value skips 0x7f140823 before this run. This first library_ run has 11 names, 0x7f140824
     * through 0x7f14082e, and is the only run here with an _owner entry.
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

    /**
     * The second library_ run holds ten names, 0x7f14082f through 0x7f140838. Those names track
     * the first run's suffixes, but it has no _owner entry, so any code that walks both runs by
     * suffix must allow for one run being shorter.
     */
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

    /**
     * From list_name at 0x7f140839, 104 values run without a break to 0x7f1408a0: 0x8a0 minus
     * 0x839 is 0x67, which is 103, plus one.
     */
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
     * m3_ names come before m3c_ names because '_' (0x5f) sorts ahead of 'c' (0x63) at the third
     * character.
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

    /**
     * The m3c_ run holds 57 consecutive values, 0x7f14085e through 0x7f140896: 0x896 minus 0x85e
     * is 0x38, which is 56, plus one.
     */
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

    /**
     * main_page_ names follow the m3c_ run because the digit '3' (0x33) sorts below the letter 'a'
     * (0x61) at the second character.
     */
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

    /**
     * The value skips 0x7f1408a1 between the bus manifest name at 0x7f1408a0 and this one at
     * 0x7f1408a2.
     */
    public static final int manifest_flight_passenger_information=0x7f1408a2;

    public static final int manifest_notification=0x7f1408a3;

    public static final int manifest_title_contact_info=0x7f1408a4;

    public static final int map_explorer_flight_info_detail=0x7f1408a5;

    public static final int map_text=0x7f1408a6;

    public static final int master_pass_privacy_link=0x7f1408a7;

    public static final int mastercard_campaign_discount=0x7f1408a8;

    public static final int masterpass_campaign_description_not_logged_unlinked=0x7f1408a9;

    public static final int masterpass_campaign_not_login_title=0x7f1408aa;

    /**
     * The value skips 0x7f1408ab, rising from 0x7f1408aa to 0x7f1408ac. From here to the end of
     * the class, 60 values run without a break.
     */
    public static final int masterpass_card_validation_error=0x7f1408ac;

    public static final int masterpass_deletecard_error=0x7f1408ad;

    public static final int masterpass_directpurchase_error=0x7f1408ae;

    /**
     * The digits at the end of these three names are part of the identifiers only; this name's
     * value is 0x7f1408af, and the digits play no part in it. They sort before the error_title_
     * names because '5' (0x35) precedes 't'.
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
     * material_ names follow the names starting with mast because at the third character 's' sorts
     * before 't'.
     */
    public static final int material_clock_display_divider=0x7f1408dd;

    public static final int material_clock_toggle_content_description=0x7f1408de;

    public static final int material_hour_24h_suffix=0x7f1408df;

    public static final int material_hour_selection=0x7f1408e0;

    public static final int material_hour_suffix=0x7f1408e1;

    public static final int material_minute_selection=0x7f1408e2;

    public static final int material_minute_suffix=0x7f1408e3;

    public static final int material_motion_easing_accelerated=0x7f1408e4;

    public static final int material_motion_easing_decelerated=0x7f1408e5;

    public static final int material_motion_easing_emphasized=0x7f1408e6;

    /**
     * This is the last and highest value, 0x7f1408e7: 2132017152 plus 0x8e7 (2279) gives
     * 2132019431. Shifting any constant right by 16 bits gives 0x7f14, and masking it with 0xffff
     * gives a number from 0x0000 up to this 0x08e7.
     */
    public static final int material_motion_easing_linear=0x7f1408e7;
}
