/*
 * Hosts the car reservation screen, drawn in Compose by CarReservationView, and connects its UI
 * actions to CarReservationViewModel while doing the Android-side work itself: dialogs, date
 * pickers, navigation and fragment results. Three more view models hold contact, invoice and
 * driver-license OTP state, and their values are fed into the main view model by refreshData.
 * onCreate builds these view models and runs refreshData(false). onViewCreated then sets the
 * observers and the Compose content, and a completed login runs refreshData(true). The
 * isPickingPickupDate flag is set before each date picker opens and is read in onDateSet to decide
 * where the picked date goes.
 */
package com.pelrilio.android.dornenex.features.car.reservation

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.navigation.fragment.navArgs
import app.analytics.EventTracker
import app.auth.ui.AuthBottomSheet
import app.auth.ui.CountryListDialog2 as CountryListDialog
import app.dialog.BaseFragment
import app.dialog.setAppContent as setEnuygunContent
import checkout.ContactInfoViewModel
import checkout.InvoiceViewModel
import com.dornenex.common.util.AuthMode
import com.dornenex.common.util.CustomerType
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.Country
import com.dornenex.model.response.Invoice
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.flights.tickets.pdf.PdfViewerActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import app.databinding.ComposeBinding as ComposeContainerBinding
import di.ViewModelFactory
import app.extensions.maskPhoneNumber
import app.extensions.registerBackPressedAction
import app.login3.LoginFragment
import org.joda.time.DateTime
import app.otp.viewmodel.DriverLicenseOtpViewModel
import app.booking.PassengerWrapper
import app.car.reservation.CarReservationFragmentArgs
import app.car.reservation.CarReservationViewModel
import app.booking2.Action
import app.booking2.DriverAction as DriverInfoAction
import app.booking2.Effect
import car.reservation.view.CarReservationView
import java.io.Serializable
import java.util.Calendar

/**
 * The fragment is also the date picker's callback, and the login sheet reports back to it through
 * LoginFragmentCallbacks.
 */
class CarReservationFragment : BaseFragment<ComposeContainerBinding, CarReservationViewModel>(R.layout.fragment_compose),
    DatePickerDialog.OnDateSetListener,
    LoginFragment.LoginFragmentCallbacks {

    /**
     * These are fragment tags used to find or replace the login sheet and to show the country
     * dialog.
     */
    private companion object {
        private const val LOGIN_FRAGMENT_TAG = "loginCarReservation"
        private const val COUNTRY_DIALOG_TAG = "country-dialog"
    }

    /**
     * These are created in onCreate, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contactInfoListViewModel: ContactInfoViewModel
    lateinit var invoiceInfoListItemViewModel: InvoiceViewModel
    lateinit var driverAnalyzeOtpViewModel: DriverLicenseOtpViewModel

    val args by navArgs<CarReservationFragmentArgs>()

    /**
     * When true, the next picked date goes to setStartDate, and when false it goes to setEndDate;
     * each picker-opening action sets it just before the picker is shown.
     */
    private var isPickingPickupDate = true

    override val toolbarTitle: String get() = ResourceUtils.getString(R.string.title_reservation)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoInflate = false
        ViewModelProvider(this, viewModelFactory).let {
            contactInfoListViewModel = it[ContactInfoViewModel::class.java]
            invoiceInfoListItemViewModel = it[InvoiceViewModel::class.java]
            driverAnalyzeOtpViewModel = it[DriverLicenseOtpViewModel::class.java]
        }
        // This runs before any view exists, so it only touches view models and must not depend on
        // binding.
        refreshData(false)
    }

    override fun onResume() {
        super.onResume()
        // Passengers are loaded only while the driver short list is empty, so a resume with a
        // filled list keeps it, but trackSearch fires on every resume.
        if(viewModel.uiState.value.driverInfoState.driverShortList.isEmpty()) viewModel.loadPassengers()
        viewModel.trackSearch()
    }

    /**
     * The reset of contact state comes first, then initialize receives the current invoice
     * address, or "" when there is no invoice, and the email and phone LiveData are passed on as
     * flows; bLoginCompleted is handed to all three calls.
     */
    private fun refreshData(bLoginCompleted: Boolean) {
        contactInfoListViewModel.resetState()
        viewModel.initialize(args.creditScoreEnabled, invoiceInfoListItemViewModel.invoice.value?.addressLine.orEmpty(), bLoginCompleted)
        viewModel.startEmailPhoneFlow(contactInfoListViewModel.emailField.asFlow(), contactInfoListViewModel.phoneField.asFlow(), bLoginCompleted)
        viewModel.setCountry(contactInfoListViewModel.selectedCountry, giveApart = bLoginCompleted)
        animateStatusBarColor()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so this must run from onViewCreated or later;
     * the two fragment results are matched only by their string keys on the activity's fragment
     * manager.
     */
    private fun observeState() {
        viewModel.progressState.observe(viewLifecycleOwner) { isRefreshing(it) }
        activityFragmentManager.setFragmentResultListener("RESULT_SELECTED_INVOICE", viewLifecycleOwner, this::onInvoiceSelected)
        viewModel.errorMessage.observe(viewLifecycleOwner) { showMessage2(it) }
        // A non-null error event shows a non-cancelable dialog whose button sends the user to the
        // car search results and clears the search session.
        viewModel.errorEvent.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                showMessageDialog(resource.message, { _, _ ->
                    navigateDestination(R.id.searchCarResultsFragment)
                    viewModel.resetSearchSession()
                }, false)
            }
        }

        driverAnalyzeOtpViewModel.progressState.observe(viewLifecycleOwner) { isRefreshing(it) }
        driverAnalyzeOtpViewModel.errorMessage.observe(viewLifecycleOwner) { showMessage2(it) }
        driverAnalyzeOtpViewModel.errorEvent.observe(viewLifecycleOwner) { resource -> resource?.let { showMessageDialog(it.message, { _, _ ->
            navigateDestination(R.id.searchCarResultsFragment)
            viewModel.resetSearchSession()
        }, false) }}

        driverAnalyzeOtpViewModel.progressState.observe(viewLifecycleOwner) { isRefreshing(it) }

        // A true value advances the reservation with SuccessDriverAnalyze and logs the
        // license-check event, while false only logs the skipped-check event.
        collectFlow(driverAnalyzeOtpViewModel.confirmFlow) {
            if(it) {
                viewModel.handleEvent(Action.SuccessDriverAnalyze)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.drivers_license_control))
            } else { EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.situation_where_not_doing_driverlicense_control)) }
        }

        collectFlow(viewModel.eventsFlow, this::handleEffect)

        activityFragmentManager.setFragmentResultListener("RESULT_PASSENGER_DIALOG", viewLifecycleOwner, this::onPassengerSelected)
    }

    /**
     * A missing or null invoice in the bundle is ignored; otherwise the same invoice goes to the
     * invoice view model, to the main view model as an action, and as its address line to
     * setInvoiceInfo.
     */
    private fun onInvoiceSelected(key: String, bundle: Bundle) {
        val invoice = bundle.getParcelable<Invoice>("ARG_SELECTED_INVOICE")
        if (invoice != null) {
            invoiceInfoListItemViewModel.setInvoice(invoice)
            viewModel.handleEvent(Action.SelectInvoice(invoice))
            viewModel.setInvoiceInfo(invoice.addressLine)
        }
    }

    /**
     * The safe cast drops a missing value or any value that is not a PassengerWrapper, so only a
     * real passenger reaches the view model.
     */
    private fun onPassengerSelected(key: String, bundle: Bundle) {
        val serializable: Serializable? = bundle.getSerializable("passenger")
        val passenger = serializable as? PassengerWrapper
        if (passenger != null) {
            viewModel.handleEvent(DriverInfoAction.PassengerSelected(passenger))
        }
    }

    private fun handleEffect(event: Effect) {
        when (event) {
            is Effect.OpenPayment -> {
                showLoading()
                with(viewModel.uiState.value) {
                    // Card saving is offered only when Masterpass is available and the user has
                    // not chosen to continue without it.
                    val masterpassAddCard = isMasterpassAvailable && !continueWithoutMasterpass
                    // The !! requires that bookResponse carries payment initialization data when
                    // OpenPayment is emitted; otherwise a NullPointerException is thrown here.
                    val directions = CarReservationActions.actionToPayment(
                        false,
                        bookResponse?.paymentInitialize?.data!!,
                        bookResponse?.requestId.orEmpty(),
                        null,
                        masterpassAddCard,
                        event.tripData,
                        masterpassCards.toTypedArray(),
                        false
                    )
                    navigate(directions)
                }
            }
            is Effect.OpenDriverAnalysis -> {
                // The OTP view model begins the license check, and its outcome returns through
                // confirmFlow in observeState.
                driverAnalyzeOtpViewModel.start(event.phoneList, event.request)
            }
            is Effect.NavigateToPdfViewer -> PdfViewerActivity.start(
                requireContext(),
                getString(R.string.drivers_document),
                event.pdfUrl,
                ResourceUtils.getString(R.string.drivers_document_info1),
                ResourceUtils.getString(R.string.drivers_document_button),
                ServiceType.Car,
                null
            )
            is Effect.AskMergeMasterpassUser -> {
                // The stored phone number is masked and prefixed with "+" for the message. The
                // dialog cannot be dismissed, so the user must either merge, which shows the
                // stored cards for the new user ID, or take the email error path.
                val phoneNumber = viewModel.uiState.value.masterpassPhoneNumber
                showConfirmDialog(
                    title = ResourceUtils.getString(R.string.common_warning),
                    message = ResourceUtils.getString(R.string.email_phone_conflict2, "+" + maskPhoneNumber(phoneNumber)),
                    positiveText = ResourceUtils.getString(R.string.account_merge),
                    cancelTitle = ResourceUtils.getString(R.string.merge_different_email),
                    onPositiveCallback = { _, _ ->
                        viewModel.showStoredCards(childFragmentManager, event.newUserId, event.cards)
                    }, onNegativeCallback = { _, _ ->
                        viewModel.showEmailError()
                    }, isCancelable = false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        // System back and Action.Back do the same thing here: navigate back, then reset the search
        // session.
        registerBackPressedAction {
            navigateBack()
            viewModel.resetSearchSession()
        }

        // The Compose content reads both state flows, so a change in either the reservation state
        // or the OTP state recomposes the screen.
        binding.composeView.setEnuygunContent {
            val carUiState by viewModel.uiState.collectAsState()
            val otpUiState by driverAnalyzeOtpViewModel.uiStateFlow.collectAsState()

            CarReservationView(
                carUiState,
                otpUiState,
                { action: Action ->
                    viewModel.handleEvent(action)

                    when (action) {
                        is Action.Back -> {
                            navigateBack()
                            viewModel.resetSearchSession()
                        }
                        is DriverInfoAction.OpenPickupDatePicker -> {
                            isPickingPickupDate = true
                            // With 18, the latest date the picker allows is today minus 18 years,
                            // and it opens on the stored birth date when there is one.
                            showDatePicker(18, viewModel.getBirthDateState())
                        }
                        is Action.OpenDriverAnalysisIssueDatePicker -> {
                            isPickingPickupDate = false
                            // With 0, the latest allowed date is today.
                            showDatePicker(0, viewModel.getDriverLicenseDate())
                        }
                        is Action.OpenCountrySelector -> {
                            showCountryDialog()
                        }
                        is Action.OpenLogin -> {
                            showLoginDialog()
                        }
                        is Action.OpenInvoice -> {
                            showInvoiceDialog(action.type)
                        }
                        is DriverInfoAction.OpenSelectedItems -> {
                            showSelectedItems()
                        }
                        is Action.StartDriverLicenseAnalyze -> {
                            viewModel.checkDriverAnalyze()
                        }
                        else -> {}
                    }
                },
                { event -> driverAnalyzeOtpViewModel.handleEvent(event) }
            )
        }

        viewModel.trackDetailView2()
    }

    /**
     * Nothing opens while the country list is not loaded; the listener captures the same list, so
     * the selected position always indexes the list that was shown.
     */
    private fun showCountryDialog() {
        (contactInfoListViewModel.countries.value)?.data?.let {
            CountryListDialog.newInstance(it, binding.root.context.getString(R.string.title_country_list)).run {
                listener = CountrySelectListener(it)
                show(requireActivity().supportFragmentManager, COUNTRY_DIALOG_TAG)
            }
        }
    }

    private fun showLoginDialog() {
        val accountType = viewModel.getAuthMode()
        val email = viewModel.uiState.value.driverContactInfoState.email

        // Any earlier sheet under the same tag is removed first, so only one login sheet is
        // attached.
        childFragmentManager.findFragmentByTag(LOGIN_FRAGMENT_TAG)?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        // Sign-up is offered for every auth mode except Login, and the sheet opens with the
        // driver's current email.
        AuthBottomSheet.createWithoutCallbacks(email, showSignup = accountType != AuthMode.Login).show(childFragmentManager, LOGIN_FRAGMENT_TAG) // the sheet without lambdas reports to this fragment's callbacks
        viewModel.trackQuickLogin()
    }

    private fun showSelectedItems() {
        // The chooser receives the IDs of the passengers already selected, so it can mark them.
        navigate(CarReservationActions.actionPassengerChooser(
            viewModel.getSelectedPassengerIds().toIntArray(), null))
    }

    private fun showInvoiceDialog(customerType: CustomerType?) {
        // Without a requested type, fall back to the current invoice's type, then to personal
        val invoiceType = customerType?.value
            ?: (viewModel.uiState.value.invoice?.invoiceType ?: CustomerType.TYPE_PERSONAL.value)
        // The current invoice, which may be null, is passed along so the detail screen can open
        // prefilled.
        navigate(
            CarReservationActions.actionInvoiceDetail(
                ResourceUtils.getString(R.string.invoice_information),
                invoiceInfoListItemViewModel.invoice.value,
                true,
                invoiceType = invoiceType
            )
        )
    }

    // minDate is the number of years before today that the latest selectable date lies
    private fun showDatePicker(minDate: Int, date: DateTime?) {
        // Worked example: with minDate 18 on 10 March of some year Y, the maximum is 10 March of
        // Y−18, the minimum is 1 January 1900 (month 0 is January in Calendar), and the default is
        // the given date or else that maximum.
        val currentDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        val selectedDate: Calendar = Calendar.getInstance()
        startDate.set(1900, 0, 1)

        if (minDate > 0) currentDate.add(Calendar.YEAR, -minDate)

        if (date != null)
            selectedDate.time = date.toDate()
        else selectedDate.time = currentDate.time

        SpinnerDatePickerDialogBuilder()
            .context(requireContext())
            .callback(this)
            .spinnerTheme(R.style.DatePickerSpinner)
            .defaultDate(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH))
            .maxDate(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH))
            .minDate(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH))
            .build().show()
    }

    /**
     * monthOfYear comes back in the same zero-based form as the Calendar.MONTH values given to the
     * builder, and it is passed to the view model unchanged.
     */
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        if (isPickingPickupDate)
            viewModel.setStartDate(dayOfMonth, monthOfYear, year)
        else viewModel.setEndDate(dayOfMonth, monthOfYear, year)
    }

    override fun onLoginCompleted() {
        // Passing true marks these refreshes as happening after login, which can change how the
        // view model initializes and applies the country.
        refreshData(true)
    }

    /**
     * This is an inner class so that it can reach the fragment's viewModel.
     */
    private inner class CountrySelectListener(
        private val mCountries: List<Country>
    ) : CountryListDialog.CountrySelectionListener {
        override fun onCountrySelected(position: Int) {
            val selectedCountry = mCountries[position]
            viewModel.setCountry(selectedCountry)
        }
    }
}
