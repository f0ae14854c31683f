package com.pelrilio.android.dornenex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.AaEnBtnLayoutBindingImpl;
import databinding.AaEnButtonBindingImpl;
import databinding.AaEnTablayoutRowBindingImpl;
import databinding.AaHotelDetailDateEditLayoutBindingImpl;
import databinding.AaHotelDetailImagesRecyclerBindingImpl;
import databinding.AaListItemHotelDetailMapBindingImpl;
import databinding.AaaItemHotelDetailRoomsBindingImpl;
import databinding.AaaaItemHotelDetailRoomOfferBindingImpl;
import databinding.ActivityAccessRefusedBindingImpl;
import databinding.ActivityAirportsBindingImpl;
import databinding.ActivityAllFilterFlightBindingImpl;
import databinding.ActivityAllFilterHotelBindingImpl;
import databinding.ActivityBrowserBindingImpl;
import databinding.ActivityBusFinalizePaymentBindingImpl;
import databinding.ActivityBusMasterpassFinalizePaymentBindingImpl;
import databinding.ActivityBusPassengersBindingImpl;
import databinding.ActivityBusStationsBindingImpl;
import databinding.ActivityBusThankyouBindingImpl;
import databinding.ActivityCarFinalizePaymentBindingImpl;
import databinding.ActivityCarLocationBindingImpl;
import databinding.ActivityCarMasterpassFinalizeBindingImpl;
import databinding.ActivityCarWebPaymentBindingImpl;
import databinding.ActivityCommontWebBrowserBindingImpl;
import databinding.ActivityFilterBindingImpl;
import databinding.ActivityFinalizePaymentBindingImpl;
import databinding.ActivityFlightPassengersBindingImpl;
import databinding.ActivityFlightsOverviewBindingImpl;
import databinding.ActivityGiftPaymentBrowserBindingImpl;
import databinding.ActivityHomeBindingImpl;
import databinding.ActivityHotelAutocompleteBindingImpl;
import databinding.ActivityHotelDetailBindingImpl;
import databinding.ActivityHotelDetailMapBindingImpl;
import databinding.ActivityHotelDetailNewBindingImpl;
import databinding.ActivityHotelFinalizePaymentWebViewBindingImpl;
import databinding.ActivityHotelHuaweiMapViewerBindingImpl;
import databinding.ActivityHotelMasterpassFinalizePaymentWebViewBindingImpl;
import databinding.ActivityHotelPaymentBindingImpl;
import databinding.ActivityHotelReservationBindingImpl;
import databinding.ActivityHotelSearchResultBindingImpl;
import databinding.ActivityHotelThankyouBindingImpl;
import databinding.ActivityImageViewerBindingImpl;
import databinding.ActivityInternetConnectionErrorBindingImpl;
import databinding.ActivityIntroBindingImpl;
import databinding.ActivityInvoiceDetailBindingImpl;
import databinding.ActivityInvoiceDetailTestBindingImpl;
import databinding.ActivityInvoicesBindingImpl;
import databinding.ActivityJuzdanNavigatorBindingImpl;
import databinding.ActivityLoginBindingImpl;
import databinding.ActivityLoginFromMenuBindingImpl;
import databinding.ActivityMainBindingImpl;

/**
 * Turns a layout index into its binding class. Each index has one case that checks the root view's
 * tag, then either builds the matching binding or throws when the tag disagrees.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes run from 1 to 50 with no gaps and no zero. An index of 0 matches no case and falls
   * through to the default.
   */
  private static final int LAYOUT_AAENBTNLAYOUT = 1;

  private static final int LAYOUT_AAENBUTTON = 2;

  private static final int LAYOUT_AAENTABLAYOUTROW = 3;

  private static final int LAYOUT_AAHOTELDETAILDATEEDITLAYOUT = 4;

  private static final int LAYOUT_AAHOTELDETAILIMAGESRECYCLER = 5;

  private static final int LAYOUT_AALISTITEMHOTELDETAILMAP = 6;

  private static final int LAYOUT_AAAITEMHOTELDETAILROOMS = 7;

  private static final int LAYOUT_AAAAITEMHOTELDETAILROOMOFFER = 8;

  private static final int LAYOUT_ACTIVITYACCESSREFUSED = 9;

  private static final int LAYOUT_ACTIVITYAIRPORTS = 10;

  private static final int LAYOUT_ACTIVITYALLFILTERFLIGHT = 11;

  private static final int LAYOUT_ACTIVITYALLFILTERHOTEL = 12;

  private static final int LAYOUT_ACTIVITYBROWSER = 13;

  private static final int LAYOUT_ACTIVITYBUSFINALIZEPAYMENT = 14;

  private static final int LAYOUT_ACTIVITYBUSMASTERPASSFINALIZEPAYMENT = 15;

  private static final int LAYOUT_ACTIVITYBUSPASSENGERS = 16;

  private static final int LAYOUT_ACTIVITYBUSSTATIONS = 17;

  private static final int LAYOUT_ACTIVITYBUSTHANKYOU = 18;

  private static final int LAYOUT_ACTIVITYCARFINALIZEPAYMENT = 19;

  private static final int LAYOUT_ACTIVITYCARLOCATION = 20;

  private static final int LAYOUT_ACTIVITYCARMASTERPASSFINALIZE = 21;

  private static final int LAYOUT_ACTIVITYCARWEBPAYMENT = 22;

  private static final int LAYOUT_ACTIVITYCOMMONTWEBBROWSER = 23;

  private static final int LAYOUT_ACTIVITYFILTER = 24;

  private static final int LAYOUT_ACTIVITYFINALIZEPAYMENT = 25;

  private static final int LAYOUT_ACTIVITYFLIGHTPASSENGERS = 26;

  private static final int LAYOUT_ACTIVITYFLIGHTSOVERVIEW = 27;

  private static final int LAYOUT_ACTIVITYGIFTPAYMENTBROWSER = 28;

  private static final int LAYOUT_ACTIVITYHOME = 29;

  private static final int LAYOUT_ACTIVITYHOTELAUTOCOMPLETE = 30;

  private static final int LAYOUT_ACTIVITYHOTELDETAIL = 31;

  private static final int LAYOUT_ACTIVITYHOTELDETAILMAP = 32;

  private static final int LAYOUT_ACTIVITYHOTELDETAILNEW = 33;

  private static final int LAYOUT_ACTIVITYHOTELFINALIZEPAYMENTWEBVIEW = 34;

  private static final int LAYOUT_ACTIVITYHOTELHUAWEIMAPVIEWER = 35;

  private static final int LAYOUT_ACTIVITYHOTELMASTERPASSFINALIZEPAYMENTWEBVIEW = 36;

  private static final int LAYOUT_ACTIVITYHOTELPAYMENT = 37;

  private static final int LAYOUT_ACTIVITYHOTELRESERVATION = 38;

  private static final int LAYOUT_ACTIVITYHOTELSEARCHRESULT = 39;

  private static final int LAYOUT_ACTIVITYHOTELTHANKYOU = 40;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 41;

  private static final int LAYOUT_ACTIVITYINTERNETCONNECTIONERROR = 42;

  private static final int LAYOUT_ACTIVITYINTRO = 43;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 44;

  private static final int LAYOUT_ACTIVITYINVOICEDETAILTEST = 45;

  private static final int LAYOUT_ACTIVITYINVOICES = 46;

  private static final int LAYOUT_ACTIVITYJUZDANNAVIGATOR = 47;

  private static final int LAYOUT_ACTIVITYLOGIN = 48;

  private static final int LAYOUT_ACTIVITYLOGINFROMMENU = 49;

  private static final int LAYOUT_ACTIVITYMAIN = 50;

  /**
   * This initializer runs before the static block below because Java runs static initializers in
   * source order. If the block were moved above this declaration, any use of the array from the
   * register methods would see null. 648 is only the starting capacity, and the array grows if
   * more keys are put.
   */
  private static final SparseIntArray layoutIdArray = new SparseIntArray(648);

  static {
    // Both calls run once, in this order, when the class is first initialized. An exception from
    // either surfaces as ExceptionInInitializerError, and any later use of the class then fails
    // with NoClassDefFoundError.
    registerLayoutIds();
    registerMoreLayoutIds();
  }

  // Creates the binding for a layout index after checking the root view's tag.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutIndex, Object tag) {
    // Each case label is one of the constants above, and duplicate case labels do not compile, so
    // every constant must stay unique. Adding a layout takes a new constant, a new case here and a
    // tag string that matches it exactly.
    switch(layoutIndex) {
      case LAYOUT_AAENBTNLAYOUT: {
        // The literal is the receiver of equals, so a view with no tag takes the throw path with
        // "Received: null" instead of raising a NullPointerException. The match is exact and
        // case-sensitive, including the "layout/" prefix and the "_0" suffix, so a tag with any
        // other suffix is rejected here.
        if (!"layout/aa_en_btn_layout_0".equals(tag)) {
          // The message names the expected layout and echoes the tag actually received, which
          // shows both sides of a mismatch.
          throw new IllegalArgumentException("The tag for aa_en_btn_layout is invalid. Received: " + tag);
        }
        // The binding is built only after the tag matched, so a view whose tag names another
        // layout never reaches this constructor.
        return new AaEnBtnLayoutBindingImpl(component, view);
      }
      case LAYOUT_AAENBUTTON: {
        if (!"layout/aa_en_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for aa_en_button is invalid. Received: " + tag);
        }
        return new AaEnButtonBindingImpl(component, view);
      }
      case LAYOUT_AAENTABLAYOUTROW: {
        if (!"layout/aa_en_tablayout_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for aa_en_tablayout_row is invalid. Received: " + tag);
        }
        return new AaEnTablayoutRowBindingImpl(component, view);
      }
      case LAYOUT_AAHOTELDETAILDATEEDITLAYOUT: {
        if (!"layout/aa_hotel_detail_date_edit_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for aa_hotel_detail_date_edit_layout is invalid. Received: " + tag);
        }
        return new AaHotelDetailDateEditLayoutBindingImpl(component, view);
      }
      case LAYOUT_AAHOTELDETAILIMAGESRECYCLER: {
        if (!"layout/aa_hotel_detail_images_recycler_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for aa_hotel_detail_images_recycler is invalid. Received: " + tag);
        }
        return new AaHotelDetailImagesRecyclerBindingImpl(component, view);
      }
      case LAYOUT_AALISTITEMHOTELDETAILMAP: {
        if (!"layout/aa_list_item_hotel_detail_map_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for aa_list_item_hotel_detail_map is invalid. Received: " + tag);
        }
        return new AaListItemHotelDetailMapBindingImpl(component, view);
      }
      case LAYOUT_AAAITEMHOTELDETAILROOMS: {
        if (!"layout/aaa_item_hotel_detail_rooms_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for aaa_item_hotel_detail_rooms is invalid. Received: " + tag);
        }
        return new AaaItemHotelDetailRoomsBindingImpl(component, view);
      }
      case LAYOUT_AAAAITEMHOTELDETAILROOMOFFER: {
        if (!"layout/aaaa_item_hotel_detail_room_offer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for aaaa_item_hotel_detail_room_offer is invalid. Received: " + tag);
        }
        return new AaaaItemHotelDetailRoomOfferBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYACCESSREFUSED: {
        if (!"layout/activity_access_refused_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_access_refused is invalid. Received: " + tag);
        }
        return new ActivityAccessRefusedBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYAIRPORTS: {
        if (!"layout/activity_airports_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_airports is invalid. Received: " + tag);
        }
        return new ActivityAirportsBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYALLFILTERFLIGHT: {
        if (!"layout/activity_all_filter_flight_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_all_filter_flight is invalid. Received: " + tag);
        }
        return new ActivityAllFilterFlightBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYALLFILTERHOTEL: {
        if (!"layout/activity_all_filter_hotel_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_all_filter_hotel is invalid. Received: " + tag);
        }
        return new ActivityAllFilterHotelBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYBROWSER: {
        if (!"layout/activity_browser_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        return new ActivityBrowserBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYBUSFINALIZEPAYMENT: {
        if (!"layout/activity_bus_finalize_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_bus_finalize_payment is invalid. Received: " + tag);
        }
        return new ActivityBusFinalizePaymentBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYBUSMASTERPASSFINALIZEPAYMENT: {
        if (!"layout/activity_bus_masterpass_finalize_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_bus_masterpass_finalize_payment is invalid. Received: " + tag);
        }
        return new ActivityBusMasterpassFinalizePaymentBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYBUSPASSENGERS: {
        if (!"layout/activity_bus_passengers_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_bus_passengers is invalid. Received: " + tag);
        }
        return new ActivityBusPassengersBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYBUSSTATIONS: {
        if (!"layout/activity_bus_stations_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_bus_stations is invalid. Received: " + tag);
        }
        return new ActivityBusStationsBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYBUSTHANKYOU: {
        if (!"layout/activity_bus_thankyou_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_bus_thankyou is invalid. Received: " + tag);
        }
        return new ActivityBusThankyouBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYCARFINALIZEPAYMENT: {
        if (!"layout/activity_car_finalize_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_car_finalize_payment is invalid. Received: " + tag);
        }
        return new ActivityCarFinalizePaymentBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYCARLOCATION: {
        if (!"layout/activity_car_location_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_car_location is invalid. Received: " + tag);
        }
        return new ActivityCarLocationBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYCARMASTERPASSFINALIZE: {
        if (!"layout/activity_car_masterpass_finalize_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_car_masterpass_finalize is invalid. Received: " + tag);
        }
        return new ActivityCarMasterpassFinalizeBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYCARWEBPAYMENT: {
        if (!"layout/activity_car_web_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_car_web_payment is invalid. Received: " + tag);
        }
        return new ActivityCarWebPaymentBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYCOMMONTWEBBROWSER: {
        // The tag string must keep the layout name spelled exactly as written here ("commont").
        // Changing the spelling on one side alone makes every call for this index throw.
        if (!"layout/activity_commont_web_browser_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_commont_web_browser is invalid. Received: " + tag);
        }
        return new ActivityCommontWebBrowserBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYFILTER: {
        if (!"layout/activity_filter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        return new ActivityFilterBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYFINALIZEPAYMENT: {
        if (!"layout/activity_finalize_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_finalize_payment is invalid. Received: " + tag);
        }
        return new ActivityFinalizePaymentBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYFLIGHTPASSENGERS: {
        if (!"layout/activity_flight_passengers_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_flight_passengers is invalid. Received: " + tag);
        }
        return new ActivityFlightPassengersBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYFLIGHTSOVERVIEW: {
        if (!"layout/activity_flights_overview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_flights_overview is invalid. Received: " + tag);
        }
        return new ActivityFlightsOverviewBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYGIFTPAYMENTBROWSER: {
        if (!"layout/activity_gift_payment_browser_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_gift_payment_browser is invalid. Received: " + tag);
        }
        return new ActivityGiftPaymentBrowserBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOME: {
        if (!"layout/activity_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        return new ActivityHomeBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELAUTOCOMPLETE: {
        if (!"layout/activity_hotel_autocomplete_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_autocomplete is invalid. Received: " + tag);
        }
        return new ActivityHotelAutocompleteBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELDETAIL: {
        if (!"layout/activity_hotel_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_detail is invalid. Received: " + tag);
        }
        return new ActivityHotelDetailBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELDETAILMAP: {
        if (!"layout/activity_hotel_detail_map_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_detail_map is invalid. Received: " + tag);
        }
        return new ActivityHotelDetailMapBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELDETAILNEW: {
        if (!"layout/activity_hotel_detail_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_detail_new is invalid. Received: " + tag);
        }
        return new ActivityHotelDetailNewBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELFINALIZEPAYMENTWEBVIEW: {
        if (!"layout/activity_hotel_finalize_payment_web_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_finalize_payment_web_view is invalid. Received: " + tag);
        }
        return new ActivityHotelFinalizePaymentWebViewBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELHUAWEIMAPVIEWER: {
        if (!"layout/activity_hotel_huawei_map_viewer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_huawei_map_viewer is invalid. Received: " + tag);
        }
        return new ActivityHotelHuaweiMapViewerBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELMASTERPASSFINALIZEPAYMENTWEBVIEW: {
        if (!"layout/activity_hotel_masterpass_finalize_payment_web_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_masterpass_finalize_payment_web_view is invalid. Received: " + tag);
        }
        return new ActivityHotelMasterpassFinalizePaymentWebViewBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELPAYMENT: {
        if (!"layout/activity_hotel_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_payment is invalid. Received: " + tag);
        }
        return new ActivityHotelPaymentBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELRESERVATION: {
        if (!"layout/activity_hotel_reservation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_reservation is invalid. Received: " + tag);
        }
        return new ActivityHotelReservationBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELSEARCHRESULT: {
        if (!"layout/activity_hotel_search_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_search_result is invalid. Received: " + tag);
        }
        return new ActivityHotelSearchResultBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELTHANKYOU: {
        if (!"layout/activity_hotel_thankyou_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_thankyou is invalid. Received: " + tag);
        }
        return new ActivityHotelThankyouBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYIMAGEVIEWER: {
        if (!"layout/activity_image_viewer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        return new ActivityImageViewerBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYINTERNETCONNECTIONERROR: {
        if (!"layout/activity_internet_connection_error_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_internet_connection_error is invalid. Received: " + tag);
        }
        return new ActivityInternetConnectionErrorBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYINTRO: {
        if (!"layout/activity_intro_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        return new ActivityIntroBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYINVOICEDETAIL: {
        if (!"layout/activity_invoice_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
        }
        return new ActivityInvoiceDetailBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYINVOICEDETAILTEST: {
        if (!"layout/activity_invoice_detail_test_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_invoice_detail_test is invalid. Received: " + tag);
        }
        return new ActivityInvoiceDetailTestBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYINVOICES: {
        if (!"layout/activity_invoices_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_invoices is invalid. Received: " + tag);
        }
        return new ActivityInvoicesBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYJUZDANNAVIGATOR: {
        if (!"layout/activity_juzdan_navigator_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_juzdan_navigator is invalid. Received: " + tag);
        }
        return new ActivityJuzdanNavigatorBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if (!"layout/activity_login_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        return new ActivityLoginBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYLOGINFROMMENU: {
        if (!"layout/activity_login_from_menu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_login_from_menu is invalid. Received: " + tag);
        }
        return new ActivityLoginFromMenuBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if (!"layout/activity_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        return new ActivityMainBindingImpl(component, view);
      }
      // Any index outside 1 to 50, including 0 and negatives, returns null rather than throwing,
      // so callers must check the result before using it.
      default:
        return null;
    }
  }
}
