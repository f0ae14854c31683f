package com.pelrilio.android.dornenex.notifications

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.databinding.NotificationItemBinding
import app.masterpass.NotificationRepository
import com.dornenex.common.util.AnalyticsSource
import com.dornenex.model.entity.NotificationEntity
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.db.DorneNexDb
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.notification.NotificationsListFragment
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.time.Duration

/** The inbox from a birthday push: MainActivity routes it to HomeActivity's notifications extra, the stored notification is listed and deleted. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = ApplicationProvider.getApplicationContext<DorneNexApplication>()

    @Before fun startBackend() {
        Backend.start(); Backend.reset()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "notifications-test")
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun <T> withDb(use: (DorneNexDb) -> T): T =
        Room.databaseBuilder(app, DorneNexDb::class.java, "dornenex_db").allowMainThreadQueries().build().let { db -> try { use(db) } finally { db.close() } }

    private fun FragmentManager.find(): NotificationsListFragment? = fragments.firstNotNullOfOrNull { f: Fragment ->
        f as? NotificationsListFragment ?: f.childFragmentManager.find()
    }

    @Test fun aStoredNotificationIsListedAndDeletedFromTheInbox() {
        // as AppHmsMessagingService.saveNotification stores a received push
        withDb { db ->
            NotificationRepository(db.notificationDao(), db.insiderNotificationDao(), app.dorneNexPreferences).saveNotification(
                NotificationEntity(0L, AnalyticsSource.Birthday.value, "Mutlu yıllar", "Doğum gününüz kutlu olsun!", "", DateTimeUtils.currentTimeMillis(), 0)
            ).blockingAwait()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("type", "birthday")).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        idleUntil { home.supportFragmentManager.find()?.recyclerView?.adapter?.itemCount == 1 }
        val list = home.supportFragmentManager.find()!!.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = DataBindingUtil.getBinding<NotificationItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        row.executePendingBindings() // a bound row's texts are set on the next frame
        assertEquals("Doğum gününüz kutlu olsun!", row.titleText.text.toString())

        // the row's delete area (behind the swiped card) removes it from the database
        row.contentLayout.performClick()
        idleUntil { withDb { it.notificationDao().count() } == 0 }
        assertEquals(0, withDb { it.notificationDao().count() })
    }
}
