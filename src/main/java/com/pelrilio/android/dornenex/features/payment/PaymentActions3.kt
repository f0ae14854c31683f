/*
 * Builds the navigation directions for the two finalize screens that follow payment. Callers use
 * the companion factories, which wrap their arguments in private data classes. Each class supplies
 * a fixed nav action id and writes its values into a Bundle under string keys. The receiving
 * screens must read those same key names, so renaming a key on only one side loses that argument.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class PaymentActions3 {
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
            return ActionPaymentToMasterpassFinalize(
                requestId,
                savedCardName,
                masterpassToken,
                title,
                backEndUrl,
                appReturnUrl,
                type,
                needSaveProfile,
                isTestCard
            )
        }

        /**
         * needSaveProfile defaults to false and type to 0, so web callers can leave out both.
         */
        fun createWebFinalize(
            requestId: String,
            url: String?,
            title: String,
            isTestCard: Boolean,
            needSaveProfile: Boolean = false,
            type: Int = 0
        ): NavDirections {
            return ActionPaymentToWebFinalize(
                requestId,
                url,
                title,
                isTestCard,
                needSaveProfile,
                type
            )
        }
    }

    /**
     * Each argument is stored as a property, so equality and hashing cover all nine of them.
     */
    private data class ActionPaymentToMasterpassFinalize(
        val requestId: String,
        val savedCardName: String?,
        val masterpassToken: String?,
        val title: String,
        val backEndUrl: String,
        val appReturnUrl: String,
        val type: Int,
        val needSaveProfile: Boolean,
        val isTestCard: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_masterpass_finalize

        /**
         * A new Bundle is built on every read, and null strings such as savedCardName or
         * masterpassToken are stored as null values under their keys.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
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

    private data class ActionPaymentToWebFinalize(
        val requestId: String,
        val url: String?,
        val title: String,
        val isTestCard: Boolean,
        val needSaveProfile: Boolean,
        val type: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_web_finalize

        /**
         * Only the key names matter to the receiver, so the put order, which differs from the
         * constructor order, has no effect.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("requestId", requestId)
                putString("url", url)
                putString("title", title)
                putBoolean("needSaveProfile", needSaveProfile)
                putInt("type", type)
                putBoolean("isTestCard", isTestCard)
            }
    }
}
