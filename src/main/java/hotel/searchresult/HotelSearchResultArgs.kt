/*
 * Holds the navigation arguments for the hotel search result screen and rebuilds them from a
 * Bundle. fromBundle checks, in order, that the key exists, that the parameter type is Parcelable
 * or Serializable, and that the stored value is non-null, and it throws at the first check that
 * fails.
 */
package hotel.searchresult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import java.io.Serializable

data class HotelSearchResultArgs(
    val searchParameters: HotelSearchParameters
) : NavArgs {

    override fun toString(): String {
        return "HotelSearchResultActivityArgs(searchParameters=$searchParameters)"
    }
    companion object ArgsParser {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelSearchResultArgs {
            // The class loader is set before reading so the stored parameters object can be
            // unmarshalled as an app class.
            bundle.classLoader = HotelSearchResultArgs::class.java.classLoader
            val searchParameters: HotelSearchParameters?
            if (!bundle.containsKey("searchParameters")) {
                throw IllegalArgumentException("Required argument \"searchParameters\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java) && !Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    throw UnsupportedOperationException(HotelSearchParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The nullable cast throws ClassCastException if the key holds another type; a
                    // stored null passes the cast and is rejected just below.
                    searchParameters = bundle["searchParameters"] as HotelSearchParameters?
                    if (searchParameters == null) {
                        throw IllegalArgumentException("Argument \"searchParameters\" is marked as non-null but was passed a null value.")
                    } else {
                        return HotelSearchResultArgs(searchParameters)
                    }
                }
            }
        }
    }


}
