/*
 * Lists ServiceOption rows for a selection dialog, marking the one whose display name matches
 * selectedService and passing any tapped option to a callback. The adapter keeps no selection
 * state of its own; the caller decides what a tap does.
 */
package app.ralnonex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogTitleBinding
import com.pelrilio.android.dornenex.features.checkoutbus.passenger.view.ServiceOption

class ServiceOptionAdapter(
    private val serviceOptions: List<ServiceOption>,
    private val selectedService: String,
    private val onServiceSelected: (ServiceOption) -> Unit
) : RecyclerView.Adapter<ServiceOptionAdapter.ServiceOptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceOptionViewHolder {
        val binding = DialogTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceOptionViewHolder, position: Int) {
        val serviceOption = serviceOptions[position]
        holder.bind(serviceOption)
    }

    override fun getItemCount(): Int = serviceOptions.size

    inner class ServiceOptionViewHolder(private val binding: DialogTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(serviceOption: ServiceOption) {
            binding.setTitle(serviceOption.displayName)
            // Matching uses displayName, not code, so two options sharing a display name would
            // both be marked.
            binding.setEnabled(serviceOption.displayName == selectedService)

            binding.root.setOnClickListener {
                onServiceSelected(serviceOption)
            }

            // Applies the bindings now rather than at the next frame, so a recycled row does not
            // briefly show its previous title.
            binding.executePendingBindings()
        }
    }
}
