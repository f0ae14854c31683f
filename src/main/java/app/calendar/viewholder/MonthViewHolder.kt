/*
 * Binds one month. It sets the month on the layout, then builds a 7-column grid whose first row is
 * the weekday titles followed by the month's days. It then fills a second list with holidays and
 * appends special days to that same list's adapter. New adapters are created on every bind, so
 * nothing carries over from a recycled month.
 */
package app.calendar.viewholder

import androidx.recyclerview.widget.GridLayoutManager
import calendar.Day
import calendar.DayTitle
import calendar.Month
import calendar.binding.ItemMonthBinding
import calendar.ui.CalendarDayAdapter
import calendar.ui.SpecialDayAdapter

class MonthViewHolder(
    private val binding: ItemMonthBinding,
    private val onDayClicked: (Day) -> Unit,
    private val isDeparture: Boolean
) :
    BaseViewHolder<Month>(binding) {

    fun getBinding() = binding

    fun bind(model: Month) {
        with(binding) {
            setMonth(model)
            // bindHolidays must run before bindSpecialDays, because special days are added to the
            // adapter that bindHolidays installs.
            bindWeekdayGrid(model)
            bindHolidays(model)
            bindSpecialDays(model)
        }
    }

    private fun buildWeekdayItems(model: Month): List<Any> {
        val weekDays = weekdayNames()
        val monthDays = model.days
        // Seven titles come first, so the 7-span grid lays them out as the header row and the days
        // start in row two.
        return mutableListOf<Any>().apply {
            addAll(weekDays)
            addAll(monthDays)
        }
    }

    private fun weekdayNames(): List<DayTitle> {
        // Exactly seven titles, one per grid column, in the order the day items are expected to
        // follow.
        return listOf(
            DayTitle("Pzt"),
            DayTitle("Sal"),
            DayTitle("Çar"),
            DayTitle("Per"),
            DayTitle("Cum"),
            DayTitle("Cmt"),
            DayTitle("Paz")
        )
    }

    private fun bindWeekdayGrid(model: Month) {
        // A fresh adapter per bind forwards taps and the isDeparture flag down to each day cell.
        val adapter = CalendarDayAdapter(onDayClicked, isDeparture, binding.root.context)
        val items = buildWeekdayItems(model)
        adapter.items = items
        binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 7)
        binding.recyclerView.adapter = adapter
    }

    private fun bindHolidays(model: Month) {
        model.holidays?.let { holidays ->
            val adapter = SpecialDayAdapter()
            adapter.items = holidays
            binding.holidayRecyclerView.adapter = adapter
        } ?: run { binding.holidayRecyclerView.adapter = null }
    }

    private fun bindSpecialDays(model: Month) {
        model.specialDays?.let { specialDays ->
            (binding.holidayRecyclerView.adapter as? SpecialDayAdapter)?.addSpecialDays(specialDays)
        }
    }
}
