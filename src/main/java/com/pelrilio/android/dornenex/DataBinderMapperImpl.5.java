package com.pelrilio.android.dornenex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AirportSelectionBindingImpl;
import app.databinding.BadgeItemBinding;
import app.databinding.ButtonListBinding5;
import app.databinding.CardLayoutBinding;
import app.databinding.CardListBinding3;
import app.databinding.CheckBoxBinding4;
import app.databinding.CheckableCardBinding;
import app.databinding.CoordinatorContentBinding;
import app.databinding.CounterBinding;
import app.databinding.CounterBinding2;
import app.databinding.FlightDetailItemBinding2;
import app.databinding.FlightSummaryBinding5;
import app.databinding.FrameBinding4;
import app.databinding.FrameImageBinding;
import app.databinding.GiftCardBindingImpl;
import app.databinding.GuidelineLayoutBinding;
import app.databinding.IconicsButtonBindingImpl;
import app.databinding.ImageTextBinding10;
import app.databinding.ImageTextItemBinding4;
import app.databinding.LinearBinding2;
import app.databinding.LinearTextImageBinding;
import app.databinding.MaskedInputBinding2;
import app.databinding.NightCountBinding;
import app.databinding.PassengerResultBindingImpl;
import app.databinding.PaymentActionBinding;
import app.databinding.PaymentFormBinding6;
import app.databinding.BradaRoItemBindingImpl;
import app.databinding.PriceChartBinding;
import app.databinding.RelativeLayoutBindingImpl;
import app.databinding.SearchFormBindingImpl;
import app.databinding.SearchInputBinding;
import app.databinding.StateTintBinding;
import app.databinding.StatusBadgeBinding;
import app.databinding.SwipeItemBinding4;
import app.databinding.TabbedPagerBinding3;
import app.databinding.TextConstraintBinding;
import app.databinding.TextInputFormBinding2;
import app.databinding.ThankYouPassportFormBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.ToggleBinding;
import app.databinding.ToggleButtonsBinding;
import app.databinding.ToggleIconBinding2;
import app.databinding.ToolbarButtonBinding2;
import app.databinding.TownItemBinding;
import app.databinding.WalletCardBinding2;
import app.databinding.WalletCardBinding3;
import app.databinding.WalletCardImpl;
import app.databinding.WebViewBinding17;

/**
 * Each layout id here is tied to exactly one expected tag string and one binding class, and the
 * pairing is made by id alone. Binding class names need not match layout names: for example, id
 * 608 (list_item_wallet) yields WalletCardImpl. Changing the id, tag or class of an entry on its
 * own breaks the pairing for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 601 to 648 to the matching generated binding, checking the view tag
  // for each layout and returning null for other ids.
  private final ViewDataBinding getDataBinderForListAndViewLayouts(DataBindingComponent componentRef, View view, int layoutId, Object tag) {
    // No case uses break, because each body ends in return or throw. A new case must end the same
    // way, or control would fall into the next case's tag check.
    switch(layoutId) {
      case 601: {
        // The string literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException and falls through to the throw below. The match is exact and
        // case-sensitive, so the tag text must stay in step with the layout name used in the
        // message.
        if ("layout/list_item_thank_you_passport_detail_0".equals(tag)) {
          // A new binding is created on every call for the given view and componentRef. Nothing is
          // cached here, so two calls for the same view return two separate instances.
          return new ThankYouPassportFormBinding(componentRef, view);
        }
        // A known id with the wrong tag is treated as an error and throws, while an unknown id
        // quietly returns null. For example, id 601 with a null tag throws, and "Received: null"
        // is appended to the message.
        throw new IllegalArgumentException("The tag for list_item_thank_you_passport_detail is invalid. Received: " + tag);
      }
      case 602: {
        if ("layout/list_item_ticket_result_0".equals(tag)) {
          return new PassengerResultBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ticket_result is invalid. Received: " + tag);
      }
      case 603: {
        if ("layout/list_item_town_0".equals(tag)) {
          return new TownItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_item_town is invalid. Received: " + tag);
      }
      case 604: {
        if ("layout/list_item_transit_0".equals(tag)) {
          return new FlightDetailItemBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_item_transit is invalid. Received: " + tag);
      }
      case 605: {
        if ("layout/list_item_travel_guide_0".equals(tag)) {
          return new CardLayoutBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_item_travel_guide is invalid. Received: " + tag);
      }
      case 606: {
        if ("layout/list_item_traveller_introducing_0".equals(tag)) {
          return new IconicsButtonBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_item_traveller_introducing is invalid. Received: " + tag);
      }
      case 607: {
        if ("layout/list_item_users_reviews_more_button_0".equals(tag)) {
          return new ImageTextItemBinding4(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_item_users_reviews_more_button is invalid. Received: " + tag);
      }
      case 608: {
        if ("layout/list_item_wallet_0".equals(tag)) {
          return new WalletCardImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wallet is invalid. Received: " + tag);
      }
      case 609: {
        if ("layout/list_layout_0".equals(tag)) {
          return new SearchInputBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_layout is invalid. Received: " + tag);
      }
      case 610: {
        if ("layout/list_layout_bus_saved_cards_0".equals(tag)) {
          return new ButtonListBinding5(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_layout_bus_saved_cards is invalid. Received: " + tag);
      }
      case 611: {
        if ("layout/list_popular_item_0".equals(tag)) {
          return new TextConstraintBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_popular_item is invalid. Received: " + tag);
      }
      case 612: {
        if ("layout/list_seat_type_filter_item_0".equals(tag)) {
          return new CheckBoxBinding4(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_seat_type_filter_item is invalid. Received: " + tag);
      }
      case 613: {
        if ("layout/list_select_bus_corridor_item_0".equals(tag)) {
          return new FrameBinding4(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_select_bus_corridor_item is invalid. Received: " + tag);
      }
      case 614: {
        if ("layout/list_select_bus_door_item_0".equals(tag)) {
          return new RelativeLayoutBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_select_bus_door_item is invalid. Received: " + tag);
      }
      case 615: {
        if ("layout/list_select_bus_seat_item_0".equals(tag)) {
          return new BadgeItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_select_bus_seat_item is invalid. Received: " + tag);
      }
      case 616: {
        if ("layout/list_select_time_filter_0".equals(tag)) {
          return new StatusBadgeBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_select_time_filter is invalid. Received: " + tag);
      }
      case 617: {
        if ("layout/list_selected_bus_seat_item_0".equals(tag)) {
          return new FrameImageBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_selected_bus_seat_item is invalid. Received: " + tag);
      }
      case 618: {
        if ("layout/list_wallet_history_item_0".equals(tag)) {
          return new BradaRoItemBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_wallet_history_item is invalid. Received: " + tag);
      }
      case 619: {
        if ("layout/multi_destination_route_item_0".equals(tag)) {
          return new AirportSelectionBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for multi_destination_route_item is invalid. Received: " + tag);
      }
      case 620: {
        if ("layout/new_layout_discount_coupon_0".equals(tag)) {
          return new PaymentFormBinding6(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for new_layout_discount_coupon is invalid. Received: " + tag);
      }
      case 621: {
        if ("layout/pnr_request_fragment_0".equals(tag)) {
          return new TabbedPagerBinding3(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for pnr_request_fragment is invalid. Received: " + tag);
      }
      case 622: {
        if ("layout/promoted_flights_filter_0".equals(tag)) {
          return new CardListBinding3(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for promoted_flights_filter is invalid. Received: " + tag);
      }
      case 623: {
        if ("layout/room_hotel_date_edit_layout_new_0".equals(tag)) {
          return new NightCountBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for room_hotel_date_edit_layout_new is invalid. Received: " + tag);
      }
      case 624: {
        if ("layout/search_and_filter_item_0".equals(tag)) {
          return new LinearTextImageBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for search_and_filter_item is invalid. Received: " + tag);
      }
      case 625: {
        if ("layout/search_flight_deep_link_bottom_view_0".equals(tag)) {
          return new LinearBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for search_flight_deep_link_bottom_view is invalid. Received: " + tag);
      }
      case 626: {
        if ("layout/search_hotel_deep_link_bottom_view_0".equals(tag)) {
          return new WebViewBinding17(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for search_hotel_deep_link_bottom_view is invalid. Received: " + tag);
      }
      case 627: {
        if ("layout/slider_item_campaing_0".equals(tag)) {
          return new CounterBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for slider_item_campaing is invalid. Received: " + tag);
      }
      case 628: {
        if ("layout/testtttttt_silinecek_0".equals(tag)) {
          return new ToggleButtonsBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for testtttttt_silinecek is invalid. Received: " + tag);
      }
      case 629: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new GuidelineLayoutBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      case 630: {
        if ("layout/transfer_search_history_fragment_0".equals(tag)) {
          return new SwipeItemBinding4(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for transfer_search_history_fragment is invalid. Received: " + tag);
      }
      case 631: {
        if ("layout/view_amount_v_bar_chart_0".equals(tag)) {
          return new PriceChartBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_amount_v_bar_chart is invalid. Received: " + tag);
      }
      case 632: {
        if ("layout/view_bottom_price_0".equals(tag)) {
          return new PaymentActionBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_price is invalid. Received: " + tag);
      }
      case 633: {
        if ("layout/view_bottom_price_no_arrow_0".equals(tag)) {
          return new FlightSummaryBinding5(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_price_no_arrow is invalid. Received: " + tag);
      }
      case 634: {
        if ("layout/view_bus_round_trip_0".equals(tag)) {
          return new CheckableCardBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_bus_round_trip is invalid. Received: " + tag);
      }
      case 635: {
        if ("layout/view_counter_0".equals(tag)) {
          // Unlike most cases, CounterBinding2 is built from an array of root views, so the single
          // view is wrapped in a one-element array before it is passed in.
          return new CounterBinding2(componentRef, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_counter is invalid. Received: " + tag);
      }
      case 636: {
        if ("layout/view_custom_filter_button_0".equals(tag)) {
          return new ImageTextBinding10(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_filter_button is invalid. Received: " + tag);
      }
      case 637: {
        if ("layout/view_flight_search_history_rountrip_0".equals(tag)) {
          return new ToggleIconBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_flight_search_history_rountrip is invalid. Received: " + tag);
      }
      case 638: {
        if ("layout/view_flights_roundtrip_0".equals(tag)) {
          return new StateTintBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_flights_roundtrip is invalid. Received: " + tag);
      }
      case 639: {
        if ("layout/view_flights_roundtrip_new_design_0".equals(tag)) {
          return new ToggleBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_flights_roundtrip_new_design is invalid. Received: " + tag);
      }
      case 640: {
        if ("layout/view_phone_number_0".equals(tag)) {
          // MaskedInputBinding2 also takes an array of root views, as in case 635, so the view is
          // wrapped the same way instead of being passed alone.
          return new MaskedInputBinding2(componentRef, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_phone_number is invalid. Received: " + tag);
      }
      case 641: {
        if ("layout/view_phone_number_input_0".equals(tag)) {
          return new TextInputFormBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_phone_number_input is invalid. Received: " + tag);
      }
      case 642: {
        if ("layout/view_preview_gift_card_0".equals(tag)) {
          return new GiftCardBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_preview_gift_card is invalid. Received: " + tag);
      }
      case 643: {
        if ("layout/view_price_graph_tab_bar_0".equals(tag)) {
          return new SearchFormBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_price_graph_tab_bar is invalid. Received: " + tag);
      }
      case 644: {
        if ("layout/view_warning_0".equals(tag)) {
          return new CoordinatorContentBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_warning is invalid. Received: " + tag);
      }
      case 645: {
        if ("layout/view_week_date_selection_0".equals(tag)) {
          return new TitleTextBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_week_date_selection is invalid. Received: " + tag);
      }
      case 646: {
        if ("layout/wallet_balance_filter_item_0".equals(tag)) {
          return new WalletCardBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for wallet_balance_filter_item is invalid. Received: " + tag);
      }
      case 647: {
        if ("layout/wallet_balance_item_0".equals(tag)) {
          return new WalletCardBinding3(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for wallet_balance_item is invalid. Received: " + tag);
      }
      case 648: {
        if ("layout/wallet_toolbar_0".equals(tag)) {
          return new ToolbarButtonBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for wallet_toolbar is invalid. Received: " + tag);
      }
    }
    // Only ids outside 601 to 648 reach this return, because every case above ends by either
    // returning a binding or throwing.
    return null;
  }
}
