/*
 * Turns HotelWidgetItemUiModel entries into hotel cards through a ListAdapter that matches rows by
 * hotelId, and any tap on a card passes that entry to onHotelClick. onBindViewHolder reads from
 * currentList. The inner holder fills the image, name, location, score, stay label and prices, and
 * it sets each optional view in both branches, so recycled cards carry nothing over.
 */
package app.hotel.widget

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.CardItemBinding2
import com.bumptech.glide.Glide
import com.pelrilio.android.dornenex.util.ResourceUtils

class HotelItemAdapter(
    private val onHotelClick: (HotelWidgetItemUiModel) -> Unit
) : ListAdapter<HotelWidgetItemUiModel, HotelItemAdapter.HotelItemViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: HotelItemViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelItemViewHolder {
        val binding = CardItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotelItemViewHolder(binding)
    }

    inner class HotelItemViewHolder(
        private val binding: CardItemBinding2
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HotelWidgetItemUiModel) {
            Glide
                .with(binding.root.context)
                .load(item.thumbnail?.replace("http://", "https://"))
                .into(binding.iconView)

            binding.subtitleText.text = item.hotelName
            binding.valueText.text = item.hotelLocation

            val rank = item.rank
            // Score and comment appear only when rank is at least 7.0, and a rank of 6.9 or null
            // hides both while keeping their space.
            if (rank != null && rank >= 7.0) {
                binding.dateText.visibility = View.VISIBLE
                binding.dateText.text = item.score
                binding.priceText.visibility = View.VISIBLE
                binding.priceText.text = item.commentText
            } else {
                binding.dateText.visibility = View.INVISIBLE
                binding.priceText.visibility = View.INVISIBLE
            }

            // The format string gets adultCount first and nightCount second, and a night count of
            // zero or less clears the label so older text does not stay.
            if (item.nightCount > 0) {
                binding.labelText.text = ResourceUtils.getFormattedString(
                    R.string.hotel_item_night, item.adultCount, item.nightCount
                )
            } else {
                binding.labelText.text = ""
            }

            binding.durationText.text = item.spannablePrice

            // Only a discount of exactly 0.0 hides the old price, and any other value, even a
            // negative one, shows it when oldPrice is present.
            if (item.discount == 0.0) {
                binding.timeText.visibility = View.GONE
            } else {
                val oldPrice = item.oldPrice
                if (oldPrice != null) {
                    binding.timeText.visibility = View.VISIBLE
                    // The strikethrough covers the whole old price and is set on a new
                    // SpannableString, so the model's Spannable is left without the span.
                    val spannable = SpannableString(oldPrice)
                    spannable.setSpan(
                        StrikethroughSpan(),
                        0,
                        oldPrice.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.timeText.text = spannable
                } else {
                    binding.timeText.visibility = View.GONE
                }
            }

            binding.root.setOnClickListener {
                onHotelClick(item)
            }
        }
    }

    companion object {
        /**
         * Entries with the same hotelId count as the same row, and data-class equality decides
         * whether that row must be bound again.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HotelWidgetItemUiModel>() {
            override fun areItemsTheSame(
                oldItem: HotelWidgetItemUiModel,
                newItem: HotelWidgetItemUiModel
            ): Boolean {
                return oldItem.hotelId == newItem.hotelId
            }

            override fun areContentsTheSame(
                oldItem: HotelWidgetItemUiModel,
                newItem: HotelWidgetItemUiModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
