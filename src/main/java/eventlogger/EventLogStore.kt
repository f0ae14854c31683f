/*
 * Holds the shared list of logged events and a toast switch, publishing both as read-only state
 * flows. Callers reach the single instance through getInstance, add events that are kept sorted
 * newest first, and may clear them. Each change assigns a fresh copy of the list so collectors get
 * a new value.
 */
package eventlogger

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class EventLogStore {
    companion object {
        private val instance = EventLogStore()

        fun getInstance(): EventLogStore? {
            return instance
        }
    }

    private val events: MutableList<EventLogger> = mutableListOf()
    private val _eventsStateFlow = MutableStateFlow(events.toList())
    private val _toastEnabledStateFlow = MutableStateFlow(false)

    val eventsState = _eventsStateFlow.asStateFlow()
    val toastEnabledState = _toastEnabledStateFlow.asStateFlow()

    fun addEvent(eventLogger: EventLogger, context: Context? = null) {
        // A toast is shown only when enabled and a context was passed; the event is stored either
        // way.
        if (_toastEnabledStateFlow.value && context != null) {
            val toast = Toast.makeText(context, eventLogger.toString(), Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
        events.add(eventLogger)
        if (events.size > 1) {
            events.sortWith(EventComparator())
        }
        // Publishing a copy keeps the mutable list itself unexposed.
        _eventsStateFlow.value = events.toList()
    }

    fun clearEvents() {
        events.clear()
        _eventsStateFlow.value = events.toList()
    }

    fun setToastEnabled(isEnabled: Boolean) {
        _toastEnabledStateFlow.value = isEnabled
    }
}
