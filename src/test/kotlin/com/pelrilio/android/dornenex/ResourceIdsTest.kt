package com.pelrilio.android.dornenex

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The first commit's code hard-coded resource numbers (decompiled literals): the build must keep them pointing at the same resources. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {
    private val resources = ApplicationProvider.getApplicationContext<Application>().resources

    @Test
    fun literalIdsOfTheIntroScreenKeepTheirResources() {
        // IntroActivity: DataBindingUtil.setContentView(this, R.layout.activity_intro) and IntroItem(..., R.raw.intro1_new, 0), 2131558475 and 2131951623 in the first commit
        assertEquals("layout/activity_intro", resources.getResourceTypeName(2131558475) + "/" + resources.getResourceEntryName(2131558475))
        assertEquals(R.layout.activity_intro, 2131558475)
        assertEquals("raw/intro1_new", resources.getResourceTypeName(2131951623) + "/" + resources.getResourceEntryName(2131951623))
    }
}
