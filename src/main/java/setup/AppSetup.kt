package setup

import android.app.Application
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

/**
 * Process-wide RxJava set-up: an error that reaches RxJava after its subscriber is gone (a disposed
 * request failing later) is logged instead of crashing the app.
 */
object AppSetup {
    @JvmStatic
    fun setUp(application: Application) {
        RxJavaPlugins.setErrorHandler { e ->
            val error = if (e is UndeliverableException && e.cause != null) e.cause!! else e
            Timber.w(error, "Undeliverable RxJava error")
        }
    }
}
