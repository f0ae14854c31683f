package com.pelrilio.android.dornenex.flights

import android.content.Context
import androidx.core.view.isVisible
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.velvoria.MapEvent
import com.dornenex.common.util.RemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.filter.model.FilterComposeItem
import com.pelrilio.android.dornenex.features.filter.model.FilterComposeState
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.search.velvoria.VelvoRiaFilterBottomSheetFragment
import com.pelrilio.android.dornenex.features.search.velvoria.VelvoRiaFragment
import com.pelrilio.android.dornenex.features.search.velvoria.VelvoRiaFragmentArgs
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.overlaps
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.startAppOnline
import com.pelrilio.android.dornenex.texts
import com.pelrilio.android.dornenex.touch
import android.net.ConnectivityManager
import android.content.Intent
import android.net.Uri
import com.pelrilio.android.dornenex.features.application.MainActivity
import org.robolectric.Robolectric
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The "where can I fly" map explorer (flag SHOW_MAP_EXPLORER_LATEST_2, online): the search form's explorer button opens it from
 * the form's origin and date with the destinations the stand-in flies to and their one-adult prices (cheapest fare + 180 tax +
 * 45 service), cheapest first per country; the price filter narrows them, and a picked destination is searched from the form.
 */
@RunWith(RobolectricTestRunner::class)
class MapExplorerTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    private fun flag(on: Boolean) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("SHOW_MAP_EXPLORER_LATEST_2" to on))
        RemoteConfig.fetch()
        ShadowLooper.idleMainLooper()
    }

    /** The next test's Application reads Remote Config afresh (RemoteConfig.fetch at its start). */
    @After fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    /** İstanbul picked as the origin; the explorer button: the explorer's destinations (city to price) once listed. */
    private fun openExplorer(home: HomeActivity): VelvoRiaFragment {
        pick(home, searchForm(home).binding.cardMiddle, "İstanbul")
        searchForm(home).binding.featureLayout.button.performClick()
        assertTrue("explorer opened", idleUntil { find<VelvoRiaFragment>(home)?.viewModel?.mapState?.value?.items?.isNotEmpty() == true })
        return find<VelvoRiaFragment>(home)!!
    }

    private fun VelvoRiaFragment.destinations() =
        viewModel.mapState.value.items.flatMap { it.items }.map { it.mainTitle to it.priceValue.toInt() }

    private fun priceFilter(max: String) = FilterComposeState(app.getString(R.string.tjt_filter_title_price),
        listOf(com.pelrilio.android.dornenex.features.filter.model.FilterComposeUiModel(items = listOf(FilterComposeItem.TextInput("", max)))))

    /** The price button's sheet, applied with an upper bound (as its button does). */
    private fun VelvoRiaFragment.applyPrice(max: String) {
        binding.secondaryButton.performClick()
        idleUntil { childFragmentManager.findFragmentByTag("price") != null }
        (childFragmentManager.findFragmentByTag("price") as VelvoRiaFilterBottomSheetFragment).onApply(priceFilter(max))
    }

    /** The list's tap on the destination named city: its trip card. */
    private fun VelvoRiaFragment.tapDestination(city: String) {
        onListEvent(MapEvent.AirportCodeClick(viewModel.mapState.value.items.flatMap { it.items }.first { it.mainTitle == city }.airport))
        assertTrue(idleUntil { binding.card.isVisible })
    }

    @Test
    fun theExplorerListsTheDestinationsAFilterNarrowsThemAndAPickedOneIsSearched() {
        startAppOnline(app, "map-explorer-test")
        flag(true)
        val home = homeAfterLogin(app)
        val explorer = openExplorer(home)
        assertEquals("Nereden: İstanbul", explorer.binding.titleText.text.toString())
        with(explorer.binding) { // the top bar's controls and the destination list stand apart
            assertEquals(emptyList<Pair<Int, Int>>(), overlaps(listOf(tertiaryButton, titleText, primaryButton, secondaryButton, divider, composeView)))
        }
        assertEquals(listOf("İzmir" to 1215, "Antalya" to 1375, "Ankara" to 1515, "Gaziantep" to 1615, "Muğla" to 1725, "Trabzon" to 2025,
            "Berlin" to 5025, "Amsterdam" to 6825, "Paris" to 7125, "Londra" to 7625), explorer.destinations())

        explorer.applyPrice("1600")
        assertTrue(idleUntil { explorer.destinations().size == 3 })
        assertEquals(listOf("İzmir" to 1215, "Antalya" to 1375, "Ankara" to 1515), explorer.destinations())
        assertTrue(explorer.binding.secondaryButton.isSelected)

        // the list's tap on Antalya: its trip card, whose search goes back to the form and searches the explorer's origin (İstanbul Airport) -> Antalya on the date
        explorer.tapDestination("Antalya")
        assertTrue(explorer.binding.quaternaryButton.text.toString(), explorer.binding.quaternaryButton.text.endsWith("İstanbul - Antalya, 1.375 TL"))
        explorer.binding.quaternaryButton.performClick()
        assertTrue("searched", idleUntil { find<OneWaySearchResultsFragment>(home)?.viewModel?.searchParameters != null })
        val search = find<OneWaySearchResultsFragment>(home)!!.viewModel.searchParameters!!
        assertEquals(listOf("IST", "AYT", java.time.LocalDate.now().plusDays(1).toString()),
            listOf(search.origin.code, search.destination.code, search.departureDate))
    }

    /** A budget with decimals (1600.5) narrows the list as a whole one does, and the picked destination's search still opens with its route. */
    @Test
    fun aDecimalBudgetStillLetsThePickedDestinationBeSearched() {
        startAppOnline(app, "map-explorer-decimal-budget")
        flag(true)
        val home = homeAfterLogin(app)
        val explorer = openExplorer(home)
        explorer.applyPrice("1600.5")
        assertTrue(idleUntil { explorer.destinations().size == 3 })
        explorer.tapDestination("Antalya")
        // the origin picker's "no location" snackbar, over the card's foot for a while, gone (a tap there reaches it first)
        assertTrue(idleUntil { app.getString(R.string.airports_no_location) !in texts(home.window.decorView) })
        touch(explorer.binding.quaternaryButton)
        assertTrue("searched", idleUntil { find<OneWaySearchResultsFragment>(home)?.viewModel?.searchParameters != null })
        val search = find<OneWaySearchResultsFragment>(home)!!.viewModel.searchParameters!!
        assertEquals(listOf("IST", "AYT"), listOf(search.origin.code, search.destination.code))
    }

    /** The price button's sheet: the words of its tappable nodes (laid out first, as Robolectric lays out no dialog window) include its apply button's "Done". */
    @Test
    fun theFilterSheetsApplyButtonShowsItsWord() {
        startAppOnline(app, "map-explorer-sheet-word")
        flag(true)
        val explorer = openExplorer(homeAfterLogin(app))
        explorer.binding.secondaryButton.performClick()
        fun words(v: View): List<String> = when (v) {
            is ComposeView -> (v.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
                .filter { SemanticsActions.OnClick in it.config }.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            is ViewGroup -> (0 until v.childCount).flatMap { words(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun sheetWords(): List<String> {
            val root = (explorer.childFragmentManager.findFragmentByTag("price") as? VelvoRiaFilterBottomSheetFragment)?.dialog?.window?.decorView ?: return emptyList()
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            return words(root)
        }
        assertTrue(idleUntil { app.getString(R.string.clear_filter) in sheetWords() })
        assertTrue(sheetWords().toString(), app.getString(R.string.done) in sheetWords())
    }

    /** The app's adjust_map link from the start (MainActivity -> HomeActivity) opens the explorer from the flight form's date (tomorrow). */
    @Test
    fun theAdjustMapLinkOpensTheExplorer() {
        startAppOnline(app, "map-explorer-link")
        flag(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://travelapp.go.example/adjust_map")).setClass(app, MainActivity::class.java)
        val start = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        val main = start.get()
        var next: Intent? = null
        assertTrue(idleUntil { next = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == HomeActivity::class.java.name }; next != null })
        // destroyed as it finished (as StartTest's links): a later settings answer of its start path would keep the link for the next test's home
        start.pause().stop().destroy()
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertTrue("explorer opened", idleUntil { find<VelvoRiaFragment>(home)?.view != null })
        assertEquals(java.time.LocalDate.now().plusDays(1).toString(),
            VelvoRiaFragmentArgs.fromBundle(find<VelvoRiaFragment>(home)!!.requireArguments()).velvoRiaArgs.selectedDate)
    }

    /** Offline the form has no explorer entry; online, the monthly picker names its month; a budget under every price keeps the list and says nothing was found. */
    @Test
    fun theEntryNeedsANetworkAndABudgetUnderEveryPriceKeepsTheList() {
        startApp(app, "map-explorer-offline")
        flag(true)
        assertFalse(searchForm(homeAfterLogin(app)).binding.featureLayout.root.isVisible)

        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val explorer = openExplorer(homeAfterLogin(app))
        // the dates button's monthly picker, confirmed as it opens (this month): the button names the month, the list stays
        explorer.binding.primaryButton.performClick()
        assertTrue(idleUntil { explorer.childFragmentManager.findFragmentByTag("monthly")?.view != null })
        explorer.childFragmentManager.findFragmentByTag("monthly")!!.requireView().findViewById<View>(R.id.en_btn_container).performClick()
        val month = SimpleDateFormat("MMM", Locale("tr")).format(Date()).take(3)
        assertTrue(idleUntil { explorer.binding.primaryButton.text == month && !explorer.viewModel.loadingFlow.value })
        assertEquals(10, explorer.destinations().size)

        explorer.applyPrice("1000")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.map_explorer_empty_result) })
        assertEquals(10, explorer.destinations().size)
    }
}
