/*
 * Pairs an event with the callback run when it fires; the callback defaults to doing nothing.
 */
package com.mirovia.turkiye.mp

data class EventData(val event: Events, val closure: () -> Unit = {})
