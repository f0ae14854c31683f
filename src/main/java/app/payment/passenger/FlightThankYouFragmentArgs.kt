/*
 * Builds the payment thank-you screen's arguments from a navigation Bundle, checking each key
 * before reading it. fromBundle must see every key except needSaveProfile, and it throws
 * IllegalArgumentException for any missing one. A null paymentResponse also throws, while the two
 * strings may carry null values. needSaveProfile falls back to false when absent.
 */
package app.payment.passenger

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornenex.model.response.PaymentResponse
import java.io.Serializable

data class FlightThankYouFragmentArgs(
    val paymentResponse : PaymentResponse,
    val savedCardName: String?,
    val masterpassToken: String?,
    val isTestCard: Boolean,
    val needSaveProfile: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlightThankYouFragmentArgs {
            // The class loader must be set before reading paymentResponse, or the Bundle cannot
            // unparcel that object.
            bundle.classLoader = FlightThankYouFragmentArgs::class.java.classLoader
            val __paymentResponse : PaymentResponse?
            if (bundle.containsKey("paymentResponse")) {
                // PaymentResponse must be Parcelable or Serializable to travel in a Bundle; any
                // other type ends in UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PaymentResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentResponse::class.java)) {
                    __paymentResponse = bundle.get("paymentResponse") as PaymentResponse?
                    if (__paymentResponse == null) {
                        throw IllegalArgumentException("Argument \"paymentResponse\" is marked as" +
                                " non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PaymentResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentResponse\" is" +
                        " missing and does not have an android:defaultValue")
            }
            // needSaveProfile is the only optional key, so a Bundle without it yields false
            // instead of an exception.
            val _needSaveProfile : Boolean
            if (bundle.containsKey("needSaveProfile")) {
                _needSaveProfile = bundle.getBoolean("needSaveProfile")
            } else {
                _needSaveProfile = false
            }

            // savedCardName and masterpassToken must exist as keys, but getString below may still
            // return null for them.
            if (!bundle.containsKey("savedCardName")) {
                throw IllegalArgumentException("Required argument \"savedCardName\" is missing and does not have an android:defaultValue")
            }

            if (!bundle.containsKey("masterpassToken")) {
                throw IllegalArgumentException("Required argument \"masterpassToken\" is missing and does not have an android:defaultValue")
            }

            // getBoolean can only return its false default for a missing key, and a missing
            // isTestCard has already been rejected here.
            if (!bundle.containsKey("isTestCard")) {
                throw IllegalArgumentException("Required argument \"isTestCard\" is missing and does not have an android:defaultValue")
            }

            return FlightThankYouFragmentArgs(
                    __paymentResponse,
                    bundle.getString("savedCardName"),
                    bundle.getString("masterpassToken"),
                    bundle.getBoolean("isTestCard"),
                    _needSaveProfile
            )
        }
    }
}
