/*
 * Immutable screen state: all events, the filtered subset, available filters, and search and toast
 * settings.
 */
package eventlogger

data class EventLoggerState(
    val events: List<EventLogger>,
    val filteredEvents: List<EventLogger> = listOf(),
    val filters: List<String> = listOf(),
    val selectedFilter: String = "",
    val searchQuery: String = "",
    val isToastEnabled: Boolean,
)
