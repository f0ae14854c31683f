package com.pelrilio.android.dornenex

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.login3.LoginFragment
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.user.account.AccountFragment
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import stubs.backend.Backend

/**
 * Runs the main looper in 100 ms steps until done() holds (network answers come on other threads), for 30 s of looper time;
 * on a loaded machine, whose backend threads answer slowly, it goes on in 10 ms steps until 45 s of real time have passed.
 */
fun idleUntil(done: () -> Boolean): Boolean {
    val deadline = System.nanoTime() + Duration.ofSeconds(45).toNanos()
    var step = 0
    while (step < 300 || System.nanoTime() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (step++ < 300) 100 else 10))
        if (done()) return true
        Thread.sleep(50)
    }
    return false
}

/** MainActivity -> intro -> LoginActivity, logged in as the stand-in backend's demo user (or the user given; as LoginTest does): the intent of the HomeActivity the login starts. */
fun homeIntentAfterLogin(app: Context, email: String = "demo@example.com", password: String = "Demo1234"): Intent {
    val start = Robolectric.buildActivity(MainActivity::class.java).setup()
    val main = start.get()
    idleUntil { shadowOf(main).peekNextStartedActivity() != null }
    shadowOf(main).nextStartedActivity // the intro
    start.pause().stop().destroy() // as the intro covers it; its start path then queues no second intro
    val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
    login.binding.pager.currentItem = 0
    // the pager adds its pages on the window's layout pass
    assertTrue(idleUntil { login.supportFragmentManager.fragments.any { it is LoginFragment && it.view != null } })
    val form = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single().binding.mFilterHeader
    form.mailEditText.setText(email)
    form.passwordEditText.setText(password)
    form.loginButton.performClick()
    // The started-activity queue is shared: a second intro that MainActivity's start path queued late is passed over.
    var next: Intent? = null
    idleUntil {
        next = generateSequence { shadowOf(login).nextStartedActivity }.firstOrNull { it.component?.className == HomeActivity::class.java.name }
        next != null
    }
    assertEquals(HomeActivity::class.java.name, next?.component?.className)
    return next!!
}

/** Each test's start: the stand-in backend started and emptied, the device id, and Iconics' provider created (the system creates the manifest's providers at the app's start, Robolectric on first use). */
fun startApp(app: Context, deviceId: String) {
    Backend.start(); Backend.reset()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
    app.contentResolver.acquireContentProviderClient("com.pelrilio.android.dornenex.iconics.core.provider")?.close()
    noFrameLeftScheduled()
}

/**
 * Robolectric keeps the main thread's Choreographer and Compose's main-thread UI dispatcher for the whole test JVM. After a test it
 * first resets the Choreographer (no frame scheduled) and then empties the main looper's queue; a background thread of that test
 * which resumed a coroutine on the UI dispatcher in between marked a frame and the dispatcher's own dispatch as scheduled, and the
 * queue's reset dropped the messages that would bring them: no frame came in the whole next test (the window never laid out, the
 * splash animation never ended, nothing recomposed). Each test starts with nothing marked as scheduled.
 */
private fun noFrameLeftScheduled() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun set(o: Any, field: String, value: Any) = o.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(o, value)
    val choreographer = Choreographer.getInstance()
    synchronized(Choreographer::class.java.getDeclaredField("mLock").apply { isAccessible = true }.get(choreographer)) { set(choreographer, "mFrameScheduled", false) }
    set(main, "scheduledFrameDispatch", false)
    set(main, "scheduledTrampolineDispatch", false)
}

/** startApp on a device whose network has internet capability (NetworkUtils reads it; Robolectric's active network reports none). */
fun startAppOnline(app: Context, deviceId: String) {
    startApp(app, deviceId)
    val cm = app.getSystemService(ConnectivityManager::class.java)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
}

/** The HomeActivity the login from the start opens. */
fun homeAfterLogin(app: Context): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java, homeIntentAfterLogin(app)).setup().get()

/** A finger's tap on v: a down and an up at its centre, sent to its window as the screen sends them (v must be shown, with room to touch). */
fun touch(v: View) {
    assertTrue("${v.javaClass.simpleName} is shown with room to touch (${v.width}x${v.height})", v.isShown && v.width > 0 && v.height > 0)
    val at = IntArray(2).also(v::getLocationInWindow)
    val x = at[0] + v.width / 2f
    val y = at[1] + v.height / 2f
    val t = SystemClock.uptimeMillis()
    for ((action, later) in listOf(MotionEvent.ACTION_DOWN to 0L, MotionEvent.ACTION_UP to 50L)) {
        val e = MotionEvent.obtain(t, t + later, action, x, y, 0)
        v.rootView.dispatchTouchEvent(e)
        e.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The pairs (by index) of views in vs whose rectangles on the window overlap. */
fun overlaps(vs: List<View>): List<Pair<Int, Int>> {
    val r = vs.map { v -> IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
    return r.indices.flatMap { i -> (i + 1 until r.size).filter { Rect.intersects(r[i], r[it]) }.map { i to it } }
}

/** The texts of the TextViews shown under v. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The first fragment of the given type in fs or under them. */
fun <F : Fragment> findIn(fs: List<Fragment>, type: Class<F>): F? =
    fs.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else findIn(it.childFragmentManager.fragments, type) }

/** The first fragment of type F anywhere in the activity's fragment tree. */
inline fun <reified F : Fragment> FragmentActivity.find(): F? = findIn(supportFragmentManager.fragments, F::class.java)

/** HomeActivity's account tab with its menu row [row] tapped: the [F] that the row's navigation destination [destination] shows. */
inline fun <reified F : Fragment> HomeActivity.openFromAccount(row: Int, destination: Int): F {
    binding.bottomNavigation.selectedItemId = R.id.accountFragment
    shadowOf(Looper.getMainLooper()).idle()
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    host.childFragmentManager.fragments.filterIsInstance<AccountFragment>().single().binding.root.findViewById<View>(row).performClick()
    assertTrue("${F::class.java.simpleName} opened", idleUntil { navController().currentDestination?.id == destination })
    return host.childFragmentManager.fragments.filterIsInstance<F>().single()
}
