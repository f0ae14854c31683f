package com.pelrilio.android.dornenex.features.payment

import androidx.navigation.NavDirections
import app.masterpass.PaymentFlowRouter
import com.pelrilio.android.dornenex.features.car.payment.WebPaymentActions

/**
 * The actions of the car payment screen (CommonPaymentCarFragment): its two finalize pages, with the arguments their
 * pages read (CarMasterpassFinalizePaymentFragmentArgs, CarFinalizePaymentWebViewFragmentArgs), mapped as the flight
 * payment's (FlightPaymentDirections).
 */
class CarPaymentDirections private constructor() {
    companion object {
        fun toMasterpassFinalize(
            requestId: String,
            fintechId: String?,
            transactionId: String?,
            title: String,
            backEndUrl: String,
            appReturnUrl: String,
            sosType: Int,
            isInternational: Boolean,
            masterpassRepository: PaymentFlowRouter,
        ): NavDirections = PaymentActions3.createMasterpassFinalize(
            requestId, transactionId, fintechId, title, backEndUrl, appReturnUrl, sosType, false, false
        )

        fun toWebFinalize(
            requestId: String,
            url: String?,
            title: String,
            masterpassRepository: PaymentFlowRouter,
            isTestCard: Boolean,
        ): NavDirections = WebPaymentActions.actionPaymentToWebFinalize(requestId, url, title, isTestCard)
    }
}
