/*
 * Models the whole flight search response that Gson reads, with search metadata, airline and
 * airport lists, flight results, the price matrix and price history, filter bounds, baggage, bus
 * alternatives, banners, provider packages and warnings. Every property starts as null, and Gson
 * fills in the ones present in the JSON through reflection. A missing key therefore leaves its
 * property null, and callers must null-check each one.
 */
package app.response

import com.dornenex.model.entity.AlternativeAirportsResponse
import com.dornenex.model.entity.flights.Airlines
import com.pelrilio.android.dornenex.model.entity.flights.Airports
import com.dornenex.model.entity.flights.FilterBoundaries
import com.dornenex.model.entity.flights.FlightMatrix
import com.dornenex.model.entity.flights.Flights
import com.dornenex.model.entity.flights.PriceHistoryItems
import com.dornenex.model.entity.flights.ProviderPackage
import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.response.FlightToBusSearchData
import com.dornenex.model.response.SearchBannerEntity
import com.google.gson.annotations.SerializedName

class FlightSearchResponse {

    @SerializedName("request_id")
    val requestId: String? = null

    @SerializedName("created_at")
    val createdAt: String? = null

    @SerializedName("search_parameters")
    val searchParameters: SearchParameters? = null

    @SerializedName("airlines")
    val airlines: List<Airlines>? = null

    @SerializedName("airports")
    val airports: List<Airports>? = null

    @SerializedName("flights")
    val flights: Flights? = null

    /**
     * matrix is the only var here, so it can be replaced after parsing, while every other property
     * is set only by deserialization.
     */
    @SerializedName("matrix")
    var matrix: List<FlightMatrix>? = null

    @SerializedName("sister_airports")
    val sisterAirports: AlternativeAirportsResponse? = null

    @SerializedName("has_indirect")
    val hasIndirect: Boolean? = null

    @SerializedName("filter_boundaries")
    val filterBoundaries: FilterBoundaries? = null

    @SerializedName("info_message")
    val infoMessage: String? = null

    @SerializedName("stop_counts")
    val stopCounts: List<Int>? = null

    @SerializedName("short_search_url")
    val shortSearchUrl: String? = null

    @SerializedName("price_history")
    val priceHistory: PriceHistoryItems? = null

    /**
     * Declared as ArrayList, so Gson builds a mutable ArrayList for the baggage entries.
     */
    @SerializedName("baggages")
    val baggages: ArrayList<Baggage2>? = null

    @SerializedName("bus_search_data")
    val busSearchData: FlightToBusSearchData? = null

    @SerializedName("has_vi_flight")
    val hasViFlight: Boolean? = null

    @SerializedName("campaign_banners")
    val campaignBanners: List<SearchBannerEntity>? = null

    /**
     * Each string key of the JSON object maps to its own list of provider packages.
     */
    @SerializedName("provider_packages")
    val providerPackages: Map<String, List<ProviderPackage>>? = null

    @SerializedName("warnings")
    val warnings: List<HiddenSectionsResponse>? = null

    @SerializedName("search_hash")
    val searchHash: String? = null
}
