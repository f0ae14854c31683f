/*
 * Shows a SpecialDay's name in its text view. It sets the text directly, so it needs no
 * pending-binding flush.
 */
package app.calendar.viewholder

import calendar.binding.ItemSpecialDayBinding
import com.dornenex.calendar.model.SpecialDay

class SpecialDayViewHolder(private val binding: ItemSpecialDayBinding) : BaseViewHolder<SpecialDay>(binding) {

    fun getBinding() = binding

    fun bind(model: SpecialDay) {
        with(binding) {
            specialDayText.setText(model.name)
        }
    }
}
