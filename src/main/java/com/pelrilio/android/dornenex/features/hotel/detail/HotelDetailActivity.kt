/*
 * Runs a hotel detail screen: it takes the hotel detail left in hotelDataStore, fills the header
 * images, facilities and a sectioned list, and keeps a bottom bar showing a price and a
 * choose-room or reserve button. The view model drives the views through LiveData observers
 * registered in onResume and removed in onPause, and through flows collected on lifecycle scopes.
 * The remote-config switch SHOW_HOTEL_ROOMS_NEW_PAGE picks one of two layouts. In one, rooms open
 * on a separate page and there are two or three tabs. In the other, rooms are a tab of the same
 * list and there are three or four tabs. Tabs and scrolling follow each other: a tab tap scrolls
 * to its section and mutes the scroll listener for a second, and scrolling selects tabs silently.
 * Taps from the list adapter and from sheets come back into the public handlers, which track an
 * event and then open a sheet or navigate.
 */
package com.pelrilio.android.dornenex.features.hotel.detail

import com.pelrilio.android.dornenex.R
import hotel.facility.AccessibilityFacilitiesDialog as AccessibilityDetailBottomSheet
import hotel.searchresult.HotelImageAdapter as HotelImagePagerAdapter // the tree's photo pager adapter (URLs)
import app.hotel.adapter.PopularFacilitiesAdapter
import app.analytics2.AdjustTracker
import app.analytics.EventTracker
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.BaseFragment
import calendar.dialog.CalendarDialog
import app.ui.campaign.CampaignDetailFragment2 as CampaignDetailBottomSheet
import app.celebrity.CelebrityEventDialog as CelebrityEventBottomSheet
import com.bumptech.glide.Glide
import com.dornenex.common.util.PriceFormatter
import com.dornenex.common.util.RemoteConfig
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.hotel.detail.CampaignWidgets
import com.dornenex.model.entity.hotel.detail.CelebrityEvent
import com.dornenex.model.entity.hotel.detail.HotelNearbyHotel
import com.dornenex.model.entity.hotel.detail.LastVisitedHotel
import com.dornenex.model.entity.hotel.detail.InterestPoint
import com.dornenex.model.entity.hotel.detail.RecommendedHotel
import com.dornenex.model.entity.hotel.room.HotelRoomOffer
import com.dornenex.model.entity.hotel.search.Hotel
import com.dornenex.model.entity.hotel.search.HotelFacility
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.features.hotel.detail.adapter.HotelDetailAdapter
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.features.hotel.mapviewer.HuaweiHotelDetailMapActivity
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide as setGone
import com.pelrilio.android.dornenex.util.setInvisible
import com.pelrilio.android.dornenex.util.show2 as show
import com.useinsider.insider.Insider
import mapping.PriceBreakdownAdapter
import app.hotel.model.HotelInfo as ConnectedTripInfo // the connected-trip timer state, as the results alias it
import datastore.HotelDataStore
import app.date.DateFormats
import app.date.DateParser as DateUtils
import device.ScreenInfo
import dialogs.OfferDialogs
import app.extensions.scrollToPosition as scrollToItem // the tree's copy of the scroll helper (same four parameters)
import app.favorite.FavoriteLoginHelper as FavoriteListPicker // the tree's favourites sheet with these six parameters (showFavoriteSheet)
import app.support.SessionHelper
import app.support.InsiderAnalytics
import app.hotel.detail.HotelSearchViewModel
import app.hotel.detail.HotelDetailArgs
import hoteldetail.HotelDetailNavigator
import app.hotel.detail.HotelDetailViewModel
import hoteldetail.ItemRangeChange
import peltevia.PelteViaBottomSheetFragment
import java.util.Date
import javax.inject.Inject // the injected fields, as the results screen has them
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.android.gms.maps.CameraUpdateFactory as CameraUpdates
import com.google.android.gms.maps.GoogleMap as MapController
import com.google.android.gms.maps.OnMapReadyCallback as MapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory as MarkerIcons
import hotel.detail.map.HotelSelectionListener as NearbyHotelListener
import hotel.detail.map.HotelMapFragment
import org.joda.time.DateTime
import app.inject.PassengerViewModel
import hotel.roomdetail.CancellationPolicyDialog
import room.RoomOfferDialog
import hotel.searchresult.HotelSearchResultContainerViewModel
import services.MobileServices
import services.NetworkUtils
import suggestion.SuggestedHotel
import app.popup.ActionSheetFragment as ConnectedTripDialog // the tree's connected-trip expiry sheet (show(fm, listener, fromScreen))
import app.popup.ActionListener as ConnectedTripDialogListener // its listener: positive "continue hotel search", negative "return home"
import app.booking.FacilityFeatureItem as FacilityFeature
import app.booking.HotelRoomViewModel as SelectedHotelOffer
import app.booking.HotelSuitabilityWrapper as Suitability
import app.databinding.ItineraryDetailBinding
import config.FeatureFlags
import app.picker.DateSelectListener

/**
 * Extends BaseFragment with the itinerary binding and HotelDetailViewModel. The interfaces make
 * this screen the callback target for map readiness, room-offer picks, navigator requests,
 * nearby-hotel picks and the connected-trip expiry sheet; the override-marked handlers near the
 * end serve those callbacks.
 */
class HotelDetailActivity :
    BaseFragment<ItineraryDetailBinding, HotelDetailViewModel>(R.layout.activity_hotel_detail_new),
    MapReadyCallback,
    RoomOfferDialog.Listener,
    HotelDetailNavigator,
    NearbyHotelListener,
    ConnectedTripDialogListener {

    companion object

    /**
     * Used only to hand to the favourites sheet opened by showSessionDialog.
     */
    @Inject
    lateinit var sessionHelper: SessionHelper

    /**
     * Receives the search parameters in onSetup. The loadingEvent observer in onResume reads new
     * dates and rooms back out of it.
     */
    @Inject
    lateinit var hotelDetailEditSearchViewModel: HotelSearchViewModel

    /**
     * Navigation arguments; only searchParameters is read, in onSetup, and a null value leaves the
     * view model's parameters as they were.
     */
    val hotelParamsViewModel: HotelDetailArgs by navArgs()

    /**
     * In onCreate it is given the hotel detail and builds the header data that the view model
     * shows.
     */
    @Inject
    lateinit var hotelSearchResultContainerViewModel: HotelSearchResultContainerViewModel
    /**
     * Shared holder between screens. hotelDetail is read in onCreate, cleared in onDestroy and
     * refilled just before navigating to the reservation; images and selectedImagePosition are
     * written just before the image viewer opens.
     */
    @Inject
    lateinit var hotelDataStore: HotelDataStore
    /**
     * Assigned in setupRoomRecycler during onSetup. updateChooseRoomButton and getChooseRoomLabel
     * read it, so they must not run before onSetup has built the list.
     */
    lateinit var hotelDetailAdapter: HotelDetailAdapter

    /**
     * Reloaded once in onSetup and not read anywhere else on this screen.
     */
    @Inject
    lateinit var passengerViewModel: PassengerViewModel
    /**
     * Built in onSetup. A tab's index in this list is what onTabSelected and the scroll listener
     * map to a section position, so the order of titles and the when-branches must stay aligned.
     */
    private var tabTitles: List<String> = ArrayList()
    /**
     * Starts true and is overwritten with whether the first offer of the first room is saleable.
     * It decides whether onSelectDatesClicked opens the rooms page or the calendar, and which
     * branch of updateTotalPrice runs.
     */
    private var hasRoomOffer = true
    /**
     * The one-second timer that turns the scroll listener back on after a tab tap. Each new tab
     * tap cancels it, so only the latest timer clears isScrollSuppressed.
     */
    private var pendingJob: Job? = null
    /**
     * True while a tab-driven scroll is running, so the scroll listener does not pick a different
     * tab partway through the animation.
     */
    private var isScrollSuppressed = false
    /**
     * False only inside selectTabSilently. onTabSelected then returns before it scrolls, which
     * keeps scroll-driven tab changes from starting another scroll.
     */
    private var isTabSelectionEnabled = true


    /**
     * Builds the vertical section list. The adapter gets lambdas for offer badges, offer indexes
     * and the expired-offers dialog, and each selection change in the adapter refreshes the bottom
     * button.
     */
    private fun setupRoomRecycler() {
        val isLargeScreen = ScreenInfo(requireContext()).isLargeScreen()
        val recyclerView = binding.recyclerViewHotelDetail
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // With no item animator, the range inserts and removes notified by onRoomsChanged and
        // onRoomsRemoved appear at once, without animation.
        recyclerView.itemAnimator = null
        hotelDetailAdapter = HotelDetailAdapter(
            this,
            isLargeScreen,
            { viewModel.getOfferBadge(it) },
            { viewModel.getOfferIndex(it) },
            { showOffersExpiredDialog() }
        )
        hotelDetailAdapter.setOnSelectionChanged { updateChooseRoomButton() }
        // The adapter is fed the view model's detailItems. Every later change calls setItems again
        // with the same source before its notify call, so the adapter's count matches the
        // notification.
        hotelDetailAdapter.setItems(viewModel.detailItems)
        recyclerView.adapter = hotelDetailAdapter
    }

    /**
     * Selecting goes through the tab listener added in onSetup, so it also scrolls to the section;
     * an index past the last tab does nothing.
     */
    private fun selectTab(index: Int) {
        binding.tabs.getTabAt(index)?.select()
    }

    /**
     * Given to the adapter as its expired-offers callback; confirming the dialog force-reloads the
     * offers.
     */
    private fun showOffersExpiredDialog() {
        OfferDialogs.showOffersExpired(context) { reloadOffers() }
    }

    /**
     * Opens the favourites sheet. Picking an existing list and creating a new one through
     * createFavoriteList both end by calling i with an Int.
     */
    private fun showSessionDialog(i: (Int) -> Unit) {
        FavoriteListPicker.showFavoriteSheet(
            requireContext(),
            sessionHelper,
            { i(it) },
            { listName ->
                viewModel.createFavoriteList(listName) { i(it) }
            },
            { }, // openLogin: the sheet opens the login itself; the login event then reloads the offers (setupLoginEventListener)
            { navigateBack() } // popBackStackTo(): the base's navigateBack
        )
    }

    // Opens the image viewer; the viewer may ask to jump to the room list on return
    private fun openRoomSelection(position: Int = 0) {
        // The image viewer reads the image list and start position from the shared store rather
        // than from arguments, so both are written before navigating.
        hotelDataStore.selectedImagePosition = position
        hotelDataStore.images = viewModel.images

        val targetAction = HotelDetailDirections.actionToImageViewer()
        // The listener is registered before navigating so the viewer's result is caught on return.
        // It is cleared after its first result, so it acts on one result per opening.
        setFragmentResultListener("choose_room") { _, bundle ->
            if (bundle.getBoolean("choose_room_click", false)) {
                // With the new-page switch on, a choose-room tap in the viewer opens the rooms
                // page; otherwise it collapses the header and selects the rooms tab here.
                if (RemoteConfig.getBoolean("SHOW_HOTEL_ROOMS_NEW_PAGE")) {
                    val action = HotelDetailDirections.actionToRooms()
                    navigate(action)
                } else {
                    collapseAppBarAndSelectRooms()
                }
            }
            clearFragmentResultListener("choose_room")
        }

        navigate(targetAction)
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_detail_photo_list))
    }


    /**
     * Makes the navigation bar light. From R it sets only the light-navigation-bar appearance bit
     * through the insets controller. From O to Q it assigns systemUiVisibility, which replaces
     * every other flag in that field. Below O it does nothing. onCreateView calls it and
     * onDestroyView undoes it.
     */
    private fun setLightStatusBar() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val controller = getBaseActivity()?.window?.insetsController
                controller?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                getBaseActivity()?.window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
    }

    /**
     * Reads the platform's internal status_bar_height dimension by name and returns 0 when the
     * identifier is not found. onViewCreated uses the result as the toolbar's top padding so the
     * toolbar sits below the status bar.
     */
    @SuppressLint("InternalInsetResource")
    private fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * The reverse of setLightStatusBar. From R it clears only the light-navigation-bar bit; from O
     * to Q it sets systemUiVisibility to 0, which clears every flag in it.
     */
    private fun clearLightStatusBar() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val controller = getBaseActivity()?.window?.insetsController
                controller?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                getBaseActivity()?.window?.decorView?.systemUiVisibility = 0
            }
        }
    }

    /**
     * Fills the four-image header grid with Glide. It does nothing unless there are at least four
     * images, and a null URL leaves its view unloaded. The grid views get click handlers only in
     * this branch, so with fewer than four images they stay without them.
     */
    private fun loadHeaderImages() {
        if (viewModel.images.size >= 4) {
            val imageSlots = viewModel.images.take(4)
            imageSlots.getOrNull(0)?.url?.let {
                Glide.with(binding.headerInclude.leftIcon.context)
                    .load(it)
                    .into(binding.headerInclude.leftIcon)
            }
            imageSlots.getOrNull(1)?.url?.let {
                Glide.with(binding.headerInclude.rightIcon.context)
                    .load(it)
                    .into(binding.headerInclude.rightIcon)
            }
            imageSlots.getOrNull(2)?.url?.let {
                Glide.with(binding.headerInclude.previousButton.context)
                    .load(it)
                    .into(binding.headerInclude.previousButton)
            }
            imageSlots.getOrNull(3)?.url?.let {
                Glide.with(binding.headerInclude.nextButton.context)
                    .load(it)
                    .into(binding.headerInclude.nextButton)
            }
            bindImageClicks()
        }
    }

    /**
     * With no images, the pager gets no adapter and the grid is not loaded. Otherwise the pager
     * shows every non-null URL, and tapping a page opens the viewer at the pager's current index.
     */
    private fun setupImagePager() {
        if (viewModel.images.isNotEmpty()) {
            val adapter = HotelImagePagerAdapter(
                viewModel.images.mapNotNull { it.url },
                { openRoomSelection(binding.headerInclude.viewPager.currentItem) }, {}, {}
            )
            binding.headerInclude.viewPager.adapter = adapter
            binding.headerInclude.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Passes the selected page to the binding's headerModel so the data-bound
                    // header can follow the pager.
                    binding.headerModel?.setCurrentIndex(position)
                }
            })
            loadHeaderImages()
            // With HOTEL_DETAIL_CHANGE_HEADER_IMAGE off, the swipeable pager shows and the grid is
            // hidden; with it on, the grid shows instead.
            if (!RemoteConfig.getBoolean("HOTEL_DETAIL_CHANGE_HEADER_IMAGE")) {
                binding.headerInclude.viewPager.isVisible = true
                binding.headerInclude.photoView.isVisible = false // imageGrid: the header's photoView
            } else {
                binding.headerInclude.viewPager.isVisible = false
                binding.headerInclude.photoView.isVisible = true
            }
        }
    }

    /**
     * Opens the search-edit dialog with the current parameters. Nothing here waits for its result;
     * the loadingEvent observer in onResume applies new dates and rooms.
     */
    fun openEditSearch() {
        HotelSearchDialog.newInstance(viewModel.searchParameters).show(
            childFragmentManager,
            "hotel_detail_edit_search_fragment"
        )
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_detail_change_search))
    }

    /**
     * Three-column grid of popular facilities. Nested scrolling is off so the outer
     * NestedScrollView does all the scrolling. A null or empty list leaves the adapter with
     * nothing submitted.
     */
    private fun setupFacilities() {
        val facilityAdapter = PopularFacilitiesAdapter()
        binding.headerInclude.itemInfo.listView.apply { // locationInclude.rvPopularFacilities: the location include (itemInfo) list the popular facilities fill
            layoutManager = GridLayoutManager(requireContext(), 3)
            isNestedScrollingEnabled = false
            adapter = facilityAdapter
        }
        val facilities = viewModel.hotelDetail.popularFacilities
        if (!facilities.isNullOrEmpty()) {
            facilityAdapter.submitList(facilities)
        }
    }


    /**
     * Collapses the app bar at once, with no animation, and selects a tab. The tab listener then
     * scrolls the list to that tab's section. Every call also sends the reservation-details
     * analytics event.
     */
    private fun collapseAppBarAndSelectRooms() {
        binding.appBar.setExpanded(false, false)
        // The index follows the tab list built in onSetup. In the old layout, [info, rooms,
        // reviews, rules], index 1 is the rooms tab; with the new-page switch on, index 0 is the
        // info tab.
        val targetTab = if (RemoteConfig.getBoolean("SHOW_HOTEL_ROOMS_NEW_PAGE")) {
            0
        } else {
            1
        }
        selectTab(targetTab)

        trackReservationDetails()
    }

    /**
     * Click target of the new layout's chooseRoomButton. When the first offer is saleable it opens
     * the rooms page. Otherwise it opens a calendar from today to 365 days ahead, preset with the
     * current dates.
     */
    private fun onSelectDatesClicked() {
        if (hasRoomOffer) {
            navigate(HotelDetailDirections.actionToRooms())
            return
        }
        CalendarDialog.showDepartureDialog(
            activityFragmentManager,
            getString(R.string.hotel_checkin_out_title),
            getString(R.string.hotel_checkin_date_title),
            getString(R.string.hotel_checkout_date_title),
            ResourceUtils.getString(R.string.hotel_checkout_date_warning_title),
            viewModel.searchParameters.checkIn,
            viewModel.searchParameters.checkOut,
            Date(),
            DateTime(Date()).plusDays(365).toDate(),
            object : DateSelectListener {
                override fun onDateSelect(startDate: Date, date: Date?) {
                    // Only a complete range counts. A pick with no check-out date is dropped; a
                    // full range updates the dates and force-reloads the offers.
                    if (date != null) {
                        viewModel.updateDates(startDate, date, false)
                        reloadOffers()
                    }
                }
            }
        )
    }

    /**
     * Sends the Adjust detail-view event with hotel id, name, city, night count and both dates.
     * Any exception is caught and dropped, so a missing value never stops onResume, which calls
     * this at its end.
     */
    fun trackDetailView() {
        try {
            AdjustTracker.trackEvent(
                "ADJUST_EVENT_TOKEN",
                partnerParameters = listOf(
                    "hotel_id" to viewModel.hotelId.toString(),
                    "hotel_name" to viewModel.hotelName,
                    "location_city" to viewModel.cityName,
                    "day" to viewModel.searchParameters.nightCount.toString(),
                    "checkin_date" to viewModel.searchParameters.checkInString,
                    "checkout_date" to viewModel.searchParameters.checkOutString,
                )
            )

        } catch (_: Exception) {
        }
    }

    /**
     * Recomputes the old-layout bottom bar. The button width animates only when the label text
     * actually changes. While the adapter has an active selection, the bar shows a confirm-choice
     * alert instead of the price.
     */
    private fun updateChooseRoomButton() {
        val buttonText = getChooseRoomLabel()
        if (binding.chooseRoom.text.toString() != buttonText) {
            animateButtonWidth(buttonText)
        }
        updatePriceBreakdownArrow(buttonText)

        if (hotelDetailAdapter.isSelectionActive()) {
            binding.flTotalPriceOld.setGone()
            binding.alertOld.show()
            binding.alertOld.text = getString(R.string.hotel_confirm_room_choice)
        } else {
            // A room counts as selectable when no date change is required and the first offer of
            // the first room is saleable or absent. A null roomOffers value therefore counts as
            // selectable, while a present but non-saleable first offer does not.
            val roomSelectable = !viewModel.isDateChangeRequired() &&
                viewModel.roomOffers.value?.firstOrNull()?.room?.offers?.firstOrNull()
                    .let { it == null || it.isSaleable } // isBookable: the model's isSaleable

            if (roomSelectable) {
                binding.alertOld.setGone()
                binding.flTotalPriceOld.show()
            } else {
                binding.flTotalPriceOld.setGone()
                binding.alertOld.show()
                binding.alertOld.text = getString(R.string.hotel_unavailable_text)
            }
        }
        // The listener is replaced on every refresh, and the click re-reads the state at tap time.
        // It confirms an active selection, asks for new dates when nothing is selectable, reserves
        // on the rooms tab when the label reads make-reservation, and otherwise jumps to the rooms
        // tab.
        binding.chooseRoom.setOnClickListener {
            val tabPosition = binding.tabs.selectedTabPosition
            if (hotelDetailAdapter.isSelectionActive()) {
                hotelDetailAdapter.confirmSelection()
                if (tabPosition != 1) {
                    // After confirming, the collapse and tab switch are posted 200 ms later on the
                    // list view, unless the rooms tab is already selected.
                    binding.recyclerViewHotelDetail.postDelayed({
                        collapseAppBarAndSelectRooms()
                    }, 200L)
                }
            } else {
                val roomSelectable = !viewModel.isDateChangeRequired() &&
                    viewModel.roomOffers.value?.firstOrNull()?.room?.offers?.firstOrNull()
                        .let { it == null || it.isSaleable } // isBookable: the model's isSaleable

                if (!roomSelectable) {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_hotel_change_date_click))
                    showDateSelection()
                } else if (tabPosition == 1 && binding.chooseRoom.text.toString() == ResourceUtils.getString(R.string.make_reservation_text)) {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_reservation_cta_click))
                    // A null selected offer makes the reserve tap do nothing beyond the tracking
                    // event.
                    val total = viewModel.selectedOffer.value
                    total?.let { selectOffer(it) }
                } else {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_look_rooms_click))
                    collapseAppBarAndSelectRooms()
                }
            }
        }
    }

    /**
     * Sets the old bottom bar from a price. A non-null total with a saleable offer shows the
     * formatted price in TL, the night and room counts, the breakdown arrow and, where allowed,
     * installments. Otherwise the bar shows an unavailable alert and a change-date label. A null
     * total also sets hasRoomOffer to false.
     */
    private fun updateTotalPrice(total: Double?) {
        if (total != null) {
            if (hasRoomOffer) {
                binding.alertOld.setGone()
                binding.flTotalPriceOld.show()
                val priceString = PriceFormatter.formatPrice(total.toFloat(), "TL")
                binding.totalPriceOld.text = priceString
                val night = viewModel.searchParameters.nightCount
                val room = viewModel.searchParameters.roomCount
                binding.totalPriceInfoOld.text = "$night gece, $room oda toplam"

                updatePriceBreakdownArrow(getChooseRoomLabel())
                // With HIDE_INSTALLMENTS_FOR_NON_TR_HOTELS on, installments appear only when the
                // country code is TR, compared case-insensitively. With the switch off they always
                // appear. The click handler captures this call's total.
                if (RemoteConfig.getBoolean("HIDE_INSTALLMENTS_FOR_NON_TR_HOTELS") &&
                    !viewModel.countryCode.equals("TR", true)
                ) {
                    binding.clInstallment.setGone()
                } else {
                    binding.clInstallment.setOnClickListener {
                        onInstallmentsClicked(total)
                    }
                    binding.clInstallment.show()
                }
            } else {
                binding.flTotalPriceOld.setGone()
                binding.alertOld.show()
                binding.alertOld.text = getString(R.string.hotel_unavailable_text)
                binding.chooseRoom.text = getString(R.string.hotel_change_date_text)
                binding.clInstallment.setGone()
                binding.ivPriceBreakdownArrow.setGone()
            }
        } else {
            hasRoomOffer = false
            binding.flTotalPriceOld.setGone()
            binding.alertOld.show()
            binding.alertOld.text = getString(R.string.hotel_unavailable_text)
            binding.chooseRoom.text = getString(R.string.hotel_change_date_text)
            binding.clInstallment.setGone()
            binding.ivPriceBreakdownArrow.setGone()
        }
        // The scroll view's bottom padding is set to the button container's height so the last
        // rows are not hidden under the bar. measuredHeight is 0 until the container has been
        // measured.
        binding.nestedScroll.setPadding(0, 0, 0, binding.flChooseButtonContainer.measuredHeight)
    }

    /**
     * The arrow and the tap that opens the breakdown are enabled only when the selected offer has
     * at least one breakdown line with a positive price, the country is not TR, and the label is
     * make-reservation.
     */
    private fun updatePriceBreakdownArrow(buttonText: String) {
        val total = viewModel.selectedOffer.value

        val hasPriceBreakDowns = total?.offer?.priceBreakDowns?.any {
            val amount = it.price // amount: the model's price
            amount != null && amount > 0.0
        } == true
        val isTurkey = viewModel.countryCode.equals("TR", true)
        val isChooseRoomSelected = buttonText == ResourceUtils.getString(R.string.make_reservation_text)

        if (hasPriceBreakDowns && !isTurkey && isChooseRoomSelected) {
            binding.ivPriceBreakdownArrow.show()
            binding.flTotalPriceOld.setOnClickListener {
                showPriceBreakdown()
            }
        } else {
            binding.ivPriceBreakdownArrow.setGone()
            binding.flTotalPriceOld.apply {
                setOnClickListener(null)
                // setOnClickListener, even with null, marks a view clickable, so clickable is
                // turned off explicitly to keep the price box from swallowing taps.
                isClickable = false
            }
        }
    }

    /**
     * Turns the arrow to 180° when expand is true and to 0° otherwise, over 200 ms.
     * showPriceBreakdown turns it to 0° on opening and to 180° on dismissal.
     */
    private fun rotateArrow(expand: Boolean) {
        binding.ivPriceBreakdownArrow.animate()
            .rotation(if (expand) 180f else 0f)
            .setDuration(200)
            .start()
    }


    fun showPriceBreakdown() { // not private: the room rows' price details button calls it
        // Shows nothing when no offer is selected or when no breakdown line has a positive price.
        // Lines with a null or zero price are filtered out before they reach the adapter.
        val total = viewModel.selectedOffer.value ?: return
        val priceBreakDowns =
            total.offer.priceBreakDowns?.filter {
                val amount = it.price // amount: the model's price
                amount != null && amount > 0.0
            }

        // The sheet's continue button reads change-date when a date change is required. Either
        // way, its tap calls selectOffer, which asks the view model to reserve.
        val buttonText = if (viewModel.isDateChangeRequired()) {
            ResourceUtils.getString(R.string.hotel_change_date_text)
        } else {
            ResourceUtils.getString(R.string.make_reservation_text)
        }

        if (!priceBreakDowns.isNullOrEmpty()) {
            rotateArrow(false)
            val breakdownAdapter = PriceBreakdownAdapter(priceBreakDowns)

            val dialogFragment = PriceBreakdownDialog.newInstance(
                total.offer,
                true,
                viewModel.searchParameters.nightCount,
                viewModel.searchParameters.roomCount,
                buttonText,
                binding.totalPriceTitleOld.text.toString()
            ) { recyclerView ->
                recyclerView.adapter = breakdownAdapter
            }
            dialogFragment.setOnContinueClick { selectOffer(total) }
            dialogFragment.setOnDismiss { rotateArrow(true) }
            dialogFragment.show(activityFragmentManager, "hotel_price_dialog_fragment")
        }
    }


    /**
     * First match wins: an active adapter selection gives choose-room, then a required date change
     * gives change-date, then tab 1 selected gives make-reservation, and otherwise browse-rooms.
     * With nothing selected, valid dates and tab 1 selected, the label is make-reservation.
     */
    private fun getChooseRoomLabel(): String {
        return when {
            hotelDetailAdapter.isSelectionActive() -> {
                ResourceUtils.getString(R.string.hotel_choose_room)
            }

            viewModel.isDateChangeRequired() -> {
                ResourceUtils.getString(R.string.hotel_change_date_text)
            }

            binding.tabs.selectedTabPosition == 1 -> {
                ResourceUtils.getString(R.string.make_reservation_text)
            }

            else -> ResourceUtils.getString(R.string.browse_rooms)

        }
    }

    /**
     * The target width is the text's drawn width plus left and right padding. For example, 180 px
     * of text with 24 px padding on each side gives 228, so a 300 px button shrinks to 228.
     */
    private fun animateButtonWidth(newText: String) {
        val button = binding.chooseRoom
        button.isSingleLine = true

        val paint = button.paint
        val desiredWidth = paint.measureText(newText) + (button.paddingLeft + button.paddingRight)

        val startWidth = button.width
        val endWidth = desiredWidth.toInt()

        // The text is set before the animation starts, so the new label shows at once while the
        // width catches up. When the two widths are equal, no animator is created.
        button.text = newText
        if (startWidth != endWidth) {
            val widthAnimator = ValueAnimator.ofInt(startWidth, endWidth)
            widthAnimator.duration = 250
            widthAnimator.interpolator = AccelerateDecelerateInterpolator()

            // Each frame writes the animated width into layoutParams and assigns them back, which
            // makes the button lay out again at that width. A button not yet laid out has width 0
            // and grows from there.
            widthAnimator.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                val lp = button.layoutParams
                lp.width = value
                button.layoutParams = lp
            }
            widthAnimator.start()
        }
    }

    // Shows the timer only while a connected-trip state is present
    private fun updateTimerVisibility(collapsed: Boolean) {
        if (viewModel.connectedTripState.value == null &&
            viewModel.connectedTripState.value?.isHidden != true // isExpired: the state has no expiry; a timer gone or switched off is hidden
        ) {
            return
        }
        binding.errorInclude.timerView.visibility = if (collapsed) View.VISIBLE else View.GONE
        binding.headerInclude.listContainer.visibility = if (!collapsed) View.VISIBLE else View.GONE
    }

    /**
     * The force flag is set before loadOffers runs. onSetup sets the same flag to false before the
     * first loadHotelDetail.
     */
    private fun reloadOffers() {
        viewModel.setForceReload(true)
        viewModel.loadOffers()
    }

    /**
     * Empty messages are ignored, so an empty message posted by the view model shows no error.
     */
    private fun showMessage(message: String) {
        if (!TextUtils.isEmpty(message)) showError(message)
    }

    /**
     * A null offer changes nothing. Otherwise the title reads lowest-price when the stay has
     * several rooms and selected-price when it has one, on both the new and old title views. Then
     * hasRoomOffer is recomputed from the room offers, a missing first offer counting as false,
     * and the old bar is filled from the offer's price.
     */
    private fun bindPriceSummary(hotelOffer: SelectedHotelOffer?) {
        hotelOffer?.let {
            val text = if (viewModel.hasMultipleRooms()) R.string.lowest_hotel_room_price else R.string.selected_hotel_room_price
            binding.totalPriceTitle.text = ResourceUtils.getString(text)
            binding.totalPriceTitleOld.text = ResourceUtils.getString(text)
            val hasRoomOffer =
                viewModel.roomOffers.value?.firstOrNull()?.room?.offers?.firstOrNull()?.isSaleable ?: false // isBookable: the model's isSaleable
            this.hasRoomOffer = hasRoomOffer
            updateTotalPrice(it.price)
        }
    }

    /**
     * A positive itemCount is announced as an insertion at startPosition; zero or less is treated
     * as a change to the single row at startPosition. setItems runs first so the adapter already
     * holds the new list when notified.
     */
    private fun onRoomsChanged(it: ItemRangeChange) {
        hotelDetailAdapter.setItems(viewModel.detailItems)
        if (it.itemCount > 0) {
            hotelDetailAdapter.notifyItemRangeInserted(it.startPosition, it.itemCount)
        } else {
            hotelDetailAdapter.notifyItemChanged(it.startPosition)
        }
    }

    private fun updateTimerViews(model: ConnectedTripInfo) {
        // The first hidden state opens the expiry sheet once; the flag lives on the view model, so
        // it is kept when the view is rebuilt. Otherwise the timer text and description, null
        // becoming empty, go to both the toolbar timer and the header timer.
        if (model.isHidden && !viewModel.sessionExpiredShown) { // isExpired: see updateTimerVisibility
            viewModel.sessionExpiredShown = true
            openGeneralFeedback()
        } else {
            binding.errorInclude.timerView.apply {
                visibility = View.VISIBLE
                setDescription(model.description ?: "", false) // setTitle: the view's name
                setTimerText(model.timerText)
            }
            binding.headerInclude.apply {
                listContainer.visibility = View.VISIBLE // timerContainer: the header's timerCounterContainer
                timerView.setDescription(model.description ?: "", false)
                timerView.setTimerText(model.timerText)
            }
        }
    }


    /**
     * The sheet reports its two buttons back through onPositive and onNegative on this screen;
     * "ht_detail" names the screen that opened it.
     */
    private fun openGeneralFeedback() {
        ConnectedTripDialog.show(activityFragmentManager, this, "ht_detail")
    }

    /**
     * The positions are read as one contiguous block, for example [5, 6, 7] removes three rows
     * starting at 5. An empty list changes nothing.
     */
    private fun onRoomsRemoved(it: ArrayList<Int>) {
        if (it.isNotEmpty()) {
            hotelDetailAdapter.setItems(viewModel.detailItems)
            hotelDetailAdapter.notifyItemRangeRemoved(it.first(), it.size)
        }
    }

    /**
     * Full rebind: the Boolean is ignored. Pending bindings run at once so the data-bound views
     * are current before the bottom bar is recomputed.
     */
    private fun onRoomListRefreshed(it: Boolean) {
        hotelDetailAdapter.setItems(viewModel.detailItems)
        hotelDetailAdapter.notifyDataSetChanged()
        binding.viewModel = viewModel
        binding.executePendingBindings()
        refreshTotalPrice()
    }

    /**
     * Only recomputes the button and alert. The price text itself comes from bindPriceSummary and
     * the roomOffers observers.
     */
    private fun refreshTotalPrice() {
        updateChooseRoomButton()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these three request codes scroll to the stored target.
        if (
            resultCode == Activity.RESULT_OK &&
            (requestCode == 1001 || requestCode == 2020 || requestCode == 2023)
        ) {
            scrollToTarget()
        }
    }

    /**
     * Runs before the view exists. A null detail in the store leaves the hotel id at 0 and sets
     * nothing else. The login listener is tied to the fragment's lifecycle rather than the view's,
     * so it survives view recreation and is registered only once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBaseActivity()?.productType = ServiceType.Hotel
        val data = hotelDataStore.hotelDetail
        viewModel.setHotelId(data?.hotelId ?: 0) // the args carry no hotel id: the detail handed over has it
        data?.let {
            viewModel.setHotelDetail(it)
            hotelSearchResultContainerViewModel.hotelDetailResponse = it
            viewModel.setHeaderInfo(hotelSearchResultContainerViewModel.createHotelDetailViewData())
            // the detail has no rooms: loadOffers puts the room rows in
        }
        setupLoginEventListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The light navigation bar is set before the base class inflates the layout.
        setLightStatusBar()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Clearing hotelDataStore.hotelDetail means a later detail screen's onCreate only sees a
     * detail stored after this one. Offers, room selection and running view-model jobs are dropped
     * along with it.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearState()
        hotelDataStore.hotelDetail = null
        viewModel.roomOffers.value = null
        viewModel.clearRoomSelection()
        viewModel.cancelJobs()
    }

    /**
     * Collects the connected-trip state on the view's scope, gated by the fragment's lifecycle in
     * flowWithLifecycle's default STARTED state; null states are skipped.
     */
    private fun setupConnectedTrip() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.connectedTripState.flowWithLifecycle(lifecycle)
                .collect { trip ->
                    if (trip != null) updateTimerViews(trip)
                }
        }
    }

    /**
     * Each login event force-reloads the offers. Collection runs only while the fragment is at
     * least STARTED and restarts on each return to STARTED.
     */
    private fun setupLoginEventListener() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loginEvents.collect { reloadOffers() }
            }
        }
    }

    /**
     * The selected offer is collected for the whole life of the view, without a lifecycle state
     * gate. Every emission, null included, goes to bindPriceSummary, which ignores null.
     */
    private fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.selectedOffer.collect { bindPriceSummary(it) }
            }
            // roomListEvents / scrollEvents / chooseRoomEvents: nothing posts them
        }
    }

    /**
     * All four grid images open the viewer at position 0, the default, not at their own image.
     */
    private fun bindImageClicks() {
        binding.headerInclude.leftIcon.setOnClickListener { openRoomSelection() }
        binding.headerInclude.rightIcon.setOnClickListener { openRoomSelection() }
        binding.headerInclude.previousButton.setOnClickListener { openRoomSelection() }
        binding.headerInclude.nextButton.setOnClickListener { openRoomSelection() }
    }

    /**
     * With SHOW_NEARBY_HOTELS_ON_HOTEL_DETAIL_MAP on, opens the map that can also list nearby
     * hotels and so takes the search parameters. Otherwise it opens the plain map sheet. The
     * minimum price is passed as its toString text.
     */
    private fun showMapFragment() {
        if (RemoteConfig.getBoolean("SHOW_NEARBY_HOTELS_ON_HOTEL_DETAIL_MAP")) {
            HotelMapFragment.newInstance(
                viewModel.hotelName,
                viewModel.latitude,
                viewModel.longitude,
                viewModel.minPrice.toString(),
                true,
                viewModel.searchParameters
            ).show(childFragmentManager, "hotel_detail_nearby_map_fragment")
            return
        }
        HotelMapBottomSheet.newInstance(
            viewModel.hotelName,
            viewModel.latitude,
            viewModel.longitude,
            viewModel.minPrice.toString(),
            true
        ).show(childFragmentManager, "hotel_detail_map_fragment")
    }

    /**
     * Taps on an existing favourite remove it straight away. Otherwise the list sheet opens, and
     * whichever list is picked or created, the hotel is marked favourite; the list's Int is not
     * used here.
     */
    private fun onFavoriteClicked() {
        if (viewModel.isFavorite.value == true) {
            viewModel.removeFavorite()
            return
        }
        showSessionDialog { viewModel.updateFavorite(true) } // onAddedToFavorites: the header's store of the hotel as a favourite
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentStatusBar() // setFullScreen(true): the base's name
        val toolbar = binding.errorInclude.toolbar
        getBaseActivity()?.setSupportActionBar(toolbar)
        getBaseActivity()?.supportActionBar?.setDisplayShowTitleEnabled(false)
        // The toolbar is pushed below the status bar by its height, because
        // setTransparentStatusBar lets content draw under the status bar.
        toolbar.setPadding(0, getStatusBarHeight(), 0, 0)


        // Pads the button container by the navigation bar height, then sets the scroll view's
        // bottom padding from the container's measuredHeight. That value comes from the last
        // measure pass, so later calls in updateTotalPrice, the roomOffers observer and the tab
        // listener set the padding again.
        lifecycleScope.launch {
            val bottomNavigationHeight = getNavigationBarHeight(requireContext())
            binding.flChooseButtonContainer.setPadding(0, 0, 0, bottomNavigationHeight)
            binding.nestedScroll.setPadding(0, 0, 0, binding.flChooseButtonContainer.measuredHeight)
        }
        // The listener lives on the activity's fragment manager but is tied to the view's
        // lifecycle. A RESPONSE_RELOAD_OFFERS result clears the reload-required flag and jumps to
        // the rooms tab.
        activityFragmentManager.setFragmentResultListener(
            "RESPONSE_RELOAD_OFFERS",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.setReloadRequired(false)
            collapseAppBarAndSelectRooms()
        }
        setupObserver()
        setupConnectedTrip()
    }


    /**
     * Gives fixed content-description identifiers to the header, the choose-room button and the
     * toolbar buttons; onSetup calls it only in non-release builds.
     */
    private fun setContentDescriptions() {
        binding.apply {
            headerInclude.apply {
                // tvImageCount / tvReviewTitle: this header has no image count or review title view
                titleView.contentDescription = "hotel_detail_hotel_name_title" // tvHotelName: the header's title
                itemInfo.root.contentDescription = "hotel_detail_show_map_button"
                dateText.contentDescription = "hotel_detail_review_score_label" // tvReviewScore: the rating text
                itemInfo.subtitleView.contentDescription = "hotel_detail_location_name_label" // locationInclude: itemInfo
                itemInfo.priceView.contentDescription = "hotel_detail_location_distance_label"
            }

            chooseRoom.contentDescription = "hotel_detail_select_room_button"
            errorInclude.backButton.contentDescription = "hotel_detail_back_button"
            errorInclude.actionButton.contentDescription = "hotel_detail_favorite_button"

        }
    }

    /**
     * Builds and sends the reservation-details event to Insider, then returns the map. If parsing
     * the dates throws, the map keeps only the entries added before the failure and is still sent.
     * Day counts run from now to check-in and to check-out.
     */
    fun trackReservationDetails(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        try {
            val checkinTimestamp = DateUtils.parse(viewModel.searchParameters.checkInDate, DateFormats.apiFormat)
            val departureDay = DateUtils.format(checkinTimestamp, DateFormats.dayNameFormat) ?: ""
            val daysToCheckin = DateUtils.daysBetween(DateTime.now(), checkinTimestamp)

            val checkoutTimestamp = DateUtils.parse(viewModel.searchParameters.checkOutDate, DateFormats.apiFormat)
            val returnDay = DateUtils.format(checkoutTimestamp, DateFormats.dayNameFormat) ?: ""
            val daysToCheckout = DateUtils.daysBetween(DateTime.now(), checkoutTimestamp)

            map["adult_count"] = viewModel.adultCount
            map["child_count"] = viewModel.childCount
            map["destination_city"] = viewModel.cityName
            map["is_domestic"] = viewModel.hotelDetail.domestic

            map["departure_week_day_hotel"] = departureDay
            map["departure_days_to_hotel"] = daysToCheckin
            map["is_member"] = viewModel.isMember

            map["min_price"] = viewModel.minPrice
            map["check_in_time"] = checkinTimestamp
            map["return_time"] = checkoutTimestamp
            map["return_days_to_hotel"] = daysToCheckout
            map["return_week_day"] = returnDay
            map["brand"] = viewModel.hotelName
        } catch (_: Exception) {
        }
        InsiderAnalytics.sendEventWithParams(Insider.Instance, "ht_reservation_details_button", map)
        return map
    }

    override fun onResume() {
        super.onResume()
        // Every observer added here is paired with removeObservers in onPause, so repeated resumes
        // do not stack duplicate observers on the same view owner.
        // share (shareEvent, isShareVisible, shareHotel): this toolbar has no share button and nothing posts the event
        viewModel.singleOfferResponse.observe(viewLifecycleOwner) {
            trackHotelDetailShown()
            refreshTotalPrice()
        }

        if (RemoteConfig.getBoolean("SHOW_HOTEL_ROOMS_NEW_PAGE")) {
            // Only true and false act; a null loading value leaves the shimmer and button as they
            // are. The button is disabled while prices load, so it cannot act on stale offers.
            viewModel.isPriceLoading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading == true) {
                    binding.shimmerTotalPrice.startShimmer()
                    binding.shimmerTotalPrice.show()
                    binding.llTotalPrice.setInvisible()
                    binding.chooseRoomButton.isEnabled = false
                } else if (isLoading == false) {
                    binding.shimmerTotalPrice.stopShimmer()
                    binding.shimmerTotalPrice.setGone()
                    binding.llTotalPrice.show()
                    binding.chooseRoomButton.isEnabled = true
                }
            }
            viewModel.roomOffers.observe(viewLifecycleOwner) { list ->
                list?.let {
                    // Cheapest price over every offer of every room, with null offer lists counted
                    // as empty. For example, rooms with offers [1200, 950] and [1100] give 950,
                    // and a list with no offers gives null.
                    val minPrice =
                        it.flatMap { item -> item.room.offers?.map { offer -> offer.price } ?: emptyList() }
                            .minOrNull()

                    // Saleability is read from the first room's first offer only, even when the
                    // cheapest price comes from another room.
                    val hasRoomOffer = it.firstOrNull()?.room?.offers?.firstOrNull()?.isSaleable ?: false // isBookable: the model's isSaleable
                    this.hasRoomOffer = hasRoomOffer
                    if (minPrice != null) {
                        if (this.hasRoomOffer) {
                            binding.alert.setGone()
                            binding.chooseRoomButton.text = getString(R.string.choose_room_text)
                            binding.flTotalPrice.show()

                            val priceString = PriceFormatter.formatPrice(minPrice.toFloat(), "TL")
                            binding.totalPrice.text = priceString
                        } else {
                            binding.flTotalPrice.setGone()
                            val warning =
                                it.firstOrNull()?.room?.offers?.firstOrNull()?.alerts?.firstOrNull() // warnings: the model's alerts

                            binding.alert.show()
                            binding.alert.text = warning
                            binding.chooseRoomButton.text = getString(R.string.hotel_change_date_text)
                        }
                    } else {
                        this.hasRoomOffer = false
                        binding.flTotalPrice.setGone()
                        binding.alert.show()
                        binding.alert.text = getString(R.string.hotel_unavailable_text)
                        binding.chooseRoomButton.text = getString(R.string.hotel_change_date_text)
                    }

                    binding.nestedScroll.setPadding(
                        0,
                        0,
                        0,
                        binding.flChooseButtonContainer.measuredHeight
                    )
                    // The container is shown only after offers have arrived, with the bottom
                    // padding set just before.
                    binding.flChooseButtonContainer.show()
                }
            }
        } else {
            viewModel.isPriceLoading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading == true) {
                    binding.shimmerTotalPriceOld.startShimmer()
                    binding.shimmerTotalPriceOld.show()
                    binding.llTotalPriceOld.setInvisible()
                    binding.chooseRoom.isEnabled = false

                } else if (isLoading == false) {
                    binding.shimmerTotalPriceOld.stopShimmer()
                    binding.shimmerTotalPriceOld.setGone()
                    binding.llTotalPriceOld.show()
                    binding.chooseRoom.isEnabled = true
                }
            }

            viewModel.roomOffers.observe(viewLifecycleOwner) { list ->
                list?.let {
                    val minPrice =
                        it.flatMap { item -> item.room.offers?.map { offer -> offer.price } ?: emptyList() }
                            .minOrNull()

                    val hasRoomOffer = it.firstOrNull()?.room?.offers?.firstOrNull()?.isSaleable ?: false // isBookable: the model's isSaleable
                    this.hasRoomOffer = hasRoomOffer
                    // The old layout passes the cheapest price to updateTotalPrice, so an empty
                    // offer list ends in the unavailable state with hasRoomOffer false.
                    updateTotalPrice(minPrice)
                }

            }

            // Only the old layout observes completed reservations. A null response does nothing.
            // The current detail is put back into hotelDataStore, which onDestroy clears, and the
            // reservation screen opens with the response and the search parameters.
            viewModel.reservationCompleted.observe(viewLifecycleOwner) { // reservationCreated: the view model's reservationCompleted
                viewModel.reservationResponse?.let {
                    hotelDataStore.hotelDetail = viewModel.hotelDetail
                    navigate(
                        HotelDetailDirections.toReservationAction(
                            it, viewModel.searchParameters
                        )
                    )

                }
            }
        }
        viewModel.backToResults.observe(viewLifecycleOwner) {
            returnToResults()
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            showLoading(isLoading)
        }

        // Any non-null error shows its message, empty when the message is null, and then leaves
        // the screen.
        viewModel.error.observe(viewLifecycleOwner) {
            it?.let {
                showError(it.message.orEmpty())
                navigateBack()
            }
        }
        viewModel.message.observe(viewLifecycleOwner) {
            showMessage(it)
        }
        viewModel.detailsRefreshed.observe(viewLifecycleOwner) {
            onRoomListRefreshed(it)
        }

        viewModel.removedRoomPositions.observe(viewLifecycleOwner) {
            onRoomsRemoved(it)
        }
        viewModel.isFavorite.observe(viewLifecycleOwner) { isFavorite ->
            binding.errorInclude.actionButton.post { // favoriteButton: the toolbar binding's actionButton (its add-favourite image)
                val favoriteButton = binding.errorInclude.actionButton

                favoriteButton.setImageDrawable(null)

                if (isFavorite!!) {
                    favoriteButton.setImageResource(R.drawable.ic_detail_hotel_clicked)
                } else {
                    favoriteButton.setImageResource(R.drawable.ic_detail_favorite)
                }

                favoriteButton.invalidate()
                favoriteButton.requestLayout()
            }

        }
        // The toast reads added when the value is true and removed when it is false.
        viewModel.favoriteChanged.observe(viewLifecycleOwner) {
            if (it)
                Toast.makeText(requireContext(), ResourceUtils.getString(R.string.hotel_added_to_favorites), Toast.LENGTH_SHORT).show()
            else
                Toast.makeText(requireContext(), ResourceUtils.getString(R.string.hotel_removed_from_favorites), Toast.LENGTH_SHORT).show()

        }

        viewModel.roomRangeChanged.observe(viewLifecycleOwner) {
            onRoomsChanged(it)
        }
        viewModel.showMap.observe(viewLifecycleOwner) {
            if (it) showHotelMap()
        }
        // On a true event, jumps to the rooms tab and hands the sheet's check-in, check-out and
        // room parameters to updateSearch. Dates that are not Date values make the casts throw.
        hotelDetailEditSearchViewModel.loadingEvent.observe(viewLifecycleOwner) { // searchUpdated: the edit sheet's loadingEvent (set when it hands the dates and rooms back)
            if (it) {
                collapseAppBarAndSelectRooms()
                viewModel.updateSearch(
                    hotelDetailEditSearchViewModel.checkInDate.value as Date?,
                    hotelDetailEditSearchViewModel.checkOutDate.value as Date?,
                    hotelDetailEditSearchViewModel.searchRoomParam, // roomGuests: the sheet's room parameter
                    false
                )
            }
        }
        // Returns to the hotel search start with the current parameters under
        // SearchHotelFragment's result key.
        viewModel.openSearch.observe(viewLifecycleOwner) {
            if (it) {
                navigateHotelStartDestination( // popBackStackTo: the base's name, as HotelSearchFragment returns its parameters
                    SearchHotelFragment.getResultKey(),
                    bundleOf("search_parameters" to viewModel.searchParameters), true
                )
            }
        }

        // A non-null installment list is tracked and shown in the card installment sheet; null is
        // ignored.
        viewModel.installments.observe(viewLifecycleOwner) {
            it?.let {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_installment_options_shown))
                PelteViaBottomSheetFragment.newInstance(it)
                    .show(activityFragmentManager, "fragment_card_installment")
            }
        }
        trackDetailView()
    }

    /**
     * Goes back to the graph's start destination with no parameters.
     */
    override fun onNegative() { // openNewSearch: the expiry sheet's "return home" button
        navigateHotelStartDestination() // the search screen is the graph's start
    }

    override fun getScreenName(): String {
        return ""
    }

    override val toolbarTitle: String get() = "" // the base's abstract title; the screen's toolbar is its own include

    /**
     * The selected-offer and connected-trip flows are not removed here; they stop with their
     * coroutine scopes instead.
     */
    override fun onPause() {
        super.onPause()
        hotelDetailEditSearchViewModel.loadingEvent.removeObservers(viewLifecycleOwner)
        viewModel.singleOfferResponse.removeObservers(viewLifecycleOwner)
        viewModel.reservationCompleted.removeObservers(viewLifecycleOwner)
        viewModel.backToResults.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
        viewModel.message.removeObservers(viewLifecycleOwner)
        viewModel.detailsRefreshed.removeObservers(viewLifecycleOwner)
        viewModel.removedRoomPositions.removeObservers(viewLifecycleOwner)
        viewModel.roomRangeChanged.removeObservers(viewLifecycleOwner)
        viewModel.loading.removeObservers(viewLifecycleOwner)
        viewModel.showMap.removeObservers(viewLifecycleOwner)
        viewModel.roomOffers.removeObservers(viewLifecycleOwner)
        viewModel.installments.removeObservers(viewLifecycleOwner)
        viewModel.isFavorite.removeObservers(viewLifecycleOwner)
        viewModel.favoriteChanged.removeObservers(viewLifecycleOwner)
        viewModel.openSearch.removeObservers(viewLifecycleOwner)
        viewModel.isPriceLoading.removeObservers(viewLifecycleOwner)

    }

    /**
     * Sets the screen up once its view exists. The calls run in this order: the layout variant,
     * the market handler, the search parameters, the list, the first load, then header, tabs and
     * scroll syncing. The list must exist before the first load, because load results notify
     * hotelDetailAdapter.
     */
    override fun onSetup() {
        super.onSetup()
        val shouldShowDetails = RemoteConfig.getBoolean("SHOW_HOTEL_ROOMS_NEW_PAGE")
        if (shouldShowDetails) {
            binding.clChooseRoomWithPrice.show()
            binding.clChooseRoom.setGone()
        } else {
            binding.clChooseRoomWithPrice.setGone()
            binding.clChooseRoom.show()
        }

        // Both branches show the container. The old layout hides installments here until
        // updateTotalPrice decides whether they apply.
        if (!RemoteConfig.getBoolean("SHOW_HOTEL_ROOMS_NEW_PAGE")) {
            binding.flChooseButtonContainer.visibility = View.VISIBLE
            binding.clInstallment.setGone()
        } else {
            binding.flChooseButtonContainer.visibility = View.VISIBLE
        }
        // An empty click listener makes the container clickable, so taps on the bar are consumed
        // instead of reaching the list behind it.
        binding.flChooseButtonContainer.setOnClickListener { }
        // The id "google" shows one review-source message; any other id shows the app's own source
        // message.
        val onPopupMarketSelected: (String) -> Unit = { marketId ->
            if (marketId == "google") {
                getBaseActivity()?.showMessageDialog(
                    ResourceUtils.getString(R.string.comments_text),
                    ResourceUtils.getString(R.string.google_hotel_review_source)
                )
            } else {
                getBaseActivity()?.showMessageDialog(
                    ResourceUtils.getString(R.string.comments_text),
                    ResourceUtils.getString(R.string.dornenex_hotel_review_source)
                )
            }
        }

        viewModel.setMarketErrorHandler(onPopupMarketSelected)

        passengerViewModel.reload() // loadUser: the passengers' reload, as the flight overview and the results call it
        hotelParamsViewModel.searchParameters?.let {
            viewModel.setSearchParameters(it)
            hotelDetailEditSearchViewModel.hotelSearchParameters = it // setSearchParameters: the sheet view model's property
        }
        // editSearchButton (openEditSearch): this toolbar has no edit button
        binding.errorInclude.actionButton.setOnClickListener {
            onFavoriteClicked()
        }

        setupRoomRecycler()

        // The first load is not forced; reloadOffers sets the flag to true for later reloads.
        viewModel.setForceReload(false)
        viewModel.loadHotelDetail()

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val absVerticalOffset = Math.abs(verticalOffset)
            // Collapsed means the offset has used the whole scroll range. For example, with a
            // range of 600, an offset of -600 is collapsed and -599 is not. The grid turns
            // invisible but keeps its space, and the toolbar title appears only when collapsed.
            val collapsed = absVerticalOffset >= binding.appBar.totalScrollRange

            binding.headerInclude.photoView.visibility = if (collapsed) View.INVISIBLE else View.VISIBLE
            binding.errorInclude.titleView.visibility = if (!collapsed) View.GONE else View.VISIBLE

            updateTimerVisibility(collapsed)
        })
        setupImagePager()
        binding.headerInclude.dateText.setOnClickListener { // reviewButton: the header's rating text
            // Selects tab index 2. The section it opens depends on the layout, as the tab lists
            // below show.
            selectTab(2)
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_detail_review_detail))
        }

        // More than one room gives the plural choose-rooms label.
        binding.chooseRoomButton.text = if (viewModel.searchParameters.roomCount > 1) {
            ResourceUtils.getString(R.string.choose_rooms_text)
        } else {
            ResourceUtils.getString(R.string.choose_room_text)
        }
        binding.chooseRoomButton.setOnClickListener {
            onSelectDatesClicked()
        }

        // A count of zero or less gives reviews_text, any other count gives comments_text.
        // createTabView gives both the same icon.
        val arrangedTabTitle = getString(
            if (viewModel.hotelDetail.reviewsTotalCount <= 0) /* the selected hotel's review count, from its detail */ R.string.reviews_text else R.string.comments_text
        )

        // The extra tab is added when either list is non-null, even if it is empty.
        val nearbyPlacesTab =
            viewModel.hotelDetail.nearByHotels != null || viewModel.hotelDetail.pointOfInterest != null

        // New layout: [info, reviews or comments, rules if any]. Old layout: [info, rooms, reviews
        // or comments, rules if any]. The when-branches in onTabSelected and the scroll listener
        // use these same indexes.
        tabTitles = if (RemoteConfig.getBoolean("SHOW_HOTEL_ROOMS_NEW_PAGE")) {
            val titles = mutableListOf(
                ResourceUtils.getString(R.string.hotel_info_text),
                arrangedTabTitle
            )
            if (nearbyPlacesTab) {
                titles.add(ResourceUtils.getString(R.string.hotel_rules_text))
            }
            titles
        } else {
            val titles = mutableListOf(
                ResourceUtils.getString(R.string.hotel_info_text),
                ResourceUtils.getString(R.string.rooms_text),
                arrangedTabTitle
            )
            if (nearbyPlacesTab) {
                titles.add(ResourceUtils.getString(R.string.hotel_rules_text))
            }
            titles
        }

        addTabs(tabTitles)


        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(
                tab: TabLayout.Tab
            ) {
                // The old layout refreshes the button label and padding before the enabled check,
                // so tab changes made by selectTabSilently also refresh the label, which depends
                // on tab 1.
                if (!RemoteConfig.getBoolean("SHOW_HOTEL_ROOMS_NEW_PAGE")) {
                    updateChooseRoomButton()
                    binding.nestedScroll.setPadding(
                        0,
                        0,
                        0,
                        binding.flChooseButtonContainer.measuredHeight
                    )
                }

                if (!isTabSelectionEnabled) return
                setTabHighlight(tab, isSelected = true)
                val position = tab.position
                scrollTabIntoView(position)
                // Maps a tab to the row of its section, for example old-layout tab 1 to
                // roomsPosition. An index outside the list gives NO_POSITION.
                val targetPosition = if (RemoteConfig.getBoolean("SHOW_HOTEL_ROOMS_NEW_PAGE")) {

                    when (position) {
                        0 -> viewModel.featuresPosition
                        1 -> viewModel.reviewsPosition
                        2 -> viewModel.nearbyPosition
                        else -> RecyclerView.NO_POSITION
                    }
                } else {
                    when (position) {
                        0 -> viewModel.featuresPosition
                        1 -> viewModel.roomsPosition
                        2 -> viewModel.reviewsPosition
                        3 -> viewModel.nearbyPosition
                        else -> RecyclerView.NO_POSITION
                    }
                }

                // Keeps the scroll listener from re-selecting tabs while scrolling to the section
                isScrollSuppressed = true
                binding.recyclerViewHotelDetail.scrollToItem(
                    targetPosition,
                    binding.recyclerViewHotelDetail,
                    binding.nestedScroll,
                    binding.appBar
                )
                // An earlier timer is cancelled so fast repeated taps keep the listener muted
                // until one second after the last tap.
                pendingJob?.cancel()
                pendingJob = lifecycleScope.launch {
                    delay(1000L)
                    isScrollSuppressed = false
                }
            }

            // Tapping the current tab runs the whole selection again, so it scrolls back to that
            // section.
            override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabHighlight(tab, isSelected = false)
            }
        })
        // The map container is hidden on devices with no mobile services at all.
        binding.headerInclude.optionsList.visibility = // mapContainer: the header's optionsList (holds the location include)
            if (NetworkUtils.getMobileServices(requireContext()) == MobileServices.NONE) View.GONE else View.VISIBLE

        // Picks a tab from where the middle of the viewport falls. For example, scrollY 1000 and a
        // height of 1600 put the center at 1800; with featureTop 0 and reviewTop 2500, the new
        // layout selects tab 0. If the feature or reviews row has no view holder, nothing changes.
        binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (isScrollSuppressed) return@OnScrollChangeListener
            val featureHolder = binding.recyclerViewHotelDetail.findViewHolderForAdapterPosition(viewModel.featuresPosition) ?: return@OnScrollChangeListener
            val featureTop = featureHolder.itemView?.top ?: return@OnScrollChangeListener

            val reviewHolder = binding.recyclerViewHotelDetail.findViewHolderForAdapterPosition(viewModel.reviewsPosition) ?: return@OnScrollChangeListener
            val reviewTop = reviewHolder.itemView?.top ?: return@OnScrollChangeListener

            val nearbyTop = binding.recyclerViewHotelDetail.findViewHolderForAdapterPosition(viewModel.nearbyPosition)
                ?.itemView?.top

            val viewportCenter = scrollY + (v.measuredHeight / 2)
            // The bottom is detected only when the scroll position plus the viewport height equals
            // the list height exactly. At the bottom, the last tab is chosen directly, because the
            // last section may be too short to reach the center.
            val isBottom = scrollY + v.measuredHeight == binding.recyclerViewHotelDetail.measuredHeight

            // With no nearby row, the end of the list closes the reviews range.
            val mappedNearbyTop = nearbyTop ?: binding.recyclerViewHotelDetail.measuredHeight

            if (RemoteConfig.getBoolean("SHOW_HOTEL_ROOMS_NEW_PAGE")) {
                if (isBottom) {
                    if (nearbyTop != null) {
                        selectTabSilently(2)
                    } else {
                        selectTabSilently(1)
                    }
                } else when {
                    viewportCenter in featureTop until reviewTop -> selectTabSilently(0)
                    viewportCenter in reviewTop until mappedNearbyTop -> selectTabSilently(1)
                    nearbyTop != null && viewportCenter >= mappedNearbyTop -> selectTabSilently(2)
                }
            } else {
                // The old layout also needs the rooms row bound; without it the listener stops
                // here.
                val roomsTop = binding.recyclerViewHotelDetail.findViewHolderForAdapterPosition(viewModel.roomsPosition)?.itemView?.top ?: return@OnScrollChangeListener

                if (isBottom) {
                    if (nearbyTop != null) {
                        selectTabSilently(3)
                    } else {
                        selectTabSilently(2)
                    }
                } else when {
                    viewportCenter in featureTop until roomsTop -> selectTabSilently(0)
                    viewportCenter in roomsTop until reviewTop -> selectTabSilently(1)
                    viewportCenter in reviewTop until mappedNearbyTop -> selectTabSilently(2)
                    nearbyTop != null && viewportCenter >= mappedNearbyTop -> selectTabSilently(3)
                }
            }
        })


        if (!FeatureFlags.isRelease()) { // isReleaseBuild: the tree's build-type switch
            setContentDescriptions()
        }
        setupFacilities()
    }

    /**
     * Does nothing for a tab that is already selected. While the flag is false, onTabSelected
     * returns before scrolling, so only the highlight and the horizontal centering happen. The
     * flag is restored right after, because selectTab calls the listener synchronously.
     */
    private fun selectTabSilently(index: Int) {
        binding.tabs.getTabAt(index)?.let { tab ->
            if (!tab.isSelected) {
                isTabSelectionEnabled = false
                binding.tabs.selectTab(tab)
                setTabHighlight(tab, isSelected = true)
                scrollTabIntoView(index)
                isTabSelectionEnabled = true
            }
        }
    }


    /**
     * Colours the text of the tab's custom view by selection state. The icon is tinted only when
     * visible, and unselecting removes its tint instead of applying a second colour.
     */
    private fun setTabHighlight(tab: TabLayout.Tab, isSelected: Boolean) {
        val tabView = binding.tabs.getTabAt(tab.position)?.view
        val tabTextView = tabView?.findViewById<TextView>(R.id.hotel_detail_tab_text)
        val tabIcon = tabView?.findViewById<ImageView>(R.id.hotel_detail_tab_icon)

        val colorId = if (isSelected) R.color.car_price_title else R.color.ticket_header_active
        val color = ContextCompat.getColor(requireContext(), colorId)

        tabTextView?.setTextColor(color)

        if (tabIcon != null && tabIcon.visibility == View.VISIBLE) {
            if (isSelected) {
                tabIcon.setColorFilter(color)
            } else {
                tabIcon.clearColorFilter()
            }
        }
    }

    /**
     * Each tab gets a custom view built by createTabView, and only index 0 starts in the selected
     * colours, which matches the first tab TabLayout selects on its own.
     */
    private fun addTabs(titles: List<String>) {
        titles.forEachIndexed { index, title ->
            val tabView = createTabView(title, isSelected = index == 0)
            val tab = binding.tabs.newTab().setCustomView(tabView)
            binding.tabs.addTab(tab)
            if (RemoteConfig.getBoolean("SHOW_HOTEL_ROOMS_NEW_PAGE")) {
                when (index) {
                    1 -> binding.tabs.rootView.contentDescription = "segment_item_tag_info"
                    2 -> binding.tabs.rootView.contentDescription = "segment_item_tag_comments"
                    else -> binding.tabs.rootView.contentDescription = "segment_item_tag_info2"
                }
            } else {
                when (index) {
                    1 -> binding.tabs.rootView.contentDescription = "segment_item_tag_rooms"
                    2 -> binding.tabs.rootView.contentDescription = "segment_item_tag_info"
                    3 -> binding.tabs.rootView.contentDescription = "segment_item_tag_comments"
                    else -> binding.tabs.rootView.contentDescription = "segment_item_tag_info2"
                }
            }
        }
    }

    /**
     * The icon is chosen by comparing the title with string resources, so it follows the tab's
     * text rather than its index. A title matching none leaves the icon as the layout defines it.
     */
    private fun createTabView(title: String, isSelected: Boolean): View {
        val tabView = LayoutInflater.from(requireContext()).inflate(R.layout.hotel_detail_tab, null)
        val tabText = tabView.findViewById<TextView>(R.id.hotel_detail_tab_text)
        val tabIcon = tabView.findViewById<ImageView>(R.id.hotel_detail_tab_icon)

        tabText.text = title

        when (title) {
            ResourceUtils.getString(R.string.rooms_text) -> {
                tabIcon.setImageResource(R.drawable.ic_hotel_tab_rooms)
                tabIcon.isVisible = true
            }

            ResourceUtils.getString(R.string.hotel_info_text) -> {
                tabIcon.setImageResource(R.drawable.ic_hotel_tab_hotel_info)
                tabIcon.isVisible = true
            }

            ResourceUtils.getString(R.string.comments_text),
            ResourceUtils.getString(R.string.reviews_text) -> {
                tabIcon.setImageResource(R.drawable.ic_hotel_tab_comments)
                tabIcon.isVisible = true
            }

            ResourceUtils.getString(R.string.hotel_rules_text) -> {
                tabIcon.isVisible = true
                tabIcon.setImageResource(R.drawable.ic_hotel_rules)
            }
        }

        if (isSelected) {
            val color = ContextCompat.getColor(requireContext(), R.color.car_price_title)
            tabText.setTextColor(color)
            tabIcon.setColorFilter(color)
        }

        return tabView
    }


    /**
     * Centres the tab in the horizontal scroller. For example, a tab at left 500 and 200 wide in a
     * 1000-wide scroller gives 500 − 400 = 100. smoothScrollTo keeps the value within the
     * scrollable range.
     */
    private fun scrollTabIntoView(index: Int) {
        val scrollView = binding.horizontalScrolView
        val tabView = binding.tabs.getTabAt(index)?.view

        tabView?.let {

            val scrollX = it.left - (scrollView.width - it.width) / 2
            scrollView.smoothScrollTo(scrollX, 0)
        }
    }

    /**
     * Called from the singleOfferResponse observer. It sends the detail-shown events and stores
     * "last detailed" user attributes; the price text drops the fraction, so 1234.9 becomes
     * "1234". If date parsing throws, the attributes are skipped but both events are still sent
     * with the partly filled map.
     */
    fun trackHotelDetailShown() {
        val map = HashMap<String, Any?>()
        try {
            val checkinTimestamp = DateUtils.parse(viewModel.searchParameters.checkInDate, DateFormats.apiFormat)
            val departureDay = DateUtils.format(checkinTimestamp, DateFormats.dayNameFormat) ?: ""
            val daysToCheckin = DateUtils.daysBetween(DateTime.now(), checkinTimestamp)

            val checkoutTimestamp = DateUtils.parse(viewModel.searchParameters.checkOutDate, DateFormats.apiFormat)
            val returnDay = DateUtils.format(checkoutTimestamp, DateFormats.dayNameFormat) ?: ""
            val daysToCheckout = DateUtils.daysBetween(DateTime.now(), checkoutTimestamp)


            map["adult_count"] = viewModel.adultCount
            map["child_count"] = viewModel.childCount
            map["destination_city"] = viewModel.cityName
            map["is_domestic"] = viewModel.hotelDetail.domestic

            map["departure_days_to_hotel"] = daysToCheckin
            map["departure_week_day_hotel"] = departureDay

            map["is_member"] = viewModel.isMember
            map["min_price"] = viewModel.minPrice

            map["return_time"] = checkoutTimestamp
            map["return_days_to_hotel"] = daysToCheckout
            map["return_week_day"] = returnDay
            map["brand"] = viewModel.hotelName

            val lastDetailed = HashMap<String, Any?>()
            lastDetailed["ht_last_detailed_departure_days"] = daysToCheckin
            lastDetailed["ht_last_detailed_destination_city"] = viewModel.cityName
            lastDetailed["ht_last_detailed_price_text"] = viewModel.minPrice.toInt().toString()
            lastDetailed["ht_last_detailed_return_days"] = daysToCheckout
            lastDetailed["ht_last_detailed_brand"] = viewModel.hotelName
            InsiderAnalytics.setUserAttributes(Insider.Instance, lastDetailed)
        } catch (_: Exception) {
        }
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_details))
        InsiderAnalytics.sendEventWithParams(Insider.Instance, "ht_hotel_details", map)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the light navigation bar and the full-screen state that onCreateView and
        // onViewCreated set.
        clearLightStatusBar()
        enterImmersiveMode() // setFullScreen(false): the base's name, clears the full-screen flags
    }

    /**
     * Same calendar and limits as onSelectDatesClicked. After a full range is picked, the dates
     * are updated and the screen jumps to the rooms tab instead of force-reloading.
     */
    override fun showDateSelection() {
        CalendarDialog.showDepartureDialog(
            activityFragmentManager,
            ResourceUtils.getString(R.string.hotel_checkin_out_title),
            ResourceUtils.getString(R.string.hotel_checkin_date_title),
            ResourceUtils.getString(R.string.hotel_checkout_date_title),
            ResourceUtils.getString(R.string.hotel_checkout_date_warning_title),
            viewModel.searchParameters.checkIn,
            viewModel.searchParameters.checkOut,
            Date(),
            DateTime(Date()).plusDays(365).toDate(),
            object : DateSelectListener {
                override fun onDateSelect(startDate: Date, date: Date?) {
                    if (date != null) {
                        viewModel.updateDates(startDate, date, false)
                        collapseAppBarAndSelectRooms()
                    }
                }
            }
        )
    }

    override fun selectTabAt(index: Int) {
        // Finds the tab layout by id in the host activity's views rather than through the binding;
        // an index with no tab does nothing.
        requireActivity().findViewById<TabLayout>(R.id.hotel_detail_tabs)
            .getTabAt(index)?.select()
    }

    /**
     * The hotel argument is not read. The search start opens with the current parameters
     * unchanged.
     */
    fun onOtherHotelClicked(hotel: SuggestedHotel) {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_hotel_detail_last_otel_click))
        // onOtherHotelSelected: nothing calls this screen's onOtherHotelClicked, and its SuggestedHotel carries nothing to search for
        navigateHotelStartDestination( // popBackStackTo: the base's name, as HotelSearchFragment returns its parameters
            SearchHotelFragment.getResultKey(),
            bundleOf("search_parameters" to viewModel.searchParameters), true
        )
    }

    fun onNearbyHotelClicked(hotel: HotelNearbyHotel) {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_hotel_detail_near_otel_click))
        // The view model updates first, so the parameters read for the bundle below are the ones
        // after the nearby hotel was applied.
        viewModel.onNearbyHotelSelected(hotel)
        navigateHotelStartDestination( // popBackStackTo: the base's name, as HotelSearchFragment returns its parameters
            SearchHotelFragment.getResultKey(),
            bundleOf("search_parameters" to viewModel.searchParameters), true
        )
    }

    // The last visited hotels' tap (the adapter's row and LastVisitedHotelClickHandler): as the nearby and recommended hotels
    fun onLastVisitedHotelClicked(hotel: LastVisitedHotel) {
        viewModel.onLastVisitedHotelSelected(hotel)
        navigateHotelStartDestination(
            SearchHotelFragment.getResultKey(),
            bundleOf("search_parameters" to viewModel.searchParameters), true
        )
    }

    fun onCelebrityEventClicked(celebrityEvent: CelebrityEvent) {
        // Any exception from tracking or from showing the sheet is caught and dropped.
        try {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_events_click))
            CelebrityEventBottomSheet
                .newInstance(celebrityEvent)
                .show(activityFragmentManager, "celebrity_event_detail_bottom_sheet")

        } catch (_: Exception) {
        }

    }

    /**
     * Callback entry that forces a fresh offer load.
     */
    override fun onReloadOffers() {
        reloadOffers()
    }

    fun onRecommendedHotelClicked(hotel: RecommendedHotel) {
        // Same flow as onNearbyHotelClicked. An exception at any step is dropped, leaving the user
        // on this screen with no message.
        try {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_similar_otel_click))
            viewModel.onRecommendedHotelSelected(hotel)
            navigateHotelStartDestination( // popBackStackTo: the base's name, as HotelSearchFragment returns its parameters
                SearchHotelFragment.getResultKey(),
                bundleOf("search_parameters" to viewModel.searchParameters), true
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Wraps the picked offer with the current night and room counts and sends it on to be
     * reserved.
     */
    override fun onRoomOfferSelected(offer: HotelRoomOffer?) {
        val roomOffer = offer!!
        val nightCount = viewModel.searchParameters.nightCount
        val numberOfRooms = viewModel.searchParameters.roomCount

        selectOffer(SelectedHotelOffer(roomOffer, nightCount, numberOfRooms))
    }

    fun onChooseRoomClicked() {
        collapseAppBarAndSelectRooms()
    }

    /**
     * The amount is passed as the Double's text, for example 1500.0 becomes "1500.0".
     */
    fun onInstallmentsClicked(total: Double) {
        viewModel.showInstallments(total.toString())
    }

    fun selectOffer(hotelOffer: SelectedHotelOffer) {
        viewModel.reserveOffer(hotelOffer) // the booking's call: the view model's selectOffer only marks the offer (the rows' preselection)
    }


    fun onInterestPointsClicked(points: List<InterestPoint>) {
        // Opens the points-of-interest map around the hotel's coordinates.
        HotelMapDialogFragment.show(
            childFragmentManager,
            points,
            viewModel.latitude,
            viewModel.longitude,
            viewModel.hotelName
        )
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_near_by_hotel_map_view))
    }


    fun showReviews() {
        // A null review URL is passed as an empty string.
        // The review summary of the detail: its reviewInfo text and whether it has reviews (the sheet's infoContent/reviewCountVisible)
        val reviewText = viewModel.hotelDetail.reviewInfo?.infoContent ?: ""
        val hasReviews = viewModel.hotelDetail.reviewsTotalCount > 0
        // The sheet gets the hotel's review summary text, its name, and whether the review count
        // is above zero.
        HotelDetailReviewBottomSheet
            .newInstance(
                reviewText,
                viewModel.hotelName,
                hasReviews
            )
            .also { (it as HotelDetailReviewBottomSheet).viewModel = viewModel } // the sheet's lateinit view model was never set (it would crash): the screen's
            .show(activityFragmentManager, "hotel_detail_review_bottom_sheet")
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_all_comment_click))
    }

    fun showCampaignDetail(campaign: CampaignWidgets) {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_hotel_campaign_click))
        // Tracks the campaign tap and opens its detail sheet with the hotel's name.
        CampaignDetailBottomSheet.newInstance(
            campaign,
            viewModel.hotelName
        )
            .show(activityFragmentManager, "campaign_detail_bottom_sheet")
    }


    fun showCancellationInfo(
        refundable: Boolean,
        list: List<String>,
        cancellationTitle: String,
        hasFreeCancellation: Boolean
    ) {
        // hasFreeCancellation controls the sheet's static message, and refundable becomes its
        // cancellable flag.
        CancellationPolicyDialog
            .newInstance(
                hotelName = viewModel.hotelName,
                cancellationTitle = cancellationTitle,
                staticMessageVisible = hasFreeCancellation,
                cancellable = refundable,
                list = list
            )
            .show(activityFragmentManager, "cancellation_info_bottom_sheet")
    }

    fun showAllFacilityFeatures(facilityFeatures: List<FacilityFeature>) {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_all_concept_info_view))
        // Opens the full concept-feature list; the false argument is passed unchanged to the
        // sheet.
        HotelDetailFacilityAllFeaturesBottomSheet
            .newInstance(
                facilityFeatures,
                false,
                viewModel.hotelName
            )
            .show(activityFragmentManager, "hotel_detail_simple_facility_bottom_sheet")
    }

    fun showFacilityFeatures() {
        // Both values come from the hotel detail loaded in onCreate; the sheet opens with whatever
        // they hold, null included.
        val facilityGroups = viewModel.hotelDetail.facilitiesGroup
        val description = viewModel.hotelDetail.hotelInfoDescription
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_all_hotel_info_view))
        HotelFacilitiesBottomSheet
            .newInstance(
                facilityGroups,
                description,
                viewModel.hotelName
            )
            .show(activityFragmentManager, "hotel_detail_facility_features_bottom_sheet")
    }


    override fun onHotelSelected(hotel: Hotel) {
        // Callback from the nearby-hotels map; the view model handles the picked hotel.
        viewModel.onHotelSelected(hotel)
    }

    fun showAccessibilityDetails(accessibilityFacilities: List<HotelFacility>) {
        // Tracks the tap and opens the accessibility facilities with the hotel's name.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_accessibility_click))
        AccessibilityDetailBottomSheet
            .newInstance(
                accessibilityFacilities,
                viewModel.hotelName
            )
            .show(activityFragmentManager, "accessibility_detail_bottom_sheet")
    }

    fun showSuitabilities(suitabilities: List<Suitability>) {
        // Opens the suitability list without tracking an event.
        HotelDetailSuitabilitiesBottomSheet
            .newInstance(suitabilities, viewModel.hotelName)
            .show(activityFragmentManager, "hotel_detail_suitabilities_bottom_sheet")
    }

    /**
     * Called when the view model's showMap is true. With Google Play services available the map
     * fragments are used; otherwise a separate map activity starts with the same name, coordinates
     * and price text.
     */
    fun showHotelMap() {
        if (NetworkUtils.isGmsAvailable(requireActivity())) {
            showMapFragment()
        } else {
            HuaweiHotelDetailMapActivity.start(
                requireActivity(),
                viewModel.hotelName,
                viewModel.latitude,
                viewModel.longitude,
                viewModel.minPrice.toString(),
                true
            )
        }
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_detail_show_map))
    }

    fun returnToResults() {
        // Leaves the screen first, then tracks the back-to-results event.
        navigateBack()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_back_detail))
    }

    fun scrollToTarget() {
        val scrollView = binding.recyclerViewHotelDetail
        val scrollTo = viewModel.roomsPosition // scrollTargetPosition: the rooms row (the image viewer's and map's choose-room buttons come back here)
        // Uses the same scroll helper as tab selection, aimed at the rooms row.
        scrollView.scrollToItem(scrollTo, binding.recyclerViewHotelDetail, binding.nestedScroll, binding.appBar)
    }

    override fun onPositive() { // openSearchForm: the expiry sheet's "continue hotel search" button
        // The bundle carries the current search parameters and marks them as a hotel search
        // request. This screen is popped first, then the search destination opens with that bundle
        // under SEARCH_CONTAINER_RESULT.
        val bundle = Bundle().apply {
            putParcelable("HOTEL_SEARCH_REQUEST", viewModel.searchParameters)
            putBoolean("IS_HOTEL_SEARCH_REQUEST", true)
        }

        navigateBack() // resetNavigation / navigateToWithArgs: the base's names, as the results screen's onSearchOptionsClicked opens the search
        navigateDestination(SearchFragment.getDestination(), "SEARCH_CONTAINER_RESULT", bundle)
    }

    override fun onMapReady(map: MapController) {
        val latLng = LatLng(viewModel.latitude, viewModel.longitude)
        // Puts the default marker, tinted with hue 120 on the 0–360 scale, at the hotel's
        // coordinates. The camera then jumps there at zoom 15 with no animation.
        map.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(MarkerIcons.defaultMarker(120f))
        )
        map.setMapType(1)
        map.moveCamera(CameraUpdates.newLatLngZoom(latLng, 15F))
    }
}
