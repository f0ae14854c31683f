package com.dornenex.common.util

import android.content.res.Resources

object ScreenUtils {
    /** Screen height in dp, the unit View.setHeightDp takes. */
    fun getScreenHeight(): Int = Resources.getSystem().configuration.screenHeightDp
}
