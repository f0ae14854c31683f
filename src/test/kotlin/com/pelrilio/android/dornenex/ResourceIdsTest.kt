package com.pelrilio.android.dornenex

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The code hard-codes resource numbers (decompiled literals): the build must keep them pointing at the same resources. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {
    private val resources = ApplicationProvider.getApplicationContext<Application>().resources

    @Test
    fun literalIdsOfTheIntroScreenKeepTheirResources() {
        // IntroActivity: DataBindingUtil.setContentView(this, 2131558475) and IntroItem(..., 2131951623, 0)
        assertEquals("layout/activity_intro", resources.getResourceTypeName(2131558475) + "/" + resources.getResourceEntryName(2131558475))
        assertEquals(R.layout.activity_intro, 2131558475)
        assertEquals("raw/intro1_new", resources.getResourceTypeName(2131951623) + "/" + resources.getResourceEntryName(2131951623))
    }
}
