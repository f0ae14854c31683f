/*
 * Builds navigation directions for the payment flow. The companion's factory methods are the only
 * way to get the two private direction types, and callers receive them typed as NavDirections.
 * Each direction keeps its inputs as constructor properties and pairs a fixed action id with a
 * Bundle that is built afresh every time arguments is read. The navigation component reads
 * actionId and arguments when it navigates, so serialization work, and any exception thrown inside
 * the getter, happens at that point rather than when the factory is called.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import android.os.Parcelable
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.model.TripData
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor means the class is only a holder for its companion's factories and is
 * never instantiated.
 */
class PaymentFlightActions private constructor() {
    companion object {

        fun createFlightPayment(
            isReservable: Boolean,
            initResponse: PaymentInitializeResponseDetail,
            searchRequestId: String,
            insurance: InsuranceData?,
            canSignupForMasterPass: Boolean,
            tripData: TripData,
            masterpassCards: Array<CommonPaymentStoredCard>,
            useProfilePhoneForMasterpass: Boolean,
            showDialogOnBack: Boolean
        ): NavDirections =
            ActionFlightPayment(
                isReservable,
                initResponse,
                searchRequestId,
                insurance,
                canSignupForMasterPass,
                tripData,
                masterpassCards,
                useProfilePhoneForMasterpass,
                showDialogOnBack
            )

        /**
         * needSaveProfile and type default to false and 0, so createWebFinalize("r1", null, "Pay",
         * false) gives a bundle with requestId "r1", url null, title "Pay", isTestCard false,
         * needSaveProfile false and type 0.
         */
        fun createWebFinalize(
            requestId: String,
            url: String?,
            title: String,
            isTestCard: Boolean,
            needSaveProfile: Boolean = false,
            type: Int = 0
        ): NavDirections =
            ActionPaymentToWebFinalize(requestId, url, title, isTestCard, needSaveProfile, type)
    }

    /**
     * Data class equality covers all nine properties, but masterpassCards is an Array, so it is
     * compared by reference, not by its element contents.
     */
    private data class ActionFlightPayment(
        private val isReservable: Boolean,
        private val initResponse: PaymentInitializeResponseDetail,
        private val searchRequestId: String,
        private val insurance: InsuranceData?,
        private val canSignupForMasterPass: Boolean,
        private val tripData: TripData,
        private val masterpassCards: Array<CommonPaymentStoredCard>,
        private val useProfilePhoneForMasterpass: Boolean,
        private val showDialogOnBack: Boolean
    ) : NavDirections {
        /**
         * The keys written below mix snake_case (is_reservable, search_request_id,
         * masterpass_cards) with camelCase, and the receiving destination must read exactly these
         * strings.
         */
        override val actionId = R.id.action_flow_payment_to_fragment_flight_payment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("is_reservable", this.isReservable)
                // Each model value is stored according to the interface its class implements at
                // runtime. Parcelable is checked first, so a class that implements both goes
                // through putParcelable, and a class that implements neither makes the getter
                // throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PaymentInitializeResponseDetail::class.java)) {
                    result.putParcelable("initResponse", this.initResponse as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(
                            PaymentInitializeResponseDetail::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(
                            "${PaymentInitializeResponseDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("initResponse", this.initResponse as Serializable)
                }
                result.putString("search_request_id", this.searchRequestId)
                if (Parcelable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                    // insurance is nullable, so a null value is stored under "insurance" as an
                    // explicit null entry rather than the key being left out.
                    result.putParcelable("insurance", this.insurance as Parcelable?)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                        throw UnsupportedOperationException(
                            "${InsuranceData::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("insurance", this.insurance as Serializable?)
                }
                result.putBoolean("canSignupForMasterPass", this.canSignupForMasterPass)
                result.putBoolean("showDialogOnBack", this.showDialogOnBack)
                if (Parcelable::class.java.isAssignableFrom(TripData::class.java)) {
                    result.putParcelable("tripData", this.tripData as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(TripData::class.java)) {
                        throw UnsupportedOperationException(
                            "${TripData::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("tripData", this.tripData as Serializable)
                }
                // The stored-card array is written only as a Parcelable array, with no
                // Serializable fallback, so the cast depends on CommonPaymentStoredCard
                // implementing Parcelable at runtime.
                result.putParcelableArray(
                    "masterpass_cards",
                    this.masterpassCards as Array<Parcelable>
                )
                result.putBoolean(
                    "useProfilePhoneForMasterpass",
                    this.useProfilePhoneForMasterpass
                )
                return result
            }
    }

    private data class ActionPaymentToWebFinalize(
        private val requestId: String,
        private val url: String?,
        private val title: String,
        private val isTestCard: Boolean,
        private val needSaveProfile: Boolean,
        private val type: Int
    ) : NavDirections {
        /**
         * The getter writes the six values under keys equal to their property names, and a null
         * url is stored as a null string entry.
         */
        override val actionId = R.id.action_paymentWebFinalize

        override val arguments: Bundle
            get() {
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
}
