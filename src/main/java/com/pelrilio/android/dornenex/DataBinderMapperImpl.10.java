package com.pelrilio.android.dornenex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.HotelDetailBinding;
import app.databinding.RelativeCardBinding;
import app.databinding.PieChartBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.WalletSearchBinding;
import app.databinding.WalletFragmentBinding2;
import app.databinding.TitleLayoutBinding;
import app.databinding.EvraRixBinding;
import app.databinding.HotelFacilityBinding2;
import app.databinding.WebViewToolbarBinding;
import app.databinding.SwipeRevealBinding;
import app.databinding.StatusCardBindingImpl;
import app.databinding.SignupBinding;
import app.databinding.WebViewBinding9;
import app.databinding.ConstraintDetailBinding;
import app.databinding.VideoHeaderBinding;
import app.databinding.CollapsingToolbarBinding4;
import app.databinding.RecyclerItemBinding;
import app.databinding.CheckoutSheetBinding;
import app.databinding.PaymentOptionsBinding;
import app.databinding.InfoRowBinding3;
import app.databinding.ButtonLayoutBinding2;
import app.databinding.SwipeSearchBinding;
import app.databinding.ItemStatusBinding;
import app.databinding.PriceInfoBinding;
import app.databinding.FragmentHotelHomeBinding;
import app.databinding.ResultCardBinding2;
import app.databinding.RoundtripBinding;
import app.databinding.ComposeContainerBinding7;
import app.databinding.HotelFilterPriceBinding;
import app.databinding.HotelHomeBinding4;
import app.databinding.CollapsingToolbarBinding7;
import app.databinding.FlightRoundTripBinding;
import app.databinding.SpannedTextBinding;
import app.databinding.SearchResultsBinding11;
import databinding.MainTabsBinding;
import databinding.FilterOptionBinding;
import app.databinding.IconButtonBinding7;
import app.databinding.HistoryDatePickerBinding;
import app.databinding.TwoWaySearchResultsBinding;
import app.databinding.CampaignWidgetsBinding;
import app.databinding.SearchSummaryBinding;
import app.databinding.RecyclerCardBinding2;
import app.databinding.WalletFragmentBinding3;
import app.databinding.ImageTextBinding11;
import app.databinding.FlightInfoBindingImpl2;
import app.databinding.CardGridBindingImpl;
import app.databinding.ItemDetailBinding4;
import app.databinding.ChartListBinding;
import app.databinding.ImageTextBinding12;

/**
 * Maps data-binding layout ids to their binding classes. This part covers ids 301 to 350. Each id
 * accepts exactly one layout tag and builds exactly one binding class. Ids outside the range
 * produce no binding here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 301-350 once the view's layout tag has been checked.
  private final ViewDataBinding createLayoutBinder(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next. A
    // new binding object is built on each call; nothing is cached or reused between views.
    switch (layoutId) {
        // A layout id and its tag string form a pair. If a layout is renamed or its id moves, the
        // case number and the tag literal must change together. Otherwise every inflation of that
        // layout throws.
        case 301: {
          // The literal is the receiver of equals, so a null tag does not cause a
          // NullPointerException. It fails the match and throws IllegalArgumentException, with
          // "Received: null" in the message.
          if ("layout/fragment_search_hotel_0".equals(tag)) {
            return new FragmentHotelHomeBinding(component, view);
          }
          // The match is exact, so only the "_0" form of the tag is accepted. For example, id 301
          // with tag "layout/fragment_search_hotel_0" builds FragmentHotelHomeBinding. The same id
          // with "layout/fragment_search_hotel_1" throws here, as does any other variant of the
          // name.
          throw new IllegalArgumentException("The tag for fragment_search_hotel is invalid. Received: " + tag);
        }
        case 302: {
          // The tag literal spells the layout name exactly as the resource does, including
          // "dailog". Changing the spelling here alone would break the match.
          if ("layout/fragment_search_hotel_edit_sheet_dailog_0".equals(tag)) {
            return new HotelHomeBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_hotel_edit_sheet_dailog is invalid. Received: " + tag);
        }
        case 303: {
          if ("layout/fragment_search_interim_0".equals(tag)) {
            return new SearchResultsBinding11(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_interim is invalid. Received: " + tag);
        }
        case 304: {
          if ("layout/fragment_search_transfer_0".equals(tag)) {
            return new HistoryDatePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_transfer is invalid. Received: " + tag);
        }
        case 305: {
          if ("layout/fragment_seat_type_filter_0".equals(tag)) {
            return new RecyclerCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seat_type_filter is invalid. Received: " + tag);
        }
        case 306: {
          if ("layout/fragment_select_bus_seat_0".equals(tag)) {
            return new ItemDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_bus_seat is invalid. Received: " + tag);
        }
        case 307: {
          if ("layout/fragment_select_time_buttons_0".equals(tag)) {
            return new RelativeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_time_buttons is invalid. Received: " + tag);
        }
        case 308: {
          if ("layout/fragment_select_time_filter_dialog_0".equals(tag)) {
            return new EvraRixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_time_filter_dialog is invalid. Received: " + tag);
        }
        case 309: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new SignupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case 310: {
          if ("layout/fragment_story_page_0".equals(tag)) {
            return new VideoHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_page is invalid. Received: " + tag);
        }
        case 311: {
          if ("layout/fragment_support_package_dialog_0".equals(tag)) {
            return new CheckoutSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_package_dialog is invalid. Received: " + tag);
        }
        case 312: {
          if ("layout/fragment_tickets_0".equals(tag)) {
            return new SwipeSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets is invalid. Received: " + tag);
        }
        case 313: {
          if ("layout/fragment_tickets_result_dialog_0".equals(tag)) {
            return new ResultCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets_result_dialog is invalid. Received: " + tag);
        }
        case 314: {
          if ("layout/fragment_travel_guide_0".equals(tag)) {
            return new CollapsingToolbarBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_guide is invalid. Received: " + tag);
        }
        // This binding and the one for id 340 come from the databinding package, not
        // app.databinding. Moving either class means changing its import, not just this case.
        case 315: {
          if ("layout/fragment_two_way_date_picker_dialog_0".equals(tag)) {
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_way_date_picker_dialog is invalid. Received: " + tag);
        }
        case 316: {
          if ("layout/fragment_two_way_search_results_0".equals(tag)) {
            return new TwoWaySearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_way_search_results is invalid. Received: " + tag);
        }
        case 317: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new WalletFragmentBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        // Ids 317 to 320 are four separate wallet layouts, each with its own binding class. A view
        // tagged for one of them is rejected under any of the other three ids.
        case 318: {
          if ("layout/fragment_wallet_iclude_0".equals(tag)) {
            // The tag keeps the layout's spelling "iclude". It must match the resource name
            // character for character.
            return new ChartListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_iclude is invalid. Received: " + tag);
        }
        case 319: {
          if ("layout/fragment_wallet_new_0".equals(tag)) {
            return new PieChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_new is invalid. Received: " + tag);
        }
        case 320: {
          if ("layout/fragment_wallet_test_0".equals(tag)) {
            return new WalletFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_test is invalid. Received: " + tag);
        }
        case 321: {
          if ("layout/fragment_web_cancel_ticket_0".equals(tag)) {
            return new WebViewToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_cancel_ticket is invalid. Received: " + tag);
        }
        case 322: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new WebViewBinding9(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case 323: {
          if ("layout/fragment_webview_collapsable_0".equals(tag)) {
            return new CollapsingToolbarBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_collapsable is invalid. Received: " + tag);
        }
        case 324: {
          if ("layout/gender_selection_profile_0".equals(tag)) {
            return new PaymentOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gender_selection_profile is invalid. Received: " + tag);
        }
        case 325: {
          if ("layout/hotel_edit_layout_0".equals(tag)) {
            return new PriceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_edit_layout is invalid. Received: " + tag);
        }
        case 326: {
          if ("layout/hotel_filter_price_holder_0".equals(tag)) {
            return new HotelFilterPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_filter_price_holder is invalid. Received: " + tag);
        }
        case 327: {
          if ("layout/hotel_important_0".equals(tag)) {
            return new SpannedTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_important is invalid. Received: " + tag);
        }
        case 328: {
          if ("layout/hotel_map_dialog_0".equals(tag)) {
            return new IconButtonBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_map_dialog is invalid. Received: " + tag);
        }
        case 329: {
          if ("layout/hotel_rules_0".equals(tag)) {
            return new SearchSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_rules is invalid. Received: " + tag);
        }
        case 330: {
          if ("layout/hotel_search_filter_0".equals(tag)) {
            return new CardGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_search_filter is invalid. Received: " + tag);
        }
        case 331: {
          if ("layout/hotel_search_toolbar_0".equals(tag)) {
            return new HotelDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_search_toolbar is invalid. Received: " + tag);
        }
        case 332: {
          if ("layout/international_return_flight_date_edit_0".equals(tag)) {
            return new WalletSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for international_return_flight_date_edit is invalid. Received: " + tag);
        }
        case 333: {
          if ("layout/item_accessibility_facility_0".equals(tag)) {
            return new HotelFacilityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accessibility_facility is invalid. Received: " + tag);
        }
        case 334: {
          if ("layout/item_add_baggage_radio_0".equals(tag)) {
            return new StatusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_baggage_radio is invalid. Received: " + tag);
        }
        case 335: {
          if ("layout/item_bus_info_featured_trips_0".equals(tag)) {
            return new RecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_info_featured_trips is invalid. Received: " + tag);
        }
        case 336: {
          if ("layout/item_bus_payment_saved_cards_warning_0".equals(tag)) {
            return new InfoRowBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_payment_saved_cards_warning is invalid. Received: " + tag);
        }
        case 337: {
          if ("layout/item_bus_sister_date_0".equals(tag)) {
            return new ItemStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_sister_date is invalid. Received: " + tag);
        }
        case 338: {
          if ("layout/item_bus_sister_trips_0".equals(tag)) {
            return new RoundtripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_sister_trips is invalid. Received: " + tag);
        }
        // The "_test" layout has its own id and its own binding class, separate from id 338. A
        // view inflated from one layout cannot be bound through the other id.
        case 339: {
          if ("layout/item_bus_sister_trips_test_0".equals(tag)) {
            return new FlightRoundTripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_sister_trips_test is invalid. Received: " + tag);
        }
        case 340: {
          if ("layout/item_cabin_baggage_0".equals(tag)) {
            return new FilterOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cabin_baggage is invalid. Received: " + tag);
        }
        case 341: {
          if ("layout/item_campaign_0".equals(tag)) {
            return new CampaignWidgetsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign is invalid. Received: " + tag);
        }
        case 342: {
          if ("layout/item_campaign_horizontal_0".equals(tag)) {
            return new ImageTextBinding11(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_horizontal is invalid. Received: " + tag);
        }
        case 343: {
          if ("layout/item_campaign_rule_0".equals(tag)) {
            return new ImageTextBinding12(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_rule is invalid. Received: " + tag);
        }
        case 344: {
          if ("layout/item_cancellation_info_list_0".equals(tag)) {
            return new ImageTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancellation_info_list is invalid. Received: " + tag);
        }
        case 345: {
          if ("layout/item_car_extra_service_0".equals(tag)) {
            return new TitleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_extra_service is invalid. Received: " + tag);
        }
        case 346: {
          if ("layout/item_car_search_history_0".equals(tag)) {
            return new SwipeRevealBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_search_history is invalid. Received: " + tag);
        }
        case 347: {
          if ("layout/item_car_suggestion_0".equals(tag)) {
            return new ConstraintDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_suggestion is invalid. Received: " + tag);
        }
        case 348: {
          if ("layout/item_detail_facility_more_button_0".equals(tag)) {
            return new ButtonLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_facility_more_button is invalid. Received: " + tag);
        }
        case 349: {
          if ("layout/item_facility_evaluation_0".equals(tag)) {
            return new ComposeContainerBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for item_facility_evaluation is invalid. Received: " + tag);
        }
        case 350: {
          if ("layout/item_flight_reservation_baggage_0".equals(tag)) {
            return new FlightInfoBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_reservation_baggage is invalid. Received: " + tag);
        }
      // Any id without a case here, in or out of the 301 to 350 range, leaves the switch without
      // throwing.
      default:
        break;
    }
    // A null return means "no binding for this id", not a tag mismatch, because mismatches throw
    // above. Callers must check for null before using the result.
    return null;
  }

}
