package com.pelrilio.android.dornenex;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Maps data-binding layout tags to their layout resource ids.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Int-to-int table presized for 648 entries. SparseIntArray keeps its keys in a sorted array and
   * finds them by binary search, so a lookup among 648 keys takes at most 10 comparisons (2^10 =
   * 1024). An insert that lands between existing keys shifts every later entry one place. Keys and
   * values stay primitive ints, so nothing is boxed, unlike the HashMap<String, Integer> below. A
   * get on an absent key returns 0 unless a default is passed, so a stored 0 cannot be told apart
   * from a missing key. The 648 only presizes the arrays; it does not cap how many entries fit.
   */
  private static final SparseIntArray layoutIdArray = new SparseIntArray(648);

  /**
   * Nested holder. The JVM initializes LayoutIdHolder, and so allocates layoutIds, only when the
   * holder is first touched, not when DataBinderMapperImpl itself loads. Class initialization runs
   * once and is serialized by the JVM, so every thread sees the map object fully constructed. That
   * guarantee covers the field assignment only, not entries put into the map later.
   */
  private static class LayoutIdHolder {
    /**
     * Key is the full tag string and value is the layout resource id from R.layout. HashMap rounds
     * the requested capacity of 648 up to the next power of two, 1024 buckets. With the default
     * load factor of 0.75, the table first grows after its 768th entry. The 500 entries put in
     * registerLayoutIds therefore fit without a rehash.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(648);

    /**
     * Fills layoutIds with one entry per layout, 500 in all, in this listing. Each line is a plain
     * HashMap.put, so a key that appears twice keeps only the id of its later line, with no error.
     * For the same reason, a second run of this method leaves the contents unchanged, since every
     * put writes the same value again. The map is not cleared first, so entries put by anything
     * else stay in place. HashMap is not synchronized: this method has to finish before other
     * threads read layoutIds, or those reads need their own ordering.
     */
    private static void registerLayoutIds() {
      // Every key has the form "layout/" + layout file name + "_0", and its value is the R.layout
      // field of that same name. For example, "layout/aa_en_btn_layout_0" pairs with
      // R.layout.aa_en_btn_layout. Lookups compare with String.equals, so a key must match the tag
      // exactly, case and underscores included. A key whose name part differs from its value's
      // name would send that tag to another layout's id. Listing order means nothing to a HashMap;
      // it only makes a key or a duplicate easier to find.
      LayoutIdHolder.layoutIds.put("layout/aa_en_btn_layout_0", R.layout.aa_en_btn_layout);
      LayoutIdHolder.layoutIds.put("layout/aa_en_button_0", R.layout.aa_en_button);
      LayoutIdHolder.layoutIds.put("layout/aa_en_tablayout_row_0", R.layout.aa_en_tablayout_row);
      LayoutIdHolder.layoutIds.put("layout/aa_hotel_detail_date_edit_layout_0", R.layout.aa_hotel_detail_date_edit_layout);
      LayoutIdHolder.layoutIds.put("layout/aa_hotel_detail_images_recycler_0", R.layout.aa_hotel_detail_images_recycler);
      LayoutIdHolder.layoutIds.put("layout/aa_list_item_hotel_detail_map_0", R.layout.aa_list_item_hotel_detail_map);
      // "aa_", "aaa_" and "aaaa_" are separate prefixes that yield separate keys.
      // "aaa_item_hotel_detail_rooms" here and "item_hotel_detail_rooms" further down are two
      // layouts with two ids, and neither entry stands in for the other.
      LayoutIdHolder.layoutIds.put("layout/aaa_item_hotel_detail_rooms_0", R.layout.aaa_item_hotel_detail_rooms);
      LayoutIdHolder.layoutIds.put("layout/aaaa_item_hotel_detail_room_offer_0", R.layout.aaaa_item_hotel_detail_room_offer);
      LayoutIdHolder.layoutIds.put("layout/activity_access_refused_0", R.layout.activity_access_refused);
      LayoutIdHolder.layoutIds.put("layout/activity_airports_0", R.layout.activity_airports);
      LayoutIdHolder.layoutIds.put("layout/activity_all_filter_flight_0", R.layout.activity_all_filter_flight);
      LayoutIdHolder.layoutIds.put("layout/activity_all_filter_hotel_0", R.layout.activity_all_filter_hotel);
      LayoutIdHolder.layoutIds.put("layout/activity_browser_0", R.layout.activity_browser);
      LayoutIdHolder.layoutIds.put("layout/activity_bus_finalize_payment_0", R.layout.activity_bus_finalize_payment);
      LayoutIdHolder.layoutIds.put("layout/activity_bus_masterpass_finalize_payment_0", R.layout.activity_bus_masterpass_finalize_payment);
      LayoutIdHolder.layoutIds.put("layout/activity_bus_passengers_0", R.layout.activity_bus_passengers);
      LayoutIdHolder.layoutIds.put("layout/activity_bus_stations_0", R.layout.activity_bus_stations);
      LayoutIdHolder.layoutIds.put("layout/activity_bus_thankyou_0", R.layout.activity_bus_thankyou);
      LayoutIdHolder.layoutIds.put("layout/activity_car_finalize_payment_0", R.layout.activity_car_finalize_payment);
      LayoutIdHolder.layoutIds.put("layout/activity_car_location_0", R.layout.activity_car_location);
      LayoutIdHolder.layoutIds.put("layout/activity_car_masterpass_finalize_0", R.layout.activity_car_masterpass_finalize);
      LayoutIdHolder.layoutIds.put("layout/activity_car_web_payment_0", R.layout.activity_car_web_payment);
      // The name part is spelled exactly as the layout file, "activity_commont_web_browser". The
      // R.layout field follows the file name, so renaming the file changes the field, and the key
      // text has to change with it in the same edit.
      LayoutIdHolder.layoutIds.put("layout/activity_commont_web_browser_0", R.layout.activity_commont_web_browser);
      LayoutIdHolder.layoutIds.put("layout/activity_filter_0", R.layout.activity_filter);
      LayoutIdHolder.layoutIds.put("layout/activity_finalize_payment_0", R.layout.activity_finalize_payment);
      LayoutIdHolder.layoutIds.put("layout/activity_flight_passengers_0", R.layout.activity_flight_passengers);
      LayoutIdHolder.layoutIds.put("layout/activity_flights_overview_0", R.layout.activity_flights_overview);
      LayoutIdHolder.layoutIds.put("layout/activity_gift_payment_browser_0", R.layout.activity_gift_payment_browser);
      // A short name like "activity_home" still needs the full prefix and suffix,
      // "layout/activity_home_0". A bare "activity_home" would never be found.
      LayoutIdHolder.layoutIds.put("layout/activity_home_0", R.layout.activity_home);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_autocomplete_0", R.layout.activity_hotel_autocomplete);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_detail_0", R.layout.activity_hotel_detail);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_detail_map_0", R.layout.activity_hotel_detail_map);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_detail_new_0", R.layout.activity_hotel_detail_new);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_finalize_payment_web_view_0", R.layout.activity_hotel_finalize_payment_web_view);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_huawei_map_viewer_0", R.layout.activity_hotel_huawei_map_viewer);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_masterpass_finalize_payment_web_view_0", R.layout.activity_hotel_masterpass_finalize_payment_web_view);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_payment_0", R.layout.activity_hotel_payment);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_reservation_0", R.layout.activity_hotel_reservation);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_search_result_0", R.layout.activity_hotel_search_result);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_thankyou_0", R.layout.activity_hotel_thankyou);
      LayoutIdHolder.layoutIds.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
      LayoutIdHolder.layoutIds.put("layout/activity_internet_connection_error_0", R.layout.activity_internet_connection_error);
      LayoutIdHolder.layoutIds.put("layout/activity_intro_0", R.layout.activity_intro);
      LayoutIdHolder.layoutIds.put("layout/activity_invoice_detail_0", R.layout.activity_invoice_detail);
      // A "_test" ending is part of the name like any other text. This layout gets its own key and
      // id, separate from "activity_invoice_detail" on the line above.
      LayoutIdHolder.layoutIds.put("layout/activity_invoice_detail_test_0", R.layout.activity_invoice_detail_test);
      LayoutIdHolder.layoutIds.put("layout/activity_invoices_0", R.layout.activity_invoices);
      LayoutIdHolder.layoutIds.put("layout/activity_juzdan_navigator_0", R.layout.activity_juzdan_navigator);
      LayoutIdHolder.layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      LayoutIdHolder.layoutIds.put("layout/activity_login_from_menu_0", R.layout.activity_login_from_menu);
      LayoutIdHolder.layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      LayoutIdHolder.layoutIds.put("layout/activity_masterpass_finalize_payment_0", R.layout.activity_masterpass_finalize_payment);
      LayoutIdHolder.layoutIds.put("layout/activity_multi_web_payment_0", R.layout.activity_multi_web_payment);
      LayoutIdHolder.layoutIds.put("layout/activity_passenger_detail_0", R.layout.activity_passenger_detail);
      LayoutIdHolder.layoutIds.put("layout/activity_payment_0", R.layout.activity_payment);
      LayoutIdHolder.layoutIds.put("layout/activity_payment_success_0", R.layout.activity_payment_success);
      LayoutIdHolder.layoutIds.put("layout/activity_price_alarm_list_0", R.layout.activity_price_alarm_list);
      LayoutIdHolder.layoutIds.put("layout/activity_reservation_result_0", R.layout.activity_reservation_result);
      LayoutIdHolder.layoutIds.put("layout/activity_reservation_web_view_0", R.layout.activity_reservation_web_view);
      LayoutIdHolder.layoutIds.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      LayoutIdHolder.layoutIds.put("layout/activity_service_not_available_0", R.layout.activity_service_not_available);
      LayoutIdHolder.layoutIds.put("layout/activity_sister_0", R.layout.activity_sister);
      LayoutIdHolder.layoutIds.put("layout/activity_story_0", R.layout.activity_story);
      LayoutIdHolder.layoutIds.put("layout/activity_story_navigation_container_0", R.layout.activity_story_navigation_container);
      LayoutIdHolder.layoutIds.put("layout/activity_thank_you_0", R.layout.activity_thank_you);
      LayoutIdHolder.layoutIds.put("layout/activity_thank_you_passport_detail_0", R.layout.activity_thank_you_passport_detail);
      LayoutIdHolder.layoutIds.put("layout/activity_transfer_location_0", R.layout.activity_transfer_location);
      LayoutIdHolder.layoutIds.put("layout/activity_web_view_0", R.layout.activity_web_view);
      LayoutIdHolder.layoutIds.put("layout/all_filter_price_slider_holder_0", R.layout.all_filter_price_slider_holder);
      LayoutIdHolder.layoutIds.put("layout/bus_before_after_day_container_0", R.layout.bus_before_after_day_container);
      LayoutIdHolder.layoutIds.put("layout/bus_gender_selection_0", R.layout.bus_gender_selection);
      LayoutIdHolder.layoutIds.put("layout/bus_search_history_fragment_0", R.layout.bus_search_history_fragment);
      LayoutIdHolder.layoutIds.put("layout/button_secondary_0", R.layout.button_secondary);
      LayoutIdHolder.layoutIds.put("layout/campaign_actual_0", R.layout.campaign_actual);
      LayoutIdHolder.layoutIds.put("layout/campaign_all_slider_0", R.layout.campaign_all_slider);
      LayoutIdHolder.layoutIds.put("layout/campaign_custom_tab_layout_0", R.layout.campaign_custom_tab_layout);
      LayoutIdHolder.layoutIds.put("layout/campaign_html_content_item_0", R.layout.campaign_html_content_item);
      LayoutIdHolder.layoutIds.put("layout/campaign_html_content_item_info_row_0", R.layout.campaign_html_content_item_info_row);
      LayoutIdHolder.layoutIds.put("layout/campaign_item_card_0", R.layout.campaign_item_card);
      LayoutIdHolder.layoutIds.put("layout/campaign_item_content_0", R.layout.campaign_item_content);
      LayoutIdHolder.layoutIds.put("layout/campaign_last_two_days_0", R.layout.campaign_last_two_days);
      LayoutIdHolder.layoutIds.put("layout/campaign_slider_item_0", R.layout.campaign_slider_item);
      LayoutIdHolder.layoutIds.put("layout/campaign_use_button_0", R.layout.campaign_use_button);
      LayoutIdHolder.layoutIds.put("layout/card_missed_promoted_flight_0", R.layout.card_missed_promoted_flight);
      LayoutIdHolder.layoutIds.put("layout/custom_dialog_with_multiple_button_0", R.layout.custom_dialog_with_multiple_button);
      LayoutIdHolder.layoutIds.put("layout/dialog_bottom_custom_list_0", R.layout.dialog_bottom_custom_list);
      LayoutIdHolder.layoutIds.put("layout/dialog_image_0", R.layout.dialog_image);
      LayoutIdHolder.layoutIds.put("layout/dialog_message_0", R.layout.dialog_message);
      LayoutIdHolder.layoutIds.put("layout/dialog_payment_bus_info_0", R.layout.dialog_payment_bus_info);
      LayoutIdHolder.layoutIds.put("layout/dialog_price_mismatch_message_0", R.layout.dialog_price_mismatch_message);
      LayoutIdHolder.layoutIds.put("layout/dialog_webview_0", R.layout.dialog_webview);
      LayoutIdHolder.layoutIds.put("layout/divide_view_0", R.layout.divide_view);
      LayoutIdHolder.layoutIds.put("layout/en_activity_all_filter_0", R.layout.en_activity_all_filter);
      LayoutIdHolder.layoutIds.put("layout/en_activity_invoice_detail_0", R.layout.en_activity_invoice_detail);
      LayoutIdHolder.layoutIds.put("layout/en_all_price_filter_0", R.layout.en_all_price_filter);
      LayoutIdHolder.layoutIds.put("layout/en_all_price_range_filter_0", R.layout.en_all_price_range_filter);
      LayoutIdHolder.layoutIds.put("layout/en_baggage_container_0", R.layout.en_baggage_container);
      LayoutIdHolder.layoutIds.put("layout/en_baggage_container_passenger_0", R.layout.en_baggage_container_passenger);
      // The key keeps the file's own spelling, "en_baggage_tittle_layout". Matching is exact, so a
      // key spelled any other way would miss the tag.
      LayoutIdHolder.layoutIds.put("layout/en_baggage_tittle_layout_0", R.layout.en_baggage_tittle_layout);
      LayoutIdHolder.layoutIds.put("layout/en_filter_btn_0", R.layout.en_filter_btn);
      LayoutIdHolder.layoutIds.put("layout/en_filter_daily_range_holder_0", R.layout.en_filter_daily_range_holder);
      LayoutIdHolder.layoutIds.put("layout/en_filter_daily_range_holder_flight_0", R.layout.en_filter_daily_range_holder_flight);
      LayoutIdHolder.layoutIds.put("layout/en_filter_row_type_chipgroup_0", R.layout.en_filter_row_type_chipgroup);
      LayoutIdHolder.layoutIds.put("layout/en_fragment_flight_duration_filter_0", R.layout.en_fragment_flight_duration_filter);
      LayoutIdHolder.layoutIds.put("layout/en_fragment_select_time_button_0", R.layout.en_fragment_select_time_button);
      LayoutIdHolder.layoutIds.put("layout/en_fragment_select_time_button_flight_0", R.layout.en_fragment_select_time_button_flight);
      LayoutIdHolder.layoutIds.put("layout/en_gender_selection_flight_0", R.layout.en_gender_selection_flight);
      LayoutIdHolder.layoutIds.put("layout/en_gender_selection_passenger_detail_0", R.layout.en_gender_selection_passenger_detail);
      LayoutIdHolder.layoutIds.put("layout/en_hotel_filter_price_0", R.layout.en_hotel_filter_price);
      LayoutIdHolder.layoutIds.put("layout/en_layout_flight_summary_return_0", R.layout.en_layout_flight_summary_return);
      LayoutIdHolder.layoutIds.put("layout/en_layout_flight_summary_return_passenger_0", R.layout.en_layout_flight_summary_return_passenger);
      LayoutIdHolder.layoutIds.put("layout/en_layout_flight_support_0", R.layout.en_layout_flight_support);
      LayoutIdHolder.layoutIds.put("layout/en_list_bottom_filter_item_0", R.layout.en_list_bottom_filter_item);
      LayoutIdHolder.layoutIds.put("layout/en_list_item_flight_priority_support_0", R.layout.en_list_item_flight_priority_support);
      LayoutIdHolder.layoutIds.put("layout/en_list_item_flight_standard_support_0", R.layout.en_list_item_flight_standard_support);
      LayoutIdHolder.layoutIds.put("layout/en_list_item_flight_suggestion_support_0", R.layout.en_list_item_flight_suggestion_support);
      LayoutIdHolder.layoutIds.put("layout/en_list_item_mile_cards_0", R.layout.en_list_item_mile_cards);
      LayoutIdHolder.layoutIds.put("layout/en_list_layout_0", R.layout.en_list_layout);
      LayoutIdHolder.layoutIds.put("layout/en_passenger_item_0", R.layout.en_passenger_item);
      LayoutIdHolder.layoutIds.put("layout/en_passenger_item_flight_0", R.layout.en_passenger_item_flight);
      LayoutIdHolder.layoutIds.put("layout/en_passenger_item_hotel_0", R.layout.en_passenger_item_hotel);
      LayoutIdHolder.layoutIds.put("layout/en_range_slider_0", R.layout.en_range_slider);
      LayoutIdHolder.layoutIds.put("layout/en_return_fragment_select_time_button_flight_0", R.layout.en_return_fragment_select_time_button_flight);
      LayoutIdHolder.layoutIds.put("layout/en_room_hotel_date_edit_layout_0", R.layout.en_room_hotel_date_edit_layout);
      LayoutIdHolder.layoutIds.put("layout/en_search_toolbar_0", R.layout.en_search_toolbar);
      LayoutIdHolder.layoutIds.put("layout/en_slider_0", R.layout.en_slider);
      LayoutIdHolder.layoutIds.put("layout/en_tabitem_invoice_0", R.layout.en_tabitem_invoice);
      LayoutIdHolder.layoutIds.put("layout/en_textview_global_0", R.layout.en_textview_global);
      LayoutIdHolder.layoutIds.put("layout/en_toolbar_edit_layout_0", R.layout.en_toolbar_edit_layout);
      LayoutIdHolder.layoutIds.put("layout/en_toolbar_hotel_detail_0", R.layout.en_toolbar_hotel_detail);
      LayoutIdHolder.layoutIds.put("layout/en_two_way_bottom_item_0", R.layout.en_two_way_bottom_item);
      LayoutIdHolder.layoutIds.put("layout/en_user_logout_login_info_0", R.layout.en_user_logout_login_info);
      LayoutIdHolder.layoutIds.put("layout/filter_chip_new_0", R.layout.filter_chip_new);
      LayoutIdHolder.layoutIds.put("layout/filter_list_indeterminate_item_0", R.layout.filter_list_indeterminate_item);
      LayoutIdHolder.layoutIds.put("layout/filter_toolbar_layout_new_0", R.layout.filter_toolbar_layout_new);
      LayoutIdHolder.layoutIds.put("layout/flight_before_after_day_container_0", R.layout.flight_before_after_day_container);
      LayoutIdHolder.layoutIds.put("layout/flight_filter_container_0", R.layout.flight_filter_container);
      LayoutIdHolder.layoutIds.put("layout/flight_filter_container_international_0", R.layout.flight_filter_container_international);
      // Only the final "_0" is the tag suffix. The "_2" before it belongs to the layout name,
      // which is "flight_matrix_item_top_2". Cutting the key at its first digit would give the
      // wrong name.
      LayoutIdHolder.layoutIds.put("layout/flight_matrix_item_top_2_0", R.layout.flight_matrix_item_top_2);
      // Worked example: "layout/flight_search_list_item_parent_item_1_0" minus the 7-character
      // prefix "layout/" and the 2-character suffix "_0" leaves
      // "flight_search_list_item_parent_item_1". That is exactly the R.layout field used as the
      // value.
      LayoutIdHolder.layoutIds.put("layout/flight_search_list_item_parent_item_1_0", R.layout.flight_search_list_item_parent_item_1);
      LayoutIdHolder.layoutIds.put("layout/flight_search_list_item_parent_item_2_0", R.layout.flight_search_list_item_parent_item_2);
      // This key ends in "_2_variant_2_0" and the one above in "_2_0". They are distinct strings,
      // so each variant resolves to its own id, and one never overwrites the other.
      LayoutIdHolder.layoutIds.put("layout/flight_search_list_item_parent_item_2_variant_2_0", R.layout.flight_search_list_item_parent_item_2_variant_2);
      LayoutIdHolder.layoutIds.put("layout/flight_search_list_item_parent_item_3_0", R.layout.flight_search_list_item_parent_item_3);
      LayoutIdHolder.layoutIds.put("layout/flight_search_list_item_parent_item_3_variant_2_0", R.layout.flight_search_list_item_parent_item_3_variant_2);
      LayoutIdHolder.layoutIds.put("layout/flight_summary_departure_container_0", R.layout.flight_summary_departure_container);
      LayoutIdHolder.layoutIds.put("layout/fragment_about_0", R.layout.fragment_about);
      LayoutIdHolder.layoutIds.put("layout/fragment_accessibility_detail_bottom_sheet_0", R.layout.fragment_accessibility_detail_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_account_0", R.layout.fragment_account);
      LayoutIdHolder.layoutIds.put("layout/fragment_add_card_0", R.layout.fragment_add_card);
      LayoutIdHolder.layoutIds.put("layout/fragment_add_hes_code_0", R.layout.fragment_add_hes_code);
      // "fragment_add_mil_cards_bottom_sheet" and "fragment_add_mile_card" on the next line differ
      // by a single letter and are two entries. Merging or respelling either one changes which
      // layout its tag reaches.
      LayoutIdHolder.layoutIds.put("layout/fragment_add_mil_cards_bottom_sheet_0", R.layout.fragment_add_mil_cards_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_add_mile_card_0", R.layout.fragment_add_mile_card);
      LayoutIdHolder.layoutIds.put("layout/fragment_add_passport_0", R.layout.fragment_add_passport);
      LayoutIdHolder.layoutIds.put("layout/fragment_add_passport_cards_bottom_sheet_0", R.layout.fragment_add_passport_cards_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_additional_baggage_choices_0", R.layout.fragment_additional_baggage_choices);
      LayoutIdHolder.layoutIds.put("layout/fragment_all_campaigns_0", R.layout.fragment_all_campaigns);
      LayoutIdHolder.layoutIds.put("layout/fragment_alternative_airports_0", R.layout.fragment_alternative_airports);
      LayoutIdHolder.layoutIds.put("layout/fragment_alternative_dates_0", R.layout.fragment_alternative_dates);
      LayoutIdHolder.layoutIds.put("layout/fragment_ancillary_upgrade_dialog_0", R.layout.fragment_ancillary_upgrade_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_app_url_settings_0", R.layout.fragment_app_url_settings);
      LayoutIdHolder.layoutIds.put("layout/fragment_baggage_choices_0", R.layout.fragment_baggage_choices);
      LayoutIdHolder.layoutIds.put("layout/fragment_bottom_message_new_dialog_0", R.layout.fragment_bottom_message_new_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_company_filter_0", R.layout.fragment_bus_company_filter);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_credit_card_payment_0", R.layout.fragment_bus_credit_card_payment);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_edit_search_dialog_0", R.layout.fragment_bus_edit_search_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_finalize_bottom_sheet_0", R.layout.fragment_bus_finalize_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_loading_0", R.layout.fragment_bus_loading);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_saved_cards_0", R.layout.fragment_bus_saved_cards);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_service_selector_bottom_sheet_0", R.layout.fragment_bus_service_selector_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_sister_0", R.layout.fragment_bus_sister);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_stops_filter_0", R.layout.fragment_bus_stops_filter);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_ticket_0", R.layout.fragment_bus_ticket);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_trips_search_results_0", R.layout.fragment_bus_trips_search_results);
      LayoutIdHolder.layoutIds.put("layout/fragment_campaign_content_0", R.layout.fragment_campaign_content);
      LayoutIdHolder.layoutIds.put("layout/fragment_campaign_detail_bottom_sheet_0", R.layout.fragment_campaign_detail_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_campaign_detail_dialog_0", R.layout.fragment_campaign_detail_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_campaigns_0", R.layout.fragment_campaigns);
      LayoutIdHolder.layoutIds.put("layout/fragment_campaigns_detail_0", R.layout.fragment_campaigns_detail);
      LayoutIdHolder.layoutIds.put("layout/fragment_cancellation_info_dialog_0", R.layout.fragment_cancellation_info_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_additional_product_and_assurance_0", R.layout.fragment_car_additional_product_and_assurance);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_and_delivery_info_0", R.layout.fragment_car_and_delivery_info);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_back_info_dialog_0", R.layout.fragment_car_back_info_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_detail_info_dialog_0", R.layout.fragment_car_detail_info_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_reservation_0", R.layout.fragment_car_reservation);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_search_edit_dialog_0", R.layout.fragment_car_search_edit_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_search_loading_0", R.layout.fragment_car_search_loading);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_search_result_0", R.layout.fragment_car_search_result);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_thank_you_0", R.layout.fragment_car_thank_you);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_tickets_0", R.layout.fragment_car_tickets);
      LayoutIdHolder.layoutIds.put("layout/fragment_cards_0", R.layout.fragment_cards);
      LayoutIdHolder.layoutIds.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      LayoutIdHolder.layoutIds.put("layout/fragment_checkin_0", R.layout.fragment_checkin);
      LayoutIdHolder.layoutIds.put("layout/fragment_checkin_list_0", R.layout.fragment_checkin_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_checkin_loggedin_0", R.layout.fragment_checkin_loggedin);
      LayoutIdHolder.layoutIds.put("layout/fragment_collapsable_list_0", R.layout.fragment_collapsable_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_consent_dialog_0", R.layout.fragment_consent_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_corporate_invoice_0", R.layout.fragment_corporate_invoice);
      LayoutIdHolder.layoutIds.put("layout/fragment_corporate_invoice_list_0", R.layout.fragment_corporate_invoice_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_country_list_bottom_dialog_0", R.layout.fragment_country_list_bottom_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      LayoutIdHolder.layoutIds.put("layout/fragment_coupon_dialog_0", R.layout.fragment_coupon_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_credit_card_payment_0", R.layout.fragment_credit_card_payment);
      LayoutIdHolder.layoutIds.put("layout/fragment_deep_link_hotel_info_dialog_0", R.layout.fragment_deep_link_hotel_info_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_delete_bottom_sheet_0", R.layout.fragment_delete_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_dynamic_typed_payment_0", R.layout.fragment_dynamic_typed_payment);
      LayoutIdHolder.layoutIds.put("layout/fragment_fast_operations_dialog_0", R.layout.fragment_fast_operations_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      LayoutIdHolder.layoutIds.put("layout/fragment_favorites_container_0", R.layout.fragment_favorites_container);
      LayoutIdHolder.layoutIds.put("layout/fragment_fibank_payment_0", R.layout.fragment_fibank_payment);
      LayoutIdHolder.layoutIds.put("layout/fragment_filter_dialog_0", R.layout.fragment_filter_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_filter_list_0", R.layout.fragment_filter_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_filter_order_0", R.layout.fragment_filter_order);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_additional_0", R.layout.fragment_flight_additional);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_class_0", R.layout.fragment_flight_class);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_detail_0", R.layout.fragment_flight_detail);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_detail_dialog_0", R.layout.fragment_flight_detail_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_duration_filter_0", R.layout.fragment_flight_duration_filter);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_edit_search_dialog_0", R.layout.fragment_flight_edit_search_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_loading_0", R.layout.fragment_flight_loading);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_price_detail_0", R.layout.fragment_flight_price_detail);
      // "proivder" is the file's own spelling, shared by this key and the "_two_way" one below.
      // Both keys and both R.layout fields must agree letter for letter.
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_proivder_package_dialog_0", R.layout.fragment_flight_proivder_package_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_proivder_package_dialog_two_way_0", R.layout.fragment_flight_proivder_package_dialog_two_way);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_support_content_dialog_0", R.layout.fragment_flight_support_content_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_ticket_0", R.layout.fragment_flight_ticket);
      LayoutIdHolder.layoutIds.put("layout/fragment_gift_card_0", R.layout.fragment_gift_card);
      LayoutIdHolder.layoutIds.put("layout/fragment_gift_card_theme_dialog_0", R.layout.fragment_gift_card_theme_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_gift_package_0", R.layout.fragment_gift_package);
      LayoutIdHolder.layoutIds.put("layout/fragment_history_container_0", R.layout.fragment_history_container);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_covid_info_dialog_0", R.layout.fragment_hotel_covid_info_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_detail_dialog_0", R.layout.fragment_hotel_detail_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_detail_edit_search_dialog_0", R.layout.fragment_hotel_detail_edit_search_dialog);
      // The "_test" layout sits beside "fragment_hotel_detail_edit_search_dialog" as a separate
      // key. Removing one leaves the other's mapping intact.
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_detail_edit_search_dialog_test_0", R.layout.fragment_hotel_detail_edit_search_dialog_test);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_detail_simple_facility_bottom_sheet_0", R.layout.fragment_hotel_detail_simple_facility_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_detail_suitabilities_bottom_sheet_0", R.layout.fragment_hotel_detail_suitabilities_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_facility_dialog_0", R.layout.fragment_hotel_facility_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_filter_order_0", R.layout.fragment_hotel_filter_order);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_important_dialog_0", R.layout.fragment_hotel_important_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_loading_0", R.layout.fragment_hotel_loading);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_map_with_nearby_hotels_0", R.layout.fragment_hotel_map_with_nearby_hotels);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_payment_options_dialog_0", R.layout.fragment_hotel_payment_options_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_price_dialog_0", R.layout.fragment_hotel_price_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_price_filter_0", R.layout.fragment_hotel_price_filter);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_reservation_history_0", R.layout.fragment_hotel_reservation_history);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_room_detail_dialog_0", R.layout.fragment_hotel_room_detail_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_rooms_0", R.layout.fragment_hotel_rooms);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_rules_dialog_0", R.layout.fragment_hotel_rules_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_score_calculation_dialog_0", R.layout.fragment_hotel_score_calculation_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_webview_0", R.layout.fragment_hotel_webview);
      LayoutIdHolder.layoutIds.put("layout/fragment_html_bottom_sheet_0", R.layout.fragment_html_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_individual_invoice_0", R.layout.fragment_individual_invoice);
      LayoutIdHolder.layoutIds.put("layout/fragment_individual_invoice_list_0", R.layout.fragment_individual_invoice_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_info_bottom_0", R.layout.fragment_info_bottom);
      LayoutIdHolder.layoutIds.put("layout/fragment_intro_0", R.layout.fragment_intro);
      LayoutIdHolder.layoutIds.put("layout/fragment_invoices_0", R.layout.fragment_invoices);
      LayoutIdHolder.layoutIds.put("layout/fragment_invoices_dialog_0", R.layout.fragment_invoices_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_journey_bus_stops_0", R.layout.fragment_journey_bus_stops);
      LayoutIdHolder.layoutIds.put("layout/fragment_juzdan_payment_0", R.layout.fragment_juzdan_payment);
      LayoutIdHolder.layoutIds.put("layout/fragment_linkto_masterpass_0", R.layout.fragment_linkto_masterpass);
      LayoutIdHolder.layoutIds.put("layout/fragment_list_0", R.layout.fragment_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_login_0", R.layout.fragment_login);
      LayoutIdHolder.layoutIds.put("layout/fragment_login_signup_dialog_0", R.layout.fragment_login_signup_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_map_explorer_0", R.layout.fragment_map_explorer);
      LayoutIdHolder.layoutIds.put("layout/fragment_map_monthly_picker_0", R.layout.fragment_map_monthly_picker);
      LayoutIdHolder.layoutIds.put("layout/fragment_mobile_web_view_0", R.layout.fragment_mobile_web_view);
      LayoutIdHolder.layoutIds.put("layout/fragment_my_mil_cards_0", R.layout.fragment_my_mil_cards);
      LayoutIdHolder.layoutIds.put("layout/fragment_my_passports_0", R.layout.fragment_my_passports);
      LayoutIdHolder.layoutIds.put("layout/fragment_my_tickets_0", R.layout.fragment_my_tickets);
      LayoutIdHolder.layoutIds.put("layout/fragment_my_travels_0", R.layout.fragment_my_travels);
      LayoutIdHolder.layoutIds.put("layout/fragment_new_favorites_container_0", R.layout.fragment_new_favorites_container);
      LayoutIdHolder.layoutIds.put("layout/fragment_new_saved_card_0", R.layout.fragment_new_saved_card);
      LayoutIdHolder.layoutIds.put("layout/fragment_notification_permission_0", R.layout.fragment_notification_permission);
      LayoutIdHolder.layoutIds.put("layout/fragment_notifications_list_0", R.layout.fragment_notifications_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_notifications_settings_0", R.layout.fragment_notifications_settings);
      LayoutIdHolder.layoutIds.put("layout/fragment_one_way_search_result_0", R.layout.fragment_one_way_search_result);
      LayoutIdHolder.layoutIds.put("layout/fragment_other_payment_0", R.layout.fragment_other_payment);
      LayoutIdHolder.layoutIds.put("layout/fragment_otp_masterpass_0", R.layout.fragment_otp_masterpass);
      LayoutIdHolder.layoutIds.put("layout/fragment_passenger_chooser_0", R.layout.fragment_passenger_chooser);
      LayoutIdHolder.layoutIds.put("layout/fragment_passenger_count_0", R.layout.fragment_passenger_count);
      LayoutIdHolder.layoutIds.put("layout/fragment_passenger_selection_0", R.layout.fragment_passenger_selection);
      LayoutIdHolder.layoutIds.put("layout/fragment_passengers_list_0", R.layout.fragment_passengers_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_payment_flight_detail_dialog_0", R.layout.fragment_payment_flight_detail_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_pnr_0", R.layout.fragment_pnr);
      LayoutIdHolder.layoutIds.put("layout/fragment_price_alarm_created_0", R.layout.fragment_price_alarm_created);
      LayoutIdHolder.layoutIds.put("layout/fragment_price_alarm_dialog_0", R.layout.fragment_price_alarm_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_price_alarm_list_0", R.layout.fragment_price_alarm_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_price_alarm_main_0", R.layout.fragment_price_alarm_main);
      LayoutIdHolder.layoutIds.put("layout/fragment_price_bottom_sheet_dialog_0", R.layout.fragment_price_bottom_sheet_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_price_filter_0", R.layout.fragment_price_filter);
      LayoutIdHolder.layoutIds.put("layout/fragment_price_graph_0", R.layout.fragment_price_graph);
      LayoutIdHolder.layoutIds.put("layout/fragment_price_graph_dialog_0", R.layout.fragment_price_graph_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_profile_0", R.layout.fragment_profile);
      LayoutIdHolder.layoutIds.put("layout/fragment_profile_general_0", R.layout.fragment_profile_general);
      LayoutIdHolder.layoutIds.put("layout/fragment_promoted_flights_0", R.layout.fragment_promoted_flights);
      LayoutIdHolder.layoutIds.put("layout/fragment_quick_operations_0", R.layout.fragment_quick_operations);
      LayoutIdHolder.layoutIds.put("layout/fragment_reservation_0", R.layout.fragment_reservation);
      LayoutIdHolder.layoutIds.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      LayoutIdHolder.layoutIds.put("layout/fragment_search_bus_0", R.layout.fragment_search_bus);
      LayoutIdHolder.layoutIds.put("layout/fragment_search_car_0", R.layout.fragment_search_car);
      LayoutIdHolder.layoutIds.put("layout/fragment_search_container_0", R.layout.fragment_search_container);
      LayoutIdHolder.layoutIds.put("layout/fragment_search_flight_0", R.layout.fragment_search_flight);
      LayoutIdHolder.layoutIds.put("layout/fragment_search_flight_multi_destination_0", R.layout.fragment_search_flight_multi_destination);
      LayoutIdHolder.layoutIds.put("layout/fragment_search_hotel_0", R.layout.fragment_search_hotel);
      // The key carries "dailog" exactly as the layout file does. A tag spelled "dialog" would
      // find no entry here.
      LayoutIdHolder.layoutIds.put("layout/fragment_search_hotel_edit_sheet_dailog_0", R.layout.fragment_search_hotel_edit_sheet_dailog);
      LayoutIdHolder.layoutIds.put("layout/fragment_search_interim_0", R.layout.fragment_search_interim);
      LayoutIdHolder.layoutIds.put("layout/fragment_search_transfer_0", R.layout.fragment_search_transfer);
      LayoutIdHolder.layoutIds.put("layout/fragment_seat_type_filter_0", R.layout.fragment_seat_type_filter);
      LayoutIdHolder.layoutIds.put("layout/fragment_select_bus_seat_0", R.layout.fragment_select_bus_seat);
      LayoutIdHolder.layoutIds.put("layout/fragment_select_time_buttons_0", R.layout.fragment_select_time_buttons);
      LayoutIdHolder.layoutIds.put("layout/fragment_select_time_filter_dialog_0", R.layout.fragment_select_time_filter_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_signup_0", R.layout.fragment_signup);
      LayoutIdHolder.layoutIds.put("layout/fragment_story_page_0", R.layout.fragment_story_page);
      LayoutIdHolder.layoutIds.put("layout/fragment_support_package_dialog_0", R.layout.fragment_support_package_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_tickets_0", R.layout.fragment_tickets);
      LayoutIdHolder.layoutIds.put("layout/fragment_tickets_result_dialog_0", R.layout.fragment_tickets_result_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_travel_guide_0", R.layout.fragment_travel_guide);
      LayoutIdHolder.layoutIds.put("layout/fragment_two_way_date_picker_dialog_0", R.layout.fragment_two_way_date_picker_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_two_way_search_results_0", R.layout.fragment_two_way_search_results);
      LayoutIdHolder.layoutIds.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      // "fragment_wallet_iclude" is its own layout, not an alias of "fragment_wallet". It keeps a
      // separate key like the "_new" and "_test" wallet entries around it.
      LayoutIdHolder.layoutIds.put("layout/fragment_wallet_iclude_0", R.layout.fragment_wallet_iclude);
      LayoutIdHolder.layoutIds.put("layout/fragment_wallet_new_0", R.layout.fragment_wallet_new);
      LayoutIdHolder.layoutIds.put("layout/fragment_wallet_test_0", R.layout.fragment_wallet_test);
      LayoutIdHolder.layoutIds.put("layout/fragment_web_cancel_ticket_0", R.layout.fragment_web_cancel_ticket);
      LayoutIdHolder.layoutIds.put("layout/fragment_webview_0", R.layout.fragment_webview);
      LayoutIdHolder.layoutIds.put("layout/fragment_webview_collapsable_0", R.layout.fragment_webview_collapsable);
      LayoutIdHolder.layoutIds.put("layout/gender_selection_profile_0", R.layout.gender_selection_profile);
      LayoutIdHolder.layoutIds.put("layout/hotel_edit_layout_0", R.layout.hotel_edit_layout);
      LayoutIdHolder.layoutIds.put("layout/hotel_filter_price_holder_0", R.layout.hotel_filter_price_holder);
      LayoutIdHolder.layoutIds.put("layout/hotel_important_0", R.layout.hotel_important);
      LayoutIdHolder.layoutIds.put("layout/hotel_map_dialog_0", R.layout.hotel_map_dialog);
      LayoutIdHolder.layoutIds.put("layout/hotel_rules_0", R.layout.hotel_rules);
      LayoutIdHolder.layoutIds.put("layout/hotel_search_filter_0", R.layout.hotel_search_filter);
      LayoutIdHolder.layoutIds.put("layout/hotel_search_toolbar_0", R.layout.hotel_search_toolbar);
      LayoutIdHolder.layoutIds.put("layout/international_return_flight_date_edit_0", R.layout.international_return_flight_date_edit);
      LayoutIdHolder.layoutIds.put("layout/item_accessibility_facility_0", R.layout.item_accessibility_facility);
      LayoutIdHolder.layoutIds.put("layout/item_add_baggage_radio_0", R.layout.item_add_baggage_radio);
      LayoutIdHolder.layoutIds.put("layout/item_bus_info_featured_trips_0", R.layout.item_bus_info_featured_trips);
      LayoutIdHolder.layoutIds.put("layout/item_bus_payment_saved_cards_warning_0", R.layout.item_bus_payment_saved_cards_warning);
      LayoutIdHolder.layoutIds.put("layout/item_bus_sister_date_0", R.layout.item_bus_sister_date);
      LayoutIdHolder.layoutIds.put("layout/item_bus_sister_trips_0", R.layout.item_bus_sister_trips);
      LayoutIdHolder.layoutIds.put("layout/item_bus_sister_trips_test_0", R.layout.item_bus_sister_trips_test);
      LayoutIdHolder.layoutIds.put("layout/item_cabin_baggage_0", R.layout.item_cabin_baggage);
      LayoutIdHolder.layoutIds.put("layout/item_campaign_0", R.layout.item_campaign);
      LayoutIdHolder.layoutIds.put("layout/item_campaign_horizontal_0", R.layout.item_campaign_horizontal);
      LayoutIdHolder.layoutIds.put("layout/item_campaign_rule_0", R.layout.item_campaign_rule);
      LayoutIdHolder.layoutIds.put("layout/item_cancellation_info_list_0", R.layout.item_cancellation_info_list);
      LayoutIdHolder.layoutIds.put("layout/item_car_extra_service_0", R.layout.item_car_extra_service);
      LayoutIdHolder.layoutIds.put("layout/item_car_search_history_0", R.layout.item_car_search_history);
      LayoutIdHolder.layoutIds.put("layout/item_car_suggestion_0", R.layout.item_car_suggestion);
      LayoutIdHolder.layoutIds.put("layout/item_detail_facility_more_button_0", R.layout.item_detail_facility_more_button);
      LayoutIdHolder.layoutIds.put("layout/item_facility_evaluation_0", R.layout.item_facility_evaluation);
      LayoutIdHolder.layoutIds.put("layout/item_flight_reservation_baggage_0", R.layout.item_flight_reservation_baggage);
      LayoutIdHolder.layoutIds.put("layout/item_havaist_product_0", R.layout.item_havaist_product);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_all_reviews_0", R.layout.item_hotel_detail_all_reviews);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_campaign_0", R.layout.item_hotel_detail_campaign);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_celebrity_event_0", R.layout.item_hotel_detail_celebrity_event);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_certificate_0", R.layout.item_hotel_detail_certificate);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_header_0", R.layout.item_hotel_detail_header);
      // "rewiew" matches the file name "item_hotel_detail_header_rewiew" and must stay in step
      // with it.
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_header_rewiew_0", R.layout.item_hotel_detail_header_rewiew);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_nearby_hotel_0", R.layout.item_hotel_detail_nearby_hotel);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_offer_cancellation_0", R.layout.item_hotel_detail_offer_cancellation);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_offer_cannot_be_changed_0", R.layout.item_hotel_detail_offer_cannot_be_changed);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_offer_info_0", R.layout.item_hotel_detail_offer_info);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_offer_messages_0", R.layout.item_hotel_detail_offer_messages);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_recommended_hotel_0", R.layout.item_hotel_detail_recommended_hotel);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_review_0", R.layout.item_hotel_detail_review);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_review_rating_0", R.layout.item_hotel_detail_review_rating);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_room_offer_0", R.layout.item_hotel_detail_room_offer);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_room_offer_new_0", R.layout.item_hotel_detail_room_offer_new);
      // Three room-offer layouts ("", "_new", "_selected_room") share one stem but give three keys
      // and three ids. Each tag resolves only to its own layout.
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_room_offer_selected_room_0", R.layout.item_hotel_detail_room_offer_selected_room);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_rooms_0", R.layout.item_hotel_detail_rooms);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_rooms_loader_0", R.layout.item_hotel_detail_rooms_loader);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_suitability_0", R.layout.item_hotel_detail_suitability);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_facility_feature_0", R.layout.item_hotel_facility_feature);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_facility_feature_bottom_sheet_0", R.layout.item_hotel_facility_feature_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_filter_reset_banner_0", R.layout.item_hotel_filter_reset_banner);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_quick_filter_0", R.layout.item_hotel_quick_filter);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_suggestion_banner_0", R.layout.item_hotel_suggestion_banner);
      LayoutIdHolder.layoutIds.put("layout/item_invoice_info_0", R.layout.item_invoice_info);
      LayoutIdHolder.layoutIds.put("layout/item_invoice_type_radio_button_0", R.layout.item_invoice_type_radio_button);
      LayoutIdHolder.layoutIds.put("layout/item_passenger_info_0", R.layout.item_passenger_info);
      LayoutIdHolder.layoutIds.put("layout/item_payment_options_0", R.layout.item_payment_options);
      LayoutIdHolder.layoutIds.put("layout/item_payment_options_detail_0", R.layout.item_payment_options_detail);
      LayoutIdHolder.layoutIds.put("layout/item_payment_saved_cards_warning_0", R.layout.item_payment_saved_cards_warning);
      LayoutIdHolder.layoutIds.put("layout/item_pricebreak_down_0", R.layout.item_pricebreak_down);
      LayoutIdHolder.layoutIds.put("layout/item_promoted_flights_list_0", R.layout.item_promoted_flights_list);
      LayoutIdHolder.layoutIds.put("layout/item_room_filter_chip_0", R.layout.item_room_filter_chip);
      LayoutIdHolder.layoutIds.put("layout/item_service_option_0", R.layout.item_service_option);
      LayoutIdHolder.layoutIds.put("layout/item_support_content_0", R.layout.item_support_content);
      LayoutIdHolder.layoutIds.put("layout/layout_add_baggage_0", R.layout.layout_add_baggage);
      LayoutIdHolder.layoutIds.put("layout/layout_additional_baggage_item_0", R.layout.layout_additional_baggage_item);
      LayoutIdHolder.layoutIds.put("layout/layout_app_launcher_0", R.layout.layout_app_launcher);
      LayoutIdHolder.layoutIds.put("layout/layout_baggage_item_0", R.layout.layout_baggage_item);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_campaign_srp_design_0", R.layout.layout_bus_campaign_srp_design);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_campaign_srp_design_single_0", R.layout.layout_bus_campaign_srp_design_single);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_sister_item_date_0", R.layout.layout_bus_sister_item_date);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_sister_item_flight_trips_0", R.layout.layout_bus_sister_item_flight_trips);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_sister_item_nearest_0", R.layout.layout_bus_sister_item_nearest);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_sister_item_or_0", R.layout.layout_bus_sister_item_or);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_sister_item_trips_0", R.layout.layout_bus_sister_item_trips);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_sister_item_warning_0", R.layout.layout_bus_sister_item_warning);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_use_en_wallet_points_0", R.layout.layout_bus_use_en_wallet_points);
      LayoutIdHolder.layoutIds.put("layout/layout_call_center_0", R.layout.layout_call_center);
      LayoutIdHolder.layoutIds.put("layout/layout_car_analyze_0", R.layout.layout_car_analyze);
      LayoutIdHolder.layoutIds.put("layout/layout_car_date_picker_0", R.layout.layout_car_date_picker);
      LayoutIdHolder.layoutIds.put("layout/layout_car_driver_summary_0", R.layout.layout_car_driver_summary);
      LayoutIdHolder.layoutIds.put("layout/layout_car_extra_services_0", R.layout.layout_car_extra_services);
      LayoutIdHolder.layoutIds.put("layout/layout_car_location_selector_0", R.layout.layout_car_location_selector);
      LayoutIdHolder.layoutIds.put("layout/layout_car_passenger_item_0", R.layout.layout_car_passenger_item);
      LayoutIdHolder.layoutIds.put("layout/layout_car_price_info_0", R.layout.layout_car_price_info);
      LayoutIdHolder.layoutIds.put("layout/layout_car_price_section_0", R.layout.layout_car_price_section);
      LayoutIdHolder.layoutIds.put("layout/layout_car_thank_you_warning_0", R.layout.layout_car_thank_you_warning);
      LayoutIdHolder.layoutIds.put("layout/layout_common_pay_price_key_value_root_0", R.layout.layout_common_pay_price_key_value_root);
      LayoutIdHolder.layoutIds.put("layout/layout_common_pay_price_key_value_sub_0", R.layout.layout_common_pay_price_key_value_sub);
      // A layout that hosts a compose view is registered the same way as the rest. The map only
      // pairs the tag string with the resource id and holds nothing about the layout's contents.
      LayoutIdHolder.layoutIds.put("layout/layout_compose_view_0", R.layout.layout_compose_view);
      LayoutIdHolder.layoutIds.put("layout/layout_container_0", R.layout.layout_container);
      LayoutIdHolder.layoutIds.put("layout/layout_date_picker_0", R.layout.layout_date_picker);
      LayoutIdHolder.layoutIds.put("layout/layout_date_picker_car_0", R.layout.layout_date_picker_car);
      LayoutIdHolder.layoutIds.put("layout/layout_date_picker_car_monthly_0", R.layout.layout_date_picker_car_monthly);
      LayoutIdHolder.layoutIds.put("layout/layout_date_picker_multi_destination_0", R.layout.layout_date_picker_multi_destination);
      LayoutIdHolder.layoutIds.put("layout/layout_date_picker_transfer_0", R.layout.layout_date_picker_transfer);
      LayoutIdHolder.layoutIds.put("layout/layout_discount_coupon_0", R.layout.layout_discount_coupon);
      LayoutIdHolder.layoutIds.put("layout/layout_email_password_0", R.layout.layout_email_password);
      LayoutIdHolder.layoutIds.put("layout/layout_email_password_signup_0", R.layout.layout_email_password_signup);
      LayoutIdHolder.layoutIds.put("layout/layout_facility_container_0", R.layout.layout_facility_container);
      LayoutIdHolder.layoutIds.put("layout/layout_featured_flights_0", R.layout.layout_featured_flights);
      LayoutIdHolder.layoutIds.put("layout/layout_flight_passenger_insurance_item_0", R.layout.layout_flight_passenger_insurance_item);
      LayoutIdHolder.layoutIds.put("layout/layout_flight_summary_0", R.layout.layout_flight_summary);
      LayoutIdHolder.layoutIds.put("layout/layout_flight_summary_passenger_0", R.layout.layout_flight_summary_passenger);
      LayoutIdHolder.layoutIds.put("layout/layout_flight_support_0", R.layout.layout_flight_support);
      LayoutIdHolder.layoutIds.put("layout/layout_flight_toolbar_0", R.layout.layout_flight_toolbar);
      LayoutIdHolder.layoutIds.put("layout/layout_havaist_banner_0", R.layout.layout_havaist_banner);
      LayoutIdHolder.layoutIds.put("layout/layout_health_code_0", R.layout.layout_health_code);
      LayoutIdHolder.layoutIds.put("layout/layout_hes_code_0", R.layout.layout_hes_code);
      LayoutIdHolder.layoutIds.put("layout/layout_horizontal_history_0", R.layout.layout_horizontal_history);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_banner_0", R.layout.layout_hotel_banner);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_calendar_selected_date_0", R.layout.layout_hotel_calendar_selected_date);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_certificate_item_0", R.layout.layout_hotel_certificate_item);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_detail_price_info_0", R.layout.layout_hotel_detail_price_info);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_detail_toolbar_0", R.layout.layout_hotel_detail_toolbar);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_discount_0", R.layout.layout_hotel_discount);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_discount_new_0", R.layout.layout_hotel_discount_new);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_reservation_toolbar_0", R.layout.layout_hotel_reservation_toolbar);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_search_filter_0", R.layout.layout_hotel_search_filter);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_special_campaign_card_0", R.layout.layout_hotel_special_campaign_card);
      // "installement" here and "installment" on the next line are two different files and two
      // keys. Each keeps its own spelling.
      LayoutIdHolder.layoutIds.put("layout/layout_installement_combo_0", R.layout.layout_installement_combo);
      LayoutIdHolder.layoutIds.put("layout/layout_installment_options_0", R.layout.layout_installment_options);
      LayoutIdHolder.layoutIds.put("layout/layout_item_bus_date_passenger_0", R.layout.layout_item_bus_date_passenger);
      LayoutIdHolder.layoutIds.put("layout/layout_item_reservation_0", R.layout.layout_item_reservation);
      LayoutIdHolder.layoutIds.put("layout/layout_masterpass_credit_card_0", R.layout.layout_masterpass_credit_card);
      LayoutIdHolder.layoutIds.put("layout/layout_masterpass_warning_0", R.layout.layout_masterpass_warning);
      LayoutIdHolder.layoutIds.put("layout/layout_passenger_default_card_item_0", R.layout.layout_passenger_default_card_item);
      LayoutIdHolder.layoutIds.put("layout/layout_passenger_info_0", R.layout.layout_passenger_info);
      LayoutIdHolder.layoutIds.put("layout/layout_passenger_mile_card_0", R.layout.layout_passenger_mile_card);
      LayoutIdHolder.layoutIds.put("layout/layout_passenger_passport_0", R.layout.layout_passenger_passport);
      LayoutIdHolder.layoutIds.put("layout/layout_payment_user_agreement_0", R.layout.layout_payment_user_agreement);
      LayoutIdHolder.layoutIds.put("layout/layout_payment_virtual_interlining_agreement_0", R.layout.layout_payment_virtual_interlining_agreement);
      LayoutIdHolder.layoutIds.put("layout/layout_price_key_value_0", R.layout.layout_price_key_value);
      LayoutIdHolder.layoutIds.put("layout/layout_price_key_value_bold_0", R.layout.layout_price_key_value_bold);
      LayoutIdHolder.layoutIds.put("layout/layout_register_masterpass_0", R.layout.layout_register_masterpass);
      LayoutIdHolder.layoutIds.put("layout/layout_row_segment_0", R.layout.layout_row_segment);
      LayoutIdHolder.layoutIds.put("layout/layout_row_title_value_0", R.layout.layout_row_title_value);
      LayoutIdHolder.layoutIds.put("layout/layout_search_result_toolbar_0", R.layout.layout_search_result_toolbar);
      LayoutIdHolder.layoutIds.put("layout/layout_search_results_filter_menu_0", R.layout.layout_search_results_filter_menu);
      LayoutIdHolder.layoutIds.put("layout/layout_see_all_0", R.layout.layout_see_all);
      LayoutIdHolder.layoutIds.put("layout/layout_two_way_search_result_toolbar_0", R.layout.layout_two_way_search_result_toolbar);
      LayoutIdHolder.layoutIds.put("layout/layout_use_card_point_0", R.layout.layout_use_card_point);
      LayoutIdHolder.layoutIds.put("layout/layout_use_en_wallet_points_0", R.layout.layout_use_en_wallet_points);
      // The key keeps the file's spelling "seperator". The exact-match rule applies as for every
      // other entry.
      LayoutIdHolder.layoutIds.put("layout/layout_vertical_seperator_with_image_0", R.layout.layout_vertical_seperator_with_image);
      LayoutIdHolder.layoutIds.put("layout/layout_virtual_interlining_0", R.layout.layout_virtual_interlining);
      LayoutIdHolder.layoutIds.put("layout/list_bottom_filter_clear_item_0", R.layout.list_bottom_filter_clear_item);
      LayoutIdHolder.layoutIds.put("layout/list_bottom_filter_item_0", R.layout.list_bottom_filter_item);
      LayoutIdHolder.layoutIds.put("layout/list_bus_featured_trips_item_0", R.layout.list_bus_featured_trips_item);
      LayoutIdHolder.layoutIds.put("layout/list_bus_indeterminate_item_0", R.layout.list_bus_indeterminate_item);
      LayoutIdHolder.layoutIds.put("layout/list_bus_stops_filter_item_0", R.layout.list_bus_stops_filter_item);
      LayoutIdHolder.layoutIds.put("layout/list_company_filter_item_0", R.layout.list_company_filter_item);
      LayoutIdHolder.layoutIds.put("layout/list_filter_item_0", R.layout.list_filter_item);
      LayoutIdHolder.layoutIds.put("layout/list_hotel_bottom_filter_item_0", R.layout.list_hotel_bottom_filter_item);
      LayoutIdHolder.layoutIds.put("layout/list_item_add_ancillary_horizontal_container_0", R.layout.list_item_add_ancillary_horizontal_container);
      LayoutIdHolder.layoutIds.put("layout/list_item_add_ancillary_item_0", R.layout.list_item_add_ancillary_item);
      LayoutIdHolder.layoutIds.put("layout/list_item_airline_0", R.layout.list_item_airline);
      LayoutIdHolder.layoutIds.put("layout/list_item_airline_icon_0", R.layout.list_item_airline_icon);
      LayoutIdHolder.layoutIds.put("layout/list_item_airline_name_0", R.layout.list_item_airline_name);
      LayoutIdHolder.layoutIds.put("layout/list_item_alternative_airports_departure_0", R.layout.list_item_alternative_airports_departure);
      LayoutIdHolder.layoutIds.put("layout/list_item_alternative_dates_departure_0", R.layout.list_item_alternative_dates_departure);
      LayoutIdHolder.layoutIds.put("layout/list_item_alternative_dates_return_0", R.layout.list_item_alternative_dates_return);
      LayoutIdHolder.layoutIds.put("layout/list_item_assurance_0", R.layout.list_item_assurance);
      LayoutIdHolder.layoutIds.put("layout/list_item_auto_complete_0", R.layout.list_item_auto_complete);
      LayoutIdHolder.layoutIds.put("layout/list_item_autocomplete_title_0", R.layout.list_item_autocomplete_title);
      LayoutIdHolder.layoutIds.put("layout/list_item_baggage_info_0", R.layout.list_item_baggage_info);
      LayoutIdHolder.layoutIds.put("layout/list_item_basic_0", R.layout.list_item_basic);
      LayoutIdHolder.layoutIds.put("layout/list_item_basic_check_icon_0", R.layout.list_item_basic_check_icon);
      // "list_item_bus" is a separate key from "list_item_bus_coupon" and the other longer names
      // that start with it. HashMap matches whole strings, never prefixes.
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_0", R.layout.list_item_bus);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_coupon_0", R.layout.list_item_bus_coupon);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_info_0", R.layout.list_item_bus_info);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_info_test_0", R.layout.list_item_bus_info_test);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_night_journey_banner_0", R.layout.list_item_bus_night_journey_banner);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_passenger_title_0", R.layout.list_item_bus_passenger_title);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_passengers_next_button_0", R.layout.list_item_bus_passengers_next_button);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_payment_type_0", R.layout.list_item_bus_payment_type);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_saved_card_wrapped_0", R.layout.list_item_bus_saved_card_wrapped);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_saved_cards_0", R.layout.list_item_bus_saved_cards);
    }
  }
}
