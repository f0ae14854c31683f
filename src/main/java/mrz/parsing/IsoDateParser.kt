/*
 * Parses date-time strings with an optional offset into a ZonedDateTime, returning null on Android
 * versions before API 26.
 */
package mrz.parsing

import android.os.Build
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object IsoDateParser {
    internal fun parseIsoDate(isoDate: String): ZonedDateTime? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ZonedDateTime.parse(isoDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][Z]"))
        }
        return null
    }

}
