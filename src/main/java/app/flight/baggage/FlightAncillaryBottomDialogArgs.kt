/*
 * Reads the two required navigation arguments for the ancillary bottom dialog from a Bundle and
 * throws rather than falling back to defaults. fromBundle checks that each key is present and
 * non-null in turn.
 */
package app.flight.baggage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornenex.model.response.FlightDetailResponse
import java.io.Serializable

data class FlightAncillaryBottomDialogArgs(
    val flightDetailResponse: FlightDetailResponse,
    val searchType: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlightAncillaryBottomDialogArgs {
            // Sets the class loader so that the flight detail object can be unpacked from the
            // bundle.
            bundle.classLoader = FlightAncillaryBottomDialogArgs::class.java.classLoader
            if (!bundle.containsKey("flightDetailResponse")) {
                throw IllegalArgumentException("Required argument \"flightDetailResponse\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(FlightDetailResponse::class.java) && !Serializable::class.java.isAssignableFrom(FlightDetailResponse::class.java)) {
                // This check looks at the declared type, not at the bundle contents, so it either
                // always passes or always throws.
                throw UnsupportedOperationException(FlightDetailResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A key that is present but holds null still fails below.
                val flightDetailResponse = bundle.get("flightDetailResponse") as FlightDetailResponse?
                if (flightDetailResponse == null) {
                    throw IllegalArgumentException("Argument \"flightDetailResponse\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("searchType")) {
                    throw IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue")
                } else {
                    // searchType is kept as a raw string and is not converted to a baggage
                    // category here.
                    val searchType = bundle.getString("searchType")
                    if (searchType == null) {
                        throw IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.")
                    } else {
                        return FlightAncillaryBottomDialogArgs(flightDetailResponse, searchType)
                    }
                }
            }
        }
    }
}
