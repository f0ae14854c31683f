package app.extensions

import android.widget.TextView

/**
 * Shows the text, or hides the view (GONE) when the text is null or blank.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
}
