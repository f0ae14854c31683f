package com.pelrilio.android.dornenex;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Initial capacity is only a sizing hint. The array still grows past 648 entries, and nothing
     * in this file writes to it.
     */
    private static final SparseIntArray layoutIdArray = new SparseIntArray(648);

    /**
     * As a static nested holder, this class and its map are created the first time LayoutIdHolder
     * is touched, not when DataBinderMapperImpl loads. The JVM runs that initialization once,
     * under its class-init lock.
     */
    private static class LayoutIdHolder {
        /**
         * 648 is an initial capacity, not a limit. HashMap rounds it up to 1024 buckets and
         * resizes only after 768 entries (0.75 load factor), so the 148 entries added below never
         * trigger a rehash.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<>(648);

        /** Registers the layout resource id for each binding layout tag. */
        private static void fillLayoutIds() {
            // Local alias of the shared static map. Every put below mutates that one instance, so
            // calling this method twice just rewrites the same values.
            HashMap<String, Integer> layoutIds = LayoutIdHolder.layoutIds;
            // The int literals are autoboxed to Integer. Values this large fall outside the
            // Integer.valueOf cache (-128..127), so read ids with equals() or unbox them; == on
            // two boxed copies can be false.
            layoutIds.put("layout/list_item_bus_ticket_0", 2131559181);
            layoutIds.put("layout/list_item_campaign_slider_preview_0", 2131559185);
            layoutIds.put("layout/list_item_campaigns_slider_0", 2131559186);
            layoutIds.put("layout/list_item_car_tickets_0", 2131559188);
            layoutIds.put("layout/list_item_card_0", 2131559189);
            layoutIds.put("layout/list_item_checked_0", 2131559190);
            layoutIds.put("layout/list_item_checkin_0", 2131559191);
            layoutIds.put("layout/list_item_city_0", 2131559193);
            layoutIds.put("layout/list_item_contact_info_0", 2131559194);
            layoutIds.put("layout/list_item_country_0", 2131559195);
            layoutIds.put("layout/list_item_country_dialog_0", 2131559196);
            layoutIds.put("layout/list_item_country_name_0", 2131559197);
            layoutIds.put("layout/list_item_coupon_0", 2131559198);
            layoutIds.put("layout/list_item_credit_payment_0", 2131559199);
            layoutIds.put("layout/list_item_detail_facility_0", 2131559203);
            layoutIds.put("layout/list_item_detail_facility_item_0", 2131559204);
            layoutIds.put("layout/list_item_detail_facility_title_0", 2131559205);
            layoutIds.put("layout/list_item_filter_0", 2131559206);
            layoutIds.put("layout/list_item_filter_item_0", 2131559207);
            layoutIds.put("layout/list_item_filter_order_0", 2131559208);
            layoutIds.put("layout/list_item_filter_type_0", 2131559209);
            layoutIds.put("layout/list_item_flight_detail_0", 2131559211);
            layoutIds.put("layout/list_item_flight_duration_0", 2131559212);
            layoutIds.put("layout/list_item_flight_favorite_search_0", 2131559213);
            layoutIds.put("layout/list_item_flight_favorites_new_0", 2131559214);
            layoutIds.put("layout/list_item_flight_info_0", 2131559215);
            layoutIds.put("layout/list_item_flight_info_one_way_temp_0", 2131559216);
            layoutIds.put("layout/list_item_flight_matrix_0", 2131559217);
            layoutIds.put("layout/list_item_flight_priority_opportunity_0", 2131559218);
            layoutIds.put("layout/list_item_flight_priority_support_0", 2131559219);
            layoutIds.put("layout/list_item_flight_standard_support_0", 2131559223);
            layoutIds.put("layout/list_item_flight_tag_0", 2131559224);
            layoutIds.put("layout/list_item_flight_ticket_0", 2131559225);
            layoutIds.put("layout/list_item_flight_to_bus_0", 2131559226);
            layoutIds.put("layout/list_item_gift_card_0", 2131559227);
            layoutIds.put("layout/list_item_history_0", 2131559228);
            layoutIds.put("layout/list_item_hotel_0", 2131559229);
            layoutIds.put("layout/list_item_hotel_all_filters_0", 2131559230);
            layoutIds.put("layout/list_item_hotel_detail_celebrity_events_0", 2131559231);
            layoutIds.put("layout/list_item_hotel_detail_check_in_check_out_date_0", 2131559232);
            layoutIds.put("layout/list_item_hotel_detail_map_0", 2131559233);
            layoutIds.put("layout/list_item_hotel_detail_nearby_hotels_0", 2131559234);
            layoutIds.put("layout/list_item_hotel_detail_offer_warning_0", 2131559235);
            layoutIds.put("layout/list_item_hotel_detail_recommended_hotels_0", 2131559236);
            layoutIds.put("layout/list_item_hotel_detail_suitabilities_0", 2131559238);
            layoutIds.put("layout/list_item_hotel_facility_features_0", 2131559239);
            layoutIds.put("layout/list_item_hotel_favorites_0", 2131559240);
            layoutIds.put("layout/list_item_hotel_honey_moon_0", 2131559241);
            layoutIds.put("layout/list_item_hotel_reservation_history_0", 2131559242);
            layoutIds.put("layout/list_item_hotel_reservation_invoice_0", 2131559243);
            layoutIds.put("layout/list_item_hotel_reservation_policy_0", 2131559244);
            layoutIds.put("layout/list_item_hotel_reservation_user_request_0", 2131559245);
            layoutIds.put("layout/list_item_hotel_rules_0", 2131559246);
            layoutIds.put("layout/list_item_hotel_search_result_0", 2131559247);
            layoutIds.put("layout/list_item_image_0", 2131559249);
            layoutIds.put("layout/list_item_image_viewer_image_0", 2131559250);
            layoutIds.put("layout/list_item_image_viewer_name_0", 2131559251);
            layoutIds.put("layout/list_item_insurance_option_0", 2131559253);
            layoutIds.put("layout/list_item_invoice_0", 2131559254);
            layoutIds.put("layout/list_item_invoice_dialog_0", 2131559255);
            layoutIds.put("layout/list_item_invoice_info_0", 2131559256);
            layoutIds.put("layout/list_item_journey_bus_stop_0", 2131559257);
            layoutIds.put("layout/list_item_landing_all_world_0", 2131559258);
            layoutIds.put("layout/list_item_mile_card_0", 2131559260);
            layoutIds.put("layout/list_item_mile_card_profile_0", 2131559261);
            layoutIds.put("layout/list_item_mile_cards_0", 2131559262);
            layoutIds.put("layout/list_item_next_button_0", 2131559263);
            layoutIds.put("layout/list_item_no_record_0", 2131559264);
            layoutIds.put("layout/list_item_notification_0", 2131559265);
            layoutIds.put("layout/list_item_other_payment_type_0", 2131559266);
            layoutIds.put("layout/list_item_passenger_0", 2131559267);
            layoutIds.put("layout/list_item_passenger_hes_code_0", 2131559268);
            layoutIds.put("layout/list_item_passenger_simple_0", 2131559269);
            layoutIds.put("layout/list_item_passenger_simple_new_0", 2131559270);
            layoutIds.put("layout/list_item_passengers_payment_0", 2131559271);
            layoutIds.put("layout/list_item_passengers_thank_you_0", 2131559272);
            layoutIds.put("layout/list_item_passport_0", 2131559273);
            layoutIds.put("layout/list_item_passport_card_0", 2131559274);
            layoutIds.put("layout/list_item_passport_card_profile_0", 2131559275);
            layoutIds.put("layout/list_item_payment_type_0", 2131559276);
            layoutIds.put("layout/list_item_price_alarm_0", 2131559277);
            layoutIds.put("layout/list_item_provider_package_0", 2131559278);
            layoutIds.put("layout/list_item_provider_package_a_0", 2131559279);
            layoutIds.put("layout/list_item_provider_package_two_way_0", 2131559280);
            layoutIds.put("layout/list_item_provider_package_two_way_a_0", 2131559281);
            layoutIds.put("layout/list_item_reservation_0", 2131559282);
            layoutIds.put("layout/list_item_reservation_all_warnings_0", 2131559283);
            layoutIds.put("layout/list_item_reservation_warning_0", 2131559284);
            layoutIds.put("layout/list_item_room_detail_image_viewer_image_0", 2131559285);
            layoutIds.put("layout/list_item_room_slider_image_0", 2131559286);
            layoutIds.put("layout/list_item_saved_card_0", 2131559287);
            layoutIds.put("layout/list_item_saved_card_wrapped_0", 2131559288);
            layoutIds.put("layout/list_item_search_banner_0", 2131559289);
            layoutIds.put("layout/list_item_search_history_0", 2131559290);
            layoutIds.put("layout/list_item_search_hotel_history_0", 2131559291);
            layoutIds.put("layout/list_item_search_populars_0", 2131559292);
            layoutIds.put("layout/list_item_segment_attribute_0", 2131559293);
            layoutIds.put("layout/list_item_sister_flight_to_bus_0", 2131559294);
            layoutIds.put("layout/list_item_story_thumbnail_0", 2131559295);
            layoutIds.put("layout/list_item_thank_you_passaport_0", 2131559297);
            layoutIds.put("layout/list_item_thank_you_passport_detail_0", 2131559298);
            layoutIds.put("layout/list_item_ticket_result_0", 2131559299);
            layoutIds.put("layout/list_item_town_0", 2131559300);
            layoutIds.put("layout/list_item_transit_0", 2131559301);
            layoutIds.put("layout/list_item_travel_guide_0", 2131559302);
            layoutIds.put("layout/list_item_traveller_introducing_0", 2131559303);
            layoutIds.put("layout/list_item_users_reviews_more_button_0", 2131559304);
            layoutIds.put("layout/list_item_wallet_0", 2131559305);
            // Insertion order has no effect on lookup. The ascending id order here is not relied
            // on by HashMap, so entries can be added anywhere in the list.
            layoutIds.put("layout/list_layout_0", 2131559307);
            layoutIds.put("layout/list_layout_bus_saved_cards_0", 2131559308);
            layoutIds.put("layout/list_popular_item_0", 2131559310);
            layoutIds.put("layout/list_seat_type_filter_item_0", 2131559311);
            layoutIds.put("layout/list_select_bus_corridor_item_0", 2131559312);
            layoutIds.put("layout/list_select_bus_door_item_0", 2131559313);
            layoutIds.put("layout/list_select_bus_seat_item_0", 2131559314);
            layoutIds.put("layout/list_select_time_filter_0", 2131559315);
            layoutIds.put("layout/list_selected_bus_seat_item_0", 2131559316);
            layoutIds.put("layout/list_wallet_history_item_0", 2131559317);
            // Ids are not contiguous (this one jumps from ...317 to ...396), so no id can be
            // computed from a neighbour's. Each must be taken from its own entry.
            layoutIds.put("layout/multi_destination_route_item_0", 2131559396);
            layoutIds.put("layout/new_layout_discount_coupon_0", 2131559399);
            layoutIds.put("layout/pnr_request_fragment_0", 2131559420);
            layoutIds.put("layout/promoted_flights_filter_0", 2131559437);
            layoutIds.put("layout/room_hotel_date_edit_layout_new_0", 2131559439);
            layoutIds.put("layout/search_and_filter_item_0", 2131559441);
            layoutIds.put("layout/search_flight_deep_link_bottom_view_0", 2131559443);
            layoutIds.put("layout/search_hotel_deep_link_bottom_view_0", 2131559444);
            layoutIds.put("layout/slider_item_campaing_0", 2131559457);
            layoutIds.put("layout/testtttttt_silinecek_0", 2131559462);
            layoutIds.put("layout/toolbar_main_0", 2131559463);
            layoutIds.put("layout/transfer_search_history_fragment_0", 2131559464);
            layoutIds.put("layout/view_amount_v_bar_chart_0", 2131559467);
            layoutIds.put("layout/view_bottom_price_0", 2131559468);
            layoutIds.put("layout/view_bottom_price_no_arrow_0", 2131559469);
            layoutIds.put("layout/view_bus_round_trip_0", 2131559470);
            layoutIds.put("layout/view_counter_0", 2131559472);
            layoutIds.put("layout/view_custom_filter_button_0", 2131559473);
            layoutIds.put("layout/view_flight_search_history_rountrip_0", 2131559477);
            layoutIds.put("layout/view_flights_roundtrip_0", 2131559478);
            layoutIds.put("layout/view_flights_roundtrip_new_design_0", 2131559479);
            layoutIds.put("layout/view_phone_number_0", 2131559481);
            layoutIds.put("layout/view_phone_number_input_0", 2131559482);
            layoutIds.put("layout/view_preview_gift_card_0", 2131559483);
            layoutIds.put("layout/view_price_graph_tab_bar_0", 2131559485);
            layoutIds.put("layout/view_warning_0", 2131559491);
            layoutIds.put("layout/view_week_date_selection_0", 2131559492);
            layoutIds.put("layout/wallet_balance_filter_item_0", 2131559493);
            layoutIds.put("layout/wallet_balance_item_0", 2131559494);
            layoutIds.put("layout/wallet_toolbar_0", 2131559495);
        }
    }
}
