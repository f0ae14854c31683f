package app.favorite

import android.graphics.Color
import w2.v1_2

object ColorParser {
    /**
     * Null, empty or unparseable strings, which make Color.parseColor throw, all yield
     * defaultColor.
     */
    fun parseColorOrDefault(colorString: String?, defaultColor: Long): Long {
        return try {
            if (colorString.isNullOrEmpty()) return defaultColor
            v1_2.b(Color.parseColor(colorString))
        } catch (e: Exception) {
            defaultColor
        }
    }
}
