/*
 * Builds the navigation directions for the invoice action. The private data class holds the
 * invoice and a back-navigation flag, and turns them into the argument bundle the navigation
 * component reads. Callers get it only through toInvoiceAction, since the outer constructor is
 * private.
 */
package com.pelrilio.android.dornenex.features.flights.flightdetail

import android.os.Bundle
import android.os.Parcelable
import com.dornenex.model.response.InvoiceData
import com.pelrilio.android.dornenex.R
import java.io.Serializable
import androidx.navigation.NavDirections

class FlightInvoiceDirections private constructor() {
    private data class ActionInvoice(
        val invoice: InvoiceData?,
        val navigateBackToSearchResults: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_invoice

        /**
         * Rebuilt on every read. Example: an InvoiceData that implements Parcelable goes in via
         * putParcelable, a Serializable-only one via putSerializable, and any other type throws
         * here on access rather than at construction.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(InvoiceData::class.java)) {
                // A null invoice is still written, as a null value under the "invoice" key.
                result.putParcelable("invoice", this.invoice as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(InvoiceData::class.java)) {
                    throw UnsupportedOperationException(InvoiceData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("invoice", this.invoice as Serializable?)
            }

            result.putBoolean("navigateBackToSearchResults", this.navigateBackToSearchResults)
            return result
        }

        override fun toString(): String =
            "ActionPassengers(invoice=$invoice, navigateBackToSearchResults=$navigateBackToSearchResults)"
    }

    companion object Factory {
        /**
         * navigateBackToSearchResults defaults to false, so callers that omit it get a bundle with
         * false.
         */
        fun toInvoiceAction(
            invoice: InvoiceData?,
            navigateBackToSearchResults: Boolean = false
        ): NavDirections {
            return ActionInvoice(invoice, navigateBackToSearchResults)
        }
    }
}
