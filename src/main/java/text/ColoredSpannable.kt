package text

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

/** The text as a Spannable in the given color ("#RRGGBB"); a color that does not parse leaves it plain. */
fun String.toColoredSpannable(color: String): Spannable = SpannableString(this).apply {
    runCatching { Color.parseColor(color) }.getOrNull()
        ?.let { setSpan(ForegroundColorSpan(it), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
