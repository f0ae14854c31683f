package registry

import android.app.Application
import android.content.Context

/**
 * Holds the application context for code that runs outside any component (registered once, early in
 * DorneNexApplication.onCreate).
 */
object ContextRegistry {
    @Volatile
    private var appContext: Context? = null

    @JvmStatic
    fun register(application: Application) {
        appContext = application.applicationContext
    }

    /** The registered application context; null before register. */
    @JvmStatic
    val context: Context?
        get() = appContext
}
