package com.dornenex.common.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import compat.ColorResources

object VibrationHelper {

    fun vibrateDefault(context: Context) {
        vibrate(context, 50)
    }


    fun vibrate(context: Context, duration: Long) {
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = ColorResources.getSystemServiceOf(context, VibratorManager::class.java)
            vibratorManager?.defaultVibrator
        } else {
            ColorResources.getSystemServiceOf(context, Vibrator::class.java)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createOneShot(duration, -1)
            vibrator?.vibrate(effect)
        } else {
            vibrator?.vibrate(duration)
        }
    }
}
