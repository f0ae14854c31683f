package io.sentry.android.replay

import v3.x_2

object v_2 {

    // Merging keeps the parent's value and ignores the child's.
    val a = x_2<String>("SentryPrivacy") { parentValue, _ -> parentValue }
}
