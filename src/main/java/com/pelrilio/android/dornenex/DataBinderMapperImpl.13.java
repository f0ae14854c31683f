package com.pelrilio.android.dornenex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActionButtonsBinding2;
import app.databinding.AirlineLogoBinding;
import app.databinding.BaggageItemBinding;
import app.databinding.ButtonFrameBinding;
import app.databinding.CabinBaggageBinding;
import app.databinding.CardImageBinding2;
import app.databinding.CheckBoxBinding;
import app.databinding.CheckBoxBinding2;
import app.databinding.CheckBoxBinding5;
import app.databinding.CheckBoxBindingImpl;
import app.databinding.CheckboxRowBindingImpl;
import app.databinding.ComposeBindingImpl;
import app.databinding.ContainerTextBinding;
import app.databinding.CounterBinding3;
import app.databinding.DrawableImageBinding;
import app.databinding.ExpandableRadioBinding;
import app.databinding.FilterButtonBinding2;
import app.databinding.FilterPanelBindingImpl;
import app.databinding.FlightAssuranceBinding;
import app.databinding.FlightBaggageOptionBinding;
import app.databinding.FlightCardBinding2;
import app.databinding.FlightDetailBinding6;
import app.databinding.FlightSearchLayoutBinding;
import app.databinding.InfoRowBinding2;
import app.databinding.ItemCardBinding2;
import app.databinding.ItemTextBindingImpl;
import app.databinding.LinearInfoBinding;
import app.databinding.LinearTextBinding2;
import app.databinding.LottieMessageBinding;
import app.databinding.PassengerCheckboxBinding;
import app.databinding.PassengerDetailBinding6;
import app.databinding.PassengerDetailBindingImpl;
import app.databinding.PassengerFormBinding;
import app.databinding.PaymentCheckboxBinding;
import app.databinding.PaymentMethodBinding;
import app.databinding.PriceCardBinding;
import app.databinding.ResultCardBinding;
import app.databinding.SearchFormBinding5;
import app.databinding.SingleTextBindingImpl;
import app.databinding.TextImageBinding;
import app.databinding.TextLinearBindingImpl;
import app.databinding.TextPairBinding;
import app.databinding.TextPairBinding3;
import app.databinding.TextItemBinding3;
import app.databinding.TitleImageBinding;
import app.databinding.ToggleButtonBinding;
import app.databinding.ToggleTitleBinding;
import app.databinding.TripCardBinding;
import app.databinding.BusSavedCardsBindingImpl;
import app.databinding.BusStorageCardBinding3;

/**
 * This mapper turns a layout id plus the tag on that layout's root view into the matching
 * ViewDataBinding. Each binding constructor receives the same component and view that were passed
 * in. No other state is read or kept.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 451..500 after checking the root view's tag.
    private final ViewDataBinding createLayoutBinding6(DataBindingComponent bindingComponent, View view, int id,
            Object tag) {
      // Every case ends in a return or a throw, so no case falls through into the next and no
      // break is needed. A new case should keep that shape: one id, one exact tag string, one
      // binding class, and a throw naming the layout.
      switch(id) {
        case  451: {
          // The literal goes on the left so that a null tag makes equals return false instead of
          // throwing NullPointerException. A null tag therefore reaches the throw below, and the
          // message reads "Received: null". The match is exact and case-sensitive, so a tag for
          // the same layout with any other prefix or suffix is also rejected.
          if ("layout/layout_passenger_info_0".equals(tag)) {
            return new PassengerFormBinding(bindingComponent, view);
          }
          // The message gives the layout name without the "layout/" prefix and "_0" suffix that
          // the check above requires. It therefore names the layout but not the exact tag string
          // expected.
          throw new IllegalArgumentException("The tag for layout_passenger_info is invalid. Received: " + tag);
        }
        case  452: {
          if ("layout/layout_passenger_mile_card_0".equals(tag)) {
            return new PassengerDetailBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_passenger_mile_card is invalid. Received: " + tag);
        }
        case  453: {
          if ("layout/layout_passenger_passport_0".equals(tag)) {
            return new PassengerDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_passenger_passport is invalid. Received: " + tag);
        }
        case  454: {
          if ("layout/layout_payment_user_agreement_0".equals(tag)) {
            return new TextLinearBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_user_agreement is invalid. Received: " + tag);
        }
        case  455: {
          if ("layout/layout_payment_virtual_interlining_agreement_0".equals(tag)) {
            return new CheckBoxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_virtual_interlining_agreement is invalid. Received: " + tag);
        }
        case  456: {
          if ("layout/layout_price_key_value_0".equals(tag)) {
            return new CounterBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_price_key_value is invalid. Received: " + tag);
        }
        case  457: {
          if ("layout/layout_price_key_value_bold_0".equals(tag)) {
            return new TextPairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_price_key_value_bold is invalid. Received: " + tag);
        }
        case  458: {
          if ("layout/layout_register_masterpass_0".equals(tag)) {
            return new PaymentMethodBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_register_masterpass is invalid. Received: " + tag);
        }
        case  459: {
          if ("layout/layout_row_segment_0".equals(tag)) {
            return new TitleImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_segment is invalid. Received: " + tag);
        }
        case  460: {
          if ("layout/layout_row_title_value_0".equals(tag)) {
            return new TextPairBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_title_value is invalid. Received: " + tag);
        }
        case  461: {
          if ("layout/layout_search_result_toolbar_0".equals(tag)) {
            return new FlightSearchLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_result_toolbar is invalid. Received: " + tag);
        }
        case  462: {
          if ("layout/layout_search_results_filter_menu_0".equals(tag)) {
            return new ActionButtonsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_results_filter_menu is invalid. Received: " + tag);
        }
        case  463: {
          if ("layout/layout_see_all_0".equals(tag)) {
            return new LinearInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_see_all is invalid. Received: " + tag);
        }
        case  464: {
          if ("layout/layout_two_way_search_result_toolbar_0".equals(tag)) {
            return new SearchFormBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_two_way_search_result_toolbar is invalid. Received: " + tag);
        }
        case  465: {
          if ("layout/layout_use_card_point_0".equals(tag)) {
            return new PaymentCheckboxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_use_card_point is invalid. Received: " + tag);
        }
        case  466: {
          if ("layout/layout_use_en_wallet_points_0".equals(tag)) {
            return new CheckBoxBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_use_en_wallet_points is invalid. Received: " + tag);
        }
        case  467: {
          if ("layout/layout_vertical_seperator_with_image_0".equals(tag)) {
            return new DrawableImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_vertical_seperator_with_image is invalid. Received: " + tag);
        }
        case  468: {
          if ("layout/layout_virtual_interlining_0".equals(tag)) {
            return new ToggleButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_virtual_interlining is invalid. Received: " + tag);
        }
        case  469: {
          if ("layout/list_bottom_filter_clear_item_0".equals(tag)) {
            return new InfoRowBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_bottom_filter_clear_item is invalid. Received: " + tag);
        }
        case  470: {
          if ("layout/list_bottom_filter_item_0".equals(tag)) {
            return new FilterButtonBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_bottom_filter_item is invalid. Received: " + tag);
        }
        case  471: {
          if ("layout/list_bus_featured_trips_item_0".equals(tag)) {
            return new TripCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_bus_featured_trips_item is invalid. Received: " + tag);
        }
        case  472: {
          if ("layout/list_bus_indeterminate_item_0".equals(tag)) {
            return new CheckBoxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_bus_indeterminate_item is invalid. Received: " + tag);
        }
        case  473: {
          if ("layout/list_bus_stops_filter_item_0".equals(tag)) {
            return new CheckBoxBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_bus_stops_filter_item is invalid. Received: " + tag);
        }
        case  474: {
          if ("layout/list_company_filter_item_0".equals(tag)) {
            return new PassengerCheckboxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_company_filter_item is invalid. Received: " + tag);
        }
        case  475: {
          if ("layout/list_filter_item_0".equals(tag)) {
            return new CheckboxRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_filter_item is invalid. Received: " + tag);
        }
        case  476: {
          if ("layout/list_hotel_bottom_filter_item_0".equals(tag)) {
            return new ToggleTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_hotel_bottom_filter_item is invalid. Received: " + tag);
        }
        case  477: {
          if ("layout/list_item_add_ancillary_horizontal_container_0".equals(tag)) {
            return new CabinBaggageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_add_ancillary_horizontal_container is invalid. Received: " + tag);
        }
        case  478: {
          if ("layout/list_item_add_ancillary_item_0".equals(tag)) {
            return new FlightBaggageOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_add_ancillary_item is invalid. Received: " + tag);
        }
        case  479: {
          if ("layout/list_item_airline_0".equals(tag)) {
            return new TextImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_airline is invalid. Received: " + tag);
        }
        case  480: {
          if ("layout/list_item_airline_icon_0".equals(tag)) {
            return new AirlineLogoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_airline_icon is invalid. Received: " + tag);
        }
        case  481: {
          if ("layout/list_item_airline_name_0".equals(tag)) {
            return new SingleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_airline_name is invalid. Received: " + tag);
        }
        case  482: {
          if ("layout/list_item_alternative_airports_departure_0".equals(tag)) {
            return new FlightDetailBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_alternative_airports_departure is invalid. Received: " + tag);
        }
        case  483: {
          if ("layout/list_item_alternative_dates_departure_0".equals(tag)) {
            return new ResultCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_alternative_dates_departure is invalid. Received: " + tag);
        }
        case  484: {
          if ("layout/list_item_alternative_dates_return_0".equals(tag)) {
            return new PriceCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_alternative_dates_return is invalid. Received: " + tag);
        }
        case  485: {
          if ("layout/list_item_assurance_0".equals(tag)) {
            return new FlightAssuranceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_assurance is invalid. Received: " + tag);
        }
        case  486: {
          if ("layout/list_item_auto_complete_0".equals(tag)) {
            return new ItemTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_auto_complete is invalid. Received: " + tag);
        }
        case  487: {
          if ("layout/list_item_autocomplete_title_0".equals(tag)) {
            return new ContainerTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_autocomplete_title is invalid. Received: " + tag);
        }
        case  488: {
          if ("layout/list_item_baggage_info_0".equals(tag)) {
            return new BaggageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_baggage_info is invalid. Received: " + tag);
        }
        case  489: {
          if ("layout/list_item_basic_0".equals(tag)) {
            return new LottieMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_basic is invalid. Received: " + tag);
        }
        case  490: {
          if ("layout/list_item_basic_check_icon_0".equals(tag)) {
            return new LinearTextBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_basic_check_icon is invalid. Received: " + tag);
        }
        case  491: {
          if ("layout/list_item_bus_0".equals(tag)) {
            return new FilterPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus is invalid. Received: " + tag);
        }
        case  492: {
          if ("layout/list_item_bus_coupon_0".equals(tag)) {
            return new ComposeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_coupon is invalid. Received: " + tag);
        }
        case  493: {
          if ("layout/list_item_bus_info_0".equals(tag)) {
            return new FlightCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_info is invalid. Received: " + tag);
        }
        case  494: {
          if ("layout/list_item_bus_info_test_0".equals(tag)) {
            return new ItemCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_info_test is invalid. Received: " + tag);
        }
        case  495: {
          if ("layout/list_item_bus_night_journey_banner_0".equals(tag)) {
            return new CardImageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_night_journey_banner is invalid. Received: " + tag);
        }
        case  496: {
          if ("layout/list_item_bus_passenger_title_0".equals(tag)) {
            return new TextItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_passenger_title is invalid. Received: " + tag);
        }
        case  497: {
          if ("layout/list_item_bus_passengers_next_button_0".equals(tag)) {
            return new ButtonFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_passengers_next_button is invalid. Received: " + tag);
        }
        case  498: {
          if ("layout/list_item_bus_payment_type_0".equals(tag)) {
            return new ExpandableRadioBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_payment_type is invalid. Received: " + tag);
        }
        case  499: {
          if ("layout/list_item_bus_saved_card_wrapped_0".equals(tag)) {
            return new BusSavedCardsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_saved_card_wrapped is invalid. Received: " + tag);
        }
        case  500: {
          if ("layout/list_item_bus_saved_cards_0".equals(tag)) {
            return new BusStorageCardBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_saved_cards is invalid. Received: " + tag);
        }
      }
      // Only an id outside 451..500 gets here. Null means this switch does not handle the id. That
      // differs from a listed id with a wrong tag, which always throws and never returns null.
      return null;
    }
}
