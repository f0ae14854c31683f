/*
 * Runs the flight search while a loading screen is shown, then navigates to the screen that fits
 * the outcome. On binding, it takes the search from one of three places, checked in this order: a
 * deeplink URL in the raw arguments, a JSON SearchRequest in the nav args, or the state the view
 * model already holds. It hands that search to SearchViewModel and starts it, after a delay if the
 * args ask for one. Results come back through LiveData observers that onResume registers and
 * onPause removes. The searchEnabled observer chooses where to go next. When a deeplink carried
 * flight ids, it first matches them against the returned flights and requests package details, and
 * the loadingState2 observer then makes the final navigation. flightIds and packageId carry the
 * deeplink data from the parser to those later steps.
 */
package com.pelrilio.android.dornenex.features.flights

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.analytics.EventTracker
import app.cache.SearchResultHolder
import app.callbacks.FlightLoadingArgs
import app.callbacks.SearchCallbackHolder
import app.databinding.ListHeaderBinding
import app.databinding.SearchFilterBinding5
import app.dialog.BaseFragment
import app.events.AnalyticsLogger
import com.bumptech.glide.Glide
import app.metrics.PassengerTracker
import insider.sendEvent
import app.tracking.TrackingClient
import checkout.FlightPassengersViewModel
import com.dornenex.common.util.ModuleType
import com.dornenex.common.util.ResponseStatus
import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.response.InvoiceData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchRequest
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import payment.PackageSelectionRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Random

/**
 * The binding, viewModel, navController and navigateSafely used throughout come from BaseFragment.
 */
class FragmentFlightLoading :
    BaseFragment<SearchFilterBinding5, SearchViewModel>(R.layout.fragment_flight_loading) {
    /**
     * Nav arguments read once in onBindingCreated: fromSearchFragment, statusBar,
     * directFlightsOnly, searchJson, delayBeforeSearch, startSearch and isExtraAdded.
     */
    val args by navArgs<FlightLoadingArgs>()
    /**
     * Overwritten from args.fromSearchFragment in onBindingCreated and passed to runSearch as its
     * first argument, so the default of true only holds before binding.
     */
    var isDomestic = true
        private set
    /**
     * Set to false at the end of onBindingCreated and back to true when searchEnabled fires, so
     * the isLoading observer forwards to isRefreshing only after a search result has arrived.
     */
    private var isFirstLoad = true
    private var pendingSearch = false
    /**
     * Filled only by handleDeeplink. A non-empty list sends the searchEnabled handling to
     * validateDeeplinkFlights, and the list becomes the itineraries of the package request.
     */
    var flightIds: List<String> = emptyList()
        private set
    /**
     * Stays null unless a deeplink was handled; a deeplink without package_id stores an empty
     * string instead.
     */
    private var packageId: String? = null
    /**
     * Kept so onDestroyView can cancel a delayed search that has not fired yet, because the job
     * runs in a CoroutineScope that is not tied to the fragment's lifecycle.
     */
    private var delayedSearchJob: Job? = null

    @Inject
    lateinit var commonFilterViewModel: SearchCallbackHolder
    @Inject
    lateinit var flightPassengerViewModel: FlightPassengersViewModel

    override val toolbarTitle: String get() {
        return "asadasdasd"
    }

    /**
     * Converts a date from fennefen.MM.yyyy to yyyy-MM-dd; returns the input unchanged if it can't be parsed.
     */
    private fun convertDate(date: String?): String? {
        // A null date gives null. If parse returns null or throws, the caller gets the original
        // string back. The two formatters are built on each call with the default locale, and
        // SimpleDateFormat is lenient by default, so an out-of-range day or month rolls over into
        // the next month or year instead of failing.
        return date?.let {
            try {
                val inputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                outputFormat.format(inputFormat.parse(date) ?: return date)
            } catch (e: Exception) {
                Timber.e(e, "Tarih formatı dönüştürülürken hata oluştu")
                date
            }
        }
    }

    /**
     * Requests package details for the deeplinked flights. The result is not returned here; it
     * arrives through the loadingState2 observer, which calls handleInvoiceResponse.
     */
    private fun searchFlightDetails() {
        try {
            // Insurance version and baggage version are fixed at 1 and 2 here.
            val request = PackageSelectionRequest(
                request_id = viewModel.searchParamsUrl ?: "",
                itineraries = flightIds,
                packageId = packageId,
                insuranceVersion = 1,
                packages = ArrayList(),
                baggageAlternativeVersion = 2
            )
            // A missing searchParamsUrl is sent as an empty request_id. If building or sending the
            // request throws, the screen goes to failureAction(0).
            viewModel.searchFlightDetails(request, true)
        } catch (e: Exception) {
            Timber.e(e, "Uçuş detayı alınırken hata oluştu")
            navigateSafely(FlightDirections.failureAction(0))
        }
    }

    /**
     * Rebuilds a SearchRequest from the deeplink's query string. Missing or non-numeric passenger
     * counts fall back to 1 adult, 0 children and 0 infants; for example, adult=2&child=x gives 2
     * adults and 0 children.
     */
    private fun handleDeeplink(url: String) {
        try {
            // URL'den tüm parametreleri çıkar
            val uri = Uri.parse(url)
            val origin = uri.getQueryParameter("origin") ?: ""
            val destination = uri.getQueryParameter("destination") ?: ""
            val adult = uri.getQueryParameter("adult")?.toIntOrNull() ?: 1
            val child = uri.getQueryParameter("child")?.toIntOrNull() ?: 0
            val infant = uri.getQueryParameter("infant")?.toIntOrNull() ?: 0
            val departure = uri.getQueryParameter("departure") ?: ""
            val returnDate = uri.getQueryParameter("return")
            // Deeplink'ten gelen flight_ids ve package_id'yi sakla
            flightIds = uri.getQueryParameters("flight_ids[]") ?: emptyList()
            // An empty-string default keeps packageId non-null once a deeplink has been handled.
            packageId = uri.getQueryParameter("package_id") ?: ""

            // Arama parametrelerini oluştur
            val searchRequest = SearchRequest().apply {
                this.origin = origin
                this.destination = destination
                this.departure = convertDate(departure)
                this.returnDate = convertDate(returnDate)
                this.adult = adult
                this.child = child
                this.infant = infant
                // The deeplink carries no cabin class or search mode, so both are fixed here.
                this.cabinClass = "economy"
                this.searchMode = 0
            }

            // Aramayı başlat
            viewModel.resetSearchState3()
            viewModel.resetLoadingState()
            viewModel.clearAirports()
            viewModel.applySearchRequest2(searchRequest)
        } catch (e: Exception) {
            // A failure is only logged and reported, with no navigation, so runSearch then works
            // from whatever state the view model already holds.
            Timber.e(e, "Deeplink işlenirken hata oluştu")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Sends the current search fields and the error text to tracking. A missing requestId is sent
     * as empty, and missing search parameters count as one-way and domestic.
     */
    private fun logSearchAnalytics(errorMessage: String) {
        try {
            val searchRequest = viewModel.searchRequest
            TrackingClient.trackFlightSearch(
                viewModel.filterState?.searchParameters?.requestId ?: "",
                errorMessage,
                searchRequest.origin.orEmpty(),
                searchRequest.destination,
                searchRequest.departure,
                searchRequest.`return`,
                searchRequest.adult,
                searchRequest.child,
                searchRequest.infant,
                searchRequest.senior,
                searchRequest.student,
                searchRequest.direct,
                viewModel.searchParameters?.isOneWay ?: true,
                searchRequest.cabinClass,
                viewModel.searchParameters?.isDomestic ?: true
            )
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }

    /**
     * Runs when loadingState2 emits true. With no flightDetail it goes straight to
     * failureAction(0).
     */
    private fun handleInvoiceResponse() {
        val flightDetail = viewModel.flightDetail
        if (flightDetail != null) {
            val invoiceInfo = flightDetail.detail.invoiceDefaultData
            val countryCode = invoiceInfo.countryCode ?: "TR"
            val isDomestic = countryCode == "TR"
            val invoiceData = InvoiceData(
                cityId = if (isDomestic) invoiceInfo.cityId else 0,
                cityName = invoiceInfo.cityName ?: "",
                townName = invoiceInfo.townName ?: "",
                townId = invoiceInfo.townId ?: 0,
                countryCode = countryCode,
                countryName = invoiceInfo.countryName ?: "Türkiye",
                foreignCityCode = if (isDomestic) "" else invoiceInfo.foreignCityCode
            )
            navController
            // When flightDetail exists, the route depends only on isEmptyReturnFlights: true goes
            // to successAction, false goes to failureAction(0).
            if (viewModel.isEmptyReturnFlights) {
                navigateSafely(FlightDirections.successAction())
                return
            }
            navigateSafely(FlightDirections.failureAction(0))
            return
        }
        navigateSafely(FlightDirections.failureAction(0))
    }

    /**
     * Inflates custom_popup_template with the message and shows it as a full-width, non-focusable
     * popup over root. The popup closes only when secondImageView is clicked, because outside
     * touches are turned off.
     */
    private fun showPopup(isTop: Boolean, message: String, root: View) {
        val gravity = if (isTop) Gravity.BOTTOM else Gravity.TOP
        val resId = if (isTop) R.style.popup_message_bottom_style else R.style.popup_message_style

        val inflate: ListHeaderBinding = DataBindingUtil.inflate<ListHeaderBinding>(
            layoutInflater,
            R.layout.custom_popup_template,
            null as ViewGroup?,
            false
        )
        inflate.titleView.text = message
        val popup = PopupWindow(context)
        popup.contentView = inflate.root
        popup.width = ViewGroup.LayoutParams.MATCH_PARENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.isFocusable = false
        popup.animationStyle = resId
        popup.isOutsideTouchable = false
        // ColorDrawable() with no color argument is transparent.
        popup.setBackgroundDrawable(ColorDrawable())
        popup.showAtLocation(root, gravity, 0, 0)
        inflate.secondImageView.setOnClickListener(View.OnClickListener { _: View? -> popup.dismiss() })
    }

    private fun startProgressAnimation() {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = 30000L
        valueAnimator.start()
    }

    /**
     * Reports infants and children separately, so a search with both fires both calls; a null
     * argument does nothing.
     */
    private fun trackSearchParameters(sp: SearchParameters?) {
        if (sp != null) {
            if (sp.infant > 0) {
                PassengerTracker.trackInfant()
            }
            if (sp.child > 0) {
                PassengerTracker.trackChild()
            }
        }
    }

    /**
     * Passes when at least one departure's enuId is in flightIds and, if return flights exist, at
     * least one return's enuId is too. An empty return list counts as a match; for example, ids
     * [A, B] with departures containing A and no returns passes both checks.
     */
    private fun validateDeeplinkFlights() {
        try {
            val flights = viewModel.filterState?.flights
            val allFlights =
                (flights?.departures ?: emptyList())
            val hasMatchingFlight = allFlights.any { flightIds.contains(it.enuId) }

            // Dönüş uçuşları mevcutsa eşleştir
            val returnFlights = viewModel.filterState?.flights?.returns ?: emptyList()
            val hasReturnMatch = if (returnFlights.isNotEmpty()) {
                returnFlights.any { flight ->
                    flightIds.contains(flight.enuId)
                }
            } else {
                true  // If there are no return flights, consider the validation as successful
            }
            // && binds tighter than ||, so the error state is shown when returnDateApi is
            // non-empty while isEmptyReturnFlights is false, or when either match check fails;
            // otherwise package details are requested.
            if (viewModel.returnDateApi.isNotEmpty() && !viewModel.isEmptyReturnFlights || !hasMatchingFlight || !hasReturnMatch) {
               showErrorState()
            } else {
               searchFlightDetails()
            }
        } catch (e: Exception) {
            // An exception here is only logged, so the screen stays where it is.
            Timber.e(e, "Deeplink uçuşu kontrol edilirken hata oluştu")
        }
    }

    fun closeScreen() {
        // Pops one back-stack entry; the error dialogs use this as their exit.
        navController.popBackStack()
    }

    /**
     * Logs the search with the origin and destination city names, which may be null in the bundle.
     * Only isDomestic == true picks the Domestic event, so null parameters log International.
     */
    private fun logSearchEvent() {
        val logger = AnalyticsLogger.getInstance(requireContext())
        val bundle = Bundle()
        bundle.putString("originCity", viewModel.searchParameters?.origin?.city)
        bundle.putString("destinationCity", viewModel.searchParameters?.destination?.city)
        if (viewModel.searchParameters?.isDomestic == true) {
            logger.logEvent("Search_Event Domestic", bundle)
        } else {
            logger.logEvent("Search_Event International", bundle)
        }
    }

    /**
     * Chooses between the same two routes as the other search branches, keyed on
     * isEmptyReturnFlights.
     */
    fun showErrorState() {
        if (viewModel.isEmptyReturnFlights) {
            navigateSafely(FlightDirections.successAction())
        } else {
            navigateSafely(FlightDirections.failureAction(0))
        }
    }

    /**
     * The order here matters: shared purchase state is reset, args are read, the search source is
     * applied, the loading message is set, and only then is the search run.
     */
    override fun onBindingCreated() {
        super.onBindingCreated()
        baseActivity?.productType = ModuleType.Flight
        commonFilterViewModel.secondListener?.onDismiss()
        flightPassengerViewModel.setAssurance(null)
        flightPassengerViewModel.clearInsurance()

        isDomestic = args.fromSearchFragment
        pendingSearch = args.statusBar
        if (args.directFlightsOnly) {
            // For direct-only searches, the URL search request is cleared before the direct filter
            // is enabled.
            viewModel.urlSearchRequest.update("")
            viewModel.setDirectFlight(args.directFlightsOnly)
        }
        setupView(binding.root)
        // Deeplink kontrolü
        val deeplinkParams = arguments?.getString("deeplinkParams")
        if (!deeplinkParams.isNullOrEmpty()) {
            handleDeeplink(deeplinkParams)
        } else {
            // Normal arama akışı
            if (!args.searchJson.isNullOrEmpty()) {
                try {
                    val searchRequest: SearchRequest? =
                        Gson().fromJson(args.searchJson, SearchRequest::class.java)
                    // Gson leaves missing fields null, so cabin class gets the same economy
                    // default as the deeplink path.
                    if (searchRequest?.cabinClass == null && searchRequest != null) {
                        searchRequest.cabinClass = "economy"
                    }

                    // When all five passenger types are 0, the request is given one adult.
                    if (searchRequest != null && searchRequest.adult == 0 && searchRequest.child == 0 && searchRequest.infant == 0 && searchRequest.student == 0 && searchRequest.senior == 0) {
                        searchRequest.adult = 1
                    }
                    viewModel.resetSearchState3()
                    viewModel.resetLoadingState()
                    viewModel.clearAirports()
                    // If Gson returns null, the !! throws and the catch records it like any parse
                    // error, so no request is applied.
                    viewModel.applySearchRequest2(searchRequest!!)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance()
                        .recordException(e)
                }
            }
        }
        binding.filter = viewModel
        val domestic = flightPassengerViewModel.bannerUrlCollection?.flight?.domestic
        // A random loading message is shown unless both banner URLs are set
        if (domestic.isNullOrEmpty() || flightPassengerViewModel.bannerUrlCollection?.flight?.international.isNullOrEmpty()) {
            // A random loading message is used unless both banner URL lists are non-empty.
            val loadingMessages = resources.getStringArray(R.array.loading_messages_2)
            val randomMessage =
                loadingMessages[Random().nextInt(loadingMessages.size)]
            if (randomMessage != null) {
                // The chosen text is posted to progressView 300 ms later.
                Handler().postDelayed({ binding.progressView.setText(randomMessage) }, 300)
            }
        }

        isFirstLoad = false

        if (args.delayBeforeSearch > 0) {
            // Runs on the Main dispatcher so it can touch the binding after the delay, and it
            // rebinds filter and flushes bindings once the search has been requested.
            delayedSearchJob = CoroutineScope(Dispatchers.Main).launch {
                val delayTime = args.delayBeforeSearch
                delay(delayTime.toLong())
                viewModel.runSearch(
                    isDomestic,
                    startSearch = args.startSearch,
                    isExtraAdded = args.isExtraAdded
                )
                binding.filter = viewModel
                binding.executePendingBindings()
            }
        } else {
            // With no delay, the search starts right away inside onBindingCreated.
            viewModel.runSearch(
                isDomestic,
                startSearch = args.startSearch,
                isExtraAdded = args.isExtraAdded
            )
        }

        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString3(R.string.app_loading))
        Insider.Instance.sendEvent("flights_loading")

        // When args do not start a search, the selected tab is applied again so the view model
        // reloads that tab.
        if (!args.startSearch) {
            viewModel.onTabSelected(viewModel.selectedTab)
        }

        viewModel.onLoadingStarted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(binding.root)
    }

    override fun onDestroyView() {
        // Cancelled before super so a pending delayed search cannot reach the binding after the
        // view is gone.
        delayedSearchJob?.cancel()
        delayedSearchJob = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // These observers are added on every resume. onPause removes all of them, so they do
        // not stack up.
        viewModel.commonFilterViewModel.observe(viewLifecycleOwner) { _err ->
            val error = _err ?: return@observe
            // Errors with an empty message are ignored. NOT_FOUND opens the results screen for the
            // current airports, with no dialog and no analytics.
            if (error.message.isNotEmpty()) {
                if (error.errorCode == ResponseStatus.NOT_FOUND.code) {
                    navController.navigate(
                        FlightDirections.resultAction(
                            viewModel.departureAirport,
                            viewModel.destinationAirport
                        )
                    )
                    return@observe
                }

                // Any other error shows a dialog whose button opens the start screen with defaults
                // when screenId is "search" and closes this screen otherwise; the error is then
                // logged to tracking.
                showMessageDialog(error.message, { _, _ ->
                    if (error.screenId == "search")
                        navigateFlightStartWithDefaults()
                    else
                        closeScreen()
                }, false)
                logSearchAnalytics(error.message)
            }
        }

        // Any loading message is shown in a dialog that closes the screen, and it is logged to
        // tracking.
        viewModel.loadingMessage.observe(viewLifecycleOwner) { message: String ->
            showMessageDialog(message, { _, _ ->
                closeScreen()
            })

            logSearchAnalytics(message)
        }

        // A null or empty URL hides the card with INVISIBLE, which keeps its layout space;
        // otherwise Glide loads the image into iconSecond.
        viewModel.bannerImage.observe(viewLifecycleOwner) { url ->
            if (url == null || url.isEmpty()) {
                binding.resetCard.visibility = View.INVISIBLE
            } else {
                binding.resetCard.visibility = View.VISIBLE
                Glide.with(this)
                    .load(url)
                    .into(binding.iconSecond)
            }
        }

        // Only a true value acts. It stores the request id for crash reports, rebinds, sets
        // isFirstLoad back to true, and then routes the result.
        viewModel.searchEnabled.observe(viewLifecycleOwner) { event ->
            if (event) {
                if (viewModel.filterState?.requestId != null) {
                    viewModel.saveRequestIdForCrashlytics()
                }

                binding.filter = viewModel
                animateStatusBarColor()
                isFirstLoad = true
                // Deferred to the root's message queue so the popup is shown after the view is
                // attached; an empty info message shows nothing.
                binding.root.post {
                    val infoMessage = viewModel.filterState?.infoMessage ?: ""
                    if (infoMessage.isEmpty())
                        return@post

                    showPopup(true, infoMessage, binding.container)
                }

                // Routing order: deeplink ids first, then sister airports to the results screen,
                // otherwise isEmptyReturnFlights chooses between success and failure.
                if (flightIds.isNotEmpty()) {
                    validateDeeplinkFlights()
                } else {
                    if (viewModel.filterState?.sisterAirports != null) {
                        navController.navigate(
                            FlightDirections.resultAction(
                                viewModel.departureAirport,
                                viewModel.destinationAirport
                            )
                        )
                    } else {
                        if (viewModel.isEmptyReturnFlights) {
                            navigateSafely(FlightDirections.successAction())
                            logSearchEvent()
                        } else {
                            navigateSafely(FlightDirections.failureAction(0))
                            binding.container.announceForAccessibility(ResourceUtils.accessor.getString3(R.string.accessibility_origin_results_shown))
                            logSearchEvent()
                        }
                    }
                }

                // The subscribe and unsubscribe pair keeps the device in one of the two topics;
                // null search parameters count as abroad.
                FirebaseMessaging.getInstance().subscribeToTopic(if (viewModel.searchParameters?.isDomestic == true) "android_topic_domestic" else "android_topic_abroad")
                FirebaseMessaging.getInstance().unsubscribeFromTopic(if (viewModel.searchParameters?.isDomestic == true) "android_topic_abroad" else "android_topic_domestic")
                // Stores the filter state in the shared SearchResultHolder, and the passenger mix
                // is then tracked.
                SearchResultHolder.getInstance().setSearchResult(viewModel.filterState)
                trackSearchParameters(viewModel.searchParameters)
            }
        }

        // This is how the package request from searchFlightDetails finishes: a true value moves on
        // to handleInvoiceResponse.
        viewModel.loadingState2.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                handleInvoiceResponse()
            }
        }

        // The title and subtitle are set on every emission. The two-text animation starts and
        // stops with isLoading, and isRefreshing follows it only while isFirstLoad is true.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isFirstLoad) {
                isRefreshing(isLoading)
            }

            if (isLoading) {
                startProgressAnimation()
            }
            binding.twoTextProgress.titleText.text =
                ResourceUtils.accessor.getString3(R.string.flights_loading)
            binding.twoTextProgress.subtitleText.text =
                ResourceUtils.accessor.getString3(R.string.please_wait)
            if (isLoading) {
                binding.twoTextProgress.startAnimation()
            } else {
                binding.twoTextProgress.stopAnimation()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes each of the six observers that onResume adds, one for one, so the next resume
        // registers them only once.
        viewModel.bannerImage.removeObservers(viewLifecycleOwner)
        viewModel.loadingMessage.removeObservers(viewLifecycleOwner)
        viewModel.searchEnabled.removeObservers(viewLifecycleOwner)
        viewModel.isLoading.removeObservers(viewLifecycleOwner)
        viewModel.commonFilterViewModel.removeObservers(viewLifecycleOwner)
        viewModel.loadingState2.removeObservers(viewLifecycleOwner)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed in onDestroy rather than onDestroyView, so the view model's disposable outlives
        // a view that is recreated; the safe call skips a null disposable.
        viewModel.disposable?.dispose()
    }
}
