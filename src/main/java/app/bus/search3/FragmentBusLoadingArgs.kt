/*
 * Rebuilds the bus loading screen's arguments from an Android Bundle through the companion's
 * fromBundle, which reads each key in turn and validates it before calling the data class
 * constructor. The date and both stations must be present and non-null, and saveToDbAfterSearch
 * must be present. fenneFen and journeys may be omitted and then fall back to false and null. Any
 * failed check throws before an instance exists, so a returned FragmentBusLoadingArgs always holds
 * non-null date and stations.
 */
package app.bus.search3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornenex.model.entity.SearchedBusStation
import java.io.Serializable

data class FragmentBusLoadingArgs(
    val selectedDate: String,
    val originBusStation: SearchedBusStation,
    val destinationBusStation: SearchedBusStation,
    val saveToDbAfterSearch: Boolean,
    val fenneFen: Boolean,
    val journeys: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentBusLoadingArgs {
            // The bundle needs this class's class loader so that a Parcelable SearchedBusStation
            // can be unmarshalled when it is read below.
            bundle.classLoader = FragmentBusLoadingArgs::class.java.classLoader
            // Two cases throw IllegalArgumentException here, each with its own message: the key is
            // missing, or the key is present but mapped to null.
            val __selectedDate : String?
            if (bundle.containsKey("selectedDate")) {
                __selectedDate = bundle.getString("selectedDate")
                if (__selectedDate == null) {
                    throw IllegalArgumentException("Argument \"selectedDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedDate\" is missing and does not have an android:defaultValue")
            }
            val __originBusStation : SearchedBusStation?
            if (bundle.containsKey("originBusStation")) {
                // The test depends only on SearchedBusStation's class, so the outcome is the same
                // on every call. A stored value of another type fails the cast with
                // ClassCastException instead.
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
            // Reads the destination station with the same rules as the origin: the key must exist,
            // the class must be Parcelable or Serializable, and the value must be non-null.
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
            // Having the key is required, but the value is a primitive, so no null check follows.
            val __saveToDbAfterSearch : Boolean
            if (bundle.containsKey("saveToDbAfterSearch")) {
                __saveToDbAfterSearch = bundle.getBoolean("saveToDbAfterSearch")
            } else {
                throw IllegalArgumentException("Required argument \"saveToDbAfterSearch\" is missing and does not have an android:defaultValue")
            }
            val __fenneFen : Boolean
            // fenneFen is optional and defaults to false.
            if (bundle.containsKey("fenneFen")) {
                __fenneFen = bundle.getBoolean("fenneFen")
            } else {
                __fenneFen = false
            }
            // If the key is absent the result is null. If the key is present, getString may still
            // return null, and that is accepted.
            val __journeys : String?
            if (bundle.containsKey("journeys")) {
                __journeys = bundle.getString("journeys")
            } else {
                __journeys = null
            }
            // The values are passed by position, so their order must follow the constructor's
            // parameter order.
            return FragmentBusLoadingArgs(__selectedDate, __originBusStation, __destinationBusStation, __saveToDbAfterSearch, __fenneFen, __journeys)
        }
    }
}
