/*
 * Shows campaigns as a row of category tabs above a list, with the view model holding the selected
 * tab, the loading state and the loaded data. Loading starts in onCreate, and an optional slug
 * from the arguments preselects a tab. Observers and tabs are set up on every resume and the
 * observers are removed on every pause. The first campaign data handles the slug once, either
 * choosing its tab or opening the campaign detail. On a first visit with no chosen tab, the tab
 * strip plays a one-time scroll animation once loading ends.
 */
package com.pelrilio.android.dornenex.features.campaigns

import app.campaigns.ui.CampaignListAdapter2
import app.analytics.EventTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import com.dornenex.model.campaigns.ProvidersCampaigns
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import com.useinsider.insider.Insider
import app.databinding.MainToolbarBinding
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import app.support.tagInsiderEvent
import ui.CampaignsFragmentArgs
import javax.inject.Inject

class CampaignsFragment : BaseFragment2() {
    companion object {
        fun newInstance() = CampaignsFragment()
    }

    lateinit var binding: MainToolbarBinding
    /**
     * One-shot guard for handling the slug: it starts true and is set false the first time the
     * slug is handled, so later data emissions neither reselect the tab nor navigate again.
     */
    private var scrollEnabled = true
    /**
     * True when the view model already had a nonzero tab index at creation, or once
     * initializeLayout has run; it decides whether the first-time tab animation is allowed.
     */
    private var hasPreselectedTab = false

    @Inject
    lateinit var viewModel: EnCampaignsViewModel

    private var providers: List<ProvidersCampaigns>? = null
    private var adapter: CampaignListAdapter2? = null
    val args: CampaignsFragmentArgs by navArgs()
    /**
     * Read from the "ARGS_CAMPAIGN_SLUG" argument; it stays empty when the fragment has no
     * arguments.
     */
    var campaignSlug: String = ""
        private set
    private var pendingSlug: String = ""

    override fun getToolbarTitle(): String = ResourceUtils.getString(R.string.label_campaigns)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the slug is applied, so it reflects only an index the view model already
        // held, such as index 2 kept from an earlier visit.
        hasPreselectedTab = viewModel.selectedTabIndex != 0
        arguments?.let { bundle ->
            campaignSlug = bundle.getString("ARGS_CAMPAIGN_SLUG", "")
            viewModel.selectTabBySlug(campaignSlug)
        }
        // Results arrive later through the LiveData streams that observeViewModel subscribes to on
        // resume.
        viewModel.loadCampaigns()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MainToolbarBinding.inflate(inflater, container, false)
        binding.setVariable(1, this)
        // The menu-opened event is tracked only when the bottom navigation stays visible.
        if (args.hideBottomNavigation) {
            hideBottomNavigation()
        } else {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_campaigns_menu))
        }
        binding.toolbar.title = getToolbarTitle()
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)
        // The white style gets a collapsing toolbar and a gray content background; otherwise the
        // tabs are inset by 60 pixels on each side.
        if (args.isWhiteStyle) {
            with(binding) {
                configureCollapsingToolbar(appBar, toolbar, collapsingToolbar, coordinatorRoot)
                setBackgroundStyle(contentLayout, false)
                fragmentContainer.setBackgroundColor(ResourceUtils.getColor(R.color.background_gray))
            }
        } else {
            val params = binding.tabs.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(60, 0, 60, 0)
        }
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_campaigns_opened))

        // The tab animation is armed only when no tab was preselected before onCreate applied the
        // slug.
        viewModel.setFirstTimeAnimationCampaign(!hasPreselectedTab)

        return binding.root
    }

    private fun setupRecyclerView() {
        binding.recyclerList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Builds the empty state from the texts of the selected tab's option; its action opens that
     * option's empty-state destination, only while a context is attached.
     */
    private fun showErrorMessage() {
        val option = viewModel.selectedTab

        binding.recyclerList.bindNoRecordData(
            NoRecordData(
                detail = getString(option.detail),
                message = getString(option.message),
                title = getString(option.emptyTitle),
                animationFile = R.raw.empty_campaigns
            )
        ) {
            context?.let {
                navigate(emptyStateDirections(option))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the deal-of-the-week auto-scroll; onResume restarts it through
        // startDealOfWeekIfNeeded.
        viewModel.cancelAutoScroll()
        // observeViewModel runs on every onResume, so these observers are removed here to keep
        // a second registration from stacking on the next resume.
        viewModel.deepLinkLiveData.removeObservers(viewLifecycleOwner)
        viewModel.isLoading.removeObservers(viewLifecycleOwner)
        viewModel.campaignDataLiveData.removeObservers(viewLifecycleOwner)
        viewModel.sectionsLiveData.removeObservers(viewLifecycleOwner)
        viewModel.selectedIndexLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the adapter is still null, so this only acts on later resumes, using
        // the adapter built earlier.
        startDealOfWeekIfNeeded()
        observeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (args.isWhiteStyle) {
            hideBottomNavigation()
        } else {
            showBottomNavigation()
            // Any app bar offset change shows the bottom navigation again, so collapsing the
            // toolbar never leaves it hidden.
            binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
                showBottomNavigation()
            })
        }
        Insider.Instance.tagInsiderEvent("campaigns")
    }

    // Scrolls the tab strip to its end and back again.
    private fun animateTabStrip() {
        val tabStrip = binding.tabs
        // Posting waits until the tabs are laid out; before that the widths are zero and the
        // computed offset would be zero.
        tabStrip.post {
            // Each leg lasts 1000 ms; for example, a 1500 px tab row in a 1000 px strip scrolls
            // from 0 to 500 and then back to 0.
            val anim = ValueAnimator.ofInt(0, computeTabScrollOffset()).apply {
                duration = 1000
                interpolator = DecelerateInterpolator()
                addUpdateListener { animation ->
                    tabStrip.scrollTo(animation.animatedValue as Int, 0)
                }
            }
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The return leg starts from the actual scroll position rather than the
                    // computed offset, so it begins where the first leg stopped.
                    ValueAnimator.ofInt(tabStrip.scrollX, 0).apply {
                        duration = 1000
                        interpolator = DecelerateInterpolator()
                        addUpdateListener { animator ->
                            tabStrip.scrollTo((animator.animatedValue as Int), 0)
                        }
                    }.apply {
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Once back at 0, a selected tab near the end would be off screen,
                                // so the strip jumps to its end.
                                if (viewModel.isNearEnd()) {
                                    scrollToSelectedTabLater()
                                }
                            }
                        })
                        start()
                    }
                }
            })
            anim.start()
        }
    }

    private fun updateCampaignList(sectionItems: List<CampaignContent>) {
        // An empty section list shows the empty state and keeps the existing adapter.
        if (sectionItems.isEmpty()) {
            showErrorMessage()
        } else {
            val items = mutableListOf<CampaignContent>().apply {
                // Only the All category gets the coupon item, placed at index 0 ahead of the
                // sections.
                if (viewModel.selectedTab == CampaignCategory.All) {
                    add(0, CampaignContent.CouponContent)
                }
                addAll(sectionItems)
            }
            // A new adapter is built for every section list, and the view model's auto-scroll
            // starter is passed in as its callback.
            adapter = CampaignListAdapter2(
                this,
                viewModel::startDealOfWeekAutoScroll,
                items,
                selectedTab = viewModel.selectedTab
            )
            binding.recyclerList.adapter = adapter
            adapter?.notifyDataSetChanged()
        }
    }

    private fun setupTabs() {
        with(binding) {
            val tabItems = viewModel.tabs
            // setupTabs runs on every resume, so existing listeners and tabs are cleared first to
            // avoid duplicates.
            tabs.clearOnTabSelectedListeners()
            tabs.removeAllTabs()

            tabItems.forEachIndexed { index, option ->
                val tab = tabs.newTab()
                val tabView = LayoutInflater.from(context).inflate(
                    R.layout.item_tab_layout,
                    null
                )
                val txtTab = tabView.findViewById<TextView>(R.id.tv_tab_title)
                val iconTab = tabView.findViewById<ImageView>(R.id.iv_tab_icon)

                txtTab.text = getString(option.titleRes)
                iconTab.setImageResource(option.iconRes)
                if (index == viewModel.selectedTabIndex) {
                    txtTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange))
                }

                tab.text = getString(option.titleRes)
                tab.customView = tabView
                // Passing the selected flag here marks the view model's tab before any listener
                // exists.
                tabs.addTab(tab, index == viewModel.selectedTabIndex)
            }

            // The listener is added after the tabs, so the initial selection neither calls
            // selectTab nor tracks an event; only taps by the user do.
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    updateTabTextColor(tab, true)
                    // The tab position goes to the view model, which then drives the section list
                    // and the selected index.
                    viewModel.selectTab(tab?.position)
                    EventTracker.trackSimpleEvent(tab?.text.toString())
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabTextColor(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    private fun updateTabTextColor(tab: TabLayout.Tab?, isSelected: Boolean) {
        // A tab without a custom view or title view is left unchanged; otherwise selected titles
        // turn orange and others gray.
        val txtTab = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
        if (isSelected) txtTab?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.orange
            )
        )
        else txtTab?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
    }

    private fun observeViewModel() {
        // Each deep link the view model emits is handed to navigateBusStartDestination with no
        // extra arguments.
        viewModel.deepLinkLiveData.observe(viewLifecycleOwner) { deepLink ->
            navigateBusStartDestination(deepLink, null)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { shouldHide ->
            toggleProgress(shouldHide)
            // While loading is true the whole content view is hidden; when it turns false the view
            // is shown again.
            if (shouldHide) {
                binding.root.hide()
            } else {
                binding.root.show()
                if (viewModel.firstTimeAnimation.value) {
                    // The tab strip is animated only for the default category or without a slug.
                    if (campaignSlug == CampaignCategory.All.slug || campaignSlug.isEmpty()) {
                        // The flag is cleared before the animation starts, so later loading
                        // changes do not replay it.
                        viewModel.setFirstTimeAnimationCampaign(false)
                        animateTabStrip()
                    }
                }
            }
        }

        viewModel.campaignDataLiveData.observe(viewLifecycleOwner) { data ->
            data?.let {
                providers = it.providers
                // The slug is handled only for providers whose campaigns have a non-null
                // collection, and only once, because setScrollEnabled(false) blocks the remaining
                // providers and later emissions.
                it.providers?.forEach { provider ->
                    provider.campaigns?.let { campaign ->
                        if (campaign.collection != null) {
                            if (isScrollEnabled() && campaignSlug.isNotEmpty()) {
                                // When no tab matches the slug, the slug is opened directly as a
                                // campaign detail with an empty campaign id.
                                if (!viewModel.selectTabBySlug(campaignSlug)) {
                                    navigateTo(
                                        CampaignDirections.toCampaignDetail(
                                            campaignId = "",
                                            campaignSlug = campaignSlug,
                                            isBottomNav = args.hideBottomNavigation
                                        )
                                    )
                                }
                                setScrollEnabled(false)
                            }
                        }
                    }
                }
            }
            // This runs for every emission, null data included, and re-applies the view model's
            // current index, which may be the one the slug just chose.
            initializeLayout()
            if (viewModel.isNearEnd()) {
                scrollToSelectedTabLater()
            }
        }

        viewModel.sectionsLiveData.observe(viewLifecycleOwner) { sectionItems ->
            updateCampaignList(sectionItems)
        }

        viewModel.selectedIndexLiveData.observe(viewLifecycleOwner) { index ->
            adapter?.scrollSliderTo(index)
        }

        // Tabs are rebuilt last, after all observers are registered, on every resume.
        setupTabs()
    }

    private fun startDealOfWeekIfNeeded() {
        adapter?.let {
            // Only the first deal-of-the-week item is used; for example, 3 campaigns start
            // auto-scroll with 3, while 1 or none start nothing.
            val content = it.items.firstOrNull { item ->
                item is CampaignContent.DealOfTheWeekContent
            } as? CampaignContent.DealOfTheWeekContent
            val count = content?.campaigns?.size
            count?.takeIf { it > 1 }?.let { total ->
                viewModel.startDealOfWeekAutoScroll(total)
            }
        }
    }

    private fun scrollToSelectedTabLater() {
        val tabStrip = binding.tabs
        // Posted so the scroll runs after layout, when the widths used by the offset are known.
        tabStrip.post {
            scrollTabStrip(tabStrip, this)
        }
    }

    private fun scrollTabStrip(tabs: TabLayout, fragment: CampaignsFragment) {
        tabs.scrollTo(fragment.computeTabScrollOffset(), 0)
    }

    /**
     * The offset is the width of the inner tab row minus the visible strip width, such as 1500 −
     * 1000 = 500, the scroll position that shows the last tab; it is 0 when the first child is not
     * a LinearLayout.
     */
    private fun computeTabScrollOffset(): Int {
        val tabStrip = binding.tabs
        val tabLayoutWidth = tabStrip.width
        val internalLayout = (tabStrip.getChildAt(0) as? LinearLayout) ?: return 0
        return internalLayout.width - tabLayoutWidth
    }

    /**
     * Written by the campaign data observer once the slug has been handled.
     */
    fun setScrollEnabled(isScrollEnabled: Boolean) {
        this.scrollEnabled = isScrollEnabled
    }

    fun isScrollEnabled() = scrollEnabled

    /**
     * Resets the layout manager and reselects the current index each time campaign data arrives,
     * then marks a tab as preselected.
     */
    fun initializeLayout() {
        setupRecyclerView()
        val preselectedIndex = viewModel.selectedTabIndex
        viewModel.selectTab(preselectedIndex)
        hasPreselectedTab = true
    }
}
