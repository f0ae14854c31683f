/*
 * Builds the campaigns screen as a list of mixed sections. getItemViewType maps each
 * CampaignContent subtype to a code from 0 to 4, onCreateViewHolder inflates the matching holder
 * for that code, and onBindViewHolder casts the holder back and binds it. The deal-of-the-week
 * slider is a horizontal carousel whose auto-scroll is run by fragment.viewModel: bind reports the
 * page count through onStartScroll, a user drag cancels the pending scroll, and going idle after a
 * drag resumes from the visible page. The adapter keeps the last bound slider holder so that
 * scrollSliderTo can pass page moves to it, and releases listeners on rebind and recycle. The
 * other sections show a short preview plus a see-all link that opens all campaigns under the
 * section title.
 */
package app.campaigns.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarouselBinding4 as CarouselBinding3
import app.databinding.ItemHeaderBinding3
import app.databinding.ListFragmentBinding
import app.databinding.ListSectionBinding4
import app.databinding.RecyclerImageBinding
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.campaigns.CampaignCategory
import com.pelrilio.android.dornenex.features.campaigns.CampaignContent
import com.pelrilio.android.dornenex.features.campaigns.CampaignDirections
import com.pelrilio.android.dornenex.features.campaigns.CampaignsFragment
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2

class CampaignListAdapter2(
    private val fragment: CampaignsFragment,
    private val onStartScroll: (Int) -> Unit,
    val items:List<CampaignContent>,
    private val selectedTab: CampaignCategory) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var recyclerView: RecyclerView? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
    companion object {
        const val DEFAULT_SPACING = 8
    }
    inner class SliderViewHolder(
        private val binding: CarouselBinding3,
        private val onStartScroll: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each slider holder owns one CampaignsAdapter and reuses it on every bind.
         */
        private val adapter = CampaignsAdapter(fragment)
        /**
         * Set by bind; it decides whether a finished drag resumes auto-scroll and which positions
         * scrollToPage accepts.
         */
        private var pageCount: Int = 0
        /**
         * Marks that the current scroll came from a user drag, so an IDLE reached after a
         * programmatic smoothScrollToPosition does not restart auto-scroll.
         */
        private var dragging = false
        /**
         * Kept as a single field instance so bind and release add and remove the same listener
         * object.
         */
        private val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // SETTLING is not handled; only the start of a drag and the return to idle matter.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        dragging = true
                        fragment.viewModel.cancelAutoScroll()  // ✅ Kullanıcı manuel kaydırdığında bekleyen scroll iptal
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (dragging && pageCount > 1) {
                            // Kullanıcı manuel kaydırma bitirdiğinde, mevcut pozisyonu al
                            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                            // Yields RecyclerView.NO_POSITION (-1) when no card is fully visible,
                            // for example mid-swipe, and falls back to 0 when the layout manager
                            // is not a LinearLayoutManager.
                            val currentPosition = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
                            // Clamps -1 to 0 so the view model always gets a valid page index.
                            val safePos = if (currentPosition < 0) 0 else currentPosition

                            // Mevcut pozisyondan devam et
                            fragment.viewModel.autoScrollIfNeeded(pageCount, safePos)
                            dragging = false
                        }
                    }
                }
            }
        }
        fun bind(item: CampaignContent.DealOfTheWeekContent) {
            // pageCount is stored before the listener is attached, so the listener reads the count
            // for this item.
            val itemCount = item.campaigns.count()
            pageCount = itemCount
            binding.recyclerView.setHasFixedSize(true)
            // clearOnScrollListeners removes every listener on this RecyclerView, so a rebind
            // never attaches scrollListener twice.
            binding.recyclerView.clearOnScrollListeners() // Önceki listener'ı temizle
            
            binding.recyclerView.layoutManager = LinearLayoutManager(
                binding.recyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            
            val text = ResourceUtils.getString(R.string.this_weeks_deals_label)
            // The carousel adapter is given the item together with the localized this-week's-deals
            // label as its title.
            adapter.setCampaignsType(campaignsType = item, title = text)
            
            val recyclerView = binding.recyclerView
            recyclerView.adapter = adapter
            
            // Tek sayfa varsa kaydırma dinleyicisi ekleme
            if (itemCount > 1) {
                // Added only for more than one page, so a single-card carousel never restarts
                // auto-scroll.
                recyclerView.addOnScrollListener(scrollListener)
            }
            
            // The indicator is attached on every bind but shown only for multiple pages; for
            // example, 1 campaign gives GONE and 4 give VISIBLE.
            binding.pagerIndicator.attachToRecyclerView(binding.recyclerView)
            binding.pagerIndicator.visibility = if (itemCount > 1) View.VISIBLE else View.GONE

            // Otomatik kaydırma başlat (sadece çoklu sayfa için) — callback seçeneği ile gönder
            if (itemCount > 1) {
                // Tells the owner to start auto-scroll with the page count; for example, 4
                // campaigns call onStartScroll(4). Nothing is called for 0 or 1.
                onStartScroll(itemCount)
            }
        }
        fun scrollToPage(position: Int) {
            // Out-of-range pages are ignored; with pageCount 3, positions 0 to 2 scroll and 3 does
            // nothing. Any exception from smoothScrollToPosition is caught and dropped.
            if (pageCount > 1 && position >= 0 && position < pageCount) {
                try{
                    binding.recyclerView.smoothScrollToPosition(position)
                }
                catch (ex:Exception)
                {

                }
            }
        }
        // Removes the scroll listeners and resets the drag state
        fun release() {
            binding.recyclerView.clearOnScrollListeners()
            dragging = false
        }
    }
    inner class PreviewViewHolder(private val binding: ListSectionBinding4) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The preview section uses CampaignSliderAdapter instead of CampaignsAdapter.
         */
        private val adapter = CampaignSliderAdapter(fragment)
        private val recyclerView =
            binding.recyclerView
        /**
         * The clicked view is not used; navigation depends only on the section title.
         */
        private fun onSeeAllClick(pageTitle: String,it1: View)
        {
            navigateTo(pageTitle)
        }
        fun bind(appCampaign: CampaignContent.AppContent, pageTitle: String) {
            binding.title.text = pageTitle
            recyclerView.setHasFixedSize(true)
            // More than five campaigns show the first five and the see-all link. With 7 campaigns,
            // 5 are shown and the link appears; with exactly 5, all are shown and the link is
            // hidden.
            if (appCampaign.campaigns.size > 5) {
                adapter.setItems(appCampaign.campaigns.take(5), pageTitle)
                binding.section.root.show2()
                binding.section.root.setOnClickListener {
                        onSeeAllClick(pageTitle,it)
                }
            } else {
                adapter.setItems(appCampaign.campaigns, pageTitle)
                binding.section.root.hide()
            }
            // The adapter is reassigned on every bind after its items are set.
            recyclerView.adapter = adapter
        }

    }
    inner class LastTwoDaysViewHolder(private val binding: ListFragmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and reassigned to the inner list on each bind.
         */
        private val layoutManager = LinearLayoutManager(fragment.requireContext())
        private val adapter = CampaignsAdapter(
            fragment
        )
        private val title = binding.titleText.text.toString()
        private val recyclerView =
            binding.recyclerView

        private fun onSeeAllClick(pageTitle: String,it1: View)
        {
            navigateTo(pageTitle)
        }
        fun bind(item: CampaignContent.LastDaysContent, pageTitle: String) {
            binding.titleText.text = pageTitle
            recyclerView.setHasFixedSize(true)

            // Add click listener only if more than 3 items
            if (item.campaigns.size > 3) {
                // The see-all link appears only above three campaigns; with 4, three rows are
                // shown and the link opens the full list.
                binding.includedLayout.root.show2()
                binding.includedLayout.root.setOnClickListener {
                        onSeeAllClick(pageTitle,it)
                }
            } else {
                binding.includedLayout.root.hide()
            }

            // A copy holding at most the first three campaigns is passed on; take(3) returns the
            // whole list when it is shorter.
            adapter.setCampaignsType(item.copy(campaigns = item.campaigns.take(3)), pageTitle)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = layoutManager
            // Nested scrolling is turned off so the inner list does not scroll by itself inside
            // the outer list.
            recyclerView.isNestedScrollingEnabled = false
        }
    }
    inner class TitleSectionViewHolder(private val binding: RecyclerImageBinding) : RecyclerView.ViewHolder(binding.root) {
        private val adapter = CampaignsAdapter(fragment)
        /**
         * Returns the inner RecyclerView to the caller; bindSectionTitle ignores it.
         */
        fun bind(item: CampaignContent.ActualContent,pageTitle:String): RecyclerView {
            // Use the pageTitle passed to bind() - it's already translated
            // This ensures ViewHolder recycling shows the correct title for each item
            binding.titleText.text = pageTitle
            binding.recyclerView.setHasFixedSize(true)
            // The icon is hidden on every bind, whatever the item.
            binding.iconView.hide()
            val rv = binding.recyclerView
            adapter.setCampaignsType(item, pageTitle)
            rv.adapter = adapter
            return rv
        }
    }
    inner class ButtonViewHolder(private val binding: ItemHeaderBinding3) : RecyclerView.ViewHolder(binding.root) {
        private fun onButtonClick(it1: View)
        {
            // The whole header row navigates to the home destination.
            fragment.navController.navigate(R.id.action_home)
        }
        fun bind() {
            binding.root.setOnClickListener {
                onButtonClick(it)
            }
        }
    }
    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on onCreateViewHolder having built the holder for the code that
        // getItemViewType gave this same item; a mismatch throws ClassCastException.
        when(val item=items[position])
        {
            is CampaignContent.AppContent -> bindPreview(holder as PreviewViewHolder,item)
            is CampaignContent.DealOfTheWeekContent -> bindSlider(holder as SliderViewHolder, item)
            is CampaignContent.LastDaysContent -> bindLastTwoDays(holder as LastTwoDaysViewHolder,item)
            is CampaignContent.ActualContent -> bindSectionTitle(holder as TitleSectionViewHolder,item, selectedTab)
            is CampaignContent.CouponContent -> (holder as ButtonViewHolder).bind()
            else -> {}
        }
    }
    /**
     * Inflates with the fragment's context rather than parent.context; requireContext throws if
     * the fragment is detached.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater= LayoutInflater.from(fragment.requireContext())

        when(viewType)
        {
            // These codes must match getItemViewType: 0 slider, 1 last-days, 2 title section, 3
            // preview, 4 button.
            0-> {
                val itemBinding =
                    DataBindingUtil.inflate<CarouselBinding3>(layoutInflater, R.layout.campaign_all_slider, parent, false)
                return SliderViewHolder(itemBinding,onStartScroll)
            }
            1-> {
                val itemBinding =
                    ListFragmentBinding.inflate(layoutInflater, parent, false)
                return LastTwoDaysViewHolder(itemBinding)
            }
            2-> {
                val itemBinding =
                    RecyclerImageBinding.inflate(layoutInflater, parent, false)
                return TitleSectionViewHolder(itemBinding)
            }
            3-> {
                // Preview View Holder.
                val itemBinding =
                    ListSectionBinding4.inflate(layoutInflater, parent, false)
                return PreviewViewHolder(itemBinding)
            }
            4->{
                val itemBinding =
                    ItemHeaderBinding3.inflate(layoutInflater, parent, false)
                return ButtonViewHolder(itemBinding)
            }
            else ->{
                // Reached for view type -1, which getItemViewType returns for any other
                // CampaignContent subtype.
                throw NullPointerException()
            }
        }
    }
    override fun getItemViewType(position: Int): Int {
        return when(items[position])
        {
            is CampaignContent.DealOfTheWeekContent-> 0
            is CampaignContent.LastDaysContent -> 1
            is CampaignContent.ActualContent -> 2
            is CampaignContent.AppContent -> 3
            is CampaignContent.CouponContent -> 4
            else -> -1
        }

    }
    private fun bindSectionTitle(holder: TitleSectionViewHolder, item: CampaignContent.ActualContent,selectedTab: CampaignCategory) {
        // The title comes from the selectedTab passed to the constructor, not from the item. The
        // when has no else branch, so as an expression it must cover every CampaignCategory value.
        val pageTitle = when(selectedTab)
        {
          CampaignCategory.All->ResourceUtils.getString(R.string.category_all_pulldown)
          CampaignCategory.Bus->ResourceUtils.getString(R.string.category_bus_pulldown)
          CampaignCategory.Car->ResourceUtils.getString(R.string.category_car_pulldown)
          CampaignCategory.Flight->ResourceUtils.getString(R.string.category_flight_pulldown)
          CampaignCategory.Hotel->ResourceUtils.getString(R.string.category_hotel_pulldown)
          CampaignCategory.Transfer->ResourceUtils.getString(R.string.category_transfer_pulldown)
        }
        holder.bind(item,pageTitle)
    }
    private fun bindPreview(holder: PreviewViewHolder, item: CampaignContent.AppContent) {
        val pageTitle=ResourceUtils.getString(R.string.only_application_preview_header_title)
        holder.bind(item,pageTitle)
    }
    private fun bindLastTwoDays(holder: LastTwoDaysViewHolder, item: CampaignContent.LastDaysContent) {
        holder.bind(item,ResourceUtils.getString(R.string.last_two_days_header_title))
    }
    /**
     * Does nothing until a slider has been bound, because sliderHolder is still null.
     */
    fun scrollSliderTo(position: Int) {
        sliderHolder?.scrollToPage(position)
    }
    private fun navigateTo(pageTitle: String) {
        // Builds the all-campaigns destination with the section title as its argument, so each
        // see-all link opens a list named after its section.
        val action =CampaignDirections.toAllCampaigns(pageTitle)
        fragment.navigateTo(action)
    }
    // Keep a reference to the active slider holder so we can control autoscroll from the fragment
    private var sliderHolder: SliderViewHolder? = null
    /**
     * A recycled slider drops its scroll listener and drag state so it stops steering auto-scroll.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is SliderViewHolder) {
            holder.release()
        }
    }
    /**
     * The previous slider's listeners are cleared before the new one becomes the target of
     * scrollSliderTo. When the same holder is rebound, release runs first and bind then attaches
     * the listener again.
     */
    private fun bindSlider(holder: SliderViewHolder, item: CampaignContent.DealOfTheWeekContent) {
        // Release previous slider if any
        sliderHolder?.release()
        sliderHolder = holder
        holder.bind(item)
    }
}
