/*
 * Holds the arguments for the invoice list screen and rebuilds them from a Bundle, where isChooser
 * must be present and invoiceType falls back to 1 when its key is absent.
 */
package invoice

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvoicesFragmentArgs(
    val isChooser: Boolean,
    val invoiceType: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoicesFragmentArgs {
            // The class loader is set before any read, as for the detail screen's arguments.
            bundle.classLoader = InvoicesFragmentArgs::class.java.classLoader
            val invoiceType: Int =
                if (bundle.containsKey("invoiceType")) bundle.getInt("invoiceType") else 1
            val isChooser: Boolean
            if (bundle.containsKey("isChooser")) {
                isChooser = bundle.getBoolean("isChooser")
            } else {
                throw IllegalArgumentException("Required argument \"isChooser\" is missing and does not have an android:defaultValue")
            }
            return InvoicesFragmentArgs(isChooser, invoiceType)
        }
    }
}
