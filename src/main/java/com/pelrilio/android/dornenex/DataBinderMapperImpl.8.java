package com.pelrilio.android.dornenex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.SelectionListBinding;
import app.databinding.ScrollBinding;
import app.databinding.InfoPanelListBinding;
import app.databinding.SearchFilterBinding2;
import app.databinding.PaymentBinding;
import app.databinding.FragmentGiftCardBinding;
import app.databinding.WebViewBinding5;
import app.databinding.WebContentBinding3;
import app.databinding.FlightAdditionalProductsBinding2;
import app.databinding.TermsBodyBinding;
import app.databinding.GiftCardBinding2;
import app.databinding.SingleLayoutBinding;
import app.databinding.WebPageBinding;
import app.databinding.RadioGroupBinding2;
import app.databinding.ProgressCardBinding2;
import app.databinding.PagerIndicatorBindingImpl;
import app.databinding.InvoiceFormBinding;
import app.databinding.CardRecyclerBinding;
import app.databinding.HotelSearchResultBinding;
import app.databinding.CollapsingTabsBindingImpl;
import app.databinding.ToolbarContainerBindingImpl;
import app.databinding.PaymentSummaryBinding;
import app.databinding.FlightDetailBinding8;
import app.databinding.HorizontalListBinding;
import app.databinding.WebContentBinding6;
import app.databinding.ItemDetailBinding2;
import app.databinding.SeekBarPanelBinding;
import app.databinding.SummaryBinding2;
import app.databinding.FlightResultDetailBinding;
import app.databinding.FlightEditSearchBinding2;
import app.databinding.TextInputFormBinding3;
import app.databinding.HotelHomeBinding2;
import app.databinding.SearchListBinding4;
import app.databinding.ComposeHostBinding4;
import app.databinding.FlightCardBinding5;
import app.databinding.HotelDetailBinding6;
import app.databinding.CollapsingTabsBinding2;
import app.databinding.LinearTextBinding;
import app.databinding.SupportTextBinding;
import app.databinding.HotelSearchSummaryBinding;
import app.databinding.PaymentSummaryBinding2;
import app.databinding.BottomSheetBinding;
import app.databinding.HotelDetailOfferBinding;
import app.databinding.PriceFilterBinding3;
import app.databinding.BottomSheetBinding2;
import app.databinding.CarouselBinding5;
import app.databinding.ReservationSummaryBinding;
import app.databinding.ListBindingImpl;
import app.databinding.BottomSheetBindingImpl;
import app.databinding.TextValueBinding;

/**
 * Maps a localized layout id and the tag read from a view to the generated ViewDataBinding for
 * that layout. Each case pairs one id with exactly one tag string and one binding class. The case
 * id and the tag string, not the class name, decide which binding is built. Adding or renaming a
 * layout means keeping the id, the tag literal and the error text in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 201 to 250 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent pooled, View view,
      int localizedLayoutId, Object tag) {
    // Ids run without gaps from 201 to 250, one case per id. Any other id skips every case and
    // reaches the final return, so this method never throws for an id it does not own.
    switch(localizedLayoutId) {
          // Every case follows the same pattern: compare the tag, build the binding on a match,
          // otherwise throw. The view and the pooled component go to the constructor unchanged.
          case 201: {
            // The literal sits on the left of equals, so a null tag compares false and reaches the
            // throw instead of causing a NullPointerException. Only the variant ending in "_0" is
            // accepted. A view tagged with any other suffix for this layout is rejected here.
            if ("layout/fragment_credit_card_payment_0".equals(tag)) {
              // The binding class need not echo the layout name. Here fragment_credit_card_payment
              // yields PaymentBinding, and further down fragment_delete_bottom_sheet yields
              // WebPageBinding.
              return new PaymentBinding(pooled, view);
            }
            // A known id with a wrong tag throws rather than returning null. Null is left to mean
            // only that the id is outside this range. String concatenation turns a null tag into
            // the word "null", so the message still shows what was received.
            throw new IllegalArgumentException("The tag for fragment_credit_card_payment is invalid. Received: " + tag);
          }
          case 202: {
            if ("layout/fragment_deep_link_hotel_info_dialog_0".equals(tag)) {
              return new WebContentBinding3(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_deep_link_hotel_info_dialog is invalid. Received: " + tag);
          }
          case 203: {
            if ("layout/fragment_delete_bottom_sheet_0".equals(tag)) {
              // The bottom sheet layout is bound through WebPageBinding. Because the pairing is by
              // id and tag, swapping classes between cases would still compile but would produce
              // the wrong binding type for the view.
              return new WebPageBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_delete_bottom_sheet is invalid. Received: " + tag);
          }
          case 204: {
            if ("layout/fragment_dynamic_typed_payment_0".equals(tag)) {
              return new PaymentSummaryBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dynamic_typed_payment is invalid. Received: " + tag);
          }
          case 205: {
            if ("layout/fragment_fast_operations_dialog_0".equals(tag)) {
              return new ItemDetailBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fast_operations_dialog is invalid. Received: " + tag);
          }
          case 206: {
            if ("layout/fragment_favorites_0".equals(tag)) {
              return new ComposeHostBinding4(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
          }
          case 207: {
            if ("layout/fragment_favorites_container_0".equals(tag)) {
              return new CollapsingTabsBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_favorites_container is invalid. Received: " + tag);
          }
          case 208: {
            if ("layout/fragment_fibank_payment_0".equals(tag)) {
              return new PaymentSummaryBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fibank_payment is invalid. Received: " + tag);
          }
          case 209: {
            if ("layout/fragment_filter_dialog_0".equals(tag)) {
              return new PriceFilterBinding3(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_dialog is invalid. Received: " + tag);
          }
          case 210: {
            if ("layout/fragment_filter_list_0".equals(tag)) {
              return new ListBindingImpl(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_list is invalid. Received: " + tag);
          }
          case 211: {
            if ("layout/fragment_filter_order_0".equals(tag)) {
              return new InfoPanelListBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_order is invalid. Received: " + tag);
          }
          case 212: {
            if ("layout/fragment_flight_additional_0".equals(tag)) {
              return new FlightAdditionalProductsBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_additional is invalid. Received: " + tag);
          }
          case 213: {
            if ("layout/fragment_flight_class_0".equals(tag)) {
              return new RadioGroupBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_class is invalid. Received: " + tag);
          }
          case 214: {
            if ("layout/fragment_flight_detail_0".equals(tag)) {
              return new CardRecyclerBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_detail is invalid. Received: " + tag);
          }
          case 215: {
            if ("layout/fragment_flight_detail_dialog_0".equals(tag)) {
              return new FlightDetailBinding8(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_detail_dialog is invalid. Received: " + tag);
          }
          case 216: {
            if ("layout/fragment_flight_duration_filter_0".equals(tag)) {
              return new SeekBarPanelBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_duration_filter is invalid. Received: " + tag);
          }
          case 217: {
            if ("layout/fragment_flight_edit_search_dialog_0".equals(tag)) {
              return new FlightEditSearchBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_edit_search_dialog is invalid. Received: " + tag);
          }
          case 218: {
            if ("layout/fragment_flight_loading_0".equals(tag)) {
              return new FlightCardBinding5(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_loading is invalid. Received: " + tag);
          }
          case 219: {
            if ("layout/fragment_flight_price_detail_0".equals(tag)) {
              return new LinearTextBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_price_detail is invalid. Received: " + tag);
          }
          case 220: {
            if ("layout/fragment_flight_proivder_package_dialog_0".equals(tag)) {
              // The one-way and two-way provider package dialogs are separate layouts with
              // separate tags. They map to BottomSheetBinding and BottomSheetBinding2, so neither
              // binding can be built from the other's view.
              return new BottomSheetBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_proivder_package_dialog is invalid. Received: " + tag);
          }
          case 221: {
            // This tag must match the layout resource name character for character. A renamed
            // resource would need this literal changed too, or every inflation of it would throw.
            if ("layout/fragment_flight_proivder_package_dialog_two_way_0".equals(tag)) {
              return new BottomSheetBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_proivder_package_dialog_two_way is invalid. Received: " + tag);
          }
          case 222: {
            if ("layout/fragment_flight_support_content_dialog_0".equals(tag)) {
              // BottomSheetBindingImpl is a third, distinct class from the two provider dialog
              // bindings above, even though all three are bottom sheets.
              return new BottomSheetBindingImpl(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_support_content_dialog is invalid. Received: " + tag);
          }
          case 223: {
            if ("layout/fragment_flight_ticket_0".equals(tag)) {
              return new SearchFilterBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_ticket is invalid. Received: " + tag);
          }
          case 224: {
            if ("layout/fragment_gift_card_0".equals(tag)) {
              return new FragmentGiftCardBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gift_card is invalid. Received: " + tag);
          }
          case 225: {
            if ("layout/fragment_gift_card_theme_dialog_0".equals(tag)) {
              return new GiftCardBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gift_card_theme_dialog is invalid. Received: " + tag);
          }
          case 226: {
            if ("layout/fragment_gift_package_0".equals(tag)) {
              return new PagerIndicatorBindingImpl(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gift_package is invalid. Received: " + tag);
          }
          case 227: {
            if ("layout/fragment_history_container_0".equals(tag)) {
              // Two gift card layouts follow, each with its own class: FragmentGiftCardBinding for
              // the screen and GiftCardBinding2 for the theme dialog.
              return new CollapsingTabsBindingImpl(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_container is invalid. Received: " + tag);
          }
          case 228: {
            if ("layout/fragment_hotel_covid_info_dialog_0".equals(tag)) {
              return new WebContentBinding6(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_covid_info_dialog is invalid. Received: " + tag);
          }
          case 229: {
            if ("layout/fragment_hotel_detail_dialog_0".equals(tag)) {
              return new FlightResultDetailBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_detail_dialog is invalid. Received: " + tag);
          }
          case 230: {
            if ("layout/fragment_hotel_detail_edit_search_dialog_0".equals(tag)) {
              // The edit search dialog and its "_test" layout are two separate ids and tags. The
              // plain layout builds HotelHomeBinding2 and the test layout builds
              // HotelDetailBinding6, so one cannot stand in for the other.
              return new HotelHomeBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_detail_edit_search_dialog is invalid. Received: " + tag);
          }
          case 231: {
            if ("layout/fragment_hotel_detail_edit_search_dialog_test_0".equals(tag)) {
              // The "_test" suffix is part of the layout name, not a variant index. Only
              // "fragment_hotel_detail_edit_search_dialog_test_0" matches this case.
              return new HotelDetailBinding6(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_detail_edit_search_dialog_test is invalid. Received: " + tag);
          }
          case 232: {
            if ("layout/fragment_hotel_detail_simple_facility_bottom_sheet_0".equals(tag)) {
              return new SupportTextBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_detail_simple_facility_bottom_sheet is invalid. Received: " + tag);
          }
          case 233: {
            if ("layout/fragment_hotel_detail_suitabilities_bottom_sheet_0".equals(tag)) {
              return new TextValueBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_detail_suitabilities_bottom_sheet is invalid. Received: " + tag);
          }
          case 234: {
            if ("layout/fragment_hotel_facility_dialog_0".equals(tag)) {
              return new CarouselBinding5(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_facility_dialog is invalid. Received: " + tag);
          }
          case 235: {
            if ("layout/fragment_hotel_filter_order_0".equals(tag)) {
              return new SelectionListBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_filter_order is invalid. Received: " + tag);
          }
          case 236: {
            if ("layout/fragment_hotel_important_dialog_0".equals(tag)) {
              return new TermsBodyBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_important_dialog is invalid. Received: " + tag);
          }
          case 237: {
            if ("layout/fragment_hotel_loading_0".equals(tag)) {
              return new ProgressCardBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_loading is invalid. Received: " + tag);
          }
          case 238: {
            if ("layout/fragment_hotel_map_with_nearby_hotels_0".equals(tag)) {
              return new HotelSearchResultBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_map_with_nearby_hotels is invalid. Received: " + tag);
          }
          case 239: {
            if ("layout/fragment_hotel_payment_options_dialog_0".equals(tag)) {
              return new HorizontalListBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_payment_options_dialog is invalid. Received: " + tag);
          }
          case 240: {
            if ("layout/fragment_hotel_price_dialog_0".equals(tag)) {
              return new SummaryBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_price_dialog is invalid. Received: " + tag);
          }
          case 241: {
            if ("layout/fragment_hotel_price_filter_0".equals(tag)) {
              return new TextInputFormBinding3(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_price_filter is invalid. Received: " + tag);
          }
          case 242: {
            if ("layout/fragment_hotel_reservation_history_0".equals(tag)) {
              return new SearchListBinding4(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_reservation_history is invalid. Received: " + tag);
          }
          case 243: {
            if ("layout/fragment_hotel_room_detail_dialog_0".equals(tag)) {
              return new HotelSearchSummaryBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_room_detail_dialog is invalid. Received: " + tag);
          }
          case 244: {
            if ("layout/fragment_hotel_rooms_0".equals(tag)) {
              return new HotelDetailOfferBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_rooms is invalid. Received: " + tag);
          }
          case 245: {
            if ("layout/fragment_hotel_rules_dialog_0".equals(tag)) {
              return new ReservationSummaryBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_rules_dialog is invalid. Received: " + tag);
          }
          case 246: {
            if ("layout/fragment_hotel_score_calculation_dialog_0".equals(tag)) {
              return new ScrollBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_score_calculation_dialog is invalid. Received: " + tag);
          }
          case 247: {
            if ("layout/fragment_hotel_webview_0".equals(tag)) {
              return new WebViewBinding5(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_webview is invalid. Received: " + tag);
          }
          case 248: {
            if ("layout/fragment_html_bottom_sheet_0".equals(tag)) {
              return new SingleLayoutBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_html_bottom_sheet is invalid. Received: " + tag);
          }
          case 249: {
            if ("layout/fragment_individual_invoice_0".equals(tag)) {
              return new InvoiceFormBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_individual_invoice is invalid. Received: " + tag);
          }
          case 250: {
            if ("layout/fragment_individual_invoice_list_0".equals(tag)) {
              // The last id in this range. An id of 251 or above is handled nowhere in this method
              // and falls through to null.
              return new ToolbarContainerBindingImpl(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_individual_invoice_list is invalid. Received: " + tag);
          }
    }
    // Returned for every id outside 201 to 250, including zero and negative ids. A null here means
    // "not handled by this range". It never signals a bad tag, because a bad tag throws above.
    return null;
  }

}
