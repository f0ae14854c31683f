/*
 * Builds an ExtractedText that carries the snapshot's full text from offset zero, its selection
 * bounds, and a single-line flag.
 */
package app.keyboard.ime

import android.view.inputmethod.ExtractedText
import app.input.EditorSnapshot
import app.text.SelectionOffsets

/**
 * Maps editor state to Android's ExtractedText.
 */
internal object ExtractedTextMapper {
    fun toExtractedText(snapshot: EditorSnapshot): ExtractedText = ExtractedText().apply {
        text = snapshot.text
        startOffset = 0
        // A value of -1 marks this as a full-text report rather than a partial change.
        partialStartOffset = -1
        partialEndOffset = snapshot.text.length
        selectionStart = SelectionOffsets.start(snapshot.selection)
        selectionEnd = SelectionOffsets.end(snapshot.selection)
        flags = if (snapshot.text.contains('\n')) 0 else ExtractedText.FLAG_SINGLE_LINE
    }
}
