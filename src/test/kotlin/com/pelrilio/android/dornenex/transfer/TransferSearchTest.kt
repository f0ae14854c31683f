package com.pelrilio.android.dornenex.transfer

import com.pelrilio.android.dornenex.startAppOnline
import com.pelrilio.android.dornenex.find
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.touch
import com.pelrilio.android.dornenex.texts
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.LottieLoaderBinding2
import app.databinding.RecyclerListBinding6
import app.dialog.ItemPickerDialog
import app.databinding.SwipeItemBinding4
import app.transfer.model.PopularRoutesItem
import app.transfer.model.TransferLocationItem
import app.transfer.search.TransferSearchFragment
import com.pelrilio.android.dornenex.home.pastSearch
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.transfer.location.SearchTransferLocationActivity
import com.pelrilio.android.dornenex.features.transfer.web.TransferWebPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.Backend
import java.time.Duration

/** Transfer: from the start to the home transfer tab, both places picked in SearchTransferLocationActivity, search opens the generated web page. */
@RunWith(RobolectricTestRunner::class)
class TransferSearchTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startAppOnline(app, "transfer-test")


    /** MainActivity routes a home link to HomeActivity; the user taps the transfer tab. */
    private fun openTransferTab(): HomeActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelapp.example/arac-kiralama")).setClass(app, MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        return transferTab(Robolectric.buildActivity(HomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get())
    }

    /** The user taps the home screen's transfer tab. */
    private fun transferTab(home: HomeActivity): HomeActivity {
        idleUntil { home.find<SearchContainerFragment>()?.view != null }
        home.find<SearchContainerFragment>()!!.binding.viewPagerTabStrip.getTabAt(SearchContainerViewModel.transferTabIndex())!!.select()
        idleUntil { home.find<TransferSearchFragment>()?.view != null }
        return home
    }

    /** Opens the place picker through the form's field, types [text] and picks the first place listed; with no text, picks the first popular route. */
    private fun pick(home: HomeActivity, field: android.view.View, text: String?) {
        field.performClick()
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(SearchTransferLocationActivity::class.java.name, started.intent.component?.className)
        val picker = Robolectric.buildActivity(SearchTransferLocationActivity::class.java, started.intent).setup().get()
        val list: RecyclerView = picker.binding.recyclerView
        val items = { picker.viewModel.items.takeIf { list.adapter?.itemCount == it.size }.orEmpty() }
        if (text != null) {
            picker.binding.terminalSearchAndFilterView.edtSearch.setText(text)
            // the typed text's answer (the popular routes may be listed before it)
            assertTrue(idleUntil { picker.viewModel.query == text && items().isNotEmpty() && items().all { it is TransferLocationItem } })
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.getChildAt(0).performClick()
        } else {
            assertTrue(idleUntil { items().any { it is PopularRoutesItem } })
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            val row = list.findViewHolderForAdapterPosition(items().indexOfFirst { it is PopularRoutesItem })!!.itemView
            val routes = DataBindingUtil.getBinding<RecyclerListBinding6>(row)!!.recyclerView
            routes.measure(0, 0); routes.layout(0, 0, 1080, 1920)
            routes.getChildAt(0).performClick()
        }
        idleUntil { picker.isFinishing }
        val result = shadowOf(picker)
        shadowOf(home).receiveResult(started.intent, result.resultCode, result.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pickingBothPlacesAndSearchingOpensTheGeneratedPage() {
        val home = openTransferTab()
        val form = home.find<TransferSearchFragment>()!!
        assertEquals(app.getString(R.string.departure_from) + "?", form.binding.pickupLocation.text.toString())

        pick(home, form.binding.pickupLocation, "sabiha")
        pick(home, form.binding.dropOffLocation, "taksim")
        assertEquals("Sabiha Gökçe...", form.binding.pickupLocation.text.toString())

        form.binding.btnSearch.performClick()
        idleUntil { home.find<TransferWebPaymentActivity>()?.view != null }
        val web = home.find<TransferWebPaymentActivity>()!!.requireView().findViewById<WebView>(R.id.web_view)
        val url = Uri.parse(shadowOf(web).lastLoadedUrl)
        assertEquals("SAW", url.getQueryParameter("from"))
        assertEquals("ist-taksim", url.getQueryParameter("to"))
        assertEquals(form.viewModel.departureDate.toString("yyyy-MM-dd'T'HH:mm:ss"), url.getQueryParameter("date"))
    }

    /** The same place twice is refused before any request: the form stays and says so. */
    @Test
    fun theSamePlaceTwiceIsRefused() {
        val home = openTransferTab()
        val form = home.find<TransferSearchFragment>()!!
        pick(home, form.binding.pickupLocation, "taksim")
        pick(home, form.binding.dropOffLocation, "taksim")
        form.binding.btnSearch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.same_locations), form.viewModel.errorMessage.value)
        assertTrue(home.find<TransferWebPaymentActivity>() == null)
    }

    /** Two typed letters are enough: the places found for them are listed (not the suggestions) and can be picked. */
    @Test
    fun twoTypedLettersListThePlacesFound() {
        val home = openTransferTab()
        val form = home.find<TransferSearchFragment>()!!
        pick(home, form.binding.pickupLocation, "sa")
        assertEquals("Sabiha Gökçe...", form.binding.pickupLocation.text.toString())
    }

    /** The web page the search opened: its URL's from, to and date. */
    private fun openedPage(home: HomeActivity): Triple<String?, String?, String?> {
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(idleUntil { (host.childFragmentManager.primaryNavigationFragment as? TransferWebPaymentActivity)?.view != null })
        val web = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<WebView>(R.id.web_view)
        val url = Uri.parse(shadowOf(web).lastLoadedUrl)
        return Triple(url.getQueryParameter("from"), url.getQueryParameter("to"), url.getQueryParameter("date"))
    }

    /** A popular route (the picker lists them before anything is typed) and a pick-up time from the form's time slots are what the search sends. */
    @Test
    fun aPopularRouteAndAPickedTimeAreSearched() {
        val home = openTransferTab()
        val form = home.find<TransferSearchFragment>()!!
        pick(home, form.binding.pickupLocation, null)
        pick(home, form.binding.dropOffLocation, "taksim")
        val day = form.viewModel.departureDate.toString("yyyy-MM-dd")

        form.binding.departureDateRel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val slots = (form.childFragmentManager.findFragmentByTag("pickuptime-selection") as ItemPickerDialog).binding.itemsList
        slots.measure(0, 0); slots.layout(0, 0, 1080, 1920)
        val text = { row: android.view.View -> DataBindingUtil.getBinding<LottieLoaderBinding2>(row)!!.apply { executePendingBindings() }.titleText.text.toString() }
        val slot = (0 until slots.childCount).map { slots.getChildAt(it) }.first { text(it) != "10:00" } // a slot other than the preset 10:00
        val time = text(slot)
        slot.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        form.binding.btnSearch.performClick()
        assertEquals(Triple("IST", "ist-taksim", "${day}T$time:00"), openedPage(home))
    }

    /** A search done once is listed in the account menu's past searches (transfer tab); tapping it runs the same search again. */
    @Test
    fun aPastSearchFromTheAccountsHistoryRunsAgain() {
        val home = transferTab(homeAfterLogin(app))
        val form = home.find<TransferSearchFragment>()!!
        pick(home, form.binding.pickupLocation, "sabiha")
        pick(home, form.binding.dropOffLocation, "taksim")
        form.binding.btnSearch.performClick()
        openedPage(home)
        val date = form.viewModel.departureDate

        val row = pastSearch<SwipeItemBinding4>(home, 4)
        assertEquals(listOf("Sabiha Gökçen Havalimanı", "Taksim Meydanı"), listOf(row.actionText.text.toString(), row.subtitleText.text.toString()))

        touch(row.leftContainer) // the row's card
        assertEquals(Triple("SAW", "ist-taksim", date.toString("yyyy-MM-dd'T'HH:mm")), openedPage(home))
    }

    /** Back on the form after a search, the pick-up picker (opened for the pick-up side) lists the searched places one by one
     *  under its history, the drop-off place among them (the drop-off side lists whole searches by their pick-up place). */
    @Test
    fun afterASearchThePickUpPickerListsItsPlacesOneByOne() {
        val home = openTransferTab()
        val form = home.find<TransferSearchFragment>()!!
        pick(home, form.binding.pickupLocation, "sabiha")
        pick(home, form.binding.dropOffLocation, "taksim")
        form.binding.btnSearch.performClick()
        openedPage(home)
        assertTrue("stored", idleUntil { form.viewModel.getSearchHistory().blockingGet().isNotEmpty() })

        home.onBackPressedDispatcher.onBackPressed()
        transferTab(home).find<TransferSearchFragment>()!!.binding.pickupLocation.performClick()
        val started = shadowOf(home).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SearchTransferLocationActivity::class.java, started.intent).setup().get()
        val list: RecyclerView = picker.binding.recyclerView
        assertTrue(idleUntil { list.measure(0, 0); list.layout(0, 0, 1080, 1920); "Taksim Meydanı" in texts(list) })
    }
}
