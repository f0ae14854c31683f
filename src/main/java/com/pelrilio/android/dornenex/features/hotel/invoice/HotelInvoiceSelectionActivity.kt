/*
 * Lets the user pick or fill in an invoice on a two-tab pager and hands it back to the calling
 * screen as an activity result. onCreate copies any incoming "invoice" extra into the view model,
 * builds the layout, title, pager and tabs, and then subscribes to the view model's streams. A
 * submit event runs submitSelection, which records the invoice type for the visible tab and asks
 * that tab's fragment to validate. If validation passes, submitSelection returns the view model's
 * selected invoice through returnInvoice. A plain message from the view model returns the selected
 * invoice too, and alert messages with text open a dialog.
 */
package com.pelrilio.android.dornenex.features.hotel.invoice

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import bindings.HotelInvoiceSelectionBinding
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.entity.Invoice
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.pelrilio.android.dornenex.util.ActivityUtils
import com.pelrilio.android.dornenex.util.InvoiceType
import com.pelrilio.android.dornenex.util.StringResources
import alerts.AlertMessage
import analytics.Analytics
import invoices.HotelInvoiceViewModel
import invoices.InvoicePagerAdapter
import dialogs.AlertDialogHandle
import dialogs.DialogButton

class HotelInvoiceSelectionActivity : BaseActivity() {

    lateinit var viewModel: HotelInvoiceViewModel
    lateinit var binding: HotelInvoiceSelectionBinding

    private var pagerAdapter: InvoicePagerAdapter? = null
    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // When isRestoredFromState is true, onCreate stops right after the super call, so this
        // instance never creates its view model, layout or observers.
        if (isRestoredFromState) {
            return
        }

        viewModel = ViewModelProvider(this).get(HotelInvoiceViewModel::class.java)

        // The selected invoice is overwritten only when the extra exists; otherwise the view model
        // keeps whatever value it already holds.
        if (intent.getParcelableExtra<Invoice>("invoice") != null) {
            viewModel.selectedInvoice().value = intent.getParcelableExtra("invoice")
        }

        binding = DataBindingUtil.setContentView(this, R.layout.hotel_invoice_selection)
        // A lifecycle owner is required for LiveData used in the layout's binding expressions to
        // update the views.
        binding.lifecycleOwner = this

        title = intent.getStringExtra("title") ?: ""
        setTitle(title)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        viewModel.invoices().observe(this, ::handleInvoiceList)
        viewModel.submitEvent().observe(this, ::refreshSelection)

        // The adapter gets a snapshot of the current list, or an empty list if none has been
        // emitted yet; later emissions go only to handleInvoiceList.
        val invoices = viewModel.invoices().value ?: arrayListOf ()
        val fm = supportFragmentManager
        val tabTitles = resources.getStringArray(R.array.invoice_types)

        pagerAdapter = InvoicePagerAdapter(invoices, fm, tabTitles)
        binding.viewPager.adapter = pagerAdapter
        binding.tabStrip.setViewPager(binding.viewPager)
        binding.viewPager.currentItem = viewModel.initialTab()

        viewModel.progress().observe(this, ::setLoadingState)
        viewModel.message().observe(this, ::confirmSelection)
        viewModel.alertMessage().observe(this, ::showErrorMessage)

    }

    private fun handleInvoiceList(invoices: List<Invoice>) {
    }

    private fun refreshSelection(selected: Boolean) {
        submitSelection()
    }

    private fun setLoadingState(isLoading: Boolean) {
        setProgressVisible(isLoading)
    }

    private fun confirmSelection(message: String) {
        // A message is only safe to handle once the view model holds a selected invoice; a null
        // value throws here.
        val selectedInvoice = viewModel.selectedInvoice().value!!
        returnInvoice(selectedInvoice)
    }

    private fun showErrorMessage(message: AlertMessage?) {

        // TextUtils.isEmpty is true for null, so a null message or null text opens no dialog.
        if (!TextUtils.isEmpty(message?.text)) {
            showMessageDialogWithCallback(message?.text) { dialog, button ->
                onDialogDismissed(dialog, button)
            }
        }
    }

    private fun onDialogDismissed(dialog: AlertDialogHandle, button: DialogButton) {

    }

    /**
     * Copying the incoming intent sends the caller's own extras back, such as "title", with
     * "invoice" replaced by the chosen one, before the result is set and the activity closes.
     */
    private fun returnInvoice(selectedInvoice: Invoice) {
        val returnIntent = Intent(intent)
        returnIntent.putExtra("invoice", selectedInvoice)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Tab index 0 means corporate and any other index means personal; for example, currentItem 1
     * gives TYPE_PERSONAL and validates the personal fragment. If isValid returns false, no result
     * is set and the screen stays open.
     */
    private fun submitSelection() {

        val type = if (binding.viewPager.currentItem == 0)
            InvoiceType.TYPE_CORPORATE
        else
            InvoiceType.TYPE_PERSONAL

        viewModel.setInvoiceType(type)

        val fragment = if (binding.viewPager.currentItem == 0) {
            pagerAdapter?.getCorporateFragment()
        } else {
            pagerAdapter?.getPersonalFragment()
        }

        if (binding.viewPager.currentItem == 0) {
            if (fragment!!.isValid()) {
                ActivityUtils.hideKeyboard(this)
                val selectedInvoice = viewModel.selectedInvoice().value!!
                returnInvoice(selectedInvoice)
            }
        } else {
            if (fragment!!.isValid()) {
                ActivityUtils.hideKeyboard(this)
                val selectedInvoice = viewModel.selectedInvoice().value!!
                returnInvoice(selectedInvoice)
            }
        }

        // The analytics event is logged for the chosen type whether or not validation succeeded.
        if (type == InvoiceType.TYPE_PERSONAL)
            Analytics.log(StringResources.getString(R.string.select_invoice_personal))
        else
            Analytics.log(StringResources.getString(R.string.select_invoice_corporate))
    }

    companion object

}
