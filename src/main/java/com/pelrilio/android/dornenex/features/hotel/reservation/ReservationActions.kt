/*
 * Creates the navigation directions for four screen changes: invoice detail, passenger list, web
 * payment and native payment. The action classes are private, so callers get them only through the
 * companion's factory methods. Each action pairs a fixed action id with an arguments Bundle that
 * is built again every time it is read. Object arguments are put as Parcelable when their declared
 * class implements Parcelable, otherwise as Serializable; any other type throws when arguments is
 * read. Every bundle key must match the name the destination reads.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.response.BirthDateRangeResponse
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.Invoice
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.model.TripData
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.io.Serializable

class ReservationActions {
    /**
     * The companion is named ActionFactory, but callers can still write
     * ReservationActions.invoiceDetail(...) without naming it.
     */
    companion object ActionFactory {
        /**
         * If the caller leaves them out, chooser and showHeaderInfoText are false and invoiceType
         * is 1.
         */
        fun invoiceDetail(
            title: String,
            invoice: Invoice?,
            chooser: Boolean = false,
            showHeaderInfoText: Boolean = false,
            invoiceType: Int = 1,
        ): NavDirections =
            ActionInvoiceDetail(title, invoice, chooser, showHeaderInfoText, invoiceType)

        fun passengerToPassengerlist(
            excludedPassengerIds: IntArray,
            validBirthDateRange: BirthDateRangeResponse?,
        ): NavDirections =
            ActionPassengerToPassengerlist(excludedPassengerIds, validBirthDateRange)

        fun reservationToPayment(
            url: String,
            reservationResponse: HotelReservationResponse,
            searchParameters: HotelSearchParameters,
        ): NavDirections =
            ActionReservationToPayment(url, reservationResponse, searchParameters)

        /**
         * Arguments are passed by position, in the constructor's order. Swapping two of the
         * Boolean parameters would still compile but would send the wrong flags.
         */
        fun toNativePayment(
            isReservable: Boolean,
            initResponse: PaymentInitializeResponseDetail,
            searchRequestId: String,
            insurance: InsuranceData?,
            canSignupForMasterPass: Boolean,
            tripData: TripData,
            masterpassCards: Array<CommonPaymentStoredCard>,
            useProfilePhoneForMasterpass: Boolean,
        ): NavDirections = ActionToNativePayment(
            isReservable,
            initResponse,
            searchRequestId,
            insurance,
            canSignupForMasterPass,
            tripData,
            masterpassCards,
            useProfilePhoneForMasterpass
        )
    }


    /**
     * As a data class it compares equal to another instance with the same field values.
     * showHeaderInfoText is stored as ARGSHOWHEADERINFOTEXT.
     */
    private data class ActionInvoiceDetail(
        val title: String,
        val invoice: Invoice?,
        val chooser: Boolean,
        val ARGSHOWHEADERINFOTEXT: Boolean,
        val invoiceType: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_invoiceDetail

        /**
         * The getter runs on every access, so each read returns a new Bundle. Changing one
         * returned bundle does not change later ones.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("title", title)
                // The check looks at the declared class Invoice, not at the runtime object, so the
                // same branch is taken on every call. Parcelable wins when a class implements
                // both. A null invoice is cast to a nullable type and stored as null under the
                // key.
                if (Parcelable::class.java.isAssignableFrom(Invoice::class.java)) {
                    bundle.putParcelable("invoice", invoice as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Invoice::class.java)) {
                    bundle.putSerializable("invoice", invoice as Serializable?)
                } else {
                    // This is only reached if Invoice is neither Parcelable nor Serializable. The
                    // error surfaces when arguments is read, not when the action is created.
                    throw UnsupportedOperationException("${Invoice::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putBoolean("chooser", chooser)
                // The property ARGSHOWHEADERINFOTEXT is written under the key
                // "ARG_SHOW_HEADER_INFO_TEXT", and the destination must use that exact spelling.
                bundle.putBoolean("ARG_SHOW_HEADER_INFO_TEXT", ARGSHOWHEADERINFOTEXT)
                bundle.putInt("invoiceType", invoiceType)
                return bundle
            }
    }


    /**
     * A data class compares IntArray fields by reference. Two actions holding different arrays
     * with the same ids are therefore not equal.
     */
    private data class ActionPassengerToPassengerlist(
        val excludedPassengerIds: IntArray,
        val validBirthDateRange: BirthDateRangeResponse?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_passenger_to_passengerlist
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putIntArray("excludedPassengerIds", excludedPassengerIds)
                // validBirthDateRange may be null. In that case the key is present but holds null.
                if (Parcelable::class.java.isAssignableFrom(BirthDateRangeResponse::class.java)) {
                    bundle.putParcelable(
                        "validBirthDateRange",
                        validBirthDateRange as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(BirthDateRangeResponse::class.java)) {
                    bundle.putSerializable(
                        "validBirthDateRange",
                        validBirthDateRange as Serializable?
                    )
                } else {
                    throw UnsupportedOperationException("${BirthDateRangeResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
    }


    /**
     * Besides its three inputs, this action writes several values taken from the reservation into
     * the same bundle.
     */
    private data class ActionReservationToPayment(
        val url: String,
        val reservationResponse: HotelReservationResponse,
        val searchParameters: HotelSearchParameters,
    ) : NavDirections {
        override val actionId: Int = R.id.action_reservation_to_payment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("url", url)
                // the finalize page's arguments (HotelFinalizePaymentWebViewActivityArgs), from the booking
                bundle.putString("requestId", reservationResponse.requestId)
                // The title comes from a string resource, looked up each time arguments is read.
                bundle.putString("title", ResourceUtils.getString(R.string.payment))
                // The payment started from this action is never flagged as a test card.
                bundle.putBoolean("isTestCard", false)
                // totalPrice is converted with toFloat because the key is stored with putFloat.
                // For example, 1234.5 is stored as 1234.5f.
                bundle.putFloat("finalPrice", reservationResponse.totalPrice.toFloat())
                // A missing funnelId is stored as an empty string, so the key always holds a
                // non-null String.
                bundle.putString("funnelId", searchParameters.funnelId.orEmpty())
                // Both objects here are non-null, so they are cast to non-null Parcelable or
                // Serializable. They are also put whole, even though requestId and totalPrice were
                // already copied out above.
                if (Parcelable::class.java.isAssignableFrom(HotelReservationResponse::class.java)) {
                    bundle.putParcelable(
                        "reservationResponse",
                        reservationResponse as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(HotelReservationResponse::class.java)) {
                    bundle.putSerializable(
                        "reservationResponse",
                        reservationResponse as Serializable
                    )
                } else {
                    throw UnsupportedOperationException("${HotelReservationResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    bundle.putParcelable(
                        "searchParameters",
                        searchParameters as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    bundle.putSerializable(
                        "searchParameters",
                        searchParameters as Serializable
                    )
                } else {
                    throw UnsupportedOperationException("${HotelSearchParameters::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
    }


    /**
     * Eight values are carried, in the same order as the toNativePayment parameters.
     */
    private data class ActionToNativePayment(
        val isReservable: Boolean,
        val initResponse: PaymentInitializeResponseDetail,
        val searchRequestId: String,
        val insurance: InsuranceData?,
        val canSignupForMasterPass: Boolean,
        val tripData: TripData,
        val masterpassCards: Array<CommonPaymentStoredCard>,
        val useProfilePhoneForMasterpass: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_native_payment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // Keys here mix snake_case and camelCase, for example "is_reservable" and
                // "canSignupForMasterPass". Each must match what the native payment destination
                // reads.
                bundle.putBoolean("is_reservable", isReservable)
                if (Parcelable::class.java.isAssignableFrom(PaymentInitializeResponseDetail::class.java)) {
                    bundle.putParcelable(
                        "initResponse",
                        initResponse as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(PaymentInitializeResponseDetail::class.java)) {
                    bundle.putSerializable(
                        "initResponse",
                        initResponse as Serializable
                    )
                } else {
                    throw UnsupportedOperationException("${PaymentInitializeResponseDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putString("search_request_id", searchRequestId)
                // insurance is nullable and is cast to a nullable type, so a missing insurance is
                // stored as a null value.
                if (Parcelable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                    bundle.putParcelable("insurance", insurance as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                    bundle.putSerializable("insurance", insurance as Serializable?)
                } else {
                    throw UnsupportedOperationException("${InsuranceData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putBoolean("canSignupForMasterPass", canSignupForMasterPass)
                if (Parcelable::class.java.isAssignableFrom(TripData::class.java)) {
                    bundle.putParcelable("tripData", tripData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TripData::class.java)) {
                    bundle.putSerializable("tripData", tripData as Serializable)
                } else {
                    throw UnsupportedOperationException("${TripData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // putParcelableArray only accepts an array whose elements are Parcelable. Because
                // this compiles, CommonPaymentStoredCard must be Parcelable, so no runtime type
                // check is needed here.
                bundle.putParcelableArray("masterpass_cards", masterpassCards)
                bundle.putBoolean("useProfilePhoneForMasterpass", useProfilePhoneForMasterpass)
                return bundle
            }
    }
}
