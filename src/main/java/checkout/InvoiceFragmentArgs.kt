/*
 * Holds the invoice screen's navigation arguments: a nullable invoice and a flag read from the
 * "navigateBackToSearchResults" key. It provides value equality and hashing over both fields, and
 * fromBundle rebuilds an instance from a Bundle.
 */
package checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornenex.model.response.InvoiceData
import java.io.Serializable

class InvoiceFragmentArgs(
  val invoice: InvoiceData?,
  private val navigateBack: Boolean
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requiring an exact class match means a subclass instance never compares equal.
    if (other == null || other::class != InvoiceFragmentArgs::class) return false

    other as InvoiceFragmentArgs

    if (this.invoice != other.invoice) return false
    if (this.navigateBack != other.navigateBack) return false

    return true
  }

  override fun hashCode(): Int {
    // A null invoice hashes as 0 before it is combined with the flag using the usual 31
    // multiplier.
    var result = invoice?.hashCode() ?: 0
    result = 31 * result + navigateBack.hashCode()
    return result
  }

  override fun toString(): String {
    return "FlightPassengersFragmentArgs(invoice=$invoice, navigateBackToSearchResults=$navigateBack)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvoiceFragmentArgs {
      // The class loader is set before reading so that the parcelled invoice can be unmarshalled
      // with the app's classes.
      bundle.setClassLoader(InvoiceFragmentArgs::class.java.getClassLoader())
      val __invoice : InvoiceData?
      if (bundle.containsKey("invoice")) {
        if (Parcelable::class.java.isAssignableFrom(InvoiceData::class.java) ||
            Serializable::class.java.isAssignableFrom(InvoiceData::class.java)) {
          // A key that is present with a null value yields a null invoice and does not throw.
          __invoice = bundle.get("invoice") as InvoiceData?
        } else {
          throw UnsupportedOperationException(InvoiceData::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The "invoice" key is mandatory even though its value may be null.
        throw IllegalArgumentException("Required argument \"invoice\" is missing and does not have an android:defaultValue")
      }
      val __navigateBack : Boolean
      // The flag is optional and defaults to false when the key is absent.
      if (bundle.containsKey("navigateBackToSearchResults")) {
        __navigateBack = bundle.getBoolean("navigateBackToSearchResults")
      } else {
        __navigateBack = false
      }
      return InvoiceFragmentArgs(__invoice, __navigateBack)
    }
  }
}
