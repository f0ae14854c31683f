/*
 * Polls every 500 ms on one background thread for processes that the ActivityManager reports as
 * not responding, and saves an ANR report when one belongs to this app's uid. start schedules
 * poll, which fetches the ActivityManager system service and passes it to reportAnrs. reportAnrs
 * captures the main thread's stack trace and saves it, using lastReport to skip a trace identical
 * to the previous save. Each entry point first asks CrashShieldHandler whether this object is
 * shielded and routes throwables to it.
 */
package anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import report.AnrReport
import report.AnrUtils
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal object AnrDetector {
    /**
     * Error-state entries are reported only when their uid matches this process, so other apps'
     * ANRs are ignored.
     */
    private val uid = Process.myUid()
    private val executor = Executors.newSingleThreadScheduledExecutor()
    /**
     * Trace of the last saved report; one long freeze seen by several polls yields a single report
     * because later identical traces are skipped.
     */
    private var lastReport = ""
    private val checkTask = Runnable { poll() }

    private fun poll() {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            val activityManager = com.facebook.FacebookSdk.l()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            reportAnrs(activityManager)
        } catch (e: Exception) {
            // ignore
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }

    @JvmStatic
    fun reportAnrs(activityManager: ActivityManager?) {
        if (CrashShieldHandler.isObjectCrashing(this) || activityManager == null) return
        try {
            val processes =
                activityManager.processesInErrorState ?: return
            for (process in processes) {
                // Crashed processes are skipped; only NOT_RESPONDING entries for this uid are
                // considered.
                if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == uid) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackTrace = AnrUtils.getStackTrace(mainThread)
                    // Saving needs both a new trace and AnrUtils.isAnrThread agreeing on the main
                    // thread.
                    if (stackTrace != lastReport && AnrUtils.isAnrThread(mainThread)) {
                        lastReport = stackTrace
                        AnrReport.create(process.shortMsg, stackTrace).save()
                    }
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }

    @JvmStatic
    fun start() {
        if (CrashShieldHandler.isObjectCrashing(this)) return

        try {
            // Runs immediately, then waits 500 ms after each poll finishes before starting the
            // next, so polls never overlap.
            executor.scheduleWithFixedDelay(checkTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }
}
