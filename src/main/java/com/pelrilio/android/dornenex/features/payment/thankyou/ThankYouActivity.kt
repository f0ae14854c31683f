/*
 * Shows the confirmation screen after a flight payment. Launcher.start packs the payment response
 * and the Masterpass and profile-save flags into intent extras. onCreate copies those extras into
 * ThankYouViewModel and binds the layout, hotel and story carousels and passenger list to
 * viewModel.paymentResponseValue. It also fires the purchase analytics and starts either the
 * prepayment dialog or the calendar export. Calendar export runs as a chain: loadCalendars, then a
 * permission request and onRequestPermissionsResult if needed, then onCalendarSelected and
 * addCalendarEvents. The passport screen's results come back through onActivityResult and rebuild
 * the passenger adapter.
 */
package com.pelrilio.android.dornenex.features.payment.thankyou

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.Analytics

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity
import com.pelrilio.android.dornenex.features.payment.PassengerDetailBottomSheet
import com.pelrilio.android.dornenex.features.search.SearchTab
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.features.story.StoryActivity
import com.pelrilio.android.dornenex.model.dto.ThankyouHotelWrapper
import com.pelrilio.android.dornenex.model.dto.flight.SearchDetailPassengerWrapper
import com.dornenex.model.entity.CalendarInfo
import com.pelrilio.android.dornenex.model.entity.InsurancePaymentResult
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.entity.payment.ThankYouPassenger
import com.dornenex.model.request.FlightSearchRequest
import com.dornenex.model.response.PaymentResponse
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.pelrilio.android.dornenex.ui.views.RatingListener
import com.pelrilio.android.dornenex.ui.views.RatingType
import com.pelrilio.android.dornenex.util.AnalyticsEventType
import com.pelrilio.android.dornenex.util.CalendarHelper
import com.pelrilio.android.dornenex.util.CalendarPermissionHelper
import com.pelrilio.android.dornenex.util.DateUtils
import com.pelrilio.android.dornenex.util.StringResources
import com.useinsider.insider.Insider

import conversion.ConversionTracker

import databinding.ActivityThankYouBinding
import databinding.ItemThankYouHotelBinding
import databinding.ItemThankYouStoryBinding

import datefields.DateFields

import datepicker.DateRangePickerDialog

import dates.DateConverter
import app.date.DateFormats

import datetime.parseDateTime

import dateutil.addDays
import dateutil.formatDate

import app.login3.LoginFragment
import dialogs.RatingDialog

import com.pelrilio.android.dornenex.util.hide
import extensions.normalizePhoneNumber
import extensions.parseEmailAddress
import extensions.setInsiderAttributes
import app.support.tagInsiderEvent
import extensions.tagInsiderPage
import extensions.toDisplayablePrice

import feedback.RatingViewModel

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import app.booking.ThankyouHotelMapper

import notice.NoticeView

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import overview.OverviewViewModel

import checkout.ContactInfoListItemViewModel
import checkout.FlightPassengersViewModel

import paymentresult.ThankYouPassengerAdapter
import app.payment.passenger.ThankYouViewModel

import purchase.PurchaseTracker

import rangepicker.DateRangeListener

import rating.RatingHelper

import retry.RetryView

import story.ThankyouStoryViewModel

/**
 * Hosts the retry, notice and rating listeners itself, so the rating view and retry view call back
 * straight into this activity.
 */
class ThankYouActivity :
    BaseActivity(),
    RetryView.Listener,
    NoticeView.Listener,
    RatingListener {
    /**
     * Holds the search parameters and the selected flight and return date, which the hotel detail,
     * date picker and analytics code all read. Like the other lateinit view models, it is never
     * assigned in this class and must be set before onCreate uses it.
     */
    lateinit var searchViewModel: SearchViewModel
    /**
     * Supplies the calendar events to export and the purchase item passed to PurchaseTracker.
     */
    lateinit var overviewViewModel: OverviewViewModel
    lateinit var binding: ActivityThankYouBinding
    lateinit var flightPassengersViewModel: FlightPassengersViewModel
    /**
     * Holds the payment response and the save, error and prepayment state that the other members
     * read and update.
     */
    lateinit var viewModel: ThankYouViewModel
    lateinit var thankyouStoryViewModel: ThankyouStoryViewModel
    /**
     * Provides the contact email and phone shown in the email description and the member email
     * used to prefill the login sheet.
     */
    lateinit var contactInfoListItemViewModel: ContactInfoListItemViewModel
    private var searchRequest: FlightSearchRequest = FlightSearchRequest()
    lateinit var ratingViewModel: RatingViewModel

    /**
     * The extra keys written here must match the keys read in onCreate; a mismatched key would
     * silently fall back to the defaults there ("" or false).
     */
    companion object Launcher {
        fun start(
            context: Context,
            paymentResponse: PaymentResponse,
            needSaveProfile: Boolean,
            masterpassSavedCard: String?,
            masterpassToken: String?,
        ) {
            val intent = Intent(context, ThankYouActivity::class.java)
            intent.putExtra("param_payment_response", paymentResponse)
            intent.putExtra("need_save_profile", needSaveProfile)
            intent.putExtra("masterpass_saved_card", masterpassSavedCard)
            intent.putExtra("masterpass_token", masterpassToken)
            context.startActivity(intent)
        }
    }

    /**
     * A PERFECT rating opens the store review flow, and CAN_BE_BETTER opens an in-app browser
     * page. Each sends its own analytics event; any other rating type does nothing.
     */
    override fun onRatingSelected(type: RatingType) {
        when (type) {
            RatingType.PERFECT -> {
                RatingHelper.openStoreReview(this)
                Analytics.sendEvent(StringResources.getString(R.string.value_analytic_event_action_rating_5))
            }
            RatingType.CAN_BE_BETTER -> {
                BrowserActivity.start(
                    this,
                    getString(R.string.title_what_makes_it_better),
                    getString(R.string.url_what_makes_better),
                    true,
                    true,
                )
                Analytics.sendEvent(StringResources.getString(R.string.value_analytic_event_action_rating_nonfive))
            }
            else -> {
            }
        }
    }

    /**
     * Opens a range picker seeded with the booked departure and return dates and capped 355 days
     * from now.
     */
    @SuppressLint("SuspiciousIndentation")
    fun showDateRangePicker() {
        val startDate = DateUtils.toDate(searchViewModel.flightSearchRequest.departureDate)
        val endDate = searchViewModel.selectedReturnDate
        val maxDate = DateTime().plusDays(355)
        // Only the picked start date is used. The search becomes one-way with no return date and
        // is flagged as changed before going home, so any picked end date is discarded.
        DateRangePickerDialog.show(supportFragmentManager, getString(R.string.dialog_title_change_dates), startDate, endDate, maxDate.toDate(), object : DateRangeListener {
            override fun onDateSelected(
                startDate: Date,
                endDate: Date?,
            ) {
                searchViewModel.setDepartureDate(DateFields.day(startDate), DateFields.month(startDate), DateFields.year(startDate))
                searchViewModel.setRoundTrip(false)
                searchViewModel.clearReturnDate()
                searchViewModel.setDateChanged(true)
                navigateHome()
            }
        })
        // Sent when the dialog opens; navigateHome sends the same event again, so a completed
        // selection records it twice.
        Analytics.sendEvent(StringResources.getString(R.string.value_analytic_event_action_click_date_change_ft))
    }

    /**
     * Passes the current save and error flags forward; onActivityResult reads the same three
     * values back from the 1919 result extras.
     */
    fun openPassportDetail() {
        ThankYouPassportDetailActivity.start(
            this,
            viewModel.paymentResponseValue?.requestId,
            viewModel.paymentResponseValue?.passengers,
            viewModel.isSavedBefore,
            viewModel.isErrorOccurred,
            viewModel.errorMessage,
        )
    }

    /**
     * Pairs each response passenger with the passenger model at the same index. If the model list
     * is shorter, the extra passengers get a null type and code. A null response yields an empty
     * list.
     */
    fun showPassengerDetails() {
        val passengerPaxModels = flightPassengersViewModel.passengers
        PassengerDetailBottomSheet
            .newInstance(
                viewModel
                    .paymentResponseValue
                    ?.passengers
                    ?.mapIndexed { index, passenger ->
                        SearchDetailPassengerWrapper(
                            passenger,
                            passengerPaxModels.getOrNull(index)?.passengerType,
                            passengerPaxModels.getOrNull(index)?.passengerCode,
                        )
                    }
                    .orEmpty(),
                viewModel.currency,
                viewModel.totalAmount,
            ).show(supportFragmentManager, "")
    }

    /**
     * Does nothing without a prepayment URL. On success, confirming the message dialog starts
     * loadCalendars, which keeps calendar export behind the prepayment step; on failure, the error
     * text is shown.
     */
    fun showPaymentDialog() {
        if (!viewModel.prepaymentUrl.isNullOrEmpty()) {
            viewModel.threeDSecureHandler.show(
                supportFragmentManager,
                viewModel.prepaymentUrl!!,
                {
                    showMessageDialog(getString(R.string.ty_approved_prepayment_setup_message), { _, _ -> loadCalendars() }, false)
                },
                {
                    showInfoMessage(it)
                },
            )
            Analytics.sendEvent(StringResources.getString(R.string.value_analytic_event_action_prepayment_ft))
        }
    }

    /**
     * Index 0 sends with no package restriction, and 1–3 target fixed app packages. Any other
     * index does nothing, and the menu in this class only ever passes 0.
     */
    fun shareToApp(index: Int) {
        when (index) {
            0 -> {
                shareToPackage("")
            }
            1 -> {
                shareToPackage("com.facebook.katana")
            }
            2 -> {
                shareToPackage("com.twitter.android")
            }
            3 -> {
                shareToPackage("com.whatsapp")
            }
        }
    }

    /**
     * With permission, reads the device calendars and exports to the value stored under the first
     * key in the map's iteration order. Without permission, it requests it, and
     * onRequestPermissionsResult calls back here once granted.
     */
    fun loadCalendars() {
        if (CalendarPermissionHelper.hasPermission(this)) {
            try {
                val calendarsObservable = CalendarHelper.getCalendars(this)
                calendarsObservable
                    .compose(viewModel.applySchedulers())
                    .doOnError { it.printStackTrace() }
                    .subscribe({
                        if (!it!!.isEmpty()) {
                            val keys = ArrayList(it.keys)
                            if (!keys.isEmpty()) {
                                // A value that is not a String becomes null, which
                                // onCalendarSelected ignores, so no events are added.
                                val calendarId = it[keys[0]] as? String
                                onCalendarSelected(calendarId)
                            }
                        }
                    }, { it.printStackTrace() })
            } catch (e: Exception) {
            }
        } else {
            CalendarPermissionHelper.requestPermission(this)
            Analytics.sendEvent(StringResources.getString(R.string.value_analytic_event_action_click_close_calendar))
        }
    }

    override fun onRatingSkipped() {
        Analytics.sendEvent(StringResources.getString(R.string.value_analytic_event_action_rating_x))
        viewModel.completeRating()
    }

    /**
     * Retry finishes the rating step the same way a skip does, but without the skip analytics
     * event.
     */
    override fun onRetryClick() {
        viewModel.completeRating()
    }

    fun setupRating() {
        binding.ratingView.setRatingListener(this)
    }

    /**
     * Creates one alarmed calendar entry per overview event. An exception stops the remaining
     * entries and skips the success event.
     */
    fun addCalendarEvents(calendarId: String) {
        try {
            overviewViewModel.calendarEvents.forEach { calendarInfoWrapper ->
                CalendarInfo().let {
                    it.calendarId = calendarId
                    it.title = calendarInfoWrapper.title
                    it.startTime = calendarInfoWrapper.startTime
                    it.endTime = calendarInfoWrapper.endTime
                    it.hasAlarm = true
                    it.description = calendarInfoWrapper.description
                    it.location = calendarInfoWrapper.location
                    CalendarHelper.addEvent(this, it)
                }
            }
            Analytics.sendEvent(StringResources.getString(R.string.value_analytic_event_action_login_flight_calendar_added))
        } catch (e: Exception) {
        }
    }

    /**
     * Request code 1919 carries passenger passport updates. The flags are copied even when the
     * result is not OK, and each missing extra keeps the current value.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        when (requestCode) {
            1919 -> {
                data?.getBooleanExtra("is_saved_before", viewModel.isSavedBefore)?.let {
                    viewModel.isSavedBefore = it
                }
                data?.getBooleanExtra("is_error_occured", viewModel.isErrorOccurred)?.let {
                    viewModel.isErrorOccurred = it
                }
                data?.getStringExtra("error_message")?.let {
                    viewModel.errorMessage = it
                }
                if (resultCode == Activity.RESULT_OK) {
                    val passengers = data?.getParcelableArrayListExtra<ThankYouPassenger>("passengers")
                    // Copies passports by position into the response passengers. Each passenger is
                    // hidden only when the data was saved before and no error occurred; for
                    // example, saved = true and error = false hides all of them.
                    passengers?.forEachIndexed { index, _ ->
                        viewModel
                            .paymentResponseValue
                            ?.passengers
                            ?.get(index)
                            ?.passports = passengers[index].passports
                        viewModel.paymentResponseValue?.passengers?.get(index)?.hidden = viewModel.isSavedBefore && !viewModel.isErrorOccurred
                    }

                    // Sets a fresh adapter so the list redraws with the updated passports and
                    // hidden state.
                    binding.recyclerViewPassengers.adapter =
                        ThankYouPassengerAdapter(
                            viewModel.paymentResponseValue?.passengers,
                            this@ThankYouActivity,
                        )
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Re-checks the permission instead of reading grantResults. Other request codes, including
        // code 1 from the call button, only reach super, so a denied or granted call permission
        // never places the call.
        if (requestCode == CalendarPermissionHelper.REQUEST_CODE_PERMISSION_CALENDAR) {
            if (CalendarPermissionHelper.hasPermission(this)) {
                loadCalendars()
                Analytics.sendEvent(StringResources.getString(R.string.value_analytic_event_action_calendar_allow))
            } else {
                Analytics.sendEvent(StringResources.getString(R.string.value_analytic_event_action_calendar_reject))
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance returns before any binding or observer setup, so everything below
        // runs only on a fresh launch.
        if (isRestoredFromState) {
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flight_thank_you_new)

        // Missing extras become "" or false; the payment response is set only when the extra is
        // present.
        viewModel.masterpassToken = intent.getStringExtra("masterpass_token") ?: ""
        viewModel.masterpassSavedCard = intent.getStringExtra("masterpass_saved_card") ?: ""
        intent.getParcelableExtra<PaymentResponse>("param_payment_response")?.let {
            viewModel.setPaymentResponse(it)
        }
        viewModel.needSaveProfile = intent.getBooleanExtra("need_save_profile", false)

        viewModel.loading.observe(this) {
            setLoadingState(it)
        }
        setErrorBackground(binding.nestedScroll, true, this)
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        setupMenu()
        registerBackCallback()

        // Opens hotel detail for the tapped hotel using dates derived from the flight search.
        viewModel.hotelDetail.observe(this) { hotel ->
            try {
                // Converts the search departure date to the page format, or uses tomorrow if
                // conversion returns null. A null departure date throws at !!, and the catch below
                // then drops the tap silently.
                val departureDate =
                    DateConverter.convert(searchViewModel.searchParameters?.departureDate!!, DateFormats.SERVICE_DATE, DateFormats.THANKYOU_PAGE_DATE)
                        ?: Date().addDays(1).formatDate()
                // With no return date, checks out one day after departure; for example, a
                // departure of day D gives a return of D+1.
                val returnDate =
                    if (searchViewModel.searchParameters?.returnDate.isNullOrEmpty()) {
                        departureDate.parseDateTime(DateFormats.THANKYOU_PAGE_DATE).toDate().addDays(1).formatDate()
                    } else {
                        DateConverter.convert(searchViewModel.searchParameters?.returnDate!!, DateFormats.SERVICE_DATE, DateFormats.THANKYOU_PAGE_DATE)!!
                    }
                // Children are not counted, and the total is capped at 2 guests: 3 adults and 1
                // senior give 2, while 1 adult gives 1.
                val paxCount =
                    (searchViewModel.searchParameters?.adult ?: 0) +
                        (searchViewModel.searchParameters?.senior ?: 0) + (
                        searchViewModel
                            .searchParameters
                            ?.student ?: 0
                    )
                val searchData =
                    HotelSearchParameters.create(
                        departureDate,
                        returnDate,
                        if (paxCount > 2) 2 else paxCount,
                        0,
                        "430314",
                        "-----",
                        "",
                    )
                HotelDetailActivity.start(this, "", searchData, hotel!!)
            } catch (e: Exception) {
            }
        }

        // Opens the story viewer with the full story list, starting at the tapped index.
        thankyouStoryViewModel.selectedStoryIndex.observe(this) {
            StoryActivity.start(this, viewModel.paymentResponseValue?.stories ?: ArrayList(), it)
        }

        // Stories must be copied into thankyouStoryViewModel before StoryAdapter is attached,
        // because the adapter reads its count and items from that model.
        viewModel.storiesLoaded.observe(this) {
            binding.recyclerViewStories.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            thankyouStoryViewModel.stories = viewModel.paymentResponseValue?.stories ?: emptyList()
            binding.recyclerViewStories.adapter = StoryAdapter()
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }

        binding.setActivity(this)
        binding.paymentResponse = viewModel.paymentResponseValue
        // Starts with an empty insurance result so the layout has a value until the observer below
        // supplies the fetched one.
        binding.insuranceResult = InsurancePaymentResult()
        binding.viewModel = viewModel

        viewModel.contactEmail = contactInfoListItemViewModel.email ?: ""

        viewModel.paymentResponseValue?.isVirtualInterlining
        // Hides the plain layout only when isOneWay is explicitly false; a null response or null
        // parameters leave it visible.
        if (viewModel.paymentResponseValue?.searchParameters?.isOneWay == false) {
            binding.layoutPlain.hide()
        }

        setupHotelList()

        // The passenger list gets a layout manager and adapter only when passport info is
        // required; otherwise it stays empty.
        if (viewModel.paymentResponseValue?.isPassportInfoRequired == true) {
            binding.recyclerViewPassengers.layoutManager = LinearLayoutManager(this)
            binding.recyclerViewPassengers.adapter =
                ThankYouPassengerAdapter(
                    viewModel.paymentResponseValue?.passengers,
                    this@ThankYouActivity,
                )
        }
        viewModel.fetchInsuranceResult()

        viewModel.insuranceResult.observe(this) {
            binding.insuranceResult = it
        }

        // Guests get the login sheet and never have the rating dialog scheduled here. Logged-in
        // users see the rating dialog after a 1000 ms delay.
        if (!sessionHelper.isLoggedIn()) {
            showLoginFragment()
        } else {
            Handler().postDelayed({
                showRatingDialog()
            }, 1000)
        }

        Analytics.sendEvent(StringResources.getString(R.string.value_analytic_event_action_google_conversion_tracking_ft))
        Analytics.sendEvent(StringResources.getString(R.string.value_analytic_screen_name_thank_you))

        sendAnalytics()
        viewModel.sendPurchaseEvent()

        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
        Analytics.logEvent(this, AnalyticsEventType.NATIVETRANSACTION.eventName, null)

        // Tracks the purchase only when an overview purchase item exists, with a quantity equal to
        // the passenger count or 1 when the list is null.
        overviewViewModel.purchaseItem?.let {
            PurchaseTracker.getInstance().trackPurchase(
                it.product,
                viewModel.currency,
                viewModel.totalAmount,
                viewModel.paymentResponseValue?.passengers?.size ?: 1,
            )
        }

        ConversionTracker.trackFlightPurchase(searchViewModel.flightSearchRequest, viewModel.totalAmount)

        // Missing phone or email values are formatted from "" so the HTML template still renders.
        binding.emailDescription.text =
            Html.fromHtml(
                getString(
                    R.string.information_flight_thanks,
                    (contactInfoListItemViewModel.phone.value ?: "").normalizePhoneNumber(),
                    (contactInfoListItemViewModel.email ?: "").parseEmailAddress(),
                ),
            )
        binding.phoneDescription.text = Html.fromHtml(getString(R.string.info_please_call_center, getString(R.string.phone_flight_call_center)))

        binding.hotelPageIndicator.attachToRecyclerView(binding.recyclerViewHotels)
        binding.returnSearchButton.setEnBtnClick {
            showDateRangePicker()
        }

        // Test-style content descriptions are applied only when offline, matching the
        // showDescriptions flag passed to HotelAdapter.
        if (!isNetworkConnected) {
            setAccessibilityDescriptions()
        }

        setupRating()
        setCallCenterListener()
        setRentCarListener()
        setFindHotelListener()

        // When a prepayment URL exists, calendar loading waits for the prepayment dialog's success
        // callback instead of running now.
        if (!viewModel.prepaymentUrl.isNullOrEmpty()) {
            showPaymentDialog()
        } else {
            loadCalendars()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, whenever the view model
        // reports a pending profile save.
        if (viewModel.isProfileSavePending()) {
            viewModel.saveProfile()
        }
    }

    override fun onBackRequested() {
        // Launcher.start never puts web_type, so screens started through it always get the
        // confirmation dialog. Choosing yes sets the result and finishes; choosing no only
        // dismisses the dialog.
        if (intent.getIntExtra("web_type", 0) == 0) {
            MaterialDialog
                .Builder(this)
                .title(R.string.on_trip_alert_title)
                .content(R.string.on_trip_soft_constraint_title)
                .positiveText(R.string.on_trip_alert_yes)
                .negativeText(R.string.on_trip_alert_no)
                .positiveColorRes(R.color.btn_green)
                .negativeColorRes(R.color.btn_green)
                .onPositive { _, _ ->
                    setResultCode()
                    finish()
                }.cancelable(true)
                .show()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * A null or empty id does nothing. Without permission, it requests it again; the grant is then
     * routed back through loadCalendars rather than straight to addCalendarEvents.
     */
    fun onCalendarSelected(calendarId: String?) {
        if (!calendarId.isNullOrEmpty()) {
            if (CalendarPermissionHelper.hasPermission(this)) {
                addCalendarEvents(calendarId)
            } else {
                CalendarPermissionHelper.requestPermission(this)
                Analytics.sendEvent(StringResources.getString(R.string.value_analytic_event_action_calendar_allow))
            }
        }
    }

    private fun showLoginFragment() {
        // Prefills the member email (or "") with registration hidden.
        val fragment = LoginFragment.newInstance(contactInfoListItemViewModel.memberEmail ?: "", true, showRegister = false, fromPayment = false)
        fragment.show(supportFragmentManager, "login_fragment")
    }

    /**
     * The dialog shows only when RatingHelper allows it. Any exception is reported to Crashlytics
     * instead of propagating out of the delayed callback.
     */
    private fun showRatingDialog() {
        try {
            if (RatingHelper.shouldShowRating(this, dorneNexPreferences)) {
                RatingDialog(this).show()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The share menu is tied to the RESUMED state, so it is added only while the activity is
     * resumed and removed below that state.
     */
    private fun setupMenu() {
        addMenuProvider(
            object : MenuProvider {
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.nav_share -> {
                            shareToApp(0)
                            return true
                        }
                    }

                    // Returns true for every item, so no item selection falls through to other
                    // menu handlers.
                    return true
                }

                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater,
                ) {
                    menuInflater.inflate(R.menu.menu_content_share, menu)
                }
            },
            this,
            Lifecycle.State.RESUMED,
        )
    }

    private fun setAccessibilityDescriptions() {
        binding.rentCarButton.contentDescription = "bus_thank_you_rent_car_button"
        binding.findHotelButton.contentDescription = "bus_thank_you_find_hotel_button"
        binding.emailDescription.contentDescription = "flight_thankyou_email_description"
        binding.phoneDescription.contentDescription = "flight_thankyou_phone_description"
        binding.showFlightDetailButton.contentDescription = "flight_thankyou_show_flight_detail_button"
        binding.callCenterButton.contentDescription = "flight_thankyou_call_center_button"
        binding.callCenterPhoneNumber.contentDescription = "flight_thankyou_call_center_phone_number"
        binding.callCenterTitle.contentDescription = "flight_thankyou_call_center_title"
        binding.returnSearchButton.contentDescription = "flight_thankyou_return_search_button"
    }

    /**
     * Hides both the carousel and its title when the mapped hotel list is empty.
     */
    private fun setupHotelList() {
        binding.recyclerViewHotels.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        val hotelItems = ThankyouHotelMapper(viewModel.paymentResponseValue?.hotels).map()
        binding.recyclerViewHotels.adapter = HotelAdapter(hotelItems, isNetworkConnected)
        binding.recyclerViewHotels.visibility = if (hotelItems.isNotEmpty()) View.VISIBLE else View.GONE
        binding.txtHotelReservationTitle.visibility = if (hotelItems.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * ACTION_CALL needs CALL_PHONE. Without it, the tap only requests permission with code 1, and
     * the user must tap again after granting it.
     */
    private fun setCallCenterListener() {
        binding.callCenterButton.setOnClickListener {
            val callCenter = getString(R.string.phone_flight_call_center_number)
            val callIntent = Intent(Intent.ACTION_CALL)
            callIntent.data = Uri.parse("tel:$callCenter")
            if (ContextCompat.checkSelfPermission(this@ThankYouActivity.applicationContext, Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                startActivity(callIntent)
            } else {
                ActivityCompat.requestPermissions(this@ThankYouActivity, arrayOf(Manifest.permission.CALL_PHONE), 1)
            }
        }
    }

    private fun setRentCarListener() {
        binding.rentCarButton.setOnClickListener {
            HomeActivity.startWithTab(this, SearchTab.rentCarTab())
            Analytics.sendEvent(StringResources.getString(R.string.value_analytic_event_action_rent_car_ft))
        }
    }

    private fun setFindHotelListener() {
        binding.findHotelButton.setOnClickListener {
            HomeActivity.startWithTab(this, SearchTab.hotelTab())
            Analytics.sendEvent(StringResources.getString(R.string.value_analytic_event_action_find_hotel_ft))
        }
    }

    private fun navigateHome() {
        HomeActivity.start(this, false, true)
        Analytics.sendEvent(StringResources.getString(R.string.value_analytic_event_action_click_date_change_ft))
    }

    /**
     * The message and URL are joined by a newline; a null share URL is written as the text "null".
     */
    private fun shareToPackage(packageName: String) {
        val message = viewModel.shareMessage
        val url = viewModel.paymentResponseValue?.shareUrl
        val formattedMessage = "$message\n$url"
        try {
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(Intent.EXTRA_TEXT, formattedMessage)
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
            sharingIntent.type = "text/plain"
            if (packageName.isNotEmpty()) {
                sharingIntent.setPackage(packageName)
            }
            // If the target package is missing or no app can handle the intent, the exception is
            // caught and a share-failed message is shown.
            startActivity(sharingIntent)
        } catch (e: Exception) {
            showInfoMessage(getString(R.string.error_share_failed))
        }
    }

    /**
     * Starts from the search view model's Insider parameters and adds booking details only when
     * search parameters exist. It then tags the event and copies selected keys into user
     * attributes. The page tag at the end sits outside the try, so it is sent even if everything
     * before it fails.
     */
    private fun sendAnalytics() {
        val map: HashMap<String, Any> = searchViewModel.insiderParams()
        try {
            if (searchViewModel.searchParameters != null) {
                map["price"] = viewModel.paymentResponseValue?.prices?.grandTotal ?: 0.0
                // Bilet Tutarı
                map["price_text"] = viewModel.paymentResponseValue?.prices?.grandTotal?.toDisplayablePrice() ?: ""

                // Uye mi ?
                map["is_member"] = sessionHelper.isLoggedIn()

                // Yolcuların profile bilgileri
                // Birinci kişinin profile bilgisi
                if (viewModel.paymentResponseValue?.passengers?.first()?.birthdate?.isNotEmpty() == true) {
                    val date =
                        DateConverter.toDateTime(
                            viewModel.paymentResponseValue?.passengers?.first()?.birthdate!!,
                            DateFormats.BIRTH_DATE,
                        )
                    // For a birth date of 1990-03-07, this stores the year as "1990" and the month
                    // as "03".
                    val yearFormatter = DateTimeFormat.forPattern("yyyy")
                    val monthFormatter = DateTimeFormat.forPattern("MM")
                    map["profile_birthday"] = date.toDate()
                    map["profile_birth_year"] = yearFormatter.print(date)
                    map["profile_birth_month"] = monthFormatter.print(date)
                }

                // Ikinci kişinin profile bilgisi
                viewModel.paymentResponseValue?.passengers?.let {
                    // Second-passenger fields are added only when at least two passengers exist
                    // and the second has a birth date.
                    if (it.size > 1 &&
                        viewModel.paymentResponseValue?.passengers?.get(1)?.birthdate?.isNotEmpty() == true
                    ) {
                        val date =
                            DateConverter.toDateTime(
                                viewModel.paymentResponseValue?.passengers?.get(1)?.birthdate!!,
                                DateFormats.BIRTH_DATE,
                            )
                        val yearFormatter = DateTimeFormat.forPattern("yyyy")
                        val monthFormatter = DateTimeFormat.forPattern("MM")
                        map["passenger_birthday"] = date.toDate()
                        map["passenger_birth_year"] = yearFormatter.print(date)
                        map["passenger_birth_month"] = monthFormatter.print(date)
                    }
                }

                // Varış şehri
                if (!TextUtils.isEmpty(
                        searchViewModel
                            .searchParameters!!
                            .destination
                            .cityName,
                    )
                ) {
                    map["destination_city"] = searchViewModel.searchParameters!!.destination.cityName!!
                }

                if (!TextUtils.isEmpty(searchViewModel.searchParameters!!.departureDate)) {
                    // Takes the time of the first segment of the first departure leg, or "" if any
                    // link in that chain is missing.
                    map["departure_time"] =
                        viewModel.paymentResponseValue?.flights?.departures?.let {
                            it
                                .firstOrNull()
                                ?.segments
                                ?.firstOrNull()
                                ?.departureDatetime
                                ?.time
                        }
                            ?: ""
                }

                if (!TextUtils.isEmpty(searchViewModel.searchParameters!!.returnDate)) {
                    map["return_time"] =
                        viewModel.paymentResponseValue?.flights?.returns?.let {
                            it
                                .firstOrNull()
                                ?.segments
                                ?.firstOrNull()
                                ?.departureDatetime
                                ?.time
                        }
                            ?: ""
                }

                // Direct means the selected flight has exactly one segment; for example, 2
                // segments give false. With no selected flight or segment list, the value defaults
                // to true.
                map["is_flight_direct"] = searchViewModel.selectedFlight?.segments?.size?.let { it == 1 } ?: true
                map["is_aa"] = viewModel.paymentResponseValue?.isVirtualInterlining ?: false
            }
            // The getValue calls below throw when a key is absent, for example destination_city
            // when the city name was empty. That skips the attributes without undoing the already
            // tagged event.
            Insider.Instance.tagInsiderEvent("ft_thank_you", map)
            val attributeMap: HashMap<String, Any> = HashMap()
            // The day counts are parsed from their string form, so "12" gives 12, while "12.0" or
            // a missing value gives 0.
            attributeMap["ft_last_ty_departure_days"] = map.getValue("departure_days_to_flight").toString().toIntOrNull() ?: 0
            attributeMap["ft_last_ty_destination_city"] = map.getValue("destination_city")
            attributeMap["ft_last_ty_origin_city"] = map.getValue("origin_city")
            attributeMap["ft_last_ty_price_text"] = map.getValue("price_text")

            // The return-days attribute is added only for searches whose parameter map includes a
            // return.
            if (map.containsKey("return_days_to_flight")) {
                attributeMap["ft_last_ty_return_days"] = map.getValue("return_days_to_flight").toString().toIntOrNull() ?: 0
            }

            Insider.Instance.setInsiderAttributes(attributeMap)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        Insider.Instance.tagInsiderPage("insider_thank_you")
    }

    /**
     * Shows a fixed hotel list captured at construction; showDescriptions is the online flag, so
     * descriptions are added only when offline.
     */
    inner class HotelAdapter(
        private var items: List<ThankyouHotelWrapper>,
        private val showDescriptions: Boolean,
    ) : RecyclerView.Adapter<HotelViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): HotelViewHolder {
            val binding = ItemThankYouHotelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val displayMetrics = DorneNexApplication.instance.resources.displayMetrics
            val params = binding.hotelCard.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Each card is 80% of the screen width, so a 1080-pixel-wide display gives 864-pixel
            // cards.
            params.width = (displayMetrics.widthPixels * 0.8).toInt()
            binding.hotelCard.layoutParams = params
            return HotelViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: HotelViewHolder,
            position: Int,
        ) {
            holder.binding.item = items[position]
            // Binds the activity's ThankYouViewModel so card actions reach it; for example, the
            // hotel detail observer in onCreate is driven by its hotelDetail.
            holder.binding.viewModel = viewModel
            if (!showDescriptions) {
                holder.binding.run {
                    root.contentDescription = "flight_thankyou_hotel_select_button"
                    hotelName.contentDescription = "flight_thankyou_hotel_name"
                    cityName.contentDescription = "flight_thankyou_hotel_city_name"
                    comment.contentDescription = "flight_thankyou_hotel_comment"
                    score.contentDescription = "flight_thankyou_hotel_score"
                    price.contentDescription = "flight_thankyou_hotel_price"
                }
            }
        }

        override fun getItemCount() = items.size
    }

    class HotelViewHolder(val binding: ItemThankYouHotelBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds no list of its own; every count and item is read live from thankyouStoryViewModel, so
     * a new story list needs a notify call or a new adapter to show.
     */
    inner class StoryAdapter : RecyclerView.Adapter<StoryViewHolder>() {
        override fun onBindViewHolder(
            holder: StoryViewHolder,
            position: Int,
        ) {
            holder.binding.item = thankyouStoryViewModel.getStory(position)
            holder.binding.viewModel = thankyouStoryViewModel
        }

        override fun getItemCount() = thankyouStoryViewModel.getStoryCount()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): StoryViewHolder {
            val binding = ItemThankYouStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StoryViewHolder(binding)
        }
    }

    class StoryViewHolder(val binding: ItemThankYouStoryBinding) : RecyclerView.ViewHolder(binding.root)
}
