/*
 * Robolectric tests of the app's debug-only developer tools: the dev-tool menu and its event
 * logger, the HTTP inspector on the HTTP clients, and the app URL settings screen. Every test
 * starts the app in setUp and closes the inspector store afterwards. Debug tests set
 * FLAG_DEBUGGABLE on the application info and grant the notification permission before acting. The
 * release test only asserts that the flag is unset. Compose screens are driven by invoking
 * semantics OnClick actions directly, and asynchronous work is awaited with idleUntil.
 */
package com.pelrilio.android.dornenex.devtools

import com.pelrilio.android.dornenex.overlaps
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.core.view.isVisible
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.analytics.EventTracker
import app.injection2.HttpClientFactory
import app.support.NetworkLoggerActivity
import com.dornenex.common.util.RemoteConfig
import com.dornenex.devtools.eventlogger.EventLoggerActivity
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.settings.FragmentAppUrlSettings
import com.pelrilio.android.dornenex.flights.searchForm
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.startAppOnline
import com.pelrilio.android.dornenex.util.DevToolBroadcastReceiver
import com.pelrilio.android.dornenex.util.EventLoggerReceiver
import eventlogger.EventLogStore
import eventlogger.EventLoggerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The dev-tool notification of a debug build -> menu -> event logger; the HTTP inspector on a debug build's clients; the app URL settings reached by HomeActivity's fragment-tag extra. */
@RunWith(RobolectricTestRunner::class)
class DevToolsTest {
    private val app = ApplicationProvider.getApplicationContext<DorneNexApplication>()
    /**
     * A getter rather than a stored value, so each read asks the application for the notification
     * service again.
     */
    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    @Before fun setUp() = startApp(app, "devtools-test")
    /**
     * Runs after every test, the release test included, so the inspector's store is closed even
     * when a test fails.
     */
    @After fun closeInspectorStore() = closeInspector()

    @Test fun inADebugBuildTheNotificationOpensTheMenuWhoseEventLoggerListsTheAppOpenEvent() {
        // OR keeps the other application flags and adds only the debuggable bit.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE // what FeatureFlags.isRelease reads
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // Cleared before MainActivity starts, so the app_open event found below comes from this
        // start; the non-null assertion fails fast if no store instance exists.
        EventLogStore.getInstance()!!.clearEvents()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // the logger screen reads the store once when it opens; the start logs app_open after the splash, off the main thread
        assertTrue(idleUntil { EventLogStore.getInstance()!!.eventsState.value.any { it.eventName == app.getString(R.string.app_open) } })
        val menu = devToolMenu(app)
        val root = composeRoot(menu.window.decorView)!!
        assertTrue(texts(root).containsAll(listOf("Dev Tools Menu", "Event Logger", "Remote config")))
        // Takes the first clickable node whose merged texts include the entry and calls its click
        // action, so no touch input is simulated.
        clickables(root).first { "Event Logger" in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        // A logger row's text is a category prefix joined to the event name, for example
        // "marketing · " followed by the app_open string.
        val appOpen = "marketing · " + app.getString(R.string.app_open)
        // The comparison with true treats "no logger fragment yet" (a null from firstOrNull) the
        // same as "row not shown yet", so the wait keeps polling.
        assertTrue(idleUntil { menu.supportFragmentManager.fragments.filterIsInstance<EventLoggerFragment>().firstOrNull()?.let { appOpen in texts(composeRoot(it.requireView())!!) } == true })
        // its toast switch: an event logged after it shows as a toast
        val loggerRoot = composeRoot(menu.supportFragmentManager.fragments.filterIsInstance<EventLoggerFragment>().single().requireView())!!
        // single() expects exactly one toggleable clickable on the logger screen, the toast
        // switch, and throws if there are none or several.
        clickables(loggerRoot).single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        EventTracker.trackSimpleEvent(app.getString(R.string.scn_invoice))
        assertTrue(ShadowToast.getTextOfLatestToast().contains(app.getString(R.string.scn_invoice)))
        // the event logger as an activity, through its receiver (nothing in the tree sends that broadcast)
        EventLoggerReceiver().onReceive(app, Intent(app, EventLoggerReceiver::class.java))
        val logger = Robolectric.buildActivity(EventLoggerActivity::class.java, started(app, EventLoggerActivity::class.java)).setup().get()
        assertTrue(idleUntil { appOpen in texts(composeRoot(logger.window.decorView)!!) })
    }

    @Test fun aFlagSetOnTheLocalConfigScreenIsWhatTheHomeSearchFormReads() {
        startAppOnline(app, "devtools-test") // the form's map explorer entry (SHOW_MAP_EXPLORER_LATEST_2) needs a network
        val homeIntent = flagOnTheLocalConfigScreen(app, "SHOW_MAP_EXPLORER_LATEST_2") { homeIntentAfterLogin(app) }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        assertTrue(searchForm(home).binding.featureLayout.root.isVisible)
        RemoteConfig.fetch() // the store back at its defaults for the tests after this one
    }

    @Test fun inAReleaseBuildTheReceiversOpenNothing() {
        // Fails at once if the debuggable bit is already set when this test begins.
        assertEquals(0, app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        DevToolBroadcastReceiver().onReceive(app, Intent(app, DevToolBroadcastReceiver::class.java))
        EventLoggerReceiver().onReceive(app, Intent(app, EventLoggerReceiver::class.java))
        // A null here means neither receiver started any activity.
        assertNull(shadowOf(app).nextStartedActivity)
        // An empty interceptor list on a freshly created client builder means nothing records
        // requests.
        assertTrue(HttpClientFactory.createClientBuilder(app).interceptors().isEmpty()) // no HTTP inspector on the clients
    }

    @Test fun inADebugBuildTheClientsRecordTheLoginForTheHttpInspectorThatTheNetworkLoggerOpens() {
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val inspector = "com.chuckerteam.chucker.internal.ui.MainActivity"
        homeIntentAfterLogin(app)
        // A notification matches only when its content intent exists and its saved intent targets
        // the inspector's activity class; a missing intent or component yields false.
        fun opensInspector(n: android.app.Notification) = n.contentIntent?.let { shadowOf(it).savedIntent.component?.className } == inspector
        assertTrue(idleUntil { notifications.activeNotifications.any { opensInspector(it.notification) } })
        val n = notifications.activeNotifications.first { opensInspector(it.notification) }.notification
        // "android.textLines" holds the inbox-style lines; one of them must be exactly the login's
        // status, method and path.
        assertTrue(n.extras.getCharSequenceArray("android.textLines")!!.any { it.toString() == "200 POST /uyelik/api/v2/token.json" }) // the login
        val logger = Robolectric.buildActivity(NetworkLoggerActivity::class.java).setup().get()
        // NetworkLoggerActivity forwards to the inspector and finishes itself, as the next
        // assertion checks.
        assertEquals(inspector, shadowOf(logger).nextStartedActivity?.component?.className)
        assertTrue(logger.isFinishing)
    }

    @Test fun theSettingsExtraOpensTheUrlFieldsAndASavedBusUrlIsTheBusClientsBase() {
        // The extra's value is the settings fragment's class name, which HomeActivity uses to open
        // that screen.
        val intent = homeIntentAfterLogin(app).putExtra("from_notification_fragment_tag", FragmentAppUrlSettings::class.java.name)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        var screen: FragmentAppUrlSettings? = null
        // The assignment inside the wait keeps the latest lookup; the safe cast gives null while
        // another destination is primary, so polling continues until the settings fragment's view
        // exists.
        assertTrue(idleUntil { screen = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as? FragmentAppUrlSettings; screen?.view != null })
        val form = screen!!.binding
        // The field is filled asynchronously with the current bus URL, so its text is awaited
        // rather than read at once.
        assertTrue(idleUntil { form.emailInput.text.toString() == "https://www.travel.example/otobus-bileti/" })
        // the fields stand below the app bar
        assertEquals(emptyList<Pair<Int, Int>>(), overlaps(listOf(form.appBar, form.formContainer)))
        form.emailInput.setText("https://bus.stand-in.example/otobus-bileti/")
        // The save handler is invoked directly; the non-null assertion fails if no handler is set.
        form.saveButton.enBtnClick!!.invoke()
        // The saved URL is expected to reach the activity's preferences cache as the bus base URL.
        assertTrue(idleUntil { home.preferencesCache.otobusBaseUrl == "https://bus.stand-in.example/otobus-bileti/" })
    }
}
