/*
 * Robolectric tests drive the campaigns screens from a logged-in home: the bottom bar's campaigns
 * item, MainActivity opened on a push's extras or a site link, and a section's see-all link. Views
 * are found by the text they show, through texts, and fragments are read from the nav host's child
 * fragment manager. Waits go through idleUntil, whose boolean result is asserted, so a condition
 * that never holds fails the test instead of passing silently. homeFrom chains two starts:
 * MainActivity built on the given intent, then HomeActivity built from the started intent that
 * carries the campaign slug.
 */
package com.pelrilio.android.dornenex.campaigns

import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.overlaps
import com.pelrilio.android.dornenex.touch
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login3.LoginFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.campaigns.CampaignCategory
import com.pelrilio.android.dornenex.features.campaigns.CampaignsFragment
import com.pelrilio.android.dornenex.features.campaigns.alllist.AllCampaignsFragment
import com.pelrilio.android.dornenex.features.campaigns.detail.CampaignDetailFragment
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.time.Duration

/** The campaigns tab: logged in from the start, the bottom bar's campaigns item lists the backend's running campaigns; one opens its detail. */
@RunWith(RobolectricTestRunner::class)
class CampaignsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "campaigns-test")


    /**
     * Depth-first walk in child order; isShown also checks every ancestor, so texts inside a
     * hidden group drop out even though the group is still walked.
     */
    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> if (v.isShown) listOf(v) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The non-null assertion fails the test at once if the activity's layout holds no nav host
     * fragment.
     */
    private fun navHost(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

    @Test
    fun theCampaignsTabListsTheRunningCampaignsAndOneOpensItsDetail() {
        val home = homeAfterLogin(app)
        home.binding.bottomNavigation.selectedItemId = R.id.nav_campaigns
        // Runs the queued main-thread tasks so the fragment switch from the selection has happened
        // before CampaignsFragment is looked up; single() fails on zero or several instances.
        shadowOf(Looper.getMainLooper()).idle()
        val running = listOf("Yurt içi uçuşlarda %10 indirim", "Erken rezervasyonda otel fırsatı", "Otobüs biletinde uygulamaya özel indirim")
        val list = (navHost(home).childFragmentManager.fragments.filterIsInstance<CampaignsFragment>().single()).binding.recyclerList
        // what the user sees at the top of the list and after scrolling to its end
        val seen = mutableSetOf<String>()
        // seen only grows, so a title read at the top of the list still counts after later passes
        // have scrolled past it.
        assertTrue("campaign titles shown", idleUntil {
            seen += texts(home.window.decorView).map { it.text.toString() }
            // With no adapter yet, itemCount falls back to 1 and the scroll goes to position 0;
            // with 5 items it goes to position 4, bringing the rows below the window into view for
            // the next pass.
            list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1)
            running.all { it in seen }
        })
        // the data set's campaign that ended in 2025 is left out
        assertFalse("Geçen yazın araç kiralama kampanyası" in seen)

        // the first campaign's row, scrolled to the list's top as a finger's swipe does, tapped
        val row = generateSequence(texts(home.window.decorView).first { it.text.toString() == running[0] } as View) { it.parent as? View }.first { it.hasOnClickListeners() }
        // Scrolls by the row's window top minus the list's window top: a row at 900 px under a
        // list at 300 px scrolls 600 px and lands at the list's top, where touch can hit it.
        list.scrollBy(0, IntArray(2).also(row::getLocationInWindow)[1] - IntArray(2).also(list::getLocationInWindow)[1])
        shadowOf(Looper.getMainLooper()).idle()
        // touch goes through hit-testing, unlike performClick, so the row must really lie under
        // the touched point.
        touch(row)
        assertTrue("detail opened", idleUntil { home.navController().currentDestination?.id == R.id.campaignDetailFragment })
        val detail = navHost(home).childFragmentManager.fragments.filterIsInstance<CampaignDetailFragment>().single()
        assertTrue("detail shows the campaign", idleUntil { texts(detail.requireView()).any { it.text.toString() == running[0] } })
        assertTrue("detail shows its code", texts(detail.requireView()).any { it.text.toString() == "UCUS10" })
        // each info row's two texts (the dates and the label beside them) lie apart, both inside the window
        for (date in listOf("01 Ocak 2026 - 30 Haziran 2030", "01 Ocak 2026 - 31 Temmuz 2030")) {
            // Set inside the wait's lambda so the row found on the last pass is the one checked
            // below.
            var infoRow: ViewGroup? = null
            // Waits until the row no longer needs layout, so the window positions read below are
            // final.
            assertTrue("$date shown", idleUntil { infoRow = texts(detail.requireView()).firstOrNull { it.text.toString() == date }?.parent as? ViewGroup; infoRow?.isLayoutRequested == false })
            val pair = texts(infoRow!!)
            // The row must hold exactly the date and its label; any other shown text fails here.
            assertEquals(2, pair.size)
            // overlaps reports index pairs of views whose bounds intersect; an empty list means
            // the two texts lie apart.
            assertEquals("$date drawn over its label", emptyList<Pair<Int, Int>>(), overlaps(pair))
            // Only the horizontal span is checked: its left edge at or after 0 and its right edge
            // within the decor view's width.
            for (v in pair) assertTrue("'${v.text}' inside the window", IntArray(2).also(v::getLocationInWindow)[0].let { it >= 0 && it + v.width <= home.window.decorView.width })
        }
    }

    /** MainActivity started on [intent] (a push's extras or a link): the HomeActivity it opens for the campaign slug [slug] (the started-activity queue is shared by both starts). */
    private fun homeFrom(intent: Intent, slug: String): HomeActivity {
        // setClass points the intent at MainActivity while keeping its extras and data.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java)).setup().get()
        var next: Intent? = null
        // Drains the started-activity queue until an intent carries the slug; intents before it
        // are taken and dropped, and the sequence ends at the first null.
        assertTrue(idleUntil { next = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.getStringExtra("ARGS_CAMPAIGN_SLUG") == slug }; next != null })
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    }

    @Test
    fun aCampaignPushOpensItsDetailAndTheCampaignsLinkOfAProductOpensTheListOnItsTab() {
        // a push naming a campaign by its slug: the campaigns list hands the slug on to the detail
        val pushed = homeFrom(Intent().putExtra("campaignSlug", "erken-rezervasyon-otel"), "erken-rezervasyon-otel")
        assertTrue("detail opened", idleUntil { pushed.navController().currentDestination?.id == R.id.campaignDetailFragment })
        val detail = navHost(pushed).childFragmentManager.fragments.filterIsInstance<CampaignDetailFragment>().single()
        assertTrue("detail shows the campaign", idleUntil { texts(detail.requireView()).any { it.text.toString() == "Erken rezervasyonda otel fırsatı" } })

        // the site's campaigns link of a product: the list on that product's tab, with that product's campaigns
        val linked = homeFrom(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelapp.example/kampanyalar/otobus")), "otobus")
        assertTrue("list opened", idleUntil { linked.navController().currentDestination?.id == R.id.nav_campaigns })
        val list = navHost(linked).childFragmentManager.fragments.filterIsInstance<CampaignsFragment>().single()
        assertTrue("bus campaign shown", idleUntil { texts(linked.window.decorView).any { it.text.toString() == "Otobüs biletinde uygulamaya özel indirim" } })
        // The tab chosen from the link's last path segment must be the bus category.
        assertEquals(CampaignCategory.Bus, list.viewModel.selectedTab)
        // The flight campaign's absence shows the list holds only that product's campaigns.
        assertFalse(texts(linked.window.decorView).any { it.text.toString() == "Yurt içi uçuşlarda %10 indirim" })
    }

    @Test
    fun theCampaignsLinkOfAProductHighlightsThatProductsTab() {
        // guards the list opened on a product's tab while the tab bar still marks the first tab
        val linked = homeFrom(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelapp.example/kampanyalar/otobus")), "otobus")
        assertTrue("list opened", idleUntil { linked.navController().currentDestination?.id == R.id.nav_campaigns })
        val list = navHost(linked).childFragmentManager.fragments.filterIsInstance<CampaignsFragment>().single()
        assertTrue("bus campaign shown", idleUntil { texts(linked.window.decorView).any { it.text.toString() == "Otobüs biletinde uygulamaya özel indirim" } })
        val bus = list.viewModel.tabs.indexOf(CampaignCategory.Bus)
        val tabs = list.binding.tabs
        // Lists every tab whose view is selected; anything but the bus index alone fails,
        // including the first tab still marked.
        assertEquals("the highlighted tab", listOf(bus), (0 until tabs.tabCount).filter { tabs.getTabAt(it)!!.view.isSelected })
    }

    @Test
    fun theSeeAllLinkOfAProductsAppOnlyCampaignsListsThemAll() {
        val home = homeAfterLogin(app)
        home.binding.bottomNavigation.selectedItemId = R.id.nav_campaigns
        shadowOf(Looper.getMainLooper()).idle()
        val tab = navHost(home).childFragmentManager.fragments.filterIsInstance<CampaignsFragment>().single()
        // The tab index below is looked up in the view model, so the campaigns must have loaded
        // first.
        assertTrue("campaigns loaded", idleUntil { tab.viewModel.campaigns.isNotEmpty() })
        tab.binding.tabs.getTabAt(tab.viewModel.tabs.indexOf(CampaignCategory.Bus))!!.select()
        // the bus tab's app-only section (six campaigns in the stand-in's data) shows five and its see-all link
        val bus = tab.viewModel.campaignDataLiveData.value!!.providers!!.single { it.slug == "otobus" }.campaigns!!.collection!!
        // A campaign counts as app-only when its first tag carries that slug; campaigns without
        // tags are left out.
        val appOnly = bus.filter { it.tags?.firstOrNull()?.slug == "app-kullanicilarina-ozel" }.map { it.title }
        assertEquals(6, appOnly.size)
        var header: TextView? = null
        assertTrue("app-only section shown", idleUntil { header = texts(home.window.decorView).firstOrNull { it.text.toString() == "Only in the app" }; header != null })
        // The see-all link is taken as the first child of the header's parent.
        val seeAll = (header!!.parent as ViewGroup).getChildAt(0)
        assertTrue(seeAll.isShown)
        seeAll.performClick()
        assertTrue("see-all opened", idleUntil { home.navController().currentDestination?.id == R.id.allCampaignsFragment })
        val all = navHost(home).childFragmentManager.fragments.filterIsInstance<AllCampaignsFragment>().single()
        // containsAll checks that every app-only title is shown, in any order.
        assertTrue("all six listed", idleUntil { texts(all.requireView()).map { it.text.toString() }.containsAll(appOnly) })
        assertFalse(texts(all.requireView()).any { it.text.toString() == "Yurt içi uçuşlarda %10 indirim" })
    }
}
