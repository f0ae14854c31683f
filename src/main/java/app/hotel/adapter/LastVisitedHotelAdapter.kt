/*
 * Renders cards for recently visited hotels, showing name, location, image and a rating footer
 * when a rating exists. Taps on a card are passed to a callback supplied by the caller.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ItemCardBinding4
import com.bumptech.glide.Glide
import com.pelrilio.android.dornenex.util.TravelUiUtils
import com.pelrilio.android.dornenex.util.setInvisible
import com.pelrilio.android.dornenex.util.show2
import com.dornenex.model.entity.hotel.detail.LastVisitedHotel

class LastVisitedHotelAdapter(
    private val lastVisitedHotels: List<LastVisitedHotel>,
    private val onHotelClicked: (LastVisitedHotel) -> Unit
) : RecyclerView.Adapter<LastVisitedHotelAdapter.LastVisitedHotelViewHolder>() {

    inner class LastVisitedHotelViewHolder(private val binding: ItemCardBinding4) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindHotel(lastVisitedHotel: LastVisitedHotel) {
            binding.subtitleText.text = lastVisitedHotel.name()

            // A null or empty URL falls back to the bundled no_image drawable instead of a Glide
            // request.
            if (lastVisitedHotel.imageUrl().isNullOrEmpty()) {
                binding.cardImage.setImageResource(R.drawable.no_image)
            } else {
                // Swaps the URL's "/0x0" segment for "/1x400" before loading, e.g. ".../0x0/a.jpg"
                // becomes ".../1x400/a.jpg"; URLs without that segment load unchanged.
                Glide.with(binding.cardImage.context)
                    .load(lastVisitedHotel.imageUrl()?.replace("/0x0", "/1x400"))
                    .into(binding.cardImage)
            }

            binding.titleText.text = lastVisitedHotel.location()

            // The let block ends with Unit, so price is null only when rating() is null; that null
            // is what selects the footer branch below.
            val price = lastVisitedHotel.rating()?.let {
                val rating = it.toDouble()
                binding.cardFooter.show2()
                // Review text is shown only when non-empty and set to GONE otherwise, so a
                // recycled card never keeps an earlier hotel's text.
                if (lastVisitedHotel.reviewText().isNullOrEmpty().not()) {
                    binding.detailText.text = lastVisitedHotel.reviewText()
                    binding.detailText.visibility = View.VISIBLE
                }else{
                    binding.detailText.visibility = View.GONE
                }
                binding.priceText.text = TravelUiUtils.formatScore(rating)
                Unit
            }

            // No rating means the footer gets setInvisible instead of being filled in.
            if (price == null){
                binding.cardFooter.setInvisible()
            }

            // Reassigned on every bind so the click reports the hotel currently shown, not one
            // from before recycling.
            binding.root.setOnClickListener {
                onHotelClicked.invoke(lastVisitedHotel)
            }


        }
    }

    override fun onBindViewHolder(holder: LastVisitedHotelViewHolder, position: Int) {
        holder.bindHotel(lastVisitedHotels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastVisitedHotelViewHolder {
        val itemBinding: ItemCardBinding4 = ItemCardBinding4.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return LastVisitedHotelViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = lastVisitedHotels.size
}
