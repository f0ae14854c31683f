/*
 * When invoked, stores the given duration range as request.filters.maxDurationTime. The filter
 * holds the same range object, not a copy, and the call is skipped entirely when filters is null.
 */
package com.pelrilio.android.dornenex.features.search

import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems.DurationFilterRange
import api.request.FlightListRequest

class DurationFilterSetter(
    private val request: FlightListRequest,
    private val range: DurationFilterRange
) : () -> Unit {
    override fun invoke() {
        request.filters?.let {
            it.maxDurationTime = range
        }
    }
}
