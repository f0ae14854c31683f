package com.pelrilio.android.dornenex.features.payment

import app.analytics.EventTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics2.AdjustTracker
import bundle.BundleUtil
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
import insider.setUserAttributes
import logging.Logger
import mapping.toPassengerResult
import org.joda.time.DateTime
import org.joda.time.Days
import app.search2.SearchBusViewModel
import tracking.BusTracker
import kotlin.math.abs

class CommonPaymentBusActivity : PaymentFragment(), PaymentActionListener {

    companion object

    lateinit var viewModel: BusPaymentViewModel2
    lateinit var searchViewModel: SearchBusViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onPause() {
        super.onPause()
        nativePaymentViewModel.refreshEvent.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        nativePaymentViewModel.refreshEvent.observe(this) {
            this.showTicketsResult()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isRefreshing && paymentInitializeResponse != null) {
            viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
                "NativePaymentViewModel",
                BusPaymentViewModel2::class.java)

            nativePaymentViewModel = viewModel
            readArguments()

            trackPayment("bt_payment_view", null)
            trackBusPayment()
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_page_open_payment_bus))
            logRouteEvent()
            EventTracker.trackEventWithContext(requireContext(), AnalyticsEvent.BUSPAYMENT.value, null)
        }

        isRefreshing = true
    }

    private fun trackBusPayment() {
        try {
            val date = DateParser.printDateTime(
                DateParser.parseDateTimeString(searchViewModel.dateDashed ?: ""),
                DateFormats.getApiFormat())
            val amount = viewModel.journeyState.value?.firstOrNull()?.price?.total ?: 0.0
            val origin = searchViewModel.origin?.cityName.orEmpty()
            val destination = searchViewModel.destination?.cityName.orEmpty()

            BusTracker.trackPaymentRoute(origin, destination, date, "", "", amount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logRouteEvent() {
        try {
            AdjustTracker.trackEvent(adjustToken = "",
                params = listOf(
                    "route" to searchViewModel.routeLabel,
                    "departure_date" to searchViewModel.departureDateText,
                ))
        } catch (e: Exception) {

        }
    }

    override fun onPaymentCancelled() {
        navigateToStart(SearchBusFragment.searchRoute, BundleUtil.createBundle(), true)
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_cancelled))
    }

    override fun onPaymentRetried() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_retry))
    }

    fun trackPayment(insiderLogTag: String, card: InstallmentCard?) {
        viewModel.resetState()

        try {
            val departureDate: DateTime = DateParser.parseDateTimeString(searchViewModel.dateDashed!!)
            val localDate = departureDate.toLocalDate()
            Logger.tag("").debug(localDate)

            val today = DateTime.now().toLocalDate()
            val days = abs(Days.daysBetween(today, departureDate.toLocalDate()).days)
            val journey = viewModel.journeyState.value!!.firstOrNull()
            val price = journey?.price?.total ?: 0.0

            val params = hashMapOf<String, Any>(
                "bt_last_payment_departure_days" to days.toDouble(),
                "bt_last_payment_destination_city" to (searchViewModel.destination?.cityName ?: ""),
                "bt_last_payment_destination_id" to (searchViewModel.destination?.slug ?: ""),
                "bt_last_payment_destination_label" to (searchViewModel.destination?.label ?: ""),
                "bt_last_payment_destination_town" to (searchViewModel.destination?.name ?: ""),
                "bt_last_payment_price_text" to price.formatCurrency(),
                "bt_last_payment_origin_city" to (searchViewModel.origin?.cityName ?: ""),
                "bt_last_payment_origin_id" to (searchViewModel.origin?.slug ?: ""),
                "bt_last_payment_origin_label" to (searchViewModel.origin?.label ?: ""),
                "bt_last_payment_origin_town" to (searchViewModel.origin?.name ?: ""),
                "bt_last_payment_brand" to viewModel.brandInfo.brand)

            Insider.Instance.setUserAttributes(params)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showTicketsResult() {
        // Show the result only when both the passengers and the journeys are present
        if (arrayOf<Any?>(viewModel.passengers, viewModel.journeyState).any { it == null }) {
            return
        }
        val passengers = viewModel.passengers.map {
            it.toPassengerResult()
        }

        TicketsResultDialogFragment.newInstance(viewModel.journeyState.value!!.firstOrNull(),
            passengers,
            true,
            amount = 0.0).show(supportFragmentManager2, "tickets-result-dialog-fragment")

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_success))
    }

    override fun showCancelDialog() {
        BusThankYouFragment.Factory.create(viewModel.journeyState.value!!.firstOrNull(),
            viewModel.passengers.map { it -> it.toPassengerResult() },
            amount = viewModel.journeyState.value!!.last().price.total).show(childFragmentManager,
            "payment-bus-info-dialog-fragment")
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_failed))
    }

    override fun onInstallmentCardSelected(card: InstallmentCard?) {
        trackPayment("bt_payment_button", card)
    }

    override fun onDiscountApplied() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_discount_applied))
    }

    override fun onPaymentTypeSelected(type: String) {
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
        this.navigate(PaymentNavigationActions.factory.createMasterpassFinalize(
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
        this.navigate(PaymentNavigationActions.factory.createEncoinWebFinalize(title,
            url,
            amount.toFloat(),
            "",
            viewModel.journeyState.provider ?: "",
            false,
            isPartsAllowed = isCouponSelectorEnabled,
            viewModel.isCouponEntryEnabled()))
    }

    override fun onPaymentFinished() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_finished))
    }

}
