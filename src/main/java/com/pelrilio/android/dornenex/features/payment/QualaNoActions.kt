/*
 * Builds navigation directions for the hotel payment finalize screens, one driven by a Masterpass
 * token and saved card name, the other by a web url. Both carry the final price as a Float plus
 * the test-card and profile-saving flags; the web variant also carries a funnel id and a type. The
 * companion factories return them only as NavDirections, and each Bundle is rebuilt on every read
 * of arguments.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import com.pelrilio.android.dornenex.R
import androidx.navigation.NavDirections

class QualaNoActions {

    private data class ActionToHotelMasterpassFinalize(
        private val requestId: String,
        private val title: String,
        private val backEndUrl: String,
        private val appReturnUrl: String,
        private val finalPrice:Float,
        private val masterpassToken: String?,
        private val savedCardName: String?,
        private val isTestCard : Boolean,
        private val needSaveProfile : Boolean
    ) : NavDirections {

        override val actionId: Int get() = R.id.actionToHotelMasterpassFinalize

        override val arguments: Bundle get() = Bundle().apply {
            putString("requestId", requestId)
            putString("title", title)
            putString("backEndUrl", backEndUrl)
            putString("appReturnUrl", appReturnUrl)
            // Stored as a float, so the receiving screen must read finalPrice with a float getter
            // to get the value back.
            putFloat("finalPrice", finalPrice)
            putString("masterpassToken", masterpassToken)
            putString("savedCardName", savedCardName)
            putBoolean("needSaveProfile", needSaveProfile)
            putBoolean("isTestCard", isTestCard)
        }
    }

    private data class ActionToHotelWebFinalize(
        private val requestId: String,
        private val url: String?,
        private val title: String,
        private val isTestCard: Boolean,
        private val finalPrice: Float,
        private val funnelId: String,
        private val needSaveProfile : Boolean,
        private val type : Int
    ) : NavDirections {

        override val actionId: Int get() = R.id.actionToHotelWebFinalize

        override val arguments: Bundle get() = Bundle().apply {
            putString("requestId", requestId)
            putString("url", url)
            putString("title", title)
            putBoolean("needSaveProfile", needSaveProfile)
            putInt("type", type)
            putBoolean("isTestCard", isTestCard)
            putFloat("finalPrice", finalPrice)
            // funnelId is non-null and exists only in the web variant; the Masterpass variant has
            // no funnel id or type.
            putString("funnelId", funnelId)
        }
    }

    companion object {

        fun createMasterpassFinalize(
            requestId: String,
            title: String,
            backEndUrl: String,
            appReturnUrl: String,
            finalPrice: Float,
            masterpassToken: String?,
            savedCardName: String?,
            isTestCard:Boolean,
            needSaveProfile : Boolean
        ): NavDirections {
            // Positional call whose order matches the constructor; several neighbours share String
            // or Boolean types, so a swap would still compile.
            return ActionToHotelMasterpassFinalize(requestId, title, backEndUrl, appReturnUrl,finalPrice, masterpassToken, savedCardName,isTestCard,needSaveProfile)
        }

        fun createWebFinalize(
            requestId: String,
            url: String?,
            title: String,
            isTestCard: Boolean,
            finalPrice: Float,
            funnelId: String,
            needSaveProfile : Boolean,
            type: Int
        ): NavDirections {
            // Also positional and matching the constructor order; keep both lists in step when
            // adding or moving a parameter.
            return ActionToHotelWebFinalize(requestId, url, title, isTestCard, finalPrice, funnelId,needSaveProfile,type)
        }
    }
}
