/*
 * Adapts a list of vertical campaign layouts for a RecyclerView, with one row per layout. Each row
 * inflates ListFragmentBinding, hides its header views and fills its inner RecyclerView with a
 * CampaignsAdapter built from that layout, so the screen is a list of nested lists. Only view type
 * 0 is ever produced.
 */
package app.campaigns.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.campaigns.CampaignLayout
import com.pelrilio.android.dornenex.features.campaigns.alllist.AllCampaignsFragment
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import app.databinding.ListFragmentBinding

class CampaignListAdapter(private val fragment: AllCampaignsFragment, private val list: List<CampaignLayout.VerticalLayout>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Holds the RecyclerView this adapter is attached to, set in onAttachedToRecyclerView.
     */
    private var recyclerView: RecyclerView? = null

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as CampaignViewHolder, list[position])
    }

    override fun getItemCount(): Int = list.size

    private fun bindItem(holder: CampaignViewHolder, item: CampaignLayout.VerticalLayout) {
        holder.bind(item)
    }

    inner class CampaignViewHolder(private val binding: ListFragmentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CampaignLayout.VerticalLayout) {

            binding.apply {
                titleText.visibility = View.GONE
                includedLayout.root.hide()
                imageView.hide()
                container.setBackgroundColor(ResourceUtils.getColor(R.color.color_white))
                // Inside apply, recyclerView resolves to the binding's inner list, because binding
                // is the nearest receiver. The adapter's own field is nullable, so these calls
                // could not compile against it.
                with(recyclerView) {
                    // A new adapter and layout manager are created on every bind, so a recycled
                    // row shows only the current item.
                    val adapter = CampaignsAdapter(fragment)
                    val layoutManager = LinearLayoutManager(fragment.requireContext())
                    setHasFixedSize(true)
                    adapter.bindAllItem(item)
                    this.adapter = adapter
                    this.layoutManager = layoutManager
                    // Nested scrolling is turned off so that the outer list handles scroll
                    // gestures.
                    isNestedScrollingEnabled = false
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(fragment.requireContext())
        var holder: RecyclerView.ViewHolder? = null
        if (viewType == 0) {
            holder = CampaignViewHolder(ListFragmentBinding.inflate(inflater, parent, false))
        }
        // Any view type other than 0 leaves holder null, and this line then throws.
        return holder!!
    }
}
