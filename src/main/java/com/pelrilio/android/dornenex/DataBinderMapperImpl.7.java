package com.pelrilio.android.dornenex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActionListBinding;
import app.databinding.AirlineSearchBinding;
import app.databinding.AppBarLayoutBinding;
import app.databinding.BusEditSearchBinding;
import app.databinding.BusPaymentBinding;
import app.databinding.IxneNixSearchResultsBinding2;
import app.databinding.CampaignHeaderBinding;
import app.databinding.CarSearchBinding;
import app.databinding.CarSearchBinding2;
import app.databinding.ChangePasswordBinding2;
import app.databinding.CheckinListBinding2;
import app.databinding.CollapsibleHomeBinding;
import app.databinding.CollapsingFormBinding2;
import app.databinding.CollapsingFormBinding3;
import app.databinding.CollapsingTabBinding;
import app.databinding.CollapsingTabsBinding3;
import app.databinding.ComposeContainerBinding10;
import app.databinding.ComposeContainerBinding2;
import app.databinding.ComposeContainerBinding4;
import app.databinding.ComposeContainerBinding6;
import app.databinding.ComposeContainerBinding8;
import app.databinding.ComposeFrameBinding;
import app.databinding.ComposeScreenBinding2;
import app.databinding.CountryFieldsBinding;
import app.databinding.DetailScreenBinding;
import app.databinding.FareListBinding;
import app.databinding.FlightResultBindingImpl;
import app.databinding.FrameBinding3;
import app.databinding.InvoiceFormBinding2;
import app.databinding.ListContainerBinding2;
import app.databinding.LoadingBinding;
import app.databinding.LoginFormBinding2;
import app.databinding.MainScreenBinding;
import app.databinding.MasterPassFragmentBinding;
import app.databinding.NestedListBinding;
import app.databinding.PaymentFormBinding9;
import app.databinding.RecyclerConstraintBinding;
import app.databinding.RecyclerContainerBinding3;
import app.databinding.ScrollContentBinding2;
import app.databinding.ScrollRecyclerItemBinding;
import app.databinding.SearchResultsBinding13;
import app.databinding.SearchResultsBinding8;
import app.databinding.SectionListBinding;
import app.databinding.SisterFragmentBinding;
import app.databinding.SummaryCardBinding;
import app.databinding.TabPagerBindingImpl;
import app.databinding.ToggleScrollBinding;
import app.databinding.ToolbarButtonsBindingImpl;
import app.databinding.TripSummaryBinding2;
import app.databinding.WebContentBinding9;

/**
 * Maps a layout id and a tag to the binding class created for that layout. A wrong tag for a
 * covered id is rejected rather than bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
    private final ViewDataBinding createBinding4(final DataBindingComponent component,
            final View view, final int layoutId, final Object tag) {
        // Every case body ends in a return or a throw, so no case falls through into the next. A
        // new case must keep that shape. Otherwise a mismatched tag would run the following case's
        // check and throw with the wrong layout name. Case labels must stay unique and within 151
        // to 200, the range this method covers.
        switch (layoutId) {
            case 151: {
                // The literal is the receiver of equals, so a null or non-String tag fails the
                // match instead of throwing NullPointerException. It then ends in the
                // IllegalArgumentException below. The match is exact and case-sensitive, including
                // the "layout/" prefix and the "_0" suffix.
                if ("layout/fragment_add_mile_card_0".equals(tag)) {
                    // The binding class for each layout is fixed by its case, not derived from the
                    // layout name. Here fragment_add_mile_card yields AirlineSearchBinding. Look
                    // up the case before assuming which class a layout gets.
                    return new AirlineSearchBinding(component, view);
                }
                // Reached only when the id is covered but the tag differs. String concatenation
                // turns a null tag into "null", so "Received: null" in the message means no tag
                // was passed.
                throw new IllegalArgumentException("The tag for fragment_add_mile_card is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/fragment_add_passport_0".equals(tag)) {
                    return new CountryFieldsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_passport is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/fragment_add_passport_cards_bottom_sheet_0".equals(tag)) {
                    return new LoginFormBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_passport_cards_bottom_sheet is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/fragment_additional_baggage_choices_0".equals(tag)) {
                    return new TabPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_additional_baggage_choices is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/fragment_all_campaigns_0".equals(tag)) {
                    return new AppBarLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_campaigns is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/fragment_alternative_airports_0".equals(tag)) {
                    return new SectionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alternative_airports is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/fragment_alternative_dates_0".equals(tag)) {
                    return new SisterFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alternative_dates is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/fragment_ancillary_upgrade_dialog_0".equals(tag)) {
                    return new FlightResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ancillary_upgrade_dialog is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/fragment_app_url_settings_0".equals(tag)) {
                    return new CollapsingFormBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_url_settings is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/fragment_baggage_choices_0".equals(tag)) {
                    return new LoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_baggage_choices is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/fragment_bottom_message_new_dialog_0".equals(tag)) {
                    return new WebContentBinding9(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottom_message_new_dialog is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/fragment_bus_company_filter_0".equals(tag)) {
                    return new ActionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_company_filter is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/fragment_bus_credit_card_payment_0".equals(tag)) {
                    return new PaymentFormBinding9(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_credit_card_payment is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/fragment_bus_edit_search_dialog_0".equals(tag)) {
                    return new BusEditSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_edit_search_dialog is invalid. Received: " + tag);
            }
            case 165: {
                if ("layout/fragment_bus_finalize_bottom_sheet_0".equals(tag)) {
                    return new SummaryCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_finalize_bottom_sheet is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/fragment_bus_loading_0".equals(tag)) {
                    return new TripSummaryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_loading is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/fragment_bus_saved_cards_0".equals(tag)) {
                    return new BusPaymentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_saved_cards is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/fragment_bus_service_selector_bottom_sheet_0".equals(tag)) {
                    return new ScrollRecyclerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_service_selector_bottom_sheet is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/fragment_bus_sister_0".equals(tag)) {
                    return new ListContainerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_sister is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/fragment_bus_stops_filter_0".equals(tag)) {
                    return new FareListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_stops_filter is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/fragment_bus_ticket_0".equals(tag)) {
                    return new SearchResultsBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_ticket is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/fragment_bus_trips_search_results_0".equals(tag)) {
                    return new IxneNixSearchResultsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_trips_search_results is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/fragment_campaign_content_0".equals(tag)) {
                    return new RecyclerContainerBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_campaign_content is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/fragment_campaign_detail_bottom_sheet_0".equals(tag)) {
                    return new DetailScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_campaign_detail_bottom_sheet is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/fragment_campaign_detail_dialog_0".equals(tag)) {
                    return new ScrollContentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_campaign_detail_dialog is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/fragment_campaigns_0".equals(tag)) {
                    return new MainScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_campaigns is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/fragment_campaigns_detail_0".equals(tag)) {
                    return new CampaignHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_campaigns_detail is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/fragment_cancellation_info_dialog_0".equals(tag)) {
                    return new NestedListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cancellation_info_dialog is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/fragment_car_additional_product_and_assurance_0".equals(tag)) {
                    return new ComposeContainerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_additional_product_and_assurance is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/fragment_car_and_delivery_info_0".equals(tag)) {
                    return new ComposeFrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_and_delivery_info is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/fragment_car_back_info_dialog_0".equals(tag)) {
                    return new ComposeScreenBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_back_info_dialog is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/fragment_car_detail_info_dialog_0".equals(tag)) {
                    return new ComposeContainerBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_detail_info_dialog is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/fragment_car_reservation_0".equals(tag)) {
                    return new ComposeContainerBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_reservation is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/fragment_car_search_edit_dialog_0".equals(tag)) {
                    return new CarSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_search_edit_dialog is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/fragment_car_search_loading_0".equals(tag)) {
                    return new CarSearchBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_search_loading is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/fragment_car_search_result_0".equals(tag)) {
                    return new ComposeContainerBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_search_result is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/fragment_car_thank_you_0".equals(tag)) {
                    return new ComposeContainerBinding10(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_thank_you is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/fragment_car_tickets_0".equals(tag)) {
                    return new SearchResultsBinding13(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_tickets is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/fragment_cards_0".equals(tag)) {
                    return new MasterPassFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/fragment_change_password_0".equals(tag)) {
                    return new ChangePasswordBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/fragment_checkin_0".equals(tag)) {
                    return new CollapsingFormBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkin is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/fragment_checkin_list_0".equals(tag)) {
                    return new CheckinListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkin_list is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/fragment_checkin_loggedin_0".equals(tag)) {
                    return new CollapsingTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkin_loggedin is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/fragment_collapsable_list_0".equals(tag)) {
                    return new CollapsibleHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collapsable_list is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/fragment_consent_dialog_0".equals(tag)) {
                    return new ToggleScrollBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_consent_dialog is invalid. Received: " + tag);
            }
            case 196: {
                if ("layout/fragment_corporate_invoice_0".equals(tag)) {
                    return new InvoiceFormBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corporate_invoice is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/fragment_corporate_invoice_list_0".equals(tag)) {
                    return new RecyclerConstraintBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corporate_invoice_list is invalid. Received: " + tag);
            }
            case 198: {
                if ("layout/fragment_country_list_bottom_dialog_0".equals(tag)) {
                    return new FrameBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_country_list_bottom_dialog is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/fragment_coupon_0".equals(tag)) {
                    return new CollapsingTabsBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
            }
            case 200: {
                if ("layout/fragment_coupon_dialog_0".equals(tag)) {
                    return new ToolbarButtonsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon_dialog is invalid. Received: " + tag);
            }
        }
        // Ids outside the cases above leave the switch and yield null rather than an exception. A
        // caller must handle null for an id this method does not cover. Only a covered id with a
        // mismatched tag throws.
        return null;
    }
}
