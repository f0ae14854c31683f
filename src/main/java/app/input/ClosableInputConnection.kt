/*
 * Wraps an InputConnection through ExtraItem. The b hook closes the wrapped connection, while
 * code-point deletion and handler lookup forward to c(), yielding false or null when c() returns
 * null.
 */
package app.input

import android.os.Handler
import android.view.inputmethod.InputConnection

internal open class ClosableInputConnection(connection: InputConnection, editorStateChangeCallback: (PolicyItem) -> Unit) : ExtraItem(connection, editorStateChangeCallback) {
    final override fun b(wrappedConnection: InputConnection) {
        wrappedConnection.closeConnection()
    }

    final override fun deleteSurroundingTextInCodePoints(beforeLength: Int, afterLength: Int): Boolean {
        return c()?.deleteSurroundingTextInCodePoints(beforeLength, afterLength) ?: false
    }

    final override fun getHandler(): Handler? {
        return c()?.handler
    }
}
