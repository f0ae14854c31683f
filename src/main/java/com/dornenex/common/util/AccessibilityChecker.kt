package com.dornenex.common.util

import android.content.Context
import android.provider.Settings

/**
 * Helper class for checking accessibility service status.
 */
class AccessibilityChecker(private val context: Context) {

    /**
     * Checks whether accessibility is switched on and the enabled accessibility
     * services include one from this app's package.
     *
     * @return true if both hold, false otherwise
     */
    fun isAccessibilityServiceEnabled(): Boolean {
        val accessibilityEnabled: Int = Settings.Secure.getInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0)
        val packageName = context.packageName
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)?.let { value ->
            if (value.contains(packageName) && accessibilityEnabled == 1) {
                return true
            }
        }
        return false
    }
}
