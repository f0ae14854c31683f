/*
 * Holds a flat table of named int constants that other code reads by field name. Nothing here runs
 * at run time and the class keeps no instance state, so each use is a static read such as
 * R$string.app_name. Each field is a compile-time constant, so javac copies its number into every
 * class that reads it instead of loading it from here at run time. Values rise strictly down the
 * listing in two runs, 0x7f120000 to 0x7f1201b7 and 0x7f1208e8 to 0x7f120a8d. As a result no two
 * fields share a number, and all of them can serve together as case labels in one switch.
 */
package com.dornenex.domain.bus;

/**
 * Declared final, so no subclass can add or hide constants. All 817 fields share the upper 16 bits
 * 0x7f12, so only the low 16 bits tell two keys apart. Because the values are inlined into
 * readers, changing a number here takes effect only in classes that are recompiled afterwards. A
 * stale class keeps the old number and quietly matches a different field.
 */
public final class R$string {
    /**
     * 0x7f120000 equals 127 × 16777216 + 18 × 65536 = 2131886080 in decimal, and it is the lowest
     * value in the class. It is positive because its top byte 0x7f is below 0x80, which leaves the
     * sign bit clear. Every other field also starts with 0x7f, so none of them is negative, and
     * comparing them as signed ints gives the same order as comparing them as unsigned ints.
     */
    public static final int Direct=0x7f120000;
    /**
     * These five names come first because the listing follows code-point order at this point. 'D'
     * (0x44), 'N', 'P' and 'R' all come before lowercase 'a' (0x61), so the uppercase and
     * mixed-case names take 0x7f120000 through 0x7f120004 ahead of a_while.
     */
    public static final int NAVIGATE_TO_RESERVATION_RESULT_BUTTON_TITLE=0x7f120001;
    /**
     * PriceAlert_SwitchOff and PriceAlert_SwitchOn sit next to each other, at 0x7f120002 and
     * 0x7f120003. Code that computes one from the other by adding or subtracting 1 depends on this
     * exact numbering. If the listing is renumbered, only direct references to each field stay
     * correct.
     */
    public static final int PriceAlert_SwitchOff=0x7f120002;
    public static final int PriceAlert_SwitchOn=0x7f120003;
    /**
     * The six RESERVATION_RESULT_ names take consecutive values from 0x7f120004 to 0x7f120009, in
     * the order shown. Their names are case-sensitive, so a lowercase spelling refers to nothing
     * here.
     */
    public static final int RESERVATION_RESULT_BUY_NOW_BUTTON_TITLE=0x7f120004;
    public static final int RESERVATION_RESULT_BUY_NOW_TITLE=0x7f120005;
    public static final int RESERVATION_RESULT_EMAIL_TITLE=0x7f120006;
    public static final int RESERVATION_RESULT_SEARCH_FLIGHT_INFO=0x7f120007;
    public static final int RESERVATION_RESULT_SPAM_INFO=0x7f120008;
    public static final int RESERVATION_RESULT_SUCCESS_TITLE=0x7f120009;
    /**
     * The first all-lowercase name, at 0x7f12000a, which is 10 above the base value 0x7f120000.
     * Counting from zero, it is the 11th field of the run, which agrees with the first run having
     * no gaps yet.
     */
    public static final int a_while=0x7f12000a;
    /**
     * The 27 abc_ names from here through abc_toolbar_collapse_description hold the consecutive
     * values 0x7f12000b to 0x7f120025, with no gap. The count checks out: 0x25 − 0x0b + 1 = 27
     * fields on 27 lines.
     */
    public static final int abc_action_bar_home_description=0x7f12000b;
    public static final int abc_action_bar_up_description=0x7f12000c;
    public static final int abc_action_menu_overflow_description=0x7f12000d;
    public static final int abc_action_mode_done=0x7f12000e;
    public static final int abc_activity_chooser_view_see_all=0x7f12000f;
    public static final int abc_activitychooserview_choose_application=0x7f120010;
    public static final int abc_capital_off=0x7f120011;
    public static final int abc_capital_on=0x7f120012;
    public static final int abc_menu_alt_shortcut_label=0x7f120013;
    public static final int abc_menu_ctrl_shortcut_label=0x7f120014;
    public static final int abc_menu_delete_shortcut_label=0x7f120015;
    public static final int abc_menu_enter_shortcut_label=0x7f120016;
    public static final int abc_menu_function_shortcut_label=0x7f120017;
    public static final int abc_menu_meta_shortcut_label=0x7f120018;
    public static final int abc_menu_shift_shortcut_label=0x7f120019;
    public static final int abc_menu_space_shortcut_label=0x7f12001a;
    public static final int abc_menu_sym_shortcut_label=0x7f12001b;
    public static final int abc_prepend_shortcut_label=0x7f12001c;
    public static final int abc_search_hint=0x7f12001d;
    public static final int abc_searchview_description_clear=0x7f12001e;
    public static final int abc_searchview_description_query=0x7f12001f;
    public static final int abc_searchview_description_search=0x7f120020;
    public static final int abc_searchview_description_submit=0x7f120021;
    public static final int abc_searchview_description_voice=0x7f120022;
    public static final int abc_shareactionprovider_share_with=0x7f120023;
    public static final int abc_shareactionprovider_share_with_application=0x7f120024;
    public static final int abc_toolbar_collapse_description=0x7f120025;
    /**
     * Like every field here, about_url and about_url_new hold only ints, 0x7f12002a and
     * 0x7f12002b. Reading either one yields that number, not any text, so any text they stand for
     * is looked up outside this class.
     */
    public static final int about_campaign_txt=0x7f120026;
    public static final int about_fragment_subtitle=0x7f120027;
    public static final int about_screen_description_app_gallery=0x7f120028;
    public static final int about_screen_description_play_store=0x7f120029;
    public static final int about_url=0x7f12002a;
    public static final int about_url_new=0x7f12002b;
    public static final int about_us_usage_rules_url=0x7f12002c;
    /**
     * The 28 accessibility_ names run without a gap from 0x7f12002d to 0x7f120048. The selected
     * and unselected variants, such as accessibility_arrival_place and
     * accessibility_arrival_place_selected, are separate fields one value apart.
     */
    public static final int accessibility_arrival_place=0x7f12002d;
    public static final int accessibility_arrival_place_selected=0x7f12002e;
    public static final int accessibility_clear_return=0x7f12002f;
    public static final int accessibility_continue_for_passenger_info=0x7f120030;
    public static final int accessibility_continue_to_payment=0x7f120031;
    public static final int accessibility_departure_place=0x7f120032;
    public static final int accessibility_departure_place_selected=0x7f120033;
    public static final int accessibility_encoin=0x7f120034;
    public static final int accessibility_expiration_date_year=0x7f120035;
    public static final int accessibility_expiration_month=0x7f120036;
    public static final int accessibility_flight_details=0x7f120037;
    public static final int accessibility_left_menu=0x7f120038;
    public static final int accessibility_loading_search_results=0x7f120039;
    public static final int accessibility_next_day=0x7f12003a;
    public static final int accessibility_non_turkish_citizen=0x7f12003b;
    public static final int accessibility_notification_count=0x7f12003c;
    public static final int accessibility_notifications=0x7f12003d;
    public static final int accessibility_one_way=0x7f12003e;
    public static final int accessibility_only_direct_flights=0x7f12003f;
    public static final int accessibility_origin_results_shown=0x7f120040;
    public static final int accessibility_previous_day=0x7f120041;
    public static final int accessibility_previous_screen=0x7f120042;
    public static final int accessibility_redirecting_to_flight_info_screen=0x7f120043;
    public static final int accessibility_return_results_shown=0x7f120044;
    public static final int accessibility_select_passenger=0x7f120045;
    public static final int accessibility_service_enabled=0x7f120046;
    public static final int accessibility_share=0x7f120047;
    public static final int accessibility_two_way=0x7f120048;
    public static final int accessilibity=0x7f120049;
    public static final int accommodation_tax_included=0x7f12004a;
    /**
     * In the account_ entries, each _click name sorts before its _imp partner, so each pair holds
     * adjacent values. For example, account_bt_search_history_click is 0x7f12004b and
     * account_bt_search_history_imp is 0x7f12004c. Code that tells the two apart has to compare
     * against both fields.
     */
    public static final int account_bt_search_history_click=0x7f12004b;
    public static final int account_bt_search_history_imp=0x7f12004c;
    public static final int account_campaign_copy_clicked=0x7f12004d;
    public static final int account_delete_conditions=0x7f12004e;
    public static final int account_ft_search_history_click=0x7f12004f;
    public static final int account_ft_search_history_imp=0x7f120050;
    public static final int account_ht_search_history_click=0x7f120051;
    public static final int account_ht_search_history_imp=0x7f120052;
    /**
     * These four permission keys form a block of consecutive values, 0x7f120053 to 0x7f120056. The
     * false variants come first because "f" sorts before "t", and each _saved form follows its
     * base name.
     */
    public static final int account_info_permission_false=0x7f120053;
    public static final int account_info_permission_false_saved=0x7f120054;
    public static final int account_info_permission_true=0x7f120055;
    public static final int account_info_permission_true_saved=0x7f120056;
    public static final int account_non_login_header_text=0x7f120057;
    public static final int account_password_change_click=0x7f120058;
    public static final int account_password_change_error=0x7f120059;
    public static final int account_password_change_error_current_incorrect=0x7f12005a;
    public static final int account_password_change_error_new_mismatch=0x7f12005b;
    public static final int account_password_change_success=0x7f12005c;
    public static final int account_rc_search_history_click=0x7f12005d;
    public static final int account_rc_search_history_imp=0x7f12005e;
    public static final int account_ts_search_history_click=0x7f12005f;
    public static final int account_ts_search_history_imp=0x7f120060;
    public static final int acount_holder_text=0x7f120061;
    public static final int action=0x7f120062;
    public static final int actual_campaign_title=0x7f120063;
    /**
     * From add onward, each add_ name holds its own value. Near-duplicate names such as
     * add_miles_card and add_miles_card_lower_case, or add_passport_no, add_passport_no2 and
     * add_passport_no_uppercase, still carry distinct numbers. Choosing the wrong one compiles
     * without error but selects a different key.
     */
    public static final int add=0x7f120064;
    public static final int add_baggage_subtitle=0x7f120065;
    public static final int add_billing_information=0x7f120066;
    public static final int add_button=0x7f120067;
    public static final int add_cabin_baggage=0x7f120068;
    public static final int add_card_fragment_title=0x7f120069;
    public static final int add_favorites=0x7f12006a;
    public static final int add_hes_code=0x7f12006b;
    public static final int add_mile_card_add_button=0x7f12006c;
    public static final int add_mile_card_delete_button=0x7f12006d;
    public static final int add_mile_card_mile_card_no=0x7f12006e;
    public static final int add_mile_card_mile_card_program=0x7f12006f;
    public static final int add_mile_card_title=0x7f120070;
    public static final int add_miles_card=0x7f120071;
    public static final int add_miles_card_lower_case=0x7f120072;
    public static final int add_new_card_title=0x7f120073;
    public static final int add_new_mile_cards=0x7f120074;
    public static final int add_new_passport=0x7f120075;
    public static final int add_passport=0x7f120076;
    public static final int add_passport_add_button=0x7f120077;
    public static final int add_passport_country=0x7f120078;
    public static final int add_passport_country_lowercase=0x7f120079;
    public static final int add_passport_country_text=0x7f12007a;
    public static final int add_passport_day_text=0x7f12007b;
    public static final int add_passport_delete_button=0x7f12007c;
    public static final int add_passport_expiration_date=0x7f12007d;
    public static final int add_passport_expiration_date_lower=0x7f12007e;
    public static final int add_passport_info=0x7f12007f;
    public static final int add_passport_missing_fields=0x7f120080;
    public static final int add_passport_missing_fields_new=0x7f120081;
    public static final int add_passport_no=0x7f120082;
    public static final int add_passport_no2=0x7f120083;
    public static final int add_passport_no_uppercase=0x7f120084;
    public static final int add_passport_passport_no_text=0x7f120085;
    public static final int add_ticket_refund_assurance=0x7f120086;
    public static final int add_to_passenger_list=0x7f120087;
    public static final int added_new_mile_card=0x7f120088;
    public static final int added_new_passport=0x7f120089;
    public static final int addition=0x7f12008a;
    public static final int additional_products_page_title=0x7f12008b;
    public static final int additional_to_all_discounts=0x7f12008c;
    public static final int adjust_deffered_link=0x7f12008d;
    public static final int adult_index=0x7f12008e;
    public static final int adult_passenger=0x7f12008f;
    public static final int adult_passenger_new=0x7f120090;
    /**
     * No constant in this class holds the 36 values 0x7f120091 through 0x7f1200b4.
     * adult_passenger_new is 0x7f120090 and ago jumps to 0x7f1200b5. A range check or loop that
     * assumes the values here are contiguous would step through numbers that no field names.
     */
    public static final int ago=0x7f1200b5;
    public static final int airlines_name_item_description=0x7f1200b6;
    public static final int airports_no_record_general_message=0x7f1200b7;
    public static final int aj_code=0x7f1200b8;
    /**
     * all (0x7f1200b9) and all_text (0x7f1200d4) are separate keys 27 values apart, so code using
     * one cannot stand in for the other.
     */
    public static final int all=0x7f1200b9;
    public static final int all_account_campaign_click=0x7f1200ba;
    public static final int all_account_download_wingie_button_click=0x7f1200bb;
    public static final int all_account_favorite_clicked=0x7f1200bc;
    public static final int all_account_language_click=0x7f1200bd;
    public static final int all_all_campaign_domain_tab_click=0x7f1200be;
    public static final int all_bottom_menu_campaign_click=0x7f1200bf;
    public static final int all_campaign_detail_imp=0x7f1200c0;
    public static final int all_campaign_homepage_imp=0x7f1200c1;
    public static final int all_campaign_use_campaign_button_click=0x7f1200c2;
    public static final int all_cards_have_interest_free_installment=0x7f1200c3;
    public static final int all_coupon_detail_link_click=0x7f1200c4;
    public static final int all_coupon_empty_login_click=0x7f1200c5;
    public static final int all_coupon_empty_login_imp=0x7f1200c6;
    public static final int all_coupon_modal_copy_button_click=0x7f1200c7;
    public static final int all_coupon_modal_imp=0x7f1200c8;
    public static final int all_coupon_use_button_click=0x7f1200c9;
    public static final int all_delete_account_button_click=0x7f1200ca;
    public static final int all_delete_account_cancel_button_click=0x7f1200cb;
    public static final int all_delete_account_modal_imp=0x7f1200cc;
    public static final int all_masterpass_add_new_card_click=0x7f1200cd;
    public static final int all_masterpass_save_card_click=0x7f1200ce;
    public static final int all_masterpass_saved_card_click=0x7f1200cf;
    public static final int all_notification_push_message_click=0x7f1200d0;
    public static final int all_notification_push_message_shown=0x7f1200d1;
    public static final int all_payment_ykb_checkbox_click=0x7f1200d2;
    public static final int all_res_subscription_checkbox_click=0x7f1200d3;
    public static final int all_text=0x7f1200d4;
    public static final int all_world_subtitle=0x7f1200d5;
    public static final int all_world_title=0x7f1200d6;
    public static final int allianz_price_default=0x7f1200d7;
    public static final int alternative_airport_item_prices_start_from=0x7f1200d8;
    public static final int alternative_airports=0x7f1200d9;
    public static final int alternative_dates=0x7f1200da;
    public static final int ancillar_apply_to_all=0x7f1200db;
    public static final int ancillary_upgrade_title=0x7f1200dc;
    public static final int androidx_startup=0x7f1200dd;
    public static final int api_not_available_detail=0x7f1200de;
    public static final int api_not_available_title=0x7f1200df;
    public static final int app_add_payment_info=0x7f1200e0;
    /**
     * The identifier contains the letter U+0131, which Java accepts in names. The source has to be
     * compiled with the encoding it was saved in, such as UTF-8. Otherwise this line fails to
     * compile, and so does every reference to app_aramalarım.
     */
    public static final int app_aramalarım=0x7f1200e1;
    public static final int app_begin_chechout=0x7f1200e2;
    public static final int app_biletlerim=0x7f1200e3;
    public static final int app_bireysel_fatura_ekle=0x7f1200e4;
    public static final int app_config_saved=0x7f1200e5;
    public static final int app_config_title=0x7f1200e6;
    public static final int app_contact=0x7f1200e7;
    public static final int app_ecommerce_purchase=0x7f1200e8;
    /**
     * The ü here is a different code point from ASCII u. A reference spelled with a plain u would
     * not resolve to this field, which holds 0x7f1200e9.
     */
    public static final int app_encüzdan=0x7f1200e9;
    public static final int app_fatura_bilgileri=0x7f1200ea;
    /**
     * Another name containing U+0131, at 0x7f1200eb. It depends on the same source encoding as
     * app_aramalarım to compile.
     */
    public static final int app_fiyat_alarmlarım=0x7f1200eb;
    public static final int app_flight_list_donus=0x7f1200ec;
    public static final int app_flight_list_gidis_domestic=0x7f1200ed;
    public static final int app_flight_list_gidis_domestic_oneway=0x7f1200ee;
    public static final int app_flight_list_gidis_international=0x7f1200ef;
    /**
     * dısı uses the dotless U+0131 rather than ASCII i. A lookalike spelling with a dotted i is a
     * different identifier and does not reach 0x7f1200f0.
     */
    public static final int app_flight_list_yurt_dısı_gidis_donus=0x7f1200f0;
    public static final int app_invoice=0x7f1200f1;
    public static final int app_islem_yok=0x7f1200f2;
    /**
     * Both app_kayıtlı_ names use U+0131 and sit next to each other at 0x7f1200f3 and 0x7f1200f4.
     * They are ordered by the characters that follow the shared prefix, "k" before "y".
     */
    public static final int app_kayıtlı_kartlarım=0x7f1200f3;
    public static final int app_kayıtlı_yolcular=0x7f1200f4;
    public static final int app_kurumsal_fatura_ekle=0x7f1200f5;
    public static final int app_loading=0x7f1200f6;
    public static final int app_menu=0x7f1200f7;
    /**
     * app_name is 0x7f1200f8, which is 2131886080 + 248 = 2131886328 in decimal. Whoever reads it
     * gets that int, not the name itself.
     */
    public static final int app_name=0x7f1200f8;
    public static final int app_profil_bilet_iptal_pnr=0x7f1200f9;
    public static final int app_profil_online_check_in=0x7f1200fa;
    public static final int app_profil_online_check_in_pnr=0x7f1200fb;
    public static final int app_profil_online_check_off=0x7f1200fc;
    public static final int app_profil_pnr_sorgula=0x7f1200fd;
    public static final int app_profil_sifremi_sifirla=0x7f1200fe;
    public static final int app_rating_can_be_better=0x7f1200ff;
    public static final int app_rating_perfect=0x7f120100;
    public static final int app_ratings_detail=0x7f120101;
    public static final int app_ratings_not_now=0x7f120102;
    public static final int app_ratings_title=0x7f120103;
    public static final int app_rezervasyon=0x7f120104;
    public static final int app_rezervasyon_success=0x7f120105;
    /**
     * The last app_ name containing U+0131. It holds 0x7f120106 and depends on the same source
     * encoding as the other names in this group.
     */
    public static final int app_rezervasyonlarım=0x7f120106;
    public static final int app_search=0x7f120107;
    public static final int app_search_share=0x7f120108;
    public static final int app_search_share_bus=0x7f120109;
    public static final int app_select_destination=0x7f12010a;
    public static final int app_select_destination_return=0x7f12010b;
    public static final int app_signup=0x7f12010c;
    public static final int app_skip_login=0x7f12010d;
    public static final int app_skip_signup=0x7f12010e;
    public static final int app_success=0x7f12010f;
    public static final int app_version=0x7f120110;
    public static final int app_view_item=0x7f120111;
    public static final int app_view_search_results=0x7f120112;
    public static final int app_yolcu_ekle=0x7f120113;
    public static final int appbar_scrolling_view_behavior=0x7f120114;
    public static final int apply=0x7f120115;
    public static final int apply_all_campaigns=0x7f120116;
    public static final int apply_uppercase=0x7f120117;
    public static final int are_you_sure_to_leave_the_page=0x7f120118;
    public static final int ask_notification_permission=0x7f120119;
    public static final int assess_us=0x7f12011a;
    public static final int assurance_dornenex=0x7f12011b;
    public static final int attention_please=0x7f12011c;
    /**
     * A one-value gap comes right before this line. attention_please is 0x7f12011c and average is
     * 0x7f12011e, so no field holds 0x7f12011d.
     */
    public static final int average=0x7f12011e;
    public static final int aydinlatma_metni_agreement_link_text=0x7f12011f;
    public static final int aydinlatma_metni_full_text=0x7f120120;
    public static final int aydinlatma_metni_link_part=0x7f120121;
    public static final int aydinlatma_metni_url=0x7f120122;
    public static final int baby_passenger=0x7f120123;
    public static final int baby_passenger_new=0x7f120124;
    public static final int back=0x7f120125;
    public static final int back_button=0x7f120126;
    public static final int back_home_page=0x7f120127;
    public static final int back_page=0x7f120128;
    public static final int back_to_search_result=0x7f120129;
    public static final int bad=0x7f12012a;
    public static final int baggage_free=0x7f12012b;
    public static final int baggage_info=0x7f12012c;
    public static final int baggage_size=0x7f12012d;
    public static final int base_price=0x7f12012e;
    public static final int beaches=0x7f12012f;
    public static final int bigger_char=0x7f120130;
    public static final int birth_date_common=0x7f120131;
    public static final int birth_date_common_hotel=0x7f120132;
    public static final int birth_date_common_semicolon=0x7f120133;
    public static final int bkm_message=0x7f120134;
    public static final int blank_url=0x7f120135;
    public static final int blocked_user_screen_shown=0x7f120136;
    public static final int blocked_user_screen_try_again_clicked=0x7f120137;
    public static final int boarding_service=0x7f120138;
    public static final int book_reservation_info_message=0x7f120139;
    public static final int book_reservation_payment_message=0x7f12013a;
    public static final int book_reservation_success_message=0x7f12013b;
    public static final int bottom_account_title=0x7f12013c;
    public static final int bottom_favorites_title=0x7f12013d;
    public static final int bottom_quick_operations_my_travels=0x7f12013e;
    public static final int bottom_quick_operations_title=0x7f12013f;
    public static final int bottom_search_title=0x7f120140;
    public static final int bottom_sheet_behavior=0x7f120141;
    public static final int bottom_travels_title=0x7f120142;
    public static final int bottomsheet_action_collapse=0x7f120143;
    public static final int bottomsheet_action_expand=0x7f120144;
    public static final int bottomsheet_action_expand_halfway=0x7f120145;
    public static final int bottomsheet_drag_handle_clicked=0x7f120146;
    public static final int bottomsheet_drag_handle_content_description=0x7f120147;
    public static final int browse_rooms=0x7f120148;
    /**
     * The camel-case btThankYou names sort ahead of every bt_ name because 'T' (0x54) comes before
     * '_' (0x5f). That is why these four take 0x7f120149 to 0x7f12014c, ahead of
     * bt_arrival_service_viewed.
     */
    public static final int btThankYouAddCalender=0x7f120149;
    public static final int btThankYouAddCalenderDismiss=0x7f12014a;
    public static final int btThankYouAddCalenderModalOpened=0x7f12014b;
    public static final int btThankYouAddCalenderPermission=0x7f12014c;
    public static final int bt_arrival_service_viewed=0x7f12014d;
    public static final int bt_arrival_shuttle_checked=0x7f12014e;
    public static final int bt_arrivalshuttleselected=0x7f12014f;
    public static final int bt_back_passenger=0x7f120150;
    public static final int bt_back_payment=0x7f120151;
    public static final int bt_back_search=0x7f120152;
    public static final int bt_copy_call_center=0x7f120153;
    public static final int bt_copy_pnr_clicked=0x7f120154;
    public static final int bt_cvv_error=0x7f120155;
    public static final int bt_departure_shuttle_checked=0x7f120156;
    public static final int bt_departure_shuttle_selected=0x7f120157;
    public static final int bt_departure_shuttle_viewed=0x7f120158;
    public static final int bt_details_gender_f=0x7f120159;
    public static final int bt_details_gender_m=0x7f12015a;
    public static final int bt_details_stations=0x7f12015b;
    /**
     * Each bt_filter_ base name is followed by its _applied form one value higher, for example
     * 0x7f12015c and 0x7f12015d. Seven such pairs run contiguously up to bt_filter_time_applied at
     * 0x7f120169.
     */
    public static final int bt_filter_destination=0x7f12015c;
    public static final int bt_filter_destination_applied=0x7f12015d;
    public static final int bt_filter_firm=0x7f12015e;
    public static final int bt_filter_firm_applied=0x7f12015f;
    public static final int bt_filter_origin=0x7f120160;
    public static final int bt_filter_origin_applied=0x7f120161;
    public static final int bt_filter_price=0x7f120162;
    public static final int bt_filter_price_applied=0x7f120163;
    public static final int bt_filter_seating=0x7f120164;
    public static final int bt_filter_seating_applied=0x7f120165;
    public static final int bt_filter_sort=0x7f120166;
    public static final int bt_filter_sort_applied=0x7f120167;
    public static final int bt_filter_time=0x7f120168;
    public static final int bt_filter_time_applied=0x7f120169;
    public static final int bt_finalize_error=0x7f12016a;
    public static final int bt_from_modal=0x7f12016b;
    public static final int bt_from_modal_will_select=0x7f12016c;
    /**
     * A second one-value gap comes right before this line. bt_from_modal_will_select is 0x7f12016c
     * and bt_home is 0x7f12016e, so no field holds 0x7f12016d.
     */
    public static final int bt_home=0x7f12016e;
    public static final int bt_home_campaign_banner_click=0x7f12016f;
    public static final int bt_home_campaign_banner_shown=0x7f120170;
    public static final int bt_home_search_history_clear_button=0x7f120171;
    public static final int bt_home_search_history_click=0x7f120172;
    public static final int bt_home_search_history_shown=0x7f120173;
    public static final int bt_my_coupons=0x7f120174;
    public static final int bt_my_trip=0x7f120175;
    public static final int bt_next_day=0x7f120176;
    public static final int bt_passenger_bus_detail=0x7f120177;
    public static final int bt_passenger_details=0x7f120178;
    public static final int bt_payment=0x7f120179;
    public static final int bt_payment_back_detail_view=0x7f12017a;
    public static final int bt_payment_bus_detail=0x7f12017b;
    public static final int bt_payment_campaign_applied=0x7f12017c;
    public static final int bt_payment_campaign_tapped=0x7f12017d;
    public static final int bt_payment_continue_payment_click=0x7f12017e;
    public static final int bt_payment_enc=0x7f12017f;
    public static final int bt_payment_fin_error_modal_shown=0x7f120180;
    public static final int bt_payment_fin_error_refund_to_card_button_clicked=0x7f120181;
    public static final int bt_payment_fin_error_refund_to_wallet_button_clicked=0x7f120182;
    public static final int bt_payment_fin_error_search_again_button_clicked=0x7f120183;
    public static final int bt_payment_log=0x7f120184;
    public static final int bt_payment_return_to_search_click=0x7f120185;
    public static final int bt_payment_saveprofile=0x7f120186;
    public static final int bt_pnr_query=0x7f120187;
    public static final int bt_prev_day=0x7f120188;
    public static final int bt_reservation_big_warning=0x7f120189;
    public static final int bt_reservation_payment_button_tapped=0x7f12018a;
    public static final int bt_search_all_list_view_clicked=0x7f12018b;
    public static final int bt_search_button_clicked=0x7f12018c;
    public static final int bt_search_campaign_applied=0x7f12018d;
    public static final int bt_search_campaign_removed=0x7f12018e;
    public static final int bt_search_departure_terminal_did_selected=0x7f12018f;
    public static final int bt_search_departure_terminal_will_select=0x7f120190;
    public static final int bt_search_direction_swap=0x7f120191;
    public static final int bt_search_domestic=0x7f120192;
    public static final int bt_search_gift_box_click=0x7f120193;
    public static final int bt_search_gift_box_close_click=0x7f120194;
    public static final int bt_search_gift_box_join_campaign_click=0x7f120195;
    public static final int bt_search_gift_box_modal_close_click=0x7f120196;
    public static final int bt_search_gift_box_modal_imp=0x7f120197;
    public static final int bt_search_result_change_search=0x7f120198;
    /**
     * The six bt_search_seat_alarm_ names hold 0x7f120199 to 0x7f12019e. Their order comes from
     * the suffix spelling, with duplicate first and success last, not from any sequence of events.
     */
    public static final int bt_search_seat_alarm_duplicate=0x7f120199;
    public static final int bt_search_seat_alarm_initiate=0x7f12019a;
    public static final int bt_search_seat_alarm_no_trip_found=0x7f12019b;
    public static final int bt_search_seat_alarm_seats_gone=0x7f12019c;
    public static final int bt_search_seat_alarm_submit=0x7f12019d;
    public static final int bt_search_seat_alarm_success=0x7f12019e;
    public static final int bt_search_seats=0x7f12019f;
    public static final int bt_search_select=0x7f1201a0;
    public static final int bt_search_sponsor_click=0x7f1201a1;
    public static final int bt_search_sponsor_shown_imp=0x7f1201a2;
    public static final int bt_search_suggested_bus_click=0x7f1201a3;
    public static final int bt_search_suggested_bus_close=0x7f1201a4;
    public static final int bt_search_suggested_bus_imp=0x7f1201a5;
    public static final int bt_seats_continue_button_clicked=0x7f1201a6;
    public static final int bt_thank_you_find_car_button=0x7f1201a7;
    public static final int bt_thank_you_find_hotel_button=0x7f1201a8;
    public static final int bt_thank_you_share_button_click=0x7f1201a9;
    public static final int bt_thankyou=0x7f1201aa;
    public static final int bt_thankyou_call_phone=0x7f1201ab;
    public static final int bt_thankyou_login=0x7f1201ac;
    public static final int bt_thankyou_member=0x7f1201ad;
    public static final int bt_thankyou_save_masterpass=0x7f1201ae;
    public static final int bt_to_modal=0x7f1201af;
    public static final int bt_to_modal_will_select=0x7f1201b0;
    public static final int bt_ty_rating_excellent_click=0x7f1201b1;
    public static final int bt_ty_rating_make_better_click=0x7f1201b2;
    public static final int bt_ty_search_return_button=0x7f1201b3;
    public static final int bt_wallet_ty=0x7f1201b4;
    public static final int bt_web_app_success=0x7f1201b5;
    public static final int bt_web_payment=0x7f1201b6;
    /**
     * bus closes the first run at 0x7f1201b7, which is 439 above the base value. The run offers
     * 440 slots and leaves 38 of them empty (36 + 1 + 1), which leaves 402 constants, one per line
     * from the top of the class to here.
     */
    public static final int bus=0x7f1201b7;

  /**
   * The second run starts at 0x7f1208e8, which is 2280 above the base value. No field in this
   * class holds any of the 1840 values from 0x7f1201b8 through 0x7f1208e7, so the gap between bus
   * and this field is 1840 − 1 numbers wide after bus itself.
   */
  public static final int material_motion_easing_standard=0x7f1208e8;

  /**
   * material_slider_range_end, material_slider_range_start and material_slider_value hold
   * 0x7f1208e9 to 0x7f1208eb. Here end sorts before start, so their numeric order is not a
   * lower-then-upper order.
   */
  public static final int material_slider_range_end=0x7f1208e9;

  public static final int material_slider_range_start=0x7f1208ea;

  public static final int material_slider_value=0x7f1208eb;

  /**
   * The seven material_timepicker_ names run contiguously from 0x7f1208ec to 0x7f1208f2. The am
   * and pm keys sit eight values apart, at 0x7f1208ec and 0x7f1208f0.
   */
  public static final int material_timepicker_am=0x7f1208ec;

  public static final int material_timepicker_clock_mode_description=0x7f1208ed;

  public static final int material_timepicker_hour=0x7f1208ee;

  public static final int material_timepicker_minute=0x7f1208ef;

  public static final int material_timepicker_pm=0x7f1208f0;

  public static final int material_timepicker_select_time=0x7f1208f1;

  public static final int material_timepicker_text_input_mode_description=0x7f1208f2;

  /**
   * max_price (0x7f1208f3) and min_price_text (0x7f12090d) are 26 values apart. Their numbers
   * follow name order only, so nothing about the pair can be worked out by arithmetic.
   */
  public static final int max_price=0x7f1208f3;

  public static final int maybe_later_uppercase=0x7f1208f4;

  public static final int member_only_deal_message=0x7f1208f5;

  public static final int membership=0x7f1208f6;

  public static final int membership_pricealertlist0=0x7f1208f7;

  public static final int membership_ticketcancellationlist=0x7f1208f8;

  public static final int message_inactive_user=0x7f1208f9;

  public static final int messenger_send_button_text=0x7f1208fa;

  public static final int mil_card_information=0x7f1208fb;

  public static final int mil_card_information_camel_case=0x7f1208fc;

  public static final int mile_airline_company=0x7f1208fd;

  public static final int mile_airline_company_lowercase=0x7f1208fe;

  public static final int mile_card=0x7f1208ff;

  public static final int mile_card_info=0x7f120900;

  public static final int mile_card_info_new=0x7f120901;

  public static final int mile_card_missing_fields=0x7f120902;

  public static final int mile_card_no=0x7f120903;

  public static final int mile_card_no_lowercase=0x7f120904;

  public static final int mile_card_number=0x7f120905;

  public static final int mile_card_program=0x7f120906;

  public static final int mile_card_uppercase=0x7f120907;

  public static final int milecard_list_add_mile_card=0x7f120908;

  public static final int milecards_card_label=0x7f120909;

  public static final int milecards_card_title_label=0x7f12090a;

  public static final int milecards_no_label=0x7f12090b;

  public static final int milecards_no_title_label=0x7f12090c;

  public static final int min_price_text=0x7f12090d;

  public static final int min_tl=0x7f12090e;

  public static final int minute=0x7f12090f;

  public static final int missed_opportunity_message=0x7f120910;

  public static final int month=0x7f120911;

  public static final int more_info=0x7f120912;

  public static final int more_show_text=0x7f120913;

  public static final int more_text=0x7f120914;

  public static final int most_advantageous=0x7f120915;

  /**
   * A one-value gap comes right before this line. most_advantageous is 0x7f120915 and
   * mp_other_user_merge_cancel_button is 0x7f120917, so no field holds 0x7f120916.
   */
  public static final int mp_other_user_merge_cancel_button=0x7f120917;

  public static final int mp_other_user_merge_message=0x7f120918;

  public static final int mp_other_user_merge_ok_button=0x7f120919;

  public static final int mp_other_user_merge_title=0x7f12091a;

  /**
   * The mtrl_ names run without a gap from 0x7f12091b to mtrl_timepicker_confirm at 0x7f120958.
   * The count checks out: 0x958 − 0x91b + 1 = 62 fields on 62 lines.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f12091b;

  public static final int mtrl_checkbox_button_icon_path_checked=0x7f12091c;

  public static final int mtrl_checkbox_button_icon_path_group_name=0x7f12091d;

  public static final int mtrl_checkbox_button_icon_path_indeterminate=0x7f12091e;

  public static final int mtrl_checkbox_button_icon_path_name=0x7f12091f;

  public static final int mtrl_checkbox_button_path_checked=0x7f120920;

  public static final int mtrl_checkbox_button_path_group_name=0x7f120921;

  public static final int mtrl_checkbox_button_path_name=0x7f120922;

  public static final int mtrl_checkbox_button_path_unchecked=0x7f120923;

  public static final int mtrl_checkbox_state_description_checked=0x7f120924;

  public static final int mtrl_checkbox_state_description_indeterminate=0x7f120925;

  public static final int mtrl_checkbox_state_description_unchecked=0x7f120926;

  public static final int mtrl_chip_close_icon_content_description=0x7f120927;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f120928;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f120929;

  public static final int mtrl_picker_a11y_next_month=0x7f12092a;

  public static final int mtrl_picker_a11y_prev_month=0x7f12092b;

  public static final int mtrl_picker_announce_current_range_selection=0x7f12092c;

  public static final int mtrl_picker_announce_current_selection=0x7f12092d;

  public static final int mtrl_picker_announce_current_selection_none=0x7f12092e;

  public static final int mtrl_picker_cancel=0x7f12092f;

  public static final int mtrl_picker_confirm=0x7f120930;

  public static final int mtrl_picker_date_header_selected=0x7f120931;

  public static final int mtrl_picker_date_header_title=0x7f120932;

  public static final int mtrl_picker_date_header_unselected=0x7f120933;

  public static final int mtrl_picker_day_of_week_column_header=0x7f120934;

  public static final int mtrl_picker_end_date_description=0x7f120935;

  public static final int mtrl_picker_invalid_format=0x7f120936;

  public static final int mtrl_picker_invalid_format_example=0x7f120937;

  public static final int mtrl_picker_invalid_format_use=0x7f120938;

  public static final int mtrl_picker_invalid_range=0x7f120939;

  public static final int mtrl_picker_navigate_to_current_year_description=0x7f12093a;

  public static final int mtrl_picker_navigate_to_year_description=0x7f12093b;

  public static final int mtrl_picker_out_of_range=0x7f12093c;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f12093d;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f12093e;

  public static final int mtrl_picker_range_header_selected=0x7f12093f;

  public static final int mtrl_picker_range_header_title=0x7f120940;

  public static final int mtrl_picker_range_header_unselected=0x7f120941;

  public static final int mtrl_picker_save=0x7f120942;

  public static final int mtrl_picker_start_date_description=0x7f120943;

  public static final int mtrl_picker_text_input_date_hint=0x7f120944;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f120945;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f120946;

  public static final int mtrl_picker_text_input_day_abbr=0x7f120947;

  public static final int mtrl_picker_text_input_month_abbr=0x7f120948;

  public static final int mtrl_picker_text_input_year_abbr=0x7f120949;

  public static final int mtrl_picker_today_description=0x7f12094a;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f12094b;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f12094c;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f12094d;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f12094e;

  public static final int mtrl_switch_thumb_group_name=0x7f12094f;

  public static final int mtrl_switch_thumb_path_checked=0x7f120950;

  public static final int mtrl_switch_thumb_path_morphing=0x7f120951;

  public static final int mtrl_switch_thumb_path_name=0x7f120952;

  public static final int mtrl_switch_thumb_path_pressed=0x7f120953;

  public static final int mtrl_switch_thumb_path_unchecked=0x7f120954;

  public static final int mtrl_switch_track_decoration_path=0x7f120955;

  public static final int mtrl_switch_track_path=0x7f120956;

  public static final int mtrl_timepicker_cancel=0x7f120957;

  public static final int mtrl_timepicker_confirm=0x7f120958;

  public static final int multi_destination=0x7f120959;

  public static final int multi_web_title=0x7f12095a;

  /**
   * The capital L in my_account_tab_Language is part of the identifier. Java names are
   * case-sensitive, so my_account_tab_language would not compile against this class.
   */
  public static final int my_account_tab_Language=0x7f12095b;

  public static final int my_card_default_text=0x7f12095c;

  public static final int my_coupons=0x7f12095d;

  public static final int my_mil_card=0x7f12095e;

  public static final int my_mile_card=0x7f12095f;

  public static final int my_mile_card_new=0x7f120960;

  public static final int my_passengers_cell=0x7f120961;

  public static final int my_passengers_master_cell=0x7f120962;

  public static final int my_passport=0x7f120963;

  public static final int my_passport_profile=0x7f120964;

  public static final int my_saved_cards=0x7f120965;

  public static final int my_tickets_empty_message=0x7f120966;

  public static final int my_tickets_empty_message_non_login=0x7f120967;

  public static final int my_tickets_empty_message_title=0x7f120968;

  public static final int my_tickets_empty_message_title_non_login=0x7f120969;

  public static final int my_tickets_tab_cancelled_title=0x7f12096a;

  public static final int my_tickets_tab_expired_title=0x7f12096b;

  public static final int my_tickets_tab_waiting_title=0x7f12096c;

  public static final int myaccount_login_email_label=0x7f12096d;

  public static final int myaccount_login_name_label=0x7f12096e;

  public static final int myprofile_citizen_button=0x7f12096f;

  public static final int myprofile_citizen_number_textfield=0x7f120970;

  public static final int myprofile_day_textfield=0x7f120971;

  public static final int myprofile_email_textfield=0x7f120972;

  public static final int myprofile_lastname_label=0x7f120973;

  public static final int myprofile_name_label=0x7f120974;

  public static final int myprofile_save_button=0x7f120975;

  public static final int mytravels_transfer_button_clicked=0x7f120976;

  public static final int mytravels_transfer_button_viewed=0x7f120977;

  /**
   * As with the bt_ group earlier, the nThankYou names come before n_Payment because 'T' (0x54)
   * sorts before '_' (0x5f). The four of them hold 0x7f120978 to 0x7f12097b.
   */
  public static final int nThankYouAddCalender=0x7f120978;

  public static final int nThankYouAddCalenderDismiss=0x7f120979;

  public static final int nThankYouAddCalenderModalOpened=0x7f12097a;

  public static final int nThankYouAddCalenderPermission=0x7f12097b;

  /**
   * n_Payment and n_Payment_Cuzdan differ from n_thank_you_share_button_click only in case and
   * suffix. Each keeps its own number, starting at 0x7f12097c, so case mistakes fail at compile
   * time rather than mapping onto another key.
   */
  public static final int n_Payment=0x7f12097c;

  public static final int n_Payment_Cuzdan=0x7f12097d;

  public static final int n_Payment_Detail=0x7f12097e;

  public static final int n_Payment_Flight_Detail=0x7f12097f;

  public static final int n_Payment_Method=0x7f120980;

  public static final int n_Payment_SaveProfile=0x7f120981;

  public static final int n_Thankyou=0x7f120982;

  public static final int n_Thankyou_Member=0x7f120983;

  public static final int n_Thankyou_ReturnFlight=0x7f120984;

  public static final int n_Thankyou_Share=0x7f120985;

  public static final int n_thank_you_share_button_click=0x7f120986;

  public static final int n_thankyou_call_phone=0x7f120987;

  public static final int n_thankyou_headercar=0x7f120988;

  public static final int n_thankyou_headerhotel=0x7f120989;

  public static final int name_and_surname_common=0x7f12098a;

  public static final int name_common=0x7f12098b;

  public static final int name_on_card=0x7f12098c;

  public static final int name_surname=0x7f12098d;

  public static final int natural_beauties=0x7f12098e;

  /**
   * The camel-case nav names hold 0x7f12098f onward. They are separate fields from the navigation_
   * names further down, even where the two names look alike: navCampaign is 0x7f12098f and
   * navigation_campaign is 0x7f1209a4.
   */
  public static final int navCampaign=0x7f12098f;

  public static final int navContact=0x7f120990;

  public static final int navDornenexWallet=0x7f120991;

  public static final int navFaqMenu=0x7f120992;

  public static final int navFavorites=0x7f120993;

  public static final int navGiftCard=0x7f120994;

  public static final int navInfo=0x7f120995;

  public static final int navInvoiceInfo=0x7f120996;

  public static final int navLogout=0x7f120997;

  public static final int navMyPassengers=0x7f120998;

  public static final int navMyReservation=0x7f120999;

  public static final int navMySavedCards=0x7f12099a;

  public static final int navMyTickets=0x7f12099b;

  public static final int navPreviousSearch=0x7f12099c;

  /**
   * Numeric order follows position in this listing, not name. navBradaRo holds 0x7f12099d,
   * directly between navPreviousSearch at 0x7f12099c and navTravelGuide at 0x7f12099e.
   */
  public static final int navBradaRo=0x7f12099d;

  public static final int navTravelGuide=0x7f12099e;

  /**
   * A two-value gap comes right before this line. navTravelGuide is 0x7f12099e and
   * navigation_about is 0x7f1209a1, so no field holds 0x7f12099f or 0x7f1209a0.
   */
  public static final int navigation_about=0x7f1209a1;

  public static final int navigation_about_dornenex=0x7f1209a2;

  public static final int navigation_app_settings=0x7f1209a3;

  public static final int navigation_campaign=0x7f1209a4;

  public static final int navigation_campaign_detail=0x7f1209a5;

  public static final int navigation_cancel_tickets=0x7f1209a6;

  public static final int navigation_contact=0x7f1209a7;

  public static final int navigation_drawer_close=0x7f1209a8;

  public static final int navigation_drawer_open=0x7f1209a9;

  public static final int navigation_dornenex_wallet=0x7f1209aa;

  public static final int navigation_faq=0x7f1209ab;

  public static final int navigation_find_cheap_flight=0x7f1209ac;

  public static final int navigation_gift_card=0x7f1209ad;

  public static final int navigation_header_hello=0x7f1209ae;

  public static final int navigation_hotel_reservations=0x7f1209af;

  public static final int navigation_invoice_info=0x7f1209b0;

  public static final int navigation_logout=0x7f1209b1;

  public static final int navigation_menu=0x7f1209b2;

  public static final int navigation_my_favorites=0x7f1209b3;

  public static final int navigation_my_passengers=0x7f1209b4;

  public static final int navigation_my_previous_search=0x7f1209b5;

  public static final int navigation_my_reservations=0x7f1209b6;

  public static final int navigation_my_tickets=0x7f1209b7;

  public static final int navigation_online_checkin=0x7f1209b8;

  public static final int navigation_price_alarm=0x7f1209b9;

  public static final int navigation_profile_settings=0x7f1209ba;

  public static final int navigation_saved_cards=0x7f1209bb;

  public static final int navigation_travel_guide=0x7f1209bc;

  public static final int navigation_traveler=0x7f1209bd;

  public static final int near_places=0x7f1209be;

  public static final int nearest_airports=0x7f1209bf;

  public static final int need_boarding_service=0x7f1209c0;

  public static final int need_dropoff_service=0x7f1209c1;

  public static final int new_calendar_deprature_date_title=0x7f1209c2;

  public static final int new_calendar_return_date_title=0x7f1209c3;

  public static final int new_calendar_two_day_date_title=0x7f1209c4;

  public static final int new_card_add_btn_text=0x7f1209c5;

  public static final int new_card_alias=0x7f1209c6;

  public static final int new_flight_search_uppercase=0x7f1209c7;

  public static final int new_guest_text=0x7f1209c8;

  public static final int new_passenger_save=0x7f1209c9;

  public static final int new_passenger_text=0x7f1209ca;

  public static final int new_password=0x7f1209cb;

  public static final int new_password_again=0x7f1209cc;

  public static final int new_search=0x7f1209cd;

  public static final int new_str=0x7f1209ce;

  public static final int next_day=0x7f1209cf;

  public static final int next_day_with_price=0x7f1209d0;

  public static final int next_step=0x7f1209d1;

  public static final int next_steps_for_upcoming_trip=0x7f1209d2;

  /**
   * no (0x7f1209d3) and no_common (0x7f1209d5) are distinct keys two values apart. A comparison
   * against one does not match the other.
   */
  public static final int no=0x7f1209d3;

  public static final int no_access_to_app_text=0x7f1209d4;

  public static final int no_common=0x7f1209d5;

  public static final int no_explanation=0x7f1209d6;

  public static final int no_favorite_flight_item_description=0x7f1209d7;

  public static final int no_favorite_flight_item_title=0x7f1209d8;

  public static final int no_favorite_hotel_item_description=0x7f1209d9;

  public static final int no_favorite_hotel_item_title=0x7f1209da;

  public static final int no_favorite_item_description=0x7f1209db;

  public static final int no_favorite_item_title=0x7f1209dc;

  public static final int no_favorite_so_far=0x7f1209dd;

  public static final int no_filter_text=0x7f1209de;

  public static final int no_flight_found_warning=0x7f1209df;

  public static final int no_flights_found=0x7f1209e0;

  public static final int no_history_coin_transfer=0x7f1209e1;

  public static final int no_history_so_far=0x7f1209e2;

  public static final int no_information_about_facility=0x7f1209e3;

  public static final int no_information_hotel=0x7f1209e4;

  public static final int no_installment=0x7f1209e5;

  public static final int no_invoice_record=0x7f1209e6;

  public static final int no_invoice_record_description=0x7f1209e7;

  public static final int no_invoice_record_empty=0x7f1209e8;

  public static final int no_passenger_fits=0x7f1209e9;

  public static final int no_price_text=0x7f1209ea;

  public static final int no_record_general_message=0x7f1209eb;

  public static final int no_record_wallet=0x7f1209ec;

  public static final int no_record_wallet_last_month=0x7f1209ed;

  public static final int no_record_wallet_last_six_month=0x7f1209ee;

  /**
   * no_result_found, no_result_found_2, no_results_found and no_results_found_new hold four
   * consecutive values, 0x7f1209ef to 0x7f1209f2. Each is a separate key, so code has to name the
   * exact variant it needs.
   */
  public static final int no_result_found=0x7f1209ef;

  public static final int no_result_found_2=0x7f1209f0;

  public static final int no_results_found=0x7f1209f1;

  public static final int no_results_found_new=0x7f1209f2;

  public static final int no_saved_passenger=0x7f1209f3;

  public static final int no_search_so_far=0x7f1209f4;

  public static final int no_transfer_coin=0x7f1209f5;

  public static final int no_valid_timeout_response=0x7f1209f6;

  public static final int normal_interlining_message=0x7f1209f7;

  public static final int not_close_airport=0x7f1209f8;

  public static final int not_empty=0x7f1209f9;

  public static final int not_found_car__filter_alert=0x7f1209fa;

  public static final int not_found_car_alert=0x7f1209fb;

  public static final int not_install_facebook=0x7f1209fc;

  public static final int not_install_whatsapp=0x7f1209fd;

  public static final int not_now=0x7f1209fe;

  public static final int not_selected=0x7f1209ff;

  /**
   * A one-value gap comes right before this line. not_selected is 0x7f1209ff and
   * not_tc_citizien_common is 0x7f120a01, so no field holds 0x7f120a00.
   */
  public static final int not_tc_citizien_common=0x7f120a01;

  public static final int not_valid_address=0x7f120a02;

  public static final int not_valid_birth_date=0x7f120a03;

  public static final int not_valid_card_title=0x7f120a04;

  public static final int not_valid_firmaname=0x7f120a05;

  public static final int not_valid_firstname=0x7f120a06;

  public static final int not_valid_firstname_and_lastname=0x7f120a07;

  public static final int not_valid_firstname_valid=0x7f120a08;

  public static final int not_valid_general_code=0x7f120a09;

  public static final int not_valid_lastname=0x7f120a0a;

  public static final int not_valid_month=0x7f120a0b;

  public static final int not_valid_name=0x7f120a0c;

  public static final int not_valid_post_code=0x7f120a0d;

  public static final int not_valid_tax_number=0x7f120a0e;

  public static final int not_valid_tax_office=0x7f120a0f;

  public static final int not_valid_tckn=0x7f120a10;

  public static final int not_valid_year=0x7f120a11;

  public static final int notice=0x7f120a12;

  public static final int notification_description=0x7f120a13;

  public static final int notification_gcm_title=0x7f120a14;

  public static final int notification_permission_button_title=0x7f120a15;

  public static final int notification_permission_detail=0x7f120a16;

  public static final int notification_permission_granted=0x7f120a17;

  public static final int notification_permission_title=0x7f120a18;

  public static final int notification_setting_title_info=0x7f120a19;

  public static final int notification_settings=0x7f120a1a;

  public static final int notification_settings_toggle_title=0x7f120a1b;

  public static final int notifications_no_record_detail=0x7f120a1c;

  public static final int notifications_no_record_text=0x7f120a1d;

  public static final int notify_when_space_available=0x7f120a1e;

  public static final int obline_asistant_desc=0x7f120a1f;

  /**
   * ok, ok_common and ok_uppercase_common hold 0x7f120a20, 0x7f120a21 and 0x7f120a22. A switch can
   * list all three as separate cases because their values differ.
   */
  public static final int ok=0x7f120a20;

  public static final int ok_common=0x7f120a21;

  public static final int ok_uppercase_common=0x7f120a22;

  public static final int old_campaigns=0x7f120a23;

  public static final int one_person_estimated_price=0x7f120a24;

  /**
   * A one-value gap comes right before this line. one_person_estimated_price is 0x7f120a24 and
   * online_asistant is 0x7f120a26, so no field holds 0x7f120a25.
   */
  public static final int online_asistant=0x7f120a26;

  public static final int online_checkin_btn=0x7f120a27;

  public static final int only_carryOn_departure=0x7f120a28;

  public static final int only_carryOn_return=0x7f120a29;

  public static final int only_families_can=0x7f120a2a;

  public static final int onto_next_step=0x7f120a2b;

  public static final int onto_next_step_without_arrow_uppercase=0x7f120a2c;

  public static final int open_settings=0x7f120a2d;

  public static final int or=0x7f120a2e;

  public static final int order_criteria=0x7f120a2f;

  public static final int origin_baggage=0x7f120a30;

  public static final int origin_point_select=0x7f120a31;

  public static final int origin_point_text=0x7f120a32;

  public static final int origin_subtitle=0x7f120a33;

  public static final int origin_subtitle_bus=0x7f120a34;

  public static final int origin_title=0x7f120a35;

  public static final int origin_title_question_mark=0x7f120a36;

  public static final int other_saved_cards=0x7f120a37;

  /**
   * A one-value gap comes right before this line. other_saved_cards is 0x7f120a37 and
   * otp_masterpass_bottom_title is 0x7f120a39, so no field holds 0x7f120a38.
   */
  public static final int otp_masterpass_bottom_title=0x7f120a39;

  public static final int otp_masterpass_detail=0x7f120a3a;

  public static final int otp_masterpass_duration_title=0x7f120a3b;

  public static final int otp_masterpass_resend=0x7f120a3c;

  /**
   * A one-value gap comes right before this line. otp_masterpass_resend is 0x7f120a3c and
   * outbound_flight_price is 0x7f120a3e, so no field holds 0x7f120a3d.
   */
  public static final int outbound_flight_price=0x7f120a3e;

  public static final int outbound_flight_price_return=0x7f120a3f;

  public static final int page=0x7f120a40;

  public static final int page_title_passenger_count=0x7f120a41;

  public static final int page_title_passenger_count_multi=0x7f120a42;

  /**
   * Despite their names, the param_ fields are ordinary int keys like the rest, at 0x7f120a43 to
   * 0x7f120a45. Reading param_timestamp yields that number, not a time.
   */
  public static final int param_bff_variant=0x7f120a43;

  public static final int param_index=0x7f120a44;

  public static final int param_timestamp=0x7f120a45;

  public static final int passaport_info=0x7f120a46;

  public static final int passaport_no=0x7f120a47;

  public static final int passenger=0x7f120a48;

  public static final int passenger_add_miles_card=0x7f120a49;

  public static final int passenger_add_passport=0x7f120a4a;

  public static final int passenger_count=0x7f120a4b;

  public static final int passenger_details=0x7f120a4c;

  public static final int passenger_dogum_tarihi=0x7f120a4d;

  public static final int passenger_info_warning_text=0x7f120a4e;

  public static final int passenger_information=0x7f120a4f;

  public static final int passenger_lastname=0x7f120a50;

  public static final int passenger_removed_succesfully=0x7f120a51;

  public static final int passenger_selection_common=0x7f120a52;

  /**
   * The eight passenger_type_ names take the consecutive values 0x7f120a53 to 0x7f120a5a. The dec_
   * variants sit between baby and senior only because of how they are spelled.
   */
  public static final int passenger_type_adult=0x7f120a53;

  public static final int passenger_type_baby=0x7f120a54;

  public static final int passenger_type_child=0x7f120a55;

  public static final int passenger_type_dec_baby=0x7f120a56;

  public static final int passenger_type_dec_child=0x7f120a57;

  public static final int passenger_type_dec_student=0x7f120a58;

  public static final int passenger_type_senior=0x7f120a59;

  public static final int passenger_type_student=0x7f120a5a;

  public static final int passenger_view_birthdate=0x7f120a5b;

  public static final int passenger_view_citizen_number=0x7f120a5c;

  public static final int passenger_view_lastname=0x7f120a5d;

  public static final int passenger_view_name=0x7f120a5e;

  public static final int passenger_view_tc_button=0x7f120a5f;

  public static final int passport_add_button=0x7f120a60;

  public static final int passport_country=0x7f120a61;

  public static final int passport_information=0x7f120a62;

  public static final int passport_information_camel_case=0x7f120a63;

  public static final int passport_list_add_passport=0x7f120a64;

  public static final int passport_number=0x7f120a65;

  public static final int passports_passport_country_label=0x7f120a66;

  public static final int passports_passport_country_title_label=0x7f120a67;

  public static final int passports_passport_date_label=0x7f120a68;

  public static final int passports_passport_date_title_label=0x7f120a69;

  public static final int passports_passportno_label=0x7f120a6a;

  public static final int passports_passportno_title_label=0x7f120a6b;

  public static final int password=0x7f120a6c;

  public static final int password_change_fill_all_fields=0x7f120a6d;

  public static final int password_changed_successfully=0x7f120a6e;

  public static final int password_not_valid_message=0x7f120a6f;

  public static final int password_rules_message=0x7f120a70;

  public static final int password_toggle_content_description=0x7f120a71;

  /**
   * The five password_validation_ keys run from 0x7f120a72 to 0x7f120a76, ordered digit, length,
   * lower, special, upper. That is alphabetical order, not the order in which checks are applied.
   */
  public static final int password_validation_digit_char=0x7f120a72;

  public static final int password_validation_length=0x7f120a73;

  public static final int password_validation_lower_char=0x7f120a74;

  public static final int password_validation_special_char=0x7f120a75;

  public static final int password_validation_upper_char=0x7f120a76;

  public static final int passwords_do_not_match=0x7f120a77;

  public static final int past_campaign_title=0x7f120a78;

  /**
   * The four path_password_ names hold 0x7f120a79 to 0x7f120a7c, and each is an int key like its
   * neighbours. No path data is stored in this class.
   */
  public static final int path_password_eye=0x7f120a79;

  public static final int path_password_eye_mask_strike_through=0x7f120a7a;

  public static final int path_password_eye_mask_visible=0x7f120a7b;

  public static final int path_password_strike_through=0x7f120a7c;

  public static final int pay=0x7f120a7d;

  public static final int pay_now_big=0x7f120a7e;

  public static final int pay_upper=0x7f120a7f;

  public static final int pay_with_masterpass=0x7f120a80;

  public static final int pay_with_masterpass_approve_button=0x7f120a81;

  public static final int pay_with_masterpass_detail=0x7f120a82;

  public static final int pay_with_masterpass_reject_button=0x7f120a83;

  /**
   * The payment_ names begin at 0x7f120a84. The plain and payment_-prefixed aydinlatma_metni keys
   * are separate fields: aydinlatma_metni_full_text is 0x7f120120 and
   * payment_aydinlatma_metni_full_text is 0x7f120a8a.
   */
  public static final int payment_activity_title=0x7f120a84;

  public static final int payment_agreement_error=0x7f120a85;

  public static final int payment_agreement_message=0x7f120a86;

  public static final int payment_agreement_privacy_link_text=0x7f120a87;

  public static final int payment_agreement_rules_link_text=0x7f120a88;

  public static final int payment_aydinlatma_metni_agreement_link_text=0x7f120a89;

  public static final int payment_aydinlatma_metni_full_text=0x7f120a8a;

  public static final int payment_aydinlatma_metni_link_part=0x7f120a8b;

  public static final int payment_back_pressed=0x7f120a8c;

  /**
   * The last and highest value in the class, 0x7f120a8d, which is 2131886080 + 2701 = 2131888781.
   * The second run spans 422 slots and leaves 7 empty, which leaves 415 constants; together with
   * the first run's 402, the class declares 817 fields.
   */
  public static final int payment_back_pressed_new=0x7f120a8d;
}
