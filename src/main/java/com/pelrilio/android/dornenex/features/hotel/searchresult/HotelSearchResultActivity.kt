package com.pelrilio.android.dornenex.features.hotel.searchresult

import app.analytics.EventTracker
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseFragment
import calendar.dialog.CalendarDialog
import campaign.CampaignTimer
import com.dornenex.common.util.RemoteConfig
import com.dornenex.common.util.SearchFilter
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.common.FilterTypeItems
import com.dornenex.model.entity.hotel.search.Hotel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.maps.android.clustering.Cluster
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener
import com.pelrilio.android.dornenex.features.flights.quickFilter.OptionFilterSheet
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickFilterListener
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickOptionAction
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickOptionItem
import com.pelrilio.android.dornenex.features.flights.quickFilter.TimeSegmentFilterSheet
import com.pelrilio.android.dornenex.features.hotel.filters.order.HotelFilterOrderFragment
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import com.pelrilio.android.dornenex.model.FilterHotelManager
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.fadeIn
import com.pelrilio.android.dornenex.util.fadeOut
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.useinsider.insider.Insider
import databinding.DetailsBinding
import datastore.HotelDataStore
import app.date.DateFormats
import app.date.DateParser
import app.picker.DateSelectListener
import extensions.orZero
import extensions.parseDateTime
import favorites.FavoriteListBottomSheet
import app.popup.ActionListener
import hint.ShowHint
import app.hotel.widget.HotelCellViewModel
import app.hotel.detail.HotelSearchEditDialog
import hotel.cluster.HotelClusterItem
import hotel.cluster.HotelClusterRenderer
import hotel.cluster.MarkerClickState
import hotel.cluster.ZoomAwareClusterRenderer
import hotel.searchresult.HotelImageAdapter
import hotel.searchresult.HotelResultAdapter
import hotel.searchresult.HotelSearchResultArgs
import hotel.searchresult.HotelSearchResultContainerViewModel
import hotel.searchresult.HotelSearchResultViewModel
import imageloading.ImageLoader
import kotlinx.coroutines.launch
import network.NetworkUtils
import org.joda.time.DateTime
import app.callbacks.QuickOptionAdapter
import remarketing.ListingTracker
import session.HotelSessionManager
import app.support.SessionHelper
import session.sendInsiderEvent
import session.setInsiderUserAttributes
import app.tracking.TrackingClient
import java.util.Date

/**
 * Displays hotel search results including a map view.
 */
class HotelSearchResultActivity :
    BaseFragment<DetailsBinding, HotelSearchResultViewModel>(R.layout.details),
    OnFilterFragmentInteractionListener,
    OnMapReadyCallback,
    QuickFilterListener,
    ActionListener {

    companion object

    /**
     * Accessing any of these before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var containerViewModel: HotelSearchResultContainerViewModel
    lateinit var hotelDataStore: HotelDataStore
    lateinit var sessionHelper: SessionHelper
    lateinit var adapter: HotelResultAdapter

    private var lastLocation: Location? = null

    var selectedHotel: Hotel? = null
        private set

    private var mapPriceMarker: Marker? = null
    private var isHotelSelectedFromMap: Boolean = false
    private var mapFragment: SupportMapFragment? = null

    var googleMap: GoogleMap? = null
        private set

    val args: HotelSearchResultArgs by navArgs()

    private var isFirstLoad = true
    private var mHandler = Handler()
    private var lastInteractionTime: Long = 0L
    /**
     * Starts at 1 and only grows.
     */
    private var selectionCounter: Float = 1f
    private var clusterManager: ZoomAwareClusterRenderer<HotelClusterItem>? = null
    private lateinit var hotelSessionManager: HotelSessionManager
    private lateinit var quickFilterAdapter: QuickOptionAdapter
    private var isListUpdating = false
    private var isMapUpdating = false

    // Reloads the results after returning from a successful login
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                refreshSearchResults()
            }
        }

    private val refreshIntervalMillis = 2000L

    private val onCameraMoveStarted =
        GoogleMap.OnCameraMoveStartedListener {
            lastInteractionTime = Date().time
        }

    private fun selectMapMarker(isInitial: Boolean, clusterItem: HotelClusterItem) {
        // Looks the hotel up by the index stored in the cluster item. That index is the position
        // in getFilteredHotels() at the time the markers were built, so getOrNull yields null
        // rather than throwing if the list has since shrunk.
        val hotel = getViewModel().getFilteredHotels().getOrNull(clusterItem.getIndex())

        selectedHotel = hotel

        if (hotel != null) {
            // The counter rises on every selection and is assigned as zIndex, so the most recent
            // selection is drawn above all earlier ones.
            selectionCounter += 1f
            trackHotelSelection(hotel)

            // Raises the marker only when mapPriceMarker is set.
            mapPriceMarker?.zIndex = selectionCounter

            val hotelId = selectedHotel?.id.orZero()

            val searchParameters = getViewModel().getSearchParameters()
            val location = searchParameters.locationCode
            val checkIn = searchParameters.checkInRaw
            val checkOut = searchParameters.checkOutRaw
            // Favourite key: hotel id, check-in and check-out with their dots removed, then the
            // location code, concatenated with no separator. For example, id 7, check-in "1.2",
            // check-out "3.4" and location "L" give "71234L".
            val compositeId =
                "${hotelId}${checkIn.replace(".", "")}${checkOut.replace(".", "")}$location"

            // Safe to assert: selectedHotel was just set to hotel, which was checked for null.
            val vm = HotelCellViewModel(
                hotel = selectedHotel!!,
                args = getViewModel().getSearchParameters(),
                favoriteFlagState = getViewModel().getFavoriteCacheRepository().isFavorite(compositeId),
                email = getViewModel().getFavoriteRepositoryAccessor(),
                networkState = getViewModel().getSchedulers(),
                trackingManager = getViewModel().getTrackingManager(),
                userPointsManager = getViewModel().getUserPointsManager(),
                favoriteRepository = getViewModel().getFavoriteRepository(),
                favoriteItemsStore = getViewModel().getFavoriteCacheRepository(),
                onResult = { isFav, id ->
                    getViewModel().updateFavoriteStates()

                    if (isFav) {
                        // After a favourite is added, a tooltip with the returned message is
                        // anchored to the map card's favourite button.
                        getViewModel().addFavoriteList { message: String ->
                            showTooltipBalloon(message, getBinding().hotelSearchResultMapItem.favoriteButton)
                        }

                        getBinding().selectedItem?.getFavoriteState()?.value = true
                    }
                }
            )

            getBinding().selectedItem = vm
            getViewModel().setSelectedResultItem(vm)

            getBinding().hotelSearchResultMapItemDetailInfoLayout.fadeIn()
            // The listener is reinstalled on each selection and reads selectedItem at click time,
            // so it always acts on the current selection. Unfavouriting removes directly;
            // favouriting first asks for a list.
            getBinding().hotelSearchResultMapItem.favoriteButton.setOnClickListener {
                if (getBinding().selectedItem != null) {
                    val isFavorite = getBinding().selectedItem?.getFavoriteState()?.value == true

                    if (isFavorite) {
                        getBinding().selectedItem?.removeFavorite {
                            getBinding().selectedItem?.getFavoriteState()?.value = false
                        }
                    } else {
                        openFilterDialog { _ ->
                            getBinding().selectedItem?.getFavoriteState()?.value = true
                        }
                    }
                }
            }

            val images = vm.getImages()
            val pager = getBinding().hotelSearchResultMapItem.imgSliderViewPager
            val dots = getBinding().hotelSearchResultMapItem.imageSliderDots

            // With images, the slider and dots replace the single image view. The early return
            // skips the single-image setup below.
            if (images.isNotEmpty()) {
                getBinding().hotelSearchResultMapItem.hotelImage.visibility = View.GONE
                pager.visibility = View.VISIBLE
                dots.visibility = View.VISIBLE

                val adapterImages = HotelImageAdapter(
                    images,
                    { onHotelSelectedFromDetail(selectedHotel!!) },
                    {
                        // Disables swiping and hides the dots; the next callback restores both, so
                        // the two must stay paired.
                        pager.isUserInputEnabled = false
                        dots.hide()
                    },
                    {
                        pager.isUserInputEnabled = true
                        dots.show()
                    }
                )
                pager.adapter = adapterImages
                // At most three dots are shown; for example, eight images still show three.
                dots.setDotCount(images.size.coerceAtMost(3))
                dots.setFadingDotCount(0)
                dots.setDotRadius(5f)
                dots.setSelectedDotRadius(6.25f)
                dots.attachToPager(pager)
                return
            }

            getBinding().hotelSearchResultMapItem.hotelImage.visibility = View.VISIBLE
            pager.visibility = View.GONE
            dots.visibility = View.GONE

            // With no images and no photo URL, the image view is left as it is.
            vm.getPhotoUrl()?.let { imageUrl ->
                ImageLoader.with(requireContext())
                    .load(imageUrl)
                    .into(getBinding().hotelSearchResultMapItem.hotelImage)
            }
        }
    }

    private fun trackHotelSelection(hotel: Hotel) {
        try {
            // indexOfFirst returns -1 when the hotel is not among the list items; pageNo below
            // clamps that to 0.
            val index = getViewModel().getItems().indexOfFirst {
                (it as? HotelCellViewModel)?.getHotelId() == hotel.id
            }

            // Only the first offer of the first room is reported. With no offer, the price values
            // become 0.0, the currency "TL", and the remaining offer fields 0 or false.
            val offer = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()
            val price = offer?.price ?: 0.0
            val originalPrice = offer?.discountFrom ?: 0.0
            val currency = offer?.currency ?: "TL"
            val cityName = hotel.detail?.address?.city?.name ?: ""
            val townName = hotel.detail?.address?.town?.name ?: ""

            val searchParameters = getViewModel().getSearchParameters()
            val startDate = DateParser.parseWithPattern(searchParameters.checkInRaw, DateFormats.FORMAT_2)
            val endDate = DateParser.parseWithPattern(searchParameters.checkOutRaw, DateFormats.FORMAT_2)

            val daysFromToday = DateParser.daysBetweenDateTimes(DateTime.now(), startDate)
            val formattedStartDate = DateParser.printDateTime(startDate, DateFormats.FORMAT_1) ?: ""
            // Counts the days from check-in to check-out. For example, a three-night stay gives 3.
            val roomCount = DateParser.daysBetweenDateTimes(startDate, endDate)
            val rating = offer?.allotment ?: 0
            val stayDuration = searchParameters.nightCount
            val adultCount = searchParameters.adultCount
            val childCount = searchParameters.childCount
            val isCheapest = offer?.isCheapestOffer ?: false
            val formattedEndDate = DateParser.printDateTime(endDate, DateFormats.FORMAT_3) ?: ""
            val star = hotel.detail?.starRating ?: 0
            val rate = hotel.detail?.reviewScore ?: 0.0
            val bookingType = offer?.provider ?: 0
            val pageNo = if (index < 0) 0 else index

            // Arguments are positional, so their order must match the parameter list of
            // trackHotelClick.
            TrackingClient.trackHotelClick(
                hotel.id,
                price,
                originalPrice,
                currency,
                pageNo,
                cityName,
                daysFromToday,
                formattedStartDate,
                roomCount,
                rating,
                adultCount,
                childCount,
                isCheapest,
                formattedEndDate,
                townName,
                stayDuration,
                bookingType,
                star.toFloat(),
                rate.toInt(),
                null,
                false,
                hotelSessionManager.getSessionId()
            )
        } catch (e: Exception) {
            // Any failure while building the event is swallowed, so tracking can never interrupt
            // marker or list selection.
            e.printStackTrace()
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            getViewModel().getRefreshEvent().flowWithLifecycle(lifecycle).collect {
                refreshSearchResults()
            }
        }
        lifecycleScope.launch {
            getViewModel().getListUpdatedEvent().flowWithLifecycle(lifecycle).collect {
                adapter.setItems(getViewModel().getItems())
            }
        }
        lifecycleScope.launch {
            containerViewModel.getShareClicked().flowWithLifecycle(lifecycle).collect { clicked ->
                if (clicked) {
                    shareSearchResult()
                }
            }
        }
        lifecycleScope.launch {
            containerViewModel.getBackToListClicked().flowWithLifecycle(lifecycle).collect { clicked ->
                if (clicked) {
                    showNoSearchResults()
                }
            }
        }
    }

    /**
     * Both data-store setters receive hotelDataStore.getData(); initialiseViewState from the
     * navigation arguments runs between them. Keep this order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getBaseActivity()?.setProductType(ServiceType.Hotel)

        getViewModel().setDataStore(hotelDataStore.getData())

        getViewModel().initialiseViewState(args.searchParameters)

        getViewModel().setDataStoreSecondary(hotelDataStore.getData())

        getViewModel().setLocationImage(args.searchParameters.location?.imageUrl)

        observeLoginEvents()
    }

    private fun observeLoginEvents() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                getViewModel().getLoginEvents().collect {
                    getViewModel().onUserLoggedIn()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        mapFragment?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        mapFragment?.onLowMemory()
    }

    /**
     * Every LiveData observer that onResume registers is removed here. onResume calls observe()
     * again on each resume, so without this each pause/resume cycle would add another observer and
     * the dialogs and navigation below would fire once per stacked observer.
     */
    override fun onPause() {
        super.onPause()

        mapFragment?.onPause()

        getViewModel().getErrorEvent().removeObservers(viewLifecycleOwner)
        getViewModel().getMessages().removeObservers(viewLifecycleOwner)
        getViewModel().getRewardsStateFlow().removeObservers(viewLifecycleOwner)
        getViewModel().getRewardsState().removeObservers(viewLifecycleOwner)
        getViewModel().getLoadingState().removeObservers(viewLifecycleOwner)
        getViewModel().getOpenDetailEvent().removeObservers(viewLifecycleOwner)
        getViewModel().getRefreshFlow().removeObservers(viewLifecycleOwner)
        getViewModel().getShareEvent().removeObservers(viewLifecycleOwner)
        getViewModel().getFilterCount().removeObservers(viewLifecycleOwner)
        getViewModel().getClearMapEvent().removeObservers(viewLifecycleOwner)
        getViewModel().getShareVisible().removeObservers(viewLifecycleOwner)
        getViewModel().getListSavedState().removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()

        // With an active session the header item is removed and the list resubmitted, so the
        // adapter shows the list without it.
        if (sessionHelper.isSessionActive()) {
            getViewModel().removeHeaderItem()
            adapter.setItems(getViewModel().getItems())
        }

        setRefreshing(false)

        getViewModel().getRewardsStateFlow().observe(viewLifecycleOwner) { _ ->
            showConfirmDialog(
                ResourceUtils.getString(2132019730),
                ResourceUtils.getString(2132018843),
                ResourceUtils.getString(2132020185),
                ResourceUtils.getString(2132020130),
                { _, _ ->
                    getViewModel().clearHistory()
                    getBinding().searchResultRv.layoutManager?.scrollToPosition(0)
                    refreshSearchResults()
                },
                { _, _ ->
                    hideSearchContainer()
                },
                false
            )
        }

        // A null message falls back to the default text. The negative action clears the coupon and
        // also refreshes the guest summary in the toolbar.
        getViewModel().getRewardsState().observe(viewLifecycleOwner) { message ->
            showConfirmDialog(
                ResourceUtils.getString(2132019730),
                message ?: ResourceUtils.getString(2132018843),
                ResourceUtils.getString(2132017984),
                ResourceUtils.getString(2132020130),
                { _, _ ->
                    getViewModel().clearHistory()
                    getBinding().searchResultRv.layoutManager?.scrollToPosition(0)
                    refreshSearchResults()
                },
                { _, _ ->
                    getViewModel().clearCoupon()
                    getBinding().searchResultRv.layoutManager?.scrollToPosition(0)
                    refreshSearchResults()
                    getBinding().detailsToolBar.searchInfo.guestSummary = getViewModel().getGuestSummary()
                },
                false
            )
        }

        getViewModel().getLoadingState().observe(viewLifecycleOwner) { isLoading ->
            setLoading(isLoading)
        }

        // The detail screen is opened only when a response is present. The data store is filled
        // before navigating, and the "from" value depends on isHotelSelectedFromMap, which is set
        // to true by the map card (see the root click listener) and to false by
        // onHotelSelectedFromDetail.
        getViewModel().getOpenDetailEvent().observe(viewLifecycleOwner, Observer { _ ->
            val response = getViewModel().getHotelDetailResponse()
            if (response != null) {
                hotelDataStore.setHotelDetail(response)
                navigateToDirection(
                    HotelSearchResultDirections.actionToHotelDetail(
                        getViewModel().getHotelInfo(response.id),
                        getViewModel().getSearchParameters()
                    )
                )
                val params = HashMap<String, String>()
                params["from"] = if (isHotelSelectedFromMap) "map" else "list"
                EventTracker.trackEvent(ResourceUtils.getString(2132018845), params)
            }
        })

        // With the map visible this returns to the list and clears the selection; otherwise it
        // leaves the screen.
        getViewModel().getRefreshFlow().observe(viewLifecycleOwner) { _ ->
            if (getBinding().searchResultsMap.visibility == View.VISIBLE) {
                getViewModel().setSelectedResultItem(null)
                showNoSearchResults()
            } else {
                hideSearchContainer()
            }

            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.track_list_back_clk))
        }

        getViewModel().getShareEvent().observe(viewLifecycleOwner, Observer { _ ->
            shareSearchResult()
        })

        getViewModel().getFilterCount().observe(viewLifecycleOwner) { count ->
            getBinding().hotelSearchSortingAndFiltersLayout.filterBadge.visibility =
                if (count!! > 0) View.VISIBLE else View.GONE
            getBinding().hotelSearchSortingAndFiltersLayout.hotelSearchSortFiltersFilterCount.text =
                count.toString()
        }

        getViewModel().getClearMapEvent().observe(viewLifecycleOwner, Observer { _ ->
            clearMap()
        })

        getViewModel().getErrorEvent().observe(viewLifecycleOwner) { error ->
            if (error != null) {
                // Errors are shown only while the map is hidden. A "search" source leads to the
                // default destination; any other source navigates back.
                if (getBinding().searchResultsMap.visibility == View.GONE) {
                    showMessageDialogLogin(error.message, { _, _ ->
                        if (error.source == "search") {
                            navigateDestinationWithDefaults()
                        } else {
                            hideSearchContainer()
                        }
                    }, false)
                }
            }
        }

        getViewModel().getMessages().observe(viewLifecycleOwner) { message ->
            showMessageDialog(message, { _, _ ->
                hideSearchContainer()
            })
        }

        getViewModel().getShareVisible().observe(viewLifecycleOwner) { isVisible ->
            getBinding().detailsToolBar.tvHotelSearchShare.visibility =
                if (isVisible!!) View.VISIBLE else View.GONE
        }

        getViewModel().getListSavedState().observe(viewLifecycleOwner) { isSaved ->
            if (isSaved) {
                getBinding().hotelSearchSortingAndFiltersLayout.favoriteListIcon.setBackgroundResource(R.drawable.btn_primary)
            } else {
                getBinding().hotelSearchSortingAndFiltersLayout.favoriteListIcon.setBackgroundResource(R.drawable.btn_filter_bg_grey)
            }
        }

        refreshMapMarkers()
        mapFragment?.onResume()
        trackListingView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideKeyboard()
        getBaseActivity()?.setSupportActionBar(getBinding().detailsToolBar.hotelSearchSortingToolbar)

        getBinding().searchResultRv.adapter = adapter

        // Result keys and bundle keys ("type", "filter", "isFilterReset") must match what the
        // sending screens put in their results.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "RESULT_HOTEL_FILTER",
            viewLifecycleOwner
        ) { _, _ ->
            refreshSearchResults()
        }

        getActivityFragmentManager().setFragmentResultListener(
            "is_logged_in_recently",
            viewLifecycleOwner
        ) { _, _ ->
            getViewModel().onUserLoggedIn()
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            HotelFilterOrderFragment.getRequestKey(), viewLifecycleOwner
        ) { _, bundle ->
            onFilterSuccess(
                bundle.getInt("type"),
                bundle.getParcelable<FilterTypeItems.SortDto>("filter"),
                bundle.getBoolean("isFilterReset")
            )
            hideKeyboard()
        }

        // On back: if the map is visible, clear the selection and return to the list; otherwise
        // let the default back behaviour run.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                getViewModel().setSelectedResultItem(null)
                if (getBinding().searchResultsMap.visibility == View.VISIBLE) {
                    showNoSearchResults()
                } else {
                    // Disables itself before re-dispatching so the dispatcher passes the press to
                    // the next handler. While still enabled, onBackPressed() would call this same
                    // callback again.
                    this.isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.track_list_back_clk))
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )

        setupObservers()
        observeConnectedTrip()
    }

    private fun observeConnectedTrip() {
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().getConnectedTripTimer().flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { timer ->
                    updateTimerBanner(timer)
                }
        }
    }

    override fun getToolbarTitle(): String = ""

    override fun onBindingCreated() {
        super.onBindingCreated()

        hotelSessionManager = HotelSessionManager.getInstance()

        getViewModel().prepareSearch()
        getViewModel().loadFavorites()

        if (!isSearchOnLaunch()) {
            updateMapButtons()
        }

        // register when any sorting/filtering items are clicked
        getBinding().hotelSearchSortingAndFiltersLayout.hotelSearchSortFiltersFilterTrigger.setOnClickListener {
            showFilterOptions()
        }
        getBinding().hotelSearchSortingAndFiltersLayout.hotelSearchSortFiltersSortTrigger.setOnClickListener {
            showSortOptions()
        }
        getBinding().hotelSearchSortingAndFiltersLayout.btnFavoriteList.visibility = View.VISIBLE
        getBinding().hotelSearchSortingAndFiltersLayout.btnFavoriteList.setOnClickListener {
            // Toggle: an unsaved list opens the list picker; a saved list is deleted.
            if (!getViewModel().isListSaved()) {
                openFilterDialog { _ ->
                    updateMapButtonsVisibility()
                }
                return@setOnClickListener
            }
            getViewModel().deleteFavoriteList()
        }

        getBinding().shortcutFilterButton.setOnClickListener {
            showFilterOptions()
        }

        getBinding().hotelMapRefresh.setOnClickListener {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.track_map_nearby_clk))
            googleMap?.let { map ->
                val center = map.cameraPosition.target
                val location = Location("gps")
                location.latitude = center.latitude
                location.longitude = center.longitude
                searchNearLocation(location)
            }
        }

        getViewModel().initSearchResults()

        adapter = HotelResultAdapter(
            {
                // Loads the next page only when the list already holds items.
                if (getViewModel().getItems().size > 0) {
                    getViewModel().loadNextPage(onLoaded = {
                        adapter.setItems(getViewModel().getItems())
                    })
                }
            },
            isSearchOnLaunch(),
            ::onHotelSelected,
            ::onHotelSelectedFromDetail,
            { infoTitle: String, infoStableText: String, covidIcon: String, iconColor: Int, backgroundColor: Int ->
                HotelCovidInfoDialog.newInstance(infoTitle, infoStableText, covidIcon, iconColor, backgroundColor)
                    .show(getActivityFragmentManager(), "hotel_covid_info_fragment")
            },
            {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(2132019096))
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                intent.putExtra("isFromHotel", true)
                intent.putExtra("isShowWithoutMember", false)
                loginLauncher.launch(intent)
            },
            {
                getViewModel().clearHistory()
                getBinding().searchResultRv.layoutManager?.scrollToPosition(0)
                refreshSearchResults()
            },
            this,
            sessionHelper,
            getViewModel()::addToFavorites,
            getViewModel()::removeFromFavorites,
            {
                getViewModel().onLoginRequested()
            }
        )
        adapter.setItems(getViewModel().getItems())

        getBinding().searchResultRv.layoutManager = LinearLayoutManager(requireContext())
        getBinding().searchResultRv.setHasFixedSize(true)
        getBinding().searchResultRv.adapter = adapter

        // to open the edit dialog when the search params section is clicked
        getBinding().detailsToolBar.resultHeader.setOnClickListener {
            HotelSearchEditDialog.newInstance(getViewModel().getSearchParameters(), false, true)
                .show(childFragmentManager, "SearchHotelFragmentEditFragment")
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.track_search_edit_clk))
        }

        getBinding().hotelSearchResultMapItem.root.setOnClickListener {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(2132019063))
            val hotel = selectedHotel
            if (hotel != null) {
                getViewModel().openHotelDetail(hotel)
                isHotelSelectedFromMap = true
            }
        }

        trackSearchEvent()
        updateMapButtonsVisibility()
        setupEmptyText()

        // ResultCountLiveData true marks map mode; refreshSearchResults reads it to decide whether
        // to rebuild markers.
        getBinding().hotelSearchSortingAndFiltersLayout.btnMap.setOnClickListener {
            showMapView()
            getViewModel().getResultCountLiveData().value = true
        }
        getBinding().showMapLayout.root.setOnClickListener {
            showMapView()
            getViewModel().getResultCountLiveData().value = true
        }

        getBinding().backToList.root.setOnClickListener {
            showNoSearchResults()
            getViewModel().getResultCountLiveData().value = false
            getViewModel().setSelectedResultItem(null)
        }

        fetchRemoteConfig()
        setupQuickFilterList()
    }

    /**
     * When isApplyAll is true, only the filter count and quick filter row are rebuilt, with no new
     * search. Otherwise the results are refreshed.
     */
    override fun onFilterSuccess(counter: Int, selectedValue: Any?, isApplyAll: Boolean) {
        FilterHotelManager.getInstance().applySelection(counter, selectedValue)

        if (isApplyAll) {
            FilterHotelManager.getInstance().countActiveFilters()
            setupQuickFilterList()
        }
        if (!isApplyAll) refreshSearchResults()
    }

    override fun onQuickFilterChanged(
        type: SearchFilter,
        selection: QuickOptionItem.Filter.MultiOptionSelection?,
        newValues: List<QuickOptionItem.Filter.MultiOptionSelection.ListItem>
    ) {
        getViewModel().applyQuickFilter(selection, newValues)
        refreshSearchResults()
    }

    /**
     * Markers are rebuilt only in map mode (result-count flag true) and once the map is ready. The
     * scroll to the top is posted 200 ms later regardless of whether applyFilters has finished.
     */
    fun refreshSearchResults() {
        getViewModel().applyFilters {
            adapter.setItems(getViewModel().getItems())
            // googleMap is null after clearMap until onMapReady sets it again, so a refresh while
            // the list is shown never touches the map.
            if (getViewModel().getResultCountLiveData().value == true && googleMap != null) {
                setupMapMarkers()
            }
            setupQuickFilterList()
        }
        getBinding().searchResultRv.postDelayed({
            getBinding().searchResultRv.layoutManager?.scrollToPosition(0)
        }, 200L)
    }

    fun hideSearchContainer() {
        getNavigator().navigateBack()
    }

    private fun fetchRemoteConfig() {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // A minimum fetch interval of 0 asks for fresh values on every call instead of reusing
            // cached ones. Values are applied only after activate() completes.
            remoteConfig.fetch(0L)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        remoteConfig.activate().addOnCompleteListener {
                            val ghostButton = remoteConfig.getValue("GHOST_BUTTON").asLong().toInt()
                            // Zero, negative or missing values leave the previously stored ghost
                            // button setting unchanged.
                            if (ghostButton > 0) {
                                RemoteConfig.setGhostButton(ghostButton)
                            }
                        }
                    }
                }
        } catch (_: Exception) {
        }
    }

    private fun setupQuickFilterList() {
        quickFilterAdapter = QuickOptionAdapter { action ->
            if (action is QuickOptionAction.ItemClicked) {
                val item = action.item
                // Time-segment items open the time sheet; every other item opens the generic
                // option sheet.
                if (item is QuickOptionItem.Filter.MultiOptionSelection.TimeSegment) {
                    TimeSegmentFilterSheet.show(childFragmentManager, item)
                } else {
                    OptionFilterSheet.show(childFragmentManager, item)
                }
            }
        }

        val quickFilterList = getBinding().hotelSearchSortingAndFiltersLayout.quickFilterList
        quickFilterList.layoutManager = LinearLayoutManager(quickFilterList.context, RecyclerView.HORIZONTAL, false)
        quickFilterList.adapter = quickFilterAdapter
        // Secondary items are rebuilt before they are read into the chips.
        FilterHotelManager.getInstance().rebuildSecondaryBottomItems()
        updateQuickFilterItems()
    }

    private fun updateQuickFilterItems() {
        val quickFilterItems = mutableListOf<QuickOptionItem>().apply {
            FilterHotelManager.getInstance().getSecondaryBottomFilterItems()
                .forEach { filterItem ->
                    val entries = filterItem.items.map { item ->
                        QuickOptionItem.Filter.MultiOptionSelection.ListItem(
                            item.name,
                            item.code,
                            item.isSelected
                        )
                    }

                    // Filter groups without entries get no chip. hideSecondary is true for every
                    // key except "region".
                    if (entries.isNotEmpty()) {
                        val selectedCount = entries.count { item ->
                            item.isSelected
                        }
                        val defaultDuplicateText = filterItem.name != "region"
                        add(
                            QuickOptionItem.Filter.MultiOptionSelection.GenericItem(
                                key = filterItem.name,
                                title = filterItem.title,
                                values = entries,
                                selectedCount = selectedCount,
                                hideSecondary = defaultDuplicateText
                            )
                        )
                    }
                }
        }

        quickFilterAdapter.submitList(quickFilterItems)
    }

    /**
     * Clears the map and builds a new cluster manager on every call, so markers from earlier
     * results never remain.
     */
    private fun setupMapMarkers() {
        if (googleMap != null) {
            googleMap?.clear()
            getBinding().hotelSearchResultMapItemDetailInfoLayout.fadeOut()
            getBinding().hotelMapRefresh.visibility = View.GONE

            val manager = ZoomAwareClusterRenderer<HotelClusterItem>(requireContext(), googleMap!!)
            clusterManager = manager
            googleMap?.setOnMarkerClickListener(manager)

            val renderer = HotelClusterRenderer(requireContext(), googleMap, clusterManager)
            clusterManager?.setRenderer(renderer)
            clusterManager?.setOnClusterClickListener { cluster ->
                fitBoundsToCluster(cluster)
            }
            clusterManager?.setOnClusterItemClickListener { item ->
                onClusterItemClick(renderer, item)
            }

            val boundsBuilder = LatLngBounds.Builder()
            var hasMarker = false
            getViewModel().getFilteredHotels().forEachIndexed { index, hotel ->
                val latitude = hotel.detail?.coordinate?.latitude
                if (latitude != null) {
                    val longitude = hotel.detail?.coordinate?.longitude
                    if (longitude != null) {
                        val latLng = LatLng(latitude, longitude)
                        // The index passed here is the hotel's position in getFilteredHotels().
                        // selectMapMarker uses it to find the hotel again, so both places must
                        // read the same list. Hotels missing either coordinate get no marker, but
                        // they still consume an index.
                        val clusterItem = HotelClusterItem(latLng, hotel, index, MarkerClickState.NEVER_CLICKED)
                        clusterManager?.addItem(clusterItem)
                        boundsBuilder.include(latLng)
                        hasMarker = true
                    }
                }
            }

            if (hasMarker) {
                val bounds = boundsBuilder.build()
                // 200 px padding keeps edge markers away from the map borders.
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 200)
                googleMap?.moveCamera(cameraUpdate)
                // Stores the centre of the fitted bounds as the reference point for
                // updateLastLocation. The first idle after fitting is then measured against the
                // marker area, not against an older position.
                lastLocation = Location("gps").apply {
                    latitude = bounds.center.latitude
                }
                lastLocation?.longitude = bounds.center.longitude
            }
            clusterManager?.cluster()
        }
    }

    /**
     * Demotes any CURRENTLY_SELECTED item to PREVIOUSLY_CLICKED before promoting the tapped one,
     * so at most one item is drawn as selected. Returning true consumes the click, so the map's
     * default marker handling does not run.
     */
    private fun onClusterItemClick(renderer: HotelClusterRenderer, clusterItem: HotelClusterItem): Boolean {
        clusterManager?.algorithm?.items?.forEach { item ->
            if (item.getState() == MarkerClickState.CURRENTLY_SELECTED) {
                item.setState(MarkerClickState.PREVIOUSLY_CLICKED)
                renderer.updateMarker(item)
            }
        }
        selectMapMarker(false, clusterItem)
        clusterItem.setState(MarkerClickState.CURRENTLY_SELECTED)
        renderer.updateMarker(clusterItem)
        return true
    }

    /**
     * Drops the map and cluster references. Later refreshes skip marker drawing until a new
     * onMapReady call.
     */
    private fun clearMap() {
        getBinding().hotelSearchResultMapItemDetailInfoLayout.visibility = View.GONE
        getBinding().backToList.root.visibility = View.GONE
        mapPriceMarker = null
        clusterManager?.clearItems()
        clusterManager = null
        googleMap = null
    }

    /**
     * Favourite state is posted only when the bound item and the view model's selected item refer
     * to the same hotel. postValue applies it on the main thread later.
     */
    private fun refreshMapMarkers() {
        getViewModel().refreshFavoriteItem()

        if (getBinding().selectedItem != null && getViewModel().getSelectedResultItem() != null &&
            getBinding().selectedItem?.getHotelId() != null &&
            getViewModel().getSelectedResultItem()?.getHotelId() != null
        ) {
            val favoriteSnapshot = getViewModel().isFavoriteFlag(getBinding().selectedItem)
            if (favoriteSnapshot != null) {
                if (getBinding().selectedItem?.getHotelId() == getViewModel().getSelectedResultItem()?.getHotelId()) {
                    getBinding().selectedItem?.getFavoriteState()?.postValue(favoriteSnapshot)
                }
            }
        }
    }

    /**
     * onAdded runs with the chosen list id or, for a new list, the id returned by
     * createFavoriteList. The toast is shown right after the create call, without waiting for its
     * callback.
     */
    private fun openFilterDialog(onAdded: (Int) -> Unit) {
        FavoriteListBottomSheet.show(
            requireContext(),
            sessionHelper,
            { listId: Int ->
                onAdded(listId)
            },
            { listName: String ->
                getViewModel().createFavoriteList(listName) { listId: Int ->
                    onAdded(listId)
                }
                Toast.makeText(
                    requireContext(),
                    ResourceUtils.getString(2132018810),
                    Toast.LENGTH_SHORT
                ).show()
            },
            {
                getViewModel().onLoginRequested()
            }
        )
    }

    private fun searchNearLocation(location: Location) {
        getViewModel().searchByLocation(location.latitude, location.longitude) {
            setupMapMarkers()
        }
    }

    private fun shareSearchResult() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, getViewModel().getShareText())
        startActivity(Intent.createChooser(intent, getString(2132020273)))
        EventTracker.trackSimpleEvent(ResourceUtils.getString(2132019098))
    }

    private fun updateTimerBanner(timer: CampaignTimer) {
        val timerCounterView = getBinding().timerCounterView
        // The hint is shown at most once, guarded by the view model flag.
        if (timer.isHintEnabled && !getViewModel().isTimerHintShown()) {
            getViewModel().setTimerHintShown(true)
            showSearchHint()
        }
        timerCounterView.visibility = View.VISIBLE
        val campaignDetails = getViewModel().getSearchResponse()?.campaignDetails
        // Description falls back from the timer title to the campaign title, then to an empty
        // string.
        val description = timer.title ?: campaignDetails?.campaign?.title ?: ""
        timerCounterView.setDescription(description, false)
        timerCounterView.setTimerText(timer.timerText)
    }

    private fun showNoSearchResults() {
        clearMap()
        getBinding().hotelSearchSortingAndFiltersLayout.root.visibility = View.VISIBLE
        getBinding().searchResultRv.visibility = View.VISIBLE
        getBinding().searchResultsMap.visibility = View.GONE
        updateMapButtonsVisibility()
        adapter.setItems(getViewModel().getItems())
        getViewModel().getResultCountLiveData().value = false
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.track_list_hotel_entry))
    }

    private fun showMapView() {
        getBinding().hotelSearchSortingAndFiltersLayout.root.visibility = View.GONE
        getBinding().searchResultRv.visibility = View.GONE
        getBinding().backToList.root.visibility = View.VISIBLE
        getBinding().searchResultsMap.visibility = View.VISIBLE
        getBinding().hotelSearchSortingAndFiltersLayout.btnMap.visibility = View.GONE
        getBinding().showMapLayout.root.visibility = View.GONE

        // Reuses a map fragment that is already attached instead of adding a second one. Either
        // way, getMapAsync ends in onMapReady. When maps are unavailable, both map entry buttons
        // are hidden.
        if (NetworkUtils.isMapAvailable(DorneNexApplication.getAppContext())) {
            val existingMapFragment =
                childFragmentManager.findFragmentById(R.id.google_map) as? SupportMapFragment
            if (existingMapFragment == null) {
                val newMapFragment = SupportMapFragment.newInstance()
                childFragmentManager.beginTransaction()
                    .replace(R.id.google_map, newMapFragment)
                    .commit()
                newMapFragment.getMapAsync(this)
            } else {
                existingMapFragment.getMapAsync(this)
            }
        } else {
            getBinding().hotelSearchSortingAndFiltersLayout.btnMap.visibility = View.GONE
            getBinding().showMapLayout.root.visibility = View.GONE
        }
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.track_list_map_clk))
    }

    /**
     * An empty cluster leaves the camera alone. Returning true consumes the click in every case.
     */
    private fun fitBoundsToCluster(cluster: Cluster<HotelClusterItem>): Boolean {
        val items = cluster.items
        if (items.isNotEmpty()) {
            val builder = LatLngBounds.builder()
            items.forEach {
                builder.include(it.position)
            }
            val bounds = builder.build()
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200))
        }
        return true
    }

    private fun showSearchHint() {
        ShowHint.show(getActivityFragmentManager(), this, "ht_search")
    }

    private fun showTooltipBalloon(message: String, view: View) {
        val balloon: Balloon = Balloon.Builder(requireContext()).apply {
            arrowSize = 10
            height = 65
            arrowPosition = 0.92f
            arrowOrientation = ArrowOrientation.TOP
            cornerRadius = 4f
            alpha = 0.95f
            text = message
            marginRight = 8
            marginTop = 8
            paddingRight = 16
            paddingLeft = 16
            autoDismissDuration = 4000L
            setTextColorResource(R.color.white)
            setBackgroundColorResource(R.color.text_color)
            onBalloonClickListener
            balloonAnimation = BalloonAnimation.FADE
            lifecycleOwner = lifecycleOwner
        }.build()
        balloon.showAlignBottom(view)
    }

    private fun showSortOptions() {
        val orderItems = FilterHotelManager.getInstance().getOrderItems()
        navigateToDirection(
            HotelSearchResultDirections.actionToSortOrder(
                orderItems.toTypedArray<HotelFilterOrderFragment.FilterItemOrder>(),
                false
            )
        )
    }

    private fun showFilterOptions() {
        navigateToDirection(HotelSearchResultDirections.actionToFilter(getViewModel().getSearchParameters()))
    }

    private fun updateMapButtons() {
        getBinding().detailsToolBar.tvHotelSearchEditParams.contentDescription = "btn_edit_search"
        getBinding().detailsToolBar.tvHotelSearchBack.contentDescription = "back_button"
        getBinding().detailsToolBar.tvHotelSearchShare.contentDescription = "share_button"
        getBinding().detailsToolBar.searchInfo.tvHotelSearchChoiceDepartureDate.contentDescription =
            "departure_title_label"
        getBinding().detailsToolBar.searchInfo.resultSubtitle.contentDescription = "guestCount"
        getBinding().hotelSearchSortingAndFiltersLayout.hotelSearchSortFiltersSortTrigger.contentDescription =
            "btn_sort"
        getBinding().hotelSearchSortingAndFiltersLayout.hotelSearchSortFiltersFilterTrigger.contentDescription =
            "btn_filter"
        getBinding().hotelSearchSortingAndFiltersLayout.btnMap.contentDescription =
            "shortcut_filter_button"
    }

    private fun setupEmptyText() {
        val backToListText = getBinding().backToList.backToListText
        backToListText.text = ResourceUtils.getString(R.string.empty_search_back_message)
        backToListText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.image_empty_result_long_distance_bus,
            0,
            0,
            0
        )
    }

    /**
     * One parse or lookup failure drops the whole search event and the user attributes silently.
     * is_domestic defaults to true when there is no hotel.
     */
    fun trackSearchEvent() {
        getViewModel().logInsiderEvent()
        val params = HashMap<String, Any>()
        try {
            val departureDate = DateParser.parseWithPattern(
                getViewModel().getSearchParameters().checkInRaw,
                DateFormats.FORMAT_2
            )
            val departureWeekText = DateParser.printDateTime(
                departureDate,
                DateFormats.FORMAT_1
            ) ?: ""
            val departureDaysFromNow = DateParser.daysBetweenDateTimes(DateTime.now(), departureDate)

            val returnDate = DateParser.parseWithPattern(
                getViewModel().getSearchParameters().checkOutRaw,
                DateFormats.FORMAT_2
            )
            val returnWeekText = DateParser.printDateTime(
                returnDate,
                DateFormats.FORMAT_1
            ) ?: ""
            val returnDaysFromNow = DateParser.daysBetweenDateTimes(DateTime.now(), returnDate)

            val destinationCity = getViewModel().getSearchParameters().location?.name ?: ""
            val minPrice = getViewModel().getLowestPrice()

            params["adult_count"] = getViewModel().getAdultCount()
            params["child_count"] = getViewModel().getChildCount()
            params["destination_city"] = destinationCity
            params["is_domestic"] =
                getViewModel().getSearchResponse()?.offer?.hotels?.firstOrNull()?.detail?.isDomestic ?: true
            params["departure_week_day_hotel"] = departureWeekText
            params["departure_days_to_hotel"] = departureDaysFromNow
            params["is_member"] = getViewModel().isSessionActive()
            params["min_price"] = minPrice
            params["return_time"] = returnDate
            params["return_days_to_hotel"] = returnDaysFromNow
            params["return_week_day"] = returnWeekText

            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_search))
            val insider = Insider.Instance
            insider.sendInsiderEvent("ht_hotel_searched", params)
            val attrs = HashMap<String, Any>()
            attrs["ht_last_searched_departure_days"] = departureDaysFromNow
            attrs["ht_last_searched_destination_city"] = destinationCity
            // toInt() truncates; for example, 1249.9 becomes "1249".
            attrs["ht_last_searched_min_price_text"] = minPrice.toInt().toString()
            attrs["ht_last_searched_return_days"] = returnDaysFromNow
            insider.setInsiderUserAttributes(attrs)
        } catch (_: Exception) {
        }
    }

    fun trackListingView() {
        try {
            // The list name falls back from the location name to its title, then to an empty
            // string.
            val listName = getViewModel().getSearchParameters().location?.name
                ?: getViewModel().getSearchParameters().location?.title
                ?: ""
            ListingTracker.trackEvent(
                "wji210",
                params = listOf(
                    Pair("list_name", listName),
                    Pair("checkin_date", getViewModel().getSearchParameters().checkInDate),
                    Pair("checkout_date", getViewModel().getSearchParameters().checkOutDate),
                    Pair("day", getViewModel().getSearchParameters().dayCount.toString())
                )
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Shows the "search here" button only after the camera centre has moved more than 1000 m from
     * lastLocation. With no lastLocation yet, the distance is taken as 5000 m, so the button
     * appears. lastLocation only moves when the threshold is crossed, so small pans add up: three
     * 400 m pans in one direction reach 1200 m and show it.
     */
    private fun updateLastLocation(newLocation: Location) {
        val lastLoc = lastLocation
        val distance = if (lastLoc != null) newLocation.distanceTo(lastLoc) else 5000f
        if (distance > 1000f) {
            getBinding().hotelMapRefresh.visibility = View.VISIBLE
            lastLocation = newLocation
        }
    }

    override fun onSearchOptionsClicked() {
        val bundle = Bundle().apply {
            putParcelable("HOTEL_SEARCH_REQUEST", getViewModel().getSearchParameters())
            putBoolean("IS_HOTEL_SEARCH_REQUEST", true)
        }
        // Leaves this screen before opening the search feature with the current parameters.
        onBackRequested()
        navigateToSearchFeature(SearchFragment.getDestination(), bundle)
    }

    /**
     * The toolbar map button is shown only when the remote flag is off, and the bottom map layout
     * only when it is on. Both stay hidden when maps are disabled.
     */
    fun updateMapButtonsVisibility() {
        val mapDisabled = NetworkUtils.isMapDisabled(DorneNexApplication.getAppContext())
        val bottomMapButton = RemoteConfig.getBoolean("HOTEL_SEARCH_BOTTOM_MAP_BUTTON")
        getBinding().hotelSearchSortingAndFiltersLayout.btnMap.visibility =
            if (!bottomMapButton && !mapDisabled) View.VISIBLE else View.GONE
        getBinding().showMapLayout.root.visibility =
            if (bottomMapButton && !mapDisabled) View.VISIBLE else View.GONE

        if (getViewModel().isListSaved()) {
            getBinding().hotelSearchSortingAndFiltersLayout.favoriteListIcon
                .setBackgroundResource(R.drawable.btn_primary)
            return
        }
        getBinding().hotelSearchSortingAndFiltersLayout.favoriteListIcon
            .setBackgroundResource(R.drawable.button_shape_primary)
    }

    override fun onNegative() {
        navigateFlight(SearchFragment.getDestination())
    }

    /**
     * The idle listener is installed before googleMap is assigned and markers are built, so the
     * first idle after the camera fit is measured by updateLastLocation.
     */
    override fun onMapReady(map: GoogleMap) {
        map.setOnCameraIdleListener {
            lastInteractionTime = Date().time
            val center = map.cameraPosition.target
            val location = Location("gps")
            location.latitude = center.latitude
            location.longitude = center.longitude
            updateLastLocation(location)
            clusterManager?.onCameraIdle()
        }
        googleMap = map
        setupMapMarkers()
    }

    /**
     * The calendar offers dates from today up to 365 days ahead. Nothing changes unless a
     * check-out date is chosen.
     */
    fun onHotelSelected(selectedHotel: Hotel) {
        getViewModel().setSelectedHotel(selectedHotel)

        val checkInDate = getViewModel().getSearchParameters().checkInRaw
            .parseDateTime(DateFormats.FORMAT_2).toDate()
        val checkOutDate = getViewModel().getSearchParameters().checkOutRaw
            .parseDateTime(DateFormats.FORMAT_2).toDate()
        val maxDate = DateTime(Date()).plusDays(365).toDate()

        CalendarDialog.show(
            getActivityFragmentManager(),
            ResourceUtils.getString(R.string.search_set_date_text),
            ResourceUtils.getString(R.string.text_hotel_date_subtitle),
            ResourceUtils.getString(R.string.search_set_back_date_text),
            ResourceUtils.getString(R.string.text_checkout_date_description),
            checkInDate,
            checkOutDate,
            Date(),
            maxDate,
            object : DateSelectListener {
                override fun onDateSelect(startDate: Date, returnDate: Date?) {
                    if (returnDate != null) {
                        getViewModel().setSearchDates(startDate, returnDate)
                        navigateHotelStart(
                            SearchHotelFragment.getRequestKey(),
                            bundleOf("search_parameters" to getViewModel().getSearchParameters())
                        )
                    }
                }
            }
        )
    }

    /**
     * Clears the map flag, so a detail opened from the list is tracked as "list".
     */
    fun onHotelSelectedFromDetail(selectedHotel: Hotel) {
        trackHotelSelection(selectedHotel)
        getViewModel().onHotelSelected(selectedHotel)
        isHotelSelectedFromMap = false
    }
}
