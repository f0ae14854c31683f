/*
 * Reformats a date string from one pattern to another and returns the input unchanged when parsing
 * or formatting fails.
 */
package strings

import com.dornenex.common.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

fun String.convertDate(
    inputFormat:String,
    outputFormat:String,
    usePageSizeLocale:Boolean = false
): String {
    // When the flag is set, both formatters use DateUtils.pageSize as their locale; otherwise they
    // use the device default.
    val inputFormatter = SimpleDateFormat(inputFormat, if (usePageSizeLocale) DateUtils.pageSize else Locale.getDefault())
    val outputFormatter = SimpleDateFormat(outputFormat, if (usePageSizeLocale) DateUtils.pageSize else Locale.getDefault())
    return try {
        val date = inputFormatter.parse(this)
        outputFormatter.format(date)!!

    } catch (e: Exception) {
        e.printStackTrace()
        // For example, "abc" with the input pattern yyyy-MM-dd comes back as "abc".
        this
    }
}
