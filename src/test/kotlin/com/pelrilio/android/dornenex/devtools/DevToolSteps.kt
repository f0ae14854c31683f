package com.pelrilio.android.dornenex.devtools

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.localconfig.LocalConfigFragment
import com.chuckerteam.chucker.internal.data.repository.RepositoryProvider
import com.chuckerteam.chucker.internal.support.NotificationHelper
import com.dornenex.common.util.RemoteConfig
import com.dornenex.devtools.toolmenu.DevToolActivity
import com.pelrilio.android.dornenex.idleUntil
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The dev tools' shared steps: a Compose screen's texts and clickable nodes, the HTTP inspector closed, the dev-tool menu, a remote config flag turned on on the local config screen. */

internal fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
internal fun clickables(n: SemanticsNode): List<SemanticsNode> = listOfNotNull(n.takeIf { SemanticsActions.OnClick in it.config }) + n.children.flatMap { clickables(it) }
internal fun composeRoot(view: View): SemanticsNode? = (view as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
internal fun click(root: SemanticsNode, text: String) = clickables(root).first { text in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
internal fun started(app: Application, type: Class<*>) = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }

/**
 * After a test of a debug build, whose clients record their calls for the HTTP inspector: Chucker keeps its transaction store and
 * its notification's last calls (by the store's ids) in statics; the next test's application opens its own store, whose ids start again.
 */
internal fun closeInspector() {
    RepositoryProvider.close()
    NotificationHelper.clearBuffer()
}

/** The menu that the dev-tool notification's action opens (a debug build's screen posts the notification on its resume). */
internal fun devToolMenu(app: Application): DevToolActivity {
    val notifications = app.getSystemService(NotificationManager::class.java)
    assertTrue(idleUntil { notifications.activeNotifications.any { it.id == 1 } })
    notifications.activeNotifications.single { it.id == 1 }.notification.actions.single().actionIntent.send()
    var opened: Intent? = null
    assertTrue(idleUntil { opened = started(app, DevToolActivity::class.java); opened != null })
    val menu = Robolectric.buildActivity(DevToolActivity::class.java, opened).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return menu
}

/**
 * A debug build whose remote config [flag] is turned on as a developer does it: [start] opens the app, whose screen posts the
 * dev-tool notification on its resume; the notification -> the menu's "Remote config" -> the local config screen -> the flag -> "true".
 * Returns what [start] returned. The test ends with RemoteConfig.fetch(), which puts the store back at its defaults for the tests after it.
 */
internal fun <T> flagOnTheLocalConfigScreen(app: Application, flag: String, start: () -> T): T {
    app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE // what FeatureFlags.isRelease reads
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
    RemoteConfig.fetch() // the Application's start, which ran before the flag: in a debug build it fills the local store
    val opened = start()
    val menu = devToolMenu(app)
    click(composeRoot(menu.window.decorView)!!, "Remote config")
    var screen: SemanticsNode? = null
    assertTrue(idleUntil { screen = menu.supportFragmentManager.fragments.filterIsInstance<LocalConfigFragment>().firstOrNull()?.view?.let { composeRoot(it) }; screen != null })
    val list = generateSequence(listOf(screen!!)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten().first { SemanticsActions.ScrollBy in it.config }
    assertTrue(idleUntil { (flag in texts(screen!!)).also { if (!it) list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f) } })
    click(screen!!, flag)
    shadowOf(Looper.getMainLooper()).idle()
    click(composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!, "true")
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(RemoteConfig.getBoolean(flag))
    return opened
}
