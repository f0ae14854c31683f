package com.pelrilio.android.dornenex.account

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.auth.ui.CountryListDialog2
import app.dialog.ItemPickerDialog
import app.passenger.details.LoyaltyCardDialogFragment
import app.passenger.details.PassportEditFragment
import app.databinding.PassengerItemBinding4
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.dornenex.model.entity.Country
import com.google.gson.JsonObject
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity
import com.pelrilio.android.dornenex.features.passenger.PassengersFragment
import com.pelrilio.android.dornenex.features.user.account.AccountFragment
import com.pelrilio.android.dornenex.features.user.profile.ProfileFragment
import com.pelrilio.android.dornenex.features.user.profile.ProfileGeneralFragment
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.openFromAccount
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.texts
import com.pelrilio.android.dornenex.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend
import stubs.backend.Store
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Saved passengers (account -> passengers) and the profile's contact page, from the HomeActivity the login from the start opens. */
@RunWith(RobolectricTestRunner::class)
class PassengersTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "passengers-test")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun dialog() = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }
    private fun demo() = Store.get().userByEmail("demo@example.com")!!
    private fun savedPassengers() = Store.get().collection("account.passengers/" + demo().get("id").asString).values

    /** The names the passenger list shows. */
    private fun listed(list: PassengersFragment): List<String> {
        val rv = list.binding.recyclerView
        return (0 until rv.childCount).flatMap { texts(rv.getChildAt(it)) }
    }

    /** The passenger form the list started (its add menu or a row). */
    private fun startedForm(home: HomeActivity): PassengerDetailActivity {
        val intent = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == PassengerDetailActivity::class.java.name }
        return Robolectric.buildActivity(PassengerDetailActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun row(list: PassengersFragment, name: String): PassengerItemBinding4 {
        val rv = list.binding.recyclerView
        return DataBindingUtil.getBinding(((0 until rv.childCount).map { rv.getChildAt(it) }.single { name in texts(it) }))!!
    }

    /** The list's add form, filled with a new passenger (name, birth date, national id). */
    private fun newPassengerForm(home: HomeActivity, nationalId: String = "10000000146"): PassengerDetailActivity {
        home.openFromAccount<PassengersFragment>(R.id.addressBookLayout, R.id.nav_passenger_list)
        shadowOf(home).clickMenuItem(R.id.action_add)
        return startedForm(home).also {
            with(it.binding.surnameField) {
                firstNameInput.setText("Mert")
                lastNameInput.setText("Demir")
                birthDateInput.setText("05-06-2001")
                documentInput.setText(nationalId)
            }
        }
    }

    /** The form's save, and the new passenger as the backend stored it. */
    private fun saved(form: PassengerDetailActivity): JsonObject {
        idle()
        form.binding.iconButton.performClick()
        assertTrue(idleUntil { savedPassengers().any { it.get("lastName").asString == "Demir" } })
        return savedPassengers().single { it.get("lastName").asString == "Demir" }
    }

    private fun tap(button: EnBtn) = button.findViewById<View>(R.id.en_btn_container).performClick()

    @Test
    fun aPassengerIsAddedThenEdited() {
        val home: HomeActivity = homeAfterLogin(app)
        val list = home.openFromAccount<PassengersFragment>(R.id.addressBookLayout, R.id.nav_passenger_list)
        assertTrue(idleUntil { "Deniz Yilmaz" in listed(list) })

        shadowOf(home).clickMenuItem(R.id.action_add)
        val add = startedForm(home)
        with(add.binding.surnameField) {
            firstNameInput.setText("Mert")
            lastNameInput.setText("Demir")
            birthDateInput.setText("05-06-2001")
            documentInput.setText("10000000146")
            headerInclude.radioButton1.performClick() // female
            // the birth date field holds its text box; a finger on the field opens the picker on the typed date, which gives it back
            assertSame(birthDateInput, birthDateLayout.editText)
            touch(birthDateLayout)
            idle()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        add.binding.iconButton.performClick()
        assertTrue(idleUntil { savedPassengers().any { it.get("lastName").asString == "Demir" } })
        val added = savedPassengers().single { it.get("lastName").asString == "Demir" }
        assertEquals("2001-06-05", added.get("birthDate").asString)
        assertEquals("F", added.get("gender").asString)
        add.onBackPressedDispatcher.onBackPressed()
        assertTrue("shown: ${listed(list)}", idleUntil { "Mert Demir" in listed(list) })

        // a finger on the row's card opens the passenger in the form; the changed surname is saved under the same id
        touch(row(list, "Mert Demir").cardFirst)
        val edit = startedForm(home)
        assertEquals("Mert", edit.binding.surnameField.firstNameInput.text.toString())
        edit.binding.surnameField.lastNameInput.setText("Aydin")
        idle()
        edit.binding.iconButton.performClick()
        assertTrue(idleUntil { savedPassengers().any { it.get("lastName").asString == "Aydin" } })
        assertFalse(savedPassengers().any { it.get("lastName").asString == "Demir" })
        edit.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { "Mert Aydin" in listed(list) && "Mert Demir" !in listed(list) })
    }

    @Test
    fun aPassengerWithAWrongNationalIdIsRefusedOnTheForm() {
        val add = newPassengerForm(homeAfterLogin(app), "12345678901") // its check digits do not add up
        idle()
        add.binding.iconButton.performClick()
        idle()
        assertNotNull(add.binding.surnameField.documentLayout.error)
        assertFalse(Backend.get().requests().any { "add-passenger" in it })
    }

    /** Add passport on the new passenger's form: the sheet's number, country (picked from its list) and expiry (from its picker) are saved with the passenger; a number too short is refused on the sheet. */
    @Test
    fun aPassengerIsSavedWithAPassport() {
        val form = newPassengerForm(homeAfterLogin(app))
        form.binding.birthField.submitButton.performClick()
        idle()
        val sheet = form.supportFragmentManager.findFragmentByTag("fragment_add_passport_bottom") as PassportEditFragment
        assertTrue(idleUntil { sheet.viewModel.country.value?.code == "TR" }) // the sheet's preset nationality
        sheet.binding.nameEditText.performClick()
        var picker: CountryListDialog2? = null
        assertTrue(idleUntil { picker = sheet.childFragmentManager.findFragmentByTag("fragment_country_phone_list_dialog") as? CountryListDialog2; picker != null })
        // what the picker's row tap does: the listener hears the position, then the picker closes
        picker!!.listener!!.onCountrySelected(picker!!.requireArguments().getParcelableArrayList<Country>("country_item_list")!!.indexOfFirst { it.code == "DE" })
        picker!!.dismiss()
        assertTrue(idleUntil { sheet.viewModel.country.value?.code == "DE" })
        sheet.binding.nameEditText1.performClick()
        idle()
        // the expiry picker opens on today, the earliest it allows
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        sheet.binding.emailEditText.setText("U12345")
        tap(sheet.binding.payBtn)
        assertTrue(idleUntil { dialog()?.contentView?.text?.toString() == app.getString(R.string.error_invalid_passport) })
        dialog()!!.dismiss()
        sheet.binding.emailEditText.setText("U1234567")
        tap(sheet.binding.payBtn)
        assertTrue(idleUntil { "U1234567" in texts(form.binding.birthField.passengerList) })

        val passport = saved(form).getAsJsonArray("passports").single().asJsonObject
        assertEquals("DE", passport.get("country").asString)
        assertEquals("U1234567", passport.get("number").asString)
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), passport.get("expirationDate").asString)
    }

    /** Add mile card on the new passenger's form: the airline picked from the backend's list and the card number show on the form's mile card row and are saved with the passenger. */
    @Test
    fun aPassengerIsSavedWithAMileCard() {
        val form = newPassengerForm(homeAfterLogin(app))
        form.binding.nameField.submitButton.performClick()
        idle()
        val sheet = form.supportFragmentManager.findFragmentByTag("fragment_add_mile_card_bottom") as LoyaltyCardDialogFragment
        sheet.binding.inputFirst.performClick()
        var picker: ItemPickerDialog? = null
        assertTrue(idleUntil {
            picker = sheet.childFragmentManager.fragments.filterIsInstance<ItemPickerDialog>().lastOrNull { it.view != null && (it.binding.itemsList.adapter?.itemCount ?: 0) > 0 }
            picker != null
        })
        val rows = picker!!.binding.itemsList
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.getChildAt(1).performClick() // the second airline of the backend's list
        assertTrue(idleUntil { sheet.binding.inputFirst.text.toString() == "Boğaziçi Air" })
        sheet.binding.inputSecond.setText("XB998877")
        tap(sheet.binding.confirmButton)
        assertTrue(idleUntil { form.supportFragmentManager.findFragmentByTag("fragment_add_mile_card_bottom") == null })
        assertTrue(idleUntil { texts(form.binding.nameField.passengerList).containsAll(listOf("XB998877", "Boğaziçi Air")) })

        val card = saved(form).getAsJsonArray("loyaltyCards").single().asJsonObject
        assertEquals("XB", card.get("airlineCode").asString)
        assertEquals("XB998877", card.get("cardNumber").asString)
    }

    @Test
    fun aSavedPassengerIsListedAndDeleted() {
        val home: HomeActivity = homeAfterLogin(app)
        val list = home.openFromAccount<PassengersFragment>(R.id.addressBookLayout, R.id.nav_passenger_list)
        assertTrue("shown: ${listed(list)}", idleUntil { "Ada Yilmaz" in listed(list) && "Deniz Yilmaz" in listed(list) })

        // the row's delete area (beside its card), touched by a finger, asks first; its yes deletes the passenger on the backend, and the list reloads without it
        touch(row(list, "Ada Yilmaz").cardSecond)
        assertEquals(app.getString(R.string.message_delete_passenger), dialog()!!.contentView!!.text.toString())
        dialog()!!.getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(idleUntil { "Ada Yilmaz" !in listed(list) && "Deniz Yilmaz" in listed(list) })
        assertFalse(savedPassengers().any { it.get("firstName").asString == "Ada" })
    }

    private fun openProfile(home: HomeActivity): ProfileFragment {
        home.binding.bottomNavigation.selectedItemId = R.id.accountFragment
        idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        host.childFragmentManager.fragments.filterIsInstance<AccountFragment>().single().binding.toolbar.menu.performIdentifierAction(R.id.actionProfile, 0)
        idle()
        val general = host.childFragmentManager.primaryNavigationFragment as ProfileGeneralFragment
        var page: ProfileFragment? = null
        assertTrue(idleUntil {
            page = general.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()
            page?.binding?.value?.edtName?.text?.toString() == "Deniz"
        })
        return page!!
    }

    /** The phone's country picked from its drop-down (Turkey), then the number typed: the form sends only a valid phone. */
    private fun enterPhone(page: ProfileFragment) {
        val form = page.binding.value
        assertTrue(idleUntil { page.viewModel.countriesResult.value?.data?.isNotEmpty() == true })
        form.phoneInput.countryDropDownClickListener!!.onClick()
        idle()
        val picker = page.childFragmentManager.findFragmentByTag("country-dialog") as CountryListDialog2
        // what the picker's row tap does: the listener hears the position, then the sheet closes
        picker.listener!!.onCountrySelected(page.viewModel.countriesResult.value!!.data!!.indexOfFirst { it.code == "TR" })
        picker.dismiss()
        form.phoneInput.binding.codeInput.setText("5321234567")
        idle()
    }

    /** The profile form opened from the account tab, with a valid phone entered. */
    private fun profileForm(home: HomeActivity) = openProfile(home).also { enterPhone(it) }.binding.value

    @Test
    fun anEditedProfileIsSavedAndShownOnReopening() {
        val home: HomeActivity = homeAfterLogin(app)
        val form = profileForm(home)
        form.edtSurname.setText("Kaya")
        form.edtTckn.setText("10000000146")
        // the birth date field (identity_layout) holds its text box; a finger on it opens the picker, whose date the box takes
        assertSame(form.edtBirthDate, form.edtBirthDateInputLayout.editText)
        form.edtBirthDate.setText("")
        form.scrollView.scrollTo(0, form.edtBirthDateInputLayout.top)
        touch(form.edtBirthDateInputLayout)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("01-01-1980", form.edtBirthDate.text.toString())
        form.btnSave.performClick()
        assertTrue(idleUntil { dialog()?.contentView?.text?.toString() == "Profiliniz güncellendi." })
        assertEquals("Kaya", demo().get("lastName").asString)
        assertEquals("10000000146", demo().get("publicId").asString)
        dialog()!!.dismiss()

        home.navController().popBackStack()
        idle()
        val again = openProfile(home).binding.value
        assertTrue(idleUntil { again.edtSurname.text.toString() == "Kaya" })
        assertEquals("10000000146", again.edtTckn.text.toString())
    }

    @Test
    fun aProfileWithAWrongNationalIdIsRefusedOnTheForm() {
        val home: HomeActivity = homeAfterLogin(app)
        val form = profileForm(home)
        form.edtSurname.setText("Kaya")
        form.edtTckn.setText("12345678901") // its check digits do not add up: the form shows the error and sends nothing
        form.btnSave.performClick()
        idle()
        assertNotNull(form.edtTcknInputLayout.error)
        assertFalse(Backend.get().requests().any { "edit-profile" in it })
        assertEquals("Yilmaz", demo().get("lastName").asString)
    }

    /** A member whose account is not active yet: the profile asks to confirm it, and the confirmation has the activation e-mail sent. */
    @Test
    fun anInactiveAccountsProfileSendsTheActivationMail() {
        val home: HomeActivity = homeAfterLogin(app)
        demo().addProperty("isActive", false)
        openProfile(home)
        assertTrue(idleUntil { dialog()?.contentView?.text?.toString() == app.getString(R.string.confirm_delete) })
        dialog()!!.getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(idleUntil { dialog()?.contentView?.text?.toString() == "Aktivasyon e-postası gönderildi." })
        assertTrue(Backend.get().requests().any { "resend-activation" in it })
    }

    @Test
    fun anEmailOfAnotherMemberIsRefusedByTheBackend() {
        val home: HomeActivity = homeAfterLogin(app)
        Store.get().users["9001"] = JsonObject().apply { addProperty("id", 9001); addProperty("email", "other@example.com") }
        val form = profileForm(home)
        form.edtTckn.setText("10000000146")
        form.edtEmail.setText("other@example.com")
        form.btnSave.performClick()
        assertTrue(idleUntil { dialog()?.contentView?.text?.toString() == "Bu e-posta adresiyle kayıtlı bir üyelik var." })
        assertEquals("demo@example.com", demo().get("email").asString)
        assertEquals("", demo().get("publicId").asString)
    }
}
