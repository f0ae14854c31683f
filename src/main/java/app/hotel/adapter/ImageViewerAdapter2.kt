/*
 * Shows a grid or list of image view models. Tapping any image opens ImageViewerActivity with the
 * whole list and the tapped index, and sends an analytics event. setImages replaces the stored
 * list, and onBindViewHolder binds each view model through data binding.
 */
package app.hotel.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrilio.android.dornenex.R
import app.analytics.EventTracker
import app.databinding.ImageViewerItemBinding
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerActivity
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerItemViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils

class ImageViewerAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  private var imageList: List<ImageViewerItemViewModel> = ArrayList()

  class ImageViewHolder(val binding: ImageViewerItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
      // This is set once per holder, so the image is clipped to its view's outline for every item
      // it later shows.
      binding.imageView.clipToOutline = true
    }
  }

  fun setImages(imageList: List<ImageViewerItemViewModel>) {
    this.imageList = imageList
  }

  override fun getItemCount(): Int = imageList.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = imageList[position]
    val viewHolder = holder as ImageViewHolder
    viewHolder.binding.setViewModel(item)
    // Pending bindings run at once, so a recycled view shows the new item's data before the
    // listener below is attached.
    viewHolder.binding.executePendingBindings()

    // The listener keeps the position from bind time. The context must be an Activity, and the
    // stored list must really be an ArrayList, for these casts to succeed.
    holder.binding.imageView.setOnClickListener {
      (holder.itemView.context as Activity).let { activity ->
        ImageViewerActivity.start(
          activity,
          imageList as ArrayList<ImageViewerItemViewModel>,
          position
        )
      }

      EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_event_all_photos_select))
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding =
      ImageViewerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ImageViewHolder(binding)
  }
}
