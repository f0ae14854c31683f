/*
 * Builds Navigation-component directions for the checkout flow. Each private data class pairs a
 * fixed action id with its values and packs them into a Bundle when `arguments` is read. Callers
 * use the companion factory functions, which return only the `NavDirections` interface and fill in
 * defaults for some values. A model object is stored as Parcelable if its class implements
 * Parcelable, otherwise as Serializable, and otherwise reading `arguments` throws. The Bundle keys
 * are the names the receiving destinations read back, so renaming a key here breaks that screen.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.request.model.FlightBookRequest
import com.dornenex.model.request.model.FlightPassenger
import com.dornenex.model.request.model.FlightReservationRequest
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.response.AdditionalProductsNew
import com.dornenex.model.response.BirthDateRangeResponse
import com.dornenex.model.response.FlightDetailResponse
import com.dornenex.model.response.Invoice
import com.pelrilio.android.dornenex.R
import java.io.Serializable
import java.util.Arrays

class CheckoutActions2 {

    /**
     * Direction to the flight web view, carrying a title, a URL and an int type as plain Bundle
     * entries with no type check.
     */
    private data class FlightWebViewAction(
        private val title: String,
        private val url: String,
        private val type: Int
    ) : NavDirections {

        override val actionId: Int = R.id.actionFlightWebView

        /**
         * The getter builds a new Bundle on every read, so changing a returned Bundle does not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()

                bundle.putString("title", title)
                bundle.putString("url", url)
                bundle.putInt("type", type)

                return bundle
            }

        /**
         * The text starts with the action's name rather than the class name that a data class
         * would print.
         */
        override fun toString(): String =
            "ActionFlightWebView(title=$title, url=$url, type=$type)"
    }

    /**
     * Direction to the invoice detail screen; only `invoice` is nullable, and the flags and
     * `invoiceType` travel as primitives.
     */
    private data class InvoiceDetailAction(
        private val title: String,
        private val invoice: Invoice?,
        private val chooser: Boolean,
        private val showHeaderInfoText: Boolean,
        private val invoiceType: Int
    ) : NavDirections {

        override val actionId: Int = R.id.actionInvoiceDetail

        override val arguments: Bundle
            get() {
                val bundle = Bundle()

                bundle.putString("title", title)
                // The check tests the declared class `Invoice`, not the runtime value, so the same
                // branch runs on every call; a null `invoice` still goes through that put and
                // stores null under "invoice".
                if (Parcelable::class.java.isAssignableFrom(Invoice::class.java)) {
                    bundle.putParcelable("invoice", invoice)
                } else if (Serializable::class.java.isAssignableFrom(Invoice::class.java)) {
                    bundle.putSerializable("invoice", invoice as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        "${Invoice::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putBoolean("chooser", chooser)
                // This key uses a different naming style from its neighbours, and the receiver
                // must read exactly "ARG_SHOW_HEADER_INFO_TEXT".
                bundle.putBoolean("ARG_SHOW_HEADER_INFO_TEXT", showHeaderInfoText)
                bundle.putInt("invoiceType", invoiceType)

                return bundle
            }

        override fun toString(): String =
            "ActionInvoiceDetail(title=$title, invoice=$invoice, chooser=$chooser, ARGSHOWHEADERINFOTEXT=$showHeaderInfoText, invoiceType=$invoiceType)"
    }

    /**
     * Direction from passengers to ancillaries; the flight detail is non-null here, so the
     * Serializable branch casts without `?`.
     */
    private data class PassengerToAncillariesAction(
        private val flightDetailResponse: FlightDetailResponse,
        private val searchType: String
    ) : NavDirections {

        override val actionId: Int = R.id.actionPassengerToAncillaries

        override val arguments: Bundle
            get() {
                val bundle = Bundle()

                if (Parcelable::class.java.isAssignableFrom(FlightDetailResponse::class.java)) {
                    bundle.putParcelable("flightDetailResponse", flightDetailResponse)
                } else if (Serializable::class.java.isAssignableFrom(FlightDetailResponse::class.java)) {
                    bundle.putSerializable("flightDetailResponse", flightDetailResponse as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${FlightDetailResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putString("searchType", searchType)

                return bundle
            }

        override fun toString(): String =
            "ActionPassengerToAncillaries(flightDetailResponse=$flightDetailResponse, searchType=$searchType)"
    }

    /**
     * Direction from passengers to the passenger list; it carries the ids to leave out and an
     * optional birth-date range.
     */
    private data class PassengerToPassengerListAction(
        private val excludedPassengerIds: IntArray,
        private val validBirthDateRange: BirthDateRangeResponse?
    ) : NavDirections {

        override val actionId: Int = R.id.actionPassengerToPassengerlist

        override val arguments: Bundle
            get() {
                val bundle = Bundle()

                // An empty array is stored as it is; no check is made on the ids.
                bundle.putIntArray("excludedPassengerIds", excludedPassengerIds)
                if (Parcelable::class.java.isAssignableFrom(BirthDateRangeResponse::class.java)) {
                    bundle.putParcelable("validBirthDateRange", validBirthDateRange)
                } else if (Serializable::class.java.isAssignableFrom(BirthDateRangeResponse::class.java)) {
                    bundle.putSerializable("validBirthDateRange", validBirthDateRange as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        "${BirthDateRangeResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return bundle
            }

        /**
         * `Arrays.toString` prints the ids, because an `IntArray`'s own `toString` shows only the
         * array's identity.
         */
        override fun toString(): String =
            "ActionPassengerToPassengerlist(excludedPassengerIds=${Arrays.toString(excludedPassengerIds)}, validBirthDateRange=$validBirthDateRange)"
    }

    /**
     * Direction from passengers to the products page; the three nullable models each pass through
     * their own Parcelable/Serializable check.
     */
    private data class PassengerToProductsAction(
        private val products: AdditionalProductsNew?,
        private val pageIndex: Int,
        private val isChangeFlight: Boolean,
        private val bookRequest: FlightBookRequest?,
        private val reservationRequest: FlightReservationRequest?
    ) : NavDirections {

        override val actionId: Int = R.id.actionPassengerToProducts

        override val arguments: Bundle
            get() {
                val bundle = Bundle()

                // If any of the three type checks throws, the half-filled Bundle is dropped,
                // because the exception leaves the getter before `return`.
                if (Parcelable::class.java.isAssignableFrom(AdditionalProductsNew::class.java)) {
                    bundle.putParcelable("products", products)
                } else if (Serializable::class.java.isAssignableFrom(AdditionalProductsNew::class.java)) {
                    bundle.putSerializable("products", products as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        "${AdditionalProductsNew::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putInt("pageIndex", pageIndex)
                bundle.putBoolean("isChangeFlight", isChangeFlight)
                if (Parcelable::class.java.isAssignableFrom(FlightBookRequest::class.java)) {
                    bundle.putParcelable("bookRequest", bookRequest)
                } else if (Serializable::class.java.isAssignableFrom(FlightBookRequest::class.java)) {
                    bundle.putSerializable("bookRequest", bookRequest as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        "${FlightBookRequest::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(FlightReservationRequest::class.java)) {
                    bundle.putParcelable("reservationRequest", reservationRequest)
                } else if (Serializable::class.java.isAssignableFrom(FlightReservationRequest::class.java)) {
                    bundle.putSerializable("reservationRequest", reservationRequest as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        "${FlightReservationRequest::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return bundle
            }

        override fun toString(): String =
            "ActionPassengerToProducts(products=$products, pageIndex=$pageIndex, isChangeFlight=$isChangeFlight, bookRequest=$bookRequest, reservationRequest=$reservationRequest)"
    }

    /**
     * Direction from passengers to the reservation result; it carries the search request id, the
     * passenger array and optional insurance data.
     */
    private data class PassengerToReservationResultAction(
        private val searchRequestId: String,
        private val passengers: Array<FlightPassenger>,
        private val insurance: InsuranceData?
    ) : NavDirections {

        override val actionId: Int = R.id.actionPassengerToReservationResult

        override val arguments: Bundle
            get() {
                val bundle = Bundle()

                bundle.putString("searchRequestId", searchRequestId)
                // `putParcelableArray` takes the array directly, so `FlightPassenger` must be
                // Parcelable at compile time; unlike `insurance`, it needs no runtime class check.
                bundle.putParcelableArray("passengers", passengers)
                if (Parcelable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                    bundle.putParcelable("insurance", insurance)
                } else if (Serializable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                    bundle.putSerializable("insurance", insurance as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        "${InsuranceData::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return bundle
            }

        override fun toString(): String =
            "ActionPassengerToReservationResult(searchRequestId=$searchRequestId, passengers=${Arrays.toString(passengers)}, insurance=$insurance)"
    }

    /**
     * Factory functions are the only way to create these directions from outside the class,
     * because the data classes are private.
     */
    companion object {

        /**
         * `type` defaults to 0 when the caller leaves it out.
         */
        fun flightWebViewAction(
            title: String,
            url: String,
            type: Int = 0
        ): NavDirections = FlightWebViewAction(
            title,
            url,
            type
        )

        /**
         * With only a title and an invoice, for example `invoiceDetailAction(t, inv)`, the Bundle
         * gets chooser=false, ARG_SHOW_HEADER_INFO_TEXT=false and invoiceType=1.
         */
        fun invoiceDetailAction(
            title: String,
            invoice: Invoice?,
            chooser: Boolean = false,
            showHeaderInfoText: Boolean = false,
            invoiceType: Int = 1
        ): NavDirections = InvoiceDetailAction(
            title,
            invoice,
            chooser,
            showHeaderInfoText,
            invoiceType
        )

        fun passengerToAncillariesAction(
            flightDetailResponse: FlightDetailResponse,
            searchType: String
        ): NavDirections = PassengerToAncillariesAction(
            flightDetailResponse,
            searchType
        )

        fun passengerToPassengerListAction(
            excludedPassengerIds: IntArray,
            validBirthDateRange: BirthDateRangeResponse?
        ): NavDirections =
            PassengerToPassengerListAction(
                excludedPassengerIds,
                validBirthDateRange
            )

        fun passengerToProductsAction(
            products: AdditionalProductsNew?,
            pageIndex: Int,
            isChangeFlight: Boolean,
            bookRequest: FlightBookRequest?,
            reservationRequest: FlightReservationRequest?
        ): NavDirections =
            PassengerToProductsAction(
                products,
                pageIndex,
                isChangeFlight,
                bookRequest,
                reservationRequest
            )

        fun passengerToReservationResultAction(
            searchRequestId: String,
            passengers: Array<FlightPassenger>,
            insurance: InsuranceData?
        ): NavDirections =
            PassengerToReservationResultAction(
                searchRequestId,
                passengers,
                insurance
            )
    }
}
