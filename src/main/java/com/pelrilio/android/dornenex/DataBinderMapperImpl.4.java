package com.pelrilio.android.dornenex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ExpandableCardBinding3;
import app.databinding.InputFormBinding4;
import app.databinding.HotelRulesBindingImpl;
import app.databinding.FlightSearchItemBinding;
import app.databinding.LoadingBindingImpl;
import app.databinding.ImageViewerItemBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.FlightInsuranceBinding2;
import app.databinding.ItemInvoiceBinding;
import app.databinding.InvoiceItemBinding2;
import app.databinding.InvoiceTypeBinding;
import app.databinding.StyledLabelBindingImpl;
import app.databinding.ListItemLandingAllWorldBinding;
import app.databinding.LoyaltyCardItemBinding;
import app.databinding.LoyaltyCardBinding;
import app.databinding.PassengerItemBinding3;
import app.databinding.IconButtonBindingImpl;
import app.databinding.LoadingButtonItemBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.PaymentCountryBinding;
import app.databinding.PassengerItemBindingImpl;
import app.databinding.SwipeRevealBinding2;
import app.databinding.PassengerChooserBinding2;
import app.databinding.PassengerChooserItemBinding;
import app.databinding.PassengerDetailBinding10;
import app.databinding.ThankYouFlightBinding;
import app.databinding.PassportItemBinding;
import app.databinding.PassengerDetailBinding3;
import app.databinding.PassportInfoBinding;
import app.databinding.PaymentMethodBindingImpl;
import app.databinding.BradaRoItemBinding2;
import app.databinding.FlightPriceItemBinding;
import app.databinding.FlightPriceBinding2;
import app.databinding.PackageItemBinding;
import app.databinding.FlightPriceCardBinding2;
import app.databinding.ReservationCardBinding;
import app.databinding.ContainerBinding;
import app.databinding.TextCardBinding;
import app.databinding.ImageViewerItemBinding3;
import app.databinding.ImageBannerBinding;
import app.databinding.StoredCardItemBinding2;
import app.databinding.SavedCardListBinding;
import app.databinding.IconTextBinding3;
import app.databinding.SearchHistoryItemBinding;
import app.databinding.HotelSearchItemBinding2;
import app.databinding.RecyclerContainerBinding2;
import app.databinding.FlightDetailItemBinding4;
import app.databinding.StringItemBinding;
import app.databinding.StoryItemBinding2;
import app.databinding.PassengerCardBinding2;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps one view to its binding when parent_id is between 551 and 600. The id selects both the
   * tag the view must carry and the binding class to build. An id outside that range returns null.
   * An id inside it with the wrong tag throws instead, so the two failures look different to the
   * caller.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view, int parent_id,
      Object tag_message) {
    // Each case is its own block that either returns or throws, so no case falls through into the
    // next. A new id needs its own case with both the match branch and the throw.
    switch(parent_id)  {
      // 551 is the lowest id handled here, so any smaller id falls through to the null return.
      case  551: {
        // With the literal on the left of equals, a null tag_message gives false instead of a
        // NullPointerException, so it reaches the throw below and reports "Received: null". Since
        // tag_message is an Object, only a String with exactly this text matches, including the
        // "layout/" prefix and the "_0" suffix.
        if ("layout/list_item_hotel_reservation_policy_0".equals(tag_message)) {
          // A fresh binding is constructed on every call and nothing is cached here. This case is
          // the only place the tag is tied to this class, so the tag string, the message text and
          // the class have to be changed together.
          return new ExpandableCardBinding3(bindingComponent, view);
        }
        // The message includes the received value so a view with an unexpected tag can be traced.
        // Its layout name leaves out the "layout/" prefix and "_0" suffix that the check above
        // requires, so the message cannot be copied back into the check as is.
        throw new IllegalArgumentException("The tag for list_item_hotel_reservation_policy is invalid. Received: " + tag_message);
      }
      case  552: {
        if ("layout/list_item_hotel_reservation_user_request_0".equals(tag_message)) {
          return new InputFormBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_reservation_user_request is invalid. Received: " + tag_message);
      }
      case  553: {
        if ("layout/list_item_hotel_rules_0".equals(tag_message)) {
          return new HotelRulesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_rules is invalid. Received: " + tag_message);
      }
      case  554: {
        if ("layout/list_item_hotel_search_result_0".equals(tag_message)) {
          // The class built here is fixed by this case alone and does not follow from the tag
          // text. Renaming either one without the other makes inflation of this layout throw.
          return new FlightSearchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_search_result is invalid. Received: " + tag_message);
      }
      case  555: {
        if ("layout/list_item_image_0".equals(tag_message)) {
          return new LoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image is invalid. Received: " + tag_message);
      }
      case  556: {
        if ("layout/list_item_image_viewer_image_0".equals(tag_message)) {
          return new ImageViewerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image_viewer_image is invalid. Received: " + tag_message);
      }
      case  557: {
        if ("layout/list_item_image_viewer_name_0".equals(tag_message)) {
          return new SingleTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image_viewer_name is invalid. Received: " + tag_message);
      }
      case  558: {
        if ("layout/list_item_insurance_option_0".equals(tag_message)) {
          return new FlightInsuranceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_insurance_option is invalid. Received: " + tag_message);
      }
      case  559: {
        if ("layout/list_item_invoice_0".equals(tag_message)) {
          return new ItemInvoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_invoice is invalid. Received: " + tag_message);
      }
      case  560: {
        if ("layout/list_item_invoice_dialog_0".equals(tag_message)) {
          return new InvoiceItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_invoice_dialog is invalid. Received: " + tag_message);
      }
      case  561: {
        if ("layout/list_item_invoice_info_0".equals(tag_message)) {
          return new InvoiceTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_invoice_info is invalid. Received: " + tag_message);
      }
      case  562: {
        if ("layout/list_item_journey_bus_stop_0".equals(tag_message)) {
          return new StyledLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_journey_bus_stop is invalid. Received: " + tag_message);
      }
      case  563: {
        if ("layout/list_item_landing_all_world_0".equals(tag_message)) {
          return new ListItemLandingAllWorldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_landing_all_world is invalid. Received: " + tag_message);
      }
      case  564: {
        if ("layout/list_item_mile_card_0".equals(tag_message)) {
          return new LoyaltyCardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mile_card is invalid. Received: " + tag_message);
      }
      case  565: {
        if ("layout/list_item_mile_card_profile_0".equals(tag_message)) {
          return new LoyaltyCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mile_card_profile is invalid. Received: " + tag_message);
      }
      case  566: {
        if ("layout/list_item_mile_cards_0".equals(tag_message)) {
          return new PassengerItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mile_cards is invalid. Received: " + tag_message);
      }
      case  567: {
        if ("layout/list_item_next_button_0".equals(tag_message)) {
          return new IconButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_next_button is invalid. Received: " + tag_message);
      }
      case  568: {
        if ("layout/list_item_no_record_0".equals(tag_message)) {
          return new LoadingButtonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_no_record is invalid. Received: " + tag_message);
      }
      case  569: {
        if ("layout/list_item_notification_0".equals(tag_message)) {
          return new NotificationItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag_message);
      }
      case  570: {
        if ("layout/list_item_other_payment_type_0".equals(tag_message)) {
          return new PaymentCountryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_other_payment_type is invalid. Received: " + tag_message);
      }
      case  571: {
        if ("layout/list_item_passenger_0".equals(tag_message)) {
          return new PassengerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passenger is invalid. Received: " + tag_message);
      }
      case  572: {
        if ("layout/list_item_passenger_hes_code_0".equals(tag_message)) {
          return new SwipeRevealBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passenger_hes_code is invalid. Received: " + tag_message);
      }
      case  573: {
        if ("layout/list_item_passenger_simple_0".equals(tag_message)) {
          return new PassengerChooserBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passenger_simple is invalid. Received: " + tag_message);
      }
      case  574: {
        if ("layout/list_item_passenger_simple_new_0".equals(tag_message)) {
          return new PassengerChooserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passenger_simple_new is invalid. Received: " + tag_message);
      }
      case  575: {
        if ("layout/list_item_passengers_payment_0".equals(tag_message)) {
          return new PassengerDetailBinding10(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passengers_payment is invalid. Received: " + tag_message);
      }
      case  576: {
        if ("layout/list_item_passengers_thank_you_0".equals(tag_message)) {
          return new ThankYouFlightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passengers_thank_you is invalid. Received: " + tag_message);
      }
      case  577: {
        if ("layout/list_item_passport_0".equals(tag_message)) {
          return new PassportItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passport is invalid. Received: " + tag_message);
      }
      case  578: {
        if ("layout/list_item_passport_card_0".equals(tag_message)) {
          return new PassengerDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passport_card is invalid. Received: " + tag_message);
      }
      case  579: {
        if ("layout/list_item_passport_card_profile_0".equals(tag_message)) {
          return new PassportInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passport_card_profile is invalid. Received: " + tag_message);
      }
      case  580: {
        if ("layout/list_item_payment_type_0".equals(tag_message)) {
          return new PaymentMethodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_type is invalid. Received: " + tag_message);
      }
      case  581: {
        if ("layout/list_item_price_alarm_0".equals(tag_message)) {
          return new BradaRoItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_price_alarm is invalid. Received: " + tag_message);
      }
      case  582: {
        if ("layout/list_item_provider_package_0".equals(tag_message)) {
          return new FlightPriceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_provider_package is invalid. Received: " + tag_message);
      }
      case  583: {
        if ("layout/list_item_provider_package_a_0".equals(tag_message)) {
          return new FlightPriceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_provider_package_a is invalid. Received: " + tag_message);
      }
      case  584: {
        if ("layout/list_item_provider_package_two_way_0".equals(tag_message)) {
          return new PackageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_provider_package_two_way is invalid. Received: " + tag_message);
      }
      case  585: {
        if ("layout/list_item_provider_package_two_way_a_0".equals(tag_message)) {
          return new FlightPriceCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_provider_package_two_way_a is invalid. Received: " + tag_message);
      }
      case  586: {
        if ("layout/list_item_reservation_0".equals(tag_message)) {
          return new ReservationCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reservation is invalid. Received: " + tag_message);
      }
      case  587: {
        if ("layout/list_item_reservation_all_warnings_0".equals(tag_message)) {
          // A tag that matches a neighbouring case's text still throws here, because each case
          // compares against exactly one string. The id and the tag must both point at the same
          // layout.
          return new ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reservation_all_warnings is invalid. Received: " + tag_message);
      }
      case  588: {
        if ("layout/list_item_reservation_warning_0".equals(tag_message)) {
          return new TextCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reservation_warning is invalid. Received: " + tag_message);
      }
      case  589: {
        if ("layout/list_item_room_detail_image_viewer_image_0".equals(tag_message)) {
          return new ImageViewerItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_detail_image_viewer_image is invalid. Received: " + tag_message);
      }
      case  590: {
        if ("layout/list_item_room_slider_image_0".equals(tag_message)) {
          return new ImageBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_slider_image is invalid. Received: " + tag_message);
      }
      case  591: {
        if ("layout/list_item_saved_card_0".equals(tag_message)) {
          return new StoredCardItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_saved_card is invalid. Received: " + tag_message);
      }
      case  592: {
        if ("layout/list_item_saved_card_wrapped_0".equals(tag_message)) {
          return new SavedCardListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_saved_card_wrapped is invalid. Received: " + tag_message);
      }
      case  593: {
        if ("layout/list_item_search_banner_0".equals(tag_message)) {
          return new IconTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_banner is invalid. Received: " + tag_message);
      }
      case  594: {
        if ("layout/list_item_search_history_0".equals(tag_message)) {
          return new SearchHistoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_history is invalid. Received: " + tag_message);
      }
      case  595: {
        if ("layout/list_item_search_hotel_history_0".equals(tag_message)) {
          return new HotelSearchItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_hotel_history is invalid. Received: " + tag_message);
      }
      case  596: {
        if ("layout/list_item_search_populars_0".equals(tag_message)) {
          return new RecyclerContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_populars is invalid. Received: " + tag_message);
      }
      case  597: {
        if ("layout/list_item_segment_attribute_0".equals(tag_message)) {
          return new FlightDetailItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_segment_attribute is invalid. Received: " + tag_message);
      }
      case  598: {
        if ("layout/list_item_sister_flight_to_bus_0".equals(tag_message)) {
          return new StringItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sister_flight_to_bus is invalid. Received: " + tag_message);
      }
      case  599: {
        if ("layout/list_item_story_thumbnail_0".equals(tag_message)) {
          return new StoryItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_story_thumbnail is invalid. Received: " + tag_message);
      }
      // 600 is the highest id handled here, so any larger id falls through to the null return.
      case  600: {
        if ("layout/list_item_thank_you_passaport_0".equals(tag_message)) {
          return new PassengerCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_thank_you_passaport is invalid. Received: " + tag_message);
      }
    }
    // This is reached only for a parent_id outside 551..600, because every case either returns or
    // throws. Callers must read null as "not handled here", not as a failed tag check.
    return null;
  }

}
