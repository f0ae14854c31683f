/*
 * Binds one CarLocationItem into a header row: the filter term is highlighted in the title and in
 * a "city, country" subtitle, an icon is chosen, and taps are forwarded to the caller's listener.
 * The icon comes from a remote URL when one is present and otherwise from a local drawable chosen
 * by the airport flag. Because holders are recycled, each bind overwrites the text, icon and click
 * listener left by the previous item.
 */
package carlocation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.utils.ViewBindings
import com.dornenex.model.entity.car.CarLocationItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils
import app.databinding.ItemHeaderBinding
import androidx.core.content.ContextCompat

class CarLocationItemHolder(private val binding: ItemHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(carLocation: CarLocationItem, term: String, listener: (CarLocationItem) -> Unit) {

        // highlight the filter term in title and subtitle
        TextSpanUtils.helper.setTextWithBoldPart(
            binding.carLocationTitle,
            carLocation.name,
            term,
            ContextCompat.getColor(binding.root.context, R.color.light_yellow)
        )

        // For city "Paris" and country "France" the subtitle reads "Paris, France", with the term
        // highlighted in the same light yellow as the title.
        TextSpanUtils.helper.setTextWithBoldPart(
            binding.carLocationSubTitle,
            "${carLocation.city}, ${carLocation.country}",
            term,
            ContextCompat.getColor(binding.root.context, R.color.light_yellow)
        )

        // A null or empty URL falls back to a plane drawable for airports and a hotel drawable
        // otherwise; any other value is loaded as a rounded remote image.
        if(carLocation.iconUrl.isNullOrEmpty()) {
            if (carLocation.airport) {
                binding.carLocationIcon.setImageDrawable(ResourceUtils.accessor.getDrawable(R.drawable.ic_plane))
            } else {
                binding.carLocationIcon.setImageDrawable(ResourceUtils.accessor.getDrawable(R.drawable.ic_hotel_si))
            }
        } else {
            ViewBindings.loadRoundedImage(binding.carLocationIcon, carLocation.iconUrl)
        }

        // Replacing the listener on every bind makes a recycled row report the item it currently
        // shows, not an earlier one.
        binding.root.setOnClickListener { v ->
            dispatchClick(listener, carLocation, v)
        }

    }

    /**
     * Forwards the bound item to the listener.
     */
    private fun dispatchClick(listener: (CarLocationItem) -> Unit, carLocation: CarLocationItem, v: View) {
        listener.invoke(carLocation)
    }
}
