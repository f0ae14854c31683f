/*
 * Adapts the TextWatcher interface to three optional lambdas.
 */
package app.text2

import android.text.Editable
import android.text.TextWatcher

/**
 * Every callback defaults to a no-op, so callers can pass only the callbacks they need by name.
 */
class CallbackTextWatcher(
    private val afterChanged: (Editable?) -> Unit = {},
    private val beforeChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    private val onChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> }
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        afterChanged.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeChanged.invoke(s, start, count, after)
    }

    // The arguments are forwarded in TextWatcher order, so the third one here is the length being
    // replaced, not the new count.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChanged.invoke(s, start, before, count)
    }
}
