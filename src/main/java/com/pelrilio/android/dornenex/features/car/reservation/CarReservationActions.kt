/*
 * Builds navigation directions for three destinations: invoice detail, passenger chooser and
 * payment. Callers use only the companion factory functions, which wrap their arguments in private
 * NavDirections implementations. The navigation component then reads actionId to pick the
 * destination and arguments to get a Bundle. Each arguments getter writes every value under a
 * fixed string key, which the receiving screen must read with the same key and type. Object-typed
 * values go through a runtime class check that prefers Parcelable, falls back to Serializable and
 * otherwise throws; hashCode combines every constructor value.
 */
package com.pelrilio.android.dornenex.features.car.reservation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.response.BirthDateRangeResponse
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.Invoice
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.model.TripData

class CarReservationActions {
    companion object {
        /**
         * The defaults open the invoice screen with chooser and showHeaderInfoText off and
         * invoiceType 1. The return type is NavDirections, so the private class stays hidden from
         * callers.
         */
        fun actionInvoiceDetail(title:String,invoice:Invoice?, chooser:Boolean = false, showHeaderInfoText:Boolean = false, invoiceType:Int = 1):NavDirections = ActionInvoiceDetail(title, invoice, chooser, showHeaderInfoText, invoiceType)

        /**
         * The excluded ids are passed in without copying. A null range is allowed and ends up
         * stored as a null value under its key.
         */
        fun actionPassengerChooser(excludedPassengerIds:IntArray, validBirthDateRange:BirthDateRangeResponse?):NavDirections = ActionPassengerChooser(excludedPassengerIds, validBirthDateRange)

        /**
         * Only insurance may be null here. The Bundle keys mix snake_case (is_reservable,
         * search_request_id, masterpass_cards) with camelCase, so the payment screen must read
         * exactly these spellings.
         */
        fun actionToPayment(isReservable:Boolean, initResponse:PaymentInitializeResponseDetail, searchRequestId:String, insurance:InsuranceData?, canSignupForMasterPass:Boolean, tripData: TripData, masterpassCards:Array<CommonPaymentStoredCard>, useProfilePhoneForMasterpass:Boolean):NavDirections = ActionToPayment(isReservable, initResponse, searchRequestId, insurance, canSignupForMasterPass, tripData, masterpassCards, useProfilePhoneForMasterpass)
    }

    /**
     * Holds the invoice-detail values unchanged and turns them into a Bundle only when arguments
     * is read.
     */
    private class ActionInvoiceDetail(private val title: String, private val invoice: Invoice?, private val chooser: Boolean, private val showHeaderInfoText: Boolean, private val invoiceType: Int): NavDirections {
        override val actionId: Int = R.id.actionInvoiceDetail

        /**
         * A new Bundle is built on every read, so changes a caller makes to one returned Bundle do
         * not show up in the next.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            // The branch is chosen from Invoice's declared class, not from the value, so a null
            // invoice still takes a branch and is stored as null. Parcelable is checked first, so
            // a type implementing both interfaces is always parcelled rather than serialized.
            if (Parcelable::class.java.isAssignableFrom(Invoice::class.java)) {
                result.putParcelable("invoice", this.invoice as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Invoice::class.java)) {
                result.putSerializable("invoice", this.invoice as java.io.Serializable?)
            } else {
                // Reached only when Invoice implements neither interface. The exception is raised
                // when arguments is read, not when the direction is created.
                throw UnsupportedOperationException(Invoice::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("chooser", this.chooser)
            // Unlike its neighbours, this key is an uppercase constant-style name, and the
            // destination must read exactly this string.
            result.putBoolean("ARG_SHOW_HEADER_INFO_TEXT", this.showHeaderInfoText)
            result.putInt("invoiceType", this.invoiceType)
            return result
        }

        /**
         * All five values must match. Invoice is compared with its own equals, and two null
         * invoices count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionInvoiceDetail) return false

            if (this.title != other.title) return false
            if (this.invoice != other.invoice) return false
            if (this.chooser != other.chooser) return false
            if (this.showHeaderInfoText != other.showHeaderInfoText) return false
            if (this.invoiceType != other.invoiceType) return false

            return true
        }

        /**
         * Each step multiplies the running value by 31 and adds the next field's hash. This
         * weights title by 31^4 and invoiceType by 1; a null invoice adds 0, and the arithmetic
         * wraps on Int overflow.
         */
        override fun hashCode(): Int {
            var result = this.title.hashCode()
            result = 31 * result + (this.invoice?.hashCode() ?: 0)
            result = 31 * result + this.chooser.hashCode()
            result = 31 * result + this.showHeaderInfoText.hashCode()
            result = 31 * result + this.invoiceType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionInvoiceDetail(title=${this.title}, invoice=${this.invoice}, chooser=${this.chooser}, ARGSHOWHEADERINFOTEXT=${this.showHeaderInfoText}, invoiceType=${this.invoiceType})"
        }
    }

    /**
     * The excluded ids array is kept as given, so later writes to the caller's array are seen
     * through this object.
     */
    private class ActionPassengerChooser(private val excludedPassengerIds: IntArray, private val validBirthDateRange: BirthDateRangeResponse?): NavDirections {
        override val actionId: Int = R.id.actionPassengerChooser

        override val arguments: Bundle get() {
            val result = Bundle()
            // The IntArray goes straight into the Bundle with no class check, unlike the nullable
            // range below.
            result.putIntArray("excludedPassengerIds", this.excludedPassengerIds)
            if (Parcelable::class.java.isAssignableFrom(BirthDateRangeResponse::class.java)) {
                result.putParcelable("validBirthDateRange", this.validBirthDateRange as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(BirthDateRangeResponse::class.java)) {
                result.putSerializable("validBirthDateRange", this.validBirthDateRange as java.io.Serializable?)
            } else {
                throw UnsupportedOperationException(BirthDateRangeResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPassengerChooser) return false

            if (this.excludedPassengerIds != other.excludedPassengerIds) return false
            if (this.validBirthDateRange != other.validBirthDateRange) return false

            return true
        }

        override fun hashCode(): Int {
            // contentHashCode hashes the elements rather than the array's identity. For example,
            // [1, 2] gives 31*(31*1+1)+2 = 994, and the range's hash (0 if null) is then added
            // after multiplying by 31.
            var result = this.excludedPassengerIds.contentHashCode()
            result = 31 * result + (this.validBirthDateRange?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // contentToString prints the ids, such as [1, 2], instead of the array's identity
            // string.
            return "ActionPassengerChooser(excludedPassengerIds=${this.excludedPassengerIds.contentToString()}, validBirthDateRange=${this.validBirthDateRange})"
        }
    }

    /**
     * Holds the eight payment values; of these, insurance is the only nullable one.
     */
    private class ActionToPayment(private val isReservable: Boolean, private val initResponse: PaymentInitializeResponseDetail, private val searchRequestId: String, private val insurance: InsuranceData?, private val canSignupForMasterPass: Boolean, private val tripData:TripData, private val masterpassCards:Array<CommonPaymentStoredCard>, private val useProfilePhoneForMasterpass: Boolean): NavDirections {
        override val actionId: Int = R.id.actionToPayment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("is_reservable", this.isReservable)
            // initResponse and tripData use non-null casts. The insurance branch below uses a
            // nullable cast, because insurance is the only one that can be null.
            if (Parcelable::class.java.isAssignableFrom(PaymentInitializeResponseDetail::class.java)) {
                result.putParcelable("initResponse", this.initResponse as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(PaymentInitializeResponseDetail::class.java)) {
                result.putSerializable("initResponse", this.initResponse as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(PaymentInitializeResponseDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("search_request_id", this.searchRequestId)
            if (Parcelable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                result.putParcelable("insurance", this.insurance as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                result.putSerializable("insurance", this.insurance as java.io.Serializable?)
            } else {
                throw UnsupportedOperationException(InsuranceData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("canSignupForMasterPass", this.canSignupForMasterPass)
            if (Parcelable::class.java.isAssignableFrom(TripData::class.java)) {
                result.putParcelable("tripData", this.tripData as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(TripData::class.java)) {
                result.putSerializable("tripData", this.tripData as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(TripData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The card array is stored directly as a parcelable array. It skips the
            // Parcelable/Serializable class check that the single objects above go through.
            result.putParcelableArray("masterpass_cards", this.masterpassCards)
            result.putBoolean("useProfilePhoneForMasterpass", this.useProfilePhoneForMasterpass)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToPayment) return false

            if (this.isReservable != other.isReservable) return false
            if (this.initResponse != other.initResponse) return false
            if (this.searchRequestId != other.searchRequestId) return false
            if (this.insurance != other.insurance) return false
            if (this.canSignupForMasterPass != other.canSignupForMasterPass) return false
            if (this.tripData != other.tripData) return false
            if (this.masterpassCards != other.masterpassCards) return false
            if (this.useProfilePhoneForMasterpass != other.useProfilePhoneForMasterpass) return false

            return true
        }

        /**
         * The card array feeds the hash through contentHashCode, and a null insurance adds 0.
         */
        override fun hashCode(): Int {
            var result = this.isReservable.hashCode()
            result = 31 * result + this.initResponse.hashCode()
            result = 31 * result + this.searchRequestId.hashCode()
            result = 31 * result + (this.insurance?.hashCode() ?: 0)
            result = 31 * result + this.canSignupForMasterPass.hashCode()
            result = 31 * result + this.tripData.hashCode()
            result = 31 * result + this.masterpassCards.contentHashCode()
            result = 31 * result + this.useProfilePhoneForMasterpass.hashCode()
            return result
        }

        override fun toString(): String {
            // contentToString lists each stored card rather than the array's identity.
            return "ActionToPayment(isReservable=${this.isReservable}, initResponse=${this.initResponse}, searchRequestId=${this.searchRequestId}, insurance=${this.insurance}, canSignupForMasterPass=${this.canSignupForMasterPass}, tripData=${this.tripData}, masterpassCards=${this.masterpassCards.contentToString()}, useProfilePhoneForMasterpass=${this.useProfilePhoneForMasterpass})"
        }
    }
}
