/*
 * Rebuilds the navigation arguments for a car web payment screen from a Bundle. fromBundle reads
 * title, url, addAccessToken and searchInfo in that order, and every key is required. The first
 * missing key, or a null title or url, throws IllegalArgumentException before any later key is
 * read. searchInfo may hold null as long as its key is present.
 */
package payment2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelrilio.android.dornenex.features.car.CarSearchInfo
import java.io.Serializable

data class CarWebPaymentActivityArgs(
    val title: String,
    val url: String,
    val addAccessToken: Boolean,
    val searchInfo: CarSearchInfo?

) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarWebPaymentActivityArgs {
            // The class loader is set first so the later read of searchInfo can unparcel
            // CarSearchInfo.
            bundle.classLoader = CarWebPaymentActivityArgs::class.java.classLoader

            val title: String = if (bundle.containsKey("title")) {
                bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val url: String = if (bundle.containsKey("url")) {
                bundle.getString("url")
                    ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }

            // getBoolean returns false for an absent key, so containsKey is checked first to keep
            // the argument mandatory.
            val addAccessToken: Boolean = if (bundle.containsKey("addAccessToken")) {
                bundle.getBoolean("addAccessToken")
            } else {
                throw IllegalArgumentException("Required argument \"addAccessToken\" is missing and does not have an android:defaultValue")
            }

            val searchInfo: CarSearchInfo? = if (bundle.containsKey("searchInfo")) {
                // This checks at run time that CarSearchInfo is Parcelable or Serializable. If it
                // is neither, the call fails with UnsupportedOperationException even though the
                // key exists.
                if (Parcelable::class.java.isAssignableFrom(CarSearchInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(CarSearchInfo::class.java)
                ) {
                    // This is a nullable cast. A stored null gives a null searchInfo, but a stored
                    // value of any other type throws ClassCastException.
                    bundle.get("searchInfo") as CarSearchInfo?
                } else {
                    throw UnsupportedOperationException(
                        "${CarSearchInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchInfo\" is missing and does not have an android:defaultValue")
            }

            return CarWebPaymentActivityArgs(title, url, addAccessToken, searchInfo)
        }
    }
}
