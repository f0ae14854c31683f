/*
 * Binds a fixed list of image strings to RecyclerView rows: each row inflates item_featured_image,
 * its holder caches the featuredImageItem view once, and binding loads the string at that position
 * with Glide into that view, center-cropped.
 */
package velvoria

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelrilio.android.dornenex.R
import com.bumptech.glide.Glide

class FlightImageAdapter(private val imageList: List<String>) :
    RecyclerView.Adapter<FlightImageAdapter.ImageViewHolder>() {

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Glide ties the request to the view's context and replaces any earlier load on a recycled
        // view, so old images do not land in reused rows.
        Glide.with(holder.imageView.context).load(imageList[position]).into(holder.imageView)
        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_featured_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun getItemCount(): Int = imageList.size

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.featuredImageItem)
    }
}
