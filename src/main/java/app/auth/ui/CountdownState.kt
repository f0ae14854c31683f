package app.auth.ui

import android.text.SpannableString

/**
 * Remaining time of a countdown (campaign end, reservation or payment timer), with an optional
 * ready-made message for it.
 */
data class CountdownState(
    val days: Int = 0,
    val hours: Int = 0,
    val minutes: Int = 0,
    val seconds: Int = 0,
    val text: SpannableString? = null
)
