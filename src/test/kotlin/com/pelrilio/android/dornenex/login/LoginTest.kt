/*
 * Tests the login screen's outcomes: log-in, a wrong password, sign-up, a duplicate sign-up,
 * password reset, layout and skipping. openLogin reaches LoginActivity by the first-run path and
 * selects a pager page: 0 is the login form and 1 is sign-up. A success is read from the
 * HomeActivity intent the login starts and from SessionHelper.instance. A refusal is read from the
 * text of the newest shown MaterialDialog. Where idleUntil's result is not asserted, a timeout
 * shows up in the assertion that follows.
 */
package com.pelrilio.android.dornenex.login

import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.touch
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import androidx.core.view.descendants
import androidx.test.core.app.ApplicationProvider
import app.auth.SignUpFragment
import app.login3.LoginFragment
import app.support.SessionHelper
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.intro.IntroActivity
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import resetpassword.ResetPasswordDialog
import stubs.backend.Backend
import java.time.Duration

/** The login screen's jobs from the start (MainActivity -> intro -> LoginActivity), against the backend's demo user. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Runs before each test with a name of its own.
     */
    @Before fun setUp() = startApp(app, "login-test")


    // the newest message dialog (a progress dialog may show after it when an answer takes a while)
    private fun dialogText() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().lastOrNull()?.contentView?.text?.toString()

    /** A first run goes from MainActivity to the intro; the intro's end (launchHomeScreen) sends LoginActivity.start's intent. */
    private fun openLogin(page: Int): LoginActivity {
        // setup() takes MainActivity through create, start and resume, so its routing to the intro
        // begins.
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = start.get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        // Reading nextStartedActivity takes the intro intent off the queue, so later checks on
        // this shadow start empty.
        assertEquals(IntroActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        start.pause().stop().destroy() // as the intro covers it; its start path then queues no second intro
        // The login is built from a plain intent, with no extras.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        login.binding.pager.currentItem = page
        // Idling lets the selected page's fragment attach before the tests look it up.
        shadowOf(Looper.getMainLooper()).idle()
        return login
    }

    /**
     * single() throws when no LoginFragment is attached, or more than one.
     */
    private fun loginFragment(login: LoginActivity) = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()

    private fun logIn(email: String, password: String): LoginActivity = openLogin(0).also { login ->
        val form = loginFragment(login).binding.mFilterHeader
        form.mailEditText.setText(email)
        form.passwordEditText.setText(password)
        form.loginButton.performClick()
        // Waits for either a started activity or a dialog, so both the success test and the
        // refusal test can use it.
        idleUntil { shadowOf(login).peekNextStartedActivity() != null || dialogText() != null }
    }

    /**
     * Returns null when nothing is started within the wait. When something is started, it must be
     * HomeActivity.
     */
    private fun nextActivity(login: LoginActivity): Intent? {
        idleUntil { shadowOf(login).peekNextStartedActivity() != null }
        return shadowOf(login).nextStartedActivity?.also { assertEquals(HomeActivity::class.java.name, it.component?.className) }
    }

    @Test fun correctCredentialsLogInAndOpenHome() {
        // A non-null intent here means HomeActivity was started.
        assertTrue(nextActivity(logIn("demo@example.com", "Demo1234")) != null)
        assertTrue(SessionHelper.instance.isLoggedIn)
        assertEquals("demo@example.com", SessionHelper.instance.currentUser.value?.email)
    }

    @Test fun wrongPasswordShowsTheError() {
        val login = logIn("demo@example.com", "Wrong1234")
        assertEquals("E-posta adresi veya şifre hatalı.", dialogText())
        // Nothing was started, and the session stays logged out.
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(SessionHelper.instance.isLoggedIn)
    }

    /** The sign-up page with this e-mail and a valid password, sent. */
    private fun signUp(email: String): LoginActivity {
        val login = openLogin(1)
        val form = login.supportFragmentManager.fragments.filterIsInstance<SignUpFragment>().single().binding.form
        // Checks that every plain button on the form has a label. CompoundButton is excluded
        // because checkboxes and switches are Buttons too.
        assertTrue((form.root as ViewGroup).descendants.filter { it is Button && it !is CompoundButton }.all { (it as Button).text.isNotBlank() })
        form.emailInput.setText(email)
        form.passwordInput.setText("Yeni1234!")
        Thread.sleep(200) // the form checks the typed password after a 50 ms debounce
        shadowOf(Looper.getMainLooper()).idle()
        form.signUpButton.performClick()
        return login
    }

    /** The screen opens on sign-up; the backend's answer shows in a dialog whose button logs the new user in. */
    @Test fun signUpRegistersAndLogsTheNewUserIn() {
        val login = signUp("yeni@example.com")
        idleUntil { dialogText() != null }
        assertEquals("Üyeliğiniz oluşturuldu.", dialogText())
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // The default of false makes a missing extra fail the check.
        assertTrue(nextActivity(login)!!.getBooleanExtra("from-registration", false))
        assertEquals("yeni@example.com", SessionHelper.instance.currentUser.value?.email)
    }

    @Test fun signUpWithAnEmailAlreadyRegisteredIsRefused() {
        val login = signUp("demo@example.com")
        assertTrue(idleUntil { dialogText() == "Bu e-posta adresiyle kayıtlı bir üyelik var." })
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(SessionHelper.instance.isLoggedIn)
    }

    @Test fun forgotPasswordSendsTheResetRequestAndShowsTheAnswer() {
        val fragment = loginFragment(openLogin(0))
        fragment.binding.mFilterHeader.forgotPasswordButton.performClick()
        // Idling commits the sheet, so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("reset-password-dialog-fragment") as ResetPasswordDialog
        // an address with no account: the backend's refusal is shown and the form stays
        dialog.binding.inputText.setText("yok@example.com")
        dialog.binding.txtResetPassword.performClick()
        // Searches every shown dialog, not only the newest, since a progress dialog may be shown
        // after the message.
        assertTrue(idleUntil { ShadowDialog.getShownDialogs().any { (it as? MaterialDialog)?.contentView?.text?.toString() == "Bu e-posta adresiyle kayıtlı üye bulunamadı." } })
        // The extra layout stays hidden after a refusal. It becomes visible only after the
        // accepted request, checked below.
        assertNotEquals(View.VISIBLE, dialog.binding.extraLayout.root.visibility)
        dialog.binding.inputText.setText("demo@example.com")
        dialog.binding.txtResetPassword.performClick()
        assertTrue(idleUntil { dialogText() == "Şifre sıfırlama bağlantısı demo@example.com adresine gönderildi." })
        assertEquals(View.VISIBLE, dialog.binding.extraLayout.root.visibility)
    }

    /** An address with no account, sent from the reset sheet: one message, and its OK leaves the sheet open on its form to try again. */
    @Test fun anUnknownAddressShowsOneMessageAndTheResetSheetStaysOpen() {
        val login = openLogin(0)
        val forgot = loginFragment(login).binding.mFilterHeader.forgotPasswordButton
        // the pager slides to the login page as frames are drawn; the test's window draws none by itself
        val window = login.window.decorView
        val frame = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        // Draws one frame per round until the forgot button's x position in the window is 0, which
        // means the pager has settled on the login page.
        assertTrue(idleUntil { window.draw(frame); IntArray(2).also(forgot::getLocationInWindow)[0] == 0 })
        touch(forgot)
        val sheet = loginFragment(login).childFragmentManager.findFragmentByTag("reset-password-dialog-fragment") as ResetPasswordDialog
        sheet.binding.inputText.setText("yok@example.com")
        // Waits until the send button is enabled for the typed address, so the touch is not
        // ignored.
        assertTrue(idleUntil { sheet.binding.txtResetPassword.isEnabled })
        touch(sheet.binding.txtResetPassword)
        // Only dialogs still showing are counted, so ones already dismissed are ignored.
        fun messages() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().filter { it.isShowing }
        assertTrue(idleUntil { messages().isNotEmpty() })
        // An extra idle after the first message lets a second message, if one is posted, show
        // before they are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Bu e-posta adresiyle kayıtlı üye bulunamadı."), messages().map { it.contentView?.text?.toString() })
        val ok = messages().single().getActionButton(DialogAction.POSITIVE)
        // Waits for the button to be laid out, so the touch has an area to land on.
        assertTrue(idleUntil { ok.width > 0 })
        touch(ok)
        // After OK, no message dialog is left showing, while the sheet itself stays open.
        assertTrue(messages().isEmpty())
        assertTrue(sheet.isAdded && sheet.dialog?.isShowing == true)
        assertTrue(sheet.binding.inputText.isShown && sheet.binding.txtResetPassword.isShown)
    }

    /**
     * Gives the view's bounds on screen. For example, a view placed at (0, 400) with a size of
     * 1080×300 gives Rect(0, 400, 1080, 700).
     */
    private fun rect(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** The e-mail/password form and the Facebook/Google cards stand one under the other, on the login and the sign-up page. */
    @Test fun formAndSocialCardsDoNotOverlap() {
        val login = openLogin(0)
        val form = loginFragment(login).binding
        // Switching to page 1 creates and lays out the sign-up fragment, so its views can be
        // measured.
        login.binding.pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val signup = login.supportFragmentManager.fragments.filterIsInstance<SignUpFragment>().single().binding
        for ((fields, cards) in listOf(form.mFilterHeader.root to form.mFilterSummary.root, signup.form.root to signup.social.root)) {
            // Both views must have a height first, so the overlap check cannot pass on views that
            // were never laid out.
            assertTrue(fields.height > 0 && cards.height > 0)
            assertFalse(Rect.intersects(rect(fields), rect(cards)))
        }
    }

    @Test fun skipGoesHomeAsAGuest() {
        val login = openLogin(0)
        login.binding.closeButton.performClick()
        // Skipping starts HomeActivity with the dismiss extra. The session stays logged out, so
        // the user continues as a guest.
        assertTrue(nextActivity(login)!!.getBooleanExtra("from-registration-dismiss", false))
        assertFalse(SessionHelper.instance.isLoggedIn)
    }
}
