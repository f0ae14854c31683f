package com.dornenex.common.util

import android.annotation.SuppressLint
import android.content.Context

/** The status bar's height, which the gallery keeps its close button below (written from its caller). */
object StatusBarHelper {
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(context: Context): Int {
        // 0 when the platform dimension is missing
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }
}
