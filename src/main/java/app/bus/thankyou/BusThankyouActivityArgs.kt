/*
 * Rebuilds the bus thank-you screen's arguments from an Android Bundle, checking each key before
 * reading it. fromBundle throws IllegalArgumentException when a required key is absent, or when
 * orderId or a present shareUrl holds null. shareUrl is the only argument with a fallback: an
 * empty string when its key is missing. The nullable savedCardName and masterpassToken must still
 * exist as keys, though their values may be null.
 */
package app.bus.thankyou

import android.os.Bundle
import androidx.navigation.NavArgs

data class BusThankyouActivityArgs(
    val isSaveProfileChecked: Boolean,
    val orderId: String,
    val finalPrice: Float,
    val savedCardName: String?,
    val masterpassToken: String?,
    val isTestCard: Boolean,
    val shareUrl: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BusThankyouActivityArgs {
            // The class loader is set before any read so the bundle can unpack its values with
            // this app's classes.
            bundle.setClassLoader(BusThankyouActivityArgs::class.java.classLoader)
            if (!bundle.containsKey("isSaveProfileChecked")) {
                throw IllegalArgumentException("Required argument \"isSaveProfileChecked\" is missing and does not have an android:defaultValue")
            }
            // The containsKey check above makes this required, because getBoolean alone would
            // quietly return false for a missing key.
            val isSaveProfileChecked = bundle.getBoolean("isSaveProfileChecked")
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val orderId: String = bundle.getString("orderId")
                ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("finalPrice")) {
                throw IllegalArgumentException("Required argument \"finalPrice\" is missing and does not have an android:defaultValue")
            }
            val finalPrice = bundle.getFloat("finalPrice")
            // A missing shareUrl key yields "", but a key present with a null value still throws.
            val shareUrl: String = if (bundle.containsKey("shareUrl")) {
                bundle.getString("shareUrl") ?: throw IllegalArgumentException("Argument \"shareUrl\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            if (!bundle.containsKey("savedCardName")) {
                throw IllegalArgumentException("Required argument \"savedCardName\" is missing and does not have an android:defaultValue")
            }
            val savedCardName = bundle.getString("savedCardName")
            // The bundle key is spelled "masterpass_token", not like the property, so callers must
            // write it under this name.
            if (!bundle.containsKey("masterpass_token")) {
                throw IllegalArgumentException("Required argument \"masterpass_token\" is missing and does not have an android:defaultValue")
            }
            val masterpassToken = bundle.getString("masterpass_token")
            if (!bundle.containsKey("isTestCard")) {
                throw IllegalArgumentException("Required argument \"isTestCard\" is missing and does not have an android:defaultValue")
            }
            val isTestCard = bundle.getBoolean("isTestCard")
            return BusThankyouActivityArgs(
                isSaveProfileChecked = isSaveProfileChecked,
                orderId = orderId,
                finalPrice = finalPrice,
                savedCardName = savedCardName,
                masterpassToken = masterpassToken,
                isTestCard = isTestCard,
                shareUrl = shareUrl
            )
        }
    }
}
