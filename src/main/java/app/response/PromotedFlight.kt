/*
 * One promoted flight offer parsed by Gson, with route city names, prices, dates, airlines and
 * attached search parameters. basketCount, totalScore, the city codes and returnAirline are parsed
 * but kept private.
 */
package app.response

import com.dornenex.model.entity.flights.SearchParameters
import com.google.gson.annotations.SerializedName

data class PromotedFlight(
    @SerializedName("averageAmount")
    val averageAmount: String?,
    @SerializedName("basketCount")
    private val basketCount: Int?,
    @SerializedName("createdAt")
    val createdAt: PromotedDate,
    @SerializedName("departureDate")
    val departureDate: PromotedDate,
    @SerializedName("destinationCity")
    private val destinationCity: String?,
    @SerializedName("destinationCityName")
    val destinationCityName: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String?,
    @SerializedName("isDomestic")
    val isDomestic: Boolean?,
    @SerializedName("lowestPrice")
    val lowestPrice: String?,
    @SerializedName("originCity")
    private val originCity: String?,
    @SerializedName("originCityName")
    val originCityName: String?,
    @SerializedName("promoteRate")
    val promoteRate: Int?,
    @SerializedName("returnDate")
    val returnDate: PromotedDate?,
    @SerializedName("totalScore")
    private val totalScore: String?,
    @SerializedName("searchParameters")
    val searchParameters: SearchParameters?,
    @SerializedName("departureAirline")
    val departureAirline: ExtraItem?,
    @SerializedName("returnAirline")
    private val returnAirline: ExtraItem?
)
