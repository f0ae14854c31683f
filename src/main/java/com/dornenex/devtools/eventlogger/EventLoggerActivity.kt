/*
 * Hosts the event logger screen. onCreate gets the view model, collects its UI state into Compose
 * and passes each user action to a matching view-model method, while the close action just
 * finishes the activity. The companion start method lets any context, including non-activity ones,
 * open the screen.
 */
package com.dornenex.devtools.eventlogger

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import eventlogger.EventLoggerScreen
import eventlogger.EventLoggerViewModel

class EventLoggerActivity : ComponentActivity() {

    private lateinit var eventLoggerViewModel: EventLoggerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is kept in the activity's view-model store and survives recreation after rotation.
        eventLoggerViewModel = ViewModelProvider(this)[EventLoggerViewModel::class.java]
        setContent {
            // Recomposes the screen each time the view model publishes a new state.
            val events by eventLoggerViewModel.uiState.collectAsState()
            EventLoggerScreen(
                state = events,
                onCloseTap = { finish() },
                onClearTap = eventLoggerViewModel::clearEventLogger,
                onSearchChange = eventLoggerViewModel::searchEvents,
                onFilterTap = eventLoggerViewModel::filterEvents,
                onToastCheckChange = eventLoggerViewModel::setToastEventsEnabled
            )
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, EventLoggerActivity::class.java)
            // NEW_TASK is required when the caller is not an activity; SINGLE_TOP reuses an
            // instance already on top instead of stacking another.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }

    }

}
