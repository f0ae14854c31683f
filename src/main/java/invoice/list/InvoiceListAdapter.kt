/*
 * Binds invoice wrappers to swipeable rows from a private list, using a plain RecyclerView
 * adapter. Each bind closes the row's swipe layout and sets new click listeners that pass the
 * bound model to the InvoiceActionListener. The container selects and the card view removes.
 */
package invoice.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.booking.InvoiceWrapper
import app.databinding.InvoiceItemBinding
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class InvoiceListAdapter(val listener: InvoiceActionListener) :
    RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder>() {

    var isSelectionEnabled = false
        private set

    /**
     * Backs getItemCount and onBindViewHolder, and starts empty.
     */
    private var items = arrayListOf<InvoiceWrapper>()

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val binding = InvoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvoiceViewHolder(binding)
    }

    inner class InvoiceViewHolder(private val binding: InvoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: InvoiceWrapper) {
            binding.viewModel = model

            // A recycled holder may still be swiped open from its previous item, so it is closed
            // before it shows the new one.
            binding.swipeLayout.close(true)

            //SELECT
            binding.container.setOnClickListener {
                listener.onSelect(model)

                // After a selection the swipe panel is closed again, so the row returns to rest.
                binding.swipeLayout.close(true)
            }

            //REMOVE
            binding.cardView.setOnClickListener {
                listener.onRemove(model)
            }

            // While selection mode is off, the select and remove buttons get their accessibility
            // labels from string resources.
            if (!this@InvoiceListAdapter.isSelectionEnabled) {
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
