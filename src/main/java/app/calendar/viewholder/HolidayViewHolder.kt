/*
 * Binds a Holiday into its data-bound layout and flushes pending bindings at once, so the row
 * shows the new holiday immediately.
 */
package app.calendar.viewholder

import calendar.binding.ItemHolidayBinding
import com.dornenex.calendar.model.Holiday

class HolidayViewHolder(private val binding: ItemHolidayBinding) : BaseViewHolder<Holiday>(binding) {

    fun getBinding() = binding

    fun bind(model: Holiday) {
        with(binding) {
            setHoliday(model)
            executePendingBindings()
        }
    }
}
