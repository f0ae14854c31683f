package calendarutil

import com.dornenex.calendar.R

var racingGreen = R.color.racing_green
var textSelectedColor = R.color.colorTextSelected
var holidayColor = R.color.colorHoliday
var pastTextColor = R.color.colorTextPast
var todayTextColor = R.color.colorTextToday
var inRangeColor = R.color.colorInRange
var selectedColor = R.color.colorSelected
