/*
 * Shows one row per Month, each bound by a MonthViewHolder that gets the shared day click callback
 * and the selectable flag. The caller swaps items and must also trigger the RecyclerView refresh.
 */
package calendar.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calendar.viewholder.MonthViewHolder
import calendar.Day
import calendar.Month
import calendar.binding.ItemMonthBinding

class DayGroupAdapter(
    private val onDayClicked: (day: Day) -> Unit,
    private val selectable: Boolean
) : RecyclerView.Adapter<MonthViewHolder>() {
    var items: List<Month> = emptyList()

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val binding = ItemMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MonthViewHolder(binding, onDayClicked, selectable)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
