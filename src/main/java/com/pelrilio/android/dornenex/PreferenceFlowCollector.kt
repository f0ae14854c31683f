/*
 * Writes each Boolean from the toast-state flow into the application's stored event-log toast
 * preference, in the order the values are emitted.
 */
package com.pelrilio.android.dornenex

import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceFlowCollector(
    private val application: DorneNexApplication,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        saveConsentValue(value)
    }

    private suspend fun saveConsentValue(value: Boolean) {
        application.dorneNexPreferences.setEventLogToastEnabled(value)
    }
}
