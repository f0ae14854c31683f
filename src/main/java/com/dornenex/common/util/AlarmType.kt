/*
 * Alarm filters for expired, active or all alarms, each with a private integer code.
 */
package com.dornenex.common.util

enum class AlarmType(private val value: Int) {
    EXPIREDALARM(0),
    ACTIVEALARM(1),
    ALLALARM(2)
}
