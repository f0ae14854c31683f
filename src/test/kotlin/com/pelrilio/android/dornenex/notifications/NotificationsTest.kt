/*
 * Robolectric tests drive the push path from end to end. The messaging service is built and fed
 * RemoteMessages directly, the shadow NotificationManager shows what was posted, and the Room
 * database shows what was stored. The tests then reach the inbox in one of two ways: through the
 * launch intent that MainActivity forwards (inboxFrom), or through the home screen's menu icon.
 * They wait for the RecyclerView rows with idleUntil, then click rows, delete areas, menu items
 * and Compose semantics actions. home is lateinit, so inboxFrom or homeAfterLogin must assign it
 * before inbox(), rows() or answerPrompt run.
 */
package com.pelrilio.android.dornenex.notifications

import com.pelrilio.android.dornenex.touch
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.find
import com.pelrilio.android.dornenex.flights.flightNumbers
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import java.time.LocalDate
import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.campaigns.detail.CampaignDetailFragment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.state.ToggleableState
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.databinding.NotificationItemBinding
import com.google.firebase.messaging.RemoteMessage
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.db.DorneNexDb
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.common.notification.NotificationSettingsFragment
import com.pelrilio.android.dornenex.features.notification.NotificationsListFragment
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.notification.AppFcmMessagingService
import com.pelrilio.android.dornenex.notification.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.backend.Store
import android.os.Looper
import app.auth.ui.NoRecordAdapter
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.shadows.ShadowDialog

/** The notification inbox, reached as the app routes a birthday push (MainActivity -> HomeActivity's notifications extra) and from the home screen's bell, and the FCM service that receives pushes. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /**
     * The application context, cast so it can be handed to startApp, homeAfterLogin and Room, and
     * so its system services can be shadowed.
     */
    private val app = ApplicationProvider.getApplicationContext<DorneNexApplication>()
    /**
     * Assigned by inboxFrom or homeAfterLogin; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var home: HomeActivity

    /**
     * Runs before every test. The same "notifications-test" name is the key that the token test
     * looks up in the store's devices.
     */
    @Before fun setUp() = startApp(app, "notifications-test")

    /**
     * Opens a separate connection to the "dornenex_db" file on each call and closes it in finally,
     * even when use throws. Main-thread queries are allowed because the tests poll from the main
     * thread, for example withDb { it.notificationDao().count() } inside idleUntil.
     */
    private fun <T> withDb(use: (DorneNexDb) -> T): T =
        Room.databaseBuilder(app, DorneNexDb::class.java, "dornenex_db").allowMainThreadQueries().build().let { db -> try { use(db) } finally { db.close() } }

    /**
     * Depth-first search: at each level, the first fragment of type that already has a view wins.
     * Otherwise its child FragmentManager is searched. A matching fragment without a view is
     * passed over, though its children are still searched. Returns null when nothing matches.
     */
    private fun <T : Fragment> FragmentManager.find(type: Class<T>): T? = fragments.firstNotNullOfOrNull { f: Fragment ->
        if (type.isInstance(f) && f.view != null) type.cast(f) else f.childFragmentManager.find(type)
    }
    /**
     * Null until the list fragment has a view somewhere under HomeActivity.
     */
    private fun inbox() = home.supportFragmentManager.find(NotificationsListFragment::class.java)

    /** MainActivity started with [intent] opens HomeActivity on the inbox: its rows once it lists [count]. */
    private fun inboxFrom(intent: Intent, count: Int): List<NotificationItemBinding> {
        // setup() takes MainActivity through create, start and resume, which is when it routes the
        // intent it was launched with.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Peeks without consuming, so the intent is still queued for the next line to take.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        // HomeActivity is built from the exact intent MainActivity started, so the push's extras
        // reach it unchanged.
        home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        return rows(count)
    }

    /** The inbox's rows once it lists [count]. */
    private fun rows(count: Int): List<NotificationItemBinding> {
        // inbox() is looked up again on each poll, since the fragment may not exist yet; any null
        // along the chain makes the check false.
        idleUntil { inbox()?.recyclerView?.adapter?.itemCount == count }
        // The wait above guarantees the fragment exists here.
        val list = inbox()!!.recyclerView
        // laid out in the window: the list has a height and its first row starts below the app bar, above the window's bottom
        assertTrue("first row in the window", idleUntil { list.height > 0 && list.getChildAt(0)?.let { IntArray(2).apply(it::getLocationInWindow)[1] in inbox()!!.binding.appBar.bottom until list.rootView.height } == true })
        // Forces a measure and a 1080x1920 layout so the RecyclerView creates view holders.
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // rows that do not fit would make the !! below throw.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Checks that the count did not change during the forced layout.
        assertEquals(count, list.adapter!!.itemCount)
        // a bound row's texts are set on the next frame
        return (0 until count).map { DataBindingUtil.getBinding<NotificationItemBinding>(list.findViewHolderForAdapterPosition(it)!!.itemView)!!.apply { executePendingBindings() } }
    }

    @Test fun aReceivedPushIsPostedAndStoredAndTheInboxOpensDeletesAndLeadsToTheSettings() {
        // One service instance, created once, receives every push in this test.
        val service = Robolectric.buildService(AppFcmMessagingService::class.java).create().get()
        // Builds a RemoteMessage with only a data map and calls the handler directly, so no
        // Firebase transport is involved.
        fun push(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage.Builder("push@test").setData(mapOf(*data)).build())
        // The shadow records every notification the service posts through the system
        // NotificationManager.
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        push("pageId" to "Homepage", "type" to "birthday", "title" to "Mutlu yıllar", "message" to "Doğum gününüz kutlu olsun!")
        // single() also checks that exactly one notification was posted after the first push.
        val birthday = manager.allNotifications.single()
        assertEquals("Doğum gününüz kutlu olsun!", birthday.extras.getString(NotificationCompat.EXTRA_TEXT))
        // savedIntent is the intent that the PendingIntent would fire when the notification is
        // tapped.
        val opens = shadowOf(birthday.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals("birthday", opens.getStringExtra("type"))
        // A web page push: its URL and title ride in the data map.
        push("pageId" to "webview", "title" to "Yaz", "message" to "Yaz fırsatları", "webviewURL" to "https://travelapp.example/yaz", "webviewTitle" to "Yaz")
        push("title" to "Sayfasız", "message" to "Sayfası yok") // no pageId: neither posted nor stored
        // Counts only notifications with that text, since the two earlier pushes may still be
        // posted.
        assertEquals(0, manager.allNotifications.count { it.extras.getString(NotificationCompat.EXTRA_TEXT) == "Sayfası yok" })

        // tapping it opens the inbox, which lists both stored pushes; the web page one opens its page
        val rows = inboxFrom(opens, 2)
        (rows.single { it.titleText.text.toString() == "Yaz fırsatları" }.titleText.parent as android.view.View).performClick()
        // Consumes the activity that the row click started.
        val started = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        // The push's webviewURL reaches WebViewActivity as the "web_url" extra.
        assertEquals("https://travelapp.example/yaz", started.getStringExtra("web_url"))

        // a row's delete area (at the card's end) removes it from the database
        rows.single { it.titleText.text.toString() == "Doğum gününüz kutlu olsun!" }.contentLayout.performClick()
        // The delete can finish off the main thread, so the stored count is polled. Two stored
        // minus one deleted gives 1.
        idleUntil { withDb { it.notificationDao().count() } == 1 }
        assertEquals(1, withDb { it.notificationDao().count() })

        // the inbox's settings icon, touched, opens the notification settings, which show the system's setting (off here)
        manager.setNotificationsEnabled(false)
        touch(inbox()!!.binding.headerImage)
        // find only returns the fragment once it has a view.
        idleUntil { home.supportFragmentManager.find(NotificationSettingsFragment::class.java) != null }
        // Reads the current value of the view model's state flow, not a rendered switch.
        assertEquals(false, home.supportFragmentManager.find(NotificationSettingsFragment::class.java)!!.viewModel.uiStateFlow.value.isPushNotificationsEnabled)
    }

    /**
     * A pageId the app has no screen for is still posted; only a missing pageId is dropped (see
     * the first test).
     */
    @Test fun aPushForAPageTheAppDoesNotKnowIsPostedAndOpensTheApp() {
        Robolectric.buildService(AppFcmMessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("push@test")
            .setData(mapOf("pageId" to "offers", "title" to "Fırsatlar", "message" to "Yeni fırsatlar sizi bekliyor")).build())
        // single() checks that exactly one notification was posted for this push.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Yeni fırsatlar sizi bekliyor", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component?.className)
    }

    @Test fun theHomeBellOpensTheInboxWhoseSearchRowRunsItsSearch() {
        // Departure is always tomorrow as an ISO date (yyyy-MM-dd), so the search is never in the
        // past on the day the test runs.
        val search = """{"origin":"ESB","destination":"IST","departure":"${LocalDate.now().plusDays(1)}","adult":1,"class":"comfort"}"""
        Robolectric.buildService(AppFcmMessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("push@test")
            .setData(mapOf("pageId" to "PriceAlert", "title" to "Fiyat alarmı", "message" to "Ankara - İstanbul ucuzladı", "searchParameters" to search)).build())
        // Waits for the push to be stored before the home screen opens, so the inbox has it to
        // load.
        idleUntil { withDb { it.notificationDao().count() } == 1 }
        // Assigns home, which rows() depends on through inbox().
        home = homeAfterLogin(app)
        // The search container's binding is touched only after its view exists.
        idleUntil { home.find<SearchContainerFragment>()?.view != null }
        // The menu icon is the bell that opens the inbox.
        home.find<SearchContainerFragment>()!!.binding.menuIcon.performClick()
        (rows(1).single().titleText.parent as android.view.View).performClick()
        // Waits for the results list, which the row's stored search parameters should open.
        idleUntil { home.find<OneWaySearchResultsFragment>()?.getResultsAdapter() != null }
        // only XA102 of the route offers the comfort cabin
        assertEquals(listOf("XA102"), home.find<OneWaySearchResultsFragment>()!!.flightNumbers())
    }

    @Test fun aStoredCampaignPushsRowOpensItsCampaign() {
        Robolectric.buildService(AppFcmMessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("push@test")
            .setData(mapOf("pageId" to "campaign", "title" to "Kampanya", "message" to "Otelde erken rezervasyon", "campaignSlug" to "erken-rezervasyon-otel")).build())
        // Waits for the push to be stored before the home screen opens.
        idleUntil { withDb { it.notificationDao().count() } == 1 }
        home = homeAfterLogin(app)
        idleUntil { home.find<SearchContainerFragment>()?.view != null }
        home.find<SearchContainerFragment>()!!.binding.menuIcon.performClick()
        (rows(1).single().titleText.parent as View).performClick()
        // the row keeps the push's campaign slug: the campaigns list hands it on to that campaign's detail
        assertTrue("detail opened", idleUntil { home.navController().currentDestination?.id == R.id.campaignDetailFragment })
        // The detail fragment; !! throws if navigation reached the destination without a fragment
        // that has a view.
        val detail = home.supportFragmentManager.find(CampaignDetailFragment::class.java)!!
        // Collects every TextView's text depth-first; any other leaf view contributes nothing.
        fun texts(v: View): List<String> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: listOfNotNull((v as? TextView)?.text?.toString())
        // The detail's texts appear once its campaign loads, so the check is polled.
        assertTrue(idleUntil { "Erken rezervasyonda otel fırsatı" in texts(detail.requireView()) })
    }

    /** The inbox's menu "delete all", confirmed: the stored pushes are gone and the inbox shows its empty state, with no error message. */
    @Test fun deletingAllNotificationsEmptiesTheInboxWithoutAnError() {
        val service = Robolectric.buildService(AppFcmMessagingService::class.java).create().get()
        fun push(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage.Builder("push@test").setData(mapOf(*data)).build())
        push("pageId" to "Homepage", "type" to "birthday", "title" to "Mutlu yıllar", "message" to "Doğum gününüz kutlu olsun!")
        push("pageId" to "webview", "title" to "Yaz", "message" to "Yaz fırsatları", "webviewURL" to "https://travelapp.example/yaz", "webviewTitle" to "Yaz")
        // Both pushes have a pageId, so both are stored.
        idleUntil { withDb { it.notificationDao().count() } == 2 }
        home = homeAfterLogin(app)
        idleUntil { home.find<SearchContainerFragment>()?.view != null }
        touch(home.find<SearchContainerFragment>()!!.binding.menuIcon)
        // The returned rows are unused; the call waits until the list shows both rows and is laid
        // out.
        rows(2)
        val menu = inbox()!!.binding.toolbar.menu
        // The item is polled because the menu may be inflated or updated after the rows appear.
        assertTrue(idleUntil { menu.findItem(R.id.delete_all)?.isVisible == true })
        // Runs the item's action as a selection would, without opening the overflow popup.
        menu.performIdentifierAction(R.id.delete_all, 0) // the toolbar's overflow item
        // Every dialog Robolectric has seen shown, narrowed to MaterialDialogs that are still
        // showing.
        fun dialogs() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().filter { it.isShowing }
        // single() checks that only the confirmation dialog is open.
        val yes = dialogs().single().getActionButton(DialogAction.POSITIVE)
        // Waits until the positive button is laid out, so the touch lands on it.
        assertTrue(idleUntil { yes.width > 0 })
        touch(yes)
        // The inbox swaps in NoRecordAdapter as its empty state once the deletion has gone
        // through.
        assertTrue(idleUntil { withDb { it.notificationDao().count() } == 0 && inbox()!!.recyclerView.adapter is NoRecordAdapter })
        // Drains the remaining main-looper tasks, so any error dialog posted after the deletion is
        // showing before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // Compares content texts rather than a count, so a failure shows the error message that
        // appeared.
        assertEquals(emptyList<String>(), dialogs().map { it.contentView?.text?.toString() })
    }

    /** Answers HomeActivity's last permission prompt as the system's dialog does: [granted] POST_NOTIFICATIONS, or (null) dismissed. */
    private fun answerPrompt(granted: Boolean?) {
        // Drains every activity started for a result; the sequence ends at the first null. It
        // keeps the last permission request and throws NoSuchElementException if there is none.
        val prompt = generateSequence { shadowOf(home).nextStartedActivityForResult }.last { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }.intent
        // Null data, as for a dismissed dialog, when granted is null. Otherwise the names and
        // results arrays match what the system returns for a single permission.
        shadowOf(home).receiveResult(prompt, Activity.RESULT_OK, granted?.let { Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(if (it) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED)) })
    }

    @Test fun theSettingsSwitchAsksForTheNotificationPermissionAndIsOnOnceItIsGranted() {
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // With notifications disabled, the settings switch starts off.
        manager.setNotificationsEnabled(false)
        home = homeAfterLogin(app)
        answerPrompt(null) // the prompt at the start is dismissed
        idleUntil { home.find<SearchContainerFragment>()?.view != null }
        home.find<SearchContainerFragment>()!!.binding.menuIcon.performClick()
        // Waits for the inbox before reading its binding.
        idleUntil { inbox() != null }
        // In this test the inbox's filterButton leads to the notification settings.
        inbox()!!.binding.filterButton.performClick()
        idleUntil { home.supportFragmentManager.find(NotificationSettingsFragment::class.java) != null }
        val settings = home.supportFragmentManager.find(NotificationSettingsFragment::class.java)!!
        // A ComposeView's first child is its root, whose semantics tree is read merged. Other view
        // groups are searched recursively.
        fun nodes(v: View): List<SemanticsNode> = when (v) {
            is ComposeView -> (v.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Re-read on every call, because a node's config is a snapshot. single() requires exactly
        // one toggleable node on the screen.
        fun switch() = nodes(settings.requireView()).single { SemanticsProperties.ToggleableState in it.config }.config
        // Off, because the manager's notifications were disabled before HomeActivity opened.
        assertTrue(idleUntil { switch()[SemanticsProperties.ToggleableState] == ToggleableState.Off })
        // Invokes the node's click action directly instead of dispatching a touch.
        switch()[SemanticsActions.OnClick].action!!()
        // the tap asks for the permission; granting it turns the app's notifications on
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
        // Both the app-level grant and the manager's enabled flag are set before the result
        // arrives, so whichever one the settings read reports on.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        manager.setNotificationsEnabled(true)
        // Delivers the granted result to the request that the switch made.
        answerPrompt(true)
        assertTrue(idleUntil { switch()[SemanticsProperties.ToggleableState] == ToggleableState.On })
    }

    @Test fun aNewPushTokenIsRegisteredForTheSignedInUser() {
        // Signs the user in; the returned intent is not used.
        homeIntentAfterLogin(app)
        // Calls the token callback directly, as the messaging library would on a token refresh.
        Robolectric.buildService(AppFcmMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        // The registration reaches the backend stub asynchronously, so the device entry under the
        // app's startApp name is polled.
        idleUntil { Store.get().devices["notifications-test"]?.get("push_id")?.asString == "fcm-token-1" }
        assertEquals("fcm-token-1", Store.get().devices["notifications-test"]?.get("push_id")?.asString)
    }
}
