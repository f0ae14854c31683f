/*
 * Shows a fixed list of coupon models in a RecyclerView, with one inflated item binding per row.
 * Binding a row first sets the action button and dimming from the coupon's status, then the
 * subtitle, then a description that may carry one tappable link. Taps are passed out as strings:
 * the campaign code goes to onUseClick and the campaign slug goes to onDetailClick.
 */
package coupons

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBinding
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import coupons2.CouponStatus
import coupons2.CouponUiModel

class CouponAdapter(
    private val list: List<CouponUiModel>,
    val onUseClick: (String) -> Unit,
    val onDetailClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates a CouponViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CouponViewHolder).bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class CouponViewHolder(itemBinding: ItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        private val binding = itemBinding

        fun bind(coupon: CouponUiModel) {
            applyState(coupon)
            binding.subtitleView.text = coupon.title
            bindDescription(coupon.campaignSlug, coupon.description)
        }

        private fun applyState(coupon: CouponUiModel) {
            when (coupon.status) {
                // Alpha and the enabled state are set back explicitly because a recycled holder
                // may last have shown a dimmed, disabled coupon.
                CouponStatus.ACTIVE -> {
                    binding.rootLayout.alpha = 1f
                    binding.actionButton.apply {
                        isClickable = true
                        isEnabled = true
                        text = ResourceUtils.getString(R.string.use)
                        setOnClickListener { onUseClick(coupon.campaignCode) }
                    }
                }

                // USED and EXPIRED differ only in the button text. Neither clears a click listener
                // left by an earlier ACTIVE bind, so only the disabled state keeps that button
                // from reacting.
                CouponStatus.USED -> {
                    binding.rootLayout.alpha = 0.5f
                    binding.actionButton.apply {
                        isClickable = false
                        text = ResourceUtils.getString(R.string.used_coupon)
                        isEnabled = false
                    }
                }

                CouponStatus.EXPIRED -> {
                    binding.rootLayout.alpha = 0.5f
                    binding.actionButton.apply {
                        isClickable = false
                        text = ResourceUtils.getString(R.string.expired_coupon)
                        isEnabled = false
                    }
                }
            }
        }


        // Turns the "<...>" part of the description into a link that opens the coupon detail
        private fun bindDescription(slug: String, description: String) {
            // With no '<', startIndex is -1 and the search for '>' starts from the beginning, but
            // the check below still rejects that case.
            val startIndex = description.indexOf('<')
            val endIndex = description.indexOf('>', startIndex)

            // An empty slug also leaves the description as plain text.
            if (startIndex != -1 && endIndex != -1 && slug.isNotEmpty()) {
                // For "Read <terms> now", startIndex is 5 and endIndex is 11, so linkText is
                // "terms" and finalText is "Read terms now".
                val linkText = description.substring(startIndex + 1, endIndex)
                val finalText = description.replace("<$linkText>", linkText)

                val spannable = SpannableString(finalText)
                val clickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onDetailClick(slug)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = Color.BLACK
                    }
                }

                // Dropping the '<' shifts the link text left by one, so in finalText it begins at
                // startIndex. In the example the span runs from 5 to 10, covering exactly "terms".
                spannable.setSpan(
                    clickSpan,
                    startIndex,
                    startIndex + linkText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.titleView.apply {
                    text = spannable
                    // Without LinkMovementMethod the ClickableSpan receives no taps. The
                    // transparent highlight hides the pressed background.
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                }
            } else {
                // The plain branch also replaces any spannable left by a previous bind of this
                // recycled holder.
                binding.titleView.text = description
            }
        }
    }
}
