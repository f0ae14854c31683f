/*
 * Builds the navigation actions for the payment screens: one carries the payment setup data to the
 * payment destination, the other carries the values for the web finalize step. Callers get them
 * only through the Factory companion, which wraps the given values in a private, read-only
 * NavDirections object. When such an object is passed to navigation, actionId and arguments are
 * read from it. Each read of arguments builds a new Bundle from the stored fields. equals,
 * hashCode and toString work by value, including the contents of the card array, so two actions
 * built from the same values are equal.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import android.os.Parcelable
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.model.TripData
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays

/**
 * Each private class pairs the id returned by actionId with the Bundle built by arguments. The key strings in
 * arguments decide what the destination receives, so renaming one changes the arguments it gets.
 */
class PaymentActions {
    /**
     * Holds the eight values for the payment destination; all are read-only and only insurance may
     * be null.
     */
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
        override val actionId: Int get() = R.id.action_payment

        /**
         * Builds a fresh Bundle on each read. Booleans, the String and the card array go in
         * directly, while the three model objects go through a Parcelable-or-Serializable check,
         * and Parcelable wins when a type implements both.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("is_reservable", this.isReservable)
            // The checks test the declared class, not the runtime object, so the same branch is
            // taken on every call. If a type implements neither interface, arguments throws
            // UnsupportedOperationException each time, and construction still succeeds.
            if (Parcelable::class.java.isAssignableFrom(PaymentInitializeResponseDetail::class.java)) {
                result.putParcelable("initResponse", this.initResponse as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(
                    PaymentInitializeResponseDetail::class.java
                )
            ) {
                result.putSerializable(
                    "initResponse",
                    this.initResponse as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    PaymentInitializeResponseDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putString("search_request_id", this.searchRequestId)
            if (Parcelable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                // A null insurance passes the nullable cast and is stored as a null value, so the
                // "insurance" key is present either way.
                result.putParcelable("insurance", this.insurance as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                result.putSerializable("insurance", this.insurance as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    InsuranceData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putBoolean("canSignupForMasterPass", this.canSignupForMasterPass)
            if (Parcelable::class.java.isAssignableFrom(TripData::class.java)) {
                result.putParcelable("tripData", this.tripData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TripData::class.java)) {
                result.putSerializable("tripData", this.tripData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TripData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The cards go in as a Parcelable array, so the card element type has to implement
            // Parcelable for this call to compile.
            result.putParcelableArray("masterpass_cards", this.masterpassCards)
            result.putBoolean(
                "useProfilePhoneForMasterpass", this.useProfilePhoneForMasterpass
            )
            return result
        }

        /**
         * Fields are compared in declaration order and the first mismatch returns false. The model
         * objects use their own equals, but the card array uses Arrays.equals, so two different
         * arrays holding equal cards in the same order count as equal, where != on arrays would
         * compare identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPayment) return false
            if (this.isReservable != other.isReservable) return false
            if (this.initResponse != other.initResponse) return false
            if (this.searchRequestId != other.searchRequestId) return false
            if (this.insurance != other.insurance) return false
            if (this.canSignupForMasterPass != other.canSignupForMasterPass) return false
            if (this.tripData != other.tripData) return false
            if (!Arrays.equals(this.masterpassCards, other.masterpassCards)) return false
            if (this.useProfilePhoneForMasterpass != other.useProfilePhoneForMasterpass) return false
            return true
        }

        /**
         * Folds the fields together with the 31 multiplier so that equal actions hash equally.
         * Arrays.hashCode matches the content-based equals for the cards, and a null insurance
         * adds 0. For example, isReservable true starts the result at 1231, and the next step
         * gives 31 * 1231 + initResponse.hashCode().
         */
        override fun hashCode(): Int {
            var result = this.isReservable.hashCode()
            result = 31 * result + this.initResponse.hashCode()
            result = 31 * result + this.searchRequestId.hashCode()
            result = 31 * result + (this.insurance?.hashCode() ?: 0)
            result = 31 * result + this.canSignupForMasterPass.hashCode()
            result = 31 * result + this.tripData.hashCode()
            result = 31 * result + Arrays.hashCode(this.masterpassCards)
            result = 31 * result + this.useProfilePhoneForMasterpass.hashCode()
            return result
        }

        /**
         * Arrays.toString prints the card contents instead of the array's identity string.
         */
        override fun toString(): String {
            return "ActionPayment(isReservable=" + this.isReservable + ", initResponse=" + this.initResponse + ", searchRequestId=" + this.searchRequestId + ", insurance=" + this.insurance + ", canSignupForMasterPass=" + this.canSignupForMasterPass + ", tripData=" + this.tripData + ", masterpassCards=" + Arrays.toString(
                    this.masterpassCards
            ) + ", useProfilePhoneForMasterpass=" + this.useProfilePhoneForMasterpass + ")"
        }
    }

    /**
     * Holds the eight values for the web finalize destination; none is nullable, so every key in
     * its Bundle gets a value.
     */
    private class ActionPaymentToWebFinalize(
            private val title: String,
            private val url: String,
            private val finalPrice: Float,
            private val orderId: String,
            private val requestId: String,
            private val isEncoinUsed: Boolean,
            private val isSaveProfileChecked: Boolean,
            private val isTestCard: Boolean
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_payment_to_web_finalize

        /**
         * Every field is a primitive or a String, so unlike ActionPayment this getter needs no
         * type check and has no failure branch.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("url", this.url)
            result.putFloat("finalPrice", this.finalPrice)
            result.putString("orderId", this.orderId)
            result.putString("requestId", this.requestId)
            result.putBoolean("isEncoinUsed", this.isEncoinUsed)
            result.putBoolean("isSaveProfileChecked", this.isSaveProfileChecked)
            result.putBoolean("isTestCard", this.isTestCard)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPaymentToWebFinalize) return false
            if (this.title != other.title) return false
            if (this.url != other.url) return false
            // compareTo is used so that equality agrees with Float.hashCode: it treats NaN as
            // equal to NaN and tells 0.0f from -0.0f, which == on Float would not.
            if (this.finalPrice.compareTo(other.finalPrice) != 0) return false
            if (this.orderId != other.orderId) return false
            if (this.requestId != other.requestId) return false
            if (this.isEncoinUsed != other.isEncoinUsed) return false
            if (this.isSaveProfileChecked != other.isSaveProfileChecked) return false
            if (this.isTestCard != other.isTestCard) return false
            return true
        }

        /**
         * Starts from the title hash and folds in each field with 31; Float.hashCode comes from
         * the float's bit pattern, in line with the compareTo check in equals.
         */
        override fun hashCode(): Int {
            var result = this.title.hashCode()
            result = 31 * result + this.url.hashCode()
            result = 31 * result + this.finalPrice.hashCode()
            result = 31 * result + this.orderId.hashCode()
            result = 31 * result + this.requestId.hashCode()
            result = 31 * result + this.isEncoinUsed.hashCode()
            result = 31 * result + this.isSaveProfileChecked.hashCode()
            result = 31 * result + this.isTestCard.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionPaymentToWebFinalize(title=" + this.title + ", url=" + this.url + ", finalPrice=" + this.finalPrice + ", orderId=" + this.orderId + ", requestId=" + this.requestId + ", isEncoinUsed=" + this.isEncoinUsed + ", isSaveProfileChecked=" + this.isSaveProfileChecked + ", isTestCard=" + this.isTestCard + ")"
        }
    }

    /**
     * The factories return NavDirections so that both concrete classes can stay private. Callers get these
     * actions only through these two methods.
     */
    companion object Factory {
        /**
         * Stores the values unchanged; nothing is checked here, so an unsupported model type only
         * shows up as an exception when arguments is read.
         */
        fun createPayment(
                isReservable: Boolean,
                initResponse: PaymentInitializeResponseDetail,
                searchRequestId: String,
                insurance: InsuranceData?,
                canSignupForMasterPass: Boolean,
                tripData: TripData,
                masterpassCards: Array<CommonPaymentStoredCard>,
                useProfilePhoneForMasterpass: Boolean
        ): NavDirections = ActionPayment(
                isReservable,
                initResponse,
                searchRequestId,
                insurance,
                canSignupForMasterPass,
                tripData,
                masterpassCards,
                useProfilePhoneForMasterpass
        )


        /**
         * Wraps the eight values as given; each call returns a new instance, equal to any other
         * built from the same values.
         */
        fun createWebFinalize(
                title: String,
                url: String,
                finalPrice: Float,
                orderId: String,
                requestId: String,
                isEncoinUsed: Boolean,
                isSaveProfileChecked: Boolean,
                isTestCard: Boolean
        ): NavDirections = ActionPaymentToWebFinalize(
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
}
