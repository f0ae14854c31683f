package com.pelrilio.android.dornenex.features.payment.thankyou

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal object ThankYouErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // Only the message text reaches Crashlytics; no stack trace is recorded.
        FirebaseCrashlytics.getInstance().log(error.localizedMessage)
    }
}
