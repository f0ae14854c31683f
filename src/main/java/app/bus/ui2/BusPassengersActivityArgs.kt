/*
 * Carries the single required bookResponse argument for the passengers screen and rebuilds it from
 * a Bundle. It fails fast when the argument is absent, null or of a type a Bundle cannot hold.
 */
package app.bus.ui2

import android.os.Bundle
import android.os.Parcelable
import com.dornenex.model.entity.bus.search.BusBookResponse
import java.io.Serializable
import androidx.navigation.NavArgs

data class BusPassengersActivityArgs(
    val bookResponse: BusBookResponse,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BusPassengersActivityArgs {
            // Setting the class loader first lets the Bundle unparcel BusBookResponse from the
            // app's own classes.
            bundle.classLoader = BusPassengersActivityArgs::class.java.classLoader
            val __bookResponse : BusBookResponse?
            if (bundle.containsKey("bookResponse")) {
                // This check runs at run time: a class that is neither Parcelable nor Serializable
                // throws UnsupportedOperationException before any cast.
                if (Parcelable::class.java.isAssignableFrom(BusBookResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(BusBookResponse::class.java)) {
                    __bookResponse = bundle.get("bookResponse") as BusBookResponse?
                } else {
                    throw UnsupportedOperationException(BusBookResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with IllegalArgumentException,
                // the same as a missing key.
                if (__bookResponse == null) {
                    throw IllegalArgumentException("Argument \"bookResponse\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookResponse\" is missing and does not have an android:defaultValue")
            }
            return BusPassengersActivityArgs(__bookResponse)
        }
    }
}
