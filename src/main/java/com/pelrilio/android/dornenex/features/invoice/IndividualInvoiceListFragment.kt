/*
 * Shows invoices with SecondInvoiceListAdapter inside a RecyclerHeaderBinding layout, and this
 * fragment receives the adapter's callbacks as its InvoiceActionListener. onCreateView gets the
 * fragment-scoped InvoiceListViewModel and starts observing it before onViewCreated attaches the
 * adapter. Confirming the dialog in onSelect deletes an invoice, and validState then triggers
 * loadInvoices. onRemove returns the invoice as a result or opens its detail screen.
 */
package com.pelrilio.android.dornenex.features.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import app.dialog.BaseFragment2
import app.booking.InvoiceWrapper
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.RecyclerHeaderBinding
import filter.FilterSelectionListener
import identity.IdentifiedItem
import invoice.InvoiceListViewModel
import invoice.InvoiceViewModel
import invoice.list.InvoiceActionListener
import invoice.list.SecondInvoiceListAdapter

class IndividualInvoiceListFragment : BaseFragment2(), FilterSelectionListener, InvoiceActionListener {

    companion object


    internal lateinit var binding: RecyclerHeaderBinding
    internal lateinit var viewModel: InvoiceListViewModel
    /**
     * Set only in setupRecyclerView, so any access before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var individualListAdapter: SecondInvoiceListAdapter
    internal lateinit var invoiceDetailViewModel: InvoiceViewModel

    private fun observeLiveData() {
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            toggleProgress(isLoading)
        }

        // Every reload event runs loadInvoices again.
        // InvoiceListViewModel has no reloadEvent: validState is its event after a delete went through
        viewModel.validState.observe(viewLifecycleOwner) {
            viewModel.loadInvoices()
        }
    }

    private fun setupRecyclerView() = with(binding) {
        individualListAdapter = SecondInvoiceListAdapter(this@IndividualInvoiceListFragment)
        recyclerView.also {
            it.setHasFixedSize(true)
            it.setItemViewCacheSize(10)
            it.adapter = individualListAdapter
        }
    }

    override fun getToolbarTitle(): String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // No parent is passed, so the root's layout attributes have no container to be resolved
        // against when it is inflated.
        binding = RecyclerHeaderBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@IndividualInvoiceListFragment
        }
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(InvoiceListViewModel::class.java)
        observeLiveData()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
    }

    override fun onSelect(invoice: IdentifiedItem) {
        // The dialog can't be dismissed by tapping outside it; only the positive button acts,
        // deleting the item with the given id.
        showConfirmDialog(
            title = ResourceUtils.getString(R.string.invoice_delete_title),
            message = ResourceUtils.getString(R.string.delete_invoice_message),
            positiveText = ResourceUtils.getString(R.string.yes),
            cancelTitle = ResourceUtils.getString(R.string.cancel),
            onPositiveCallback = { _, _ -> viewModel.deleteInvoice(invoice.id) },
            onNegativeCallback = { _, _ -> },
            cancelable = false
        )
    }

    override fun onRemove(invoice: InvoiceWrapper) {
        invoiceDetailViewModel = ViewModelProviders.of(this, viewModelFactory).get(InvoiceViewModel::class.java)
        // When isForced is set, the invoice goes back as a navigation result under the shown key,
        // and the method stops before opening the detail screen or updating the selection.
        if (invoiceDetailViewModel.isForced) {
            navigateBack(
                "RESULT_SELECTED_INVOICE_FROM_LIST",
                bundleOf("invoice" to invoice.invoice)
            )
            return
        }
        // This lookup returns the same fragment-scoped instance that was fetched above.
        invoiceDetailViewModel = ViewModelProviders.of(this, viewModelFactory).get(InvoiceViewModel::class.java)
        // Unlike CorporateInvoiceListFragment, this method never sets invoiceLiveData, so the
        // invoice reaches the detail screen only through the navigation arguments.
        navigateTo(
            InvoiceDetailDirections.actionInvoiceDetail(
                ResourceUtils.getString(R.string.invoice_detail_title),
                invoice.invoice
            )
        )
        viewModel.setSelectedIndex(invoice.id)
    }
}
