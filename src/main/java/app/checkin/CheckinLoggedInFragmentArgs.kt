/*
 * Reads the logged-in check-in screen's optional title from a Bundle.
 */
package app.checkin

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckinLoggedInFragmentArgs(
    val title: String? = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckinLoggedInFragmentArgs {
            bundle.classLoader = app.checkin.CheckinLoggedInFragmentArgs::class.java.classLoader
            // A missing key gives "", while a key holding null gives a null title.
            return CheckinLoggedInFragmentArgs(if (bundle.containsKey("title")) bundle.getString("title") else "")
        }
    }
}
