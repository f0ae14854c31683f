/*
 * Shows a two-tab pager for entering a personal or corporate invoice, keeps the selected tab and
 * the view model's invoice type in step, and passes a finished invoice to navigateBack under
 * RESULT_SELECTED_INVOICE. Navigation arguments are read lazily through ArgumentsSupplier.
 * onCreate copies the chooser flag into editable, and onBindingCreated seeds the invoice, header
 * and pager. A submit comes either from the view model's submitSignal or from an invoice picked in
 * the list, which arrives as a fragment result. The progress, error and submit observers are
 * attached in onResume and removed in onPause.
 */
package com.pelrilio.android.dornenex.features.invoice

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavArgsLazy
import androidx.viewpager.widget.ViewPager
import app.analytics.EventTracker
import app.databinding.TabPagerBinding
import app.dialog.BaseActivity
import app.dialog.BaseFragment
import com.dornenex.common.util.CustomerType
import com.dornenex.model.entity.Country
import com.dornenex.model.response.Invoice
import com.pelrilio.android.dornenex.R
import com.useinsider.insider.Insider
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils
import com.pelrilio.android.dornenex.util.setMenuTitleColor
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import invoice.InvoiceBaseViewModel
import invoice.InvoiceDetailFragmentArgs
import invoice.InvoiceViewModel
import invoice.list.InvoicePagerAdapter
import mapping.ServiceError2
import resource.Resource

class InvoiceDetailFragment :
    BaseFragment<TabPagerBinding, InvoiceViewModel>(R.layout.tab_pager) {
    /**
     * Supplies the fragment's arguments bundle to NavArgsLazy and throws IllegalStateException
     * when the fragment has no arguments, so args must not be read before arguments are set.
     */
    class ArgumentsSupplier(private val fragment: Fragment) :
        Function0<Bundle> {
        override fun invoke(): Bundle {
            return fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }

    override val toolbarTitle: String
        get() = "asdad"

    private var adapter: InvoicePagerAdapter? = null
    private var editable: Boolean = false
    /**
     * Resolved on the first read of args, so the arguments bundle is read only at that point.
     */
    private val viewModel8 = NavArgsLazy(InvoiceDetailFragmentArgs::class, ArgumentsSupplier(this))
    val isEditable: Boolean get() = editable
    val args: InvoiceDetailFragmentArgs get() = viewModel8.value
    /**
     * Resolved when the fragment instance is built. Index 0 is personal and index 1 is corporate,
     * the same order that onPageSelected and submitInvoice rely on.
     */
    private val tabTitles = arrayOf(
        ResourceUtils.getString(R.string.individual_invoice),
        ResourceUtils.getString(R.string.corporate_invoice)
    )

    /**
     * Builds the adapter, listener and initial page only on the first call. Later calls, such as
     * the one from onInvoiceSelected, only call notifyDataSetChanged, so the listener is never
     * added twice.
     */
    private fun setupViewPager() {
        if (adapter == null) {
            // With only two tabs, a limit of 2 keeps both pages retained while the other one is
            // shown.
            binding.pager.offscreenPageLimit = 2
            adapter = InvoicePagerAdapter(childFragmentManager, tabTitles, ArrayList())
            binding.pager.adapter = adapter
            binding.tabs.setupWithViewPager(binding.pager)
            binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Maps the page index to a customer type. Any position other than 0 or 1 is
                // ignored.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> viewModel.applyInvoiceType(CustomerType.TYPE_PERSONAL)
                        1 -> viewModel.applyInvoiceType(CustomerType.TYPE_CORPORATE)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // The listener is already attached, so moving to page 1 here fires onPageSelected and
            // applies the corporate type. Staying on page 0 fires nothing.
            binding.pager.currentItem = viewModel.mapTypeToIndex(args.invoiceType)
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // editable decides whether submitInvoice returns the invoice to the caller or submits it,
        // and whether the add menu item can be shown.
        editable = args.chooser
    }

    override fun onDestroy() {
        super.onDestroy()
        clearInvoiceResult()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The observers are removed on pause and added again on resume, so dialogs and submits are
        // not handled while the fragment is paused, and each observer is registered once per
        // resume.
        viewModel.progressState.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorEvent.removeObservers(viewLifecycleOwner)
        viewModel.submitSignal.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        viewModel.progressState.observe(viewLifecycleOwner) {
            setLoading(it)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showMessage(it)
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            showInfoDialog(it)
        }
        viewModel.submitSignal.observe(viewLifecycleOwner) {
            onSubmitClicked(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu() // Setup the menu once the view is ready
        animateStatusBarColor()
        // Listens on the activity's fragment manager for an invoice picked in the list. The
        // registration lasts only as long as the view.
        activityFragmentManager.setFragmentResultListener(
            "RESULT_SELECTED_INVOICE_FROM_LIST",
            viewLifecycleOwner
        ) { key, bundle ->
            onInvoiceSelected(view, key, bundle)
        }
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        // Falls back to a default invoice, so invoiceLiveData holds a value before the later reads
        // that use !! in submitInvoice and onInvoiceConfirmed.
        viewModel.invoiceLiveData.value = args.invoice ?: viewModel.createDefaultInvoice()
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.tabBarInclude.root)
        viewModel.isForced = editable
        viewModel.loading.value = args.ARGSHOWHEADERINFOTEXT
        binding.tabBarInclude.titleText.text = args.title
        binding.tabBarInclude.backButton.setOnClickListener { onBackClicked(it) }
        setHasOptionsMenu(true) // Make sure to enable options menu

        setupViewPager()

        Insider.Instance.tagEvent("membership_addinvoices")
    }

    private fun setupMenu() {
        val menuHost: MenuHost = requireActivity()
        // Tied to viewLifecycleOwner at RESUMED, so the provider is added when the view resumes
        // and removed when it drops below that state.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {
                // Handle for example visibility of menu items
                menu.findItem(R.id.add)?.isVisible = true
                // The add item stays visible only when the fragment is editable and the user is
                // logged in.
                if (!isEditable || !viewModel.isLoggedIn()) {
                    menu.findItem(R.id.add)?.isVisible = false
                }
                super.onPrepareMenu(menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        // The system handles the back automatically if you return false
                        return false // Back button
                    }

                    R.id.add -> {
                        val action = InvoiceListDirections.actionInvoiceList(true,viewModel.getInvoiceTypeCode())
                        navigateSafely(action)
                    }
                }
                // Every other item id, including add, is reported as handled.
                return true // Return true to indicate that you handled the menu item.
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_add, menu)

                // Access the "Add" menu item
                val addMenuItem = menu.findItem(R.id.add)

                // Styling the title of the menu item
                val spannableTitle = SpannableString(addMenuItem.title.toString()).apply {
                    // Enlarges the whole title by a factor of 1.2.
                    setSpan(RelativeSizeSpan(1.2f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                addMenuItem.title = spannableTitle

                addMenuItem.setMenuTitleColor(true)
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Removes the foreignCity observers owned by the fragment itself and resets the value to null.
     * It runs on destroy and before a picked invoice that is not valid is loaded into the form.
     */
    fun clearInvoiceResult() {
        viewModel.foreignCity.removeObservers(this)
        viewModel.foreignCity.value = null
    }

    /**
     * Page 1 means corporate and any other page means personal. The method tracks the matching
     * event, applies the type, then acts only if the current tab's object reports isReady.
     * setupViewPager must have run first, because a null adapter makes the !! throw.
     */
    fun submitInvoice() {
        viewModel.isAddressRequired = false
        val invoiceType =
            if (binding.pager.currentItem == 1) CustomerType.TYPE_CORPORATE else CustomerType.TYPE_PERSONAL
        if (binding.pager.currentItem == 0) {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.InvoiceTypePersonal))
        } else {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.InvoiceTypeCompany))
        }
        viewModel.applyInvoiceType(invoiceType)
        val tabViewModel: InvoiceBaseViewModel? = if (binding.pager.currentItem == 1) {
            adapter?.secondTabFragment
        } else {
            adapter?.firstTabFragment
        }
        // In editable mode both page branches do the same thing: hide the keyboard and return the
        // current invoice.
        if (isEditable) {
            if (binding.pager.currentItem == 1) {
                if (tabViewModel!!.isReady()) {
                    TextSpanUtils.helper.hideKeyboardFromView(view)
                    returnSelectedInvoice(viewModel.invoiceLiveData.value!!)
                }
            } else {
                if (tabViewModel!!.isReady()) {
                    TextSpanUtils.helper.hideKeyboardFromView(view)
                    returnSelectedInvoice(viewModel.invoiceLiveData.value!!)
                }
            }
        } else {
            if (tabViewModel!!.isReady()) {
                viewModel.submitInvoice()
            }
        }
    }

    /**
     * When no countries are cached, this starts an observer that fills viewModel.countries, then
     * navigates back at once with the invoice under ARG_SELECTED_INVOICE.
     */
    fun returnSelectedInvoice(invoice: Invoice) {
        if (viewModel.countries.isEmpty()) {
            viewModel.getCountriesLiveData().observe(viewLifecycleOwner) {
                onInvoicesLoaded(it)
            }
        }
        navigateBack(
            "RESULT_SELECTED_INVOICE",
            bundleOf("ARG_SELECTED_INVOICE" to invoice)
        )
    }

    /**
     * These private extension functions take the fragment as receiver, so they reach its members
     * as if they were declared in the class.
     */
    companion object {

        private fun InvoiceDetailFragment.showMessage(it: String) {
            // An empty message shows no dialog. Confirming the dialog returns the current invoice.
            if (!TextUtils.isEmpty(it)) {
                showMessageDialog(it, callback = { _, _ ->
                    onInvoiceConfirmed()
                })
            }
        }


        private fun InvoiceDetailFragment.onInvoiceConfirmed() {
            val invoice = viewModel.invoiceLiveData.value!!
            returnSelectedInvoice(invoice)
        }

        private fun InvoiceDetailFragment.showInfoDialog(error: ServiceError2?) {
            // A null error or an empty message shows no dialog. Dismissing the dialog does
            // nothing.
            if (!TextUtils.isEmpty(error?.message)) {
                showMessageDialog(error?.message.orEmpty(), callback = { dialog, action ->
                    onDialogDismissed(dialog, action)
                })
            }
        }

        private fun onDialogDismissed(dialog: MaterialDialog, action: DialogAction) {

        }

        private fun InvoiceDetailFragment.setLoading(isLoading: Boolean) {
            isRefreshing(isLoading)
        }

        private fun InvoiceDetailFragment.onSubmitClicked(submitted: Boolean) {
            // The emitted value is ignored, so every emission triggers a submit.
            submitInvoice()
        }

        private fun InvoiceDetailFragment.onInvoiceSelected(
            view: View,
            key: String,
            bundle: Bundle
        ) {
            // If the bundle has no invoice under "invoice", nothing happens. A valid invoice is
            // returned straight away. An invalid one is loaded into the form so it can be
            // completed, with the address marked as required.
            val invoice = bundle.getParcelable<Invoice>("invoice")
            if (invoice != null) {
                if (invoice.isValid()) {
                    TextSpanUtils.helper.hideKeyboardFromView(view)
                    returnSelectedInvoice(invoice)
                } else {
                    viewModel.invoiceLiveData.value = invoice
                    // An invoiceType equal to TYPE_PERSONAL.value selects tab 0. Any other value,
                    // including an unknown one, selects tab 1.
                    if (invoice.invoiceType == CustomerType.TYPE_PERSONAL.value) {
                        binding.pager.currentItem = 0
                    } else {
                        binding.pager.currentItem = 1
                    }
                    clearInvoiceResult()
                    viewModel.isAddressRequired = true
                    setupViewPager()

                }
            }
        }

        private fun InvoiceDetailFragment.onInvoicesLoaded(a: Resource<List<Country>>) {
            // Null data becomes an empty list, so countries stays empty and the next
            // returnSelectedInvoice observes the countries again.
            viewModel.countries = a.data ?: listOf()
        }

        private fun InvoiceDetailFragment.onBackClicked(it: View) {
            onBack(it)
        }

    }

}
