/*
 * Binds a list of HotelFacility items to rows inflated from hotel_facility_item. updateFacilities
 * replaces the whole list and redraws every row.
 */
package hotel.facility

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HotelFacilityItemBinding
import com.dornenex.model.entity.hotel.search.HotelFacility
import com.pelrilio.android.dornenex.R

class FacilityAdapter : RecyclerView.Adapter<FacilityAdapter.FacilityViewHolder>() {
    private var facilities: List<HotelFacility> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilityViewHolder {
        val binding = DataBindingUtil.inflate<HotelFacilityItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.hotel_facility_item, parent, false
        )
        return FacilityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FacilityViewHolder, position: Int) {
        // Indexes directly, so it relies on position staying below the size that getItemCount
        // reports.
        holder.bind(facilities[position])
    }

    override fun getItemCount(): Int = facilities.size

    fun updateFacilities(newFacilities: List<HotelFacility>) {
        facilities = newFacilities
        notifyDataSetChanged()
    }

    inner class FacilityViewHolder(private val binding: HotelFacilityItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(facility: HotelFacility) {
            binding.setFacility(facility)
            // Applies the bound facility right away rather than on the next frame, so a recycled
            // row never briefly shows its old facility.
            binding.executePendingBindings()
        }
    }
}
