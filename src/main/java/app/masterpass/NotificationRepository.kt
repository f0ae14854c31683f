/*
 * Stores app and Insider notifications in two DAOs and keeps a LiveData count equal to the sum of
 * both DAOs' count() results. Every write method recounts after changing the tables, except
 * clearAllNotifications, which posts zero directly. syncInsiderNotifications fetches Insider
 * message-center data for a date window, saves each campaign and passes the parsed messages to a
 * callback.
 */
package app.masterpass

import androidx.lifecycle.MutableLiveData
import app.booking.NotificationWrapper
import app.dao.InsiderNotificationDao
import app.dao.NotificationDao
import app.preferences.AppPreferences
import calendarutil.DateUtils
import com.dornenex.model.entity.InsiderNotificationEntity
import com.dornenex.model.entity.NotificationEntity
import com.useinsider.insider.Insider
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import notification.InsiderMessageItem
import notification.getJsonObjectOrNull
import notification.toStringMap
import timber.log.Timber
import java.util.Date

class NotificationRepository(
    private val notificationDao: NotificationDao,
    private val insiderNotificationsDao: InsiderNotificationDao,
    private val preferences: AppPreferences
) {

    /**
     * Length of the sync window in days, counted back from tomorrow.
     */
    private val retentionDays = 90

    private val messageLimit = 50

    private var unreadCountLiveData = MutableLiveData<Int>()

    /**
     * setValue must run on the main thread, so the repository has to be built there, and both DAO
     * counts also run there synchronously.
     */
    init {
        unreadCountLiveData.value = refreshUnreadCount()
    }

    /**
     * Posts and returns the sum of both DAOs' count(), so 3 + 2 gives 5; the post takes effect
     * later, while the return is immediate.
     */
    private fun refreshUnreadCount(): Int {
        val count = notificationDao.count() + insiderNotificationsDao.count()
        unreadCountLiveData.postValue(count)
        return count
    }

    private fun mapToWrappers(list: List<NotificationEntity>): List<NotificationWrapper> =
        list.map { NotificationWrapper(it) }

    fun saveNotification(notification: NotificationEntity): Completable = Completable.fromAction {
        // The id returned by the DAO is written back onto the caller's entity.
        notification.id = notificationDao.insertNotification(notification)
        refreshUnreadCount()
        notification
    }

    fun saveInsiderNotification(notification: InsiderNotificationEntity) {
        insiderNotificationsDao.insertNotification(notification)
        refreshUnreadCount()
    }

    fun clearAllNotifications(): Completable = Completable.fromAction {
        notificationDao.deleteAll()
        insiderNotificationsDao.deleteAll()
        unreadCountLiveData.postValue(0)
    }

    /**
     * Only app notifications are removed, so the recount still includes Insider rows.
     */
    fun deleteAllNotifications(): Completable = Completable.fromAction {
        notificationDao.deleteAll()
        refreshUnreadCount()
    }

    fun deleteNotificationById(id: Long): Completable = Completable.fromAction {
        // The row is marked read, not deleted, and then the count is recomputed.
        notificationDao.markAsRead(id)
        refreshUnreadCount()
    }

    fun deleteNotificationOlder(id: Long): Completable = Completable.fromAction {
        notificationDao.deleteById(id)
        refreshUnreadCount()
    }

    fun deleteInsiderNotification(id: String) {
        insiderNotificationsDao.deleteByType(id)
        refreshUnreadCount()
    }

    fun deleteInsiderNotifications(ids: List<String>) {
        ids.forEach { id -> insiderNotificationsDao.deleteByType(id) }
        refreshUnreadCount()
    }

    fun deleteNotificationsByType(type: String): Completable = Completable.fromAction {
        notificationDao.deleteByKey(type)
        refreshUnreadCount()
    }

    /**
     * Each emitted entity list is wrapped one-to-one, and the DAO's stream is exposed as an
     * Observable.
     */
    fun getNotifications(): Observable<List<NotificationWrapper>> =
        notificationDao.getAll()
            .map { entities -> mapToWrappers(entities) }
            .toObservable()

    fun getUnreadCount(): MutableLiveData<Int> = unreadCountLiveData

    fun syncInsiderNotifications(
        scope: CoroutineScope,
        onCompleted: (List<NotificationWrapper>) -> Unit,
    ) {
        // The end is tomorrow and the start is retentionDays before it, so the window covers today
        // and the 89 days before.
        val endDate = DateUtils.addDays(Date(), 1)
        val startDate = DateUtils.addDays(endDate, -retentionDays)
        // Read synchronously before launching, so the read flags reflect the table at call time.
        val existingNotifications = insiderNotificationsDao.getAll()

        scope.launch {
            val seenIds = preferences.getHiddenInsiderIds().first()
            Insider.Instance.getMessageCenterData(messageLimit, startDate, endDate) { response ->
                val parsedMessages = mutableListOf<InsiderMessageItem>()
                for (i in 0 until response.length()) {
                    try {
                        val entry = response.getJSONObject(i)
                        // A numeric camp_id such as 123 becomes the key "123", which is then
                        // compared with stored ids.
                        val campId = entry.getInt("camp_id").toString()
                        // Campaigns whose ids are stored in the preferences are skipped
                        if (campId in seenIds) continue

                        // isRead is true only when a stored row has read == 1, so a campaign with
                        // no stored row counts as unread.
                        val message = InsiderMessageItem(
                            id = campId,
                            createdAt = entry.getString("created_at"),
                            deepLinks = entry.getJsonObjectOrNull("deep_links")?.toStringMap(),
                            message = entry.getString("message"),
                            title = entry.getString("title"),
                            isRead = existingNotifications.find { it.id == campId }?.read == 1
                        )
                        parsedMessages.add(message)
                        // Each accepted entry is saved with its previous read flag or 0, and every
                        // save triggers a recount.
                        saveInsiderNotification(
                            InsiderNotificationEntity(campId, existingNotifications.find { it.id == campId }?.read ?: 0)
                        )
                    } catch (e: Exception) {
                        // A malformed entry is logged and skipped, and the rest of the array is
                        // still parsed.
                        Timber.e(e)
                    }
                }
                // Messages with the same campaign id collapse to the first; every message was
                // already saved.
                val wrappedItems = parsedMessages
                    .distinctBy { message -> message.id }
                    .map { NotificationWrapper(it) }
                onCompleted(wrappedItems)
            }
        }
    }
}
