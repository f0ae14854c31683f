/*
 * Shows flight baggage packages as a single-choice list, using rows that reuse a bus station item
 * layout. setFlightDetailsUpperPackages supplies the items, and each holder binds from that shared
 * list by its position. A tap makes the tapped package the only checked one, redraws every row and
 * reports the choice through onItemChecked.
 */
package app.flights.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BusStationItemBinding
import com.dornenex.model.response.FlightDetailsUpperPackage

class FlightPackageAdapter(
    val onItemChecked: (FlightDetailsUpperPackage) -> Unit
) : RecyclerView.Adapter<FlightPackageAdapter.FlightPackageViewHolder>() {

    private var flightDetailsUpperPackages: List<FlightDetailsUpperPackage> =
        emptyList()

    inner class FlightPackageViewHolder(
        private val binding: BusStationItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Reads its item by absoluteAdapterPosition instead of a passed position, so it must be
        // called while the holder is bound in this adapter.
        fun bind(flightDetailsUpperPackages: List<FlightDetailsUpperPackage>) {
            val flightDetailsUpperPackage =
                flightDetailsUpperPackages[absoluteAdapterPosition]
            binding.apply {
                selectedFlag = flightDetailsUpperPackage.checked
                destinationName = flightDetailsUpperPackage.baggageTitle
                originName = flightDetailsUpperPackage.baggageInfoText
                // When price is null, the safe call yields null and toString() turns it into the
                // text "null".
                date = flightDetailsUpperPackage.price?.formatAmount().toString()
                root.setOnClickListener {
                    onItemClick(flightDetailsUpperPackage, flightDetailsUpperPackages, this@FlightPackageAdapter, it)
                }
                executePendingBindings()
            }
        }

        // Marks the clicked package as the only checked one and reports it.
        private fun onItemClick(
            flightDetailsUpperPackage: FlightDetailsUpperPackage,
            list: List<FlightDetailsUpperPackage>,
            adapter: FlightPackageAdapter,
            view: View
        ) {
            // Example: with B checked among A, B and C, tapping C sets C to true and A and B to
            // false. The != check uses equals, so any other item equal to C keeps its flag.
            flightDetailsUpperPackage.checked = true
            list.forEach {
                if (it != flightDetailsUpperPackage) {
                    it.checked = false
                }
            }
            // A full refresh is needed because the previously checked row changes too, and the
            // callback fires only after the flags are updated.
            adapter.notifyDataSetChanged()
            adapter.onItemChecked.invoke(flightDetailsUpperPackage)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FlightPackageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BusStationItemBinding.inflate(inflater, parent, false)
        return FlightPackageViewHolder(binding)
    }

    override fun getItemCount(): Int = flightDetailsUpperPackages.size

    override fun onBindViewHolder(holder: FlightPackageViewHolder, position: Int) {
        holder.bind(flightDetailsUpperPackages)
    }

    /**
     * The caller's list is kept by reference, so checked flags set on taps change the caller's own
     * item objects.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setFlightDetailsUpperPackages(
        flightDetailsUpperPackage: MutableList<FlightDetailsUpperPackage>
    ) {
        flightDetailsUpperPackages = flightDetailsUpperPackage
        notifyDataSetChanged()
    }

}
