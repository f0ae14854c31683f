/*
 * Drives a signed-in user's wallet screen under Robolectric, reading the movement list, the pie
 * chart's centre text as the balance, and the refund sheet through its Compose semantics tree.
 * Each test starts the app in setUp, then reaches the wallet through the account tab or a link and
 * acts only through views and semantics actions. A refund taps the first movement's refund button
 * and then the send-code button. It reads the code the stub store holds for "W-1004", types that
 * code or another one, and taps complete. Every step waits through idleUntil polls, since the
 * answers arrive asynchronously.
 */
package com.pelrilio.android.dornenex.wallet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.databinding.CardTextBinding3
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.cards.wallet.RefundOtpFragment
import com.pelrilio.android.dornenex.features.cards.wallet.WalletFragment
import com.pelrilio.android.dornenex.find
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.touch
import com.pelrilio.android.dornenex.openFromAccount
import com.pelrilio.android.dornenex.startApp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Store

/** Wallet: from the account tab, the balance and last month's movements; a refund to the bank with the sent code, and with a wrong one; the wallet link. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "wallet-test")

    private fun openWallet(home: HomeActivity) = home.openFromAccount<WalletFragment>(R.id.walletLayout, R.id.nav_wallet)

    /** The movement rows once the list shows count of them, laid out. */
    private fun rows(wallet: WalletFragment, count: Int): List<CardTextBinding3> {
        val list = wallet.binding.recyclerTransaction
        // Measured with exact 1080x1920 specs on each poll, because rows arrive after loading and
        // a view holder exists only for a laid-out position; the adapter count alone would pass
        // before any row is bound.
        assertTrue("$count movements listed", idleUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.adapter?.itemCount == count && (0 until count).all { list.findViewHolderForAdapterPosition(it) != null }
        })
        // The poll above has already found a holder for each of the count positions.
        return (0 until count).map { androidx.databinding.DataBindingUtil.getBinding<CardTextBinding3>(list.findViewHolderForAdapterPosition(it)!!.itemView)!! }
    }

    /**
     * Formats a date as the rows show it (dd.MM.yyyy); day(5) is five days before the test's
     * today.
     */
    private fun day(daysAgo: Long) = LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
    /**
     * The balance is matched by substring, for example "3,700.00" in the chart's centre text.
     */
    private fun total(wallet: WalletFragment) = wallet.binding.offerWarning.pieChart.centerText.toString()

    /**
     * Recurses through view groups, and at each ComposeView takes its first child as the Compose
     * root to collect merged semantics nodes, so a button's label sits on its clickable node;
     * other leaf views add nothing.
     */
    private fun nodes(v: View): List<SemanticsNode> = when (v) {
        is ComposeView -> (v.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }
    /**
     * A node with no Text property gives an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    /**
     * Null until the refund sheet has been shown.
     */
    private fun sheet(wallet: WalletFragment) = wallet.childFragmentManager.findFragmentByTag("refund_otp_dialog") as? RefundOtpFragment
    /** The sheet's Compose nodes, its window laid out first (Robolectric lays out no dialog window by itself). */
    private fun sheetNodes(wallet: WalletFragment): List<SemanticsNode> {
        // Returns no nodes while the sheet or its window is missing, so callers' polls keep
        // waiting.
        val root = sheet(wallet)?.dialog?.window?.decorView ?: return emptyList()
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return nodes(root)
    }
    private fun tap(wallet: WalletFragment, label: String) {
        assertTrue("'$label' shown", idleUntil { sheetNodes(wallet).any { label in it.texts() && SemanticsActions.OnClick in it.config } })
        // Runs the node's click action directly rather than dispatching a touch.
        sheetNodes(wallet).first { label in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    /** Taps the first movement's refund button, sends the code and types code(the code sent) into the sheet. */
    private fun refundWith(wallet: WalletFragment, code: (String) -> String) {
        // rows(wallet, 2) also waits for the list before the first row's button is tapped.
        rows(wallet, 2)[0].btnRefund.performClick()
        tap(wallet, app.getString(R.string.wallet_refund_send_code))
        val codes = Store.get().collection("wallet.codes/501")
        // Waits for both the stored code and a text field (a node with SetText) on the sheet.
        val sent = idleUntil { codes["W-1004"] != null && sheetNodes(wallet).any { SemanticsActions.SetText in it.config } }
        assertTrue("code sent", sent)
        // code maps the sent code to the typed one; the identity lambda types the right code.
        val typed = code(codes["W-1004"]!!.get("code").asString)
        sheetNodes(wallet).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(typed))
        // Lets the typed text settle before complete is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        tap(wallet, app.getString(R.string.complete))
    }

    @Test
    fun theAccountsWalletShowsTheBalanceAndLastMonthsMovements() {
        val wallet = openWallet(homeAfterLogin(app))
        // The first row was made five days ago and is refundable; the second was made ten days ago
        // and is spent, so only the first row shows a refund button.
        val (refundable, spent) = rows(wallet, 2)
        assertEquals(listOf(day(5), day(10)), listOf(refundable.subtitleView.text.toString(), spent.subtitleView.text.toString()))
        assertEquals(View.VISIBLE to View.GONE, refundable.btnRefund.visibility to spent.btnRefund.visibility)
        assertTrue(total(wallet), "3,700.00" in total(wallet))
        // the six months' chip, touched as a finger does, takes its own tap and lists the six months' movements
        wallet.binding.recyclerTransaction.requestLayout() // rows() laid the list out over the whole page
        // Lets the layout request and pending posts run before the chip is touched.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        touch(wallet.binding.secondChip)
        // Passes only once four movements are listed.
        rows(wallet, 4)
    }

    @Test
    fun aRefundWithTheSentCodeLowersTheBalance() {
        val wallet = openWallet(homeAfterLogin(app))
        refundWith(wallet) { it }
        // The expected total drops from 3,700.00 to 2,200.00, so this refund is 1,500.00.
        assertTrue(total(wallet), idleUntil { "2,200.00" in total(wallet) })
    }

    @Test
    fun aWrongCodeShowsTheServersErrorAndRefundsNothing() {
        val wallet = openWallet(homeAfterLogin(app))
        // Types "000000", or "111111" when the sent code is itself "000000", so the typed code
        // never matches.
        refundWith(wallet) { code -> if (code == "000000") "111111" else "000000" }
        assertTrue(idleUntil { sheetNodes(wallet).any { "Doğrulama kodu hatalı." in it.texts() } })
        // The balance still reads 3,700.00 after the error.
        assertTrue(total(wallet), "3,700.00" in total(wallet))
    }

    /** The app's adjust_wallet link, opened by a signed-in user from the start, shows the wallet with its balance. */
    @Test
    fun theWalletLinkOpensTheWallet() {
        // Called before the link for the signed-in state; its returned value is not used.
        homeIntentAfterLogin(app)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://travelapp.go.example/adjust_wallet")).setClass(app, MainActivity::class.java)
        val start = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        val main = start.get()
        var next: Intent? = null
        // Drains the started intents until one targets HomeActivity and skips the others; next is
        // set inside the lambda because idleUntil yields only a Boolean.
        assertTrue(idleUntil { next = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == HomeActivity::class.java.name }; next != null })
        // destroyed as it finished (as StartTest's links): a later settings answer of its start path would keep the link for the next test's home
        start.pause().stop().destroy()
        // HomeActivity is built from the intent MainActivity started, so that intent's contents
        // reach it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertTrue(idleUntil { home.find<WalletFragment>()?.view != null })
        // Waits for the wallet's balance to load after the fragment appears.
        assertTrue(idleUntil { "3,700.00" in total(home.find<WalletFragment>()!!) })
    }
}
