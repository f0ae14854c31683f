package com.pelrilio.android.dornenex;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.MasterPassBinding3;
import app.databinding.ToolbarLayoutBinding2;
import app.databinding.PassengerDetailBinding2;
import app.databinding.FlightDetailBinding4;
import app.databinding.PaymentResultBindingImpl;
import app.databinding.FlightToolbarBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ToolbarButtonBinding;
import app.databinding.FlightDetailBindingImpl;
import app.databinding.SearchResultsBinding;
import app.databinding.CampaignHtmlBinding;
import app.databinding.BusTripFiltersBinding2;
import app.databinding.WebViewBinding6;
import app.databinding.TwoLineBinding;
import app.databinding.ButtonsBinding;
import app.databinding.AllPriceSliderBinding;
import app.databinding.CampaignCardBinding;
import app.databinding.WebViewBinding8;
import app.databinding.ImageDetailBinding;
import app.databinding.FrameBinding;
import app.databinding.ProfileBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SeeAllListBinding;
import app.databinding.FilterBinding2;
import app.databinding.WebContentBinding7;
import app.databinding.CategoryRowBinding;
import app.databinding.CardHeaderBinding2;
import app.databinding.TabPagerBinding2;
import app.databinding.InputFormBinding2;
import app.databinding.ImageRowBinding;
import app.databinding.ButtonLayoutBinding3;
import app.databinding.SliderBinding3;
import app.databinding.IconButtonFrameBinding;
import app.databinding.SearchResultBinding4;
import app.databinding.CardViewBinding;
import app.databinding.SeekBarBindingImpl;
import app.databinding.ContentMainBinding;
import app.databinding.ActionButtonsBinding5;
import app.databinding.IconTextBinding8;
import app.databinding.FlightSummaryBinding7;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.ListBinding2;
import app.databinding.TitleBinding2;
import app.databinding.FlightPassengersBinding3;
import app.databinding.ToolbarLayoutBinding4;
import app.databinding.WebToolbarBinding2;
import app.databinding.PagerIndicatorBinding;
import app.databinding.TicketInfoBinding;
import app.databinding.SummaryItemBinding;
import app.databinding.WebButtonBinding;

/**
 * Maps a layout id and the tag stored on the inflated root view to a new binding object. Only ids
 * 51 to 100 are handled here; every other id falls through to a null result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51 to 100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinder(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case accepts exactly one tag string, compared with equals, so the "layout/" prefix and
    // the "_0" suffix must match character for character. A null tag never equals the literal, so
    // it ends in the exception below rather than a NullPointerException.
    switch(localizedLayoutId) {
        // The binding class built in a case does not follow the layout name. Only the case number
        // and the tag literal decide it, so renaming a layout means updating both the tag literal
        // and the exception text, and swapping a class means editing the case body.
        case  51: {
          if ("layout/activity_masterpass_finalize_payment_0".equals(tag)) {
            return new MasterPassBinding3(component, view);
          }
          // A tag mismatch throws instead of returning null. A view inflated from a different
          // layout, or a layout whose tag changed, fails here, and the received tag goes into the
          // message; a null tag prints as "Received: null".
          throw new IllegalArgumentException("The tag for activity_masterpass_finalize_payment is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_multi_web_payment_0".equals(tag)) {
            return new WebToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_web_payment is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_passenger_detail_0".equals(tag)) {
            return new PassengerDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passenger_detail is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new FlightDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_payment_success_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_success is invalid. Received: " + tag);
        }
        // Each call constructs a fresh binding and nothing is cached. Calling this twice for the
        // same view and id yields two separate binding objects over that view.
        case  56: {
          if ("layout/activity_price_alarm_list_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_price_alarm_list is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_reservation_result_0".equals(tag)) {
            return new ToolbarLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation_result is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_reservation_web_view_0".equals(tag)) {
            return new WebContentBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation_web_view is invalid. Received: " + tag);
        }
        // The exception text names the layout without the "layout/" prefix and "_0" suffix. The
        // check itself still compares the full tag, so tags like "activity_reset_password" or
        // "layout/activity_reset_password" are both rejected.
        case  59: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new InputFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_service_not_available_0".equals(tag)) {
            return new IconButtonFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_not_available is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_sister_0".equals(tag)) {
            return new ContentMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sister is invalid. Received: " + tag);
        }
        // activity_story and activity_story_navigation_container (case 63) share a prefix. Because
        // matching is exact, neither tag is accepted by the other case, and each resolves to its
        // own binding class.
        case  62: {
          if ("layout/activity_story_0".equals(tag)) {
            return new ViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_story_navigation_container_0".equals(tag)) {
            return new ToolbarLayoutBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_navigation_container is invalid. Received: " + tag);
        }
        // activity_thank_you and activity_thank_you_passport_detail (case 65) differ only by a
        // suffix. The exact comparison keeps them apart, so adding a similarly named layout needs
        // its own case and id, never a looser match.
        case  64: {
          if ("layout/activity_thank_you_0".equals(tag)) {
            return new PaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/activity_thank_you_passport_detail_0".equals(tag)) {
            return new FlightToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thank_you_passport_detail is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/activity_transfer_location_0".equals(tag)) {
            return new SearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_location is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/all_filter_price_slider_holder_0".equals(tag)) {
            return new AllPriceSliderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for all_filter_price_slider_holder is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/bus_before_after_day_container_0".equals(tag)) {
            return new CategoryRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_before_after_day_container is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/bus_gender_selection_0".equals(tag)) {
            return new ImageRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_gender_selection is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/bus_search_history_fragment_0".equals(tag)) {
            return new SearchResultBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_search_history_fragment is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/button_secondary_0".equals(tag)) {
            return new IconTextBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for button_secondary is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/campaign_actual_0".equals(tag)) {
            return new ListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_actual is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/campaign_all_slider_0".equals(tag)) {
            return new PagerIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_all_slider is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/campaign_custom_tab_layout_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_custom_tab_layout is invalid. Received: " + tag);
        }
        // The content item layout and its info row (case 77) are related by name but build
        // unrelated binding classes. A row view passed with this id still fails the tag check.
        case  76: {
          if ("layout/campaign_html_content_item_0".equals(tag)) {
            return new CampaignHtmlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_html_content_item is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/campaign_html_content_item_info_row_0".equals(tag)) {
            return new TwoLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_html_content_item_info_row is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/campaign_item_card_0".equals(tag)) {
            return new CampaignCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_item_card is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/campaign_item_content_0".equals(tag)) {
            return new ImageDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_item_content is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/campaign_last_two_days_0".equals(tag)) {
            return new SeeAllListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_last_two_days is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/campaign_slider_item_0".equals(tag)) {
            return new CardHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_slider_item is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/campaign_use_button_0".equals(tag)) {
            return new ButtonLayoutBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_use_button is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/card_missed_promoted_flight_0".equals(tag)) {
            return new CardViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_missed_promoted_flight is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/custom_dialog_with_multiple_button_0".equals(tag)) {
            return new ActionButtonsBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_with_multiple_button is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/dialog_bottom_custom_list_0".equals(tag)) {
            return new TitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_custom_list is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/dialog_image_0".equals(tag)) {
            return new TicketInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new WebButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/dialog_payment_bus_info_0".equals(tag)) {
            return new FlightDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_bus_info is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/dialog_price_mismatch_message_0".equals(tag)) {
            return new ButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_price_mismatch_message is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/dialog_webview_0".equals(tag)) {
            return new WebViewBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_webview is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/divide_view_0".equals(tag)) {
            return new SimpleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for divide_view is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/en_activity_all_filter_0".equals(tag)) {
            return new FilterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for en_activity_all_filter is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/en_activity_invoice_detail_0".equals(tag)) {
            return new TabPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for en_activity_invoice_detail is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/en_all_price_filter_0".equals(tag)) {
            return new SliderBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for en_all_price_filter is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/en_all_price_range_filter_0".equals(tag)) {
            return new SeekBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for en_all_price_range_filter is invalid. Received: " + tag);
        }
        // en_baggage_container and en_baggage_container_passenger (case 97) are told apart only by
        // their ids and full tag strings. The shorter tag does not also accept the longer one.
        case  96: {
          if ("layout/en_baggage_container_0".equals(tag)) {
            return new FlightSummaryBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for en_baggage_container is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/en_baggage_container_passenger_0".equals(tag)) {
            return new FlightPassengersBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for en_baggage_container_passenger is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/en_baggage_tittle_layout_0".equals(tag)) {
            return new SummaryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for en_baggage_tittle_layout is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/en_filter_btn_0".equals(tag)) {
            return new ToolbarButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for en_filter_btn is invalid. Received: " + tag);
        }
        // This is the last id handled in this method. An id above 100, or below 51, never reaches
        // any tag check.
        case  100: {
          if ("layout/en_filter_daily_range_holder_0".equals(tag)) {
            return new BusTripFiltersBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for en_filter_daily_range_holder is invalid. Received: " + tag);
        }
    }
    // Null here means the id is not handled by this method at all, which is distinct from a wrong
    // tag: the cases above throw on a mismatch and never return null.
    return null;
  }
}
