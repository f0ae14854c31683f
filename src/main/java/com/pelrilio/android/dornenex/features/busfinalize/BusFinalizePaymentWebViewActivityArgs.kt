/*
 * Turns a Bundle into the eight arguments of the payment web view screen and holds them as one
 * immutable value. fromBundle reads each key in turn, checking presence first and throwing
 * IllegalArgumentException on the first missing key or null string, so either every field is
 * filled or no object is built. String values pass through a nullable local that is checked before
 * use, while Float and Boolean values are read directly once their key is known to exist.
 */
package com.pelrilio.android.dornenex.features.busfinalize

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * As a data class, equality, hashCode and copy cover all eight values, so two instances built from
 * bundles with the same entries compare equal.
 */
data class BusFinalizePaymentWebViewActivityArgs(
    val title: String,
    val url: String,
    val finalPrice: Float,
    val orderId: String,
    val requestId: String,
    val isEncoinUsed: Boolean,
    val isSaveProfileChecked: Boolean,
    val isTestCard: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BusFinalizePaymentWebViewActivityArgs {
            // The bundle's class loader is set before any read, so unparcelling uses a loader that
            // can see app classes.
            bundle.classLoader = BusFinalizePaymentWebViewActivityArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key can be present with a null value, as after putString("title", null);
                // containsKey is then true, so only this check rejects it.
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
            val __finalPrice : Float
            // For primitives, getFloat returns 0f when the key is missing, so without this check
            // an absent price would pass as a price of zero.
            if (bundle.containsKey("finalPrice")) {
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
            val __isEncoinUsed : Boolean
            if (bundle.containsKey("isEncoinUsed")) {
                // getBoolean likewise returns false when the key is absent, which would look the
                // same as a real false.
                __isEncoinUsed = bundle.getBoolean("isEncoinUsed")
            } else {
                throw IllegalArgumentException("Required argument \"isEncoinUsed\" is missing and does not have an android:defaultValue")
            }
            val __isSaveProfileChecked : Boolean
            if (bundle.containsKey("isSaveProfileChecked")) {
                __isSaveProfileChecked = bundle.getBoolean("isSaveProfileChecked")
            } else {
                throw IllegalArgumentException("Required argument \"isSaveProfileChecked\" is missing and does not have an android:defaultValue")
            }
            val __isTestCard : Boolean
            if (bundle.containsKey("isTestCard")) {
                __isTestCard = bundle.getBoolean("isTestCard")
            } else {
                throw IllegalArgumentException("Required argument \"isTestCard\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional and follow the constructor order; swapping same-typed
            // values such as orderId and requestId would compile without error.
            return BusFinalizePaymentWebViewActivityArgs(__title, __url, __finalPrice, __orderId,
                    __requestId, __isEncoinUsed, __isSaveProfileChecked, __isTestCard)
        }
    }
}
