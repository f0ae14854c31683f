/*
 * Feeds a pager of images, one RecyclerView row per item. Each bind and each recycle returns the
 * image view to fit-center at scale 1 and resets it, so scale from a previous item does not carry
 * over. The large image is then loaded with a shimmer, and the loader's first callback attaches
 * touch handling tied to the host RecyclerView.
 */
package app.imageviewer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.auth.ui.attachTouchListener
import app.auth.ui.resetImageView
import app.databinding.ImageViewerItemBinding
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerItemViewModel
import com.pelrilio.android.dornenex.util.TextSpanUtils

/**
 * Passed to attachTouchListener for each loaded image; the inner holder reaches it directly.
 */
class ImageViewerPagerAdapter(private val images: List<ImageViewerItemViewModel>,
                              val recyclerView: RecyclerView
) : RecyclerView.Adapter<ImageViewerPagerAdapter.PagerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val binding = ImageViewerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PagerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        holder.bindItem(images[position])
    }

    override fun getItemCount(): Int = images.size

    override fun onViewRecycled(holder: PagerViewHolder) {
        super.onViewRecycled(holder)
        val imageView = holder.binding.imageView
        // Leaves the view in the same reset, fit-center, unscaled state that bindItem starts from.
        imageView.resetImageView()
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.scaleX = 1f
        imageView.scaleY = 1f
    }


    inner class PagerViewHolder(val binding: ImageViewerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.imageView.clipToOutline = true
        }

        fun bindItem(item: ImageViewerItemViewModel) {
            val imageView = binding.imageView
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.scaleX = 1f
            imageView.scaleY = 1f
            imageView.resetImageView()

            // Binds the item to the layout before the load starts; executePendingBindings then
            // applies it at once.
            binding.setViewModel(item)
            // With a null URL no load runs, and this call attaches no touch listener.
            item.largeImageUrl?.let {
                TextSpanUtils.loadImageWithShimmer(
                    binding.root.context,
                    it,
                    binding.imageView,
                    binding.shimmerLayout,
                    {
                        binding.imageView.attachTouchListener(recyclerView)
                    },
                    {
                        binding.imageView.resetImageView()
                    })
            }
            binding.executePendingBindings()
        }
    }

}
