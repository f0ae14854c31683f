/*
 * Binds a blank grid cell. It sizes the cell to a seventh of the screen width, like day cells, and
 * fills it with the range-picker color when the model is a weekend. Non-weekend cells leave the
 * background untouched.
 */
package app.calendar.viewholder

import androidx.core.content.ContextCompat
import calendar.EmptyDay
import calendar.binding.ItemEmptyDayBinding
import calendarutil.DateUtils
import com.dornenex.calendar.R

class EmptyDayViewHolder(private val binding: ItemEmptyDayBinding) : BaseViewHolder<EmptyDay>(binding) {

    fun getBinding() = binding

    fun bind(model: EmptyDay) {
        with(binding) {
            val layoutParams = emptyView.layoutParams
            // Integer division by 7, as in the day cells. A null screen width throws at the !!.
            layoutParams.height = DateUtils.screenWidth(root.context)!! / 7
            emptyView.requestLayout()

            if (model.isWeekend) {
                emptyView.setBackgroundColor(ContextCompat.getColor(root.context, R.color.colorRangePicker))
            }
        }
    }
}
