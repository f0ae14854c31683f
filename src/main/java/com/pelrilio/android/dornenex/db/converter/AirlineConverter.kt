/*
 * Converts a list of airlines to a JSON string and back with Gson, so the list can be stored in a
 * single text column.
 */
package com.pelrilio.android.dornenex.db.converter

import com.dornenex.model.entity.flights.Airlines
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AirlineConverter {

    fun fromAirlines(source: List<Airlines>): String {
        return Gson().toJson(source)
    }

    fun toAirlines(source: String): List<Airlines> {
        // A TypeToken keeps the generic element type, which a plain class literal would lose to
        // erasure, so Gson builds Airlines objects rather than untyped maps.
        val type = object : TypeToken<List<Airlines>>() {}.type
        return Gson().fromJson(source, type)
    }
}
