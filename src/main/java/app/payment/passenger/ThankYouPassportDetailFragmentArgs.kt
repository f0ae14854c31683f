/*
 * Builds the passport-detail screen's arguments from a navigation Bundle, requiring all five keys.
 * requestId and passengers may hold null values. errorMessage must be non-null, and the two
 * booleans are only checked for presence.
 */
package app.payment.passenger

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dornenex.model.entity.payment.ThankYouPassenger

data class ThankYouPassportDetailFragmentArgs(
    val requestId : String?,
    val passengers : Array<ThankYouPassenger>?,
    val isSavedBefore : Boolean,
    val isErrorOccured : Boolean,
    val errorMessage: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThankYouPassportDetailFragmentArgs {
            // Needed so the Bundle can unparcel the ThankYouPassenger elements in the array.
            bundle.classLoader = ThankYouPassportDetailFragmentArgs::class.java.classLoader
            val _requestId : String?
            if (bundle.containsKey("requestId")) {
                _requestId = bundle.getString("requestId")
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            val _passengers : Array<ThankYouPassenger>?
            if (bundle.containsKey("passengers")) {
                // getParcelableArray returns Parcelable elements, so each is cast to
                // ThankYouPassenger; an element of another type throws ClassCastException. A null
                // array stays null instead of failing.
                _passengers = bundle.getParcelableArray("passengers")?.map { it as ThankYouPassenger }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"passengers\" is missing and does not have an android:defaultValue")
            }

            // The two boolean keys are only checked for presence here; their values are read when
            // the object is built below.
            if (!bundle.containsKey("isSavedBefore")) {
                throw IllegalArgumentException("Required argument \"isSavedBefore\" is missing and does not have an android:defaultValue")
            }

            if (!bundle.containsKey("isErrorOccured")) {
                throw IllegalArgumentException("Required argument \"isErrorOccured\" is missing and does not have an android:defaultValue")
            }

            val _errorMessage : String?
            if (bundle.containsKey("errorMessage")) {
                _errorMessage = bundle.getString("errorMessage")
                // errorMessage is declared non-null, so a key present with a null value is
                // rejected even though the key exists.
                if (_errorMessage == null) {
                    throw IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue")
            }
            return ThankYouPassportDetailFragmentArgs(
                    _requestId,
                    _passengers,
                    bundle.getBoolean("isSavedBefore"),
                    bundle.getBoolean("isErrorOccured"),
                    _errorMessage
            )
        }
    }
}
