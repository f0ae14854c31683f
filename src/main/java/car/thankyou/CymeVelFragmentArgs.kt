/*
 * Holds the three navigation arguments and rebuilds them from a Bundle. fromBundle requires all
 * three keys and throws IllegalArgumentException naming the first absent one. A key that is
 * present but holds null still yields a null savedCardName or masterpassToken.
 */
package car.thankyou

import android.os.Bundle
import androidx.navigation.NavArgs

data class CymeVelFragmentArgs(
    val savedCardName: String?,
    val masterpassToken: String?,
    val isTestCard: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CymeVelFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CymeVelFragmentArgs::class.java.classLoader
            val __savedCardName : String?
            if (bundle.containsKey("savedCardName")) {
                __savedCardName = bundle.getString("savedCardName")
            } else {
              throw IllegalArgumentException("Required argument \"savedCardName\" is missing and does not have an android:defaultValue")
            }
            val __masterpassToken : String?
            if (bundle.containsKey("masterpassToken")) {
                __masterpassToken = bundle.getString("masterpassToken")
            } else {
              throw IllegalArgumentException("Required argument \"masterpassToken\" is missing and does not have an android:defaultValue")
            }
            val __isTestCard : Boolean
            // The boolean is required as well; there is no default false when the key is absent.
            if (bundle.containsKey("isTestCard")) {
                __isTestCard = bundle.getBoolean("isTestCard")
            } else {
              throw IllegalArgumentException("Required argument \"isTestCard\" is missing and does not have an android:defaultValue")
            }
            return CymeVelFragmentArgs(__savedCardName, __masterpassToken, __isTestCard)
        }
    }
}
