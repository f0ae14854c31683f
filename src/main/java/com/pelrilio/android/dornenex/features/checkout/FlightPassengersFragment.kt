/*
 * Runs the flight checkout form, where contact, passenger, insurance, invoice and baggage rows
 * share one RecyclerView and are sent on as a booking or a reservation. onSetup prepares the
 * shared view models and builds the adapter. The adapter passes each form action first to
 * FlightPassengerInfoViewModel, and then this fragment opens the matching pickers, dialogs or
 * passenger list. onResume registers LiveData observers that onPause removes again, so
 * registrations do not pile up across resumes. Continuing runs validateAndContinue, then a price
 * check, then submitPassengers; the book or reservation result comes back through the payment view
 * model and leads through fetchStoredCards and continueWithPaymentResult to a web view or the
 * payment screen. Document scans fill the first passenger row from MRZ data.
 */
package com.pelrilio.android.dornenex.features.checkout

import analytics.trackPassengerPageView
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import app.auth.ui.ActionListener
import app.auth.ui.AuthBottomSheet
import app.auth.ui.CountryListDialog2
import app.dialog.BaseFragment
import app.dialog.ItemPickerDialog
import base.ScreenNameProvider
import base.popBackStackTo
import checkout.ContactInfoViewModel
import checkout.FlightBaggageItemViewModel
import checkout.FlightPassengerAdapter
import checkout.FlightPassengersViewModel
import checkout.InvoiceFragmentArgs
import checkout.InvoiceViewModel
import app.flight.baggage2.FlightPassengerInfoUiModel
import checkout.SelectionCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.dornenex.common.util.AccountLinkStatus
import resource.Status
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.ErrorLevel
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.InputValidator
import com.dornenex.common.util.InsuranceSelection
import com.dornenex.common.util.PassengerType
import com.dornenex.common.util.ServiceType
import com.dornenex.common.util.isNullOrEmptyText
import com.dornenex.model.entity.payment.Insurance
import com.dornenex.model.entity.payment.InsuranceAdditionalCover
import com.dornenex.model.request.model.FlightBookRequest
import com.dornenex.model.request.model.FlightPassenger
import com.dornenex.model.request.model.FlightReservationRequest
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.request.model.InsurancePriceRequest
import com.dornenex.model.response.Invoice
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import com.pelrilio.android.dornenex.features.checkout.ancillary.FlightAncillaryBottomDialog
import com.pelrilio.android.dornenex.features.payment.MasterpassPaymentViewModel2
import com.pelrilio.android.dornenex.features.payment.PaymentFlightActions
import com.pelrilio.android.dornenex.features.payment.PriceBottomSheetDialog
import com.pelrilio.android.dornenex.features.payment.model.TripData
import com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout
import com.pelrilio.android.dornenex.model.wrapper.SearchDetailPassengerWrapper
import com.pelrilio.android.dornenex.ui.util.LinearLayoutManagerWithSmoothScroller
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import com.useinsider.insider.Insider
import app.databinding.ActionListBinding2
import datetime.getDayOfMonth
import datetime.getYear
import app.date.DateFormats
import app.date.DateParser
import app.support.InsiderAnalytics.setUserAttributes as setInsiderAttributes
import app.support.InsiderAnalytics.sendEvent as tagInsiderEvent
import insurance.InsuranceListItem
import java.util.Calendar
import java.util.Date
import logging.BreadcrumbLogger
import app.login3.LoginFragment
import mail.encodeMailAddress
import mrz.scan.ParseResult
import mrz.scan.PassportMrzData
import mrz.scan.TurkishIdMrzData
import org.joda.time.DateTime
import app.inject.PassengerDetailViewModel
import app.inject.PassengerViewModel
import app.flight.baggage2.PassengerFormAction
import app.passenger2.FlightPassengerInfoViewModel
import app.passenger2.getFareBirthDateRange as getBirthDateRange
import app.booking.PassengerWrapper as SavedPassenger
import reporting.FlightErrorReporter
import app.checkout.scan.DocumentScanBottomSheetFragment
import app.checkout.scan.MrzCameraScannerBottomSheet
import app.auth.SignUpFragment
import survey.SurveyData
import survey.SurveyTrigger

class FlightPassengersFragment : BaseFragment<ActionListBinding2, FlightPassengersViewModel>(R.layout.action_list),
    BaggageChoicesFragment.BaggageSelectionListener,
    LoginFragment.LoginFragmentCallbacks,
    PriceBottomSheetDialog.PriceDetailDialogListener,
    ActionListener,
    SignUpFragment.SignUpCallbacks,
    DatePickerDialog.OnDateSetListener,
    SelectionCallback,
    ItemPickerDialog.ItemPickedListener,
    ScreenNameProvider,
    CountryListDialog2.CountrySelectionListener {

    /**
     * All six view models come from one fragment-scoped ViewModelProvider in onCreate, so they can
     * only be used from onCreate onward; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passengerDetailViewModel: PassengerDetailViewModel
    lateinit var paymentViewModel: MasterpassPaymentViewModel2
    lateinit var passengerViewModel: PassengerViewModel
    lateinit var contactInfoListItemViewModel: ContactInfoViewModel
    lateinit var invoiceInfoListItemViewModel: InvoiceViewModel
    lateinit var passengerInfoViewModel: FlightPassengerInfoViewModel

    /** When set, the passenger list opens again after a successful login. */
    private var openPassengerListOnLogin = false

    /**
     * Built in setupAdapter and kept across view recreation; onViewCreated reattaches it to the
     * new RecyclerView when isViewRecreated() is true.
     */
    private var adapter: FlightPassengerAdapter? = null
    /**
     * Set to true in submitPassengers once an assurance option is present, and then sent with the
     * book or reservation request; no method in this class sets it back to false.
     */
    private var additionalProductSelected = false
    private var observersRegistered = false
    private var continueRequested = false

    private var passportScanSheet: DocumentScanBottomSheetFragment? = null

    /**
     * Navigation arguments; only the optional invoice is read, in onSetup, to prefill the invoice
     * row.
     */
    val args: InvoiceFragmentArgs by navArgs()

    /**
     * Bound to the looper of the thread that creates the fragment and used only for the delayed
     * booking-wait message; each removeCallbacksAndMessages(null) on it cancels that pending
     * message.
     */
    private val handler = Handler()

    /** Runs when the user picks an image from the gallery. */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri -> if (uri != null) pickImage(uri) }

    /**
     * Collapsed by collapseAll and cleared in onSetup.
     */
    private var expandableLayouts: ArrayList<EnExpandableLayout> = ArrayList()

    /**
     * A logged-in user goes straight to the saved-passenger list with no type filter; otherwise
     * the form reloads its passengers from viewModel.getSearchPassengers().
     */
    private fun refreshPassengerListOrOpenPicker() {
        if (viewModel.isLoggedIn()) {
            showPassengerDetailList(null)
            return
        }
        passengerInfoViewModel.loadPassengers(viewModel.getSearchPassengers())
    }

    /**
     * Order matters: the adapter's current insurance choice is cleared, the new insurance and
     * cover are stored, the total is recomputed from them, and only then is the whole list
     * redrawn. Passing two nulls clears the selection, which is what the insuranceSelection
     * observer does for a none selection.
     */
    private fun applyInsuranceSelection(insurance: Insurance?, cover: InsuranceAdditionalCover?) {
        adapter?.deselectInsurance()
        viewModel.setSelectedInsurance(insurance)
        viewModel.setSelectedCover(cover)
        viewModel.updateTotalPrice()
        binding.itemList.adapter?.notifyDataSetChanged()
    }

    private fun showCountrySelection() {
        // The dialog opens once the countries resource succeeds, at once if it already has; the
        // observer stays until onPause removes the observers of countries.
        viewModel.countries.observe(viewLifecycleOwner) { resource ->
            if (resource != null && resource.status == Status.SUCCESS) {
                // data!! assumes a successful resource carries data; a null list throws here.
                CountryListDialog2.newInstance(resource.data!!, ResourceUtils.getString(R.string.choose_country))
                    .show(childFragmentManager, "country-selection")
            }
        }
    }

    private fun openGallery() {
        try {
            galleryLauncher.launch("image/*")
        } catch (e: Exception) {
            showError(ResourceUtils.getString(R.string.generic_error_message_common))
        }
    }

    private fun showLoginSheet() {
        // An existing sheet with the same tag is removed with commitNow, which runs synchronously,
        // so the earlier sheet is gone before the new one is added.
        val existing = childFragmentManager.findFragmentByTag("loginForMasterpass")
        // True only when the selected contact country is first in the loaded country list; with no
        // list the comparison becomes null == 0 and is false.
        val isFirstCountry = contactInfoListItemViewModel.countries.value?.data?.indexOf(contactInfoListItemViewModel.selectedCountry) == 0
        val phoneNumber = contactInfoListItemViewModel.phoneField.value ?: ""
        if (existing != null) {
            childFragmentManager.beginTransaction().remove(existing).commitNow()
        }
        // The sheet is seeded with the phone already typed in the contact row, or with an empty
        // string.
        AuthBottomSheet.createWithoutCallbacks(phoneNumber, isFirstCountry).show(childFragmentManager, "loginForMasterpass")
    }

    /**
     * Opens the live camera scanner; a scan result goes to viewModel.onMrzScanned, and the second
     * callback closes the document scan sheet through dismissPassportScanSheet.
     */
    private fun showLorlaTro(isPassport: Boolean) {
        MrzCameraScannerBottomSheet.newInstance(
            isPassport,
            { mrzResult -> viewModel.onMrzScanned(mrzResult) },
            { dismissPassportScanSheet() }
        ).show(childFragmentManager, "MRZCameraScannerBottomSheet")
    }

    private fun pickImage(uri: Uri) {
        // context is null once the fragment is detached, and reading the image needs it, so that
        // case ends in an error message.
        val ctx = context
        if (ctx != null) {
            viewModel.readMrzFromImage(ctx, uri)
        } else {
            showError(ResourceUtils.getString(R.string.error_unexpected))
        }
    }

    /**
     * Entered when a book result arrives and after the bus-station step reloads payment. With the
     * wallet enabled, the 30-second waiting message is cancelled and stored cards are fetched
     * first, and fetchStoredCards continues from there; otherwise the result is handled at once.
     * The failed flag is reset on each call, so an earlier failure does not carry over.
     */
    private fun handlePaymentInitialized() {
        paymentViewModel.setMasterpassFailed(false)
        if (paymentViewModel.isMasterpassEnabled()) {
            handler.removeCallbacksAndMessages(null)
            fetchStoredCards()
            return
        }
        continueWithPaymentResult()
    }

    /**
     * Adds the token after a leading ampersand, so the redirect URL must already carry a query
     * string; for example, a URL ending in ?id=5 with token abc becomes ?id=5&access_token=abc.
     */
    private fun appendAccessToken(url: String): String {
        return String.format("%s%s%s", url, "&access_token=", viewModel.getAccessToken())
    }

    /**
     * Handles the invoice chosen on the invoice screen. A missing country name is filled by
     * matching countryCode against the loaded country list, and it stays null when there is no
     * list or no match. A bundle without an invoice is ignored.
     */
    private fun onInvoiceSelected(bundle: Bundle) {
        val invoice = bundle.getParcelable<Invoice>("ARG_SELECTED_INVOICE")
        if (invoice != null) {
            if (invoice.countryName.isNullOrEmpty()) {
                invoice.countryName = viewModel.countries.value?.data
                    ?.firstOrNull { it.code == invoice.countryCode }?.name
            }
            invoiceInfoListItemViewModel.setInvoice(invoice)
        }
    }

    /**
     * Copies the form's passenger entities into the detail view model, so both hold the same list
     * before any request is built.
     */
    private fun syncPassengerEntities() {
        val passengers = passengerInfoViewModel.getPassengerEntities()
        passengerDetailViewModel.setPassengers(passengers)
    }

    /**
     * Turns the form into a book request when isBooking is true, or a reservation request
     * otherwise. Both wallet flags are reset, and passport numbers are blanked when the flight
     * does not require a passport. The contact phone is stored with the chosen country prefix.
     * With the wallet available, the request is sent here and its result returns through
     * bookResult or reservationResult; otherwise the unsent request goes to the payment screen.
     */
    private fun submitPassengers(isBooking: Boolean) {
        paymentViewModel.setMasterpassFailed(false)
        paymentViewModel.setMasterpassChecked(false)
        // buildFlightPassengers syncs entities first; passengers.first() below throws if this list
        // is empty.
        val passengers = buildFlightPassengers()
        if (viewModel.getAssuranceOption() != null) {
            additionalProductSelected = true
        }
        val invoice = invoiceInfoListItemViewModel.selectedInvoice.value
        // An invoice whose name is exactly empty takes the first passenger's name, with first and
        // last name joined by two spaces: first name X and last name Y give "X  Y". A null invoice
        // or a null name is left as it is.
        if (invoice?.name == "") {
            invoiceInfoListItemViewModel.selectedInvoice.value?.name =
                passengers.first().firstname + "  " + passengers.first().lastname
        }
        // The contact email is encoded before it goes to the analytics SDK as mail_address.
        val email = encodeMailAddress(contactInfoListItemViewModel.getEmailForSubmit())
        val contactAttributes = HashMap<String, Any>()
        contactAttributes["mail_address"] = email.toString()
        tagInsiderEvent(Insider.Instance, "contact_info", contactAttributes)
        if (!viewModel.isPassportRequired()) {
            for (passenger in passengers) {
                passenger.passportNo = ""
            }
        }
        viewModel.setContactPhone(contactInfoListItemViewModel.phoneField.value, contactInfoListItemViewModel.selectedCountry?.phoneNumberPrefix?.toString())
        if (isBooking) {
            // Cancels any waiting message from an earlier attempt before a new one may be posted.
            handler.removeCallbacksAndMessages(null)
            if (viewModel.isInternationalFlight()) {
                // Show a waiting message if booking takes longer than 30 seconds
                handler.postDelayed({ showProgress2(R.string.flight_book_waiting_message) }, 30000L)
            }
            val request = paymentViewModel.createBookRequest(
                contactInfoListItemViewModel.isSubscribed(),
                invoiceInfoListItemViewModel.selectedInvoice.value,
                passengers,
                contactInfoListItemViewModel.buildContact(),
                buildInsuranceData(),
                additionalProductSelected,
                emptyList(),
                viewModel.getSeatSelections()
            )
            if (viewModel.isMasterpassAvailable()) {
                showLoading()
                paymentViewModel.book(request)
            } else {
                navigateToPayment(request, null)
            }
            trackPassengerDetailsSubmit(passengers, false)
            return
        }
        val request = paymentViewModel.createReservationRequest(
            contactInfoListItemViewModel.isSubscribed(),
            invoiceInfoListItemViewModel.selectedInvoice.value,
            passengers,
            contactInfoListItemViewModel.buildContact(),
            buildInsuranceData(),
            additionalProductSelected,
            emptyList(),
            viewModel.getSeatSelections()
        )
        // Unlike booking, a reservation is tracked only when it is sent from here; the
        // payment-screen path does not call trackPassengerDetailsSubmit.
        if (viewModel.isMasterpassAvailable()) {
            showLoading()
            paymentViewModel.reserve(request)
            trackPassengerDetailsSubmit(passengers, true)
            return
        }
        navigateToPayment(null, request)
    }

    /**
     * Sends the submit event and stores the first passenger's name, gender and birth-date parts as
     * user attributes. The birth month is the second dash-separated part of birthdate and the year
     * is the last part, both as integers. If parsing or splitting throws, the exception is caught
     * and printed, and neither the event nor the attributes are sent. With no passengers, only the
     * event is sent, along with empty user attributes.
     */
    private fun trackPassengerDetailsSubmit(passengers: List<FlightPassenger>, isReservation: Boolean) {
        val eventAttributes = HashMap<String, Any>()
        val userAttributes = HashMap<String, Any>()
        try {
            val passenger = passengers.firstOrNull()
            if (passenger != null) {
                val birthDate = DateParser.parse(passenger.birthdate, DateFormats.serverDateFormat)
                userAttributes["ft_last_pdb_p_first_name"] = passenger.firstname
                userAttributes["ft_last_pdb_p_last_name"] = passenger.lastname
                userAttributes["ft_last_pdb_p_gender"] = passenger.gender
                val date = birthDate.toDate()
                userAttributes["ft_last_pdb_p_birth_date"] = date
                userAttributes["ft_last_pdb_p_birth_month"] = passenger.birthdate.split("-")[1].toInt()
                userAttributes["ft_last_pdb_p_birth_year"] = passenger.birthdate.split("-").last().toInt()
            }
            val invoice = invoiceInfoListItemViewModel.selectedInvoice.value
            // iscorporate is false when no invoice is selected.
            eventAttributes["is_reservation"] = isReservation
            eventAttributes["iscorporate"] = invoice?.isCorporate() ?: false
            tagInsiderEvent(Insider.Instance, "ft_passenger_details_button", eventAttributes)
            setInsiderAttributes(Insider.Instance, userAttributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies search analytics into user attributes. getValue throws for a missing key, so a map
     * lacking departure_days_to_flight, destination_city, origin_city or price_text skips
     * everything through the catch; return days are added only when that key is present. Days
     * parse as doubles: "12" gives 12.0, and text that is not a number gives 0.
     */
    private fun trackPassengerAttributes() {
        val defaultNumber: Number = 0
        try {
            // With no search parameters the map is empty, so the first getValue throws and no
            // attributes are set.
            val analyticsMap = viewModel.getSearchParameters()?.toMap() ?: HashMap()
            val attributes = HashMap<String, Any>()
            val departureDays = analyticsMap.getValue("departure_days_to_flight").toString().toDoubleOrNull()
            attributes["ft_last_pdv_departure_days"] = departureDays ?: defaultNumber
            attributes["ft_last_pdv_destination_city"] = analyticsMap.getValue("destination_city")
            attributes["ft_last_pdv_origin_city"] = analyticsMap.getValue("origin_city")
            attributes["ft_last_pdv_price_text"] = analyticsMap.getValue("price_text")
            val brand = viewModel.getDepartureFlight()?.flightInfo?.segments?.firstOrNull()?.brandName ?: ""
            attributes["ft_last_pdv_brand"] = brand
            if (analyticsMap.containsKey("return_days_to_flight")) {
                val returnDays = analyticsMap.getValue("return_days_to_flight").toString().toDoubleOrNull()
                attributes["ft_last_pdv_return_days"] = returnDays ?: defaultNumber
            }
            setInsiderAttributes(Insider.Instance, attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands the unsent request to the payment screen; submitPassengers passes exactly one of the
     * two requests as non-null. The form's UI models are stored on the view model before
     * navigating.
     */
    private fun navigateToPayment(bookRequest: FlightBookRequest?, reservationRequest: FlightReservationRequest?) {
        viewModel.setPassengerUiModels(passengerInfoViewModel.getUiModels())
        val flightDetail = viewModel.getFlightDetail()
        navigate(
            FlightPassengersFragmentDirections.actionToPayment(
                flightDetail?.additionalProducts,
                1,
                viewModel.isCheckoutFlow(),
                bookRequest,
                reservationRequest
            )
        )
    }

    /**
     * Asks for an insurance price only when the first insurance's provider equals the single
     * provider string checked here and every passenger already has a birth date; three passengers
     * with two birth dates send nothing. The request carries the search id (or an empty string),
     * the birth dates, and every additional cover type of that first insurance. It runs on view
     * creation, after a saved passenger is picked and after a birth date is set.
     */
    private fun requestInsurancePrice() {
        val provider = viewModel.getFlightDetail()?.insurance?.insurances?.firstOrNull()?.insuranceProvider
        if (provider == "allianz") {
            val birthDates = passengerInfoViewModel.getBirthDates()
            if (passengerInfoViewModel.getBirthDates().size == passengerInfoViewModel.getPassengerCount()) {
                val searchId = viewModel.getSearchParameters()?.requestId ?: ""
                val covers = ArrayList<String>()
                val additionalCovers = viewModel.getFlightDetail()?.insurance?.insurances?.firstOrNull()?.additionalCovers
                if (additionalCovers != null) {
                    for (cover in additionalCovers) {
                        covers.add(cover.type)
                    }
                }
                val request = InsurancePriceRequest(searchId, birthDates, covers)
                viewModel.getInsurancePrice(request)
            }
        }
    }

    /**
     * Checks the stored-card account after a book result. If cards are found, they are kept and
     * the flow continues. With no cards, the four listed statuses continue with an empty list,
     * while any other status first marks the wallet as failed. On error, the message is shown and
     * loading hidden without continuing, so the flow stops there.
     */
    private fun fetchStoredCards() {
        viewModel.getMasterpassManager().checkMasterpassEndUser(
            onSuccess = { status, cards ->
                if (cards.isNotEmpty()) {
                    viewModel.setStoredCards(cards)
                    continueWithPaymentResult()
                } else {
                    when (status) {
                        AccountLinkStatus.ACCOUNT_NOT_FOUND,
                        AccountLinkStatus.ACCOUNT_NOT_LINKED_TO_MERCHANT,
                        AccountLinkStatus.USER_NOT_FOUND,
                        AccountLinkStatus.ACCOUNT_FOUND -> {
                        }
                        else -> paymentViewModel.setMasterpassFailed(true)
                    }
                    clearStoredCardsAndContinue()
                }
            },
            onError = { message ->
                showError(message)
                hideLoading()
            }
        )
    }

    /**
     * Opens the birth-date spinner bounded by the fare's range for the passenger type, with the
     * upper bound clamped to today so no future date can be picked. The preselected date is the
     * given birth date or the fare's default date. A null type opens nothing, and for the five
     * listed types a missing range throws inside getBirthDateLimit.
     */
    private fun showBirthDatePicker(birthDate: String?, type: PassengerType?) {
        if (type == null) {
            return
        }
        val maxCalendar = Calendar.getInstance()
        val minCalendar = Calendar.getInstance()
        val selectedCalendar = Calendar.getInstance()
        val minDate = getBirthDateLimit(type, DateLimit.Min)
        var maxDate = getBirthDateLimit(type, DateLimit.Max)
        if (maxDate.isAfterNow) {
            maxDate = DateTime.now()
        }
        minCalendar.time = minDate.toDate()
        maxCalendar.time = maxDate.toDate()
        val date: Date
        if (!isNullOrEmptyText(birthDate)) {
            // DateUtils.parseDate reads the stored birth-date string, and the picker starts on
            // that date.
            date = DateUtils.parseDate(birthDate!!)
            selectedCalendar.time = date
        } else {
            date = getBirthDateLimit(type, DateLimit.Default).toDate()
            selectedCalendar.time = date
        }
        val minYear = minCalendar.get(Calendar.YEAR)
        val minMonth = minCalendar.get(Calendar.MONTH)
        val minDay = minCalendar.get(Calendar.DAY_OF_MONTH)
        val maxYear = maxCalendar.get(Calendar.YEAR)
        val maxMonth = maxCalendar.get(Calendar.MONTH)
        val maxDay = maxCalendar.get(Calendar.DAY_OF_MONTH)
        val defaultYear: Int
        val defaultMonth: Int
        val defaultDay: Int
        // The else branch centres each field separately: years 1950 and 2010 give 1980, and months
        // 0 and 11 give 5.
        if (date != Date()) {
            defaultYear = selectedCalendar.get(Calendar.YEAR)
            defaultMonth = selectedCalendar.get(Calendar.MONTH)
            defaultDay = selectedCalendar.get(Calendar.DAY_OF_MONTH)
        } else {
            defaultYear = (minYear + maxYear) / 2
            defaultMonth = (minMonth + maxMonth) / 2
            defaultDay = (minDay + maxDay) / 2
        }
        // The fragment itself is the callback, so the chosen date lands in onDateSet.
        SpinnerDatePickerDialogBuilder()
            .context(requireContext())
            .callback(this)
            .spinnerTheme(R.style.Widget_AppCompat_TextView)
            .defaultDate(defaultYear, defaultMonth, defaultDay)
            .maxDate(maxYear, maxMonth, maxDay)
            .minDate(minYear, minMonth, minDay)
            .build()
            .show()
    }

    /**
     * Empties the first passenger row before a new scan. Since the fill methods write only
     * non-blank fields, anything the document lacks stays empty instead of keeping an earlier
     * value.
     */
    private fun clearPassportFields() {
        passengerInfoViewModel.onAction(PassengerFormAction.NameChanged(""), 0)
        passengerInfoViewModel.onAction(PassengerFormAction.SurnameChanged(""), 0)
        passengerInfoViewModel.onAction(PassengerFormAction.PassportNumberChanged(""), 0)
        passengerInfoViewModel.selectPassenger(0)
        passengerInfoViewModel.onAction(PassengerFormAction.BirthDateChanged(""), 0)
        passengerInfoViewModel.selectPassenger(0)
        passengerInfoViewModel.onAction(PassengerFormAction.PassportExpirationDateChanged(""), 0)
        passengerInfoViewModel.onAction(PassengerFormAction.PassportCountryChanged("", ""), 0)
    }

    /**
     * The row is cleared and the sheet shown only when no sheet with this tag is attached. The
     * camera option goes to showLorlaTro, and gallery picking goes to openGallery.
     */
    private fun showPassportScanSheet(isPassport: Boolean) {
        passportScanSheet = DocumentScanBottomSheetFragment.newInstance(
            isPassport,
            { showLorlaTro(isPassport) },
            { openGallery() }
        )
        if (childFragmentManager.findFragmentByTag("PassportScanBottomSheetFragment") == null) {
            clearPassportFields()
            passportScanSheet?.show(childFragmentManager, "PassportScanBottomSheetFragment")
        }
    }

    /**
     * The book result takes precedence over the reservation result. Passenger wrappers are paired
     * with UI models by index, so a passenger without a matching model gets null flight summaries.
     * A redirect URL opens the web view, with the access token appended only when the token is
     * non-empty; without one, the payment initialisation the answer carries opens the payment screen.
     */
    private fun continueWithPaymentResult() {
        hideLoading()
        val paymentResult = paymentViewModel.bookResult.value ?: paymentViewModel.reservationResult.value
        val uiModels = passengerInfoViewModel.getUiModels()
        viewModel.setContactPhone(contactInfoListItemViewModel.phoneField.value, contactInfoListItemViewModel.selectedCountry?.phoneNumberPrefix?.toString())
        val passengerWrappers = paymentResult?.passengers?.mapIndexed { index, passenger ->
            val uiModel = uiModels.getOrNull(index)
            val departureSummary = uiModel?.baggageInfoState?.departureFlightSummary
            val returnSummary = uiModel?.baggageInfoState?.returnFlightSummary
            val passports = passenger.passports ?: emptyList()
            SearchDetailPassengerWrapper(
                passenger,
                departureFlight = departureSummary,
                returnFlight = returnSummary,
                passports = passports,
                bookingCode = passenger.pnr,
                baggageInfo = passenger.baggages
            )
        }
        val searchParameters = viewModel.getSearchParameters()
        // Many TripData slots are fixed constants. Values from the search fall back to empty
        // strings or false when there are no search parameters, and the passenger count then
        // becomes the text "null".
        val tripData = TripData(
            viewModel.getFlightKey(),
            searchParameters?.passengerCount.toString(),
            searchParameters?.displayDateRange ?: "",
            searchParameters?.isOneWay ?: false,
            searchParameters?.getRouteLabel(false) ?: "",
            FlightLegType.Departure,
            searchParameters?.originCity ?: "",
            searchParameters?.destinationCity ?: "",
            null,
            searchParameters?.isDirect ?: false,
            false,
            null,
            null,
            false,
            false,
            false,
            "",
            null,
            ServiceType.Flight,
            true,
            null,
            null,
            paymentViewModel.isStoredCardPayment(),
            passengerWrappers
        )
        // Nothing navigates without a result. For the payment screen, the first flag is true for a
        // reservation result because bookResult is null then, and the request id defaults to an
        // empty string.
        if (paymentResult != null) {
            val flightDetails = paymentResult.flights
            if (flightDetails != null) {
                viewModel.getFlightDetail()?.detail?.updateFlightDetails(flightDetails)
            }
            val redirectUrl = paymentResult.redirectTo
            if (redirectUrl != null) {
                val url = if (viewModel.getAccessToken().length != 0) appendAccessToken(redirectUrl) else redirectUrl
                navigate(FlightPassengersFragmentDirections.actionToWebView(ResourceUtils.getString(R.string.payment_activity_title), url))
            } else paymentResult.paymentInitializeData?.let { initResponse ->
                navigate(PaymentFlightActions.createFlightPayment(paymentViewModel.bookResult.value == null, initResponse, paymentResult.requestId ?: "",
                    buildInsuranceData(), !paymentViewModel.isMasterpassLinked(), tripData, viewModel.getStoredCards().toTypedArray(), true, true))
            }
        }
    }

    private fun showPassengerDetailList(type: PassengerType?) {
        passengerViewModel.searchText.value = type?.label
        val selectedPassengers = passengerInfoViewModel.getSelectedPassengers()
        val passengerIds = selectedPassengers.map { it.id }
        val passengerKeys = selectedPassengers.mapNotNull { it.passenger.publicId }
        passengerViewModel.excludedKeys = passengerKeys
        val flightDetail = viewModel.getFlightDetail()
        val birthDateRange = if (flightDetail != null) getBirthDateRange(flightDetail, type?.label) else null
        navigate(FlightPassengersFragmentDirections.actionToPassengerList(passengerIds.toIntArray(), birthDateRange))
    }

    private fun clearStoredCardsAndContinue() {
        viewModel.setStoredCards(emptyList())
        continueWithPaymentResult()
    }

    /**
     * Opens a date picker for the passport expiry date or the citizen-number validity date,
     * depending on which flag is true. The earliest selectable day is the departure date, or today
     * when there is none, and the latest is ten years from today. departureDate.month is the
     * zero-based Date month, which matches Calendar.MONTH.
     */
    private fun showDocumentDatePicker(isExpiryDate: Boolean, isValidityDate: Boolean) {
        val calendar = Calendar.getInstance()
        val departureDate = viewModel.getDepartureDate()
        val year = if (departureDate != null) getYear(departureDate) else calendar.get(Calendar.YEAR)
        val month = if (departureDate != null) departureDate.month else calendar.get(Calendar.MONTH)
        val day = if (departureDate != null) getDayOfMonth(departureDate) else calendar.get(Calendar.DAY_OF_MONTH)
        val maxCalendar = Calendar.getInstance()
        maxCalendar.add(Calendar.YEAR, 10)
        val maxYear = maxCalendar.get(Calendar.YEAR)
        val maxMonth = maxCalendar.get(Calendar.MONTH)
        val maxDay = maxCalendar.get(Calendar.DAY_OF_MONTH)
        SpinnerDatePickerDialogBuilder()
            .context(requireContext())
            .callback { _, selectedYear, selectedMonth, selectedDay ->
                onDocumentDateSet(isExpiryDate, isValidityDate, selectedYear, selectedMonth, selectedDay)
            }
            .spinnerTheme(R.style.Widget_AppCompat_TextView)
            .defaultDate(year, month, day)
            .minDate(year, month, day)
            .maxDate(maxYear, maxMonth, maxDay)
            .build()
            .show()
    }

    /**
     * Dismisses the sheet only when it is attached and not already being removed; the reference is
     * cleared either way.
     */
    private fun dismissPassportScanSheet() {
        val sheet = passportScanSheet
        if (sheet != null && sheet.isAdded && !sheet.isRemoving) {
            sheet.dismiss()
        }
        passportScanSheet = null
    }

    /**
     * Builds a zero-padded yyyy-MM-dd string from the picker's zero-based month: year 2031, month
     * 0, day 5 gives 2031-01-05, and month 9 gives "10". Expiry wins when both flags are true, and
     * nothing is stored when neither is set.
     */
    private fun onDocumentDateSet(isExpiryDate: Boolean, isValidityDate: Boolean, year: Int, month: Int, day: Int) {
        var monthText = "" + (month + 1)
        var dayText = "" + day
        if (month < 9) {
            monthText = "0$monthText"
        }
        if (day < 10) {
            dayText = "0$dayText"
        }
        if (isExpiryDate) {
            val date = String.format("%s-%s-%s", year, monthText, dayText)
            passengerInfoViewModel.onAction(PassengerFormAction.PassportExpirationDateChanged(date))
            return
        }
        if (isValidityDate) {
            val date = String.format("%s-%s-%s", year, monthText, dayText)
            passengerInfoViewModel.onAction(PassengerFormAction.CitizenNumberExpiredDateChanged(date))
        }
    }

    /**
     * Shows the survey with the route, the departure date and the international flag; any
     * exception thrown here is swallowed.
     */
    private fun showSurvey() {
        try {
            val isInternational = viewModel.isInternationalFlight()
            val route = viewModel.getSearchParameters()?.getRouteLabel(false) ?: ""
            val departureDate = viewModel.getSearchParameters()?.departureDate ?: ""
            SurveyTrigger.show("xxhos4", SurveyData(route, departureDate, isInternational))
        } catch (e: Exception) {
        }
    }

    /**
     * Fills the first passenger row from a Turkish ID card. A blank name, surname, identity number
     * or birth date leaves the current value, and the row is selected before the birth date is
     * set. Gender is always written: "M" in either case sets isMale true, and any other value,
     * including an empty one, sets it false.
     */
    private fun fillTurkishIdData(data: TurkishIdMrzData) {
        val firstName = data.givenNames
        if (!firstName.isBlank()) {
            passengerInfoViewModel.onAction(PassengerFormAction.NameChanged(firstName), 0)
        }
        val lastName = data.surname
        if (!lastName.isBlank()) {
            passengerInfoViewModel.onAction(PassengerFormAction.SurnameChanged(lastName), 0)
        }
        val identityNumber = data.nationalIdentificationNumber
        if (identityNumber != null && !identityNumber.isBlank()) {
            passengerInfoViewModel.onAction(PassengerFormAction.NationalNumberChanged(identityNumber), 0)
        }
        val birthDate = data.birthDate
        if (birthDate != null && !birthDate.isBlank()) {
            passengerInfoViewModel.selectPassenger(0)
            passengerInfoViewModel.onAction(PassengerFormAction.BirthDateChanged(birthDate), 0)
        }
        val gender = data.gender
        passengerInfoViewModel.selectPassenger(0)
        val isMale = gender.uppercase() == "M"
        passengerInfoViewModel.onAction(PassengerFormAction.IsMaleChanged(isMale), 0)
    }

    /**
     * Reads one birth-date bound from the fare's range for the passenger type; baby reads the
     * infant fare. Min and Max use !!, so a missing flight detail, fare or range throws
     * NullPointerException for child, senior, baby, student and adult. Default falls back to now,
     * and any other type returns now for every limit.
     */
    private fun getBirthDateLimit(type: PassengerType, limit: DateLimit): DateTime {
        val passengerFares = viewModel.getFlightDetail()?.detail?.prices?.passenger_fares
        return when (limit) {
            DateLimit.Max -> when (type) {
                PassengerType.child -> passengerFares?.child?.birthDateRange?.maxDate!!
                PassengerType.senior -> passengerFares?.senior?.birthDateRange?.maxDate!!
                PassengerType.baby -> passengerFares?.infant?.birthDateRange?.maxDate!!
                PassengerType.student -> passengerFares?.student?.birthDateRange?.maxDate!!
                PassengerType.adult -> passengerFares?.adult?.birthDateRange?.maxDate!!
                else -> DateTime()
            }
            DateLimit.Min -> when (type) {
                PassengerType.child -> passengerFares?.child?.birthDateRange?.minDate!!
                PassengerType.senior -> passengerFares?.senior?.birthDateRange?.minDate!!
                PassengerType.baby -> passengerFares?.infant?.birthDateRange?.minDate!!
                PassengerType.student -> passengerFares?.student?.birthDateRange?.minDate!!
                PassengerType.adult -> passengerFares?.adult?.birthDateRange?.minDate!!
                else -> DateTime()
            }
            DateLimit.Default -> when (type) {
                PassengerType.child -> passengerFares?.child?.birthDateRange?.defaultDate ?: DateTime()
                PassengerType.senior -> passengerFares?.senior?.birthDateRange?.defaultDate ?: DateTime()
                PassengerType.baby -> passengerFares?.infant?.birthDateRange?.defaultDate ?: DateTime()
                PassengerType.student -> passengerFares?.student?.birthDateRange?.defaultDate ?: DateTime()
                PassengerType.adult -> passengerFares?.adult?.birthDateRange?.defaultDate ?: DateTime()
                else -> DateTime()
            }
        }
    }

    /**
     * Fills the row the same way as for an ID card, plus the passport number and expiry date. The
     * issuing country is set only when findPassportCountry returns both a code and a name for the
     * nationality.
     */
    private fun fillPassportData(data: PassportMrzData) {
        val firstName = data.givenNames
        if (!firstName.isBlank()) {
            passengerInfoViewModel.onAction(PassengerFormAction.NameChanged(firstName), 0)
        }
        val lastName = data.surname
        if (!lastName.isBlank()) {
            passengerInfoViewModel.onAction(PassengerFormAction.SurnameChanged(lastName), 0)
        }
        val documentNumber = data.passportNumber
        if (!documentNumber.isBlank()) {
            passengerInfoViewModel.onAction(PassengerFormAction.PassportNumberChanged(documentNumber), 0)
        }
        val birthDate = data.birthDate
        if (birthDate != null && !birthDate.isBlank()) {
            passengerInfoViewModel.selectPassenger(0)
            passengerInfoViewModel.onAction(PassengerFormAction.BirthDateChanged(birthDate), 0)
        }
        val expiryDate = data.expiryDate
        if (expiryDate != null && !expiryDate.isBlank()) {
            passengerInfoViewModel.selectPassenger(0)
            passengerInfoViewModel.onAction(PassengerFormAction.PassportExpirationDateChanged(expiryDate), 0)
        }
        val nationality = data.nationality
        val country = viewModel.findPassportCountry(nationality)
        if (country != null && country.countryCode != null && country.countryName != null) {
            passengerInfoViewModel.selectPassenger(0)
            passengerInfoViewModel.onAction(
                PassengerFormAction.PassportCountryChanged(country.countryCode!!, country.countryName!!),
                0
            )
        }
        val isMale = data.gender.uppercase() == "M"
        passengerInfoViewModel.onAction(PassengerFormAction.IsMaleChanged(isMale), 0)
    }

    /**
     * Returns null when no insurance is chosen, even if a cover is; otherwise the covers list
     * holds at most the one selected cover type.
     */
    private fun buildInsuranceData(): InsuranceData? {
        val covers = ArrayList<String>()
        val cover = viewModel.getSelectedCover()
        if (cover != null) {
            covers.add(cover.type)
        }
        val insurance = viewModel.getSelectedInsurance()
        if (insurance != null) {
            return InsuranceData(insurance.insuranceProvider, insurance.insuranceTypeId, covers)
        }
        return null
    }

    /**
     * Syncs entities first, then builds request passengers against the departure and return flight
     * info, either of which may be null.
     */
    private fun buildFlightPassengers(): List<FlightPassenger> {
        syncPassengerEntities()
        val departureInfo = viewModel.getDepartureFlight()?.flightInfo
        val returnInfo = viewModel.getReturnFlight()?.flightInfo
        return passengerInfoViewModel.buildFlightPassengers(departureInfo, returnInfo)
    }

    /**
     * Scanner results arrive with showFailure set to true and show an error on failure; image
     * results use the default false, so a failed image read does nothing. A passport or Turkish ID
     * success closes the scan sheet before filling the first passenger row.
     */
    private fun handleMrzResult(result: ParseResult, showFailure: Boolean = false) {
        if (result is ParseResult.Error) {
            if (showFailure) {
                BreadcrumbLogger.log(ResourceUtils.getString(R.string.event_payment_flight_view_started))
                showError(ResourceUtils.getString(R.string.error_unexpected))
                return
            }
        } else {
            if (result is ParseResult.Success.Passport) {
                BreadcrumbLogger.log(ResourceUtils.getString(R.string.event_payment_payment_summary_view_flight))
                dismissPassportScanSheet()
                fillPassportData(result.data)
                return
            }
            if (result is ParseResult.Success.TurkishID) {
                dismissPassportScanSheet()
                fillTurkishIdData(result.data)
            }
        }
    }

    /**
     * Reports the message together with the search request. With no request nothing is sent, and
     * missing search parameters fall back to an empty id, one-way true and domestic true. Any
     * exception is swallowed.
     */
    private fun trackFlightError(message: String) {
        try {
            val request = viewModel.getSearchRequest()
            if (request != null) {
                FlightErrorReporter.reportFlightError(
                    viewModel.getFlightKey(),
                    message,
                    viewModel.getSearchParameters()?.requestId ?: "",
                    request.origin,
                    request.destination,
                    request.departure,
                    request.adult,
                    request.child,
                    request.infant,
                    request.senior,
                    request.student,
                    0, // the flight search has no youth passengers
                    viewModel.getSearchParameters()?.isOneWay ?: true,
                    request.`return`,
                    viewModel.getSearchParameters()?.isDomestic ?: true
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The positive button pops the navigation stack back to nav_main; the negative button has no
     * handler and only closes the dialog, as cancelling does.
     */
    private fun showExitDialog() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.title_attention)
            .content(R.string.payment_back_pressed_new)
            .positiveText(R.string.dismiss_popup_text)
            .negativeText(R.string.back_home_page)
            .positiveColorRes(R.color.colorPrimary)
            .negativeColorRes(R.color.colorPrimary)
            .onPositive { _, _ -> popBackStackTo(getNavController(), R.id.nav_main) }
            .cancelable(true)
            .show()
    }

    /**
     * Only a selection changes the row, and a deselection is ignored. "M" sets isMale true, and
     * any other gender string sets it false.
     */
    fun onGenderSelected(selected: Boolean, passenger: FlightPassengerInfoUiModel, gender: String, position: Int) {
        if (selected) {
            passengerInfoViewModel.onAction(PassengerFormAction.IsMaleChanged(gender == "M"), position)
        }
    }

    /**
     * After login, passengers and contact info reload, and the wallet row is visible only if the
     * wallet is linked with a non-empty phone.
     */
    override fun onLoginCompleted() {
        passengerInfoViewModel.loadPassengers(viewModel.getSearchPassengers())
        adapter?.refreshContactInfo()
        paymentViewModel.setMasterpassVisible(
            paymentViewModel.isMasterpassLinked() && paymentViewModel.getMasterpassPhone().length > 0
        )
        if (openPassengerListOnLogin) {
            showPassengerDetailList(null)
        }
        // This delayed redraw is posted on the list view rather than on handler, so
        // removeCallbacksAndMessages does not cancel it.
        binding.itemList.postDelayed({ binding.itemList.adapter?.notifyDataSetChanged() }, 3000L)
    }

    override fun onValuesSelected(title: String, url: String) {
        // Empty or invalid URLs are ignored. Links ending in .pdf go to an external viewer through
        // ACTION_VIEW, and all others open in BrowserActivity.
        if (!TextUtils.isEmpty(url) && InputValidator.isValidUrl(url)) {
            if (url.endsWith(".pdf")) {
                startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                return
            }
            BrowserActivity.start(requireActivity(), title, url)
        }
    }

    override fun onItemPicked(item: Parcelable, position: Int, tag: String?) {
        // Picks tagged country-selection, the tag that showCountrySelection uses, are not
        // forwarded; any other pick selects the form item at that position.
        if (tag != "country-selection") {
            passengerInfoViewModel.onItemSelected(position)
        }
    }

    /**
     * Listens on the activity's fragment manager, and the listener lives only as long as this
     * view's lifecycle.
     */
    fun listenForInvoiceSelection() {
        getActivityFragmentManager().setFragmentResultListener("RESULT_SELECTED_INVOICE", viewLifecycleOwner) { _, bundle ->
            onInvoiceSelected(bundle)
        }
    }

    /**
     * Validates the form and, if it passes, submits a reservation, then collapses the expanded
     * rows.
     */
    fun onReservationRequested(reserve: Boolean) {
        validateAndContinue(false)
        continueRequested = true
        collapseAll()
    }

    /**
     * Unlike onLoginCompleted, contact info refreshes before passengers reload, and a user who is
     * still logged out gets a second passenger reload through refreshPassengerListOrOpenPicker.
     */
    override fun onRegistrationComplete() {
        adapter?.refreshContactInfo()
        passengerInfoViewModel.loadPassengers(viewModel.getSearchPassengers())
        paymentViewModel.setMasterpassVisible(
            paymentViewModel.isMasterpassLinked() && paymentViewModel.getMasterpassPhone().length > 0
        )
        if (!viewModel.isLoggedIn()) {
            refreshPassengerListOrOpenPicker()
        }
    }

    /**
     * Starts the booking path and collapses rows. The same path runs for the price-sheet confirm,
     * the continue event and a finished baggage selection.
     */
    fun onContinueClicked() {
        continueRequested = true
        validateAndContinue(true)
        collapseAll()
    }

    fun setOpenPassengerListOnLogin(open: Boolean) {
        openPassengerListOnLogin = open
    }

    /**
     * The adapter callback first hands each form action to the form view model, then handles the
     * ones that need the fragment: pickers, dialogs, login, the passenger list, and a new
     * insurance price after a passenger pick. Opening the chooser shows the login sheet only when
     * the action asks for login and the user is logged out.
     */
    fun setupAdapter() {
        val listItems = viewModel.getListItems()
        val insuranceEnabled = viewModel.isInsuranceEnabled()
        val flightKey = viewModel.getFlightKey()
        val passengersViewModel = viewModel
        val formState = passengerInfoViewModel.getFormState()
        adapter = FlightPassengerAdapter(listItems, insuranceEnabled, this, flightKey, passengersViewModel, formState) { action, position ->
            passengerInfoViewModel.onAction(action, position)
            when (action) {
                is PassengerFormAction.PassengerSelected -> requestInsurancePrice()
                is PassengerFormAction.OpenPassengerChooser -> {
                    if (action.openLogin && !viewModel.isLoggedIn()) {
                        showLoginSheet()
                    } else {
                        showPassengerDetailList(action.type)
                    }
                }
                is PassengerFormAction.BirthDateClicked -> showBirthDatePicker(action.currentBirthDate, action.type)
                is PassengerFormAction.OpenPassportExpirationDateSelector -> showDocumentDatePicker(true, false)
                is PassengerFormAction.OpenCountrySelector -> showCountrySelection()
                is PassengerFormAction.OpenCitizenNumberExpiredDate -> showDocumentDatePicker(false, true)
                is PassengerFormAction.ScanDocument -> showPassportScanSheet(viewModel.isPassportDocument())
                else -> {}
            }
        }
        // Change animations are turned off so notifyItemChanged redraws a row without a crossfade;
        // the cast throws if the animator is not a SimpleItemAnimator.
        val recyclerView = binding.itemList
        recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        (binding.itemList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.itemList.setHasFixedSize(true)
        // Keeps up to 30 off-screen rows bound instead of rebinding them when scrolled back.
        binding.itemList.setItemViewCacheSize(30)
        binding.itemList.adapter = adapter
    }

    fun onBaggageSelectionDone() {
        onContinueClicked()
        binding.itemList.adapter?.notifyDataSetChanged()
    }

    fun onItemPicked(position: Int, tag: String?) {
        passengerInfoViewModel.onItemSelected(position)
    }

    /**
     * Acts only when more than one expandable layout is registered; then every layout collapses,
     * and the form collapses its own rows as well.
     */
    fun collapseAll() {
        if (expandableLayouts.size > 1) {
            for (layout in expandableLayouts) {
                layout.collapse()
            }
            passengerInfoViewModel.onAction(PassengerFormAction.CollapseAll)
        }
    }

    /**
     * Scrolls after 100 ms through the list view's own queue, so cancelling handler does not stop
     * it.
     */
    fun scrollToPosition(position: Int) {
        binding.itemList.postDelayed({ binding.itemList.smoothScrollToPosition(position) }, 100L)
    }

    /**
     * Observes countries with the fragment as owner, and the observer removes itself after the
     * first successful resource. The position indexes the loaded country list and throws if out of
     * range; a missing code or name becomes an empty string.
     */
    override fun onCountrySelected(position: Int) {
        viewModel.countries.observe(this) { resource ->
            if (resource != null && resource.status == Status.SUCCESS) {
                val country = viewModel.countries.value?.data?.get(position)
                val code = country?.code ?: ""
                val name = country?.name ?: ""
                passengerInfoViewModel.onAction(PassengerFormAction.PassportCountryChanged(code, name))
                viewModel.countries.removeObservers(this@FlightPassengersFragment)
            }
        }
    }

    /**
     * Uses the same zero-padded yyyy-MM-dd format as onDocumentDateSet: 1990, month 11, day 3
     * gives 1990-12-03. The form receives position -1 instead of a row index, and the insurance
     * price is requested again because it depends on birth dates.
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val monthText = "" + (monthOfYear + 1)
        val dayText = "" + dayOfMonth
        val paddedMonth = if (monthOfYear < 9) "0$monthText" else monthText
        val paddedDay = if (dayOfMonth < 10) "0$dayText" else dayText
        val date = String.format("%s-%s-%s", year, paddedMonth, paddedDay)
        passengerInfoViewModel.onAction(PassengerFormAction.BirthDateChanged(date), -1)
        requestInsurancePrice()
    }

    override val toolbarTitle: String get() = ""

    /** Confirming the price detail continues to the booking. */
    override fun onPriceDetailConfirm() = onContinueClicked()

    /** The auth sheet's confirm is a completed login. */
    override fun onConfirm() = onLoginCompleted()

    override fun getScreenName(): String {
        return "asdasdasd"
    }

    /**
     * Direction 0 passes true and direction 1 passes false to setBaggage; any other direction is
     * ignored.
     */
    override fun onBaggageSelected(direction: Int, baggage: BaggageInfoWrapper) {
        when (direction) {
            0 -> passengerInfoViewModel.setBaggage(true, baggage.ancilliary)
            1 -> passengerInfoViewModel.setBaggage(false, baggage.ancilliary)
        }
    }

    /**
     * The view models are created here, before onViewCreated, onSetup and onResume use them; they
     * live as long as the fragment and survive view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = ViewModelProvider(this, viewModelFactory)
        passengerDetailViewModel = provider[PassengerDetailViewModel::class.java]
        paymentViewModel = provider[MasterpassPaymentViewModel2::class.java]
        passengerViewModel = provider[PassengerViewModel::class.java]
        contactInfoListItemViewModel = provider[ContactInfoViewModel::class.java]
        invoiceInfoListItemViewModel = provider[InvoiceViewModel::class.java]
        passengerInfoViewModel = provider[FlightPassengerInfoViewModel::class.java]
    }

    /**
     * Clears ancillaries and the assurance option only when the fragment itself is destroyed, not
     * when only its view is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearAncillaries()
        viewModel.setAssuranceOption(null)
    }

    /**
     * Cancels a pending waiting message so it cannot run against a destroyed view, and drops the
     * scan sheet reference.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        passportScanSheet = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The wrap_reverse menu item runs the reservation path.
        if (item.itemId == R.id.wrap_reverse) {
            validateAndContinue(false)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each removal matches an observe in onResume or showCountrySelection, so the next onResume
     * starts without the earlier observers. mrzImageResult and the listeners from onViewCreated
     * are not removed here.
     */
    override fun onPause() {
        super.onPause()
        invoiceInfoListItemViewModel.invoiceEditEvent.removeObservers(viewLifecycleOwner)
        viewModel.searchTypeEvent.removeObservers(viewLifecycleOwner)
        viewModel.insuranceSelection.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        passengerDetailViewModel.passengerUpdated.removeObservers(viewLifecycleOwner)
        viewModel.openCountryEvent.removeObservers(viewLifecycleOwner)
        viewModel.openExpiryDateEvent.removeObservers(viewLifecycleOwner)
        viewModel.openValidityDateEvent.removeObservers(viewLifecycleOwner)
        viewModel.countries.removeObservers(viewLifecycleOwner)
        paymentViewModel.paymentError.removeObservers(viewLifecycleOwner)
        viewModel.continueEvent.removeObservers(viewLifecycleOwner)
        viewModel.reservationEvent.removeObservers(viewLifecycleOwner)
        paymentViewModel.paymentMessage.removeObservers(viewLifecycleOwner)
        viewModel.baggageUpdateEvent.removeObservers(viewLifecycleOwner)
        paymentViewModel.bookResult.removeObservers(viewLifecycleOwner)
        paymentViewModel.reservationResult.removeObservers(viewLifecycleOwner)
        paymentViewModel.progressState.removeObservers(viewLifecycleOwner)
        viewModel.loading.removeObservers(viewLifecycleOwner)
        passengerInfoViewModel.loading.removeObservers(viewLifecycleOwner)
        viewModel.extrasUpdated.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        setupToolbar(binding.toolbarLayout.root)
        // These observers are added again on each resume and removed in onPause.
        viewModel.continueEvent.observe(viewLifecycleOwner) { onContinueClicked() }
        viewModel.reservationEvent.observe(viewLifecycleOwner) { reserve -> onReservationRequested(reserve) }
        // An empty payment message is ignored; any other message is shown in a dialog and reported
        // as a flight error.
        paymentViewModel.paymentMessage.observe(viewLifecycleOwner) { message ->
            if (message.isEmpty()) {
                return@observe
            }
            showMessageDialog(message, { _, _ -> }, false)
            trackFlightError(message)
        }
        viewModel.baggageUpdateEvent.observe(viewLifecycleOwner) { update ->
            val position = viewModel.updateBaggage(update.passengerId, update.baggage)
            binding.itemList.adapter?.notifyItemChanged(position)
        }
        // updated!! throws on a null value. After the extras are applied, the flag is reset to
        // false so the same update is not applied again on a later emission.
        viewModel.extrasUpdated.observe(viewLifecycleOwner) { updated ->
            if (updated!!) {
                passengerInfoViewModel.applyExtras(
                    viewModel.getBaggageSelections(),
                    viewModel.getReturnBaggageSelections()
                )
                viewModel.extrasUpdated.value = false
            }
        }
        // A book result leads to handlePaymentInitialized, and a null value is skipped.
        paymentViewModel.bookResult.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                handlePaymentInitialized()
            }
        }
        // A reservation with a redirect opens the web view, with the token appended when it is
        // non-empty. Without a redirect, the flow goes to bus-station selection, where searchId!!
        // throws if search parameters are missing, and a RESULT_BUS_STATION result reloads payment
        // and continues through handlePaymentInitialized.
        paymentViewModel.reservationResult.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                val redirectUrl = paymentViewModel.reservationResult.value?.redirectTo
                if (redirectUrl != null) {
                    navigate(
                        FlightPassengersFragmentDirections.actionToWebView(
                            ResourceUtils.getString(R.string.reservation_activity_title),
                            if (viewModel.getAccessToken().length != 0) appendAccessToken(redirectUrl) else redirectUrl
                        )
                    )
                    return@observe
                }
                val searchId = viewModel.getSearchParameters()?.requestId
                navigate(
                    FlightPassengersFragmentDirections.actionToBusStationSelection(
                        searchId!!,
                        buildFlightPassengers().toTypedArray(),
                        buildInsuranceData()
                    )
                )
                requireActivity().supportFragmentManager.setFragmentResultListener(
                    "RESULT_BUS_STATION",
                    viewLifecycleOwner
                ) { _, _ ->
                    paymentViewModel.reloadPayment { handlePaymentInitialized() }
                }
            }
        }
        // All three loading sources drive the same indicator, so the latest emission from any of
        // them sets its visibility.
        paymentViewModel.progressState.observe(viewLifecycleOwner) { loading -> setLoadingVisible(loading) }
        viewModel.loading.observe(viewLifecycleOwner) { loading -> setLoadingVisible(loading) }
        passengerInfoViewModel.loading.observe(viewLifecycleOwner) { loading -> setLoadingVisible(loading) }
        // Only a non-null value from take() opens the invoice editor, which receives a copy of the
        // selected invoice rather than the stored instance.
        invoiceInfoListItemViewModel.invoiceEditEvent.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                val invoiceType = event.take()
                if (invoiceType != null) {
                    BreadcrumbLogger.log(ResourceUtils.getString(R.string.app_invoice))
                    val title = ResourceUtils.getString(R.string.invoice_info)
                    val invoice = invoiceInfoListItemViewModel.selectedInvoice.value
                    val directions = FlightPassengersFragmentDirections.actionToInvoiceEdit(
                        title,
                        invoice?.copy(),
                        true,
                        invoiceType = invoiceType.value
                    )
                    navigate(directions)
                }
            }
        }
        // Baggage offers open only when the flight detail carries offers.
        viewModel.searchTypeEvent.observe(viewLifecycleOwner) { searchType ->
            val flightDetail = viewModel.getFlightDetail()
            if (flightDetail != null) {
                val details = flightDetail.detail
                if (details != null && details.offers != null) {
                    navigate(
                        FlightPassengersFragmentDirections.actionToBaggageOffers(
                            viewModel.getFlightDetail()!!,
                            searchType.name
                        )
                    )
                }
            }
        }
        // A null item or a none selection clears insurance; otherwise the chosen insurance and
        // cover are applied.
        viewModel.insuranceSelection.observe(viewLifecycleOwner) { item ->
            if (item != null && item.selection != InsuranceSelection.none) {
                applyInsuranceSelection(item.insurance, item.cover)
            } else {
                applyInsuranceSelection(null, null)
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                showError(message)
            }
        }
        passengerDetailViewModel.passengerUpdated.observe(viewLifecycleOwner) {
            binding.itemList.adapter?.notifyItemChanged(passengerDetailViewModel.getUpdatedPosition())
        }
        viewModel.openCountryEvent.observe(viewLifecycleOwner) { open ->
            if (open) {
                showCountrySelection()
            }
        }
        viewModel.openExpiryDateEvent.observe(viewLifecycleOwner) { open ->
            if (open) {
                showDocumentDatePicker(true, false)
            }
        }
        viewModel.openValidityDateEvent.observe(viewLifecycleOwner) { open ->
            if (open) {
                showDocumentDatePicker(false, true)
            }
        }
        // The empty observer keeps the countries LiveData active while the fragment is resumed;
        // onInvoiceSelected and onCountrySelected read its value.
        viewModel.countries.observe(viewLifecycleOwner) { }
        observersRegistered = true
        hideLoading()
        // A payment error cancels the waiting message and hides loading. An error with a non-empty
        // message is shown, and closing the dialog navigates back unless the type equals the
        // notice level.
        paymentViewModel.paymentError.observe(viewLifecycleOwner) { error ->
            handler.removeCallbacksAndMessages(null)
            hideLoading()
            if (error != null && error.message.length > 0) {
                showMessageDialog(error.message, { _, _ ->
                    if (error.type != ErrorLevel.Notice.value) {
                        navigateBack()
                    }
                }, false)
                trackFlightError(error.message)
            }
        }
        showSurvey()
    }

    /**
     * Runs on every view creation. It clears ancillaries and the assurance option, logs
     * breadcrumbs, requests the insurance price, tracks the page view, and reattaches a kept
     * adapter. It also registers result and event listeners bound to the view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenForInvoiceSelection()
        setupToolbar(binding.toolbarLayout.root)
        binding.toolbarLayout.backButton.setOnClickListener { handleBack() }
        viewModel.clearAncillaries()
        viewModel.setAssuranceOption(null)
        BreadcrumbLogger.log(ResourceUtils.getString(R.string.passenger_details))
        BreadcrumbLogger.log(ResourceUtils.getString(R.string.contact_details))
        requestInsurancePrice()
        BreadcrumbLogger.log(ResourceUtils.getString(R.string.app_begin_chechout))
        trackPassengerAttributes()
        trackPassengerPageView(viewModel.getSearchRequest(), viewModel.getSearchSource())
        if (isViewRecreated()) {
            binding.itemList.adapter = adapter
        }
        getActivityFragmentManager().setFragmentResultListener(FlightAncillaryBottomDialog.RESULT_KEY, viewLifecycleOwner) { _, _ ->
            refreshAncillaries()
        }
        getActivityFragmentManager().setFragmentResultListener("RESULT_PASSENGER_DIALOG", viewLifecycleOwner) { _, bundle ->
            val passenger = bundle.getSerializable("passenger") as? SavedPassenger
            if (!bundle.getBoolean("isShortListUpdate", false)) {
                passengerInfoViewModel.loadPassengers(viewModel.getSearchPassengers())
            } else if (passenger != null) {
                passengerInfoViewModel.onAction(PassengerFormAction.PassengerSelected(passenger), 0)
            }
        }
        observeEvent(passengerInfoViewModel.loyaltyCardsEvent) { cards ->
            LoyaltyCardListDialog.newInstance(cards, ResourceUtils.getString(R.string.my_mile_card))
                .show(childFragmentManager, "")
        }
        observeEvent(passengerInfoViewModel.scrollToInsuranceEvent) {
            // Scrolls to the first insurance row after 500 ms when one exists; an index of -1
            // means there is no such row and nothing happens.
            val index = viewModel.getListItems().indexOfFirst { it is InsuranceListItem }
            if (index != -1) {
                val recyclerView = binding.itemList
                recyclerView.postDelayed({ binding.itemList.smoothScrollToPosition(index) }, 500L)
            }
        }
        observeEvent(passengerInfoViewModel.passportScanEvent) {
            val isPassport = viewModel.isPassportDocument()
            showPassportScanSheet(isPassport)
        }
        // Scanner results show failures, while image results use the default and do not.
        observeEvent(viewModel.mrzScanResult) { result ->
            handleMrzResult(result, true)
        }
        viewModel.mrzImageResult.observe(viewLifecycleOwner) { result ->
            handleMrzResult(result)
        }
    }

    /**
     * Setup order matters. State is reset and the view model initialised before flight detail
     * loads, and contact and invoice are bound before the form view model is inserted as the
     * second list item. setupAdapter then builds the adapter over that list; add(1) throws if the
     * list is empty at that point. An invoice passed in the arguments prefills the invoice row.
     */
    override fun onSetup() {
        super.onSetup()
        contactInfoListItemViewModel.resetState()
        viewModel.initialize()
        paymentViewModel.setMasterpassVisible(
            paymentViewModel.isMasterpassLinked() && !paymentViewModel.getMasterpassPhone().isNullOrEmpty()
        )
        expandableLayouts.clear()
        val invoiceData = args.invoice
        if (invoiceData != null) {
            invoiceInfoListItemViewModel.fillInvoice(invoiceData)
        }
        viewModel.setListener(this)
        viewModel.loadFlightDetail()
        viewModel.bindContactAndInvoice(contactInfoListItemViewModel, invoiceInfoListItemViewModel)
        viewModel.getListItems().add(1, passengerInfoViewModel)
        passengerInfoViewModel.loadPassengers(viewModel.getSearchPassengers())
        setupAdapter()
        viewModel.loadAncillaries()
    }

    /**
     * Refreshes the options of every baggage row, then redraws the list; the ancillary dialog's
     * result triggers it.
     */
    fun refreshAncillaries() {
        viewModel.getListItems().filterIsInstance<FlightBaggageItemViewModel>().forEach { it.refreshOptions() }
        adapter?.notifyDataSetChanged()
    }

    /**
     * A deselection clears the option; submitPassengers reads the option to mark the additional
     * product as selected.
     */
    fun onAssuranceSelected(assurance: FlightAssuranceOption, selected: Boolean) {
        if (selected) {
            viewModel.setAssuranceOption(assurance.value)
            return
        }
        viewModel.setAssuranceOption(null)
    }

    /**
     * Pops the child fragment stack first, but at exactly one entry in the checkout flow it asks
     * before leaving instead. The survey shows when the additional-products fragment is attached.
     * With an empty child stack, the navigation stack is popped.
     */
    fun handleBack() {
        val fragmentManager = childFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            if (fragmentManager.backStackEntryCount == 1 && viewModel.isCheckoutFlow()) {
                showExitDialog()
                return
            }
            if (fragmentManager.findFragmentByTag("FlightAdditionalProductsFragment") != null) {
                showSurvey()
            }
            fragmentManager.popBackStack()
            return
        }
        getNavController().popBackStack()
    }

    /**
     * Stores the contact info and uses the flight key as request id, then validates in order:
     * contact (scroll to top), duplicate citizen numbers, baggage (no message here), then invoice
     * (scroll to the last row). The first failure returns early, skipping the final redraw. If all
     * pass, baggage offers become requests, and the price check's callback records whether the
     * price changed and then submits. With no adapter, nothing is validated and the list is only
     * redrawn.
     */
    fun validateAndContinue(isBooking: Boolean) {
        viewModel.setContactInfo(contactInfoListItemViewModel.buildContact())
        viewModel.getMasterpassManager().setRequestId(viewModel.getFlightKey())
        if (adapter != null) {
            val contactError = contactInfoListItemViewModel.validateForNextStep()
            if (!TextUtils.isEmpty(contactError)) {
                adapter?.refreshContactInfoValid()
                scrollToPosition(0)
                showError(contactError)
                trackFlightError(contactError)
                return
            }
            if (!passengerInfoViewModel.validatePassengers()) {
                showError(ResourceUtils.getString(R.string.error_dublicated_citizen_no))
                return
            }
            if (!passengerInfoViewModel.validateBaggage(viewModel.getFlightDetail())) {
                return
            }
            val invoiceError = invoiceInfoListItemViewModel.showMissingInvoiceError()
            if (!TextUtils.isEmpty(invoiceError)) {
                scrollToPosition(adapter!!.itemCount - 1)
                showError(invoiceError)
                trackFlightError(invoiceError)
                return
            }
            viewModel.setBaggageOffers(
                viewModel.getFlightDetail()?.detail?.offers?.toOfferRequests(viewModel.getFlightKey())
            )
            viewModel.checkPriceChange { changed ->
                viewModel.setPriceChanged(changed)
                submitPassengers(isBooking)
            }
        }
        binding.itemList.adapter?.notifyDataSetChanged()
    }

    companion object {}

    /**
     * Selects which bound getBirthDateLimit reads: the latest, the earliest or the preselected
     * birth date.
     */
    enum class DateLimit {
        Max,
        Min,
        Default
    }
}
