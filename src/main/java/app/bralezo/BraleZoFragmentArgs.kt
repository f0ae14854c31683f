/*
 * Holds the navigation argument selectedIndex, where -1 means no index, both as the default and
 * when the Bundle lacks the key.
 */
package app.bralezo

import android.os.Bundle
import androidx.navigation.NavArgs

data class BraleZoFragmentArgs(
    val selectedIndex: Int = -1,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BraleZoFragmentArgs {
            bundle.classLoader = BraleZoFragmentArgs::class.java.classLoader
            // containsKey is checked because getInt returns 0 for a missing key, which would read
            // as a valid index.
            val selectedIndex = if (bundle.containsKey("selectedIndex")) {
                bundle.getInt("selectedIndex")
            } else {
                -1
            }
            return BraleZoFragmentArgs(selectedIndex)
        }
    }
}
