/*
 * Builds the navigation directions for the Masterpass finalize step and for a web finalize step
 * that carries Encoin and save-profile flags. Two companion factories pass their parameters
 * unchanged into private direction types, so callers only ever hold NavDirections. Each direction
 * pairs a fixed action id with a Bundle built on every read of arguments, with one entry per
 * property under a key equal to the property name.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import com.pelrilio.android.dornenex.R
import androidx.navigation.NavDirections

/**
 * The class is never instantiated, and only the companion's factory methods are used.
 */
class PaymentNavigationActions private constructor() {
    companion object {

        fun createMasterpassFinalize(
            title: String,
            backEndUrl: String,
            appReturnUrl: String,
            type: Int,
            finalPrice: Float,
            orderId: String,
            requestId: String,
            needSaveProfile: Boolean,
            savedCardName: String?,
            masterpassToken: String?,
            isTestCard: Boolean
        ): NavDirections =
            ActionPaymentToBusMasterpassFinalize(
                title,
                backEndUrl,
                appReturnUrl,
                type,
                finalPrice,
                orderId,
                requestId,
                needSaveProfile,
                savedCardName,
                masterpassToken,
                isTestCard
            )

        fun createEncoinWebFinalize(
            title: String,
            url: String,
            finalPrice: Float,
            orderId: String,
            requestId: String,
            isEncoinUsed: Boolean,
            isSaveProfileChecked: Boolean,
            isTestCard: Boolean
        ): NavDirections =
            ActionPaymentToWebFinalize(
                title,
                url,
                finalPrice,
                orderId,
                requestId,
                isEncoinUsed,
                isSaveProfileChecked,
                isTestCard
            )
    }

    /**
     * All eleven values go into the bundle as they are. savedCardName and masterpassToken may be
     * null and are then stored as null string entries, and finalPrice stays a Float, for example
     * 149.9f, with no conversion.
     */
    private data class ActionPaymentToBusMasterpassFinalize(
        private val title: String,
        private val backEndUrl: String,
        private val appReturnUrl: String,
        private val type: Int,
        private val finalPrice: Float,
        private val orderId: String,
        private val requestId: String,
        private val needSaveProfile: Boolean,
        private val savedCardName: String?,
        private val masterpassToken: String?,
        private val isTestCard: Boolean
    ) : NavDirections {
        /**
         * This action id selects the navigation-graph action, and the bundle below is delivered to
         * that action's destination.
         */
        override val actionId = R.id.action_masterpassFinalize

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("backEndUrl", this.backEndUrl)
                result.putString("appReturnUrl", this.appReturnUrl)
                result.putInt("type", this.type)
                result.putFloat("finalPrice", this.finalPrice)
                result.putString("orderId", this.orderId)
                result.putString("requestId", this.requestId)
                result.putBoolean("needSaveProfile", this.needSaveProfile)
                result.putString("savedCardName", this.savedCardName)
                result.putString("masterpassToken", this.masterpassToken)
                result.putBoolean("isTestCard", this.isTestCard)
                return result
            }
    }

    /**
     * This direction targets the same action id as the web-finalize direction in
     * PaymentFlightActions but writes a different set of keys. Both write title, url, requestId
     * and isTestCard. Only this one writes finalPrice, orderId, isEncoinUsed and
     * isSaveProfileChecked, and only the other writes needSaveProfile and type.
     */
    private data class ActionPaymentToWebFinalize(
        private val title: String,
        private val url: String,
        private val finalPrice: Float,
        private val orderId: String,
        private val requestId: String,
        private val isEncoinUsed: Boolean,
        private val isSaveProfileChecked: Boolean,
        private val isTestCard: Boolean
    ) : NavDirections {
        override val actionId = R.id.action_paymentWebFinalize

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                // url is non-null in this direction, so the url entry always holds a string,
                // unlike the nullable url of the other web-finalize direction.
                result.putString("url", this.url)
                result.putFloat("finalPrice", this.finalPrice)
                result.putString("orderId", this.orderId)
                result.putString("requestId", this.requestId)
                result.putBoolean("isEncoinUsed", this.isEncoinUsed)
                result.putBoolean("isSaveProfileChecked", this.isSaveProfileChecked)
                result.putBoolean("isTestCard", this.isTestCard)
                return result
            }
    }
}
