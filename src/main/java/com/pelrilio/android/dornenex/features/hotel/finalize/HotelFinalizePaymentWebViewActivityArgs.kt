/*
 * Rebuilds the payment web view's arguments from a Bundle and throws IllegalArgumentException when
 * a required key is absent or a non-null string holds null. requestId, title, isTestCard,
 * finalPrice and funnelId are required. url must be present but may be null. needSaveProfile and
 * type fall back to false and 0.
 */
package com.pelrilio.android.dornenex.features.hotel.finalize

import android.os.Bundle
import androidx.navigation.NavArgs

data class HotelFinalizePaymentWebViewActivityArgs(
  val requestId: String,
  val url: String?,
  val title: String,
  val isTestCard: Boolean,
  val finalPrice: Float,
  val funnelId: String,
  val needSaveProfile: Boolean = false,
  val type: Int = 0
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelFinalizePaymentWebViewActivityArgs {
      // Sets this class's loader on the Bundle before any reads, so values stored in it unpack
      // with that loader.
      bundle.setClassLoader(HotelFinalizePaymentWebViewActivityArgs::class.java.classLoader)
      val __requestId : String?
      if (bundle.containsKey("requestId")) {
        __requestId = bundle.getString("requestId")
        if (__requestId == null) {
          throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
      }
      // Unlike requestId and title, url has no null check: the key must exist, but a stored null
      // is accepted and passed on.
      val __url : String?
      if (bundle.containsKey("url")) {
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
      // A missing key gives the same defaults the constructor declares, false here and 0 for type,
      // so callers may leave either out.
      val __needSaveProfile : Boolean
      if (bundle.containsKey("needSaveProfile")) {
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
      // The last three required keys are checked in nested order: isTestCard, then finalPrice,
      // then funnelId. The first missing one names the error, so a Bundle holding only requestId,
      // url, title and isTestCard fails on finalPrice. The Boolean and Float reads cannot yield
      // null, so only funnelId gets a null check.
      if (bundle.containsKey("isTestCard")) {
        val isTestCard : Boolean = bundle.getBoolean("isTestCard")
        if (bundle.containsKey("finalPrice")) {
          val finalPrice : Float = bundle.getFloat("finalPrice")
          if (bundle.containsKey("funnelId")) {
            val funnelId : String?
            funnelId = bundle.getString("funnelId")
            if (funnelId == null) {
              throw IllegalArgumentException("Argument \"funnelId\" is marked as non-null but was passed a null value.")
            } else {
              return HotelFinalizePaymentWebViewActivityArgs(__requestId, __url, __title, isTestCard,
                  finalPrice, funnelId, __needSaveProfile, __type)
            }
          } else {
            throw IllegalArgumentException("Required argument \"funnelId\" is missing and does not have an android:defaultValue")
          }
        } else {
          throw IllegalArgumentException("Required argument \"finalPrice\" is missing and does not have an android:defaultValue")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isTestCard\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
