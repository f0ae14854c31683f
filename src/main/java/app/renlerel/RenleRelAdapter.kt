/*
 * Shows a list of car items in a RecyclerView, with one inflated DetailBinding row per item. Each
 * bind loads the car image and company logo with Glide and fills the name, price, fuel and
 * transmission fields. It also routes row clicks to onClick with that row's model. The old price
 * is shown struck through only when it is non-empty; otherwise its view is set invisible.
 */
package app.renlerel

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.setInvisible
import com.pelrilio.android.dornenex.util.show2 as show
import databinding.DetailBinding
import com.bumptech.glide.Glide
import app.car.transmission.TransmissionType

class RenleRelAdapter(
    private val carSuggestions: List<RenleRelUiModel>,
    private val onClick: (RenleRelUiModel) -> Unit
):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class RenleRelViewHolder(private val binding: DetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(renleRel: RenleRelUiModel) {

            // The listener is replaced on every bind, so a recycled row reports its current item
            // rather than an earlier one.
            binding.root.setOnClickListener {
                onClick.invoke(renleRel)
            }

            Glide.with(binding.carImage.context)
                .load(renleRel.imageUri)
                .into(binding.carImage)

            Glide.with(binding.companyLogo.context)
                .load(renleRel.companyLogoUri)
                .into(binding.companyLogo)

            // Brand and name go on separate lines, brand first.
            binding.carName.text = "${renleRel.brand}\n${renleRel.name}"

            binding.price.text = renleRel.priceText

            bindOldPrice(renleRel.oldPriceText)

            // The fuel icon is the same for every row; only its title changes per item.
            binding.fuelInfo.icon.setImageDrawable(ResourceUtils.accessor.getDrawable(R.drawable.ic_fuel))
            binding.fuelInfo.title.text = renleRel.fuel
            bindCompanyInfo(renleRel.transmission)
        }

        private fun bindOldPrice(priceText: String?) {
            val priceView = binding.oldPrice
            // A null string and an empty one both take the hiding branch.
            if (priceText?.isNotEmpty() == true) {
                // OR-ing adds strike-through while keeping the view's other paint flags.
                priceView.paintFlags = priceView.paintFlags or STRIKE_THRU_TEXT_FLAG
                priceView.show()
                priceView.text = priceText
            } else {
                priceView.setInvisible()
            }
        }

        private fun bindCompanyInfo(transmission: String) {

            // Only an exact match with TransmissionType.AUTO.label gets the automatic icon. Any
            // other text, including a differently cased label, gets the manual icon.
            val drawable = if (transmission == TransmissionType.AUTO.label) {
                ResourceUtils.accessor.getDrawable(R.drawable.ic_shape)
            } else {
                ResourceUtils.accessor.getDrawable(R.drawable.ic_shapemanual)
            }

            binding.transmissionInfo.icon.setImageDrawable(drawable)
            binding.transmissionInfo.title.text = transmission
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates RenleRelViewHolder.
        val renleRel = carSuggestions[position]
        (holder as RenleRelViewHolder).bind(renleRel)
    }

    /**
     * Every view type gets the same holder, and passing false leaves attaching the row to
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RenleRelViewHolder {
        val binding = DetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return RenleRelViewHolder(binding)
    }

    /**
     * The list is fixed at construction and nothing here changes it, so the count stays constant.
     */
    override fun getItemCount(): Int = carSuggestions.size

}
