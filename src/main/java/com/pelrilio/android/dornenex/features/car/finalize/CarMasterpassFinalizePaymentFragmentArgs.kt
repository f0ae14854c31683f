/*
 * Holds the nine arguments of the Masterpass finalize-payment screen and rebuilds them from a
 * navigation Bundle. fromBundle requires every key to be present and throws
 * IllegalArgumentException for any missing one. requestId, title, backEndUrl and appReturnUrl must
 * also be non-null. savedCardName and masterpassToken accept a stored null.
 */
package com.pelrilio.android.dornenex.features.car.finalize

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarMasterpassFinalizePaymentFragmentArgs(
      val requestId: String,
      val savedCardName: String?,
      val masterpassToken: String?,
      val title: String,
      val backEndUrl: String,
      val appReturnUrl: String,
      val type: Int,
      val needSaveProfile: Boolean,
      val isTestCard: Boolean
):NavArgs{
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarMasterpassFinalizePaymentFragmentArgs {
      // The class loader is set before any read because Bundle uses it when unparcelling its
      // contents.
      bundle.classLoader = CarMasterpassFinalizePaymentFragmentArgs::class.java.classLoader
      val __requestId: String?
      if (bundle.containsKey("requestId")) {
        __requestId = bundle.getString("requestId")
        // A key that is present but holds null fails here with IllegalArgumentException. Passing
        // the check smart-casts the value to String for the constructor.
        requireNotNull(__requestId) { "Argument \"requestId\" is marked as non-null but was passed a null value." }
      } else {
        throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
      }
      val __savedCardName: String?
      if (bundle.containsKey("savedCardName")) {
        // No null check here: a present key holding null yields a null savedCardName, matching its
        // nullable type.
        __savedCardName = bundle.getString("savedCardName")
      } else {
        throw IllegalArgumentException("Required argument \"savedCardName\" is missing and does not have an android:defaultValue")
      }
      val __masterpassToken: String?
      if (bundle.containsKey("masterpassToken")) {
        __masterpassToken = bundle.getString("masterpassToken")
      } else {
        throw IllegalArgumentException("Required argument \"masterpassToken\" is missing and does not have an android:defaultValue")
      }
      val __title: String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        requireNotNull(__title) { "Argument \"title\" is marked as non-null but was passed a null value." }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __backEndUrl: String?
      if (bundle.containsKey("backEndUrl")) {
        __backEndUrl = bundle.getString("backEndUrl")
        requireNotNull(__backEndUrl) { "Argument \"backEndUrl\" is marked as non-null but was passed a null value." }
      } else {
        throw IllegalArgumentException("Required argument \"backEndUrl\" is missing and does not have an android:defaultValue")
      }
      val __appReturnUrl: String?
      if (bundle.containsKey("appReturnUrl")) {
        __appReturnUrl = bundle.getString("appReturnUrl")
        requireNotNull(__appReturnUrl) { "Argument \"appReturnUrl\" is marked as non-null but was passed a null value." }
      } else {
        throw IllegalArgumentException("Required argument \"appReturnUrl\" is missing and does not have an android:defaultValue")
      }
      val __type: Int
      // containsKey is checked first because getInt returns 0 for a missing key, which would hide
      // the absence. The same applies to getBoolean returning false below.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __needSaveProfile: Boolean
      if (bundle.containsKey("needSaveProfile")) {
        __needSaveProfile = bundle.getBoolean("needSaveProfile")
      } else {
        throw IllegalArgumentException("Required argument \"needSaveProfile\" is missing and does not have an android:defaultValue")
      }
      val __isTestCard: Boolean
      if (bundle.containsKey("isTestCard")) {
        __isTestCard = bundle.getBoolean("isTestCard")
      } else {
        throw IllegalArgumentException("Required argument \"isTestCard\" is missing and does not have an android:defaultValue")
      }
      // Arguments are positional, and several are Strings in a row, so reordering them would
      // silently swap values rather than fail to compile.
      return CarMasterpassFinalizePaymentFragmentArgs(__requestId, __savedCardName, __masterpassToken, __title, __backEndUrl, __appReturnUrl, __type, __needSaveProfile, __isTestCard) 
    }
  }
}
