/*
 * Holds the navigation arguments for an invoice detail screen and rebuilds them from a Bundle.
 * fromBundle requires both the title and invoice keys and rejects a null title, while chooser, the
 * header-info flag and invoiceType fall back to false, false and 1 when their keys are absent.
 */
package invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornenex.model.response.Invoice
import java.io.Serializable

data class InvoiceDetailFragmentArgs(
    val title: String,
    val invoice: Invoice?,
    val chooser: Boolean,
    val ARGSHOWHEADERINFOTEXT: Boolean,
    val invoiceType: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoiceDetailFragmentArgs {
            // The class loader is set before any read so a parcelled Invoice can be unmarshalled
            // with this app's classes.
            bundle.classLoader = InvoiceDetailFragmentArgs::class.java.classLoader
            val title: String? = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            if (title == null) {
                throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            }
            val invoice: Invoice?
            if (bundle.containsKey("invoice")) {
                // The check runs on the Invoice class itself; if it is neither Parcelable nor
                // Serializable the method throws instead of casting.
                if (Parcelable::class.java.isAssignableFrom(Invoice::class.java) || Serializable::class.java.isAssignableFrom(
                        Invoice::class.java
                    )
                ) {
                    // A present key holding null yields a null invoice, which the property allows;
                    // only a missing key is an error.
                    invoice = bundle.get("invoice") as Invoice?
                } else {
                    throw UnsupportedOperationException(Invoice::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invoice\" is missing and does not have an android:defaultValue")
            }
            val chooser: Boolean =
                if (bundle.containsKey("chooser")) bundle.getBoolean("chooser") else false
            // The bundle key is ARG_SHOW_HEADER_INFO_TEXT with underscores, not the property name.
            val argshowheaderinfotext: Boolean =
                if (bundle.containsKey("ARG_SHOW_HEADER_INFO_TEXT")) bundle.getBoolean("ARG_SHOW_HEADER_INFO_TEXT") else false
            val invoiceType: Int =
                if (bundle.containsKey("invoiceType")) bundle.getInt("invoiceType") else 1
            return InvoiceDetailFragmentArgs(
                title,
                invoice,
                chooser,
                argshowheaderinfotext,
                invoiceType
            )
        }
    }
}
