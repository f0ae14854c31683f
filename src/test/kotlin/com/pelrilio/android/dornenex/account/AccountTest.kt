/*
 * Drives HomeActivity's account and quick-operations tabs after a login, plus one full walk from
 * the start through the intro and login forms into the home, checking the words and descriptions
 * on controls. homeAfterLogin and the walk both build HomeActivity through an ActivityController
 * kept in the home field, because openTab needs that controller to make the window visible. Tabs
 * are switched on the bottom navigation, and the shown page is read from the NavHostFragment's
 * primary navigation fragment. Started activities are read by draining Robolectric's queue of
 * started intents, so each intent can be taken only once.
 */
package com.pelrilio.android.dornenex.account

import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.texts
import com.pelrilio.android.dornenex.find
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.databinding.AnimatedDialogBinding
import app.login3.LoginFragment
import app.support.SessionHelper
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.bralezo.BraleZoFragment
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import com.pelrilio.android.dornenex.features.intro.IntroActivity
import com.pelrilio.android.dornenex.features.intro.IntroPageFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.features.user.account.AccountFragment
import com.pelrilio.android.dornenex.features.user.account.CrossAppRedirectionFragment
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import com.pelrilio.android.dornenex.flights.searchForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** The account and quick-operations tabs of HomeActivity, reached from the start after logging in as LoginTest does. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "account-test")

    /** HomeActivity as the login from the start opens it. */
    private fun homeAfterLogin(): HomeActivity {
        // Runs the start and the login, and returns the intent MainActivity opens HomeActivity
        // with.
        val next = homeIntentAfterLogin(app)
        // The controller is taken through resume but not made visible, so openTab can make it
        // visible after a tab is chosen; the controller is kept in the field for that call.
        home = Robolectric.buildActivity(HomeActivity::class.java, next).create().start().postCreate(null).resume()
        return home!!.get()
    }
    /**
     * Controller of the HomeActivity the current test built, set by homeAfterLogin or by the walk
     * in the first test. openTab dereferences it with !!, so a tab can only be opened after one of
     * those has run, and it must belong to the activity passed to openTab.
     */
    private var home: org.robolectric.android.controller.ActivityController<HomeActivity>? = null

    /**
     * Selects a bottom-navigation item and returns the page then on top of the NavHostFragment, or
     * null if it holds none.
     */
    private fun openTab(home: HomeActivity, itemId: Int): Fragment? {
        // Setting selectedItemId works like a tap: the navigation change it triggers is posted, so
        // the main looper is idled before the page is read.
        home.binding.bottomNavigation.selectedItemId = itemId
        shadowOf(Looper.getMainLooper()).idle()
        // Attaching the window gives the views a layout pass. The height and on-screen position
        // checks in the quick-operations test depend on it.
        this.home!!.visible()
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The primary navigation fragment is the destination currently shown, so the caller's cast
        // names the page it expects that tab to open.
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** The word of an image button: its image has a size, and its description says the word. */
    private fun shownWord(v: ImageView): String? {
        assertTrue(v.drawable != null && v.drawable.intrinsicWidth > 0 && v.drawable.intrinsicHeight > 0)
        return v.contentDescription?.toString()
    }

    /** A new user's way from the start: the words on the intro's buttons, the login form's controls, the flight form's image buttons, the home logos and the account tab's rows. */
    @Test
    fun theIntroLoginAndAccountControlsShowTheirWords() {
        // The first run routes from MainActivity to the intro, as StartTest's first-run case
        // shows.
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        // peekNextStartedActivity waits without taking the intent from the queue; the next line
        // takes it.
        idleUntil { shadowOf(start.get()).peekNextStartedActivity() != null }
        val toIntro = shadowOf(start.get()).nextStartedActivity
        // MainActivity is taken through pause, stop and destroy once its intent is read, so only
        // the intro and the screens after it remain running.
        start.pause().stop().destroy()
        val intro = Robolectric.buildActivity(IntroActivity::class.java, toIntro).setup().get()
        // 100 ms of main-looper time lets the intro create its page fragments.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Exactly one intro page shows its confirm button, the last one: single fails the test if
        // none or more than one do.
        val lastPage = intro.supportFragmentManager.fragments.filterIsInstance<IntroPageFragment>()
            .map { DataBindingUtil.getBinding<AnimatedDialogBinding>(it.requireView())!! }.single { it.confirmButton.visibility == View.VISIBLE }
        // The expected words are literals, so the test runs with the resources in which these
        // Turkish strings appear.
        assertEquals(listOf("Bildirimlere izin ver", "Şimdi değil"), listOf(lastPage.confirmButton.text.toString(), lastPage.cancelButton.text.toString()))
        assertEquals("Geç", shownWord(intro.binding.button))

        // Declining notifications on the last page leads to LoginActivity. The drain below reads
        // started intents until it finds that one, and throws if the queue runs out first.
        lastPage.cancelButton.performClick()
        val toLogin = generateSequence { shadowOf(intro).nextStartedActivity }.first { it.component?.className == LoginActivity::class.java.name }
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        // Page 0 of the login pager holds LoginFragment, which is then waited for until it has a
        // view.
        login.binding.pager.currentItem = 0
        assertTrue(idleUntil { login.supportFragmentManager.fragments.any { it is LoginFragment && it.view != null } })
        val form = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single().binding.mFilterHeader
        assertEquals(listOf(app.getString(R.string.email), "Şifre", app.getString(R.string.login), app.getString(R.string.forget_password), "Şimdi değil"),
            listOf(form.mailEditText.hint, form.passwordEditText.hint, form.loginButton.text, form.forgotPasswordButton.text, form.txtNotNow.text).map { it.toString() })
        assertEquals(app.getString(R.string.title_skip), shownWord(login.binding.closeButton))
        // Only the image check inside shownWord matters here; the description is not compared.
        shownWord(form.showPasswordButton)
        // the forgot-password sheet's close button shows its word and closes the sheet
        val loginFragment = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        form.forgotPasswordButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The reset-password sheet is added to LoginFragment's child manager under this tag. The
        // cast fails the test if it is missing.
        val reset = loginFragment.childFragmentManager.findFragmentByTag("reset-password-dialog-fragment") as ResetPasswordDialog
        assertEquals("Kapat", shownWord(reset.binding.iconImage))
        reset.binding.iconImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the close tap and an idle, the tag finds nothing, so the sheet was dismissed and
        // removed.
        assertNull(loginFragment.childFragmentManager.findFragmentByTag("reset-password-dialog-fragment"))

        form.mailEditText.setText("demo@example.com")
        form.passwordEditText.setText("Demo1234")
        form.loginButton.performClick()
        var toHome: Intent? = null
        // Each poll drains every started intent and keeps the first one for HomeActivity. Intents
        // for other activities in the same drain are dropped.
        assertTrue(idleUntil { toHome = generateSequence { shadowOf(login).nextStartedActivity }.firstOrNull { it.component?.className == HomeActivity::class.java.name }; toHome != null })
        // Stored in the field so that openTab below can make this HomeActivity's window visible.
        home = Robolectric.buildActivity(HomeActivity::class.java, toHome).create().start().postCreate(null).resume()
        // searchForm gets the activity after visible(), so the flight form is read from an
        // attached, laid-out window.
        val flight = searchForm(home!!.visible().get()).binding
        assertEquals(listOf("Değiştir", "Kaldır", app.getString(R.string.about)), listOf(flight.imageLeft, flight.iconOne, flight.iconTwo).map { shownWord(it) })
        // the home logos (the search tab's and the flight form's) show a word: their tap leads back to the main search (HomeActivity.onLogoClicked)
        val container = home!!.get().find<SearchContainerFragment>()!!
        assertEquals(listOf("Ana sayfa", "Ana sayfa"), listOf(container.binding.hotelLogo, flight.root.findViewById<ImageView>(R.id.icon_image_2)).map { shownWord(it) })
        // The window is already visible, and openTab calls visible() again on the same controller.
        val account = openTab(home!!.get(), R.id.accountFragment) as AccountFragment
        // Seventeen rows. texts(row).single() fails unless a row holds exactly one text, so a row
        // that shows two labels or none breaks this check.
        val rows = with(account.binding) { listOf(topLayout, balanceLayout, cardsLayout, profileLayout, addressLayout, passwordLayout, languageLayout, currencyLayout,
            notificationsLayout, helpLayout, aboutLayout, privacyLayout, termsLayout, contactLayout, historyLayout, favoritesLayout, logoutLayout) }
        // each row shows one word, the title of the screen it opens (or its own description where it opens none)
        assertTrue(rows.all { texts(it).single().isNotBlank() })
        // Three rows are checked against resource strings to confirm that the single word is the
        // title of the screen each row opens.
        assertEquals(listOf(R.string.wallet, R.string.change_password, R.string.privacy).map { app.getString(it) },
            listOf(account.binding.balanceLayout, account.binding.passwordLayout, account.binding.privacyLayout).map { texts(it).single() })
    }

    @Test
    fun theAccountTabShowsTheUserAndItsLogoutLogsHimOut() {
        val home = homeAfterLogin()
        val account = openTab(home, R.id.accountFragment) as AccountFragment
        val binding = account.binding
        assertEquals("Deniz Yilmaz", binding.headerView.nameText.text.toString())
        assertEquals("demo@example.com", binding.headerView.descriptionText.text.toString())
        assertNotNull(binding.toolbar.menu.findItem(R.id.actionProfile))

        // The logout row asks first; the latest dialog must be a MaterialDialog, or the cast fails
        // the test.
        binding.logoutLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the session flag is checked; no screen change is asserted.
        assertFalse(SessionHelper.instance.isLoggedIn)
    }

    @Test
    fun theOtherAppRowOpensItsSheetWhoseButtonOpensTheAppGalleryLinkOffline() {
        val home = homeAfterLogin()
        val account = openTab(home, R.id.accountFragment) as AccountFragment
        val rows = account.binding.listView
        assertEquals(1, rows.adapter!!.itemCount) // the other app the stand-in's settings name
        // A RecyclerView creates view holders only during layout, so it is measured at 1080 wide
        // and up to 1920 tall and laid out before asking for position 0. Without this,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The row's sheet is added to AccountFragment's child manager, and single requires exactly
        // one.
        val sheet = account.childFragmentManager.fragments.filterIsInstance<CrossAppRedirectionFragment>().single()
        assertEquals(listOf("Stand-in Business", "Şirket seyahatleriniz tek uygulamada."), listOf(sheet.binding.subtitleView.text.toString(), sheet.binding.titleView.text.toString()))
        // enBtnClick is a nullable function property on the button, invoked here directly rather
        // than through a view click.
        sheet.binding.primaryButton.enBtnClick!!()
        shadowOf(Looper.getMainLooper()).idle()
        // the test device's network has no internet capability: the AppGallery link
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("appmarket://details?id=com.example.standin.business", opened.dataString)
        // The button also dismisses the sheet, so it is no longer added to its manager.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun theQuickOperationsTabOpensWithItsEntries() {
        val home = homeAfterLogin()
        // The cast fails the test if the quick-operations item opens a different page.
        val quick = openTab(home, R.id.nav_quick_opperation) as BraleZoFragment
        assertTrue(quick.binding.cardOne.isShown && quick.binding.cardTwo.isShown && quick.binding.cardThree.isShown)
        // opened from the bar (no selectedIndex), it runs none of its entries
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(BrowserActivity::class.java.name in started)
        // the four cards stand one under another below the app bar, each with its word
        val cards = (quick.binding.cardOne.parent as ViewGroup).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        assertEquals(listOf(R.string.campaignsTitle, R.string.pnr_account_requests, R.string.pnr_account_sendRequest, R.string.checkMyAccount).map { app.getString(it) },
            cards.map { texts(it).single() })
        // The y coordinate of each card's top edge in window coordinates, taken from index 1 of
        // getLocationInWindow.
        val tops = cards.map { IntArray(2).also(it::getLocationInWindow)[1] }
        // Every card must have height, the first must start at or below the app bar's bottom edge,
        // and each card must end at or above the next one's top. For example, a card at y 300 with
        // height 200 requires the next card's top to be 500 or more.
        assertTrue(cards.all { it.height > 0 } && tops.first() >= IntArray(2).also(quick.binding.appBar::getLocationInWindow)[1] + quick.binding.appBar.height
            && tops.zipWithNext().withIndex().all { (i, t) -> t.first + cards[i].height <= t.second })
        // the lowest card opens the account page in the browser
        cards.last().performClick()
        // single requires exactly one BrowserActivity start in the drained queue, so a second
        // browser start from the tab's own opening would also fail it.
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.single { it.component?.className == BrowserActivity::class.java.name }
        assertEquals(app.getString(R.string.accountDornenexUrl), opened.getStringExtra("web_url"))
    }
}
