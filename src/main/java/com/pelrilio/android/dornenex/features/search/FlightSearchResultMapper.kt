/*
 * Returns the search response unchanged and updates the view model only when the response
 * succeeded. It sets searchCompleted and, when the response has no sister airports, indexes
 * departures and returns by enuId before handing the data to applyResult. A failed response leaves
 * the view model untouched.
 */
package com.pelrilio.android.dornenex.features.search

import app.response.ApiResponse
import app.response.FlightSearchResponse

class FlightSearchResultMapper(
    private val flightType: Int,
    private val viewModel: SearchViewModel
) : (ApiResponse<FlightSearchResponse>) -> ApiResponse<FlightSearchResponse> {
    override fun invoke(res: ApiResponse<FlightSearchResponse>): ApiResponse<FlightSearchResponse> {
        if (res.isSuccess) {
            val response = res.data!!
            // The flag is true only when flightType is 1 and there are no return flights;
            // flightType 2, for example, always gives false.
            if (res.data!!.flights.returns == null && flightType == 1) viewModel.searchCompleted.value =
                true
            else viewModel.searchCompleted.value = false

            if (response.sisterAirports == null) {
                // Departures and every enuId must be non-null here, otherwise the !! operator
                // throws.
                viewModel.outboundFlights =
                    response.flights.departures?.map { it.enuId!! to it }?.toMap()!!
                if (response.flights.returns != null) {
                    viewModel.inboundFlights =
                        response.flights.returns?.map { it.enuId!! to it }?.toMap()!!
                }
                viewModel.applyResult(res.data!!, true)
            }
        }
        return res
    }
}
