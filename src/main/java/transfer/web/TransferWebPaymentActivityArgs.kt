/*
 * Rebuilds the screen's four navigation arguments from a Bundle, checking each key in turn and
 * throwing on the first one that is missing or null, so a caller gets either a complete object or
 * an exception.
 */
package transfer.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelrilio.android.dornenex.features.transfer.TransferSearchInfo
import java.io.Serializable

data class TransferWebPaymentActivityArgs(
  val title: String,
  val url: String,
  val addAccessToken: Boolean,
  val searchInfo: TransferSearchInfo
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransferWebPaymentActivityArgs {
      // Sets the bundle's class loader to this class's loader so the stored TransferSearchInfo
      // object can be unmarshalled.
      bundle.classLoader = TransferWebPaymentActivityArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        // A key that is present with a null value is rejected separately from an absent key, and
        // each case has its own message.
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __addAccessToken : Boolean
      if (bundle.containsKey("addAccessToken")) {
        // getBoolean cannot yield null, so only a missing key is an error here.
        __addAccessToken = bundle.getBoolean("addAccessToken")
      } else {
        throw IllegalArgumentException("Required argument \"addAccessToken\" is missing and does not have an android:defaultValue")
      }
      val __searchInfo : TransferSearchInfo?
      if (bundle.containsKey("searchInfo")) {
        // Only Parcelable or Serializable types can be stored in a Bundle; any other type fails
        // with UnsupportedOperationException even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(TransferSearchInfo::class.java)
              || Serializable::class.java.isAssignableFrom(TransferSearchInfo::class.java)) {
          // The untyped get is cast to the nullable type, and a value of a different stored type
          // would throw ClassCastException here.
          __searchInfo = bundle.get("searchInfo") as TransferSearchInfo?
          if (__searchInfo == null) {
            throw IllegalArgumentException("Argument \"searchInfo\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(TransferSearchInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchInfo\" is missing and does not have an android:defaultValue")
      }
      return TransferWebPaymentActivityArgs(__title, __url, __addAccessToken, __searchInfo)
    }
  }
}
