/*
 * Drives a logged-in HomeActivity from the flight search form's info icon to the about page, then
 * from the about page's agreements row to the web page it opens. It checks the labels shown and
 * the arguments the web page receives. Each page sits in a nested fragment manager, so fragments
 * are found by walking every fragment tree of the activity. Each step waits with idleUntil until
 * the next fragment has a view.
 */
package com.pelrilio.android.dornenex.about

import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.startApp
import android.content.Context
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import app.databinding.FlightCardBinding4
import java.util.Calendar
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.about.AboutFragment
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.ui.common.CollapsableWebviewFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/** The about page from the flight search form's info icon, and its agreements row opening the web page. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "about-test")

    /**
     * Depth-first list of this fragment and every fragment nested in its child managers, so pages
     * hosted inside a NavHostFragment are reached too.
     */
    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    /**
     * Returns the first fragment of type T anywhere in the home's trees that already has a view.
     * Fragments not yet created or already torn down are passed over, so null means the page is
     * not shown yet.
     */
    private inline fun <reified T : Fragment> find(home: HomeActivity): T? =
        home.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<T>().firstOrNull { it.view != null }

    @Test fun theAboutPageOpensFromTheSearchFormAndShowsItsAgreementsPage() {
        val home = homeAfterLogin(app)
        // The wait's result is not asserted: if the form never appears, the !! on the next line
        // fails the test instead.
        idleUntil { find<SearchFragment>(home) != null }
        find<SearchFragment>(home)!!.binding.iconTwo.performClick()
        idleUntil { find<AboutFragment>(home) != null }
        // The about page's layout is read through the data binding attached to its root view.
        val about = DataBindingUtil.getBinding<FlightCardBinding4>(find<AboutFragment>(home)!!.requireView())!!
        // The year label is filled with the current calendar year, so the expected text is built
        // the same way rather than written out.
        assertEquals(app.getString(R.string.app_year, Calendar.getInstance().get(Calendar.YEAR).toString()), about.labelEight.text.toString())

        about.dividerTwo.performClick()
        idleUntil { find<CollapsableWebviewFragment>(home) != null }
        // The agreements page gets its title and address as arguments, and the title must match
        // the text of the row that was tapped.
        val page = find<CollapsableWebviewFragment>(home)!!.requireArguments()
        assertEquals(about.labelOne.text.toString(), page.getString("title"))
        assertEquals(app.getString(R.string.url_agreements_and_clarification_text), page.getString("url"))
    }
}
