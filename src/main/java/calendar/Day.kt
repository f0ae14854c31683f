/*
 * Holds one date cell of a calendar grid: a fixed date and its display text, plus mutable flags
 * for today, past, weekend, special day and selection state.
 */
package calendar

import java.util.Date

data class Day (
    val dateValue: Date,
    val value: String,
    val dateStr: String,
    val isHoliday: Boolean = false,
    var isSpecialDay: Boolean = false,
    var isToday: Boolean = false,
    var isPast: Boolean = false,
    var isInOfRange: Boolean = false,
    var isSelected: Boolean = false,
    var isSelectedFirstDay: Boolean = false,
    var isSelectedLastDay: Boolean = false,
    var dateIndex: Int = 0,
    var isWeekend: Boolean = false,
) {

    /**
     * Clears only the four selection and range flags; the today, past, weekend and special-day
     * flags keep their values.
     */
    fun resetSelection() {
        isInOfRange = false
        isSelected = false
        isSelectedFirstDay = false
        isSelectedLastDay = false
    }
}
