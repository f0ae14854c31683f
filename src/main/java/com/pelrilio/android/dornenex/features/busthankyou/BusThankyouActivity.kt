/*
 * Builds the screen shown after a bus ticket purchase and starts the follow-up flows. onCreate
 * copies the navigation arguments into the view model. onBindingCreated then fills the views, adds
 * a TicketsResultDialogFragment into a container, wires the buttons and sends the purchase
 * analytics and Insider data. At the end it calls startMasterpassRegistration, which either opens
 * an SMS card-save confirmation or goes on to calendar access and fetchConfig. fetchConfig leads
 * to checkAccountStatus and then to the login or campaign bottom sheets. Each Rx subscription made
 * here is added to viewModel.disposables.
 */
package com.pelrilio.android.dornenex.features.busthankyou

import analytics.GeneralLogEvent
import analytics.MasterPassLogEvent
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import app.auth.ui.AuthBottomSheet
import app.dialog.BaseFragment
import app.dialog.InfoDialogFragment
import app.dialog.PopupHelper
import app.search2.SearchBusViewModel
import app.login2.UserLoginState
import com.afollestad.materialdialogs.MaterialDialog
import com.dornenex.common.util.AccountLinkStatus
import com.dornenex.common.util.AdjustLinkBuilder
import com.dornenex.common.util.AnalyticsEvent
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.CalendarInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import com.pelrilio.android.dornenex.features.checkoutbus.TicketsResultDialogFragment
import com.pelrilio.android.dornenex.features.search.SearchBusFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.ui.views.ShareButton
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils
import com.useinsider.insider.Insider
import app.analytics2.AdjustTracker
import app.databinding.BusThankyouBinding
import dateext.getDateToString
import dateext.getDayToString
import dateext.getMonthToString
import app.date.DateFormats
import app.date.DateParser
import calendar.dialog.CalendarDialog
import app.picker.DateSelectListener
import timber.log.Timber
import app.extensions.copyToClipboard
import app.extensions.formatCurrency
import app.extensions.maskEmail
import app.extensions.maskPhoneNumber
import app.extensions.registerBackPressedAction
import app.support.CalendarPermissions
import helpers.addCalendarEvent
import helpers.loadCalendars
import insider.sendEvent
import session.setInsiderUserAttributes
import java.util.Date
import kotlin.math.abs
import app.login3.LoginFragment
import mapping.toFinalizedPassengerResult
import mapping.toPassengerResult
import composables.masterpass.MasterpassCampaignBottomSheet
import org.joda.time.DateTime
import org.joda.time.Days
import purchase.logBusPurchase
import rating.CustomRatingListener
import rating.RatingValue
import app.masterpass.MasterpassRepository
import app.masterpass.ProfileRepository
import app.scheduler.SchedulerProvider
import app.auth.SignUpFragment
import app.bus.thankyou.BusThankyouActivityArgs
import app.bus.thankyou.BusThankyouViewModel
import app.analytics.EventTracker
import javax.inject.Inject

class BusThankyouActivity : BaseFragment<BusThankyouBinding, BusThankyouViewModel>(R.layout.bus_thankyou), LoginFragment.LoginFragmentCallbacks, SignUpFragment.SignUpCallbacks,
    CustomRatingListener {
    /**
     * A navArgs delegate, so despite its name this holds the fragment's navigation arguments, read
     * lazily on first access. onCreate, trackThankyouPageView and startMasterpassRegistration read
     * it.
     */
    val thankyouViewModel: BusThankyouActivityArgs by navArgs()

    // @Inject: nothing else sets these fields, which onBindingCreated reads
    @Inject
    lateinit var searchViewModel: SearchBusViewModel
    @Inject
    lateinit var masterpassRepository: MasterpassRepository
    @Inject
    lateinit var profileRepository: ProfileRepository
    @Inject
    lateinit var scheduler: SchedulerProvider
    /**
     * Taken from the arguments in onCreate. When it is null or empty, onBindingCreated adds no
     * share menu, and shareTripDetails passes "" to the link builder.
     */
    private var shareLink: String? = null

    /**
     * Runs before the binding exists, so every later step reads these values from the view model.
     * Note the mapping as the code has it: masterpassToken becomes contactEmail (empty when null),
     * orderId becomes promoCode, and isTestCard becomes isReadyToSubmit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBaseActivity()?.productType = ServiceType.Bus
        // The converted value becomes totalAmount, which setupTicketsFragment passes to the
        // tickets fragment.
        viewModel.totalAmount = thankyouViewModel.finalPrice.toDouble()
        viewModel.cardType = thankyouViewModel.savedCardName
        viewModel.contactEmail = thankyouViewModel.masterpassToken.orEmpty()
        viewModel.promoCode = thankyouViewModel.orderId
        shareLink = thankyouViewModel.shareUrl
        viewModel.isReadyToSubmit = thankyouViewModel.isTestCard
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateStatusBarColorWithEnforcement()
        // The system back press and the toolbar navigation icon both open the exit dialog instead
        // of leaving directly. onResume registers the back handler again.
        registerBackPressedAction { showExitConfirmation() }

        binding.toolbar.setNavigationOnClickListener {
            showExitConfirmation()
        }
    }

    private fun setupPrimaryButton() {
        binding.actionButton.setOnClickListener {
            // Switches the container to the primary destination, then logs the tap. The secondary
            // button below follows the same pattern.
            sendActiveSegment(SearchContainerViewModel.primaryDestination())
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_thankyou_primary_action))
        }
    }

    private fun setupSecondaryButton() {
        binding.footerLayout.setOnClickListener {
            sendActiveSegment(SearchContainerViewModel.secondaryDestination())
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_thankyou_secondary_action))
        }
    }

    private fun setupCallCenterButton() {
        binding.callCenterButton.setOnClickListener {
            val phoneNumber = ResourceUtils.getString(R.string.call_center_phone_number)
            // When the fragment is detached, context is null and nothing is copied, but the event
            // below is still tracked.
            context?.copyToClipboard(phoneNumber)
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_call_center_copied))
        }
    }

    /**
     * A logged-out user gets the login sheet at once, with no request. Otherwise the config is
     * observed on a new thread and handled on the main thread. Enabled config with no active flow
     * hands off to checkAccountStatus. The return@subscribe skips the dismissProgress below,
     * because checkAccountStatus handles progress itself. Any other config opens the login sheet.
     * Null data only dismisses the progress.
     */
    private fun fetchConfig() {
        if (!viewModel.isLoggedIn) {
            showLoginFragment()
            return
        }
        showDefaultProgress()
        viewModel.logEvent(GeneralLogEvent.FETCH_CONFIG)
        viewModel.observeResult().subscribeOn(scheduler.newThread()).observeOn(scheduler.mainThread()).subscribe({
            it?.data?.let { config ->
                if (config.enabled && !config.isFlowActive) {
                    checkAccountStatus()
                    viewModel.logEvent(GeneralLogEvent.IS_FLOW_ACTIVE_VALID)
                    return@subscribe
                }
                showLoginFragment()
                viewModel.logEvent(GeneralLogEvent.FETCH_CONFIG_SUCCESS)
            }
            dismissProgress()
        }, {
            dismissProgress()
            // A failed config request only hides the spinner and logs the message; no sheet is
            // shown.
            viewModel.logEvent(GeneralLogEvent.FETCH_CONFIG_ERROR, it.message.orEmpty())
        }).let {
            viewModel.disposables.add(it)
        }
    }

    /**
     * There are two paths. With a Masterpass session, the end-user status chooses the campaign
     * sheet type. Without one, the contactEmail value is checked against the profile service. When
     * contactEmail is empty and there is no session, nothing happens.
     */
    private fun checkAccountStatus() {
        if (viewModel.hasMasterpassSession) {
            showDefaultProgress()
            masterpassRepository.checkMasterpassEndUser(true, false, onSuccessCallback = { status, _ ->
                when (status) {
                    AccountLinkStatus.ACCOUNT_NOT_FOUND -> {
                        showMasterpassCampaign(UserLoginState.USER_LOGGED_IN_NO_MASTERPASS)
                        viewModel.logEvent(GeneralLogEvent.ACCOUNT_NOT_FOUND, status.value)
                    }
                    AccountLinkStatus.ACCOUNT_NOT_LINKED_TO_MERCHANT -> {
                        showMasterpassCampaign(UserLoginState.USER_LOGGED_IN_UNLINKED_MASTERPASS)
                        viewModel.logEvent(GeneralLogEvent.ACCOUNT_NOT_LINKED_TO_MERCHANT, status.value)
                    }
                    else -> {
                        // Any status other than the two unlinked cases goes to showLoginFragment,
                        // which only shows a sheet when hasMasterpassSession is false.
                        showLoginFragment()
                    }
                }
                dismissProgress()
            }, onError = { dismissProgress() }, onErrorCallback = null)
            return
        }

        viewModel.contactEmail.run {
            if (this.isNotEmpty()) {
                viewModel.logEvent(GeneralLogEvent.EMAIL_CHECK_STARTED)
                showDefaultProgress()
                profileRepository.subscribeEmail(this)
                    .subscribeOn(scheduler.newThread())
                    .observeOn(scheduler.mainThread())
                    .subscribe({
                        // isUser is nullable, so both null and false take the unregistered branch.
                        if (it.isUser == true) {
                            viewModel.logEvent(GeneralLogEvent.EMAIL_CHECK_REGISTERED_USER)

                            // For a registered email, the end-user check is run only for its side
                            // effects. Its result is ignored, and only the spinner is dismissed.
                            masterpassRepository.checkMasterpassEndUser(true, false, onSuccessCallback = { _, _ ->
                                dismissProgress()
                            }, onError = {
                                dismissProgress()
                            }, onErrorCallback = null)
                        } else {
                            viewModel.logEvent(GeneralLogEvent.EMAIL_CHECK_UNREGISTERED_USER)
                            dismissProgress()
                        }
                    }, {
                        viewModel.logEvent(GeneralLogEvent.EMAIL_CHECK_ERROR, it.localizedMessage.orEmpty())
                        dismissProgress()
                        // The failure is also recorded in Crashlytics as a non-fatal exception.
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }).let { disposable ->
                        viewModel.disposables.add(disposable)
                    }
            }
        }
    }

    /**
     * Fills the header string's placeholders with the masked contactName and the masked
     * contactEmail. Html.fromHtml is needed so that markup in the string resource is rendered.
     */
    private fun bindMessageTexts() {
        binding.thirdText.text = Html.fromHtml(getString(R.string.page_header_second_message,
            maskPhoneNumber(viewModel.contactName, false),
            maskEmail(viewModel.contactEmail)))
        binding.fourthText.text = Html.fromHtml(getString(R.string.page_header_minute_message))
    }

    /**
     * The header is shown only when the finalized response has at least one additional product
     * with type == 2. A null response or a null list leaves the flag false, and the header stays
     * GONE.
     */
    private fun setupAdditionalProducts() {
        var hasAdditionalProduct = false
        try {
            viewModel.finalizeResponse?.additionalProducts?.run {
                if (any { it.type == 2 }) {
                    hasAdditionalProduct = true
                }
            }

            binding.headerLayout.visibility = if (hasAdditionalProduct) View.VISIBLE else View.GONE
            if (hasAdditionalProduct) {
                binding.subtitleText.text = getString(R.string.additional_bus_service_header_info)
                // Only the given substring of the help text becomes clickable, in orange. Tapping
                // it opens the help page in an InfoDialogFragment on the activity's fragment
                // manager.
                val helpClickableText = TextSpanUtils.createClickableText(getString(R.string.additional_bus_service_help),
                    "yard\u0131m",
                    ResourceUtils.getColor(R.color.orange)) {
                    InfoDialogFragment.newInstance(null,
                        "https://www.ticketing.example/otobus-bileti/biletim-guvende/",
                        ResourceUtils.getString(R.string.btn_help),
                        true,
                        false,
                        false).show(activityFragmentManager,
                        "bus_help_dialog")
                }
                binding.titleText.text = helpClickableText
                // Without LinkMovementMethod, the clickable span would draw but would not receive
                // taps.
                binding.titleText.movementMethod = LinkMovementMethod.getInstance()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Passengers come from the finalized response when it exists, and from the payment view model
     * otherwise. The journey is the first finalized journey, or null. The PNR prefers the first
     * payment passenger's value. The fragment is added into fragmentContainerView.
     */
    private fun setupTicketsFragment() {
        val f = viewModel.finalizeResponse

        val passengersFinal = f?.passengers?.map { it.toFinalizedPassengerResult() }
        val passengers = passengersFinal ?: viewModel.paymentViewModel.getPassengers().map { it.toPassengerResult() }

        val journeys = f?.journeys

        // Both branches give null when f is null, so journey is simply the first finalized
        // journey, if any.
        val journey = if (f != null) {
            journeys?.firstOrNull()
        } else {
            null
        }

        val busServicePassenger = viewModel.paymentViewModel.getPassengers().firstOrNull()

        // Fall back to the selected seats when the finalized segment carries none
        if (journey?.segments?.firstOrNull()?.seatsInfo == null) {
            // This assigns to the segment object inside finalizeResponse itself, so later readers
            // of finalizeResponse also see the selected seats.
            journey?.segments?.firstOrNull()?.seatsInfo = viewModel.seatInfos
        }

        // An empty or null passenger PNR falls back to the first price breakdown entry. For
        // example, a passenger pnr of "" uses journey.price.breakdown[0].pnr, which can itself be
        // null.
        val pnr = if (busServicePassenger?.pnr.isNullOrEmpty()) journey?.price?.breakdown?.firstOrNull()?.pnr else busServicePassenger?.pnr

        val finalizeResponse = viewModel.finalizeResponse

        // The labels are copied into an ArrayList because newInstance takes that type. With no
        // extra or no labels, null is passed.
        val priceLabelUiModels: ArrayList<TicketsResultDialogFragment.BusPriceLabelUiModel>? =
            finalizeResponse?.extra?.priceLabel?.map { priceLabel ->
                TicketsResultDialogFragment.BusPriceLabelUiModel(
                    priceLabel.name,
                    priceLabel.amount,
                    priceLabel.isMinus
                )
            }?.let { ArrayList(it) }

        val fragment = TicketsResultDialogFragment.newInstance(journey,
            ArrayList(passengers),
            false,
            false,
            pnr,
            viewModel.totalAmount,
            priceLabelUiModels)

        // This fragment implements CustomRatingListener, so taps in ratingView arrive at
        // onRatingSelected.
        binding.ratingView.setRatingListener(this)

        // The fragment is added through the activity's fragment manager rather than
        // childFragmentManager, under the tag "origin".
        val transaction = getActivityFragmentManager().beginTransaction()
        transaction.add(R.id.fragmentContainerView, fragment, "origin")
        transaction.commit()
    }

    // Adds the trip's calendar events to the selected calendar
    fun addCalendarEvents(calendarId: String) {
        try {
            // Each calendar parameter becomes one event with an alarm. The tracking call runs once
            // after the loop, including when the list is empty.
            for (calParams in viewModel.calendarParameters) {
                addCalendarEvent(requireActivity(), CalendarInfo().apply {
                    this.calendarId = calendarId
                    title = calParams.calendarTitle
                    startTime = calParams.startTime
                    endTime = calParams.endTime
                    hasAlarm = true
                    description = calParams.description
                    location = calParams.location
                })
            }
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.add_calendar_event))
        } catch (e: Exception) {
        }
    }

    /**
     * Hides the keyboard and opens the date picker. showDateRangePicker tracks the same
     * btn_change_station event, so one call records it twice.
     */
    fun shareBothStations() {
        TextSpanUtils.hideKeyboardFromView(mView)
        showDateRangePicker()

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.btn_change_station))
    }

    private fun shareTripDetails(packageName: String = "") {
        val segment = viewModel.finalizeResponse?.journeys?.firstOrNull()?.segments?.firstOrNull()
        // The separator is always added, so a missing segment gives the route "-".
        val route = segment?.origin.orEmpty() + "-" + segment?.destination.orEmpty()
        val link = AdjustLinkBuilder.withAdjustLink(shareLink ?: "")
        val shareText = ResourceUtils.getFormattedString(R.string.share_trip_message, route) + "\n" + link
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            intent.type = "text/plain"
            // An empty package lets the system pick any app that handles text/plain. A given
            // package restricts the intent to that app. If the app is not installed, startActivity
            // throws and the catch shows share_app_not_found.
            if (packageName.isNotEmpty()) {
                intent.setPackage(packageName)
            }
            startActivity(intent)
        } catch (e: Exception) {
            showMessage2(ResourceUtils.getString(R.string.share_app_not_found))
        }
    }

    private fun onDelayedAction() {
    }

    private fun scheduleDelayedAction() {
        // The no-argument Handler uses the calling thread's looper. The action runs 500 ms after
        // onBindingCreated calls this.
        Handler().postDelayed({ onDelayedAction() }, 500L)
    }

    private fun openReturnSearch() {
        // Does nothing unless a return date is selected. The empty fragment result under
        // returnSearchRequestKey is delivered to a listener registered for that key on the
        // activity's fragment manager.
        if (searchViewModel.isReturnDateSelected()) {
            sendActiveSegment(SearchContainerViewModel.defaultDestination())
            getActivityFragmentManager().setFragmentResult(SearchBusFragment.returnSearchRequestKey(), bundleOf())
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_search_return))
        }
    }

    private fun trackBusPurchase() {
        try {
            val departureDate = DateParser.printDateTime(
                DateTime(searchViewModel.getDepartureDate()),
                DateFormats.purchaseDatePattern
            )
            // Only the first booked journey counts; with no journeys the logged total is 0.0.
            // Missing cities become "", and the two middle arguments are passed as "".
            val total = viewModel.bookResponse.journeys.firstOrNull()?.price?.total ?: 0.0
            val originCity = searchViewModel.getOrigin()?.cityName ?: ""
            val destinationCity = searchViewModel.getDestination()?.cityName ?: ""
            logBusPurchase(originCity, destinationCity, departureDate, "", "", total)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setAccessibilityDescriptions() {
        with(binding) {
            // Fixed identifier strings are used as content descriptions. onBindingCreated sets
            // them only when isActivityLoading() is false.
            successTitleText.contentDescription = "flight_thankyou_success_title"
            firstText.contentDescription = "flight_thankyou_success_sub_title"
            findHotelButton.contentDescription = "bus_thank_you_find_hotel_button"
            rentCarButton.contentDescription = "bus_thank_you_rent_car_button"
            thirdText.contentDescription = "flight_thankyou_email_description"
            fourthText.contentDescription = "flight_thankyou_phone_description"
            callCenterButton.contentDescription = "flight_thankyou_call_center_button"
            callCenterPhoneText.contentDescription = "flight_thankyou_call_center_phone_number"
            callCenterTitleText.contentDescription = "flight_thankyou_call_center_title"
            searchReturnButton.contentDescription = "btn_bus_thankyou_search_return"
        }
    }

    private fun addShareMenu() {
        val menuHost = requireActivity() as MenuHost
        // The provider is bound to viewLifecycleOwner at STARTED. The menu is added while the view
        // is at least started, and it is removed when the view is destroyed.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                menuItem.itemId
                return true
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_share, menu)
                menu.findItem(R.id.action_share)?.let { item ->
                    val button = ShareButton(requireContext())
                    button.transparentBackground = true
                    // The custom ShareButton replaces the menu item's view. Its click uses option
                    // 0, the generic share with no package.
                    button.onShareClickListener = { onShareOptionSelected(0) }
                    item.actionView = button
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    private fun showLoginFragment() {
        // With a Masterpass session this does nothing. Otherwise the auth sheet opens with
        // contactEmail prefilled, in childFragmentManager.
        if (!viewModel.hasMasterpassSession) {
            AuthBottomSheet.createWithoutCallbacks(viewModel.contactEmail, true, showWithoutMember = false)
                .show(childFragmentManager, "login_fragment")
        }
    }

    private fun showMasterpassCampaign(type: UserLoginState) {
        // Dismisses progress first, so no spinner stays over the campaign sheet.
        dismissProgress()
        MasterpassCampaignBottomSheet.newInstance(type).show(activityFragmentManager, "masterpass_campaign")
    }

    private fun trackThankyouPageView() {
        // No page-view event is sent when the save-profile argument is true.
        if (thankyouViewModel.isSaveProfileChecked) {
            return
        }
        // The revenue is journeyPrice in the booking currency. paymentId is used both as the
        // transaction id and as the requestId parameter.
        AdjustTracker.trackEvent(
            "",
            Pair(viewModel.journeyPrice, viewModel.bookResponse.currency),
            viewModel.paymentId,
            listOf(
                Pair("route", searchViewModel.getRouteLabel()),
                Pair("departure_date", searchViewModel.getDisplayDate().orEmpty()),
                Pair("requestId", viewModel.paymentId)
            )
        )
    }

    // Sends the trip attributes to Insider; the returned map stays empty
    fun buildInsiderProperties(): HashMap<String, Any> {
        val eventDataMap = HashMap<String, Any>()
        try {
            val dpDate = searchViewModel.getDepartureDate()
            // With no departure date, the !! throws. The catch then skips
            // setInsiderUserAttributes, so no attributes are sent.
            val dateTime = DateTime(dpDate!!)
            val localDate = dateTime.toLocalDate()
            Timber.tag("")
                .d(localDate.toString())
            // The day difference is absolute, so a departure three days ahead and one three days
            // past both give 3.
            val days = abs(Days.daysBetween(DateTime.now().toLocalDate(), dateTime.toLocalDate()).days)
            // first() throws on an empty journey or segment list. That also lands in the catch and
            // sends no attributes.
            val segment = viewModel.bookResponse.journeys.first().segments.first()
            val total = viewModel.bookResponse.journeys.firstOrNull()?.price?.total ?: 0.0

            val attributes = HashMap<String, Any>()
            // bt_last_ty_departure_days
            attributes["bt_last_ty_departure_days"] = days.toDouble()
            // bt_last_ty_destination_city
            attributes["bt_last_ty_destination_city"] =
                searchViewModel.getDestination()?.cityName ?: ""
            // bt_last_ty_destination_id
            attributes["bt_last_ty_destination_id"] =
                searchViewModel.getDestination()?.code ?: ""
            // bt_last_ty_destination_label
            attributes["bt_last_ty_destination_label"] =
                searchViewModel.getDestination()?.label ?: ""
            // bt_last_ty_destination_town
            attributes["bt_last_ty_destination_town"] =
                searchViewModel.getDestination()?.city_slug ?: ""
            // bt_last_ty_price_text
            attributes["bt_last_ty_price_text"] = total.formatCurrency()
            // bt_last_ty_origin_city
            attributes["bt_last_ty_origin_city"] = searchViewModel.getOrigin()?.cityName ?: ""
            // bt_last_ty_origin_id
            attributes["bt_last_ty_origin_id"] = searchViewModel.getOrigin()?.code ?: ""
            // bt_last_ty_origin_label
            attributes["bt_last_ty_origin_label"] = searchViewModel.getOrigin()?.label ?: ""
            // bt_last_ty_origin_town
            attributes["bt_last_ty_origin_town"] = searchViewModel.getOrigin()?.city_slug ?: ""
            // bt_last_ty_brand
            attributes["bt_last_ty_brand"] = segment.company
            // bt_last_ty_campaign_code
            attributes["bt_last_ty_campaign_code"] = viewModel.promoCode.orEmpty()
            Insider.Instance.setInsiderUserAttributes(attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return eventDataMap
    }

    /**
     * Each step is guarded separately. The insider_thank_you event is sent even when
     * logInsiderEvent or the attribute step failed, and the attributes are set before the event.
     */
    fun sendInsiderThankYouEvent() {
        try {
            viewModel.logInsiderEvent()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        buildInsiderProperties()
        Insider.Instance.sendEvent("insider_thank_you")
    }

    fun onCalendarSelected(calendarId: String?) {
        // A null or empty id does nothing, not even tracking. With permission the events are
        // added; without it, only the permission request is made.
        if (!calendarId.isNullOrEmpty()) {
            if (CalendarPermissions.hasCalendarPermission(requireActivity())) {
                addCalendarEvents(calendarId)
            } else {
                CalendarPermissions.requestCalendarPermission(requireActivity())
            }
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.add_calendar))
        }
    }

    fun showExitConfirmation() {
        // The positive button, labelled with btn_help, moves the container to the default
        // destination. The negative button or a cancel only closes the dialog.
        MaterialDialog.Builder(requireContext())
            .title(R.string.exit_dialog_title)
            .content(R.string.exit_dialog_message)
            .positiveText(R.string.btn_help)
            .negativeText(R.string.btn_cancel)
            .positiveColorRes(R.color.dialog_button)
            .negativeColorRes(R.color.dialog_button)
            .onPositive { _, _ ->
                sendActiveSegment(SearchContainerViewModel.defaultDestination())
            }
            .cancelable(true)
            .show()
        // Logged each time the dialog is shown, whether or not the user confirms.
        viewModel.logEvent(GeneralLogEvent.HANDLE_BACK_BUTTON)
    }

    fun startMasterpassRegistration() {
        // With a token, the SMS confirmation path runs. After a successful save, the message
        // dialog's button continues to requestCalendarAccess. In this branch fetchConfig is not
        // called.
        if (!thankyouViewModel.masterpassToken.isNullOrEmpty()) {
            MasterPassLogEvent.INFO_MASTERPASSREGISTER_REGISTER_START.send(viewModel.analyticsParams)
            viewModel.masterpassRepository.showSmsConfirm(
                getActivityFragmentManager(),
                thankyouViewModel.masterpassToken.orEmpty(),
                viewModel.cardType.orEmpty(),
                { _ ->
                    showMessageDialog(ResourceUtils.getString(R.string.masterpass_card_saved), { _, _ ->
                        requestCalendarAccess()
                    }, false)
                    MasterPassLogEvent.INFO_MASTERPASSREGISTER_CARD_SAVED_SUCCESS.send(viewModel.analyticsParams)
                },
                { message ->
                    if (message != null) {
                        showMessage2(message)
                    }
                    MasterPassLogEvent.ERROR_MASTERPASSREGISTER_CARD_NOT_SAVED_FAILURE.send(
                        viewModel.analyticsParams,
                        message.orEmpty()
                    )
                })
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_masterpass_register))
            return
        }
        // Without a token, calendar access runs first and the config check second. Both can open
        // UI.
        requestCalendarAccess()
        fetchConfig()
    }

    override fun onRatingSelected(type: RatingValue) {
        // PERFECT opens the app store page, and CAN_BE_BETTER opens the feedback URL in
        // BrowserActivity. Any other rating is ignored.
        when (type) {
            RatingValue.PERFECT -> {
                PopupHelper.openAppStore(requireContext())
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_rating_perfect))
            }
            RatingValue.CAN_BE_BETTER -> {
                BrowserActivity.start(
                    requireContext(),
                    ResourceUtils.getString(R.string.feedback_title),
                    ResourceUtils.getString(R.string.feedback_url),
                    true,
                    true
                )
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_rating_can_be_better))
            }
            else -> {
            }
        }
    }

    override val toolbarTitle: String get() = ""

    override fun getScreenName(): String {
        return ""
    }

    /**
     * The order matters. The toolbar becomes the support action bar before the share menu can
     * show. The views and the tickets fragment are set up before analytics.
     * startMasterpassRegistration runs last among the UI steps because it may open dialogs or
     * sheets.
     */
    override fun onBindingCreated() {
        super.onBindingCreated()

        // The share menu is added only when the arguments carried a share link.
        if (!shareLink.isNullOrEmpty()) {
            addShareMenu()
        }

        animateStatusBarColorWithEnforcement()

        setViewBackground(binding.nestedScroll, true)

        binding.toolbar.title = ""
        getBaseActivity()?.setSupportActionBar(binding.toolbar)

        bindMessageTexts()
        setupAdditionalProducts()
        setupTicketsFragment()
        setupCallCenterButton()
        setupSecondaryButton()
        setupPrimaryButton()

        scheduleDelayedAction()
        binding.firstText.setTypeface(null, Typeface.NORMAL)

        trackBusPurchase()

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bus_ticket_purchased))
        EventTracker.trackEventWithContext(requireContext(), AnalyticsEvent.BUSTHANKYOU.value, null)

        startMasterpassRegistration()
        // Accessibility descriptions are skipped while the activity reports loading.
        if (!isActivityLoading()) {
            setAccessibilityDescriptions()
        }

        sendInsiderThankYouEvent()
        trackThankyouPageView()
        viewModel.logEvent(GeneralLogEvent.THANK_YOU)
    }

    override fun onResume() {
        super.onResume()
        // Registers the exit-dialog handler again on every resume, in addition to onViewCreated.
        registerBackPressedAction { showExitConfirmation() }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the calendar request code is handled here. After a grant, requestCalendarAccess
        // loads the calendars and adds the events. super is called for every code.
        if (requestCode == CalendarPermissions.getRequestCode()) {
            if (CalendarPermissions.hasCalendarPermission(requireActivity())) {
                requestCalendarAccess()
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.calendar_permission_granted))
            } else {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.calendar_permission_denied))
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onLoginCompleted() {
        // Login and registration both end in submitReservation and a keyboard hide, and differ
        // only in the tracked event.
        viewModel.submitReservation()
        TextSpanUtils.hideKeyboardFromView(mView)
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.btn_login))
    }

    override fun onRegistrationComplete() {
        viewModel.submitReservation()
        TextSpanUtils.hideKeyboardFromView(mView)

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.btn_register))
    }

    fun onShareOptionSelected(shareOption: Int) {

        // 0 shares to any app, and 1 to 3 target one fixed package each. Any other value shares
        // nothing, but bus_ticket_shared is still tracked.
        when (shareOption) {
            0 -> {
                shareTripDetails()
            }
            1 -> {
                val facebookPackage = "com.facebook.katana"
                shareTripDetails(facebookPackage)
            }
            2 -> {
                val twitterPackage = "com.twitter.android"
                shareTripDetails(twitterPackage)
            }
            3 -> {
                val whatsappPackage = "com.whatsapp"
                shareTripDetails(whatsappPackage)
            }
        }

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bus_ticket_shared))
    }

    fun requestCalendarAccess() {
        if (CalendarPermissions.hasCalendarPermission(requireActivity())) {

            try {
                // The calendars are loaded through the view model's async transformer. A null map
                // throws at !! inside the success handler. The doOnError only prints errors from
                // loading.
                loadCalendars(requireActivity())
                    .compose(viewModel.asyncTransformer())
                    .doOnError {
                        it.printStackTrace()
                    }
                    .subscribe({ calendars ->
                        if (calendars!!.isNotEmpty()) {
                            val keys = ArrayList(calendars.keys)
                            if (keys.isNotEmpty()) {
                                // Takes the first key in the map's iteration order. Its value is
                                // passed only if it is a String; otherwise null is passed, and
                                // onCalendarSelected ignores it.
                                onCalendarSelected(calendars[keys[0]] as? String)
                            }
                        }
                    }, { it.printStackTrace() }).let {
                        viewModel.disposables.add(it)
                    }

            } catch (e: Exception) {
            }
            return
        }
        // Without permission, this tracks add_calendar and requests the permission. The answer
        // returns through onRequestPermissionsResult.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.add_calendar))
        CalendarPermissions.requestCalendarPermission(requireActivity())
    }

    fun showDateRangePicker() {
        // The selectable range ends 355 days from now. It starts at the parsed return date when
        // one is set, and at now otherwise. The same date serves as both the initial and the
        // minimum date.
        val endDate = DateTime(Date()).plusDays(355)
        val startOfDate = if (searchViewModel.getReturnDate().isNullOrEmpty()) {
            Date()
        } else {
            DateUtils.parseDate(searchViewModel.getReturnDate()!!)
        }

        CalendarDialog.showSingleDateDialog(
            getActivityFragmentManager(),
            ResourceUtils.getString(R.string.choose_date),
            startOfDate,
            startOfDate,
            endDate.toDate(),
            object : DateSelectListener {
                override fun onDateSelect(startDate: Date, secondDate: Date?) {
                    // applyDate takes day, month and year as numbers
                    searchViewModel.applyDate(
                        startDate.getDayToString().toInt(),
                        startDate.getMonthToString().toInt(),
                        startDate.getDateToString().substringAfterLast('.').toInt()
                    )
                    searchViewModel.hideLoading()
                    // After the date is applied, this opens the return search, which acts only if
                    // a return date is now selected.
                    openReturnSearch()
                }
            })

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.btn_change_station))
    }
}
