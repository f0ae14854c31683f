/*
 * Drives the logged-in home screen under Robolectric into the coupons screen and reads each pager
 * page's list rows as views. `rows` moves the pager and polls until the page's list has laid out
 * the wanted number of rows. The first test checks button texts and states, copying a code from
 * its sheet to the clipboard, an expired coupon's date text, and a text link that navigates to the
 * campaign detail. The second test makes the backend fail the coupons call before opening the
 * screen, so the page shows one empty-state row.
 */
package com.pelrilio.android.dornenex.coupons

import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.openFromAccount
import com.pelrilio.android.dornenex.startApp
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.coupons.CouponCodeBottomSheet
import com.pelrilio.android.dornenex.features.coupons.CouponFragment
import com.pelrilio.android.dornenex.features.coupons.CouponListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** My coupons: logged in from the start, the account tab's entry lists the user's coupons by product; a coupon's code is copied, its text links to its campaign. */
@RunWith(RobolectricTestRunner::class)
class CouponsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "coupons-test")

    private fun openCoupons(home: HomeActivity) = home.openFromAccount<CouponFragment>(R.id.couponsLayout, R.id.couponFragment)

    /** The rows (title, text, button) of the pager's page at position, once it shows count of them. */
    private fun rows(coupons: CouponFragment, position: Int, count: Int): List<View> {
        // The page is selected first so its fragment gets created; the lookup below expects page
        // fragments tagged "f" followed by the position.
        coupons.binding.viewPager.currentItem = position
        var list: RecyclerView? = null
        assertTrue("page $position shows $count rows", idleUntil {
            list = (coupons.childFragmentManager.findFragmentByTag("f$position") as? CouponListFragment)?.takeIf { it.view != null }?.binding?.recyclerView
            // Both the item count and a laid-out holder for every position are required, so the
            // `!!` on holders below cannot hit an unbound row; count 2 needs holders at 0 and 1.
            list?.adapter?.itemCount == count && (0 until count).all { list!!.findViewHolderForAdapterPosition(it) != null }
        })
        // Views come back in adapter order, so destructuring such as `(active, used)` takes
        // positions 0 and 1.
        return (0 until count).map { list!!.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Walks the view tree depth-first and keeps each TextView's text; groups add only their
     * children's texts, and other views add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theAccountsCouponsListTheUsersCouponsByProductAndCopyACode() {
        val home = homeAfterLogin(app)
        val coupons = openCoupons(home)
        val (active, used) = rows(coupons, 0, 2)
        assertEquals(listOf("Uçuşta 150 TL indirim", app.getString(R.string.use)), listOf(active.text(R.id.titleTextView), active.text(R.id.action_button_5)))
        assertEquals(app.getString(R.string.used_coupon), used.text(R.id.action_button_5))
        assertFalse(used.findViewById<View>(R.id.action_button_5).isEnabled)

        active.findViewById<View>(R.id.action_button_5).performClick()
        // Returns null once the sheet is dismissed, which the check after the copy button relies
        // on.
        fun sheet() = coupons.childFragmentManager.fragments.filterIsInstance<CouponCodeBottomSheet>().firstOrNull()?.view
        assertTrue("code sheet shown", idleUntil { sheet() != null })
        assertEquals("UCUS150", sheet()!!.text(R.id.title_text_4))
        sheet()!!.findViewById<View>(R.id.filter_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("UCUS150", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals(null, sheet())

        // hotel page: the coupon past its date is marked expired; without a description it shows its end date
        val (expired) = rows(coupons, 1, 1)
        assertEquals(app.getString(R.string.expired_coupon), expired.text(R.id.action_button_5))
        assertEquals(app.getString(R.string.coupon_valid_by_date, "2025.08.31"), expired.text(R.id.title_view))

        // the flight coupon's linked words open its campaign
        val text = rows(coupons, 0, 2)[0].findViewById<TextView>(R.id.title_view).text as Spanned
        assertEquals("Yurt içi uçuşlarda geçerli, ayrıntılar kampanya sayfasında.", text.toString())
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(active)
        assertTrue("campaign opened", idleUntil { home.navController().currentDestination?.id == R.id.campaignDetailFragment })
    }

    @Test
    fun aFailedCouponsRequestShowsTheTypesEmptyState() {
        // The failure is registered before the screen opens, so the first page's request fails and
        // its only row is the empty state.
        Backend.start().router().fail("GET", "uyelik/api/v2/coupons", 500)
        val coupons = openCoupons(homeAfterLogin(app))
        val (empty) = rows(coupons, 0, 1)
        assertTrue(app.getString(R.string.ff_bu_kategorideki_indirim_kuponlari_mevcut_degil) in texts(empty))
    }
}
