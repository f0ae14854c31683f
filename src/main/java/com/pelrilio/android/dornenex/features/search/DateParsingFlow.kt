/*
 * Turns a flow of strings into a flow of DateTime values by collecting upstream through a
 * NullableDateEmitter, which drops blank or unparsed entries.
 */
package com.pelrilio.android.dornenex.features.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

private class DateParsingFlow(
    private val upstream: Flow<String>
) : Flow<DateTime> {
    override suspend fun collect(collector: FlowCollector<DateTime>) {
        upstream.collect(NullableDateEmitter<DateTime>(collector))
    }
}
