/*
 * Vibrates the device for a given number of milliseconds, choosing the service lookup and vibrate
 * call that the running Android version supports; vibrateDefault uses 50 ms.
 */
package com.dornenex.common.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.content.ContextCompat

object VibrationHelper {

    fun vibrateDefault(context: Context) {
        vibrate(context, 50)
    }


    fun vibrate(context: Context, duration: Long) {
        // From API 31, the vibrator is reached through VibratorManager; a null service on either
        // path makes the call do nothing.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = ContextCompat.getSystemService(context, VibratorManager::class.java)
            vibratorManager?.defaultVibrator
        } else {
            ContextCompat.getSystemService(context, Vibrator::class.java)
        }
        // VibrationEffect exists from API 26; older devices use the plain duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator?.vibrate(effect)
        } else {
            vibrator?.vibrate(duration)
        }
    }
}
