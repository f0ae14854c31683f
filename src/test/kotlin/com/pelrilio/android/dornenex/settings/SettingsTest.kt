/*
 * Robolectric tests of the account tab's entries and the preference screen. Each test signs in
 * with homeAfterLogin, then reaches a screen in one of three ways: the bottom navigation, the
 * openFromAccount helper, or by adding AppUrlSettingsFragment straight into HomeActivity's content
 * view. The web page tests call startAppOnline after the @Before startApp and read the shadow
 * WebView's last loaded URL. The language test reads the default SharedPreferences and the
 * activities that HomeActivity starts.
 */
package com.pelrilio.android.dornenex.settings

import androidx.preference.ListPreference
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.notification.NotificationsListFragment
import com.pelrilio.android.dornenex.features.user.account.AccountFragment
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.openFromAccount
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.startAppOnline
import com.pelrilio.android.dornenex.ui.common.CollapsableWebviewFragment
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarWebViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppUrlSettingsFragment
import android.net.Uri
import android.webkit.WebResourceRequest

/** The account tab's messages entry, its web pages, and the language preference that restarts the app. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = ApplicationProvider.getApplicationContext<DorneNexApplication>()

    @Before fun setUp() = startApp(app, "settings-test")

    @Test fun theAccountMessagesEntryOpensTheNotificationInbox() {
        val home = homeAfterLogin(app)
        // Setting selectedItemId navigates as a tap on the account item would.
        home.binding.bottomNavigation.selectedItemId = R.id.accountFragment
        // Destination fragments live in the nav host's child FragmentManager; the current one is
        // its primaryNavigationFragment.
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        assertTrue(idleUntil { (host.primaryNavigationFragment as? AccountFragment)?.view != null })
        (host.primaryNavigationFragment as AccountFragment).binding.root.findViewById<android.view.View>(R.id.messagesLayout).performClick()
        assertTrue(idleUntil { (host.primaryNavigationFragment as? NotificationsListFragment)?.view != null })
    }

    @Test fun theAccountTermsAndContactRowsOpenTheirPagesInTheWebPage() {
        startAppOnline(app, "settings-test")
        val home = homeAfterLogin(app)
        // Opens the account row and returns the action bar title paired with the URL the web view
        // last loaded.
        fun page(row: Int): Pair<String?, String?> {
            val web = home.openFromAccount<CollapsableWebviewFragment>(row, R.id.collapsableWebViewFragment)
            return home.supportActionBar?.title?.toString() to shadowOf(DataBindingUtil.getBinding<ToolbarWebViewBinding>(web.requireView())!!.webView).lastLoadedUrl
        }
        // the page's address gets the mobile flag
        assertEquals(app.getString(R.string.term_and_condition_title) to app.getString(R.string.term_and_condition_url) + "?isMobileApp=1", page(R.id.termsLayout))
        // Returns to the account screen so the next row can be opened.
        home.navController().popBackStack()
        // The expected value joins the flag with "?", so it holds only while the resource URL has
        // no query of its own.
        assertEquals(app.getString(R.string.title_contact_choice) to app.getString(R.string.ticket_contact_url) + "?isMobileApp=1", page(R.id.contactLayout))
    }

    /**
     * A phone link tapped on the terms page, on a device with no dialer: the page's own client is asked about it as the WebView
     * asks on a tap, takes it and the page stays open (the dial's ActivityNotFoundException crashed the app).
     */
    @Test fun aPhoneLinkOnTheTermsPageOfADeviceWithoutADialerLeavesThePageOpen() {
        startAppOnline(app, "settings-test")
        val home = homeAfterLogin(app)
        val web = DataBindingUtil.getBinding<ToolbarWebViewBinding>(
            home.openFromAccount<CollapsableWebviewFragment>(R.id.termsLayout, R.id.collapsableWebViewFragment).requireView())!!.webView
        // With this check on, Robolectric's startActivity throws ActivityNotFoundException for an
        // intent that nothing resolves, as a device without a dialer would.
        shadowOf(app).checkActivities(true) // no activity of this device takes ACTION_DIAL
        // A hand-built request shaped like a user tap: main frame, with a gesture, GET, no
        // redirect.
        val tap = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("tel:+904440000")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client handled the link and the WebView loads nothing.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, tap))
        // Drains posted work so that any navigation or crash caused by the link would already have
        // happened.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.collapsableWebViewFragment, home.navController().currentDestination?.id)
        // The page's URL is unchanged, so the phone link never loaded.
        assertEquals(app.getString(R.string.term_and_condition_url) + "?isMobileApp=1", shadowOf(web).lastLoadedUrl)
        assertFalse(home.isFinishing)
    }

    @Test fun pickingAnotherLanguageRestartsTheAppAndTheSameOneDoesNot() {
        val home = homeAfterLogin(app)
        // no screen of the app starts the preference screen; it is shown over HomeActivity
        val screen = AppUrlSettingsFragment()
        // commitNow creates the preferences synchronously, so findPreference below can see them.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val language = screen.findPreference<ListPreference>("language")!!
        // The test assumes "tr" is already stored; picking it again is the no-change case.
        assertEquals("tr", PreferenceManager.getDefaultSharedPreferences(app).getString("language", null))
        language.value = "tr"
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Drains every started activity and expects none to be MainActivity. This also empties the
        // queue before the next step.
        assertNull(generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name })
        assertFalse(home.isFinishing)

        // A different language must restart: MainActivity starts and HomeActivity finishes.
        language.value = "en"
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The queue was drained above, so this is the first activity started after the change.
        assertEquals(MainActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        assertTrue(home.isFinishing)
    }
}
