/*
 * Sets editor bounds info on a CursorAnchorInfo builder and returns it.
 */
package app.input

import android.view.inputmethod.CursorAnchorInfo
import app.keyboard.ime.l_2
import v2.h_2
import androidx.compose.ui.graphics.RectHelper_androidKt

internal object EditorBoundsHelper {
    @JvmStatic
    fun applyEditorBounds(
        builder: CursorAnchorInfo.Builder,
        textLayoutResult: h_2
    ): CursorAnchorInfo.Builder {
        // The same rectangle from RectHelper_androidKt.c(textLayoutResult) is computed twice and
        // used for both the editor and the handwriting bounds.
        val editorBounds = l_2.a()
            .setEditorBounds(RectHelper_androidKt.c(textLayoutResult))
            .setHandwritingBounds(RectHelper_androidKt.c(textLayoutResult))
            .build()
        return builder.setEditorBoundsInfo(editorBounds)
    }
}
