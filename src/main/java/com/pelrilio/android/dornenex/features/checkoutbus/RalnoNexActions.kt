/*
 * Builds the navigation step from the bus passenger screen to payment, carrying eight values.
 * Factory.create wraps them in the private ToPaymentAction, and the navigation library reads its
 * actionId and arguments. Each read of arguments fills a new Bundle under fixed string keys. Two
 * actions are equal when every field matches, and the cards array is compared by content.
 */
package com.pelrilio.android.dornenex.features.checkoutbus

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
 * Navigation action from the bus passenger screen to payment. Callers get it only through
 * Factory.create, typed as NavDirections.
 */
class RalnoNexActions {
    /**
     * Holds its eight values in read-only properties. Nothing is copied into a Bundle until
     * arguments is read, so a type check that fails there throws only at that point.
     */
    private class ToPaymentAction(
        private val isReservable: Boolean,
        private val initResponse: PaymentInitializeResponseDetail,
        private val searchRequestId: String,
        private val insurance: InsuranceData?,
        private val canSignupForMasterPass: Boolean,
        private val tripData: TripData,
        private val masterpassCards: Array<CommonPaymentStoredCard>,
        private val useProfilePhoneForMasterpass: Boolean
    ) : NavDirections {
        /**
         * Resource id of the navigation action that moves from the passenger screen to payment.
         */
        override val actionId: Int = R.id.action_bus_passenger_to_payment

        // Each value goes in as Parcelable when possible, otherwise as Serializable
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("is_reservable", isReservable)
            // The check is made on the declared class, not on the runtime object, so every
            // instance takes the same branch. If the class is neither Parcelable nor Serializable,
            // reading arguments throws UnsupportedOperationException after is_reservable has
            // already been put.
            if (Parcelable::class.java.isAssignableFrom(PaymentInitializeResponseDetail::class.java)) {
                putParcelable("initResponse", initResponse as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(PaymentInitializeResponseDetail::class.java)) {
                    throw UnsupportedOperationException(
                        PaymentInitializeResponseDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putSerializable("initResponse", initResponse as Serializable)
            }
            // The receiving side looks values up by these exact strings. The keys mix snake_case
            // and camelCase, so each one has to be copied exactly as written.
            putString("search_request_id", searchRequestId)
            if (Parcelable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                // insurance may be null, and the nullable cast stores null under "insurance"
                // instead of failing.
                putParcelable("insurance", insurance as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                    throw UnsupportedOperationException(
                        InsuranceData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putSerializable("insurance", insurance as Serializable?)
            }
            putBoolean("canSignupForMasterPass", canSignupForMasterPass)
            if (Parcelable::class.java.isAssignableFrom(TripData::class.java)) {
                putParcelable("tripData", tripData as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(TripData::class.java)) {
                    throw UnsupportedOperationException(
                        TripData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putSerializable("tripData", tripData as Serializable)
            }
            // The cards go in with no Parcelable or Serializable check, because putParcelableArray
            // only compiles when the element type is Parcelable. An empty array is stored as an
            // empty array.
            putParcelableArray("masterpass_cards", masterpassCards)
            putBoolean("useProfilePhoneForMasterpass", useProfilePhoneForMasterpass)
        }

        /**
         * Arrays use contentEquals, because == on an array compares identity. Two actions built
         * from separate but equal card arrays still count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPaymentAction) return false
            return isReservable == other.isReservable &&
                initResponse == other.initResponse &&
                searchRequestId == other.searchRequestId &&
                insurance == other.insurance &&
                canSignupForMasterPass == other.canSignupForMasterPass &&
                tripData == other.tripData &&
                masterpassCards.contentEquals(other.masterpassCards) &&
                useProfilePhoneForMasterpass == other.useProfilePhoneForMasterpass
        }

        /**
         * Folds the fields in declaration order with a multiplier of 31, using contentHashCode for
         * the array and 0 for a null insurance, so it stays consistent with equals. The order of
         * the cards matters: [a, b] and [b, a] hash differently.
         */
        override fun hashCode(): Int {
            return (((((((((((((isReservable.hashCode() * 31) + initResponse.hashCode()) * 31) + searchRequestId.hashCode()) * 31) +
                (insurance?.hashCode() ?: 0)) * 31) + canSignupForMasterPass.hashCode()) * 31) + tripData.hashCode()) * 31) + masterpassCards.contentHashCode()) * 31) + useProfilePhoneForMasterpass.hashCode()
        }

        /**
         * contentToString prints each card in turn rather than the array's identity.
         */
        override fun toString(): String {
            return "ActionRalnoNexToPayment(isReservable=$isReservable, initResponse=$initResponse, searchRequestId=$searchRequestId, insurance=$insurance, canSignupForMasterPass=$canSignupForMasterPass, tripData=$tripData, masterpassCards=${masterpassCards.contentToString()}, useProfilePhoneForMasterpass=$useProfilePhoneForMasterpass)"
        }
    }

    /**
     * create is the only way to build ToPaymentAction from outside, and it returns only the
     * NavDirections interface. Its named arguments map one to one onto the constructor.
     */
    companion object Factory {
        fun create(
            isReservable: Boolean,
            initResponse: PaymentInitializeResponseDetail,
            searchRequestId: String,
            insurance: InsuranceData?,
            canSignupForMasterPass: Boolean,
            tripData: TripData,
            masterpassCards: Array<CommonPaymentStoredCard>,
            useProfilePhoneForMasterpass: Boolean
        ): NavDirections = ToPaymentAction(
            isReservable = isReservable,
            initResponse = initResponse,
            searchRequestId = searchRequestId,
            insurance = insurance,
            canSignupForMasterPass = canSignupForMasterPass,
            tripData = tripData,
            masterpassCards = masterpassCards,
            useProfilePhoneForMasterpass = useProfilePhoneForMasterpass
        )
    }
}
