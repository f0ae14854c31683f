/*
 * Drives a first launch under Robolectric. MainActivity is built, and the intent it starts must
 * name IntroActivity. The intro is then built from that same intent, and its pages, their texts
 * and its dots are checked. Pressing its button must start LoginActivity and finish the intro.
 * nextScreen moves the main looper forward in steps, so routing that is posted or delayed has time
 * to finish before an intent is expected.
 */
package com.pelrilio.android.dornenex.intro

import com.pelrilio.android.dornenex.startApp
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.AnimatedDialogBinding
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.intro.IntroActivity
import com.pelrilio.android.dornenex.features.intro.IntroPageFragment
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** First run: MainActivity routes to the intro, which shows its three pages and continues to the login. */
@RunWith(RobolectricTestRunner::class)
class IntroTest {
    /**
     * Runs before each test with this class's own name.
     */
    @Before fun setUp() = startApp(ApplicationProvider.getApplicationContext(), "intro-test")

    /**
     * Polls for up to 300 rounds. Each round advances the main looper by 100 ms of virtual time,
     * so the limit is 30 s of looper time and about 6 s of real sleep. It returns the first intent
     * the activity started, taking it off the shadow's queue.
     */
    private fun nextScreen(main: android.app.Activity): Intent {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(main).nextStartedActivity?.let { return it }
            // The real sleep gives work on other threads time to post back, since idleFor only
            // runs the main looper.
            Thread.sleep(20)
        }
        throw AssertionError("${main.javaClass.simpleName} started nothing")
    }

    @Test
    fun theIntroShowsThreePagesAndContinuesToTheLogin() {
        val toIntro = nextScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertEquals(IntroActivity::class.java.name, toIntro.component?.className)

        // Building the intro from toIntro passes it whatever extras MainActivity put on the
        // intent.
        val intro = Robolectric.buildActivity(IntroActivity::class.java, toIntro).setup().get()
        // Gives the pager time to attach its page fragments before they are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val pages = intro.supportFragmentManager.fragments.filterIsInstance<IntroPageFragment>()
        assertEquals(3, pages.size)
        // the title and detail of each page come from the intro's items; only the last page shows the notification buttons
        val bindings = pages.map { DataBindingUtil.getBinding<AnimatedDialogBinding>(it.requireView())!! }
        assertEquals(listOf(intro.getString(R.string.intro_first_title), intro.getString(R.string.intro_second_title), intro.getString(R.string.intro_third_title)), bindings.map { it.messageText.text.toString() })
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), bindings.map { it.confirmButton.visibility })
        // The dots container holds one dot per page.
        assertEquals(3, intro.findViewById<LinearLayout>(R.id.dotsContainer).childCount)

        intro.binding.button.performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen(intro).component?.className)
        // The intro finishes as it starts the login, so the intro is not kept behind it.
        assertTrue(intro.isFinishing)
    }
}
