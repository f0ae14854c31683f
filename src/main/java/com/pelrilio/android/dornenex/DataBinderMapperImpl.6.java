package com.pelrilio.android.dornenex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AddCardsFragmentBinding;
import app.databinding.AirlineFormBinding;
import app.databinding.CardImageBinding;
import app.databinding.CardSummaryBinding2;
import app.databinding.CheckboxRowBinding;
import app.databinding.ChipGroupBinding;
import app.databinding.FilterButtonsBinding;
import app.databinding.FilterItemBinding3;
import app.databinding.FilterOptionBinding;
import app.databinding.FlightDetailBinding13;
import app.databinding.FlightInfoBinding4;
import app.databinding.FlightInfoBindingImpl;
import app.databinding.FlightInfoItemBinding;
import app.databinding.FlightInfoItemBinding3;
import app.databinding.FlightListItemBinding;
import app.databinding.FlightPriceBinding;
import app.databinding.FlightSelectTimeBinding;
import app.databinding.FlightSummaryBindingImpl;
import app.databinding.FlightSummaryBinding9;
import app.databinding.HotelGuestBinding;
import app.databinding.IconTextBinding2;
import app.databinding.InfoRowBinding;
import app.databinding.InvoiceDetailBindingImpl;
import app.databinding.ItemSelectionBinding;
import app.databinding.NewPassengerRadioBinding;
import app.databinding.PassengerGenderBinding;
import app.databinding.PassengerListBinding;
import app.databinding.PassengerSectionsBinding;
import app.databinding.PassengerSelectionBinding;
import app.databinding.PriceRangeBinding;
import app.databinding.RadioItemBinding3;
import app.databinding.RadioRowBinding;
import app.databinding.RecyclerListBinding8;
import app.databinding.ResultsToolbarBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.SearchFieldsBinding;
import app.databinding.SearchFormBinding4;
import app.databinding.SearchHeaderBinding;
import app.databinding.SearchInputBinding3;
import app.databinding.SearchResultBinding3;
import app.databinding.SettingsFormBinding;
import app.databinding.SimpleTextBindingImpl;
import app.databinding.SliderBinding;
import app.databinding.SortOptionsBinding;
import app.databinding.StatusBadgeBinding2;
import app.databinding.SummaryBindingImpl;
import app.databinding.ThankyouItemBinding;
import app.databinding.TitleTextBinding;
import app.databinding.ToolbarBinding4;
import app.databinding.TwoPanelLayoutBinding;

/**
 * Maps a layout id, together with the tag on the layout's root view, to its ViewDataBinding. Every
 * binding here is constructed from the component and the root view alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for internal layout ids 101 to 150 after checking the view's tag.
  private final ViewDataBinding getBindingForLayouts101To150(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // The braces only scope each case body.
    switch(layoutId) {
      case 101: {
        // Calling equals on the constant means a null or non-String tag raises no
        // NullPointerException. Such a tag just fails the match, and the case throws
        // IllegalArgumentException whose message ends in "Received: null" or the object's string
        // form.
        if ("layout/en_filter_daily_range_holder_flight_0".equals(tag)) {
          // A new binding object is built on every call, and nothing is cached in this class. Two
          // calls for the same view give two separate bindings.
          return new FlightSelectTimeBinding(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix. For
        // example, a bad tag under id 101 is reported against en_filter_daily_range_holder_flight.
        throw new IllegalArgumentException("The tag for en_filter_daily_range_holder_flight is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/en_filter_row_type_chipgroup_0".equals(tag)) {
          return new ChipGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_filter_row_type_chipgroup is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/en_fragment_flight_duration_filter_0".equals(tag)) {
          return new PassengerSectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_fragment_flight_duration_filter is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/en_fragment_select_time_button_0".equals(tag)) {
          return new FilterItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for en_fragment_select_time_button is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/en_fragment_select_time_button_flight_0".equals(tag)) {
          return new ItemSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_fragment_select_time_button_flight is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/en_gender_selection_flight_0".equals(tag)) {
          return new PassengerGenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_gender_selection_flight is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/en_gender_selection_passenger_detail_0".equals(tag)) {
          return new PassengerSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_gender_selection_passenger_detail is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/en_hotel_filter_price_0".equals(tag)) {
          return new SearchFieldsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_hotel_filter_price is invalid. Received: " + tag);
      }
      case 109: {
        // The match is exact, so the longer tag
        // "layout/en_layout_flight_summary_return_passenger_0" never satisfies this case and only
        // matches under id 110. The same holds for ids 104 and 105, 136 and 137, 140 and 141, and
        // 142 and 143, where one tag extends the other.
        if ("layout/en_layout_flight_summary_return_0".equals(tag)) {
          return new FlightSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for en_layout_flight_summary_return is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/en_layout_flight_summary_return_passenger_0".equals(tag)) {
          return new FlightSummaryBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for en_layout_flight_summary_return_passenger is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/en_layout_flight_support_0".equals(tag)) {
          return new FlightDetailBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for en_layout_flight_support is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/en_list_bottom_filter_item_0".equals(tag)) {
          return new InfoRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_list_bottom_filter_item is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/en_list_item_flight_priority_support_0".equals(tag)) {
          return new FilterOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_list_item_flight_priority_support is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/en_list_item_flight_standard_support_0".equals(tag)) {
          return new RadioRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_list_item_flight_standard_support is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/en_list_item_flight_suggestion_support_0".equals(tag)) {
          return new SettingsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_list_item_flight_suggestion_support is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/en_list_item_mile_cards_0".equals(tag)) {
          return new CardImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_list_item_mile_cards is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/en_list_layout_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_list_layout is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/en_passenger_item_0".equals(tag)) {
          return new HotelGuestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_passenger_item is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/en_passenger_item_flight_0".equals(tag)) {
          return new NewPassengerRadioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_passenger_item_flight is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/en_passenger_item_hotel_0".equals(tag)) {
          return new RadioItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for en_passenger_item_hotel is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/en_range_slider_0".equals(tag)) {
          return new PriceRangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_range_slider is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/en_return_fragment_select_time_button_flight_0".equals(tag)) {
          return new StatusBadgeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for en_return_fragment_select_time_button_flight is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/en_room_hotel_date_edit_layout_0".equals(tag)) {
          return new ThankyouItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_room_hotel_date_edit_layout is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/en_search_toolbar_0".equals(tag)) {
          return new ResultsToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_search_toolbar is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/en_slider_0".equals(tag)) {
          return new SliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_slider is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/en_tabitem_invoice_0".equals(tag)) {
          return new SortOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_tabitem_invoice is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/en_textview_global_0".equals(tag)) {
          return new IconTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for en_textview_global is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/en_toolbar_edit_layout_0".equals(tag)) {
          return new SummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for en_toolbar_edit_layout is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/en_toolbar_hotel_detail_0".equals(tag)) {
          return new ToolbarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for en_toolbar_hotel_detail is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/en_two_way_bottom_item_0".equals(tag)) {
          return new FlightPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_two_way_bottom_item is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/en_user_logout_login_info_0".equals(tag)) {
          return new CardSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for en_user_logout_login_info is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/filter_chip_new_0".equals(tag)) {
          return new SimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_chip_new is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/filter_list_indeterminate_item_0".equals(tag)) {
          return new CheckboxRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_list_indeterminate_item is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/filter_toolbar_layout_new_0".equals(tag)) {
          return new SearchBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_toolbar_layout_new is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/flight_before_after_day_container_0".equals(tag)) {
          return new SearchFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_before_after_day_container is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/flight_filter_container_0".equals(tag)) {
          return new FilterButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_filter_container is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/flight_filter_container_international_0".equals(tag)) {
          return new SearchHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_filter_container_international is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/flight_matrix_item_top_2_0".equals(tag)) {
          return new TwoPanelLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_matrix_item_top_2 is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/flight_search_list_item_parent_item_1_0".equals(tag)) {
          return new FlightListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_list_item_parent_item_1 is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/flight_search_list_item_parent_item_2_0".equals(tag)) {
          return new FlightInfoBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_list_item_parent_item_2 is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/flight_search_list_item_parent_item_2_variant_2_0".equals(tag)) {
          return new FlightInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_list_item_parent_item_2_variant_2 is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/flight_search_list_item_parent_item_3_0".equals(tag)) {
          return new FlightInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_list_item_parent_item_3 is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/flight_search_list_item_parent_item_3_variant_2_0".equals(tag)) {
          return new FlightInfoItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_list_item_parent_item_3_variant_2 is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/flight_summary_departure_container_0".equals(tag)) {
          return new SearchResultBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_summary_departure_container is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new InvoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_accessibility_detail_bottom_sheet_0".equals(tag)) {
          return new RecyclerListBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accessibility_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new PassengerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new AddCardsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_add_hes_code_0".equals(tag)) {
          return new SearchInputBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_hes_code is invalid. Received: " + tag);
      }
      case 150: {
        // Id 150 is the highest id this method handles. Id 151 and above fall out of the switch
        // and return null.
        if ("layout/fragment_add_mil_cards_bottom_sheet_0".equals(tag)) {
          return new AirlineFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_mil_cards_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 reach this line and get null instead of an exception. So an unknown
    // id is silent, while a known id whose view carries the wrong tag always throws.
    return null;
  }
}
