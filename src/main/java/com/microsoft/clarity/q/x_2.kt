/*
 * Runs a block inside a named system trace section and reports its elapsed milliseconds to an
 * optional listener.
 */
package com.microsoft.clarity.q

import android.os.Trace
import com.microsoft.clarity.g.b0_2

object x_2 {

    fun <T> a(section: String, listener: b0_2?, code: () -> T): T {
        try {
            Trace.beginSection(section)
            val time = System.currentTimeMillis()
            return code.invoke().also {
                listener?.a(section, System.currentTimeMillis() - time)
            }
        } finally {
            Trace.endSection()
        }
    }
}
