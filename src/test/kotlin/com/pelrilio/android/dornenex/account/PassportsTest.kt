/*
 * Drives HomeActivity under Robolectric from the after-login intent to the profile's passport
 * page, then checks what the passport list shows and what the add sheet stores. Each test selects
 * the account tab, fires the account toolbar's profile action and moves the profile pager to page
 * 1. The main looper is idled between these steps so each navigation commits before the next
 * fragment is cast or looked up. The first test checks how the listed passport's row is laid out.
 * The second goes through the add sheet and reads the saved passports back from the backend Store.
 */
package com.pelrilio.android.dornenex.account

import com.pelrilio.android.dornenex.texts
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.user.account.AccountFragment
import com.pelrilio.android.dornenex.features.user.profile.ProfileGeneralFragment
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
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
import app.passport.PassportCardDialog
import app.passport.PassportListFragment
import com.pelrilio.android.dornenex.find
import com.pelrilio.android.dornenex.overlaps
import java.util.Calendar

/** Account tab -> profile -> its passport tab (list, add sheet), from the start after logging in as the demo user. */
@RunWith(RobolectricTestRunner::class)
class PassportsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "passports-test")

    @Test
    fun theProfilesPassportTabListsTheUsersPassports() {
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window; without a window isShown stays false and lines() below would find no text.
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntentAfterLogin(app)).setup().visible().get()
        home.binding.bottomNavigation.selectedItemId = R.id.accountFragment
        // Lets the bottom navigation's transaction commit; otherwise primaryNavigationFragment is
        // still the previous destination and the AccountFragment cast fails.
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as AccountFragment).binding.toolbar.menu.performIdentifierAction(R.id.actionProfile, 0)
        shadowOf(Looper.getMainLooper()).idle()
        (host.childFragmentManager.primaryNavigationFragment as ProfileGeneralFragment).binding.pager.currentItem = 1
        // The Boolean is ignored here; the next assertion repeats the check so a failure prints
        // every shown text and every request the backend received.
        idleUntil { texts(home.window.decorView).contains("U12345678") }
        assertTrue("shown: ${texts(home.window.decorView)}; requests: ${Backend.get().requests()}", texts(home.window.decorView).contains("U12345678"))
        // the passport row's lines stand one under another
        fun lines(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { lines(v.getChildAt(it)) } else listOf(v).filter { it is TextView && it.isShown && it.text.isNotEmpty() }
        // Only the list's first child is examined, for example a row holding the number and its
        // date gives two lines and passes the size check, while a row with one visible non-empty
        // TextView fails it.
        val row = lines(home.find<PassportListFragment>()!!.binding.itemList.getChildAt(0))
        assertTrue("${row.size} lines", row.size >= 2)
        // overlaps returns index pairs into row whose views overlap, so an empty list means no two
        // text lines are drawn over each other.
        assertEquals(emptyList<Pair<Int, Int>>(), overlaps(row))
    }

    @Test
    fun aPassportAddedOnTheSheetIsListed() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntentAfterLogin(app)).setup().visible().get()
        home.binding.bottomNavigation.selectedItemId = R.id.accountFragment
        shadowOf(Looper.getMainLooper()).idle()
        home.find<AccountFragment>()!!.binding.toolbar.menu.performIdentifierAction(R.id.actionProfile, 0)
        shadowOf(Looper.getMainLooper()).idle()
        home.find<ProfileGeneralFragment>()!!.binding.pager.currentItem = 1
        assertTrue(idleUntil { texts(home.window.decorView).contains("U12345678") })
        val list = home.find<PassportListFragment>()!!
        // Invoking the button's click callback directly opens the add sheet as a child of the list
        // fragment, where single() below expects exactly one.
        list.binding.actionButton.enBtnClick!!()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = list.childFragmentManager.fragments.filterIsInstance<PassportCardDialog>().single()
        // Three years ahead keeps the expiration date in the future whatever the current year is.
        val year = Calendar.getInstance().get(Calendar.YEAR) + 3
        // Months are 0-based here, so 4 is May: the saved date is expected as 15-05-year.
        sheet.onDateSet(null, year, 4, 15) // the date picker's answer
        sheet.binding.etSecond.setText("P76") // too short: refused on the sheet, nothing is sent
        sheet.binding.btnEnConfirm.enBtnClick!!()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is still added after confirm, which is how the refusal of the seven-character
        // number shows.
        assertTrue(sheet.isAdded)
        sheet.binding.etSecond.setText("P7654321")
        sheet.binding.btnEnConfirm.enBtnClick!!()
        assertTrue(idleUntil { texts(home.window.decorView).contains("P7654321") })
        val saved = Store.get().collection("account.passports/" + Store.get().userByEmail("demo@example.com").get("id").asString)
        // The pre-existing U12345678 passport is filtered out, so the list holds only passports
        // this test added, each as country, date and number.
        assertEquals(listOf("TR 15-05-$year P7654321"), saved.values.filter { it.get("number").asString != "U12345678" }
            .map { "${it.get("country").asString} ${it.get("expirationDate").asString} ${it.get("number").asString}" })
    }
}
