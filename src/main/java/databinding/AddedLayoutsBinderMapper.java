package databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import app.databinding.BusThankyouBindingImpl;
import app.databinding.ComposeContainerBinding2;
import app.databinding.CountryFieldsBinding;
import app.databinding.HotelHomeBinding4;
import app.databinding.ImageLabelBindingImpl;
import app.databinding.ImageRowBinding;
import app.databinding.PassengerChooserItemBinding;
import app.databinding.PassengerDetailBinding3;
import app.databinding.PassengerItemBinding3;
import app.databinding.PassengerItemBindingImpl;
import app.databinding.SearchFilterBindingImpl;
import app.databinding.WebToolbarBinding2;

import com.pelrilio.android.dornenex.R;

/**
 * The mapper entries the data-binding compiler would write for layouts that the merged app mapper does not name
 * (or names under another layout), one per layout: its tag is "layout/NAME_0" and its binding is built from the view.
 */
public class AddedLayoutsBinderMapper extends DataBinderMapper {

    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View view);
    }

    private static final SparseArray<String> NAMES = new SparseArray<>();
    private static final SparseArray<Factory> BINDINGS = new SparseArray<>();
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    private static void add(int layoutId, String name, Factory factory) {
        NAMES.put(layoutId, name);
        BINDINGS.put(layoutId, factory);
        LAYOUTS.put("layout/" + name + "_0", layoutId);
    }

    static {
        // EnBtn inflates item_base through DataBindingUtil.
        add(R.layout.item_base, "item_base", ImageLabelBindingImpl::new);
        // The bus seat's gender popup (LinearBinding).
        add(R.layout.dialog_select_gender, "dialog_select_gender", ImageRowBinding::new);
        // The screens whose whole UI is Compose (FavoritesFragment: ComposeHostBinding).
        add(R.layout.compose_host, "compose_host", ComposeContainerBinding2::new);
        // The saved passengers list (PassengersFragment) and its rows.
        add(R.layout.fragment_search_filter, "fragment_search_filter", SearchFilterBindingImpl::new);
        add(R.layout.passenger_list_item, "passenger_list_item", PassengerItemBindingImpl::new);
        // The passenger form's passport sheet (PassportEditFragment; the app mapper has CountryFieldsBinding only under
        // fragment_add_passport) and the form's rows (there list_item_passport_card and list_item_mile_cards).
        add(R.layout.card_form, "card_form", CountryFieldsBinding::new);
        add(R.layout.passport_item, "passport_item", PassengerDetailBinding3::new);
        add(R.layout.passenger_item, "passenger_item", PassengerItemBinding3::new);
        // The hotel results' edit search sheet (app.hotel.detail.HotelSearchEditDialog).
        add(R.layout.hotel_home, "hotel_home", HotelHomeBinding4::new);
        // The bus thank-you (BusThankyouActivity).
        add(R.layout.bus_thankyou, "bus_thankyou", BusThankyouBindingImpl::new);
        // The hotel detail rows.
        add(R.layout.component_hotel_rules, "component_hotel_rules", ComponentHotelRulesBindingImpl::new);
        add(R.layout.item_hotel_detail_room, "item_hotel_detail_room", bindings.HotelDetailRoomBinding::new);
        add(R.layout.component_hotel_detail_room_offer, "component_hotel_detail_room_offer", bindings.RoomOfferBinding::new);
        add(R.layout.component_hotel_room_amenity, "component_hotel_room_amenity", bindings.RoomAmenityBinding::new);
        add(R.layout.component_hotel_room_description, "component_hotel_room_description", bindings.RoomDescriptionBinding::new);
        add(R.layout.component_hotel_room_guest_criterias, "component_hotel_room_guest_criterias", bindings.RoomGuestCriteriaBinding::new);
        // The multi-city search's web page (MultiWebPaymentActivity; the app mapper builds its binding only for activity_multi_web_payment).
        add(R.layout.web_content, "web_content", WebToolbarBinding2::new);
        add(R.layout.component_hotel_header, "component_hotel_header", bindings.ComponentHotelHeaderBinding::new);
        // The flight passenger form's saved-passenger chooser (PassengerChooserFragment) rows.
        add(R.layout.layout_passenger_chooser_item, "layout_passenger_chooser_item", PassengerChooserItemBinding::new);
        // The alternatives page after a flight search with no flights (SisterActivity: SisterBinding2) and its included empty state.
        add(R.layout.sister, "sister", app.databinding.SisterBinding2Impl::new);
        add(R.layout.sister_empty, "sister_empty", app.databinding.RelativeLayoutBindingImpl::new);
        // The car and delivery info page (CarAndDeliveryInfoFragment: ComposeBinding, its root the ComposeView).
        add(R.layout.fragment_compose, "fragment_compose", app.databinding.ComposeBindingImpl::new);
        // The Masterpass one-time code sheet (OtpDialog: PaymentFormBinding5 inflates payment_form; the app mapper builds
        // its DialogBinding only for fragment_otp_masterpass).
        add(R.layout.payment_form, "payment_form", app.databinding.DialogBinding::new);
        // The hotel detail's image viewer (ImageViewerActivity: ListPageBinding).
        add(R.layout.list_page, "list_page", app.databinding.HeaderTextBinding::new);
        // The hotel detail's facility row (HotelDetailAdapter: HotelFacilityBinding3).
        add(R.layout.item_hotel_facility, "item_hotel_facility", ItemHotelFacilityBindingImpl::new);
        // The Masterpass finalize page of a flight payment (MasterpassFinalizePaymentWebViewFragment: MasterPassWebBinding2) and its toolbar.
        add(R.layout.master_pass_web, "master_pass_web", app.databinding.MasterPassWebBindingImpl::new);
        add(R.layout.layout_masterpass_toolbar, "layout_masterpass_toolbar", app.databinding.MasterPassToolbarBinding::new);
        // The hotel detail's all-reviews, campaign and certificates rows (HotelDetailAdapter).
        add(R.layout.component_all_reviews, "component_all_reviews", bindings.AllReviewsBinding::new);
        add(R.layout.component_campeign_widget, "component_campeign_widget", bindings.CampaignWidgetBinding::new);
        add(R.layout.component_hotel_certificate, "component_hotel_certificate", bindings.ComponentHotelCertificateBinding::new);
        // The hotel room sheet's offer cards and their amenity lines (HotelRoomDetailDialogFragment2: CardListBinding2, SingleTextBindingBase).
        add(R.layout.item_room2, "item_room2", app.databinding.HotelCardBinding::new);
        add(R.layout.item_single_text, "item_single_text", app.databinding.PriceTextBinding::new);
        // The hotel reservation form's honeymoon row (app.hotel.reservation.HotelReservationAdapter).
        add(R.layout.expandable_switch, "expandable_switch", app.databinding.ExpandableSwitchCardBinding::new);
        // The car search's web booking page (CarWebPaymentActivity: WebToolbarBinding).
        add(R.layout.web_toolbar, "web_toolbar", FragmentTransferPnrWebBindingImpl::new);
        // The hotel rooms page (HotelRoomsFragment: DetailBinding3) and its offers' no-change line (HotelRoomAdapter: ImageTextViewDataBinding).
        add(R.layout.hotel_room_detail_activity, "hotel_room_detail_activity", HotelRoomDetailActivityBindingImpl::new);
        add(R.layout.single_text_binding_22, "single_text_binding_22", app.databinding.CardItemBinding7::new);
        // The hotel 3-D Secure finalize page (HotelFinalizePaymentWebViewActivity: WebViewBinding, the toolbar include and the web view).
        add(R.layout.web_view, "web_view", app.databinding.WebViewBinding::new);
        // The older favourites screen's hotel rows (HotelDetailFragment's list item, set by ListAdapter).
        add(R.layout.hotel_favorite_card_view, "hotel_favorite_card_view", HotelFavoriteCardViewBindingImpl::new);
        // The past searches' bus rows (BusSearchHistoryFragment's list item; the app mapper has SearchResultBinding4 under bus_search_history_fragment).
        add(R.layout.bus_search_cell, "bus_search_cell", app.databinding.SearchResultBinding4::new);
        // The past searches' hotel rows (HotelSearchFragment's list item; the app mapper has HotelSearchItemBinding2 under list_item_search_hotel_history).
        add(R.layout.hotel_search_history_item, "hotel_search_history_item", app.databinding.HotelSearchItemBinding2::new);
        // The bus passengers' shuttle service sheet's rows (ServiceOptionAdapter: DialogTitleBinding).
        add(R.layout.item_dialog_title, "item_dialog_title", app.databinding.DialogTitleBindingImpl::new);
        // The past searches' car rows (CarSearchHistoryFragment's list item; the app mapper has SwipeRevealBinding under item_car_search_history).
        add(R.layout.adapter_car_history_search_item, "adapter_car_history_search_item", app.databinding.SwipeRevealBinding::new);
        // The profile's mile card rows (LoyaltyCardAdapter; the app mapper has LoyaltyCardBinding under list_item_mile_card_profile).
        add(R.layout.loyalty_card_item, "loyalty_card_item", app.databinding.LoyaltyCardBinding::new);
        // The hotel detail's features row's lines (FeatureAdapter: FragmentBindingBase) and its all-features sheet's rows (FacilityFeatureAdapter: ContactFormBinding2).
        add(R.layout.cell_hotel_service, "cell_hotel_service", app.databinding.CampaignInfoBinding::new);
        add(R.layout.cell_point_of_interest, "cell_point_of_interest", app.databinding.ItemHeaderBindingImpl::new);
        // The hotel detail header's review rows (HotelReviewAdapter2: ReviewSummaryBinding).
        add(R.layout.listitem_hotel_review, "listitem_hotel_review", app.databinding.ReviewSummaryBinding2::new);
        // The hotel detail's suitabilities sheet (HotelDetailSuitabilitiesBottomSheet: FilterListBinding) and its rows (ExpandableItemAdapter).
        add(R.layout.list, "list", app.databinding.ListBindingImpl::new);
        add(R.layout.layout_image_text, "layout_image_text", app.databinding.LayoutImageTextBindingImpl::new);
        // The past searches' flight rows (SearchHistoryFragment's list item; the app mapper has SearchHistoryItemBinding under list_item_search_history).
        add(R.layout.item_flight_search_history, "item_flight_search_history", app.databinding.SearchHistoryItemBinding::new);
        // The bus search's alternatives screen (BusSisterJourneysFragment): BusSisterAdapter's near-dates and sister-journeys rows
        // (RecyclerBinding5, RecyclerBinding9), their dates (DateItemAdapter: ConstraintTextBinding; the app mapper has ItemStatusBinding
        // under item_bus_sister_date) and sister trips (IxneNixAdapter: ActionButtonBinding; RoundtripBinding under item_bus_sister_trips).
        add(R.layout.recycler, "recycler", app.databinding.RecyclerCardBinding::new);
        add(R.layout.recycler_, "recycler_", app.databinding.CardRecyclerBinding3::new);
        add(R.layout.constraint_text, "constraint_text", app.databinding.ItemStatusBinding::new);
        add(R.layout.action_button, "action_button", app.databinding.RoundtripBinding::new);
        // The gift card payment page (GiftPaymentBrowserActivity: CollapsingPageBinding).
        add(R.layout.collapsing_page, "collapsing_page", app.databinding.CollapsingWebPageBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = BINDINGS.get(layoutId);
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        String name = NAMES.get(layoutId);
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = LAYOUTS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
