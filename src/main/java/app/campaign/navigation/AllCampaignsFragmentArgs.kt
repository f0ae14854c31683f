/*
 * Holds the required pageTitle argument and reads it back from a Bundle, rejecting a missing key
 * or a null string with IllegalArgumentException.
 */
package app.campaign.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class AllCampaignsFragmentArgs(
    val pageTitle: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllCampaignsFragmentArgs {
            bundle.classLoader = AllCampaignsFragmentArgs::class.java.classLoader
            val __pageTitle: String?
            __pageTitle =
                if (bundle.containsKey("pageTitle")) {
                    // getString returns null both for a stored null and for a non-string value
                    // under this key, and both cases throw here.
                    bundle.getString("pageTitle")
                        ?: throw IllegalArgumentException("Argument \"pageTitle\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"pageTitle\" is missing and does not have an android:defaultValue")
                }
            return AllCampaignsFragmentArgs(__pageTitle)
        }
    }
}
