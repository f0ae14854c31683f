package com.pelrilio.android.dornenex

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import android.net.Uri
import android.os.Looper
import app.auth.ui.AuthBottomSheet
import app.auth.ui.LoginOrRegisterBottomSheetDialog
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.internetconnectionerror.AccessRefusedActivity
import com.pelrilio.android.dornenex.features.internetconnectionerror.ApiUnavailableActivity
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn
import com.pelrilio.android.dornenex.features.intro.IntroActivity
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.time.Duration

/** The program's start: the Application boots, MainActivity asks the backend for the settings and routes on. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before fun setUp() = startApp(ApplicationProvider.getApplicationContext(), "start-test")
    @After fun stopBackend() { Backend.setSettingsStatus(0) } // 0 = no fault: a status of 200 answered the settings with no data

    /** Runs MainActivity until it starts the next activity (network answers come on other threads). */
    private fun nextScreen(start: Intent? = null): Intent {
        val main = (if (start == null) Robolectric.buildActivity(MainActivity::class.java)
            else Robolectric.buildActivity(MainActivity::class.java, start)).setup().get()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(main).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("MainActivity started nothing")
    }

    @Test
    fun firstRunGoesFromTheSplashToTheIntro() {
        assertEquals(IntroActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun anUnavailableBackendShowsTheApiUnavailableScreen() {
        Backend.setSettingsStatus(503)
        assertEquals(ApiUnavailableActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun aCarRentalLinkOpensHomeOnTheCarTab() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelapp.example/arac-kiralama"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        val home = nextScreen(link)
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(SearchNavigation.carTab(), home.getIntExtra("argSelectedTabIndex", -1))
    }

    /** 403 on the settings: the access-refused screen binds its layout, and its button closes it. */
    @Test
    fun aRefusedClientSeesTheAccessRefusedScreenAndItsButtonClosesIt() {
        Backend.setSettingsStatus(403)
        val next = nextScreen()
        assertEquals(AccessRefusedActivity::class.java.name, next.component?.className)
        val refused = Robolectric.buildActivity(AccessRefusedActivity::class.java, next).setup().get()
        refused.findViewById<EnBtn>(R.id.mainBtn).enBtnClick!!.invoke()
        assertTrue(refused.isFinishing)
    }

    /** A guest's home after the first start offers the log-in-or-sign-up sheet once a day; its log-in button opens the sign-in sheet. */
    @Test
    fun aGuestsLaterStartOffersTheLogInOrSignUpSheet() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelapp.example/arac-kiralama"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        val homeIntent = nextScreen(link)
        val first = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        idleUntil { true }
        assertTrue(first.find<LoginOrRegisterBottomSheetDialog>() == null) // the first start only marks itself done
        val later = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        val sheet = later.find<LoginOrRegisterBottomSheetDialog>()!!
        assertTrue(idleUntil { sheet.view != null })
        sheet.requireView().findViewById<android.view.View>(R.id.confirm_button).performClick()
        assertTrue(idleUntil { later.find<AuthBottomSheet>() != null })
        assertTrue(later.find<LoginOrRegisterBottomSheetDialog>() == null)
    }
}
