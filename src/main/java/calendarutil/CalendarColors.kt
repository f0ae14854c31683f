package calendarutil

import com.dornenex.calendar.R

/** Day cell colours of the calendar, set by CalendarDialog and read by the day view holders. */
object CalendarColors {
var racingGreen = R.color.racing_green
var textSelectedColor = R.color.colorTextSelected
var holidayColor = R.color.colorHoliday
var pastTextColor = R.color.colorTextPast
var todayTextColor = R.color.colorTextToday
var inRangeColor = R.color.colorInRange
var selectedColor = R.color.colorSelected
}
