package com.pelrilio.android.dornenex.cards

import android.content.Context
import android.os.Looper
import android.provider.Settings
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
import com.pelrilio.android.dornenex.overlaps
import com.pelrilio.android.dornenex.texts
import com.pelrilio.android.dornenex.touch
import com.pelrilio.android.dornenex.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.injection3.ApproveDialog
import app.injection3.OtpDialog
import app.network6.DeviceIdentifier
import com.pelrilio.android.dornenex.features.cards.AddCardsFragment
import stubs.backend.Store
import java.util.Calendar

/** Saved cards from the account tab's menu, reached from the start after logging in: the list, and deleting a card. */
@RunWith(RobolectricTestRunner::class)
class CardsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "cards-test")

    private lateinit var host: NavHostFragment
    private fun current(): Fragment? = host.childFragmentManager.primaryNavigationFragment
    private fun dialog() = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }

    /** The account tab's saved-cards entry, and the screen it opens once the user's cards are listed. */
    private fun openCards(email: String = "demo@example.com", password: String = "Demo1234", cards: Int = 2): CardsFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntentAfterLogin(app, email, password)).create().start().postCreate(null).resume().visible().get()
        home.binding.bottomNavigation.selectedItemId = R.id.accountFragment
        shadowOf(Looper.getMainLooper()).idle()
        host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (current() as AccountFragment).binding.cardsLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = current() as CardsFragment
        assertTrue(idleUntil { screen.binding.recyclerView.adapter?.itemCount == cards })
        return screen
    }

    /** Row i of the list as the screen's adapter binds it. */
    private fun row(screen: CardsFragment, i: Int): SwipeItemBinding {
        val adapter = screen.binding.recyclerView.adapter as StoredCardsAdapter
        val holder = adapter.onCreateViewHolder(screen.binding.recyclerView, 0)
        adapter.onBindViewHolder(holder, i)
        return DataBindingUtil.getBinding(holder.itemView)!!
    }

    /** Row i of the list as the screen shows it. */
    private fun shownRow(screen: CardsFragment, i: Int): SwipeItemBinding =
        DataBindingUtil.getBinding(screen.binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView)!!

    @Test
    fun theAccountMenuListsTheUsersSavedCards() {
        val screen = openCards()
        assertEquals("Maaş kartım", row(screen, 0).swipeLabelTwo.text.toString())
        assertEquals("Seyahat kartım", row(screen, 1).swipeLabelTwo.text.toString())
        assertTrue(screen.binding.actionButton.isShown) // no Masterpass account: a card may be added
        // the shown rows' lines (holder, number, delete option) stand one under another, each with room
        val lines = (0..1).flatMap { shownRow(screen, it).run { listOf(swipeLabelTwo, swipeLabelFour, swipeContent) } }
        assertTrue(lines.all { it.isShown && it.height > 0 })
        assertEquals(emptyList<Pair<Int, Int>>(), overlaps(lines))
    }

    @Test
    fun aDeletedCardLeavesTheList() {
        val screen = openCards()
        shadowOf(Looper.getMainLooper()).idle()
        touch(shownRow(screen, 0).swipeContent) // the first card's delete option, touched as a finger does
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

    /** The add-card form opened from the saved cards shows its fields, spinners, box and button one under another, each with room. */
    @Test
    fun theAddCardFormsFieldsStandOneUnderAnother() {
        openCards().binding.actionButton.enBtnClick!!()
        shadowOf(Looper.getMainLooper()).idle()
        val fields = (current() as AddCardsFragment).binding.run {
            listOf(cardNumberInput, cardHolderInput, expiryInput, cvvInput, monthSpinner, yearSpinner, saveCheckBox, submitButton) }
        assertTrue(fields.all { it.height > 0 })
        assertEquals(emptyList<Pair<Int, Int>>(), overlaps(fields))
        assertEquals(listOf(app.getString(R.string.save_card)), texts((current() as AddCardsFragment).binding.submitButton))
    }

    /** The demo user's one-time code that the stand-in's Masterpass sent to the phone for the waiting card. */
    private fun sentCode(email: String = "demo@example.com"): String {
        val id = Store.get().userByEmail(email)!!.get("id").asString
        return Store.get().collection("masterpass.otp/$id")["pending"]!!.get("code").asString
    }

    /** The add-card button of the saved cards, the form filled with the card number and sent. */
    private fun sendCard(screen: CardsFragment, number: String): AddCardsFragment {
        screen.binding.actionButton.enBtnClick!!()
        shadowOf(Looper.getMainLooper()).idle()
        val form = current() as AddCardsFragment
        form.binding.apply {
            cardNumberInput.setText(number)
            cvvInput.setText("123")
            expiryInput.setText("TATIL KARTIM") // the card's name
            cardHolderInput.setText("AYSE YILMAZ")
            monthSpinner.setSelection(12)
            assertTrue(idleUntil { monthLabel.text.toString() == "12" })
            yearSpinner.setSelection(2) // next year
            assertTrue(idleUntil { yearLabel.text.toString() == "${Calendar.getInstance().get(Calendar.YEAR) + 1}" })
            saveCheckBox.performClick()
            submitButton.enBtnClick!!()
        }
        return form
    }

    /** A valid card sent from the add-card form: the one-time code sheet it opens. */
    private fun registerCard(screen: CardsFragment): Pair<AddCardsFragment, OtpDialog> {
        val form = sendCard(screen, "5555 5555 5555 4444")
        var otp: OtpDialog? = null
        assertTrue(idleUntil { otp = form.childFragmentManager.findFragmentByTag("MasterpassOtpDialogFragment") as? OtpDialog; otp?.view != null })
        return form to otp!!
    }

    @Test
    fun aCardRegisteredWithMasterpassAndItsCodeIsListedAsAMasterpassCard() {
        val (_, otp) = registerCard(openCards())
        otp.binding.masterpassOtpTextInputV1.setText(sentCode())
        otp.binding.payButton.performClick()
        assertTrue(idleUntil { dialog()?.contentView?.text?.toString() == app.getString(R.string.success_add_card) })
        dialog()!!.getActionButton(DialogAction.POSITIVE).performClick()
        // back on the saved cards, which now come from the user's Masterpass account
        assertTrue(idleUntil { (current() as? CardsFragment)?.binding?.recyclerView?.adapter?.itemCount == 1 })
        val card = (current() as CardsFragment).viewModel.cardsLiveData.value!!.single()
        assertTrue(card.isSecure)
        assertEquals("TATIL KARTIM", row(current() as CardsFragment, 0).swipeLabelTwo.text.toString())
    }

    @Test
    fun aWrongOneTimeCodeIsRefusedAndTheCardIsNotRegistered() {
        val (_, otp) = registerCard(openCards())
        val wrong = sentCode().map { if (it == '9') '0' else it + 1 }.joinToString("")
        otp.binding.masterpassOtpTextInputV1.setText(wrong)
        otp.binding.payButton.performClick()
        assertTrue(idleUntil { dialog()?.contentView?.text?.toString() == "Doğrulama kodu hatalı." })
        assertTrue(otp.isAdded)
        assertEquals("", otp.binding.masterpassOtpTextInputV1.text.toString())
        val id = Store.get().userByEmail("demo@example.com")!!.get("id").asString
        assertTrue(Store.get().collection("masterpass.cards/$id").isEmpty())
    }

    /** A card number that fails its check digit is refused on the form: nothing goes to Masterpass. */
    @Test
    fun aCardNumberWithAWrongCheckDigitIsRefusedOnTheForm() {
        val form = sendCard(openCards(), "5555 5555 5555 4445")
        assertTrue(idleUntil { dialog()?.contentView?.text?.toString() == app.getString(R.string.card_entry_invalid_card) })
        assertEquals(null, form.childFragmentManager.findFragmentByTag("MasterpassOtpDialogFragment"))
        val id = Store.get().userByEmail("demo@example.com")!!.get("id").asString
        assertTrue(Store.get().collection("masterpass.otp/$id").isEmpty())
    }

    /** A phone whose Masterpass account another merchant opened: the add button asks to link it (ApproveDialog), and the account
     *  linked with the code sent to the phone lists its cards. */
    @Test
    fun aMasterpassAccountOfAnotherMerchantIsLinkedFromTheApproveSheetAndItsCardsListed() {
        val screen = openCards("ece@example.com", "Ece12345", cards = 0)
        assertTrue(idleUntil { screen.viewModel.merged })
        screen.binding.actionButton.enBtnClick!!()
        shadowOf(Looper.getMainLooper()).idle()
        (screen.childFragmentManager.findFragmentByTag("LinktoMasterpassDialogFragment") as ApproveDialog).binding.firstButton.performClick()
        var otp: OtpDialog? = null
        assertTrue(idleUntil { otp = screen.childFragmentManager.findFragmentByTag("MasterpassOtpDialogFragment") as? OtpDialog; otp?.view != null })
        otp!!.binding.masterpassOtpTextInputV1.setText(sentCode("ece@example.com"))
        otp!!.binding.payButton.performClick()
        assertTrue(idleUntil { screen.binding.recyclerView.adapter?.itemCount == 1 })
        assertTrue(screen.viewModel.cardsLiveData.value!!.single().isSecure)
        assertEquals("Market kartım", row(screen, 0).swipeLabelTwo.text.toString())
    }

    @Test
    fun twoDevicesOfTheSameModelGetDifferentMasterpassDeviceIds() {
        val first = DeviceIdentifier.generateDeviceId()
        assertNotNull(first)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "cards-test-other")
        assertNotEquals(first, DeviceIdentifier.generateDeviceId())
    }
}
