/*
 * Declares lookup of a SearchedAirport by code and saving one.
 */
package app.dao

import com.dornenex.model.entity.SearchedAirport

interface AirportDao {

    /**
     * Returns null when no airport matches the code.
     */
    fun findByCode(code: String): SearchedAirport?

    fun saveAirport(airport: SearchedAirport)
}
