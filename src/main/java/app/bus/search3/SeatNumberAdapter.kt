/*
 * Shows a row of seats, each cell with a drawable for its selection and gender and its seat
 * number, or a blank label where the number is -1.
 */
package app.bus.search3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ValueTextBinding
import com.dornenex.model.entity.bus.search.BusSeatInfo
import com.pelrilio.android.dornenex.R

class SeatNumberAdapter(
    private val seats: List<BusSeatInfo>,
    private val showSeatLabels: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = seats.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val seat = seats[position]
        if (!showSeatLabels) {
            // The content description is set only when showSeatLabels is false: positions 1 to 3
            // get first to third, and position 0 or 4 upward gets fourth.
            val seatLabel = when (position) {
                1 -> "bus_search_detail_seat_first"
                2 -> "bus_search_detail_seat_second"
                3 -> "bus_search_detail_seat_third"
                else -> "bus_search_detail_seat_fourth"
            }
            (holder as SeatNumberHolder).binding.root.contentDescription = seatLabel
        }
        (holder as SeatNumberHolder).binding.setCount(if (seat.isSelected) {
            if (seat.gender == "male") R.drawable.male_bus_seat else R.drawable.female_bus_seat
        } else {
            R.drawable.bus_seat_time_end
        })
        holder.binding.setLabel(
            if (seats[position].seatNumber != -1) seats[position].seatNumber.toString() else "")

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ValueTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SeatNumberHolder(binding)
    }

    inner class SeatNumberHolder(
        val binding: ValueTextBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
