/*
 * Builds the flight-related API interfaces from a Retrofit instance that the caller has already
 * configured.
 */
package app.network3

import app.flight.api.AirportApi
import app.flight.api.ExploreApi
import app.flight.api.FlightApi
import app.flight.api.MultiSearchApi
import retrofit2.Retrofit

object ApiServiceFactory {
    /**
     * Each method here returns a new Retrofit proxy for its interface. The base URL, client and
     * converters all come from the Retrofit instance passed in.
     */
    fun createAirportApi(retrofit: Retrofit): AirportApi = retrofit.create(AirportApi::class.java)

    fun createFlightApi(retrofit: Retrofit): FlightApi = retrofit.create(FlightApi::class.java)

    fun createExploreApi(retrofit: Retrofit): ExploreApi = retrofit.create(ExploreApi::class.java)

    fun createMultiSearchApi(retrofit: Retrofit): MultiSearchApi = retrofit.create(MultiSearchApi::class.java)
}
