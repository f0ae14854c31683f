/*
 * Builds the navigation action to the invoice list, carrying a chooser flag and an invoice type in
 * a Bundle that is rebuilt each time arguments is read.
 */
package com.pelrilio.android.dornenex.features.invoice

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class InvoiceListDirections private constructor() {
    companion object {
        fun actionInvoiceList(isChooser: Boolean, invoiceType: Int): NavDirections =
            ActionInvoiceList(isChooser, invoiceType)
    }

    private data class ActionInvoiceList(val isChooser: Boolean, val invoiceType: Int) : NavDirections {
        override val actionId: Int = R.id.action_invoice_list

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("invoiceType", invoiceType)
                // The key here is "isChooser", unlike the "chooser" key used by the detail action.
                putBoolean("isChooser", isChooser)
            }
    }
}
