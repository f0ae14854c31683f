/*
 * Maps string resource names to fixed int ids, one public static final constant per name, with no
 * methods and no mutable state. Callers read a constant by name and pass the int on to whatever
 * resolves it; nothing here looks anything up. Going down the table the ids rise strictly and the
 * names rise in character-code order, so no two names in this table share an id. The $ in R$string
 * is an ordinary identifier character, so source must write R$string.name; the form R.string.name
 * would look for a nested class string inside a class R instead.
 */
package com.dornenex.data.hotel;

// Generated table of string resource ids.
public final class R$string {
    /**
     * Each id packs three parts in the Android resource-id layout: a package byte (0x7f), a type
     * byte (0x14) and a 16-bit entry index (0x0742 here). In decimal this value is 2132019010.
     * Because the top byte is 0x7f rather than 0x80 or more, every id in the table is a positive
     * int.
     */
    public static final int ht_detail_accessibility_click=0x7f140742;
    /**
     * Every field is a constant variable in the Java sense, a static final primitive set by a
     * constant expression, so javac copies its value into each class that reads it. A class
     * compiled against an older value keeps that old number until it is recompiled. The same
     * property lets these fields serve as switch case labels.
     */
    public static final int ht_detail_all_comment_click=0x7f140743;
    public static final int ht_detail_all_concept_info_view=0x7f140744;
    public static final int ht_detail_all_hotel_info_view=0x7f140745;
    public static final int ht_detail_cancel_rules_view=0x7f140746;
    public static final int ht_detail_comment_filter_applied=0x7f140747;
    public static final int ht_detail_comment_sorting_applied=0x7f140748;
    /**
     * Ids count in hexadecimal. The previous entry is 0x7f140749 and this one is 0x7f14074a,
     * exactly one higher. Reading the low digits as decimal would make 0x7f140750
     * (ht_detail_hotel_change_date_click) look ten steps away from 0x7f140749, when it is seven.
     */
    public static final int ht_detail_events_click=0x7f140749;
    public static final int ht_detail_events_view=0x7f14074a;
    /**
     * The ht_detail_favorite_ ids (0x7f14074b to 0x7f14074e) and the ht_search_favorite_ ids
     * (0x7f14078e to 0x7f140791) share suffixes but not values. Both sets are plain int, so
     * passing one where the other is meant compiles without complaint; only the chosen name
     * decides which string is meant.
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
    /**
     * ht_detail_make_reservation (0x7f140756) and make_reservation_text (0x7f140899) are separate
     * entries with separate ids; shared words in two names link nothing.
     */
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
     * Groups sort by full name, not by screen or feature. ht_fav_ follows ht_detail_ because 'f'
     * comes after 'd'. ht_from_modal then lands between ht_fav_research and
     * ht_home_campaign_banner_click, while ht_to_modal sits far later, just before the ht_ty_
     * entries.
     */
    public static final int ht_fav_change_dates=0x7f14075f;
    public static final int ht_fav_delete=0x7f140760;
    public static final int ht_fav_research=0x7f140761;
    public static final int ht_from_modal=0x7f140762;
    public static final int ht_home_campaign_banner_click=0x7f140763;
    public static final int ht_home_campaign_banner_shown=0x7f140764;
    public static final int ht_home_connected_trip_shown=0x7f140765;
    /**
     * The four deeplink_widget entries sort by suffix, from 0x7f140766 to 0x7f140769. The bare
     * _view suffix comes last because 'v' follows the 'a', 'd' and 's' that open the other three
     * suffixes.
     */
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
    /**
     * The ht_hotel_detail_ entries sort under ht_hotel_, after the ht_detail_ group at the top,
     * since 'h' follows 'd'. Sharing words with that group gives them no shared or adjacent ids.
     */
    public static final int ht_hotel_detail_last_otel_click=0x7f140774;
    public static final int ht_hotel_detail_near_otel_click=0x7f140775;
    public static final int ht_list_view=0x7f140776;
    public static final int ht_map_hotel_card_clicked=0x7f140777;
    public static final int ht_map_search_this_area=0x7f140778;
    public static final int ht_map_view=0x7f140779;
    /**
     * Neighbouring lines need not differ by one: ht_map_view is 0x7f140779 and ht_my_coupons is
     * 0x7f14077b, a step of two. Deriving one id from another by adding an offset would therefore
     * give a wrong id; each value has to be read from its own name.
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
    /**
     * ht_search_add_room_button_click (0x7f14078c) and ht_search_remove_room_button_click
     * (0x7f140796) are ten ids apart. The nine names that sort between them take the values in
     * between.
     */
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
    /**
     * Underscore (0x5F) sorts before lowercase letters. The three ht_thank_you_ entries
     * (0x7f14079b to 0x7f14079d) therefore precede the single ht_thankyou_ entry at 0x7f14079e.
     */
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
     * With icon_content_description the ht_ prefix ends and plain name order continues. Since 'h'
     * sorts before 'i', every ht_ id here (up to 0x7f1407a5) is lower than every id whose name
     * starts with i (from 0x7f1407a8).
     */
    public static final int icon_content_description=0x7f1407a8;
    public static final int image_can_not_scanned=0x7f1407ab;
    public static final int image_can_not_shared=0x7f1407ac;
    public static final int important_warnings=0x7f1407ad;
    public static final int in_progress=0x7f1407ae;
    public static final int indeterminate=0x7f1407af;
    /**
     * A name sorts ahead of any longer name that starts with it. So individual (0x7f1407b0)
     * precedes individual_lc and individual_tckn, and inserted likewise precedes
     * inserted_passenger.
     */
    public static final int individual=0x7f1407b0;
    public static final int individual_lc=0x7f1407b1;
    public static final int individual_tckn=0x7f1407b2;
    /**
     * info_latin_error follows the individual_ entries because 'f' comes after 'd' at the third
     * character. It precedes information_common because '_' comes before 'r' at the fifth.
     */
    public static final int info_latin_error=0x7f1407b3;
    public static final int information_common=0x7f1407b4;
    public static final int inserted=0x7f1407b5;
    public static final int inserted_passenger=0x7f1407b6;
    public static final int insider_notification_circle_color=0x7f1407c9;
    public static final int insider_notification_icon=0x7f1407ca;
    public static final int insider_notification_large_icon=0x7f1407cb;
    public static final int insrance_add_check_box_title=0x7f1407d7;
    public static final int insrance_add_covid_check_box_title=0x7f1407d8;
    /**
     * Every installment_ id (0x7f1407dc to 0x7f1407df) is lower than every instalment_ id
     * (0x7f1407e0 to 0x7f1407e2). The names agree for six characters, and then 'l' (0x6C) precedes
     * 'm' (0x6D) at the seventh.
     */
    public static final int installment_diff_line=0x7f1407dc;
    public static final int installment_options=0x7f1407dd;
    public static final int installment_options_message=0x7f1407de;
    public static final int installment_text=0x7f1407df;
    public static final int instalment_count=0x7f1407e0;
    public static final int instalment_price=0x7f1407e1;
    public static final int instalment_total_price=0x7f1407e2;
    /**
     * insurance (0x7f1407e3) comes before its longer insurance_ names by the prefix rule. The
     * dont_add entries then sort ahead of the price entries since 'd' precedes 'p'.
     */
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
     * intro_Start_button_text sorts first in its group because the comparison goes by character
     * code. Uppercase 'S' (0x53) comes before every lowercase letter, such as the 'f' (0x66) of
     * intro_first_content. A case-insensitive sort would have placed it after
     * intro_skip_button_text.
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
     * invoice_address (0x7f1407f9) precedes invoice_info (0x7f1407fa) since 'a' precedes 'i'.
     * invoice_info in turn precedes every invoice_info_ entry by the prefix rule.
     */
    public static final int invoice_address=0x7f1407f9;
    public static final int invoice_info=0x7f1407fa;
    public static final int invoice_info_address=0x7f1407fb;
    public static final int invoice_info_citizen_number=0x7f1407fc;
    public static final int invoice_info_city=0x7f1407fd;
    public static final int invoice_info_country=0x7f1407fe;
    /**
     * The entry index carries across a byte here. invoice_info_country is 0x7f1407fe, this entry
     * is 0x7f1407ff, and invoice_info_name is 0x7f140800, since 0x7ff plus one is 0x800.
     */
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
    /**
     * invoices_edit follows invoice_typical because, after the shared letters invoice, '_' (0x5F)
     * comes before 's' (0x73).
     */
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
    /**
     * languages_account follows the whole landing_ group because the names first differ at the
     * fourth character, where 'd' precedes 'g'.
     */
    public static final int languages_account=0x7f14081b;
    public static final int last_name_not_valid_message=0x7f14081c;
    public static final int last_seats=0x7f14081d;
    public static final int last_two_campaign_title=0x7f14081e;
    public static final int last_viewed_hotels=0x7f14081f;
    public static final int launcher_app_title=0x7f140820;
    public static final int launcher_description=0x7f140821;
    public static final int launcher_description2=0x7f140822;
    /**
     * The two library_ groups are not parallel. The first has eleven entries (0x7f140824 to
     * 0x7f14082e), including an _owner entry; the second has ten (0x7f14082f to 0x7f140838) and no
     * _owner. Walking both groups with one suffix list would find no _owner id in the second.
     * Mixed-case suffixes still sort by code, so _libraryDescription, _libraryName,
     * _libraryVersion and _libraryWebsite follow D < N < V < W.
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
    /**
     * login (0x7f14083d) opens a run of login_ entries by the prefix rule. Further down, the _2
     * form of a login_with_ name (0x7f140846) comes before the _alternate form (0x7f140847),
     * because '2' (0x32) precedes 'a' (0x61).
     */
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
     * Every m3_ entry (up to 0x7f14085d) precedes every m3c_ entry (from 0x7f14085e). At the third
     * character, '_' (0x5F) sorts before 'c' (0x63).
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
     * The m3c_ run covers 57 names with no break in numbering, from 0x7f14085e to 0x7f140896. The
     * count follows because 0x896 minus 0x85e is 0x38, or 56, plus one for the first entry.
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
    /**
     * m3c_time_picker_am and m3c_time_picker_pm are eleven ids apart (0x7f140889 and 0x7f140894).
     * Each sorts by its own suffix among the hour and minute entries, so nothing in the ids pairs
     * them.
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
    /**
     * maks_tl sits between make_reservation_text and male_button. 'e' < 's' at the fourth
     * character puts it after make_, and 'k' < 'l' at the third puts it before male_.
     */
    public static final int maks_tl=0x7f14089a;
    public static final int male_button=0x7f14089b;
    public static final int man_common=0x7f14089c;
    public static final int manifest_add_invoice=0x7f14089d;
    public static final int manifest_add_miles_card=0x7f14089e;
    public static final int manifest_add_passport=0x7f14089f;
    public static final int manifest_bus_passenger_information=0x7f1408a0;
    /**
     * Ids in the manifest_ group do not all step by one. manifest_bus_passenger_information is
     * 0x7f1408a0, and this next entry is 0x7f1408a2.
     */
    public static final int manifest_flight_passenger_information=0x7f1408a2;
    public static final int manifest_notification=0x7f1408a3;
    public static final int manifest_title_contact_info=0x7f1408a4;
    public static final int map_explorer_flight_info_detail=0x7f1408a5;
    public static final int map_text=0x7f1408a6;
    /**
     * This entry has '_' right after its first six letters, while the two groups that follow
     * continue with a letter at that point. Since '_' (0x5F) precedes every lowercase letter, it
     * sorts ahead of both.
     */
    public static final int master_pass_privacy_link=0x7f1408a7;
    public static final int mastercard_campaign_discount=0x7f1408a8;
    public static final int masterpass_campaign_description_not_logged_unlinked=0x7f1408a9;
    public static final int masterpass_campaign_not_login_title=0x7f1408aa;
    public static final int masterpass_card_validation_error=0x7f1408ac;
    public static final int masterpass_deletecard_error=0x7f1408ad;
    public static final int masterpass_directpurchase_error=0x7f1408ae;
    /**
     * In the numbered error entries, digits sort before letters. Each numbered _error_ name
     * precedes every _error_title_ name because '5' (0x35) comes before 't' (0x74). A text and its
     * matching title therefore sit three ids apart, for example 0x7f1408af and 0x7f1408b2.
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
     * Within this prefix, all _payment_ entries come first. They are followed by _phone_warning,
     * _privacy_text, _register_error, _resendotp_error and then the _rez_ entries, in the order
     * 'pa' < 'ph' < 'pr' < 'reg' < 'res' < 'rez'. As a result the two ask_phone sets sit 18 ids
     * apart, at 0x7f1408bf and 0x7f1408d1.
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
    /**
     * _show_link (0x7f1408d6) precedes its _approve, _cancel and _dismiss variants by the prefix
     * rule, the same pattern as the _payment_ show_link entries at 0x7f1408c7 to 0x7f1408ca.
     */
    public static final int masterpass_rez_show_link=0x7f1408d6;
    public static final int masterpass_rez_show_link_approve=0x7f1408d7;
    public static final int masterpass_rez_show_link_cancel=0x7f1408d8;
    public static final int masterpass_rez_show_link_dismiss=0x7f1408d9;
    public static final int masterpass_terms_text=0x7f1408da;
    /**
     * _validatetransaction_error precedes _validation3d_error because the names first differ at
     * the eighth letter of the suffix, where 'e' (0x65) comes before 'i' (0x69).
     */
    public static final int masterpass_validatetransaction_error=0x7f1408db;
    public static final int masterpass_validation3d_error=0x7f1408dc;
    /**
     * The material_ entries end the table. The last, 0x7f1408e8, is its largest id and is still
     * below Integer.MAX_VALUE (0x7fffffff), so int holds every value without wrapping. material_
     * also follows every m3 name because '3' (0x33) sorts before 'a' (0x61).
     */
    public static final int material_clock_display_divider=0x7f1408dd;
    public static final int material_clock_toggle_content_description=0x7f1408de;
    /**
     * material_hour_24h_suffix precedes material_hour_selection and material_hour_suffix because
     * the digit '2' (0x32) sorts before 's' (0x73).
     */
    public static final int material_hour_24h_suffix=0x7f1408df;
    public static final int material_hour_selection=0x7f1408e0;
    public static final int material_hour_suffix=0x7f1408e1;
    public static final int material_minute_selection=0x7f1408e2;
    public static final int material_minute_suffix=0x7f1408e3;
    /**
     * material_motion_easing_ and m3_sys_motion_easing_ names share words but are separate entries
     * with separate ids. Their _linear forms, for example, are 0x7f1408e7 and 0x7f14085a.
     */
    public static final int material_motion_easing_accelerated=0x7f1408e4;
    public static final int material_motion_easing_decelerated=0x7f1408e5;
    public static final int material_motion_easing_emphasized=0x7f1408e6;
    public static final int material_motion_easing_linear=0x7f1408e7;
    public static final int material_motion_easing_standard=0x7f1408e8;
}
