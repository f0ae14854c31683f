package com.pelrilio.android.dornenex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ItemHavaistProductBindingImpl;
import databinding.ItemHotelDetailAllReviewsBindingImpl;
import databinding.ItemHotelDetailCampaignBindingImpl;
import databinding.ItemHotelDetailCelebrityEventBindingImpl;
import databinding.ItemHotelDetailCertificateBindingImpl;
import databinding.ItemHotelDetailHeaderBindingImpl;
import databinding.ItemHotelDetailHeaderRewiewBindingImpl;
import databinding.ItemHotelDetailNearbyHotelBindingImpl;
import databinding.ItemHotelDetailOfferCancellationBindingImpl;
import databinding.ItemHotelDetailOfferCannotBeChangedBindingImpl;
import databinding.ItemHotelDetailOfferInfoBindingImpl;
import databinding.ItemHotelDetailOfferMessagesBindingImpl;
import databinding.ItemHotelDetailRecommendedHotelBindingImpl;
import databinding.ItemHotelDetailReviewBindingImpl;
import databinding.ItemHotelDetailReviewRatingBindingImpl;
import databinding.ItemHotelDetailRoomOfferBindingImpl;
import databinding.ItemHotelDetailRoomOfferNewBindingImpl;
import databinding.ItemHotelDetailRoomOfferSelectedRoomBindingImpl;
import databinding.ItemHotelDetailRoomsBindingImpl;
import databinding.ItemHotelDetailRoomsLoaderBindingImpl;
import databinding.ItemHotelDetailSuitabilityBindingImpl;
import databinding.ItemHotelFacilityFeatureBindingImpl;
import databinding.ItemHotelFacilityFeatureBottomSheetBindingImpl;
import databinding.ItemHotelFilterResetBannerBindingImpl;
import databinding.ItemHotelQuickFilterBindingImpl;
import databinding.ItemHotelSuggestionBannerBindingImpl;
import databinding.ItemInvoiceInfoBindingImpl;
import databinding.ItemInvoiceTypeRadioButtonBindingImpl;
import databinding.ItemPassengerInfoBindingImpl;
import databinding.ItemPaymentOptionsBindingImpl;
import databinding.ItemPaymentOptionsDetailBindingImpl;
import databinding.ItemPaymentSavedCardsWarningBindingImpl;
import databinding.ItemPricebreakDownBindingImpl;
import databinding.ItemPromotedFlightsListBindingImpl;
import databinding.ItemRoomFilterChipBindingImpl;
import databinding.ItemServiceOptionBindingImpl;
import databinding.ItemSupportContentBindingImpl;
import databinding.LayoutAddBaggageBindingImpl;
import databinding.LayoutAdditionalBaggageItemBindingImpl;
import databinding.LayoutAppLauncherBindingImpl;
import databinding.LayoutBaggageItemBindingImpl;
import databinding.LayoutBusCampaignSrpDesignBindingImpl;
import databinding.LayoutBusCampaignSrpDesignSingleBindingImpl;
import databinding.LayoutBusSisterItemDateBindingImpl;
import databinding.LayoutBusSisterItemFlightTripsBindingImpl;
import databinding.LayoutBusSisterItemNearestBindingImpl;
import databinding.LayoutBusSisterItemOrBindingImpl;
import databinding.LayoutBusSisterItemTripsBindingImpl;
import databinding.LayoutBusSisterItemWarningBindingImpl;
import databinding.LayoutBusUseEnWalletPointsBindingImpl;

/**
 * Resolves a ViewDataBinding from a layout id and the tag on the view passed in. This method
 * covers only ids 351 to 400. Each of those ids maps to exactly one binding class and one tag, and
 * the binding is built from the given component and view with nothing else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 351 to 400 after checking the view's tag.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Each case accepts exactly one tag string, compared with equals. The match is case-sensitive
    // and must include the "layout/" prefix and the "_0" suffix. A tag with any other suffix for
    // the same layout is rejected. Case numbers and tag strings are paired only in this switch.
    // Moving a layout to another number means moving its whole case, or its views will hit the
    // exception.
    switch(localizedLayoutId) {
      // 351 is the lowest id handled here. An id just below it goes to default and yields null,
      // not an exception.
      case  351: {
        // The literal is the receiver of equals, so a null tag never throws a NullPointerException
        // here. It fails the match and reaches the throw, whose message then reads "Received:
        // null".
        if ("layout/item_havaist_product_0".equals(tag)) {
          return new ItemHavaistProductBindingImpl(bindingComponent, view);
        }
        // Reached when the id is in range but the view's tag names another layout or is missing.
        // Throwing stops a binding class from being attached to a view hierarchy it does not fit.
        // Returning null here would look the same as an id this method does not handle.
        throw new IllegalArgumentException("The tag for item_havaist_product is invalid. Received: " + tag);
      }
      // Every case ends in a return or a throw, so no case can fall through into the next one. The
      // braces give each case its own scope.
      case  352: {
        if ("layout/item_hotel_detail_all_reviews_0".equals(tag)) {
          return new ItemHotelDetailAllReviewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_all_reviews is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/item_hotel_detail_campaign_0".equals(tag)) {
          return new ItemHotelDetailCampaignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_campaign is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/item_hotel_detail_celebrity_event_0".equals(tag)) {
          return new ItemHotelDetailCelebrityEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_celebrity_event is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/item_hotel_detail_certificate_0".equals(tag)) {
          return new ItemHotelDetailCertificateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_certificate is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/item_hotel_detail_header_0".equals(tag)) {
          return new ItemHotelDetailHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_header is invalid. Received: " + tag);
      }
      case  357: {
        // This layout's name is spelled "rewiew" in the tag, in the error text and in the binding
        // class name. All three must stay identical. Changing the spelling in only one of them
        // makes every view of this layout fail the tag check.
        if ("layout/item_hotel_detail_header_rewiew_0".equals(tag)) {
          return new ItemHotelDetailHeaderRewiewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_header_rewiew is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/item_hotel_detail_nearby_hotel_0".equals(tag)) {
          return new ItemHotelDetailNearbyHotelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_nearby_hotel is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/item_hotel_detail_offer_cancellation_0".equals(tag)) {
          return new ItemHotelDetailOfferCancellationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_offer_cancellation is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/item_hotel_detail_offer_cannot_be_changed_0".equals(tag)) {
          return new ItemHotelDetailOfferCannotBeChangedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_offer_cannot_be_changed is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/item_hotel_detail_offer_info_0".equals(tag)) {
          return new ItemHotelDetailOfferInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_offer_info is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/item_hotel_detail_offer_messages_0".equals(tag)) {
          return new ItemHotelDetailOfferMessagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_offer_messages is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/item_hotel_detail_recommended_hotel_0".equals(tag)) {
          return new ItemHotelDetailRecommendedHotelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_recommended_hotel is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/item_hotel_detail_review_0".equals(tag)) {
          return new ItemHotelDetailReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_review is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/item_hotel_detail_review_rating_0".equals(tag)) {
          return new ItemHotelDetailReviewRatingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_review_rating is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/item_hotel_detail_room_offer_0".equals(tag)) {
          return new ItemHotelDetailRoomOfferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_room_offer is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/item_hotel_detail_room_offer_new_0".equals(tag)) {
          return new ItemHotelDetailRoomOfferNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_room_offer_new is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/item_hotel_detail_room_offer_selected_room_0".equals(tag)) {
          return new ItemHotelDetailRoomOfferSelectedRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_room_offer_selected_room is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/item_hotel_detail_rooms_0".equals(tag)) {
          return new ItemHotelDetailRoomsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_rooms is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/item_hotel_detail_rooms_loader_0".equals(tag)) {
          return new ItemHotelDetailRoomsLoaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_rooms_loader is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/item_hotel_detail_suitability_0".equals(tag)) {
          return new ItemHotelDetailSuitabilityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_suitability is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/item_hotel_facility_feature_0".equals(tag)) {
          return new ItemHotelFacilityFeatureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_facility_feature is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/item_hotel_facility_feature_bottom_sheet_0".equals(tag)) {
          return new ItemHotelFacilityFeatureBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_facility_feature_bottom_sheet is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/item_hotel_filter_reset_banner_0".equals(tag)) {
          return new ItemHotelFilterResetBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_filter_reset_banner is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/item_hotel_quick_filter_0".equals(tag)) {
          return new ItemHotelQuickFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_quick_filter is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/item_hotel_suggestion_banner_0".equals(tag)) {
          return new ItemHotelSuggestionBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_suggestion_banner is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/item_invoice_info_0".equals(tag)) {
          return new ItemInvoiceInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_info is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/item_invoice_type_radio_button_0".equals(tag)) {
          return new ItemInvoiceTypeRadioButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_type_radio_button is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/item_passenger_info_0".equals(tag)) {
          return new ItemPassengerInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_info is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/item_payment_options_0".equals(tag)) {
          return new ItemPaymentOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_options is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/item_payment_options_detail_0".equals(tag)) {
          return new ItemPaymentOptionsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_options_detail is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/item_payment_saved_cards_warning_0".equals(tag)) {
          return new ItemPaymentSavedCardsWarningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_saved_cards_warning is invalid. Received: " + tag);
      }
      case  383: {
        // The binding class name is the layout name in camel case, so item_pricebreak_down gives
        // ItemPricebreakDownBindingImpl. Renaming the layout changes the tag and the class
        // together, and both must be updated here.
        if ("layout/item_pricebreak_down_0".equals(tag)) {
          return new ItemPricebreakDownBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pricebreak_down is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/item_promoted_flights_list_0".equals(tag)) {
          return new ItemPromotedFlightsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_promoted_flights_list is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/item_room_filter_chip_0".equals(tag)) {
          return new ItemRoomFilterChipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_filter_chip is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/item_service_option_0".equals(tag)) {
          return new ItemServiceOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_service_option is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/item_support_content_0".equals(tag)) {
          return new ItemSupportContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_support_content is invalid. Received: " + tag);
      }
      case  388: {
        // Layouts whose names start with "layout_" follow the same rule: layout_add_baggage gives
        // the tag "layout/layout_add_baggage_0" and the class LayoutAddBaggageBindingImpl.
        if ("layout/layout_add_baggage_0".equals(tag)) {
          return new LayoutAddBaggageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_baggage is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/layout_additional_baggage_item_0".equals(tag)) {
          return new LayoutAdditionalBaggageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_additional_baggage_item is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/layout_app_launcher_0".equals(tag)) {
          return new LayoutAppLauncherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_launcher is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/layout_baggage_item_0".equals(tag)) {
          return new LayoutBaggageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_baggage_item is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/layout_bus_campaign_srp_design_0".equals(tag)) {
          return new LayoutBusCampaignSrpDesignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_campaign_srp_design is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/layout_bus_campaign_srp_design_single_0".equals(tag)) {
          return new LayoutBusCampaignSrpDesignSingleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_campaign_srp_design_single is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/layout_bus_sister_item_date_0".equals(tag)) {
          return new LayoutBusSisterItemDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_sister_item_date is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/layout_bus_sister_item_flight_trips_0".equals(tag)) {
          return new LayoutBusSisterItemFlightTripsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_sister_item_flight_trips is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/layout_bus_sister_item_nearest_0".equals(tag)) {
          return new LayoutBusSisterItemNearestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_sister_item_nearest is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/layout_bus_sister_item_or_0".equals(tag)) {
          return new LayoutBusSisterItemOrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_sister_item_or is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/layout_bus_sister_item_trips_0".equals(tag)) {
          return new LayoutBusSisterItemTripsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_sister_item_trips is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/layout_bus_sister_item_warning_0".equals(tag)) {
          return new LayoutBusSisterItemWarningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_sister_item_warning is invalid. Received: " + tag);
      }
      // 400 is the highest id handled here. A layout given a number after it needs its own case in
      // this switch, or its binding comes back as null.
      case  400: {
        if ("layout/layout_bus_use_en_wallet_points_0".equals(tag)) {
          return new LayoutBusUseEnWalletPointsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_use_en_wallet_points is invalid. Received: " + tag);
      }
      // Ids outside 351 to 400 return null instead of throwing, so a caller can tell "not handled
      // here" apart from "handled, but the tag is wrong". Any use of the result has to check for
      // null first.
      default:
        return null;
    }
  }
}
