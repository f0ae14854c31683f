/*
 * Gson model whose "from" key holds an untyped list, read into priceFrom.
 */
package app.dorvirex

import com.google.gson.annotations.SerializedName

data class FlightPrices(
    @SerializedName("from")
    var priceFrom: List<Any?>?
)
