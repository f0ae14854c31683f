package app.util

import androidx.compose.ui.graphics.Color

/**
 * Parses a colour string such as "#RRGGBB" or "#AARRGGBB". Null, empty or unparseable text gives
 * defaultColor.
 */
fun parseColor(color: String?, defaultColor: Color): Color {
    if (color.isNullOrEmpty()) return defaultColor
    return try {
        Color(android.graphics.Color.parseColor(color))
    } catch (e: IllegalArgumentException) {
        defaultColor
    }
}
