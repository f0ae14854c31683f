package com.pelrilio.android.dornenex.util

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * Reads the accessibility state of the device.
 */
class AccessibilityStateChecker(context: Context) {

    private val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

    /** True while any accessibility service is on. */
    val isAccessibilityEnabled: Boolean
        get() = accessibilityManager?.isEnabled == true

    /** True while touch exploration (TalkBack) is on. */
    fun isTalkbackEnabled(): Boolean =
        accessibilityManager?.let { it.isEnabled && it.isTouchExplorationEnabled } == true
}
