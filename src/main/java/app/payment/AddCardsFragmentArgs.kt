/*
 * Builds AddCardsFragmentArgs from a navigation Bundle. The "card" key must be present, though its
 * value may be null, and a missing key throws IllegalArgumentException. "isFromPayment" defaults
 * to true when absent.
 */
package app.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelrilio.android.dornenex.model.wrapper.CardWrapper
import java.io.Serializable

data class AddCardsFragmentArgs(
    val card: CardWrapper?,
    val isFromPayment: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCardsFragmentArgs {
            // Setting the class loader first lets the bundle unparcel CardWrapper with this app's
            // classes.
            bundle.classLoader = AddCardsFragmentArgs::class.java.classLoader
            val __card : CardWrapper?
            if (bundle.containsKey("card")) {
                // Throws UnsupportedOperationException unless CardWrapper is Parcelable or
                // Serializable, the only types read back here.
                if (Parcelable::class.java.isAssignableFrom(CardWrapper::class.java) ||
                            Serializable::class.java.isAssignableFrom(CardWrapper::class.java)) {
                    __card = bundle.get("card") as CardWrapper?
                } else {
                    throw UnsupportedOperationException(CardWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            val __isFromPayment : Boolean
            if (bundle.containsKey("isFromPayment")) {
                __isFromPayment = bundle.getBoolean("isFromPayment")
            } else {
                __isFromPayment = true
            }
            return AddCardsFragmentArgs(__card, __isFromPayment)
        }
    }
}
