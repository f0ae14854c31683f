/*
 * Draws the event logger as one Compose column driven only by EventLoggerState. Every user action
 * goes up through a callback and nothing is stored here, so the screen changes only when the
 * caller passes a new state. The list switches between state.events and state.filteredEvents
 * depending on whether a filter or a search is set. The filtering itself happens outside this
 * function.
 */
package eventlogger

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The event logger screen: title with close and clear, search field, one chip per event type (tapping the selected
 * one again clears it), the toast switch and the events that pass the filter and the search.
 */
@Composable
fun EventLoggerScreen(
    state: EventLoggerState,
    onCloseTap: () -> Unit,
    onClearTap: () -> Unit,
    onSearchChange: (String) -> Unit,
    onFilterTap: (String) -> Unit,
    onToastCheckChange: (Boolean) -> Unit
) {
    // Screen-wide 8dp padding; every row below stacks in this column.
    Column(Modifier.fillMaxSize().padding(8.dp)) {
        Row(Modifier.fillMaxWidth()) {
            // The button labels, the title and the search label are composable lambdas held in
            // EventLoggerScreenKt2.
            TextButton(onClick = onCloseTap, content = EventLoggerScreenKt2.closeButtonLabel)
            // weight(1f) gives the title all the width left over, which pushes close and clear to
            // opposite ends.
            Column(Modifier.weight(1f).padding(top = 12.dp)) { EventLoggerScreenKt2.eventLoggerTitle() }
            TextButton(onClick = onClearTap, content = EventLoggerScreenKt2.clearButtonLabel)
        }
        // The field is controlled: it shows state.searchQuery, so typed text appears only once
        // onSearchChange leads to a new state.
        TextField(value = state.searchQuery, onValueChange = onSearchChange, label = EventLoggerScreenKt2.searchLabel,
            modifier = Modifier.fillMaxWidth())
        LazyRow {
            // Each filter string is both the chip's label and the value passed to onFilterTap. The
            // chip equal to selectedFilter is drawn bold.
            items(state.filters) { filter ->
                Text(filter, Modifier.clickable { onFilterTap(filter) }.padding(8.dp),
                    fontWeight = if (filter == state.selectedFilter) FontWeight.Bold else FontWeight.Normal)
            }
        }
        Row {
            Text("Toast", Modifier.weight(1f).padding(top = 12.dp))
            // Also controlled: the switch flips only when the caller updates isToastEnabled.
            Switch(checked = state.isToastEnabled, onCheckedChange = onToastCheckChange)
        }
        // With neither criterion applied, every event shows.
        val shown = if (state.selectedFilter.isEmpty() && state.searchQuery.isEmpty()) state.events else state.filteredEvents
        // Lazily composes only the visible events from the chosen list.
        LazyColumn {
            items(shown) { event ->
                Column(Modifier.padding(vertical = 4.dp)) {
                    Text("${event.type} · ${event.eventName}", fontWeight = FontWeight.Bold)
                    Text(event.formatCreatedAt())
                    // Puts each parameter on its own line as "key: value". An empty map gives an
                    // empty Text.
                    Text(event.eventParams.entries.joinToString("\n") { "${it.key}: ${it.value}" })
                }
            }
        }
    }
}
