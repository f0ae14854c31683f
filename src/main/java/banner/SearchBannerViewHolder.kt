package banner

import androidx.recyclerview.widget.RecyclerView
import databinding.SearchBannerBinding

/**
 * Row of a search results list that shows one banner image; the adapter sets binding.banner.
 */
class SearchBannerViewHolder(val binding: SearchBannerBinding) : RecyclerView.ViewHolder(binding.root)
