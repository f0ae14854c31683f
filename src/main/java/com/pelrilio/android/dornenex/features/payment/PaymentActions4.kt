/*
 * Builds navigation directions from the payment screen to a Masterpass finalize screen, a web
 * finalize screen or a plain webview. Each private data class pairs a destination action id with a
 * Bundle of its constructor values, and the companion factories return them typed only as
 * NavDirections. Argument keys must match the names the destination reads; nullable strings are
 * stored as null under their keys rather than left out.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import com.pelrilio.android.dornenex.R
import androidx.navigation.NavDirections

class PaymentActions4 {

    /**
     * Only reachable through the companion factories, which expose each action just as NavDirections.
     */
    private data class ActionPaymentToMasterpassFinalize(
        private val requestId: String,
        private val savedCardName: String?,
        private val masterpassToken: String?,
        private val title: String,
        private val backEndUrl: String,
        private val appReturnUrl: String,
        private val type: Int,
        private val needSaveProfile: Boolean,
        private val isTestCard: Boolean
    ) : NavDirections {

        override val actionId: Int get() = R.id.actionPaymentToMasterpassFinalize

        /**
         * A new Bundle is built on every read of arguments, so callers never share or mutate one
         * instance.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("requestId", requestId)
            putString("savedCardName", savedCardName)
            putString("masterpassToken", masterpassToken)
            putString("title", title)
            putString("backEndUrl", backEndUrl)
            putString("appReturnUrl", appReturnUrl)
            putInt("type", type)
            putBoolean("needSaveProfile", needSaveProfile)
            putBoolean("isTestCard", isTestCard)
        }
    }

    /**
     * The constructor order differs from the Bundle order, which is harmless because values are
     * read back by key.
     */
    private data class ActionPaymentToWebFinalize(
        private val requestId: String,
        private val url: String?,
        private val title: String,
        private val isTestCard: Boolean,
        private val needSaveProfile: Boolean,
        private val type: Int
    ) : NavDirections {

        override val actionId: Int get() = R.id.actionPaymentToWebFinalize

        override val arguments: Bundle get() = Bundle().apply {
            putString("requestId", requestId)
            putString("url", url)
            putString("title", title)
            putBoolean("needSaveProfile", needSaveProfile)
            putInt("type", type)
            putBoolean("isTestCard", isTestCard)
        }
    }

    /**
     * Carries only a title and a url, both non-null.
     */
    private data class ActionPaymentToWebview(
        private val title: String,
        private val url: String
    ) : NavDirections {

        override val actionId: Int get() = R.id.actionPaymentToWebview

        override val arguments: Bundle get() = Bundle().apply {
            putString("title", title)
            putString("url", url)
        }
    }

    companion object {

        fun createMasterpassFinalize(
            requestId: String,
            savedCardName: String?,
            masterpassToken: String?,
            title: String,
            backEndUrl: String,
            appReturnUrl: String,
            type: Int,
            needSaveProfile: Boolean,
            isTestCard: Boolean
        ): NavDirections {
            // Named arguments here keep the many String and Boolean parameters from being swapped
            // silently.
            return ActionPaymentToMasterpassFinalize(
                requestId = requestId,
                savedCardName = savedCardName,
                masterpassToken = masterpassToken,
                title = title,
                backEndUrl = backEndUrl,
                appReturnUrl = appReturnUrl,
                type = type,
                needSaveProfile = needSaveProfile,
                isTestCard = isTestCard
            )
        }

        /**
         * needSaveProfile defaults to false and type to 0; for example createWebFinalize("r1",
         * null, "Pay", false) yields a Bundle with url null, needSaveProfile false and type 0.
         */
        fun createWebFinalize(
            requestId: String,
            url: String?,
            title: String,
            isTestCard: Boolean,
            needSaveProfile: Boolean = false,
            type: Int = 0
        ): NavDirections {
            // Positional call: the factory's parameter order matches the constructor's exactly, so
            // reordering either one would pass same-typed values into the wrong fields.
            return ActionPaymentToWebFinalize(requestId, url, title, isTestCard, needSaveProfile, type)
        }

        fun createWebview(title: String, url: String): NavDirections =
            ActionPaymentToWebview(title, url)
    }
}
