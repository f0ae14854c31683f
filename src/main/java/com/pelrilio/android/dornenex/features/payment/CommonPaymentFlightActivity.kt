/*
 * Specialises the shared payment screen for flight bookings: each overridden hook answers with
 * Adjust, Analytics or Insider tracking, and the two finalize hooks hand off to the web view
 * activities that finish the payment. onCreate builds nativePaymentViewModel only when
 * initResponse is present, then starts observing and sends the payment-view events; most handlers
 * read that view model, so they rely on this set-up having run. trackInsiderPaymentEvent combines
 * searchViewModel and nativePaymentViewModel data into one Insider event and a smaller set of user
 * attributes. The companion start method packs the booking data into the Intent extras that launch
 * the screen.
 */
package com.pelrilio.android.dornenex.features.payment

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.pelrilio.android.dornenex.features.payment.model.TripData
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.dornenex.model.entity.payment.InstallmentCard
import com.dornenex.model.request.model.AdditionalProductRequest
import com.dornenex.model.request.model.FlightPassenger
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.pelrilio.android.dornenex.util.AnalyticsEventType
import com.pelrilio.android.dornenex.util.StringResources
import com.useinsider.insider.Insider
import extensions.formatPrice
import extensions.logInsiderEvent
import extensions.setInsiderAttributes
import tracking.trackPaymentView

class CommonPaymentFlightActivity : PaymentActivity() {

    /**
     * Not assigned in this class; while it is unset, trackInsiderPaymentEvent throws inside its
     * try and only prints the trace, and onCreate skips trackPaymentView.
     */
    lateinit var searchViewModel: SearchViewModel

    override fun onThankYouDismissed() {
        Adjust.trackEvent(AdjustEvent("wbaetp"))
        Analytics.trackScreen(this, AnalyticsEventType.NATIVETRANSACTION.eventName, null)
    }

    override fun onPaymentCancelled() {
        val params = HashMap<String, String>()
        params["home"] = "1"
        Analytics.trackEventWithParams(StringResources.getString(2132018194), params)
    }

    override fun onMasterpassLoginDismissed() {
        // Reading requestId can throw; any exception here is swallowed, so a tracking failure does
        // not interrupt the dismissal.
        try {
            val params = HashMap<String, String>()
            params["request_id"] = nativePaymentViewModel.requestId
            Analytics.trackEventWithParams(getString(2132018721), params)
        } catch (e: Exception) {
        }
    }

    override fun onPaymentPause() {
        // A null passenger list becomes an empty list, so the dialog is always given a list.
        val dialog = PassengerDialog.newInstance(nativePaymentViewModel.flightDetail.passengers ?: emptyList())
        dialog.show(supportFragmentManager, "")

        Analytics.trackEvent(StringResources.getString(2132018895))
    }

    override fun onInstallmentSelected(installment: InstallmentCard?) {
        // When an installment is given, its bankName is added to both Insider maps; a null
        // installment sends the event without it.
        trackInsiderPaymentEvent("ft_payment_button", installment)
    }

    override fun onStoredCardSelected() {
        Analytics.trackEvent(StringResources.getString(2132018894))
    }

    override fun onPriceRefreshed() {
        Analytics.trackEvent(StringResources.getString(2132018897))
    }

    override fun onCardTypeSelected(type: String) {
        // The resource string is used as a format pattern, with the card type as its single
        // argument.
        Analytics.trackEvent(
            String.format(
                StringResources.getString(2132018896),
                type
            )
        )
    }

    override fun onPaymentAccepted() {
        Analytics.trackEvent(StringResources.getString(2132018893))
    }

    override fun openFinalizeWebView(
        title: String,
        url: String,
        estimate3d: Double,
        requestCode: Int,
        needSaveProfile: Boolean
    ) {
        // needSaveProfile comes from nativePaymentViewModel rather than from the parameter, and
        // estimate3d and requestCode are not passed on, so the web view stores its default request
        // code of 0.
        FinalizePaymentWebViewActivity.start(
            this,
            title,
            url,
            needSaveProfile = nativePaymentViewModel.needSaveProfile
        )
    }

    override fun openMasterpassFinalizeWebView(
        requestId: String,
        orderNo: String?,
        amount: String?,
        title: String,
        backEndUrl: String,
        appReturnUrl: String,
        estimate3d: Double,
        requestCode: Int,
        needSaveProfile: Boolean
    ) {
        // Forwards every argument except estimate3d, so the Masterpass view receives the caller's
        // requestCode and needSaveProfile unchanged.
        MasterpassFinalizePaymentWebViewActivity.start(
            this,
            requestId,
            orderNo,
            amount,
            title,
            backEndUrl,
            appReturnUrl,
            requestCode,
            needSaveProfile
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without initResponse nothing below runs: no view model is created, nothing is observed
        // and no view events are sent.
        if (this.initResponse != null) {
            // Fetched with an explicit key, so a recreated screen gets the stored
            // NativePaymentViewModel back; it is assigned before observeViewModel and the tracking
            // calls, which read it.
            nativePaymentViewModel = ViewModelProvider(this, viewModelFactory)
                .get("NativePaymentViewModel", NativePaymentViewModel::class.java)
            observeViewModel()
            trackInsiderPaymentEvent(
                "ft_payment_view",
                null
            )
            Adjust.trackEvent(AdjustEvent("7hgjvl"))
            Analytics.trackScreen(this, AnalyticsEventType.PAYMENT.eventName, null)
            Analytics.trackEvent(StringResources.getString(2132018892))
            Analytics.trackEvent(StringResources.getString(2132017358))

            // Not wrapped in try/catch, unlike trackInsiderPaymentEvent. Skipped while lateinit
            // searchViewModel is unassigned.
            if (::searchViewModel.isInitialized) {
                trackPaymentView(
                    searchViewModel.searchTrackingInfo,
                    nativePaymentViewModel.totalPrice
                )
            }
        }
    }

    fun trackInsiderPaymentEvent(
        insiderLogTag: String,
        installment: InstallmentCard?
    ) {
        // Every step sits in one try: a null searchParameters, an unset searchViewModel or a
        // missing map key throws, the trace is printed, and anything already sent stays sent.
        try {
            val insiderEventAttributes = searchViewModel.createInsiderAttributes()
            insiderEventAttributes["is_member"] = sessionHelper.isLoggedIn()
            insiderEventAttributes["passenger_count"] = searchViewModel.searchParameters!!.passengerCount
            // departure_time is added only when the search has a departure date, and becomes ""
            // when no departure flight is set; return_time follows the same rule with the return
            // date and return flight.
            if (!TextUtils.isEmpty(searchViewModel.searchParameters!!.departureDate)) {
                insiderEventAttributes["departure_time"] =
                    searchViewModel.departureFlight?.departureTime ?: ""
            }
            if (!TextUtils.isEmpty(searchViewModel.searchParameters!!.returnDate)) {
                insiderEventAttributes["return_time"] =
                    searchViewModel.returnFlight?.departureTime ?: ""
            }
            insiderEventAttributes["is_aa"] = nativePaymentViewModel.flightDetail.isAa
            insiderEventAttributes["price"] = nativePaymentViewModel.totalPrice
            insiderEventAttributes["price_text"] = nativePaymentViewModel.totalPrice.formatPrice()
            // A flight without known segments counts as direct
            insiderEventAttributes["is_flight_direct"] =
                searchViewModel.departureFlight?.segments?.let { it.size == 1 } ?: true
            installment?.let {
                insiderEventAttributes["bankName"] = it.bankName
            }

            // The event is logged before the cart attributes are built, so a failure further down
            // leaves the event sent but the attributes unset.
            Insider.Instance.logInsiderEvent(
                insiderLogTag,
                insiderEventAttributes
            )

            val insiderCartEventAttributes = HashMap<String, Any?>()

            // getValue throws when createInsiderAttributes did not supply the key. Days are parsed
            // from their string form: 12 or "12" gives 12, while null (as "null") or any
            // non-numeric text gives 0.
            insiderCartEventAttributes["ft_last_payment_departure_days"] =
                insiderEventAttributes.getValue("departure_days_to_flight").toString().toIntOrNull() ?: 0
            insiderCartEventAttributes["ft_last_payment_destination_city"] =
                insiderEventAttributes.getValue("destination_city")
            insiderCartEventAttributes["ft_last_payment_origin_city"] =
                insiderEventAttributes.getValue("origin_city")
            insiderCartEventAttributes["ft_last_payment_price_text"] =
                insiderEventAttributes.getValue("price_text")

            // When return_days_to_flight is absent, the cart attribute is left out rather than set
            // to 0.
            if (insiderEventAttributes.containsKey("return_days_to_flight")) {
                insiderCartEventAttributes["ft_last_payment_return_days"] =
                    insiderEventAttributes.getValue("return_days_to_flight").toString().toIntOrNull() ?: 0
            }
            installment?.let {
                insiderCartEventAttributes["bankName"] = it.bankName
            }

            Insider.Instance.setInsiderAttributes(
                insiderCartEventAttributes
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        fun start(
            context: Context,
            detail: PaymentInitializeResponseDetail?,
            tripData: TripData,
            searchRequestId: String,
            passengers: MutableList<FlightPassenger>,
            insuranceData: InsuranceData?,
            isReservable: Boolean,
            additionalProducts: MutableList<AdditionalProductRequest>?,
            canSingUp: Boolean,
            useProfilePhoneForMasterpass: Boolean,
            masterpassCards: ArrayList<CommonPaymentStoredCard>?
        ) {
            // Passengers and additional products are copied into new ArrayLists because the extra
            // API takes ArrayList; a null additionalProducts stores a null extra. canSingUp is
            // stored under the key canSignupForMasterPass.
            val intent = Intent(context, CommonPaymentFlightActivity::class.java)
            intent.putParcelableArrayListExtra("passengers", ArrayList(passengers))
            intent.putExtra("is-reservable", isReservable)
            intent.putExtra("search-requexst-id", searchRequestId)
            intent.putExtra("insurance", insuranceData)
            intent.putExtra("initResponse", detail)
            intent.putExtra("tripData", tripData)
            intent.putParcelableArrayListExtra("support_key", additionalProducts?.let { ArrayList(it) })
            intent.putParcelableArrayListExtra("masterpass_cards", masterpassCards)
            intent.putExtra("canSignupForMasterPass", canSingUp)
            intent.putExtra("useProfilePhoneForMasterpass", useProfilePhoneForMasterpass)

            context.startActivity(intent)
        }

    }
}
