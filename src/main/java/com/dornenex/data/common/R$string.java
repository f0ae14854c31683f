/*
 * Holds one public static final int for each string name, fixing the numeric identifier for that
 * name; the class carries no text of its own. Nothing here runs: there are no methods, the class
 * is final and its only constructor is private, so the fields are its whole surface. The first
 * part writes values in hex and the rest in decimal, but both lie in one numeric range, and
 * 0x7f140000 is the same int as 2132017152. Within runs, ids rise by one as names rise in ASCII
 * order, but gaps and a few out-of-order names break that pattern, so no id should be computed
 * from another.
 */
package com.dornenex.data.common;

/**
 * The dollar sign is a legal identifier character, so R$string is an ordinary top-level class. It
 * is also the binary name the JVM would give to a nested class string inside a class R in this
 * package, so the two cannot share one classpath. Being final, with a private constructor, it can
 * be neither subclassed nor instantiated from outside, and code reaches the values only as
 * R$string.NAME. Every field is a public static final int set from a literal, which makes each one
 * a compile-time constant.
 */
public final class R$string {
    /**
     * Direct holds the lowest value in the class, 0x7f140000, which is 2132017152 in decimal. Java
     * names are case-sensitive, so Direct and direct_flight are unrelated constants; the latter is
     * 0x7f140408, 1032 higher. Because these are compile-time constants, a class that reads Direct
     * gets the number copied into its own bytecode. Changing a value here leaves callers compiled
     * earlier holding the old number until they are rebuilt.
     */
    public static final int Direct = 0x7f140000;
    /**
     * Upper-case names sort ahead of lower-case ones because ASCII capitals come before small
     * letters: 'D' is 68, 'N' 78, 'P' 80 and 'R' 82, while 'a' is 97. That is why a_while only
     * arrives at 0x7f14000a, after these entries. The value here, 0x7f140001, follows Direct by
     * one, which matches that order.
     */
    public static final int NAVIGATE_TO_RESERVATION_RESULT_BUTTON_TITLE = 0x7f140001;
    /**
     * This constant and the next form an off/on pair at 0x7f140002 and 0x7f140003; Off sorts first
     * because 'f' (102) precedes 'n' (110). Code that picks one of them from a boolean should name
     * both constants in a conditional rather than add one to the Off value. The adjacency follows
     * only from name order here, and nothing in the class guarantees it.
     */
    public static final int PriceAlert_SwitchOff = 0x7f140002;
    public static final int PriceAlert_SwitchOn = 0x7f140003;
    /**
     * Six constants sharing one upper-case prefix occupy 0x7f140004 through 0x7f140009 in plain
     * ASCII order of their suffixes. 'B' comes before 'E', which comes before 'S'. SEARCH precedes
     * SPAM because 'E' precedes 'P', and SPAM precedes SUCCESS because 'P' precedes 'U'. The two
     * BUY_NOW names order by BUTTON against TITLE, so 'B' before 'T'.
     */
    public static final int RESERVATION_RESULT_BUY_NOW_BUTTON_TITLE = 0x7f140004;
    public static final int RESERVATION_RESULT_BUY_NOW_TITLE = 0x7f140005;
    public static final int RESERVATION_RESULT_EMAIL_TITLE = 0x7f140006;
    public static final int RESERVATION_RESULT_SEARCH_FLIGHT_INFO = 0x7f140007;
    public static final int RESERVATION_RESULT_SPAM_INFO = 0x7f140008;
    public static final int RESERVATION_RESULT_SUCCESS_TITLE = 0x7f140009;
    /**
     * The lower-case names start here and continue from the upper-case group without a gap,
     * stepping from 0x7f140009 to 0x7f14000a. In decimal this value is 2132017162, ten above
     * Direct, because each of the ten fields before it took one step.
     */
    public static final int a_while = 0x7f14000a;
    /**
     * The block that opens here runs without gaps from 0x7f14000b to 0x7f140025: twenty-seven
     * consecutive values for twenty-seven fields. Names inside it differ in small ways, such as
     * activity_chooser_view and activitychooserview a few entries down, so callers must copy each
     * identifier exactly. A near spelling is a compile error, not a fallback to a similar
     * constant.
     */
    public static final int abc_action_bar_home_description = 0x7f14000b;
    public static final int abc_action_bar_up_description = 0x7f14000c;
    public static final int abc_action_menu_overflow_description = 0x7f14000d;
    public static final int abc_action_mode_done = 0x7f14000e;
    public static final int abc_activity_chooser_view_see_all = 0x7f14000f;
    public static final int abc_activitychooserview_choose_application = 0x7f140010;
    public static final int abc_capital_off = 0x7f140011;
    public static final int abc_capital_on = 0x7f140012;
    /**
     * Nine shortcut-label constants sit here in alphabetical order of the word after abc_menu_
     * (alt, ctrl, delete, enter, function, meta, shift, space, sym) at 0x7f140013 through
     * 0x7f14001b. A table that maps modifier keys to these ids has to list each pair explicitly,
     * since the order here is alphabetical and nothing else.
     */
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
     * About-related constants run from 0x7f140026 to 0x7f14002c. Fields ending in _url, here and
     * further down, hold an int like every other field, not an address. Reading about_url yields
     * 0x7f14002a, and the text it names has to be obtained by looking that id up, for example with
     * Android's Resources.getString(int).
     */
    public static final int about_campaign_txt = 0x7f140026;
    public static final int about_fragment_subtitle = 0x7f140027;
    public static final int about_screen_description_app_gallery = 0x7f140028;
    public static final int about_screen_description_play_store = 0x7f140029;
    public static final int about_url = 0x7f14002a;
    public static final int about_url_new = 0x7f14002b;
    public static final int about_us_usage_rules_url = 0x7f14002c;
    /**
     * Accessibility constants fill 0x7f14002d to 0x7f140048 without a break. Place names come in
     * pairs: a plain form, and a _selected form one id higher. Arrival uses 0x7f14002d and
     * 0x7f14002e, and departure uses 0x7f140032 and 0x7f140033. Code that switches between the two
     * states should reference both names directly, because the four entries between the pairs make
     * the step between place names irregular.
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
     * accessilibity, at 0x7f140049, sorts after accessibility_two_way because the two names match
     * through accessi and then 'b' precedes 'l'. It is a separate constant from every
     * accessibility_ name, so only this exact spelling reaches 0x7f140049.
     */
    public static final int accessilibity = 0x7f140049;
    public static final int accommodation_tax_included = 0x7f14004a;
    /**
     * Search-history constants here come in five _click/_imp pairs, each keyed by a two-letter
     * infix. Within a pair, _click is one below _imp because 'c' sorts before 'i'; the first pair
     * is 0x7f14004b and 0x7f14004c. Other account_ names fall between the pairs, so the step from
     * pair to pair varies. The second pair starts at 0x7f14004f, four above the first, and the
     * third at 0x7f140051, only two above the second.
     */
    public static final int account_bt_search_history_click = 0x7f14004b;
    public static final int account_bt_search_history_imp = 0x7f14004c;
    public static final int account_campaign_copy_clicked = 0x7f14004d;
    public static final int account_delete_conditions = 0x7f14004e;
    public static final int account_ft_search_history_click = 0x7f14004f;
    public static final int account_ft_search_history_imp = 0x7f140050;
    public static final int account_ht_search_history_click = 0x7f140051;
    public static final int account_ht_search_history_imp = 0x7f140052;
    /**
     * Four permission-message constants cover a two-by-two choice: false or true, crossed with
     * plain or _saved. In id order they are false 0x7f140053, false_saved 0x7f140054, true
     * 0x7f140055 and true_saved 0x7f140056. Code choosing among them from two booleans needs all
     * four names written out, because their order comes from the names, not from a bit pattern.
     */
    public static final int account_info_permission_false = 0x7f140053;
    public static final int account_info_permission_false_saved = 0x7f140054;
    public static final int account_info_permission_true = 0x7f140055;
    public static final int account_info_permission_true_saved = 0x7f140056;
    public static final int account_non_login_header_text = 0x7f140057;
    public static final int account_password_change_click = 0x7f140058;
    /**
     * The general error at 0x7f140059 sorts before its two specific variants, current_incorrect at
     * 0x7f14005a and new_mismatch at 0x7f14005b. A name that is a prefix of a longer one sorts
     * first, so the shorter form always lands just below the longer forms that extend it.
     */
    public static final int account_password_change_error = 0x7f140059;
    public static final int account_password_change_error_current_incorrect = 0x7f14005a;
    public static final int account_password_change_error_new_mismatch = 0x7f14005b;
    public static final int account_password_change_success = 0x7f14005c;
    public static final int account_rc_search_history_click = 0x7f14005d;
    public static final int account_rc_search_history_imp = 0x7f14005e;
    public static final int account_ts_search_history_click = 0x7f14005f;
    public static final int account_ts_search_history_imp = 0x7f140060;
    /**
     * acount_holder_text, at 0x7f140061, lands after every account_ name: the names agree through
     * ac and then compare 'c' with 'o'. Only this exact spelling compiles to 0x7f140061; writing
     * it with a second c gives an unknown identifier.
     */
    public static final int acount_holder_text = 0x7f140061;
    public static final int action = 0x7f140062;
    public static final int actual_campaign_title = 0x7f140063;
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
    /**
     * Passenger-type constants share a shape: a plain name, then a _new form one id higher. Here
     * that is adult_passenger at 0x7f14008f and adult_passenger_new at 0x7f140090. The baby pair
     * further down repeats it at 0x7f140123 and 0x7f140124, and the student pair at 2132020366 and
     * 2132020367. adult_index, just above, has no matching index name in those other groups.
     */
    public static final int adult_index = 0x7f14008e;
    public static final int adult_passenger = 0x7f14008f;
    public static final int adult_passenger_new = 0x7f140090;
    /**
     * ago takes 0x7f1400b5 while the field above holds 0x7f140090, so no field in this class holds
     * any of the thirty-six values from 0x7f140091 to 0x7f1400b4. Code that turns a number back
     * into a name, for instance by scanning the fields with reflection, gets no match for those
     * values and must handle that outcome.
     */
    public static final int ago = 0x7f1400b5;
    public static final int airlines_name_item_description = 0x7f1400b6;
    public static final int airports_no_record_general_message = 0x7f1400b7;
    public static final int aj_code = 0x7f1400b8;
    public static final int all = 0x7f1400b9;
    /**
     * The constants from here down to the subscription checkbox name run consecutively from
     * 0x7f1400ba to 0x7f1400d3, twenty-six values for twenty-six fields. They share the prefix
     * all_ but cover many subjects, so the numeric span carries no grouping beyond alphabetical
     * order.
     */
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
    /**
     * ancillar_apply_to_all, at 0x7f1400db, is followed by ancillary_upgrade_title at 0x7f1400dc.
     * The two prefixes differ by a final y, so they are separate names, and the shorter one sorts
     * first because '_' (95) precedes 'y' (121).
     */
    public static final int ancillar_apply_to_all = 0x7f1400db;
    public static final int ancillary_upgrade_title = 0x7f1400dc;
    public static final int androidx_startup = 0x7f1400dd;
    public static final int api_not_available_detail = 0x7f1400de;
    public static final int api_not_available_title = 0x7f1400df;
    public static final int app_add_payment_info = 0x7f1400e0;
    /**
     * This identifier contains the dotless letter ı, a Unicode letter that Java accepts in names.
     * It is a different character from the ASCII i, so a reference typed with a plain i names no
     * field. The source must also be compiled with the encoding it was saved in; otherwise the
     * bytes decode to other characters and the name no longer matches.
     */
    public static final int app_aramalarım = 0x7f1400e1;
    /**
     * This constant sits at 0x7f1400e2, between the name above and app_biletlerim, because 'a'
     * sorts before 'b' at the first letter after app_, and 'e' before 'i' at the next. The
     * comparison settles before any non-ASCII letter in the neighbouring names is reached, so
     * ASCII ordering still explains the ids here.
     */
    public static final int app_begin_chechout = 0x7f1400e2;
    public static final int app_biletlerim = 0x7f1400e3;
    public static final int app_bireysel_fatura_ekle = 0x7f1400e4;
    public static final int app_config_saved = 0x7f1400e5;
    public static final int app_config_title = 0x7f1400e6;
    public static final int app_contact = 0x7f1400e7;
    public static final int app_ecommerce_purchase = 0x7f1400e8;
    /**
     * This name contains ü. Java compares identifiers character by character, so it must be typed
     * with that exact precomposed letter; a u followed by a combining mark would be a different
     * identifier. It sorts after app_ecommerce_purchase, 0x7f1400e8, because 'c' precedes 'n' at
     * the second letter after app_.
     */
    public static final int app_encüzdan = 0x7f1400e9;
    public static final int app_fatura_bilgileri = 0x7f1400ea;
    public static final int app_fiyat_alarmlarım = 0x7f1400eb;
    public static final int app_flight_list_donus = 0x7f1400ec;
    public static final int app_flight_list_gidis_domestic = 0x7f1400ed;
    public static final int app_flight_list_gidis_domestic_oneway = 0x7f1400ee;
    public static final int app_flight_list_gidis_international = 0x7f1400ef;
    /**
     * This name holds two dotless ı letters and sorts after the gidis_international name at
     * 0x7f1400ef, taking 0x7f1400f0 because 'g' precedes 'y'. Its siblings above use ASCII only,
     * so copying one of them and editing it does not produce this identifier unless the ı letters
     * are entered as such.
     */
    public static final int app_flight_list_yurt_dısı_gidis_donus = 0x7f1400f0;
    public static final int app_invoice = 0x7f1400f1;
    public static final int app_islem_yok = 0x7f1400f2;
    /**
     * This constant and the next, at 0x7f1400f3 and 0x7f1400f4, contain dotless ı letters in the
     * part of their names they share. They sort after app_islem_yok and before the kurumsal name
     * by comparing the letters right after app_, before any ı is reached: 'i' before 'k', then 'a'
     * before 'u'.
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
    /**
     * The two app_rating_ constants at 0x7f1400ff and 0x7f140100 come before the app_ratings_
     * group starting at 0x7f140101, because '_' (95) sorts before 's' (115). Names that differ
     * only by a plural s can therefore sit in separate runs with other names between them.
     */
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
    /**
     * app_version holds an id like its neighbours, 0x7f140110, not a version number; the value
     * tells nothing about the text it names and changes whenever the position of the name shifts.
     */
    public static final int app_version = 0x7f140110;
    public static final int app_view_item = 0x7f140111;
    public static final int app_view_search_results = 0x7f140112;
    public static final int app_yolcu_ekle = 0x7f140113;
    /**
     * appbar_scrolling_view_behavior follows app_yolcu_ekle because '_' (95) sorts before 'b'
     * (98), so every app_ name comes ahead of it. Its value 0x7f140114 is one above the last app_
     * entry.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f140114;
    /**
     * apply, apply_all_campaigns and apply_uppercase take 0x7f140115, 0x7f140116 and 0x7f140117.
     * The bare word sorts first because it is a prefix of the other two, and the variants then
     * order by their suffix letters.
     */
    public static final int apply = 0x7f140115;
    public static final int apply_all_campaigns = 0x7f140116;
    public static final int apply_uppercase = 0x7f140117;
    public static final int are_you_sure_to_leave_the_page = 0x7f140118;
    public static final int ask_notification_permission = 0x7f140119;
    public static final int assess_us = 0x7f14011a;
    public static final int assurance_dornenex = 0x7f14011b;
    public static final int attention_please = 0x7f14011c;
    /**
     * average, at 0x7f14011e, follows attention_please at 0x7f14011c, so no field holds
     * 0x7f14011d, which is 2132017437 in decimal. Ids between two neighbouring names cannot be
     * assumed to be filled.
     */
    public static final int average = 0x7f14011e;
    /**
     * Four constants here share one long prefix and end in agreement_link_text, full_text,
     * link_part and url, at 0x7f14011f through 0x7f140122. The flight_payment_ group further down
     * repeats the first three endings at 0x7f14053a to 0x7f14053c but has no url member, so code
     * that treats the two groups alike cannot expect a fourth id in the second.
     */
    public static final int aydinlatma_metni_agreement_link_text = 0x7f14011f;
    public static final int aydinlatma_metni_full_text = 0x7f140120;
    public static final int aydinlatma_metni_link_part = 0x7f140121;
    public static final int aydinlatma_metni_url = 0x7f140122;
    public static final int baby_passenger = 0x7f140123;
    public static final int baby_passenger_new = 0x7f140124;
    /**
     * Five back constants run from 0x7f140125 to 0x7f140129: back, back_button, back_home_page,
     * back_page and back_to_search_result. They are distinct ids, and the bare back sorts first as
     * a prefix of the rest.
     */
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
    /**
     * bigger_char sits at 0x7f140130 while smaller_char is far down at 2132020340, because ids
     * follow the names and not their meaning as a pair. Code that needs both must name both;
     * neither can be reached from the other.
     */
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
     * bottom_sheet_behavior, 0x7f140141, and the bottomsheet_ names from 0x7f140143 differ only by
     * an underscore, which splits them into two runs. bottom_travels_title lands between them at
     * 0x7f140142 because '_' (95) sorts before 's' (115), and 's' before 't' settles the rest.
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
     * Four camel-case constants occupy 0x7f140149 to 0x7f14014c and precede every bt_ name,
     * because after bt the capital 'T' (84) sorts before '_' (95). They sort after browse_rooms
     * because 'r' precedes 't' at the second letter. Their spelling must be copied exactly,
     * including the case of each word.
     */
    public static final int btThankYouAddCalender = 0x7f140149;
    public static final int btThankYouAddCalenderDismiss = 0x7f14014a;
    public static final int btThankYouAddCalenderModalOpened = 0x7f14014b;
    public static final int btThankYouAddCalenderPermission = 0x7f14014c;
    /**
     * The arrival names use mixed separators: arrival_service_viewed and arrival_shuttle_checked
     * have underscores, while arrivalshuttleselected at 0x7f14014f has none and so sorts after
     * both. The departure names at 0x7f140156 to 0x7f140158 end in checked, selected and viewed,
     * so the two sets do not mirror each other name for name.
     */
    public static final int bt_arrival_service_viewed = 0x7f14014d;
    public static final int bt_arrival_shuttle_checked = 0x7f14014e;
    public static final int bt_arrivalshuttleselected = 0x7f14014f;
    /**
     * The three back constants here cover passenger, payment and search at 0x7f140150 to
     * 0x7f140152. The ft_back_ group at 0x7f14057f adds a detail member first, so its passenger
     * entry is at 0x7f140580, not at the same position in its group.
     */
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
    /**
     * Seven filter names each have an _applied twin one id higher, covering destination, firm,
     * origin, price, seating, sort and time, so fourteen consecutive values from 0x7f14015c to
     * 0x7f140169. The base always sorts first because it is a prefix of its twin. Code pairing
     * them should still name both, since the pairing is alphabetical and not structural.
     */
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
    /**
     * bt_from_modal and its _will_select twin take 0x7f14016b and 0x7f14016c, while the matching
     * to_modal pair sits at 0x7f1401af and 0x7f1401b0, sixty-eight ids later. The distance comes
     * from the names between them and has no fixed meaning.
     */
    public static final int bt_from_modal = 0x7f14016b;
    public static final int bt_from_modal_will_select = 0x7f14016c;
    /**
     * bt_home takes 0x7f14016e while the field above holds 0x7f14016c, so 0x7f14016d belongs to no
     * field here.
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
     * bt_next_day at 0x7f140176 and bt_prev_day at 0x7f140188 are eighteen ids apart because other
     * bt_ names sort between n and p. By contrast, the ft_domestic_ next/prev pairs sit side by
     * side, because there the words differ only after a shared prefix.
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
     * Six seat-alarm constants follow one another from 0x7f140199 to 0x7f14019e in the order
     * duplicate, initiate, no_trip_found, seats_gone, submit, success. That order is alphabetical,
     * so a mapping from outcome codes to these ids has to be written out explicitly.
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
    /**
     * bt_thankyou, at 0x7f1401aa, comes after the bt_thank_you_ names because '_' (95) sorts
     * before 'y' (121). The spellings with and without the underscore are different constants, and
     * each must be used as written.
     */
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
     * bus ends a run at 0x7f1401b7, and the next field here is corporate_lc at 0x7f1403b3, so the
     * 507 values between them belong to no field in this class. In decimal the next value is
     * 2132018099.
     */
    public static final int bus = 0x7f1401b7;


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
    /**
     * default_error_message at 0x7f1403da, error_general at 0x7f14045c and
     * unexpected_error_message_common at 2132020630 are three separate ids. Each resolves on its
     * own, and choosing one does not reach the others.
     */
    public static final int default_error_message = 0x7f1403da;
    public static final int default_icon = 0x7f1403db;
    public static final int default_popup_window_title = 0x7f1403dc;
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
     * destination_title takes 0x7f1403f7 after deposit at 0x7f1403f5, so 0x7f1403f6 belongs to no
     * field. Similar one-value gaps occur at 0x7f14041b and 0x7f140446 further down.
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
    /**
     * The do_ constants pair a base with an _underline form one id higher: do_login at 0x7f140415
     * with 0x7f140416, and do_signup at 0x7f140417 with 0x7f140418. The blank-user group has three
     * members, adding a _text form between the base and _underline.
     */
    public static final int do_blank_user = 0x7f140412;
    public static final int do_blank_user_text = 0x7f140413;
    public static final int do_blank_user_underline = 0x7f140414;
    public static final int do_login = 0x7f140415;
    public static final int do_login_underline = 0x7f140416;
    public static final int do_signup = 0x7f140417;
    public static final int do_signup_underline = 0x7f140418;
    public static final int domestic_all_promotion_flights = 0x7f140419;
    public static final int domestic_promotion_flights = 0x7f14041a;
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
    public static final int enjoy_trip = 0x7f140447;
    public static final int enter_otp_code = 0x7f140448;
    public static final int enter_otp_description = 0x7f140449;
    public static final int enter_passenger_information_manual = 0x7f14044a;
    /**
     * This constant and the ten that follow take 0x7f14044b through 0x7f140455, one above
     * enter_passenger_information_manual at 0x7f14044a, even though their names begin with d and
     * would sort before any e name. Here the ids keep rising while the names leave alphabetical
     * order, so name order cannot be used to predict ids.
     */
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
    /**
     * Two constants here share the spelling dublicated, at 0x7f140459 and 0x7f14045a. Code must
     * use that spelling as written; no field is spelled with a p.
     */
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
     * expand_button_title takes 0x7f14049c after exit_confirmation_title at 0x7f140466, so the
     * fifty-three values from 0x7f140467 to 0x7f14049b belong to no field here. Small gaps follow
     * at 0x7f1404ad and at 0x7f1404b0 to 0x7f1404b2.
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
    public static final int facility_accommodation = 0x7f1404ae;
    public static final int facility_rooms = 0x7f1404af;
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
    public static final int fcm_fallback_notification_channel_label = 0x7f1404d3;
    public static final int featured_sailings = 0x7f1404d4;
    public static final int female_button = 0x7f1404d5;
    public static final int filter_airline = 0x7f1404d6;
    public static final int filter_airport = 0x7f1404d7;
    public static final int filter_baggage = 0x7f1404d8;
    public static final int filter_flight_duration_page_title = 0x7f1404da;
    public static final int filter_flight_duration_return_title = 0x7f1404db;
    public static final int filter_item_baggage = 0x7f1404dc;
    public static final int filter_item_baggage_cabin = 0x7f1404dd;
    /**
     * Sort options come in asc/desc pairs, with asc one id below desc because 'a' precedes 'd':
     * date at 0x7f1404de and 0x7f1404df, discount at 0x7f1404e0 and 0x7f1404e1. The landing, price
     * and takeoff pairs follow the same rule further down.
     */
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
    /**
     * The four time-of-day constants run evening, morning, night, noon at 0x7f1404ed to
     * 0x7f1404f0. That order is alphabetical, not the order of the day, so code indexing them by
     * hour must map each slot to its name.
     */
    public static final int filter_item_time_evening = 0x7f1404ed;
    public static final int filter_item_time_morning = 0x7f1404ee;
    public static final int filter_item_time_night = 0x7f1404ef;
    public static final int filter_item_time_noon = 0x7f1404f0;
    public static final int filter_item_two_transfer = 0x7f1404f1;
    public static final int filter_item_two_transfer_upper = 0x7f1404f2;
    public static final int filter_just = 0x7f1404f3;
    public static final int filter_max_duration_title = 0x7f1404f4;
    /**
     * filter_order takes 0x7f1404f8 after filter_max_duration_title at 0x7f1404f4, so the three
     * values 0x7f1404f5 to 0x7f1404f7 belong to no field here.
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
    public static final int firebase_ft_thank_you_fail = 0x7f14050b;
    public static final int firebase_ft_thank_you_success_validation_error = 0x7f14050c;
    public static final int flight = 0x7f14050f;
    /**
     * flightAlertButton at 0x7f140510 and the three flight_Class names from 0x7f140511 sort before
     * flight_added_to_favorites at 0x7f140514. 'A' (65) precedes '_' (95), and 'C' (67) precedes
     * every small letter. flight_Class and flight_class_business_common further down differ by
     * case and are unrelated constants.
     */
    public static final int flightAlertButton = 0x7f140510;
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
    /**
     * The five direction-type constants run from 0x7f140520 to 0x7f140524: multi_destination,
     * one_way, one_way_selected, two_way, two_way_selected. Each _selected form is one above its
     * base, but the one-way base is not one above the multi-destination entry for any reason other
     * than name order.
     */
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
    /**
     * flight_total_price, its _tl form and its _tl_tl form take 0x7f140558, 0x7f140559 and
     * 0x7f14055a. Each longer name extends the shorter one, so they sort in length order, and each
     * is a separate id.
     */
    public static final int flight_total_price = 0x7f140558;
    public static final int flight_total_price_tl = 0x7f140559;
    public static final int flight_total_price_tl_tl = 0x7f14055a;
    public static final int flight_waiting_short_empty_message = 0x7f14055b;
    public static final int flight_with_transfers = 0x7f14055c;
    public static final int flight_with_transfers_international = 0x7f14055d;
    public static final int flightinvoicedetails = 0x7f14055e;
    /**
     * flights at 0x7f14055f follows flightinvoicedetails at 0x7f14055e, which follows the last
     * flight_ name at 0x7f14055d, because '_' (95) sorts before 'i' (105) and 'i' before 's'
     * (115). Singular and plural prefixes therefore form separate runs.
     */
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
    /**
     * The four next/prev constants here sit together from 0x7f14058e to 0x7f140591, with next
     * before prev in each direction because 'n' precedes 'p'. Departure comes before return
     * because 'd' precedes 'r'.
     */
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
     * This is the last hex value, 0x7f14059f, which is 2132018591 in decimal. The decimal
     * constants below start from a higher number, so the two notations do not overlap.
     */
    public static final int ft_filter_duration_applied = 0x7f14059f;

    /**
     * From here values are written in decimal; 2132019112 equals 0x7f1407a8. This constant sits
     * above the ht_ block in the file but holds a larger value than every ht_ entry, whose highest
     * is 2132019109. Java does not care about field order, so code must not assume that position
     * in the file matches numeric order.
     */
    public static final int icon_content_description = 2132019112;
    
    /**
     * The fifty-six ht_ constants from here to ht_map_view run consecutively from 2132019010
     * (0x7f140742) to 2132019065. No field holds 2132019066, and the run resumes at 2132019067
     * with ht_my_coupons.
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
    /**
     * The three ht_fav_ constants cover change_dates, delete and research at 2132019039 to
     * 2132019041, while the ft_fav_ names at 0x7f140592 and 0x7f140593 have no delete member. A
     * shared handler for both prefixes has no ft_ id to pair with the delete case.
     */
    public static final int ht_fav_change_dates = 2132019039;
    public static final int ht_fav_delete = 2132019040;
    public static final int ht_fav_research = 2132019041;
    /**
     * ht_from_modal at 2132019042 and ht_to_modal at 2132019103 have no _will_select twins, unlike
     * the bt_ versions, so code mirroring the bt_ pairs cannot expect a second id for each modal
     * here.
     */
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
    /**
     * ht_search_favorite_added and removed, at 2132019086 and 2132019088, are distinct from
     * ht_search_hotel_favorite_added and removed at 2132019092 and 2132019093. The extra hotel_
     * word makes each a different constant, so both pairs have to be chosen by name.
     */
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
     * image_can_not_scanned takes 2132019115, three above ht_ty_reference_copied at 2132019109. Of
     * the values between, 2132019112 is held by icon_content_description near the top of this
     * decimal part, while 2132019110, 2132019111, 2132019113 and 2132019114 belong to no field
     * here.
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
     * The three constants from here take 2132019145 to 2132019147, after inserted_passenger at
     * 2132019126, so eighteen values between them belong to no field. The next run begins at
     * 2132019159, after eleven more unheld values.
     */
    public static final int insider_notification_circle_color = 2132019145;
    public static final int insider_notification_icon = 2132019146;
    public static final int insider_notification_large_icon = 2132019147;
    /**
     * The two insrance_ constants at 2132019159 and 2132019160 pair by meaning with the
     * insurance_dont_add_ constants at 2132019172 and 2132019173, but their prefixes are spelled
     * differently. Code choosing between add and don't-add must name each constant with its own
     * spelling.
     */
    public static final int insrance_add_check_box_title = 2132019159;
    public static final int insrance_add_covid_check_box_title = 2132019160;
    /**
     * The installment_ names at 2132019164 to 2132019167 and the instalment_ names at 2132019168
     * to 2132019170 are separate runs with different spellings. The double l sorts first because
     * 'l' precedes 'm' at the point where the spellings part.
     */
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
     * The eleven constants from here share one prefix and differ by suffix: author, authorWebsite,
     * isOpenSource, libraryDescription, libraryName, libraryVersion, libraryWebsite, licenseId,
     * owner, repositoryLink and year, at 2132019236 to 2132019246. The suffixes are camel case
     * after an underscore, so any name assembled from prefix and suffix strings must keep that
     * case exactly.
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
    /**
     * The ten constants of this second prefix group use the same suffixes as the eleven above
     * except owner, and run from 2132019247 to 2132019256. Code that loops over one fixed suffix
     * list for both groups, for example through reflection, finds no owner field here and must
     * handle that case.
     */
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
    /**
     * login at 2132019261 and login_description at 2132019262 are consecutive despite the blank
     * line between them, which is only spacing and has no effect on the values.
     */
    public static final int login = 2132019261;
    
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
     * The m3_ constants at 2132019278 to 2132019293 and the m3c_ constants that follow are
     * separate groups whose names differ by one letter. The eleven easing names here use suffixes
     * such as _accelerate, while the five material_motion_easing_ names further down use
     * accelerated and decelerated, so the two sets cannot be matched by suffix.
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
    /**
     * The fifty-seven m3c_ constants from here run without a gap from 2132019294 to 2132019350.
     * Within them, the time-picker am and pm entries are eleven ids apart, at 2132019337 and
     * 2132019348, because other time-picker names sort between those two words.
     */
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
    /**
     * The manifest_ run skips 2132019361: manifest_bus_passenger_information holds 2132019360 and
     * the next field holds 2132019362.
     */
    public static final int manifest_add_invoice = 2132019357;
    public static final int manifest_add_miles_card = 2132019358;
    public static final int manifest_add_passport = 2132019359;
    public static final int manifest_bus_passenger_information = 2132019360;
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
     * This constant takes 2132019372, so 2132019371 belongs to no field here; the field above
     * holds 2132019370.
     */
    public static final int masterpass_card_validation_error = 2132019372;
    public static final int masterpass_deletecard_error = 2132019373;
    public static final int masterpass_directpurchase_error = 2132019374;
    /**
     * This constant and the next two end in a four-digit numeral. Each has a counterpart with
     * _title_ before that numeral exactly three ids higher, so 2132019375 pairs with 2132019378.
     * The offset of three holds only because three such names sort together, so any lookup keyed
     * by the numeral should map each name explicitly.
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
    /**
     * This group of four shares its endings (ask_phone, _cancelled, _profile_selected,
     * _rez_selected) with the group of four at 2132019409, eighteen ids later. The two link groups
     * further down share endings too, but lie fifteen apart, from 2132019399 to 2132019414, so no
     * single offset converts one family to the other.
     */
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
     * The material_ constants from here to the end of this run reach 2132019432, which is
     * 0x7f1408e8. The five material_motion_easing_ names at the end are distinct from the
     * m3_sys_motion_easing_ names above, even where the words overlap.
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
    public static final int material_motion_easing_standard = 2132019432;

    /**
     * The private constructor stops other classes from writing new R$string(), and nothing inside
     * the class calls it. Its place among the fields has no effect in Java; the constants below it
     * are ordinary static fields like those above.
     */
    private R$string() {}
    /**
     * show_receipt takes 2132020302, which is 0x7f140c4e, while the last field before the
     * constructor holds 2132019432, so the 869 values between belong to no field here. 2132020303
     * is also unheld, since the next field takes 2132020304.
     */
    public static final int show_receipt = 2132020302;
    public static final int show_ticket = 2132020304;
    public static final int side_sheet_accessibility_pane_title = 2132020305;
    public static final int side_sheet_behavior = 2132020306;
    public static final int sign_in_favorite_description = 2132020307;
    public static final int sign_in_favorite_title = 2132020308;
    /**
     * The sign-in and sign-up variants differ by suffix and word order. sign_in_up at 2132020311
     * and sign_up_in at 2132020313 are different constants, and sign_in_up sorts before
     * sign_in_upper as its prefix. The signup_ names start at 2132020319 because '_' sorts before
     * 'u'.
     */
    public static final int sign_in_lower = 2132020309;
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
    /**
     * The sister_ names break alphabetical order: the four sister_dalnolia_ constants at
     * 2132020326 to 2132020329 come before sister_click_to_view_flights at 2132020330, although
     * 'c' precedes 'd'. As with the other out-of-order names, ids here cannot be inferred from
     * spelling.
     */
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
     * social_app_share_error takes 2132020342, so 2132020341 belongs to no field. The same happens
     * at 2132020349, between standard_support and state_empty.
     */
    public static final int social_app_share_error = 2132020342;
    public static final int special_hotels = 2132020343;
    public static final int special_ticket_info_message = 2132020344;
    public static final int splash_screen = 2132020345;
    public static final int splash_to_home = 2132020346;
    public static final int sponsored = 2132020347;
    public static final int standard_support = 2132020348;
    /**
     * state_empty, state_off and state_on take 2132020350 to 2132020352 in alphabetical order.
     * Code mapping a three-way state to them must choose each by name, because empty sorting first
     * is only a matter of letters.
     */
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
    public static final int summary_collapsed_preference_list = 2132020372;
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
    /**
     * thank_you at 2132020403 opens a run of thank_you_ names that ends at 2132020445.
     * thanks_for_chosing_dornenex follows at 2132020446 because '_' (95) sorts before 's' (115),
     * and thankyou_ names come next from 2132020447 because 's' precedes 'y' (121). The three
     * spellings form three separate runs.
     */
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
    /**
     * This name would sort before title_edit_passenger, since 'd' precedes 'e', yet its id,
     * 2132020489, is one higher. It is another place where the ids keep rising while the names
     * leave alphabetical order.
     */
    public static final int title_dornenex_wallet = 2132020489;
    public static final int title_faq = 2132020490;
    public static final int title_favorite_edit_date = 2132020491;
    /**
     * title_filter takes 2132020493, so 2132020492 belongs to no field. Further down, 2132020506,
     * 2132020527, 2132020533 and 2132020570 are likewise unheld, each a single-value gap in the
     * title_ run.
     */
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
    /**
     * The seven weekday constants run fri, mon, sat, sun, thu, tue, wed at 2132020515 to
     * 2132020521, which is alphabetical order. Adding a weekday index to a base id gives wrong
     * results: starting from mon at 2132020516, one step lands on sat, while tue is at 2132020520.
     * Each day has to be mapped by name.
     */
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
    /**
     * The six ticket-status titles run active, cancelled, completed, header, partial_cancelled,
     * partial_sold at 2132020561 to 2132020566. A status switch that returns one of these must
     * list each case, because the ids follow the words, not any status code.
     */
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
    /**
     * try_again at 2132020600 and try_again_uppercase at 2132020601 are separate ids; the
     * _uppercase form is its own constant, with its own resolved text, not a transformation of the
     * first.
     */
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
    /**
     * user_agent holds the int 2132020644, not a header value. Any text it stands for comes from
     * looking up that id, so passing the field itself where a string is expected would give its
     * digits, not the text.
     */
    public static final int user_agent = 2132020644;
    public static final int user_comments = 2132020645;
    public static final int user_login_info_text = 2132020646;
    public static final int user_request_hint_text = 2132020647;
    public static final int user_reviews = 2132020648;
    /**
     * v7_preference_off at 2132020649 sorts before v7_preference_on at 2132020650 because 'f'
     * (102) precedes 'n' (110), the same rule that orders the PriceAlert pair at the top of the
     * class.
     */
    public static final int v7_preference_off = 2132020649;
    public static final int v7_preference_on = 2132020650;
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
     * validation_message_valid_TK at 2132020681 precedes the valid_phone_number names because the
     * capital 'T' (84) sorts before the small 'p' (112). Its upper-case ending must be typed as
     * is; a lower-case tk names no field.
     */
    public static final int validation_message_valid_TK = 2132020681;
    public static final int validation_message_valid_phone_number = 2132020682;
    /**
     * The phone-number validation names extend one another, so they sort by length of shared
     * prefix: the base at 2132020682, _missing at 2132020683, _missing_with_10 at 2132020684, then
     * _start_with_5 at 2132020685 because 'm' precedes 's'.
     */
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
    /**
     * The three wallet-history constants run all_month, one_month, six_month at 2132020711 to
     * 2132020713. That order is alphabetical, not by span, so a period selector must tie each
     * option to its constant by name.
     */
    public static final int wallet_history_all_month = 2132020711;
    public static final int wallet_history_one_month = 2132020712;
    public static final int wallet_history_six_month = 2132020713;
    public static final int wallet_payment = 2132020714;
    /**
     * This constant takes 2132020719 after wallet_payment at 2132020714, leaving four values,
     * 2132020715 to 2132020718, held by no field. Its name must be used exactly as spelled, since
     * no field under the nearby spelling exists.
     */
    public static final int wallet_transger_giving_back = 2132020719;
    public static final int wants_to_select_invoice_info = 2132020720;
    public static final int warning_baby_child_sitter_decrease = 2132020721;
    public static final int warning_infant_count = 2132020722;
    public static final int warning_max_passenger_count = 2132020723;
    public static final int with_free_cancel_option = 2132020724;
    public static final int woman_common = 2132020725;
    public static final int wrong_card_expire_date_warning = 2132020726;
    /**
     * x_comment, x_km and x_review take 2132020727 to 2132020729. The names share only the x_
     * prefix and sort by the word after it.
     */
    public static final int x_comment = 2132020727;
    public static final int x_km = 2132020728;
    public static final int x_review = 2132020729;
    public static final int year = 2132020730;
    /**
     * yes, yes_common and yes_uppercase are three distinct ids, 2132020731 to 2132020733. The bare
     * name sorts first because it is a prefix of the other two; code must pick the one it needs,
     * as none is an alias of another.
     */
    public static final int yes = 2132020731;
    public static final int yes_common = 2132020732;
    public static final int yes_uppercase = 2132020733;
    public static final int you_joined_the_campaign = 2132020734;
    /**
     * This is the largest value in the class, 2132020735, which is 0x7f140dff. It is well under
     * Integer.MAX_VALUE (2147483647), so every literal here, hex or decimal, fits a positive int
     * without overflow or sign change.
     */
    public static final int your_reservation_completed = 2132020735;
}
