/*
 * Holds named int constants, each a distinct number whose upper half is 0x7f14, so code can refer
 * to a value by name instead of by number. The class does nothing at run time beyond exposing
 * these values. Every field is static final with a constant initializer, so there is no mutable
 * shared state and no call order to respect. Early values are written in hexadecimal and later
 * ones in decimal, but both notations fall in the same range, and each value in the file is larger
 * than the one above it. The final modifier and a private constructor leave the fields as the only
 * usable members.
 */
package com.dornenex.common;

/**
 * The dollar sign is part of the simple name, so Java source must spell the class R$string. Its
 * class file is R$string.class, the same file a nested class string inside a class R of this
 * package would produce, so the two cannot be built side by side. Every field below is a
 * compile-time constant, which javac copies into each class that reads it. Changing a value here
 * without recompiling those readers leaves them holding the old number.
 */
public final class R$string {
    /**
     * Lowest value in the file: 0x7f140000, which is 2132017152 in decimal. Every other value is
     * this base plus an offset held in the low 16 bits, so 0x7f14 is the same in all of them. For
     * example, PriceAlert_SwitchOn three lines down is 0x7f140000 + 3. The sign bit is clear in
     * every value, since even the largest stays far below Integer.MAX_VALUE (0x7fffffff), so none
     * reads as negative.
     */
    public static final int Direct=0x7f140000;
    /**
     * Names in this opening run follow character-code order, not case-insensitive order. Uppercase
     * letters (0x41 to 0x5A) come before lowercase ones (0x61 to 0x7A). That is why Direct (D =
     * 0x44), this field (N = 0x4E), PriceAlert_* (P = 0x50) and RESERVATION_* (R = 0x52) all take
     * lower values than a_while, whose first letter a is 0x61.
     */
    public static final int NAVIGATE_TO_RESERVATION_RESULT_BUTTON_TITLE=0x7f140001;
    /**
     * The two PriceAlert entries share the prefix PriceAlert_SwitchO and split on the next
     * character: f (0x66) comes before n (0x6E). So SwitchOff gets offset 2 and SwitchOn gets
     * offset 3. Because the two values are adjacent integers, no unused value lies between them. A
     * new name placed between them alphabetically cannot also sit between them numerically unless
     * later values move.
     */
    public static final int PriceAlert_SwitchOff=0x7f140002;
    public static final int PriceAlert_SwitchOn=0x7f140003;
    /**
     * BUY_NOW_BUTTON_TITLE precedes BUY_NOW_TITLE because, after the shared text
     * RESERVATION_RESULT_BUY_NOW_, the next characters are B (0x42) and T (0x54). Name length
     * plays no part. Only the first differing character decides the order, so the longer name
     * comes first here.
     */
    public static final int RESERVATION_RESULT_BUY_NOW_BUTTON_TITLE=0x7f140004;
    public static final int RESERVATION_RESULT_BUY_NOW_TITLE=0x7f140005;
    public static final int RESERVATION_RESULT_EMAIL_TITLE=0x7f140006;
    public static final int RESERVATION_RESULT_SEARCH_FLIGHT_INFO=0x7f140007;
    public static final int RESERVATION_RESULT_SPAM_INFO=0x7f140008;
    public static final int RESERVATION_RESULT_SUCCESS_TITLE=0x7f140009;
    /**
     * First name with a lowercase initial; every later name in the file also starts lowercase. Its
     * offset is 0x0a, decimal 10, giving 2132017152 + 10 = 2132017162. The values that follow rise
     * by one per line until the first jump further down.
     */
    public static final int a_while=0x7f14000a;
    public static final int abc_action_bar_home_description=0x7f14000b;
    public static final int abc_action_bar_up_description=0x7f14000c;
    public static final int abc_action_menu_overflow_description=0x7f14000d;
    public static final int abc_action_mode_done=0x7f14000e;
    /**
     * abc_activity_chooser_view_see_all sorts before abc_activitychooserview_choose_application.
     * At the first difference, the underscore (0x5F) is compared against the letter c (0x63). The
     * underscore therefore falls after every uppercase letter and before every lowercase one. That
     * decides where a name with a separator lands among similar names without one.
     */
    public static final int abc_activity_chooser_view_see_all=0x7f14000f;
    public static final int abc_activitychooserview_choose_application=0x7f140010;
    public static final int abc_capital_off=0x7f140011;
    public static final int abc_capital_on=0x7f140012;
    public static final int abc_menu_alt_shortcut_label=0x7f140013;
    public static final int abc_menu_ctrl_shortcut_label=0x7f140014;
    public static final int abc_menu_delete_shortcut_label=0x7f140015;
    public static final int abc_menu_enter_shortcut_label=0x7f140016;
    public static final int abc_menu_function_shortcut_label=0x7f140017;
    public static final int abc_menu_meta_shortcut_label=0x7f140018;
    public static final int abc_menu_shift_shortcut_label=0x7f140019;
    public static final int abc_menu_space_shortcut_label=0x7f14001a;
    public static final int abc_menu_sym_shortcut_label=0x7f14001b;
    public static final int abc_prepend_shortcut_label=0x7f14001c;
    public static final int abc_search_hint=0x7f14001d;
    public static final int abc_searchview_description_clear=0x7f14001e;
    public static final int abc_searchview_description_query=0x7f14001f;
    public static final int abc_searchview_description_search=0x7f140020;
    public static final int abc_searchview_description_submit=0x7f140021;
    public static final int abc_searchview_description_voice=0x7f140022;
    public static final int abc_shareactionprovider_share_with=0x7f140023;
    public static final int abc_shareactionprovider_share_with_application=0x7f140024;
    public static final int abc_toolbar_collapse_description=0x7f140025;
    public static final int about_campaign_txt=0x7f140026;
    public static final int about_fragment_subtitle=0x7f140027;
    public static final int about_screen_description_app_gallery=0x7f140028;
    public static final int about_screen_description_play_store=0x7f140029;
    public static final int about_url=0x7f14002a;
    public static final int about_url_new=0x7f14002b;
    public static final int about_us_usage_rules_url=0x7f14002c;
    public static final int accessibility_arrival_place=0x7f14002d;
    public static final int accessibility_arrival_place_selected=0x7f14002e;
    public static final int accessibility_clear_return=0x7f14002f;
    public static final int accessibility_continue_for_passenger_info=0x7f140030;
    public static final int accessibility_continue_to_payment=0x7f140031;
    public static final int accessibility_departure_place=0x7f140032;
    public static final int accessibility_departure_place_selected=0x7f140033;
    public static final int accessibility_encoin=0x7f140034;
    public static final int accessibility_expiration_date_year=0x7f140035;
    public static final int accessibility_expiration_month=0x7f140036;
    public static final int accessibility_flight_details=0x7f140037;
    public static final int accessibility_left_menu=0x7f140038;
    public static final int accessibility_loading_search_results=0x7f140039;
    public static final int accessibility_next_day=0x7f14003a;
    public static final int accessibility_non_turkish_citizen=0x7f14003b;
    public static final int accessibility_notification_count=0x7f14003c;
    public static final int accessibility_notifications=0x7f14003d;
    public static final int accessibility_one_way=0x7f14003e;
    public static final int accessibility_only_direct_flights=0x7f14003f;
    public static final int accessibility_origin_results_shown=0x7f140040;
    public static final int accessibility_previous_day=0x7f140041;
    public static final int accessibility_previous_screen=0x7f140042;
    public static final int accessibility_redirecting_to_flight_info_screen=0x7f140043;
    public static final int accessibility_return_results_shown=0x7f140044;
    public static final int accessibility_select_passenger=0x7f140045;
    public static final int accessibility_service_enabled=0x7f140046;
    public static final int accessibility_share=0x7f140047;
    public static final int accessibility_two_way=0x7f140048;
    /**
     * accessilibity sorts after every accessibility_* name. After the shared text accessi, the
     * next characters are l (0x6C) and b (0x62). The spelling here is the field's actual
     * identifier. A reference written with any other spelling names a different field or fails to
     * compile.
     */
    public static final int accessilibity=0x7f140049;
    public static final int accommodation_tax_included=0x7f14004a;
    public static final int account_bt_search_history_click=0x7f14004b;
    public static final int account_bt_search_history_imp=0x7f14004c;
    public static final int account_campaign_copy_clicked=0x7f14004d;
    public static final int account_delete_conditions=0x7f14004e;
    public static final int account_ft_search_history_click=0x7f14004f;
    public static final int account_ft_search_history_imp=0x7f140050;
    public static final int account_ht_search_history_click=0x7f140051;
    public static final int account_ht_search_history_imp=0x7f140052;
    public static final int account_info_permission_false=0x7f140053;
    public static final int account_info_permission_false_saved=0x7f140054;
    public static final int account_info_permission_true=0x7f140055;
    public static final int account_info_permission_true_saved=0x7f140056;
    public static final int account_non_login_header_text=0x7f140057;
    public static final int account_password_change_click=0x7f140058;
    public static final int account_password_change_error=0x7f140059;
    public static final int account_password_change_error_current_incorrect=0x7f14005a;
    public static final int account_password_change_error_new_mismatch=0x7f14005b;
    public static final int account_password_change_success=0x7f14005c;
    public static final int account_rc_search_history_click=0x7f14005d;
    public static final int account_rc_search_history_imp=0x7f14005e;
    public static final int account_ts_search_history_click=0x7f14005f;
    public static final int account_ts_search_history_imp=0x7f140060;
    /**
     * acount_holder_text follows the account_* run because the third letters differ: o (0x6F)
     * against c (0x63). It is a separate constant from every account_ field, and references must
     * use this exact spelling.
     */
    public static final int acount_holder_text=0x7f140061;
    public static final int action=0x7f140062;
    public static final int actual_campaign_title=0x7f140063;
    public static final int add=0x7f140064;
    public static final int add_baggage_subtitle=0x7f140065;
    public static final int add_billing_information=0x7f140066;
    public static final int add_button=0x7f140067;
    public static final int add_cabin_baggage=0x7f140068;
    public static final int add_card_fragment_title=0x7f140069;
    public static final int add_favorites=0x7f14006a;
    public static final int add_hes_code=0x7f14006b;
    public static final int add_mile_card_add_button=0x7f14006c;
    public static final int add_mile_card_delete_button=0x7f14006d;
    public static final int add_mile_card_mile_card_no=0x7f14006e;
    public static final int add_mile_card_mile_card_program=0x7f14006f;
    public static final int add_mile_card_title=0x7f140070;
    public static final int add_miles_card=0x7f140071;
    public static final int add_miles_card_lower_case=0x7f140072;
    public static final int add_new_card_title=0x7f140073;
    public static final int add_new_mile_cards=0x7f140074;
    public static final int add_new_passport=0x7f140075;
    public static final int add_passport=0x7f140076;
    public static final int add_passport_add_button=0x7f140077;
    public static final int add_passport_country=0x7f140078;
    public static final int add_passport_country_lowercase=0x7f140079;
    public static final int add_passport_country_text=0x7f14007a;
    public static final int add_passport_day_text=0x7f14007b;
    public static final int add_passport_delete_button=0x7f14007c;
    public static final int add_passport_expiration_date=0x7f14007d;
    public static final int add_passport_expiration_date_lower=0x7f14007e;
    public static final int add_passport_info=0x7f14007f;
    public static final int add_passport_missing_fields=0x7f140080;
    public static final int add_passport_missing_fields_new=0x7f140081;
    public static final int add_passport_no=0x7f140082;
    public static final int add_passport_no2=0x7f140083;
    public static final int add_passport_no_uppercase=0x7f140084;
    public static final int add_passport_passport_no_text=0x7f140085;
    public static final int add_ticket_refund_assurance=0x7f140086;
    public static final int add_to_passenger_list=0x7f140087;
    public static final int added_new_mile_card=0x7f140088;
    public static final int added_new_passport=0x7f140089;
    public static final int addition=0x7f14008a;
    public static final int additional_products_page_title=0x7f14008b;
    public static final int additional_to_all_discounts=0x7f14008c;
    public static final int adjust_deffered_link=0x7f14008d;
    public static final int adult_index=0x7f14008e;
    public static final int adult_passenger=0x7f14008f;
    public static final int adult_passenger_new=0x7f140090;
    /**
     * The value jumps here from 0x7f140090 on the line above to 0x7f1400b5, a step of 0x25
     * (decimal 37). A field's value therefore cannot be computed from its position. Counting lines
     * from Direct predicts 0x7f140091 for this field, yet it holds 0x7f1400b5, and every later
     * value is off by the same kind of jump.
     */
    public static final int ago=0x7f1400b5;
    public static final int airlines_name_item_description=0x7f1400b6;
    public static final int airports_no_record_general_message=0x7f1400b7;
    public static final int aj_code=0x7f1400b8;
    public static final int all=0x7f1400b9;
    public static final int all_account_campaign_click=0x7f1400ba;
    public static final int all_account_download_wingie_button_click=0x7f1400bb;
    public static final int all_account_favorite_clicked=0x7f1400bc;
    public static final int all_account_language_click=0x7f1400bd;
    public static final int all_all_campaign_domain_tab_click=0x7f1400be;
    public static final int all_bottom_menu_campaign_click=0x7f1400bf;
    public static final int all_campaign_detail_imp=0x7f1400c0;
    public static final int all_campaign_homepage_imp=0x7f1400c1;
    public static final int all_campaign_use_campaign_button_click=0x7f1400c2;
    public static final int all_cards_have_interest_free_installment=0x7f1400c3;
    public static final int all_coupon_detail_link_click=0x7f1400c4;
    public static final int all_coupon_empty_login_click=0x7f1400c5;
    public static final int all_coupon_empty_login_imp=0x7f1400c6;
    public static final int all_coupon_modal_copy_button_click=0x7f1400c7;
    public static final int all_coupon_modal_imp=0x7f1400c8;
    public static final int all_coupon_use_button_click=0x7f1400c9;
    public static final int all_delete_account_button_click=0x7f1400ca;
    public static final int all_delete_account_cancel_button_click=0x7f1400cb;
    public static final int all_delete_account_modal_imp=0x7f1400cc;
    public static final int all_masterpass_add_new_card_click=0x7f1400cd;
    public static final int all_masterpass_save_card_click=0x7f1400ce;
    public static final int all_masterpass_saved_card_click=0x7f1400cf;
    public static final int all_notification_push_message_click=0x7f1400d0;
    public static final int all_notification_push_message_shown=0x7f1400d1;
    public static final int all_payment_ykb_checkbox_click=0x7f1400d2;
    public static final int all_res_subscription_checkbox_click=0x7f1400d3;
    public static final int all_text=0x7f1400d4;
    public static final int all_world_subtitle=0x7f1400d5;
    public static final int all_world_title=0x7f1400d6;
    public static final int allianz_price_default=0x7f1400d7;
    public static final int alternative_airport_item_prices_start_from=0x7f1400d8;
    public static final int alternative_airports=0x7f1400d9;
    public static final int alternative_dates=0x7f1400da;
    public static final int ancillar_apply_to_all=0x7f1400db;
    public static final int ancillary_upgrade_title=0x7f1400dc;
    public static final int androidx_startup=0x7f1400dd;
    public static final int api_not_available_detail=0x7f1400de;
    public static final int api_not_available_title=0x7f1400df;
    public static final int app_add_payment_info=0x7f1400e0;
    /**
     * The ı in this name is U+0131, a letter distinct from ASCII i, and Java accepts it in
     * identifiers. So app_aramalarim written with a plain i is a different, undeclared name and
     * will not compile against this class. javac must read the file in the encoding it was saved
     * in, commonly given as -encoding UTF-8. Read as another charset, the bytes of ı decode to
     * other characters, and the identifier changes or becomes illegal.
     */
    public static final int app_aramalarım=0x7f1400e1;
    public static final int app_begin_chechout=0x7f1400e2;
    public static final int app_biletlerim=0x7f1400e3;
    public static final int app_bireysel_fatura_ekle=0x7f1400e4;
    public static final int app_config_saved=0x7f1400e5;
    public static final int app_config_title=0x7f1400e6;
    public static final int app_contact=0x7f1400e7;
    public static final int app_ecommerce_purchase=0x7f1400e8;
    /**
     * ü (U+00FC) is another non-ASCII letter inside an identifier, so the encoding rule above
     * applies here too. This field comes after app_ecommerce_purchase because the two split right
     * after app_e, with c (0x63) before n (0x6E). The order is decided before ü is reached.
     */
    public static final int app_encüzdan=0x7f1400e9;
    public static final int app_fatura_bilgileri=0x7f1400ea;
    public static final int app_fiyat_alarmlarım=0x7f1400eb;
    public static final int app_flight_list_donus=0x7f1400ec;
    public static final int app_flight_list_gidis_domestic=0x7f1400ed;
    public static final int app_flight_list_gidis_domestic_oneway=0x7f1400ee;
    public static final int app_flight_list_gidis_international=0x7f1400ef;
    /**
     * The ı sits in the middle of this identifier (yurt_dısı), so a copy that replaces it with
     * ASCII i refers to a name that does not exist here. It sorts last among the app_flight_list_*
     * fields because y (0x79) exceeds the d and g that start the other suffixes.
     */
    public static final int app_flight_list_yurt_dısı_gidis_donus=0x7f1400f0;
    public static final int app_invoice=0x7f1400f1;
    public static final int app_islem_yok=0x7f1400f2;
    /**
     * This name and the next both contain ı. They share the prefix app_kayıtlı_ and split on k
     * (0x6B) before y (0x79), which gives them consecutive values 0x7f1400f3 and 0x7f1400f4.
     */
    public static final int app_kayıtlı_kartlarım=0x7f1400f3;
    public static final int app_kayıtlı_yolcular=0x7f1400f4;
    public static final int app_kurumsal_fatura_ekle=0x7f1400f5;
    public static final int app_loading=0x7f1400f6;
    public static final int app_menu=0x7f1400f7;
    public static final int app_name=0x7f1400f8;
    public static final int app_profil_bilet_iptal_pnr=0x7f1400f9;
    public static final int app_profil_online_check_in=0x7f1400fa;
    public static final int app_profil_online_check_in_pnr=0x7f1400fb;
    public static final int app_profil_online_check_off=0x7f1400fc;
    public static final int app_profil_pnr_sorgula=0x7f1400fd;
    public static final int app_profil_sifremi_sifirla=0x7f1400fe;
    public static final int app_rating_can_be_better=0x7f1400ff;
    public static final int app_rating_perfect=0x7f140100;
    public static final int app_ratings_detail=0x7f140101;
    public static final int app_ratings_not_now=0x7f140102;
    public static final int app_ratings_title=0x7f140103;
    public static final int app_rezervasyon=0x7f140104;
    public static final int app_rezervasyon_success=0x7f140105;
    public static final int app_rezervasyonlarım=0x7f140106;
    public static final int app_search=0x7f140107;
    public static final int app_search_share=0x7f140108;
    public static final int app_search_share_bus=0x7f140109;
    public static final int app_select_destination=0x7f14010a;
    public static final int app_select_destination_return=0x7f14010b;
    public static final int app_signup=0x7f14010c;
    public static final int app_skip_login=0x7f14010d;
    public static final int app_skip_signup=0x7f14010e;
    public static final int app_success=0x7f14010f;
    public static final int app_version=0x7f140110;
    public static final int app_view_item=0x7f140111;
    public static final int app_view_search_results=0x7f140112;
    public static final int app_yolcu_ekle=0x7f140113;
    public static final int appbar_scrolling_view_behavior=0x7f140114;
    public static final int apply=0x7f140115;
    public static final int apply_all_campaigns=0x7f140116;
    public static final int apply_uppercase=0x7f140117;
    public static final int are_you_sure_to_leave_the_page=0x7f140118;
    public static final int ask_notification_permission=0x7f140119;
    public static final int assess_us=0x7f14011a;
    public static final int assurance_dornenex=0x7f14011b;
    public static final int attention_please=0x7f14011c;
    /**
     * The value skips 0x7f14011d between attention_please (0x7f14011c) and this field
     * (0x7f14011e). This is a second place where line position and value drift apart.
     */
    public static final int average=0x7f14011e;
    public static final int aydinlatma_metni_agreement_link_text=0x7f14011f;
    public static final int aydinlatma_metni_full_text=0x7f140120;
    public static final int aydinlatma_metni_link_part=0x7f140121;
    public static final int aydinlatma_metni_url=0x7f140122;
    public static final int baby_passenger=0x7f140123;
    public static final int baby_passenger_new=0x7f140124;
    public static final int back=0x7f140125;
    public static final int back_button=0x7f140126;
    public static final int back_home_page=0x7f140127;
    public static final int back_page=0x7f140128;
    public static final int back_to_search_result=0x7f140129;
    public static final int bad=0x7f14012a;
    public static final int baggage_free=0x7f14012b;
    public static final int baggage_info=0x7f14012c;
    public static final int baggage_size=0x7f14012d;
    public static final int base_price=0x7f14012e;
    public static final int beaches=0x7f14012f;
    public static final int bigger_char=0x7f140130;
    public static final int birth_date_common=0x7f140131;
    public static final int birth_date_common_hotel=0x7f140132;
    public static final int birth_date_common_semicolon=0x7f140133;
    public static final int bkm_message=0x7f140134;
    public static final int blank_url=0x7f140135;
    public static final int blocked_user_screen_shown=0x7f140136;
    public static final int blocked_user_screen_try_again_clicked=0x7f140137;
    public static final int boarding_service=0x7f140138;
    public static final int book_reservation_info_message=0x7f140139;
    public static final int book_reservation_payment_message=0x7f14013a;
    public static final int book_reservation_success_message=0x7f14013b;
    public static final int bottom_account_title=0x7f14013c;
    public static final int bottom_favorites_title=0x7f14013d;
    public static final int bottom_quick_operations_my_travels=0x7f14013e;
    public static final int bottom_quick_operations_title=0x7f14013f;
    public static final int bottom_search_title=0x7f140140;
    public static final int bottom_sheet_behavior=0x7f140141;
    public static final int bottom_travels_title=0x7f140142;
    public static final int bottomsheet_action_collapse=0x7f140143;
    public static final int bottomsheet_action_expand=0x7f140144;
    public static final int bottomsheet_action_expand_halfway=0x7f140145;
    public static final int bottomsheet_drag_handle_clicked=0x7f140146;
    public static final int bottomsheet_drag_handle_content_description=0x7f140147;
    public static final int browse_rooms=0x7f140148;
    /**
     * btThankYouAddCalender and its three neighbours come before every bt_ name. After the shared
     * bt, the uppercase T (0x54) is lower than the underscore (0x5F). They follow browse_rooms
     * because r (0x72) is lower than t (0x74) at the second character.
     */
    public static final int btThankYouAddCalender=0x7f140149;
    public static final int btThankYouAddCalenderDismiss=0x7f14014a;
    public static final int btThankYouAddCalenderModalOpened=0x7f14014b;
    public static final int btThankYouAddCalenderPermission=0x7f14014c;
    public static final int bt_arrival_service_viewed=0x7f14014d;
    public static final int bt_arrival_shuttle_checked=0x7f14014e;
    /**
     * bt_arrivalshuttleselected sorts after bt_arrival_shuttle_checked. After bt_arrival, the
     * underscore (0x5F) in the other name is lower than s (0x73). That holds even though the other
     * name's later text, checked, would come first alphabetically.
     */
    public static final int bt_arrivalshuttleselected=0x7f14014f;
    public static final int bt_back_passenger=0x7f140150;
    public static final int bt_back_payment=0x7f140151;
    public static final int bt_back_search=0x7f140152;
    public static final int bt_copy_call_center=0x7f140153;
    public static final int bt_copy_pnr_clicked=0x7f140154;
    public static final int bt_cvv_error=0x7f140155;
    public static final int bt_departure_shuttle_checked=0x7f140156;
    public static final int bt_departure_shuttle_selected=0x7f140157;
    public static final int bt_departure_shuttle_viewed=0x7f140158;
    public static final int bt_details_gender_f=0x7f140159;
    public static final int bt_details_gender_m=0x7f14015a;
    public static final int bt_details_stations=0x7f14015b;
    public static final int bt_filter_destination=0x7f14015c;
    public static final int bt_filter_destination_applied=0x7f14015d;
    public static final int bt_filter_firm=0x7f14015e;
    public static final int bt_filter_firm_applied=0x7f14015f;
    public static final int bt_filter_origin=0x7f140160;
    public static final int bt_filter_origin_applied=0x7f140161;
    public static final int bt_filter_price=0x7f140162;
    public static final int bt_filter_price_applied=0x7f140163;
    public static final int bt_filter_seating=0x7f140164;
    public static final int bt_filter_seating_applied=0x7f140165;
    public static final int bt_filter_sort=0x7f140166;
    public static final int bt_filter_sort_applied=0x7f140167;
    public static final int bt_filter_time=0x7f140168;
    public static final int bt_filter_time_applied=0x7f140169;
    public static final int bt_finalize_error=0x7f14016a;
    public static final int bt_from_modal=0x7f14016b;
    public static final int bt_from_modal_will_select=0x7f14016c;
    /**
     * The value skips 0x7f14016d: bt_from_modal_will_select holds 0x7f14016c, and this field holds
     * 0x7f14016e.
     */
    public static final int bt_home=0x7f14016e;
    public static final int bt_home_campaign_banner_click=0x7f14016f;
    public static final int bt_home_campaign_banner_shown=0x7f140170;
    public static final int bt_home_search_history_clear_button=0x7f140171;
    public static final int bt_home_search_history_click=0x7f140172;
    public static final int bt_home_search_history_shown=0x7f140173;
    public static final int bt_my_coupons=0x7f140174;
    public static final int bt_my_trip=0x7f140175;
    public static final int bt_next_day=0x7f140176;
    public static final int bt_passenger_bus_detail=0x7f140177;
    public static final int bt_passenger_details=0x7f140178;
    public static final int bt_payment=0x7f140179;
    public static final int bt_payment_back_detail_view=0x7f14017a;
    public static final int bt_payment_bus_detail=0x7f14017b;
    public static final int bt_payment_campaign_applied=0x7f14017c;
    public static final int bt_payment_campaign_tapped=0x7f14017d;
    public static final int bt_payment_continue_payment_click=0x7f14017e;
    public static final int bt_payment_enc=0x7f14017f;
    public static final int bt_payment_fin_error_modal_shown=0x7f140180;
    public static final int bt_payment_fin_error_refund_to_card_button_clicked=0x7f140181;
    public static final int bt_payment_fin_error_refund_to_wallet_button_clicked=0x7f140182;
    public static final int bt_payment_fin_error_search_again_button_clicked=0x7f140183;
    public static final int bt_payment_log=0x7f140184;
    public static final int bt_payment_return_to_search_click=0x7f140185;
    public static final int bt_payment_saveprofile=0x7f140186;
    public static final int bt_pnr_query=0x7f140187;
    public static final int bt_prev_day=0x7f140188;
    public static final int bt_reservation_big_warning=0x7f140189;
    public static final int bt_reservation_payment_button_tapped=0x7f14018a;
    public static final int bt_search_all_list_view_clicked=0x7f14018b;
    public static final int bt_search_button_clicked=0x7f14018c;
    public static final int bt_search_campaign_applied=0x7f14018d;
    public static final int bt_search_campaign_removed=0x7f14018e;
    public static final int bt_search_departure_terminal_did_selected=0x7f14018f;
    public static final int bt_search_departure_terminal_will_select=0x7f140190;
    public static final int bt_search_direction_swap=0x7f140191;
    public static final int bt_search_domestic=0x7f140192;
    public static final int bt_search_gift_box_click=0x7f140193;
    public static final int bt_search_gift_box_close_click=0x7f140194;
    public static final int bt_search_gift_box_join_campaign_click=0x7f140195;
    public static final int bt_search_gift_box_modal_close_click=0x7f140196;
    public static final int bt_search_gift_box_modal_imp=0x7f140197;
    public static final int bt_search_result_change_search=0x7f140198;
    /**
     * The six bt_search_seat_alarm_* fields take consecutive values 0x7f140199 to 0x7f14019e in
     * code-point order of their suffixes: duplicate, initiate, no_trip_found, seats_gone, submit,
     * success. submit precedes success because b (0x62) is below c (0x63).
     */
    public static final int bt_search_seat_alarm_duplicate=0x7f140199;
    public static final int bt_search_seat_alarm_initiate=0x7f14019a;
    public static final int bt_search_seat_alarm_no_trip_found=0x7f14019b;
    public static final int bt_search_seat_alarm_seats_gone=0x7f14019c;
    public static final int bt_search_seat_alarm_submit=0x7f14019d;
    public static final int bt_search_seat_alarm_success=0x7f14019e;
    public static final int bt_search_seats=0x7f14019f;
    public static final int bt_search_select=0x7f1401a0;
    public static final int bt_search_sponsor_click=0x7f1401a1;
    public static final int bt_search_sponsor_shown_imp=0x7f1401a2;
    public static final int bt_search_suggested_bus_click=0x7f1401a3;
    public static final int bt_search_suggested_bus_close=0x7f1401a4;
    public static final int bt_search_suggested_bus_imp=0x7f1401a5;
    public static final int bt_seats_continue_button_clicked=0x7f1401a6;
    public static final int bt_thank_you_find_car_button=0x7f1401a7;
    public static final int bt_thank_you_find_hotel_button=0x7f1401a8;
    public static final int bt_thank_you_share_button_click=0x7f1401a9;
    public static final int bt_thankyou=0x7f1401aa;
    public static final int bt_thankyou_call_phone=0x7f1401ab;
    public static final int bt_thankyou_login=0x7f1401ac;
    public static final int bt_thankyou_member=0x7f1401ad;
    public static final int bt_thankyou_save_masterpass=0x7f1401ae;
    public static final int bt_to_modal=0x7f1401af;
    public static final int bt_to_modal_will_select=0x7f1401b0;
    public static final int bt_ty_rating_excellent_click=0x7f1401b1;
    public static final int bt_ty_rating_make_better_click=0x7f1401b2;
    public static final int bt_ty_search_return_button=0x7f1401b3;
    public static final int bt_wallet_ty=0x7f1401b4;
    public static final int bt_web_app_success=0x7f1401b5;
    public static final int bt_web_payment=0x7f1401b6;
    /**
     * Last value written in hexadecimal: 0x7f1401b7, offset 0x1b7 (decimal 439), so 2132017152 +
     * 439 = 2132017591. From the next field on, literals are decimal. The compiler treats both
     * forms the same, but a text search for one form will not find the other.
     */
    public static final int bus=0x7f1401b7;

    /**
     * 2132018096 minus the base 2132017152 is 944, or 0x3b0, so this value equals 0x7f1403b0. Its
     * upper half matches the hexadecimal run above. Its offset is larger than the 439 of the field
     * before it, so ascending order holds across the change of notation.
     */
    public static final int copy_text = 2132018096;

    /**
     * 2132020299 minus 2132017152 is 3147, which makes this value 0x7f140c4b. That is 2203 above
     * the previous field. From here the decimal values mostly rise by one per line; the next
     * field, show_more, is 2132020300.
     */
    public static final int show_map_view = 2132020299;
    public static final int show_more = 2132020300;
    public static final int show_price = 2132020301;
    public static final int show_receipt = 2132020302;
    public static final int show_ticket = 2132020304;
    public static final int side_sheet_accessibility_pane_title = 2132020305;
    public static final int side_sheet_behavior = 2132020306;
    public static final int sign_in_favorite_description = 2132020307;
    public static final int sign_in_favorite_title = 2132020308;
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
    public static final int sister_alternativeairports_noairports = 2132020325;
    /**
     * The four sister_dalnolia_* fields (2132020326 to 2132020329) sit before
     * sister_click_to_view_flights (2132020330). By character code, c (0x63) sorts before d
     * (0x64), so in this run value order and name order disagree. Name order therefore cannot be
     * used to locate a field or to infer its value.
     */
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
     * The value skips 2132020341 between smaller_char (2132020340) and this field (2132020342).
     */
    public static final int social_app_share_error = 2132020342;
    public static final int special_hotels = 2132020343;
    public static final int special_ticket_info_message = 2132020344;
    public static final int splash_screen = 2132020345;
    public static final int splash_to_home = 2132020346;
    public static final int sponsored = 2132020347;
    public static final int standard_support = 2132020348;
    /**
     * The value skips 2132020349 before this field. This field and the next two hold consecutive
     * values 2132020350 to 2132020352. Being compile-time constants with distinct values, they can
     * serve together as case labels in one switch without a duplicate-label error.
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
    /**
     * The value skips 2132020372 between suggested (2132020371) and this field (2132020373).
     */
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
     * This field follows the thank_you_* run because, after the shared thank, the underscore
     * (0x5F) sorts below s (0x73). It is not part of the thank_you_ group, so code that selects
     * names by that prefix will not include it.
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
    /**
     * This field holds 2132020489, one above title_edit_passenger, though its name sorts before
     * that one (d, 0x64, is below e, 0x65). This is another spot where names are not in value
     * order.
     */
    public static final int title_dornenex_wallet = 2132020489;
    public static final int title_faq = 2132020490;
    public static final int title_favorite_edit_date = 2132020491;
    /**
     * The value skips 2132020492 between title_favorite_edit_date (2132020491) and this field
     * (2132020493).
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
    /**
     * The value skips 2132020506 between title_hes_code (2132020505) and this field (2132020507).
     */
    public static final int title_list_invoices = 2132020507;
    public static final int title_midnight_flight = 2132020508;
    public static final int title_my_cards = 2132020509;
    public static final int title_my_favorites = 2132020510;
    public static final int title_my_previous_search = 2132020511;
    public static final int title_my_previous_search_home = 2132020512;
    public static final int title_my_tickets = 2132020513;
    public static final int title_night_journey = 2132020514;
    /**
     * The seven title_night_journey_title_* fields hold consecutive values 2132020515 to
     * 2132020521 in the order fri, mon, sat, sun, thu, tue, wed. That is the character order of
     * the suffixes, not calendar order. Adding a weekday index to the fri value would not give the
     * matching day; for example, fri + 1 is the mon field.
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
    /**
     * The value skips 2132020527 between title_number_of_passenger (2132020526) and this field
     * (2132020528).
     */
    public static final int title_open_location_settings = 2132020528;
    public static final int title_origin_date = 2132020529;
    public static final int title_origin_date_simple = 2132020530;
    public static final int title_origin_flight = 2132020531;
    public static final int title_origin_flight_new = 2132020532;
    /**
     * The value skips 2132020533 between title_origin_flight_new (2132020532) and this field
     * (2132020534).
     */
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
    /**
     * The value skips 2132020570 between title_traveler (2132020569) and this field (2132020571).
     */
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
    /**
     * The step here is 3. user_reviews holds 2132020648 and this field holds 2132020651, so
     * 2132020649 and 2132020650 are unused.
     */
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
     * valid_TK comes before valid_phone_number because, after the shared prefix, uppercase T
     * (0x54) is below lowercase p (0x70). The uppercase TK is part of the identifier, and a
     * reference in any other case names a different field.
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
    /**
     * The three wallet_history_* fields run all_month, one_month, six_month with consecutive
     * values 2132020711 to 2132020713. That follows the first letters a, o, s, not the length of
     * the period each name mentions.
     */
    public static final int wallet_history_all_month = 2132020711;
    public static final int wallet_history_one_month = 2132020712;
    public static final int wallet_history_six_month = 2132020713;
    public static final int wallet_payment = 2132020714;
    /**
     * The step here is 5. wallet_payment holds 2132020714 and this field holds 2132020719, so
     * 2132020715 through 2132020718 are unused.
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
    /**
     * Largest value in the file: 2132020735 minus 2132017152 is 3583, so it equals 0x7f140dff. The
     * offset fits in the low 16 bits, which keeps the shared upper half 0x7f14 unchanged from the
     * first field to the last.
     */
    public static final int your_reservation_completed = 2132020735;

    /**
     * Being private, the constructor can only be called from inside this class, and nothing here
     * calls it, so no instance is ever created. The fields are read through the class name alone.
     */
    private R$string() {
    }
}
