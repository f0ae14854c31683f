package com.pelrilio.android.dornenex.invoices

import android.content.Context
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth.ui.CountryListDialog
import app.auth.ui.NoRecordAdapter
import app.auth.ui.TownListDialog
import app.databinding.ButtonLottieBinding
import app.databinding.FormInputBinding
import app.databinding.InvoiceItemBinding
import app.databinding.PaymentCardBinding
import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment
import com.pelrilio.android.dornenex.flights.find
import com.pelrilio.android.dornenex.flights.layOut
import com.pelrilio.android.dornenex.flights.passengerForm
import com.pelrilio.android.dornenex.homeAfterLogin
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.features.invoice.InvoiceDetailFragment
import invoice.InvoiceFragment
import invoice.InvoiceInfoFragment
import app.databinding.FormFragmentBinding
import org.robolectric.shadows.ShadowDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.invoice.InvoicesFragment
import com.pelrilio.android.dornenex.features.user.account.AccountFragment
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.texts
import com.pelrilio.android.dornenex.touch
import invoice.list.InvoiceDeleteListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Billing profiles from the account tab's menu, logged in from the start, against the stand-in InvoiceApi. */
@RunWith(RobolectricTestRunner::class)
class InvoicesTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var host: NavHostFragment
    private lateinit var started: ActivityController<HomeActivity>

    @Before fun setUp() = startApp(app, "invoices-test")

    private fun screen() = host.childFragmentManager.primaryNavigationFragment

    /** The account tab's invoices entry, as the user taps it. */
    private fun openInvoices(): InvoicesFragment {
        started = Robolectric.buildActivity(HomeActivity::class.java, homeIntentAfterLogin(app)).create().start().postCreate(null).resume().visible()
        val home = started.get()
        home.binding.bottomNavigation.selectedItemId = R.id.accountFragment
        shadowOf(Looper.getMainLooper()).idle()
        host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (screen() as AccountFragment).requireView().findViewById<android.view.View>(R.id.invoiceLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen() as InvoicesFragment
    }

    /** The names the list's rows show as the window lays them out (null for a row not laid out yet). */
    private fun shownNames(list: RecyclerView): List<String?> {
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)?.let { row -> DataBindingUtil.getBinding<InvoiceItemBinding>(row.itemView) }
                ?.apply { executePendingBindings() }?.subtitleText?.text?.toString()
        }
    }

    @Test
    fun theAccountMenuListsTheUsersIndividualThenCorporateProfilesAndDeletesOne() {
        val invoices = openInvoices()
        val list = invoices.binding.recyclerView
        assertTrue(idleUntil { (list.adapter as? InvoiceDeleteListAdapter)?.itemCount == 1 && shownNames(list) == listOf("Deniz Yilmaz") })

        invoices.binding.tabLayout.getTabAt(1)!!.select()
        assertTrue(idleUntil { (list.adapter as? InvoiceDeleteListAdapter)?.itemCount == 1 && shownNames(list) == listOf("Yilmaz Turizm Ltd. Şti.") })

        // the row's delete icon removes it: the tab then shows no records, also when it is listed anew
        DataBindingUtil.getBinding<InvoiceItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.arrowIcon.performClick()
        assertTrue(idleUntil { list.adapter is NoRecordAdapter })
        invoices.binding.tabLayout.getTabAt(0)!!.select()
        assertTrue(idleUntil { (list.adapter as? InvoiceDeleteListAdapter)?.itemCount == 1 && shownNames(list) == listOf("Deniz Yilmaz") })
        invoices.binding.tabLayout.getTabAt(1)!!.select()
        assertTrue(idleUntil { list.adapter is NoRecordAdapter })
    }

    /**
     * Back on the screen (paused and resumed), which asks for the individual page anew, the corporate tab is clicked at once, before that
     * page arrives (the tab's own click: a finger's tap would be posted behind the stand-in's quick answer): the tab lists the corporate profile.
     */
    @Test
    fun theCorporateTabClickedWhileTheIndividualPageReloadsListsTheCorporateProfile() {
        val invoices = openInvoices()
        val list = invoices.binding.recyclerView
        assertTrue(idleUntil { (list.adapter as? InvoiceDeleteListAdapter)?.itemCount == 1 && shownNames(list) == listOf("Deniz Yilmaz") })
        started.pause().resume()
        invoices.binding.tabLayout.getTabAt(1)!!.view.performClick()
        assertTrue(idleUntil { (list.adapter as? InvoiceDeleteListAdapter)?.itemCount == 1 && shownNames(list) == listOf("Yilmaz Turizm Ltd. Şti.") })
    }

    // guards the empty individual tab's add button: it opens the individual form, not the corporate one
    @Test
    fun theEmptyIndividualTabsAddButtonOpensTheIndividualForm() {
        val invoices = openInvoices()
        val list = invoices.binding.recyclerView
        assertTrue(idleUntil { (list.adapter as? InvoiceDeleteListAdapter)?.itemCount == 1 && shownNames(list) == listOf("Deniz Yilmaz") })
        // the only individual profile's delete icon empties the tab; its no-records row offers the add button
        DataBindingUtil.getBinding<InvoiceItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.arrowIcon.performClick()
        assertTrue(idleUntil { list.adapter is NoRecordAdapter && list.findViewHolderForAdapterPosition(0) != null })
        assertEquals(0, invoices.binding.tabLayout.selectedTabPosition)
        DataBindingUtil.getBinding<ButtonLottieBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.noRecordActionButton.performClick()
        assertTrue(idleUntil { (screen() as? InvoiceDetailFragment)?.view != null })
        val detail = screen() as InvoiceDetailFragment
        assertEquals(0, detail.binding.pager.currentItem) // the individual page, as the menu's add opens it on this tab
    }

    /** Taps a form field, then row [row] of the picker sheet it opens once listed; the rows' texts. */
    private fun pick(form: androidx.fragment.app.Fragment, field: android.view.View, tag: String, row: Int): List<String?> {
        field.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = form.childFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(tag, idleUntil { (list.adapter?.itemCount ?: 0) > row })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val shown = (0 until list.adapter!!.itemCount).map { i ->
            list.findViewHolderForAdapterPosition(i)?.itemView?.let { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings(); texts(it).firstOrNull() }
        }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shown
    }

    @Test
    fun anIndividualProfileAddedThroughTheFormIsListedAfterAWrongNationalIdIsRefused() {
        val invoices = openInvoices()
        val list = invoices.binding.recyclerView
        assertTrue(idleUntil { (list.adapter as? InvoiceDeleteListAdapter)?.itemCount == 1 })
        shadowOf(invoices.requireActivity()).clickMenuItem(R.id.action_add)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = screen() as InvoiceDetailFragment
        var form: FormInputBinding? = null
        assertTrue(idleUntil {
            form = detail.childFragmentManager.fragments.filterIsInstance<InvoiceInfoFragment>().firstOrNull()?.view?.let { DataBindingUtil.getBinding(it) }
            form != null
        })
        val fields = form!!
        fields.postalInput.setText("Ayşe Demir")
        fields.codeInput.setText("12345678901") // its check digits do not match
        fields.numberInput.setText("Bağdat Caddesi No 100 Daire 7 Suadiye")
        // the country, city and town fields' pickers, each listing the stand-in's places
        val info = detail.childFragmentManager.fragments.filterIsInstance<InvoiceInfoFragment>().first()
        assertEquals(8, pick(info, fields.addressInput, "CountryListDialogFragment", 0).size)
        assertEquals(listOf("Ankara", "İstanbul", "İzmir"), pick(info, fields.surnameInput, "CiyListDialogFragment", 1))
        assertEquals(listOf("Ataşehir", "Kadıköy", "Beşiktaş"), pick(info, fields.noteInput, "TownListDialogFragment", 0))
        fields.executePendingBindings()
        assertEquals(listOf("İstanbul", "Ataşehir"), listOf(fields.surnameInput.text.toString(), fields.noteInput.text.toString()))
        detail.viewModel.signalSubmit() // what the save button signals
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.error_field_tckn), fields.edtTcknInputLayout.error?.toString())
        assertTrue(screen() is InvoiceDetailFragment)

        fields.codeInput.setText("10000000146")
        // to the corporate tab and back: the page sets itself up again and keeps the typed number
        touch(detail.binding.tabs.getTabAt(1)!!.view)
        touch(detail.binding.tabs.getTabAt(0)!!.view)
        assertEquals("10000000146", fields.codeInput.text.toString())
        assertTrue(detail.viewModel.invoiceLiveData.value!!.isValid())
        fields.infoButton.performClick()
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.contentView?.text?.toString() == "Fatura bilginiz eklendi." })
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // back on the list, which holds the new profile first
        fun rows() = ((screen() as? InvoicesFragment)?.binding?.recyclerView?.adapter as? InvoiceDeleteListAdapter)?.currentList?.map { it.subtitle }
        assertTrue("${screen()} ${rows()}", idleUntil { rows() == listOf("Ayşe Demir", "Deniz Yilmaz") })
    }

    /** The corporate page of the detail [detail] once laid out, and its fields. */
    private fun corporatePage(detail: InvoiceDetailFragment): Pair<InvoiceFragment, FormFragmentBinding> {
        var page: InvoiceFragment? = null
        assertTrue(idleUntil { page = detail.childFragmentManager.fragments.filterIsInstance<InvoiceFragment>().firstOrNull { it.view != null }; page != null })
        return page!! to DataBindingUtil.getBinding<FormFragmentBinding>(page!!.requireView())!!
    }

    /** Saves the corporate page (its button signals the submit) and confirms the stand-in's message; the list shown after. */
    private fun saveCorporate(fields: FormFragmentBinding, message: String): InvoicesFragment {
        fields.helpButton.performClick()
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.contentView?.text?.toString() == message })
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(idleUntil { (screen() as? InvoicesFragment)?.view != null })
        return screen() as InvoicesFragment
    }

    @Test
    fun aCorporateProfileAddedWithItsPlacePickersIsListedAndItsEditIsListed() {
        val invoices = openInvoices()
        invoices.binding.tabLayout.getTabAt(1)!!.select()
        fun rows() = ((screen() as? InvoicesFragment)?.binding?.recyclerView?.adapter as? InvoiceDeleteListAdapter)?.currentList?.map { it.subtitle }
        assertTrue(idleUntil { rows() == listOf("Yilmaz Turizm Ltd. Şti.") })
        shadowOf(invoices.requireActivity()).clickMenuItem(R.id.action_add)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = screen() as InvoiceDetailFragment
        val (page, fields) = corporatePage(detail)
        assertEquals(1, detail.binding.pager.currentItem)
        fields.edtFirmName.setText("Deniz Danışmanlık A.Ş.")
        fields.edtTaxNo.setText("9876543210")
        fields.edtTaxOffice.setText("Çankaya")
        fields.edtInvoiceAddress.setText("Atatürk Bulvarı No 120 Kat 4 Kızılay")
        pick(page, fields.inputCardHolder, "CountryListDialogFragment", 0)
        assertEquals(listOf("Ankara", "İstanbul", "İzmir"), pick(page, fields.inputCardNumber, "CiyListDialogFragment", 0))
        assertEquals(listOf("Çankaya", "Keçiören"), pick(page, fields.inputPostalCode, "TownListDialogFragment", 0))
        fields.executePendingBindings()
        assertEquals(listOf("Ankara", "Çankaya"), listOf(fields.inputCardNumber.text.toString(), fields.inputPostalCode.text.toString()))
        saveCorporate(fields, "Fatura bilginiz eklendi.")
        assertTrue("${rows()}", idleUntil { rows() == listOf("Deniz Danışmanlık A.Ş.", "Yilmaz Turizm Ltd. Şti.") })

        // the new profile's row opens it on the corporate page; its renamed title is listed. The row is scrolled to: a list that
        // answered after the screen's own scroll to the top keeps its earlier first row in view, the new one above it
        assertTrue(idleUntil { (screen() as? InvoicesFragment)?.binding?.recyclerView?.let { it.scrollToPosition(0); shownNames(it).firstOrNull() } != null })
        val list = (screen() as InvoicesFragment).binding.recyclerView
        DataBindingUtil.getBinding<InvoiceItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.cardView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val edit = corporatePage(screen() as InvoiceDetailFragment).second
        edit.executePendingBindings()
        assertEquals("Ankara", edit.inputCardNumber.text.toString())
        edit.edtFirmName.setText("Deniz Danışmanlık ve Turizm A.Ş.")
        saveCorporate(edit, "Fatura bilginiz güncellendi.")
        assertTrue("${rows()}", idleUntil { rows() == listOf("Deniz Danışmanlık ve Turizm A.Ş.", "Yilmaz Turizm Ltd. Şti.") })
    }

    /** A rotation rebuilds a shown picker sheet by its class name, as the fragment manager's factory does. */
    @Test
    fun theCountryAndTownPickersCanBeRebuiltOnRestore() {
        for (sheet in listOf(CountryListDialog::class.java, TownListDialog::class.java))
            assertEquals(sheet, FragmentFactory().instantiate(app.classLoader, sheet.name).javaClass)
    }

    /** A corporate profile abroad: the city picker lists the picked country's cities (FlightApi.foreignCities); a post code takes the town's place. */
    @Test
    fun aCorporateProfileAbroadTakesACityOfItsCountryAndAPostCode() {
        val invoices = openInvoices()
        invoices.binding.tabLayout.getTabAt(1)!!.select()
        shadowOf(invoices.requireActivity()).clickMenuItem(R.id.action_add)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = screen() as InvoiceDetailFragment
        val (page, fields) = corporatePage(detail)
        fields.edtFirmName.setText("Deniz Reisen GmbH")
        fields.edtTaxNo.setText("4455667788")
        fields.edtInvoiceAddress.setText("Friedrichstraße 100 Mitte Berlin")
        pick(page, fields.inputCardHolder, "CountryListDialogFragment", 1) // DE
        assertEquals(listOf("Berlin"), pick(page, fields.inputCardNumber, "CiyListDialogFragment", 0))
        assertFalse(detail.viewModel.invoiceLiveData.value!!.isValid()) // no post code yet
        fields.edtPostCode.setText("10117")
        saveCorporate(fields, "Fatura bilginiz eklendi.")
        fun rows() = ((screen() as? InvoicesFragment)?.binding?.recyclerView?.adapter as? InvoiceDeleteListAdapter)?.currentList?.map { it.subtitle }
        assertTrue("${rows()}", idleUntil { rows() == listOf("Deniz Reisen GmbH", "Yilmaz Turizm Ltd. Şti.") })
    }

    /** The flight passenger form's invoice row opens the billing form as a chooser; its add menu lists the user's profiles,
     *  and the profile tapped there comes back through the form to the passenger form as its invoice. */
    @Test
    fun aProfileChosenFromTheFlightPassengerFormsInvoiceRowBecomesItsInvoice() {
        val home = homeAfterLogin(app)
        val passengers = passengerForm(home)
        val rows = passengers.binding.itemList
        val invoiceRow = rows.adapter!!.itemCount - 1 // the last row, after the passengers' baggage row
        rows.scrollToPosition(invoiceRow); layOut(rows)
        DataBindingUtil.getBinding<PaymentCardBinding>(rows.findViewHolderForAdapterPosition(invoiceRow)!!.itemView)!!.apply { executePendingBindings() }.actionButton.performClick()
        assertTrue(idleUntil { find<InvoiceDetailFragment>(home)?.view != null })
        shadowOf(home).clickMenuItem(R.id.add)
        var list: RecyclerView? = null
        assertTrue(idleUntil { list = find<InvoicesFragment>(home)?.takeIf { it.view != null }?.binding?.recyclerView; (list?.adapter as? InvoiceDeleteListAdapter)?.itemCount == 1 })
        assertEquals(listOf("Deniz Yilmaz"), shownNames(list!!))
        touch(DataBindingUtil.getBinding<InvoiceItemBinding>(list!!.findViewHolderForAdapterPosition(0)!!.itemView)!!.cardView)
        assertTrue(idleUntil { find<FlightPassengersFragment>(home)?.invoiceInfoListItemViewModel?.selectedInvoice?.value?.citizenNumber == "10000000146" })
        assertEquals("Deniz Yilmaz", find<FlightPassengersFragment>(home)!!.invoiceInfoListItemViewModel.selectedInvoice.value!!.name)
    }
}
