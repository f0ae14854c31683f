/*
 * Shows one passport form per passenger in a mutable list. Each row is bound to the same
 * PassengerInfoViewModel, so every form reads and writes shared state.
 */
package app.payment.passenger

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PassportFormBinding
import com.dornenex.model.entity.payment.ThankYouPassenger
import com.pelrilio.android.dornenex.util.addInputFilter

class PassengerListAdapter(private val passengers: ArrayList<ThankYouPassenger>, private val viewModel: PassengerInfoViewModel) : RecyclerView.Adapter<PassengerPassportViewHolder>() {
    override fun onBindViewHolder(holder: PassengerPassportViewHolder, position: Int) {
        holder.bind(passengers[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerPassportViewHolder {
        val binding = PassportFormBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The filter goes on when a view is created, not on each bind, so a recycled row keeps the
        // one it already has.
        binding.lastNameInput.addInputFilter()

        return PassengerPassportViewHolder(binding)
    }

    /**
     * Reads the size of the held list on each call, so after the list changes RecyclerView still
     * needs a notify call.
     */
    override fun getItemCount() = passengers.size
}
