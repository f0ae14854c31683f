/*
 * Builds one SpannableString in which the label part and the text part get separate sets of spans.
 */
package spans

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

/** "[label][text]": the label in bold, each part scaled by its own size factor. */
fun createLabeledSpannable(text: String, label: String, labelScale: Float, textScale: Float): Spannable {
    val spannable = SpannableString(label + text)
    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(RelativeSizeSpan(labelScale), 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The text span starts at label.length, where the label ends. For label "Ab" and text "cde" it
    // covers 2 to 5, so the two size spans never overlap.
    spannable.setSpan(RelativeSizeSpan(textScale), label.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}
