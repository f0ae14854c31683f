/*
 * Shows a row of campaign cards. setItems stores the list, its size and a title, then refreshes
 * the whole list. Each bound position wraps its CollectionCampaigns in CampaignDetails, passes it
 * to the binding and attaches a click listener. Where a click leads depends on the runtime type of
 * fragment: CampaignsFragment opens campaign detail with its bottom-navigation flag,
 * CampaignDetailFragment reopens detail through navigateSafely, and any other type does nothing.
 */
package app.campaigns.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.campaign.CampaignNavDirections
import app.databinding.ImageTextItemBinding7
import app.detail.CampaignDetails
import com.pelrilio.android.dornenex.R
import com.dornenex.model.campaigns.CollectionCampaigns
import com.pelrilio.android.dornenex.features.campaigns.CampaignDirections
import com.pelrilio.android.dornenex.features.campaigns.CampaignsFragment
import com.pelrilio.android.dornenex.features.campaigns.detail.CampaignDetailFragment

/**
 * The fragment is typed Any so the adapter can serve both screens; onItemClick checks the type
 * when a card is clicked.
 */
class CampaignSliderAdapter(private val fragment: Any) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null and itemCount stays 0 until setItems is called, so the list stays empty until
     * then.
     */
    private var items: List<CollectionCampaigns>? = null
    private var itemCount: Int = 0
    private var pageTitle:String?=null

    fun setItems(campaignSliderItemWrapper: List<CollectionCampaigns>, pageTitle:String) {
        items = campaignSliderItemWrapper
        itemCount = campaignSliderItemWrapper.size
        this.pageTitle=pageTitle
        // notifyDataSetChanged redraws every row, since the new list may differ in size and
        // content.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemCount

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as SliderItemViewHolder
        val campaigns = items
        // Skips binding when there are no items; itemCount is 0 in that case, so this branch only
        // guards against a missing list.
        if (campaigns != null && campaigns.isNotEmpty()) {
            // A new CampaignDetails is built on each bind, so rows always reflect the current
            // items list.
            val item = CampaignDetails(campaigns[position])
            itemHolder.binding.setItem(item)
            itemHolder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding: ImageTextItemBinding7 =
            DataBindingUtil.inflate(layoutInflater, R.layout.item_campaign_horizontal, parent, false)
        return SliderItemViewHolder(itemBinding)
    }

    inner class SliderItemViewHolder(val binding: ImageTextItemBinding7) : RecyclerView.ViewHolder(binding.root) {
        private fun onItemClick(item: CampaignDetails,it: View)
        {
            when(fragment)
            {
                is CampaignsFragment ->{
                    fragment.navigateTo(
                        CampaignDirections.toCampaignDetail(
                            campaignId = item.bannerText ?: "",
                            campaignSlug = item.providerName,
                            isBottomNav = fragment.args.hideBottomNavigation
                        )
                    )
                }
                is CampaignDetailFragment->{
                    fragment.navigateSafely(
                        CampaignNavDirections.reopenCampaignDetail(
                            campaignId = item.bannerText ?: "",
                            campaignSlug = item.providerName
                        )
                    )
                }
            }
        }
        /**
         * The click listener is replaced on each bind, so a recycled card opens the campaign it
         * now shows.
         */
        fun bind(item: CampaignDetails) {
            binding.root.setOnClickListener(clickOnItem(item))
        }
        private fun clickOnItem(item: CampaignDetails): View.OnClickListener {
            return View.OnClickListener {
                onItemClick(item,it)
            }
        }
    }
}
