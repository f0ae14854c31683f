/*
 * Builds the navigation action from the finalize web view screen to the thank-you screen. The
 * outer constructor is private, so actionToThankyou is the only entry point. It wraps the card
 * name, token and test-card flag in a NavDirections object, and that object builds a fresh
 * arguments Bundle every time the property is read.
 */
package com.pelrilio.android.dornenex.features.hotel.finalize

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class HotelMasterpassFinalizePaymentWebViewActivityDirections private constructor() {
    private data class ActionHotelMasterpassFinalizeToThankyou(
        val savedCardName: String?,
        val masterpassToken: String?,
        val isTestCard: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_hotel_masterpass_finalize_to_thankyou

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // A null card name or token is still stored under its key, so the receiving side
                // finds the key present with a null value.
                result.putString("savedCardName", this.savedCardName)
                result.putString("masterpassToken", this.masterpassToken)
                result.putBoolean("isTestCard", this.isTestCard)
                return result
            }
    }

    companion object {
        fun actionToThankyou(
            savedCardName: String?,
            masterpassToken: String?,
            isTestCard: Boolean
        ): NavDirections = ActionHotelMasterpassFinalizeToThankyou(savedCardName,
            masterpassToken, isTestCard)
    }
}
