package com.dornenex.calendar.model

import java.util.Date

/** A holiday shown in the calendar picker: every date it covers and its name (item_holiday binding). */
data class Holiday(
    val dates: List<Date>,
    val name: String
)
