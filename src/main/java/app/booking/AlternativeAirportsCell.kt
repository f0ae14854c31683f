/*
 * Turns an alternative-airports search result into display strings for an origin and a
 * destination, plus a starting price. City names, airport codes and the price are copied from the
 * result at construction. Each title, subtitle and label getter rebuilds its string on every read.
 */
package app.booking

import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.AlternativeAirports
import com.dornenex.model.entity.SearchedAirport

class AlternativeAirportsCell(private val result: AlternativeAirports) {
    val departureAirport: SearchedAirport = result.origin
    val arrivalAirport: SearchedAirport = result.destination
    private val departureCityName: String = result.origin.cityName
    private val arrivalCityName: String = result.destination.cityName
    private val price: Double = result.price
    private val departureAirportCode: String = result.origin.airportId
    private val arrivalAirportCode: String = result.destination.airportId

    /**
     * isCity is compared with true, so a null flag takes the airport branch: the airport id
     * followed by the city name, rather than the all-airports wording.
     */
    val arrivalTitle: String
        get() = if (result.destination.isCity == true) {
            "Tümü, $arrivalCityName"
        } else {
            "${result.destination.airportId} $arrivalCityName"
        }

    val arrivalSubtitle: String
        get() = if (result.destination.isCity == true) {
            "$arrivalCityName, Tüm Havalimanları"
        } else {
            "$arrivalCityName, ${result.destination.airportName}"
        }

    val alternativesTitle: String get() = "$departureCityName kalkışlı alternatif uçuşlar"
    val departureLabel: String get() = "$departureCityName ($departureAirportCode)"

    val departureTitle: String
        get() = if (result.origin.isCity == true) {
            "Tümü, $departureCityName"
        } else {
            "${result.origin.airportId} $departureCityName"
        }

    val departureSubtitle: String
        get() = if (result.origin.isCity == true) {
            "$departureCityName, Tüm Havalimanları"
        } else {
            "$departureCityName, ${result.origin.airportName}"
        }

    /**
     * The price goes through the shared PriceFormatter decimal format and is followed by a fixed
     * Turkish suffix.
     */
    val priceText: String
        get() = "${PriceFormatter.formatter.decimalFormat.format(price)} TL 'den başlayan fiyatlarla"

    val arrivalLabel: String get() = "$arrivalCityName ($arrivalAirportCode)"
}
