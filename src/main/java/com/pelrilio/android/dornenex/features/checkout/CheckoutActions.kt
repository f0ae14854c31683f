/*
 * Builds navigation actions for the checkout flow. Each private data class keeps the values a
 * destination needs and pairs them with a navigation-graph id. Reading its arguments builds a new
 * Bundle under fixed string keys. Model objects go in as Parcelable or Serializable, depending on
 * what their declared class implements. Arrays go in as Parcelable arrays, and strings and
 * primitives go in directly. The companion ActionFactory forwards its parameters to the matching
 * constructor and hands the result back as NavDirections. No state is shared between actions.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.os.Bundle
import android.os.Parcelable
import com.dornenex.model.request.model.FlightBookRequest
import com.dornenex.model.request.model.FlightPassenger
import com.dornenex.model.request.model.FlightReservationRequest
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.response.AdditionalProductsNew
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.model.TripData
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Each nested action pairs an id from actionId with a Bundle from arguments. The classes are private, so
 * callers get them only as NavDirections through ActionFactory.
 */
class CheckoutActions {

    /**
     * Carries nine values to the flight payment destination. masterpassCards is an array, so the
     * generated equals and hashCode compare it by reference. Two actions built from separate
     * arrays holding the same cards are therefore not equal.
     */
    private data class FlightPaymentAction(
        val isReservable: Boolean,
        val initResponse: PaymentInitializeResponseDetail,
        val searchRequestId: String,
        val insurance: InsuranceData?,
        val canSignupForMasterPass: Boolean,
        val tripData: TripData,
        val masterpassCards: Array<CommonPaymentStoredCard>,
        val useProfilePhoneForMasterpass: Boolean,
        val showDialogOnBack: Boolean
    ) : NavDirections {

        override val actionId: Int = R.id.actionFlightPayment

        /**
         * This is a getter, not a stored Bundle, so each read builds a new Bundle from the fields.
         * The search id key here is search_request_id, while ToReservationResultAction writes
         * searchRequestId. A destination must read the exact key its action writes.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("is_reservable", isReservable)

            // The type is checked at run time, and Parcelable wins over Serializable. If a model
            // class implements neither, the exception is thrown when arguments is read, not when the
            // action is built.
            if (Parcelable::class.java.isAssignableFrom(PaymentInitializeResponseDetail::class.java)) {
                // isAssignableFrom tests the declared class, not the runtime object, so the same
                // branch is taken on every read. initResponse is non-null, so the cast uses the
                // non-null type.
                putParcelable("initResponse", initResponse as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentInitializeResponseDetail::class.java)) {
                putSerializable("initResponse", initResponse as Serializable)
            } else {
                throw UnsupportedOperationException(PaymentInitializeResponseDetail::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("search_request_id", searchRequestId)

            if (Parcelable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                // insurance may be null. The nullable cast lets null through, and the Bundle then
                // holds the insurance key mapped to null rather than lacking the key.
                putParcelable("insurance", insurance as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                putSerializable("insurance", insurance as Serializable?)
            } else {
                throw UnsupportedOperationException(InsuranceData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("canSignupForMasterPass", canSignupForMasterPass)
            putBoolean("showDialogOnBack", showDialogOnBack)

            if (Parcelable::class.java.isAssignableFrom(TripData::class.java)) {
                putParcelable("tripData", tripData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TripData::class.java)) {
                putSerializable("tripData", tripData as Serializable)
            } else {
                throw UnsupportedOperationException(TripData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // No runtime check is needed here. putParcelableArray only accepts an array whose
            // element type is Parcelable, so CommonPaymentStoredCard must implement Parcelable for
            // this to compile.
            putParcelableArray("masterpass_cards", masterpassCards)
            putBoolean("useProfilePhoneForMasterpass", useProfilePhoneForMasterpass)
        }

        override fun toString(): String {
            // Prints the cards with contentToString, so the elements are listed. The generated
            // data class toString would show only the array's type and identity hash.
            return "ActionFlightPayment(isReservable=$isReservable, initResponse=$initResponse, searchRequestId=$searchRequestId, insurance=$insurance, canSignupForMasterPass=$canSignupForMasterPass, tripData=$tripData, masterpassCards=${masterpassCards.contentToString()}, useProfilePhoneForMasterpass=$useProfilePhoneForMasterpass, showDialogOnBack=$showDialogOnBack)"
        }
    }

    /**
     * Holds a page title, a url and an integer type for the product web payment destination. When
     * built through createProductToWeb without a type, type is 0.
     */
    private data class ProductToWebAction(
        val title: String,
        val url: String,
        val type: Int
    ) : NavDirections {
        override val actionId: Int = R.id.actionProductToWebPayment

        /**
         * This has the same layout and keys as ReservationWebAction; only the id from actionId differs.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("title", title)
            putString("url", url)
            putInt("type", type)
        }

        override fun toString(): String {
            return "ActionProductToWebPayment(title=$title, url=$url, type=$type)"
        }
    }

    /**
     * Carries the additional products, a page index and a change-flight flag to another products
     * page. Any of products, bookRequest and reservationRequest may be null. A null one is still
     * written under its key, mapped to null.
     */
    private data class ProductsToProductsAction(
        val products: AdditionalProductsNew?,
        val pageIndex: Int,
        val isChangeFlight: Boolean,
        val bookRequest: FlightBookRequest?,
        val reservationRequest: FlightReservationRequest?
    ) : NavDirections {
        override val actionId: Int = R.id.actionProductsToProducts

        override val arguments: Bundle get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(AdditionalProductsNew::class.java)) {
                putParcelable("products", products as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AdditionalProductsNew::class.java)) {
                putSerializable("products", products as Serializable?)
            } else {
                throw UnsupportedOperationException(AdditionalProductsNew::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // pageIndex is written as given. Nothing here checks its range, so a negative or
            // out-of-range index reaches the destination unchanged.
            putInt("pageIndex", pageIndex)
            putBoolean("isChangeFlight", isChangeFlight)
            if (Parcelable::class.java.isAssignableFrom(FlightBookRequest::class.java)) {
                putParcelable("bookRequest", bookRequest as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FlightBookRequest::class.java)) {
                putSerializable("bookRequest", bookRequest as Serializable?)
            } else {
                throw UnsupportedOperationException(FlightBookRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(FlightReservationRequest::class.java)) {
                putParcelable("reservationRequest", reservationRequest as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FlightReservationRequest::class.java)) {
                putSerializable("reservationRequest", reservationRequest as Serializable?)
            } else {
                throw UnsupportedOperationException(FlightReservationRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        override fun toString(): String {
            return "ActionProductsToProducts(products=$products, pageIndex=$pageIndex, isChangeFlight=$isChangeFlight, bookRequest=$bookRequest, reservationRequest=$reservationRequest)"
        }
    }

    /**
     * Built only through createReservationWeb, where type is 0 when the caller omits it.
     */
    private data class ReservationWebAction(
        val title: String,
        val url: String,
        val type: Int
    ) : NavDirections {
        override val actionId: Int = R.id.actionReservationWeb

        override val arguments: Bundle get() = Bundle().apply {
            putString("title", title)
            putString("url", url)
            putInt("type", type)
        }

        override fun toString(): String {
            return "ActionReservationWeb(title=$title, url=$url, type=$type)"
        }
    }

    /**
     * Carries the search id, the passenger list and optional insurance to the reservation result
     * destination. As with FlightPaymentAction, the passengers array makes equality compare it by
     * reference.
     */
    private data class ToReservationResultAction(
        val searchRequestId: String,
        val passengers: Array<FlightPassenger>,
        val insurance: InsuranceData?
    ) : NavDirections {
        override val actionId: Int = R.id.actionToReservationResult

        override val arguments: Bundle get() = Bundle().apply {
            putString("searchRequestId", searchRequestId)
            // As with the cards array, FlightPassenger must implement Parcelable for this call to
            // compile, so no runtime check surrounds it.
            putParcelableArray("passengers", passengers)
            if (Parcelable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                putParcelable("insurance", insurance as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(InsuranceData::class.java)) {
                putSerializable("insurance", insurance as Serializable?)
            } else {
                throw UnsupportedOperationException(InsuranceData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        override fun toString(): String {
            // Uses contentToString so that the passengers themselves appear in the text.
            return "ActionToReservationResult(searchRequestId=$searchRequestId, passengers=${passengers.contentToString()}, insurance=$insurance)"
        }
    }

    /**
     * Each create function checks nothing and passes its parameters to the private constructor in
     * the same order. Arrays are kept by reference, and the Bundle is built only when arguments is
     * read. Changing an array's elements between creating an action and navigating with it
     * therefore changes what gets written.
     */
    companion object ActionFactory {

        /**
         * showDialogOnBack defaults to true, so callers that omit it get showDialogOnBack true in
         * the Bundle. Example: a call passing the other eight values yields a FlightPaymentAction
         * under actionFlightPayment. Its Bundle holds nine keys, with showDialogOnBack true.
         */
        fun createFlightPayment(
            isReservable: Boolean,
            initResponse: PaymentInitializeResponseDetail,
            searchRequestId: String,
            insurance: InsuranceData?,
            canSignupForMasterPass: Boolean,
            tripData: TripData,
            masterpassCards: Array<CommonPaymentStoredCard>,
            useProfilePhoneForMasterpass: Boolean,
            showDialogOnBack: Boolean = true
        ): NavDirections {
            return FlightPaymentAction(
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
        }

        /**
         * Example: with title T, url U and no type, the result is a ProductToWebAction under
         * actionProductToWebPayment. Its Bundle holds title T, url U and type 0.
         */
        fun createProductToWeb(
            title: String,
            url: String,
            type: Int = 0
        ): NavDirections {
            return ProductToWebAction(
                title,
                url,
                type
            )
        }

        /**
         * Every parameter is required here, including the three nullable ones, so callers must
         * pass null explicitly when they have no value.
         */
        fun createProductsToProducts(
            products: AdditionalProductsNew?,
            pageIndex: Int,
            isChangeFlight: Boolean,
            bookRequest: FlightBookRequest?,
            reservationRequest: FlightReservationRequest?
        ): NavDirections {
            return ProductsToProductsAction(
                products,
                pageIndex,
                isChangeFlight,
                bookRequest,
                reservationRequest
            )
        }

        /**
         * Differs from createProductToWeb only in the action it builds. The same arguments lead to
         * the reservation web destination instead.
         */
        fun createReservationWeb(
            title: String,
            url: String,
            type: Int = 0
        ): NavDirections {
            return ReservationWebAction(
                title,
                url,
                type
            )
        }

        /**
         * insurance may be null and still produces an insurance key in the Bundle. The passengers
         * array is kept as passed in.
         */
        fun createToReservationResult(
            searchRequestId: String,
            passengers: Array<FlightPassenger>,
            insurance: InsuranceData?
        ): NavDirections {
            return ToReservationResultAction(
                searchRequestId,
                passengers,
                insurance
            )
        }
    }
}
