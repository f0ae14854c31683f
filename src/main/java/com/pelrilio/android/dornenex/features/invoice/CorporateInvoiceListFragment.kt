/*
 * Lists invoices in a RecyclerView and handles the adapter's callbacks, because this fragment is
 * the InvoiceActionListener given to InvoiceListAdapter. The ViewModel and its observers are set
 * up in onCreateView, and the adapter is built later in onViewCreated. onSelect asks for
 * confirmation and then calls deleteInvoice, and each validState emission reloads the list.
 * onRemove either returns the invoice as a result when InvoiceViewModel.isForced is set, or stores
 * the invoice and opens the detail screen.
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
import app.databinding.RecyclerListBinding
import filter.FilterSelectionListener
import identity.IdentifiedItem
import invoice.InvoiceListViewModel
import invoice.InvoiceViewModel
import invoice.list.InvoiceActionListener
import invoice.list.InvoiceListAdapter

class CorporateInvoiceListFragment : BaseFragment2(), FilterSelectionListener, InvoiceActionListener {

    companion object


    internal lateinit var binding: RecyclerListBinding
    internal lateinit var viewModel: InvoiceListViewModel
    /**
     * Assigned only in setupRecyclerView, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var corporateInvoiceListAdapter: InvoiceListAdapter
    internal lateinit var invoiceDetailViewModel: InvoiceViewModel

    private fun observeLiveData() {
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again on the next onCreateView.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            toggleProgress(isLoading)
        }

        // Each reload event starts a full new loadInvoices call.
        // InvoiceListViewModel has no reloadEvent: validState is its event after a delete went through
        viewModel.validState.observe(viewLifecycleOwner) {
            viewModel.loadInvoices()
        }
    }

    private fun setupRecyclerView() = with(binding) {
        corporateInvoiceListAdapter = InvoiceListAdapter(this@CorporateInvoiceListFragment)
        recyclerView.also {
            // A fixed size lets RecyclerView skip re-measuring itself when adapter contents
            // change, and up to 10 off-screen item views are kept before recycling.
            it.setHasFixedSize(true)
            it.setItemViewCacheSize(10)
            it.adapter = corporateInvoiceListAdapter
        }
    }

    override fun getToolbarTitle(): String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerListBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = this@CorporateInvoiceListFragment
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
        // Because cancelable is false, the dialog closes only through its buttons; the negative
        // button does nothing and the positive button deletes by the item's id.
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
        // When isForced is set, the invoice goes back to the previous destination under the result
        // key, and the early return skips both the detail navigation and the selection update.
        if (invoiceDetailViewModel.isForced) {
            navigateBack(
                "RESULT_SELECTED_INVOICE_FROM_LIST",
                bundleOf("invoice" to invoice.invoice)
            )
            return
        }
        invoiceDetailViewModel = ViewModelProviders.of(this, viewModelFactory).get(InvoiceViewModel::class.java)
        val invoiceLiveData = invoiceDetailViewModel.invoiceLiveData
        // The invoice is placed in the LiveData before navigating; setValue must run on the main
        // thread.
        invoiceLiveData.value = invoice.invoice
        navigateTo(
            InvoiceDetailDirections.actionInvoiceDetail(
                ResourceUtils.getString(R.string.invoice_detail_title),
                invoice.invoice
            )
        )
        viewModel.setSelectedIndex(invoice.id)
    }

}
