/*
 * Binds a fixed list of image items to RecyclerView rows. Each row loads its item's large image
 * with a shimmer placeholder, or is cleared when the item has no URL.
 */
package app.imageviewer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.databinding.ImageViewerItemBinding2 as ImageViewerListItemBinding // the room image list item's binding (list_item_room_detail_image_viewer_image)
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerItemViewModel
import com.pelrilio.android.dornenex.util.TextSpanUtils

class ImageViewerAdapter(
    private val images: List<ImageViewerItemViewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageViewerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = images[position]
        // The cast holds because onCreateViewHolder only returns ImageViewHolder.
        val viewHolder = holder as ImageViewHolder

        // When largeImageUrl is null no load starts, and the image view is cleared; clearing
        // through Glide also cancels a load still running for the row's previous item.
        if (item.largeImageUrl == null) Glide.with(viewHolder.binding.root.context).clear(viewHolder.binding.imageView)
        // A non-null URL goes to TextSpanUtils.loadImageWithShimmer together with the row's image
        // view and shimmer layout.
        item.largeImageUrl?.let {
            TextSpanUtils.loadImageWithShimmer(
                viewHolder.binding.root.context,
                it,
                viewHolder.binding.imageView,
                viewHolder.binding.shimmerLayout
            )
        }
        // Applies pending data-binding changes now instead of on the next frame.
        viewHolder.binding.executePendingBindings()
    }

    class ImageViewHolder(val binding: ImageViewerListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder, so the drawn image is clipped to the view's outline for every
            // item later bound into it.
            binding.imageView.clipToOutline = true
        }
    }
}
