package com.pelrilio.android.dornenex.banner

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.banner.BannerFragment
import com.pelrilio.android.dornenex.ShadowGoogleApiAvailability
import com.pelrilio.android.dornenex.find
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search home's finance tab, which SearchContainerFragment adds only on devices with Google Play services. */
@RunWith(RobolectricTestRunner::class)
class BannerTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /** On a device with Google Play services. */
    @Before fun setUp() {
        startApp(app, "banner-test")
        ShadowGoogleApiAvailability.playServicesPresent = true
    }

    @After fun tearDown() {
        ShadowGoogleApiAvailability.playServicesPresent = false
    }

    /** From the start: the sixth tab is the finance tab, and selecting it shows the pager's BannerFragment. */
    @Test
    fun theFinanceTabShowsTheBanner() {
        val home = homeAfterLogin(app)
        idleUntil { home.find<SearchContainerFragment>()?.view != null }
        val search = home.find<SearchContainerFragment>()!!
        assertEquals(6, search.binding.viewPagerTabStrip.tabCount)
        search.binding.viewPagerTabStrip.getTabAt(SearchContainerViewModel.TAB_FINANCE)!!.select()
        assertTrue(idleUntil { search.binding.viewPager.currentItem == SearchContainerViewModel.TAB_FINANCE && home.find<BannerFragment>()?.isResumed == true })
    }
}
