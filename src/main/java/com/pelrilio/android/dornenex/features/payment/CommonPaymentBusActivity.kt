/*
 * Runs the bus booking payment screen on top of PaymentFragment and answers its
 * PaymentActionListener callbacks. On first view creation it takes an activity-scoped view model
 * stored under a fixed key, hands it to the base class and sends several analytics events
 * describing the route, price and date. While the screen is resumed, refresh events from the view
 * model open a tickets-result dialog. Most other callbacks only log an event, while the two
 * finalize callbacks navigate to Masterpass or web completion screens built from their parameters
 * and view model flags.
 */
package com.pelrilio.android.dornenex.features.payment

import app.analytics.EventTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics2.AdjustTracker
import util.BundleUtil
import app.bus.BusThankYouFragment
import com.dornenex.common.util.AnalyticsEvent
import com.dornenex.model.entity.payment.InstallmentCard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.checkoutbus.TicketsResultDialogFragment
import com.pelrilio.android.dornenex.features.search.SearchBusFragment
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.extensions.formatCurrency
import app.date.DateFormats
import app.date.DateParser
import app.support.InsiderAnalytics
import timber.log.Timber
import mapping.toPassengerResult
import org.joda.time.DateTime
import org.joda.time.Days
import app.search2.SearchBusViewModel
import tracking.BusTracker
import javax.inject.Inject
import kotlin.math.abs

class CommonPaymentBusActivity : PaymentFragment(), PaymentActionListener {

    companion object {}

    /**
     * This field is set only in onViewCreated, and only when the guard there passes. Any callback
     * that runs before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BusPaymentViewModel2
    @Inject
    lateinit var searchViewModel: SearchBusViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onPause() {
        super.onPause()
        // The observer added in onResume is removed here, so returning to the screen does not
        // stack a second observer and open the dialog twice.
        viewModel.refreshEvent.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshEvent.observe(this) {
            this.showTicketsResult()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only when isInitialized() is false and an initialize response exists. The
        // keyed get returns the same instance to every caller in this activity that asks with the
        // same key.
        if (!isInitialized() && paymentInitializeResponse != null) {
            viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
                "NativePaymentViewModel",
                BusPaymentViewModel2::class.java)

            setNativePaymentViewModel(viewModel)
            // The view model and arguments are set before the tracking calls below, because those
            // calls read booking and segment data from the view model.
            readArguments()

            trackPayment("bt_payment_view", null)
            trackBusPayment()
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_page_open_payment_bus))
            logRouteEvent()
            EventTracker.trackEventWithContext(requireContext(), AnalyticsEvent.BUSPAYMENT.value, null)
        }

        // The flag is set whether or not setup ran.
        setViewCreated(true)
    }

    private fun trackBusPayment() {
        try {
            // A null dateDashed is parsed as an empty string. Any parse or lookup failure is
            // caught and printed, and no route is tracked.
            val date = DateParser.printDateTime(
                DateParser.parseDateTimeString(searchViewModel.dateDashed ?: ""),
                DateFormats.getApiFormat())
            val amount = viewModel.bookResponse().journeys.firstOrNull()?.price?.total ?: 0.0
            val origin = searchViewModel.getOrigin()?.cityName.orEmpty()
            val destination = searchViewModel.getDestination()?.cityName.orEmpty()

            BusTracker.trackPaymentRoute(origin, destination, date, "", "", amount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logRouteEvent() {
        try {
            // Failures in this event are swallowed without any log.
            AdjustTracker.trackEvent(token = "",
                partnerParameters = listOf(
                    "route" to searchViewModel.getRouteLabel(),
                    "departure_date" to searchViewModel.getDepartureDateText(),
                ))
        } catch (e: Exception) {

        }
    }

    override fun onPaymentCancelled() {
        navigateBusStartDestination(SearchBusFragment.resultCode, BundleUtil.createBundle())
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_cancelled))
    }

    override fun onPaymentRetried() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_retry))
    }

    fun trackPayment(insiderLogTag: String, card: InstallmentCard?) {
        // The reset runs outside the try block, so it happens even when the attribute building
        // below fails.
        viewModel.reset()

        try {
            // A null dateDashed throws here, and the catch below then skips setting any user
            // attributes.
            val departureDate: DateTime = DateParser.parseDateTimeString(searchViewModel.dateDashed!!)
            val localDate = departureDate.toLocalDate()
            Timber.tag("").d(localDate.toString())

            val today = DateTime.now().toLocalDate()
            // The value is an absolute count of days. A departure three days ahead and one three
            // days in the past both give 3.
            val days = abs(Days.daysBetween(today, departureDate.toLocalDate()).days)
            val journey = viewModel.bookResponse().journeys.firstOrNull()
            val price = journey?.price?.total ?: 0.0

            // Missing origin or destination fields become empty strings, so every key is always
            // sent. The day count is stored as a Double.
            val params = hashMapOf<String, Any>(
                "bt_last_payment_departure_days" to days.toDouble(),
                "bt_last_payment_destination_city" to (searchViewModel.getDestination()?.cityName ?: ""),
                "bt_last_payment_destination_id" to (searchViewModel.getDestination()?.slug ?: ""),
                "bt_last_payment_destination_label" to (searchViewModel.getDestination()?.label ?: ""),
                "bt_last_payment_destination_town" to (searchViewModel.getDestination()?.name ?: ""),
                "bt_last_payment_price_text" to price.formatCurrency(),
                "bt_last_payment_origin_city" to (searchViewModel.getOrigin()?.cityName ?: ""),
                "bt_last_payment_origin_id" to (searchViewModel.getOrigin()?.slug ?: ""),
                "bt_last_payment_origin_label" to (searchViewModel.getOrigin()?.label ?: ""),
                "bt_last_payment_origin_town" to (searchViewModel.getOrigin()?.name ?: ""),
                "bt_last_payment_brand" to viewModel.currentSegment().company.brand.orEmpty())

            InsiderAnalytics.setUserAttributes(Insider.Instance, params)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showTicketsResult() {
        // Show the result only when both the passengers and the journeys are present
        if (arrayOf<Any?>(viewModel.getPassengers(), viewModel.bookResponse().journeys).any { it == null }) {
            return
        }
        val passengers = viewModel.getPassengers().map {
            it.toPassengerResult()
        }

        // Shows the first journey, with the final price fixed at 0.0.
        TicketsResultDialogFragment.newInstance(viewModel.bookResponse().journeys.firstOrNull(),
            passengers,
            true,
            finalPrice = 0.0).show(supportFragmentManager, "tickets-result-dialog-fragment")

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_success))
    }

    override fun showCancelDialog() {
        // Displays the first journey but takes the final price from the last one, so it needs at
        // least one journey to be present. The dialog is attached to childFragmentManager, whereas
        // showTicketsResult uses supportFragmentManager.
        BusThankYouFragment.Factory.create(viewModel.bookResponse().journeys.firstOrNull(),
            viewModel.getPassengers().map { it -> it.toPassengerResult() },
            finalPrice = viewModel.bookResponse().journeys.last().price.total).show(childFragmentManager,
            "payment-bus-info-dialog-fragment")
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_failed))
    }

    override fun onInstallmentCardSelected(card: InstallmentCard?) {
        // Selecting a card re-sends the Insider attributes. This path also runs viewModel.reset()
        // first.
        trackPayment("bt_payment_button", card)
    }

    override fun onDiscountApplied() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_discount_applied))
    }

    override fun onPaymentTypeSelected(type: String) {
        // The selected type fills the placeholder in the format string resource.
        EventTracker.trackSimpleEvent(String.format(ResourceUtils.getString(R.string.event_payment_type_select_format), type))
    }

    override fun onCouponCheck() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_coupon_apply))
    }

    override fun openMasterpassFinalize(
        requestId: String,
        masterpassCardId: String?,
        masterpassCvv: String?,
        title: String,
        backEndUrl: String,
        appReturnUrl: String,
        amount: Double,
        installments: Int,
        isPartsAllowed: Boolean,
    ) {
        // A null Masterpass card id is passed as an empty string, while a null CVV is passed
        // through unchanged. The amount is narrowed to Float.
        this.navigate(PaymentNavigationActions.createMasterpassFinalize(
            title,
            backEndUrl,
            appReturnUrl,
            installments,
            amount.toFloat(),
            "",
            requestId,
            isPartsAllowed,
            masterpassCardId ?: "",
            masterpassCvv,
            viewModel.isCouponEntryEnabled()))
    }


    override fun openWebFinalize(
        title: String,
        url: String,
        amount: Double,
        installments: Int,
        isCouponSelectorEnabled: Boolean,
    ) {
        // The request id comes from the view model rather than from any parameter of this
        // callback. The Encoin flag is always false.
        this.navigate(PaymentNavigationActions.createEncoinWebFinalize(title,
            url,
            amount.toFloat(),
            "",
            viewModel.getRequestId(),
            false,
            isCouponSelectorEnabled,
            viewModel.isCouponEntryEnabled()))
    }

    override fun onPaymentFinished() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_finished))
    }

}
