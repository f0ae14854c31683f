/*
 * Gives the passenger screen named factory functions for its navigation actions. Each function
 * passes its arguments through to CheckoutActions2 unchanged and returns NavDirections for a
 * NavController. Nothing is stored, and the private constructor leaves only the companion
 * functions usable.
 */
package com.pelrilio.android.dornenex.features.checkout

import androidx.navigation.NavDirections
import com.dornenex.model.request.model.FlightBookRequest
import com.dornenex.model.request.model.FlightPassenger
import com.dornenex.model.request.model.FlightReservationRequest
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.response.AdditionalProductsNew
import com.dornenex.model.response.BirthDateRangeResponse
import com.dornenex.model.response.FlightDetailResponse
import com.dornenex.model.response.Invoice

/**
 * The actions of FlightPassengersFragment under the names the screen uses; each is the passenger
 * action that [CheckoutActions2] builds (same action id and argument keys).
 */
class FlightPassengersFragmentDirections private constructor() {
    /**
     * Every function here is stateless, so calling one twice with the same arguments yields
     * equivalent directions.
     */
    companion object {
        /** The additional products step, which leads on to payment. */
        fun actionToPayment(
            products: AdditionalProductsNew?,
            pageIndex: Int,
            isChangeFlight: Boolean,
            bookRequest: FlightBookRequest?,
            reservationRequest: FlightReservationRequest?
        ): NavDirections = CheckoutActions2.passengerToProductsAction(products, pageIndex, isChangeFlight, bookRequest, reservationRequest)

        /**
         * Forwards the id array and the birth-date range, which may be null, without checking or
         * copying them.
         */
        fun actionToPassengerList(excludedPassengerIds: IntArray, validBirthDateRange: BirthDateRangeResponse?): NavDirections =
            CheckoutActions2.passengerToPassengerListAction(excludedPassengerIds, validBirthDateRange)

        /**
         * When the caller omits type, 0 is passed.
         */
        fun actionToWebView(title: String, url: String, type: Int = 0): NavDirections =
            CheckoutActions2.flightWebViewAction(title, url, type)

        /** The reservation result step (bus station choice), which reports back under "RESULT_BUS_STATION". */
        fun actionToBusStationSelection(
            searchRequestId: String,
            passengers: Array<FlightPassenger>,
            insurance: InsuranceData?
        ): NavDirections = CheckoutActions2.passengerToReservationResultAction(searchRequestId, passengers, insurance)

        /**
         * When omitted, the defaults are no chooser, no header info text and invoice type 1, and
         * all of them are forwarded as given.
         */
        fun actionToInvoiceEdit(
            title: String,
            invoice: Invoice?,
            chooser: Boolean = false,
            showHeaderInfoText: Boolean = false,
            invoiceType: Int = 1
        ): NavDirections = CheckoutActions2.invoiceDetailAction(title, invoice, chooser, showHeaderInfoText, invoiceType)

        /**
         * The baggage offers screen opens through the ancillaries action, which receives the
         * flight detail and search type as given.
         */
        fun actionToBaggageOffers(flightDetailResponse: FlightDetailResponse, searchType: String): NavDirections =
            CheckoutActions2.passengerToAncillariesAction(flightDetailResponse, searchType)
    }
}
