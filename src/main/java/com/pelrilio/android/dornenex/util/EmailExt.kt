package com.pelrilio.android.dornenex.util

import android.util.Patterns

/** Whether the text has the form of an email address (Android's email pattern). */
fun String.isEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
