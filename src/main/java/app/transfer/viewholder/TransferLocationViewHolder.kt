package app.transfer.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHeaderBinding
import com.dornenex.model.entity.transfer.TransferLocation
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.TextSpanUtils

/** One transfer location row (search result or history): name and address with the search term highlighted. */
class TransferLocationViewHolder(private val binding: ItemHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(location: TransferLocation, term: String, listener: (Any) -> Unit) {
        val highlight = ContextCompat.getColor(binding.root.context, R.color.light_yellow)
        TextSpanUtils.helper.setTextWithBoldPart(binding.carLocationTitle, location.placeName, term, highlight)
        TextSpanUtils.helper.setTextWithBoldPart(binding.carLocationSubTitle, location.address, term, highlight)
        // Set on every bind, so a recycled row reports the location it currently shows.
        binding.root.setOnClickListener { listener(location) }
    }
}
