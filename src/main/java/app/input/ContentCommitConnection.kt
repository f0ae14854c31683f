/*
 * Adds content commits to ClosableInputConnection, forwarding commitContent to c() and reporting
 * false when c() returns null.
 */
package app.input

import android.os.Bundle
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo

private open class ContentCommitConnection(
    connection: InputConnection,
    editorStateChangeCallback: (PolicyItem) -> Unit
) : ClosableInputConnection(connection, editorStateChangeCallback) {
    final override fun commitContent(inputContentInfo: InputContentInfo, flags: Int, opts: Bundle?): Boolean {
        return c()?.commitContent(inputContentInfo, flags, opts) ?: false
    }
}
