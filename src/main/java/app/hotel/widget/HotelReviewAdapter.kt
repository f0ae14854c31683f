/*
 * Shows a fixed list of ReservationItem entries as review cards that are 70% of the screen wide,
 * and a tap on a card's cardFirst view calls onHotelReviewClicked. This is a plain
 * RecyclerView.Adapter with no diffing, so it only shows the list given at construction.
 */
package app.hotel.widget

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemReviewBinding
import app.hotel.history.ReservationItem
import com.bumptech.glide.Glide
import com.huawei.hms.framework.common.ContextCompat

class HotelReviewAdapter(
    private val items: List<ReservationItem>,
    val onHotelReviewClicked: (ReservationItem) -> Unit
) : RecyclerView.Adapter<HotelReviewAdapter.ReviewViewHolder>() {
    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val binding = ItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ReviewViewHolder(private val binding: ItemReviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReservationItem) {
            val displayMetrics = DisplayMetrics()
            // The screen width is read again on every bind, from the window's default display,
            // through the imported ContextCompat and the card's context.
            val windowManager = ContextCompat.getSystemService(binding.root.context, Context.WINDOW_SERVICE) as WindowManager
            @Suppress("DEPRECATION") val display = windowManager.defaultDisplay
            display.getMetrics(displayMetrics)
            val deviceWidth = displayMetrics.widthPixels
            val cardWidth = (deviceWidth * 0.7).toInt() // Set card width to 70% of the screen
            // The width is written into the root's existing layout params, which inflating with
            // the parent and false has already created.
            val layoutParams = binding.root.layoutParams
            layoutParams.width = cardWidth
            binding.subtitleView.text = item.providerName
            // The title is the town and then the city, joined by a comma and a space, as in "Old
            // Town, Coast".
            binding.titleView.text = item.townName + ", " + item.cityName
            Glide.with(binding.imageView.context)
                .load(item.thumbnailUrl)
                .into(binding.imageView)
            // The listener captures the item from this bind, so a recycled card reports its
            // current reservation.
            binding.cardFirst.setOnClickListener {
                onHotelReviewClicked.invoke(item)
            }
        }
    }
}
