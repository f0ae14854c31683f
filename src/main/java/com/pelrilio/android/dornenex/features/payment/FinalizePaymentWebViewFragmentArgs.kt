/*
 * Rebuilds the payment web view fragment's navigation arguments from a Bundle and checks each key
 * before reading it. The keys requestId, url, title and isTestCard must be present, or an
 * IllegalArgumentException is thrown. requestId and title must also be non-null, while url may
 * hold null. needSaveProfile and type are optional and fall back to false and 0 when their keys
 * are absent.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import androidx.navigation.NavArgs

data class FinalizePaymentWebViewFragmentArgs(
    val requestId: String,
    val url: String?,
    val title: String,
    val isTestCard: Boolean,
    val needSaveProfile: Boolean = false,
    val type: Int = 0
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): FinalizePaymentWebViewFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal its contents
            // with this app's classes.
            bundle.setClassLoader(FinalizePaymentWebViewFragmentArgs::class.java.classLoader)
            // Presence is checked on its own because getString returns null both for a missing key
            // and for a stored null, and only the second case is allowed for url.
            if (!bundle.containsKey("requestId")) {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            val requestId = bundle.getString("requestId")
                ?: throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // The url key must exist, but a null value is kept as is.
            val url = bundle.getString("url")
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            val needSaveProfile = if (bundle.containsKey("needSaveProfile")) bundle.getBoolean("needSaveProfile") else false
            // A Bundle with no "type" key gives 0, the same as the constructor default.
            val type = if (bundle.containsKey("type")) bundle.getInt("type") else 0
            if (!bundle.containsKey("isTestCard")) {
                throw IllegalArgumentException("Required argument \"isTestCard\" is missing and does not have an android:defaultValue")
            }
            // getBoolean returns false for a missing key, so the containsKey check above is the
            // only thing that makes isTestCard required.
            val isTestCard = bundle.getBoolean("isTestCard")
            return FinalizePaymentWebViewFragmentArgs(
                requestId = requestId,
                url = url,
                title = title,
                isTestCard = isTestCard,
                needSaveProfile = needSaveProfile,
                type = type
            )
        }
    }
}
