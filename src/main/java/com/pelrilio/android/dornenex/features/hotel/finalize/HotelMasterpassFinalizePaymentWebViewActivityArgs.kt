/*
 * Carries the nine values the hotel Masterpass finalize web view screen is opened with, and
 * rebuilds them from a navigation Bundle. fromBundle reads the keys one at a time and throws
 * IllegalArgumentException at the first required key that is missing, so the constructor runs only
 * when every value is present. The four URL and text strings must be present and non-null.
 * finalPrice and isTestCard must be present. The token and card name must be present but may hold
 * null, and needSaveProfile is the only key that may be absent.
 */
package com.pelrilio.android.dornenex.features.hotel.finalize

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The constructor order puts isTestCard before needSaveProfile, and fromBundle passes its locals
 * in that order even though it reads them the other way round.
 */
data class HotelMasterpassFinalizePaymentWebViewActivityArgs(
    val requestId: String,
    val title: String,
    val backEndUrl: String,
    val appReturnUrl: String,
    val finalPrice: Float,
    val masterpassToken: String?,
    val savedCardName: String?,
    val isTestCard: Boolean,
    val needSaveProfile: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelMasterpassFinalizePaymentWebViewActivityArgs {
            // The class loader is set before any read, so that values unparcelled from the bundle
            // resolve their classes through this app's loader.
            bundle.classLoader = HotelMasterpassFinalizePaymentWebViewActivityArgs::class.java.classLoader
            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
                // A key that is present but holds null is rejected just like a missing key, only
                // with a different message.
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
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
            val __finalPrice : Float
            if (bundle.containsKey("finalPrice")) {
                // The containsKey check is what makes the price required, because getFloat alone
                // would quietly return 0.0 for a missing key.
                __finalPrice = bundle.getFloat("finalPrice")
            } else {
                throw IllegalArgumentException("Required argument \"finalPrice\" is missing and does not have an android:defaultValue")
            }
            val __masterpassToken : String?
            if (bundle.containsKey("masterpassToken")) {
                // Unlike the four strings above, a stored null is accepted here, so callers must
                // put the key even when they have no token.
                __masterpassToken = bundle.getString("masterpassToken")
            } else {
                throw IllegalArgumentException("Required argument \"masterpassToken\" is missing and does not have an android:defaultValue")
            }
            val __savedCardName : String?
            if (bundle.containsKey("savedCardName")) {
                // The same rule applies here as for the token: the key is required, but its value
                // may be null.
                __savedCardName = bundle.getString("savedCardName")
            } else {
                throw IllegalArgumentException("Required argument \"savedCardName\" is missing and does not have an android:defaultValue")
            }
            val __needSaveProfile : Boolean
            if (bundle.containsKey("needSaveProfile")) {
                __needSaveProfile = bundle.getBoolean("needSaveProfile")
            } else {
                // A bundle without this key gives false instead of an exception.
                __needSaveProfile = false
            }
            val __isTestCard : Boolean
            if (bundle.containsKey("isTestCard")) {
                __isTestCard = bundle.getBoolean("isTestCard")
            } else {
                // The order of the reads only decides which missing key is reported first, because
                // each failure stops the whole method.
                throw IllegalArgumentException("Required argument \"isTestCard\" is missing and does not have an android:defaultValue")
            }
            return HotelMasterpassFinalizePaymentWebViewActivityArgs(__requestId, __title, __backEndUrl, __appReturnUrl, __finalPrice, __masterpassToken, __savedCardName, __isTestCard, __needSaveProfile)
        }
    }
}
