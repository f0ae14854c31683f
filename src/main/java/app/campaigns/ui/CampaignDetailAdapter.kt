/*
 * Shows one campaign label entry as a single row. The adapter always reports one item and binds
 * the same CampaignLabels to it. Binding hands the item to the data-binding presenter and the
 * fragment's viewModel to the model, sets the title text, and loads the item's code into the web
 * view as HTML on a white background.
 */
package app.campaigns.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WebContentBinding
import app.detail.CampaignLabels
import app.webview.loadHtml
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.campaigns.detail.CampaignDetailFragment
import com.pelrilio.android.dornenex.util.ResourceUtils

class CampaignDetailAdapter(private val fragment: CampaignDetailFragment,private val contentItems: CampaignLabels
) :RecyclerView.Adapter<CampaignDetailAdapter.ContentViewHolder>()
{
    inner class ContentViewHolder(private val binding: WebContentBinding) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind( contentItem: CampaignLabels)
        {
            binding.setPresenter(contentItem)
            binding.setModel(fragment.viewModel)
            binding.titleText.setText(contentItem.title)
            binding.webView.setBackgroundColor(ResourceUtils.getColor(R.color.white))
            binding.webView.loadHtml(contentItem.code)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val layoutInflater= LayoutInflater.from(parent.context)
        val itemBinding = WebContentBinding.inflate(layoutInflater,parent,false)
        return ContentViewHolder(itemBinding)
    }
    /**
     * The count is fixed at one, so onBindViewHolder never looks at position and always binds
     * contentItems.
     */
    override fun getItemCount()=1
    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        holder.bind(contentItems)
    }
}
