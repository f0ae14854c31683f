/*
 * Builds the navigation action that leads from payment finalization to the thank-you screen.
 * Factory.create wraps the payment response, card and token names and flags in a private data
 * class implementing NavDirections. Its actionId names the thank-you action, and its arguments
 * getter builds a Bundle from those values.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.response.PaymentResponse
import com.pelrilio.android.dornenex.R
import java.io.Serializable

class ThankYouActions {
    companion object Factory {
        fun create(
            paymentResponse: PaymentResponse,
            savedCardName: String?,
            masterpassToken: String?,
            isTestCard: Boolean,
            needSaveProfile: Boolean = false
        ) : NavDirections = ActionFinalizeToThankyou(
            paymentResponse,
            savedCardName,
            masterpassToken,
            isTestCard,
            needSaveProfile
        )
    }

    /**
     * Being a data class, two actions with equal values compare as equal.
     */
    private data class ActionFinalizeToThankyou(
        val paymentResponse: PaymentResponse,
        val savedCardName: String?,
        val masterpassToken: String?,
        val isTestCard: Boolean,
        val needSaveProfile: Boolean
    ) : NavDirections {

        override val actionId: Int = R.id.action_finalize_to_thankyou_fragment

        /**
         * The getter builds a new Bundle on every access.
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Checks at runtime which interface PaymentResponse implements, preferring
                // Parcelable over Serializable. If it implements neither, reading arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PaymentResponse::class.java)) {
                    result.putParcelable(
                        "paymentResponse",
                        this.paymentResponse as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(PaymentResponse::class.java)) {
                    result.putSerializable(
                        "paymentResponse",
                        this.paymentResponse as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(PaymentResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("needSaveProfile", this.needSaveProfile)
                // Null card names and tokens are stored as null values under their keys.
                result.putString("savedCardName", this.savedCardName)
                result.putString("masterpassToken", this.masterpassToken)
                result.putBoolean("isTestCard", this.isTestCard)
                return result
            }
    }
}
