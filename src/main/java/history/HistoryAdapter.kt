/*
 * Shows HistoryItem values as material cards in a RecyclerView and passes card taps to
 * onClickItem. setItems replaces the whole list and redraws every row. onBindViewHolder then hands
 * each item to the inner ViewHolder, which fills in the title, subtitle, optional detail and
 * person count, plus the room count for hotel entries only.
 */
package history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MaterialCardItemBinding
import app.extensions.dpToPx
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show

class HistoryAdapter(val onClickItem: (HistoryItem) -> Unit) :
    RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    private var items: List<HistoryItem> = emptyList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MaterialCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Keeps the given list reference itself and reports a full data change, so every visible row
     * rebinds.
     */
    fun setItems(newList: List<HistoryItem>) {
        items = newList
        notifyDataSetChanged()
    }


    inner class ViewHolder(private val binding: MaterialCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HistoryItem) {
            // The listener is set again on every bind, so a recycled holder reports its current
            // item rather than the one it showed before.
            binding.root.setOnClickListener {
                onClickItem(item)
            }

            binding.endIcon.setImageResource(item.iconRes)
            binding.subheaderText.text = item.title
            // A non-empty detail narrows the title to 98 dp to leave room for the second title and
            // direction icon. Otherwise the title may take 200 dp.
            if (item.detail.isNotEmpty()) {
                binding.subheaderText.maxWidth = 98.dpToPx(binding.root.context).toInt()
                binding.secondTitle.text = item.detail
                binding.secondTitle.show()
                binding.directionIcon.show()
            } else {
                binding.subheaderText.maxWidth = 200.dpToPx(binding.root.context).toInt()
                binding.secondTitle.hide()
                binding.directionIcon.hide()
            }

            binding.titleText.text = item.subtitle
            item.personCount?.let { personCount ->
                binding.personIcon.show()
                binding.personCountTv.show()
                binding.personCountTv.text = personCount.total.toString()
            } ?: run {
                binding.personIcon.hide()
                binding.personCountTv.hide()
            }

            // Only HotelHistory has a room count. Every other kind hides the room views, so a
            // recycled row never keeps a hotel's values.
            when (item) {
                is HistoryItem.HotelHistory -> {
                    binding.roomIcon.show()
                    binding.roomCountTv.show()
                    binding.roomCountTv.text = (item.roomCount).toString()
                }
                else -> {
                    binding.roomIcon.hide()
                    binding.roomCountTv.hide()
                }
            }

            binding.directionIcon.setImageResource(item.trailingIconRes)
        }
    }

}
