/*
 * Builds the NavDirections for the flight payment's two finalize pages by passing the caller's
 * values on to action factories. The web route passes its four values straight through, while the
 * Masterpass route reorders them around fixed values.
 */
package com.pelrilio.android.dornenex.features.payment

import androidx.navigation.NavDirections
import app.masterpass.PaymentFlowRouter

/** The actions of the flight payment screen (CommonPaymentFlightFragment): its two finalize pages. */
class FlightPaymentDirections private constructor() {
    companion object {
        /**
         * Title, URLs and sosType come first and the ids last, with transactionId placed before
         * fintechId.
         */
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
        ): NavDirections = PaymentNavigationActions.createMasterpassFinalize(
            title, backEndUrl, appReturnUrl, sosType, 0f, "", requestId, false, transactionId, fintechId, false
        )

        fun toWebFinalize(
            requestId: String,
            url: String?,
            title: String,
            masterpassRepository: PaymentFlowRouter,
            isTestCard: Boolean,
        ): NavDirections = PaymentFlightActions.createWebFinalize(requestId, url, title, isTestCard)
    }
}
