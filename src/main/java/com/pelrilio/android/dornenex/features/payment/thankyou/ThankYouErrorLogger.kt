package com.pelrilio.android.dornenex.features.payment.thankyou

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal object ThankYouErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // The error is recorded as a non-fatal in Crashlytics, with its stack trace.
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
