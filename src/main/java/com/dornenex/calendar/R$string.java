/*
 * Holds fixed int IDs for string resources, one public static final int per field, with no
 * methods, no state and no order in which anything must be called. Each field is a constant
 * variable, so javac copies its value into every class that reads it, and a changed value reaches
 * a caller only when that caller is recompiled. Some of the fields carry @StringRes, which lets
 * Android lint check that those values go only where a string resource ID is expected; the others
 * are plain ints. The values are neither contiguous nor kept in file order, so no ID can be worked
 * out from another.
 */
package com.dornenex.calendar;

import androidx.annotation.StringRes;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated. Every field is static, so a caller reads it through the class name and never needs
 * an object.
 */
public final class R$string {

    /**
     * Every hex value in this run starts with 0x7f13. Since 0x7f is below 0x80, the int's sign bit
     * is clear, so 0x7f130745 is positive and well under Integer.MAX_VALUE. A caller should refer
     * to the field rather than copy the literal, because a copied 0x7f130745 would not follow a
     * later change here.
     */
    public static final int ht_detail_all_hotel_info_view = 0x7f130745;
    public static final int ht_detail_cancel_rules_view = 0x7f130746;
    public static final int ht_detail_comment_filter_applied = 0x7f130747;
    public static final int ht_detail_comment_sorting_applied = 0x7f130748;
    /**
     * Reading a constant variable such as this one does not start class initialisation, and the
     * class has no static initialiser in any case. Reading fields in any order therefore has no
     * side effects and cannot see a half-set value.
     */
    public static final int ht_detail_events_click = 0x7f130749;
    /**
     * The field is static and final and is set from a literal, so it is a constant expression. It
     * can therefore be used as a case label in a switch over an int or as an annotation argument.
     * That stops compiling if the final modifier is dropped or the initialiser becomes a method
     * call.
     */
    public static final int ht_detail_events_view = 0x7f13074a;
    public static final int ht_detail_favorite_added = 0x7f13074b;
    public static final int ht_detail_favorite_clicked = 0x7f13074c;
    public static final int ht_detail_favorite_removed = 0x7f13074d;
    public static final int ht_detail_favorite_view = 0x7f13074e;
    /**
     * Hex counting carries from 0x7f13074f on the line above to 0x7f130750 here, so the two fields
     * are adjacent in value even though their last two digits look far apart. The run from the
     * first field through ht_map_view stays unbroken at one step per line, 53 values from
     * 0x7f130745 to 0x7f130779.
     */
    public static final int ht_detail_hotel_campaign_click = 0x7f13074f;
    public static final int ht_detail_hotel_change_date_click = 0x7f130750;
    public static final int ht_detail_hotel_rules_click = 0x7f130751;
    public static final int ht_detail_hotel_warnings_click = 0x7f130752;
    public static final int ht_detail_installment_options_clicked = 0x7f130753;
    public static final int ht_detail_installment_options_shown = 0x7f130754;
    public static final int ht_detail_look_rooms_click = 0x7f130755;
    public static final int ht_detail_make_reservation = 0x7f130756;
    public static final int ht_detail_near_by_hotel_map_view = 0x7f130757;
    public static final int ht_detail_reservation_cta_click = 0x7f130758;
    public static final int ht_detail_room_change_date_click = 0x7f130759;
    public static final int ht_detail_room_filter_applied = 0x7f13075a;
    public static final int ht_detail_room_filter_cleared = 0x7f13075b;
    public static final int ht_detail_room_filter_no_result = 0x7f13075c;
    public static final int ht_detail_similar_otel_click = 0x7f13075d;
    public static final int ht_detail_similar_otel_view = 0x7f13075e;
    public static final int ht_fav_change_dates = 0x7f13075f;
    public static final int ht_fav_delete = 0x7f130760;
    public static final int ht_fav_research = 0x7f130761;
    public static final int ht_from_modal = 0x7f130762;
    public static final int ht_home_campaign_banner_click = 0x7f130763;
    public static final int ht_home_campaign_banner_shown = 0x7f130764;
    public static final int ht_home_connected_trip_shown = 0x7f130765;
    public static final int ht_home_deeplink_widget_all_click = 0x7f130766;
    public static final int ht_home_deeplink_widget_detail_view = 0x7f130767;
    public static final int ht_home_deeplink_widget_see_price = 0x7f130768;
    public static final int ht_home_deeplink_widget_view = 0x7f130769;
    public static final int ht_home_insider_reco_click = 0x7f13076a;
    public static final int ht_home_insider_reco_shown = 0x7f13076b;
    public static final int ht_home_search_history_clear_button = 0x7f13076c;
    public static final int ht_home_search_history_click = 0x7f13076d;
    public static final int ht_home_search_history_shown = 0x7f13076e;
    public static final int ht_home_trip_rate_button_clicked = 0x7f13076f;
    public static final int ht_home_trip_rate_button_imp = 0x7f130770;
    public static final int ht_home_widget_all_button_click = 0x7f130771;
    public static final int ht_home_widget_hotel_click = 0x7f130772;
    public static final int ht_home_widget_hotel_shown = 0x7f130773;
    public static final int ht_hotel_detail_last_otel_click = 0x7f130774;
    public static final int ht_hotel_detail_near_otel_click = 0x7f130775;
    public static final int ht_list_view = 0x7f130776;
    public static final int ht_map_hotel_card_clicked = 0x7f130777;
    public static final int ht_map_search_this_area = 0x7f130778;
    public static final int ht_map_view = 0x7f130779;
    /**
     * The value steps from 0x7f130779 on ht_map_view to 0x7f13077b here and skips 0x7f13077a.
     * Being next to each other in the file does not mean being next in value, so an ID must never
     * be derived by adding one to a neighbouring field. From here the values run without a break
     * through 0x7f1307a5.
     */
    public static final int ht_my_coupons = 0x7f13077b;
    public static final int ht_my_trip = 0x7f13077c;
    public static final int ht_my_trip_invoice_pdf_share = 0x7f13077d;
    public static final int ht_my_trip_invoice_pdf_view = 0x7f13077e;
    public static final int ht_my_trip_rate_button_clicked = 0x7f13077f;
    public static final int ht_my_trip_rate_button_imp = 0x7f130780;
    public static final int ht_payment_back_detail_view = 0x7f130781;
    public static final int ht_payment_campaign_applied = 0x7f130782;
    public static final int ht_payment_continue_payment_click = 0x7f130783;
    public static final int ht_payment_enc = 0x7f130784;
    public static final int ht_payment_method = 0x7f130785;
    public static final int ht_payment_offer_changed = 0x7f130786;
    public static final int ht_payment_price_changed = 0x7f130787;
    public static final int ht_payment_return_to_search_click = 0x7f130788;
    public static final int ht_payment_saveprofile = 0x7f130789;
    public static final int ht_pnr_query = 0x7f13078a;
    public static final int ht_rooms = 0x7f13078b;
    public static final int ht_search_add_room_button_click = 0x7f13078c;
    public static final int ht_search_button_clicked = 0x7f13078d;
    public static final int ht_search_favorite_added = 0x7f13078e;
    public static final int ht_search_favorite_clicked = 0x7f13078f;
    public static final int ht_search_favorite_removed = 0x7f130790;
    public static final int ht_search_favorite_view = 0x7f130791;
    public static final int ht_search_filter_applied = 0x7f130792;
    public static final int ht_search_filter_shown = 0x7f130793;
    public static final int ht_search_hotel_favorite_added = 0x7f130794;
    public static final int ht_search_hotel_favorite_removed = 0x7f130795;
    public static final int ht_search_remove_room_button_click = 0x7f130796;
    public static final int ht_search_result_change_search = 0x7f130797;
    public static final int ht_search_result_login_click = 0x7f130798;
    public static final int ht_share_detail = 0x7f130799;
    public static final int ht_share_search = 0x7f13079a;
    public static final int ht_thank_you_car_button_click = 0x7f13079b;
    public static final int ht_thank_you_share_button_click = 0x7f13079c;
    public static final int ht_thank_you_transfer_button_click = 0x7f13079d;
    public static final int ht_thankyou_save_masterpass = 0x7f13079e;
    public static final int ht_to_modal = 0x7f13079f;
    public static final int ht_ty_car_all_suggestion_clicked = 0x7f1307a0;
    public static final int ht_ty_car_suggestion_click = 0x7f1307a1;
    public static final int ht_ty_car_suggestion_shown = 0x7f1307a2;
    public static final int ht_ty_rating_excellent_click = 0x7f1307a3;
    public static final int ht_ty_rating_make_better_click = 0x7f1307a4;
    public static final int ht_ty_reference_copied = 0x7f1307a5;
    /**
     * Here the step is three, from 0x7f1307a5 on ht_ty_reference_copied to 0x7f1307a8. No field in
     * this class uses 0x7f1307a6 or 0x7f1307a7.
     */
    public static final int icon_content_description = 0x7f1307a8;
    /**
     * This is another step of three, from 0x7f1307a8 to 0x7f1307ab. From this field through
     * inserted_passenger at 0x7f1307b6, twelve values run without a break, one per line.
     */
    public static final int image_can_not_scanned = 0x7f1307ab;
    public static final int image_can_not_shared = 0x7f1307ac;
    public static final int important_warnings = 0x7f1307ad;
    public static final int in_progress = 0x7f1307ae;
    public static final int indeterminate = 0x7f1307af;
    public static final int individual = 0x7f1307b0;
    public static final int individual_lc = 0x7f1307b1;
    public static final int individual_tckn = 0x7f1307b2;
    public static final int info_latin_error = 0x7f1307b3;
    public static final int information_common = 0x7f1307b4;
    public static final int inserted = 0x7f1307b5;
    public static final int inserted_passenger = 0x7f1307b6;
    /**
     * This is the widest jump in the hex run. inserted_passenger ends at 0x7f1307b6 and this field
     * starts at 0x7f1307c9, a difference of 0x13, or 19, so eighteen values in between belong to
     * no field here. The three fields from this one hold 0x7f1307c9 to 0x7f1307cb.
     */
    public static final int insider_notification_circle_color = 0x7f1307c9;
    public static final int insider_notification_icon = 0x7f1307ca;
    public static final int insider_notification_large_icon = 0x7f1307cb;
    /**
     * From 0x7f1307cb on the line above to 0x7f1307d7 here is a step of 0x0c, or 12, which leaves
     * eleven values unused in this class. This field and the next sit side by side at 0x7f1307d7
     * and 0x7f1307d8.
     */
    public static final int insrance_add_check_box_title = 0x7f1307d7;
    public static final int insrance_add_covid_check_box_title = 0x7f1307d8;
    /**
     * This is a step of four, from 0x7f1307d8 to 0x7f1307dc. The run that starts here is then
     * unbroken for seventy-one fields and ends at launcher_description2 on 0x7f130822.
     */
    public static final int installment_diff_line = 0x7f1307dc;
    public static final int installment_options = 0x7f1307dd;
    public static final int installment_options_message = 0x7f1307de;
    public static final int installment_text = 0x7f1307df;
    public static final int instalment_count = 0x7f1307e0;
    public static final int instalment_price = 0x7f1307e1;
    public static final int instalment_total_price = 0x7f1307e2;
    public static final int insurance = 0x7f1307e3;
    public static final int insurance_dont_add_check_box_title = 0x7f1307e4;
    public static final int insurance_dont_add_covid_check_box_title = 0x7f1307e5;
    public static final int insurance_price = 0x7f1307e6;
    public static final int insurance_price_notice = 0x7f1307e7;
    public static final int interim_cheapest_title = 0x7f1307e8;
    public static final int interim_direct_title = 0x7f1307e9;
    public static final int interim_search_title = 0x7f1307ea;
    public static final int internal_assurance_dornenex = 0x7f1307eb;
    public static final int international_all_promotion_flights = 0x7f1307ec;
    public static final int international_promotion_flights = 0x7f1307ed;
    public static final int internet_connection_error_description = 0x7f1307ee;
    public static final int internet_connection_error_title = 0x7f1307ef;
    public static final int intro_Start_button_text = 0x7f1307f0;
    public static final int intro_first_content = 0x7f1307f1;
    public static final int intro_first_title = 0x7f1307f2;
    public static final int intro_next_button_text = 0x7f1307f3;
    public static final int intro_second_content = 0x7f1307f4;
    public static final int intro_second_title = 0x7f1307f5;
    public static final int intro_skip_button_text = 0x7f1307f6;
    public static final int intro_third_title = 0x7f1307f7;
    public static final int invalid_otp_code = 0x7f1307f8;
    public static final int invoice_address = 0x7f1307f9;
    public static final int invoice_info = 0x7f1307fa;
    public static final int invoice_info_address = 0x7f1307fb;
    public static final int invoice_info_citizen_number = 0x7f1307fc;
    public static final int invoice_info_city = 0x7f1307fd;
    public static final int invoice_info_country = 0x7f1307fe;
    public static final int invoice_info_delete_button = 0x7f1307ff;
    public static final int invoice_info_name = 0x7f130800;
    public static final int invoice_info_name_text = 0x7f130801;
    public static final int invoice_info_save_button = 0x7f130802;
    public static final int invoice_info_tax_administration = 0x7f130803;
    public static final int invoice_info_tax_number = 0x7f130804;
    public static final int invoice_info_tc_activate_button = 0x7f130805;
    public static final int invoice_info_title_info = 0x7f130806;
    public static final int invoice_info_town = 0x7f130807;
    public static final int invoice_list_new_title = 0x7f130808;
    public static final int invoice_name = 0x7f130809;
    public static final int invoice_pdf_is_not_ready = 0x7f13080a;
    public static final int invoice_type = 0x7f13080b;
    public static final int invoice_typical = 0x7f13080c;
    public static final int invoices_edit = 0x7f13080d;
    public static final int item_view_role_description = 0x7f13080e;
    public static final int joda_time_android_date_time = 0x7f13080f;
    public static final int joda_time_android_preposition_for_date = 0x7f130810;
    public static final int joda_time_android_preposition_for_time = 0x7f130811;
    public static final int joda_time_android_relative_time = 0x7f130812;
    public static final int join_the_campaign = 0x7f130813;
    public static final int landing_distance_between = 0x7f130814;
    public static final int landing_flight_durtion = 0x7f130815;
    public static final int landing_last_sold_date = 0x7f130816;
    public static final int landing_popular_airlines = 0x7f130817;
    public static final int landing_timezone = 0x7f130818;
    public static final int landing_title = 0x7f130819;
    public static final int landing_weather = 0x7f13081a;
    public static final int languages_account = 0x7f13081b;
    public static final int last_name_not_valid_message = 0x7f13081c;
    public static final int last_seats = 0x7f13081d;
    public static final int last_two_campaign_title = 0x7f13081e;
    public static final int last_viewed_hotels = 0x7f13081f;
    public static final int launcher_app_title = 0x7f130820;
    public static final int launcher_description = 0x7f130821;
    public static final int launcher_description2 = 0x7f130822;
    /**
     * One value, 0x7f130823, lies between launcher_description2 and this field at 0x7f130824.
     * After it, the values continue one step per field up to manifest_bus_passenger_information at
     * 0x7f1308a0, which is 125 fields in all.
     */
    public static final int library_AndroidIconics_author = 0x7f130824;
    public static final int library_AndroidIconics_authorWebsite = 0x7f130825;
    public static final int library_AndroidIconics_isOpenSource = 0x7f130826;
    public static final int library_AndroidIconics_libraryDescription = 0x7f130827;
    public static final int library_AndroidIconics_libraryName = 0x7f130828;
    public static final int library_AndroidIconics_libraryVersion = 0x7f130829;
    public static final int library_AndroidIconics_libraryWebsite = 0x7f13082a;
    public static final int library_AndroidIconics_licenseId = 0x7f13082b;
    public static final int library_AndroidIconics_owner = 0x7f13082c;
    public static final int library_AndroidIconics_repositoryLink = 0x7f13082d;
    public static final int library_AndroidIconics_year = 0x7f13082e;
    public static final int library_Ionicons_author = 0x7f13082f;
    public static final int library_Ionicons_authorWebsite = 0x7f130830;
    public static final int library_Ionicons_isOpenSource = 0x7f130831;
    public static final int library_Ionicons_libraryDescription = 0x7f130832;
    public static final int library_Ionicons_libraryName = 0x7f130833;
    public static final int library_Ionicons_libraryVersion = 0x7f130834;
    public static final int library_Ionicons_libraryWebsite = 0x7f130835;
    public static final int library_Ionicons_licenseId = 0x7f130836;
    public static final int library_Ionicons_repositoryLink = 0x7f130837;
    public static final int library_Ionicons_year = 0x7f130838;
    public static final int list_name = 0x7f130839;
    public static final int list_text = 0x7f13083a;
    public static final int loading_common = 0x7f13083b;
    public static final int location_search_input_title = 0x7f13083c;
    public static final int login = 0x7f13083d;
    public static final int login_description = 0x7f13083e;
    public static final int login_email_missing = 0x7f13083f;
    public static final int login_now_upper = 0x7f130840;
    public static final int login_password_missing = 0x7f130841;
    public static final int login_succesfully_price_alarm = 0x7f130842;
    public static final int login_text = 0x7f130843;
    public static final int login_with_apple_2 = 0x7f130844;
    public static final int login_with_facebook = 0x7f130845;
    public static final int login_with_facebook_2 = 0x7f130846;
    public static final int login_with_facebook_alternate = 0x7f130847;
    public static final int login_with_google = 0x7f130848;
    public static final int login_with_google_2 = 0x7f130849;
    public static final int login_with_social_account = 0x7f13084a;
    public static final int logout_title = 0x7f13084b;
    public static final int look_at_campaigns = 0x7f13084c;
    public static final int lowest_hotel_room_price = 0x7f13084d;
    public static final int m3_exceed_max_badge_text_suffix = 0x7f13084e;
    public static final int m3_ref_typeface_brand_medium = 0x7f13084f;
    public static final int m3_ref_typeface_brand_regular = 0x7f130850;
    public static final int m3_ref_typeface_plain_medium = 0x7f130851;
    public static final int m3_ref_typeface_plain_regular = 0x7f130852;
    public static final int m3_sys_motion_easing_emphasized = 0x7f130853;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f130854;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f130855;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f130856;
    public static final int m3_sys_motion_easing_legacy = 0x7f130857;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f130858;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f130859;
    public static final int m3_sys_motion_easing_linear = 0x7f13085a;
    public static final int m3_sys_motion_easing_standard = 0x7f13085b;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f13085c;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f13085d;
    public static final int m3c_bottom_sheet_collapse_description = 0x7f13085e;
    public static final int m3c_bottom_sheet_dismiss_description = 0x7f13085f;
    public static final int m3c_bottom_sheet_drag_handle_description = 0x7f130860;
    public static final int m3c_bottom_sheet_expand_description = 0x7f130861;
    public static final int m3c_bottom_sheet_pane_title = 0x7f130862;
    public static final int m3c_date_input_headline = 0x7f130863;
    public static final int m3c_date_input_headline_description = 0x7f130864;
    public static final int m3c_date_input_invalid_for_pattern = 0x7f130865;
    public static final int m3c_date_input_invalid_not_allowed = 0x7f130866;
    public static final int m3c_date_input_invalid_year_range = 0x7f130867;
    public static final int m3c_date_input_label = 0x7f130868;
    public static final int m3c_date_input_no_input_description = 0x7f130869;
    public static final int m3c_date_input_title = 0x7f13086a;
    public static final int m3c_date_picker_headline = 0x7f13086b;
    public static final int m3c_date_picker_headline_description = 0x7f13086c;
    public static final int m3c_date_picker_navigate_to_year_description = 0x7f13086d;
    public static final int m3c_date_picker_no_selection_description = 0x7f13086e;
    public static final int m3c_date_picker_scroll_to_earlier_years = 0x7f13086f;
    public static final int m3c_date_picker_scroll_to_later_years = 0x7f130870;
    public static final int m3c_date_picker_switch_to_calendar_mode = 0x7f130871;
    public static final int m3c_date_picker_switch_to_day_selection = 0x7f130872;
    public static final int m3c_date_picker_switch_to_input_mode = 0x7f130873;
    public static final int m3c_date_picker_switch_to_next_month = 0x7f130874;
    public static final int m3c_date_picker_switch_to_previous_month = 0x7f130875;
    public static final int m3c_date_picker_switch_to_year_selection = 0x7f130876;
    public static final int m3c_date_picker_title = 0x7f130877;
    public static final int m3c_date_picker_today_description = 0x7f130878;
    public static final int m3c_date_picker_year_picker_pane_title = 0x7f130879;
    public static final int m3c_date_range_input_invalid_range_input = 0x7f13087a;
    public static final int m3c_date_range_input_title = 0x7f13087b;
    public static final int m3c_date_range_picker_day_in_range = 0x7f13087c;
    public static final int m3c_date_range_picker_end_headline = 0x7f13087d;
    public static final int m3c_date_range_picker_scroll_to_next_month = 0x7f13087e;
    public static final int m3c_date_range_picker_scroll_to_previous_month = 0x7f13087f;
    public static final int m3c_date_range_picker_start_headline = 0x7f130880;
    public static final int m3c_date_range_picker_title = 0x7f130881;
    public static final int m3c_dialog = 0x7f130882;
    public static final int m3c_dropdown_menu_collapsed = 0x7f130883;
    public static final int m3c_dropdown_menu_expanded = 0x7f130884;
    public static final int m3c_dropdown_menu_toggle = 0x7f130885;
    public static final int m3c_search_bar_search = 0x7f130886;
    public static final int m3c_snackbar_dismiss = 0x7f130887;
    public static final int m3c_suggestions_available = 0x7f130888;
    public static final int m3c_time_picker_am = 0x7f130889;
    public static final int m3c_time_picker_hour = 0x7f13088a;
    public static final int m3c_time_picker_hour_24h_suffix = 0x7f13088b;
    public static final int m3c_time_picker_hour_selection = 0x7f13088c;
    public static final int m3c_time_picker_hour_suffix = 0x7f13088d;
    public static final int m3c_time_picker_hour_text_field = 0x7f13088e;
    public static final int m3c_time_picker_minute = 0x7f13088f;
    public static final int m3c_time_picker_minute_selection = 0x7f130890;
    public static final int m3c_time_picker_minute_suffix = 0x7f130891;
    public static final int m3c_time_picker_minute_text_field = 0x7f130892;
    public static final int m3c_time_picker_period_toggle_description = 0x7f130893;
    public static final int m3c_time_picker_pm = 0x7f130894;
    public static final int m3c_tooltip_long_press_label = 0x7f130895;
    public static final int m3c_tooltip_pane_description = 0x7f130896;
    public static final int main_page_location_name_empty = 0x7f130897;
    public static final int main_page_location_title = 0x7f130898;
    public static final int make_reservation_text = 0x7f130899;
    public static final int maks_tl = 0x7f13089a;
    public static final int male_button = 0x7f13089b;
    public static final int man_common = 0x7f13089c;
    public static final int manifest_add_invoice = 0x7f13089d;
    public static final int manifest_add_miles_card = 0x7f13089e;
    public static final int manifest_add_passport = 0x7f13089f;
    public static final int manifest_bus_passenger_information = 0x7f1308a0;
    /**
     * 0x7f1308a1 falls between manifest_bus_passenger_information at 0x7f1308a0 and this field at
     * 0x7f1308a2. Nine consecutive values follow from here, through 0x7f1308aa.
     */
    public static final int manifest_flight_passenger_information = 0x7f1308a2;
    public static final int manifest_notification = 0x7f1308a3;
    public static final int manifest_title_contact_info = 0x7f1308a4;
    public static final int map_explorer_flight_info_detail = 0x7f1308a5;
    public static final int map_text = 0x7f1308a6;
    public static final int master_pass_privacy_link = 0x7f1308a7;
    public static final int mastercard_campaign_discount = 0x7f1308a8;
    public static final int masterpass_campaign_description_not_logged_unlinked = 0x7f1308a9;
    public static final int masterpass_campaign_not_login_title = 0x7f1308aa;
    /**
     * This is the last gap in the hex run: 0x7f1308aa is followed by 0x7f1308ac, which skips
     * 0x7f1308ab. From this field through material_timepicker_clock_mode_description, sixty-six
     * values are consecutive and end at 0x7f1308ed.
     */
    public static final int masterpass_card_validation_error = 0x7f1308ac;
    public static final int masterpass_deletecard_error = 0x7f1308ad;
    public static final int masterpass_directpurchase_error = 0x7f1308ae;
    /**
     * The digits in this field's name play no part in its value, 0x7f1308af. The two fields whose
     * names end in other digits simply take the next two values, so code must pick the field by
     * name and must not compute an ID from the number in a name.
     */
    public static final int masterpass_error_5001 = 0x7f1308af;
    public static final int masterpass_error_5007 = 0x7f1308b0;
    public static final int masterpass_error_5008 = 0x7f1308b1;
    public static final int masterpass_error_title_5001 = 0x7f1308b2;
    public static final int masterpass_error_title_5007 = 0x7f1308b3;
    public static final int masterpass_error_title_5008 = 0x7f1308b4;
    public static final int masterpass_getcards_error = 0x7f1308b5;
    public static final int masterpass_invalid_user = 0x7f1308b6;
    public static final int masterpass_link_error = 0x7f1308b7;
    public static final int masterpass_name_on_card = 0x7f1308b8;
    public static final int masterpass_other_user_account_error = 0x7f1308b9;
    public static final int masterpass_otp_cancel = 0x7f1308ba;
    public static final int masterpass_otp_done = 0x7f1308bb;
    public static final int masterpass_otp_modal_shown = 0x7f1308bc;
    public static final int masterpass_otp_resend = 0x7f1308bd;
    public static final int masterpass_pay_error = 0x7f1308be;
    public static final int masterpass_payment_ask_phone = 0x7f1308bf;
    public static final int masterpass_payment_ask_phone_cancelled = 0x7f1308c0;
    public static final int masterpass_payment_ask_phone_profile_selected = 0x7f1308c1;
    public static final int masterpass_payment_ask_phone_rez_selected = 0x7f1308c2;
    public static final int masterpass_payment_credit_card_name = 0x7f1308c3;
    public static final int masterpass_payment_login = 0x7f1308c4;
    public static final int masterpass_payment_login_campaigns = 0x7f1308c5;
    public static final int masterpass_payment_register_campaigns = 0x7f1308c6;
    public static final int masterpass_payment_show_link = 0x7f1308c7;
    public static final int masterpass_payment_show_link_approve = 0x7f1308c8;
    public static final int masterpass_payment_show_link_cancel = 0x7f1308c9;
    public static final int masterpass_payment_show_link_dismiss = 0x7f1308ca;
    public static final int masterpass_payment_terms_aggrement_part = 0x7f1308cb;
    public static final int masterpass_payment_terms_title = 0x7f1308cc;
    public static final int masterpass_phone_warning = 0x7f1308cd;
    public static final int masterpass_privacy_text = 0x7f1308ce;
    public static final int masterpass_register_error = 0x7f1308cf;
    public static final int masterpass_resendotp_error = 0x7f1308d0;
    public static final int masterpass_rez_ask_phone = 0x7f1308d1;
    public static final int masterpass_rez_ask_phone_cancelled = 0x7f1308d2;
    public static final int masterpass_rez_ask_phone_profile_selected = 0x7f1308d3;
    public static final int masterpass_rez_ask_phone_rez_selected = 0x7f1308d4;
    public static final int masterpass_rez_login = 0x7f1308d5;
    public static final int masterpass_rez_show_link = 0x7f1308d6;
    public static final int masterpass_rez_show_link_approve = 0x7f1308d7;
    public static final int masterpass_rez_show_link_cancel = 0x7f1308d8;
    public static final int masterpass_rez_show_link_dismiss = 0x7f1308d9;
    public static final int masterpass_terms_text = 0x7f1308da;
    public static final int masterpass_validatetransaction_error = 0x7f1308db;
    public static final int masterpass_validation3d_error = 0x7f1308dc;
    public static final int material_clock_display_divider = 0x7f1308dd;
    public static final int material_clock_toggle_content_description = 0x7f1308de;
    public static final int material_hour_24h_suffix = 0x7f1308df;
    public static final int material_hour_selection = 0x7f1308e0;
    public static final int material_hour_suffix = 0x7f1308e1;
    public static final int material_minute_selection = 0x7f1308e2;
    public static final int material_minute_suffix = 0x7f1308e3;
    public static final int material_motion_easing_accelerated = 0x7f1308e4;
    public static final int material_motion_easing_decelerated = 0x7f1308e5;
    public static final int material_motion_easing_emphasized = 0x7f1308e6;
    public static final int material_motion_easing_linear = 0x7f1308e7;
    public static final int material_motion_easing_standard = 0x7f1308e8;
    public static final int material_slider_range_end = 0x7f1308e9;
    public static final int material_slider_range_start = 0x7f1308ea;
    public static final int material_slider_value = 0x7f1308eb;
    public static final int material_timepicker_am = 0x7f1308ec;
    public static final int material_timepicker_clock_mode_description = 0x7f1308ed;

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
   * In this run the decimal values rise by one per field:
   * material_timepicker_text_input_mode_description holds 2132019442 and max_price holds
   * 2132019443. The run stays unbroken for forty fields, from 2132019438 up to most_advantageous
   * at 2132019477.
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
   * The value jumps from 2132019477 on most_advantageous to 2132019479 here, so no field in this
   * class holds 2132019478. From this point the run goes one value per field for 136 fields,
   * ending at navTravelGuide on 2132019614.
   */
  @StringRes
  public static final int mp_other_user_merge_cancel_button = 2132019479;
  
  @StringRes
  public static final int mp_other_user_merge_message = 2132019480;
  
  @StringRes
  public static final int mp_other_user_merge_ok_button = 2132019481;
  
  @StringRes
  public static final int mp_other_user_merge_title = 2132019482;
  
  @StringRes
  public static final int mtrl_badge_numberless_content_description = 2132019483;
  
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
   * This name and the names after it are used exactly as spelled. Java field names are
   * case-sensitive, so a caller must match every capital letter, and a field spelled with a
   * lower-case first letter would be a different field with its own value.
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
  
  /**
   * Here the value follows the field's place in the file, not the alphabet. navBradaRo gets
   * 2132019613, one above navPreviousSearch, even though its name would sort earlier. Searching
   * for an ID by where its name would sort alphabetically can therefore land on the wrong field.
   */
  @StringRes
  public static final int navBradaRo = 2132019613;
  
  @StringRes
  public static final int navTravelGuide = 2132019614;
  
  /**
   * After navTravelGuide at 2132019614 the value jumps to 2132019617, and no field in this class
   * uses 2132019615 or 2132019616. The run that starts here has thirty-three fields and ends at
   * need_dropoff_service on 2132019649.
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
  
  /**
   * This run closes at 2132019649. The next three values, 2132019650 to 2132019652, are not
   * declared after it but in the unannotated block at the end of the class, as the three
   * new_calendar_ fields. In value, the two groups interleave even though they are far apart in
   * the file.
   */
  @StringRes
  public static final int need_dropoff_service = 2132019649;
  
  
  
  
  /**
   * From here the values rise one per field through 2132019711 on not_selected. Anyone searching
   * for an ID by its number must also check the final block of the class, because values that fall
   * between the runs here, such as 2132019650, are declared there.
   */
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
  
  /**
   * no holds 2132019667 and no_common holds 2132019669, with no_explanation between them at
   * 2132019668. Similar names do not mean the same ID, so swapping one field for the other changes
   * which string resource the caller passes.
   */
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
   * The value after not_selected skips 2132019712 and lands on 2132019713 here. From this field
   * the values run without a break for thirty-six fields, up to one_person_estimated_price at
   * 2132019748.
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
  
  
  /**
   * The field after one_person_estimated_price (2132019748) takes 2132019750. The 2132019749
   * between them belongs to one_way_flight in the final, unannotated block, which is another place
   * where the two blocks interleave in value. This run continues one step per field to
   * other_saved_cards at 2132019767.
   */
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
   * 2132019768 is skipped after other_saved_cards, and the four fields from here hold 2132019769
   * to 2132019772.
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
   * This is another single skip, over 2132019773. After it the values rise one per field,
   * eighty-nine in all, from 2132019774 to the end of this annotated run at 2132019862.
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
  
  @StringRes
  public static final int payment_installment_combo_title = 2132019862;

    /**
     * These fields are out of numeric order with those above. 2132019650, 2132019651 and
     * 2132019652 fill the step between need_dropoff_service (2132019649) and new_card_add_btn_text
     * (2132019653). In Java the order of declaration has no effect on a constant's value, so where
     * a field sits here matters only to a reader.
     */
    public static final int new_calendar_deprature_date_title = 2132019650;
    public static final int new_calendar_return_date_title = 2132019651;
    public static final int new_calendar_two_day_date_title = 2132019652;
    /**
     * one_way_flight holds 2132019749, which in value sits between one_person_estimated_price
     * (2132019748) and online_asistant (2132019750) in the annotated run.
     */
    public static final int one_way_flight = 2132019749;
    /**
     * round_trip_flight takes 2132020159, which is above every value declared before it in the
     * file, and select_date_default_text takes 2132020240. No field in this class holds any of the
     * 80 values from 2132020160 to 2132020239, or any value between 2132020240 and
     * sign_in_new_lower's 2132020310.
     */
    public static final int round_trip_flight = 2132020159;
    public static final int select_date_default_text = 2132020240;
    /**
     * From sign_in_new_lower at 2132020310 the values rise one per field through smaller_char at
     * 2132020340, which is thirty-one fields. From here to the end of the class, file order and
     * value order agree.
     */
    public static final int sign_in_new_lower = 2132020310;
    public static final int sign_in_up = 2132020311;
    public static final int sign_in_upper = 2132020312;
    /**
     * sign_in_up holds 2132020311 and sign_up_in holds 2132020313. The order of the words in the
     * name decides which value a caller gets.
     */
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
     * This is one skip, over 2132020341, before social_app_share_error at 2132020342. The run from
     * here has thirty fields and ends at suggested on 2132020371.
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
    /**
     * 2132020372 is skipped. From support_packages at 2132020373, the values rise one per field
     * for 119 fields, to title_favorite_edit_date at 2132020491.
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
    /**
     * 2132020492 is skipped. This run covers thirteen values, from 2132020493 to title_hes_code at
     * 2132020505.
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
     * 2132020506 is skipped. This run holds twenty values, from 2132020507 to
     * title_number_of_passenger at 2132020526.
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
     * The seven title_night_journey_title_ fields take 2132020515 to 2132020521 in the
     * alphabetical order of their suffixes, with _fri first at 2132020515 and _wed last at
     * 2132020521. Code that picks one of them from an index therefore needs an explicit table or
     * switch; a base value plus an offset will not work.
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
     * 2132020527 is skipped. This short run covers five values, from 2132020528 to
     * title_origin_flight_new at 2132020532.
     */
    public static final int title_open_location_settings = 2132020528;
    public static final int title_origin_date = 2132020529;
    public static final int title_origin_date_simple = 2132020530;
    public static final int title_origin_flight = 2132020531;
    public static final int title_origin_flight_new = 2132020532;
    /**
     * 2132020533 is skipped. From here, thirty-six consecutive values run from 2132020534 to
     * title_traveler at 2132020569.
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
     * 2132020570 is skipped. This run is seventy-eight fields long, from 2132020571 to
     * user_reviews at 2132020648.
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
     * Two values, 2132020649 and 2132020650, are skipped before validation_date at 2132020651.
     * Sixty-four consecutive values follow, through wallet_payment at 2132020714.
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
     * The three wallet_history_ fields also follow the alphabetical order of their names:
     * _all_month holds 2132020711, _one_month 2132020712 and _six_month 2132020713. Code that maps
     * a period to one of them cannot rely on the values rising with the length of the period.
     */
    public static final int wallet_history_all_month = 2132020711;
    public static final int wallet_history_one_month = 2132020712;
    public static final int wallet_history_six_month = 2132020713;
    public static final int wallet_payment = 2132020714;
    /**
     * Four values, 2132020715 to 2132020718, are skipped before this field at 2132020719. That is
     * the largest step since the jump to sign_in_new_lower. The last run holds seventeen values
     * and ends at 2132020735.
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
     * 2132020735 is the highest value in the class. It is still below Integer.MAX_VALUE,
     * 2147483647, by 15462912, so it is a valid int literal without the L suffix that a larger
     * decimal constant would need.
     */
    public static final int your_reservation_completed = 2132020735;

    /**
     * The constructor is private and empty, so only code inside this class could create an
     * instance, and none does. Together with final, this leaves the class with nothing but its
     * static constants.
     */
    private R$string() {
    }
}
