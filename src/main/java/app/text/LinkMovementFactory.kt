package app.text

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

/**
 * The movement method that lets taps reach the ClickableSpans of a TextView.
 */
object LinkMovementFactory {
    fun getInstance(): MovementMethod = LinkMovementMethod.getInstance()

    fun create(): MovementMethod = getInstance()
}
