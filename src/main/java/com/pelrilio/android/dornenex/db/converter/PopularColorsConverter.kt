/*
 * Converts an optional PopularColors value to a JSON string and back with Gson for single-column
 * storage.
 */
package com.pelrilio.android.dornenex.db.converter

import com.dornenex.model.entity.hotel.location.PopularColors
import com.google.gson.Gson

class PopularColorsConverter {

    /**
     * A null value serializes to the JSON text null rather than an empty string.
     */
    fun fromPopularColors(colors: PopularColors?): String {
        return Gson().toJson(colors)
    }

    fun toPopularColors(s: String?): PopularColors? {
        // Both null and empty input map back to null without calling Gson.
        return if (s.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(s, PopularColors::class.java)
        }
    }
}
