package spans

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

/** "[text][suffix]": the text in bold, the suffix plain (the car payment header: the vehicle's name, then its group). */
fun styledText(text: String, suffix: String): Spannable {
    val spannable = SpannableString(text + suffix)
    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}
