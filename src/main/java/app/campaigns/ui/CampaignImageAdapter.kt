/*
 * Displays one campaign's details in a list with exactly one row. That row binds the details,
 * shows a promotion code with a copy button when there is one, and can later have its countdown
 * fields refreshed from outside. Data binding receives the whole CampaignDetails through setItem,
 * while the code text and the counters are set by hand. updateCounters can only reach a holder the
 * RecyclerView has currently laid out, so callers pass in the list and the position instead of the
 * adapter keeping its holders.
 */
package app.campaigns.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.auth.ui.CountdownState
import app.databinding.CampaignImageBinding as IconBinding
import app.detail.CampaignDetails
import app.extensions.copyToClipboard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.campaigns.detail.CampaignDetailFragment
import com.pelrilio.android.dornenex.util.ResourceUtils

class CampaignImageAdapter(
    private val fragment: CampaignDetailFragment,
    private val imageItems: CampaignDetails,
) : RecyclerView.Adapter<CampaignImageAdapter.ImageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            IconBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun onBindViewHolder(
        holder: ImageViewHolder,
        position: Int,
    ) {
        // The same imageItems is bound whatever the position, which fits the fixed count of one.
        holder.bind(imageItems)
    }

    /**
     * Exactly one row, so position 0 is the only position at which updateCounters can find a
     * holder.
     */
    override fun getItemCount() = 1

    inner class ImageViewHolder(val binding: IconBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(imageItem: CampaignDetails) {
            binding.apply {
                setItem(imageItem)
                // The code block is shown only when codeValue is neither null nor empty; an empty
                // value uses GONE, so the block takes no space.
                codeView.root.visibility =
                    if (!imageItem.codeValue.isNullOrEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.codeView.codeText.text = "${imageItem.codeValue}"
                // Copies the text currently in codeText rather than re-reading imageItem, passes
                // R.string.copied along, and then records the copy as an analytics event named by
                // a string resource.
                codeView.copyButton.setOnClickListener {
                    itemView.context.copyToClipboard(
                        binding.codeView.codeText.text.toString(),
                        R.string.copied,
                    )
                    EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.promotion_code_copied))
                }

            }
        }

        /**
         * Each counter falls back to 0 when countdownState is null, so a missing state shows zeros
         * instead of keeping the previous digits.
         */
        fun bindCounters(countdownState: CountdownState?) {
            binding.apply {
                countdownView.daysText.text = "${countdownState?.days ?: 0}"
                countdownView.hoursText.text = "${countdownState?.hours ?: 0}"
                countdownView.minutesText.text = "${countdownState?.minutes ?: 0}"
                countdownView.secondsText.text = "${countdownState?.seconds ?: 0}"
            }
        }
    }

    /**
     * If the row at position is not attached or is not an ImageViewHolder, the safe cast gives
     * null and the update is skipped. bind never sets the counters, so a freshly bound row shows
     * nothing new until the next call here.
     */
    fun updateCounters(
        countdownState: CountdownState?,
        position: Int,
        recyclerView: RecyclerView,
    ) {
        (recyclerView.findViewHolderForAdapterPosition(position) as? ImageViewHolder)?.bindCounters(
            countdownState,
        )
            ?: return
    }
}
