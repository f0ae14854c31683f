/*
 * Lists invoices in two tabs, personal and corporate, and lets the user open, add or delete them;
 * when opened as a chooser, tapping an invoice returns it to the previous screen instead. onCreate
 * copies the navigation arguments into two view models, onBindingCreated builds the adapter, tabs
 * and scroll pagination, onViewCreated installs the menu and observers, and onResume reloads the
 * list. The loading flag mirrors progressState and gates the pagination listener. The isForced
 * flag on invoiceDetailViewModel holds chooser mode and decides what every click path does.
 */
package com.pelrilio.android.dornenex.features.invoice

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import app.databinding.CollapsingTabsBinding
import app.dialog.BaseActivity
import app.dialog.BaseFragment
import com.dornenex.common.util.CustomerType
import com.dornenex.model.response.Invoice
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import identity.IdentifiedItem
import invoice.InvoiceListViewModel
import invoice.InvoiceViewModel
import invoice.InvoicesFragmentArgs
import invoice.list.InvoiceDeleteListAdapter
import listener.FilterSelectionListener
import mapping.ServiceError2
import com.google.android.material.tabs.TabLayout

class InvoicesFragment : BaseFragment<CollapsingTabsBinding, InvoiceListViewModel>(R.layout.collapsing_tabs),
    FilterSelectionListener {

    override val toolbarTitle: String
        get() = ResourceUtils.getString(R.string.ticket_actions)

    /**
     * Created in setupRecycler and read by the loadingState observer, so setupRecycler must run
     * before a loaded value of true arrives, or the lateinit access throws.
     */
    private lateinit var adapter: InvoiceDeleteListAdapter

    /**
     * Mirrors progressState so the scroll listener does not request another page while one is
     * still being fetched.
     */
    private var loading = false

    val args: InvoicesFragmentArgs by navArgs()

    /**
     * Scoped to this fragment in onCreate; its isForced flag holds chooser mode for the menu, list
     * clicks and empty-state button.
     */
    lateinit var invoiceDetailViewModel: InvoiceViewModel

    companion object {
        fun create() = InvoicesFragment()

        /**
         * Writes the arguments straight into a Bundle, using the same names as the args properties
         * read in onCreate.
         */
        fun newInstance(invoiceType: Int, isChooser: Boolean): InvoicesFragment {
            val fragment = InvoicesFragment()
            val args = Bundle().apply {
                putInt("invoiceType", invoiceType)
                putBoolean("isChooser", isChooser)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupMenu() {
        val menuHost: MenuHost = requireActivity() as MenuHost

        // Forces the host to rebuild its menu so the provider added below takes effect.
        menuHost.invalidateMenu()

        // Tied to the view lifecycle at RESUMED, so the provider is removed when the view leaves
        // that state and is not stacked again when the view is recreated.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {
                menu.findItem(R.id.action_add)?.let {
                    // In chooser mode the add action is hidden.
                    it.isVisible = !invoiceDetailViewModel.isForced
                }
                super.onPrepareMenu(menu)
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clears items from any other source so only this fragment's add menu is shown.
                menu.clear()
                menuInflater.inflate(R.menu.phone_menu_add, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    // Returning false leaves up navigation to the host.
                    android.R.id.home -> {
                        return false
                    }
                    R.id.action_add -> {
                        if (invoiceDetailViewModel.isForced)
                            navigateBack()
                        else {
                            // Tab 0 maps to personal; any other position maps to corporate.
                            val selectedInvoiceType =
                                if (binding.tabLayout.selectedTabPosition == 0) CustomerType.TYPE_PERSONAL.value
                                else CustomerType.TYPE_CORPORATE.value
                            // Seeds the detail view model with a blank invoice of the chosen type;
                            // the navigation call below is given a separate new Invoice of the
                            // same type.
                            invoiceDetailViewModel.invoiceLiveData.value =
                                Invoice(
                                    invoiceType = selectedInvoiceType
                                )
                            openInvoiceDetail(Invoice(invoiceType = selectedInvoiceType))
                        }
                    }
                }
                // Every other item id is also reported as consumed.
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Deletes the item by its id; the adapter's delete callback passes the list wrapper here.
     */
    fun onInvoiceClick(invoice: IdentifiedItem) {
        viewModel.deleteInvoice(
            invoice.id
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        invoiceDetailViewModel = ViewModelProviders.of(this, viewModelFactory).get(InvoiceViewModel::class.java)
        // Chooser mode is copied from the arguments each time the fragment is created.
        invoiceDetailViewModel.isForced = args.isChooser
        viewModel.invoiceType = args.invoiceType
    }

    override fun onResume() {
        super.onResume()

        // Make sure we start at the first item
        binding.recyclerView.postDelayed({
            binding.recyclerView.scrollToPosition(0)
        }, 100)

        // Passes true here, while the scroll listener calls loadInvoices with no argument for
        // later pages.
        viewModel.loadInvoices(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)
        setupMenu()

        viewModel.errorEvent.observe(viewLifecycleOwner, Observer<ServiceError2> { })

        viewModel.loadingState.observe(viewLifecycleOwner) { loaded ->
            if (loaded) {
                // Puts this fragment's adapter back whenever the recycler holds any other adapter,
                // then submits the current list.
                if (binding.recyclerView.adapter !is InvoiceDeleteListAdapter)
                    binding.recyclerView.adapter = adapter
                adapter.submitList(viewModel.invoices)
            }
            // The empty state is shown only once loading has finished with an empty list.
            if (loaded && viewModel.invoices.isEmpty()) {
                showEmptyState()
            }
        }

        viewModel.progressState.observe(viewLifecycleOwner) { refreshing ->
            loading = refreshing
            setRefreshing(refreshing)
        }
    }

    override fun onBindingCreated() {
        super.onBindingCreated()

        binding.toolbar.title = toolbarTitle

        configureBlackCollapsedStyle(
            binding.appBar,
            binding.toolbar,
            binding.collapsingToolbar,
            binding.coordinatorLayout
        )

        animateStatusBarColor()

        binding.toolbar.setNavigationOnClickListener { navigateBack() }

        // Passes the initial type to the detail view model before the tabs are built and selected.
        invoiceDetailViewModel.updateTypeSelection(args.invoiceType)
        setupRecycler()
        // The first tab added to an empty TabLayout becomes selected before the listener exists.
        // For a personal type, selectTab(0) only reaches onTabReselected, which does nothing. Any
        // other type selects tab 1 and calls updateInvoiceType with the corporate value.
        setupTabs()
        setupPagination()

        viewModel.getCountriesLiveData().observe(viewLifecycleOwner) {
            // A null data payload leaves an empty country list rather than null.
            viewModel.countries = it.data ?: emptyList()
        }
    }

    private fun setupRecycler() {
        adapter = InvoiceDeleteListAdapter(
            onItemClick = { invoiceWrapper ->
                if (invoiceDetailViewModel.isForced) {
                    navigateBack(
                        "RESULT_SELECTED_INVOICE_FROM_LIST",
                        bundleOf("invoice" to invoiceWrapper.invoice)
                    )
                } else {
                    openInvoiceDetail(invoiceWrapper.invoice)
                }
            },
            onDeleteClick = { invoiceWrapper ->
                onInvoiceClick(invoiceWrapper)
            }
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@InvoicesFragment.context)
            // Qualified because inside apply, adapter refers to the RecyclerView's own property.
            adapter = this@InvoicesFragment.adapter
        }
    }

    private fun setupTabs() {
        for (title in arrayOf(
            ResourceUtils.getString(R.string.pastmembers_individual),
            ResourceUtils.getString(R.string.settings_corporate)
        )) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title))
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> viewModel.updateInvoiceType(CustomerType.TYPE_PERSONAL.value)
                    1 -> viewModel.updateInvoiceType(CustomerType.TYPE_CORPORATE.value)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        val tabIndex = when (args.invoiceType) {
            CustomerType.TYPE_PERSONAL.value -> 0
            else -> 1
        }

        val tab = binding.tabLayout.getTabAt(tabIndex)
        binding.tabLayout.selectTab(tab)
    }


    private fun setupPagination() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast relies on the LinearLayoutManager installed in setupRecycler.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                // We should load only if it's not already loading and the first page has loaded
                if (!loading && !viewModel.endReached && totalItemCount >= viewModel.pageSize) {
                    // Check for the last visible item since we want to load the next page basically
                    if (visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0) {
                        viewModel.loadInvoices()
                    }
                }
            }
        })
    }

    fun showEmptyState() {
        binding.recyclerView.bindNoRecordData(
            NoRecordData(
                title = "",
                message = ResourceUtils.getString(R.string.invoice_no_records),
                buttonTitle = ResourceUtils.getString(R.string.invoice_label_add),
                footerDescription = ResourceUtils.getString(R.string.invoice_label_add_description),
                animationFile = R.raw.ic_delete_account
            ),
            onButtonClick = {
                if (context != null) {
                    // In chooser mode the button only returns to the previous screen.
                    if (invoiceDetailViewModel.isForced)
                        navigateBack()
                    else
                        openInvoiceDetail(
                            Invoice(
                                invoiceType = if (binding.tabLayout.selectedTabPosition == 0) CustomerType.TYPE_PERSONAL.value
                                else CustomerType.TYPE_CORPORATE.value
                            )
                        )
                }
            }
        )
    }

    fun openInvoiceDetail(
        invoice: Invoice
    ) {
        // An id above 0 picks the update title and anything else picks the create title; for
        // example, an id of 0 gives the create title.
        navigate(
            InvoiceDetailDirections.actionInvoiceDetail(
                title = if (invoice.id > 0) ResourceUtils.getString(R.string.invoice_update_invoice) else ResourceUtils.getString(
                    R.string.invoice_create_invoice
                ),
                invoice = invoice,
                invoiceType = invoice.invoiceType
            )
        )
    }
}
