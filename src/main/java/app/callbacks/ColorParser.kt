/*
 * Turns a color string into an Android color int. Null, empty or unparseable input falls back to a
 * random pick from nine preset colors.
 */
package app.callbacks

import android.graphics.Color

object ColorParser {

    fun parseColor(color: String?): Int {
        if (color.isNullOrEmpty()) {
            return randomColor()
        }

        // Check for the special case with the format "#rgb"
        if (color.length == 4 && color.startsWith("#")) {
            // Each hex digit is doubled, so "#f0a" becomes "#ff00aa", the six-digit form that
            // Color.parseColor accepts.
            val expandedColor = "#${color[1]}${color[1]}${color[2]}${color[2]}${color[3]}${color[3]}"
            try {
                return Color.parseColor(expandedColor)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                return randomColor()
            }
        }

        // Try parsing the color string directly
        try {
            return Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return randomColor()
        }
    }

    private fun randomColor(): Int {
        val colors = intArrayOf(
            Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.DKGRAY, Color.LTGRAY, Color.BLACK
        )
        // Math.random() is in [0, 1), so scaling by the 9 colors and truncating always gives an
        // index from 0 to 8.
        return colors[(Math.random() * colors.size).toInt()]
    }
}
