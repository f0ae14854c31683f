/*
 * Shows interest points as rows with a name and a formatted distance. setInterestPoints copies the
 * given points into the adapter's own list and redraws all rows. Each holder fills its two text
 * views from one point.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.model.entity.hotel.detail.InterestPoint
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.ItemImageTextBinding

class InterestPointAdapter : RecyclerView.Adapter<InterestPointAdapter.InterestPointViewHolder>() {

    private val interestPoints: ArrayList<InterestPoint> = ArrayList()

    override fun onBindViewHolder(holder: InterestPointViewHolder, position: Int) {
        holder.bind(interestPoints[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestPointViewHolder {
        val binding = ItemImageTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InterestPointViewHolder(binding)
    }

    /** Set interest point adapter data. */
    fun setInterestPoints(interestPoints: List<InterestPoint>) {
        // Clearing and then adding copies the points, so later changes to the caller's list don't
        // reach the adapter until this is called again.
        this.interestPoints.clear()
        this.interestPoints.addAll(interestPoints)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = interestPoints.size

    class InterestPointViewHolder(private val binding: ItemImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InterestPoint) {
            binding.valueText.text = item.name.toString()
            // A null calculated distance is formatted as 0.0.
            binding.titleText.text = ResourceUtils.accessor.getStringFormatted(
                app.config.R.string.interest_point_distance_format,
                item.calculatedDistance ?: 0.0,
            )
        }
    }
}
