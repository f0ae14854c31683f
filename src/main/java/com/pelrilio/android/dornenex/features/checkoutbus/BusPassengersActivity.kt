/*
 * Runs the bus booking passenger screen: the user fills in passenger and contact forms, submits
 * the booking and is sent on to payment. onCreate gets four helper view models. onBindingCreated
 * builds list items and the summary on the main view model, fetches passengers into the passenger
 * info view model and then creates the PassengerAdapter over those items. In the adapter's
 * onSaveContact callback, the booking data is saved, the forms are validated, citizen numbers are
 * checked for duplicates and the booking is submitted. startPaymentFlow then either checks
 * Masterpass stored cards or goes straight to proceedToCheckout, which builds TripData and
 * navigates. onResume attaches observers that onPause removes, and onStop copies the submittable
 * passengers back into the main view model.
 */
package com.pelrilio.android.dornenex.features.checkoutbus

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.AdjustTracker
import app.auth.ui.AuthBottomSheet
import app.auth.ui.CountryListDialog2
import app.dialog.BaseFragment
import app.dialog.WebPageFragment
import app.booking.PassengerWrapper
import util.BundleUtil
import app.bus.ui2.BusPassengersActivityArgs
import app.bus.ui2.BusReservationViewModel
import app.bus.ui2.PassengerAdapter
import com.dornenex.common.util.AccountLinkStatus
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.PriceFormatter
import com.dornenex.common.util.ServiceType
import com.dornenex.model.dto.bus.payment.Cellphone
import com.dornenex.model.dto.bus.payment.Contact
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.PassengerEntity
import com.dornenex.model.entity.bus.search.Shuttle
import com.dornenex.model.response.CommonPaymentStoredCard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.checkout.CheckoutActions2
import com.pelrilio.android.dornenex.features.checkoutbus.passenger.view.ServiceOption
import com.pelrilio.android.dornenex.features.payment.model.TripData
import com.pelrilio.android.dornenex.features.search.SearchBusFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import commerce.CheckoutTracker
import checkout.ContactInfoViewModel
import app.databinding.ListPanelBinding2
import org.joda.time.format.DateTimeFormat as PatternFormatter
import app.date.DateFormats
import app.date.DateParser
import app.analytics.EventTracker
import app.extensions.formatCurrency
import app.extensions.maskPhoneNumber
import app.extensions.registerBackPressedAction
import app.support.InsiderAnalytics
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.math.abs
import app.passenger.details.PassengerFormItem
import app.login3.LoginFragment
import androidx.navigation.NavArgsLazy as ViewModelLazy
import org.joda.time.DateTime
import org.joda.time.Days
import app.booking3.RalnoNexInfoViewModel
import app.booking3.FormEvent
import app.inject.PassengerViewModel
import app.preferences.CachedPreferences
import resource.Resource
import resource.Status
import app.search2.SearchBusViewModel
import app.ralnonex.ServiceSelectionDialog
import app.auth.SignUpFragment
import strings.convertDate
import strings.truncate
import androidx.lifecycle.ViewModelProvider
import app.extensions.maskPhoneNumber
import com.dornenex.common.util.AuthMode

/**
 * Receives callbacks from the country list dialog, the login fragment and the sign-up fragment.
 * After both login and sign-up completion, passengers are refetched with the current shuttle flags
 * and the adapter's first item is refreshed.
 */
class BusPassengersActivity : BaseFragment<ListPanelBinding2, BusReservationViewModel>(R.layout.activity_bus_passengers),
    CountryListDialog2.CountrySelectionListener,
    LoginFragment.LoginFragmentCallbacks,
    SignUpFragment.SignUpCallbacks {

    /**
     * Arguments are read lazily on first access, and that access throws IllegalStateException if
     * the fragment has no arguments bundle.
     */
    private val args: BusPassengersActivityArgs by ViewModelLazy(BusPassengersActivityArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    /**
     * This and the other lateinit view models below are assigned in onCreate, so touching them
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var searchViewModel: SearchBusViewModel
    lateinit var contactInfoViewModel: ContactInfoViewModel
    lateinit var passengerViewModel: PassengerViewModel
    /**
     * Set to true at the end of every onResume.
     */
    private var resumeHandled: Boolean = false

    /**
     * collapseExpandedLayouts acts on this list only when it holds more than one layout.
     */
    private var expandableLayouts = ArrayList<EnExpandableLayout>()
    lateinit var preferencesCache: CachedPreferences
    lateinit var passengerInfoViewModel: RalnoNexInfoViewModel

    /**
     * Stays null until setupPassengerAdapter runs from onBindingCreated. Every caller uses a safe
     * call, so calls made before that do nothing.
     */
    var passengerAdapter: PassengerAdapter? = null
        private set

    /**
     * Asks the Masterpass repository, with forced refresh, whether the booking phone has stored
     * cards. Each of the three callbacks ends in proceedToCheckout, except the error callback,
     * which only hides progress and shows the message.
     */
    private fun loadStoredCards() {
        viewModel.getMasterpassRepository().checkMasterpassEndUser(
            forceRefresh = true,
            onSuccess = { status, cards ->
                if (cards.isNotEmpty()) {
                    // Non-empty cards skip all status handling: they are stored and checkout
                    // proceeds at once.
                    viewModel.setStoredCards(cards)
                    proceedToCheckout()
                } else {
                    // With no cards, the link status decides only the campaign and contact flags.
                    // Afterwards every status saves an empty card list and proceeds.
                    when (status) {
                        // Requiring contact here makes isDirectPayment false later in
                        // proceedToCheckout. The other-user callback's OTP error and skip paths
                        // set the same two flags.
                        AccountLinkStatus.USER_NOT_FOUND -> {
                            viewModel.setCampaignApplied(false)
                            viewModel.setContactRequired(true)
                        }
                        // These three statuses leave both flags as they are. Any status not listed
                        // falls to the else branch and marks the campaign as applied.
                        AccountLinkStatus.ACCOUNT_NOT_FOUND,
                        AccountLinkStatus.ACCOUNT_NOT_LINKED_TO_MERCHANT,
                        AccountLinkStatus.ACCOUNT_FOUND -> {}
                        else -> viewModel.setCampaignApplied(true)
                    }
                    // Runs for every status, so a user without cards still reaches checkout.
                    saveEmptyCardsAndProceed()
                }
            },
            onError = { errorMessage ->
                dismissProgress()
                showMessage2(errorMessage)
                requireBinding().progressView.visibility = View.GONE
            },
            onOtherUser = { userId, cards ->
                showConfirmDialog(
                    title = ResourceUtils.getString3(R.string.bus_masterpass_otp_title),
                    message = ResourceUtils.getStringWithArg(
                        R.string.bus_masterpass_otp_desc,
                        "+" + maskPhoneNumber(viewModel.getFullPhone())
                    ),
                    positiveText = ResourceUtils.getString3(R.string.bus_masterpass_otp_send),
                    cancelTitle = ResourceUtils.getString3(R.string.bus_masterpass_otp_skip),
                    onPositiveCallback = { _, _ ->
                        viewModel.getMasterpassRepository().showOtpDialog(
                            fragmentManager = childFragmentManager,
                            newUserId = userId,
                            onSuccessCallback = {
                                viewModel.setStoredCards(cards)
                                proceedToCheckout()
                            },
                            onError = {
                                viewModel.setCampaignApplied(false)
                                viewModel.setContactRequired(true)
                                saveEmptyCardsAndProceed()
                            }
                        )
                    },
                    onNegativeCallback = { _, _ ->
                        viewModel.setCampaignApplied(false)
                        viewModel.setContactRequired(true)
                        saveEmptyCardsAndProceed()
                    },
                    isCancelable = false
                )
            }
        )
    }

    /**
     * Builds the trip summary for payment, saves guest passengers, and navigates to the payment
     * screen with the stored cards. Tracking runs only if navigation was attempted.
     */
    private fun proceedToCheckout() {
        // Callbacks from the Masterpass check can arrive after the fragment is detached. In that
        // case the spinner is cleared and nothing else happens, so nothing navigates from a
        // detached fragment.
        if (!isAdded) {
            dismissProgress()
            return
        }

        // The booking response extra supplies both the finalize success and fail URLs and the
        // payment initial data. Any of them may be null.
        val journeyExtra = viewModel.getCurrentBookResponse()?.extra
        // Positional arguments: the route label is "origin - destination", origin and destination
        // are also passed through truncate(10), and the current campaign flag is the last
        // argument.
        val tripData = TripData(
            viewModel.bookResponse.requestId,
            viewModel.getPassengerCount().toString(),
            viewModel.departureDate ?: "",
            true,
            "${viewModel.firstSegment.origin} - ${viewModel.firstSegment.destination}",
            FlightLegType.Departure,
            viewModel.firstSegment.origin.truncate(10),
            viewModel.firstSegment.destination.truncate(10),
            viewModel.firstSegment.company.brand,
            true,
            false,
            searchViewModel.getDepartureDate(),
            null,
            false,
            false,
            false,
            viewModel.departureTime,
            null,
            ServiceType.Bus,
            true,
            journeyExtra?.finalizeSuccessUrl,
            journeyExtra?.finalizeFailUrl,
            viewModel.isCampaignApplied()
        )

        // Only guests get their submitted passengers saved one by one through the main view model.
        if (!viewModel.isLoggedIn()) {
            passengerInfoViewModel.submittablePassengers.forEach {
                savePassenger(it.toEntity())
            }
        }

        // Progress is dismissed before the early return below, so the spinner is cleared even when
        // there is no payment data.
        dismissProgress()

        // Without initial payment data the method stops here, with no navigation and no passenger
        // tracking.
        val paymentInitDetail = journeyExtra?.initialData?.data ?: return
        // Direct payment needs a known payment method and no contact requirement. The
        // USER_NOT_FOUND path and the OTP decline or skip paths set contact required, so they
        // never pay directly.
        val isDirectPayment = viewModel.isPaymentMethodFound() && !viewModel.isContactRequired()

        // A null stored card list is passed as an empty array.
        navigateSafely(
            RalnoNexActions.Factory.create(
                false,
                paymentInitDetail,
                viewModel.bookingCode,
                null,
                isDirectPayment,
                tripData,
                viewModel.getStoredCards().orEmpty().toTypedArray<CommonPaymentStoredCard>(),
                false
            )
        )

        // Sends the Insider passenger event and attributes after navigation has been requested.
        trackPassengerDetails()
    }

    /**
     * Registered as the back-pressed action in both onViewCreated and onResume.
     */
    fun onSearchBack() {
        openRouteSearch()
    }

    override fun getScreenName(): String = ""

    override val toolbarTitle: String get() = ""

    /**
     * The four view models come from a provider scoped to this fragment, so they are shared only
     * within this fragment's lifetime.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = ViewModelProvider(this, viewModelFactory)
        searchViewModel = provider[SearchBusViewModel::class.java]
        contactInfoViewModel = provider[ContactInfoViewModel::class.java]
        passengerViewModel = provider[PassengerViewModel::class.java]
        passengerInfoViewModel = provider[RalnoNexInfoViewModel::class.java]
    }

    /**
     * After the base back handling, the current search is also posted back to the search screen.
     */
    override fun onBack(view: View) {
        super.onBack(view)
        openRouteSearch()
    }

    /**
     * Observes the lookup countries with the fragment lifecycle. The chosen index is applied only
     * when a successful response arrives.
     */
    override fun onCountrySelected(index: Int) {
        viewModel.getLookupCountries().observe(this) { response: Resource<List<Country>>? ->
            setCountryFromList(index, response)
        }
    }

    /**
     * Explicitly calls the LoginFragmentCallbacks implementation of onSkipRequested.
     */
    override fun onSkipRequested() {
        super<LoginFragment.LoginFragmentCallbacks>.onSkipRequested()
    }

    /**
     * The shuttle flags are passed again so the refetched forms keep their shuttle fields. The
     * first-item refresh then shows the logged-in state.
     */
    override fun onLoginCompleted() {
        passengerInfoViewModel.fetchPassengers(
            viewModel.buildPassengers(),
            viewModel.hasOutboundShuttle(),
            viewModel.hasReturnShuttle()
        )
        passengerAdapter?.refreshFirstItem()
    }

    /**
     * Same refetch and refresh as after login.
     */
    override fun onRegistrationComplete() {
        passengerInfoViewModel.fetchPassengers(
            viewModel.buildPassengers(),
            viewModel.hasOutboundShuttle(),
            viewModel.hasReturnShuttle()
        )
        passengerAdapter?.refreshFirstItem()
    }

    private fun savePassenger(passenger: PassengerEntity) {
        viewModel.savePassenger(passenger)
    }

    /**
     * Stores an empty list rather than null, so the checkout array built later is empty.
     */
    private fun saveEmptyCardsAndProceed() {
        viewModel.setStoredCards(emptyList())
        proceedToCheckout()
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into "HH:mm". For example, a departure ending in
     * 14:30:00 gives "14:30". Null or empty input and any exception give null, and exceptions are
     * also logged through the Sentry logcat adapter.
     */
    private fun formatTime(dateString: String?): String? {
        return try {
            if (dateString.isNullOrEmpty()) return null
            val formatted = dateString.convertDate(
                "yyyy-MM-dd HH:mm:ss",
                "HH:mm",
                false
            )
            // When convertDate returns its input unchanged, the string is treated as unparsed and
            // null is returned.
            if (formatted == dateString) null else formatted
        } catch (e: Exception) {
            SentryLogcatAdapter.e(
                "BusPassengersActivity",
                "Error extracting time from date: $dateString",
                e
            )
            null
        }
    }

    /**
     * Collects route, price, date and passenger values for the Insider purchase event. Any
     * exception is caught and printed, and the params collected so far are returned.
     */
    private fun buildPurchaseParams(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()

        try {
            // A null search date throws here before anything is put, so the caller then gets an
            // empty map.
            val dateStr = searchViewModel.dateDashed!!

            val parsedDate = DateParser.parseDateTimeString(dateStr)
            val dayName = PatternFormatter
                .forPattern("EEEE")
                .print(parsedDate.toLocalDate())

            val today = DateTime.now().toLocalDate()
            val departureDate = parsedDate.toLocalDate()

            // The difference is counted from today to the departure day and is negative for a past
            // date. Through abs, a trip three days ahead and one three days ago both give 3.
            val daysDiff = org.joda.time.Days
                .daysBetween(today, departureDate)
                .days

            val daysToTravel = abs(daysDiff)

            val journey = viewModel.bookResponse.journeys.firstOrNull()
            // A missing journey or price counts as 0.0, which is also formatted for price_text.
            val price = journey?.price?.total ?: 0.0

            params["price"] = price
            params["price_text"] = price.formatCurrency()

            val destination = searchViewModel.getDestination()
            // A missing station gives empty strings for all four destination keys. The origin keys
            // below work the same way.
            params["destination_city"] = destination?.cityName ?: ""
            params["destination_id"] = destination?.slug ?: ""
            params["destination_label"] = destination?.label ?: ""
            params["destination_town"] = destination?.name ?: ""

            val origin = searchViewModel.getOrigin()
            params["origin_city"] = origin?.cityName ?: ""
            params["origin_id"] = origin?.slug ?: ""
            params["origin_label"] = origin?.label ?: ""
            params["origin_town"] = origin?.name ?: ""

            // The day count is sent as a Double, not an Int.
            params["departure_days_to_travel"] = daysToTravel.toDouble()
            params["departure_week_day"] = dayName
            // The count comes from the submittable passengers, not from the booking response.
            params["passenger_count"] = passengerInfoViewModel.submittablePassengers.size
            params["brand"] = viewModel.firstSegment.company.name

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return params
    }

    /**
     * Called once from onBindingCreated. It sends one event for each shuttle direction present, so
     * a booking with both shuttles sends two.
     */
    private fun trackValidationEvents() {
        if (viewModel.hasOutboundShuttle()) {
            EventTracker.trackSimpleEvent(
                ResourceUtils.getString3(com.pelrilio.android.dornenex.R.string.event_bus_departure_shuttle_validation_error)
            )
        }

        if (viewModel.hasReturnShuttle()) {
            EventTracker.trackSimpleEvent(
                ResourceUtils.getString3(com.pelrilio.android.dornenex.R.string.event_bus_return_shuttle_validation_error)
            )
        }
    }

    /**
     * Sets Insider user attributes with the bt_last_pdv_ prefix. The attribute map is built only
     * after the date is parsed, so a null or unparsable search date leaves no attributes set.
     */
    private fun trackPriceDetailsView() {
        try {
            val journey =
                viewModel.bookResponse.journeys.firstOrNull()

            val totalPrice = journey?.price?.total ?: 0.0

            val dateStr = searchViewModel.dateDashed!!
            val parsedDate = DateParser.parseDateTimeString(dateStr)
            parsedDate.toLocalDate()

            val today = DateTime.now().toLocalDate()
            val departureDate = parsedDate.toLocalDate()

            // Non-negative day distance, computed as in buildPurchaseParams.
            val daysRemaining = abs(
                Days.daysBetween(today, departureDate).days
            )

            val userProperties = HashMap<String, Any?>().apply {

                put("bt_last_pdv_departure_days", daysRemaining.toDouble())

                val destination = searchViewModel.getDestination()
                put("bt_last_pdv_destination_city", destination?.cityName ?: "")
                put("bt_last_pdv_destination_id", destination?.slug ?: "")
                put("bt_last_pdv_destination_label", destination?.label ?: "")
                put("bt_last_pdv_destination_town", destination?.name ?: "")

                put("bt_last_pdv_price_text", totalPrice.formatCurrency())

                val origin = searchViewModel.getOrigin()
                put("bt_last_pdv_origin_city", origin?.cityName ?: "")
                put("bt_last_pdv_origin_id", origin?.slug ?: "")
                put("bt_last_pdv_origin_label", origin?.label ?: "")
                put("bt_last_pdv_origin_town", origin?.name ?: "")

                put("brand", viewModel.firstSegment.company.name)
            }

            // All collected attributes are sent in one call.
            InsiderAnalytics.setUserAttributes(Insider.Instance, userProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A list with zero layouts or a single layout is left as it is.
     */
    fun collapseExpandedLayouts() {
        if (expandableLayouts.size > 1) {
            expandableLayouts.forEach { it.collapse() }
        }
    }

    /**
     * Removes the observers that onResume adds, so each resume attaches them once. The validation
     * result is observed with the fragment itself as owner, so it is removed with this.
     */
    override fun onPause() {
        super.onPause()
        viewModel.progressState.removeObservers(viewLifecycleOwner)
        viewModel.errorEvent.removeObservers(viewLifecycleOwner)
        viewModel.getSelectedPassenger().removeObservers(viewLifecycleOwner)
        viewModel.getCountriesState().removeObservers(viewLifecycleOwner)
        viewModel.getValidationResult().removeObservers(this)
        passengerInfoViewModel.progressState.removeObservers(viewLifecycleOwner)
    }

    /**
     * Attaches observers for validation, progress, countries and errors, and refreshes the first
     * item for verified logged-in users. The screen view is tracked on every resume.
     */
    override fun onResume() {
        super.onResume()
        registerBackPressedAction {
            onSearchBack()
        }

        // Every validation result emission opens the tickets result dialog.
        viewModel.getValidationResult().observe(this) {
            showTicketsResult()
        }

        // Both view models drive the same refresh indicator, so whichever emits last decides what
        // is shown.
        viewModel.progressState.observe(viewLifecycleOwner) { loading ->
            isRefreshing(loading)
        }

        passengerInfoViewModel.progressState.observe(viewLifecycleOwner) { loading ->
            isRefreshing(loading)
        }

        // A response without data clears the cached country list to empty.
        viewModel.getCountriesState().observe(viewLifecycleOwner) { response ->
            viewModel.countryList = response.data ?: emptyList()
        }

        // Refreshes the first adapter item only when the user is logged in and the contact phone
        // is verified.
        if (viewModel.isLoggedIn() && contactInfoViewModel.isPhoneVerified()) {
            passengerAdapter?.refreshFirstItem()
        }

        // Null errors are ignored. The dialog's button does nothing beyond closing it.
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                showMessageDialog(error.message, { _, _ -> }, false)
            }
        }
        resumeHandled = true
        trackScreenView()
    }

    /**
     * Copies the current submittable passengers into the main view model before the base stop
     * handling runs.
     */
    override fun onStop() {
        viewModel.replacePassengers(passengerInfoViewModel.submittablePassengers)
        super.onStop()
    }

    /**
     * Sets the product type, the up button, accessibility labels and the price label, then wires
     * the list, the buttons, the passenger dialog result and scrolling.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressedAction { onSearchBack() }
        animateStatusBarColor()
        baseActivity?.productType = ServiceType.Bus
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setAccessibilityLabels(isActivityLoading())
        updatePriceLabel()
        // Attaches whatever adapter setupPassengerAdapter has created so far.
        requireBinding().recyclerList.adapter = passengerAdapter
        // Asks the adapter to submit the contact and collapses the expandable layouts before
        // tracking the confirm tap.
        requireBinding().actionButton.setEnBtnClick {
            passengerAdapter?.submitContact()
            collapseExpandedLayouts()
            EventTracker.trackSimpleEvent(
                ResourceUtils.getString3(
                    com.pelrilio.android.dornenex.R.string.event_bus_booking_page_confirm_button
                )
            )
        }
        requireBinding().emptyState.imageView.setOnClickListener {
            openRouteSearch()
        }
        // Listens on the activity's fragment manager for the passenger dialog result. The result
        // key itself is not used.
        activityFragmentManager.setFragmentResultListener(
            "RESULT_PASSENGER_DIALOG",
            viewLifecycleOwner,
            { passengerKey, passengerResult ->
                val passengerData = passengerResult.getSerializable("passenger") as? PassengerWrapper
                // When the flag is missing it counts as false, which leads to a full refetch.
                val isShortListUpdate = passengerResult.getBoolean("isShortListUpdate", false)

                // A result that is not a short-list update rebuilds all passenger forms instead of
                // applying a single selection.
                if (!isShortListUpdate) {
                    passengerInfoViewModel.fetchPassengers(
                        viewModel.buildPassengers(),
                        viewModel.hasOutboundShuttle(),
                        viewModel.hasReturnShuttle()
                    )
                    return@setFragmentResultListener
                }

                // A missing passenger, or one that is not a PassengerWrapper, is ignored.
                passengerData?.let { onPassengerSelected(it) }
            })

        // On every passenger event, scrolls to the first PassengerFormItem in the list after a 500
        // ms delay.
        collectFlow(passengerInfoViewModel.eventFlow) {
            val items = viewModel.getListItems()
            val indexOfLastItem =
                items.indexOfFirst { it is PassengerFormItem }
            // An index of -1 means there is no form item, so no scroll is posted.
            if (indexOfLastItem != -1) requireBinding().recyclerList.postDelayed({
                requireBinding().recyclerList.smoothScrollToPosition(indexOfLastItem)
            }, 500)
        }
    }

    /**
     * The order matters: fields are cleared, the list is built and the passengers are fetched
     * before the adapter is created from the list. Page tracking follows.
     */
    override fun onBindingCreated() {
        super.onBindingCreated()
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Contact fields are cleared every time the binding is created.
        contactInfoViewModel.clearFields()
        // List items and the summary must exist before setupPassengerAdapter, because the adapter
        // takes viewModel.getListItems().
        viewModel.buildListItems()
        viewModel.prepareSummary()

        requireBinding().recyclerList.layoutManager = LinearLayoutManager(requireContext())
        // With the item animator removed, items change in place without animation.
        requireBinding().recyclerList.itemAnimator = null

        // The password option follows isHealthCodeValid, which also decides later whether the
        // address is sent.
        contactInfoViewModel.setPasswordEnabled(viewModel.isHealthCodeValid())
        contactInfoViewModel.productType = ServiceType.Bus
        contactInfoViewModel.setAuthType(AuthMode.Login)

        viewModel.loadLegalInfo()

        // Passengers must be fetched before setupPassengerAdapter, because the adapter receives
        // this view model's stateFlow.
        passengerInfoViewModel.fetchPassengers(
            viewModel.buildPassengers(),
            viewModel.hasOutboundShuttle(),
            viewModel.hasReturnShuttle()
        )

        setupPassengerAdapter()
        EventTracker.trackSimpleEvent(
            ResourceUtils.getString3(
                com.pelrilio.android.dornenex.R.string.event_bus_booking_page_viewed
            )
        )

        trackBookingView()
        trackValidationEvents()
        trackCheckoutView()
    }

    /**
     * Forwards a passenger picked in the dialog to the form as a PassengerSelected event.
     */
    private fun onPassengerSelected(passengerData: PassengerWrapper) {
        passengerInfoViewModel.onEvent(FormEvent.PassengerSelected(passengerData))
    }

    /**
     * Sends the search tab id, then posts the current origin, destination and dotted date to the
     * bus search screen with saveToDbAfterSearch set. This screen itself is not removed here.
     */
    private fun openRouteSearch() {
        sendActiveSegment(SearchContainerViewModel.getSearchTabId())
        activityFragmentManager.setFragmentResult(
            SearchBusFragment.resultCode,
            BundleUtil.createBundle(
                "originBusStation" to searchViewModel.getOrigin(),
                "destinationBusStation" to searchViewModel.getDestination(),
                "selectedDate" to searchViewModel.getDateDotted(),
                "saveToDbAfterSearch" to true
            )
        )
        EventTracker.trackSimpleEvent(
            ResourceUtils.getString3(
                com.pelrilio.android.dornenex.R.string.event_navigate_to_bus_search
            )
        )
    }

    /**
     * Reports checkout start to CheckoutTracker with the route cities, the formatted search date,
     * the passenger count and the first journey's total. The currency argument is the literal
     * "TRY".
     */
    private fun trackCheckoutView() {
        try {
            val dateStr = searchViewModel.dateDashed
            // A null search date is parsed as an empty string. Any parse failure is caught below
            // and nothing is reported.
            val formattedDate = DateParser.printDateTime(
                DateParser.parseDateTimeString(dateStr ?: ""),
                DateFormats.getDatePattern()
            )
            val price = viewModel.bookResponse.journeys.firstOrNull()?.price?.total ?: 0.0
            val fromCity = searchViewModel.getOrigin()?.cityName ?: ""
            val toCity = searchViewModel.getDestination()?.cityName ?: ""

            CheckoutTracker.trackInitiateCheckout(
                fromCity,
                toCity,
                formattedDate,
                "",
                passengerInfoViewModel.submittablePassengers.size,
                "TRY",
                price
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the Insider passenger details event with the purchase params, then sets passenger name
     * and gender attributes. Any exception stops the rest and is printed.
     */
    private fun trackPassengerDetails() {
        try {
            val permissions = HashMap<String, Any?>()

            val baseProperties = buildPurchaseParams()

            passengerInfoViewModel.submittablePassengers.forEachIndexed { index, passenger ->
                val firstName = passenger.firstName ?: ""
                permissions["bt_last_pdb_p_first_name"] = firstName

                val lastName = passenger.lastName ?: ""
                permissions["bt_last_pdb_p_last_name"] = lastName

                permissions["bt_last_pdb_p_gender"] = passenger.gender
            }

            InsiderAnalytics.sendEvent(
                Insider.Instance,
                "bt_passenger_details_button",
                baseProperties
            )
            InsiderAnalytics.setUserAttributes(Insider.Instance, permissions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the Masterpass session on every binding creation, before the price details attributes
     * are sent.
     */
    private fun trackBookingView() {
        try {
            viewModel.getMasterpassRepository().clearSession()
            trackPriceDetailsView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends an Adjust event with the route parameters as partner parameters. Failures are
     * swallowed.
     */
    private fun trackScreenView() {
        try {
            val queryParams = viewModel.buildRouteParams()
            AdjustTracker.trackEvent("h8zfve", partnerParameters = queryParams)
        } catch (e: Exception) {
            // tracking failures are ignored
        }
    }

    /**
     * Labels are set only when the screen is not loading.
     */
    private fun setAccessibilityLabels(isLoading: Boolean) {
        if (isLoading) return
        requireBinding().listCaption.contentDescription = "bus_reservation_price_label"
        requireBinding().actionButton.contentDescription = "bus_reservation_continue_button"
    }

    /**
     * Creates the adapter over the view model's list items. Form events always reach
     * passengerInfoViewModel first, and then the screen-level events open the matching UI.
     */
    private fun setupPassengerAdapter() {
        passengerAdapter = PassengerAdapter(
            items = viewModel.getListItems(),
            onPassengerClick = this,
            campaignInfo = viewModel.getCampaignTitle(),
            isLoading = isActivityLoading(),
            stateFlow = passengerInfoViewModel.stateFlow,
            onEvent = { event, index ->
                passengerInfoViewModel.onEvent(event, index)
                when (event) {
                    is FormEvent.OpenPassengerChooser -> {
                        // The login sheet opens only if the event asks for login and the user is a
                        // guest. Every other chooser event goes to the passenger list.
                        if (event.openLogin && !viewModel.isLoggedIn()) {
                            showLoginSheet()
                        } else {
                            launchCheckout()
                        }
                    }

                    is FormEvent.OpenCountrySelector -> showCountryPicker()
                    is FormEvent.OpenDepartureServiceSelector -> showDepartureServices()
                    is FormEvent.OpenArrivalServiceSelector -> showArrivalServices()
                    else -> {}
                }
            },
            onSaveContact = {

                val phone = contactInfoViewModel.buildContact()?.cellphone_phone
                val countryPrefix = contactInfoViewModel.buildContact()?.cellphone_country
                val cellphone = Cellphone(
                    countryCode = countryPrefix,
                    phone = phone
                )

                val contact = Contact(
                    cellphone = cellphone,
                    email = contactInfoViewModel.buildContact()?.email,
                    address = if (!viewModel.isHealthCodeValid()) "" else contactInfoViewModel.buildContact()?.address
                        ?: ""
                )
                viewModel.saveBookingData(
                    contact,
                    contactInfoViewModel.selectedCountry,
                    passengerInfoViewModel.fullPassengers
                )
                val citizenNumbers = mutableListOf<String>()
                var areCitizenNumbersValid = true
                passengerInfoViewModel.validateAll()
                passengerInfoViewModel.submittablePassengers.forEach { passenger ->
                    val citizen = passenger.citizenNo
                    // Null or empty citizen numbers are skipped, so only filled numbers can clash.
                    // For numbers A, B, A the third passenger sets the flag to false. Booking data
                    // is saved before validation, so it is stored even when the forms turn out
                    // invalid.
                    if (!citizen.isNullOrEmpty()) {
                        if (citizenNumbers.contains(citizen)) areCitizenNumbersValid = false
                        citizenNumbers.add(citizen)
                    }
                }
                if (passengerInfoViewModel.isAllValid) {
                    // The duplicate check runs only after all forms pass. Invalid forms end the
                    // callback with no dialog at this level.
                    if (!areCitizenNumbersValid) {
                        showMessageDialog(
                            ResourceUtils.getString3(R.string.bus_reservation_all_passengers_unique_citizen_message),
                            { _, _ -> }
                        )
                        // Leaves the onSaveContact lambda without submitting the booking.
                        return@PassengerAdapter
                    }
                    // Submits with the password visibility state. A null response only dismisses
                    // progress.
                    viewModel.submitBooking(
                        contactInfoViewModel.passwordVisibleState.get(),
                        passengerInfoViewModel.submittablePassengers
                    ) { response ->
                        if (response != null) {
                            // Stores the contact phone as currently entered, so the Masterpass
                            // check and its OTP message use this number.
                            viewModel.updateContactPhone(
                                contactInfoViewModel.buildMobilePhoneNumber().countryCode,
                                contactInfoViewModel.buildMobilePhoneNumber().phone
                            )
                            // Gives the Masterpass repository the request id of this booking.
                            viewModel.getMasterpassRepository().setRequestId(viewModel.bookResponse.requestId)
                            // The campaign flag is reset before payment. loadStoredCards may set
                            // it again depending on the link status.
                            viewModel.setCampaignApplied(false)
                            // When the cancellation insurance limit warning is set, payment starts
                            // only from the non-cancelable dialog's button.
                            if (response.extra?.cancellationInsuranceLimitWarning == true) {
                                val title = getString(R.string.bus_reservation_emergency_alert_title)
                                val message = getString(R.string.bus_reservation_emergency_alert_desc)
                                showMessageDialog(
                                    title,
                                    message,
                                    { _, _ -> startPaymentFlow() },
                                    false
                                )
                                EventTracker.trackSimpleEvent(
                                    ResourceUtils.getString3(
                                        com.pelrilio.android.dornenex.R.string.event_bus_costlycheckout_warning_viewed
                                    )
                                )
                            } else {
                                startPaymentFlow()
                            }
                        } else {
                            dismissProgress()
                        }
                    }
                }
            },
            onToggleService = { service, isChecked ->
                viewModel.toggleProduct(service, isChecked)
                updatePriceLabel()
            }
        )
    }

    /**
     * A known payment method triggers the stored card check. Otherwise checkout proceeds directly,
     * using whatever stored cards the view model already holds.
     */
    private fun startPaymentFlow() {
        if (viewModel.isPaymentMethodFound()) {
            loadStoredCards()
        } else {
            proceedToCheckout()
        }
    }

    /**
     * Removes any fragment already under the "login_fragment" tag, then shows a new auth sheet
     * prefilled with the contact phone, or an empty string if there is none.
     */
    private fun showLoginSheet() {
        childFragmentManager.findFragmentByTag("login_fragment")?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        val phone = contactInfoViewModel.phoneField.value
        AuthBottomSheet.Factory.createWithoutCallbacks(
            phone ?: "",
            true
        ).show(childFragmentManager, "login_fragment")
    }

    /**
     * Clears the passenger search text and navigates to the passenger list with the currently
     * selected passenger ids.
     */
    private fun launchCheckout() {
        passengerViewModel.searchText.setValue("")
        val ids = passengerInfoViewModel.selectedPassengerIds
        val destination = CheckoutActions2.passengerToPassengerListAction(ids.toIntArray(), null)
        navigateSafely(destination)
    }

    /**
     * Shows the view model's total as a price span with the "TL" suffix. It runs at view creation
     * and after each service toggle.
     */
    private fun updatePriceLabel() {
        val total = viewModel.getTotalPrice()
        val price = PriceFormatter.formatter.formatPriceSpan(total, "TL")
        requireBinding().listCaption.text = price
    }

    /**
     * Builds options from the first journey's boarding shuttles. No service is preselected.
     */
    private fun showDepartureServices() {
        val boardingShuttles =
            viewModel.bookResponse.journeys.firstOrNull()?.boardingShuttles
        val serviceItems = toServiceOptions(boardingShuttles)

        ServiceSelectionDialog.newInstance(
            title = ResourceUtils.getString3(R.string.bus_reservation_address_of_boarding_station),
            serviceOptions = serviceItems,
            selectedService = ""
        ) { serviceName, serviceCode ->
            EventTracker.trackSimpleEvent(
                ResourceUtils.getString3(
                    com.pelrilio.android.dornenex.R.string.event_bus_booking_page_departure_service_save
                )
            )
            // A non-empty code sends the code-carrying event. Otherwise only the name is sent.
            if (serviceCode.isNotEmpty()) {
                passengerInfoViewModel.onEvent(
                    FormEvent.DepartureServiceSelectedWithCode(serviceName, serviceCode)
                )
            } else {
                passengerInfoViewModel.onEvent(
                    FormEvent.DepartureServiceSelected(serviceName)
                )
            }
        }.show(activityFragmentManager, "departure_service_selector")
    }

    /**
     * Non-success responses are ignored. An index outside the list throws from get, and null data
     * gives empty name and code.
     */
    private fun setCountryFromList(index: Int, response: Resource<List<Country>>?) {
        if (response?.status != Status.SUCCESS) return
        val entityValue = response.data?.get(index)?.name ?: ""
        val id = response.data?.get(index)?.code ?: ""
        passengerInfoViewModel.setCountry(id, entityValue)
    }

    /**
     * Opens the country dialog on each successful emission. A success with null data throws at the
     * double-bang operator.
     */
    private fun showCountryPicker() {
        viewModel.getLookupCountries().observe(viewLifecycleOwner) { response: Resource<List<Country>>? ->
            if (response != null && response.status == Status.SUCCESS) {
                val countries = response.data!!
                CountryListDialog2.newInstance(
                    countries,
                    ResourceUtils.getString3(R.string.bus_passenger_choose_country)
                ).show(childFragmentManager, "")
            }
        }
    }

    /**
     * Null input gives an empty list, and shuttles with a null or empty code are dropped. The
     * label is "name - time" when both exist, the name alone when there is no time, and an empty
     * string when there is no name. For example, a shuttle named Kadikoy leaving at 14:30 gives
     * "Kadikoy - 14:30".
     */
    private fun toServiceOptions(shuttles: List<Shuttle>?): List<ServiceOption> {
        if (shuttles == null) return emptyList()
        return shuttles
            .filter { !it.code.isNullOrEmpty() }
            .map { shuttle ->
                val name = shuttle.name ?: ""
                val code = shuttle.code ?: ""
                val time = formatTime(shuttle.departureDate)
                val display = if (!time.isNullOrEmpty() && name.isNotEmpty()) {
                    "$name - $time"
                } else if (name.isNotEmpty()) {
                    name
                } else {
                    ""
                }
                ServiceOption(display, code)
            }
    }

    /**
     * Works like showDepartureServices, but uses the first journey's drop-off shuttles and sends
     * the arrival events.
     */
    private fun showArrivalServices() {
        val dropOffShuttles =
            viewModel.bookResponse.journeys.firstOrNull()?.dropOffShuttles
        val serviceItems = toServiceOptions(dropOffShuttles)

        ServiceSelectionDialog.newInstance(
            title = ResourceUtils.getString3(R.string.bus_reservation_address_of_step_off_station),
            serviceOptions = serviceItems,
            selectedService = ""
        ) { serviceName, serviceCode ->
            EventTracker.trackSimpleEvent(
                ResourceUtils.getString3(
                    com.pelrilio.android.dornenex.R.string.event_bus_booking_page_arrival_service_save
                )
            )
            if (serviceCode.isNotEmpty()) {
                passengerInfoViewModel.onEvent(
                    FormEvent.ArrivalServiceSelectedWithCode(serviceName, serviceCode)
                )
            } else {
                passengerInfoViewModel.onEvent(
                    FormEvent.ArrivalServiceSelected(serviceName)
                )
            }
        }.show(activityFragmentManager, "arrival_service_selector")
    }

    /**
     * The price needs at least one journey, since first() throws on an empty list, while the
     * dialog's journey argument uses firstOrNull.
     */
    fun showTicketsResult() {
        val journey = viewModel.bookResponse.journeys.firstOrNull()
        val journeyPrice =
            viewModel.bookResponse.journeys.first()
        TicketsResultDialogFragment.newInstance(
            journey,
            emptyList(),
            true,
            false,
            finalPrice = journeyPrice.price.total
        ).show(activityFragmentManager, "tickets-result-dialog-fragment")

        EventTracker.trackSimpleEvent(
            ResourceUtils.getString3(
                com.pelrilio.android.dornenex.R.string.event_bus_costlycheckout_warning_contact_viewed
            )
        )
    }

    /**
     * Opens the URL in a web page dialog with empty title fields.
     */
    fun showWebPage(url: String) {
        WebPageFragment.Factory.newInstance("", url, "")
            .show(requireFragmentManager(), "")
    }
}
