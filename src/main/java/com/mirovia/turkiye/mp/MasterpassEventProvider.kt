/*
 * Keeps a process-wide list of event callbacks that EventFirer reads. Registering the same event
 * twice adds a second entry.
 */
package com.mirovia.turkiye.mp

class MasterpassEventProvider {
    companion object {
        internal val registeredEvents = ArrayList<EventData>()
        fun register(_event: Events, callback: () -> Unit) {
            val data = EventData(event = _event, closure = callback)
            registeredEvents.add(data)
        }
    }
}
