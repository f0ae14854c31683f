/*
 * Runs the hotel reservation form, where the user fills in contact, guest and invoice data and
 * then goes on to payment. onCreate takes the search parameters and reservation response from the
 * navigation arguments and the hotel data store and gives them to the view model, and onSetup
 * builds the list adapter. onResume attaches the LiveData observers that drive the screen, and
 * onPause removes most of them. The pay button sets continueEnabled, and its observer checks the
 * contact data and then the guest data before submitting. The paymentResponse result then passes
 * through handlePaymentResult and handlePaymentResponse, and through the stored-card check, before
 * startPayment opens the native payment screen.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.ui.AuthBottomSheet
import app.auth.ui.CountryListDialog2
import app.inject.PassengerViewModel
import app.analytics.EventTracker
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.dornenex.common.util.AccountLinkStatus as AccountStatus
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.CustomerType as InvoiceType
import com.dornenex.common.util.ServiceType
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.PaymentType
import com.dornenex.model.entity.flights.BirthDateRange
import com.dornenex.model.entity.hotel.payment.QualaNoBaseResponse
import com.dornenex.model.entity.hotel.reservation.PriceBreakDowns
import com.dornenex.model.response.BirthDateRangeResponse
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.Invoice
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.features.payment.model.TripData
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.hotel.reservation.HotelReservationPassengerItem as GuestsItem
import app.date.DateFormats
import app.date.DateParser
import app.support.InsiderAnalytics
import android.content.pm.ApplicationInfo
import hotel.guests.HotelGuestsViewModel
import javax.inject.Inject
import androidx.activity.addCallback
import kotlinx.coroutines.launch
import hotel.guests2.HotelGuestEvent
import mapping.PriceBreakdownAdapter
import datastore.HotelDataStore
import app.hotel.reservation.HotelReservationAdapter
import app.hotel.reservation.HotelReservationArgs
import app.hotel.reservation.HotelReservationViewModel
import app.hotel.reservation.InvoiceTypeSelector as InvoiceItem
import org.joda.time.DateTime
import hotel.roomdetail.HotelDetailDialog
import app.booking.PassengerWrapper
import checkout.ContactInfoViewModel
import app.login3.LoginFragment
import app.masterpass.ApiVersion
import app.databinding.PaymentFormBinding8
import app.auth.SignUpFragment
import app.dialog.BaseActivity
import app.dialog.BaseFragment
import app.popup.ActionSheetFragment
import app.popup.ActionListener
import com.pelrilio.android.dornenex.features.hotel.detail.PriceBreakdownDialog

/**
 * Reservation form for a hotel booking, built as a BaseFragment over PaymentFormBinding8. It
 * collects contact, guest and invoice data, reserves, and then starts payment.
 */
class HotelReservationActivity :
    BaseFragment<PaymentFormBinding8, HotelReservationViewModel>(R.layout.activity_hotel_reservation),
    CountryListDialog2.CountrySelectionListener,
    LoginFragment.LoginFragmentCallbacks, SignUpFragment.SignUpCallbacks, ActionListener {
    /**
     * Navigation arguments with the search parameters and the reservation response; read in
     * onCreate, and again whenever the guest list is fetched for the search.
     */
    val args: HotelReservationArgs by navArgs()

    /**
     * Created in onSetup and attached to the recycler in onViewCreated; callers use safe calls
     * because it is null until onSetup runs.
     */
    var adapter: HotelReservationAdapter? = null
        private set
    /**
     * Active price breakdown rows of the first allocated room. Null when the response has no
     * rooms; decides the price arrow in onSetup and whether a footer tap opens the breakdown
     * dialog.
     */
    private var priceBreakDowns: List<PriceBreakDowns>? = null
    /**
     * Set to true when handlePaymentResult navigates using the result's redirect URL.
     */
    private var showingError = false
    /**
     * Becomes true on the first onResume; this class never sets it back to false.
     */
    private var resumed = false

    /**
     * Expandable sections of the form. This class only clears the list (in onCreate and onSetup)
     * and collapses it in collapseExpandableLayouts.
     */
    val expandableLayouts: ArrayList<EnExpandableLayout> = ArrayList()

    /**
     * Contact form view model; onCreate hands the same instance to the reservation view model so
     * both work on one set of contact data.
     */
    @Inject
    lateinit var contactInfoListItemViewModel: ContactInfoViewModel

    @Inject
    lateinit var passengerViewModel: PassengerViewModel

    @Inject
    lateinit var hotelDataStore: HotelDataStore

    /**
     * Guest rows view model; it fetches saved passengers, validates the guest rows and builds the
     * room and guest parts of the reservation request.
     */
    @Inject
    lateinit var hotelGuestsViewModel: HotelGuestsViewModel

    companion object {} // without a body the next line's "override" was read as the companion's name

    /**
     * The product type, the shared contact view model and the search parameters are assigned
     * before loadHotelDetail, so the view model already holds them when it builds the rows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivity?.productType = ServiceType.Hotel
        contactInfoListItemViewModel.productType = ServiceType.Hotel
        viewModel.contactInfoListItemViewModel = contactInfoListItemViewModel
        viewModel.hotelSearchParameters = args.searchParameters
        expandableLayouts.clear()

        viewModel.hotelReservationResponse = args.reservationResponse
        hotelDataStore.reservationResponse = args.reservationResponse // the finalize page and thank-you read the booking's request id there
        hotelDataStore.hotelDetail?.let {
            viewModel.hotelDetail = it
            viewModel.loadHotelDetail(it) // the form's rows (contact, guests, policies, invoice) from the detail
        }
        // Only entries with active == true are kept, so an entry whose active is null is dropped.
        // Example: a first room with three breakdowns, two of them active, gives a list of two. If
        // there are no rooms, firstOrNull yields null and the field stays null.
        priceBreakDowns = viewModel.hotelReservationResponse.bookInformation?.allocatedResult?.rooms?.firstOrNull()
            ?.priceBreakDowns?.filter { it.active == true }
    }

    override fun onDestroy() {
        // The reservation timer started in onResume is stopped before the fragment is destroyed.
        viewModel.stopTimerInternal()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // onResume registers these observers again on every resume, so they are removed here.
        // Without this, each resume would add another observer on the same owner, and events such
        // as price changes or payment results would be handled more than once.
        viewModel.scrollToRoomIndex.removeObservers(viewLifecycleOwner)
        viewModel.isTimerLoading.removeObservers(viewLifecycleOwner)
        viewModel.timerState.removeObservers(viewLifecycleOwner)
        viewModel.showHotelDetail.removeObservers(viewLifecycleOwner)
        viewModel.navigationEvent.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.priceChanged.removeObservers(viewLifecycleOwner)
        viewModel.toastMessage.removeObservers(viewLifecycleOwner)
        viewModel.continueEnabled.removeObservers(viewLifecycleOwner)
        viewModel.progressState.removeObservers(viewLifecycleOwner)
        viewModel.paymentResponse.removeObservers(viewLifecycleOwner)
        viewModel.paymentError.removeObservers(viewLifecycleOwner)
        viewModel.validationMessage.removeObservers(viewLifecycleOwner)
        viewModel.contactError.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Back navigation goes through reloadOffers, so the previous screen gets the reload-offers
        // result instead of a plain pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            reloadOffers()
        }
        // The timer restarts on every resume and is stopped in onDestroy.
        viewModel.startTimer()
        resumed = true
        viewModel.scrollToRoomIndex.observe(viewLifecycleOwner) {
            notifyItemChangedAt(it)
        }
        viewModel.isTimerLoading.observe(viewLifecycleOwner) {
            // The timed progress fragment and its dismissal use the same
            // "HotelReservationFragment" tag, and the tag has to match for the dismiss to find it.
            if (it) {
                (activity as BaseActivity).showProgressFragmentTimed(
                    R.string.flight_timer_loading_text,
                    "HotelReservationFragment",
                    R.drawable.ic_hotel_icon,
                    200L
                )
            } else {
                (activity as BaseActivity).dismissProgressFragment("HotelReservationFragment")
            }
        }
        viewModel.timerState.observe(viewLifecycleOwner) {
            // A null timer state or null text hides the whole form layout; any text shows the form
            // and puts the text in amountText.
            if (it?.text == null) {
                binding.formLayout.visibility = View.GONE
                return@observe
            }
            binding.formLayout.visibility = View.VISIBLE
            binding.amountText.text = it.text
        }
        viewModel.showHotelDetail.observe(viewLifecycleOwner) {
            showHotelDetailDialog(it)
        }
        // The emitted value is the invoice type. With no invoice selected yet, a personal Invoice
        // is used. The invoice selector row is redrawn before the invoice detail screen opens for
        // that type.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { invoiceType ->
            val invoice = viewModel.invoice ?: Invoice(invoiceType = InvoiceType.TYPE_PERSONAL.value)
            adapter?.let { reservationAdapter ->
                val index = reservationAdapter.getItems().indexOfFirst { it is InvoiceItem }
                // indexOfFirst returns -1 when the list has no invoice selector row; in that case
                // no row is redrawn.
                if (index != -1) {
                    reservationAdapter.notifyItemChanged(index)
                }
            }
            navigate(
                ReservationActions.invoiceDetail(
                    ResourceUtils.getString(R.string.invoice_info),
                    invoice,
                    true,
                    invoiceType = invoiceType.value
                )
            )
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_reservation_registered_invoices))
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showMessage2(it)
        }
        viewModel.priceChanged.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                // A price change with non-empty action text gets a non-cancelable three-choice
                // dialog; any other event just shows its message.
                if (!event.priceChange?.actionText.isNullOrEmpty()) {
                    // The message and a fixed notice are joined with HTML line breaks. The
                    // positive button resubmits with the price confirmed and applies the change,
                    // the negative button returns to the hotel start destination, and the neutral
                    // button only closes the dialog.
                    MaterialDialog.Builder(requireContext())
                        .titleGravity(GravityEnum.CENTER)
                        .contentGravity(GravityEnum.CENTER)
                        .title(ResourceUtils.getString(R.string.notice))
                        .content(Html.fromHtml(event.message + "<br><br>" + ResourceUtils.getString(R.string.hotel_make_reservation_offer_changed)))
                        .positiveText(event.priceChange?.actionText!!)
                        .negativeText(ResourceUtils.getString(R.string.hotel_make_reservation_update_guests))
                        .neutralText(ResourceUtils.getString(R.string.hotel_make_reservation_new_search))
                        .onPositive { _, _ ->
                            updateGuestData(true)
                            // The resubmission with priceConfirmed = true starts before the new
                            // price is applied and confirmed on the view model.
                            viewModel.applyPriceChange(event.priceChange)
                            viewModel.confirmPriceChange()
                        }
                        .onNegative { _, _ ->
                            navigateHotelStartDestination()
                        }
                        .onNeutral { _, _ -> }
                        .positiveColor(ResourceUtils.getColor(R.color.car_price_title))
                        .negativeColor(ResourceUtils.getColor(R.color.ticket_text_processed))
                        .neutralColor(ResourceUtils.getColor(R.color.ticket_code_processed))
                        .cancelable(false)
                        .show()
                    return@observe
                }
                showMessage2(event.message)
            }
        }
        // The empty lambda has one job: it registers an observer so that pricingAvailable is
        // active while the screen is shown.
        viewModel.pricingAvailable.observe(viewLifecycleOwner) { }
        viewModel.toastMessage.observe(viewLifecycleOwner) {
            showMessage2(it)
        }
        // continueReservation sets continueEnabled to true. The contact data is checked first. An
        // error message shows the text, scrolls to row 0 after a delay and redraws all rows so the
        // fields show their errors. With no error, the guest rows are validated and submitted.
        viewModel.continueEnabled.observe(viewLifecycleOwner) {
            val validationError = contactInfoListItemViewModel.validateForNextStep()
            if (!TextUtils.isEmpty(validationError)) {
                showMessage2(validationError)
                scrollToItemDelayed(0)
                adapter?.notifyDataSetChanged()
            } else {
                updateGuestData()
            }
        }
        viewModel.progressState.observe(viewLifecycleOwner) {
            isRefreshing(it)
        }
        // Progress from the reservation view model and from the guest view model both drive the
        // same refresh indicator.
        hotelGuestsViewModel.progressState.observe(viewLifecycleOwner) {
            isRefreshing(it)
        }
        // A payment result either starts the payment flow or follows a redirect URL; paymentError
        // carries a redirect location name that handleRedirect checks.
        viewModel.paymentResponse.observe(viewLifecycleOwner) {
            handlePaymentResult(it)
        }
        viewModel.paymentError.observe(viewLifecycleOwner) {
            handleRedirect(it)
        }
        viewModel.validationMessage.observe(viewLifecycleOwner) {
            showErrorIfAny(it)
        }
        viewModel.contactError.observe(viewLifecycleOwner) {
            showMessage2(it)
        }
        // Sent on every resume, with the check-in and check-out dates, the night count and the
        // hotel id.
        EventTracker.trackEventWithContext(
            context,
            "EVENT_TOKEN_PLACEHOLDER",
            hashMapOf<String, Any>(
                Pair("checkin_date", viewModel.hotelSearchParameters.checkInDate),
                Pair("checkout_date", viewModel.hotelSearchParameters.checkOutDate),
                Pair("day", viewModel.hotelSearchParameters.nightCount.toString()),
                Pair("hotel_id", viewModel.hotelDetail.hotelId.toString())
            )
        )
    }

    override fun onSetup() {
        super.onSetup()

        // The contact fields are filled before the list is set up; lower down, resetState runs
        // before the guest list fetch.
        contactInfoListItemViewModel.fillContactInfo()
        expandableLayouts.clear()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, rows changed by notifyItemChanged are redrawn without change
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // The labels are set only when the app is debuggable; see isReleaseBuild.
        if (!isReleaseBuild()) {
            setAccessibilityLabels()
        }
        binding.toolbarBinding.rightIcon.setOnClickListener { dialPhoneCallCenter(it) }
        binding.toolbarBinding.leftIcon.setOnClickListener { onReloadClick(it) }
        contactInfoListItemViewModel.resetState()
        hotelGuestsViewModel.fetchPassengers(args.searchParameters)

        // The adapter gets the view model's itemList, the same list this class searches for row
        // indexes. It also gets this fragment as listener, the release flag, and the guest state
        // flow with onHotelGuestEvent. Its trailing callback submits through updateGuestData.
        adapter = HotelReservationAdapter(
            viewModel.itemList,
            this,
            isReleaseBuild(),
            hotelGuestsViewModel.stateFlow, ::onHotelGuestEvent
        ) {
            updateGuestData()
        }

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_reservation_contact_and_guest_info))
        logInsiderPdvEvent()
        binding.payButton.setOnClickListener {
            continueReservation()
        }

        // Handle Top Price View Drawables
        val priceView: TextView = binding.totalText

        // A non-null breakdown list puts an up arrow on the price text, with 3 dp of padding
        // turned into pixels. Example: density 2.75 gives 8.25, truncated to 8 px.
        if (priceBreakDowns != null) {
            priceView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0)
            priceView.compoundDrawablePadding =
                (3 * resources.displayMetrics.density).toInt()
        } else {
            priceView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            priceView.compoundDrawablePadding = 0
        }

        // Clears the drawables again when the list is null or empty, so an empty list shows no
        // arrow even though the branch above set one.
        if (priceBreakDowns == null || priceBreakDowns.isNullOrEmpty()) {
            (binding.totalText).setCompoundDrawables(null, null, null, null)
        }

        (binding.footerLayout).setOnClickListener {
            onPriceClick(it)
        }
    }

    /**
     * The guest view model gets every event first. For OpenPassengerChooser, a non-member with
     * openLogin set gets the login sheet instead of the passenger list; otherwise the list opens
     * for a child or adult range.
     */
    private fun onHotelGuestEvent(event: HotelGuestEvent) {
        hotelGuestsViewModel.handleEvent(event)

        if (event is HotelGuestEvent.OpenPassengerChooser) {
            if (event.openLogin && !viewModel.isMember()) {
                showLoginFragment()
                return
            }
            showBirthDatePicker(event.isChild)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbarBinding.toolbar)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            reloadOffers()
        }
        // On every back stack change that still contains the rooms destination, an empty result is
        // posted under "KEY_BACK_FROM_HOTEL_RESERVATION".
        collectFlow(getNavController().currentBackStack) { entries ->
            val roomsEntry = entries.firstOrNull {
                (it.destination as? FragmentNavigator.Destination)?.className == "com.pelrilio.android.dornenex.features.hotel.detail.rooms.HotelRoomsFragment"
            }
            if (roomsEntry != null) {
                setFragmentResult("KEY_BACK_FROM_HOTEL_RESERVATION", Bundle())
            }
        }
        // Each guest validation emission scrolls the guests row to the top of the list after 500
        // ms; if the list has no guests row, nothing happens.
        collectFlow(hotelGuestsViewModel.validationFlow) {
            val index = viewModel.itemList.indexOfFirst { item -> item is GuestsItem }
            if (index >= 0) {
                binding.recyclerView.postDelayed({
                    val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(index, 0)
                }, 500L)
            }
        }
        // The listeners are registered on the activity's fragment manager, where the passenger and
        // invoice screens send their results, and they are tied to the view lifecycle.
        getActivityFragmentManager().setFragmentResultListener(
            "RESULT_PASSENGER_DIALOG",
            viewLifecycleOwner
        ) { key, bundle -> handlePassengerResult(key, bundle) }
        getActivityFragmentManager().setFragmentResultListener(
            "RESULT_SELECTED_INVOICE",
            viewLifecycleOwner
        ) { key, bundle -> handleInvoiceResult(key, bundle) }
        binding.recyclerView.adapter = adapter

        setupConnectedTrip()
    }

    override fun onCountrySelected(position: Int) {
    }

    /**
     * After login the guest list is fetched again for the same search and all rows are redrawn;
     * sign-up does the same.
     */
    override fun onLoginCompleted() {
        hotelGuestsViewModel.fetchPassengers(args.searchParameters)
        adapter?.notifyDataSetChanged()
    }

    override fun onRegistrationComplete() {
        hotelGuestsViewModel.fetchPassengers(args.searchParameters)
        adapter?.notifyDataSetChanged()
    }

    /**
     * From the survey action sheet, the positive choice returns to the hotel start destination
     * with the search parameters under the search screen's result key; the negative choice returns
     * with no result.
     */
    override fun onPositive() {
        navigateHotelStartDestination(
            SearchHotelFragment.getResultKey(),
            bundleOf("search_parameters" to viewModel.hotelSearchParameters)
        )
    }

    override fun onNegative() {
        navigateHotelStartDestination()
    }

    /**
     * Fixed, non-localized identifiers set as content descriptions on the toolbar, price and pay
     * views.
     */
    private fun setAccessibilityLabels() {
        binding.toolbarBinding.rightIcon.contentDescription = "button_hotel_reservation_callCenter"
        binding.totalText.contentDescription = "hotel_reservation_price_title"
        binding.titleText.contentDescription = "hotel_reservation_price_value"
        binding.payButton.contentDescription = "hotel_reservation_continue_button"
    }

    fun reloadOffers() {
        // The result key and an empty bundle go back to the previous screen, which gets the
        // "RESPONSE_RELOAD_OFFERS" result.
        navigateBack("RESPONSE_RELOAD_OFFERS", bundleOf())
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_back_passenger))
    }

    private fun setupConnectedTrip() {
        // flowWithLifecycle stops collecting while the screen is below the started state.
        // isSurveyShown is set before the dialog opens, so later true emissions do not show it
        // again.
        lifecycleScope.launch {
            viewModel.connectedTripTimerState
                .flowWithLifecycle(lifecycle)
                .collect { showSurvey ->
                    if (showSurvey && !viewModel.isSurveyShown) {
                        viewModel.isSurveyShown = true
                        showSurveyDialog()
                    }
                }
        }
    }

    private fun showLoginFragment() {
        // Any login sheet with the same tag is removed first, so two sheets never stack.
        val prevFragment = childFragmentManager.findFragmentByTag("login_fragment")
        if (prevFragment != null)
            childFragmentManager.beginTransaction().remove(prevFragment).commit()

        // The sheet starts with the typed email, or an empty string if none; the login and
        // register callbacks go to the same handlers as the fragment callbacks.
        val loginFragment =
            AuthBottomSheet.create(
                contactInfoListItemViewModel.emailField.value ?: "",
                false,
                onLogin = { onLoginCompleted() }, onRegister = { onRegistrationComplete() }, onCancel = {}
            )
        loginFragment.show(childFragmentManager, "login_fragment")
    }

    private fun showBirthDatePicker(forChild: Boolean) {
        val passengerIds = hotelGuestsViewModel.getPassengerIds()
        // For a child the allowed birth dates run from 17 years before now up to now. For an adult
        // they run from 150 years before now up to 17 years before now.
        val startYears = if (forChild) 17 else 150
        val endYears = if (forChild) 0 else 17

        val startDate = DateUtils.isoDate.format(DateTime.now().minusYears(startYears).toDate())
        val minRange = BirthDateRange(startDate, 3, "Europe/Istanbul")
        val endDate = DateUtils.isoDate.format(DateTime.now().minusYears(endYears).toDate())
        val maxRange = BirthDateRange(endDate, 3, "Europe/Istanbul")

        passengerViewModel.selectedPassenger = null
        val response = BirthDateRangeResponse(minRange, maxRange, null)

        // The ids of passengers already in use go as an int array along with the birth date range.
        navigate(ReservationActions.passengerToPassengerlist(passengerIds.toIntArray(), response))
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_reservation_registered_guest_list))
    }

    /**
     * The key is not read. A bundle without an invoice changes nothing. Rebinding and
     * executePendingBindings make the bound views show the new invoice at once.
     */
    private fun handleInvoiceResult(key: String, bundle: Bundle) {
        bundle.getParcelable<Invoice>("ARG_SELECTED_INVOICE")?.let {
            viewModel.setInvoice(it)
            binding.setViewModel(viewModel)
            binding.executePendingBindings()

            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_reservation_registered_invoices_applied))
        }
    }

    /**
     * A missing or non-PassengerWrapper value gives null, and then applyPassenger only redraws all
     * rows.
     */
    private fun handlePassengerResult(key: String, bundle: Bundle) {
        val passenger = bundle.getSerializable("passenger") as? PassengerWrapper
        val forShortlist = bundle.getBoolean("isShortListUpdate", false)
        applyPassenger(passenger)
    }

    private fun applyPassenger(passenger: PassengerWrapper?) {
        if (passenger != null) {
            hotelGuestsViewModel.onPassengerChanged(passenger)
            // takeIf turns the -1 "not found" index into null, so no single row is redrawn in that
            // case.
            val index = viewModel.itemList.indexOfFirst { it is GuestsItem }.takeIf { it != -1 }
            if (index != null) {
                binding.recyclerView.adapter?.notifyItemChanged(index)
            }
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_reservation_registered_guest_list_applied))
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun showSurveyDialog() {
        ActionSheetFragment.show(getActivityFragmentManager(), this, "ht_reservation")
    }

    fun scrollToItemDelayed(position: Int) {
        // Scrolling waits 400 ms and then uses a smooth scroll to the position.
        binding.recyclerView.postDelayed({ scrollToPosition(position) }, 400L)
    }

    private fun scrollToPosition(position: Int) {
        binding.recyclerView.smoothScrollToPosition(position)
    }

    /**
     * Nothing is submitted unless validateAll passes. priceConfirmed is true only when it comes
     * from the positive button of the price change dialog.
     */
    private fun updateGuestData(priceConfirmed: Boolean = false) {
        if (hotelGuestsViewModel.validateAll()) {
            viewModel.submitReservation(
                priceConfirmed,
                hotelGuestsViewModel.buildRoomRequests(viewModel.isHoneymoonRoomSelected()),
                hotelGuestsViewModel.mapToReservationGuests(viewModel.hotelReservationResponse)
            )
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun showPriceBreakdownDialog() {
        // Without breakdown rows there is no adapter and no dialog opens.
        val priceBreakdownAdapter = priceBreakDowns?.let { PriceBreakdownAdapter(it) }
        if (priceBreakdownAdapter != null) {
            // A confirmed new price wins over the allocated price, and a missing price becomes
            // 0.0. Example: no price change and an allocated price of 1250.0 format as 1250 in the
            // response currency; the value passes through Float first.
            val priceFromViewModel =
                viewModel.priceChange?.newPrice
                    ?: viewModel.hotelReservationResponse.bookInformation?.allocatedResult?.price

            val dialogFragment = PriceBreakdownDialog.newInstance(
                null,
                false,
                viewModel.hotelSearchParameters.nightCount,
                viewModel.hotelSearchParameters.roomCount,
                "",
                PriceFormatter.formatPrice((priceFromViewModel ?: 0.0).toFloat(), viewModel.hotelReservationResponse.currency)
            ) { it.adapter = priceBreakdownAdapter }

            // Continue in the dialog does the same as the pay button.
            dialogFragment.setOnContinueClick {
                continueReservation()
            }

            dialogFragment.show(childFragmentManager, "hotel_price_dialog_fragment")
        }
    }

    private fun showHotelDetailDialog(show: Boolean) {
        val hotelDetailDialog = HotelDetailDialog.newInstance(viewModel.hotelDetail)
        hotelDetailDialog.show(getActivityFragmentManager(), "hotel_detail_dialog_fragment")
    }

    /**
     * Setting continueEnabled to true starts validation and submission through the observer added
     * in onResume, so it has an effect only while the screen is resumed.
     */
    private fun continueReservation() {
        collapseExpandableLayouts()
        adapter?.setEnabled(true)
        viewModel.continueEnabled.value = true
        viewModel.flushInsiderLog()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_reservation_payment_button_tapped))
    }

    private fun notifyItemChangedAt(index: Int) {
        adapter?.notifyItemChanged(index)
    }

    /**
     * Non-empty stored cards go straight to payment. Otherwise the account status decides the
     * masterpass flags before paying without cards. USER_NOT_FOUND turns masterpass off and marks
     * a new card registration, the three listed account statuses leave the flags unchanged, and
     * any other status turns masterpass on.
     */
    private fun showStoredCardDialog() {
        viewModel.masterpassRepository.checkMasterpassEndUser(
            true, false,
            onSuccess = { status, storedCards ->
                if (storedCards.isNotEmpty()) {
                    viewModel.setStoredCards(storedCards)
                    startPayment()
                    return@checkMasterpassEndUser
                }

                when (status) {
                    AccountStatus.ACCOUNT_NOT_FOUND,
                    AccountStatus.ACCOUNT_NOT_LINKED_TO_MERCHANT,
                    AccountStatus.ACCOUNT_FOUND -> {
                    }
                    AccountStatus.USER_NOT_FOUND -> {
                        viewModel.isMasterpassEnabled = false
                        viewModel.registerNewCard = true
                    }
                    else -> {
                        viewModel.isMasterpassEnabled = true
                    }
                }
                continueWithoutCard()
            },
            onError = { message ->
                dismissProgress()
                showMessage2(message)
            },
            onOtherUser = { userId, cards ->
                showConfirmDialog(
                    ResourceUtils.getString(R.string.information_common),
                    ResourceUtils.getFormattedString(
                        R.string.mp_other_user_merge_message,
                        "+" + viewModel.getPhoneFullNumber()
                    ),
                    ResourceUtils.getString(R.string.mp_other_user_merge_cancel_button),
                    ResourceUtils.getString(R.string.mp_other_user_merge_ok_button),
                    { _, _ ->
                        viewModel.masterpassRepository.showOtpDialog(
                            childFragmentManager,
                            userId,
                            {
                                viewModel.setStoredCards(cards)
                                startPayment()
                            },
                            { _ ->
                                viewModel.isMasterpassEnabled = false
                                viewModel.registerNewCard = true
                                continueWithoutCard()
                            }
                        )
                    },
                    { _, _ ->
                        viewModel.isMasterpassEnabled = false
                        viewModel.registerNewCard = true
                        continueWithoutCard()
                    },
                    false
                )
            }
        )
    }

    /**
     * The contact phone number, with its country code, is copied to the view model, and the
     * reservation request id is given to the masterpass repository before the stored-card
     * decision.
     */
    private fun handlePaymentResponse(data: QualaNoBaseResponse) {
        viewModel.updatePhoneNumber(
            contactInfoListItemViewModel.buildContact().cellphone_country ?: "",
            contactInfoListItemViewModel.buildContact().cellphone_phone ?: ""
        )
        viewModel.masterpassRepository.setRequestId(viewModel.hotelReservationResponse.requestId)
        viewModel.isMasterpassEnabled = false
        val paymentMethods = data.data?.initialData?.payMethods
        // Stored cards are offered only if the returned payment methods include the stored-card
        // type.
        val savedCard = paymentMethods?.firstOrNull { it.payMethod == PaymentType.storedCardType }
        viewModel.isStoredCardEnabled = savedCard != null

        val apiVersion = savedCard?.data?.version
        val isApiV3 = apiVersion == ApiVersion.V3.value
        viewModel.masterpassRepository.setVersion(ApiVersion.V2)

        if (viewModel.isStoredCardEnabled) {
            showStoredCardDialog()
        } else {
            startPayment()
        }
    }

    /**
     * An empty message is ignored.
     */
    private fun showErrorIfAny(error: String) {
        if (error.isEmpty()) { return }
        showMessage2(error)
    }

    fun collapseExpandableLayouts() {
        // Sections are collapsed only when there are two or more; a single section keeps its
        // state.
        if (expandableLayouts.size > 1) {
            expandableLayouts.forEach { it.collapse() }
        }
    }

    /**
     * Only the "hotel_detail" and "search" locations are handled, and each one opens a
     * non-cancelable dialog only when reservationMessage is non-empty. The first choice reloads
     * offers and the second returns to the hotel start destination with the search parameters; any
     * other case does nothing.
     */
    private fun handleRedirect(redirectLocation: String) {
        if (redirectLocation == "hotel_detail") {
            val validationError = viewModel.reservationMessage
            if (!validationError.isNullOrEmpty()) {
                showMessageDialog(
                    viewModel.reservationMessage ?: "",
                    { dialog, which -> returnToHotelDetail(dialog, which) },
                    false
                )
                return
            }
        }
        if (redirectLocation == "search") {
            val validationError = viewModel.reservationMessage
            if (!validationError.isNullOrEmpty()) {
                showMessageDialog(
                    viewModel.reservationMessage ?: "",
                    { dialog, which -> navigateToSearch(dialog, which) },
                    false
                )
            }
        }
    }

    private fun returnToHotelDetail(dialog: MaterialDialog, action: DialogAction) {
        reloadOffers()
        dialog.dismiss()
    }

    private fun navigateToSearch(dialog: MaterialDialog, action: DialogAction) {
        navigateHotelStartDestination(
            SearchHotelFragment.getResultKey(),
            bundleOf("search_parameters" to viewModel.hotelSearchParameters)
        )
    }

    private fun startPayment() {
        // If the fragment is no longer attached, progress is dismissed and no payment screen
        // opens.
        if (!isAdded) {
            dismissProgress()
            return
        }

        val reservationId = viewModel.hotelReservationResponse.requestId
        // passengerCount is the number of rows in itemList, sent as text.
        val passengerCount = viewModel.itemList.size.toString()
        val searchSummary = viewModel.hotelSearchParameters.displayName
        val hotelName = viewModel.hotelDetail.name ?: ""
        val token = viewModel.paymentResponse.value?.data?.finalizeSuccessUrl
        val orderId = viewModel.paymentResponse.value?.data?.finalizeFailUrl
        val isPrepaid = viewModel.registerNewCard

        val tripData = TripData(
            reservationId,
            passengerCount,
            searchSummary,
            true,
            hotelName,
            FlightLegType.Departure,
            "",
            "",
            null,
            true,
            false,
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            ServiceType.Hotel,
            true,
            token,
            orderId,
            isPrepaid
        )
        dismissProgress()

        // The payment screen opens only when the payment response holds initialData. The
        // saved-card flag is true when stored cards are enabled but the stored card list is null
        // or empty.
        viewModel.paymentResponse.value?.data?.initialData?.also { transaction ->
            val savedCard = viewModel.isStoredCardEnabled && viewModel.storedCards.isNullOrEmpty()

            ReservationActions.toNativePayment(
                false,
                transaction,
                viewModel.hotelReservationResponse.requestId,
                null,
                savedCard,
                tripData,
                (viewModel.storedCards ?: ArrayList<CommonPaymentStoredCard>()).toTypedArray(),
                false
            ).also {
                navigate(it)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_reservation_contact_and_guest_info_applied))
            }
        }
        // The in-progress flag is cleared whether or not navigation took place.
        viewModel.isPaymentInProgress = false
    }

    private fun continueWithoutCard() {
        // The stored cards are emptied so the payment screen gets an empty card array.
        viewModel.setStoredCards(emptyList())
        startPayment()
    }

    private fun dialPhoneCallCenter(view: View?) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:05550000000")
        startActivity(intent)
    }

    private fun onReloadClick(view: View) {
        reloadOffers()
    }

    private fun onPriceClick(view: View) {
        if (!priceBreakDowns.isNullOrEmpty()) {
            showPriceBreakdownDialog()
        }
    }

    private fun logInsiderPdvEvent() {
        // The pending Insider log is flushed before the product-view attributes are set.
        viewModel.flushInsiderLog()

        try {
            val checkInDate = DateParser.parse(viewModel.hotelSearchParameters.checkInDate, DateFormats.apiDateFormat)
            val departureDays = DateParser.daysBetween(DateTime.now(), checkInDate)
            val checkOutDate = DateParser.parse(viewModel.hotelSearchParameters.checkOutDate, DateFormats.apiDateFormat)
            val returnDays = DateParser.daysBetween(DateTime.now(), checkOutDate)
            val destinationCity = viewModel.hotelSearchParameters.location?.name ?: ""

            val attributes = HashMap<String, Any>()
            attributes["ht_last_pdv_departure_days"] = departureDays
            attributes["ht_last_pdv_destination_city"] = destinationCity
            // The minimum price is truncated, not rounded. Example: 1249.9 is sent as "1249".
            attributes["ht_last_pdv_price_text"] = viewModel.minPrice().toInt().toString()
            attributes["ht_last_pdv_return_days"] = returnDays
            attributes["ht_last_pdv_brand"] = viewModel.hotelDetail.name ?: ""
            InsiderAnalytics.setUserAttributes(Insider.Instance, attributes)
        } catch (e: Exception) {
        }
    }

    /**
     * Results with initialData go to the payment flow. Otherwise a non-empty redirect URL opens
     * the payment page with that URL and clears progress. With neither, nothing happens here and
     * the progress indicator stays.
     */
    private fun handlePaymentResult(data: QualaNoBaseResponse) {
        if (data.data?.initialData != null) {
            handlePaymentResponse(data)
            return
        }
        val errorText = data.result?.redirectUrl
        if (!errorText.isNullOrEmpty()) {
            showingError = true
            val message = data.result?.redirectUrl!!
            navigate(
                ReservationActions.reservationToPayment(
                    message,
                    viewModel.hotelReservationResponse,
                    viewModel.hotelSearchParameters
                )
            )
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_reservation_contact_and_guest_info_applied))
            viewModel.isPaymentInProgress = false
            dismissProgress()
        }
    }

    /**
     * The toolbar title is empty.
     */
    override val toolbarTitle: String get() = ""

    /**
     * A build counts as release when FLAG_DEBUGGABLE is clear in the application flags; a
     * debuggable build gives false.
     */
    private fun isReleaseBuild() = requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0
}
