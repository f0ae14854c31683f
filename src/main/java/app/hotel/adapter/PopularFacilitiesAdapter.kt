/*
 * Shows facilities as text labels inflated from the same item layout the campaign row uses. DIFF
 * matches rows by facilityId, so a facility whose details change is rebound in place.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.model.entity.hotel.detail.HotelPopularFacilities
import com.pelrilio.android.dornenex.R

/** The hotel detail header's popular facilities grid: one label per facility (its details text, as the search results' facility labels show). */
class PopularFacilitiesAdapter :
    ListAdapter<HotelPopularFacilities, PopularFacilitiesAdapter.FacilityViewHolder>(DIFF) {

    class FacilityViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    /**
     * The cast requires the root of the layout to be a TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilityViewHolder =
        FacilityViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_popular_facility, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: FacilityViewHolder, position: Int) {
        /**
         * A null details value leaves the label empty.
         */
        holder.label.text = getItem(position).details
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<HotelPopularFacilities>() {
            // Rows with the same facilityId are one item even if their text changed, and
            // areContentsTheSame then decides whether to rebind.
            override fun areItemsTheSame(oldItem: HotelPopularFacilities, newItem: HotelPopularFacilities) =
                oldItem.facilityId == newItem.facilityId

            override fun areContentsTheSame(oldItem: HotelPopularFacilities, newItem: HotelPopularFacilities) =
                oldItem == newItem
        }
    }
}
