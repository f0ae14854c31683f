/*
 * Navigation arguments for a reservation web view: a required title and URL and an optional
 * integer type. fromBundle rebuilds them from a Bundle and throws IllegalArgumentException when a
 * required key is missing or holds null. equals, hashCode and toString all cover the same three
 * fields.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReservationWebViewArgs(
    val title: String,
    val url: String,
    val type: Int = 0
) : NavArgs {

    @Suppress("unchecked_cast")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationWebViewArgs {
            // The bundle's class loader is set to this class's before any value is read.
            bundle.classLoader = ReservationWebViewArgs::class.java.classLoader

            // A key that is present but holds null is rejected by the getString check below.
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }

            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")

            // When the type key is missing, type defaults to 0.
            val type = if (bundle.containsKey("type")) {
                bundle.getInt("type")
            } else {
                0
            }

            return ReservationWebViewArgs(title, url, type)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReservationWebViewArgs) return false
        if (title != other.title) return false
        if (url != other.url) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Standard 31-multiplier combination. For example, with title hash 1, url hash 2 and type 3,
     * the result is (1*31 + 2)*31 + 3 = 1026.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReservationWebViewActivityArgs(title=$title, url=$url, type=$type)"
    }
}
