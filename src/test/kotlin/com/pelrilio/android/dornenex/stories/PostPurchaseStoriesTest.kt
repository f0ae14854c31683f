/*
 * Robolectric tests of the story player. The first test pays for a flight with the payment helper
 * and completes the 3-D Secure step itself: it fetches the page over HttpURLConnection and feeds
 * the redirect target to the web view client. It then follows the thank-you screen's story row
 * into StoryActivity and on into StoryNavigationContainerActivity, each built by Robolectric from
 * the intent the previous activity started. The second test builds StoryActivity directly from two
 * hand-made StoryItems and moves through them with synthetic touch events on each page's touch
 * view. page() waits for the pager's fragment at a given story index; started() drains started
 * intents until one targets the wanted activity.
 */
package com.pelrilio.android.dornenex.stories

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dornenex.model.entity.story.StoryItem
import com.dornenex.model.entity.story.StoryMediaItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.payment.FinalizePaymentWebViewFragment
import com.pelrilio.android.dornenex.features.payment.thankyou.FlightThankYouFragment
import com.pelrilio.android.dornenex.features.story.StoryActivity
import com.pelrilio.android.dornenex.features.story.StoryFragment
import com.pelrilio.android.dornenex.features.story.StoryNavigationContainerActivity
import com.pelrilio.android.dornenex.features.travelguide.TravelGuideFragment
import com.pelrilio.android.dornenex.flights.find
import com.pelrilio.android.dornenex.flights.layOut
import com.pelrilio.android.dornenex.flights.payment
import com.pelrilio.android.dornenex.flights.texts
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import java.net.HttpURLConnection
import java.net.URL
import java.time.Year
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stories of a flight paid from the start (FlightPaymentTest's card payment), their player and its action screens. */
@RunWith(RobolectricTestRunner::class)
class PostPurchaseStoriesTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "post-purchase-stories-test")

    /** The Ankara -> İstanbul flight booked (FlightSteps) and paid by card on the bank's 3-D Secure page: its thank-you. */
    private fun paidFlight(home: HomeActivity): FlightThankYouFragment {
        val form = payment(home).requireView()
        form.findViewById<EditText>(R.id.payment_card_holder).setText("AYSE YILMAZ")
        form.findViewById<EditText>(R.id.payment_card_number).setText("4111 1111 1111 1111")
        // The expiry is two years ahead as its last two digits, so the card is not expired
        // whenever the test runs.
        form.findViewById<EditText>(R.id.payment_card_expiry).setText("12/" + (Year.now().value + 2) % 100)
        form.findViewById<EditText>(R.id.payment_card_cvv).setText("123")
        form.findViewById<View>(R.id.payment_pay_button).performClick()
        // Paying leads to the bank's 3-D Secure page shown in a WebView.
        assertTrue(idleUntil { find<FinalizePaymentWebViewFragment>(home) != null })
        val web = find<FinalizePaymentWebViewFragment>(home)!!.binding.webView
        // The shadow WebView renders nothing, so the test downloads the page's HTML itself and
        // takes the first action="..." attribute as the form's target.
        val confirm = Regex("action=\"([^\"]+)\"").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1]
        val bank = URL(confirm).openConnection() as HttpURLConnection
        // Redirects are not followed, so the bank's Location header, which is the app's return
        // address, can be read rather than loaded.
        bank.instanceFollowRedirects = false
        // Reports that address to the app's web view client as a finished page, as a real WebView
        // would after the redirect.
        shadowOf(web).webViewClient.onPageFinished(web, bank.getHeaderField("Location"))
        assertTrue(idleUntil { find<FlightThankYouFragment>(home) != null })
        return find<FlightThankYouFragment>(home)!!
    }

    /**
     * Consumes started intents until one targets A. Earlier intents are discarded, and first()
     * throws NoSuchElementException if none matches.
     */
    private inline fun <reified A> started(from: android.app.Activity) =
        generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == A::class.java.name }

    /**
     * Depth-first search for a TextView whose text equals text exactly; returns the first one
     * found, or null.
     */
    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    private fun StoryActivity.page(index: Int): StoryFragment {
        // The pager can keep several StoryFragments alive, so the wait is for the one at index
        // that has a view.
        assertTrue(idleUntil { supportFragmentManager.fragments.any { it is StoryFragment && it.view != null && it.viewModel.storyIndex == index } })
        return supportFragmentManager.fragments.filterIsInstance<StoryFragment>().first { it.viewModel.storyIndex == index }
    }

    /**
     * The thank-you lists the stories of the paid flight (the arrival city's guide, the check-in); the tapped guide story opens
     * the player at it, whose button opens the city guide screen, which lists the guides (the booked city's among them).
     */
    @Test
    fun theArrivalCitysGuideStoryOpensTheCityGuide() {
        val home = homeAfterLogin(app)
        // The thank-you's RecyclerView of stories for the paid flight.
        val row = paidFlight(home).requireView().findViewById<RecyclerView>(R.id.thank_you_stories)
        // Lays the list out so its child views exist before their texts are read and the first one
        // is clicked.
        layOut(row)
        assertEquals(listOf("İstanbul rehberi", "Online check-in"), row.texts())
        row.getChildAt(0).performClick()

        // Builds the player from the intent that the story click started from HomeActivity.
        val player = Robolectric.buildActivity(StoryActivity::class.java, started<StoryActivity>(home)).setup().get()
        // The tapped story is the first in the row, so the pager opens at 0.
        assertEquals(0, player.binding.viewPager.currentItem)
        val page = player.page(0).requireView()
        assertTrue(page.texts().contains("İstanbul rehberi"))
        // The page's button is found by its text; !! throws if it is missing.
        page.withText("İstanbul rehberini aç")!!.performClick()

        // Built from the intent that the player's button started.
        val container = Robolectric.buildActivity(StoryNavigationContainerActivity::class.java, started<StoryNavigationContainerActivity>(player)).setup().get()
        var guide: TravelGuideFragment? = null
        // guide is reassigned on each poll, since the fragment may appear after the container
        // starts; the wait ends when its items state holds a value.
        assertTrue(idleUntil { guide = container.supportFragmentManager.fragments.filterIsInstance<TravelGuideFragment>().firstOrNull { it.view != null }; guide?.viewModel?.getItemsState()?.value != null })
        // Checks the booked arrival city among the guides, by name and by the URL's last segment.
        assertTrue(guide!!.viewModel.getItemsState().value!!.any { it.name == "İstanbul" && it.url.endsWith("/istanbul") })
    }

    /**
     * One story holding one image item. The ids derive from id, for example story(2) gives a media
     * item id of 21.
     */
    private fun story(id: Int) = StoryItem(id, "Hikaye $id", "https://img.travelapp.example/$id.jpg", id, arrayListOf(
        StoryMediaItem(id * 10 + 1, "https://img.travelapp.example/$id-1.jpg", true, "image", "city-guide", "internal", true, "Aç", 0, null, null, null, null)
    ), false, true, null, null)

    /** A tap on a page's right half. */
    private fun tap(page: StoryFragment, right: Boolean) {
        // A width of 1080 puts x at 810 for the right half and 270 for the left.
        val width = app.resources.displayMetrics.widthPixels
        val x = if (right) width * 0.75f else width * 0.25f
        // Both events share the same downTime; the up comes 50 ms later, a short tap well below
        // the long-press timeout.
        val now = SystemClock.uptimeMillis()
        // y = 10 sits near the top of the touch view; meta state 0.
        page.binding.touchView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10f, 0))
        page.binding.touchView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10f, 0))
    }

    /** The player's taps: the right half goes to the next story, the left half back (not before the first), and the last story's end closes it. */
    @Test
    fun tapsMoveBetweenStoriesAndTheLastOnesEndClosesThePlayer() {
        // the extras StoryActivity.start puts
        val intent = Intent(app, StoryActivity::class.java).putParcelableArrayListExtra("story_items", arrayListOf(story(1), story(2)))
        // selected_index 0 opens the player on story(1).
        val player = Robolectric.buildActivity(StoryActivity::class.java, intent.putExtra("selected_index", 0)).setup().get()
        val pager = player.binding.viewPager
        // Left on the first story does not go back past it.
        tap(player.page(0), right = false)
        assertEquals(0, pager.currentItem)
        // Right moves to story(2).
        tap(player.page(0), right = true)
        assertEquals(1, pager.currentItem)
        // Left returns to story(1).
        tap(player.page(1), right = false)
        assertEquals(0, pager.currentItem)
        // Right again moves to the second story, which is not the end, so the player stays open.
        tap(player.page(0), right = true)
        assertFalse(player.isFinishing)
        // Right on the last story ends it and closes the player.
        tap(player.page(1), right = true)
        assertTrue(player.isFinishing)
    }
}
