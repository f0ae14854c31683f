/*
 * Feeds the horizontal image carousel. updateImages replaces the URL list, dropping empty strings,
 * and redraws every page. Each view holder then loads its URL with Glide, center-cropped, after
 * swapping "/0x0" for "/1x720". Errors while binding or loading are swallowed, so that page stays
 * as inflated.
 */
package app.celebrity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageOnlyBinding
import com.bumptech.glide.Glide

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    private var images: List<String> = emptyList()

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {

        try {
            // The bounds check guards against positions outside the current list; empty URLs never
            // reach this point because updateImages removes them.
            if (position >= 0 && position < images.size) {
                val image = images.getOrNull(position)
                if (image?.isNotEmpty() == true) {
                    holder.bindImage(image)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ImageOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    fun updateImages(newImages: List<String>) {
        try {
            // After this filter, positions and the item count refer to non-empty URLs only: ["a",
            // "", "b"] gives two pages.
            images = newImages.filter { it.isNotEmpty() }
            notifyDataSetChanged()
        } catch (e: Exception) {
            images = emptyList()
        }
    }

    override fun getItemCount(): Int {
        return images.size;
    }


    inner class ImageViewHolder(private val binding: ImageOnlyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindImage(imageUrl: String) {
            try {
                Glide.with(binding.root.context)
                    .load(
                        imageUrl.replace(
                            oldValue = "/0x0",
                            newValue = "/1x720"
                        )
                    )
                    .centerCrop()
                    .into(binding.imageView)
            } catch (e: Exception) {

            }
        }
    }
}
