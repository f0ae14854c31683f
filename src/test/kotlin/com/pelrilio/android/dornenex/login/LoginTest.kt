package com.pelrilio.android.dornenex.login

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.login3.LoginFragment
import app.support.SessionHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.intro.IntroActivity
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend
import java.time.Duration

/** Log in: from the start (MainActivity -> intro -> LoginActivity) with the e-mail and password of the backend's demo user. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun startBackend() {
        Backend.start(); Backend.reset()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "login-test")
        // the system creates the manifest's providers at the app's start, Robolectric on first use: Iconics' (the sign-up form's IconicsButton)
        app.contentResolver.acquireContentProviderClient("com.pelrilio.android.dornenex.iconics.core.provider")?.close()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** A first run goes from MainActivity to the intro; the intro's end (launchHomeScreen) sends LoginActivity.start's intent. */
    private fun logIn(email: String, password: String): LoginActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(IntroActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        login.binding.pager.currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        val form = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single().binding.mFilterHeader
        form.mailEditText.setText(email)
        form.passwordEditText.setText(password)
        form.loginButton.performClick()
        idleUntil { shadowOf(login).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() is MaterialDialog }
        return login
    }

    @Test
    fun correctCredentialsLogInAndOpenHome() {
        val login = logIn("demo@example.com", "Demo1234")
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
        assertTrue(SessionHelper.instance.isLoggedIn)
        assertEquals("demo@example.com", SessionHelper.instance.currentUser.value?.email)
    }
}
