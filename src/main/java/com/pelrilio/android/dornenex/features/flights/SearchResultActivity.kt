/*
 * Runs the flight search results screen. It reads launch extras, resets the shared view models,
 * and then either starts a new search or shows the return-leg list. LiveData updates drive the
 * rest: result fragments are swapped, popups and dialogs are shown, and tracking events are
 * logged. The companion start methods launch with request code 1, and a child that finishes with
 * result 10 makes this screen reset the search and relaunch itself. Observers are attached in
 * onResume, and onPause removes the error, result and loading observers, so most reactions happen
 * only while the screen is in the foreground.
 */
package com.pelrilio.android.dornenex.features.flights

import analytics.Analytics
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightsOverviewActivity
import com.pelrilio.android.dornenex.features.search.SearchRequest
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.features.sisters.SisterActivity
import com.dornenex.model.entity.flights.SearchParameters
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.pelrilio.android.dornenex.util.ErrorCode
import com.pelrilio.android.dornenex.util.StringResources
import com.pelrilio.android.dornenex.util.StringUtils
import com.useinsider.insider.Insider
import databinding.ActivityFlightsSearchResultBinding
import databinding.PopUpFlightRequestBinding
import eventlogging.EventLogger
import filters.CommonFilterViewModel
import filters.FlightSelectionListener
import fragmenthelpers.replaceFragment
import insidertracking.trackInsiderEvent
import itineraries.FlightItinerary
import java.util.Random
import passengers.FlightPassengerViewModel
import passengertracking.PassengerCountTracker
import searchresults.AlertMessage
import searchstore.SearchResultStore
import searchtracking.SearchTracker

/**
 * The result fragments report leg choices through FlightSelectionListener, and a completed choice
 * opens the overview screen.
 */
class SearchResultActivity : BaseActivity(), FlightSelectionListener {

    lateinit var viewModel: SearchViewModel
    lateinit var commonFilterViewModel: CommonFilterViewModel
    lateinit var flightPassengerViewModel: FlightPassengerViewModel
    lateinit var binding: ActivityFlightsSearchResultBinding
    /**
     * Read from the "status-bar" extra in onCreate, which defaults to false when the extra is
     * absent, and used only to pick the initial status bar color.
     */
    private var isStatusBarVisible = false

    /**
     * Gates showLoading in the loading observer. onCreate sets it false before starting a fresh
     * search, each delivered result sets it true, and refreshWindowStyle sets it false again.
     */
    private var showProgress = true

    /**
     * Passed on to startSearch. It defaults to true when the launching intent lacks the extra, as
     * with startClearTop.
     */
    private var isFromSearchFragment = true

    /**
     * Kept so a new loading cycle can cancel the previous infinite animator and onDestroy can stop
     * the last one.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Holds only the most recently shown popup, which is the one onDestroy dismisses.
     */
    private var searchPopup: PopupWindow? = null

    /*navigation*/
    companion object {
        /**
         * The parent flag is true when the caller is itself this activity, and onCreate then skips
         * resetSearch so the existing search state carries over. Request code 1 is the code
         * onActivityResult checks.
         */
        fun start(
            activity: Activity,
            isFromSearchFragment: Boolean = true,
            searchRequest: String? = null
        ) {
            val intent = Intent(activity, SearchResultActivity::class.java)
            intent.putExtra("is-parent-search-result-activity", activity is SearchResultActivity)
            intent.putExtra("is_from_seach_fragment", isFromSearchFragment)
            intent.putExtra("search_request", searchRequest)
            activity.startActivityForResult(intent, 1)
        }

        /**
         * Same extras as start plus the status bar flag. The return-flights observer calls it with
         * true so the new instance opens with the colored status bar.
         */
        fun startWithStatusBar(
            activity: Activity,
            isFromSearchFragment: Boolean = true,
            searchRequest: String? = null,
            statusBar: Boolean = false,
        ) {
            val intent = Intent(activity, SearchResultActivity::class.java)
            intent.putExtra("is-parent-search-result-activity", activity is SearchResultActivity)
            intent.putExtra("is_from_seach_fragment", isFromSearchFragment)
            intent.putExtra("search_request", searchRequest)
            intent.putExtra("status-bar", statusBar)
            activity.startActivityForResult(intent, 1)
        }

        /**
         * Puts no extras, so onCreate uses its defaults: the search is reset, isFromSearchFragment
         * is true and no status bar is requested.
         */
        fun startClearTop(activity: Activity) {
            val intent = Intent(activity, SearchResultActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivityForResult(intent, 1)
        }
    }

    /**
     * The search id falls back to an empty string, and the one-way and domestic flags fall back to
     * true when searchParameters is null. Any exception is swallowed so reporting never interrupts
     * the dialog that triggered it.
     */
    private fun trackSearchEvent(errorMessage: String) {
        try {
            if (viewModel.getSearchForm().isOriginSet()) {
                viewModel.getSearchForm().getOriginCode()
            }
            if (viewModel.getSearchForm().isDestinationSet()) {
                viewModel.getSearchForm().getDestinationCode()
            }
            SearchTracker.trackSearchError(
                viewModel.getSearchResult().value?.getSearchParameters()?.getSearchId() ?: "",
                errorMessage,
                viewModel.getSearchForm().getOriginCode(),
                viewModel.getSearchForm().getDestinationCode(),
                viewModel.getSearchForm().getDepartureDate(),
                viewModel.getSearchForm().getReturnDate(),
                viewModel.getSearchForm().getAdultCount(),
                viewModel.getSearchForm().getChildCount(),
                viewModel.getSearchForm().getInfantCount(),
                viewModel.getSearchForm().getStudentCount(),
                viewModel.getSearchForm().getSeniorCount(),
                viewModel.getSearchForm().getYouthCount(),
                viewModel.searchParameters?.isOneWay() ?: true,
                viewModel.getSearchForm().getCabinClass(),
                viewModel.searchParameters?.isDomestic() ?: true
            )
        } catch (e: Exception) {
            // tracking failures are ignored
        }
    }

    /**
     * Only an explicit domestic flag logs the Domestic event. Null parameters or a non-domestic
     * search log the International event, and the city values may be null in the bundle.
     */
    private fun logSearchEvent() {
        val eventLogger = EventLogger.newLogger(this)
        val bundle = Bundle().apply {
            putString("originCity", viewModel.searchParameters?.getOrigin()?.getCity())
            putString("destinationCity", viewModel.searchParameters?.getDestination()?.getCity())
        }
        if (viewModel.searchParameters?.isDomestic() == true) {
            eventLogger.logEvent("Search_Event Domestic", bundle)
        } else {
            eventLogger.logEvent("Search_Event International", bundle)
        }
    }

    /**
     * A forward popup is anchored to the bottom with the forward animation, otherwise to the top
     * with the backward one. The only caller in this file passes true.
     */
    private fun showPopup(isForward: Boolean, text: String, view: View) {
        val gravity: Int
        val animStyle: Int

        if (isForward) {
            gravity = Gravity.BOTTOM
            animStyle = R.style.PopupAnimationForward
        } else {
            gravity = Gravity.TOP
            animStyle = R.style.PopupAnimationBackward
        }

        val popupBinding =
            DataBindingUtil.inflate<PopUpFlightRequestBinding>(
                layoutInflater,
                R.layout.pop_up_flight_request,
                null,
                false
            )
        popupBinding.messageText.text = text

        // Stored before it is shown so onDestroy can dismiss it even if the close button is never
        // tapped.
        val popup = PopupWindow(this)
        searchPopup = popup

        popup.contentView = popupBinding.root
        popup.width = WindowManager.LayoutParams.MATCH_PARENT
        popup.height = WindowManager.LayoutParams.WRAP_CONTENT
        popup.isFocusable = false

        popup.animationStyle = animStyle
        popup.isOutsideTouchable = false

        val colorDrawable = ColorDrawable()
        popup.setBackgroundDrawable(colorDrawable)

        // Zero offsets place the popup flush against the chosen window edge of the passed view's
        // window.
        popup.showAtLocation(view, gravity, 0, 0)
        // The close button dismisses only this popup instance, not whichever popup searchPopup
        // points to later.
        popupBinding.closeButton.setOnClickListener { dismissPopup(popup, it) }
    }

    private fun dismissPopup(popup: PopupWindow, view: View) {
        popup.dismiss()
    }

    /**
     * Cancelling first keeps repeated loading=true emissions from stacking animators. The new one
     * loops from 0 to 1 every 30000 ms with a linear interpolator until cancelled again or in
     * onDestroy.
     */
    private fun startProgressAnimation() {
        progressAnimator?.cancel()
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        progressAnimator = valueAnimator
        valueAnimator.repeatCount =
            ValueAnimator.INFINITE
        valueAnimator.interpolator =
            LinearInterpolator()
        valueAnimator.duration = 30000
        valueAnimator.start()
    }

    /**
     * A missing result or an empty popup message shows nothing.
     */
    private fun showSearchRequestPopup() {
        val msg = viewModel.getSearchResult().value?.getPopupMessage() ?: ""
        if (msg.isNotEmpty()) {
            showPopup(true, msg, binding.container)
        }
    }

    /**
     * Null parameters are ignored. Each tracker fires at most once per call whatever the count, so
     * 2 children and 0 infants trigger only trackChildren.
     */
    private fun logSearchParameters(param: SearchParameters?) {
        param?.let {
            if (it.getChildCount() > 0) {
                PassengerCountTracker.trackChildren()
            }
            if (it.getInfantCount() > 0) {
                PassengerCountTracker.trackInfants()
            }
        }
    }

    /**
     * The crash key joins both ids with " && ", and a one-way choice gives text ending in "null"
     * because the missing return id is concatenated as null.
     */
    override fun onFlightsSelected(origin: FlightItinerary, returnFlight: FlightItinerary?) {
        FirebaseCrashlytics.getInstance().setCustomKey(
            "slctdFlights",
            origin.getFlightId() + " && " + returnFlight?.getFlightId()
        )
        startActivity(Intent(this, FlightsOverviewActivity::class.java))
        binding.container.announceForAccessibility(getString(R.string.accessability_pricing_loaded))
    }

    /**
     * Until every leg is chosen this asks for return flights, and the getReturnFlights observer
     * handles the answer. Otherwise it goes straight to the overview with the view model's stored
     * selections, not the flight argument.
     */
    override fun onOriginFlightSelected(flight: FlightItinerary) {
        if (!viewModel.hasSelectedAllFlights()) {
            viewModel.loadReturnFlights()
        } else {
            onFlightsSelected(viewModel.getSelectedOriginFlight()!!, viewModel.getSelectedReturnFlight())
        }
    }

    /**
     * Result 10 with request code 1 is what a parent instance's onActivityResult treats as a
     * request to restart the search.
     */
    fun finishWithResult() {
        setResult(10)
        finish()
    }

    /**
     * Without a stored origin flight, only a crash log line with the search id is written and no
     * navigation happens.
     */
    override fun onReturnFlightSelected(flight: FlightItinerary) {
        if (viewModel.getSelectedOriginFlight() != null) {
            onFlightsSelected(viewModel.getSelectedOriginFlight()!!, viewModel.getSelectedReturnFlight())
        } else {
            FirebaseCrashlytics.getInstance().log(
                "Selected Origin Flight is null : " + (viewModel.searchParameters?.getSearchId() ?: "")
            )
        }
    }

    /**
     * For example, a child instance that calls finishWithResult delivers 1 and 10 here. This
     * instance then resets the search, launches a new instance (whose parent flag is true) and
     * finishes itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (1 == requestCode && 10 == resultCode) {
            viewModel.resetSearch()
            setStatusBarColor(true)
            start(this)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When isRestoredFromState is true, none of the setup below runs.
        if (isRestoredFromState()) return

        binding = DataBindingUtil.setContentView<ActivityFlightsSearchResultBinding>(
            this,
            R.layout.activity_flights_search_result
        )
        // Keeps the display awake while results load and are browsed.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel =
            getViewModel(SearchViewModel::class.java)
        commonFilterViewModel = getViewModel(CommonFilterViewModel::class.java)
        flightPassengerViewModel = getViewModel(FlightPassengerViewModel::class.java)
        // Filters and passenger selections are cleared on every creation, so each result list
        // starts unfiltered.
        commonFilterViewModel.getFilterState()?.clear()
        flightPassengerViewModel.setSelectedPassengers(null)
        flightPassengerViewModel.resetPassengers()

        val isParentSearchResult =
            intent.getBooleanExtra("is-parent-search-result-activity", false)

        isFromSearchFragment =
            intent.getBooleanExtra(
                "is_from_seach_fragment",
                true
            )

        isStatusBarVisible = intent.getBooleanExtra("status-bar", false)
        if (isStatusBarVisible) {

            setStatusBarColor(true)
        } else {

            setStatusBarColor(false)
        }

        // A launch from outside this activity starts from a reset search. A launch from another
        // instance keeps the current selection state.
        if (!isParentSearchResult) {
            viewModel.resetSearch()
        }
        val searchRequest = intent.getStringExtra("search_request")
        // A missing cabin class becomes economy. When the adult, child, infant, student and senior
        // counts are all zero, the request gets one adult. The view model is cleared before the
        // request is applied, and malformed JSON or a null request ends in the catch and is
        // recorded rather than crashing.
        if (!searchRequest.isNullOrEmpty()) {
            try {
                val request: SearchRequest? =
                    Gson().fromJson(searchRequest, SearchRequest::class.java)
                if (null == request?.cabinClass && null != request) {
                    request.setCabinClass("economy")
                }
                if (null != request && request.getAdultCount() == 0 && request.getChildCount() == 0 && request.getInfantCount() == 0 && request.getStudentCount() == 0 && request.getSeniorCount() == 0) {
                    request.setAdultCount(1)
                }
                viewModel.resetSearch()
                viewModel.clearFilters()
                viewModel.clearSelectedFlights()
                viewModel.applySearchRequest(request!!)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        binding.setViewModel(viewModel)
        val bannerCollection = getSessionHelper().getBannerUrlCollection()
        val bannerList = bannerCollection?.getSearchBanner()?.getImageUrl()
        // Banners count as present only when both the image URL list and the target URL are
        // non-empty.
        var hasBanners =
            !(bannerList.isNullOrEmpty() || getSessionHelper().getBannerUrlCollection()?.getSearchBanner()?.getTargetUrl().isNullOrEmpty())

        // Without a complete banner, a random loading message is shown instead
        if (!hasBanners) {
            val messages = resources.getStringArray(R.array.loading_messages)
            // One message is picked uniformly at random from the array and set on the progress
            // view 300 ms later.
            val randomLoadingMessage = messages[Random().nextInt(messages.size)]
            randomLoadingMessage?.let {
                Handler().postDelayed({ binding.progressView.setText(it) }, 300)
            }
        }

        // Step 0 starts a new search with the full-screen loader suppressed. Step 1 hides the
        // header and shows the return-leg list (index 1) directly. Any other step does neither.
        if (viewModel.getSelectionStep() == 0) {
            showProgress = false
            viewModel.startSearch(isFromSearchFragment)
        } else if (viewModel.getSelectionStep() == 1) {
            setStatusBarColor(true)
            binding.searchHeader.visibility = View.GONE
            replaceFragment(
                FlightsSearchResultsFragment.newInstance(1),
                "results-for-return",
                false,
                com.google.android.material.R.id.container
            )
            binding.container.announceForAccessibility(getString(R.string.accessability_loaded_return_fligts))
        }
        // These analytics, Insider and step-tracking calls run on every full creation, whichever
        // step was taken above.
        Analytics.logState(StringResources.getString(R.string.events_flights_state_flights))
        val insider = Insider.Instance
        insider.trackInsiderEvent("flights_loading")
        viewModel.trackSelectionStep(viewModel.getSelectionStep())
    }

    /**
     * With these observers gone, results, errors and loading changes arriving while paused are
     * handled only after onResume attaches them again.
     */
    override fun onPause() {
        super.onPause()
        viewModel.errorMessage.removeObservers(this)
        viewModel.getSearchResult().removeObservers(this)
        viewModel.errorMessage.removeObservers(this)
        viewModel.getLoading().removeObservers(this)
    }

    /**
     * The animator and popup are released before super so neither outlives the screen.
     */
    override fun onDestroy() {
        progressAnimator?.cancel()
        searchPopup?.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each observer is removed before it is re-added, because every onResume passes a new
        // lambda and would otherwise stack duplicate handlers.
        viewModel.getAlertMessage().removeObservers(this)
        viewModel.getAlertMessage().observe(this,
            Observer<AlertMessage?> { message ->
                message?.takeIf { it.getMessage().length > 0 }?.let {
                    // A not-found code on a repeated search offers a price refresh or closes the
                    // screen. Any other alert shows its text, and closing it returns home when the
                    // source is "search" or just finishes otherwise.
                    if (it.code == ErrorCode.NOT_FOUND.getCode() && viewModel.getIsRepeatedSearch().value == true) {
                        showConfirmDialog(
                            getString(R.string.fare_expired),
                            getString(R.string.error_search_hit_not_found),
                            getString(R.string.update_price),
                            getString(R.string.cancel),
                            { _, _ ->
                                viewModel.getRefreshPrices().p(true)
                            },
                            { _, _ ->
                                finish()
                            },
                            false
                        )
                        trackSearchEvent(getString(R.string.error_search_hit_not_found))
                    } else {
                        showMessageDialogWithCallback(
                            it.getMessage(),
                            { _, _ ->
                                if (it.getSource() == "search") {
                                    HomeActivity.start(this, "")
                                    finish()
                                } else finish()
                            },
                            false
                        )
                        trackSearchEvent(it.getMessage())
                    }
                }
            })
        viewModel.errorMessage.removeObservers(this)
        // Every error message opens a dialog whose button closes this screen, and the same text is
        // reported to tracking.
        viewModel.errorMessage.observe(this) { errorMessage ->
            showErrorDialog(
                errorMessage,
                { _, _ ->
                    finish()
                }
            )
            trackSearchEvent(errorMessage)
        }

        viewModel.getReturnFlights().removeObservers(this)
        viewModel.getReturnFlights().observe(this,
            Observer {
                // A null or empty list shows the fixed info message, tracks that same text and
                // raises the no-return flag. A non-empty list refreshes an existing return
                // fragment or, if none exists, opens a new instance of this screen with the status
                // bar colored.
                if (it.isNullOrEmpty()) {
                    showInfoMessage(
                        "Bu tarihler için uygun bir dönüş uçuşu bulunmamaktadır."
                    )
                    trackSearchEvent("Bu tarihler için uygun bir dönüş uçuşu bulunmamaktadır.")
                    viewModel.getNoReturnFlightFound().p(true)
                } else {
                    val flights =
                        supportFragmentManager.findFragmentByTag("results-for-return")
                    if (flights == null) {
                        startWithStatusBar(this, true, null, true)
                    } else (flights as FlightsSearchResultsFragment).refreshResults()


                }

            }
        )

        viewModel.getSearchResult().removeObservers(this)
        viewModel.getSearchResult().observe(
            this,
            Observer {
                // Null results are ignored. The last-search string is the id, origin, destination,
                // departure and return dates joined by spaces, and a sister search overwrites it
                // with a " -sstr" suffix.
                it?.let { result ->
                    if (result.getSearchParameters().getSearchId() != null) {
                        getDorneNexPreferences().setLastSearch(
                            result.getSearchParameters().getSearchId() + " " + result.getSearchParameters()
                                .getOrigin().getCode() + " " + result.getSearchParameters().getDestination()
                                .getCode() + " " + result.getSearchParameters().getDepartureDate() + " " + result.getSearchParameters().getReturnDate()
                        )
                    }

                    binding.setViewModel(viewModel)
                    binding.searchHeader.visibility = View.GONE
                    setStatusBarColor(true)

                    showProgress = true

                    // Posting defers the popup until after this handler. The popup is skipped if
                    // the screen is finishing, as it is after the sister redirect below calls
                    // finish in the same pass.
                    binding.root.post {
                        if (!isFinishing) showSearchRequestPopup()
                    }
                    if (viewModel.getSearchResult().value?.getSisterSearch() != null) {
                        if (result.getSearchParameters().getSearchId() != null) {
                            getDorneNexPreferences().setLastSearch(
                                result.getSearchParameters().getSearchId() + " " + result.getSearchParameters()
                                    .getOrigin().getCode() + " " + result.getSearchParameters()
                                    .getDestination().getCode() + " " + result.getSearchParameters().getDepartureDate() + " " + result.getSearchParameters()
                                    .getReturnDate() + " -sstr"
                            )
                        }
                        SisterActivity.start(this)
                        finish()
                    } else {
                        // A two-way search uses one combined fragment and a one-way search uses
                        // the origin list (index 0). An existing fragment found by its tag is
                        // reloaded instead of replaced.
                        if (viewModel.isTwoWaySearch()) {
                            var flights =
                                supportFragmentManager.findFragmentByTag("results-for-origin-and-return")
                            if (flights == null) {
                                replaceFragment(
                                    TwoWaySearchResultsFragment(),
                                    "results-for-origin-and-return",
                                    false,
                                    com.google.android.material.R.id.container
                                )
                            } else (flights as TwoWaySearchResultsFragment).reloadResults()

                            logSearchEvent()
                        } else {
                            var flights = supportFragmentManager.findFragmentByTag("results-for-origin")
                            if (flights == null) {
                                setStatusBarColor(true)
                                replaceFragment(
                                    FlightsSearchResultsFragment.newInstance(0),
                                    "results-for-origin",
                                    false,
                                    com.google.android.material.R.id.container
                                )
                                binding.container.announceForAccessibility(getString(R.string.accessability_loaded_outbound_flights))
                            } else (flights as FlightsSearchResultsFragment).refreshResults()
                            logSearchEvent()
                        }
                    }
                    // Subscribe to the topic of the current search and drop the other one
                    val messaging = com.google.firebase.messaging.FirebaseMessaging.n()
                    // A domestic search passes the domestic topic to this call and the abroad
                    // topic to the next. Any other search swaps the two.
                    messaging.H(
                        if (viewModel.searchParameters?.isDomestic() == true)
                            "android_topic_domestic"
                        else "android_topic_abroad"
                    )
                    com.google.firebase.messaging.FirebaseMessaging.n()
                        .K(
                            if (viewModel.searchParameters?.isDomestic() == true)
                                "android_topic_abroad"
                            else "android_topic_domestic"
                        )

                    // The result is stored only after the fragments and the topic calls have been
                    // handled.
                    SearchResultStore.getInstance().setSearchResult(result)
                    logSearchParameters(viewModel.searchParameters)
                }
            }
        )

        // Unlike the others, this observer is not removed first here, and it relies on onPause's
        // removal to avoid duplicates. Each emission rewrites both texts. True starts the progress
        // animator and the loading view animation, and false stops the loading view animation
        // only.
        viewModel.getLoading().observe(
            this
        ) { it ->
            if (showProgress) {
                showLoading(it)
            }
            if (it) {
                startProgressAnimation()
            }
            binding.loadingView.titleText.text = getString(R.string.progress_preparing_flights_text)
            binding.loadingView.descriptionText.text = getString(R.string.moving_description_list)
            if (it) {
                binding.loadingView.startAnimation()
            } else {
                binding.loadingView.stopAnimation()
            }

        }
    }

    /**
     * Updates the status bar through StringUtils, turns off the full-screen loader for later
     * loading changes, shows the header again and rebinds the view model.
     */
    fun refreshWindowStyle() {
        StringUtils.updateStatusBar(
            window,
            this
        )
        showProgress = false
        binding.searchHeader.visibility = View.VISIBLE
        binding.setViewModel(viewModel)
    }
}
