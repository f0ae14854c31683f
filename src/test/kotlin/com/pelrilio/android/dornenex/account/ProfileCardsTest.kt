/*
 * Exercises the profile screens reached from the account tab after login: the mile-card page
 * (listing, adding, editing and deleting a card), account deletion, the marketing-consent link and
 * the gender suggested for a typed name. openProfile brings each test to ProfileGeneralFragment by
 * selecting the account tab and firing the toolbar's profile action, idling the main looper after
 * each step so navigation commits before the casts. The tests then call fragments, bindings and
 * view models directly, poll with idleUntil until asynchronous backend answers arrive, and check
 * the outcome either on screen or in the backend Store's per-user collections.
 */
package com.pelrilio.android.dornenex.account

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import android.view.View
import app.loyalty.card.LoyaltyCardAdapter
import app.loyalty.card.LoyaltyCardDetailFragment
import app.loyalty.card.MileCardListFragment
import app.support.SessionHelper
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.user.account.AccountFragment
import com.pelrilio.android.dornenex.features.user.profile.DeleteAccountDialogFragment
import com.pelrilio.android.dornenex.features.user.profile.ProfileFragment
import com.pelrilio.android.dornenex.features.user.profile.ProfileBottomSheetFragment
import com.pelrilio.android.dornenex.features.user.profile.ProfileGeneralFragment
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Store

/** The profile's mile cards and account deletion, from the account tab of the HomeActivity the login from the start opens. */
@RunWith(RobolectricTestRunner::class)
class ProfileCardsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "profile-cards-test")

    /**
     * Runs only the work already queued on the main looper; results that arrive later need
     * idleUntil instead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the nav host as well, since the deletion test checks which destination the host
     * shows afterwards.
     */
    private fun openProfile(): Pair<NavHostFragment, ProfileGeneralFragment> {
        val home: HomeActivity = homeAfterLogin(app)
        home.binding.bottomNavigation.selectedItemId = R.id.accountFragment
        idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as AccountFragment).binding.toolbar.menu.performIdentifierAction(R.id.actionProfile, 0)
        idle()
        // The cast succeeds only when the profile action has navigated and the transaction has
        // committed.
        return host to host.childFragmentManager.primaryNavigationFragment as ProfileGeneralFragment
    }

    @Test
    fun aMileCardIsListedAndAdded() {
        val general = openProfile().second
        // Jumps without animation to page 2; its fragment may not exist yet, so the lookup happens
        // inside the polling block.
        general.binding.pager.setCurrentItem(2, false)
        var list: MileCardListFragment? = null
        // list is reassigned on every poll until the page's adapter holds exactly the one card the
        // user already has.
        assertTrue(idleUntil {
            list = general.childFragmentManager.fragments.filterIsInstance<MileCardListFragment>().firstOrNull()
            list?.binding?.resultsList?.adapter?.itemCount == 1 // the demo user's XB card
        })
        list!!.binding.submitButton.enBtnClick!!()
        idle()
        val form = list!!.childFragmentManager.fragments.filterIsInstance<LoyaltyCardDetailFragment>().single()
        // The number is set on the view model, not on a field; one character is expected to fail
        // validation.
        form.viewModel.cardNumber.value = "X" // too short: refused on the form, nothing is sent
        // observeForever keeps the LiveData active without a lifecycle owner so the airline list
        // loads; the empty observer is never removed.
        val airlines = form.viewModel.getAirlineList().also { it.observeForever {} }
        assertTrue(idleUntil { airlines.value?.data?.isNotEmpty() == true })
        // Picks the first airline at index 0 with no view, as the picker's callback would.
        form.onItemPicked(airlines.value!!.data!![0], 0, null) // the airline picker's answer: XA
        form.binding.continueButton.enBtnClick!!()
        idle()
        // The form is still added after continue, showing the short number was refused.
        assertTrue(form.isAdded)
        // In this form lastNameInput carries the card number, as the stored cardNumber checked
        // below shows.
        form.binding.lastNameInput.setText("XA98765")
        form.binding.continueButton.enBtnClick!!()
        // The adapter count going from 1 to 2 marks the saved card.
        assertTrue(idleUntil { list!!.binding.resultsList.adapter?.itemCount == 2 })
        val cards = Store.get().collection("account.loyalty/" + Store.get().userByEmail("demo@example.com").get("id").asString)
        assertTrue(cards.values.any { it.get("airlineCode").asString == "XA" && it.get("cardNumber").asString == "XA98765" })
    }

    @Test
    fun aTappedMileCardOpensWithItsAirlineAndNumberAndIsEditedThenDeleted() {
        val general = openProfile().second
        general.binding.pager.setCurrentItem(2, false)
        var list: MileCardListFragment? = null
        assertTrue(idleUntil { list = general.childFragmentManager.fragments.filterIsInstance<MileCardListFragment>().firstOrNull(); list?.binding?.resultsList?.adapter?.itemCount == 1 })
        val rows = list!!.binding.resultsList
        fun openCard(): LoyaltyCardDetailFragment {
            // An unattached RecyclerView has no children until measured and laid out; at 1080x1920
            // position 0 gets a view holder that can take the click.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            idle()
            return list!!.childFragmentManager.fragments.filterIsInstance<LoyaltyCardDetailFragment>().single()
        }
        // The test reads this same map after the edit and after the deletion, expecting it to
        // reflect the backend's later writes.
        val cards = Store.get().collection("account.loyalty/" + Store.get().userByEmail("demo@example.com").get("id").asString)
        val form = openCard()
        // The airline name appears only once the airline list has loaded and the card's code is
        // matched in it, hence the wait.
        assertTrue(idleUntil { form.binding.firstNameInput.text.toString() == "Boğaziçi Air" }) // the card's airline, found in the airline list
        assertEquals("XB123456789", form.binding.lastNameInput.text.toString())
        form.binding.lastNameInput.setText("XB55555")
        form.binding.continueButton.enBtnClick!!()
        // Saving closes the form and updates the card stored under id 9001.
        assertTrue(idleUntil { !form.isAdded && cards["9001"]?.get("cardNumber")?.asString == "XB55555" })
        val again = openCard()
        // Waiting for selectedAirline as well makes sure the reopened form has fully loaded before
        // delete is pressed.
        assertTrue(idleUntil { again.binding.lastNameInput.text.toString() == "XB55555" && again.viewModel.selectedAirline.value != null })
        again.binding.btnDelete.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // After the last card is removed the list no longer uses LoyaltyCardAdapter, and the
        // collection is empty.
        assertTrue(idleUntil { cards.isEmpty() && rows.adapter !is LoyaltyCardAdapter })
    }

    @Test
    fun deletingTheAccountRemovesItAndLogsOut() {
        val (host, general) = openProfile()
        var page: ProfileFragment? = null
        assertTrue(idleUntil {
            page = general.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()
            // Waiting for the loaded user's name makes sure the profile data is bound before
            // delete is pressed.
            page?.binding?.value?.edtName?.text?.toString() == "Deniz"
        })
        page!!.binding.value.btnDelete.performClick()
        idle()
        val sheet = page!!.childFragmentManager.findFragmentByTag("DeleteDialog") as DeleteAccountDialogFragment
        // With the terms checkbox unchecked the submit is refused, which the next assertions
        // confirm by finding the user still stored.
        sheet.binding.submitButton.enBtnClick!!() // the terms are not accepted yet: nothing is sent
        idle()
        assertNotNull(Store.get().userByEmail("demo@example.com"))
        sheet.binding.checkBox.isChecked = true
        sheet.binding.submitButton.enBtnClick!!()
        // Both conditions must hold: the user is gone from the Store and a MaterialDialog reports
        // the result.
        assertTrue(idleUntil { Store.get().userByEmail("demo@example.com") == null && (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true })
        // Dismissing the result dialog is what lets navigation return to the account tab and the
        // session end.
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(idleUntil { host.childFragmentManager.primaryNavigationFragment is AccountFragment })
        assertFalse(SessionHelper.instance.isLoggedIn)
    }

    @Test
    fun theAgreementLinkOpensTheAgreementSheet() {
        val general = openProfile().second
        var page: ProfileFragment? = null
        // The page's view is enough here, since only the consent text's span is needed.
        assertTrue(idleUntil { page = general.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull(); page?.view != null })
        val consent = page!!.binding.value.tvMarketingConsent
        (consent.text as android.text.Spanned).getSpans(0, consent.text.length, android.text.style.ClickableSpan::class.java).single().onClick(consent)
        idle()
        // The span's click is expected to add the agreement sheet under this tag in the page's
        // child manager.
        val sheet = page!!.childFragmentManager.findFragmentByTag("MarketingConsentDialog") as ProfileBottomSheetFragment
        assertTrue(sheet.dialog!!.isShowing)
    }

    /** A name typed into the profile (its field left) gets the stand-in's suggested gender: Ada, a woman's name in data/users.json. */
    @Test
    fun aTypedNameSelectsItsSuggestedGender() {
        val general = openProfile().second
        var page: ProfileFragment? = null
        assertTrue(idleUntil { page = general.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull(); page?.view != null })
        val form = page!!.binding.value
        // The user's stored gender preselects the second option before anything is typed.
        assertTrue(idleUntil { form.genderLayout.radioTwo.isSelected }) // the demo user's own "M"
        form.edtName.setText("Ada")
        // The listener is called directly with hasFocus false, since leaving the name field is
        // what starts the suggestion.
        form.edtName.onFocusChangeListener.onFocusChange(form.edtName, false)
        // The suggestion must both select the first option and clear the second.
        assertTrue(idleUntil { form.genderLayout.radioOne.isSelected && !form.genderLayout.radioTwo.isSelected })
    }
}
