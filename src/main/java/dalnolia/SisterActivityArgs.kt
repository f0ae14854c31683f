/*
 * Rebuilds navigation arguments for an origin and a destination airport from a Bundle. Both keys
 * must be present, though either value may be null. A missing key throws IllegalArgumentException,
 * and an airport type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException.
 */
package dalnolia

import android.os.Bundle
import android.os.Parcelable
import com.dornenex.model.entity.SearchedAirport
import java.io.Serializable
import androidx.navigation.NavArgs

data class SisterActivityArgs(
	val origin: SearchedAirport?,
	val destination: SearchedAirport?
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): SisterActivityArgs {
			// Uses this class's loader so airport objects stored in the bundle can be unmarshalled
			// with their own class.
			bundle.classLoader = SisterActivityArgs::class.java.classLoader
			val __origin : SearchedAirport?
			if (bundle.containsKey("origin")) {
				if (Parcelable::class.java.isAssignableFrom(SearchedAirport::class.java) ||
						Serializable::class.java.isAssignableFrom(SearchedAirport::class.java)) {
					// The nullable cast keeps a stored null as null, while a value of another type
					// throws ClassCastException.
					__origin = bundle.get("origin") as SearchedAirport?
				} else {
					throw UnsupportedOperationException(SearchedAirport::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
			}
			val __destination : SearchedAirport?
			if (bundle.containsKey("destination")) {
				if (Parcelable::class.java.isAssignableFrom(SearchedAirport::class.java) ||
						Serializable::class.java.isAssignableFrom(SearchedAirport::class.java)) {
					// Follows the same presence and type checks as origin, so either argument
					// fails in the same way.
					__destination = bundle.get("destination") as SearchedAirport?
				} else {
					throw UnsupportedOperationException(SearchedAirport::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
			}
			return SisterActivityArgs(__origin, __destination)
		}
	}
}
