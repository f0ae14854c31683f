/*
 * Forwards log text to the optional MasterPass log callback and drops it when none is set.
 */
package com.mirovia.turkiye.mp

import com.mirovia.turkiye.MasterPass

internal object Loggable {
    fun pushLog(log: String) {
        MasterPass.logs?.invoke(log)
    }
}
