/*
 * Holds the three boolean navigation arguments of the favorites container screen and rebuilds them
 * from a Bundle, with each flag false when it is absent.
 */
package app.favorites

import android.os.Bundle
import androidx.navigation.NavArgs

data class FavoritesContainerFragmentArgs(
    val hideBottomNavigation: Boolean = false,
    val isWhiteStyle: Boolean = false,
    val showCloseButtonOnAppBar: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoritesContainerFragmentArgs {
            // The bundle gets this class's loader before any read, so it unparcels its contents
            // with the app's classes.
            bundle.classLoader = FavoritesContainerFragmentArgs::class.java.classLoader
            // A flag is read only when its key is present and is false otherwise, matching the
            // constructor defaults. For example, a bundle holding only isWhiteStyle=true gives
            // (false, true, false).
            val hideBottomNavigation = if (bundle.containsKey("hideBottomNavigation"))
                bundle.getBoolean("hideBottomNavigation")
            else false
            val isWhiteStyle = if (bundle.containsKey("isWhiteStyle"))
                bundle.getBoolean("isWhiteStyle")
            else false
            val showCloseButtonOnAppBar = if (bundle.containsKey("showCloseButtonOnAppBar"))
                bundle.getBoolean("showCloseButtonOnAppBar")
            else false
            return FavoritesContainerFragmentArgs(
                hideBottomNavigation = hideBottomNavigation,
                isWhiteStyle = isWhiteStyle,
                showCloseButtonOnAppBar = showCloseButtonOnAppBar
            )
        }
    }
}
