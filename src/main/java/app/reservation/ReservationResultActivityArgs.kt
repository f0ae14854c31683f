/*
 * Rebuilds the result screen's navigation arguments from a Bundle, checking each key in turn.
 * fromBundle reads searchRequestId, then passengers, then insurance, and throws at the first
 * problem. For example, a bundle lacking all three keys reports only the searchRequestId error.
 * searchRequestId and passengers must be present and non-null, while insurance must be present but
 * may hold null.
 */
package app.reservation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornenex.model.request.model.FlightPassenger
import com.dornenex.model.request.model.InsuranceData
import java.io.Serializable

data class ReservationResultActivityArgs(
    val searchRequestId: String,
    val passengers: Array<FlightPassenger>,
    val insurance: InsuranceData?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationResultActivityArgs {
            // The class loader is set before any read so that parcelables stored in the bundle can
            // be unmarshalled with this app's classes.
            bundle.classLoader = ReservationResultActivityArgs::class.java.classLoader
            val __searchRequestId: String?
            if (bundle.containsKey("searchRequestId")) {
                __searchRequestId = bundle.getString("searchRequestId")
                if (__searchRequestId == null) {
                    throw IllegalArgumentException("Argument \"searchRequestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchRequestId\" is missing and does not have an android:defaultValue")
            }

            val __passengers: Array<FlightPassenger>?
            if (bundle.containsKey("passengers")) {
                // getParcelableArray returns Parcelable elements, and each one is cast to
                // FlightPassenger, so an element of any other type throws ClassCastException.
                __passengers = bundle.getParcelableArray("passengers").let {
                    it?.map { it as FlightPassenger }?.toTypedArray()
                }
                if (__passengers == null) {
                    throw IllegalArgumentException("Argument \"passengers\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"passengers\" is missing and does not have an android:defaultValue")
            }
            val __insurance: InsuranceData?
            if (bundle.containsKey("insurance")) {
                // This check looks at the InsuranceData class, not the stored value. It decides
                // whether the raw value from bundle.get may be cast, and the nullable cast lets a
                // key stored with null pass through.
                if (Parcelable::class.java.isAssignableFrom(InsuranceData::class.java) || Serializable::class.java.isAssignableFrom(
                        InsuranceData::class.java
                    )
                ) {
                    __insurance = bundle.get("insurance") as InsuranceData?
                } else {
                    throw UnsupportedOperationException(InsuranceData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"insurance\" is missing and does not have an android:defaultValue")
            }
            // Because passengers is an Array, the data class's equals and hashCode compare it by
            // reference, not by content.
            return ReservationResultActivityArgs(__searchRequestId, __passengers, __insurance)
        }
    }
}
