/*
 * Date and date-time pattern strings written in the usual pattern letters, plus an UNKNOWN entry.
 */
package com.dornenex.common.util

enum class DateFormatType(val value: String) {
    DATE_WITH_DOTS_DELI("dd.MM.yyyy"),
    DATE_WITH_DASH_DELI_REVERSED("yyyy-MM-dd"),
    DATE_WITH_DASH_DELI("dd-MM-yyyy"),
    YEAR_DAY_MONTH_HOUR("yyyy-MM-dd HH:mm:ss"),
    UNKNOWN("")
}
