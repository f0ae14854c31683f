/*
 * IOException for a missing network connection, reporting a fixed localized message.
 */
package com.pelrilio.android.dornenex.api.util

import java.io.IOException

class NoConnectivityException : IOException() {
    override fun getLocalizedMessage(): String {
        return "No network available, please check your WiFi or Data connection"
    }
}
