package com.pelrilio.android.dornenex.account

import com.pelrilio.android.dornenex.overlaps
import com.pelrilio.android.dornenex.startApp
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.login3.LoginFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.user.account.AccountFragment
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import com.pelrilio.android.dornenex.features.user.profile.password.ChangePasswordAction
import com.pelrilio.android.dornenex.features.user.profile.password.ChangePasswordFragment
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend

/** Change password from the account tab's menu, reached from the start after logging in; the new password then logs in. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "password-test")

    private fun dialogText() = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.contentView?.text?.toString()

    /** Home after logging in, the account tab, then its password row. */
    private fun openChangePassword(): ChangePasswordFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntentAfterLogin(app)).create().start().postCreate(null).resume().visible().get()
        home.binding.bottomNavigation.selectedItemId = R.id.accountFragment
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as AccountFragment).binding.passwordLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as ChangePasswordFragment
    }

    @Test
    fun theNewPasswordLogsInNext() {
        val screen = openChangePassword()
        val vm = screen.viewModel
        // the form stands below the app bar
        assertEquals(emptyList<Pair<Int, Int>>(), overlaps(listOf(screen.binding.appBar, screen.binding.composeView)))

        // the form's inputs: a confirmation that differs from the new password is refused before sending
        vm.onEvent(ChangePasswordAction.OnCurrentChanged("Wrong123!"))
        vm.onEvent(ChangePasswordAction.OnNewChanged("Yeni!2345"))
        vm.onEvent(ChangePasswordAction.OnConfirmChanged("Yeni!23"))
        assertFalse(vm.stateFlow.value.isSubmitEnabled)
        vm.onEvent(ChangePasswordAction.Submit)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(vm.stateFlow.value.confirmPasswordError)

        // a wrong current password: the backend's refusal is shown
        vm.onEvent(ChangePasswordAction.OnConfirmChanged("Yeni!2345"))
        assertTrue(vm.stateFlow.value.isSubmitEnabled)
        vm.onEvent(ChangePasswordAction.Submit)
        assertTrue(idleUntil { dialogText()?.contains("Mevcut şifreniz hatalı") == true })
        ShadowDialog.getLatestDialog().dismiss()

        vm.onEvent(ChangePasswordAction.OnCurrentChanged("Demo1234"))
        vm.onEvent(ChangePasswordAction.Submit)
        assertTrue(idleUntil { dialogText() == "Şifreniz değiştirildi." })

        // the next log in takes the new password
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single().binding.mFilterHeader
        form.mailEditText.setText("demo@example.com")
        form.passwordEditText.setText("Yeni!2345")
        form.loginButton.performClick()
        // (besides the notification permission request it may start)
        assertTrue(idleUntil { generateSequence { shadowOf(login).nextStartedActivity }.any { it.component?.className == HomeActivity::class.java.name } })
    }

    // submit is enabled however the fields are filled: the current password typed last still counts, and blanking it disables submit again
    @Test
    fun submitFollowsTheCurrentPasswordTypedLast() {
        val vm = openChangePassword().viewModel

        vm.onEvent(ChangePasswordAction.OnNewChanged("Yeni!2345"))
        vm.onEvent(ChangePasswordAction.OnConfirmChanged("Yeni!2345"))
        assertFalse(vm.stateFlow.value.isSubmitEnabled)
        vm.onEvent(ChangePasswordAction.OnCurrentChanged("Demo1234"))
        assertTrue(vm.stateFlow.value.isSubmitEnabled)
        vm.onEvent(ChangePasswordAction.OnCurrentChanged(""))
        assertFalse(vm.stateFlow.value.isSubmitEnabled)
    }
}
