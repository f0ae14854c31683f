/*
 * Joins a wrapper's flight key and its selection state with a colon, giving text such as key:true.
 */
package com.pelrilio.android.dornenex.features.search

import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper

private fun formatFlightKeySelection(wrapper: FlightInfoWrapper): CharSequence {
    return "${wrapper.flightKey}:${wrapper.isSelected()}"
}
