/*
 * Fills a calendar grid from a mixed list of Day, DayTitle and EmptyDay objects, choosing a cell
 * layout by each item's class and then binding it. While binding, it stamps each item's isWeekend
 * flag from its position modulo 7, so the list must be laid out in rows of seven cells. Day cells
 * also receive the click callback, the weekend highlighting switch and a holiday visibility flag,
 * which is read once from HolidayChecker when the adapter is built.
 */
package calendar.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calendar.viewholder.DayViewHolder
import app.calendar.viewholder.EmptyDayViewHolder
import app.calendar.viewholder.RangeRowViewHolder
import calendar.Day
import calendar.DayTitle
import calendar.DayType
import calendar.EmptyDay
import calendar.HolidayChecker
import calendar.binding.ItemDayBinding
import calendar.binding.ItemDayTitleBinding
import calendar.binding.ItemEmptyDayBinding

class CalendarDayAdapter(
    private val onDayClicked: (day: Day) -> Unit,
    private val weekendHighlight: Boolean,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced wholesale by the caller; assigning it does not notify RecyclerView, so a notify
     * call must follow.
     */
    var items: List<Any> = emptyList()
    private val holidayChecker = HolidayChecker(context)
    /**
     * Read once at construction, so later changes in what HolidayChecker reports do not reach the
     * cells until a new adapter is made.
     */
    private val holidayVisible: Boolean = holidayChecker.isHolidayVisible()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Items of any other class fall back to the empty-day layout.
        return when (item) {
            is Day -> DayType.DAY.value
            is DayTitle -> DayType.DAY_TITLE.value
            is EmptyDay -> DayType.EMPTY_DAY.value
            else -> DayType.EMPTY_DAY.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The last two columns of each row of seven are the weekend. For example, position 12
        // gives 12 % 7 = 5, a weekend cell, while position 14 gives 0.
        val isWeekend = (position % 7 == 5 || position % 7 == 6)

        (items[position] as? Day)?.isWeekend = isWeekend
        (items[position] as? EmptyDay)?.isWeekend = isWeekend
        (items[position] as? DayTitle)?.isWeekend = isWeekend

        when (holder) {
            is DayViewHolder -> {
                holder.bind(items[position] as Day)
            }
            is EmptyDayViewHolder -> {
                holder.bind(items[position] as EmptyDay)
            }
            is RangeRowViewHolder -> {
                holder.bind(items[position] as DayTitle)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DayType.DAY.value -> {
                val binding = ItemDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DayViewHolder(binding, onDayClicked, weekendHighlight, holidayVisible)
            }
            DayType.EMPTY_DAY.value -> {
                val binding = ItemEmptyDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyDayViewHolder(binding)
            }
            DayType.DAY_TITLE.value -> {
                val binding = ItemDayTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RangeRowViewHolder(binding)
            }
            else -> {
                val binding = ItemEmptyDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyDayViewHolder(binding)
            }
        }
    }
}
