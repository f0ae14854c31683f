/*
 * Closed set of menu actions that the screen reports to the activity.
 */
package com.dornenex.devtools.toolmenu

sealed interface DevToolMenuEvent {
    data object EventLoggerClick : DevToolMenuEvent
    data object RemoteConfigClick : DevToolMenuEvent
    data object OnDismiss : DevToolMenuEvent
}
