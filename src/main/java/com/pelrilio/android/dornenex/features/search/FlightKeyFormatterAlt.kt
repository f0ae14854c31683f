/*
 * Gives the same colon-joined flight key and selection text as the other formatter.
 */
package com.pelrilio.android.dornenex.features.search

import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper

private fun formatFlightKeySelectionAlt(wrapper: FlightInfoWrapper): CharSequence {
    return "${wrapper.flightKey}:${wrapper.isSelected()}"
}
