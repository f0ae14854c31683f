/*
 * Builds the navigation directions for the web payment finalize step. The companion factory fills
 * in defaults and returns a private data class whose arguments getter packs each value into a
 * Bundle under a fixed key.
 */
package com.pelrilio.android.dornenex.features.car.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

// Navigation directions to the web payment finalize screen.
class WebPaymentActions {
    private data class ActionPaymentToWebFinalize(
        private val requestId: String,
        private val url: String?,
        private val title: String,
        private val isTestCard: Boolean,
        private val needSaveProfile: Boolean,
        private val type: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_payment_to_web_finalize

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, and a null url is stored under "url" as a
                // null string.
                val result = Bundle()
                result.putString("requestId", this.requestId)
                result.putString("url", this.url)
                result.putString("title", this.title)
                result.putBoolean("needSaveProfile", this.needSaveProfile)
                result.putInt("type", this.type)
                result.putBoolean("isTestCard", this.isTestCard)
                return result
            }
    }

    companion object {
        /**
         * needSaveProfile defaults to false and type to 0, and callers only see the NavDirections
         * interface.
         */
        fun actionPaymentToWebFinalize(
            requestId: String,
            url: String?,
            title: String,
            isTestCard: Boolean,
            needSaveProfile: Boolean = false,
            type: Int = 0
        ): NavDirections {
            return ActionPaymentToWebFinalize(requestId, url, title, isTestCard, needSaveProfile, type)
        }
    }
}
