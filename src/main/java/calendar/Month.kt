/*
 * One month's grid: mixed day items, optional holidays and special days, and mutable range start
 * and end indexes, with a label built from the name and the year.
 */
package calendar

import com.dornenex.calendar.model.Holiday
import com.dornenex.calendar.model.SpecialDay

data class Month(
    val value: String,
    val month: Int,
    val year: Int,
    val holidays: List<Holiday>? = null,
    var specialDays: List<SpecialDay>? = null,
    val days: List<Any> = emptyList(),

    var rangeStartIndex: Int?= null,
    var rangeEndIndex: Int?= null,
) {
    val label: String get() = "$value $year"
}
