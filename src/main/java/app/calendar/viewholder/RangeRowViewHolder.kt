/*
 * Binds one weekday title cell in the month grid. It sizes the cell to a seventh of the screen
 * width so it lines up with the day cells, and gives weekend titles the range-picker background.
 */
package app.calendar.viewholder

import androidx.core.content.ContextCompat
import calendar.DayTitle
import calendar.binding.ItemDayTitleBinding
import calendarutil.DateUtils
import com.dornenex.calendar.R

class RangeRowViewHolder(private val binding: ItemDayTitleBinding) : BaseViewHolder<DayTitle>(binding) {

    fun getBinding() = binding

    fun bind(model: DayTitle) {
        with(binding) {
            setTitle(model)

            val layoutParams = titleText.layoutParams
            // A null screen width throws at the !!.
            layoutParams.height = DateUtils.screenWidth(root.context)!! / 7
            titleText.requestLayout()

            // Bindings are flushed before the background change. The weekend color is only ever
            // set here, never cleared.
            executePendingBindings()

            if (model.isWeekend) {
                titleText.setBackgroundColor(ContextCompat.getColor(root.context, R.color.colorRangePicker))
            }
        }
    }
}
