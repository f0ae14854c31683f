/*
 * Shows promoted flights as cards in a RecyclerView through ListAdapter, with one of two card
 * layouts chosen by an experiment value read from RemoteConfig when the adapter is built.
 * onCreateViewHolder inflates the layout for that value, and onBindViewHolder passes the item to
 * the holder's bind. Each bind sizes the image to a fraction of the screen width, applies the
 * margins, loads the image with Glide, fills route, date, prices and label colour, and sets the
 * click callback. DIFF_CALLBACK matches items by id and binds them again when their contents
 * differ.
 */
package app.flight.featured

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CardItemBinding4
import app.databinding.SelectableCardBinding

import androidx.core.content.ContextCompat
import com.dornenex.common.util.ExperimentGroup
import com.dornenex.common.util.PriceFormatter
import com.dornenex.common.util.RemoteConfig
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import com.bumptech.glide.Glide

class FlightAdapter(
    private val context: Context,
    private val widthFraction: Float,
    private val margins: FlightMargins,
    private val onFlightSelected: (PromotedFlightUiModel) -> Unit

) : ListAdapter<PromotedFlightUiModel, FlightAdapter.FlightViewHolder>(DIFF_CALLBACK) {

    /**
     * Read once per adapter instance, so every holder it creates uses the same layout, and a
     * changed config value takes effect only in a new adapter.
     */
    private val variation = RemoteConfig.getInt("PROMOTED_FLIGHT_VARIATION").let { ExperimentGroup.fromCode(it) }

    /**
     * A common base lets onBindViewHolder bind either card layout through one bind call.
     */
    abstract class FlightViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: PromotedFlightUiModel)
    }

    /**
     * viewType is ignored, so the layout depends only on variation. The when has no else, so a new
     * ExperimentGroup value would need its own branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightViewHolder =
        when (variation) {
            ExperimentGroup.VARIANT_2 -> {
                val binding = SelectableCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SecondVariantViewHolder(binding)
            }
            ExperimentGroup.DEFAULT,
            ExperimentGroup.VARIANT_1 -> {
                val binding = CardItemBinding4.inflate(LayoutInflater.from(parent.context), parent, false)
                FirstVariantViewHolder(binding)
            }
        }

    override fun onBindViewHolder(holder: FlightViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * Created for both DEFAULT and VARIANT_1; the when near the end of bind styles these two
     * groups differently.
     */
    inner class FirstVariantViewHolder(private val binding: CardItemBinding4) : FlightViewHolder(binding.root) {

        override fun bind(item: PromotedFlightUiModel) {
            // Example: with a 1080 px wide screen and widthFraction 0.8, the image gets 864 px;
            // toInt drops any fraction.
            val width = ((context.resources.displayMetrics.widthPixels * widthFraction).toInt())

            with(binding.iconRight) { layoutParams.width = width }

            // Margins are only applied when the parent supplies margin-capable layout params.
            // Assigning the params back requests a new layout, so the margins take effect.
            binding.root.layoutParams.let {
                if (it is ViewGroup.MarginLayoutParams) {
                    it.apply {
                        marginStart = margins.start
                        marginEnd = margins.end
                        topMargin = margins.top
                        bottomMargin = margins.bottom

                        binding.root.layoutParams = it
                    }
                }
            }

            Glide.with(binding.root.context).load(item.image).into(binding.iconRight)
            binding.labelTwo.text = "${item.originCityName} - ${item.destinationCityName}"
            // Color.parseColor throws on an unrecognised colour string. Such a string then falls
            // back to the default colour, so a recycled view does not keep an earlier item's
            // background.
            try {
                // mutate() stops the colour change from reaching other drawables loaded from the
                // same resource. If the resource is not a GradientDrawable, the cast yields null,
                // no colour is set and the label gets a null background.
                val drawable = ContextCompat.getDrawable(context, R.drawable.bg_destination_logo)?.mutate() as? GradientDrawable
                item.labelBgColor?.let { color ->
                    val parsedColor = runCatching { Color.parseColor(color) }.getOrElse { ContextCompat.getColor(context, R.color.color_random_orange) }
                    drawable?.setColor(parsedColor)
                } ?: run {
                    drawable?.setColor(ContextCompat.getColor(context, R.color.color_random_orange))
                }
                binding.labelTwo.background = drawable
            } catch (ignored: Exception) {
            }
            binding.labelThree.text = item.date

            // lowestPrice is formatted without the extra argument and averagePrice with true. Both
            // are converted to Float first.
            binding.labelSix.text = PriceFormatter.formatStrikethroughPrice(item.lowestPrice.toFloat(), "TL")
            binding.labelFive.text = PriceFormatter.formatStrikethroughPrice(item.averagePrice.toFloat(), "TL", true)
            binding.tvAddedTime.text = item.addedTimeText
            // The visibility follows the text's nullity, so a recycled card hides the label when
            // the new item has no added-time text.
            binding.tvAddedTime.isVisible = item.addedTimeText != null

            // Example with discount 20: VARIANT_1 shows "%20" with the arrow shown and tinted, and
            // DEFAULT shows "-%20" with the arrow hidden. Both branches set the same texts and
            // colours, so a recycled card never keeps the other group's styling. The else branch
            // is not reached, because only DEFAULT and VARIANT_1 create this holder.
            when (variation) {
                ExperimentGroup.VARIANT_1 -> {
                    binding.labelFour.text = "%${item.discount}"
                    binding.ivArrowDown.show()
                    binding.labelFive.setTextColor(ContextCompat.getColor(binding.root.context, R.color.sari))
                    binding.labelFour.setTextColor(ContextCompat.getColor(binding.root.context, R.color.sari))
                    binding.innerCard.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.krem))
                    ViewCompat.setBackgroundTintList(binding.ivArrowDown, ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.sari)))
                }
                ExperimentGroup.DEFAULT -> {
                    binding.labelFour.text = "-%${item.discount}"
                    binding.ivArrowDown.hide()
                    binding.labelFive.setTextColor(ContextCompat.getColor(binding.root.context, R.color.magenta))
                    binding.labelFour.setTextColor(ContextCompat.getColor(binding.root.context, R.color.turuncu500))
                    binding.innerCard.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.mor))
                }
                else -> Unit
            }

            binding.labelSeven.text = if (item.isOneWay) "Tek yön" else "Gidiş - Dönüş"
            // The listener is replaced on every bind, so a click reports the item currently bound
            // and not one from an earlier binding of this recycled view.
            binding.root.setOnClickListener { onFlightSelected(item) }
        }
    }

    /**
     * Follows the same steps as FirstVariantViewHolder on the other layout. It has no styling that
     * depends on variation, and the discount is always shown as "%N", for example "%20".
     */
    inner class SecondVariantViewHolder(private val binding: SelectableCardBinding) : FlightViewHolder(binding.root) {

        override fun bind(item: PromotedFlightUiModel) {
            val width = ((context.resources.displayMetrics.widthPixels * widthFraction).toInt())

            with(binding.logoImage) { layoutParams.width = width }

            binding.root.layoutParams.let {
                if (it is ViewGroup.MarginLayoutParams) {
                    it.apply {
                        marginStart = margins.start
                        marginEnd = margins.end
                        topMargin = margins.top
                        bottomMargin = margins.bottom

                        binding.root.layoutParams = it
                    }
                }
            }

            Glide.with(binding.root.context).load(item.image).into(binding.logoImage)
            binding.subtitleText.text = "${item.originCityName} - ${item.destinationCityName}"
            try {
                val drawable = ContextCompat.getDrawable(context, R.drawable.bg_destination_logo)?.mutate() as? GradientDrawable
                item.labelBgColor?.let { color ->
                    val parsedColor = runCatching { Color.parseColor(color) }.getOrElse { ContextCompat.getColor(context, R.color.color_random_orange) }
                    drawable?.setColor(parsedColor)
                } ?: run {
                    drawable?.setColor(ContextCompat.getColor(context, R.color.color_random_orange))
                }
                binding.subtitleText.background = drawable
            } catch (ignored: Exception) {
            }
            binding.detailText.text = item.date

            binding.footerTextSecond.text = PriceFormatter.formatStrikethroughPrice(item.lowestPrice.toFloat(), "TL")
            binding.footerTextFirst.text = PriceFormatter.formatStrikethroughPrice(item.averagePrice.toFloat(), "TL", true)
            binding.tvAddedTime.text = item.addedTimeText
            binding.tvAddedTime.isVisible = item.addedTimeText != null
            binding.priceText.text = "%${item.discount}"
            binding.footerTextThird.text = if (item.isOneWay) "Tek yön" else "Gidiş - Dönüş"
            binding.root.setOnClickListener { onFlightSelected(item) }
        }
    }

    companion object {
        /**
         * areItemsTheSame compares only id, while areContentsTheSame uses equals. An item with the
         * same id but other contents is bound again in place, and a new id counts as an insert or
         * removal.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PromotedFlightUiModel>() {
            override fun areContentsTheSame(oldItem: PromotedFlightUiModel, newItem: PromotedFlightUiModel): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: PromotedFlightUiModel, newItem: PromotedFlightUiModel): Boolean =
                oldItem.id == newItem.id
        }
    }


}
