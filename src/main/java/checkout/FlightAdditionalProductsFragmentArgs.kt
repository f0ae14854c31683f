/*
 * Rebuilds the additional-products screen's arguments from a Bundle. fromBundle reads five keys in
 * a fixed order: products, pageIndex, isChangeFlight, bookRequest and reservationRequest. It
 * throws IllegalArgumentException at the first absent key, so every key must be present, even for
 * the nullable values. Object values are cast only after checking that their declared class
 * implements Parcelable or Serializable, while the Int and Boolean are read directly. The result
 * is a plain data class with no shared state.
 */
package checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornenex.model.request.model.FlightBookRequest
import com.dornenex.model.request.model.FlightReservationRequest
import com.dornenex.model.response.AdditionalProductsNew
import java.io.Serializable

data class FlightAdditionalProductsFragmentArgs(
    val products: AdditionalProductsNew?,
    val pageIndex: Int,
    val isChangeFlight: Boolean,
    val bookRequest: FlightBookRequest?,
    val reservationRequest: FlightReservationRequest?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlightAdditionalProductsFragmentArgs {
            // Parcelable values are unparcelled with this class loader; without it, a bundle
            // restored from a parcel may fail to find the model classes when get is called.
            bundle.setClassLoader(FlightAdditionalProductsFragmentArgs::class.java.classLoader)

            val products: AdditionalProductsNew?
            if (bundle.containsKey("products")) {
                // The check looks at the declared class, not at the stored value, so it gives the
                // same answer on every call; if neither interface matches, a present key still
                // ends in UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(AdditionalProductsNew::class.java) ||
                    Serializable::class.java.isAssignableFrom(AdditionalProductsNew::class.java)
                ) {
                    // A key stored with a null value yields null products, while a value of some
                    // other type makes this cast throw ClassCastException.
                    products = bundle.get("products") as AdditionalProductsNew?
                } else {
                    throw UnsupportedOperationException(
                        AdditionalProductsNew::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"products\" is missing and does not have an android:defaultValue")
            }

            val pageIndex: Int
            if (bundle.containsKey("pageIndex")) {
                // Bundle.getInt returns 0 when the key holds a non-Int value, so a wrongly typed
                // entry reads as page 0 instead of failing.
                pageIndex = bundle.getInt("pageIndex")
            } else {
                throw IllegalArgumentException("Required argument \"pageIndex\" is missing and does not have an android:defaultValue")
            }

            val isChangeFlight: Boolean
            if (bundle.containsKey("isChangeFlight")) {
                // Like getInt, getBoolean falls back to false on a wrongly typed entry.
                isChangeFlight = bundle.getBoolean("isChangeFlight")
            } else {
                throw IllegalArgumentException("Required argument \"isChangeFlight\" is missing and does not have an android:defaultValue")
            }

            val bookRequest: FlightBookRequest?
            if (bundle.containsKey("bookRequest")) {
                if (Parcelable::class.java.isAssignableFrom(FlightBookRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlightBookRequest::class.java)
                ) {
                    bookRequest = bundle.get("bookRequest") as FlightBookRequest?
                } else {
                    throw UnsupportedOperationException(
                        FlightBookRequest::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookRequest\" is missing and does not have an android:defaultValue")
            }

            val reservationRequest: FlightReservationRequest?
            if (bundle.containsKey("reservationRequest")) {
                if (Parcelable::class.java.isAssignableFrom(FlightReservationRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlightReservationRequest::class.java)
                ) {
                    reservationRequest = bundle.get("reservationRequest") as FlightReservationRequest?
                } else {
                    throw UnsupportedOperationException(
                        FlightReservationRequest::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"reservationRequest\" is missing and does not have an android:defaultValue")
            }

            // The arguments are passed by position and must match the constructor order.
            return FlightAdditionalProductsFragmentArgs(products, pageIndex, isChangeFlight, bookRequest, reservationRequest)
        }
    }
}
