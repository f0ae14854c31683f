/*
 * Rebuilds a typed argument holder from a Bundle. fromBundle reads eleven keys in declaration
 * order and throws IllegalArgumentException at the first key that is missing. It also throws at a
 * non-null string that is present but null, so a bad bundle never yields a half-filled object.
 * Only savedCardName and masterpassToken accept null values, though their keys must still be
 * present.
 */
package com.pelrilio.android.dornenex.features.busfinalize

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Each property is read from the Bundle key of the same name. type, finalPrice, needSaveProfile
 * and isTestCard are primitives, so they get no null check.
 */
data class BusMasterpassFinalizePaymentWebViewActivityArgs(
  val title: String,
  val backEndUrl: String,
  val appReturnUrl: String,
  val type: Int,
  val finalPrice: Float,
  val orderId: String,
  val requestId: String,
  val needSaveProfile: Boolean,
  val savedCardName: String?,
  val masterpassToken: String?,
  val isTestCard: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BusMasterpassFinalizePaymentWebViewActivityArgs {
      // The class loader is set before any read, so values unparcelled from the bundle resolve
      // classes through this class's loader.
      bundle.classLoader = BusMasterpassFinalizePaymentWebViewActivityArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // containsKey is true even when the key maps to null, so the value is checked again. For
        // example, a bundle with title mapped to null throws the marked-as-non-null error, not the
        // missing-argument one.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __backEndUrl : String?
      if (bundle.containsKey("backEndUrl")) {
        __backEndUrl = bundle.getString("backEndUrl")
        if (__backEndUrl == null) {
          throw IllegalArgumentException("Argument \"backEndUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"backEndUrl\" is missing and does not have an android:defaultValue")
      }
      val __appReturnUrl : String?
      if (bundle.containsKey("appReturnUrl")) {
        __appReturnUrl = bundle.getString("appReturnUrl")
        if (__appReturnUrl == null) {
          throw IllegalArgumentException("Argument \"appReturnUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appReturnUrl\" is missing and does not have an android:defaultValue")
      }
      val __type : Int
      if (bundle.containsKey("type")) {
        // Primitive reads need only the key. If the key holds a value of another type,
        // Bundle.getInt logs a warning and returns 0 instead of throwing.
        __type = bundle.getInt("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __finalPrice : Float
      if (bundle.containsKey("finalPrice")) {
        // finalPrice is read as a Float, so the sender must use putFloat; a Double stored under
        // this key reads back as 0f.
        __finalPrice = bundle.getFloat("finalPrice")
      } else {
        throw IllegalArgumentException("Required argument \"finalPrice\" is missing and does not have an android:defaultValue")
      }
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __requestId : String?
      if (bundle.containsKey("requestId")) {
        __requestId = bundle.getString("requestId")
        if (__requestId == null) {
          throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
      }
      val __needSaveProfile : Boolean
      if (bundle.containsKey("needSaveProfile")) {
        __needSaveProfile = bundle.getBoolean("needSaveProfile")
      } else {
        throw IllegalArgumentException("Required argument \"needSaveProfile\" is missing and does not have an android:defaultValue")
      }
      val __savedCardName : String?
      if (bundle.containsKey("savedCardName")) {
        // savedCardName may be null, but its key must exist, so a sender with no card name has to
        // put null explicitly rather than leave the key out.
        __savedCardName = bundle.getString("savedCardName")
      } else {
        throw IllegalArgumentException("Required argument \"savedCardName\" is missing and does not have an android:defaultValue")
      }
      val __masterpassToken : String?
      if (bundle.containsKey("masterpassToken")) {
        // The same rule as savedCardName applies: the masterpassToken key is required, and its
        // value may be null.
        __masterpassToken = bundle.getString("masterpassToken")
      } else {
        throw IllegalArgumentException("Required argument \"masterpassToken\" is missing and does not have an android:defaultValue")
      }
      val __isTestCard : Boolean
      if (bundle.containsKey("isTestCard")) {
        __isTestCard = bundle.getBoolean("isTestCard")
      } else {
        throw IllegalArgumentException("Required argument \"isTestCard\" is missing and does not have an android:defaultValue")
      }
      // The checked locals are passed by position in the constructor's order, so the returned
      // object never holds null in a non-null property.
      return BusMasterpassFinalizePaymentWebViewActivityArgs(__title, __backEndUrl, __appReturnUrl,
          __type, __finalPrice, __orderId, __requestId, __needSaveProfile, __savedCardName,
          __masterpassToken, __isTestCard)
    }
  }
}
