/*
 * Builds the navigation action that opens the invoice detail screen, packing a title, an optional
 * invoice, two flags and an invoice type into a Bundle. Callers go through actionInvoiceDetail,
 * and the private data class holds the values.
 */
package com.pelrilio.android.dornenex.features.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.response.Invoice
import com.pelrilio.android.dornenex.R
import java.io.Serializable

class InvoiceDetailDirections private constructor() {
    companion object {
        /**
         * With only a title and an invoice given, chooser and showHeaderInfo are false and
         * invoiceType is 1.
         */
        fun actionInvoiceDetail(
            title: String,
            invoice: Invoice?,
            chooser: Boolean = false,
            showHeaderInfo: Boolean = false,
            invoiceType: Int = 1
        ): NavDirections =
            ActionInvoiceDetail(title, invoice, chooser, showHeaderInfo, invoiceType)
    }

    private data class ActionInvoiceDetail(
        val title: String,
        val invoice: Invoice?,
        val chooser: Boolean,
        val ARGSHOWHEADERINFOTEXT: Boolean,
        val invoiceType: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_invoice_detail

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", title)
                // The check is made on the Invoice class rather than the instance, so every call
                // takes the same branch, and a null invoice is stored as a null entry.
                if (Parcelable::class.java.isAssignableFrom(Invoice::class.java)) {
                    putParcelable("invoice", invoice as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Invoice::class.java)) {
                    putSerializable("invoice", invoice as Serializable?)
                } else {
                    // This is thrown when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(Invoice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                putBoolean("chooser", chooser)
                putBoolean("ARG_SHOW_HEADER_INFO_TEXT", ARGSHOWHEADERINFOTEXT)
                putInt("invoiceType", invoiceType)
            }
    }
}
