package startup

import android.app.Application
import android.content.pm.ApplicationInfo
import timber.log.Timber

/**
 * Logging at start-up: in a debuggable build Timber logs to logcat; errors reach Sentry through its
 * Timber integration (set up in DorneNexApplication) in every build.
 */
object StartupInitializer {
    @JvmStatic
    fun init(application: Application) {
        val debuggable = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        if (debuggable && Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
