package calendar

import android.content.Context

/**
 * Decides whether the calendar marks public holidays. The holiday list is the Turkish one, so it
 * is shown while the app runs in Turkish.
 */
class HolidayChecker(private val context: Context) {

    fun isHolidayVisible(): Boolean {
        val locales = context.resources.configuration.locales
        return !locales.isEmpty && locales[0].language == "tr"
    }
}
