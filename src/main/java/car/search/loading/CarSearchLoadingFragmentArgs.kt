/*
 * Holds the navigation argument for the car search loading screen and rebuilds it from a Bundle.
 * fromBundle checks that the key exists, reads it and rejects a null value, so a built instance
 * always carries a non-null starter. Equality, hashing and the string form all depend on that one
 * field.
 */
package car.search.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelrilio.android.dornenex.features.car.search.CarSearchStarter
import java.io.Serializable

class CarSearchLoadingFragmentArgs(
        val carSearchStarter: CarSearchStarter
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarSearchLoadingFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal the app's own
            // CarSearchStarter class when it is read.
            bundle.classLoader = CarSearchLoadingFragmentArgs::class.java.classLoader
            // The argument has no default, so a missing key throws instead of yielding a fallback.
            if (!bundle.containsKey("carSearchStarter")) {
                throw IllegalArgumentException("Required argument \"carSearchStarter\" is missing and does not have an android:defaultValue")
            }
            val carSearchStarter = when {
                // The check runs against the declared class, not the stored value; if the type
                // implemented neither interface, every call would throw before the bundle is read.
                Parcelable::class.java.isAssignableFrom(CarSearchStarter::class.java) || Serializable::class.java.isAssignableFrom(CarSearchStarter::class.java) -> bundle.get("carSearchStarter") as CarSearchStarter?
                else -> throw UnsupportedOperationException(CarSearchStarter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (carSearchStarter == null) {
                throw IllegalArgumentException("Argument \"carSearchStarter\" is marked as non-null but was passed a null value.")
            }
            return CarSearchLoadingFragmentArgs(carSearchStarter)
        }
    }

    /**
     * Two instances are equal when they are of the same class and their starters are equal by the
     * starter's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CarSearchLoadingFragmentArgs

        if (carSearchStarter != other.carSearchStarter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = carSearchStarter.hashCode()
        return result
    }

    override fun toString(): String {
        return "CarSearchLoadingFragmentArgs(carSearchStarter=$carSearchStarter)"
    }
}
