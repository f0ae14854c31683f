/*
 * Runs the passenger-details step of flight checkout. A RecyclerView shows passenger forms plus
 * contact and invoice items built by flightPassengersViewModel, and taps on them open
 * saved-passenger choosers, date pickers, country pickers and loyalty-card dialogs, whose
 * callbacks return here. On continue, validatePassengers checks the form and then either adds an
 * extras fragment or calls submitPassengers, which asks paymentViewModel to book or reserve.
 * Results come back through LiveData observers: a checkout result goes through startPayment and an
 * optional stored-card check to proceedToPayment, which opens a web payment page or the common
 * payment screen. Dialog callbacks act on the shared selectedPassenger, so it must be set before
 * each dialog opens.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import analytics.Analytics
import bindings.FlightPassengersBinding
import bindings.PassengerItemBinding
import calendar.CalendarUtils
import checkoutitems.ContactInfoListItemViewModel
import checkoutitems.FlightPassengersViewModel
import checkoutitems.InvoiceInfoListItemViewModel
import checkoutitems.PassengerInfo
import checkoutitems.RefreshListener
import checkoutitems.SavedPassengersAdapter
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import com.pelrilio.android.dornenex.features.checkout.ancillary.FlightAncillaryBottomDialog
import com.pelrilio.android.dornenex.features.invoice.InvoiceDetailActivity
import com.pelrilio.android.dornenex.features.payment.CommonPaymentFlightActivity
import com.pelrilio.android.dornenex.features.payment.PaymentActionDialog
import com.pelrilio.android.dornenex.features.payment.PaymentViewModel
import com.pelrilio.android.dornenex.features.payment.PaymentWebViewActivity
import com.pelrilio.android.dornenex.features.payment.ReservationWebViewActivity
import com.pelrilio.android.dornenex.features.payment.model.TripData
import com.pelrilio.android.dornenex.features.reservation.ReservationResultActivity
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout
import com.pelrilio.android.dornenex.model.dto.flight.SearchDetailPassengerWrapper
import com.pelrilio.android.dornenex.model.entity.Invoice
import com.dornenex.model.entity.flights.PassengerFare
import com.dornenex.model.entity.payment.Insurance
import com.dornenex.model.entity.payment.InsuranceAdditionalCover
import com.dornenex.model.request.model.FlightPassenger
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.request.model.InsurancePriceRequest
import com.dornenex.model.response.InvoiceData
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.pelrilio.android.dornenex.ui.util.LinearLayoutManagerWithSmoothScroller
import com.pelrilio.android.dornenex.util.ApiDateFormats
import com.pelrilio.android.dornenex.util.FlightDirection
import com.pelrilio.android.dornenex.util.FragmentHelper
import com.pelrilio.android.dornenex.util.InsuranceOption
import com.pelrilio.android.dornenex.util.LoyaltyProgram
import com.pelrilio.android.dornenex.util.MessageType
import com.pelrilio.android.dornenex.util.PassengerType
import com.dornenex.common.util.ProductCategory
import com.pelrilio.android.dornenex.util.StringResources
import com.pelrilio.android.dornenex.util.StringUtils
import com.pelrilio.android.dornenex.util.UrlUtils
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import com.useinsider.insider.Insider
import dates.DateFormats
import dates.DateParser
import dialogs.CheckoutActionListener
import dialogs.CountrySelectionDialog
import dialogs.MasterPassLoginDialog
import fragments.addFragment
import helpers.InsiderTracker
import helpers.PriceFormatter
import info.InfoDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import mail.MailUtils
import masterpass.MasterPassVerifyDialog
import masterpass.PassengerInfoListener
import network.Status
import org.joda.time.DateTime
import overview.FlightsOverviewViewModel
import pagetracking.FlightTracker
import passengerdetail.CheckoutViewModel
import passengerdetail.PassengerDetailViewModel
import savedpassengers.SavedPassengerItem
import searchtracking.SearchTracker
import selection.SelectionBottomSheet
import java.util.Calendar
import java.util.Date

/**
 * Implements the listener interfaces of the dialogs, sheets and fragments it opens, so their
 * results are routed back into this activity and applied to selectedPassenger or to the view
 * models.
 */
class FlightPassengersActivity : BaseActivity(),
    PassengerChooserFragment.Callback, BaggageSelectionDialog.BaggageSelectionListener,
    InfoDialog.DismissListener, PaymentActionDialog.DefaultActionListener, CheckoutActionListener,
    SelectionBottomSheet.ItemSelectionListener, DatePickerDialog.OnDateSetListener, RefreshListener,
    MasterPassVerifyDialog.RetryListener, PassengerInfoListener,
    CountrySelectionDialog.OnCountrySelectedListener {

    /**
     * None of the lateinit view models are assigned in this class. They are read from onCreate
     * onward, so they must be set before onCreate runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchViewModel: SearchViewModel
    lateinit var flightsOverviewViewModel: FlightsOverviewViewModel
    lateinit var passengerDetailViewModel: PassengerDetailViewModel
    lateinit var flightPassengersViewModel: FlightPassengersViewModel
    lateinit var paymentViewModel: PaymentViewModel
    lateinit var contactInfoListItemViewModel: ContactInfoListItemViewModel
    lateinit var invoiceInfoListItemViewModel: InvoiceInfoListItemViewModel
    lateinit var viewModel: CheckoutViewModel
    lateinit var binding: FlightPassengersBinding
    /**
     * The passenger row that the next dialog callback applies to (saved passenger, birth date,
     * baggage, loyalty card). It is set by onPassengerClicked, showSavedPassengers and
     * showBirthDatePicker. Several callbacks dereference it with !!, so they throw if a dialog
     * returns before any passenger was chosen.
     */
    private var selectedPassenger: PassengerInfo? = null
    /**
     * Stays null until onCreate builds it. validatePassengers skips every check while it is null,
     * and the notify calls through it become no-ops.
     */
    private var passengerAdapter: FlightPassengerAdapter? = null
    /**
     * Set to true in submitPassengers when the view model holds a discount, and never set back to
     * false here. It is passed to both the book request and the reservation request.
     */
    private var hasDiscount: Boolean = false
    /**
     * Becomes true once the saved-passenger list has been shown or dismissed. After a saved
     * passenger is applied, it takes the isLoaded flag from that callback.
     */
    var resultsLoaded: Boolean = false
    var resumed: Boolean = false
    /**
     * Set to true by every continue or reservation attempt, before validation runs.
     */
    var forceRefresh: Boolean = false
    private var fragmentTransaction: FragmentTransaction? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Read only in onPassengerChooserDismissed. When it is true and a passenger is selected, the
     * chooser is opened again instead of staying closed.
     */
    var hasSelectedPassenger: Boolean = false
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. It holds
     * only the delayed long-booking message. Each payment submit, the stored-card check and
     * onDestroy remove all of its callbacks, so at most one message is pending.
     */
    private val handler = Handler()
    /**
     * Filled from outside this class. It is cleared in onCreate and collapsed by
     * collapseExpandableLayouts.
     */
    val expandableLayouts = arrayListOf<EnExpandableLayout>()

    /**
     * Registered while the activity is being constructed, which the Activity Result API requires
     * before the STARTED state. It launches the reservation result screen. On RESULT_OK the
     * reservation is refreshed, and the progress indicator is hidden only when that refresh calls
     * back.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                paymentViewModel.refreshReservation { hideProgress() }
            }
        }

    /**
     * Re-selecting the name that is already selected does nothing. Otherwise the detail view model
     * gets the passenger, and its name and position are updated together.
     */
    fun selectPassenger(name: String, passenger: PassengerInfo, position: Int) {
        if (name != passengerDetailViewModel.selectedName) {
            passengerDetailViewModel.select(name, passenger)
            passengerDetailViewModel.name = name
            passengerDetailViewModel.position = position
        }
    }

    /**
     * Builds insurance data only when an insurance product is chosen. A cover without an insurance
     * gives null. With an insurance and one cover, the result is InsuranceData(provider,
     * productId, [coverCode]); the list never holds more than that one code.
     */
    private fun buildInsuranceData(): InsuranceData? {
        val insuranceAdditionalCoverList = arrayListOf<String>()

        val additionalCover = flightPassengersViewModel.insuranceCover

        if (additionalCover != null) {
            insuranceAdditionalCoverList.add(additionalCover.code)
        }
        val insurance = flightPassengersViewModel.insurance

        if (insurance != null) {
            return InsuranceData(insurance.provider, insurance.productId, insuranceAdditionalCoverList)
        }

        return null
    }

    /**
     * On success the fetched cards are stored and payment goes ahead. Any non-null error also goes
     * ahead, with an empty card list; response code "1078" additionally sets isMasterpassRequired
     * before that. A null error only hides the progress indicator.
     */
    private fun loadMasterPassCards() {
        flightPassengersViewModel.masterPassManager.getCards({
            paymentViewModel.masterpassCards = it
            proceedToPayment()
        }, {
            if (it != null) {
                if (it.responseCode == "1078") {
                    paymentViewModel.isMasterpassRequired = true
                    proceedWithoutCards()
                } else {
                    proceedWithoutCards()
                }
            }

            hideProgress()
        })
    }

    /**
     * Clears the stored card list first, so the payment screen gets no stale cards from an earlier
     * fetch.
     */
    private fun proceedWithoutCards() {
        paymentViewModel.masterpassCards = emptyList()
        proceedToPayment()
    }

    /**
     * Passengers with saveToAccount checked are handed to passengerDetailViewModel. The returned
     * list, however, is built from every passenger together with the outbound and inbound flight
     * info. Book, reservation result and payment each call this again, so the detail view model is
     * refreshed on each call.
     */
    private fun collectSelectedPassengers(): List<FlightPassenger> {
        val travelers = flightPassengersViewModel.passengers.filter {
            it.saveToAccount.get()
        }
        val selectedPassengers = travelers.map {
            it.entity
        }
        passengerDetailViewModel.setPassengers(selectedPassengers)
        val outboundFlight = flightsOverviewViewModel.getOutbound()?.flightInfo
        val inboundFlight = flightsOverviewViewModel.getInbound()?.flightInfo
        return flightPassengersViewModel.buildFlightPassengers(
            outboundFlight,
            inboundFlight,
            flightPassengersViewModel.passengers
        )
    }

    /**
     * Sends the current search parameters together with an error text to SearchTracker. Any
     * exception while gathering them is swallowed, so a failed tracking call never stops the error
     * dialog that triggered it.
     */
    private fun trackSearch(message: String) {
        try {
            val searchState = searchViewModel.searchState
            if (searchState.isOriginCity) {
                searchState.origin
            }
            if (searchState.isDestinationCity) {
                searchState.destination
            }
            // Falls back to an empty search id when there is no flight offer yet. isDomestic and
            // isRoundTrip below default to true when searchParameters is null.
            val searchId = searchViewModel
                .flightOffer.value?.searchParameters?.searchId ?: ""
            val origin = searchState.origin
            val destination = searchState.destination
            val departureDate = searchState.departureDate
            val returnDate = searchState.returnDate

            val adultCount = searchState.adultCount
            val childCount = searchState.childCount
            val infantCount = searchState.infantCount
            val studentCount = searchState.studentCount
            val seniorCount = searchState.seniorCount
            val youthCount = searchState.youthCount
            val isDomestic = searchViewModel.searchParameters?.isDomestic ?: true
            val cabinClass = searchState.cabinClass
            val isRoundTrip = searchViewModel.searchParameters?.isRoundTrip ?: true

            SearchTracker.trackError(
                searchId,
                message,
                origin,
                destination,
                departureDate,
                returnDate,
                adultCount,
                childCount,
                infantCount,
                studentCount,
                seniorCount,
                youthCount,
                isDomestic,
                cabinClass,
                isRoundTrip
            )
        } catch (e: Exception) {
            // ignore
        }

    }

    /**
     * A confirmation dialog shown from onBackPressed. The lambda given to the builder chain calls
     * onBackRequested, so back navigation happens only through that lambda and not when the dialog
     * is merely closed.
     */
    private fun showExitDialog() {
        com.afollestad.materialdialogs.MaterialDialog.Builder(this)
            .E(R.string.dlg_confirm_exit_title)
            .e(R.string.message_purchase_process_interrupted)
            .B(R.string.yes)
            .q(R.string.dlg_btn_close)
            .A(2131099711)
            .p(2131099711)
            .v { _, _ ->
                onBackRequested()
            }.c(true).D()
    }

    /**
     * Runs the same path as the continue button, then redraws every row so that error states set
     * during validation become visible.
     */
    override fun onConfirmClicked() {
        onContinueClicked()
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Continue always takes the book path (isPayment = true). Extras may still be shown first,
     * depending on validatePassengers.
     */
    override fun onContinueClicked() {
        forceRefresh = true
        validatePassengers(true)
        collapseExpandableLayouts()
    }

    /**
     * The safe cast means a missing input service quietly does nothing. SHOW_FORCED keeps the
     * keyboard open until it is hidden explicitly.
     */
    fun showSoftKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    /**
     * A null item means the chooser closed without a choice: the list is marked loaded and fully
     * redrawn after 3 seconds. A non-null item is copied into selectedPassenger, and then
     * validation flags, the insurance price, loyalty cards and passport fields are updated from
     * it.
     */
    override fun onSavedPassengerSelected(item: SavedPassengerItem?, isLoaded: Boolean) {
        if (item == null) {
            this.resultsLoaded = true

            binding.recyclerView.postDelayed({
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }, 3000)

        } else {
            // Runs only when a passenger row was chosen beforehand. Its adapter position is used
            // both for the refresh and as the birth-date key.
            selectedPassenger?.let {
                val index = selectedPassenger!!.position
                hideProgress()

                // fill the passenger form from the saved passenger
                item.passenger?.let { details ->
                    selectedPassenger!!.fillFrom(details)
                }
                // Clears any card left from the previous contents of the row, before the saved
                // passenger's own cards are offered below.
                selectedPassenger!!.setLoyaltyCard(null)
                // Unchecks saving. collectSelectedPassengers filters on this flag, so a passenger
                // filled from the saved list is left out of what it hands to
                // passengerDetailViewModel.
                selectedPassenger?.saveToAccount?.set(false)
                resultsLoaded = isLoaded
                binding.recyclerView.adapter?.notifyItemChanged(index)

                // mark the missing identity number, otherwise ask for passport info when required
                if (selectedPassenger!!.isIdentityNumberRequired
                    && selectedPassenger?.identityNumber.isNullOrEmpty()
                    && !selectedPassenger!!.isForeignNational
                ) {
                    // A required identity number that is missing is flagged at once, unless the
                    // passenger is a foreign national. Only when no such flag is set is passport
                    // info marked as required, and only for flights that need it.
                    selectedPassenger?.setIdentityNumberError(true)
                } else if (flightsOverviewViewModel.isPassportRequired) {
                    selectedPassenger?.setPassportInfoRequired(true)
                }

                // Sends the saved birth date through the same path as the picker, so the insurance
                // price can be re-requested once every passenger has a date.
                item.passenger?.birthDate?.let { birthday ->
                    onBirthDateChanged(birthday, index)
                }

                // offer the passenger's Turkish Airlines loyalty cards
                if (flightPassengersViewModel.isLoyaltyEnabled) {
                    // Empty when the passenger has no loyalty number, which allows the single-card
                    // case below to fill one in.
                    val loyaltyNumber = selectedPassenger?.let {
                        flightPassengersViewModel.loyaltyNumberOf(it)
                    } ?: ""
                    val loyaltyCards = item.passenger?.loyaltyCards
                    // With more than one card, only cards matching the program code are listed in
                    // a dialog; the choice comes back through onLoyaltyCardSelected or
                    // onItemSelected. For example, three cards with two matches give a two-item
                    // dialog, and no matches show nothing. A single card is applied directly,
                    // without the code filter, and only if no loyalty number exists yet.
                    if (loyaltyCards != null && loyaltyCards.size > 1) {
                        loyaltyCards.filter {
                            it.airline == LoyaltyProgram.TURKISH_AIRLINES.code
                        }.let {
                            if (it.isNotEmpty()) {
                                val loyaltyCardDialog =
                                    LoyaltyCardSelectionDialog.newInstance(it, getString(R.string.title_select_loyalty_card))
                                loyaltyCardDialog.show(supportFragmentManager, "")
                            }
                        }
                    } else if (loyaltyCards != null
                        && loyaltyCards.size == 1
                        && loyaltyNumber.isEmpty()
                    ) {
                        selectedPassenger?.let {
                            it.setLoyaltyCard(loyaltyCards.first())
                            markLoyaltyCardSelected(it)
                        }
                    }
                }

                // use the first passport that is still valid on the flight date
                val validPassport = item.passenger?.passports?.firstOrNull {
                    it.expiryDate != null && !it.expiryDate!!.before(
                        flightPassengersViewModel.firstFlightDate
                    )
                }
                // A passport counts when its expiry date is not before the first flight date, so a
                // passport expiring on the flight day is accepted. When no passport qualifies, all
                // four fields are set to null, which clears values left from an earlier fill.
                selectedPassenger?.setPassportNumber(validPassport?.number)
                selectedPassenger?.setPassportCountryCode(validPassport?.countryCode)
                selectedPassenger?.setPassportCountryName(
                    flightPassengersViewModel
                        .countryNameOf(validPassport?.countryCode)
                )
                selectedPassenger?.setPassportExpiryDate(validPassport?.expiryDateText)

                // Errors while clearing fragments are ignored, so the form updates above stay in
                // place.
                try {
                    FragmentHelper.of(this@FlightPassengersActivity).clear()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Marks the card as chosen and redraws that row by its position. It does nothing if the
     * adapter is not built yet.
     */
    fun markLoyaltyCardSelected(passenger: PassengerInfo) {
        passenger.setLoyaltyCardSelected(true)
        passengerAdapter?.notifyItemChanged(passenger.position)
    }

    /**
     * Resets the chooser index to -1 before anything is shown. When saved passengers are already
     * known, the chooser opens directly. Otherwise the saved list is loaded on an io thread and
     * handled on the main thread: an empty list opens the login dialog, and a non-empty one opens
     * the chooser. The subscription is added to the view model's disposables, so it ends along
     * with them.
     */
    fun onPassengerClicked(passenger: PassengerInfo) {
        selectedPassenger = passenger
        viewModel.selectedIndex.value = -1

        if (searchViewModel.hasSavedPassengers) {
            showPassengerChooser(passenger)
        } else {
            viewModel.clearSelection()

            flightPassengersViewModel.savedPassengers
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ list ->
                    if (list.isEmpty()) {
                        showMasterPassLogin()
                    } else {
                        showPassengerChooser(passenger)
                        resultsLoaded = true
                    }
                }, { it.printStackTrace() })
                .addTo(flightPassengersViewModel.disposables)
        }
    }

    /**
     * isPayment true builds and sends a book request, and false a reservation request. Both use
     * the same passengers, contact, invoice, insurance, discount, ancillaries and assurance. The
     * card-account requirement flag is reset first, so it only reflects the current attempt.
     */
    fun submitPassengers(isPayment: Boolean) {
        paymentViewModel.isMasterpassRequired = false
        val selectedPassengers = collectSelectedPassengers()

        if (flightPassengersViewModel.discount != null) {
            hasDiscount = true
        }

        val invoice = invoiceInfoListItemViewModel.invoice.value
        // Only an empty string, not null, triggers the fallback. The name is then the first
        // passenger's first and last names joined by two spaces, for example "Jane" and "Doe" give
        // "Jane  Doe". This relies on at least one passenger, because first() throws on an empty
        // list.
        if (invoice?.fullName == "") {
            invoiceInfoListItemViewModel.invoice.value?.let {
                it.fullName = selectedPassengers.first().firstName + "  " + selectedPassengers.first().lastName
            }
        }

        // The normalized address is sent to InsiderTracker as a text attribute under the
        // contact_info event.
        val mailAddress = MailUtils.normalize(contactInfoListItemViewModel.email)

        val insiderAttributes = HashMap<String, Any>()
        insiderAttributes["mail_address"] = mailAddress.toString()

        InsiderTracker.trackEvent(Insider.Instance, "contact_info", insiderAttributes)

        // When identity numbers are not required, they are blanked on the outgoing request objects
        // so that none are sent.
        if (!flightPassengersViewModel.isIdentityNumberRequired) {
            selectedPassengers.forEach {
                it.identityNumber = ""
            }
        }

        if (isPayment) {
            showProgress()
            // Drops any earlier pending message, so repeated submits never stack timers. For a
            // long-running booking, one informational message is shown 30 seconds after submit
            // unless the handler is cleared first.
            handler.removeCallbacksAndMessages(null)

            if (flightPassengersViewModel.isLongRunningBooking) {
                handler.postDelayed({
                    showInfoMessage(R.string.manual_check_expected)
                }, 30_000)
            }

            paymentViewModel.book(
                paymentViewModel.createBookRequest(
                    contactInfoListItemViewModel.allowCampaignMessages.get(),
                    invoiceInfoListItemViewModel.invoice.value,
                    selectedPassengers,
                    contactInfoListItemViewModel.contactInfo,
                    buildInsuranceData(),
                    hasDiscount,
                    flightPassengersViewModel.ancillaries.value,
                    flightPassengersViewModel.selectedAssurance
                )
            )
            // Tracking runs right after the request is sent, with isReservation false here and
            // true in the reservation branch below.
            trackPassengerDetails(selectedPassengers, false)
        } else {
            paymentViewModel.reserve(
                paymentViewModel.createReservationRequest(
                    contactInfoListItemViewModel.allowCampaignMessages.get(),
                    invoiceInfoListItemViewModel.invoice.value,
                    selectedPassengers,
                    contactInfoListItemViewModel.contactInfo,
                    buildInsuranceData(),
                    hasDiscount,
                    flightPassengersViewModel.ancillaries.value,
                    flightPassengersViewModel.selectedAssurance
                )
            )
            trackPassengerDetails(selectedPassengers, true)
        }

    }

    /**
     * Collapses the layouts only when there is more than one, so a single expandable section stays
     * open.
     */
    fun collapseExpandableLayouts() {
        if (expandableLayouts.size > 1) {
            for (layout in expandableLayouts) {
                layout.collapse()
            }
        }
    }

    /**
     * Only a checked event writes the gender. Unchecking leaves the previous value as it is.
     */
    fun onGenderSelected(
        isChecked: Boolean,
        passenger: PassengerInfo,
        gender: String,
        position: Int
    ) {
        if (isChecked) {
            passenger.setGender(gender)
        }
    }

    /**
     * Each call adds another observer on countries. Because LiveData replays its current value,
     * the country is applied at once if the list has already loaded, and otherwise on the first
     * successful emission. onPause removes these observers along with the others.
     */
    override fun onCountryPositionSelected(position: Int) {
        flightPassengersViewModel.countries.observe(this) {
            if (it != null && it.status == Status.SUCCESS) {
                flightPassengersViewModel.setCountry(position)
                binding.recyclerView.adapter?.notifyItemChanged(flightPassengersViewModel.departureIndex)
            }
        }
    }

    /**
     * When the container holds a fragment, it is removed with commitAllowingStateLoss, which also
     * works after the state is saved but may lose that change on restore. Only with an empty
     * container does default back handling run and the leave event get logged.
     */
    override fun onFragmentBackPressed() {
        fragmentManager = supportFragmentManager
        val fragment = fragmentManager?.findFragmentById(R.id.fragmentContainer)
        if (fragment != null) {
            fragmentTransaction = fragmentManager?.beginTransaction()
            fragmentTransaction?.remove(fragment)
            fragmentTransaction?.commitAllowingStateLoss()
        } else {
            super.onBackPressed()
            Analytics.logEvent(StringResources.getString(R.string.event_passenger_passenger_info_left))
        }
    }

    /**
     * Null or empty messages only hide progress. Any type other than Notice sends the user home
     * and finishes this screen once the dialog is answered. The text is also reported through
     * trackSearch.
     */
    private fun onCheckoutMessage(message: CheckoutMessage?) {
        hideProgress()
        if (message != null && message.text.isNotEmpty()) {
            showMessageDialogWithCallback(message.text, { _, _ ->
                // anything but a notice ends the purchase and returns home
                if (message.type != MessageType.Notice.value) {
                    HomeActivity.start(this, "")
                    finish()
                }
            }, false)
            trackSearch(message.text)
        }
    }

    /**
     * A reservation with a payment URL opens the agency payment web view, with the access token
     * appended when the user is logged in. Without a URL, the result screen is opened through
     * resultLauncher. The searchId !! throws when there are no search parameters.
     */
    private fun onReservationStateChanged(checkoutResult: CheckoutResult?) {
        if (checkoutResult != null) {
            val url = paymentViewModel.reservationResult.value?.paymentUrl

            if (url != null) {
                ReservationWebViewActivity.start(
                    this, StringResources.getString(R.string.title_agency_payment),
                    if (sessionManager.accessToken.isNotEmpty()) appendAccessToken(url) else url
                )
            } else {
                val intent = ReservationResultActivity.newIntent(
                    this, searchViewModel.searchParameters?.searchId!!,
                    collectSelectedPassengers(),
                    buildInsuranceData()
                )
                resultLauncher.launch(intent)
            }
        }
    }

    /**
     * Reading the lateinit binding throws if setContentView has not assigned it yet. It is called
     * at the very end of onCreate.
     */
    private fun ensureBinding() {
        binding
    }

    /**
     * Takes the reservation path (isPayment = false). skipExtras true submits straight away,
     * without the extras fragment.
     */
    fun makeReservation(skipExtras: Boolean) {
        validatePassengers(false, skipExtras)
        forceRefresh = true
        collapseExpandableLayouts()
    }

    /**
     * The adapter's insurance state is reset before the new insurance and cover are stored.
     * Passing null for both clears the choice. The full redraw shows the updated insurance rows.
     */
    private fun applyInsurance(insurance: Insurance?, additionalCover: InsuranceAdditionalCover?) {
        passengerAdapter?.resetInsurance()
        flightPassengersViewModel.updateInsurance(insurance)
        flightPassengersViewModel.updateInsuranceCover(additionalCover)
        flightPassengersViewModel.refreshInsuranceItems()
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The picker's monthOfYear is zero-based, so 1 is added. The check against 9 pads displayed
     * months 1 to 9 with a zero. For example, year 1990, monthOfYear 2 and day 5 give
     * "05-03-1990". selectedPassenger!! throws if no passenger was set before the picker opened.
     */
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        var mMonth = "" + (monthOfYear + 1)
        var mDay = "" + dayOfMonth
        if (monthOfYear < 9) {
            mMonth = "0$mMonth"
        }
        if (dayOfMonth < 10) {
            mDay = "0$mDay"
        }
        val date = String.format("%s-%s-%d", mDay, mMonth, year)
        selectedPassenger?.setBirthDate(date)
        selectedPassenger!!.position.let {
            onBirthDateChanged(date, it)
        }
        binding.recyclerView.adapter?.notifyItemChanged(selectedPassenger!!.position)
    }

    /**
     * Attributes are numbered from 1 for each passenger. Birth day, month and year come from
     * splitting birthDate on "-" as day-month-year, so "05-03-1990" gives 5, 3 and 1990. A parse
     * failure for any passenger is caught before trackEvent runs, so no partial event is sent.
     */
    private fun trackPassengerDetails(passengers: List<FlightPassenger>, isReservation: Boolean) {
        val attributes = HashMap<String, Any>()
        val properties = HashMap<String, Any>()
        try {
            passengers.forEachIndexed { index, passenger ->
                val number = index + 1
                val birthDate = DateParser.parse(passenger.birthDate, DateFormats.birthDatePattern())
                attributes["passenger_" + number + "_gender"] = passenger.gender
                attributes["passenger_" + number + "_birth_date"] = birthDate.toDate()
                attributes["passenger_" + number + "_birth_day"] =
                    passenger.birthDate.split("-").first().toInt()
                attributes["passenger_" + number + "_birth_month"] =
                    passenger.birthDate.split("-")[1].toInt()
                attributes["passenger_" + number + "_birth_year"] =
                    passenger.birthDate.split("-").last().toInt()
                attributes["passenger_" + number + "_first_name"] = passenger.firstName
                attributes["passenger_" + number + "_last_name"] = passenger.lastName
                properties["ft_last_pdb_p" + number + "_first_name"] = passenger.firstName
                properties["ft_last_pdb_p" + number + "_last_name"] = passenger.lastName
            }
            val invoice = invoiceInfoListItemViewModel.invoice.value
            attributes["is_reservation"] = isReservation
            attributes["iscorporate"] = invoice?.isCorporate ?: false
            InsiderTracker.trackEvent(Insider.Instance, "ft_passenger_details_button", attributes)
            InsiderTracker.setAttributes(Insider.Instance, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Joins with "&", so the token forms a separate query parameter only when url already holds a
     * query part.
     */
    private fun appendAccessToken(url: String): String {
        return String.format("%s%s%s", url, "&access_token=", sessionManager.accessToken)
    }

    /**
     * Adds member, passenger-count, time, price and directness attributes to
     * searchViewModel.insiderAttributes, but only when a flight selection with search parameters
     * exists, and then sends the view event. getValue throws for a missing key; that exception is
     * caught after the view event has gone out, so only the user-property update is skipped.
     */
    private fun trackPassengerDetailsView() {

        try {

            val params = searchViewModel.insiderAttributes

            if (flightPassengersViewModel.flightSelection != null) {
                if (flightPassengersViewModel.flightSelection!!.detail.searchParameters != null) {
                    val outbound = flightPassengersViewModel.flightSelection!!.detail.searchParameters
                    params["is_member"] = appInfoState.isLoggedIn
                    params["passenger_count"] = searchViewModel.searchParameters!!.passengerCount
                    if (!TextUtils.isEmpty(outbound.departureDate)) {
                        params["departure_time"] = flightPassengersViewModel.departureTime
                    }
                    if (!TextUtils.isEmpty(outbound.returnDate)) {
                        params["return_time"] = flightPassengersViewModel.returnTime
                    }
                    params["is_aa"] = flightPassengersViewModel.isAA
                    params["price"] = flightPassengersViewModel.flightSelection?.detail?.priceDetail?.price ?: ""
                    params["price_text"] = PriceFormatter.format(
                        flightPassengersViewModel.flightSelection?.detail?.priceDetail?.totalPrice ?: 0.0f
                    )
                    params["is_flight_direct"] = flightPassengersViewModel.isFlightDirect
                }
            }

            InsiderTracker.trackEvent(Insider.Instance, "ft_passenger_details_view", params)

            val properties = HashMap<String, Any>()
            // The days-to-flight value is sent as a number. Text that does not parse becomes 0.
            // The return days are added only when the key exists, which allows one-way searches.
            properties["ft_last_pdv_departure_days"] =
                params.getValue("departure_days_to_flight").toString().toDoubleOrNull() ?: 0
            properties["ft_last_pdv_destination_city"] = params.getValue("destination_city")
            properties["ft_last_pdv_origin_city"] = params.getValue("origin_city")
            properties["ft_last_pdv_price_text"] = params.getValue("price_text")

            if (params.containsKey("return_days_to_flight")) {
                properties["ft_last_pdv_return_days"] =
                    params.getValue("return_days_to_flight").toString().toDoubleOrNull() ?: 0
            }

            InsiderTracker.setAttributes(Insider.Instance, properties)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Birth dates are stored only when the first insurance offer comes from the provider string
     * checked here. Each is stored under index - 1, so the row at position 3 writes key 2, and
     * each store triggers a price request attempt.
     */
    private fun onBirthDateChanged(
        birthday: String?,
        index: Int
    ) {
        if (!birthday.isNullOrEmpty()) {
            val insuranceProvider =
                flightsOverviewViewModel.selection?.insuranceOptions?.insurances?.firstOrNull()?.provider
            if (insuranceProvider == "allianz") {
                flightPassengersViewModel.birthDates[index - 1] = birthday
                requestInsurancePrice()
            }
        }
    }

    /**
     * onCreate sets checkoutResult and reservationResult to null before this runs, so the replayed
     * value is null and a result from an earlier visit does not start payment again. Field updates
     * return the adapter position that needs a redraw. Both loading streams drive the same
     * indicator.
     */
    private fun observeViewModels() {
        paymentViewModel.errorMessage.observe(this) {
            if (it.isNotEmpty()) {
                showMessageDialogWithCallback(it, { _, _ -> }, false)
                trackSearch(it)
            }
        }

        flightPassengersViewModel
            .passengerFieldUpdate
            .observe(this) {
                val position = flightPassengersViewModel.updatePassengerField(it.key, it.value)
                binding.recyclerView.adapter?.notifyItemChanged(position)
            }

        paymentViewModel.checkoutResult.observe(this, Observer {
            if (it != null) {
                startPayment()
            }
        })

        paymentViewModel.reservationResult.observe(this, Observer {
            onReservationStateChanged(it)
        })

        paymentViewModel.loading.observe(this) {
            showLoading(it)
        }

        flightPassengersViewModel.loading.observe(this) {
            showLoading(it)
        }
    }

    /**
     * Sends a request only for the checked provider, and only when the number of stored birth
     * dates equals the number of passengers; with 3 passengers and 2 dates nothing is sent. Birth
     * dates follow the map's value order. The request carries every additional cover code of the
     * first insurance offer and the search id, or an empty key.
     */
    private fun requestInsurancePrice() {
        val insuranceProvider =
            flightsOverviewViewModel.selection?.insuranceOptions?.insurances?.firstOrNull()?.provider
        if (insuranceProvider == "allianz"
            && flightPassengersViewModel.birthDates.size == flightPassengersViewModel.passengers.size
        ) {
            val tripKey = searchViewModel.searchParameters?.searchId ?: ""
            val passengerBirthList = ArrayList(flightPassengersViewModel.birthDates.values)
            val insuranceAdditionalCvrList = arrayListOf<String>()

            flightsOverviewViewModel.selection?.insuranceOptions?.insurances?.firstOrNull()?.additionalCovers?.let { insuranceAdditionalCoverList ->
                insuranceAdditionalCoverList.forEach {
                    insuranceAdditionalCvrList.add(it.code)
                }
            }

            val insurancePriceRequest =
                InsurancePriceRequest(tripKey, passengerBirthList, insuranceAdditionalCvrList)
            flightPassengersViewModel.fetchInsurancePrice(insurancePriceRequest)
        }
    }

    /**
     * With the check enabled, a null status or a status without '1','1','0' at indexes 1 to 3
     * loads the cards instead: "0110" passes, while "0100" or a string too short for those indexes
     * does not. A passing status marks the card account ready and goes on without cards, as does a
     * null result or a disabled check. A failed check shows the error and stops.
     */
    private fun checkMasterPass() {
        flightPassengersViewModel.masterPassManager.checkAccount({ result ->
            if (result != null) {
                if (flightPassengersViewModel.isMasterPassCheckEnabled) {
                    var accountStatus: String? = result.accountStatus
                    if (accountStatus == null) {
                        loadMasterPassCards()
                        return@checkAccount
                    }
                    // the account is usable only with the status flags "110" from the second character on
                    if (accountStatus.getOrNull(1) != '1'
                        || accountStatus.getOrNull(2) != '1'
                        || accountStatus.getOrNull(3) != '0'
                    ) {
                        accountStatus = null
                    }
                    if (accountStatus == null) {
                        loadMasterPassCards()
                        return@checkAccount
                    }
                    paymentViewModel.setMasterPassReady(true)
                }
            }
            proceedWithoutCards()
        }, {
            showError(it)
            hideProgress()
        })
    }

    /**
     * The phone number, msisdn and selection id are pushed to masterPassManager before any check,
     * and the ready flag is reset to false. Only payments marked isMasterPassPayment go through
     * checkMasterPass; all others go straight to proceedToPayment.
     */
    private fun startPayment() {
        paymentViewModel.setPhoneNumber(contactInfoListItemViewModel.phoneNumber)
        flightPassengersViewModel.masterPassManager.setMsisdn(paymentViewModel.masterPassPhone)
        flightPassengersViewModel.masterPassManager.setSelectionId(flightsOverviewViewModel.selectionId)
        paymentViewModel.setMasterPassReady(false)
        if (paymentViewModel.isMasterPassPayment) {
            handler.removeCallbacksAndMessages(null)
            checkMasterPass()
        } else {
            proceedToPayment()
        }
    }

    /**
     * Uses the checkout result, or the reservation result when there is none. Each booked
     * passenger is paired by index with the form passenger's baggage and ancillaries; a booked
     * passenger beyond the form list gets null extras. With no result, only the progress indicator
     * is hidden.
     */
    private fun proceedToPayment() {
        hideProgress()
        var result = paymentViewModel.checkoutResult.value
        if (result == null) {
            result = paymentViewModel.reservationResult.value
        }

        val passengerItems = flightPassengersViewModel.passengers
        val bookPassengers = result?.bookPassengers
        val passengers: ArrayList<SearchDetailPassengerWrapper>? =
            if (result != null && bookPassengers != null) {
                val wrappers = ArrayList<SearchDetailPassengerWrapper>(bookPassengers.size)
                bookPassengers.forEachIndexed { index, bookPassenger ->
                    val requestPassenger = passengerItems.getOrNull(index)
                    val wrapper = SearchDetailPassengerWrapper(
                        bookPassenger,
                        requestPassenger?.departureBaggage,
                        requestPassenger?.returnBaggage,
                        requestPassenger?.departureAncillaries,
                        requestPassenger?.returnAncillaries
                    )
                    wrappers.add(wrapper)
                }
                wrappers
            } else {
                null
            }
        val reservation = result?.paymentDetail

        val tripData = TripData(
            flightsOverviewViewModel.selectionId,
            searchViewModel.searchParameters?.passengerCount.toString(), flightsOverviewViewModel.flightSummary,
            searchViewModel.originName, searchViewModel.destinationName, FlightDirection.Departure,
            searchViewModel.departureText, searchViewModel.returnText, null, searchViewModel.passengerSummary,
            false, null, null, false,
            false, false, "", null, ProductCategory.Flight,
            true, null, null,
            paymentViewModel.paymentOptions, passengers
        )

        // Updated flight details from the result replace those on the current selection before
        // either payment screen opens.
        if (result != null) {
            val flightDetails = result.flightDetails
            flightDetails?.let {
                flightsOverviewViewModel.selection?.detail?.setFlightDetails(flightDetails)
            }

            val url = result.paymentUrl
            // A payment URL opens the web payment page, and this screen stays in the back stack.
            if (url != null) {
                PaymentWebViewActivity.start(
                    this@FlightPassengersActivity,
                    StringResources.getString(R.string.title_payment_process),
                    if (sessionManager.accessToken.isNotEmpty()) appendAccessToken(url) else url
                )
            } else {

                // True only for a card-account payment whose account is not yet linked.
                val isMasterPassUsed =
                    paymentViewModel.isMasterPassPayment && !paymentViewModel.isMasterPassAccountLinked

                CommonPaymentFlightActivity.start(
                    this@FlightPassengersActivity,
                    reservation,
                    tripData,
                    searchViewModel.searchParameters?.searchId!!,
                    collectSelectedPassengers(),
                    buildInsuranceData(),
                    false,
                    flightPassengersViewModel.ancillaries.value,
                    isMasterPassUsed,
                    paymentViewModel.selectedCardId,
                    paymentViewModel.cvv
                )

                // Closes this activity and the ones below it in the task, so back from the payment
                // screen does not return to the passenger form.
                finishAffinity()
            }

        }

    }

    /**
     * Requires both a direct checkout and card-account availability.
     */
    fun isMasterPassEnabled(): Boolean {
        return flightsOverviewViewModel.isDirectCheckout && flightPassengersViewModel.isMasterPassAvailable
    }

    /**
     * Only request code 1 with RESULT_OK is handled. The returned invoice gets its missing country
     * name by matching its code against the loaded countries; if they are not loaded, the name
     * stays null. The invoice view model is updated in both cases.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        hideProgress()

        when (requestCode) {

            1 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val newInvoice = data?.getParcelableExtra<Invoice>("invoice")

                        newInvoice?.let {

                            if (it.countryName.isNullOrEmpty()) {
                                val tcCountry = flightPassengersViewModel
                                    .countries
                                    .value?.data?.firstOrNull { country -> country.code == it.countryCode }
                                it.countryName = tcCountry?.name
                            }

                            invoiceInfoListItemViewModel.updateInvoice(it)
                        }

                    }
                }
            }

        }
    }

    /**
     * With exactly one back-stack entry, a card-account user gets the exit confirmation instead of
     * a pop. Other non-empty stacks are popped, and an empty stack falls through to default back
     * handling.
     */
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            if (fragmentManager.backStackEntryCount == 1
                && flightPassengersViewModel.isMasterPassUser
            ) {
                showExitDialog()
            } else
                fragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Order matters here. The flight selection is set and prepared, and passengers and list items
     * are loaded, before the adapter is built from adapterItems. Stale payment results are nulled
     * before the observers are attached. The insurance price request at the end only goes out if
     * every birth date is already known.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning early skips every step below, including setContentView, so binding stays
        // unassigned for this instance.
        if (shouldFinishEarly()) {
            return
        }

        contactInfoListItemViewModel.init()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = DataBindingUtil.setContentView(this, R.layout.flight_passengers)
        binding.setActivity(this)
        flightPassengersViewModel.setFlightSelection(flightsOverviewViewModel.selection)
        flightPassengersViewModel.prepare()
        // Agency payment is enabled only for agency users with a non-empty agency code. The same
        // check runs again when the chooser or login dialog closes.
        paymentViewModel.setAgencyPaymentEnabled(
            paymentViewModel.isAgencyUser && !paymentViewModel.agencyCode.isNullOrEmpty()
        )

        binding.recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(this)

        // The invoice data comes from the extra that launch puts into the intent.
        intent.getParcelableExtra<InvoiceData>("invoice")?.let {
            invoiceInfoListItemViewModel.setInvoiceData(it)
        }

        invoiceInfoListItemViewModel.invoiceDetailEvent
            .observe(this, Observer {
                if (it != null) {
                    // getContentIfNotHandled yields each event's content once, so the invoice
                    // detail screen does not reopen when the observer receives the same event
                    // again.
                    val content = it.getContentIfNotHandled()
                    if (content != null) {
                        Analytics.logEvent(StringResources.getString(R.string.event_invoice_view))
                        InvoiceDetailActivity.launch(
                            this,
                            getString(R.string.title_invoice_detail),
                            invoiceInfoListItemViewModel.invoice.value,
                            true
                        )
                    }
                }
            })

        binding.toolbar.backButton.setOnClickListener {
            onBackPressed()
        }

        // The ancillary dialog opens only when the selection has baggage offers, and its callback
        // redraws the list with the new choices.
        flightPassengersViewModel.ancillaryEvent.observe(this, Observer { searchType ->
            val selection = flightPassengersViewModel.flightSelection
            if (selection != null && selection.detail?.baggageOffers != null) {
                FlightAncillaryBottomDialog(flightPassengersViewModel.flightSelection!!, searchType) {
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }.show(supportFragmentManager, "ancillary_dialog")
            }
        })

        flightPassengersViewModel.setListener(this)

        flightPassengersViewModel.loadPassengers()

        flightPassengersViewModel.setListItems(contactInfoListItemViewModel, invoiceInfoListItemViewModel)

        passengerAdapter = FlightPassengerAdapter(
            flightPassengersViewModel.adapterItems,
            flightPassengersViewModel.isLoyaltyEnabled,
            flightPassengersViewModel.formConfig,
            flightPassengersViewModel.isMasterPassAvailable,
            this,
            flightPassengersViewModel,
            flightsOverviewViewModel.selectionId,
            flightPassengersViewModel
        )
        binding.recyclerView.adapter = passengerAdapter

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are turned off and then the animator is removed entirely, so
        // notifyItemChanged redraws rows in place. Fixed size stops adapter changes from
        // triggering a layout pass of the RecyclerView itself.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)

        expandableLayouts.clear()

        // Clears passenger state and assurance after the adapter exists. onDestroy repeats the
        // same pair.
        flightPassengersViewModel.reset()
        flightPassengersViewModel.setAssurance(null)

        Analytics.logEvent(StringResources.getString(R.string.event_flight_details))
        Analytics.logEvent(StringResources.getString(R.string.event_passenger_passenger_info_view))

        val itemName = flightsOverviewViewModel.selection?.detail?.productName ?: ""

        paymentViewModel.setProductName(itemName)
        paymentViewModel.checkoutResult.value = null
        paymentViewModel.reservationResult.value = null

        observeViewModels()

        flightPassengersViewModel.insuranceSelection
            .observe(this) { item ->
                if (item != null && item.option != InsuranceOption.none) {
                    applyInsurance(item.insurance, item.additionalCover)
                } else {
                    applyInsurance(null, null)
                }
            }

        flightPassengersViewModel.warningMessage
            .observe(this) {
                if (it != null) {
                    showError(it)
                }
            }

        passengerDetailViewModel.nameChanged
            .observe(this) {
                binding.recyclerView.adapter?.notifyItemChanged(passengerDetailViewModel.updatedPosition)
            }

        // The three picker events carry booleans, and only true opens a picker.
        flightPassengersViewModel.countryPickerEvent
            .observe(this) {
                if (it) {
                    observeCountrySelection()
                }
            }

        flightPassengersViewModel.departureDatePickerEvent
            .observe(this) {
                if (it) {
                    showDatePicker(true, false)
                }
            }

        flightPassengersViewModel.returnDatePickerEvent
            .observe(this) {
                if (it) {
                    showDatePicker(false, true)
                }
            }

        requestInsurancePrice()

        Analytics.logEvent(StringResources.getString(2132017360))

        trackPassengerDetailsView()

        val request = searchViewModel.searchState
        val priceDetail = flightsOverviewViewModel.priceDetail
        FlightTracker.trackPassengerPage(request, priceDetail?.totalPrice ?: 0.0f)

        binding.setFlightsOverviewViewModel(flightsOverviewViewModel)

        ensureBinding()
    }

    /**
     * Pending delayed messages are removed first, so the long-booking notice cannot fire after
     * destruction. The view model is then reset and its assurance cleared.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        flightPassengersViewModel.reset()
        flightPassengersViewModel.setAssurance(null)
    }

    /**
     * The finish menu item takes the reservation path (isPayment = false) through full validation.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.actionFinish) {
            validatePassengers(false)
            true
        } else {
            super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * Removing all observers for this owner stops checkout messages while paused. It also drops
     * every countries observer added by country selection; onResume adds them back.
     */
    override fun onPause() {
        super.onPause()

        paymentViewModel.checkoutMessage.removeObservers(this)

        flightPassengersViewModel.countries.removeObservers(this)
    }

    /**
     * The empty observer keeps countries observed while the screen is resumed. Checkout messages
     * are unregistered before registering, so exactly one observer handles each message.
     */
    override fun onResume() {
        super.onResume()

        flightPassengersViewModel.countries.observe(this) { }

        hideProgress()
        resumed = true
        hideProgress()

        paymentViewModel.checkoutMessage.removeObservers(this)

        paymentViewModel.checkoutMessage.observe(this, Observer { onCheckoutMessage(it) })
    }

    /**
     * The 500 ms delay lets pending layout and redraws finish before the smooth scroll starts.
     */
    fun scrollToPosition(position: Int) {
        binding.recyclerView.postDelayed({
            binding.recyclerView.smoothScrollToPosition(position)
        }, 500)
    }

    /**
     * Direction 0 sets departure baggage, 1 sets return baggage, and other values change nothing
     * but still redraw the row. baggage.ancillary!! and selectedPassenger!! throw when null.
     */
    override fun onBaggageSelected(direction: Int, baggage: BaggageInfoWrapper) {
        if (direction != 0) {
            if (direction == 1) {
                selectedPassenger?.setReturnBaggage(baggage.ancillary!!)
            }
        } else {
            selectedPassenger?.setDepartureBaggage(baggage.ancillary!!)
        }
        passengerAdapter?.notifyItemChanged(selectedPassenger!!.position)
    }

    /**
     * Clears the chooser selection and refreshes the adapter's selection state. When
     * hasSelectedPassenger is true, the chooser opens again for the same passenger. A full redraw
     * follows after 3 seconds.
     */
    override fun onPassengerChooserDismissed() {
        viewModel.clearSelection()
        passengerAdapter?.refreshSelection()
        paymentViewModel.setAgencyPaymentEnabled(
            paymentViewModel.isAgencyUser && !paymentViewModel.agencyCode.isNullOrEmpty()
        )
        if (selectedPassenger != null && hasSelectedPassenger) {
            showPassengerChooser(selectedPassenger!!)
        }
        resultsLoaded = true
        binding.recyclerView.postDelayed({
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }, 3000)
    }

    /**
     * Empty or invalid URLs are ignored. A URL whose text ends in ".pdf" goes to an external
     * viewer through ACTION_VIEW; all others open in BrowserActivity.
     */
    override fun onLinkClicked(title: String, url: String) {
        if (!TextUtils.isEmpty(url) && UrlUtils.isValid(url)) {
            if (url.endsWith(".pdf")) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                BrowserActivity.start(this, title, url)
            }
        }
    }

    /**
     * Keys of the other passengers are excluded, and the current passenger's own id is removed
     * from the used ids so its saved profile can still be picked. For example, ids [3, 7, 9] with
     * current 7 exclude 3 and 9. Candidates are filtered by the type's birth-date range,
     * duplicates are removed, and at most 5 are kept.
     */
    fun showSavedPassengers(listItemFlightPassengerBinding: PassengerItemBinding, passenger: PassengerInfo?) {
        viewModel.clearSelection()
        selectedPassenger = passenger
        viewModel.passengerType.value = passenger?.passengerType
        viewModel.passengerType.value = passenger?.passengerType
        val travelers = flightPassengersViewModel.passengers
        val usedTravelers = travelers.map { traveler -> traveler.entity.id.toInt() }
        val otherTravelers = travelers.filter { traveler ->
            traveler.entity.uniqueKey != passenger?.entity?.uniqueKey
        }
        val excludedKeys = ArrayList(otherTravelers.map { traveler -> traveler.entity.uniqueKey })
        excludedKeys.remove(passenger?.entity?.uniqueKey)
        viewModel.setExcludedKeys(excludedKeys)
        val passengerId = passenger?.entity?.id?.toInt()
        @Suppress("UNCHECKED_CAST")
        (usedTravelers as MutableCollection<Int?>).remove(passengerId)
        val birthDateRange = passenger?.passengerType?.let { flightPassengersViewModel.birthDateRange(it) }
        val savedPassengers = viewModel.filterSavedPassengers(usedTravelers, birthDateRange)
            ?.distinct()
            ?.take(5)
        // The callback runs pending bindings on the row, so the list shows within the current
        // frame.
        val adapter = SavedPassengersAdapter(
            savedPassengers,
            passengerId,
            this,
            ProductCategory.Flight,
            imageLoader
        ) {
            listItemFlightPassengerBinding.executePendingBindings()
        }
        listItemFlightPassengerBinding.savedPassengersList.adapter = adapter
    }

    /**
     * The position indexes the cards after the same program-code filter used when the dialog was
     * built. An out-of-range position is ignored. index is read with !! before any null check, so
     * a null selectedPassenger throws here.
     */
    override fun onLoyaltyCardSelected(position: Int, tag: String?) {
        val index = selectedPassenger!!.position
        if (selectedPassenger?.entity?.loyaltyCards != null) {
            val cards = selectedPassenger?.entity?.loyaltyCards!!.filter {
                it.airline == LoyaltyProgram.TURKISH_AIRLINES.code
            }
            if (cards.size > position) {
                val card = cards[position]
                selectedPassenger?.setLoyaltyCard(card)
                markLoyaltyCardSelected(selectedPassenger!!)
                binding.recyclerView.adapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Stores the assurance code only when the option is selected; deselecting clears it.
     */
    fun onAssuranceSelected(assurance: FlightAssuranceOption, isSelected: Boolean) {
        if (isSelected) {
            flightPassengersViewModel.setAssurance(assurance.code)
        } else {
            flightPassengersViewModel.setAssurance(null)
        }
    }

    /**
     * Checks run in this order and stop at the first failure: contact info, duplicate identity
     * numbers, per-passenger fields, invoice. Each failure scrolls to or shows the problem.
     * Passing all checks stores baggage offers for the payment currency and runs the pre-submit
     * check. Its callback either adds the extras fragment or submits. Early returns skip the final
     * redraw.
     */
    fun validatePassengers(isPayment: Boolean, skipExtras: Boolean = false) {
        if (passengerAdapter != null) {
            val contactError = contactInfoListItemViewModel.validationError
            if (!TextUtils.isEmpty(contactError)) {
                passengerAdapter?.showContactErrors()
                scrollToPosition(0)
                showError(contactError)
                trackSearch(contactError)
                return
            }

            // the same identity number may not be used for two passengers
            val passengers = flightPassengersViewModel.passengers
            // Empty numbers are skipped. For example, passengers with numbers A, empty and A fail
            // on the third one.
            val identityNumbers = ArrayList<CharSequence?>()
            for (passenger in passengers) {
                val identityNumber = passenger.identityNumber
                if (!identityNumber.isNullOrEmpty()) {
                    if (identityNumbers.contains(passenger.identityNumber)) {
                        showError(getString(2132017980))
                        return
                    }
                    identityNumbers.add(passenger.identityNumber)
                }
            }

            // A non-negative index points at the first passenger with invalid fields. Errors are
            // turned on for all rows and the list scrolls there.
            val invalidIndex = flightPassengersViewModel.findInvalidPassengerIndex(passengers)
            if (invalidIndex > -1) {
                passengerAdapter?.setShowErrors(true)
                scrollToPosition(invalidIndex)
                passengerAdapter?.notifyDataSetChanged()
                return
            }

            val invoiceError = invoiceInfoListItemViewModel.validationError
            if (!TextUtils.isEmpty(invoiceError)) {
                // The invoice item is expected as the last adapter item, so the scroll targets
                // itemCount - 1.
                scrollToPosition(passengerAdapter!!.itemCount - 1)
                showError(invoiceError)
                trackSearch(invoiceError)
                return
            }

            flightPassengersViewModel.setBaggageOffers(
                flightPassengersViewModel.flightSelection?.detail?.baggageOffers?.offersFor(paymentViewModel.currency)
            )

            flightPassengersViewModel.runPreSubmitCheck { result ->
                flightPassengersViewModel.setPreSubmitResult(result)
                // Extras are shown only for checkouts that are not direct and when skipExtras is
                // false; otherwise the result of the check is followed straight away by
                // submitPassengers.
                if (!flightsOverviewViewModel.isDirectCheckout && !skipExtras) {
                    val extrasFragment = FlightExtrasFragment.newInstance(
                        flightsOverviewViewModel.selection?.offerKey,
                        1,
                        flightPassengersViewModel.isMasterPassUser
                    )
                    val tag = FlightExtrasFragment().fragmentTag
                    addFragment(extrasFragment, tag!!, true, R.id.fragmentContainer, animated = true)
                } else {
                    submitPassengers(isPayment)
                }
            }
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The "country-selection" tag sets the country row. Any other tag is treated as a loyalty-card
     * choice and follows the same rules as onLoyaltyCardSelected.
     */
    override fun onItemSelected(item: Parcelable, position: Int, tag: String?) {
        if (tag == "country-selection") {
            flightPassengersViewModel.setCountry(position)
            binding.recyclerView.adapter?.notifyItemChanged(flightPassengersViewModel.departureIndex)
        } else {
            val index = selectedPassenger!!.position
            if (selectedPassenger?.entity?.loyaltyCards != null) {
                val cards = selectedPassenger?.entity?.loyaltyCards!!.filter {
                    it.airline == LoyaltyProgram.TURKISH_AIRLINES.code
                }
                if (cards.size > position) {
                    val card = cards[position]
                    selectedPassenger?.setLoyaltyCard(card)
                    markLoyaltyCardSelected(selectedPassenger!!)
                    binding.recyclerView.adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * When no saved passengers are known, dismissing the login dialog runs onPassengerClicked
     * again. That reloads the saved list and may reopen the login dialog if the list is still
     * empty.
     */
    override fun onMasterPassLoginDismissed() {
        passengerAdapter?.refreshSelection()
        viewModel.clearSelection()
        paymentViewModel.setAgencyPaymentEnabled(
            paymentViewModel.isAgencyUser && !paymentViewModel.agencyCode.isNullOrEmpty()
        )
        if (selectedPassenger != null && !searchViewModel.hasSavedPassengers) {
            onPassengerClicked(selectedPassenger!!)
        }
    }

    /**
     * An existing dialog with the same tag is removed first, so only one is shown. loginMode 0
     * counts as first-login mode, and a missing phone is passed as an empty string.
     */
    fun showMasterPassLogin() {
        val fragment = supportFragmentManager.findFragmentByTag("loginForMasterpass")
        val isFirstLoginMode = contactInfoListItemViewModel.loginMode.get() == 0
        val phone = contactInfoListItemViewModel.masterPassPhone ?: ""
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
        MasterPassLoginDialog.newInstance(phone, isFirstLoginMode)
            .show(supportFragmentManager, "loginForMasterpass")
    }

    /**
     * The observer shows the country dialog on every successful emission while it is registered,
     * until onPause removes it. data!! throws if a successful result carries no data.
     */
    private fun observeCountrySelection() {
        flightPassengersViewModel.countries.observe(this) {
            if (it != null && it.status == Status.SUCCESS) {
                CountrySelectionDialog.newInstance(it.data!!, getString(2132017743))
                    .show(supportFragmentManager, "country-selection")
            }
        }
    }

    /**
     * The range comes from the passenger type's fare limits, with the upper limit capped at today.
     * The start date is the entered birth date, or otherwise the fare default. The picker's
     * callback is this activity, so the chosen date arrives in onDateSet for selectedPassenger.
     */
    fun showBirthDatePicker(passenger: PassengerInfo) {
        selectedPassenger = passenger
        val maxCalendar = Calendar.getInstance()
        val minCalendar = Calendar.getInstance()
        val selectedCalendar = Calendar.getInstance()
        val minDate = getBirthDateLimit(selectedPassenger!!, FareRange.Min)
        var maxDate = getBirthDateLimit(selectedPassenger!!, FareRange.Max)
        if (maxDate.isAfterNow) {
            maxDate = DateTime.now()
        }
        minCalendar.time = minDate.toDate()
        maxCalendar.time = maxDate.toDate()
        val defaultDate: Date
        if (!StringUtils.isEmpty(selectedPassenger?.birthDate)) {
            defaultDate = ApiDateFormats.parse(selectedPassenger?.birthDate!!)
            selectedCalendar.time = defaultDate
        } else {
            defaultDate = getBirthDateLimit(selectedPassenger!!, FareRange.Default).toDate()
            selectedCalendar.time = defaultDate
        }
        val minYear = minCalendar.get(Calendar.YEAR)
        val minMonth = minCalendar.get(Calendar.MONTH)
        val minDay = minCalendar.get(Calendar.DAY_OF_MONTH)
        val maxYear = maxCalendar.get(Calendar.YEAR)
        val maxMonth = maxCalendar.get(Calendar.MONTH)
        val maxDay = maxCalendar.get(Calendar.DAY_OF_MONTH)
        val selectedYear: Int
        val selectedMonth: Int
        val selectedDay: Int
        // In the fallback, each field is averaged separately: min 2010-03-10 and max 2022-07-20
        // give year 2016, zero-based month 4 and day 15.
        if (defaultDate != Date()) {
            selectedYear = selectedCalendar.get(Calendar.YEAR)
            selectedMonth = selectedCalendar.get(Calendar.MONTH)
            selectedDay = selectedCalendar.get(Calendar.DAY_OF_MONTH)
        } else {
            // no usable default: start in the middle of the allowed range
            selectedYear = (minYear + maxYear) / 2
            selectedMonth = (minMonth + maxMonth) / 2
            selectedDay = (minDay + maxDay) / 2
        }
        SpinnerDatePickerDialogBuilder()
            .context(this)
            .callback(this)
            .spinnerTheme(R.style.EuroOpiyumNumberPickerStyle)
            .defaultDate(selectedYear, selectedMonth, selectedDay)
            .maxDate(maxYear, maxMonth, maxDay)
            .minDate(minYear, minMonth, minDay)
            .build()
            .show()
    }

    /**
     * Types map to fare indexes: child 0, senior 1, baby 2, student 3, adult 4. Max and Min use
     * !!, so a missing fare or range throws. Default falls back to now, and an unknown type gets
     * now in all three cases.
     */
    private fun getBirthDateLimit(passenger: PassengerInfo, range: FareRange): DateTime {
        val type = passenger.passengerType
        return when (range) {
            FareRange.Max -> when (type) {
                PassengerType.child.value -> passengerFareFor(0)?.birthDateRange?.maxDate!!
                PassengerType.senior.value -> passengerFareFor(1)?.birthDateRange?.maxDate!!
                PassengerType.baby.value -> passengerFareFor(2)?.birthDateRange?.maxDate!!
                PassengerType.student.value -> passengerFareFor(3)?.birthDateRange?.maxDate!!
                PassengerType.adult.value -> passengerFareFor(4)?.birthDateRange?.maxDate!!
                else -> DateTime()
            }
            FareRange.Min -> when (type) {
                PassengerType.child.value -> passengerFareFor(0)?.birthDateRange?.minDate!!
                PassengerType.senior.value -> passengerFareFor(1)?.birthDateRange?.minDate!!
                PassengerType.baby.value -> passengerFareFor(2)?.birthDateRange?.minDate!!
                PassengerType.student.value -> passengerFareFor(3)?.birthDateRange?.minDate!!
                PassengerType.adult.value -> passengerFareFor(4)?.birthDateRange?.minDate!!
                else -> DateTime()
            }
            FareRange.Default -> when (type) {
                PassengerType.child.value -> passengerFareFor(0)?.birthDateRange?.defaultDate ?: DateTime()
                PassengerType.senior.value -> passengerFareFor(1)?.birthDateRange?.defaultDate ?: DateTime()
                PassengerType.baby.value -> passengerFareFor(2)?.birthDateRange?.defaultDate ?: DateTime()
                PassengerType.student.value -> passengerFareFor(3)?.birthDateRange?.defaultDate ?: DateTime()
                PassengerType.adult.value -> passengerFareFor(4)?.birthDateRange?.defaultDate ?: DateTime()
                else -> DateTime()
            }
        }
    }

    /**
     * Returns null when the selection has no fares. Any index other than 0 to 3 gives the adult
     * fare.
     */
    private fun passengerFareFor(index: Int): PassengerFare? {
        return flightPassengersViewModel.flightSelection?.detail?.priceDetail?.passengerFares?.let {
            when (index) {
                0 -> it.childFare
                1 -> it.seniorFare
                2 -> it.babyFare
                3 -> it.studentFare
                else -> it.adultFare
            }
        }
    }

    /**
     * Unlike showSavedPassengers, the used ids here keep the current passenger's own id. Only keys
     * of the other passengers are excluded, and the chooser is limited to the type's birth-date
     * range.
     */
    fun showPassengerChooser(passenger: PassengerInfo) {
        viewModel.passengerType.value = passenger.passengerType
        val travelers = flightPassengersViewModel.passengers
        val usedTravelers = ArrayList(travelers.map { traveler -> traveler.entity.id.toInt() })
        val otherTravelers = travelers.filter { traveler -> traveler.entity.uniqueKey != passenger.entity.uniqueKey }
        val excludedKeys = otherTravelers.map { traveler -> traveler.entity.uniqueKey }
        viewModel.setExcludedKeys(ArrayList(excludedKeys))

        val birthDateRange = flightPassengersViewModel.birthDateRange(passenger.passengerType)
        val chooserDlg = PassengerChooserFragment.newInstance(usedTravelers, birthDateRange)
        val tag = PassengerChooserFragment().fragmentTag
        addFragment(chooserDlg, tag!!, true, R.id.fragmentContainer, animated = true)
    }

    /**
     * Both the start and the lower limit are the first flight date, or today when there is none.
     * The upper limit is today plus 10 years. Date.month is zero-based, as the picker expects.
     */
    private fun showDatePicker(isDeparture: Boolean, isReturn: Boolean) {

        val calendar = Calendar.getInstance()
        val flightDate = flightPassengersViewModel.firstFlightDate
        val currentYear = if (flightDate != null) CalendarUtils.year(flightDate) else calendar.get(Calendar.YEAR)
        val currentMonth = flightDate?.month ?: calendar.get(Calendar.MONTH)
        val currentDay = if (flightDate != null) CalendarUtils.dayOfMonth(flightDate) else calendar.get(Calendar.DAY_OF_MONTH)
        val maxCalendar = Calendar.getInstance()
        maxCalendar.add(Calendar.YEAR, 10)
        val maxYear = maxCalendar.get(Calendar.YEAR)
        val maxMonth = maxCalendar.get(Calendar.MONTH)
        val maxDay = maxCalendar.get(Calendar.DAY_OF_MONTH)
        SpinnerDatePickerDialogBuilder()
            .context(this)
            .callback { _, year, monthOfYear, dayOfMonth ->
                applyDateSelection(isDeparture, this, isReturn, year, monthOfYear, dayOfMonth)
            }
            .spinnerTheme(R.style.EuroOpiyumNumberPickerStyle)
            .defaultDate(currentYear, currentMonth, currentDay)
            .minDate(currentYear, currentMonth, currentDay)
            .maxDate(maxYear, maxMonth, maxDay)
            .build()
            .show()

    }

    /**
     * Selects which birth-date limit getBirthDateLimit returns.
     */
    enum class FareRange {
        Max,
        Min,
        Default
    }

    companion object {

        /**
         * Formats the date as day-month-year, like onDateSet. The departure flag wins when both
         * flags are set, and with neither set nothing is stored. The activity is passed in
         * explicitly because this runs from the companion object.
         */
        private fun applyDateSelection(
            isDeparture: Boolean,
            activity: FlightPassengersActivity,
            isReturn: Boolean,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int
        ) {

            var mMonth = "" + (monthOfYear + 1)
            var mDay = "" + dayOfMonth
            if (monthOfYear < 9) {
                mMonth = "0$mMonth"
            }
            if (dayOfMonth < 10) {
                mDay = "0$mDay"
            }

            if (isDeparture) {
                activity.flightPassengersViewModel.departureDate = String.format("%s-%s-%d", mDay, mMonth, year)
                activity.binding.recyclerView.adapter?.notifyItemChanged(activity.flightPassengersViewModel.departureIndex)
            } else if (isReturn) {
                activity.flightPassengersViewModel.returnDate = String.format("%s-%s-%d", mDay, mMonth, year)
                activity.binding.recyclerView.adapter?.notifyItemChanged(activity.flightPassengersViewModel.returnIndex)
            }

        }

        /**
         * Starts this screen with the invoice data under "invoice", which onCreate reads back into
         * the invoice view model.
         */
        fun launch(activity: Activity, invoiceDate: InvoiceData) {
            val intent = Intent(activity, FlightPassengersActivity::class.java)
            intent.putExtra("invoice", invoiceDate)
            activity.startActivity(intent)
        }
    }
}
