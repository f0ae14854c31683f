/*
 * Carries the three navigation arguments of a payment web screen and rebuilds them from a Bundle.
 * fromBundle reads title, url and addAccessToken in that order and throws IllegalArgumentException
 * at the first key that is missing or, for the two strings, holds null.
 */
package app.search3

import android.os.Bundle
import androidx.navigation.NavArgs

data class MultiWebPaymentActivityArgs(
    val title: String,
    val url: String,
    val addAccessToken: Boolean
) : NavArgs {

    companion object {
        private const val TITLE = "title"
        private const val ADD_ACCESS_TOKEN = "addAccessToken"
        private const val URL = "url"

        @JvmStatic
        fun fromBundle(bundle: Bundle): MultiWebPaymentActivityArgs {
            // The class loader is set before any read so the bundle's contents can be unpacked
            // with this app's classes.
            bundle.classLoader = MultiWebPaymentActivityArgs::class.java.classLoader
            if (!bundle.containsKey(TITLE)) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            } else {
                val title = bundle.getString(TITLE)
                // A key mapped to null still passes containsKey, so null needs its own check for
                // each non-null string.
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                } else {
                    if (!bundle.containsKey(URL)) {
                        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
                    } else {
                        val submitUrl = bundle.getString(URL)
                        if (submitUrl == null) {
                            throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                        } else {
                            // getBoolean returns false for an absent key, so presence is checked
                            // first to tell a missing argument apart from an explicit false.
                            if (!bundle.containsKey(ADD_ACCESS_TOKEN)) {
                                throw IllegalArgumentException("Required argument \"addAccessToken\" is missing and does not have an android:defaultValue")
                            } else {
                                val addAccessToken = bundle.getBoolean(ADD_ACCESS_TOKEN)
                                return MultiWebPaymentActivityArgs(
                                    title = title,
                                    url = submitUrl,
                                    addAccessToken = addAccessToken
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
