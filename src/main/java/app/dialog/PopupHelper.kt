/*
 * Helpers for sending the user to the app's store page and for deciding whether to show the
 * notification-permission popup. The popup decision relies on two values in AppPreferences, a show
 * counter and a stored date, and it updates the counter as a side effect.
 */
package app.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.date.DateParser
import androidx.core.app.NotificationManagerCompat
import app.preferences.AppPreferences
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime

class PopupHelper {
    companion object {
        private fun buildStoreIntent(context: Context, url: String): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, context.packageName))).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK,
                )
            }

        /**
         * Opens play store entry of application.
         */
        fun openAppStore(context: Context) {
            try {
                context.startActivity(
                    buildStoreIntent(context, "market://details")
                )
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    buildStoreIntent(context, "https://play.google.com/store/apps/details")
                )
            }
        }

        /**
         * Returns false right away when notifications are already enabled, without touching
         * preferences.
         */
        suspend fun needShowNotificationPopup(
            context: Context,
            prefs: AppPreferences
        ): Boolean {
            val isAllowedNotification = NotificationManagerCompat.from(context).areNotificationsEnabled()
            if (isAllowedNotification) {
                return false
            } else {
                return try {
                    val showNotificationPopupCount =
                        prefs.showNotificationPopupCount().first()
                    // The first three calls each return true and raise the counter. For example, a
                    // count of 2 is saved as 3, and the next call moves on to the date check.
                    if (showNotificationPopupCount < 3) {
                        prefs.updateShowNotificationPopupCount(showNotificationPopupCount + 1)
                        true
                    } else {
                        val nowDate = DateTime.now()
                        val showNotificationPopupDate =
                            DateTime.parse(prefs.showNotificationPopupDate().first())
                        if (DateParser.monthsBetween(nowDate, showNotificationPopupDate) >= 6) {
                            // Resetting to 0 makes the next three calls return true again.
                            prefs.updateShowNotificationPopupCount(0)
                            true
                        } else {
                            false
                        }
                    }
                } catch (e: Exception) {
                    false
                }
            }
        }
    }
}

/** The name the screens use for this helper. */
typealias DornenexPopupHelper = PopupHelper
