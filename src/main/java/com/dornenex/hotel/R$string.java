/*
 * Gives each string resource a named int ID, so other code can pass a constant such as
 * R$string.ht_rooms to Context.getString or Resources.getString instead of a bare number. The
 * class holds only public static final int fields, with no methods, no mutable state and no
 * required call order. Each value follows the Android resource ID layout 0xPPTTEEEE: the top byte
 * 0x7f is the package byte that app resources carry, the next byte 0x14 is the same for every
 * field here and marks the string type, and the low 16 bits select one entry. Values rise in the
 * character order of the field names, so neighbouring names get nearby numbers. Looking up an ID
 * that is not in the app's resource table makes getString throw Resources.NotFoundException
 * instead of returning null.
 */
package com.dornenex.hotel;

/**
 * Declared final and given only static fields, so it cannot be subclassed and nothing in it
 * depends on an instance. The '$' is an ordinary character in this top-level class name, so other
 * code imports or qualifies it as com.dornenex.hotel.R$string rather than reaching it as a member
 * of some class R. No constructor is declared, so Java supplies a public no-argument one, but such
 * an object has no state to read.
 */
public final class R$string {
        /**
         * Every field is a constant variable: a static final int set from a literal. Java
         * therefore writes the number into each class that reads the field at compile time, and
         * the field can also serve as a switch case label or an annotation value. A number changed
         * here only reaches callers after they are compiled again. Worked value: 0x7f140741 keeps
         * 0x7f and 0x14 in its top two bytes, and its low 16 bits are 0x0741, that is 7*256 + 4*16
         * + 1 = 1857, the entry index inside the string type.
         */
        public static final int ht_copy_call_center=0x7f140741;
        /**
         * The ht_detail_ fields differ only in their last words, such as _click, _view, _applied
         * or _cleared. Each one is a separate resource with its own ID, so choosing the wrong
         * sibling still compiles and quietly resolves to a different string. Refer to each key by
         * its exact name as written, for example ht_detail_similar_otel_click below.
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
         * These four favorite keys take the consecutive values 0x7f14074b through 0x7f14074e
         * because added, clicked, removed and view sort in that order. They are not shared with
         * the ht_search_favorite_ keys further down, which use the same four suffixes under their
         * own values 0x7f14078e to 0x7f140791.
         */
        public static final int ht_detail_favorite_added=0x7f14074b;
        public static final int ht_detail_favorite_clicked=0x7f14074c;
        public static final int ht_detail_favorite_removed=0x7f14074d;
        public static final int ht_detail_favorite_view=0x7f14074e;
        public static final int ht_detail_hotel_campaign_click=0x7f14074f;
        /**
         * The hotel and room date-change keys are separate IDs, 0x7f140750 here and 0x7f140759 for
         * ht_detail_room_change_date_click. Code that handles a date change must pass the constant
         * for the screen part it is on. A single shared value would send both to the same string.
         */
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
        /**
         * The room filter has three outcome keys: applied, cleared and no_result, at 0x7f14075a to
         * 0x7f14075c. Each outcome has to be chosen explicitly, because no key is derived from
         * another and no combined key exists.
         */
        public static final int ht_detail_room_filter_applied=0x7f14075a;
        public static final int ht_detail_room_filter_cleared=0x7f14075b;
        public static final int ht_detail_room_filter_no_result=0x7f14075c;
        public static final int ht_detail_similar_otel_click=0x7f14075d;
        public static final int ht_detail_similar_otel_view=0x7f14075e;
        public static final int ht_fav_change_dates=0x7f14075f;
        public static final int ht_fav_delete=0x7f140760;
        public static final int ht_fav_research=0x7f140761;
        public static final int ht_from_modal=0x7f140762;
        /**
         * The same click and shown suffix pair appears again as rc_home_campaign_banner_click and
         * rc_home_campaign_banner_shown (0x7f140b3d, 0x7f140b3e). The ht_ and rc_ prefixes never
         * share a value, so code that serves both must pass the constant for its own prefix.
         */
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
         * This value is two more than ht_map_view (0x7f140779 to 0x7f14077b), so an ID cannot be
         * found by adding one to a neighbour or by counting fields. Always use the named constant.
         */
        public static final int ht_my_coupons=0x7f14077b;
        public static final int ht_my_trip=0x7f14077c;
        public static final int ht_my_trip_invoice_pdf_share=0x7f14077d;
        public static final int ht_my_trip_invoice_pdf_view=0x7f14077e;
        /**
         * ht_my_trip_rate_button_clicked and _imp repeat the suffixes of
         * ht_home_trip_rate_button_clicked and _imp above (0x7f14076f, 0x7f140770). The
         * rc_my_trip_rate_button_ pair further down repeats them too. All six are separate IDs, so
         * the home and my_trip variants cannot stand in for each other.
         */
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
        /**
         * Unlike ht_search_favorite_ just above, which has added, clicked, removed and view, the
         * ht_search_hotel_favorite_ group has only the added and removed keys. Code written for
         * the four-key group finds no clicked or view constant under this prefix.
         */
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
        /**
         * ht_thankyou_save_masterpass comes after the three ht_thank_you_ keys. At the first
         * character where the names differ, '_' (0x5F) is lower than 'y' (0x79), which places
         * ht_thank_you_ first. This is the same character order that sets the number sequence.
         */
        public static final int ht_thankyou_save_masterpass=0x7f14079e;
        public static final int ht_to_modal=0x7f14079f;
        public static final int ht_ty_car_all_suggestion_clicked=0x7f1407a0;
        public static final int ht_ty_car_suggestion_click=0x7f1407a1;
        public static final int ht_ty_car_suggestion_shown=0x7f1407a2;
        public static final int ht_ty_rating_excellent_click=0x7f1407a3;
        public static final int ht_ty_rating_make_better_click=0x7f1407a4;
        public static final int ht_ty_reference_copied=0x7f1407a5;
        /**
         * The ht_ run ends at 0x7f1407a5, and this key starts at 0x7f1407a8, three higher in the
         * low 16 bits (0x07a5 to 0x07a8). This is one more place where the values are not
         * consecutive.
         */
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
        /**
         * Despite the color and icon words in these names, all three are string IDs with the
         * shared 0x14 type byte, so they resolve through getString to text. Passing them to the
         * color or drawable readers of Resources asks for the wrong resource type.
         */
        public static final int insider_notification_circle_color=0x7f1407c9;
        public static final int insider_notification_icon=0x7f1407ca;
        public static final int insider_notification_large_icon=0x7f1407cb;
        public static final int insrance_add_check_box_title=0x7f1407d7;
        public static final int insrance_add_covid_check_box_title=0x7f1407d8;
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
         * intro_Start_button_text comes before intro_first_content because uppercase 'S' (0x53) is
         * lower than lowercase 'f' (0x66). Sorting is by character code, not by case-insensitive
         * alphabetical order.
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
        /**
         * invoice_address (0x7f1407f9) and invoice_info_address (0x7f1407fb) are different keys
         * despite the shared word. The invoice_info_ group is a set of its own, from address
         * through town, with one ID per key.
         */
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
         * Keys whose prefixes match other libraries are in the same table and number range as the
         * app's own keys. Every string resource here shares the single 0x7f package byte, so each
         * name must be unique across all prefixes.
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
        public static final int library_AndroidIconics_author=0x7f140824;
        public static final int library_AndroidIconics_authorWebsite=0x7f140825;
        /**
         * Fields such as _isOpenSource, _libraryVersion and _year are still string IDs, so
         * getString returns text. A caller that needs a boolean or a number has to convert that
         * text itself.
         */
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
         * The Ionicons group has ten keys and the AndroidIconics group above has eleven. The extra
         * one is AndroidIconics_owner, which has no Ionicons counterpart. Code that reads the same
         * set of suffixes for both groups has no owner constant for the second.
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
        /**
         * login_with_facebook, login_with_facebook_2 and login_with_facebook_alternate are three
         * distinct IDs (0x7f140845 to 0x7f140847). The numeric and word suffixes are part of the
         * name and do not select a variant at run time.
         */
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
         * Fields under the m3_, m3c_ and material_ prefixes are separate keys even when their
         * names nearly match. For example, m3c_time_picker_hour_24h_suffix is 0x7f14088b, while
         * material_hour_24h_suffix is 0x7f1408df. Using one does not bring in the other.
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
        /**
         * The m3c_date_input_, m3c_date_picker_ and m3c_date_range_ groups each have their own
         * headline and title keys. m3c_date_input_headline (0x7f140863) and
         * m3c_date_picker_headline (0x7f14086b) are separate, as are the title fields.
         */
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
        /**
         * master_pass_privacy_link sorts before mastercard_campaign_discount because '_' is lower
         * than 'c', and both come before the masterpass_ run because 'c' is lower than 'p'. So
         * masterpass_privacy_text, further down, is not next to this key in name or in value.
         */
        public static final int master_pass_privacy_link=0x7f1408a7;
        public static final int mastercard_campaign_discount=0x7f1408a8;
        public static final int masterpass_campaign_description_not_logged_unlinked=0x7f1408a9;
        public static final int masterpass_campaign_not_login_title=0x7f1408aa;
        public static final int masterpass_card_validation_error=0x7f1408ac;
        public static final int masterpass_deletecard_error=0x7f1408ad;
        public static final int masterpass_directpurchase_error=0x7f1408ae;
        /**
         * Each of the numbers 5001, 5007 and 5008 appears twice: once in masterpass_error_N for
         * the message and once in masterpass_error_title_N for the title. The number is part of
         * the field name and is not the ID value. If a name is built from a numeric code and
         * looked up with Resources.getIdentifier, only these three codes find a key, and any other
         * code returns 0.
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
        /**
         * The four otp keys take the values 0x7f1408ba to 0x7f1408bd in name order: cancel, done,
         * modal_shown, resend. A dialog that reports each action needs a separate constant for
         * each one.
         */
        public static final int masterpass_otp_cancel=0x7f1408ba;
        public static final int masterpass_otp_done=0x7f1408bb;
        public static final int masterpass_otp_modal_shown=0x7f1408bc;
        public static final int masterpass_otp_resend=0x7f1408bd;
        public static final int masterpass_pay_error=0x7f1408be;
        /**
         * The masterpass_payment_ask_phone keys and the masterpass_rez_ask_phone keys further down
         * share the suffixes cancelled, profile_selected and rez_selected. Both prefixes also have
         * login and show_link with approve, cancel and dismiss. Only masterpass_payment_ has the
         * login_campaigns and register_campaigns keys, so code switching between the two prefixes
         * has no rez_ match for those.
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
        public static final int material_clock_display_divider=0x7f1408dd;
        public static final int material_clock_toggle_content_description=0x7f1408de;
        /**
         * material_hour_24h_suffix and material_hour_suffix sort in that order because '2' (0x32)
         * is lower than 's' (0x73). The same order holds for the m3c_time_picker_ pair above, at
         * 0x7f14088b and 0x7f14088d.
         */
        public static final int material_hour_24h_suffix=0x7f1408df;
        public static final int material_hour_selection=0x7f1408e0;
        public static final int material_hour_suffix=0x7f1408e1;
        public static final int material_minute_selection=0x7f1408e2;
        public static final int material_minute_suffix=0x7f1408e3;
        public static final int material_motion_easing_accelerated=0x7f1408e4;
        public static final int material_motion_easing_decelerated=0x7f1408e5;
        public static final int material_motion_easing_emphasized=0x7f1408e6;
        public static final int material_motion_easing_linear=0x7f1408e7;

    /**
     * payment_card_point_title sorts before payment_cardpoint_balance because, after the shared
     * text payment_card, '_' is lower than 'p'. The two names look alike but have separate values,
     * 0x7f140a8e and 0x7f140a8f.
     */
    public static final int payment_card_point_title = 0x7f140a8e;
    public static final int payment_cardpoint_balance = 0x7f140a8f;
    public static final int payment_check_masterpass = 0x7f140a90;
    public static final int payment_completed = 0x7f140a91;
    public static final int payment_credit_card_holder_name = 0x7f140a92;
    public static final int payment_finalize_generic_error = 0x7f140a93;
    public static final int payment_generic_error = 0x7f140a94;
    /**
     * The payment_installment_ keys (applied, combo_title, message, title, warning_text) are their
     * own set. They are separate from installment_options and installment_options_message above,
     * even though message appears in both.
     */
    public static final int payment_installment_applied = 0x7f140a95;
    public static final int payment_installment_combo_title = 0x7f140a96;
    public static final int payment_installment_message = 0x7f140a97;
    public static final int payment_installment_title = 0x7f140a98;
    public static final int payment_installment_warning_text = 0x7f140a99;
    public static final int payment_other_payment_types = 0x7f140a9a;
    public static final int payment_price_summary = 0x7f140a9b;
    public static final int payment_register_masterpass_detail = 0x7f140a9c;
    public static final int payment_register_masterpass_title = 0x7f140a9d;
    public static final int payment_saved_card_list = 0x7f140a9e;
    public static final int payment_saved_card_selected = 0x7f140a9f;
    public static final int payment_screen = 0x7f140aa0;
    public static final int payment_select_country = 0x7f140aa1;
    public static final int payment_success_message = 0x7f140aa2;
    public static final int payment_thank_you_message = 0x7f140aa3;
    public static final int payment_thank_you_message_virtual_interlining = 0x7f140aa4;
    public static final int payment_to_for_ion_btn = 0x7f140aa5;
    public static final int payment_type_status_not_active = 0x7f140aa6;
    public static final int payment_use_campaign_applied = 0x7f140aa7;
    public static final int payment_valid_holder_name = 0x7f140aa8;
    public static final int payment_wallet_balance = 0x7f140aa9;
    /**
     * pdf_is_not_ready, invoice_pdf_is_not_ready (0x7f14080a) and receipt_pdf_is_not_ready
     * (0x7f140b71) are three separate IDs. Choosing one for a given document does not resolve the
     * others.
     */
    public static final int pdf_is_not_ready = 0x7f140aaa;
    public static final int pdf_share_error = 0x7f140aab;
    public static final int per_night = 0x7f140aac;
    public static final int per_person = 0x7f140aad;
    public static final int permission_needed = 0x7f140aae;
    public static final int permission_read_calendar_allow = 0x7f140aaf;
    public static final int permission_read_calendar_deny = 0x7f140ab0;
    public static final int permission_read_calendar_message = 0x7f140ab1;
    public static final int personal_information = 0x7f140ab2;
    public static final int personal_with_company_name = 0x7f140ab3;
    public static final int phone_number_title = 0x7f140ab4;
    public static final int pick_boarding_service = 0x7f140ab5;
    public static final int pick_dropoff_service = 0x7f140ab6;
    public static final int pick_return_date = 0x7f140ab7;
    public static final int please_choose_payment_method = 0x7f140ab9;
    public static final int please_confirm_user_agreement = 0x7f140aba;
    public static final int please_passport_information_fill = 0x7f140abb;
    public static final int please_select = 0x7f140abc;
    public static final int please_select_country = 0x7f140abd;
    public static final int please_select_date = 0x7f140abe;
    public static final int please_select_loyalty_card = 0x7f140abf;
    public static final int please_select_origin_departure = 0x7f140ac0;
    public static final int please_select_origin_flight = 0x7f140ac1;
    public static final int please_select_other_payment_option = 0x7f140ac2;
    public static final int please_select_return_flight = 0x7f140ac3;
    public static final int please_select_two_way_flight = 0x7f140ac4;
    public static final int please_state_passenger_gender = 0x7f140ac5;
    public static final int please_wait = 0x7f140ac6;
    public static final int pnr = 0x7f140ac7;
    public static final int pnr_no = 0x7f140ac8;
    public static final int pnr_not_valid_message = 0x7f140ac9;
    public static final int pnr_page_title = 0x7f140aca;
    public static final int pnr_request = 0x7f140acb;
    public static final int pnr_uppercase = 0x7f140acc;
    public static final int pnr_validation_warning = 0x7f140acd;
    public static final int point_distance_explanitation = 0x7f140ace;
    public static final int popular = 0x7f140acf;
    public static final int popular_airports_header = 0x7f140ad0;
    public static final int popular_campaigns = 0x7f140ad1;
    /**
     * popupTitle comes before popup_button_text and popup_content because uppercase 'T' (0x54) is
     * lower than '_' (0x5F). Mixed-case names therefore do not always follow the lowercase groups
     * that share their prefix.
     */
    public static final int popupTitle = 0x7f140ad2;
    public static final int popup_button_text = 0x7f140ad3;
    public static final int popup_content = 0x7f140ad4;
    public static final int premium_economy_flight_class = 0x7f140ad6;
    public static final int previous_day = 0x7f140ad7;
    public static final int previous_day_with_price = 0x7f140ad8;
    public static final int price = 0x7f140ad9;
    public static final int price_alarm_email_warning = 0x7f140ada;
    public static final int price_alarm_header_text = 0x7f140adb;
    public static final int price_alert = 0x7f140adc;
    public static final int price_alert_active = 0x7f140add;
    public static final int price_alert_alarms_minimum_price = 0x7f140ade;
    public static final int price_alert_connection_flights = 0x7f140adf;
    public static final int price_alert_create = 0x7f140ae0;
    public static final int price_alert_created_successfully = 0x7f140ae1;
    public static final int price_alert_expire = 0x7f140ae2;
    public static final int price_alert_expire_uppercase = 0x7f140ae3;
    public static final int price_alert_flight_class_passenger_count_title = 0x7f140ae4;
    public static final int price_alert_flight_no_record_text = 0x7f140ae5;
    public static final int price_alert_go_to_my_alarms = 0x7f140ae6;
    public static final int price_alert_out_of_date = 0x7f140ae7;
    public static final int price_alert_row_deleted = 0x7f140ae8;
    public static final int price_alert_subscription = 0x7f140ae9;
    public static final int price_alert_will_be_sent_to = 0x7f140aea;
    public static final int price_alert_will_sign_in_now = 0x7f140aeb;
    public static final int price_alert_will_sign_up_now = 0x7f140aec;
    public static final int price_detail_text = 0x7f140aed;
    public static final int price_range = 0x7f140aee;
    public static final int price_title_campaign = 0x7f140aef;
    public static final int price_zero = 0x7f140af0;
    public static final int print = 0x7f140af1;
    public static final int priority_support = 0x7f140af2;
    public static final int privacy_page_title = 0x7f140af3;
    public static final int privacy_url = 0x7f140af4;
    /**
     * This field name contains a non-ASCII letter, which Java allows in identifiers. The source
     * must be read in the encoding it was saved in, such as UTF-8. With a different encoding the
     * letter becomes other characters, and code that references the field by this name no longer
     * matches it.
     */
    public static final int profil_ayarları = 0x7f140af5;
    public static final int profile_delete = 0x7f140af6;
    public static final int promoted_flight = 0x7f140af9;
    public static final int promoted_flights = 0x7f140afa;
    public static final int promoted_flights_no_result_text = 0x7f140afb;
    public static final int promotion_flight_campaign_text = 0x7f140afc;
    public static final int promotion_flights_title = 0x7f140afd;
    public static final int protection_of_personal_data = 0x7f140afe;
    public static final int provider_package_matrix_description = 0x7f140aff;
    public static final int provider_package_title = 0x7f140b00;
    public static final int public_transportation = 0x7f140b01;
    public static final int purchase_big = 0x7f140b02;
    public static final int purchase_big_text = 0x7f140b03;
    public static final int purchase_button_big = 0x7f140b04;
    public static final int purchase_button_big_new = 0x7f140b05;
    public static final int purchase_text_enbtn = 0x7f140b06;
    /**
     * push_notifications_permission_false and push_notifications_permission_true are two string
     * IDs, not a boolean. Code that reports a permission state must choose between the two
     * constants itself.
     */
    public static final int push_failed_my_bookings = 0x7f140b09;
    public static final int push_notifications_permission_false = 0x7f140b0a;
    public static final int push_notifications_permission_true = 0x7f140b0b;
    public static final int push_notifications_settings_clicked = 0x7f140b0c;
    public static final int quick_menu = 0x7f140b0d;
    public static final int quick_menu_cancel_ticket = 0x7f140b0e;
    public static final int quick_menu_enbot_selected = 0x7f140b0f;
    public static final int quick_menu_manage_booking = 0x7f140b10;
    public static final int quick_menu_onlinecheckin = 0x7f140b11;
    public static final int quick_menu_select = 0x7f140b12;
    public static final int quick_operations_pnr_title = 0x7f140b13;
    /**
     * range_end comes before range_start only because 'e' sorts before 's'. The value order
     * (0x7f140b14, 0x7f140b15) says nothing about which endpoint comes first in use.
     */
    public static final int range_end = 0x7f140b14;
    public static final int range_start = 0x7f140b15;
    public static final int rate = 0x7f140b16;
    public static final int rating_button_title = 0x7f140b17;
    public static final int rating_car_title = 0x7f140b18;
    public static final int rating_hotel_title = 0x7f140b19;
    public static final int rating_later = 0x7f140b1a;
    public static final int rating_now = 0x7f140b1b;
    public static final int rating_webview_title = 0x7f140b1c;
    /**
     * rc_all_campaign_applied and rc_all_campaign_removed are separate from rc_campaign_applied
     * and rc_campaign_removed just below, at 0x7f140b1d/1e and 0x7f140b20/21. A handler for
     * applying a single campaign must not pass the all_ constant.
     */
    public static final int rc_all_campaign_applied = 0x7f140b1d;
    public static final int rc_all_campaign_removed = 0x7f140b1e;
    public static final int rc_back_payment = 0x7f140b1f;
    public static final int rc_campaign_applied = 0x7f140b20;
    public static final int rc_campaign_removed = 0x7f140b21;
    public static final int rc_car_assurance_applied = 0x7f140b22;
    public static final int rc_car_detail = 0x7f140b23;
    public static final int rc_car_detail_continue_button_clicked = 0x7f140b24;
    public static final int rc_car_detail_extra_service_clicked = 0x7f140b25;
    public static final int rc_car_detail_extra_service_view = 0x7f140b26;
    public static final int rc_car_detail_rental_terms_clicked = 0x7f140b27;
    public static final int rc_car_detail_upgrade_applied = 0x7f140b28;
    public static final int rc_car_extra_service_applied = 0x7f140b29;
    public static final int rc_car_extra_service_continue_clicked = 0x7f140b2a;
    public static final int rc_car_rental_condition_pdf_open = 0x7f140b2b;
    public static final int rc_car_ty_registration_click = 0x7f140b2c;
    public static final int rc_car_ty_registration_shown = 0x7f140b2d;
    public static final int rc_contact_and_driver_info = 0x7f140b2e;
    public static final int rc_credit_score_button_clicked = 0x7f140b2f;
    public static final int rc_credit_score_fail = 0x7f140b30;
    public static final int rc_credit_score_success = 0x7f140b31;
    public static final int rc_credit_score_view = 0x7f140b32;
    public static final int rc_delivery_terms_click = 0x7f140b33;
    public static final int rc_detail_upgrade_view = 0x7f140b34;
    public static final int rc_dropoff_location_is_different_checkbox_selected = 0x7f140b35;
    public static final int rc_extra_service = 0x7f140b36;
    public static final int rc_filter_applied = 0x7f140b37;
    public static final int rc_filter_sort = 0x7f140b38;
    public static final int rc_filter_sort_applied = 0x7f140b39;
    public static final int rc_home = 0x7f140b3a;
    public static final int rc_home_back_button_tapped = 0x7f140b3b;
    public static final int rc_home_back_payment = 0x7f140b3c;
    public static final int rc_home_campaign_banner_click = 0x7f140b3d;
    public static final int rc_home_campaign_banner_shown = 0x7f140b3e;
    public static final int rc_home_daily_selected = 0x7f140b3f;
    public static final int rc_home_driver_age_click = 0x7f140b40;
    public static final int rc_home_driver_age_selected = 0x7f140b41;
    /**
     * The rc_home_ keys for pickup and dropoff each come in _modal and _selected pairs for date,
     * location and time, which makes twelve IDs. Because of name order, all dropoff keys
     * (0x7f140b42 to 0x7f140b47) come before all pickup keys (0x7f140b49 to 0x7f140b4e), with
     * rc_home_monthly_selected between them.
     */
    public static final int rc_home_dropoff_date_modal = 0x7f140b42;
    public static final int rc_home_dropoff_date_selected = 0x7f140b43;
    public static final int rc_home_dropoff_location_modal = 0x7f140b44;
    public static final int rc_home_dropoff_location_selected = 0x7f140b45;
    public static final int rc_home_dropoff_time_modal = 0x7f140b46;
    public static final int rc_home_dropoff_time_selected = 0x7f140b47;
    public static final int rc_home_monthly_selected = 0x7f140b48;
    public static final int rc_home_pickup_date_modal = 0x7f140b49;
    public static final int rc_home_pickup_date_selected = 0x7f140b4a;
    public static final int rc_home_pickup_location_modal = 0x7f140b4b;
    public static final int rc_home_pickup_location_selected = 0x7f140b4c;
    public static final int rc_home_pickup_time_modal = 0x7f140b4d;
    public static final int rc_home_pickup_time_selected = 0x7f140b4e;
    public static final int rc_home_search_button_clicked = 0x7f140b4f;
    /**
     * The clear_button, click and shown suffixes repeat the ht_home_search_history_ keys at
     * 0x7f14076c to 0x7f14076e. The rc_ versions are separate IDs at 0x7f140b50 to 0x7f140b52.
     */
    public static final int rc_home_search_history_clear_button = 0x7f140b50;
    public static final int rc_home_search_history_click = 0x7f140b51;
    public static final int rc_home_search_history_shown = 0x7f140b52;
    public static final int rc_home_thank_you = 0x7f140b53;
    public static final int rc_list_change_search = 0x7f140b54;
    public static final int rc_masterpass_payment_login = 0x7f140b55;
    public static final int rc_my_coupons = 0x7f140b56;
    /**
     * The rc_my_trip_ keys use the same suffixes as ht_my_trip_. For example,
     * rc_my_trip_invoice_pdf_share is 0x7f140b58 and ht_my_trip_invoice_pdf_share is 0x7f14077d.
     * The two sets never overlap, so each prefix passes its own constants.
     */
    public static final int rc_my_trip = 0x7f140b57;
    public static final int rc_my_trip_invoice_pdf_share = 0x7f140b58;
    public static final int rc_my_trip_invoice_pdf_view = 0x7f140b59;
    public static final int rc_my_trip_rate_button_clicked = 0x7f140b5a;
    public static final int rc_my_trip_rate_button_imp = 0x7f140b5b;
    public static final int rc_nearby_location_selected = 0x7f140b5c;
    public static final int rc_payment = 0x7f140b5d;
    public static final int rc_payment_back_detail_closed = 0x7f140b5e;
    /**
     * rc_payment_back_detail_view, continue_payment_click, enc and return_to_search_click follow
     * the ht_payment_ keys of the same suffix. Only rc_ has back_detail_closed, car_detail and
     * log_type, and only ht_ has campaign_applied, offer_changed, price_changed and saveprofile.
     */
    public static final int rc_payment_back_detail_view = 0x7f140b5f;
    public static final int rc_payment_car_detail = 0x7f140b60;
    public static final int rc_payment_continue_payment_click = 0x7f140b61;
    public static final int rc_payment_enc = 0x7f140b62;
    public static final int rc_payment_log_type = 0x7f140b63;
    public static final int rc_payment_return_to_search_click = 0x7f140b64;
    public static final int rc_pnr_query = 0x7f140b65;
    public static final int rc_price_change_back_to_search = 0x7f140b66;
    public static final int rc_price_change_continue = 0x7f140b67;
    public static final int rc_price_change_modal_closed = 0x7f140b68;
    public static final int rc_price_change_modal_shown = 0x7f140b69;
    public static final int rc_search_car_detail_view = 0x7f140b6a;
    public static final int rc_search_result = 0x7f140b6b;
    public static final int rc_share_search = 0x7f140b6c;
    public static final int rc_thank_you_car_details_clicked = 0x7f140b6d;
    public static final int rc_thank_you_rental_terms_clicked = 0x7f140b6e;
    /**
     * rc_thankyou, rc_home_thank_you and the rc_thank_you_ keys are three different spellings.
     * Each has its own ID, and rc_thank_you_ sorts before rc_thankyou because '_' is lower than
     * 'y'.
     */
    public static final int rc_thankyou = 0x7f140b6f;
    public static final int rc_web_payment = 0x7f140b70;
    public static final int receipt_pdf_is_not_ready = 0x7f140b71;
    public static final int recent_campaigns = 0x7f140b72;
    public static final int refund_confirmation_text = 0x7f140b73;
    public static final int refund_error_message = 0x7f140b74;
    public static final int refund_otp_title = 0x7f140b75;
    public static final int refund_point = 0x7f140b76;
    public static final int refund_success_message = 0x7f140b77;
    public static final int refund_to_card = 0x7f140b78;
    public static final int refund_to_card_description = 0x7f140b79;
    public static final int refund_to_card_title = 0x7f140b7a;
    /**
     * The refund_to_wallet_ group has four keys, a title and a description for each of the
     * subscribe and not_subscribe cases, plus refund_to_wallet_en_wallet. Code showing one case
     * must take both its title and its description from the same suffix.
     */
    public static final int refund_to_wallet_description_not_subscribe = 0x7f140b7b;
    public static final int refund_to_wallet_description_subscribe = 0x7f140b7c;
    public static final int refund_to_wallet_en_wallet = 0x7f140b7d;
    public static final int refund_to_wallet_title_not_subscribe = 0x7f140b7e;
    public static final int refund_to_wallet_title_subscribe = 0x7f140b7f;
    public static final int refused_access = 0x7f140b80;
    public static final int refused_access_description = 0x7f140b81;
    public static final int register_masterpass_title = 0x7f140b82;
    public static final int register_with_social_account = 0x7f140b83;
    public static final int remaining_days = 0x7f140b84;
    public static final int remaining_price = 0x7f140b85;
    public static final int remaining_time = 0x7f140b86;
    public static final int remaining_time_alternate = 0x7f140b87;
    public static final int remember_purchase_profile = 0x7f140b88;
    public static final int remind_me_later = 0x7f140b89;
    public static final int remove = 0x7f140b8a;
    public static final int remove_favorite_confirmation = 0x7f140b8b;
    public static final int remove_from_favorites = 0x7f140b8c;
    public static final int removed_succesfully = 0x7f140b8d;
    public static final int rent_your_car_in_one_step = 0x7f140b8e;
    public static final int request_pnr_button_title = 0x7f140b8f;
    public static final int required_layout_info_text = 0x7f140b90;
    public static final int res_dep_upper_pckg_selected = 0x7f140b91;
    public static final int res_dep_upper_pckg_shown = 0x7f140b92;
    public static final int res_return_upper_pckg_selected = 0x7f140b93;
    public static final int res_return_upper_pckg_shown = 0x7f140b94;
    public static final int resend_code = 0x7f140b95;
    public static final int reservation_activity_title = 0x7f140b96;
    public static final int reservation_book_flight = 0x7f140b97;
    public static final int reservation_code = 0x7f140b98;
    public static final int reservation_completed = 0x7f140b99;
    public static final int reservation_deals = 0x7f140b9a;
    public static final int reservation_details = 0x7f140b9b;
    public static final int reservation_no = 0x7f140b9c;
    public static final int reservation_not_valid_message = 0x7f140b9d;
    public static final int reservation_policy = 0x7f140b9e;
    public static final int reservation_query = 0x7f140b9f;
    public static final int reservation_screen = 0x7f140ba0;
    public static final int reserve_ticket_uppercase = 0x7f140ba1;
    public static final int reset_filter_alert = 0x7f140ba2;
    public static final int reset_filter_alert_car = 0x7f140ba3;
    public static final int reset_my_password = 0x7f140ba4;
    public static final int reset_password = 0x7f140ba5;
    public static final int reset_password_button_title = 0x7f140ba6;
    public static final int reset_password_button_title_lower = 0x7f140ba7;
    public static final int reset_password_message = 0x7f140ba8;
    public static final int reset_password_success_description = 0x7f140ba9;
    public static final int reset_password_success_title = 0x7f140baa;
    public static final int retry_again = 0x7f140bac;
    public static final int return_and_departure_return_time = 0x7f140bad;
    public static final int return_baggage = 0x7f140bae;
    public static final int return_baggage_info = 0x7f140baf;
    public static final int return_colon = 0x7f140bb0;
    public static final int return_flight_active_recommendation_description = 0x7f140bb1;
    public static final int return_flight_active_recommendation_title = 0x7f140bb2;
    public static final int return_str = 0x7f140bb3;
    public static final int return_str_uppercase = 0x7f140bb4;
    public static final int return_to_list = 0x7f140bb5;
    public static final int review_info_text = 0x7f140bb6;
    public static final int reviews_text = 0x7f140bb7;
    public static final int riza_metni_popup_text = 0x7f140bb8;
    public static final int riza_metni_popup_title = 0x7f140bb9;
    public static final int room_choice_text_all_caps_true = 0x7f140bba;
    public static final int room_detail_text = 0x7f140bbb;
    public static final int rooms_choices_text = 0x7f140bbc;
    public static final int rooms_options = 0x7f140bbd;
    public static final int rooms_text = 0x7f140bbe;
    public static final int sale_season = 0x7f140bc0;
    public static final int save = 0x7f140bc1;
    public static final int save_uppercase_common = 0x7f140bc2;
    public static final int saved_card_use_wallet_tapped = 0x7f140bc3;
    public static final int saved_passengers = 0x7f140bc4;
    public static final int scan_from_gallery = 0x7f140bc5;
    /**
     * The scan_id_ keys (description, instruction, title) match the scan_passport_ keys with the
     * same suffixes, and scan_my_id matches scan_my_passport. Because of name order, the id set
     * takes lower values than the passport set.
     */
    public static final int scan_id = 0x7f140bc6;
    public static final int scan_id_description = 0x7f140bc7;
    public static final int scan_id_instruction = 0x7f140bc8;
    public static final int scan_id_title = 0x7f140bc9;
    public static final int scan_info_message = 0x7f140bca;
    public static final int scan_instruction_camera = 0x7f140bcb;
    public static final int scan_instruction_info = 0x7f140bcc;
    public static final int scan_instruction_security = 0x7f140bcd;
    public static final int scan_instruction_title = 0x7f140bce;
    public static final int scan_instruction_warning = 0x7f140bcf;
    public static final int scan_message_title = 0x7f140bd0;
    public static final int scan_my_id = 0x7f140bd1;
    public static final int scan_my_passport = 0x7f140bd2;
    public static final int scan_passport = 0x7f140bd3;
    public static final int scan_passport_description = 0x7f140bd4;
    public static final int scan_passport_instruction = 0x7f140bd5;
    public static final int scan_passport_title = 0x7f140bd6;
    public static final int score_calculation_text = 0x7f140bd7;
    public static final int search = 0x7f140bd8;
    public static final int search_again = 0x7f140bd9;
    public static final int search_again_ticket = 0x7f140bda;
    public static final int search_bus_flights_button_title = 0x7f140bdb;
    public static final int search_bus_text = 0x7f140bdc;
    public static final int search_car_rental = 0x7f140bdd;
    public static final int search_cars = 0x7f140bde;
    /**
     * search_cars and search_cars_lc are separate IDs, as are the _lc pairs for flights, hotels
     * and transfer, and individual with individual_lc. The suffix does not change the text at run
     * time, so each form has to be chosen as its own constant.
     */
    public static final int search_cars_lc = 0x7f140bdf;
    public static final int search_favorite_header = 0x7f140be0;
    public static final int search_flights = 0x7f140be1;
    public static final int search_flights_lc = 0x7f140be2;
    public static final int search_history_header = 0x7f140be3;
    public static final int search_hotels = 0x7f140be4;
    public static final int search_hotels_lc = 0x7f140be5;
    public static final int search_in_comment = 0x7f140be6;
    public static final int search_list_bus_flights_button_title = 0x7f140be7;
    public static final int search_menu_title = 0x7f140be8;
    public static final int search_on_selected_date_lower = 0x7f140be9;
    public static final int search_on_selected_date_lower_return = 0x7f140bea;
    public static final int search_passenger_hint_text = 0x7f140beb;
    public static final int search_room_text = 0x7f140bec;
    public static final int search_selected_date = 0x7f140bed;
    public static final int search_selected_date_single = 0x7f140bee;
    public static final int search_ticket_hint_text = 0x7f140bef;
    public static final int search_transfer = 0x7f140bf0;
    public static final int search_transfer_lc = 0x7f140bf1;
    public static final int search_upper = 0x7f140bf2;
    public static final int search_with_location = 0x7f140bf3;
    public static final int searchbar_scrolling_view_behavior = 0x7f140bf4;
    public static final int searchview_clear_text_content_description = 0x7f140bf5;
    public static final int searchview_navigation_content_description = 0x7f140bf6;
    public static final int seat_alarm_error_title = 0x7f140bf7;
    public static final int seat_alarm_error_title_trip_not_found = 0x7f140bf8;
    public static final int seat_alarm_success_message = 0x7f140bf9;
    public static final int seat_alarm_success_title = 0x7f140bfa;
    public static final int seat_alarm_warning_title = 0x7f140bfb;
    public static final int seat_details_food = 0x7f140bfc;
    public static final int seat_details_food_false = 0x7f140bfd;
    public static final int seat_details_plane = 0x7f140bfe;
    public static final int seat_details_seat_distance = 0x7f140bff;
    public static final int seat_details_seat_distance_value = 0x7f140c00;
    /**
     * The wifi details have three keys (seat_details_wifi, _available, _not_available), while food
     * has only seat_details_food and seat_details_food_false. Code showing these states must pick
     * the matching constant for each state.
     */
    public static final int seat_details_wifi = 0x7f140c01;
    public static final int seat_details_wifi_available = 0x7f140c02;
    public static final int seat_details_wifi_not_available = 0x7f140c03;
    public static final int second = 0x7f140c04;
    public static final int see_all_comment = 0x7f140c05;
    public static final int see_all_text = 0x7f140c06;
    public static final int see_continue = 0x7f140c07;
    public static final int see_flight_information = 0x7f140c08;
    public static final int see_flights = 0x7f140c09;
    public static final int select_all = 0x7f140c0a;
    public static final int select_amount = 0x7f140c0b;
    public static final int select_boarding_service = 0x7f140c0c;
    public static final int select_city_or_town = 0x7f140c0d;
    public static final int select_credit_card_warning = 0x7f140c0e;
    public static final int select_date = 0x7f140c0f;
    public static final int select_departure_airport_search_title = 0x7f140c11;
    public static final int select_departure_search_title = 0x7f140c12;
    public static final int select_deprature_date = 0x7f140c13;
    public static final int select_dropoff_search_title = 0x7f140c14;
    public static final int select_dropoff_service = 0x7f140c15;
    /**
     * The four select_empty_credit_card_ warnings take values in name order (cvc, month, number,
     * year, 0x7f140c16 to 0x7f140c19), not in the order the card fields appear. Each field's check
     * must name its own constant.
     */
    public static final int select_empty_credit_card_cvc_number_warning = 0x7f140c16;
    public static final int select_empty_credit_card_month_number_warning = 0x7f140c17;
    public static final int select_empty_credit_card_number_warning = 0x7f140c18;
    public static final int select_empty_credit_card_year_number_warning = 0x7f140c19;
    public static final int select_gift_card_amount = 0x7f140c1a;
    public static final int select_gift_card_theme = 0x7f140c1b;
    public static final int select_landing_airport_search_title = 0x7f140c1c;
    public static final int select_passenger_count = 0x7f140c1d;
    public static final int select_pickup_search_title = 0x7f140c1e;
    public static final int select_return_date = 0x7f140c1f;
    public static final int select_theme = 0x7f140c20;
    public static final int select_time = 0x7f140c21;
    public static final int selected = 0x7f140c22;
    public static final int selected_hotel_room_price = 0x7f140c24;
    public static final int selected_origin_departure_date = 0x7f140c25;
    public static final int selected_origin_departure_time = 0x7f140c26;
    public static final int send_again = 0x7f140c27;
    public static final int send_big = 0x7f140c28;
    public static final int send_via_mail = 0x7f140c29;
    public static final int senior_passenger = 0x7f140c2a;
    public static final int senior_passenger_new = 0x7f140c2b;
    public static final int service_cost = 0x7f140c2e;
    public static final int service_reservation_thank_you_bus = 0x7f140c2f;
    public static final int set_alarm = 0x7f140c30;
    public static final int share = 0x7f140c31;
    public static final int share_button_click = 0x7f140c32;
    public static final int share_favorite_description = 0x7f140c33;
    /**
     * share_favorite_description has a base key and three suffixed keys, _ft, _ht and _sr, at
     * 0x7f140c33 to 0x7f140c36. The suffix is part of each name, so no key is derived from the
     * base at run time.
     */
    public static final int share_favorite_description_ft = 0x7f140c34;
    public static final int share_favorite_description_ht = 0x7f140c35;
    public static final int share_favorite_description_sr = 0x7f140c36;
    public static final int share_favorite_list_view = 0x7f140c37;
    public static final int share_favorite_title = 0x7f140c38;
    /**
     * share_text_ has one key each for bus, car, favorites, flight and hotel, with consecutive
     * values from 0x7f140c39 to 0x7f140c3d.
     */
    public static final int share_text_bus = 0x7f140c39;
    public static final int share_text_car = 0x7f140c3a;
    public static final int share_text_favorites = 0x7f140c3b;
    public static final int share_text_flight = 0x7f140c3c;
    public static final int share_text_hotel = 0x7f140c3d;
    public static final int share_with_facebook = 0x7f140c3e;
    public static final int share_with_twitter = 0x7f140c3f;
    public static final int share_with_whatsapp = 0x7f140c40;
    public static final int share_your_summary = 0x7f140c41;
    public static final int share_your_trip = 0x7f140c42;
    public static final int shopping_centers = 0x7f140c43;
    public static final int short_text = 0x7f140c44;
    public static final int show_all_review = 0x7f140c45;
    public static final int show_at_map = 0x7f140c46;
    public static final int show_invoice = 0x7f140c47;
    public static final int show_less = 0x7f140c48;
    public static final int show_list_view = 0x7f140c49;
    /**
     * show_map (0x7f140c4a) has the highest value in the class. Because the values follow name
     * order, each ID is tied to this exact set of names. An int stored outside the running app,
     * such as in saved state, is only meaningful against this same table.
     */
    public static final int show_map = 0x7f140c4a;
}
