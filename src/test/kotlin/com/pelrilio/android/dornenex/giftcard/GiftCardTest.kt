package com.pelrilio.android.dornenex.giftcard

import com.pelrilio.android.dornenex.startAppOnline
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.GiftCardBinding
import app.dialog.SelectionBottomSheet
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.giftcard.GiftCardFragment
import com.pelrilio.android.dornenex.features.giftcard.GiftPaymentBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The gift card form as the app routes a giftcard push (MainActivity -> HomeActivity's gift card tag), signed in: its amount rule and the payment page it opens. */
@RunWith(RobolectricTestRunner::class)
class GiftCardTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startAppOnline(app, "giftcard-test")

    @Test
    fun theGiftCardPushOpensTheFormWhoseAmountRuleGuardsThePaymentPage() {
        homeIntentAfterLogin(app) // the form takes the sender from the session
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("giftcard", "1")).setup().get()
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name })
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        var form: GiftCardFragment? = null
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertTrue("form lists the plans", idleUntil {
            form = host.childFragmentManager.fragments.filterIsInstance<GiftCardFragment>().firstOrNull()
            form?.view?.findViewById<android.view.ViewGroup>(R.id.linearLayout)?.childCount == 2
        })
        val b = DataBindingUtil.getBinding<GiftCardBinding>(form!!.requireView())!!
        b.nameInput.setText("ayse@example.com")

        // the plan's free amount: typed below the minimum, the form refuses it
        b.firstInput.performClick()
        var sheet: SelectionBottomSheet? = null
        assertTrue("amount list", idleUntil { sheet = form!!.childFragmentManager.findFragmentByTag("amount_list") as? SelectionBottomSheet; sheet?.view != null && sheet!!.binding.itemsList.adapter?.itemCount == 3 })
        // the sheet reports the tapped row once its check animation ends (Lottie does not animate here): the plan's free amount
        form!!.onItemSelected(2, sheet!!.tag)
        sheet!!.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        b.txtGiftCardCustomAmount.setText("5")
        val submit = b.submitButton.findViewById<View>(R.id.en_btn_container)
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.gift_card_short_text), (ShadowDialog.getLatestDialog() as MaterialDialog).contentView?.text.toString())
        assertEquals(null, shadowOf(home).peekNextStartedActivity()?.takeIf { it.component?.className == GiftPaymentBrowserActivity::class.java.name })

        b.txtGiftCardCustomAmount.setText("") // the user clears the refused amount and types another
        b.txtGiftCardCustomAmount.setText("75")
        assertEquals("75 " + app.getString(R.string.amount_suffix), b.txtGiftCardCustomAmount.text.toString())
        submit.performClick()
        var payment: Intent? = null
        assertTrue("payment page", idleUntil { payment = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == GiftPaymentBrowserActivity::class.java.name }; payment != null })
        val url = payment!!.getStringExtra("web_url")!!
        assertTrue(url, url.endsWith("/hediye-kart/odeme?order=" + url.substringAfter("order=").substringBefore("&") + "&amount=75&to=ayse%40example.com"))
    }
}
