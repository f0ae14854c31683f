/*
 * Drives the event log screen from a snapshot of the shared store taken once at construction, so
 * events added later do not appear here. Filter and search calls update the state and then
 * recompute the filtered list from it. Clearing and toast changes are also forwarded to the store.
 */
package eventlogger

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class EventLoggerViewModel : ViewModel() {
    private val events: List<EventLogger> = EventLogStore.getInstance()?.eventsState?.value ?: listOf()
    private val toastEnabled: Boolean = EventLogStore.getInstance()?.toastEnabledState?.value ?: false
    /**
     * Filters are the distinct event types in order of first appearance; filteredEvents starts
     * empty until a filter or search runs.
     */
    private val _uiState = MutableStateFlow (EventLoggerState(events = events, filters = events.map{ event -> event.type}.distinct(), isToastEnabled = toastEnabled))
    val uiState = _uiState.asStateFlow()

    private fun applyFilters() {
        var filtered: List<EventLogger> = _uiState.value.events
        // An empty filter or query skips that step, so with both empty every event is kept; a
        // query of "log" keeps "Login" but not "userLogin".
        if (_uiState.value.selectedFilter.isNotEmpty()) {
            filtered = filtered.filter { event -> event.type == _uiState.value.selectedFilter }
        }

        if (_uiState.value.searchQuery.isNotEmpty()) {
            filtered = filtered.filter { event -> event.eventName.startsWith(_uiState.value.searchQuery, ignoreCase = true) }
        }

        _uiState.value = _uiState.value.copy(
            filteredEvents = filtered
        )
    }

    fun clearEventLogger() {
        EventLogStore.getInstance()?.clearEvents()
        _uiState.value = _uiState.value.copy(
            events = listOf(),
            filteredEvents = listOf(),
            filters = listOf(),
            searchQuery = "",
            selectedFilter = ""
        )
    }

    fun filterEvents(filter: String) {
        _uiState.value = _uiState.value.copy(
            selectedFilter = if (_uiState.value.selectedFilter == filter) "" else filter
        )
        applyFilters()
    }

    fun searchEvents(query: String) {
        _uiState.value = _uiState.value.copy(
            searchQuery = query
        )
        applyFilters()
    }

    fun setToastEventsEnabled(enable: Boolean) {
        EventLogStore.getInstance()?.setToastEnabled(enable)
        _uiState.value = _uiState.value.copy(
            isToastEnabled = enable
        )
    }
}
