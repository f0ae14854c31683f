/*
 * Shows a single dev tool notification whose action sends a broadcast to DevToolBroadcastReceiver.
 * It returns early if a notification with id 1 is already active. Otherwise it creates the
 * "channel_id" channel on Android O and later, builds the notification, and posts it under id 1
 * only if POST_NOTIFICATIONS is granted.
 */
package app.support

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.DevToolBroadcastReceiver

fun Context.showDevToolNotification() {
    val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Already shown
    for (notification in notificationManager.activeNotifications) {
        // Id 1 is the same id passed to notify below, and both must stay equal for this early
        // return to work.
        if (notification.id == 1) {
            return
        }
    }

    // Channels exist only from Android O, and the builder below refers to this channel by the same
    // id string.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(
            "channel_id",
            "Channel Name",
            importance
        ).apply {
            description = "Channel Description"
        }
        notificationManager.createNotificationChannel(channel)
    }

    val intent = Intent(this, DevToolBroadcastReceiver::class.java)
    val pendingIntent = PendingIntent.getBroadcast(
        this, 0, intent,
        PendingIntent.FLAG_IMMUTABLE
    )

    val notificationBuilder = NotificationCompat.Builder(this, "channel_id")
        .setSmallIcon(R.drawable.ic_stat_ic_notification)
        .setContentTitle("Tripnest Dev Tool: production")
        .setPriority(0)
        .addAction(R.drawable.ic_stat_ic_notification, "Open Dev Tool", pendingIntent)
        .setOngoing(false)

    val notificationManagerCompat = NotificationManagerCompat.from(this)

    // Without the permission the function returns silently, after the channel has already been
    // created.
    if (ContextCompat.checkSelfPermission(
            this,
            "android.permission.POST_NOTIFICATIONS"
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return
    }
    notificationManagerCompat.notify(1, notificationBuilder.build())
}
