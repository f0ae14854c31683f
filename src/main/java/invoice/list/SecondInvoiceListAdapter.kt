/*
 * Binds invoice wrappers from a private list to swipeable invoice rows. Each bind resets the swipe
 * layout to closed, then sets click listeners that capture the bound model. A tap on the container
 * reports selection and a tap on the card view reports removal to the InvoiceActionListener.
 */
package invoice.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.booking.InvoiceWrapper
import app.databinding.InvoiceItemBinding
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class SecondInvoiceListAdapter(val listener: InvoiceActionListener) :
    RecyclerView.Adapter<SecondInvoiceListAdapter.SecondInvoiceViewHolder>() {

    var isSelectionEnabled = false
        private set

    /**
     * Supplies both the item count and the model for each bound position, and begins empty.
     */
    private var items = arrayListOf<InvoiceWrapper>()

    override fun onBindViewHolder(holder: SecondInvoiceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondInvoiceViewHolder {
        val binding = InvoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SecondInvoiceViewHolder(binding)
    }

    inner class SecondInvoiceViewHolder(private val binding: InvoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: InvoiceWrapper) {
            binding.viewModel = model

            // Closes any swipe left open by this holder's previous item before it is reused.
            binding.swipeLayout.close(true)

            //SELECT
            binding.container.setOnClickListener {
                listener.onSelect(model)

                // Collapses the swipe panel after selection, so the row is back in its closed
                // state.
                binding.swipeLayout.close(true)
            }

            //REMOVE
            binding.cardView.setOnClickListener {
                listener.onRemove(model)
            }

            // While selection is disabled, the select and remove buttons get accessibility
            // descriptions from resources.
            if (!this@SecondInvoiceListAdapter.isSelectionEnabled) {
                binding.root.context.let {
                    binding.selectButton.contentDescription =
                        ResourceUtils.getString(R.string.invoices_select)
                    binding.removeButton.contentDescription =
                        ResourceUtils.getString(R.string.invoices_remove)
                }
            }
        }
    }

}
