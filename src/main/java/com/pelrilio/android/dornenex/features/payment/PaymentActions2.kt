/*
 * Builds NavDirections for two navigation actions. Each ActionFactory method wraps its parameters
 * in a private class whose actionId names the destination and whose arguments getter packs the
 * fields into a new Bundle under fixed keys, which the receiving screen must read with the same
 * names. equals and hashCode cover every field, comparing the card array by content, so two
 * directions built from equal values are equal.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.model.TripData
import java.io.Serializable

class PaymentActions2 {

    companion object ActionFactory {
        /**
         * The Bundle keys are fixed and do not depend on the order of these parameters. A null url
         * is passed through.
         */
        fun createWebFinalizeAction(
            requestId: String,
            url: String?,
            title: String,
            isTestCard: Boolean,
            finalPrice: Float,
            funnelId: String,
            needSaveProfile: Boolean,
            type: Int,
        ): NavDirections =
            ActionJuzdanToWebFinalize(requestId, url, title, isTestCard, finalPrice, funnelId, needSaveProfile, type)

        fun createPaymentAction(
            isReservable: Boolean,
            initResponse: PaymentInitializeResponseDetail,
            searchRequestId: String,
            insurance: InsuranceData?,
            canSignupForMasterPass: Boolean,
            tripData: TripData,
            masterpassCards: Array<CommonPaymentStoredCard>,
            useProfilePhoneForMasterpass: Boolean
        ): NavDirections =
            ActionPayment(isReservable, initResponse, searchRequestId, insurance, canSignupForMasterPass, tripData, masterpassCards, useProfilePhoneForMasterpass)
    }

    private class ActionJuzdanToWebFinalize(
        private val requestId: String,
        private val url: String?,
        private val title: String,
        private val isTestCard: Boolean,
        private val finalPrice: Float,
        private val funnelId: String,
        private val needSaveProfile: Boolean,
        private val type: Int,
    ) : NavDirections {
        override val actionId = R.id.action_juzdan_to_web_finalize
        /**
         * A new Bundle is built each time the property is read. A null url is stored under "url"
         * as null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("requestId", this.requestId)
                result.putString("url", this.url)
                result.putString("title", this.title)
                result.putBoolean("needSaveProfile", this.needSaveProfile)
                result.putInt("type", this.type)
                result.putBoolean("isTestCard", this.isTestCard)
                result.putFloat("finalPrice", this.finalPrice)
                result.putString("funnelId", this.funnelId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionJuzdanToWebFinalize) return false

            if (requestId != other.requestId) return false
            if (url != other.url) return false
            if (title != other.title) return false
            if (isTestCard != other.isTestCard) return false
            // compareTo rather than != treats NaN as equal to itself, which keeps equals
            // consistent with Float.hashCode.
            if (finalPrice.compareTo(other.finalPrice) != 0) return false
            if (funnelId != other.funnelId) return false
            if (needSaveProfile != other.needSaveProfile) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the fields in declaration order with a multiplier of 31. A null url
            // contributes 0.
            var result = requestId.hashCode()
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + title.hashCode()
            result = 31 * result + isTestCard.hashCode()
            result = 31 * result + finalPrice.hashCode()
            result = 31 * result + funnelId.hashCode()
            result = 31 * result + needSaveProfile.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionJuzdanToWebFinalize(requestId=$requestId," +
                " url=$url, title=$title, isTestCard=$isTestCard, " +
                "finalPrice=$finalPrice, funnelId=$funnelId," +
                " needSaveProfile=$needSaveProfile, type=$type)"
        }
    }

    private class ActionPayment(
        private val isReservable: Boolean,
        private val initResponse: PaymentInitializeResponseDetail,
        private val searchRequestId: String,
        private val insurance: InsuranceData?,
        private val canSignupForMasterPass: Boolean,
        private val tripData: TripData,
        private val masterpassCards: Array<CommonPaymentStoredCard>,
        private val useProfilePhoneForMasterpass: Boolean
    ) : NavDirections {
        override val actionId = R.id.action_payment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("is_reservable", this.isReservable)
                // The type is checked when arguments is read, not when the action is built.
                // Parcelable is tried first, then Serializable, and any other type throws
                // UnsupportedOperationException at that point.
                if (Parcelable::class.java.isAssignableFrom(PaymentInitializeResponseDetail::class.java)) {
                    result.putParcelable("initResponse", this.initResponse as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentInitializeResponseDetail::class.java)) {
                    result.putSerializable("initResponse", this.initResponse as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentInitializeResponseDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("search_request_id", this.searchRequestId)
                if (Parcelable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                    // insurance may be null. The nullable cast puts a null value under "insurance"
                    // instead of failing.
                    result.putParcelable("insurance", this.insurance as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                    result.putSerializable("insurance", this.insurance as Serializable?)
                } else {
                    throw UnsupportedOperationException(InsuranceData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("canSignupForMasterPass", this.canSignupForMasterPass)
                if (Parcelable::class.java.isAssignableFrom(TripData::class.java)) {
                    result.putParcelable("tripData", this.tripData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TripData::class.java)) {
                    result.putSerializable("tripData", this.tripData as Serializable)
                } else {
                    throw UnsupportedOperationException(TripData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The card array is put directly as a parcelable array, without the type check
                // used for the other objects.
                result.putParcelableArray(
                    "masterpass_cards",
                    this.masterpassCards
                )
                result.putBoolean("useProfilePhoneForMasterpass", this.useProfilePhoneForMasterpass)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPayment) return false

            if (isReservable != other.isReservable) return false
            if (initResponse != other.initResponse) return false
            if (searchRequestId != other.searchRequestId) return false
            if (insurance != other.insurance) return false
            if (canSignupForMasterPass != other.canSignupForMasterPass) return false
            if (tripData != other.tripData) return false
            // Arrays compare by identity with !=, so their elements are compared here instead.
            if (!masterpassCards.contentEquals(other.masterpassCards)) return false
            if (useProfilePhoneForMasterpass != other.useProfilePhoneForMasterpass) return false

            return true
        }

        override fun hashCode(): Int {
            var result = isReservable.hashCode()
            result = 31 * result + initResponse.hashCode()
            result = 31 * result + searchRequestId.hashCode()
            result = 31 * result + (insurance?.hashCode() ?: 0)
            result = 31 * result + canSignupForMasterPass.hashCode()
            result = 31 * result + tripData.hashCode()
            // contentHashCode matches the content-based equals above.
            result = 31 * result + masterpassCards.contentHashCode()
            result = 31 * result + useProfilePhoneForMasterpass.hashCode()
            return result
        }

        override fun toString(): String {
            // contentToString prints the array's elements rather than its identity.
            return "ActionPayment(isReservable=$isReservable," +
                " initResponse=$initResponse, " +
                "searchRequestId=$searchRequestId," +
                " insurance=$insurance, canSignupForMasterPass=$canSignupForMasterPass, " +
                "tripData=$tripData, masterpassCards=${masterpassCards.contentToString()}, " +
                "useProfilePhoneForMasterpass=$useProfilePhoneForMasterpass)"
        }
    }
}
