/*
 * Builds the activity's navigation arguments from a Bundle, reading keys in a fixed order.
 * locationBasedEnabled, title, prefixTitle, searchType and exludeSlugs must exist as keys, or an
 * IllegalArgumentException names the first missing one. The four flags after them fall back to
 * defaults when absent. Presence is tested with containsKey only, so a required string or array
 * key stored with a null value passes the check and gives a null field.
 */
package app.airports

import android.os.Bundle
import androidx.navigation.NavArgs

data class AirportsActivityArgs(
    val locationBasedEnabled: Boolean,
    val title: String?,
    val prefixTitle: String?,
    val searchType: String?,
    val exludeSlugs: Array<String>?,
    val isMulti: Boolean,
    val isMultiOrigin: Boolean,
    val showHistory: Boolean,
    val shouldFilterCoordinates: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AirportsActivityArgs {
            var isMulti: Boolean
            var isMultiOrigin: Boolean
            var showHistory: Boolean
            var shouldFilterCoordinates: Boolean
            // Sets the loader the Bundle uses when it unparcels its contents, done before any key
            // is read.
            bundle.classLoader = AirportsActivityArgs::class.java.classLoader
            // The whole parse is nested under this check, so when locationBasedEnabled is absent
            // control skips to the final throw and no other key is examined.
            if (bundle.containsKey("locationBasedEnabled")) {
                val locationBasedEnabled = bundle.getBoolean("locationBasedEnabled")
                if (!bundle.containsKey("title")) {
                    throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                }
                val title = bundle.getString("title")
                if (!bundle.containsKey("prefixTitle")) {
                    throw IllegalArgumentException("Required argument \"prefixTitle\" is missing and does not have an android:defaultValue")
                }
                val prefixTitle = bundle.getString("prefixTitle")
                if (!bundle.containsKey("searchType")) {
                    throw IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue")
                }
                val searchType = bundle.getString("searchType")
                if (!bundle.containsKey("exludeSlugs")) {
                    throw IllegalArgumentException("Required argument \"exludeSlugs\" is missing and does not have an android:defaultValue")
                }
                val exludeSlugs = bundle.getStringArray("exludeSlugs")
                // Defaults: isMulti, isMultiOrigin and shouldFilterCoordinates become false when
                // absent, while showHistory becomes true, so a bundle holding only the five
                // required keys yields history shown and all other flags off.
                if (bundle.containsKey("isMulti")) {
                    isMulti = bundle.getBoolean("isMulti")
                } else {
                    isMulti = false
                }
                if (bundle.containsKey("isMultiOrigin")) {
                    isMultiOrigin = bundle.getBoolean("isMultiOrigin")
                } else {
                    isMultiOrigin = false
                }
                if (bundle.containsKey("showHistory")) {
                    showHistory = bundle.getBoolean("showHistory")
                } else {
                    showHistory = true
                }
                if (bundle.containsKey("shouldFilterCoordinates")) {
                    shouldFilterCoordinates = bundle.getBoolean("shouldFilterCoordinates")
                } else {
                    shouldFilterCoordinates = false
                }
                // Arguments are passed positionally in the constructor's declared order, so
                // reordering the constructor's parameters must be matched here.
                return AirportsActivityArgs(
                    locationBasedEnabled,
                    title,
                    prefixTitle,
                    searchType,
                    exludeSlugs,
                    isMulti,
                    isMultiOrigin,
                    showHistory,
                    shouldFilterCoordinates
                )
            }
            // Reached only when locationBasedEnabled is missing, since every other path either
            // returns or throws earlier.
            throw IllegalArgumentException("Required argument \"locationBasedEnabled\" is missing and does not have an android:defaultValue")
        }
    }
}
