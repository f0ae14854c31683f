/*
 * Wraps one horizontal campaign section in a list with a single row. That row holds a titled
 * nested list fed by its own CampaignSliderAdapter, together with a see-all header. The nested
 * list gets at most five campaigns. When there are more, the header is shown, and clicking it
 * opens the all-campaigns screen, but only when the host is a CampaignDetailFragment. Each holder
 * creates its nested adapter once and refills it on every bind.
 */
package app.campaigns.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.campaign.CampaignNavDirections
import app.databinding.ListSectionBinding4 as ListSectionBinding
import com.dornenex.model.campaigns.CollectionCampaigns
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.campaigns.CampaignLayout
import com.pelrilio.android.dornenex.features.campaigns.detail.CampaignDetailFragment
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show

class HorizontalSliderAdapter(
    private val fragment: Fragment,
    private val horizontalSliderItems: CampaignLayout.HorizontalLayout,
) : RecyclerView.Adapter<HorizontalSliderAdapter.HorizontalSliderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HorizontalSliderViewHolder(
            ListSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: HorizontalSliderViewHolder, position: Int) {
        // The whole section goes to the single row, so position is not used.
        holder.bind(
            item = horizontalSliderItems,
            pageTitle = ""
        )
    }

    /**
     * A single row holds the entire section.
     */
    override fun getItemCount(): Int = 1

    inner class HorizontalSliderViewHolder(val binding: ListSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val recyclerView: EnRecyclerView =
            binding.recyclerView
        /**
         * Created once per holder, so rebinding replaces its items instead of building a new
         * adapter.
         */
        private val adapter = CampaignSliderAdapter(fragment)

        fun bind(
            item: CampaignLayout.HorizontalLayout,
            pageTitle: String
        ) {
            recyclerView.setHasFixedSize(true)
            val totalItems = item.campaigns
            // With more than five campaigns, for example 8, the first 5 are shown and the see-all
            // header appears. With 5 or fewer, all of them are shown and the header is hidden.
            if (totalItems.size > 5) {
                val items: List<CollectionCampaigns> =
                    totalItems.take(5)
                adapter.setItems(items, pageTitle)
                binding.section.root.show()
                binding.section.root.setOnClickListener { onSeeAllClick(pageTitle) }
            } else {
                adapter.setItems(totalItems, pageTitle)
                binding.section.root.hide()
            }
            // The adapter is attached after it has been filled, so the nested list draws the
            // current items.
            recyclerView.adapter = adapter
            // The title comes from a fixed string resource, not from the section item.
            binding.title.text = ResourceUtils.accessor.getString(R.string.luxury_cruise)
        }


        private fun onSeeAllClick(pageTitle: String) {
            // Clicks under any other host type do nothing.
            if (fragment is CampaignDetailFragment) {
                val action = CampaignNavDirections.toAllCampaign(pageTitle)
                (fragment as CampaignDetailFragment).navigateSafely(action)

            }
        }

    }
}
