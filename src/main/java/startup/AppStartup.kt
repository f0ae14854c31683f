package startup

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.startup.StartupState

/**
 * Start-up bookkeeping of the launch screen: [initialize] notes when start-up began, [schedule]
 * marks start-up as ready once the main thread has finished the launch screen's current work.
 */
object AppStartup {
    /** elapsedRealtime at [initialize]; 0 until then. */
    @Volatile var startedAt: Long = 0L
        private set

    @JvmStatic
    fun initialize() {
        if (startedAt == 0L) startedAt = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun schedule() {
        Handler(Looper.getMainLooper()).post { StartupState.markReady() }
    }
}
