/*
 * Turns a navigation argument Bundle into an immutable set of flight filter screen arguments.
 * fromBundle first sets the bundle's class loader, then reads each value by its string key. The
 * keys flightSearchRequest, sort_list and lastMaxPriceFlight are required and throw
 * IllegalArgumentException when absent. The other four keys fall back to the same defaults the
 * constructor declares: -1, false, false, 0 and false.
 */
package app.filter.duration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornenex.model.request.FlightSearchRequest
import com.pelrilio.android.dornenex.features.ixnenix.filters.FilterOrderFragment.FilterItemOrder
import java.io.Serializable

data class AllFilterFlightFragmentArgs(
    val flightSearchRequest: FlightSearchRequest?,
    val sortList: Array<FilterItemOrder>?,
    val lastMaxPriceFlight: Int,
    val flightDirection: Int = -1,
    val isDeparture: Boolean = false,
    val isReturn: Boolean = false,
    val flightFilterType: Int = 0,
    val isOneWay: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllFilterFlightFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel app classes such
            // as FlightSearchRequest and FilterItemOrder; moving a read above this line may stop
            // those classes from resolving.
            bundle.classLoader = AllFilterFlightFragmentArgs::class.java.classLoader

            val flightSearchRequest =
                if (bundle.containsKey("flightSearchRequest")) {
                    // This check depends only on the FlightSearchRequest class, so every call
                    // takes the same branch. A key that is present but holds null gives a null
                    // request rather than an error.
                    if (Parcelable::class.java.isAssignableFrom(FlightSearchRequest::class.java) || Serializable::class.java.isAssignableFrom(
                            FlightSearchRequest::class.java
                        )) {
                        bundle.get("flightSearchRequest") as FlightSearchRequest?
                    } else {
                        throw UnsupportedOperationException(FlightSearchRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"flightSearchRequest\" is missing and does not have an android:defaultValue")
                }
            val sortList =
                if (bundle.containsKey("sort_list")) {
                    // A present key holding a null array yields a null sortList. Each element is
                    // cast one by one, so an element of another type throws ClassCastException.
                    bundle.getParcelableArray("sort_list")?.map { it as FilterItemOrder }?.toTypedArray()
                } else {
                    throw IllegalArgumentException("Required argument \"sort_list\" is missing and does not have an android:defaultValue")
                }
            val flightDirection = if (bundle.containsKey("flightDirection")) {
                bundle.getInt("flightDirection")
            } else -1
            val isDeparture = if (bundle.containsKey("isDeparture")) {
                bundle.getBoolean("isDeparture")
            } else false
            val isReturn = if (bundle.containsKey("isReturn")) {
                bundle.getBoolean("isReturn")
            } else false
            // This is the only Int argument with no default, so a bundle without it fails even
            // when every other required key is present.
            val lastMaxPriceFlight = if (bundle.containsKey("lastMaxPriceFlight")) {
                bundle.getInt("lastMaxPriceFlight")
            } else {
                throw IllegalArgumentException("Required argument \"lastMaxPriceFlight\" is missing and does not have an android:defaultValue")
            }
            val flightFilterType = if (bundle.containsKey("flightFilterType")) {
                bundle.getInt("flightFilterType")
            } else 0
            val isOneWay = if (bundle.containsKey("isOneWay")) {
                bundle.getBoolean("isOneWay")
            } else false

            return AllFilterFlightFragmentArgs(
                flightSearchRequest,
                sortList,
                lastMaxPriceFlight,
                flightDirection,
                isDeparture,
                isReturn,
                flightFilterType,
                isOneWay
            )
        }
    }
}
