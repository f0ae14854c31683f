package com.pelrilio.android.dornenex.flights

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.CardGridBinding
import app.search3.SearchMultiDestinationFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.flights.multidestinations.MultiWebPaymentActivity
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startAppOnline
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The flight form's other searches: the multi-city search (its third trip type). */
@RunWith(RobolectricTestRunner::class)
class FlightExtrasTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startAppOnline(app, "flight-extras-test") // the search page loads only online

    private fun multiCityForm(home: HomeActivity): SearchMultiDestinationFragment {
        searchForm(home).binding.radioThree.performClick()
        idleUntil { find<SearchMultiDestinationFragment>(home)?.binding?.footerLayout?.childCount == 2 }
        return find<SearchMultiDestinationFragment>(home)!!
    }

    private fun SearchMultiDestinationFragment.row(i: Int): CardGridBinding =
        DataBindingUtil.getBinding(binding.footerLayout.getChildAt(i))!!

    /** Ankara -> İzmir, then İzmir (the first leg's destination) -> Antalya: the search opens the site's search page of both legs. */
    @Test
    fun aMultiCitySearchOpensTheSearchPageOfItsLegs() {
        val home = homeAfterLogin(app)
        val form = multiCityForm(home)
        pick(home, form.row(0).tertiaryCard, "Ankara")
        pick(home, form.row(0).secondaryCard, "İzmir")
        pick(home, form.row(1).secondaryCard, "Antalya")
        val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val days = (0..1).joinToString(",") { iso.format(LocalDate.parse(form.row(it).tertiaryItem!!.getRawDate(), DateTimeFormatter.ofPattern("d.M.yyyy"))) }
        form.binding.submitButton.performClick()
        assertTrue(idleUntil { find<MultiWebPaymentActivity>(home)?.view != null })
        val url = shadowOf(find<MultiWebPaymentActivity>(home)!!.binding.webView).lastLoadedUrl
        assertTrue(url, url.endsWith("/ucak-bileti/coklu-ucus/ESB-ADB/ADB-AYT?tarihler=$days&yetiskin=1&cocuk=0&bebek=0&aktarmasiz=0&sinif=economy"))
    }

    /** A leg without its airports is refused on the form: the error dialog, no search page. */
    @Test
    fun aMultiCitySearchWithAnEmptyLegIsRefused() {
        val home = homeAfterLogin(app)
        val form = multiCityForm(home)
        pick(home, form.row(0).tertiaryCard, "Ankara")
        form.binding.submitButton.performClick()
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true })
        assertEquals(app.getString(R.string.countAndDateErrorMessage), (ShadowDialog.getLatestDialog() as MaterialDialog).contentView?.text.toString())
        assertNull(find<MultiWebPaymentActivity>(home))
    }
}
