/*
 * Builds the navigation action that leads to the thank-you destination, carrying the payment
 * response, the saved card name, the token and two flags. The action object is created only
 * through actionFinalizeToThankyou. Its arguments Bundle is built anew each time it is read.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.response.PaymentResponse
import com.pelrilio.android.dornenex.R
import java.io.Serializable

/**
 * The private constructor leaves the companion as the only entry point.
 */
class FinalizeToThankyouDirections private constructor() {
    companion object {
        /**
         * needSaveProfile defaults to false when callers omit it.
         */
        fun actionFinalizeToThankyou(
            paymentResponse: PaymentResponse,
            savedCardName: String?,
            masterpassToken: String?,
            isTestCard: Boolean,
            needSaveProfile: Boolean = false
        ): NavDirections = ActionFinalizeToThankyou(paymentResponse, savedCardName, masterpassToken, isTestCard, needSaveProfile)
    }

    private data class ActionFinalizeToThankyou(
        private val paymentResponse: PaymentResponse,
        private val savedCardName: String?,
        private val masterpassToken: String?,
        private val isTestCard: Boolean,
        private val needSaveProfile: Boolean
    ) : NavDirections {
        override val actionId = R.id.action_finalize_to_thankyou

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a PaymentResponse implementing
                // both is stored as Parcelable. Implementing neither throws
                // UnsupportedOperationException when arguments is read, not when the action is
                // created.
                if (Parcelable::class.java.isAssignableFrom(PaymentResponse::class.java)) {
                    result.putParcelable("paymentResponse", this.paymentResponse as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentResponse::class.java)) {
                    result.putSerializable("paymentResponse", this.paymentResponse as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("needSaveProfile", this.needSaveProfile)
                // Null strings are stored as null values, so these keys are present in the Bundle
                // either way.
                result.putString("savedCardName", this.savedCardName)
                result.putString("masterpassToken", this.masterpassToken)
                result.putBoolean("isTestCard", this.isTestCard)
                return result
            }
    }
}
