/*
 * Binds one passenger row to its data, the shared action handler and the adapter's not-last flag,
 * then applies the bindings at once.
 */
package app.payment.passenger

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThankYouPassengerBinding
import com.dornenex.model.entity.payment.ThankYouPassenger

class PassengerViewHolder(private val binding: ThankYouPassengerBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(passenger: ThankYouPassenger?, actionHandler: PassengerActionHandler, isSelected: Boolean) {
        with(binding) {
            setPassenger(passenger)
            setReservation(actionHandler)
            setSelected(isSelected)
            executePendingBindings()
        }
    }
}
