/*
 * Holds the navigation state of one calendar week as a mutable, Gson-mapped object that starts at
 * false, zero and empty text until set.
 */
package app.airport

import com.google.gson.annotations.SerializedName

class CalendarWeekState() {
    /**
     * The JSON keys keep the "is" prefix, while the Kotlin properties drop it.
     */
    @SerializedName("isPreviousWeekExist")
    var previousWeekExist: Boolean = false
    @SerializedName("isNextWeekExist")
    var nextWeekExist: Boolean = false
    @SerializedName("monthIndex")
    var monthIndex = 0
    @SerializedName("monthIndexChanged")
    var monthIndexChanged = false
    @SerializedName("flightDirection")
    var flightDirection: String = ""
    @SerializedName("weekRange")
    var weekRange: String = ""
    @SerializedName("firstDayOfWeek")
    var firstDayOfWeek: String = ""
    @SerializedName("lastDayOfWeek")
    var lastDayOfWeek: String = ""
}
