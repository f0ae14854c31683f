/*
 * Holds the three navigation arguments for a screen and rebuilds them from a Bundle. fromBundle
 * checks the keys in a fixed order: url, then reservationResponse, then searchParameters. It
 * throws IllegalArgumentException at the first one that is absent or holds null, so any returned
 * instance has all three values. For the two object arguments it first checks that their classes
 * are Parcelable or Serializable, and throws UnsupportedOperationException otherwise.
 */
package qualano

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import java.io.Serializable

data class QualaNoActivityArgs(
    val url: String,
    val reservationResponse: HotelReservationResponse,
    val searchParameters: HotelSearchParameters
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QualaNoActivityArgs {
            // Sets the class loader before any read so the bundle can unparcel the app's own model
            // classes when the object arguments are fetched.
            bundle.classLoader = QualaNoActivityArgs::class.java.classLoader
            if (bundle.containsKey("url")) {
                // A key that is present but holds null is rejected separately from a missing key,
                // with its own message.
                val url = bundle.getString("url")
                if (url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                } else if (bundle.containsKey("reservationResponse")) {
                    // The check is made on the declared class, not on the stored value, so it
                    // gives the same result on every call.
                    if (Parcelable::class.java.isAssignableFrom(
                            HotelReservationResponse::class.java
                        ) || Serializable::class.java.isAssignableFrom(
                            HotelReservationResponse::class.java
                        )
                    ) {
                        // Casts to the declared type. A value of some other type stored under this
                        // key makes the cast throw ClassCastException instead of the null check's
                        // exception.
                        val hotelReservationResponse =
                            bundle.get("reservationResponse") as HotelReservationResponse?
                        if (hotelReservationResponse == null) {
                            throw IllegalArgumentException("Argument \"reservationResponse\" is marked as non-null but was passed a null value.")
                        } else if (bundle.containsKey("searchParameters")) {
                            if (Parcelable::class.java.isAssignableFrom(
                                    HotelSearchParameters::class.java
                                ) || Serializable::class.java.isAssignableFrom(
                                    HotelSearchParameters::class.java
                                )
                            ) {
                                // Read the same way as reservationResponse: the cast is to the
                                // declared type, and null is rejected just below.
                                val hotelSearchParameters =
                                    bundle.get("searchParameters") as HotelSearchParameters?
                                if (hotelSearchParameters == null) {
                                    throw IllegalArgumentException("Argument \"searchParameters\" is marked as non-null but was passed a null value.")
                                } else {
                                    // Reached only after all three values were found and are
                                    // non-null.
                                    return QualaNoActivityArgs(
                                        url,
                                        hotelReservationResponse,
                                        hotelSearchParameters
                                    )
                                }
                            } else {
                                throw UnsupportedOperationException(
                                    HotelSearchParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"searchParameters\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw UnsupportedOperationException(
                            HotelReservationResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"reservationResponse\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
