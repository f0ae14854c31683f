/*
 * Parses a color string into a Compose color's packed value as a Long, returning the default for
 * null, empty or unparseable input.
 */
package app.favorite

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor

object ColorParser {
    fun parseColorOrDefault(colorString: String?, defaultColor: Long): Long {
        return try {
            if (colorString.isNullOrEmpty()) return defaultColor
            ComposeColor(Color.parseColor(colorString)).value.toLong()
        } catch (e: Exception) {
            defaultColor
        }
    }
}
