/*
 * Rebuilds the car search result screen's single required argument from a Bundle, following the
 * NavArgs shape. fromBundle throws IllegalArgumentException if the key is missing or holds null.
 * It throws UnsupportedOperationException if CarSearchStarter is neither Parcelable nor
 * Serializable.
 */
package app.car.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelrilio.android.dornenex.features.car.search.CarSearchStarter
import java.io.Serializable

data class CarSearchResultFragmentArgs(
    val carSearchStarter: CarSearchStarter
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarSearchResultFragmentArgs {
            // Uses the app's class loader so that the bundle can unmarshal CarSearchStarter.
            bundle.classLoader = CarSearchResultFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("carSearchStarter")) {
                throw IllegalArgumentException("Required argument \"carSearchStarter\" is missing and does not have an android:defaultValue")
            } else {
                // Checks the class, not the stored value, so the result is the same for every
                // bundle.
                if (!Parcelable::class.java.isAssignableFrom(CarSearchStarter::class.java) &&
                    !Serializable::class.java.isAssignableFrom(CarSearchStarter::class.java)
                ) {
                    throw UnsupportedOperationException(
                        CarSearchStarter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A key that is present but holds null passes the first check and is rejected
                // here.
                val starter = bundle.get("carSearchStarter") as CarSearchStarter?
                if (starter == null) {
                    throw java.lang.IllegalArgumentException("Argument \"carSearchStarter\" is marked as non-null but was passed a null value.")
                } else {
                    return CarSearchResultFragmentArgs(starter)
                }
            }
        }
    }
}
