/*
 * Shows invoice wrappers through a ListAdapter, which compares each submitted list with the
 * previous one using InvoiceDiffCallback. A tap on the card calls onItemClick, and a tap on the
 * arrow icon calls onDeleteClick.
 */
package invoice.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.InvoiceWrapper
import app.databinding.InvoiceItemBinding

class InvoiceDeleteListAdapter(
    private val onItemClick: (InvoiceWrapper) -> Unit,
    private val onDeleteClick: (InvoiceWrapper) -> Unit
) : ListAdapter<InvoiceWrapper, InvoiceDeleteListAdapter.InvoiceItemViewHolder>(InvoiceDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceItemViewHolder {
        val binding = InvoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvoiceItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvoiceItemViewHolder, position: Int) {
        val invoice = getItem(position)
        holder.bind(invoice)
    }

    inner class InvoiceItemViewHolder(private val binding: InvoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once per holder, not on each bind, so they look up the item by its
         * current position when clicked.
         */
        init {
            binding.cardView.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION is reported while the holder is being removed or an update is
                // pending, and the click is then ignored.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(position))
                }
            }

            binding.arrowIcon.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onDeleteClick(getItem(position))
                }
            }
        }

        fun bind(invoice: InvoiceWrapper) {
            binding.viewModel = invoice
            // Applies the binding now, so a recycled row shows the new invoice right away.
            binding.executePendingBindings()
        }
    }

    private class InvoiceDiffCallback : DiffUtil.ItemCallback<InvoiceWrapper>() {
        override fun areItemsTheSame(oldItem: InvoiceWrapper, newItem: InvoiceWrapper): Boolean {
            // Rows match by id. A changed invoice with the same id stays the same row and is
            // rebound only if equals differs.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: InvoiceWrapper, newItem: InvoiceWrapper): Boolean {
            return oldItem == newItem
        }
    }
}
