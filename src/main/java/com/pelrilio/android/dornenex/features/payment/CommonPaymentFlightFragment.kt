/*
 * Runs the flight variant of the shared payment screen. On first view creation, it installs an
 * activity-scoped FlightPaymentViewModel as the base PaymentFragment's nativePaymentViewModel and
 * applies the initialize response. It then fires the payment-view analytics, the Insider user
 * attributes and an Adjust flight event. The PaymentActionListener callbacks send events, build
 * FlightPaymentDirections for the Masterpass or web finalize step after calling onFinalizeStarted,
 * or show cancel and summary dialogs. Route data comes from the injected SearchViewModel, which
 * must be set before onViewCreated runs. While resumed, each refreshEvent emission opens the
 * passenger summary sheet.
 */
package com.pelrilio.android.dornenex.features.payment

import app.analytics2.AdjustTracker
import app.analytics2.FlightAdjustParameters
import app.analytics.EventTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import util.BundleUtil
import com.dornenex.common.util.AnalyticsEvent
import com.dornenex.model.entity.payment.InstallmentCard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.support.InsiderAnalytics
import tracking.PaymentTracker
import javax.inject.Inject

class CommonPaymentFlightFragment : PaymentFragment(), PaymentActionListener {
    /**
     * Sends the finished-payment event first, then returns to the flight start destination under
     * SearchFragment.resultKey with an empty bundle, and only then logs the cancel.
     */
    override fun onPaymentCancelled() {
        onPaymentFinished()
        navigateFlightStartDestination(SearchFragment.resultKey, BundleUtil.empty(), true)
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_cancel_payment_alert_cancel))
    }

    override fun onPaymentRetried() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_cancel_payment_attempt))
    }

    /**
     * Reports the card to the view model only when it is a FlightPaymentViewModel (the safe cast
     * skips any other type), then copies search data into Insider user attributes.
     */
    fun trackPaymentClick(
        insiderLogTag: String,
        item: InstallmentCard?,
    ) {
        (nativePaymentViewModel as? FlightPaymentViewModel)?.reportInstallmentCard(item)

        // getValue throws for a missing key, and the catch then drops the whole attribute update,
        // so the four required search keys decide whether anything is sent at all.
        try {
            val map = searchViewModel.getInsiderParams()
            val con = com.useinsider.insider.Insider.Instance

            val userAttributes = hashMapOf<String, Any?>()
            // Day counts are parsed as doubles with 0 as the fallback: a value of 7 becomes 7.0,
            // while a non-numeric value such as "n/a" becomes 0.
            val departureDays = map.getValue("departure_days_to_flight").toString().toDoubleOrNull()
            userAttributes.put("ft_last_payment_departure_days", departureDays ?: 0)
            userAttributes.put("ft_last_payment_destination_city", map.getValue("destination_city"))
            userAttributes.put("ft_last_payment_origin_city", map.getValue("origin_city"))
            userAttributes.put("ft_last_payment_price_text", map.getValue("price_text"))

            // The brand is the marketing airline of the outbound flight's first segment, or an
            // empty string when there is no outbound flight or no segment.
            val brand =
                searchViewModel
                    .getOutboundFlight()
                    ?.flightInfo?.segments
                    ?.firstOrNull()
                    ?.marketingAirline ?: ""
            userAttributes.put("ft_last_payment_brand", brand)

            // Return days are added only when the map has that key, so params without it send no
            // return attribute instead of failing in getValue.
            if (map.containsKey("return_days_to_flight")) {
                val returnDays = map.getValue("return_days_to_flight").toString().toDoubleOrNull()
                userAttributes.put("ft_last_payment_return_days", returnDays ?: 0)
            }

            // The bank name is added only for a selected card; the initial call from onViewCreated
            // passes null.
            if (item != null) {
                userAttributes.put("bankName", item.bankName)
            }
            InsiderAnalytics.setUserAttributes(con, userAttributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Field injection: it must be populated before onViewCreated, which reads route data from it.
     */
    @Inject
    lateinit var searchViewModel: SearchViewModel

    /**
     * Shows the summary with the current passenger list, or an empty list when the LiveData holds
     * no value yet.
     */
    fun showPassengerSheet() {
        val passengerList = nativePaymentViewModel.getPassengers().value ?: listOf()
        val paymentSheetDialog = PaymentSummaryDialog.newInstance(passengerList)

        paymentSheetDialog.show(supportFragmentManager, "")
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_payment_summary_view_flight))
    }

    /**
     * Any exception while reading the request id or sending the event is caught and dropped.
     */
    override fun onMasterpassLoginDismissed() {
        try {
            val extraInfo = HashMap<String, String>()
            extraInfo["request_id"] = nativePaymentViewModel.getRequestId()
            EventTracker.sendEvent(ResourceUtils.getString(R.string.event_payment_masterPassLogin_dismiss), extraInfo)
        } catch (e: Exception) {
        }
    }

    override fun onInstallmentCardSelected(card: InstallmentCard?) {
        trackPaymentClick("ft_payment_button", card)
    }

    override fun onCommonPriceDialogShown() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_flight_payment_summary_view_show_dialog))
    }

    override fun onDiscountApplied() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_discount_applied))
    }

    /**
     * Differs from the car screen only in the format resource; the selected type is inserted into
     * the event name.
     */
    override fun onPaymentTypeSelected(type: String) {
        EventTracker.trackSimpleEvent(
            String.format(ResourceUtils.getString(R.string.event_payment_payment_type_selected), type),
        )
    }

    override fun onCouponCheck() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_coupon_check))
    }

    /**
     * Builds the Masterpass destination from the callback's values and the view model's
     * repository, then marks the finalize as started before leaving the screen.
     */
    override fun openMasterpassFinalize(
        requestId: String,
        fintechId: String?,
        transactionId: String?,
        title: String,
        backEndUrl: String,
        appReturnUrl: String,
        amount: Double,
        sosType: Int,
        isInternational: Boolean,
    ) {
        val directions =
            FlightPaymentDirections.toMasterpassFinalize(
                requestId,
                fintechId,
                transactionId,
                title,
                backEndUrl,
                appReturnUrl,
                sosType,
                isInternational,
                nativePaymentViewModel.getMasterpassRepository(),
            )
        nativePaymentViewModel.onFinalizeStarted()
        navigateTo(directions)
    }

    /**
     * The request id and can-pay flag come from the view model, not from the caller.
     */
    override fun openWebFinalize(
        title: String,
        url: String,
        amount: Double,
        activeSubStep: Int,
        isInternational: Boolean,
    ) {
        val directions =
            FlightPaymentDirections.toWebFinalize(
                nativePaymentViewModel.getRequestId(),
                url,
                title,
                nativePaymentViewModel.getMasterpassRepository(),
                nativePaymentViewModel.getCanPay(),
            )
        nativePaymentViewModel.onFinalizeStarted()
        navigateTo(directions)
    }

    override fun onPaymentFinished() {
        val extras = hashMapOf<String, String>()
        extras["home"] = "1"
        EventTracker.sendEvent(ResourceUtils.getString(R.string.event_finished_flight_payment), extras)
    }

    /**
     * Paired with onResume: removing the observer here keeps resume cycles from adding duplicate
     * observers.
     */
    override fun onPause() {
        super.onPause()
        nativePaymentViewModel.refreshEvent.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        nativePaymentViewModel.refreshEvent.observe(viewLifecycleOwner) {
            showPassengerSheet()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set-up runs only while isInitialized() is false; if paymentInitializeResponse is null,
        // the block is skipped but the screen is still marked as initialized.
        if (!isInitialized()) {
            paymentInitializeResponse?.apply {
                // Activity-scoped under the key NativePaymentViewModel, the same key the car
                // screen uses with its own class.
                setNativePaymentViewModel(
                    ViewModelProviders.of(
                        requireActivity(),
                        viewModelFactory,
                    ).get("NativePaymentViewModel", FlightPaymentViewModel::class.java),
                )
                // Passes in isShowDialogOnBack(), the same flag showCancelDialog checks.
                nativePaymentViewModel.applyInitResponse(isShowDialogOnBack())
                readArguments()
                // Passing a null card sends the Insider attributes without a bankName as the
                // screen opens.
                trackPaymentClick("ft_payment_view", null)
                EventTracker.trackEventWithContext(requireContext(), AnalyticsEvent.PAYMENT.value, null)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_view_payment_funnel))
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_flight_view_started))
                // Runs after applyInitResponse, so the installment items are read once the view
                // model has taken the init response.
                PaymentTracker.trackInit(nativePaymentViewModel.getInstallmentItems())
                // The departure date and route fall back to empty strings when the search has no
                // parameters.
                AdjustTracker.trackFlightEvent(
                    token = "",
                    flightAdjustParam =
                        FlightAdjustParameters(
                            isInternational = searchViewModel.isInternationalRoute(),
                            departureDate = searchViewModel.searchParameters?.departureDate ?: "",
                            route = searchViewModel.searchParameters?.getRouteCode() ?: "",
                        ),
                )
            }
            setViewCreated(true)
        }
    }

    /**
     * When isShowDialogOnBack() is true, the back-info dialog goes into the child fragment manager
     * with the passengers and the search's one-way flag, which may be null; otherwise the base
     * class's cancel dialog is shown.
     */
    override fun showCancelDialog() {
        if (isShowDialogOnBack()) {
            PaymentBackInfoDialog.show(
                fragmentManager = childFragmentManager,
                passengers = nativePaymentViewModel.getPassengers().value ?: listOf(),
                pnr = "",
                isOneWay = searchViewModel.searchParameters?.isOneWay,
            )
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_payment_payment_alert))
        } else {
            super.showCancelDialog()
        }
    }

    /**
     * Only logs the native transaction event, using this fragment's context.
     */
    override fun onFinalizeBack() {
        EventTracker.trackEventWithContext(requireContext(), AnalyticsEvent.NATIVETRANSACTION.value, null)
    }
}
