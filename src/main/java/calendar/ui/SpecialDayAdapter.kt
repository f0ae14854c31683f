/*
 * Lists holidays and special days in one RecyclerView, picking the holiday or special-day layout
 * by each item's class. addSpecialDays appends to the current list and redraws every row, while
 * assigning items directly leaves notifying to the caller.
 */
package calendar.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calendar.viewholder.HolidayViewHolder
import app.calendar.viewholder.SpecialDayViewHolder
import calendar.CalendarItem
import calendar.binding.ItemHolidayBinding
import calendar.binding.ItemSpecialDayBinding
import com.dornenex.calendar.model.Holiday
import com.dornenex.calendar.model.SpecialDay

class SpecialDayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These two numbers are the only view types onCreateViewHolder accepts; any other value
     * throws.
     */
    private val holidayViewType = 0
    private val specialDayViewType = 1

    var items: List<CalendarItem> = emptyList()

    fun addSpecialDays(specialDays : List<SpecialDay>) {
        // Builds a new list with the existing items first, then refreshes all rows, since no
        // changed range is reported.
        items = items + specialDays
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is Holiday -> holidayViewType
            is SpecialDay -> specialDayViewType
            else -> {
                // The base adapter's default is 0, the same value as holidayViewType, so such
                // items get the holiday layout.
                super.getItemViewType(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            holidayViewType -> {
                val binding = ItemHolidayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HolidayViewHolder(binding)
            }
            specialDayViewType -> {
                val binding = ItemSpecialDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SpecialDayViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having chosen the holder from the same item's class.
        when (holder) {
            is HolidayViewHolder -> {
                holder.bind(items[position] as Holiday)
            }
            is SpecialDayViewHolder -> {
                holder.bind(items[position] as SpecialDay)
            }
        }
    }

}
