/*
 * Binds a list of image URLs to a RecyclerView, one item per URL, with a view-binding layout
 * inflated per holder. Only position 0 loads through the shimmer helper, with its load bracketed
 * by the start and stop callbacks; every other position loads directly with Glide. Each image is
 * center-cropped, and a tap on any image fires the same click callback, which does not receive the
 * position.
 */
package hotel.searchresult

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageViewerItemBinding
import com.pelrilio.android.dornenex.util.TextSpanUtils
import com.bumptech.glide.Glide

class HotelImageAdapter(
    private val imageList: List<String>,
    val onClick: () -> Unit,
    val onShimmerStart: () -> Unit,
    val onShimmerStop: () -> Unit
) : RecyclerView.Adapter<HotelImageAdapter.ImageViewHolder>() {

    override fun getItemCount(): Int = imageList.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(imageList[position],position)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ImageViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ImageViewerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(private val binding: ImageViewerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(url: String, position: Int) {
            // This check runs on every bind, so rebinding the first item, for example after
            // scrolling back to it, fires onShimmerStart again.
            if (position == 0) {
                onShimmerStart.invoke()
                TextSpanUtils.loadImageWithShimmer(binding.root.context, url,
                    binding.imageView, binding.shimmerLayout,
                    {
                        // Both lambdas given to the helper call onShimmerStop, so either path it
                        // takes ends the shimmer state for the caller.
                        onShimmerStop.invoke()
                    },{
                        onShimmerStop.invoke()
                    })
            } else {
                Glide.with(binding.imageView.context)
                    .load(url)
                    .into(binding.imageView)
            }
            binding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.imageView.setOnClickListener { onClick.invoke() }

        }
    }

}
