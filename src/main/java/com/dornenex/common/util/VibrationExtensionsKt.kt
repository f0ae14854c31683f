/*
 * Context extension that runs VibrationHelper's default 50 ms vibration on the receiver.
 */
package com.dornenex.common.util

import android.content.Context

fun Context.vibrate() {
    VibrationHelper.vibrateDefault(this)
}
