/*
 * Lets the user pick or fill in a personal (tab 0) or corporate (tab 1) invoice and hands the
 * chosen invoice back to the caller as an activity result. Callers start it through launch;
 * onCreate copies the extras into the view model and builds the two-tab pager, the add menu and
 * the observers. A save click from the view model runs submitSelectedInvoice, which validates the
 * current tab's fragment and then either returns the selected invoice (chooser mode) or asks the
 * view model to save it. The add item opens InvoicesActivity; its result either returns an invoice
 * at once or loads it into the editor.
 */
package com.pelrilio.android.dornenex.features.invoice

import adapters.InvoiceTabsAdapter
import analytics.EventTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import bindings.InvoiceDetailBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.entity.Invoice
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.pelrilio.android.dornenex.util.ActivityUtils
import com.pelrilio.android.dornenex.util.InvoiceType
import com.pelrilio.android.dornenex.util.StringResources
import com.useinsider.insider.Insider
import extensions.setShowAsAction
import invoices.InvoiceDetailViewModel
import invoices.InvoiceListFragment
import invoices.InvoiceListViewModel

class InvoiceDetailActivity : BaseActivity() {

    companion object {
        @Suppress("DEPRECATION")
        fun launch(context: Activity, title: String, invoice: Invoice?, askForChooser: Boolean = false, requestCode: Int = 1, showHeaderInfoText: Boolean = false) {
            val intent = Intent(context, InvoiceDetailActivity::class.java).apply {
                putExtra("chooser", askForChooser)
                putExtra("title", title)
                putExtra("invoice", invoice)
                putExtra("ARG_SHOW_HEADER_INFO_TEXT", showHeaderInfoText)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }

    lateinit var viewModel: InvoiceDetailViewModel
    lateinit var invoiceViewModel: InvoiceListViewModel
    lateinit var binding: InvoiceDetailBinding
    private var pagerAdapter: InvoiceTabsAdapter? = null
    /**
     * Set once in onCreate from the "chooser" extra; it turns on returning the invoice and showing
     * the add item.
     */
    var chooser: Boolean = false
        private set
    var selectedTabPosition = 0
    private var title = ""
    /**
     * The index order must match the pager positions, because TabLayoutMediator labels tabs by
     * position.
     */
    private val tabTitles = arrayOf(StringResources.getString(R.string.tab_invoice_personal), StringResources.getString(R.string.tab_invoice_corporate))
    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    private val invoiceLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { resultData ->
                    val invoice = resultData.getParcelableExtra<Invoice>("invoice")
                    if (invoice != null) {
                        when {
                            invoice.isValid() -> {
                                ActivityUtils.dismissProgress(this)
                                returnInvoice(invoice)
                            }
                            else -> {
                                // The invoice failed isValid(), so it is loaded for editing:
                                // selected in the view model, shown on the page that matches its
                                // type, with edit mode on and the pager rebuilt.
                                viewModel.selectedInvoice().value = invoice
                                if (invoice.invoiceType == InvoiceType.TYPE_PERSONAL.value) {
                                    binding.viewPager.setCurrentItem(0)
                                } else {
                                    binding.viewPager.setCurrentItem(1)
                                }
                                // Drops any earlier saved value and this activity's observers
                                // before editing resumes.
                                stopObservingInvoice()
                                viewModel.editMode = true
                                setupViewPager()
                            }
                        }
                    }
                }
            }
        }

    /**
     * Sets RESULT_OK with the invoice and finishes. If invoiceViewModel holds no invoices, it
     * first starts a fetch whose data, or an empty list, is stored back into
     * invoiceViewModel.invoices.
     */
    fun returnInvoice(invoice: Invoice) {
        // Load the invoice list if it has not been loaded yet
        if (invoiceViewModel.invoices().isEmpty()) {
            invoiceViewModel.fetchInvoices().observe(this) { resource ->
                invoiceViewModel.invoices = resource.data ?: emptyList()
            }
        }
        // Copying the launch intent sends the caller's own extras back, and the "invoice" key is
        // overwritten with the chosen one.
        val resultData = Intent(intent).apply { putExtra("invoice", invoice) }
        setResult(Activity.RESULT_OK, resultData)
        finish()
    }

    /**
     * Builds a fresh adapter on each call, so rebuilding after an edit replaces the tab fragments.
     * In chooser mode the selectable invoices are passed when there are any; otherwise an empty
     * list is passed.
     */
    private fun setupViewPager() {
        val fragmentManager: FragmentManager = supportFragmentManager
        val lifecycle: Lifecycle = lifecycle
        val invoiceList = if (chooser && invoiceViewModel.selectableInvoices().isNotEmpty()) invoiceViewModel.selectableInvoices() else arrayListOf()
        pagerAdapter = InvoiceTabsAdapter(fragmentManager, lifecycle, invoiceList)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setCurrentItem(viewModel.selectedTabIndex())
    }

    /**
     * Tied to the RESUMED state, so the menu entries are only active while the screen is resumed.
     */
    private fun setupMenu() {
        addMenuProvider(object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {
                // Reset to visible first, so that each prepare pass shows the add item only while
                // chooser is true and canAddInvoice() holds.
                menu.findItem(R.id.action_item_add)?.isVisible = true
                if (!chooser || !viewModel.canAddInvoice()) {
                    menu.findItem(R.id.action_item_add)?.isVisible = false
                }
                super.onPrepareMenu(menu)
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_add_invoice, menu)
                val menuItemAdd = menu.findItem(R.id.action_item_add)
                // Enlarges the whole title to 1.2 times its size by spanning from 0 to its length.
                val spannableString = SpannableString(menuItemAdd.title.toString())
                val length = spannableString.length
                val sizeSpan = RelativeSizeSpan(1.2f)
                spannableString.setSpan(sizeSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                menuItemAdd.title = spannableString
                menuItemAdd.setShowAsAction(true)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    // Returning false leaves the home press unconsumed; every other id, known or
                    // not, returns true.
                    android.R.id.home -> return false
                    R.id.action_item_add -> {
                        // Opens the invoice list for the current invoice type; the outcome is
                        // handled by invoiceLauncher.
                        val intent = Intent(this@InvoiceDetailActivity, InvoicesActivity::class.java)
                        intent.apply {
                            putExtra("invoiceType", viewModel.invoiceType())
                            invoiceLauncher.launch(intent)
                        }
                    }
                }
                return true
            }

            override fun onMenuClosed(menu: Menu) {
                super.onMenuClosed(menu)
            }
        }, this, Lifecycle.State.RESUMED)
    }

    /**
     * Removes only the observers owned by this activity, then clears the value.
     */
    fun stopObservingInvoice() {
        viewModel.savedInvoice().removeObservers(this)
        viewModel.savedInvoice().value = null
    }

    /**
     * Runs on each save click. Page 1 counts as corporate and any other page as personal, and a
     * separate analytics label is logged for each. The adapter must already exist, because both
     * fragment lookups use !!. In chooser mode, both branches return the selected invoice once
     * validation passes, which requires selectedInvoice to be non-null.
     */
    fun submitSelectedInvoice() {
        val invoiceType = if (binding.viewPager.currentItem == 1) InvoiceType.TYPE_CORPORATE else InvoiceType.TYPE_PERSONAL
        if (binding.viewPager.currentItem == 0) {
            EventTracker.trackEventClick(StringResources.getString(R.string.analytics_label_invoice_added))
        } else EventTracker.trackEventClick(StringResources.getString(R.string.analytics_label_corporate_invoice_added))
        viewModel.invoiceType = invoiceType

        // form fragment of the selected tab
        val f: InvoiceListFragment = when (binding.viewPager.currentItem) {
            1 -> pagerAdapter?.corporateFragment()!!
            else -> pagerAdapter?.personalFragment()!!
        }

        if (chooser) {
            if (binding.viewPager.currentItem == 1) {
                if (f.validate()) {
                    ActivityUtils.dismissProgress(this)
                    val invoice = viewModel.selectedInvoice().value!!
                    returnInvoice(invoice)
                }
            } else {
                if (f.validate()) {
                    ActivityUtils.dismissProgress(this)
                    returnInvoice(viewModel.selectedInvoice().value!!)
                }
            }
        } else {
            if (f.validate())
                viewModel.saveInvoice()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before any setup when BaseActivity reports restoredFromState.
        if (restoredFromState) return

        // The selected invoice is set before the pager is built, because setupViewPager reads
        // viewModel.selectedTabIndex().
        intent.getParcelableExtra<Invoice>("invoice")?.let {
            viewModel.selectedInvoice().value = it
        } ?: run {
            viewModel.selectedInvoice().value = viewModel.defaultInvoice()
        }

        binding = DataBindingUtil.setContentView(this, R.layout.invoice_detail)
        binding.setActivity(this)
        setSupportActionBar(binding.toolbar.root)

        // A missing title extra becomes the text "null", because toString is called on a nullable
        // String.
        title = intent.getStringExtra("title").toString()
        chooser = intent.getBooleanExtra("chooser", false)
        viewModel.chooser = chooser

        val showHeaderInfoText = intent.getBooleanExtra("ARG_SHOW_HEADER_INFO_TEXT", false)
        viewModel.showHeaderInfoText().set(showHeaderInfoText)

        binding.toolbar.toolbarTitle.text = title
        binding.toolbar.backButton.setOnClickListener { onBack(it) }
        viewModel.saveClicked().observe(this) { submitSelectedInvoice() }
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        // With only two pages, a limit of 2 keeps both pages created.
        binding.viewPager.offscreenPageLimit = 2
        setupViewPager()

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        setupMenu()

        // Keeps viewModel.personal, selectedTabPosition and invoiceType in step with the tab the
        // user picks.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        viewModel.personal = true
                        selectedTabPosition = 0
                        viewModel.invoiceType = InvoiceType.TYPE_PERSONAL
                    }
                    1 -> {
                        viewModel.personal = false
                        selectedTabPosition = 1
                        viewModel.invoiceType = InvoiceType.TYPE_CORPORATE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // If this does not change the page, no tab-selected callback fires, so the next lines set
        // the personal flag directly to match the current item.
        binding.viewPager.setCurrentItem(viewModel.selectedTabIndex())

        if (binding.viewPager.currentItem == 1)
            viewModel.setPersonal(false) else viewModel.personal = true

        viewModel.loading().observe(this) { isLoading -> showLoading(isLoading) }

        viewModel.errorMessage().observe(this) { errorMessage ->
            if (!TextUtils.isEmpty(errorMessage)) {
                // Confirming the error dialog still returns the current selected invoice to the
                // caller.
                showErrorDialog(errorMessage, { _, _ -> returnInvoice(viewModel.selectedInvoice().value!!) })
            }
        }
        viewModel.alertMessage().observe(this) { alertMessage ->
            if (!TextUtils.isEmpty(alertMessage?.message)) {
                // Alerts are only shown; dismissing the dialog does nothing further.
                showErrorDialog(alertMessage?.message, { _, _ -> })
            }
        }

        Insider.Instance.tagEvent("membership_addinvoices")
    }

    /**
     * Clears the saved invoice value and this activity's observers of it when the screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopObservingInvoice()
    }
}
