/*
 * Derives display values for a favourite hotel: guest, child and room counts parsed from the
 * search room parameter, check-in and check-out dates moved from the dot pattern to the output
 * pattern, a resized image URL, a nights-and-rooms summary and an upcoming flag. Each value is
 * recomputed from the record on every read, so nothing is cached.
 */
package app.booking

import app.date.DateFormats
import app.date.DateParser
import app.extensions.parseDateTime
import com.dornenex.model.entity.FavoriteOtels
import org.joda.time.DateTime

class FavoriteHotelInfo(val favoriteHotel: FavoriteOtels) {

    // Rooms are separated by '|'; the first value of each room is summed here, the rest are counted as children
    val guestCount: Int
        get() {
            var count = 0
            // Spaces are stripped first; for "2,5,7|1" this sums 2 + 1 = 3, and a non-numeric
            // first value adds 0.
            favoriteHotel.searchRoomParam.replace(" ", "").split("|").forEach {
                count += it.split(",").first().toIntOrNull() ?: 0
            }
            return count
        }

    val checkinDate: String
        get() {
            return DateParser.reformatDate(
                date = favoriteHotel.checkinDate,
                givenDatePattern = DateFormats.dotDatePattern(),
                requestedPattern = DateFormats.outputPattern()
            ).toString()
        }

    val checkoutDateText: String
        get() {
            // Starts with " - " so the text reads as the end of a range after the check-in date.
            return " - " + DateParser.reformatDate(
                date = favoriteHotel.checkoutDate,
                givenDatePattern = DateFormats.dotDatePattern(),
                requestedPattern = DateFormats.outputPattern()
            ).toString()
        }

    val childCount: Int
        get() {
            var count = 0
            favoriteHotel.searchRoomParam.replace(" ", "").split("|").forEach { room ->
                val parts = room.split(",").toMutableList()
                // Drops the first value so only the remaining entries count; "2,5,7|1" gives 2 + 0
                // = 2.
                if (parts.isNotEmpty()) parts.removeAt(0)
                count += parts.size
            }
            return count
        }

    val imageUrl: String
        get() {
            // Swaps the "0x0/" path segment for "1x400/"; URLs without that segment are returned
            // unchanged.
            return favoriteHotel.thumbnailImageUri.replace("0x0/", "1x400/")
        }

    val hotelName: String
        get(){
            return favoriteHotel.otelName
        }

    val stayDescription: String
        get() {
            val inDate = DateParser.parseWithPattern(favoriteHotel.checkinDate, DateFormats.dotDatePattern())
            val outDate = DateParser.parseWithPattern(favoriteHotel.checkoutDate, DateFormats.dotDatePattern())
            // Checkout is passed as the first argument and check-in as the second.
            val nights = DateParser.daysBetween(outDate, inDate)
            // Produces text such as "3 Gece, 2 Oda" from the night and room counts.
            return "$nights Gece, $roomCount Oda"
        }

    val totalGuests: String
        get() {
            // Adds both counts, so "2,5,7|1" gives 3 + 2 = 5.
            return (guestCount + childCount).toString()
        }

    val roomCount: Int
        get(){
            // An empty parameter still splits into one segment and so counts as one room.
            return favoriteHotel.searchRoomParam.replace(" ", "").split("|").size
        }

    val isUpcoming: Boolean
        get() {
            val inDate = favoriteHotel.checkinDate.parseDateTime(DateFormats.dotDatePattern())
            val currentDate = DateTime.now()
            val duration = DateParser.daysBetweenDateTimes(inDate, currentDate)
            // True only when daysBetweenDateTimes(check-in, now) returns more than zero.
            return duration > 0
        }

}
