/*
 * Feeds a RecyclerView with a gallery list in which each row shows either one image or a pair of
 * images. getItemViewType maps each item's class to a view type, onCreateViewHolder inflates the
 * shimmer layout for that type, and onBindViewHolder casts the item back to the class its holder
 * expects. These three must stay in step, or a cast fails at bind time. Every image loads through
 * TextSpanUtils.loadImageWithShimmer. Every tap reports one single item through onItemClicked,
 * which the inner holders reach through the adapter.
 */
package app.hotel.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShimmerCardItemBinding
import app.databinding.ShimmerCardsBinding
import com.pelrilio.android.dornenex.util.TextSpanUtils

class HotelGalleryAdapter(
    private val items: List<HotelGalleryItem>,
    private val onItemClicked: (HotelGallerySingleItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_SINGLE = 0
        private const val VIEW_TYPE_DOUBLE = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the two known item classes are accepted; any other HotelGalleryItem throws here
        // when the list is laid out.
        return when (items[position]) {
            is HotelGallerySingleItem -> VIEW_TYPE_SINGLE
            is HotelGalleryDoubleItem -> VIEW_TYPE_DOUBLE
            else -> throw IllegalArgumentException("Invalid item type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SINGLE -> {
                val binding = ShimmerCardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SingleItemViewHolder(binding)
            }
            VIEW_TYPE_DOUBLE -> {
                val binding = ShimmerCardsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DoubleItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts are sound only because the holder was created for the view type of this same
        // position; a holder of any other class is left unbound.
        when (holder) {
            is SingleItemViewHolder -> holder.bind(items[position] as HotelGallerySingleItem)
            is DoubleItemViewHolder -> holder.bind(items[position] as HotelGalleryDoubleItem)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class SingleItemViewHolder(private val binding: ShimmerCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HotelGallerySingleItem) {
            TextSpanUtils.loadImageWithShimmer(
                binding.root.context,
                imageUrl = item.url,
                imageView = binding.image,
                shimmerLayout = binding.shimmerLayout
            )
            // The listener is set again on every bind, so a recycled view reports the item it now
            // shows rather than an earlier one.
            binding.image.setOnClickListener {
                onClick(item, it)
            }
        }

        private fun onClick(item: HotelGallerySingleItem, view: View) {
            onItemClicked.invoke(item)
        }
    }

    inner class DoubleItemViewHolder(private val binding: ShimmerCardsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HotelGalleryDoubleItem) {
            TextSpanUtils.loadImageWithShimmer(
                binding.root.context,
                imageUrl = item.image1.url,
                imageView = binding.imageFirst,
                shimmerLayout = binding.shimmerFirst
            )
            // A pair row may lack its second image, which happens in an odd-sized gallery.
            if (item.image2 != null) {
                with(binding.cardSecond) {
                    visibility = View.VISIBLE
                }
                TextSpanUtils.loadImageWithShimmer(
                    binding.root.context,
                    imageUrl = item.image2.url,
                    imageView = binding.imageSecond,
                    shimmerLayout = binding.shimmerSecond
                )
            } else {
                with(binding.cardSecond) {
                    // INVISIBLE rather than GONE keeps the empty card's layout space, so the row
                    // keeps its shape.
                    visibility = View.INVISIBLE
                }
            }
            binding.imageFirst.setOnClickListener {
                onImage1Click(item, it)
            }
            // This listener is set even when image2 is null; onImage2Click then does nothing.
            binding.imageSecond.setOnClickListener {
                onImage2Click(item, it)
            }
        }

        private fun onImage1Click(item: HotelGalleryDoubleItem, view: View) {
            onItemClicked.invoke(item.image1)
        }

        private fun onImage2Click(item: HotelGalleryDoubleItem, view: View) {
            // Guards against a tap on the hidden second slot when the row has only one image.
            item.image2?.let { onItemClicked.invoke(it) }
        }
    }

}
