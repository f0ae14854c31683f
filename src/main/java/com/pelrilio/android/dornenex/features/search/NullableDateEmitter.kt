/*
 * Adapts a string collector so that each incoming value is parsed with the shared date pattern and
 * only non-null dates are forwarded downstream.
 */
package com.pelrilio.android.dornenex.features.search

import app.date.DateFormats
import app.date.DateParser
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

internal class NullableDateEmitter<T>(
    private val collector: FlowCollector<DateTime>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Blank or whitespace-only strings skip parsing and emit nothing.
        val dateTime = if (!value.isBlank()) {
            DateParser.parseWithPattern(value, DateFormats.dateFormat.toPattern())
        } else {
            null
        }
        // A null date, including one from blank input, is dropped instead of emitted.
        dateTime?.let { collector.emit(it) }
    }
}
