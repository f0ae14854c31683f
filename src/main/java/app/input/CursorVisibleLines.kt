/*
 * Appends per-line visible bounds to a CursorAnchorInfo builder and returns the same builder.
 */
package app.input

import android.view.inputmethod.CursorAnchorInfo
import v2.h_2
import y3.w0_2

internal object CursorVisibleLines {
    @JvmStatic
    fun addVisibleLines(
        builder: CursorAnchorInfo.Builder,
        lineResult: w0_2,
        textLayoutResult: h_2
    ): CursorAnchorInfo.Builder = if (!textLayoutResult.q()) {
        // Runs only when textLayoutResult.q() is false. It adds one bound per line index from
        // r(l()) through r(e()) inclusive, passing s, v, t, m as left, top, right and bottom. A
        // reversed range adds nothing.
        for (lineIndex in lineResult.r(textLayoutResult.l())..lineResult.r(textLayoutResult.e())) {
            builder.addVisibleLineBounds(
                lineResult.s(lineIndex),
                lineResult.v(lineIndex),
                lineResult.t(lineIndex),
                lineResult.m(lineIndex)
            )
        }
        builder
    } else {
        builder
    }
}
