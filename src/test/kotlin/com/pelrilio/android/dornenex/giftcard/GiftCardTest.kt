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
import android.view.ViewGroup
import app.calendar.viewholder.DayViewHolder
import app.calendar.viewholder.MonthViewHolder
import calendar.Day
import calendar.dialog.CalendarDialog
import calendar.ui.CalendarDayAdapter
import calendar.ui.DayGroupAdapter
import com.pelrilio.android.dornenex.features.giftcard.GiftCardShareFragment
import com.pelrilio.android.dornenex.texts
import com.pelrilio.android.dornenex.touch
import stubs.backend.Store
import java.time.LocalDate
import java.time.ZoneId
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.GiftCardBinding
import app.databinding.GiftCardItemBindingBase
import app.dialog.SelectionBottomSheet
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.giftcard.GiftCardFragment
import com.pelrilio.android.dornenex.features.giftcard.GiftPaymentBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /** Signed in, the giftcard push's home screen and its gift card form once the form lists the plans. */
    private fun formFromPush(): Pair<HomeActivity, GiftCardFragment> {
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
        return home to form!!
    }

    /** The form scrolled to v (its top at the top of the form's room), then v touched as a finger does. */
    private fun touchInForm(b: GiftCardBinding, v: View) {
        shadowOf(Looper.getMainLooper()).idle() // a focused field brings its typed text into view first
        val at = android.graphics.Rect(0, 0, v.width, v.height).also { b.scrollViewGift.offsetDescendantRectToMyCoords(v, it) }
        b.scrollViewGift.scrollTo(0, at.top)
        shadowOf(Looper.getMainLooper()).idle()
        touch(v)
    }

    @Test
    fun theGiftCardPushOpensTheFormWhoseAmountRuleGuardsThePaymentPage() {
        val (home, form) = formFromPush()
        val b = DataBindingUtil.getBinding<GiftCardBinding>(form.requireView())!!
        // a finger on the receiver's field reaches it (the terms box lay over every field)
        touchInForm(b, b.nameInput)
        assertTrue(b.nameInput.hasFocus())
        assertFalse(b.termsCheckBox.isChecked)
        b.nameInput.setText("ayse@example.com")

        // the plan's free amount: typed below the minimum, the form refuses it
        touchInForm(b, b.firstInput)
        var sheet: SelectionBottomSheet? = null
        assertTrue("amount list", idleUntil { sheet = form.childFragmentManager.findFragmentByTag("amount_list") as? SelectionBottomSheet; sheet?.view != null && sheet!!.binding.itemsList.adapter?.itemCount == 3 })
        // the sheet reports the tapped row once its check animation ends (Lottie does not animate here): the plan's free amount
        form.onItemSelected(2, sheet!!.tag)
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

    /** The "Doğum Günü" plan's row tapped and its theme picked in its theme sheet: the plan's theme and message are the order's. */
    @Test
    fun pickingTheBirthdayPlansThemeChoosesItWithItsMessage() {
        val (_, form) = formFromPush()
        val b = DataBindingUtil.getBinding<GiftCardBinding>(form.requireView())!!
        val row = (0 until b.leftContainer.childCount).map { b.leftContainer.getChildAt(it) }.first { it.tag == "dogum-gunu" }
        touch(DataBindingUtil.getBinding<GiftCardItemBindingBase>(row)!!.container) // the plan's row, touched as a finger does
        var sheet: SelectionBottomSheet? = null
        assertTrue("theme sheet", idleUntil { sheet = form.childFragmentManager.findFragmentByTag("image_list") as? SelectionBottomSheet; sheet?.view != null })
        // the sheet reports the tapped theme once its check animation ends, as the amount sheet does
        form.onItemSelected(0, "image_list")
        sheet!!.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        b.executePendingBindings()
        assertEquals(101, form.viewModel.giftCardRequest.giftCardTheme)
        assertEquals("Nice mutlu yıllara!", b.fourthInput.text.toString())
    }

    /** The order of the preselected plan opens the payment page (GiftPaymentBrowserActivity): its title and the order's page in its web view. */
    @Test
    fun theOrderOpensThePaymentPageWithTheOrdersPage() {
        val (home, form) = formFromPush()
        DataBindingUtil.getBinding<GiftCardBinding>(form.requireView())!!.apply {
            nameInput.setText("ayse@example.com")
            submitButton.findViewById<View>(R.id.en_btn_container).performClick()
        }
        var payment: Intent? = null
        assertTrue("payment page", idleUntil { payment = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == GiftPaymentBrowserActivity::class.java.name }; payment != null })
        val page = Robolectric.buildActivity(GiftPaymentBrowserActivity::class.java, payment).setup().get()
        assertEquals(app.getString(R.string.shopping_complete), page.binding.toolbar.title.toString())
        val url = shadowOf(page.binding.webView).lastLoadedUrl
        assertTrue(url, url == payment!!.getStringExtra("web_url") && url.contains("/hediye-kart/odeme?order=gift"))
    }

    @Test
    fun aGiftCardSentOnAPickedDayAndHourIsOrderedForTheRecipientWithItsMessage() {
        val (home, form) = formFromPush()
        val b = DataBindingUtil.getBinding<GiftCardBinding>(form.requireView())!!
        b.nameInput.setText("ayse@example.com")
        form.onItemSelected(1, "message_list") // the message sheet's second row of the preselected plan

        // the send date: a day ten days ahead tapped in the calendar, then the hour from the hour sheet
        b.thirdLabel.performClick()
        val calendar = { form.parentFragmentManager.fragments.filterIsInstance<CalendarDialog>().firstOrNull() }
        assertTrue("calendar", idleUntil { calendar()?.view != null })
        val day = LocalDate.now().plusDays(10)
        val months = calendar()!!.binding.recyclerView
        val isDay = { d: Any -> d is Day && d.dateValue.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() == day }
        val monthIndex = (months.adapter as DayGroupAdapter).items.indexOfFirst { it.days.any(isDay) }
        months.scrollToPosition(monthIndex); months.measure(0, 0); months.layout(0, 0, 1080, 1920)
        val month = months.findViewHolderForAdapterPosition(monthIndex) as MonthViewHolder
        val days = month.getBinding().recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        val dayIndex = (days.adapter as CalendarDayAdapter).items.indexOfFirst(isDay)
        (days.findViewHolderForAdapterPosition(dayIndex) as DayViewHolder).getBinding().dayText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        b.firstLabel.performClick()
        assertTrue("hour list", idleUntil { form.childFragmentManager.findFragmentByTag("hour_list")?.view != null })
        form.onItemSelected(14, "hour_list")
        (form.childFragmentManager.findFragmentByTag("hour_list") as SelectionBottomSheet).dismiss()

        // the preview (the link under the button) shows the card with the message and the amount
        (b.submitButton.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(b.submitButton) + 1) }.performClick()
        var preview: GiftCardShareFragment? = null
        assertTrue("preview", idleUntil { preview = form.childFragmentManager.fragments.filterIsInstance<GiftCardShareFragment>().firstOrNull(); preview?.view != null })
        preview!!.binding.executePendingBindings()
        assertTrue(texts(preview!!.requireView()).containsAll(listOf("Keyifli tatiller!", "150 TL")))
        preview!!.dismiss()

        b.submitButton.findViewById<View>(R.id.en_btn_container).performClick()
        var payment: Intent? = null
        assertTrue("payment page", idleUntil { payment = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == GiftPaymentBrowserActivity::class.java.name }; payment != null })
        val order = Store.get().collection("giftcards")[payment!!.getStringExtra("web_url")!!.substringAfter("order=").substringBefore("&")]!!
        val sendAt = day.atTime(14, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        assertEquals(listOf("ayse@example.com", "Keyifli tatiller!", sendAt.toString(), "150"),
            listOf("recipient_email", "note", "send_date", "amount").map { order.get(it).asString })
    }
}
