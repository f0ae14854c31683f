/*
 * Displays a fixed list of image URLs, one per row. Each URL is loaded into the row's image view
 * with Glide.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleImageBinding
import com.bumptech.glide.Glide

class ImageAdapter(
    private val images: List<String>
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(private val binding: SimpleImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Starts a new Glide request with the row's context on every bind, so a recycled holder
         * receives the URL for its new position.
         */
        fun bindImage(imageUrl: String) {
            Glide.with(binding.root.context)
                .load(imageUrl)
                .into(binding.image)
        }
    }
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The list is fixed at construction, so positions always index within its bounds.
        holder.bindImage(images[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val itemBinding: SimpleImageBinding = SimpleImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ImageViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = images.size
}
