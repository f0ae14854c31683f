/*
 * Wraps a Joda DateTime for Gson, keeping it adjusted by DateParser.startOfWeek and returning a
 * preformatted string from toString.
 */
package app.airport

import app.date.DateFormats
import app.date.DateParser
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

class DateTimeDisplay(dateTime: DateTime) {
    @SerializedName("mDateTime")
    var dateTime: DateTime = DateParser.startOfWeek(dateTime)

    @SerializedName("displayDateTime")
    private val displayDateTime: String = DateParser.printDateTime(dateTime, DateFormats.DATE_TIME)!!

    override fun toString(): String {
        return this.displayDateTime
    }
}
