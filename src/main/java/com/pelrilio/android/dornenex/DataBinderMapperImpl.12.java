package com.pelrilio.android.dornenex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ConstraintButtonBinding;
import app.databinding.CardInfoBindingImpl;
import app.databinding.PaymentFormBinding2;
import app.databinding.DatePickerCarsBinding;
import app.databinding.DetailCardBinding2;
import app.databinding.CarExtraServicesBinding;
import app.databinding.TitleCardBinding;
import app.databinding.RadioItemBinding2;
import app.databinding.FlightSummaryBinding4;
import app.databinding.CardTextBinding6;
import app.databinding.TwoTextItemBinding;
import app.databinding.ShimmerLayoutBinding;
import app.databinding.ComposeBinding3;
import app.databinding.TwoFrameBinding;
import app.databinding.PriceSummaryBinding;
import app.databinding.InfoTextBindingImpl;
import app.databinding.TextDetailBinding;
import app.databinding.ItemPriceSummaryBinding;
import app.databinding.ItemSummaryBinding2;
import app.databinding.PaymentFormBinding7;
import app.databinding.InputFormBinding3;
import app.databinding.FormInputsBinding;
import app.databinding.ContainerBindingImpl;
import app.databinding.FeaturedFlightsBinding;
import app.databinding.FlightInsuranceItemBinding;
import app.databinding.FlightDetailBinding5;
import app.databinding.FlightSummaryBinding3;
import app.databinding.ItemFlightSearchBinding;
import app.databinding.ToolbarTitleBinding;
import app.databinding.CustomInfoBinding;
import app.databinding.MaskedInputBinding4;
import app.databinding.PassengerDetailBinding9;
import app.databinding.RecyclerHeaderBinding2;
import app.databinding.SearchButtonsBinding2;
import app.databinding.TextBinding3;
import app.databinding.SummaryRowBinding;
import app.databinding.TextPairBinding2;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.CheckoutBinding;
import app.databinding.HotelDiscountNewBinding;
import app.databinding.ToolbarLayoutBinding3;
import app.databinding.ListBinding;
import app.databinding.HotelSpecialCampaignCardBinding;
import app.databinding.PasswordFieldBindingImpl;
import app.databinding.ContactFormBinding;
import app.databinding.ToggleIconBinding;
import app.databinding.ContentHeaderBinding;
import app.databinding.PaymentFormBinding4;
import app.databinding.IconTextBinding5;
import app.databinding.ItemTabBinding;

/**
 * Creates the binding for a layout id in the 401 to 450 range after checking
 * the tag of the given view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout id i to its binding after checking the view's tag o against the one tag that id
     * accepts. paymentFlowType is passed unchanged to every binding constructor. For any id from
     * 401 to 450 the result is either a new binding or an IllegalArgumentException, never null.
     * Only ids outside that range return null.
     */
    private final ViewDataBinding createLayoutBinding5(DataBindingComponent paymentFlowType, View view, int i, Object o) {
        // Ids are tested one after another in ascending order, so id 450 is reached only after 49
        // failed comparisons. The choice of binding depends on the id alone, and each id appears
        // exactly once in the chain.
        if (i == 401) {
            // The string constant is the receiver of equals, so a null tag gives false instead of
            // a NullPointerException and ends in the exception below. A tag that is not a String
            // never matches. The match is exact and case-sensitive: "layout/layout_call_center"
            // without the "_0" suffix is rejected just like any other string.
            if (!"layout/layout_call_center_0".equals(o)) {
                // String concatenation prints a null tag as "null", so the message can still be
                // built when the view has no tag.
                throw new IllegalArgumentException("The tag for layout_call_center is invalid. Received: " + o);
            }
            // A binding is constructed only after the tag has matched, so a view tagged for
            // another layout never reaches a constructor. The class is paired with the id, not
            // derived from the layout name: layout_call_center builds CardInfoBindingImpl. The id,
            // the tag and the class must be changed together.
            return new CardInfoBindingImpl(paymentFlowType, view);
        } else if (i == 402) {
            if (!"layout/layout_car_analyze_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_analyze is invalid. Received: " + o);
            }
            return new PaymentFormBinding2(paymentFlowType, view);
        } else if (i == 403) {
            if (!"layout/layout_car_date_picker_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_date_picker is invalid. Received: " + o);
            }
            return new DatePickerCarsBinding(paymentFlowType, view);
        } else if (i == 404) {
            if (!"layout/layout_car_driver_summary_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_driver_summary is invalid. Received: " + o);
            }
            return new DetailCardBinding2(paymentFlowType, view);
        } else if (i == 405) {
            if (!"layout/layout_car_extra_services_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_extra_services is invalid. Received: " + o);
            }
            return new CarExtraServicesBinding(paymentFlowType, view);
        } else if (i == 406) {
            if (!"layout/layout_car_location_selector_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_location_selector is invalid. Received: " + o);
            }
            return new TitleCardBinding(paymentFlowType, view);
        } else if (i == 407) {
            if (!"layout/layout_car_passenger_item_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_passenger_item is invalid. Received: " + o);
            }
            return new RadioItemBinding2(paymentFlowType, view);
        } else if (i == 408) {
            if (!"layout/layout_car_price_info_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_price_info is invalid. Received: " + o);
            }
            return new FlightSummaryBinding4(paymentFlowType, view);
        } else if (i == 409) {
            if (!"layout/layout_car_price_section_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_price_section is invalid. Received: " + o);
            }
            return new ConstraintButtonBinding(paymentFlowType, view);
        } else if (i == 410) {
            if (!"layout/layout_car_thank_you_warning_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_thank_you_warning is invalid. Received: " + o);
            }
            return new CardTextBinding6(paymentFlowType, view);
        } else if (i == 411) {
            if (!"layout/layout_common_pay_price_key_value_root_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_common_pay_price_key_value_root is invalid. Received: " + o);
            }
            return new TwoTextItemBinding(paymentFlowType, view);
        } else if (i == 412) {
            if (!"layout/layout_common_pay_price_key_value_sub_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_common_pay_price_key_value_sub is invalid. Received: " + o);
            }
            return new ShimmerLayoutBinding(paymentFlowType, view);
        } else if (i == 413) {
            if (!"layout/layout_compose_view_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_compose_view is invalid. Received: " + o);
            }
            return new ComposeBinding3(paymentFlowType, view);
        } else if (i == 414) {
            if (!"layout/layout_container_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_container is invalid. Received: " + o);
            }
            return new TwoFrameBinding(paymentFlowType, view);
        } else if (i == 415) {
            if (!"layout/layout_date_picker_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_date_picker is invalid. Received: " + o);
            }
            return new PriceSummaryBinding(paymentFlowType, view);
        } else if (i == 416) {
            if (!"layout/layout_date_picker_car_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_date_picker_car is invalid. Received: " + o);
            }
            return new InfoTextBindingImpl(paymentFlowType, view);
        } else if (i == 417) {
            if (!"layout/layout_date_picker_car_monthly_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_date_picker_car_monthly is invalid. Received: " + o);
            }
            return new TextDetailBinding(paymentFlowType, view);
        } else if (i == 418) {
            if (!"layout/layout_date_picker_multi_destination_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_date_picker_multi_destination is invalid. Received: " + o);
            }
            return new ItemPriceSummaryBinding(paymentFlowType, view);
        } else if (i == 419) {
            if (!"layout/layout_date_picker_transfer_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_date_picker_transfer is invalid. Received: " + o);
            }
            return new ItemSummaryBinding2(paymentFlowType, view);
        } else if (i == 420) {
            if (!"layout/layout_discount_coupon_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_discount_coupon is invalid. Received: " + o);
            }
            return new PaymentFormBinding7(paymentFlowType, view);
        } else if (i == 421) {
            if (!"layout/layout_email_password_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_email_password is invalid. Received: " + o);
            }
            return new InputFormBinding3(paymentFlowType, view);
        } else if (i == 422) {
            if (!"layout/layout_email_password_signup_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_email_password_signup is invalid. Received: " + o);
            }
            return new FormInputsBinding(paymentFlowType, view);
        } else if (i == 423) {
            if (!"layout/layout_facility_container_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_facility_container is invalid. Received: " + o);
            }
            return new ContainerBindingImpl(paymentFlowType, view);
        } else if (i == 424) {
            if (!"layout/layout_featured_flights_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_featured_flights is invalid. Received: " + o);
            }
            return new FeaturedFlightsBinding(paymentFlowType, view);
        } else if (i == 425) {
            if (!"layout/layout_flight_passenger_insurance_item_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_flight_passenger_insurance_item is invalid. Received: " + o);
            }
            return new FlightInsuranceItemBinding(paymentFlowType, view);
        } else if (i == 426) {
            if (!"layout/layout_flight_summary_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_flight_summary is invalid. Received: " + o);
            }
            return new FlightDetailBinding5(paymentFlowType, view);
        } else if (i == 427) {
            if (!"layout/layout_flight_summary_passenger_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_flight_summary_passenger is invalid. Received: " + o);
            }
            return new FlightSummaryBinding3(paymentFlowType, view);
        } else if (i == 428) {
            if (!"layout/layout_flight_support_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_flight_support is invalid. Received: " + o);
            }
            return new ItemFlightSearchBinding(paymentFlowType, view);
        } else if (i == 429) {
            if (!"layout/layout_flight_toolbar_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_flight_toolbar is invalid. Received: " + o);
            }
            return new ToolbarTitleBinding(paymentFlowType, view);
        } else if (i == 430) {
            if (!"layout/layout_havaist_banner_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_havaist_banner is invalid. Received: " + o);
            }
            return new CustomInfoBinding(paymentFlowType, view);
        } else if (i == 431) {
            if (!"layout/layout_health_code_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_health_code is invalid. Received: " + o);
            }
            return new MaskedInputBinding4(paymentFlowType, view);
        } else if (i == 432) {
            if (!"layout/layout_hes_code_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hes_code is invalid. Received: " + o);
            }
            return new PassengerDetailBinding9(paymentFlowType, view);
        } else if (i == 433) {
            if (!"layout/layout_horizontal_history_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_horizontal_history is invalid. Received: " + o);
            }
            return new RecyclerHeaderBinding2(paymentFlowType, view);
        } else if (i == 434) {
            if (!"layout/layout_hotel_banner_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_banner is invalid. Received: " + o);
            }
            return new SearchButtonsBinding2(paymentFlowType, view);
        } else if (i == 435) {
            if (!"layout/layout_hotel_calendar_selected_date_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_calendar_selected_date is invalid. Received: " + o);
            }
            return new TextBinding3(paymentFlowType, view);
        } else if (i == 436) {
            if (!"layout/layout_hotel_certificate_item_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_certificate_item is invalid. Received: " + o);
            }
            return new SummaryRowBinding(paymentFlowType, view);
        } else if (i == 437) {
            if (!"layout/layout_hotel_detail_price_info_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_detail_price_info is invalid. Received: " + o);
            }
            return new TextPairBinding2(paymentFlowType, view);
        } else if (i == 438) {
            if (!"layout/layout_hotel_detail_toolbar_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_detail_toolbar is invalid. Received: " + o);
            }
            return new ToolbarLayoutBinding(paymentFlowType, view);
        } else if (i == 439) {
            if (!"layout/layout_hotel_discount_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_discount is invalid. Received: " + o);
            }
            return new CheckoutBinding(paymentFlowType, view);
        } else if (i == 440) {
            if (!"layout/layout_hotel_discount_new_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_discount_new is invalid. Received: " + o);
            }
            return new HotelDiscountNewBinding(paymentFlowType, view);
        } else if (i == 441) {
            if (!"layout/layout_hotel_reservation_toolbar_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_reservation_toolbar is invalid. Received: " + o);
            }
            return new ToolbarLayoutBinding3(paymentFlowType, view);
        } else if (i == 442) {
            if (!"layout/layout_hotel_search_filter_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_search_filter is invalid. Received: " + o);
            }
            return new ListBinding(paymentFlowType, view);
        } else if (i == 443) {
            if (!"layout/layout_hotel_special_campaign_card_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_special_campaign_card is invalid. Received: " + o);
            }
            return new HotelSpecialCampaignCardBinding(paymentFlowType, view);
        } else if (i == 444) {
            if (!"layout/layout_installement_combo_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_installement_combo is invalid. Received: " + o);
            }
            // The expected tag keeps the layout name exactly as spelled,
            // "layout_installement_combo". Changing the spelling in this string alone would make
            // every view of id 444 fail the check.
            return new PasswordFieldBindingImpl(paymentFlowType, view);
        } else if (i == 445) {
            if (!"layout/layout_installment_options_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_installment_options is invalid. Received: " + o);
            }
            return new ContactFormBinding(paymentFlowType, view);
        } else if (i == 446) {
            if (!"layout/layout_item_bus_date_passenger_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_item_bus_date_passenger is invalid. Received: " + o);
            }
            return new ToggleIconBinding(paymentFlowType, view);
        } else if (i == 447) {
            if (!"layout/layout_item_reservation_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_item_reservation is invalid. Received: " + o);
            }
            return new ContentHeaderBinding(paymentFlowType, view);
        } else if (i == 448) {
            if (!"layout/layout_masterpass_credit_card_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_masterpass_credit_card is invalid. Received: " + o);
            }
            return new PaymentFormBinding4(paymentFlowType, view);
        } else if (i == 449) {
            if (!"layout/layout_masterpass_warning_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_masterpass_warning is invalid. Received: " + o);
            }
            return new IconTextBinding5(paymentFlowType, view);
        } else if (i != 450) {
            return null;
        } else {
            // This is reached only for an id of exactly 450. The same exact-match rule applies, so
            // a null or mismatched tag throws here as well and does not fall back to null.
            if (!"layout/layout_passenger_default_card_item_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_passenger_default_card_item is invalid. Received: " + o);
            }
            return new ItemTabBinding(paymentFlowType, view);
        }
    }
}
