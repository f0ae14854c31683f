/*
 * Shows a vertical list of campaign sections under a collapsing toolbar. onCreateView inflates the
 * binding, titles the toolbar from the navigation argument, hides the tab row and asks the
 * injected view model to load campaigns. onViewCreated then builds the page sections for that same
 * title and hands the vertical ones to a list adapter. The binding is assigned in onCreateView, so
 * it must run before populateCampaigns touches the recycler.
 */
package com.pelrilio.android.dornenex.features.campaigns.alllist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.campaigns.CampaignLayout
import com.pelrilio.android.dornenex.features.campaigns.EnCampaignsViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.ToolbarTabsBinding
import javax.inject.Inject
import app.campaign.navigation.AllCampaignsFragmentArgs
import app.campaigns.ui.CampaignListAdapter

class AllCampaignsFragment : BaseFragment2() {

    val args: AllCampaignsFragmentArgs by navArgs()
    lateinit var binding: ToolbarTabsBinding

    @Inject
    lateinit var viewModel: EnCampaignsViewModel

    /**
     * An empty pageTitle gives the generic all-campaigns label; any non-empty title is shown
     * exactly as passed.
     */
    override fun getToolbarTitle(): String {
        return args.pageTitle.ifEmpty { ResourceUtils.accessor.getString(R.string.label_all_campaigns) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToolbarTabsBinding.inflate(inflater, container, false)
        // Binds this fragment to the layout variable with id 1
        binding.setVariable(1, this)
        resetStatusBarColor()
        binding.toolbar.title = getToolbarTitle()
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)
        configureBlackCollapsedStyle(
            binding.appBar, binding.toolbar, binding.toolbarLayout, binding.rootCoordinator
        )
        binding.tabLayout.visibility = View.GONE
        // Loading starts here, and populateCampaigns reads the sections once in onViewCreated;
        // nothing in this class observes the view model or rebuilds the list afterwards.
        viewModel.loadCampaigns()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetStatusBarColor()
        populateCampaigns()
    }

    private fun populateCampaigns() {
        val sections = viewModel.buildPageSections(args.pageTitle)
        // Only VerticalLayout sections reach the adapter; any other CampaignLayout kind returned
        // for this title is dropped.
        val verticalLayouts = sections.filterIsInstance<CampaignLayout.VerticalLayout>()
        val adapter = CampaignListAdapter(
            fragment = this,
            list = verticalLayouts
        )
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }
}
