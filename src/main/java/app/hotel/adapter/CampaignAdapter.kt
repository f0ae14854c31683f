/*
 * Shows a list of campaigns as clickable text labels. ListAdapter keeps the submitted list and
 * DIFF decides which rows change. onCreateViewHolder inflates a TextView, and onBindViewHolder
 * fills it and wires its tap to the onClick callback given at construction.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.model.entity.hotel.detail.CampaignWidgets
import com.pelrilio.android.dornenex.R

/** The hotel detail's campaign row: one label per campaign (its short title); a tap opens that campaign. */
class CampaignAdapter(private val onClick: (CampaignWidgets) -> Unit) :
    ListAdapter<CampaignWidgets, CampaignAdapter.CampaignViewHolder>(DIFF) {

    class CampaignViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    /**
     * The root of the inflated layout must be a TextView, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder =
        CampaignViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_popular_facility, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        val campaign = getItem(position)
        /**
         * A campaign without mini, or with a null title, shows an empty label.
         */
        holder.label.text = campaign.mini?.title
        /**
         * The listener captures this campaign, so a recycled row always reports the item it was
         * last bound to.
         */
        holder.label.setOnClickListener { onClick(campaign) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CampaignWidgets>() {
            // Identity is full equality, so any changed field makes DiffUtil treat the row as
            // removed and re-added rather than updated.
            override fun areItemsTheSame(oldItem: CampaignWidgets, newItem: CampaignWidgets) = oldItem == newItem

            override fun areContentsTheSame(oldItem: CampaignWidgets, newItem: CampaignWidgets) = oldItem == newItem
        }
    }
}
