/*
 * Handles an uncaught exception in four steps: it schedules MainActivity to reopen in a fresh
 * task, reports the throwable to Crashlytics, finishes the given activity and ends the process
 * with status 1. The restart is a one-shot RTC alarm set 100 ms ahead, so it fires after
 * System.exit has ended the process.
 */
package app.support

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.dialog.BaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.features.application.MainActivity

class CrashHandler(private val activity: BaseActivity) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        val intent = Intent(activity, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK makes the relaunched MainActivity the root of a new
        // task instead of stacking it on old screens.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        val pendingIntent =
            PendingIntent.getActivity(
                DorneNexApplication.instance.baseContext,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        val am =
            DorneNexApplication.instance.baseContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Restart the main screen shortly after the process is killed
        am.set(
            AlarmManager.RTC,
            System.currentTimeMillis() + 100, pendingIntent
        )

        FirebaseCrashlytics.getInstance().recordException(ex)
        FirebaseCrashlytics.getInstance().setCustomKey("isFatal", true)
        activity.finish()
        System.exit(1)
    }
}
