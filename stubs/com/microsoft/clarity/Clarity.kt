// Stand-in for Microsoft Clarity (com.microsoft.clarity), not the real library: written from this app's call sites only.
// Records nothing and sends nothing: it only keeps the values it is given.
package com.microsoft.clarity

import android.content.Context

object Clarity {
    private var config: ClarityConfig? = null
    private var customUserId: String? = null

    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean {
        this.config = config
        return true
    }

    @JvmStatic
    fun setCustomUserId(customUserId: String): Boolean {
        this.customUserId = customUserId
        return true
    }
}
