/*
 * Shows price breakdown lines in a RecyclerView, one DetailTextBinding row per PriceBreakDowns
 * entry. The adapter keeps the list given at construction, and each view holder writes the
 * description and a price text for its position. Prices arrive in hundredths and are divided by
 * 100 before formatting. A billable price in another currency is shown in addition to the TRY
 * price.
 */
package mapping

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailTextBinding
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.hotel.reservation.Billable
import com.dornenex.model.entity.hotel.reservation.PriceBreakDowns

class PriceBreakdownAdapter(
    private val priceBreakDownsList: List<PriceBreakDowns>,
) : RecyclerView.Adapter<PriceBreakdownAdapter.PriceBreakdownViewHolder>() {
    class PriceBreakdownViewHolder(
        private val itemBinding: DetailTextBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        private fun formatAmount(
            amount: Double?,
            billable: Billable?,
        ): Spannable =
            if (amount != null && amount != 0.0) {
                val stringFormat = "%s"
                val priceFormatter = PriceFormatter.formatter
                val price = priceFormatter.formatPrice(amount.toFloat(), "TL")
                val text = String.format(stringFormat, price)
                val spannable = SpannableString(text)
                // The last two characters of the formatted price are drawn at 80% size.
                spannable.setSpan(RelativeSizeSpan(0.8f), text.length - 2, text.length, 0)
                spannable
            } else {
                SpannableString("")
            }

        @SuppressLint("SetTextI18n")
        fun bind(priceBreakDowns: PriceBreakDowns) {
            itemBinding.textDescription.text = priceBreakDowns.description
            // Both prices are divided by 100, so a stored 12345 is shown as 123.45.
            val price = priceBreakDowns.price?.div(100.0)
            val billablePrice = priceBreakDowns.billable?.price?.let { it / 100.0 }
            val billableCurrency = priceBreakDowns.billable?.currency

            // With a positive billable price and a known currency, the billable amount is shown
            // first with its currency, and the TRY price follows in parentheses on a second line.
            // A null price in that case shows as 0.
            if (priceBreakDowns.billable != null && billablePrice != null && billablePrice > 0 && billableCurrency != null) {
                val priceFormatter = PriceFormatter.formatter
                itemBinding.textPrice.text =
                    priceFormatter.formatCurrencyFirst(billablePrice.toFloat(), billableCurrency) + "\n" +
                    "(${priceFormatter.formatPrice(
                        price?.toFloat() ?: 0.0f,
                        "TRY",
                    )})"
            } else {
                // Otherwise only the price is shown, and the text is empty when it is null or
                // zero.
                itemBinding.textPrice.text = formatAmount(price, priceBreakDowns.billable)
            }
        }
    }

    override fun onBindViewHolder(
        holder: PriceBreakdownViewHolder,
        position: Int,
    ) {
        holder.bind(priceBreakDownsList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PriceBreakdownViewHolder {
        val binding = DetailTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PriceBreakdownViewHolder(binding)
    }

    override fun getItemCount(): Int = priceBreakDownsList.size
}
