/*
 * Lists the campaigns of one section and uses one row style for the whole list, either a
 * slider-style row or a simple card, chosen by the kind of CampaignContent. Data arrives through
 * setCampaignsType, or bindAllItem, which forwards to it; until then the count is 0, so nothing is
 * bound. Each bind wraps the campaign at that row's position in a CampaignDetails, hands it to
 * data binding and attaches a click listener. Where that listener navigates depends on whether the
 * host is a CampaignsFragment or an AllCampaignsFragment. The host is typed as Any and checked at
 * runtime, so any other host gets rows with no click action.
 */
package app.campaigns.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseCampaignBinding
import app.databinding.CampaignContentBinding
import app.detail.CampaignDetails
import app.campaign.navigation.AllCampaignsFragmentDirections
import com.dornenex.model.campaigns.CollectionCampaigns
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.campaigns.CampaignContent
import com.pelrilio.android.dornenex.features.campaigns.CampaignLayout
import com.pelrilio.android.dornenex.features.campaigns.CampaignDirections
import com.pelrilio.android.dornenex.features.campaigns.CampaignsFragment
import com.pelrilio.android.dornenex.features.campaigns.alllist.AllCampaignsFragment
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show

class CampaignsAdapter(private val fragment: Any) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until the first setCampaignsType. It decides both the view type of every row and the
     * list the rows index into.
     */
    private var campaignsType: CampaignContent? = null
    private var title: String? = null
    /**
     * Kept equal to campaigns.size by setCampaignsType; it starts at 0 so no row is bound before
     * data arrives.
     */
    private var itemCount = 0

    override fun getItemCount() = itemCount

    /**
     * The result depends only on campaignsType and not on position, so every row has the same
     * type. LastDaysContent and DealOfTheWeekContent give VerticalSlider; any other content, or
     * null, gives SimpleCard.
     */
    override fun getItemViewType(position: Int): Int =
        if (campaignsType is CampaignContent.LastDaysContent || campaignsType is CampaignContent.DealOfTheWeekContent) VerticalSlider else SimpleCard

    /** Shows every campaign of one vertical section (the all-campaigns list). */
    fun bindAllItem(item: CampaignLayout.VerticalLayout) = setCampaignsType(item)

    fun setCampaignsType(
        campaignsType: CampaignContent,
        title: String? = null
    ) {
        this.campaignsType = campaignsType
        val campaign = campaignsType.campaigns
        // title is recorded only when the host is a CampaignsFragment; for other hosts the earlier
        // value, initially null, stays.
        if (fragment is CampaignsFragment) {
            this.title = title
        }
        itemCount = campaign.size
        // A full refresh is used because the view type of every row may change together with the
        // content.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This check must match getItemViewType, because the holder casts below rely on
        // onCreateViewHolder having built the matching holder class.
        if (campaignsType is CampaignContent.LastDaysContent || campaignsType is CampaignContent.DealOfTheWeekContent) {
            val lastHolder = holder as CampaignViewHolder
            val campaigns: List<CollectionCampaigns>? =
                campaignsType?.campaigns
            // campaigns is non-null here because rows exist only after setCampaignsType set
            // campaignsType, and position indexes the same list whose size became itemCount.
            val item = CampaignDetails(campaigns!![position])
            // The slider's nested binding and the holder's own bind both receive the same item.
            lastHolder.binding.slider.setItem(item)
            lastHolder.bind(item)
        } else {
            val cardHolder = holder as CampaignCardViewHolder
            val campaigns: List<CollectionCampaigns>? =
                campaignsType?.campaigns
            val item = CampaignDetails(campaigns!![position])
            cardHolder.binding.apply {
                setItem(item)
            }
            cardHolder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            VerticalSlider -> CampaignViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.base_campaign,
                    parent,
                    false
                )
            ).apply {
                // Slider rows show the forward arrow and card rows hide it; doing this once at
                // creation is enough because it depends only on the view type.
                val actionView = binding.slider.imgForward
                actionView.show()
            }

            else -> CampaignCardViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.campaign_content,
                    parent,
                    false
                )
            ).apply {
                val actionView = binding.imgForward
                actionView.hide()

            }
        }


    inner class CampaignViewHolder(val binding: BaseCampaignBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: CampaignDetails
        ) {
            // The listener is set again on every bind, so a recycled holder navigates for its new
            // item. Hosts of any other type get no listener.
            if (fragment is CampaignsFragment) {
                binding.root.setOnClickListener { setOnCampaignClickListener(item, this@CampaignsAdapter) }
            } else if (fragment is AllCampaignsFragment) {
                // Only under an AllCampaignsFragment host do slider rows get the surface-variant
                // background.
                val background =
                    R.color.colorSurfaceVariant
                binding.root.setBackgroundColor(ResourceUtils.accessor.getColor(background))
                binding.root.setOnClickListener { setOnAllCampaignClickListener(item, this@CampaignsAdapter) }
            }
        }

        /**
         * Opens the campaign detail with the banner text, or an empty string when it is null, and
         * the provider name as arguments.
         */
        private fun setOnAllCampaignClickListener(
            item: CampaignDetails,
            adapter: CampaignsAdapter
        ) {
            (adapter.fragment as AllCampaignsFragment).navigateTo(
                AllCampaignsFragmentDirections.actionAllcampaignsToCampaignDetailFragment(
                    item.bannerText ?: "",
                    item.providerName
                )
            )
        }

        /**
         * Also forwards the host's own hideBottomNavigation argument, so the detail screen
         * receives the same value.
         */
        private fun setOnCampaignClickListener(
            item: CampaignDetails,
            adapter: CampaignsAdapter
        ) {
            (adapter.fragment as CampaignsFragment).navigateTo(
                CampaignDirections.toCampaignDetail(
                    item.bannerText ?: "",
                    item.providerName,
                    (adapter.fragment as CampaignsFragment).args.hideBottomNavigation
                )
            )
        }
    }

    inner class CampaignCardViewHolder(val binding: CampaignContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Routes clicks exactly as the slider holder does, but changes no background.
         */
        fun bind(
            item: CampaignDetails
        ) {
            if (fragment is CampaignsFragment) {
                binding.root.setOnClickListener { setOnCampaignClickListener(item, this@CampaignsAdapter) }
            } else if (fragment is AllCampaignsFragment) {
                binding.root.setOnClickListener { setOnAllCampaignClickListener(item, this@CampaignsAdapter) }
            }
        }

        private fun setOnAllCampaignClickListener(
            item: CampaignDetails,
            adapter: CampaignsAdapter
        ) {
            (adapter.fragment as AllCampaignsFragment).navigateTo(
                AllCampaignsFragmentDirections.actionAllcampaignsToCampaignDetailFragment(
                    item.bannerText ?: "",
                    item.providerName
                )
            )
        }

        private fun setOnCampaignClickListener(
            item: CampaignDetails,
            adapter: CampaignsAdapter
        ) {
            (adapter.fragment as CampaignsFragment).navigateTo(
                CampaignDirections.toCampaignDetail(
                    item.bannerText ?: "",
                    item.providerName,
                    (adapter.fragment as CampaignsFragment).args.hideBottomNavigation
                )
            )
        }
    }

    companion object {
        /**
         * These view type codes are returned by getItemViewType and matched in onCreateViewHolder,
         * where any value other than VerticalSlider builds a card.
         */
        private const val VerticalSlider = 0
        private const val SimpleCard = 1
    }
}
