/*
 * Builds the home search screen: a ViewPager holding one search page per product, with a TabLayout
 * whose tabs get custom icon-and-title views sized and tinted here. A sixth finance page is added
 * only when Google Play services are available. onCreate copies pending deep-link and
 * prefilled-search data from the shared DeepLinkState into fields. selectInitialTab uses those
 * fields to choose the first tab, and HomePagerAdapter.getItem passes them to the page fragments,
 * clearing some one-shot fields as it goes. Fragment results on the activity's fragment manager
 * switch tabs and relay search requests to the pages, bottom sheets show flight or hotel deep-link
 * details, and for logged-in users a lazily inflated FlightEarView shows recent reservation
 * history on the flight tab. onAttach must run before configureTabs, because configureTabs indexes
 * the icon and title lists that onAttach fills.
 */
package com.pelrilio.android.dornenex.features.search

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.clearFragmentResult
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.analytics.EventTracker
import app.auth.ui.AuthBottomSheet
import app.auth.ui.LoginOrRegisterBottomSheetDialog as LoginOrRegisterBottomSheet
import app.auth.ui.LoginOrRegisterListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dornenex.common.util.TripTab as DateSelection
import com.dornenex.common.util.HtmlTemplates
import com.dornenex.common.util.PriceFormatter
import com.dornenex.common.util.ProductCategory
import com.dornenex.common.util.RemoteConfig
import com.dornenex.common.util.SearchParamKey
import app.support.SessionHelper
import com.dornenex.common.util.isEmptyOrNull
import com.dornenex.data.car.model.response.CarDeepLinkResponse
import com.pelrilio.android.dornenex.model.entity.History
import com.dornenex.model.entity.bus.search.FlightOffer
import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.response.BusDeepLinkResponse
import com.dornenex.model.response.DeepLinkResponse
import com.dornenex.model.response.FlightToBusSearchData
import com.dornenex.model.response.HotelDeeplinkResponse
import com.dornenex.model.response.LandingContent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.ui.views.FlightEarView
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.application.DeepLinkState
import app.support.InsiderAnalyticsState
import app.support.tagInsiderEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.deeplink.DeepLinkViewModel
import app.network.api.MainApiService as ApiServices
import kotlinx.coroutines.launch
import mapping.hotelDeeplinkTitle
import app.search2.SearchContainerFragmentArgs
import app.transfer.search.TransferSearchFragment
import datastore.HotelDataStore
import app.scheduler.SchedulerProvider
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import app.home.model.StoryCampaignUiModel
import app.booking.ReservationHistoryItem
import app.databinding.SearchContainerBinding
import hotel.searchresult.HotelSearchResultContainerViewModel
import app.dialog.BaseFragment
import app.dialog.getSavedValue
import com.bumptech.glide.Glide as GlideApp
import app.banner.BannerFragment
import xs.FilterSelectionListener
import app.campaign.model.CarSearchFragment
import api.request.PaginatedRequest

/**
 * Calls the three-argument trackScreen with 0 and an empty string as the last two arguments, so
 * every screen-tracking call in this fragment passes only a screen name.
 */
private fun EventTracker.trackScreen(screenName: String) = trackScreen(screenName, 0, "")

/**
 * Also serves as the LoginOrRegisterListener handed to the login sheet in showLoginBottomSheet;
 * that sheet's answer arrives in onResult, which opens AuthBottomSheet.
 */
class SearchContainerFragment : BaseFragment<SearchContainerBinding, SearchContainerViewModel>(R.layout.fragment_search_container), FilterSelectionListener, LoginOrRegisterListener {

    companion object {
        /**
         * Stores each optional value under its own bundle key; a null parcelable is stored as a
         * null entry, and selectedTabIndex defaults to -1. Of these keys, onCreate reads back
         * show-activation-message, while the other pending data reaches onCreate through
         * DeepLinkState.
         */
        fun newInstance(
            showActivationMessage: Boolean = false,
            deepLinkResponse: DeepLinkResponse? = null,
            busDeepLinkResponse: BusDeepLinkResponse? = null,
            hotelDeeplinkResponse: HotelDeeplinkResponse? = null,
            flightToBusSearchData: FlightToBusSearchData? = null,
            searchParameters: SearchParameters? = null,
            hotelSearchParameters: HotelSearchParameters? = null,
            flightOffer: FlightOffer? = null,
            startSearchAutomatically: Boolean = false,
            selectedTabIndex: Int = -1
        ): SearchContainerFragment {
            val fragment = SearchContainerFragment()
            val bundle = Bundle()
            bundle.putBoolean("show-activation-message", showActivationMessage)
            bundle.putParcelable("deep-link-detail", deepLinkResponse)
            bundle.putParcelable("bus-deep-link-detail", busDeepLinkResponse)
            bundle.putParcelable("hotel-deep-link-detail", hotelDeeplinkResponse)
            bundle.putParcelable("arg_search_parameters", flightToBusSearchData)
            bundle.putParcelable("arg_flight_to_bus_info", searchParameters)
            bundle.putParcelable("arg_hotel_search_parameters", hotelSearchParameters)
            bundle.putParcelable("arg_flight_offer", flightOffer)
            bundle.putBoolean("arg_start_search_automatically", startSearchAutomatically)
            bundle.putInt("argSelectedTabIndex", selectedTabIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val args by navArgs<SearchContainerFragmentArgs>()
    // Drawable ids indexed by tab position in configureTabs; onAttach fills 5 or 6 entries in the
    // same order as HomePagerAdapter's pages.
    private var tabIcons: List<Int> = ArrayList()
    // Tab labels in the same order and length as tabIcons, so position i gets tabIcons[i] and
    // tabTitles[i].
    private var tabTitles: List<String>? = ArrayList()
    // Holds the history request from setupFlightEarDisplay; onDestroy clears it so a late response
    // is disposed rather than delivered.
    private val disposables = CompositeDisposable()
    // Passed to the flight SearchFragment whenever HomePagerAdapter builds that page; only the
    // arguments bundle can raise it to true.
    var showActivationMessage = false
        private set
    // One-shot flag from DeepLinkState; HomePagerAdapter.getItem resets it after building any
    // page, so only the first page built after onCreate receives true.
    private var startSearchAutomatically = false
    // Pending deep-link payloads copied from DeepLinkState; selectInitialTab checks them in a
    // fixed order to choose the starting tab.
    private var deepLinkResponse: DeepLinkResponse? = null
    private var busDeepLinkResponse: BusDeepLinkResponse? = null
    private var hotelDeeplinkResponse: HotelDeeplinkResponse? = null
    private var flightToBusSearchData: FlightToBusSearchData? = null
    private var carDeepLinkResponse: CarDeepLinkResponse? = null

    // Prefilled search inputs; hotelSearchParameters is consumed and set back to null when the
    // hotel page is built, and flightOffer is cleared after any page is built.
    private var flightSearchParameters: SearchParameters? = null
    private var hotelSearchParameters: HotelSearchParameters? = null
    private var flightOffer: FlightOffer? = null
    // History after filterHistory; whether it is empty decides if the ear view may show on the
    // flight tab.
    private var historyList = emptyList<History>()
    // Stays null until ensureFlightEarView inflates or finds the view; every use is a safe call,
    // so a failed inflation simply leaves the ear hidden.
    private var flightEarView: FlightEarView? = null
    override val toolbarTitle: String = ""

    // Supplies deep-link titles, city info, landing contents, and the hotel detail and deep-link
    // loading used by the bottom sheets.
    @Inject
    lateinit var deepLinkViewModel: DeepLinkViewModel

    // Used here only to save the hotel deep-link search into history before navigating to hotel
    // detail.
    @Inject
    lateinit var containerViewModel: HotelSearchResultContainerViewModel

    // Used only for the getHistory request that feeds the ear view.
    @Inject
    lateinit var apiServices: ApiServices

    @Inject
    lateinit var scheduler: SchedulerProvider

    // Receives the date selection and the loaded hotel just before navigation to hotel detail, so
    // the next screen can read them.
    @Inject
    lateinit var hotelDataStore: HotelDataStore

    // Shared holder of pending navigation state: deep links, search parameters, requested tab
    // step, and pending login or register requests.
    @Inject
    lateinit var sharedViewModel: DeepLinkState

    // Builds the parallel icon and title lists before any view exists, so configureTabs can index
    // them later.
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val icons = mutableListOf(
            R.drawable.flight,
            R.drawable.i_hotel,
            R.drawable.i_bus,
            R.drawable.i_car,
            R.drawable.i_transfer
        )
        // The same Google Play check guards the extra title below and HomePagerAdapter.getCount,
        // which keeps the list lengths equal to the page count. Example: with Play services there
        // are 6 entries and index 5 is the finance tab; without them there are 5.
        if (isGooglePlayAvailable(context)) {
            icons.add(R.drawable.ic_cashback_bon)
        }
        tabIcons = icons

        val titles = mutableListOf(
            ResourceUtils.getString(R.string.tab_flight),
            ResourceUtils.getString(R.string.tab_hotel),
            ResourceUtils.getString(R.string.tab_bus),
            ResourceUtils.getString(R.string.tab_car),
            ResourceUtils.getString(R.string.tab_transfer)
        )
        if (isGooglePlayAvailable(context)) {
            titles.add(ResourceUtils.getString(R.string.title_transaction_credit_card))
        }
        tabTitles = titles
    }

    // Copies pending state here, before the view and adapter exist, so selectInitialTab and
    // HomePagerAdapter.getItem see it on first use.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshNotificationCount()
        viewModel.refreshData()
        Insider.Instance.tagEvent("ft_home")
        setRefreshing(false)
        startSearchAutomatically = sharedViewModel.startSearchAutomatically
        deepLinkResponse = sharedViewModel.deepLinkResponse
        busDeepLinkResponse = sharedViewModel.busDeepLinkResponse
        hotelDeeplinkResponse = sharedViewModel.hotelDeeplinkResponse
        flightToBusSearchData = sharedViewModel.flightToBusSearchData
        carDeepLinkResponse = sharedViewModel.carDeepLinkResponse
        flightSearchParameters = sharedViewModel.searchParameters
        hotelSearchParameters = sharedViewModel.hotelSearchParameters
        flightOffer = sharedViewModel.flightOffer
        // A step of -1 or lower means no tab was requested, and the view model keeps its stored
        // tab; any other value is recorded as the selected tab before the pager is set up.
        if (sharedViewModel.step > -1) {
            viewModel.setSelectedTab(sharedViewModel.step)
        }
        // The flag is only ever raised: a false or missing argument leaves the current value,
        // false by default.
        arguments?.let {
            if (it.getBoolean("show-activation-message")) {
                showActivationMessage = it.getBoolean("show-activation-message")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the pending history subscription but leaves the container reusable,
        // unlike dispose.
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
    }

    // Runs on every return to the screen: it refreshes data and, for a logged-out user, swaps the
    // wallet for its placeholder. It then re-runs the ear setup, whose shared isRunning flag stops
    // overlapping history requests.
    override fun onResume() {
        super.onResume()
        Insider.Instance.visitHomePage()
        setRefreshing(false)
        refreshNotificationCount()
        viewModel.refreshRequest()
        viewModel.refreshData()
        if (!viewModel.isLoggedIn()) {
            binding.walletView.visibility = View.GONE
            binding.walletPlaceholder.visibility = View.VISIBLE
        }
        setupFlightEarDisplay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        refreshNotificationCount()

        // Listens on the activity's fragment manager, so a result set from any screen reaches this
        // container. It first switches to the requested tab, then re-publishes the same bundle
        // under each product key whose flag is set, for the child pages listening on those keys.
        // Several flags in one bundle forward it several times.
        getActivityFragmentManager().setFragmentResultListener("SEARCH_CONTAINER_RESULT", viewLifecycleOwner) { _, bundle ->
            selectTabIndex(bundle.getInt("activeSegment"))
            val isCarSearchRequest = bundle.getBoolean("IS_CAR_SEARCH_REQUEST")
            if (isCarSearchRequest) {
                getActivityFragmentManager().setFragmentResult("CAR_SEARCH_REQUEST", bundle)
            }

            // A car request is detected by the presence of the parcelable rather than by a boolean
            // flag.
            val carDeepLinkResponse = bundle.getParcelable<CarDeepLinkResponse>("CAR_DEEPLINK_RESPONSE")
            if (carDeepLinkResponse != null) {
                getActivityFragmentManager().setFragmentResult("CAR_DEEPLINK_RESPONSE", bundle)
            }
            val isHotelSearchRequest = bundle.getBoolean("IS_HOTEL_SEARCH_REQUEST")
            if (isHotelSearchRequest) {
                getActivityFragmentManager().setFragmentResult("HOTEL_SEARCH_REQUEST", bundle)
            }
            val automaticFlightSearch = bundle.getBoolean(SearchParamKey.AUTOMATIC_FLIGHT_SEARCH.value)
            if (automaticFlightSearch) {
                getActivityFragmentManager().setFragmentResult(SearchFragment.resultKey, bundle)
            }
        }
        // Shows the placeholder until walletBalance emits again after refreshWallet, then clears
        // the result so it is not delivered again.
        getActivityFragmentManager().setFragmentResultListener("REFRESH_ENCOIN", viewLifecycleOwner) { _, _ ->
            binding.walletView.visibility = View.GONE
            binding.walletPlaceholder.visibility = View.VISIBLE
            viewModel.refreshWallet()
            clearFragmentResult("REFRESH_ENCOIN")
        }
        // The received bundle becomes the campaign destination's arguments unchanged.
        getActivityFragmentManager().setFragmentResultListener("COUPON_TO_CAMPAIGN", viewLifecycleOwner) { _, bundle ->
            getNavController().navigate(R.id.campaignFragment, bundle)
        }
        observeStoryCampaigns()
        handlePendingActions()
    }

    // The history flow and the wallet balance are observed only when the HOME_PAGE_ENCOIN remote
    // flag is on; the wallet click listener is set either way.
    private fun observeWallet() {
        if (RemoteConfig.getBoolean("HOME_PAGE_ENCOIN")) {
            viewLifecycleOwner.lifecycleScope.launch {
                // flowWithLifecycle collects only while the view lifecycle is at least STARTED,
                // and collection restarts from the flow after each restart.
                viewModel.getSearchHistoryFlow()
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect {
                        refreshHistory(it)
                    }
            }
            viewModel.walletBalance.observe(viewLifecycleOwner) {
                it?.let { walletBalance ->
                    if (walletBalance.amount > 0.0) {
                        binding.walletAmount.text = PriceFormatter.formatPrice(walletBalance.amount.toFloat(), "TL")
                        // Visibility is swapped only on the change to visible, so repeated
                        // positive emissions just update the amount text.
                        if (binding.walletView.visibility != View.VISIBLE) {
                            lifecycleScope.launch {
                                binding.walletPlaceholder.visibility = View.GONE
                                binding.walletView.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        binding.apply {
                            walletView.visibility = View.INVISIBLE
                            walletPlaceholder.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        binding.walletView.setOnClickListener {
            getNavController().navigate(SearchNavigation.wallet())
        }
    }

    // Order matters: the adapter must be set before setupWithViewPager, which creates one tab per
    // page. The tab strip has no width until layout, so tab sizing waits for the first global
    // layout.
    override fun onBindingCreated() {
        super.onBindingCreated()
        setupObserver()
        observeWallet()
        binding.viewPager.adapter = HomePagerAdapter(childFragmentManager, requireContext())
        binding.viewPagerTabStrip.setupWithViewPager(binding.viewPager)
        binding.viewPagerTabStrip.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val tabStripWidth = binding.viewPagerTabStrip.width
                configureTabs(tabStripWidth)
                // When the search-hint state is set, the strip plays its scroll animation once and
                // the state is reset so later layouts do not replay it; otherwise only the
                // transfer tab causes a scroll.
                if (!viewModel.getSearchHintState().value) {
                    scrollToSelectedTab()
                } else {
                    animateTabLayout()
                    viewModel.setSearchHintState(false)
                }
                // Removing the listener keeps configureTabs to a single run; each later layout
                // pass would otherwise re-create every tab's custom view.
                binding.viewPagerTabStrip.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Runs before selectTabFromArg, so a tab saved on the nav controller under activeItem
        // overrides the tab chosen from deep-link data.
        selectInitialTab()
        setRootView(binding.root)
        viewCreated = true
        refreshNotificationCount()

        selectTabFromArg()
        binding.hotelLogo.setOnClickListener {
            (activity as HomeActivity).onLogoClicked()
        }
        binding.searchButton.setOnClickListener {
            onSearchSuccessful()
        }
        viewModel.getFavouritesState().observe(requireActivity()) {
        }
        // Tapping either sheet title restores the rounded background, which the collapse callback
        // removes, and expands that sheet.
        binding.busDetail.title.setOnClickListener {
            binding.busDetail.contentLayout.background = ResourceUtils.getDrawable(R.drawable.web_shape)
            BottomSheetBehavior.from(binding.busDetail.root as LinearLayout).state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.hotelDetail.title.setOnClickListener {
            binding.hotelDetail.contentLayout.background = ResourceUtils.getDrawable(R.drawable.web_shape)
            BottomSheetBehavior.from(binding.hotelDetail.root as LinearLayout).state = BottomSheetBehavior.STATE_EXPANDED
        }
        configurePager()
        // Both behaviors share one callback and start collapsed; see animateBottomSheets.
        val behaviorBus = BottomSheetBehavior.from(binding.busDetail.root as LinearLayout)
        val behaviorHotel = BottomSheetBehavior.from(binding.hotelDetail.root as LinearLayout)
        animateBottomSheets(behaviorBus, behaviorHotel)
        binding.deeplinkButton.visibility = View.GONE
        binding.hotelDetail.closeButton.setOnClickListener {
            BottomSheetBehavior.from(binding.hotelDetail.root as LinearLayout).state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.busDetail.closeButton.setOnClickListener {
            BottomSheetBehavior.from(binding.busDetail.root as LinearLayout).state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // A flight deep link wins over a hotel one, and a bus deep link alone does nothing on tap.
        // The visible sheet is chosen by hiding the other before expanding.
        binding.deeplinkButton.setOnClickListener {
            if (deepLinkResponse != null) {
                showFlightDeeplinkDetails()
                binding.busDetail.root.visibility = View.VISIBLE
                binding.hotelDetail.root.visibility = View.GONE
                binding.busDetail.contentLayout.background = ResourceUtils.getDrawable(R.drawable.web_shape)
                expandSheet(binding.busDetail.root as LinearLayout)
            } else if (hotelDeeplinkResponse != null) {
                binding.hotelDetail.root.visibility = View.VISIBLE
                binding.busDetail.root.visibility = View.GONE
                binding.hotelDetail.contentLayout.background = ResourceUtils.getDrawable(R.drawable.web_shape)
                expandSheet(binding.hotelDetail.root as LinearLayout)
            }
        }
        viewModel.loadRewardsCampaign()
        setupFlightEarDisplay()
    }

    private fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.hotelsLoading.collect {
                }
            }
        }
    }

    // Login takes precedence: when both flags are set, only the login flow is opened.
    private fun handlePendingActions() {
        if (sharedViewModel.shouldOpenLogin) {
            viewModel.openLogin()
            return
        }
        if (sharedViewModel.shouldOpenRegister) {
            viewModel.openRegister()
        }
    }

    // Picks the starting tab from the first non-null pending value in this order: flight
    // parameters, flight offer, flight deep link, bus deep link, hotel deep link, car deep link,
    // flight-to-bus data, hotel parameters. Example: with both flightOffer and
    // hotelDeeplinkResponse set, the flight tab is chosen and the hotel deep link is not opened
    // here. Each branch returns, so only one tab is ever chosen.
    private fun selectInitialTab() {
        if (flightSearchParameters != null) {
            binding.busDetail.root.visibility = View.GONE
            // smoothScroll false jumps straight to the page, so the pages in between are not
            // scrolled through.
            binding.viewPager.setCurrentItem(SearchContainerViewModel.TAB_FLIGHT, false)
            viewModel.setSelectedTab(SearchContainerViewModel.TAB_FLIGHT)
            EventTracker.trackScreen(ResourceUtils.getString(R.string.screen_flight_home))
            Insider.Instance.tagInsiderEvent("ft_home")
            return
        }
        if (flightOffer != null) {
            binding.busDetail.root.visibility = View.GONE
            binding.viewPager.setCurrentItem(SearchContainerViewModel.TAB_FLIGHT, false)
            viewModel.setSelectedTab(SearchContainerViewModel.TAB_FLIGHT)
            EventTracker.trackScreen(ResourceUtils.getString(R.string.screen_flight_home))
            Insider.Instance.tagInsiderEvent("ft_home")
            return
        }
        if (deepLinkResponse != null) {
            binding.busDetail.root.visibility = View.GONE
            binding.deeplinkButton.visibility = View.VISIBLE
            binding.deeplinkButton.text = deepLinkViewModel.getDeepLinkTitle()
            binding.viewPager.setCurrentItem(SearchContainerViewModel.TAB_FLIGHT, false)
            viewModel.setSelectedTab(SearchContainerViewModel.TAB_FLIGHT)
            EventTracker.trackScreen(ResourceUtils.getString(R.string.screen_flight_home))
            Insider.Instance.tagInsiderEvent("ft_home")
            return
        }
        if (busDeepLinkResponse != null) {
            binding.busDetail.root.visibility = View.GONE
            binding.deeplinkButton.visibility = View.VISIBLE
            binding.viewPager.setCurrentItem(SearchContainerViewModel.TAB_BUS, false)
            viewModel.setSelectedTab(SearchContainerViewModel.TAB_BUS)
            EventTracker.trackScreen(ResourceUtils.getString(R.string.screen_bus_home))
            Insider.Instance.tagInsiderEvent("bt_home")
            return
        }
        // openHotelDeeplink runs first because its SEARCH branch sets hotelSearchParameters, which
        // the hotel page reads when it is built.
        if (hotelDeeplinkResponse != null) {
            openHotelDeeplink()
            binding.viewPager.setCurrentItem(SearchContainerViewModel.TAB_HOTEL, false)
            viewModel.setSelectedTab(SearchContainerViewModel.TAB_HOTEL)
            return
        }
        if (carDeepLinkResponse != null) {
            binding.viewPager.setCurrentItem(SearchContainerViewModel.TAB_CAR, false)
            viewModel.setSelectedTab(SearchContainerViewModel.TAB_CAR)
            return
        }
        if (flightToBusSearchData != null) {
            binding.viewPager.setCurrentItem(SearchContainerViewModel.TAB_BUS, false)
            viewModel.setSelectedTab(SearchContainerViewModel.TAB_BUS)
            EventTracker.trackScreen(ResourceUtils.getString(R.string.screen_bus_home))
            Insider.Instance.tagInsiderEvent("bt_home")
            Insider.Instance.tagInsiderEvent("bt_search_fromflights")
            return
        }
        if (hotelSearchParameters != null) {
            updateHotelTab()
            EventTracker.trackScreen(ResourceUtils.getString(R.string.screen_hotel_home))
            return
        }
        // Without pending data, the tab stored in the view model is restored; transfer and finance
        // tabs send no screen event here.
        binding.viewPager.setCurrentItem(viewModel.getSelectedTab(), false)
        when (viewModel.getSelectedTab()) {
            SearchContainerViewModel.TAB_FLIGHT -> {
                EventTracker.trackScreen(ResourceUtils.getString(R.string.screen_flight_home))
                Insider.Instance.tagInsiderEvent("ft_home")
            }
            SearchContainerViewModel.TAB_BUS -> {
                EventTracker.trackScreen(ResourceUtils.getString(R.string.screen_bus_home))
                Insider.Instance.tagInsiderEvent("bt_home")
            }
            SearchContainerViewModel.TAB_HOTEL -> {
                EventTracker.trackScreen(ResourceUtils.getString(R.string.screen_hotel_home))
                Insider.Instance.tagInsiderEvent("ht_home")
            }
            SearchContainerViewModel.TAB_CAR -> {
                EventTracker.trackScreen(ResourceUtils.getString(R.string.screen_car_home))
                Insider.Instance.tagInsiderEvent("rc_home")
            }
        }
    }

    // Campaigns are shown after storyView's next layout pass through post, so the view is attached
    // before it is filled.
    private fun observeStoryCampaigns() {
        viewModel.storyCampaign.observe(viewLifecycleOwner) { campaign ->
            binding.storyView.post {
                showStoryCampaign(campaign)
            }
        }
        // A story event opens the viewer the same way a tap on the story view does, with
        // fromStoryEvent set to true.
        viewModel.storyEvent.observe(viewLifecycleOwner) {
            onStoryCampaignClicked(it, true)
        }

        // Every emission of refreshRequestState offers the login sheet; showLoginBottomSheet skips
        // it when one is already open.
        viewModel.refreshRequestState.observe(viewLifecycleOwner) {
            showLoginBottomSheet()
        }
    }

    // A null campaign hides the story view; otherwise the view is filled, made clickable, and a
    // screen event is sent.
    private fun showStoryCampaign(campaign: StoryCampaignUiModel?) {
        if (campaign != null) {
            binding.storyView.visibility = View.VISIBLE
            binding.storyView.setStoryCampaign(campaign)
            binding.storyView.setOnStoryCampaignClickListener {
                onStoryCampaignClicked(campaign)
            }
            EventTracker.trackScreen(ResourceUtils.getString(R.string.screen_story_campaign))
        } else {
            binding.storyView.visibility = View.GONE
        }
    }

    // Returns early when detached from an activity, and does not add a second sheet while a
    // fragment with that tag exists. The callback refreshes the view model after login.
    private fun showLoginBottomSheet() {
        val supportFragmentManager = activity?.supportFragmentManager ?: return
        if (supportFragmentManager.findFragmentByTag("LoginOrRegisterBottomSheetDialog") == null) {
            LoginOrRegisterBottomSheet.show(supportFragmentManager, this) {
                viewModel.onLoginRefresh()
            }
        }
    }

    // Tints both the label and the icon; SRC_IN keeps the icon's shape and replaces its colors
    // with the given one. A null tab or a missing child view is skipped.
    private fun attachTabCustomView(tab: TabLayout.Tab?, @ColorInt color: Int) {
        tab?.customView?.findViewById<TextView>(R.id.textView)?.setTextColor(color)
        tab?.customView?.findViewById<ImageView>(R.id.imageView)
                ?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    // Gives each tab a fixed share of the strip width. Example: a 1000 px strip gives 180 px to
    // positions 0, 1 and 3, 240 px to positions 2 and 5, and lets position 4 wrap its content, so
    // six tabs need more than 1000 px and the strip scrolls. With this adapter's 5 or 6 pages the
    // first branch always applies.
    private fun configureTabs(stripMeasuredWidth: Int) {
        val firstSegmentWidth = (0.18 * stripMeasuredWidth).toInt()
        val middleSegmentWidth = (stripMeasuredWidth * 0.24).toInt()
        for (i in 0 until binding.viewPagerTabStrip.tabCount) {
            val tab = binding.viewPagerTabStrip.getTabAt(i)
            tab?.setCustomView(R.layout.view_tab_layout)

            val layoutParams: LinearLayout.LayoutParams =
                    if (binding.viewPagerTabStrip.tabCount > 4) {
                        when (i) {
                            0 -> {
                                LinearLayout.LayoutParams(firstSegmentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                            }
                            1 -> {
                                LinearLayout.LayoutParams(firstSegmentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                            }
                            2 -> {
                                LinearLayout.LayoutParams(middleSegmentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                            }
                            3 -> {
                                LinearLayout.LayoutParams(firstSegmentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                            }
                            5 -> {
                                LinearLayout.LayoutParams(middleSegmentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                            }
                            else -> LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                    } else {
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }

            tab?.customView?.layoutParams = layoutParams
            tab?.customView?.findViewById<TextView>(R.id.textView)?.text = tabTitles?.get(i) ?: ""
            // The icon comes from the tabIcons entry at the same position as the page.
            tab?.customView?.findViewById<ImageView>(R.id.imageView)?.setImageDrawable(context?.getDrawable(tabIcons[i]))
            // Only the tab selected at this moment is tinted orange here; the others keep the
            // layout's default colors until the listener below recolors them.
            if (i == binding.viewPagerTabStrip.selectedTabPosition) {
                attachTabCustomView(tab, ContextCompat.getColor(requireContext(), R.color.orange))
            }
        }
        // Installed after the custom views exist, because the listener recolors those views.
        setupTabListener()
    }

    private fun setupTabListener() {
        // The ViewPagerOnTabSelectedListener superclass moves the pager to the tapped tab; this
        // subclass only adds the color change. Selected tabs turn orange and unselected ones
        // white.
        binding.viewPagerTabStrip.setOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager) {
            override fun onTabReselected(tab: TabLayout.Tab) {
                super.onTabReselected(tab)
                if (tab.position == SearchContainerViewModel.TAB_FLIGHT) {
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)
                attachTabCustomView(tab, ContextCompat.getColor(context!!, R.color.orange))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                super.onTabUnselected(tab)
                attachTabCustomView(tab, ContextCompat.getColor(context!!, R.color.white))
            }
        })
    }

    // Acts only when the transfer tab is selected. After the next layout it adds up the measured
    // widths of the strip's direct children at indices below tabCount, counting a missing child as
    // 0, and scrolls right by any overflow. Example: 1200 px of content in a 1000 px strip scrolls
    // to x = 200.
    internal fun scrollToSelectedTab() {
        if (viewModel.getSelectedTab() != SearchContainerViewModel.TAB_TRANSFER) {
            return
        }
        val tabStrip = binding.viewPagerTabStrip
        tabStrip.post {
            var totalWidth = 0
            for (i in 0 until tabStrip.tabCount) {
                totalWidth += tabStrip.getChildAt(i)?.measuredWidth ?: 0
            }
            if (totalWidth > tabStrip.width) {
                tabStrip.smoothScrollTo(totalWidth - tabStrip.width, 0)
            }
        }
    }

    // Returns how far the strip can scroll: the width of its first child minus the visible width,
    // or 0 when that child is not a LinearLayout. The result is zero or negative when all tabs
    // fit.
    private fun tabScrollRange(): Int {
        val tabStrip = binding.viewPagerTabStrip
        val width = tabStrip.width
        val tabContainer = tabStrip.getChildAt(0) as? LinearLayout ?: return 0
        return tabContainer.width - width
    }

    // Scrolls the strip from 0 to its full range over one second with deceleration, then smoothly
    // scrolls back to the start. Posting waits for layout so tabScrollRange reads real widths.
    private fun animateTabLayout() {
        val tabStrip = binding.viewPagerTabStrip
        tabStrip.post {
            val animator = ValueAnimator.ofInt(0, tabScrollRange())
            animator.duration = 1000L
            animator.interpolator = DecelerateInterpolator()
            animator.addUpdateListener { animation ->
                tabStrip.scrollTo(animation.animatedValue as Int, 0)
            }
            animator.doOnEnd {
                tabStrip.smoothScrollTo(0, 0)
            }
            animator.start()
        }
    }

    private fun configurePager() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Records the new tab in the view model, with true as the second argument, and sets
            // the analytics product plus the screen event for that tab; the finance tab sends no
            // Insider event.
            override fun onPageSelected(position: Int) {
                viewModel.setSelectedTab(position, true)
                when (position) {
                    SearchContainerViewModel.TAB_FLIGHT -> {
                        EventTracker.run {
                            setProduct(ProductCategory.Flight)
                            trackScreen(ResourceUtils.getString(R.string.screen_flight_home))
                        }
                        Insider.Instance.tagInsiderEvent("ft_home")
                    }
                    SearchContainerViewModel.TAB_BUS -> {
                        EventTracker.run {
                            setProduct(ProductCategory.Bus)
                            trackScreen(ResourceUtils.getString(R.string.screen_bus_home))
                        }
                        Insider.Instance.tagInsiderEvent("bt_home")
                    }
                    SearchContainerViewModel.TAB_HOTEL -> {
                        EventTracker.run {
                            setProduct(ProductCategory.Hotel)
                            trackScreen(ResourceUtils.getString(R.string.screen_hotel_home))
                        }
                        Insider.Instance.tagInsiderEvent("ht_home")
                    }
                    SearchContainerViewModel.TAB_CAR -> {
                        EventTracker.run {
                            setProduct(ProductCategory.Car)
                            trackScreen(ResourceUtils.getString(R.string.screen_car_home))
                        }
                        Insider.Instance.tagInsiderEvent("rc_home")
                    }
                    SearchContainerViewModel.TAB_TRANSFER -> {
                        EventTracker.run {
                            setProduct(ProductCategory.Transfer)
                            trackScreen(ResourceUtils.getString(R.string.screen_transfer_home))
                        }
                        Insider.Instance.tagInsiderEvent("ts_home")
                    }
                    SearchContainerViewModel.TAB_FINANCE -> {
                        EventTracker.run {
                            setProduct(ProductCategory.Finance)
                            trackScreen(ResourceUtils.getString(R.string.screen_finance_home))
                        }
                    }
                }
                // The ear view appears only on the flight tab when history exists; every other
                // page hides it.
                if (position == SearchContainerViewModel.TAB_FLIGHT && historyList.isNotEmpty()) {
                    ensureFlightEarView()
                    postWhenLaidOut {
                        flightEarView?.visibility = View.VISIBLE
                    }
                    return
                }
                flightEarView?.visibility = View.GONE
            }
        })
    }

    // Any status other than SUCCESS, for example missing services or services that need an update,
    // counts as unavailable and removes the finance tab.
    private fun isGooglePlayAvailable(context: Context): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        return apiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    // Fixes the hotel sheet's content to 80% of the screen height. Example: a 2000 px tall display
    // gives 1600 px. The bus sheet is left at its layout height.
    private fun setBottomSheetHeight() {
        val metrics = DorneNexApplication.instance.resources.displayMetrics
        val height = (metrics.heightPixels * 0.8).toInt()
        binding.hotelDetail.contentLayout.layoutParams.height = height
    }


    // Starts both sheets collapsed, and a tap on the backdrop collapses them both.
    private fun animateBottomSheets(behaviorBus: BottomSheetBehavior<*>, behaviorHotel: BottomSheetBehavior<*>) {
        behaviorBus.state = BottomSheetBehavior.STATE_COLLAPSED
        behaviorHotel.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.backdrop.setOnClickListener {
            toggleSheets(behaviorBus, behaviorHotel)
        }

        // react to state change
        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            // In the shared callback, collapsing either sheet hides the backdrop and both sheets
            // and drops the hotel content background; any other state shows the backdrop.
            // Expanding also restores the background and sends an Insider event.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.backdrop.visibility = View.GONE
                    binding.hotelDetail.contentLayout.background = null
                    binding.hotelDetail.root.visibility = View.GONE
                    binding.busDetail.root.visibility = View.GONE
                } else {
                    binding.backdrop.visibility = View.VISIBLE
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    Insider.Instance.tagEvent("home_hizli_islemler")
                    binding.hotelDetail.contentLayout.background = ResourceUtils.getDrawable(R.drawable.web_shape)
                }
            }

            // Dragging a sheet shows the backdrop even before its state changes.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (binding.backdrop.visibility != View.VISIBLE) {
                    binding.backdrop.visibility = View.VISIBLE
                }
            }
        }
        // setBottomSheetCallback replaces any callback already set on the behavior rather than
        // adding another.
        behaviorBus.setBottomSheetCallback(bottomSheetCallback)
        behaviorHotel.setBottomSheetCallback(bottomSheetCallback)
        setBottomSheetHeight()
    }

    // Collapses both sheets, skipping a null behavior; it never expands either one.
    private fun toggleSheets(behaviorBus: BottomSheetBehavior<*>?, behaviorHotel: BottomSheetBehavior<*>?) {
        behaviorBus?.state = BottomSheetBehavior.STATE_COLLAPSED
        behaviorHotel?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    // lifecycleScope uses the main immediate dispatcher, so on the main thread the sheet expands
    // at once, and the job is cancelled if the fragment is destroyed.
    private fun expandSheet(sheet: LinearLayout) {
        lifecycleScope.launch {
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    // Fills the flight deeplink sheet with the city details and landing contents; returns whether anything was added
    private fun showFlightDeeplinkDetails(): Boolean {
        // Reads the current LiveData value; when it is null the sheet is left unchanged and false
        // is returned.
        val response = deepLinkViewModel.deepLinkResult.value
        val landingContents = deepLinkViewModel.getLandingContents()
        if (response != null) {
            binding.deeplinkButton.text = deepLinkViewModel.getDeepLinkTitle()
            binding.busDetail.title.text = deepLinkViewModel.getDeepLinkTitle()
            val detailsLayout = binding.busDetail.linearlayoutDeeplinkDetails
            // Clearing first stops repeated button taps from stacking duplicate rows.
            detailsLayout.removeAllViews()
            val hasCityInfo: Boolean
            if (response.cityInfo != null) {
                val info = response.cityInfo!!
                // Each city field adds a row only when present and non-empty, so a response
                // without city data adds no rows here.
                if (!info.country.isEmptyOrNull()) {
                    val row = layoutInflater.inflate(R.layout.item_deeplink_detail, detailsLayout, false)
                    row.findViewById<ImageView>(R.id.detailIcon).setImageDrawable(resources.getDrawable(R.drawable.ic_deeplink_country))
                    row.findViewById<TextView>(R.id.detailTitle).text = ResourceUtils.getString(R.string.deeplink_country)
                    row.findViewById<TextView>(R.id.detailValue).text = info.country
                    detailsLayout.addView(row)
                }
                if (!info.currency.isEmptyOrNull()) {
                    val row = layoutInflater.inflate(R.layout.item_deeplink_detail, detailsLayout, false)
                    row.findViewById<ImageView>(R.id.detailIcon).setImageDrawable(resources.getDrawable(R.drawable.ic_deeplink_currency))
                    row.findViewById<TextView>(R.id.detailTitle).text = ResourceUtils.getString(R.string.deeplink_currency)
                    row.findViewById<TextView>(R.id.detailValue).text = info.currency
                    detailsLayout.addView(row)
                }
                if (!info.language.isEmptyOrNull()) {
                    val row = layoutInflater.inflate(R.layout.item_deeplink_detail, detailsLayout, false)
                    row.findViewById<ImageView>(R.id.detailIcon).setImageDrawable(resources.getDrawable(R.drawable.ic_deeplink_language))
                    row.findViewById<TextView>(R.id.detailTitle).text = ResourceUtils.getString(R.string.deeplink_language)
                    row.findViewById<TextView>(R.id.detailValue).text = info.language
                    detailsLayout.addView(row)
                }
                if (info.weather != null) {
                    val row = layoutInflater.inflate(R.layout.item_deeplink_detail, detailsLayout, false)
                    row.findViewById<ImageView>(R.id.detailIcon).setImageDrawable(resources.getDrawable(R.drawable.ic_deeplink_weather))
                    row.findViewById<TextView>(R.id.detailTitle).text = ResourceUtils.getString(R.string.deeplink_weather)
                    val cityName = response.toCityName
                    val minTemperature = info.weather!!.minTemperature
                    val maxTemperature = info.weather!!.maxTemperature
                    // Example: a city name of Rome with a minimum of 12 and a maximum of 20
                    // renders as "(Rome) 12℃ / 20℃".
                    row.findViewById<TextView>(R.id.detailValue).text =
                        "($cityName) $minTemperature\u2103 / $maxTemperature\u2103"
                    detailsLayout.addView(row)
                }
                if (info.popularAirlines != null) {
                    if (info.popularAirlines!!.isNotEmpty()) {
                        val row = layoutInflater.inflate(R.layout.item_deeplink_detail, detailsLayout, false)
                        row.findViewById<ImageView>(R.id.detailIcon).setImageDrawable(resources.getDrawable(R.drawable.ic_deeplink_airline))
                        row.findViewById<TextView>(R.id.detailTitle).text = ResourceUtils.getString(R.string.deeplink_airlines)
                        row.findViewById<TextView>(R.id.detailValue).text =
                            info.popularAirlines!!.joinToString { it.airlineName }
                        detailsLayout.addView(row)
                    }
                }
                if (info.timeZone != null) {
                    val row = layoutInflater.inflate(R.layout.item_deeplink_detail, detailsLayout, false)
                    row.findViewById<ImageView>(R.id.detailIcon).setImageDrawable(resources.getDrawable(R.drawable.ic_deeplink_time))
                    row.findViewById<TextView>(R.id.detailTitle).text =
                        ResourceUtils.getFormattedString(R.string.deeplink_local_time, response.toCityName ?: "")
                    // Joda resolves the zone from its ID; an unknown ID makes forID throw
                    // IllegalArgumentException, which this method does not catch. The shown time
                    // is the current 24-hour clock time there, for example "14:05" followed by the
                    // zone name.
                    val zone = DateTimeZone.forID(info.timeZone!!.timeZoneId)
                    val now = DateTime(zone)
                    row.findViewById<TextView>(R.id.detailValue).text =
                        now.toString("HH:mm") + " " + info.timeZone!!.timeZoneName
                    detailsLayout.addView(row)
                }
                hasCityInfo = true
            } else {
                hasCityInfo = false
            }
            // Each LandingContent adds a title row and an HTML body row; other item types are
            // skipped. True is returned whenever the list is non-empty, even when every item was
            // skipped.
            if (landingContents.isNotEmpty()) {
                for (content in landingContents) {
                    if (content is LandingContent) {
                        val titleView = layoutInflater.inflate(R.layout.item_landing_title, detailsLayout, false) as TextView
                        titleView.text = content.subject
                        if (!content.subjectIcon.isEmptyOrNull()) {
                            val iconSize = resources.getDimensionPixelSize(R.dimen.landing_icon_size)
                            // Glide loads the subject icon asynchronously at iconSize square and,
                            // once it is ready, sets it as the title's left compound drawable;
                            // setBounds is required because setCompoundDrawables uses the
                            // drawable's own bounds.
                            GlideApp.with(titleView).load(content.subjectIcon).into(object : CustomTarget<Drawable>(iconSize, iconSize) {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    resource.setBounds(0, 0, iconSize, iconSize)
                                    titleView.setCompoundDrawables(resource, null, null, null)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                        }
                        val contentView = layoutInflater.inflate(R.layout.item_landing_content, detailsLayout, false) as TextView
                        contentView.text = Html.fromHtml(content.content)
                        detailsLayout.addView(titleView)
                        detailsLayout.addView(contentView)
                    }
                }
                return true
            }
            return hasCityInfo
        }
        return false
    }

    // Passes the HTML to the view model first, then branches on actionType. LANDING prepares the
    // web sheet and the deep-link button, HOTEL_DETAIL loads the hotel and navigates, and SEARCH
    // switches to the hotel tab with prefilled parameters. Any other action type only stores the
    // HTML.
    private fun openHotelDeeplink() {
        deepLinkViewModel.setHotelDetail(hotelDeeplinkResponse?.contentHtml)
        hotelDeeplinkResponse?.let { response ->
            if (response.actionType == "LANDING") {
                setupHotelTexts()
                binding.deeplinkButton.visibility = View.VISIBLE
                binding.busDetail.root.visibility = View.GONE
                binding.hotelDetail.root.visibility = View.GONE
            } else if (response.actionType == "HOTEL_DETAIL") {
                // A null hotel id is sent as 0.
                deepLinkViewModel.loadHotelDetail(response.hotelId ?: 0)
                // Each loadingState emission, whatever its value, builds parameters from both the
                // original response and the loaded result, saves history, stores dates and hotel,
                // and navigates to hotel detail.
                deepLinkViewModel.loadingState.observe(viewLifecycleOwner) { _ ->
                    hotelSearchParameters = HotelSearchParameters.fromDeepLink(response)
                    val parameters = HotelSearchParameters.fromDeepLink(deepLinkViewModel.hotelDeeplinkResult.value)
                    containerViewModel.saveSearchHistory(parameters, true)
                    hotelDataStore.setDateSelectionState(hotelSearchParameters)
                    hotelDataStore.setHotel(deepLinkViewModel.hotelDetail!!)
                    val navigation = SearchNavigation.hotelDetail(null, parameters)
                    navigateSafely(navigation)
                }
            } else if (response.actionType == "SEARCH") {
                // These parameters are read by HomePagerAdapter.getItem when it builds the hotel
                // page, which then sets them back to null.
                hotelSearchParameters = HotelSearchParameters.fromDeepLink(response)
                updateHotelTab()
            }
        }
    }


    private fun updateHotelTab() {
        binding.busDetail.root.visibility = View.GONE
        EventTracker.trackScreen(ResourceUtils.getString(R.string.screen_hotel_home))
        Insider.Instance.tagInsiderEvent("ht_home")
        binding.viewPager.setCurrentItem(SearchContainerViewModel.TAB_HOTEL, false)
        viewModel.setSelectedTab(SearchContainerViewModel.TAB_HOTEL)
    }

    // Does nothing beyond setting the titles unless a hotel deep-link result is already loaded. It
    // then configures the sheet's WebView and loads the landing template into it.
    private fun setupHotelTexts() {
        val response = deepLinkViewModel.hotelDeeplinkResult.value
        binding.deeplinkButton.text = deepLinkViewModel.hotelDeeplinkResult.value?.run { hotelDeeplinkTitle() }
        binding.hotelDetail.title.text = deepLinkViewModel.hotelDeeplinkResult.value?.run { hotelDeeplinkTitle() }
        if (response != null) {
            val webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String) {
                    super.onPageFinished(view, url)
                    dismissProgressByTag("webview-progress")
                    // After 300 ms the sheet's ScrollView returns to the top, once the loaded page
                    // has had time to lay out.
                    Handler().postDelayed({
                        binding.hotelDetail.scrollView.smoothScrollTo(0, 0)
                    }, 300L)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    dismissProgressByTag("webview-progress")
                }

                // The default WebViewClient handling cancels the load on an SSL error; only the
                // progress dialog is dismissed here.
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    super.onReceivedSslError(view, handler, error)
                    dismissProgressByTag("webview-progress")
                }

                // Any URL containing "otel" is handled in the app instead: a progress dialog is
                // shown and the view model loads the deep link from that URL. Returning true stops
                // the WebView from navigating.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    if (url.contains("otel")) {
                        showProgressWithTag(R.string.loading, "webview-progress")
                        deepLinkViewModel.loadHotelDeepLinkFromUrl(url)
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
            val settings = binding.hotelDetail.webView.settings
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.displayZoomControls = false
            settings.domStorageEnabled = true
            // Compatibility mode lets the WebView load some insecure subresources on a secure
            // page, following the platform's rules.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            binding.hotelDetail.webView.webViewClient = webViewClient
            loadHtml(HtmlTemplates.hotelLanding())
        }
    }

    // Loads the HTML with an empty base URL, text/html and UTF-8, and no history URL; a null
    // string is ignored.
    private fun loadHtml(html: String?) {
        if (html != null) {
            binding.hotelDetail.webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", null)
        }
    }

    // Sends the home-search screen event, then navigates to the campaigns destination.
    private fun onSearchSuccessful() {
        val navDirections = SearchNavigation.campaigns()
        EventTracker.trackScreen(ResourceUtils.getString(R.string.screen_home_search))
        navigateSafely(navDirections)
    }

    // The index is passed straight on: ViewPager clamps it to the page range, but the view model
    // records the raw value.
    fun selectTabIndex(activeSegment: Int) {
        binding.viewPager.setCurrentItem(activeSegment, false)
        viewModel.setSelectedTab(activeSegment)
    }

    // Opens AuthBottomSheet in signup mode when isRegister is true. Cancelling reports the
    // cancellation to the view model, and either a login or a registration refreshes it.
    override fun onResult(isRegister: Boolean) {
        val supportFragmentManager = activity?.supportFragmentManager ?: return
        val authSheet = AuthBottomSheet.create(
            showSignup = isRegister,
            onCancel = { viewModel.onLoginCancelled() },
            onRegister = { viewModel.onLoginRefresh() },
            onLogin = { viewModel.onLoginRefresh() }
        )
        authSheet.show(supportFragmentManager, "login-signup-story")
    }

    fun showTabNow() {
        navigateSafely(SearchNavigation.notifications())
    }

    // Selects the tab saved on the nav controller under activeItem; nothing happens when no value
    // is stored.
    fun selectTabFromArg() {
        getNavController().getSavedValue<Int>("activeItem")?.let {
            this.selectTabIndex(it)
        }
    }


    // An inner class because getItem reads, and then clears, the container's pending fields.
    inner class HomePagerAdapter(
            fm: FragmentManager,
            private val applicationContext: Context
    ) : FragmentPagerAdapter(fm) {
        /**
         * Uses the same Play services check as onAttach, so the page count matches the icon and
         * title lists.
         */
        override fun getCount(): Int {
            return if (isGooglePlayAvailable(applicationContext)) {
                6
            } else {
                5
            }
        }
        /**
         * These titles serve only setupWithViewPager; configureTabs later replaces each tab's
         * content with a custom view.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                SearchContainerViewModel.TAB_FLIGHT -> ResourceUtils.getString(R.string.tab_flight)
                SearchContainerViewModel.TAB_HOTEL -> ResourceUtils.getString(R.string.tab_hotel)
                SearchContainerViewModel.TAB_BUS -> ResourceUtils.getString(R.string.tab_bus)
                SearchContainerViewModel.TAB_CAR -> ResourceUtils.getString(R.string.tab_car)
                SearchContainerViewModel.TAB_TRANSFER -> ResourceUtils.getString(R.string.tab_transfer)
                SearchContainerViewModel.TAB_FINANCE -> ResourceUtils.getString(R.string.title_transaction_credit_card)
                else -> ""
            }
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
         * the one-shot clearing below affects pages built later. Flight deep-link data and flight
         * search parameters are never cleared, so a rebuilt flight page receives them again.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = when (position) {
                SearchContainerViewModel.TAB_FLIGHT -> SearchFragment.newInstance(
                        showActivationMessage,
                        deepLinkResponse,
                        flightSearchParameters,
                        flightOffer,
                        startSearchAutomatically
                )
                // The hotel search triggers when parameters exist. A deep link carrying search
                // parameters replaces them and triggers only for a SEARCH action or the automatic
                // flag. Example: a LANDING deep link with parameters and no automatic flag
                // prefills the form without searching.
                SearchContainerViewModel.TAB_HOTEL -> {
                    var isSearchTriggered = hotelSearchParameters != null
                    if (hotelDeeplinkResponse?.searchParameters != null) {
                        hotelSearchParameters = HotelSearchParameters.fromDeepLink(hotelDeeplinkResponse)
                        isSearchTriggered = hotelDeeplinkResponse?.actionType == "SEARCH" || startSearchAutomatically
                    }
                    SearchHotelFragment.newInstance(hotelSearchParameters, isSearchTriggered).also { hotelSearchParameters = null }
                }
                SearchContainerViewModel.TAB_BUS -> SearchBusFragment.newInstance(busDeepLinkResponse, flightToBusSearchData, startSearchAutomatically)
                SearchContainerViewModel.TAB_CAR -> CarSearchFragment.newInstance(carDeepLinkResponse)
                SearchContainerViewModel.TAB_TRANSFER -> TransferSearchFragment.create()
                SearchContainerViewModel.TAB_FINANCE -> BannerFragment.newInstance()
                else -> SearchFragment.newInstance(
                        showActivationMessage,
                        deepLinkResponse,
                        flightSearchParameters,
                        flightOffer,
                        startSearchAutomatically
                )
            }
            // Cleared after any page is built, so the next page created never inherits these
            // one-shot values.
            startSearchAutomatically = false
            flightToBusSearchData = null
            flightOffer = null
            return fragment
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged treat every page as changed.
         * FragmentPagerAdapter then reattaches fragments that already exist and calls getItem only
         * for missing ones.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }


    }

    // Navigates to the story viewer with the campaign images. The study view is shared with the
    // destination under the transition name "study-" plus the study id, so the same name must be
    // used there.
    fun onStoryCampaignClicked(campaign: StoryCampaignUiModel, fromStoryEvent: Boolean = false) {
        lifecycleScope.launch {
            val studyView = binding.storyView.studyView
            val extras = FragmentNavigatorExtras(
                studyView to "study-${campaign.studyId}"
            )
            getNavController().navigate(
                SearchNavigation.storyViewer(
                    campaign.images.toTypedArray()
                ),
                extras
            )
        }
    }


    // Skips everything while a FlightEarView session is active. A logged-out user gets cleared
    // history and a hidden ear. Otherwise any cached history is shown at once, and a fresh fetch
    // starts only when one of the two remote flags is on and no fetch is already running.
    private fun setupFlightEarDisplay() {
        if (FlightEarView.isSessionActive())
            return
        if (!viewModel.isLoggedIn()) {
            historyList = emptyList()
            flightEarView?.visibility = View.GONE
            viewModel.updateLastSearchSummary(null)
            return
        }
        if (historyList.isNotEmpty()) {
            ensureFlightEarView()
            if (binding.viewPager.currentItem == SearchContainerViewModel.TAB_FLIGHT) {
                postWhenLaidOut {
                    flightEarView?.visibility = View.VISIBLE
                }
            } else {
                flightEarView?.visibility = View.GONE
            }
        }
        val earViewEnabled = RemoteConfig.getBoolean("FLIGHT_HOME_EAR_VIEW")
        val activeTripEnabled = RemoteConfig.getBoolean("FLIGHT_ACTIVE_TRIP_RECOMMENDATION")
        val requiresHistoryFetch = !InsiderAnalyticsState.isRunning && (earViewEnabled || activeTripEnabled)
        if (!requiresHistoryFetch) return
        // InsiderAnalyticsState.isRunning is shared beyond this fragment, so it also stops another
        // instance from starting a parallel request; both callbacks reset it.
        InsiderAnalyticsState.isRunning = true
        // The request runs on a new thread and delivers on the main thread, where refreshHistory
        // updates the views.
        val subscription = apiServices.getHistory(
                PaginatedRequest(DateSelection.active.value, 0)
        ).subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .subscribe({ response ->
                    InsiderAnalyticsState.isRunning = false
                    if (earViewEnabled || activeTripEnabled) {
                        refreshHistory(response?.data.orEmpty())
                    }
                }, {
                    // On failure the ear is hidden, the cached list is dropped, and the
                    // last-search summary is cleared, as in the logged-out case.
                    InsiderAnalyticsState.isRunning = false
                    historyList = emptyList()
                    flightEarView?.visibility = View.GONE
                    viewModel.updateLastSearchSummary(null)
                })
        // Disposal through onDestroy stops delivery to a destroyed fragment.
        disposables.add(subscription)
    }

    // Inflates the ear's ViewStub once. Inflating a stub a second time throws
    // IllegalStateException, so in that case the already inflated view is looked up by its id. Any
    // other failure leaves the field null, and the next call tries again.
    private fun ensureFlightEarView() {
        if (flightEarView != null) return
        try {
            val stub = binding.root.findViewById<ViewStub>(R.id.fragmentFlightEarViewStub)
            val inflated = try {
                stub?.inflate()
            } catch (_: IllegalStateException) {
                null
            }
            flightEarView = when (inflated) {
                is FlightEarView -> inflated
                else -> binding.root.findViewById(R.id.fragmentFlightEarView)
            }
        } catch (e: Exception) {
            return
        }
    }

    // Filters and caches the history, then hands it to the ear as ReservationHistoryItem entries.
    // On the flight tab with items the ear is made INVISIBLE first, so it takes part in layout and
    // can be positioned before it becomes visible and the screen event is sent; otherwise it is
    // hidden.
    fun refreshHistory(history: List<History>) {
        historyList = filterHistory(history)
        ensureFlightEarView()
        flightEarView?.setHistories(historyList.map(::ReservationHistoryItem))
        if (binding.viewPager.currentItem == SearchContainerViewModel.TAB_FLIGHT && historyList.isNotEmpty()) {
            ensureFlightEarView()
            flightEarView?.visibility = View.INVISIBLE
            postWhenLaidOut {
                flightEarView?.visibility = View.VISIBLE
                EventTracker.trackScreen(ResourceUtils.getString(R.string.screen_flight_home_ear))
            }
        } else {
            flightEarView?.visibility = View.GONE
        }
    }

    // Keeps every item, so the output has the same size as the input. Items without a PNR only
    // lose their description; the others also get their departure and arrival names and codes
    // copied into the c1 and c2 fields, plus their reservation code and flights list.
    private fun filterHistory(history: List<History>): List<History> {
        val result = ArrayList<History>()
        for (historyItem in history) {
            if (historyItem.pnrNumber.isNullOrEmpty()) {
                result.add(historyItem.copy(description = null))
                continue
            }
            val flights = historyItem.reservationFlights?.toList()
            flights?.firstOrNull()?.segments?.toList()
            result.add(
                historyItem.copy(
                    c1Name = historyItem.departureCityName,
                    c1Code = historyItem.departureAirportCode,
                    reservationCode = historyItem.pnrNumber ?: historyItem.reservationNumber,
                    description = null,
                    c2Name = historyItem.arrivalCityName,
                    c2Code = historyItem.arrivalAirportCode,
                    flights = flights
                )
            )
        }
        return result
    }

    // Runs the action only after the ear view's next layout pass, through positionEar. When
    // SessionHelper.dp() is zero or less, or the ear view is null, the action is dropped and
    // visibility stays as it was.
    private fun postWhenLaidOut(action: () -> Unit) {
        val dp = SessionHelper.dp()
        if (dp <= 0) return
        flightEarView?.post {
            positionEar(action)
        }
    }

    // Pushes the ear view below the status bar so it lines up with the top offset
    private fun positionEar(action: (() -> Unit)? = null) {
        val earView = flightEarView ?: return
        val layoutParams = earView.layoutParams as ViewGroup.MarginLayoutParams
        val location = IntArray(2)
        // The root's on-screen Y, minus the status-bar inset (0 when insets are unavailable) and
        // floored at 0, gives its offset below the status bar.
        binding.root.getLocationOnScreen(location)
        val statusBarHeight = ViewCompat.getRootWindowInsets(requireActivity().findViewById<View>(android.R.id.content))
                ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        val adjustedYPosition = (location[1] - statusBarHeight).coerceAtLeast(0)
        // Example: dp() of 300 with the root at y = 220 and a status bar of 80 gives an offset of
        // 140 and a top margin of 160; a root at y = 400 gives 320 and a margin of 0.
        val marginTop = (SessionHelper.dp() - adjustedYPosition).coerceAtLeast(0)
        // Layout params are reassigned only when the margin changes, which avoids an extra layout
        // request on every call.
        if (layoutParams.topMargin != marginTop) {
            layoutParams.topMargin = marginTop
            earView.layoutParams = layoutParams
        }
        // The action runs even when the margin is left unchanged.
        action?.invoke()
    }
}
