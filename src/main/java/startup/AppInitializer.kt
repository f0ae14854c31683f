package startup

import app.startup.StartupState

/**
 * Start-up completed by the home screen: when home is opened directly (from a notification or a
 * link, without the launch screen) the start time is noted here, and start-up is marked ready.
 */
class AppInitializer private constructor() {

    fun start() {
        AppStartup.initialize()
        StartupState.markReady()
    }

    companion object {
        @Volatile private var instance: AppInitializer? = null

        @JvmStatic
        fun getInstance(): AppInitializer =
            instance ?: synchronized(this) { instance ?: AppInitializer().also { instance = it } }
    }
}
