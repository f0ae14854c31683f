/*
 * Drives the guest path through Robolectric, with no real device or server: guestHomeIntent passes
 * the start screens, skips the login and returns the intent HomeActivity gets, and home drives
 * that activity to visible. The first two tests open the account tab in that home and use its
 * login sheet, once to log in and once to decline. The last two add a deep link extra to the guest
 * intent, take the LoginFromMenuActivity the home starts, then check its opening page and its
 * outcome. Login state is read from SessionHelper.instance after each flow.
 */
package com.pelrilio.android.dornenex.account

import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.touch
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.SignUpFragment
import app.auth.ui.AuthBottomSheet
import app.login3.LoginFragment
import app.support.SessionHelper
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.user.account.AccountFragment
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import com.pelrilio.android.dornenex.features.user.login.LoginFromMenuActivity
import com.pelrilio.android.dornenex.idleUntil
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

/** A guest (the login screen skipped at the start) logs in from the account tab's sheet; the login deep links open LoginFromMenuActivity. */
@RunWith(RobolectricTestRunner::class)
class GuestLoginTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "guest-test")

    /** MainActivity -> intro -> LoginActivity, skipped: the intent of the HomeActivity the guest gets. */
    private fun guestHomeIntent(): Intent {
        // MainActivity's own started activity is only peeked, never consumed; the wait just proves
        // the start sequence reached its next screen before LoginActivity is built by hand.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        // Closing the login screen is the guest's skip, and the activity it starts is the guest
        // home, returned as its intent.
        login.binding.closeButton.performClick()
        return shadowOf(login).nextStartedActivity
    }

    /**
     * Runs the lifecycle up to visible so that views report isShown and clicks reach the
     * fragments.
     */
    private fun home(intent: Intent) = Robolectric.buildActivity(HomeActivity::class.java, intent).create().start().postCreate(null).resume().visible().get()

    @Test
    fun aGuestLogsInFromTheAccountTabsSheet() {
        val home = home(guestHomeIntent())
        home.binding.bottomNavigation.selectedItemId = R.id.accountFragment
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val account = host.childFragmentManager.primaryNavigationFragment as AccountFragment
        // For a guest, the logged-in header layout must not be on screen.
        assertFalse(account.binding.headerView.accountHeaderLoginRootLayout.isShown)

        account.binding.footerView.loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is added to the nav host's child manager under the tag "accountLogin", so it
        // is looked up there rather than in the activity's manager.
        val sheet = host.childFragmentManager.findFragmentByTag("accountLogin") as AuthBottomSheet
        val form = sheet.childFragmentManager.fragments.filterIsInstance<LoginFragment>().single().binding.mFilterHeader
        form.mailEditText.setText("demo@example.com")
        form.passwordEditText.setText("Demo1234")
        form.loginButton.performClick()
        // Logging in must refill the same account fragment's header with the stub user's name;
        // afterwards the session is logged in and the sheet has been removed.
        assertTrue(idleUntil { account.binding.headerView.nameText.text.toString() == "Deniz Yilmaz" })
        assertTrue(SessionHelper.instance.isLoggedIn)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aGuestWhoTapsNotNowOnTheAccountTabsSheetStaysAGuest() {
        val home = home(guestHomeIntent())
        home.binding.bottomNavigation.selectedItemId = R.id.accountFragment
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val account = host.childFragmentManager.primaryNavigationFragment as AccountFragment
        touch(account.binding.footerView.loginButton)
        val sheet = host.childFragmentManager.findFragmentByTag("accountLogin") as AuthBottomSheet
        // the account tab's sheet offers "not now" (touch checks it is shown)
        touch(sheet.childFragmentManager.fragments.filterIsInstance<LoginFragment>().single().binding.mFilterHeader.txtNotNow)
        assertFalse(sheet.isAdded)
        assertFalse(SessionHelper.instance.isLoggedIn)
        // Declining leaves the guest footer with its login row shown.
        assertTrue(account.binding.footerView.accountHeaderNonLoginRootLayout.isShown)
    }

    @Test
    fun theSignUpLinkOpensTheSignUpPageAndGoogleAnswersNotSignedIn() {
        val home = home(guestHomeIntent().putExtra("deep-link", "travelapp://home/signup/google"))
        // Drains started activities in order until one targets LoginFromMenuActivity; the sequence
        // ends at the first null, and first then throws if no such start was found.
        val next = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == LoginFromMenuActivity::class.java.name }
        // The deep link is passed on unchanged as the "target-link" extra.
        assertEquals("travelapp://home/signup/google", next.getStringExtra("target-link"))
        val menu = Robolectric.buildActivity(LoginFromMenuActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A deep link ending in signup/google opens page 1 of the pager, the sign-up page.
        assertEquals(1, menu.binding.viewPager.currentItem)
        val signUp = menu.supportFragmentManager.fragments.filterIsInstance<SignUpFragment>().single()
        // the Google button started the sign-in service; it answers "not signed in"
        assertTrue(idleUntil { shadowOf(menu).peekNextStartedActivityForResult() != null })
        val request = shadowOf(menu).nextStartedActivityForResult
        // A cancelled result with an empty intent is how the sign-in service reports that nobody
        // is signed in; the sign-up page must stay resumed and the session logged out.
        shadowOf(menu).receiveResult(request.intent, android.app.Activity.RESULT_CANCELED, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SessionHelper.instance.isLoggedIn)
        assertTrue(signUp.isResumed)
    }

    @Test
    fun theLoginLinkOpensTheLoginPageWhoseLoginGoesHome() {
        val home = home(guestHomeIntent().putExtra("deep-link", "travelapp://home/login"))
        val next = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == LoginFromMenuActivity::class.java.name }
        val menu = Robolectric.buildActivity(LoginFromMenuActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The login deep link opens page 0 of the pager, the login form.
        assertEquals(0, menu.binding.viewPager.currentItem)
        val form = menu.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single().binding.mFilterHeader
        form.mailEditText.setText("demo@example.com")
        form.passwordEditText.setText("Demo1234")
        form.loginButton.performClick()
        // A successful login finishes with RESULT_OK and also starts HomeActivity, which carries
        // the original link as its target-link.
        assertTrue(idleUntil { shadowOf(menu).resultCode == android.app.Activity.RESULT_OK })
        assertTrue(generateSequence { shadowOf(menu).nextStartedActivity }.any { it.component?.className == HomeActivity::class.java.name && it.getStringExtra("target-link") == "travelapp://home/login" })
        assertTrue(SessionHelper.instance.isLoggedIn)
    }
}
