package com.pelrilio.android.dornenex.cards

import android.content.Context
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.databinding.SwipeItemBinding
import app.payment.StoredCardsAdapter
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.cards.CardsFragment
import com.pelrilio.android.dornenex.features.user.account.AccountFragment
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
import org.robolectric.shadows.ShadowDialog

/** Saved cards from the account tab's menu, reached from the start after logging in: the list, and deleting a card. */
@RunWith(RobolectricTestRunner::class)
class CardsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "cards-test")

    private lateinit var host: NavHostFragment
    private fun current(): Fragment? = host.childFragmentManager.primaryNavigationFragment
    private fun dialog() = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }

    /** The account tab's saved-cards entry, and the screen it opens once the user's cards are listed. */
    private fun openCards(): CardsFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntentAfterLogin(app)).create().start().postCreate(null).resume().visible().get()
        home.binding.bottomNavigation.selectedItemId = R.id.accountFragment
        shadowOf(Looper.getMainLooper()).idle()
        host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (current() as AccountFragment).binding.cardsLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = current() as CardsFragment
        assertTrue(idleUntil { screen.binding.recyclerView.adapter?.itemCount == 2 })
        return screen
    }

    /** Row i of the list as the screen's adapter binds it. */
    private fun row(screen: CardsFragment, i: Int): SwipeItemBinding {
        val adapter = screen.binding.recyclerView.adapter as StoredCardsAdapter
        val holder = adapter.onCreateViewHolder(screen.binding.recyclerView, 0)
        adapter.onBindViewHolder(holder, i)
        return DataBindingUtil.getBinding(holder.itemView)!!
    }

    @Test
    fun theAccountMenuListsTheUsersSavedCards() {
        val screen = openCards()
        assertEquals("Maaş kartım", row(screen, 0).swipeLabelTwo.text.toString())
        assertEquals("Seyahat kartım", row(screen, 1).swipeLabelTwo.text.toString())
        assertTrue(screen.binding.actionButton.isShown) // no Masterpass account: a card may be added
    }

    @Test
    fun aDeletedCardLeavesTheList() {
        val screen = openCards()
        row(screen, 0).swipeContent.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = dialog()!!
        assertEquals(app.getString(R.string.masterpass_header_yes), confirm.getActionButton(DialogAction.POSITIVE).text.toString())
        confirm.getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(idleUntil { dialog()?.contentView?.text?.toString() == "Kartınız silindi." })
        assertEquals(1, screen.binding.recyclerView.adapter!!.itemCount)
        dialog()!!.getActionButton(DialogAction.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(current() is AccountFragment)
        // opened again, the list holds the other card only
        (current() as AccountFragment).binding.cardsLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val again = current() as CardsFragment
        assertTrue(idleUntil { again.binding.recyclerView.adapter?.itemCount == 1 })
        assertEquals("Seyahat kartım", row(again, 0).swipeLabelTwo.text.toString())
    }
}
