package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Leaves a breadcrumb message in crash reports. */
object BreadcrumbLogger {
    fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }
}
