/*
 * Maps string resource names to fixed int identifiers, held as public static final compile-time
 * constants, for the Android resource system. The class has no methods and no state beyond these
 * values. Code reads a field by name and passes the int on to whatever resolves the text, so in
 * source the name is the stable handle and the number is not. Values rise strictly from the first
 * field to the last, so no two fields share a value. Field order follows character-code order of
 * the names, which puts every uppercase-initial name before the lowercase ones.
 */
package com.dornenex.data.transfer;

/**
 * Final, so it cannot be subclassed, and with no declared constructor it gets Java's implicit
 * public no-argument one; an instance would carry nothing, because every member is static. The
 * dollar sign is legal in a top-level class name, but javac also uses it in the binary names of
 * nested classes, so a class R in this package with a nested class string would compile to the
 * same R$string.class and clash with this one.
 */
public final class R$string {
	/**
	 * Each field is a constant expression, so javac copies its value into every class that reads
	 * it instead of reading the field at run time; if a value here changes, every user must be
	 * recompiled or it keeps the old number. Direct holds the lowest value, and from here to
	 * adult_passenger_new each field is exactly one above the previous. For example,
	 * abc_action_bar_home_description is 0x7f14000b, which is 11 above 0x7f140000, and it is the
	 * twelfth field.
	 */
	public static final int Direct = 0x7f140000;
	/**
	 * This name and the other all-caps names and the PriceAlert pair come before a_while because
	 * uppercase letters have lower character codes than lowercase ones, and the ordering compares
	 * codes, not letters without regard to case.
	 */
	public static final int NAVIGATE_TO_RESERVATION_RESULT_BUTTON_TITLE = 0x7f140001;
	/**
	 * PriceAlert_SwitchOff gets the lower value of the pair because after the shared
	 * "PriceAlert_SwitchO" the next characters are 'f' and 'n', and 'f' sorts first.
	 */
	public static final int PriceAlert_SwitchOff = 0x7f140002;
	public static final int PriceAlert_SwitchOn = 0x7f140003;
	/**
	 * RESERVATION_RESULT_BUY_NOW_BUTTON_TITLE comes before RESERVATION_RESULT_BUY_NOW_TITLE
	 * because after "BUY_NOW_" the letter 'B' sorts before 'T', even though the second name is
	 * shorter.
	 */
	public static final int RESERVATION_RESULT_BUY_NOW_BUTTON_TITLE = 0x7f140004;
	public static final int RESERVATION_RESULT_BUY_NOW_TITLE = 0x7f140005;
	public static final int RESERVATION_RESULT_EMAIL_TITLE = 0x7f140006;
	public static final int RESERVATION_RESULT_SEARCH_FLIGHT_INFO = 0x7f140007;
	public static final int RESERVATION_RESULT_SPAM_INFO = 0x7f140008;
	public static final int RESERVATION_RESULT_SUCCESS_TITLE = 0x7f140009;
	/**
	 * a_while is the first lowercase name. It comes before every abc_ name because the underscore,
	 * code 0x5F, sorts below the lowercase 'b', code 0x62.
	 */
	public static final int a_while = 0x7f14000a;
	/**
	 * The abc_ names form one unbroken run of 27 fields, from 0x7f14000b up to
	 * abc_toolbar_collapse_description at 0x7f140025: 0x25 minus 0x0b is 26, plus one for the
	 * first field.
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
	 * Names ending in _url, such as about_url and about_url_new, hold only int identifiers. The
	 * URL text, if any, lives in the resource the number points to. These two are separate fields
	 * with adjacent values, so code that switches from one to the other gets a different resource.
	 */
	public static final int about_campaign_txt = 0x7f140026;
	public static final int about_fragment_subtitle = 0x7f140027;
	public static final int about_screen_description_app_gallery = 0x7f140028;
	public static final int about_screen_description_play_store = 0x7f140029;
	public static final int about_url = 0x7f14002a;
	public static final int about_url_new = 0x7f14002b;
	public static final int about_us_usage_rules_url = 0x7f14002c;
	/**
	 * The accessibility_ run is ordered by the full name, so pairs such as
	 * accessibility_arrival_place and accessibility_arrival_place_selected sit next to each other
	 * only because one name is a prefix of the other, and the shorter one gets the lower value.
	 */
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
	 * accessilibity comes after accessibility_two_way because the two names first differ at the
	 * ninth character, where 'b' sorts before 'l'. Code must use this exact spelling to reach this
	 * value.
	 */
	public static final int accessilibity = 0x7f140049;
	public static final int accommodation_tax_included = 0x7f14004a;
	public static final int account_bt_search_history_click = 0x7f14004b;
	public static final int account_bt_search_history_imp = 0x7f14004c;
	public static final int account_campaign_copy_clicked = 0x7f14004d;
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
	 * acount_holder_text follows every account_ name because the names first differ at the third
	 * character, where 'c' sorts before 'o'. It is a separate field and does not alias any
	 * account_ entry.
	 */
	public static final int acount_holder_text = 0x7f140061;
	public static final int action = 0x7f140062;
	public static final int actual_campaign_title = 0x7f140063;
	/**
	 * add takes the lowest value of the add group because a name that is a prefix of another
	 * always sorts first. add_baggage_subtitle follows it at 0x7f140065.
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
	 * Between add_passport_no at 0x7f140082 and add_passport_no_uppercase at 0x7f140084,
	 * add_passport_no2 takes 0x7f140083 because the digit '2', code 0x32, sorts below the
	 * underscore, code 0x5F.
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
	public static final int adult_passenger_new = 0x7f140090;
	/**
	 * Here the values stop rising by one: adult_passenger_new is 0x7f140090 and ago is 0x7f1400b5.
	 * That is a step of 0x25, or 37, so the 36 values in between belong to no field of this class.
	 * Code must never derive one identifier from another by adding an offset.
	 */
	public static final int ago = 0x7f1400b5;
	public static final int airlines_name_item_description = 0x7f1400b6;
	public static final int airports_no_record_general_message = 0x7f1400b7;
	public static final int aj_code = 0x7f1400b8;
	/**
	 * all takes a lower value than all_account_campaign_click because it is a prefix of it. The
	 * all_ names then run in spelling order until all_world_title.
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
	/**
	 * all_text follows all_res_subscription_checkbox_click because 't' sorts after 'r'. It is not
	 * grouped with the all_ names that share a longer prefix.
	 */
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
	 * This and several other app_ names contain non-ASCII letters, which Java permits in
	 * identifiers. The source must be compiled with an encoding that reads them as written, and a
	 * reference typed with a plain ASCII letter in their place names a different identifier and
	 * will not compile.
	 */
	public static final int app_aramalarım = 0x7f1400e1;
	public static final int app_begin_chechout = 0x7f1400e2;
	public static final int app_biletlerim = 0x7f1400e3;
	public static final int app_bireysel_fatura_ekle = 0x7f1400e4;
	public static final int app_config_saved = 0x7f1400e5;
	public static final int app_config_title = 0x7f1400e6;
	public static final int app_contact = 0x7f1400e7;
	public static final int app_ecommerce_purchase = 0x7f1400e8;
	public static final int app_encüzdan = 0x7f1400e9;
	public static final int app_fatura_bilgileri = 0x7f1400ea;
	public static final int app_fiyat_alarmlarım = 0x7f1400eb;
	public static final int app_flight_list_donus = 0x7f1400ec;
	public static final int app_flight_list_gidis_domestic = 0x7f1400ed;
	public static final int app_flight_list_gidis_domestic_oneway = 0x7f1400ee;
	public static final int app_flight_list_gidis_international = 0x7f1400ef;
	/**
	 * This name contains a dotless letter, so it differs from a spelling that uses a plain 'i'. It
	 * sorts after app_flight_list_gidis_international because after "app_flight_list_" the letter
	 * 'y' comes after 'g'.
	 */
	public static final int app_flight_list_yurt_dısı_gidis_donus = 0x7f1400f0;
	public static final int app_invoice = 0x7f1400f1;
	public static final int app_islem_yok = 0x7f1400f2;
	/**
	 * The two app_kayıtlı_ names share the prefix up to the underscore after it and then differ at
	 * 'k' and 'y', which gives app_kayıtlı_kartlarım the lower value, 0x7f1400f3.
	 */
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
	 * appbar_scrolling_view_behavior comes after app_yolcu_ekle because at the fourth character
	 * the underscore in "app_" sorts below the 'b' in "appb".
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
	 * attention_please is 0x7f14011c and average is 0x7f14011e, so 0x7f14011d matches no field.
	 * Any loop that walks identifiers by incrementing would reach a value with no name here.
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
	/**
	 * The three birth_date_common names are ordered common, then _hotel, then _semicolon: the bare
	 * name is a prefix of the others, and 'h' sorts before 's'.
	 */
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
	public static final int bottom_sheet_behavior = 0x7f140141;
	public static final int bottom_travels_title = 0x7f140142;
	public static final int bottomsheet_action_collapse = 0x7f140143;
	public static final int bottomsheet_action_expand = 0x7f140144;
	public static final int bottomsheet_action_expand_halfway = 0x7f140145;
	public static final int bottomsheet_drag_handle_clicked = 0x7f140146;
	public static final int bottomsheet_drag_handle_content_description = 0x7f140147;
	public static final int browse_rooms = 0x7f140148;
	/**
	 * The four camelCase names beginning btThankYou sort before bt_arrival_service_viewed because
	 * at the third character the uppercase 'T', code 0x54, sorts below the underscore, code 0x5F.
	 * Their value order therefore follows the same rule as the rest of the class.
	 */
	public static final int btThankYouAddCalender = 0x7f140149;
	public static final int btThankYouAddCalenderDismiss = 0x7f14014a;
	public static final int btThankYouAddCalenderModalOpened = 0x7f14014b;
	public static final int btThankYouAddCalenderPermission = 0x7f14014c;
	/**
	 * From here the bt_ names run up to bt_web_app_success. They are ordered by spelling, not by
	 * any order of use, so a higher value says nothing about when a name is used.
	 */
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
	 * bt_from_modal_will_select is 0x7f14016c and bt_home is 0x7f14016e, so 0x7f14016d, like
	 * 0x7f14011d, corresponds to no field in this class.
	 */
	public static final int bt_home = 0x7f14016e;
	public static final int bt_home_campaign_banner_click = 0x7f14016f;
	public static final int bt_home_campaign_banner_shown = 0x7f140170;
	public static final int bt_home_search_history_clear_button = 0x7f140171;
	public static final int bt_home_search_history_click = 0x7f140172;
	public static final int bt_home_search_history_shown = 0x7f140173;
	public static final int bt_my_coupons = 0x7f140174;
	public static final int bt_my_trip = 0x7f140175;
	/**
	 * bt_next_day at 0x7f140176 and bt_prev_day at 0x7f140188 are far apart because every bt_p
	 * name from bt_passenger_bus_detail to bt_pnr_query sorts between them.
	 */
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
	 * The bt_search_seat_alarm_ values run duplicate, initiate, no_trip_found, seats_gone, submit,
	 * success, which is alphabetical order, so comparing two of these values only compares their
	 * names.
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
	/**
	 * bt_ty_ names follow bt_to_modal_will_select because after "bt_t" the letter 'y' sorts after
	 * 'o'.
	 */
	public static final int bt_ty_rating_excellent_click = 0x7f1401b1;
	public static final int bt_ty_rating_make_better_click = 0x7f1401b2;
	public static final int bt_ty_search_return_button = 0x7f1401b3;
	public static final int bt_wallet_ty = 0x7f1401b4;
	public static final int bt_web_app_success = 0x7f1401b5;
	public static final int bt_web_payment = 0x7f1401b6;
	/**
	 * bus holds the highest value, 0x7f1401b7. It sorts after every bt_ name because at the second
	 * character 'u' sorts after 't'.
	 */
	public static final int bus = 0x7f1401b7;
}
