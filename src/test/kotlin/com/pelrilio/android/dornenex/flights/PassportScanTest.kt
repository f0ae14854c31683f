package com.pelrilio.android.dornenex.flights

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.checkout.scan.MrzCameraScannerBottomSheet
import app.flight.baggage2.FlightPassengerInfoUiModel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ShadowGoogleApiAvailability
import com.pelrilio.android.dornenex.StandInCamera
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import mrz.scan.ScanState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The passport scan of the flight passenger form (an international flight's), by camera, on the stand-in camera. */
@RunWith(RobolectricTestRunner::class)
class PassportScanTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before fun setUp() = startApp(app, "passport-scan-test")

    @After fun tearDown() { ShadowGoogleApiAvailability.playServicesPresent = false }

    private val line1 = "P<GBRYILMAZ<<AYSE<NUR<<<<<<<<<<<<<<<<<<<<<<<"

    /** İstanbul -> Londra searched, its cheapest flight chosen: the passenger form; its row's scan link tapped opens the scan sheet. */
    private fun scanSheet(home: HomeActivity): Pair<FlightPassengersFragment, DialogFragment> {
        pick(home, searchForm(home).binding.cardMiddle, "İstanbul")
        pick(home, searchForm(home).binding.cardBottom, "Londra")
        searchForm(home).binding.submitButton.performClick()
        assertTrue(idleUntil { find<OneWaySearchResultsFragment>(home)?.getResultsAdapter() != null })
        val results = find<OneWaySearchResultsFragment>(home)!!
        tapFirstCard(results) { results.viewModel.getWrapper() != null }
        assertTrue(idleUntil { find<FlightPassengersFragment>(home)?.binding?.itemList?.adapter != null })
        val form = find<FlightPassengersFragment>(home)!!
        ShadowGoogleApiAvailability.playServicesPresent = true // the phone's text recognition is a Play services module
        form.binding.itemList.scrollToPosition(1) // the passenger row, after the contact row
        layOut(form.binding.itemList)
        assertTrue(idleUntil { click(form.binding.itemList, app.getString(R.string.scan_document_start)) })
        assertTrue(idleUntil { form.childFragmentManager.findFragmentByTag("PassportScanBottomSheetFragment")?.view != null })
        return form to form.childFragmentManager.findFragmentByTag("PassportScanBottomSheetFragment") as DialogFragment
    }

    /** Clicks the Compose node under v that shows [text] and takes clicks. */
    private fun click(v: View, text: String): Boolean = when (v) {
        is ViewRootForTest -> v.also { if (v.isLaidOut) it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.config.getOrNull(SemanticsActions.OnClick) != null
        }?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true
        is ViewGroup -> (0 until v.childCount).any { click(v.getChildAt(it), text) }
        else -> false
    }

    private fun FlightPassengersFragment.row(): FlightPassengerInfoUiModel = passengerInfoViewModel.getFormState().value.passengerItemList[0]

    /** The camera allowed, the scan sheet's scan button opens it and the passport (line1 over line2) is held to it: the form, once its row is filled. */
    private fun scanPassport(line2: String): FlightPassengersFragment {
        val home = homeAfterLogin(app)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (form, sheet) = scanSheet(home)
        assertTrue(idleUntil { click(sheet.requireDialog().window!!.decorView, app.getString(R.string.scan_document_start)) })
        assertTrue(idleUntil { (form.childFragmentManager.findFragmentByTag("MRZCameraScannerBottomSheet") as? MrzCameraScannerBottomSheet)?.viewModel?.mrzData?.value == ScanState.Scanning })
        StandInCamera.show(StandInCamera.page("$line1\n$line2"))
        assertTrue(idleUntil { form.row().passportNumber.isNotEmpty() })
        return form
    }

    /**
     * The scan sheet's scan button opens the camera; the passport held to it (two MRZ lines with valid check digits) fills
     * the passenger row: name, surname, passport number, expiry, birth date and the passport's country (GBR: the flight's
     * passport country GB), and the sheets close.
     */
    @Test
    fun aPassportHeldToTheCameraFillsThePassengerRow() {
        val form = scanPassport("K123456784GBR8503127F3401158<<<<<<<<<<<<<<08")
        with(form.row()) {
            assertEquals(listOf("Ayse Nur", "Yilmaz", "K12345678", "2034-01-15", "1985-03-12", "GB", "Birleşik Krallık"),
                listOf(name, surname, passportNumber, passportExpirationDate, birthDateServerFormat, passportCountryCode, passportCountryName))
        }
        assertTrue(idleUntil { form.childFragmentManager.fragments.none { it is DialogFragment } })
    }

    /** A child's passport (born 15 May 2021: "210515") gives the row a birth date in this century. */
    @Test
    fun aChildsPassportGivesABirthDateInThisCentury() {
        val form = scanPassport("K123456784GBR2105150F3401158<<<<<<<<<<<<<<02")
        assertEquals("2021-05-15", form.row().birthDateServerFormat)
    }
}
