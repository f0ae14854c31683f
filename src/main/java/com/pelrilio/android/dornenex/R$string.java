/*
 * Maps string resource names to the int IDs that the Android resource system uses to fetch text at
 * run time. Every member is a public static final int with a constant value, so the class keeps no
 * mutable state and needs no call order: code reads a field and passes its value to a lookup such
 * as Context.getString or Resources.getString. Each value is a packed resource ID whose high byte
 * is the app package 0x7f, whose next byte 0x14 is shared by every field here, and whose low 16
 * bits are an entry index. Names appear in ascending character order, and each ID is one more than
 * the one before it.
 */
package com.pelrilio.android.dornenex;

/**
 * The class is final and declares only static constants, so a subclass could add nothing and an
 * instance would hold nothing; fields are read through the class name. All of them are
 * compile-time constants, which javac copies into every class that reads them, so a changed value
 * reaches a caller only once that caller is compiled again against this class.
 */
public final class R$string {
    /**
     * Splitting 0x7f14060d gives package byte 0x7f, type byte 0x14 and entry index 0x060d, which
     * is 1549 in decimal. Read as a signed Java int, the whole value is 2132018701. It is positive
     * because the high byte is below 0x80, and that decimal form is what a debugger or log shows
     * for this ID.
     */
    public static final int ft_search_favorite_view=0x7f14060d;
    /**
     * The step from the previous field is exactly one: 0x7f14060d plus 1 gives 0x7f14060e. The
     * same holds for every field down to the end, so a field's entry index is 1549 plus the number
     * of fields declared before it.
     */
    public static final int ft_search_result_sponsor_selected=0x7f14060e;
    public static final int ft_search_result_sponsor_shown=0x7f14060f;
    public static final int ft_thank_you_success_error=0x7f140610;
    public static final int ft_thankyou_save_masterpass=0x7f140611;
    public static final int ft_to_modal=0x7f140612;
    public static final int ft_to_modal_all_country_selected=0x7f140613;
    public static final int ft_to_modal_country_selected=0x7f140614;
    public static final int ft_ty_add_calender_button_clicked=0x7f140615;
    public static final int ft_ty_additional_product_added=0x7f140616;
    public static final int ft_ty_car_all_suggestion_clicked=0x7f140617;
    public static final int ft_ty_car_suggestion_click=0x7f140618;
    public static final int ft_ty_car_suggestion_shown=0x7f140619;
    public static final int ft_ty_connected_trip_clicked=0x7f14061a;
    public static final int ft_ty_connected_trip_enable=0x7f14061b;
    public static final int ft_ty_flight_detail_clicked=0x7f14061c;
    public static final int ft_ty_hotel_suggestion_clicked=0x7f14061d;
    public static final int ft_ty_hotel_suggestion_shown=0x7f14061e;
    public static final int ft_ty_pnr_copied=0x7f14061f;
    public static final int ft_ty_rating_excellent_click=0x7f140620;
    public static final int ft_ty_rating_make_better_click=0x7f140621;
    /**
     * A plain word such as this one sorts after all ft_ names because the second characters
     * compare as 't' before 'u'. Its ID 0x7f140622 is 21 past the first entry, since 0x622 minus
     * 0x60d is 0x15, matching the 21 fields declared ahead of it.
     */
    public static final int full=0x7f140622;
    /**
     * The field name is the resource name exactly as written, capital letters included. Java
     * identifiers are case sensitive, so any reference by name must keep this spelling. It follows
     * full because 'g' sorts after 'f' at the first character.
     */
    public static final int gcm_defaultSenderId=0x7f140623;
    public static final int generic_error_message_common=0x7f140624;
    public static final int get_passport_country=0x7f140625;
    public static final int get_passport_expiration_date=0x7f140626;
    public static final int get_this_offer=0x7f140627;
    public static final int gift_campaign_success_message=0x7f140628;
    public static final int gift_card_amount_missing_warning=0x7f140629;
    public static final int gift_card_custom_amount=0x7f14062a;
    public static final int gift_card_forward_payment=0x7f14062b;
    public static final int gift_card_looking_show=0x7f14062c;
    public static final int gift_card_main_message=0x7f14062d;
    public static final int gift_card_max_char_count=0x7f14062e;
    public static final int gift_card_message_title=0x7f14062f;
    public static final int gift_card_preview=0x7f140630;
    public static final int gift_card_ready_message_hint=0x7f140631;
    public static final int gift_card_ready_message_hint_optional=0x7f140632;
    public static final int gift_card_receiver=0x7f140633;
    public static final int gift_card_receiver_email_again_hint=0x7f140634;
    public static final int gift_card_receiver_email_hint=0x7f140635;
    public static final int gift_card_receiver_last_name_hint=0x7f140636;
    public static final int gift_card_receiver_name_hint=0x7f140637;
    public static final int gift_card_select_time_warning=0x7f140638;
    public static final int gift_card_sender=0x7f140639;
    public static final int gift_card_sender_email_hint=0x7f14063a;
    public static final int gift_card_sender_last_name_hint=0x7f14063b;
    public static final int gift_card_sender_name_hint=0x7f14063c;
    public static final int gift_card_theme_title=0x7f14063d;
    public static final int gift_card_write_message=0x7f14063e;
    public static final int gift_card_write_message_optional=0x7f14063f;
    /**
     * gift_kart_point follows the whole gift_card_ run because 'k' sorts after 'c' at the sixth
     * character. Its ID 0x7f140640 sits 51 entries past the first one, since 0x640 minus 0x60d is
     * 0x33.
     */
    public static final int gift_kart_point=0x7f140640;
    public static final int gift_send_date=0x7f140641;
    public static final int gift_send_date_title_1=0x7f140642;
    public static final int gift_send_date_title_2=0x7f140643;
    public static final int gift_send_date_title_3=0x7f140644;
    public static final int gift_send_date_title_4=0x7f140645;
    /**
     * A name that is a prefix of another comes first, so go precedes go_settings. good lands after
     * go_traveller, not beside go, because '_' (0x5f) is lower than 'o' (0x6f) in character order;
     * its ID 0x7f14064a is therefore four past go's 0x7f140646.
     */
    public static final int go=0x7f140646;
    public static final int go_settings=0x7f140647;
    public static final int go_to_payment=0x7f140648;
    public static final int go_traveller=0x7f140649;
    public static final int good=0x7f14064a;
    /**
     * Only the resource ID lives here. The string itself sits in the compiled resource table, and
     * Resources.getString returns the variant that matches the device's current configuration.
     */
    public static final int google_api_key=0x7f14064b;
    public static final int google_app_id=0x7f14064c;
    public static final int google_brand_text=0x7f14064d;
    public static final int google_crash_reporting_api_key=0x7f14064e;
    public static final int google_hotel_review_source=0x7f14064f;
    public static final int google_map_api_key=0x7f140650;
    public static final int google_storage_bucket=0x7f140651;
    /**
     * With 69 fields ahead of it, this one gets entry index 1549 plus 69, which is 1618 or 0x652,
     * matching 0x7f140652. grand_total_tl_format directly follows it because the shorter name is
     * its prefix.
     */
    public static final int grand_total=0x7f140652;
    public static final int grand_total_tl_format=0x7f140653;
    public static final int guest_comment_text=0x7f140654;
    public static final int guest_type=0x7f140655;
    public static final int havaist_ticket_description=0x7f140656;
    public static final int havaist_ticket_preparing=0x7f140657;
    public static final int header_contact_info=0x7f140658;
    public static final int hello_blank_fragment=0x7f140659;
    public static final int help_and_support_title=0x7f14065a;
    public static final int hes_code=0x7f14065b;
    public static final int hes_code_description=0x7f14065c;
    public static final int hes_code_empty_error=0x7f14065d;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f14065e;
    public static final int hide_text=0x7f14065f;
    public static final int hint_edittext_search_airport=0x7f140660;
    public static final int hint_edittext_search_hotel=0x7f140661;
    public static final int hint_edittext_search_terminal=0x7f140662;
    public static final int hint_email_mandatory=0x7f140663;
    public static final int hint_phone_mandatory=0x7f140664;
    public static final int hint_post_code=0x7f140665;
    public static final int historical_and_touristic_places=0x7f140666;
    public static final int history_search_title=0x7f140667;
    /**
     * The seven hms_ fields, 0x7f140668 through 0x7f14066e, are ordered by the characters after
     * their shared prefix: a, b, b, c, i, p, s. Within that run, bindfaildlg_message precedes
     * bindfaildlg_title because 'm' sorts before 't'.
     */
    public static final int hms_apk_not_installed_hints=0x7f140668;
    public static final int hms_bindfaildlg_message=0x7f140669;
    public static final int hms_bindfaildlg_title=0x7f14066a;
    public static final int hms_confirm=0x7f14066b;
    public static final int hms_is_spoof=0x7f14066c;
    public static final int hms_push_channel=0x7f14066d;
    public static final int hms_spoof_hints=0x7f14066e;
    public static final int home_favorite_clicked=0x7f14066f;
    public static final int home_login_modal_click=0x7f140670;
    public static final int home_login_modal_shown=0x7f140671;
    public static final int home_screen_android_back=0x7f140672;
    /**
     * homey_moon_warning precedes honey_moon_title because 'm' sorts before 'n' at the fourth
     * character. The two names are spelled differently, so a reference by name has to use each
     * exactly as declared here.
     */
    public static final int homey_moon_warning=0x7f140673;
    public static final int honey_moon_title=0x7f140674;
    /**
     * hotel is its own entry at 0x7f140675, and hotels at 0x7f140734 ends the hotel_ run because
     * '_' sorts below 's'. Between them lie 190 hotel_ fields, 0x7f140676 through 0x7f140733:
     * 0x733 minus 0x676 is 0xbd, and adding one for the inclusive count gives 0xbe, which is 190.
     */
    public static final int hotel=0x7f140675;
    public static final int hotel_active_recommendation_description=0x7f140676;
    public static final int hotel_active_recommendation_title=0x7f140677;
    public static final int hotel_add_another_room=0x7f140678;
    public static final int hotel_add_guest=0x7f140679;
    public static final int hotel_added_to_favorites=0x7f14067a;
    public static final int hotel_address_direction=0x7f14067b;
    public static final int hotel_banner_clear_filter_prefix=0x7f14067c;
    public static final int hotel_banner_clear_filter_suffix=0x7f14067d;
    public static final int hotel_banner_text=0x7f14067e;
    public static final int hotel_call_center_phone=0x7f14067f;
    public static final int hotel_call_center_phone_title=0x7f140680;
    public static final int hotel_campaign_available=0x7f140681;
    public static final int hotel_campaign_title=0x7f140682;
    public static final int hotel_cancellation_rule_changed=0x7f140683;
    public static final int hotel_cancelled_short_empty_message=0x7f140684;
    public static final int hotel_certificat_title=0x7f140685;
    public static final int hotel_certificate_class=0x7f140686;
    public static final int hotel_certificate_document_no=0x7f140687;
    public static final int hotel_certificate_document_type=0x7f140688;
    public static final int hotel_certificate_formatter=0x7f140689;
    public static final int hotel_certificate_type=0x7f14068a;
    public static final int hotel_change_date_text=0x7f14068b;
    public static final int hotel_check_offer_change_description=0x7f14068c;
    public static final int hotel_check_offer_change_rewards_description=0x7f14068d;
    public static final int hotel_check_offer_change_title=0x7f14068e;
    /**
     * The order runs hotel_checkin, then _applied, _date_title and _out_title, following 'a'
     * before 'd' before 'o'. hotel_checkout at 0x7f140693 comes after every hotel_checkin name
     * because 'o' sorts after 'i' at the twelfth character.
     */
    public static final int hotel_checkin=0x7f14068f;
    public static final int hotel_checkin_applied=0x7f140690;
    public static final int hotel_checkin_date_title=0x7f140691;
    public static final int hotel_checkin_out_title=0x7f140692;
    public static final int hotel_checkout=0x7f140693;
    public static final int hotel_checkout_applied=0x7f140694;
    public static final int hotel_checkout_date_title=0x7f140695;
    public static final int hotel_checkout_date_warning_title=0x7f140696;
    public static final int hotel_child_age_select=0x7f140697;
    public static final int hotel_child_ages_title=0x7f140698;
    public static final int hotel_child_zero_title=0x7f140699;
    public static final int hotel_contact_sms_validation_text=0x7f14069a;
    public static final int hotel_couldnt_find_room=0x7f14069b;
    public static final int hotel_deal_of_the_day_text=0x7f14069c;
    public static final int hotel_detail=0x7f14069d;
    public static final int hotel_detail_change_date=0x7f14069e;
    public static final int hotel_detail_change_search=0x7f14069f;
    public static final int hotel_detail_choose_room=0x7f1406a0;
    public static final int hotel_detail_dialog_in=0x7f1406a1;
    public static final int hotel_detail_dialog_out=0x7f1406a2;
    public static final int hotel_detail_dialog_payment_options=0x7f1406a3;
    public static final int hotel_detail_dialog_total_price=0x7f1406a4;
    public static final int hotel_detail_facility_options=0x7f1406a5;
    public static final int hotel_detail_facility_show_less=0x7f1406a6;
    public static final int hotel_detail_facility_show_more=0x7f1406a7;
    /**
     * show_less at 0x7f1406a6 precedes show_more because 'l' sorts before 'm'. This longer name
     * follows show_more at 0x7f1406a8 because show_more is its prefix.
     */
    public static final int hotel_detail_facility_show_more_informations=0x7f1406a8;
    public static final int hotel_detail_hide_other_offers=0x7f1406a9;
    public static final int hotel_detail_last_room=0x7f1406aa;
    public static final int hotel_detail_last_room_for_price=0x7f1406ab;
    public static final int hotel_detail_nearby_hotels=0x7f1406ac;
    public static final int hotel_detail_offers_show_less=0x7f1406ad;
    public static final int hotel_detail_offers_show_more=0x7f1406ae;
    public static final int hotel_detail_photo_detail=0x7f1406af;
    public static final int hotel_detail_photo_detail_room_select=0x7f1406b0;
    public static final int hotel_detail_photo_list=0x7f1406b1;
    public static final int hotel_detail_photo_list_room_select=0x7f1406b2;
    public static final int hotel_detail_recommended_hotels=0x7f1406b3;
    public static final int hotel_detail_review_detail=0x7f1406b4;
    public static final int hotel_detail_room_detail=0x7f1406b5;
    public static final int hotel_detail_show_map=0x7f1406b6;
    public static final int hotel_detail_show_other_offers=0x7f1406b7;
    public static final int hotel_detail_suitibility_options=0x7f1406b8;
    public static final int hotel_detail_warning=0x7f1406b9;
    public static final int hotel_details=0x7f1406ba;
    public static final int hotel_details_button=0x7f1406bb;
    public static final int hotel_empty_coupon_message=0x7f1406bc;
    public static final int hotel_empty_reservation_message=0x7f1406bd;
    public static final int hotel_empty_reservation_message_detail=0x7f1406be;
    public static final int hotel_empty_reservation_message_title=0x7f1406bf;
    public static final int hotel_expired_short_empty_message=0x7f1406c0;
    public static final int hotel_favorite_no_record_detail=0x7f1406c1;
    public static final int hotel_favorite_no_record_title=0x7f1406c2;
    /**
     * Each hotel_filter_ name here is followed directly by the same name with _applied appended,
     * since no other name falls between a name and that extension. Each pair's IDs therefore
     * differ by exactly one, as 0x7f1406c3 and 0x7f1406c4 do for child_price.
     */
    public static final int hotel_filter_child_price=0x7f1406c3;
    public static final int hotel_filter_child_price_applied=0x7f1406c4;
    public static final int hotel_filter_distance_from_center=0x7f1406c5;
    public static final int hotel_filter_distance_from_center_applied=0x7f1406c6;
    public static final int hotel_filter_facilities=0x7f1406c7;
    public static final int hotel_filter_facilities_applied=0x7f1406c8;
    public static final int hotel_filter_region=0x7f1406c9;
    public static final int hotel_filter_region_applied=0x7f1406ca;
    public static final int hotel_filter_room_price=0x7f1406cb;
    public static final int hotel_filter_room_price_applied=0x7f1406cc;
    public static final int hotel_filter_sort=0x7f1406cd;
    public static final int hotel_filter_sort_applied=0x7f1406ce;
    public static final int hotel_filter_star_rating=0x7f1406cf;
    public static final int hotel_filter_star_rating_applied=0x7f1406d0;
    public static final int hotel_filter_theme=0x7f1406d1;
    public static final int hotel_filter_theme_applied=0x7f1406d2;
    public static final int hotel_filter_total_price=0x7f1406d3;
    public static final int hotel_filter_total_price_applied=0x7f1406d4;
    public static final int hotel_filter_type=0x7f1406d5;
    public static final int hotel_filter_type_applied=0x7f1406d6;
    public static final int hotel_finalize_error=0x7f1406d7;
    public static final int hotel_finalize_executor=0x7f1406d8;
    public static final int hotel_finalize_success_time=0x7f1406d9;
    public static final int hotel_guest_count=0x7f1406da;
    public static final int hotel_guest_count_title=0x7f1406db;
    public static final int hotel_home=0x7f1406dc;
    public static final int hotel_honey_moon_error=0x7f1406dd;
    public static final int hotel_important_info_text=0x7f1406de;
    public static final int hotel_info_text=0x7f1406df;
    public static final int hotel_installment_advance=0x7f1406e0;
    public static final int hotel_invoice_warning=0x7f1406e1;
    public static final int hotel_last_search_title=0x7f1406e2;
    public static final int hotel_list_tooltip=0x7f1406e3;
    public static final int hotel_loading=0x7f1406e4;
    public static final int hotel_loading_text1=0x7f1406e5;
    public static final int hotel_location_distance_text=0x7f1406e6;
    public static final int hotel_login_or_register_text=0x7f1406e7;
    public static final int hotel_make_reservation_new_search=0x7f1406e8;
    public static final int hotel_make_reservation_offer_changed=0x7f1406e9;
    public static final int hotel_make_reservation_update_guests=0x7f1406ea;
    public static final int hotel_map_tooltip=0x7f1406eb;
    public static final int hotel_masterpass_finalize=0x7f1406ec;
    public static final int hotel_no_record_general_message=0x7f1406ed;
    public static final int hotel_not_found_error=0x7f1406ee;
    public static final int hotel_offer_show_other_rooms=0x7f1406ef;
    public static final int hotel_passenger_detail_button=0x7f1406f0;
    public static final int hotel_passenger_detail_view=0x7f1406f1;
    public static final int hotel_payment=0x7f1406f2;
    public static final int hotel_payment_campaign_tapped=0x7f1406f3;
    public static final int hotel_payment_error=0x7f1406f4;
    public static final int hotel_payment_generic_error=0x7f1406f5;
    public static final int hotel_payment_page_title=0x7f1406f6;
    public static final int hotel_payment_view=0x7f1406f7;
    public static final int hotel_person_count_and_nights_price=0x7f1406f8;
    public static final int hotel_point_around_the_facility=0x7f1406f9;
    public static final int hotel_price_changed_description=0x7f1406fa;
    public static final int hotel_price_changed_title=0x7f1406fb;
    /**
     * Within hotel_price_filter_ the order is fields_validate_message, then title, then
     * validate_message_max, following 'f' before 't' before 'v'. Their IDs 0x7f1406fc, 0x7f1406fd
     * and 0x7f1406fe keep that order.
     */
    public static final int hotel_price_filter_fields_validate_message=0x7f1406fc;
    public static final int hotel_price_filter_title=0x7f1406fd;
    public static final int hotel_price_filter_validate_message_max=0x7f1406fe;
    public static final int hotel_remove_room=0x7f1406ff;
    public static final int hotel_removed_from_favorites=0x7f140700;
    public static final int hotel_reservation_button_title=0x7f140701;
    public static final int hotel_reservation_contact_and_guest_info=0x7f140702;
    public static final int hotel_reservation_contact_and_guest_info_applied=0x7f140703;
    public static final int hotel_reservation_corporate_invoice=0x7f140704;
    public static final int hotel_reservation_detail_view=0x7f140705;
    public static final int hotel_reservation_individual_invoice=0x7f140706;
    public static final int hotel_reservation_info_title=0x7f140707;
    public static final int hotel_reservation_invoice_warning=0x7f140708;
    public static final int hotel_reservation_page_title=0x7f140709;
    public static final int hotel_reservation_passenger_identity_number_warning=0x7f14070a;
    public static final int hotel_reservation_passenger_optional=0x7f14070b;
    public static final int hotel_reservation_payment_button_tapped=0x7f14070c;
    /**
     * The three numbered policy_warning names sort by their final digit, giving consecutive IDs
     * 0x7f14070d, 0x7f14070e and 0x7f14070f. In character order a two-digit suffix such as 10
     * would fall between 1 and 2, not after 3.
     */
    public static final int hotel_reservation_policy_warning1=0x7f14070d;
    public static final int hotel_reservation_policy_warning2=0x7f14070e;
    public static final int hotel_reservation_policy_warning3=0x7f14070f;
    public static final int hotel_reservation_registered_guest_list=0x7f140710;
    public static final int hotel_reservation_registered_guest_list_applied=0x7f140711;
    public static final int hotel_reservation_registered_invoices=0x7f140712;
    public static final int hotel_reservation_registered_invoices_applied=0x7f140713;
    public static final int hotel_reservation_request_description=0x7f140714;
    /**
     * The name is spelled tittle and must be used that way wherever this resource is referenced by
     * name. Its ID 0x7f140715 is 264 entries past the first, as 0x715 minus 0x60d is 0x108.
     */
    public static final int hotel_reservation_user_request_tittle=0x7f140715;
    public static final int hotel_reservation_visa_warning=0x7f140716;
    public static final int hotel_room_details_button=0x7f140717;
    public static final int hotel_rules_summary_text=0x7f140718;
    public static final int hotel_rules_text=0x7f140719;
    public static final int hotel_score_calculation_text_info=0x7f14071a;
    public static final int hotel_search_again=0x7f14071b;
    public static final int hotel_search_again_another_date=0x7f14071c;
    public static final int hotel_search_guest=0x7f14071d;
    public static final int hotel_search_guest_applied=0x7f14071e;
    public static final int hotel_search_place=0x7f14071f;
    public static final int hotel_search_result=0x7f140720;
    public static final int hotel_search_result_room_count=0x7f140721;
    /**
     * hotel_searched sorts after every hotel_search_ name because '_' (0x5f) is lower than 'e'
     * (0x65). That puts it at 0x7f140722, one past hotel_search_result_room_count at 0x7f140721.
     */
    public static final int hotel_searched=0x7f140722;
    public static final int hotel_see_reservation_info=0x7f140723;
    public static final int hotel_show_other_rooms=0x7f140724;
    public static final int hotel_text_date_info=0x7f140725;
    public static final int hotel_thank_you=0x7f140726;
    public static final int hotel_thank_you_pnr_no=0x7f140727;
    public static final int hotel_ticket=0x7f140728;
    public static final int hotel_ticket_cancelled_title=0x7f140729;
    public static final int hotel_ticket_expired_title=0x7f14072a;
    public static final int hotel_ticket_search_title=0x7f14072b;
    public static final int hotel_ticket_waiting_title=0x7f14072c;
    public static final int hotel_timeout=0x7f14072d;
    public static final int hotel_title_campign=0x7f14072e;
    public static final int hotel_total_price_of_a_night=0x7f14072f;
    public static final int hotel_ty_title=0x7f140730;
    public static final int hotel_unavailable_text=0x7f140731;
    public static final int hotel_waiting_short_empty_message=0x7f140732;
    public static final int hotel_web_finalize=0x7f140733;
    public static final int hotels=0x7f140734;
    /**
     * hour follows hotels because 'u' sorts after 't' at the third character. The ht_ run follows
     * hour because 't' sorts after 'o' at the second character.
     */
    public static final int hour=0x7f140735;
    /**
     * The ht_ run spans 87 IDs, 0x7f140736 through 0x7f14078c: 0x78c minus 0x736 is 0x56, and
     * adding one for the inclusive count gives 0x57, which is 87.
     */
    public static final int ht_back_detail=0x7f140736;
    public static final int ht_back_passenger=0x7f140737;
    public static final int ht_back_payment=0x7f140738;
    public static final int ht_back_search=0x7f140739;
    public static final int ht_cancellation_policy_changed=0x7f14073a;
    public static final int ht_comment_push_clicked=0x7f14073b;
    public static final int ht_comment_push_received=0x7f14073c;
    public static final int ht_connected_trip_continue_hotel_search=0x7f14073d;
    public static final int ht_connected_trip_expired=0x7f14073e;
    public static final int ht_connected_trip_expired_action=0x7f14073f;
    public static final int ht_connected_trip_return_home=0x7f140740;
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
    public static final int ht_fav_change_dates=0x7f14075f;
    public static final int ht_fav_delete=0x7f140760;
    public static final int ht_fav_research=0x7f140761;
    /**
     * ht_from_modal and ft_to_modal share a suffix but sit far apart, since ordering compares the
     * whole name from its first character. Their IDs 0x7f140762 and 0x7f140612 differ by 0x150,
     * which is 336 entries.
     */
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
    /**
     * 0x7f140776 also follows from position: 1549 plus the 361 fields ahead of it gives 1910,
     * which is 0x776. An ID resolves only against the resource table built together with this
     * class; for an ID with no entry there, Resources.getString throws
     * Resources.NotFoundException.
     */
    public static final int ht_list_view=0x7f140776;
    public static final int ht_map_hotel_card_clicked=0x7f140777;
    public static final int ht_map_search_this_area=0x7f140778;
    public static final int ht_map_view=0x7f140779;
    public static final int ht_masterpass_finalize=0x7f14077a;
    public static final int ht_my_coupons=0x7f14077b;
    public static final int ht_my_trip=0x7f14077c;
    public static final int ht_my_trip_invoice_pdf_share=0x7f14077d;
    public static final int ht_my_trip_invoice_pdf_view=0x7f14077e;
    public static final int ht_my_trip_rate_button_clicked=0x7f14077f;
    public static final int ht_my_trip_rate_button_imp=0x7f140780;
    /**
     * The nine ht_payment_ fields, 0x7f140781 through 0x7f140789, run in character order after
     * their prefix: back, campaign, continue, enc, method, offer, price, return, saveprofile.
     * campaign precedes continue because 'a' sorts before 'o'.
     */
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
     * The last field has entry index 0x78c, which is 1932 in decimal. 1932 minus 1549 is 383 steps
     * from the first field, so the class declares 384 IDs in one unbroken run of type 0x14
     * entries.
     */
    public static final int ht_search_add_room_button_click=0x7f14078c;
  }
