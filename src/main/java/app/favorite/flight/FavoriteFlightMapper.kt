/*
 * Turns a stored favorite-flight entity into the UI model the favorites list shows. The public
 * toItem hands off to a private extension, which builds a short airline label, an expired flag
 * from the departure date and a fixed cabin-class label, and copies the other fields across.
 */
package app.favorite.flight

import app.date.DateFormats
import app.date.DateParser
import app.extensions.parseDateTime
import com.dornenex.common.util.FlightClass
import com.dornenex.model.entity.FavoriteFlightEntity
import org.joda.time.DateTime

object FavoriteFlightMapper {

    fun toItem(entity: FavoriteFlightEntity) = entity.toItem()

    /**
     * The member toItem(entity) and this extension would both compile to a JVM method taking one
     * FavoriteFlightEntity, so the distinct JVM name keeps the two signatures from clashing.
     */
    @JvmName("entityToItem")
    private fun FavoriteFlightEntity.toItem(): FavoriteFlightUiModel {
        val airlineRaw = airlines.firstOrNull()?.getNameAlias().orEmpty()
        // With three airlines whose first alias is "X" the label is "X+2"; with an empty list it
        // is "" and no suffix is added.
        val name = buildString {
            append(airlineRaw)
            if (airlines.size > 1) {
                append("+${airlines.size - 1}")
            }
        }

        // The expired flag is true only when the day count between the parsed departure date and
        // now is positive.
        val departureDate = DateParser
            .daysBetweenDateTimes(this.departureDate.parseDateTime(DateFormats.yyyyMMdd), DateTime.now())
            .let { it > 0 }

        // Any flight class value outside these three gives an empty label.
        val departureCabinClass: String = when (this.flightClass) {
            FlightClass.economy.value -> "Ekonomi"
            FlightClass.business.value -> "Business"
            FlightClass.comfort.value -> "Premium Ekonomi"
            else -> ""
        }

        return FavoriteFlightUiModel(
            id = id,
            airlines = airlines,
            airlineName = name,
            originCityName = origin.cityName.orEmpty(),
            destinationCityName = destination.cityName.orEmpty(),
            isExpired = departureDate,
            departureDate = this.departureDate,
            flightRoute = airportRoutes,
            departureTime = departureTime,
            landingTime = arrivalTime,
            transferCount = numberOfTransfer,
            flightDuration = baggageInfo,
            passengerCount = totalPassengers,
            flightClass = departureCabinClass
        )
    }

}
