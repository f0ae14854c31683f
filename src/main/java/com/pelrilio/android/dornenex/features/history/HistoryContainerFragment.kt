/*
 * Hosts the history screen: a collapsing toolbar above a tab strip and a view pager whose tabs are
 * labelled from five history titles. onCreate gets a TransferSearchViewModel scoped to this
 * fragment. onCreateView inflates the binding and forwards the view model's progress and error
 * LiveData to the base fragment's progress toggle and info dialog. onViewCreated then attaches the
 * pager adapter and the tab titles. Both binding and the view model are lateinit, so this order
 * must hold: reading either one before it is assigned throws.
 */
package com.pelrilio.android.dornenex.features.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.AppBarTabsBinding
import app.busticket.SearchPagerAdapter
import app.busticket.TransferSearchViewModel
import listener.FilterSelectionListener

class HistoryContainerFragment : BaseFragment2(), FilterSelectionListener {

    lateinit var binding: AppBarTabsBinding

    lateinit var historyContainerViewModel: TransferSearchViewModel

    companion object {
        fun create() = HistoryContainerFragment().apply {
            val args = Bundle()
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model was never set; a lateinit read in onCreateView would throw
        historyContainerViewModel = ViewModelProvider(this)[TransferSearchViewModel::class.java]

        arguments?.let { bundle ->

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = AppBarTabsBinding.inflate(inflater)
        // Lets data-binding expressions in the layout observe LiveData while this fragment is
        // alive.
        binding.lifecycleOwner = this

        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)
        binding.toolbar.title =getToolbarTitle()
        setupCollapsingToolbar(binding.appBarLayout, binding.toolbar, binding.collapsingToolbar, binding.coordinatorRoot)
        setBackgroundStyle(binding.nestedScroll, false)

        // The observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again on the next onCreateView, with no duplicate callbacks.
        historyContainerViewModel.progressState.observe(viewLifecycleOwner) {
            toggleProgress(it)
        }

        historyContainerViewModel.errorMessage.observe(viewLifecycleOwner) { errorMsg ->
            showInfoDialog(errorMsg)
        }

        return binding.root
    }

    /**
     * ResourceUtils.getString can return null here, and the toolbar then shows an empty title.
     */
    override fun getToolbarTitle(): String = ResourceUtils.getString(R.string.history_title) ?: ""

    private fun setupTabs() {
        val historyTabTitles = arrayListOf(ResourceUtils.getString(R.string.history_airline)
            ,ResourceUtils.getString(R.string.history_bus)
            ,ResourceUtils.getString(R.string.history_tickets)
            ,ResourceUtils.getString(R.string.reservation)
            ,ResourceUtils.getString(R.string.history_my_trips))
        // The adapter gets this fragment's lifecycle and child fragment manager, which ties its
        // pages to this container.
        binding.viewPager.adapter = SearchPagerAdapter(lifecycle, childFragmentManager)
        // The mediator asks for a title at each pager position, and attach() keeps tab selection
        // and page swipes in step.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            bindTabTitle(historyTabTitles, tab, position)
        }.attach()
    }


    /**
     * Uses position as the index into the list, so position 1 gets the second entry, the
     * history_bus string.
     */
    private fun bindTabTitle(ticketTabTitles: ArrayList<String?>, tab: TabLayout.Tab, position: Int) {
        tab.text = ticketTabTitles[position]
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetStatusBarColor()
        setupTabs()

    }

}
