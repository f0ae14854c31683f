/*
 * Rebuilds the search results screen's arguments from a Bundle through the companion's fromBundle.
 * It validates each key in order and throws IllegalArgumentException on the first one that is
 * missing or wrongly null. The date and both stations must be present and non-null, as in the
 * loading screen's arguments. journeyId must be present as a key, but its value may be null.
 */
package app.bus.search3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornenex.model.entity.SearchedBusStation
import java.io.Serializable

data class IxneNixSearchResultsFragmentArgs(
    val selectedDate: String,
    val originBusStation: SearchedBusStation,
    val destinationBusStation: SearchedBusStation,
    val journeyId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IxneNixSearchResultsFragmentArgs {
            // Sets the class loader so that Parcelable station objects in the bundle can be
            // unmarshalled.
            bundle.classLoader = IxneNixSearchResultsFragmentArgs::class.java.classLoader
            val __selectedDate : String?
            if (bundle.containsKey("selectedDate")) {
                __selectedDate = bundle.getString("selectedDate")
                if (__selectedDate == null) {
                    throw IllegalArgumentException("Argument \"selectedDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedDate\" is missing and does not have an android:defaultValue")
            }
            // The origin station must be present and non-null, and its class must be Parcelable or
            // Serializable. Otherwise this throws UnsupportedOperationException.
            val __originBusStation : SearchedBusStation?
            if (bundle.containsKey("originBusStation")) {
                if (Parcelable::class.java.isAssignableFrom(SearchedBusStation::class.java) || Serializable::class.java.isAssignableFrom(SearchedBusStation::class.java)) {
                    __originBusStation = bundle.get("originBusStation") as SearchedBusStation?
                } else {
                    throw UnsupportedOperationException(SearchedBusStation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__originBusStation == null) {
                    throw IllegalArgumentException("Argument \"originBusStation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"originBusStation\" is missing and does not have an android:defaultValue")
            }
            val __destinationBusStation : SearchedBusStation?
            if (bundle.containsKey("destinationBusStation")) {
                if (Parcelable::class.java.isAssignableFrom(SearchedBusStation::class.java) || Serializable::class.java.isAssignableFrom(SearchedBusStation::class.java)) {
                    __destinationBusStation = bundle.get("destinationBusStation") as SearchedBusStation?
                } else {
                    throw UnsupportedOperationException(SearchedBusStation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__destinationBusStation == null) {
                    throw IllegalArgumentException("Argument \"destinationBusStation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destinationBusStation\" is missing and does not have an android:defaultValue")
            }
            // A bundle with "journeyId" mapped to null yields a null journeyId. A bundle without
            // the key throws, even though the property is nullable.
            val __journeyId : String?
            if (bundle.containsKey("journeyId")) {
                __journeyId = bundle.getString("journeyId")
            } else {
                throw IllegalArgumentException("Required argument \"journeyId\" is missing and does not have an android:defaultValue")
            }
            // The constructor takes arguments by position, so they must stay in this order.
            return IxneNixSearchResultsFragmentArgs(__selectedDate, __originBusStation,
                    __destinationBusStation, __journeyId)
        }
    }
}
