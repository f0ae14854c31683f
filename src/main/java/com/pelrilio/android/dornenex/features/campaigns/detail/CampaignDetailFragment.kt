/*
 * Shows one campaign's detail and leads from it into search or a share sheet. onBindingCreated
 * requests the detail by id and slug, prepares the toolbar, search button and share menu, and
 * starts observing the view model. Each time a detail arrives, setupRecycler stacks a banner, a
 * header and a slider of other still-active campaigns into one ConcatAdapter. A countdown runs
 * only between onResume and onPause, and its ticks go to the banner adapter, which is kept in a
 * field for that purpose. The search button picks a target tab and posts the campaign's travel
 * start date as a fragment result keyed by that tab.
 */
package com.pelrilio.android.dornenex.features.campaigns.detail

import app.analytics.EventTracker
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseActivity
import app.dialog.BaseFragment
import app.campaign.CampaignDetailFragmentArgs
import app.campaign.CampaignDetailViewModel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.campaigns.CampaignLayout
import com.pelrilio.android.dornenex.features.campaigns.EnCampaignsViewModel
import com.pelrilio.android.dornenex.features.campaigns.toSearchTab
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2
import com.useinsider.insider.Insider
import app.databinding.AppBarListBinding
import calendarutil.formatDateWith
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import org.joda.time.DateTime
import strings.convertDate
import app.support.tagInsiderEvent
import app.campaigns.ui.CampaignDetailAdapter
import app.campaigns.ui.CampaignImageAdapter
import app.campaigns.ui.HorizontalSliderAdapter

class CampaignDetailFragment : BaseFragment<AppBarListBinding, CampaignDetailViewModel>(
    R.layout.fragment_campaigns_detail
) {

    val args: CampaignDetailFragmentArgs by navArgs()
    private var searchEnabled: Boolean = false
    /**
     * -1 means no tab was requested, in which case openSearch derives the tab from the provider
     * slug or the currently selected tab.
     */
    private var tabIndex: Int = -1

    @Inject
    lateinit var enCampaignsViewModel: EnCampaignsViewModel
    /**
     * Set only when the detail has a banner and replaced on every rebuild; while null, countdown
     * ticks are dropped.
     */
    private var detailAdapter: CampaignImageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchEnabled = args.isBottomNav
        tabIndex = args.priorityTab
    }

    override fun onPause() {
        super.onPause()
        // Paired with startCountdown in onResume, so the countdown ticks only while the screen is
        // in the foreground.
        viewModel.stopCountdown()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startCountdown()
    }


    private fun setupMenu() {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_campaign_detail, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_share -> {
                        shareCampaign()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override val toolbarTitle: String get() {
        return ResourceUtils.accessor.getString(R.string.label_campaign)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)
        animateStatusBarColor()
    }


    override fun onBindingCreated() {
        super.onBindingCreated()

        // LiveData hands its latest value to a new observer, so a result that arrives before
        // observeViewModel runs is still delivered.
        viewModel.loadCampaignDetail(args.campaignId, args.campaignSlug)
        binding.toolbar.title = toolbarTitle
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)
        binding.contentBinding.button.apply {
            applyBackgroundDrawable(ResourceUtils.accessor.getDrawable(R.drawable.bg_primary_btn))
            setEnBtnText(ResourceUtils.accessor.getString(R.string.label_search))
            tintText(ResourceUtils.accessor.getColorSafe(R.color.text_white))
            enBtnClick = {
                openSearch()
            }
        }

        setupMenu()
        configureBlackCollapsedStyle(
            binding.appBar,
            binding.toolbar,
            binding.toolbarLayout,
            binding.rootCoordinator
        )

        observeViewModel()

        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.event_view_campaign_detail))
        Insider.Instance.tagInsiderEvent("campaigns_detail")
        setHasOptionsMenu(true)

    }

    private fun observeViewModel() {
        viewModel.progressState.observe(viewLifecycleOwner) {
            setRefreshing(it)
            // The whole content is hidden while loading and shown again once progress ends.
            if (it) binding.root.hide() else binding.root.show2()
        }


        viewModel.campaignDetail.observe(viewLifecycleOwner) {
            it?.let {
                // A null detail is ignored; every non-null emission rebuilds the full adapter
                // stack from scratch.
                setupRecycler()
            }

        }

        viewModel.countdownLiveData.observe(viewLifecycleOwner) {
            // Does nothing until a banner adapter exists.
            detailAdapter?.updateCounters(it, 0, binding.detailRecycler)

        }


    }

    private fun setupRecycler() {
        val concatAdapter = ConcatAdapter()

        /* --------------------------------------------------
         * Build campaign items
         * -------------------------------------------------- */
        viewModel.buildItems()
        val description =
            viewModel.campaignDetail.value?.campaign?.provider?.name
        /* --------------------------------------------------
         * Other campaigns that have an end date which has not passed
         * -------------------------------------------------- */
        val activeCampaigns = enCampaignsViewModel
            .campaigns
            .filter { campaign ->
                val endDate = campaign.endDate
                // Campaigns with no end date are left out, as are those the view model reports as
                // expired.
                endDate != null && !enCampaignsViewModel.isExpired(endDate)
            }

        if (activeCampaigns.isNotEmpty()) {
            // The horizontal section is appended after the items built above, and it is also shown
            // through its own slider adapter further down.
            viewModel.items.add(
                CampaignLayout.HorizontalLayout(activeCampaigns)
            )
        }

        /* --------------------------------------------------
         * Banner adapter
         * -------------------------------------------------- */
        viewModel.solnoRa?.let { banner ->
            detailAdapter = CampaignImageAdapter(this, banner)
            // The order of addAdapter calls sets the on-screen order: banner, then header, then
            // slider. Any part that is absent is simply skipped.
            concatAdapter.addAdapter(detailAdapter!!)
        }

        /* --------------------------------------------------
         * Header
         * -------------------------------------------------- */
        viewModel.campaignHeader?.let { header ->
            concatAdapter.addAdapter(
                CampaignDetailAdapter(this, header)
            )
        }

        /* --------------------------------------------------
         * Other-campaigns horizontal slider
         * -------------------------------------------------- */
        if (activeCampaigns.isNotEmpty()) {
            concatAdapter.addAdapter(
                HorizontalSliderAdapter(
                    this,
                    CampaignLayout.HorizontalLayout(activeCampaigns)
                )
            )
        }

        /* --------------------------------------------------
         * RecyclerView setup
         * -------------------------------------------------- */
        binding.detailRecycler.layoutManager =
            LinearLayoutManager(
                binding.detailRecycler.context,
                RecyclerView.VERTICAL, false
            )

        binding.detailRecycler.adapter = concatAdapter
    }



    private fun openSearch() {
        val provider = viewModel.campaignDetail.value?.campaign?.provider?.slug

        // An explicit priorityTab, such as 2, wins. With -1 and provider slug "otobus", the bus
        // tab is chosen. An unknown or null slug falls back to the selected campaign tab mapped
        // through toSearchTab.
        val targetTab = when {
            tabIndex != -1 -> tabIndex
            else -> getCategoryTabId(provider) ?: enCampaignsViewModel.selectedTab.toSearchTab()
        }

        // publishSearchDate runs before setActiveSegment, so the date result is already posted
        // under the tab's key by the time the tab is activated.
        setActiveSegment(targetTab, publishSearchDate(targetTab))

        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.event_campaign_detail_search_button))
    }

    private fun publishSearchDate(tab: Int): Bundle {
        val bundle = Bundle()
        // Without a formatted travel start date, this returns an empty bundle and posts no
        // fragment result.
        viewModel.campaignDetail.value?.campaign?.travelStartDateWithFormat?.let { date ->
            val start = date.convertDate(
                inputFormat = "dd MMMM yyyy",
                outputFormat = "dd.MM.yyyy"
            )
            // The start date is first reformatted from day-month-name-year into dd.MM.yyyy. If
            // isDateExpired says that day has passed, today's date in the same pattern is stored
            // instead.
            bundle.putString(
                "CAMPAIGN_SEARCH_START_DATE",
                if (isDateExpired(start)) Date().formatDateWith(
                    "dd.MM.yyyy"
                ) else start
            )
            // The key ends with the tab number (tab 3 gives suffix _3), so only the listener
            // registered for that tab receives the date.
            parentFragmentManager.setFragmentResult(
                "CAMPAING_SEARCH_DATE_RESULT_$tab",
                bundle
            )
        }
        return bundle
    }

    /**
     * Decides which tab is focused on the search page,
     * based on the slug of the campaign's provider.
     */
    private fun getCategoryTabId(provider: String?): Int? =
        when (provider) {
            "otel" -> SearchNavigation.hotelTab()
            "otobus" -> SearchNavigation.busTab()
            "ucak-bileti" -> SearchNavigation.flightTab()
            "arac-kiralama" -> SearchNavigation.carTab()
            "transfer" -> SearchContainerViewModel.TAB_TRANSFER
            else -> null
        }

    private fun shareCampaign() {
        val campaign = viewModel.campaignDetail.value?.campaign
        val text = campaign?.title
        val providerSlug = campaign?.provider?.slug
        // When the provider slug is null or empty, the link leaves out the provider path segment
        // and keeps only the campaign slug.
        val deeplink =
            if (providerSlug != null && providerSlug.isNotEmpty()) {
                "https://www.campaign-site.example/kampanyalar/$providerSlug/${campaign?.slug}"
            } else {
                "https://www.campaign-site.example/kampanyalar/${campaign?.slug}"
            }

        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "${text}\n${deeplink}")
            type = "text/plain"
        }
        // The campaign title doubles as the chooser's title, and the shared text is the title and
        // the link on separate lines.
        val shareIntent = Intent.createChooser(sendIntent, text)
        startActivity(shareIntent)
    }


    /**
     * Parses dd.MM.yyyy as midnight at GMT+03:00 and compares that instant with the current time.
     * A date counts as expired from the very start of that day in that zone, so today's date
     * already returns true and is then replaced by today in publishSearchDate. Text that cannot be
     * parsed returns false, so the caller keeps the original string.
     */
    fun isDateExpired(endDateStr: String): Boolean {
        val sdf = SimpleDateFormat("dd.MM.yyyy").apply {
            timeZone = TimeZone.getTimeZone("GMT+03:00")
        }

        return try {
            val endDate = DateTime(sdf.parse(endDateStr) ?: return false)
            val now = DateTime.now()

            now.isAfter(endDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            false
        }
    }


}
