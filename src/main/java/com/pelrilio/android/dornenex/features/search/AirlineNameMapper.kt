/*
 * Maps a PopularAirline to its airline name, giving an empty CharSequence when the name is null.
 */
package com.pelrilio.android.dornenex.features.search

import com.dornenex.model.response.PopularAirline

internal object AirlineNameMapper : Function1<PopularAirline, CharSequence> {
    override fun invoke(it: PopularAirline): CharSequence =
        it.airlineName.orEmpty()
}
