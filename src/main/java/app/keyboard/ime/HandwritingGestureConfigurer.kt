/*
 * Tells an EditorInfo which handwriting gesture classes the editor accepts and which of those it
 * can preview before they are committed.
 */
package app.keyboard.ime

import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture

/**
 * Declares the supported handwriting gestures and gesture previews on an editor.
 */
internal object HandwritingGestureConfigurer {
    fun applyHandwritingGestures(info: EditorInfo) {
        // Declares all seven gesture types listed below as supported by the editor.
        info.setSupportedHandwritingGestures(
            listOf(
                SelectGesture::class.java,
                DeleteGesture::class.java,
                SelectRangeGesture::class.java,
                DeleteRangeGesture::class.java,
                JoinOrSplitGesture::class.java,
                InsertGesture::class.java,
                RemoveSpaceGesture::class.java,
            )
        )
        // Previews are declared only for the four select and delete gestures, a subset of the
        // supported list, so join or split, insert and remove-space gestures have no preview.
        info.setSupportedHandwritingGesturePreviews(
            setOf(
                SelectGesture::class.java,
                DeleteGesture::class.java,
                SelectRangeGesture::class.java,
                DeleteRangeGesture::class.java,
            )
        )
    }
}
