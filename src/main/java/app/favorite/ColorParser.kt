package app.favorite

import android.graphics.Color
import androidx.compose.ui.graphics.ColorKt

object ColorParser {
    /**
     * Null, empty or unparseable strings, which make Color.parseColor throw, all yield
     * defaultColor.
     */
    fun parseColorOrDefault(colorString: String?, defaultColor: Long): Long {
        return try {
            if (colorString.isNullOrEmpty()) return defaultColor
            ColorKt.b(Color.parseColor(colorString))
        } catch (e: Exception) {
            defaultColor
        }
    }
}
