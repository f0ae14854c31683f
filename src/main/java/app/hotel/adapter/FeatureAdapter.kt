/*
 * Shows FacilityFeatureItem rows in the cell_hotel_service layout, filling a title and a subtitle
 * from each item's name and description. setFilteredFeatures replaces the list and drops items
 * with no description. onBindViewHolder colors titles by position and sets the subtitle's content
 * description only when the constructor flag is false.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.pelrilio.android.dornenex.R
import app.booking.FacilityFeatureItem
import app.databinding.FragmentBindingBase

class FeatureAdapter(private val showContentDescription: Boolean) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var featureList: MutableList<FacilityFeatureItem> = mutableListOf()

  fun setFilteredFeatures(facilityFeatureList: List<FacilityFeatureItem>) {
    // Items with a null or empty description are removed before storing, so bound positions index
    // the filtered list.
    featureList = facilityFeatureList.filterNot { it.description.isNullOrEmpty() }.toMutableList()
  }

  override fun getItemCount(): Int = featureList.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val feature = featureList[position]

    // This unchecked cast holds because onCreateViewHolder only ever creates FeatureViewHolder
    // instances.
    val featureViewHolder = holder as FeatureViewHolder
    featureViewHolder.binding.setViewModel(feature)
    featureViewHolder.binding.subtitleView.text = feature.description
    featureViewHolder.binding.titleView.text = feature.name

    // Colors repeat every three rows: 0 turquoise, 1 red, 2 plum. Row 5 gives 5 % 3 = 2, so plum.
    val textColor = when (position % 3) {
      0 -> R.color.turquoise_6D

      1 -> R.color.red_200

      2 -> R.color.plum_100

      else -> R.color.turquoise_6D
    }

    featureViewHolder.binding.titleView.setTextColor(
      ContextCompat.getColor(
        holder.itemView.context,
        textColor
      )
    )

    // When the flag is true, the adapter leaves the subtitle's content description as it is.
    if (!showContentDescription)
      featureViewHolder.binding.subtitleView.contentDescription = feature.description.toString()
  }


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding =
      DataBindingUtil.inflate<FragmentBindingBase>(LayoutInflater.from(parent.context), R.layout.cell_hotel_service, parent, false)
    return FeatureViewHolder(binding)
  }

  inner class FeatureViewHolder(val binding: FragmentBindingBase) :
    RecyclerView.ViewHolder(binding.root)
}
