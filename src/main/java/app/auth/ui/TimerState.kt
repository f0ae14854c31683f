/*
 * Holds a time split into days, hours, minutes and seconds, each defaulting to zero, plus optional
 * styled text.
 */
package app.auth.ui

import android.text.SpannableString

data class TimerState(
    val day: Int = 0,
    val hour: Int = 0,
    val minute: Int = 0,
    val sec: Int = 0,
    val text: SpannableString? = null
)
