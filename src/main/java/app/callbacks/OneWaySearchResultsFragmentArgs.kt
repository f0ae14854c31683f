/*
 * Carries the one required flightDirection integer into the one-way results screen, reading it
 * back from a navigation Bundle. fromBundle throws IllegalArgumentException when the key is
 * absent, because there is no default to fall back on.
 */
package app.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class OneWaySearchResultsFragmentArgs(val flightDirection: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OneWaySearchResultsFragmentArgs {
            bundle.classLoader = OneWaySearchResultsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("flightDirection")) {
                throw IllegalArgumentException("Required argument \"flightDirection\" is missing and does not have an android:defaultValue")
            }
            val flightDirection = bundle.getInt("flightDirection")
            return OneWaySearchResultsFragmentArgs(flightDirection)
        }
    }
}
