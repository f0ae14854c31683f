/*
 * Rebuilds the check-in screen's navigation arguments from a Bundle. The title, descriptionText
 * and buttonText keys are required, while lastName and pnr fall back to empty strings. Any failed
 * check throws IllegalArgumentException, so no partly filled instance is ever built.
 */
package app.checkin

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckinFragmentArgs(
    val title: String?,
    val descriptionText: String,
    val buttonText: String,
    val lastName: String,
    val pnr: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckinFragmentArgs {
            // Sets the class loader before any read so that the bundle unparcels its contents with
            // this app's classes.
            bundle.classLoader = app.checkin.CheckinFragmentArgs::class.java.classLoader
            // The title key must exist, but its value may be null because the field is String?, so
            // a bundle mapping title to null passes.
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title = bundle.getString("title")
            if (!bundle.containsKey("descriptionText")) {
                throw IllegalArgumentException("Required argument \"descriptionText\" is missing and does not have an android:defaultValue")
            }
            // Both checks apply here: a missing key throws, and so does a key that is present but
            // holds null.
            val descriptionText = bundle.getString("descriptionText")
                ?: throw IllegalArgumentException("Argument \"descriptionText\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("buttonText")) {
                throw IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue")
            }
            val buttonText = bundle.getString("buttonText")
                ?: throw IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.")
            // A missing key gives "", while a key that is present but holds null is rejected; the
            // pnr key below follows the same rule.
            val lastName = if (bundle.containsKey("lastName")) {
                bundle.getString("lastName")
                    ?: throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val pnr = if (bundle.containsKey("pnr")) {
                bundle.getString("pnr")
                    ?: throw IllegalArgumentException("Argument \"pnr\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return CheckinFragmentArgs(title, descriptionText, buttonText, lastName, pnr)
        }
    }
}
