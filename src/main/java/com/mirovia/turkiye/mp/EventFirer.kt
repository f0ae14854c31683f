/*
 * Runs every callback registered for an event, in registration order, from the shared list in
 * MasterpassEventProvider. When no callback matches, it logs a not-registered error instead.
 */
package com.mirovia.turkiye.mp

import com.mirovia.turkiye.enums.MPError
import app.network6.ResponseErrorMessages

internal object EventFirer {

    internal fun fireEvent(event: Events) {
        val value = "testString"
        val eventData = MasterpassEventProvider.registeredEvents.parseFireData(event)
        when {
            value:: class != "testString"::class || value != "testString" -> {
                Loggable.pushLog(ResponseErrorMessages.getErrorMessage(MPError.FireEventTypeMismatch, ""))
            }
            // An event with no registrations is logged rather than silently ignored.
            eventData.isEmpty() -> {
                Loggable.pushLog(ResponseErrorMessages.getErrorMessage(MPError.FireEventNotRegistered, ""))
            }
            else -> {
                for (data in eventData) {
                    data.closure()
                }
            }
        }
    }
    /**
     * Matches by event equality, so each duplicate registration fires once per call.
     */
    private fun MutableList<EventData>.parseFireData(event: Events) : List<EventData> {
        return filter { it.event == event }
    }
}
