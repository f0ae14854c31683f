/*
 * Rebuilds a payment web view's arguments from a Bundle. title and url are required and non-null,
 * while type falls back to 0.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentWebViewActivityArgs(
    val title: String,
    val url: String,
    val type: Int = 0
) : NavArgs {

    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentWebViewActivityArgs {
            bundle.setClassLoader(PaymentWebViewActivityArgs::class.java.classLoader)
            val title: String
            if (bundle.containsKey("title")) {
                // A missing key and a key holding null both throw IllegalArgumentException, each
                // with its own message.
                title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val url: String
            if (bundle.containsKey("url")) {
                url = bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }

            // An absent type gives 0, the same as the constructor default.
            val type = if (bundle.containsKey("type")) bundle.getInt("type") else 0
            return PaymentWebViewActivityArgs(title, url, type)
        }
    }
}
