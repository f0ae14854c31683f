/*
 * Shows an optional array of passengers as ThankYouPassengerBinding rows. Every row shares one
 * action handler and receives a flag that is false only for the last row.
 */
package app.payment.passenger

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThankYouPassengerBinding
import com.dornenex.model.entity.payment.ThankYouPassenger

class PassengerArrayAdapter(private val passengers: Array<ThankYouPassenger>?, private val actionHandler: PassengerActionHandler) : RecyclerView.Adapter<PassengerViewHolder>() {
    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        // With three passengers, positions 0 and 1 get true and position 2 gets false.
        val isNotLast = position < passengers!!.size - 1
        holder.bind(passengers!![position], actionHandler, isNotLast)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder {
        val binding = ThankYouPassengerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PassengerViewHolder(binding)
    }

    /**
     * A null array gives zero items, so RecyclerView never calls onBindViewHolder and the !! there
     * is never reached.
     */
    override fun getItemCount(): Int {
        return passengers?.size ?: 0
    }
}
