/*
 * Runs the hotel tab of the search screen. It reads optional search parameters and an auto-start
 * flag from its arguments, then observes SearchHotelViewModel's LiveData and flows to show or hide
 * search history, recommendations, reservations, themed hotel lists and a timer view. It turns
 * taps into view-model calls or navigation. Parameters come from the arguments, from the most
 * recent stored search, or from fragment results posted on the activity's fragment manager. The
 * search button, the result listeners and the recommendation taps end in onSearchClicked, which
 * checks destination and room count before it opens the loading screen.
 */
package com.pelrilio.android.dornenex.features.hotel.home

import app.analytics.EventTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.clearFragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseFragment
import calendar.dialog.CalendarDialog
import app.search2.SearchCallbacks
import com.bumptech.glide.Glide
import com.dornenex.common.util.ModuleType
import com.dornenex.common.util.PlaceType
import com.dornenex.common.util.TripDirection
import com.dornenex.common.util.vibrate
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.response.HotelDisplayItem
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.detail.HotelMapBottomSheet
import com.pelrilio.android.dornenex.features.hotel.mapviewer.HuaweiHotelDetailMapActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.notification.WebViewActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.setInvisible
import com.pelrilio.android.dornenex.util.show2
import app.databinding.FlightInfoBinding3
import app.databinding.HotelSearchBinding
import app.date.DateFormats
import app.date.formatDate
import app.date.addDays
import com.dornenex.common.util.DateUtils
import app.picker.DateSelectListener
import app.hotel.guests.HotelGuestSelectionDialog
import history.HistoryAdapter
import history.HistoryItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.NetworkUtils
import org.joda.time.DateTime
import preferences.EnUygunPreferences
import app.extensions.parseDateTime
import app.hotel.model.HotelInfo
import app.hotel.widget.HotelDisplayAdapter
import app.hotel.widget.HotelItemAdapter
import app.hotel.history.ReservationAdapter
import java.util.Date
import javax.inject.Inject

/**
 * Implements HotelGuestCompletedListener so guest results can arrive in onGuestsCompleted, and
 * SearchCallbacks so onSearchStarted and onSearchFinished open the date picker.
 */
class SearchHotelFragment : BaseFragment<HotelSearchBinding, SearchHotelViewModel>(R.layout.fragment_search_hotel),
    HotelGuestSelectionDialog.HotelGuestCompletedListener,
    SearchCallbacks {

    /**
     * Companion values are shared by every instance and outlive any single fragment, so they
     * change only through the explicit setters and calls below.
     */
    companion object {
        /**
         * While true, onBindingCreated skips fetchInsiderRecommendation; only setStartFlag writes
         * it.
         */
        private var startSearchFlag = false
        /**
         * A single LiveData for the whole process, so requestRefresh from anywhere reaches
         * whichever instance is observing it in onViewCreated; that observer posts IDLE again
         * after refetching, so each REFRESH is handled once.
         */
        private val refreshState = MutableLiveData(RefreshState.IDLE)
        fun setStartFlag(value: Boolean) { startSearchFlag = value }

        /**
         * Set by SearchHotelViewModel.searchHotels when it starts loading the reservations; held in
         * the companion like the flags above.
         */
        var progressDialogState = false
            private set
        fun changeProgressDialogState(show: Boolean) { progressDialogState = show }

        /**
         * Request key for the start-search fragment result; getResultKey exposes it so other
         * screens can post to the same key that registerFragmentListeners listens on.
         */
        private val startSearchResultCode = "START_HOTEL_SEARCH_RESULT_CODE"

        fun getResultKey() = startSearchResultCode


        /**
         * The two bundle keys written here must match the ones onCreate reads; parameters may be
         * null, which sends applyPendingSearch down its stored-search branch.
         */
        fun newInstance(parameters: HotelSearchParameters?,
                        startSearch: Boolean
        ): SearchHotelFragment {
            return SearchHotelFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_hotel_search_parameters", parameters)
                    putBoolean("arg_hotel_start_search", startSearch)
                }
            }
        }

        /**
         * postValue lets this be called from any thread; the observer sees REFRESH later on the
         * main thread.
         */
        fun requestRefresh() {
            refreshState.postValue(RefreshState.REFRESH)
        }
    }

    /**
     * Assigned in onCreate, so it must not be read before onCreate runs.
     */
    lateinit var searchContainerViewModel: SearchContainerViewModel

    /**
     * Pending parameters: read from arguments in onCreate, applied and cleared by
     * applyPendingSearch, replaced by the view model's current parameters on each successful
     * onSearchClicked, and created or updated by the campaign date listener.
     */
    private var searchParameters: HotelSearchParameters? = null
    var searchHistoryAdapter: HistoryAdapter? = null
        private set
    /**
     * When true, applyPendingSearch calls onSearchClicked right after applying the argument
     * parameters.
     */
    private var startSearchOnLaunch = false

    @Inject
    lateinit var dorneNexPreferences: EnUygunPreferences

    // Set when this screen navigates away itself, so the next resume does not reselect the tab
    private var skipResumeSearch = false
    /**
     * Holds the stored-search lookup so a new lookup or a campaign date result can dispose it
     * before its result lands.
     */
    private var searchDisposable: Disposable? = null


    fun placeholderAction() {}

    override val toolbarTitle: String
        get() = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab's container (the pager's parent fragment) owns the tab selection
        searchContainerViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[SearchContainerViewModel::class.java]
        // Without arguments the defaults stay: no pending parameters and no auto-start.
        arguments?.let {
            searchParameters = it.getParcelable("arg_hotel_search_parameters")
            startSearchOnLaunch = it.getBoolean("arg_hotel_start_search", false)
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared right after the check, so only the first resume after this screen's
        // own navigation skips the tab selection.
        if (!skipResumeSearch)
            searchContainerViewModel.selectTab(animate = false, tabId = SearchContainerViewModel.HOTEL_TAB_ID)
        skipResumeSearch = false

        // Observers are added here and removed in onPause, so each resume attaches one fresh set.
        // The history title, clear button and list are shown or hidden together, and the adapter
        // receives the list even when it is null or empty.
        viewModel.searchHistoryItems.observe(viewLifecycleOwner) { items ->
            if (items.isNullOrEmpty()) {
                binding.filterSection.title.hide()
                binding.filterSection.clearAll.hide()
                binding.filterSection.recyclerView.hide()
            } else {
                binding.filterSection.title.show2()
                binding.filterSection.clearAll.show2()
                binding.filterSection.recyclerView.show2()
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_search_history_tracker))
            }
            searchHistoryAdapter?.setItems(items)
        }

        // Setting skipResumeSearch before navigating also makes onViewCreated skip the
        // pending-search, banner and history loads if the view is recreated before the next
        // resume.
        viewModel.locationClickEvent.observe(viewLifecycleOwner) {
            skipResumeSearch = true
            navigateSafely(SearchNavigation.toSearchScreen())
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_search_place))
        }

        viewModel.guestClickEvent.observe(viewLifecycleOwner) {
            // The dialog is seeded with the current parameters and room parameters and shown on
            // childFragmentManager; the empty dismiss listener does nothing on dismiss.
            val dialog = HotelGuestSelectionDialog.newInstance(viewModel.getSearchParameters(), viewModel.searchRoomParam)
            dialog.setDismissListener { }
            dialog.show(childFragmentManager, "guest-selection")
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_search_guest))
        }

        viewModel.searchEvent.observe(viewLifecycleOwner) { search ->
            if (search) {
                onSearchClicked()
            }
        }

        // After a message is shown, a non-empty value is reset to an empty string so the next
        // resume's fresh observer does not show it again; that reset itself triggers this observer
        // once more with the empty value.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showMessage2(message)
            if (!viewModel.errorMessage.value.isNullOrEmpty()) {
                viewModel.errorMessage.value = ""
            }
        }

        // A null widget or an empty hotel list hides the whole bar. Otherwise a new adapter and
        // horizontal layout manager are built on every emission.
        viewModel.insiderRecommendation.observe(viewLifecycleOwner) { widget ->
            if (widget == null || widget.hotels.isEmpty()) {
                binding.bottomBar.root.visibility = View.GONE
                return@observe
            }
            binding.bottomBar.titleText.visibility = View.VISIBLE
            binding.bottomBar.root.visibility = View.VISIBLE

            // Tapping a recommended hotel records it, turns it into the current search through
            // applyHomeHistorySearch, and starts the search at once.
            val adapter = HotelItemAdapter { hotel ->
                viewModel.trackRecommendedHotel(hotel)
                viewModel.applyHomeHistorySearch(hotel)
                onSearchClicked()
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_insider_clicked))
            }
            // The subtitle is hidden here, but it still gets a click listener that searches the
            // recommendation as a whole.
            binding.bottomBar.subtitleText.visibility = View.GONE
            binding.bottomBar.subtitleText.setOnClickListener {
                viewModel.searchInsiderRecommendation()
                onSearchClicked()
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_remove_history_tracker))
            }
            binding.bottomBar.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.bottomBar.recyclerView.adapter = adapter
            adapter.submitList(widget.hotels)
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_insider_header_tracker))
        }

        // Chooses between three layouts by count: none hides the start layout, shimmer and frame;
        // exactly one fills the single price card with status, nights and rooms plus city, and
        // photo; two or more hide that card and show a horizontal list, so a list of 3 goes to
        // recyclerResults.
        viewModel.reservationItems.observe(viewLifecycleOwner) { reservations ->
            if (reservations.isNullOrEmpty()) {
                binding.layoutStart.hide()
                binding.shimmerLoading.hide()
                binding.frameContainer.hide()
            } else if (reservations.size == 1) {
                val reservation = reservations[0]
                binding.layoutStart.show2()
                binding.priceSection.root.show2()
                binding.recyclerResults.hide()
                binding.frameContainer.show2()
                binding.priceSection.apply {
                    titleView.text = reservation.statusText
                    subtitleView.text = "${reservation.nightsAndRooms}, ${reservation.cityName}"
                    Glide.with(imageView.context)
                        .load(reservation.photoUrl)
                        .into(imageView)

                    contentLayout.setOnClickListener {
                        viewModel.fetchHotelLanding(reservation)
                    }
                }
            } else {
                binding.layoutStart.show2()
                binding.priceSection.root.hide()
                binding.recyclerResults.show2()
                binding.frameContainer.show2()
                // Of the four callbacks, the first and third both open the hotel landing (only the
                // first is tracked) and the other two do nothing.
                val adapter = ReservationAdapter({ item ->
                    viewModel.fetchHotelLanding(item)
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_reservations_item_tracker))
                }, {}, { item -> viewModel.fetchHotelLanding(item) }, {})
                adapter.setItems(reservations)
                binding.recyclerResults.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerResults.adapter = adapter
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_reservations_header_tracker))
            }
        }

        // While loading, the shimmer takes the start layout's place. When loading ends, the
        // shimmer stops and the start layout is shown again.
        viewModel.reservationsLoadingFlag.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.shimmerLoading.startShimmer()
                binding.shimmerLoading.show2()
                binding.layoutStart.setInvisible()
            } else {
                binding.shimmerLoading.stopShimmer()
                binding.shimmerLoading.hide()
                binding.layoutStart.show2()
            }
        }

        // Only a non-empty link opens the web view, titled from resources.
        viewModel.ratingLink.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                WebViewActivity.start(
                    requireContext(),
                    ResourceUtils.getString(R.string.hotel_reservation_alert_title),
                    message, true, true)
            }
        }

        getBaseActivity()?.productType = ModuleType.Hotel


        // Mirrors the view model's progress flag onto the default progress indicator.
        viewModel.progressState.observe(viewLifecycleOwner) { isPresent ->
            if (isPresent) {
                showDefaultProgress()
            } else {
                dismissProgress()
            }
        }

        // Runs on every resume, not only the first.
        viewModel.searchHotels()

        // True shows the results section with its list visible and the shimmer stopped; false
        // hides the whole section.
        viewModel.bannerLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.resultsSection.root.visibility = View.VISIBLE
                binding.resultsSection.shimmer.stopShimmer()
                binding.resultsSection.shimmer.visibility = View.GONE
                binding.resultsSection.list.visibility = View.VISIBLE
            } else {
                binding.resultsSection.root.visibility = View.GONE
            }
        }

        viewModel.popularHotelsTitle.observe(viewLifecycleOwner) { message ->
            binding.resultsSection.title.text = message
        }

        // The header title is read again on each emission. An empty list leaves the adapter's
        // previous items in place, and the as? cast skips submission when the list has no
        // HotelDisplayAdapter.
        viewModel.themeItems.observe(viewLifecycleOwner) { items ->
            binding.resultsSection.title.text = viewModel.getHeaderTitle()
            if (items.isNotEmpty()) {
                (binding.resultsSection.list.adapter as? HotelDisplayAdapter)?.submitList(items)
            }
        }

        // True shows the section in its shimmer state with the list hidden; false only stops and
        // hides the shimmer, leaving section and list visibility to bannerLoading.
        viewModel.noResultsFlag.observe(viewLifecycleOwner) { show ->
            if (show) {
                binding.resultsSection.root.visibility = View.VISIBLE
                binding.resultsSection.shimmer.startShimmer()
                binding.resultsSection.shimmer.visibility = View.VISIBLE
                binding.resultsSection.list.visibility = View.GONE
            } else {
                binding.resultsSection.shimmer.stopShimmer()
                binding.resultsSection.shimmer.visibility = View.GONE
            }
        }
    }

    /**
     * Pairs with onResume: the observers there are new lambdas on every call, so without this
     * removal each resume would stack another set and every emission would run the handlers
     * repeatedly.
     */
    override fun onPause() {
        super.onPause()
        // Every observer registered in onResume is removed here.
        viewModel.searchHistoryItems.removeObservers(viewLifecycleOwner)
        viewModel.locationClickEvent.removeObservers(viewLifecycleOwner)
        viewModel.guestClickEvent.removeObservers(viewLifecycleOwner)
        viewModel.searchEvent.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.insiderRecommendation.removeObservers(viewLifecycleOwner)
        viewModel.reservationItems.removeObservers(viewLifecycleOwner)
        viewModel.reservationsLoadingFlag.removeObservers(viewLifecycleOwner)
        viewModel.ratingLink.removeObservers(viewLifecycleOwner)
        viewModel.progressState.removeObservers(viewLifecycleOwner)
        viewModel.bannerLoading.removeObservers(viewLifecycleOwner)
        viewModel.popularHotelsTitle.removeObservers(viewLifecycleOwner)
        viewModel.themeItems.removeObservers(viewLifecycleOwner)
        viewModel.noResultsFlag.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners must exist before results are delivered; results reach them only once the view
        // lifecycle is at least STARTED.
        registerFragmentListeners()

        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed, and the
        // companion LiveData keeps its value for the next view.
        refreshState.observe(viewLifecycleOwner) { state ->
            if (state == RefreshState.REFRESH) {
                viewModel.fetchInsiderRecommendation()
                refreshState.postValue(RefreshState.IDLE)
            }
        }

        // Skipped while skipResumeSearch is still set from this screen's own navigation, so coming
        // back does not reapply pending parameters or reload banner and history.
        if (!skipResumeSearch) {
            applyPendingSearch()
            viewModel.loadBannerData()
            viewModel.loadSearchHistory()
        }
        // Both flows are collected only while the view lifecycle is at least STARTED, which is
        // flowWithLifecycle's default.
        setupConnectedTrip()
        setupObserver()
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        // Recommendations are fetched here unless the companion start flag is set; refreshState
        // can fetch them again later.
        if (!startSearchFlag) {
            viewModel.fetchInsiderRecommendation()
        }
        setupIds()
        setupSearchHistory()
        setupHotelThemes()
        // Opens location search prefilled with the current destination label; taps do nothing
        // while the label is null.
        binding.cardMain.setOnClickListener {
            val locationText = viewModel.destinationLabel.value
            if (locationText != null) {
                navigateSafely(
                    SearchNavigation.toLocationSearch("", locationText, false, SearchContainerViewModel.HOTEL_TAB_ID)
                )
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_home_campaign_banner_click))
            }
        }
        loadRemoteConfigTitle()
    }

    enum class RefreshState { REFRESH, IDLE }

    /**
     * With parameters: apply them, search at once if asked, clear them so a later view recreation
     * does not reapply them, and rebind. Clearing after onSearchClicked also drops the value that
     * onSearchClicked just stored.
     */
    private fun applyPendingSearch() {
        searchParameters?.let { parameters ->
            viewModel.applySearchParameters(parameters)
            if (startSearchOnLaunch) {
                onSearchClicked()
            }
            searchParameters = null
            binding.setHotelViewModel(viewModel)
            binding.executePendingBindings()
        } ?: run {
            // No parameters provided, fall back to the most recent stored search
            searchDisposable?.dispose()
            // Loads stored searches on an io thread and checks the result on the main thread. The
            // first entry is applied only if no pending parameters appeared meanwhile and no theme
            // response has loaded, so a late result never overrides those. Errors are ignored by
            // the empty subscriber.
            searchDisposable = viewModel.getSearchHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { searches ->
                    if (searches.firstOrNull() != null && searchParameters == null && viewModel.themeResponse.value == null) {
                        viewModel.applySearchParameters(searches.first())
                    }
                }
                .subscribe({ }, { })
        }
    }

    private fun loadRemoteConfigTitle() {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // fetch(0L) requests values with zero cache expiry; activate then makes them readable,
            // and an empty value keeps the current title text.
            remoteConfig.fetch(0L).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    remoteConfig.activate().addOnCompleteListener {
                        val title: CharSequence = remoteConfig.getString("HOTEL_INSIDER_RECO_TITLE")
                        if (title.isNotEmpty()) {
                            binding.bottomBar.titleText.text = title
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The layout's default title stays when remote config is unavailable
        }
    }


    /**
     * Each listener sits on the activity's fragment manager, so results posted there by other
     * screens reach this fragment. Binding them to viewLifecycleOwner removes them when the view
     * is destroyed.
     */
    private fun registerFragmentListeners() {
        /* Location selection listener */
        getActivityFragmentManager().setFragmentResultListener(
            "RESULT_HOTEL_LOCATION",
            viewLifecycleOwner
        ) { _: String, bundle: Bundle ->

            val selectedHotel = bundle.getParcelable<com.dornenex.model.entity.hotel.location.HotelLocation>("selected_hotel")
            val selectionType = bundle.getString("search_with_selection_type")
            val userLatitude = bundle.getDouble("USER_LATITUDE", 0.0)
            val userLongitude = bundle.getDouble("USER_LONGITUDE", 0.0)

            // Only two cases set a location: a suggested hotel that carries its own location, with
            // zero coordinates, or the user's own location with bundle coordinates defaulting to
            // 0.0. Any other type, or a hotel type with a null hotel, is ignored.
            when {
                //Öneriden seçilen -> kendi location verisine sahip
                selectionType == PlaceType.hotel.value && selectedHotel != null ->
                    viewModel.setLocation(selectionType, selectedHotel, 0.0, 0.0)


                //Konumumdakiler seçildiyse => userLatitude ve userLongittude bilgisi var

                selectionType == PlaceType.userlocation.value ->
                    viewModel.setLocation(selectionType, null, userLatitude, userLongitude)


            }
        }

        // Applies the bundled parameters if present, then searches either way, so a bundle without
        // parameters searches with the current form values.
        getActivityFragmentManager().setFragmentResultListener(
            startSearchResultCode,
            viewLifecycleOwner
        ){ _: String, bundle: Bundle ->
            val hotelSearchParameters = bundle.getParcelable<HotelSearchParameters>("search_parameters")
            hotelSearchParameters?.let {
                viewModel.applySearchParameters(it)
                binding.setHotelViewModel(viewModel)
                binding.executePendingBindings()
            }
            onSearchClicked()
        }

        // The key includes the hotel tab id, so only campaign dates posted for this tab arrive
        // here.
        val campaignDateKey = "CAMPAING_SEARCH_DATE_RESULT_" + SearchContainerViewModel.HOTEL_TAB_ID
        getActivityFragmentManager().setFragmentResultListener(
            campaignDateKey, // requestCode
            viewLifecycleOwner
        ) { _: String, bundle: Bundle ->
            searchDisposable?.dispose()
            val startDate = bundle.getString("CAMPAIGN_SEARCH_START_DATE")
            if(startDate != null) {
                val checkInDate = DateUtils.parseDate(
                    startDate
                )
                if(checkInDate != null) {
                    // Check-out is always two days after check-in, so a check-in on day 10 of a
                    // month gives check-out on day 12. An unparseable or missing start date
                    // changes nothing and leaves the listener registered.
                    val checkOutDate = checkInDate.addDays(2)
                    // The dates are also kept in searchParameters as dd.MM.yyyy strings; while
                    // that field is non-null, the stored-search result in applyPendingSearch is
                    // not applied.
                    if (searchParameters == null) {
                        searchParameters = HotelSearchParameters(
                            checkin_date = checkInDate.formatDate("dd.MM.yyyy"),
                            checkout_date = checkOutDate.formatDate("dd.MM.yyyy")
                        )
                    } else {
                        searchParameters?.checkin_date =
                            checkInDate.formatDate("dd.MM.yyyy")
                        searchParameters?.checkout_date =
                            checkOutDate.formatDate("dd.MM.yyyy")
                    }
                    // Sets the dates in the view model and rebinds right away so the date cards
                    // show them.
                    viewModel.setDates(checkInDate, checkOutDate)
                    binding.setHotelViewModel(viewModel)
                    binding.executePendingBindings()
                    // The activity fragment manager holds this listener. It removes this key
                    // after the first usable date.
                    getActivityFragmentManager().clearFragmentResultListener(campaignDateKey)
                }
            }
        }

        getActivityFragmentManager().setFragmentResultListener(
            "HOTEL_SEARCH_REQUEST",
            viewLifecycleOwner
        ){ _: String, bundle: Bundle ->

            viewLifecycleOwner.lifecycleScope.launch {
                // This runs in the view's lifecycleScope. After the 400
                // ms wait it touches binding and starts the search.
                delay(400)

                // The parameters are read after the delay; when absent, the search still runs with
                // the current form values.
                val hotelSearchParameters = bundle.getParcelable<HotelSearchParameters>("HOTEL_SEARCH_REQUEST")
                hotelSearchParameters?.let {
                    viewModel.applySearchParameters(it)
                    binding.setHotelViewModel(viewModel)
                    binding.executePendingBindings()
                }
                onSearchClicked()
            }

        }
    }

    // Gives the departure and return duration layouts distinct view ids
    private fun setupIds(): FlightInfoBinding3 {
        // The same four child views of each card get fixed ids; onBindingCreated ignores the
        // returned check-out card binding.
        val binding = binding
        binding.cardLeft.apply {
            titleView.id = R.id.hotel_search_checkin_title
            dateView.id = R.id.hotel_search_checkin_day
            codeView.id = R.id.hotel_search_checkin_month
            subtitleView.id = R.id.hotel_search_checkin_day_name
        }

        val returnLayout = binding.cardRight
        returnLayout.apply {
            titleView.id = R.id.hotel_search_checkout_title
            dateView.id = R.id.hotel_search_checkout_day
            codeView.id = R.id.hotel_search_checkout_month
            subtitleView.id = R.id.hotel_search_checkout_dayname
        }
        return returnLayout
    }
    /**
     * Visible info goes to updateTimer. Null or hidden info hides the timer view and makes it
     * neither clickable nor focusable.
     */
    private fun setupConnectedTrip() {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            viewModel.connectedTripState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { info ->
                    if (info != null && !info.isHidden) {
                        updateTimer(info)
                    } else {
                        val timerView: View = binding.timerView
                        timerView.visibility = View.GONE
                        timerView.isClickable = false
                        timerView.isFocusable = false
                    }
                }
        }
    }
    /**
     * An empty auth token hides the reservation frame; a non-empty token changes nothing here and
     * leaves visibility to reservationItems.
     */
    private fun setupObserver() {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            viewModel.authToken
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect{ text ->
                    if(text.isEmpty())
                        binding.frameContainer.hide()
                }
        }
    }

    private fun setupHotelThemes() {
        // Item clicks are enabled only when the deep link result type is REGION or LOCATION; a
        // missing result disables them.
        val deeplinkType = viewModel.deepLinkViewModel.hotelDeeplinkResult.value?.type
        val enableClick = deeplinkType == "REGION" || deeplinkType == "LOCATION"
        binding.resultsSection.list.adapter = HotelDisplayAdapter(
            requireContext(),
            { hotel: HotelDisplayItem -> openHotelDetail(hotel) },
            { hotel: HotelDisplayItem ->
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_insider_reco_location_tracker))
                // The second callback opens a date picker seeded with the current check-in and
                // check-out parsed with DateFormats.format(), limited to today through 365 days
                // ahead. Only a complete range sets dates, loads the hotel detail and opens the
                // detail map.
                CalendarDialog.showDepartureDialog(
                    parentFragmentManager,
                    ResourceUtils.getString(R.string.departure_date_picker_title),
                    ResourceUtils.getString(R.string.departure_date_first_button),
                    ResourceUtils.getString(R.string.departure_date_second_button),
                    ResourceUtils.getString(R.string.departure_date_reset_button),
                    viewModel.getSearchParameters().checkInDate.parseDateTime(
                        DateFormats.format()
                    ).toDate(),
                    viewModel.getSearchParameters().checkOutDate.parseDateTime(
                        DateFormats.format()
                    ).toDate(),
                    Date(),
                    DateTime(Date()).plusDays(365).toDate(),
                    object : DateSelectListener {
                        override fun onDateSelect(startDate: Date, endDate: Date?) {
                            if (endDate != null) {
                                viewModel.setDates(startDate, endDate)
                                // Progress is shown before the load and dismissed in its callback
                                // whether or not data came back; navigation happens only for
                                // non-null data.
                                showDefaultProgress()

                                viewModel.loadHotelDetail(hotel.id.toString()) { data ->
                                    dismissProgress()
                                    if (data != null) {
                                        navigateSafely(
                                            SearchHotelFragmentDirections.actionSearchHotelFragmentToHotelDetailMapFragment(
                                                null, viewModel.getSearchParameters()
                                            )
                                        )
                                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_detail_insider_reco_tracker))
                                    }
                                }
                            }
                        }
                    }
                )
            },
            enableClick
        )
        // The landing id takes precedence over the region id, and the theme type, or a fixed
        // label, is passed as the label. Room parameters are then reset to fixed values and a
        // search starts, even when neither id is present.
        binding.resultsSection.subtitle.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                if (viewModel.themeResponse.value?.data?.parameters?.landing?.id != null) {
                    val label = viewModel.themeResponse.value?.data?.type ?: "landing"
                    viewModel.applySearchParameters(
                        viewModel.themeResponse.value?.data?.parameters?.toSearchParameters(label)
                    )
                } else if (viewModel.themeResponse.value?.data?.region?.id != null) {
                    val label = viewModel.themeResponse.value?.data?.type ?: "region"
                    viewModel.applySearchParameters(
                        viewModel.themeResponse.value?.data?.region?.toSearchParameters(label)
                    )
                }
                viewModel.setRoomParams("2", 2, 0, 1)
                onSearchClicked()
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_home_deeplink_widget_all_click))
            }
        }
    }

    /**
     * Only HotelHistory items start a search from history; other HistoryItem kinds are ignored.
     */
    private fun setupSearchHistory(){
        searchHistoryAdapter = HistoryAdapter { item ->
            if (item is HistoryItem.HotelHistory) {
                viewModel.searchFromHistory(item)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_insider_item_search_tracker))
            }
        }

        binding.filterSection.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = searchHistoryAdapter
            // Clearing goes through a confirmation dialog. The first button callback clears the
            // history and the second does nothing.
            clearAll.setOnClickListener {
                showConfirmDialog(
                    ResourceUtils.getString(R.string.information_common),
                    ResourceUtils.getString(R.string.delete_all_search_history_home_alert),
                    ResourceUtils.getString(R.string.skip_common),
                    ResourceUtils.getString(R.string.ok_common),
                    { _, _ -> viewModel.clearSearchHistory() },
                    { _, _ -> },
                    false
                )
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_home_search_history_clear_button))
            }
        }
    }

    /**
     * Shows the timer with its description (empty when null) and timer text.
     */
    private fun updateTimer(info: HotelInfo) {
        val tw = binding.timerView
        if(info.isHidden) {
            tw.visibility = View.GONE
        }
        tw.visibility = View.VISIBLE
        tw.setDescription(info.description ?: "", false)
        tw.setTimerText(info.timerText)
    }

    /**
     * SearchCallbacks hooks: a started search opens the picker in RETURN mode, a finished one in
     * DEPARTURE mode. The mode picks the title and is passed on to the dialog.
     */
    override fun onSearchStarted(){
        showDatePicker(TripDirection.RETURN)
    }
    override fun onSearchFinished(){
        showDatePicker(TripDirection.DEPARTURE)
    }


    /**
     * Seeds the picker with the current selected dates, which may be null, and limits it to today
     * through 365 days ahead. Only a complete start and end pair updates the view model; a single
     * date is ignored.
     */
    private fun showDatePicker(
        selectionType: TripDirection
    ) {
        CalendarDialog.showDepartureDialog(
            parentFragmentManager,
            ResourceUtils.getString(
                if (selectionType == TripDirection.DEPARTURE) R.string.departure_date_picker_title
                else R.string.return_date_picker_title
            ),
            ResourceUtils.getString(R.string.departure_date_first_button),
            ResourceUtils.getString(R.string.departure_date_second_button),
            ResourceUtils.getString(R.string.departure_date_reset_button),
            viewModel.selectedCheckInDate.value,
            viewModel.selectedCheckOutDate.value,
            Date(),
            DateTime(Date()).plusDays(365).toDate(),
            object : DateSelectListener {
                override fun onDateSelect(startDate: Date, endDate: Date?) {
                    if (endDate != null) {
                        viewModel.setDates(startDate, endDate)
                    }
                }
            },
            selectionType
        )
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_guest_selection_start_button_tracker))
    }

    /**
     * Forwards the guest dialog's room string and counts unchanged to the view model.
     */
    override fun onGuestsCompleted(
        roomGuests: String,
        rooms: Int,
        adults: Int,
        children: Int
    ) {
        viewModel.setRoomParams(roomGuests, rooms, adults, children)
    }

    private fun showHotelDetailMap(item: HotelDisplayItem) {
        val location = item.location
        if (location != null) {
            HotelMapBottomSheet.newInstance(item.name, location.latitude, location.longitude, "", false)
                .show(childFragmentManager, "hotel_detail_map_fragment")
        }
    }

    /**
     * Returns without doing anything when the item has no location. With network the map opens as
     * a bottom sheet in this fragment; without network a separate map activity starts with the
     * same name and coordinates.
     */
    fun openHotelDetail(hotelItem: HotelDisplayItem) {
        val location = hotelItem.location ?: return
        if(NetworkUtils.isNetworkAvailable(requireContext())) {
            showHotelDetailMap(hotelItem)
        } else {
            HuaweiHotelDetailMapActivity.start(
                requireActivity(),
                hotelItem.name,
                location.latitude,
                location.longitude,
                "",
                false
            )
        }
    }


    /**
     * Both checks must pass, and && skips the room-count check when the destination check fails.
     * On success the parameters are remembered, the loading screen opens, and the hotel tab is
     * saved in preferences from the view's lifecycleScope.
     */
    fun onSearchClicked() {
        if(viewModel.validateDestination() && viewModel.validateRoomCount()) {
            // context is null once the fragment is detached, in which case the vibration is
            // skipped.
            context?.let { it.vibrate() }
            searchParameters = viewModel.getSearchParameters()
            navigateSafely(SearchNavigation.hotelLoading(viewModel.getSearchParameters()))
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_search_button_tracker))
            viewLifecycleOwner.lifecycleScope.launch {
                dorneNexPreferences.saveTab(SearchContainerViewModel.HOTEL_TAB_ID)
            }
        }
    }

}
