package com.pelrilio.android.dornenex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.PassengerCardBinding;
import app.databinding.SeeAllListBindingImpl;
import app.databinding.CardTabsBinding;
import app.databinding.HotelFacilityBinding;
import app.databinding.FlightSearchBinding;
import app.databinding.GuestRoomBinding;
import app.databinding.LabelBinding;
import app.databinding.PassengerCheckBinding;
import app.databinding.CardInfoBinding;
import app.databinding.CardItemBindingImpl;
import app.databinding.ItemSummaryBinding;
import app.databinding.FlightPassengersBinding;
import app.databinding.CarouselBinding2;
import app.databinding.SwipeItemBinding3;
import app.databinding.IconRowBinding;
import app.databinding.ListItemBinding;
import app.databinding.LottieLoaderBinding;
import app.databinding.FilterItemBinding2;
import app.databinding.FlightOptionBinding;
import app.databinding.RecyclerBinding4;
import app.databinding.CheckinItemBinding2;
import app.databinding.RadioOptionBinding;
import app.databinding.FlightDetailItemBinding3;
import app.databinding.ListPanelBinding3;
import app.databinding.CityItemBinding2;
import app.databinding.FilterOptionBinding2;
import app.databinding.FlightDetailBinding9;
import app.databinding.ProfileHeaderBinding;
import app.databinding.PhoneNumberFormBinding;
import app.databinding.FlightDetailBinding11;
import app.databinding.IconButtonBinding4;
import app.databinding.SwipeRevealCardBinding;
import app.databinding.CountryItemBinding;
import app.databinding.SpannableTextBinding2;
import app.databinding.GiftCardItemBinding;
import app.databinding.ExpandableSwitchCardBinding;
import app.databinding.CountryNameBinding;
import app.databinding.RoundTripCardBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.CardDetailBinding3;
import app.databinding.CountryBindingImpl;
import app.databinding.FlightCardBindingImpl;
import app.databinding.ToggleRowBinding;
import app.databinding.InvoiceDetailsBindingImpl;
import app.databinding.CardLayoutBinding2;
import app.databinding.FlightInfoBinding11;
import app.databinding.ThankyouHotelBinding2;
import app.databinding.RadioOptionItemBinding;
import app.databinding.FlightSearchListItemParentBinding;
import app.databinding.SectionListBinding2;

/**
 * The binding class names do not mirror the layout names, so the pairing for each id is fixed only
 * by its own case. Changing a class in one case never affects another id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the binding for layout ids 501..550, checking the root view's tag first.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each internal id maps to exactly one expected tag and one binding class. Java rejects
    // duplicate case labels at compile time, so two layouts can never share an id here, and the
    // order of the cases has no effect on the result.
    switch(internalId) {
      // Each case sits in its own block and ends in return or throw, so none falls through into
      // the next. A new case must keep that shape, or a view with a valid tag would run on into
      // the following layout's check.
      case  501: {
        // The literal is the receiver of equals, so a null tag counts as a mismatch and goes to
        // the throw below instead of raising NullPointerException. Every case in this switch
        // relies on the same pattern.
        if ("layout/list_item_bus_ticket_0".equals(tag)) {
          return new PassengerCardBinding(component, view);
        }
        // String concatenation prints a null tag as "null", so a view with no tag yields "The tag
        // for list_item_bus_ticket is invalid. Received: null". The name in the message drops the
        // "layout/" prefix and "_0" suffix that the check above requires, and it has to be kept in
        // step with that check by hand.
        throw new IllegalArgumentException("The tag for list_item_bus_ticket is invalid. Received: " + tag);
      }
      case  502: {
        // list_item_campaign_slider_preview and list_item_campaigns_slider (503) differ only
        // slightly. A tag meant for one always throws under the other's id.
        if ("layout/list_item_campaign_slider_preview_0".equals(tag)) {
          return new SeeAllListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_campaign_slider_preview is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/list_item_campaigns_slider_0".equals(tag)) {
          return new CardTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_campaigns_slider is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/list_item_car_tickets_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_car_tickets is invalid. Received: " + tag);
      }
      // Worked example: id 505 with tag "layout/list_item_card_0" returns a SwipeItemBinding3. The
      // tag "layout/list_item_card_1" fails the exact match and throws "The tag for list_item_card
      // is invalid. Received: layout/list_item_card_1".
      case  505: {
        if ("layout/list_item_card_0".equals(tag)) {
          return new SwipeItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_card is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/list_item_checked_0".equals(tag)) {
          return new LottieLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checked is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/list_item_checkin_0".equals(tag)) {
          return new CheckinItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checkin is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/list_item_city_0".equals(tag)) {
          return new CityItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_city is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/list_item_contact_info_0".equals(tag)) {
          return new PhoneNumberFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_contact_info is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/list_item_country_0".equals(tag)) {
          return new CountryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_country is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/list_item_country_dialog_0".equals(tag)) {
          return new CountryNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_country_dialog is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/list_item_country_name_0".equals(tag)) {
          return new CountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_country_name is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/list_item_coupon_0".equals(tag)) {
          return new CardLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_coupon is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/list_item_credit_payment_0".equals(tag)) {
          return new RadioOptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_credit_payment is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/list_item_detail_facility_0".equals(tag)) {
          return new HotelFacilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_facility is invalid. Received: " + tag);
      }
      case  516: {
        // The match is exact, not a prefix match. "layout/list_item_detail_facility_0" (id 515) is
        // rejected here, and this tag is rejected by 515 and 517, even though the three names
        // share a stem.
        if ("layout/list_item_detail_facility_item_0".equals(tag)) {
          return new LabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_facility_item is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/list_item_detail_facility_title_0".equals(tag)) {
          return new ItemSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_facility_title is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/list_item_filter_0".equals(tag)) {
          return new IconRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/list_item_filter_item_0".equals(tag)) {
          return new FilterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_item is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/list_item_filter_order_0".equals(tag)) {
          return new RadioOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_order is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/list_item_filter_type_0".equals(tag)) {
          return new FilterOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_type is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/list_item_flight_detail_0".equals(tag)) {
          return new FlightDetailBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_detail is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/list_item_flight_duration_0".equals(tag)) {
          return new SpannableTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_duration is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/list_item_flight_favorite_search_0".equals(tag)) {
          return new RoundTripCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_favorite_search is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/list_item_flight_favorites_new_0".equals(tag)) {
          return new FlightCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_favorites_new is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/list_item_flight_info_0".equals(tag)) {
          return new FlightInfoBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_info is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/list_item_flight_info_one_way_temp_0".equals(tag)) {
          return new FlightSearchListItemParentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_info_one_way_temp is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/list_item_flight_matrix_0".equals(tag)) {
          return new FlightSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_matrix is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/list_item_flight_priority_opportunity_0".equals(tag)) {
          return new PassengerCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_priority_opportunity is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/list_item_flight_priority_support_0".equals(tag)) {
          return new FlightPassengersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_priority_support is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/list_item_flight_standard_support_0".equals(tag)) {
          return new FlightOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_standard_support is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/list_item_flight_tag_0".equals(tag)) {
          return new FlightDetailItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_tag is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/list_item_flight_ticket_0".equals(tag)) {
          return new FlightDetailBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_ticket is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/list_item_flight_to_bus_0".equals(tag)) {
          return new IconButtonBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_to_bus is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/list_item_gift_card_0".equals(tag)) {
          return new GiftCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gift_card is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/list_item_history_0".equals(tag)) {
          return new HistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/list_item_hotel_0".equals(tag)) {
          return new ThankyouHotelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/list_item_hotel_all_filters_0".equals(tag)) {
          return new ToggleRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_all_filters is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/list_item_hotel_detail_celebrity_events_0".equals(tag)) {
          return new SectionListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_detail_celebrity_events is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/list_item_hotel_detail_check_in_check_out_date_0".equals(tag)) {
          return new GuestRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_detail_check_in_check_out_date is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/list_item_hotel_detail_map_0".equals(tag)) {
          return new CardInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_detail_map is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/list_item_hotel_detail_nearby_hotels_0".equals(tag)) {
          return new CarouselBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_detail_nearby_hotels is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/list_item_hotel_detail_offer_warning_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_detail_offer_warning is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/list_item_hotel_detail_recommended_hotels_0".equals(tag)) {
          return new RecyclerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_detail_recommended_hotels is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/list_item_hotel_detail_suitabilities_0".equals(tag)) {
          return new ListPanelBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_detail_suitabilities is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/list_item_hotel_facility_features_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_facility_features is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/list_item_hotel_favorites_0".equals(tag)) {
          return new SwipeRevealCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_favorites is invalid. Received: " + tag);
      }
      case  548: {
        if ("layout/list_item_hotel_honey_moon_0".equals(tag)) {
          return new ExpandableSwitchCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_honey_moon is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/list_item_hotel_reservation_history_0".equals(tag)) {
          return new CardDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_reservation_history is invalid. Received: " + tag);
      }
      // This is the upper end of the range this method covers. An id of 551 or above skips every
      // case and returns null.
      case  550: {
        if ("layout/list_item_hotel_reservation_invoice_0".equals(tag)) {
          return new InvoiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_reservation_invoice is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 501..550, because every case above either returns
    // a binding or throws. Returning null rather than throwing keeps an id this method does not
    // handle apart from a known id whose tag is wrong.
    return null;
  }
}
