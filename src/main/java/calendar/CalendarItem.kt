package calendar

/** A row of the calendar's special-day list: a Holiday or a SpecialDay (com.dornenex.calendar.model). */
typealias CalendarItem = Any
