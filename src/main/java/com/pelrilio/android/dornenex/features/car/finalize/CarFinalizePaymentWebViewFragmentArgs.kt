/*
 * Rebuilds the payment web view screen's typed arguments from a navigation Bundle. fromBundle
 * checks the keys one by one. It throws IllegalArgumentException when requestId, url, title or
 * isTestCard is absent, or when requestId or title holds null. needSaveProfile and type fall back
 * to false and 0.
 */
package com.pelrilio.android.dornenex.features.car.finalize

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarFinalizePaymentWebViewFragmentArgs(
  val requestId: String,
  val url: String?,
  val title: String,
  val isTestCard: Boolean,
  val needSaveProfile: Boolean = false,
  val type: Int = 0
) :
    NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarFinalizePaymentWebViewFragmentArgs {
      // The class loader is set before the first read, since the Bundle may unparcel its contents
      // on that read.
      bundle.classLoader = CarFinalizePaymentWebViewFragmentArgs::class.java.classLoader
      val __requestId : String?
      if (bundle.containsKey("requestId")) {
        __requestId = bundle.getString("requestId")
        if (__requestId == null) {
          throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        // The url key must be present, but its value may be null, matching the nullable url
        // property.
        __url = bundle.getString("url")
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __needSaveProfile : Boolean
      if (bundle.containsKey("needSaveProfile")) {
        // A bundle without this key yields false, the same value as the constructor default, so
        // omitting it and passing false give equal results.
        __needSaveProfile = bundle.getBoolean("needSaveProfile")
      } else {
        __needSaveProfile = false
      }
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __isTestCard : Boolean
      if (bundle.containsKey("isTestCard")) {
        __isTestCard = bundle.getBoolean("isTestCard")
      } else {
        throw IllegalArgumentException("Required argument \"isTestCard\" is missing and does not have an android:defaultValue")
      }
      // isTestCard is read last but passed fourth, in constructor order rather than read order.
      return CarFinalizePaymentWebViewFragmentArgs(__requestId, __url, __title, __isTestCard,__needSaveProfile,__type)
    }
  }
}
