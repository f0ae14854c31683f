/*
 * Shows FacilityFeatureItem rows in the cell_point_of_interest layout, each with a name and a
 * description. submitFeatures replaces the whole list, drops items with no description and redraws
 * everything. onCreateViewHolder builds the holder that onBindViewHolder fills. Name colors cycle
 * through three colors by row position. The description goes into the content description only
 * when the constructor flag is false.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.pelrilio.android.dornenex.R
import app.booking.FacilityFeatureItem
import app.databinding.ContactFormBinding2

class FacilityFeatureAdapter(private val showContentDescription: Boolean) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var featureList: MutableList<FacilityFeatureItem> = mutableListOf()

  fun submitFeatures(list: List<FacilityFeatureItem>?) {
    // A null list gives an empty adapter. Items with a null or empty description are removed, so
    // [A("x"), B(null), C("")] becomes [A], and positions refer to the filtered list.
    featureList = list?.filter {
      !it.description.isNullOrEmpty()
    }?.toMutableList() ?: mutableListOf()
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = featureList.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    try {
      if (position < 0 || position >= featureList.size) return
      val feature = featureList.getOrNull(position) ?: return
      // Any holder that is not a FacilityFeatureViewHolder is skipped without binding, as is an
      // index outside the list.
      val featureViewHolder = holder as? FacilityFeatureViewHolder ?: return

      featureViewHolder.binding.setContact(feature)
      // Both text views are made visible on every bind, which overrides any visibility set by the
      // layout or the binding.
      featureViewHolder.binding.descriptionText.visibility = View.VISIBLE
      featureViewHolder.binding.nameText.visibility = View.VISIBLE
      featureViewHolder.binding.descriptionText.text = feature.description
      featureViewHolder.binding.nameText.text = feature.name

      // Row 0 is turquoise, row 1 red, row 2 plum, then the cycle repeats, so row 4 (4 % 3 = 1) is
      // red. The else branch only keeps the when exhaustive.
      val textColor = when (position % 3) {
        0 -> R.color.turquoise_6D

        1 -> R.color.red_200

        2 -> R.color.plum_100

        else -> R.color.turquoise_6D
      }

      featureViewHolder.binding.nameText.setTextColor(
        ContextCompat.getColor(
          holder.itemView.context,
          textColor
        )
      )

      if (!showContentDescription)
        featureViewHolder.binding.descriptionText.contentDescription = feature.description.toString()
    } catch (e: Exception) {

    }

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding =
      DataBindingUtil.inflate<ContactFormBinding2>(
        LayoutInflater.from(parent.context),
        R.layout.cell_point_of_interest,
        parent,
        false
      )
    return FacilityFeatureViewHolder(binding)
  }

  inner class FacilityFeatureViewHolder(val binding: ContactFormBinding2) :
    RecyclerView.ViewHolder(binding.root)
}
