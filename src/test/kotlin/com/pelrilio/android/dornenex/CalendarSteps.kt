package com.pelrilio.android.dornenex

import android.graphics.Rect
import android.view.View
import app.calendar.viewholder.DayViewHolder
import app.calendar.viewholder.MonthViewHolder
import calendar.Day
import calendar.binding.ItemDayBinding
import calendar.dialog.CalendarDialog
import calendar.ui.CalendarDayAdapter
import calendar.ui.DayGroupAdapter
import org.junit.Assert.assertTrue
import java.time.LocalDate
import java.time.ZoneId

/** Taps [day] in the calendar as its window draws it: its month scrolled to in the months list, then the day's cell, shown in the window. */
fun tapDay(calendar: CalendarDialog, day: LocalDate) {
    dayCell(calendar, day).dayText.performClick()
}

/** The cell of [day] in the calendar as its window draws it: its month scrolled to in the months list, then the cell scrolled into the window. */
fun dayCell(calendar: CalendarDialog, day: LocalDate): ItemDayBinding {
    val isDay = { d: Any -> d is Day && d.dateValue.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() == day }
    val months = calendar.binding.recyclerView
    val month = (months.adapter as DayGroupAdapter).items.indexOfFirst { it.days.any(isDay) }
    months.scrollToPosition(month)
    assertTrue("month shown", idleUntil { months.findViewHolderForAdapterPosition(month) != null })
    val days = (months.findViewHolderForAdapterPosition(month) as MonthViewHolder).getBinding().recyclerView
    val cell = (days.findViewHolderForAdapterPosition((days.adapter as CalendarDayAdapter).items.indexOfFirst(isDay)) as DayViewHolder).getBinding()
    val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height }
    months.scrollBy(0, maxOf(0, y(cell.dayText) - y(months)))
    assertTrue("day shown", cell.dayText.getGlobalVisibleRect(Rect()))
    return cell
}
