/*
 * Shows each HotelFacility as one text label with its details string. setFacilities swaps in the
 * new list and redraws all rows, and onBindViewHolder reads the item at each position into its
 * holder.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.model.entity.hotel.search.HotelFacility
import app.databinding.ItemLabelBinding

class HotelFacilityAdapter2 : RecyclerView.Adapter<HotelFacilityAdapter2.FacilityViewHolder>() {

  private var facilities = listOf<HotelFacility>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilityViewHolder {
    val binding = ItemLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return FacilityViewHolder(binding)
  }

  override fun onBindViewHolder(holder: FacilityViewHolder, position: Int) {
    val facility = facilities[position]
    holder.bind(facility)
  }

  override fun getItemCount(): Int = facilities.size

  fun setFacilities(newFacilities: List<HotelFacility>) {
    // The list passed in is stored as it is, without copying, and every row is redrawn.
    facilities = newFacilities
    notifyDataSetChanged()
  }

  inner class FacilityViewHolder(private val binding: ItemLabelBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(facility: HotelFacility) {
      // Only the details field is shown, and no other facility data reaches the view.
      binding.label.text = facility.details
    }

  }
}
