/*
 * Rebuilds the reservation screen's two required navigation arguments from a Bundle and holds
 * them. For each key, fromBundle checks that the key is present, that its declared class is
 * Parcelable or Serializable, and that the stored value is not null. Any failed check throws
 * before the next argument is read, and both values must pass before the args object is built.
 * toString labels the pair HotelReservationActivityArgs.
 */
package app.hotel.reservation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import java.io.Serializable

data class HotelReservationArgs(
    val reservationResponse: HotelReservationResponse,
    val searchParameters: HotelSearchParameters
) : NavArgs {

    override fun toString(): String =
        "HotelReservationActivityArgs(reservationResponse=$reservationResponse, searchParameters=$searchParameters)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelReservationArgs {
            // Sets the class loader so Parcelable or Serializable values read below resolve to the
            // app's own classes.
            bundle.setClassLoader(HotelReservationArgs::class.java.classLoader)
            if (!bundle.containsKey("reservationResponse")) {
                throw IllegalArgumentException("Required argument \"reservationResponse\" is missing and does not have an android:defaultValue")
            }
            // This tests the declared class rather than the stored value, so for a given build it
            // passes or throws the same way for every bundle.
            if (!Parcelable::class.java.isAssignableFrom(HotelReservationResponse::class.java) &&
                !Serializable::class.java.isAssignableFrom(HotelReservationResponse::class.java)
            ) {
                throw UnsupportedOperationException(
                    HotelReservationResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but mapped to null still throws IllegalArgumentException
            // instead of producing args.
            val reservationResponse = bundle.get("reservationResponse") as HotelReservationResponse?
                ?: throw IllegalArgumentException("Argument \"reservationResponse\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("searchParameters")) {
                throw IllegalArgumentException("Required argument \"searchParameters\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java) &&
                !Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)
            ) {
                throw UnsupportedOperationException(
                    HotelSearchParameters::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val searchParameters = bundle.get("searchParameters") as HotelSearchParameters?
                ?: throw IllegalArgumentException("Argument \"searchParameters\" is marked as non-null but was passed a null value.")
            return HotelReservationArgs(reservationResponse, searchParameters)
        }
    }
}
