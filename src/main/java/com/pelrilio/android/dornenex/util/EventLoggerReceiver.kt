/*
 * Opens the event logger screen whenever its broadcast arrives.
 */
package com.pelrilio.android.dornenex.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dornenex.devtools.eventlogger.EventLoggerActivity
import app.devtools.DevToolsFlags as DevToolsState

class EventLoggerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Skips the launch entirely while the dev tools flag reports disabled.
        if (DevToolsState.isDisabled()) return
        EventLoggerActivity.start(context)
    }
}
