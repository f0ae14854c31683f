/*
 * Edit command that writes text into an EditingBuffer and then moves the cursor relative to the
 * inserted text.
 */
package app.input

import androidx.compose.ui.text.AnnotatedString

class CommitTextCommand(
    private val formattedText: AnnotatedString,
    val newCursorPosition: Int
) : EditCommand {

    constructor(text: String, newCursorPosition: Int) : this(AnnotatedString(text), newCursorPosition)

    val text: String
        get() = formattedText.j()

    override fun apply(buffer: EditingBuffer) {
        // When buffer.l() is true the text replaces the range from f() to e(); otherwise it
        // replaces the range from k() to j().
        if (buffer.l()) {
            buffer.m(buffer.f(), buffer.e(), text)
        } else {
            buffer.m(buffer.k(), buffer.j(), text)
        }

        val newCursor = buffer.g()
        // A positive position counts forward from g(), and zero or negative counts back from the
        // start of the text. With g() at 10 and text "abc": 1 gives 10, 0 gives 7, -2 gives 5.
        val newCursorPos = if (newCursorPosition > 0) {
            newCursor + newCursorPosition - 1
        } else {
            newCursor + newCursorPosition - text.length
        }
        // The result is clamped to 0..h(), so large offsets stop at the ends.
        buffer.o(newCursorPos.coerceIn(0, buffer.h()))
    }

    /**
     * Equality and hashing use the plain text string, so commands that differ only in annotations
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false
        if (text != other.text) return false
        if (newCursorPosition != other.newCursorPosition) return false
        return true
    }

    override fun hashCode(): Int {
        var hashCode = text.hashCode()
        hashCode = 31 * hashCode + newCursorPosition
        return hashCode
    }

    override fun toString() = buildString {
        append("CommitTextCommand(")
        append("text='$text', ")
        append("newCursorPosition=$newCursorPosition")
        append(')')
    }
}
