/*
 * Shows bus campaign cards in an EnRecyclerView, using a multi-card layout when there are two or
 * more items and a single-card layout otherwise. setItems replaces the list, rebinds every row and
 * reports whether any item exists, while refreshVisibleItems rebinds only the cards on screen, in
 * place. Both holder classes pass their views to bindCampaign. It fills the text, animation and
 * join button and wires the join and close clicks to onItemClick, onClose and analytics.
 */
package app.bus.search3

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.databinding.ActionFooterBinding
import app.databinding.LoadingButtonBinding
import app.ui.playRepeated
import com.airbnb.lottie.LottieAnimationView
import com.dornenex.model.entity.bus.search.CampaignBusSRP
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView
import com.pelrilio.android.dornenex.util.ResourceUtils

class CampaignAdapter(
    val onClose: () -> Unit,
    private val recyclerView: EnRecyclerView,
    private val gifPackageSlug: String,
    private val onItemClick: (CampaignBusSRP) -> Unit,
    private val onItemsUpdated: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to playRepeated for each bound card.
     */
    private var maxVisibleItems = 3
    private var items: List<CampaignBusSRP> = emptyList()

    override fun getItemCount() = items.size

    /**
     * Every row gets the same type, chosen from the list size: 1 for several items, 2 for one or
     * none.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.size > 1) 1 else 2
    }

    /**
     * Rebinds the on-screen cards without notifying the adapter, picking the holder class by the
     * same size rule as getItemViewType.
     */
    fun refreshVisibleItems() {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        // Because of the safe call, items[i] is read only when a holder of the expected class sits
        // at position i.
        for (i in firstVisible..lastVisible) {
            if (items.size > 1) {
                (recyclerView.findViewHolderForAdapterPosition(i) as? CampaignMultiHolder)?.bind(
                    items[i]
                )
            } else {
                (recyclerView.findViewHolderForAdapterPosition(i) as? CampaignSingleHolder)?.bind(
                    items[i]
                )
            }
        }
    }

    /**
     * The safe cast skips a holder of the other class instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (items.size > 1) {
            (holder as? CampaignMultiHolder)?.bind(item)
        } else {
            (holder as? CampaignSingleHolder)?.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            val binding = ActionFooterBinding.inflate(inflater, parent, false)
            CampaignMultiHolder(binding)
        } else {
            val binding = LoadingButtonBinding.inflate(inflater, parent, false)
            CampaignSingleHolder(binding)
        }
    }

    /**
     * A null campaign leaves every view as it was. Otherwise it sets the HTML content in compact
     * mode, the title, the animation and both click listeners, replacing listeners from an earlier
     * bind.
     */
    fun bindCampaign(
        campaign: CampaignBusSRP?,
        txtContent: TextView,
        campaignTitle: TextView,
        btnCampaignJoin: EnBtn,
        lottieButton: LottieAnimationView,
        itemView: View,
        btnClose: AppCompatImageButton
    ) {
        if (campaign != null) {
            txtContent.text =
                Html.fromHtml(campaign.content, Html.FROM_HTML_MODE_COMPACT)
            campaignTitle.text = campaign.title

            playRepeated(lottieButton, maxVisibleItems)

            // Only the campaign whose slug equals gifPackageSlug gets the enabled, relabelled join
            // button without a left drawable. Other campaigns get the layout's label back (the row may
            // have shown the matching one); the layout's button is already enabled, without a left drawable.
            if (gifPackageSlug == campaign.slug) {
                btnCampaignJoin.setEnabledState(true)
                btnCampaignJoin.setEnBtnText(ResourceUtils.getString(R.string.campaign_srp_gif_action_button_text))
                btnCampaignJoin.hideLeftDrawable()
            } else {
                btnCampaignJoin.setEnBtnText(null)
            }

            btnClose.setOnClickListener {
                onCloseClicked(it)
            }
            // Join reports the campaign, closes, then logs the join event.
            btnCampaignJoin.setEnBtnClick {
                onItemClick(campaign)
                onClose()
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.firebase_select_content_bus_srp_campaign_action_button))
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which a size change needs because it can switch the
     * view type of all rows.
     */
    fun setItems(newItems: List<CampaignBusSRP>) {
        items = newItems
        notifyDataSetChanged()
        onItemsUpdated(items.isNotEmpty())
    }

    /**
     * Runs onClose before logging the close event.
     */
    private fun onCloseClicked(view: View) {
        onClose()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.firebase_select_content_bus_srp_campaign_close_button))
    }

    /**
     * Holder for the single-card layout, used when the list has at most one item.
     */
    inner class CampaignSingleHolder(private val binding: LoadingButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(campaign: CampaignBusSRP?) {
            bindCampaign(
                campaign,
                binding.txtContent,
                binding.campaignTitle,
                binding.btnCampaignJoin,
                binding.lottieButton,
                itemView,
                binding.btnClose
            )
        }
    }

    /**
     * Holder for the multi-card layout, used when the list has two or more items.
     */
    inner class CampaignMultiHolder(private val binding: ActionFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(campaign: CampaignBusSRP?) {
            bindCampaign(
                campaign,
                binding.txtContent,
                binding.campaignTitle,
                binding.btnCampaignJoin,
                binding.lottieButton,
                itemView,
                binding.btnClose
            )
        }
    }
}
