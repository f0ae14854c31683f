package com.dornenex.calendar.model

import java.util.Date

/** A special day (e.g. the user's birthday) marked in the calendar picker. */
data class SpecialDay(
    val title: String,
    val dates: List<Date>
) {
    /** The text shown in the special-day row. */
    val name: String get() = title
}
