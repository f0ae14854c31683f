package com.pelrilio.android.dornenex;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.IconBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.CollapsingSearchBinding;
import app.databinding.DetailBinding;
import app.databinding.CollapsingToolbarBinding;
import app.databinding.LoginFormBinding;
import app.databinding.ListScreenBinding2;
import app.databinding.ButtonListBinding7;
import app.databinding.TextInputBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.CollapsingToolbarBinding3;
import app.databinding.CollapsingChipListBinding;
import app.databinding.SearchBusFragmentBinding;
import app.databinding.ComposeScreenBinding;
import app.databinding.CarRentalBinding;
import app.databinding.FlightSummaryBinding2;
import app.databinding.SearchFilterBinding3;
import app.databinding.SearchFormRangeBindingImpl;
import app.databinding.PaymentBinding2;
import app.databinding.SearchContainerBinding2;
import app.databinding.WebViewBinding11;
import app.databinding.FragmentSearchBinding;
import app.databinding.WebContentBinding8;
import app.databinding.SeekBarSummaryBinding;
import app.databinding.LottieEmptyStateBinding;
import app.databinding.SearchOptionsBinding;
import app.databinding.CollapsingToolbarBinding5;
import app.databinding.ListFooterBinding;
import app.databinding.EmptyListBinding;
import app.databinding.SearchFormBinding2;
import app.databinding.ProfileEditBinding2;
import app.databinding.ButtonsRecyclerBinding;
import app.databinding.AppBarViewPagerBinding;
import app.databinding.TabPagerBinding5;
import app.databinding.PaymentBinding3;
import app.databinding.ScrollTextBinding;
import app.databinding.CollapsingHeaderBinding;
import app.databinding.PaymentFormBinding11;
import app.databinding.BraleZoBindingImpl;
import app.databinding.ScrollFormBindingImpl;
import app.databinding.CardActionBindingImpl;
import app.databinding.DetailScrollBinding2;
import app.databinding.FlightsFilterBinding;
import app.databinding.PriceGraphBinding;
import app.databinding.FlightPriceGraphBinding;
import app.databinding.PassengerCounterBinding;
import app.databinding.SearchFilterBinding7;
import app.databinding.DialogBinding;
import app.databinding.LottieButtonBinding2;
import app.databinding.PriceSummaryBinding2;

/**
 * Maps a layout id plus the tag found on that layout's root view to the generated binding class
 * for that layout. The root view's tag is what confirms the id really belongs to this view before
 * a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 251-300 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No case can fall through to the next one even without a break, because every case either
    // returns a binding or throws. The ids run from 251 to 300 in alphabetical order of layout
    // name (fragment_info_bottom first, fragment_search_flight_multi_destination last). Each id
    // stays paired with its tag and binding class, so moving one line of a pair to another case
    // would check the wrong tag.
    switch(internalId) {
      case  251: {
        // The literal is the receiver of equals, so a null tag is simply unequal and reaches the
        // throw below rather than causing a NullPointerException. The match is exact, including
        // the "layout/" prefix and the "_0" suffix. Any other spelling, such as a different folder
        // prefix or suffix number, is rejected.
        if ("layout/fragment_info_bottom_0".equals(tag)) {
          return new WebViewBinding11(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix and appends
        // the tag actually received. A null tag prints as "null". If the layout name in the tag
        // check changes, this text needs the same change to stay accurate.
        throw new IllegalArgumentException("The tag for fragment_info_bottom is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new LottieEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/fragment_invoices_0".equals(tag)) {
          return new CollapsingToolbarBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoices is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_invoices_dialog_0".equals(tag)) {
          return new EmptyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoices_dialog is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/fragment_journey_bus_stops_0".equals(tag)) {
          return new ButtonsRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_bus_stops is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_juzdan_payment_0".equals(tag)) {
          return new PaymentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_juzdan_payment is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/fragment_linkto_masterpass_0".equals(tag)) {
          return new CardActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linkto_masterpass is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new IconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/fragment_login_signup_dialog_0".equals(tag)) {
          return new TabbedPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_signup_dialog is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/fragment_map_explorer_0".equals(tag)) {
          return new ComposeScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_explorer is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/fragment_map_monthly_picker_0".equals(tag)) {
          return new SearchFormRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_monthly_picker is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/fragment_mobile_web_view_0".equals(tag)) {
          return new WebContentBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_web_view is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/fragment_my_mil_cards_0".equals(tag)) {
          return new ListFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_mil_cards is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/fragment_my_passports_0".equals(tag)) {
          return new ButtonListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_passports is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/fragment_my_tickets_0".equals(tag)) {
          return new AppBarViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_tickets is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/fragment_my_travels_0".equals(tag)) {
          return new ScrollTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_travels is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/fragment_new_favorites_container_0".equals(tag)) {
          return new CollapsingHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_favorites_container is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/fragment_new_saved_card_0".equals(tag)) {
          return new PaymentFormBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_saved_card is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/fragment_notification_permission_0".equals(tag)) {
          return new LottieButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_permission is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/fragment_notifications_list_0".equals(tag)) {
          return new ListScreenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_list is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_notifications_settings_0".equals(tag)) {
          return new CollapsingToolbarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_settings is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/fragment_one_way_search_result_0".equals(tag)) {
          return new FlightSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_way_search_result is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_other_payment_0".equals(tag)) {
          return new PaymentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_payment is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_otp_masterpass_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_masterpass is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/fragment_passenger_chooser_0".equals(tag)) {
          return new CollapsingSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passenger_chooser is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_passenger_count_0".equals(tag)) {
          return new PassengerCounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passenger_count is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_passenger_selection_0".equals(tag)) {
          return new SearchFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passenger_selection is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_passengers_list_0".equals(tag)) {
          return new SearchFilterBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passengers_list is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_payment_flight_detail_dialog_0".equals(tag)) {
          return new DetailScrollBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_flight_detail_dialog is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_pnr_0".equals(tag)) {
          return new ScrollFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pnr is invalid. Received: " + tag);
      }
      // This is the first id handled in this method. Any id below 251 falls past the switch and
      // returns null.
      case  282: {
        if ("layout/fragment_price_alarm_created_0".equals(tag)) {
          // fragment_invoices, fragment_notifications_settings (272) and fragment_reservation
          // (294) use CollapsingToolbarBinding5, CollapsingToolbarBinding3 and
          // CollapsingToolbarBinding respectively. These are three separate classes, so the
          // numeric suffixes must not be swapped between cases.
          return new DetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_alarm_created is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_price_alarm_dialog_0".equals(tag)) {
          return new ButtonBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_alarm_dialog is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_price_alarm_list_0".equals(tag)) {
          return new CollapsingChipListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_alarm_list is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_price_alarm_main_0".equals(tag)) {
          return new SearchFilterBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_alarm_main is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_price_bottom_sheet_dialog_0".equals(tag)) {
          return new PriceSummaryBinding2(component, view);
        }
        // fragment_passengers_list takes SearchFilterBinding7, while fragment_price_alarm_main
        // (285) takes SearchFilterBinding3. Each layout is tied to exactly one of these classes.
        throw new IllegalArgumentException("The tag for fragment_price_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/fragment_price_filter_0".equals(tag)) {
          return new SeekBarSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_filter is invalid. Received: " + tag);
      }
      case  288: {
        // fragment_price_graph and fragment_price_graph_dialog (289) have similar names but map to
        // different classes: FlightPriceGraphBinding here, PriceGraphBinding for the dialog.
        if ("layout/fragment_price_graph_0".equals(tag)) {
          return new FlightPriceGraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_graph is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_price_graph_dialog_0".equals(tag)) {
          return new PriceGraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_graph_dialog is invalid. Received: " + tag);
      }
      case  290: {
        // This is the last id handled in this method. Any id above 300 falls past the switch and
        // returns null.
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/fragment_profile_general_0".equals(tag)) {
          return new TabPagerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_general is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/fragment_promoted_flights_0".equals(tag)) {
          return new FlightsFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promoted_flights is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_quick_operations_0".equals(tag)) {
          return new BraleZoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_operations is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/fragment_reservation_0".equals(tag)) {
          return new CollapsingToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new TextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/fragment_search_bus_0".equals(tag)) {
          return new SearchBusFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_bus is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/fragment_search_car_0".equals(tag)) {
          return new CarRentalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_car is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/fragment_search_container_0".equals(tag)) {
          return new SearchContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_container is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/fragment_search_flight_0".equals(tag)) {
          return new FragmentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_flight is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/fragment_search_flight_multi_destination_0".equals(tag)) {
          return new SearchOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_flight_multi_destination is invalid. Received: " + tag);
      }
    }
    // An id outside 251-300 yields null instead of an exception. A known id with a wrong tag
    // throws, but an unknown id only gets no binding, so callers must treat null as "not handled
    // here".
    return null;
  }
}
