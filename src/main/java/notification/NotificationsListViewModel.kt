/*
 * Backs a notification list screen by merging server notifications fetched through Rx with insider
 * messages synced through coroutines. reload syncs insider messages first; inside that callback it
 * starts cleanup of old notifications and fetches the rest, then posts both lists newest-first to
 * items and hasNotifications. Deletion branches on isHandled: other entries go through an Rx
 * repository call and leave items only on success, while isHandled ones are marked deleted in
 * preferences and dropped from items at once. Rx subscriptions share disposables, which onStopped
 * clears; coroutine work is tied to viewModelScope.
 */
package notification

import androidx.lifecycle.viewModelScope
import app.booking.NotificationWrapper
import app.dialog.BaseListViewModel
import app.masterpass.NotificationRepository
import app.preferences.AppPreferences
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import com.dornenex.common.util.SingleLiveEvent
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import org.joda.time.DateTimeUtils
import javax.inject.Inject

class NotificationsListViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val scheduler: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val preferences: AppPreferences
) : BaseListViewModel<NotificationWrapper>() {

    /**
     * Posted by updateNotificationList with whether the merged list has any entries.
     */
    val hasNotifications = SingleLiveEvent<Boolean>()

    fun deleteAllNotifications() {
        // Server deletion and the coroutine below run independently; only the server call's
        // success triggers reload.
        notificationRepository.deleteAllNotifications()
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe { progressState.postValue(true) }
            .doAfterTerminate { hideLoading() }
            .subscribe(
                { reload() },
                { handleRetrofitError(it) }
            )
            .addTo(disposables)

        viewModelScope.launch {
            val current = items.value
            val insiderIds = current
                ?.filter { it.isHandled }
                ?.map { it.id.toString() }

            // Does nothing when items is unset or holds no isHandled entries.
            if (!insiderIds.isNullOrEmpty()) {
                preferences.markInsiderMessagesDeleted(insiderIds)
                notificationRepository.deleteInsiderNotifications(insiderIds)

            }
        }
    }

    // Removes notifications older than 24 hours
    /** The list screen stopped: its pending requests are dropped. */
    fun onStopped() {
        disposables.clear()
    }

    fun deleteOldNotifications() {
        // Cutoff is now minus 86,400,000 ms; the Int product fits and widens to Long in the
        // subtraction.
        val subtract24Hours = DateTimeUtils.currentTimeMillis() - 1000 * 60 * 60 * 24
        // Success runs the empty onCleanupComplete and failures go to IgnoreErrorOnCleanup, so the
        // list is not refreshed either way.
        notificationRepository.deleteNotificationById(subtract24Hours)
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .subscribe(
                { onCleanupComplete() },
                { IgnoreErrorOnCleanup.ignoreError(it) }
            )
            .addTo(disposables)
    }

    fun deleteNotification(notification: NotificationWrapper) {
        // For entries that are not isHandled, items changes only after the repository call
        // succeeds; a failure goes to handleRetrofitError and leaves the list as it was.
        if (!notification.isHandled) {
            notificationRepository.deleteNotificationOlder(notification.id)
                .subscribeOn(scheduler.newThread2())
                .observeOn(scheduler.mainThread2())
                .subscribe(
                    { applyNotificationDeletion(notification) },
                    { handleRetrofitError(it) }
                )
                .addTo(disposables)
        } else {
            // Preference marking runs in a coroutine, while the repository call and list update
            // below proceed without waiting for it.
            viewModelScope.launch {
                preferences.markInsiderMessageDeleted(notification.id)
            }
            notificationRepository.deleteInsiderNotification(notification.id.toString())
            // The success text travels on errorMessage, the same channel used for failures.
            errorMessage.postValue(ResourceUtils.getString(R.string.message_successfully_deleted))
            // Filters by id, so every entry sharing this id is dropped; if items is null, null is
            // posted.
            val currentList = items.value?.filter { it.id != notification.id }
            items.postValue(currentList)
        }
    }

    /**
     * Same message and id filter as the isHandled branch, run only after the Rx deletion
     * completes.
     */
    private fun applyNotificationDeletion(notification: NotificationWrapper) {
        errorMessage.postValue(ResourceUtils.getString(R.string.message_successfully_deleted))
        val currentList = items.value?.filter { it.id != notification.id }
        items.postValue(currentList)
    }

    fun clearNotifications() {
        // Success and failure both end in no-op handlers; the list is not reloaded afterwards.
        notificationRepository.clearAllNotifications()
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .subscribe(
                { onClearComplete() },
                { IgnoreErrorOnClear.ignoreError(it) }
            )
            .addTo(disposables)
    }

    override fun reload() {
        progressState.postValue(true)
        // The fetch starts only inside the sync callback, which supplies the insider list for the
        // merge.
        notificationRepository.syncInsiderNotifications(viewModelScope) { insiderNotifications ->
            deleteOldNotifications()
            notificationRepository.getNotifications()
                .subscribeOn(scheduler.newThread2())
                .observeOn(scheduler.mainThread2())
                .doOnSubscribe { showLoading() }
                .doAfterTerminate { hideLoading() }
                .subscribe(
                    { notifications -> updateNotificationList(notifications, insiderNotifications) },
                    { error -> handleRetrofitError(error) }
                ).addTo(disposables)
        }

    }

    private fun updateNotificationList(
        notifications: List<NotificationWrapper>,
        insiderNotifications: List<NotificationWrapper>
    ) {
        // Server entries with timestamps 5 and 1 plus an insider entry at 3 end up ordered 5, 3,
        // 1.
        val combined = (notifications + insiderNotifications)
            .sortedWith(DescendingDateComparator())
        items.postValue(combined)
        hasNotifications.postValue(combined.isNotEmpty())
    }

    private fun showLoading() {
        progressState.postValue(true)
    }

    private fun hideLoading() {
        progressState.postValue(false)
    }

    private fun showErrorAndReload() {
        errorMessage.postValue(ResourceUtils.getString(R.string.error_generic))
        reload()
    }

    /**
     * Passes rhs before lhs to compareValues, so larger timestamps sort first.
     */
    private class DescendingDateComparator : Comparator<NotificationWrapper> {
        override fun compare(lhs: NotificationWrapper, rhs: NotificationWrapper) =
            compareValues(rhs.timestamp, lhs.timestamp)
    }

    private fun onCleanupComplete() {
        // Cleanup completed successfully
    }

    private fun onClearComplete() {
        // Clear completed successfully
    }

    /**
     * Failure handler for deleteOldNotifications; it discards the error.
     */
    private object IgnoreErrorOnCleanup {
        fun ignoreError(error: Throwable) {
            // Error ignored
        }
    }

    /**
     * Failure handler for clearNotifications; it discards the error.
     */
    private object IgnoreErrorOnClear {
        fun ignoreError(error: Throwable) {
            // Error ignored
        }
    }
}
