/*
 * Shows nearby hotels in the cell_nearby_hotels layout, binding each NearbyHotelWrapper to the
 * row. setNearbyHotels must be called before any row is clicked, since it supplies both the data
 * and the click handler. A click passes the bound wrapper's nearbyHotel to that handler.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.model.entity.hotel.detail.HotelNearbyHotel
import com.pelrilio.android.dornenex.R
import app.booking.NearbyHotelWrapper
import app.databinding.BaseSelectionBinding

class NearbyHotelAdapter(private val showContentDescription: Boolean) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * This is lateinit, so a row click before setNearbyHotels has run throws
   * UninitializedPropertyAccessException.
   */
  lateinit var onClickListener: (item: HotelNearbyHotel) -> Unit

  private var nearbyHotels: List<NearbyHotelWrapper> = arrayListOf()

  fun setNearbyHotels(
    nearbyHotelList: List<NearbyHotelWrapper>,
    onClickListener: (item: HotelNearbyHotel) -> Unit
  ) {
    this.nearbyHotels = nearbyHotelList
    this.onClickListener = onClickListener
  }

  override fun getItemCount(): Int = nearbyHotels.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val nearbyHotel = nearbyHotels[position]

    val nearbyHotelViewHolder = holder as NearbyHotelViewHolder
    // Setting selectedItem also sets what the click listener reads, so a recycled row reports the
    // hotel it shows now.
    nearbyHotelViewHolder.binding.selectedItem = nearbyHotel

    // When the flag is true, the review-count content description is never set by this adapter.
    if (!showContentDescription) {
      nearbyHotelViewHolder.bindContentDescription(nearbyHotel)
    }

  }


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding =
      DataBindingUtil.inflate<BaseSelectionBinding>(
        LayoutInflater.from(parent.context),
        R.layout.cell_nearby_hotels,
        parent,
        false
      )
    return NearbyHotelViewHolder(binding)
  }

  inner class NearbyHotelViewHolder(val binding: BaseSelectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
      binding.selectedItem?.getPriceText()
      // The listener is attached once per holder and reads selectedItem when clicked, not at
      // creation time. It relies on onBindViewHolder having set selectedItem.
      binding.root.setOnClickListener {
        onClickListener(binding.selectedItem!!.nearbyHotel)
      }
    }

    fun bindContentDescription(nearbyHotelViewModel: NearbyHotelWrapper) {
      // The subtitle's content description becomes the wrapper's review count text.
      binding.subtitleText.contentDescription = nearbyHotelViewModel.getReviewCountText()
    }

  }
}
