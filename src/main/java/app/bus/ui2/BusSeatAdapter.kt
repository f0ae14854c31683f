/*
 * Shows a list of bus seats, one row per seat with its number and a male or female icon.
 * ListAdapter compares each new list against the previous one through SeatDiffCallback, so only
 * changed rows are rebound.
 */
package app.bus.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ValueTextBinding
import com.dornenex.model.entity.bus.search.BusSeatInfo

class BusSeatAdapter : ListAdapter<BusSeatInfo, BusSeatAdapter.SeatViewHolder>(SeatDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatViewHolder {
        val binding = ValueTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SeatViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class SeatViewHolder(private val binding: ValueTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(seatInfo: BusSeatInfo) {
            binding.apply {
                // seatNumber is shown as text; isMale true picks the male icon and false the
                // female one.
                setLabel(seatInfo.seatNumber.toString())
                setCount(if (seatInfo.isMale) R.drawable.ic_male_icon
                else R.drawable.ic_female_icon)
            }
        }
    }

    class SeatDiffCallback: DiffUtil.ItemCallback<BusSeatInfo>() {
        override fun areItemsTheSame(
            oldItem: BusSeatInfo,
            newItem: BusSeatInfo
        ): Boolean {
            // Rows with equal id are treated as the same seat, so a seat that moves position is
            // animated rather than replaced.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: BusSeatInfo,
            newItem: BusSeatInfo
        ): Boolean {
            // Compares with equals, so a change in any compared field of the same seat triggers a
            // rebind.
            return oldItem == newItem
        }
    }
}
