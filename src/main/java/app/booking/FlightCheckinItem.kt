/*
 * Wraps a flight check-in entity for display, exposing its fields as strings, a PNR label with the
 * code in bold, and a date text rebuilt from the raw departure string once its first word is
 * dropped.
 */
package app.booking

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import app.date.DateFormats
import app.date.DateParser
import com.dornenex.model.entity.FlightCheckin

class FlightCheckinItem(private val checkin: FlightCheckin) {

    val passengerName: String get()= checkin.airlineName
    val carrierName: String get() = checkin.airlineIconUrl
    val ticketNumber: String get() = checkin.checkInUrl
    val status: String get() = checkin.from
    val boardingTime: String get()= checkin.passengerCount.toString()
    val pnrLabel: Spannable get() {
        val text = "PNR: ${checkin.pnr}"
        return SpannableString(text).apply {
            // Index 4 is the space after "PNR:", so for "PNR: ABC123" the bold span covers "
            // ABC123". Exclusive edges keep text inserted at either end unbolded.
            setSpan(StyleSpan(Typeface.BOLD), 4, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    val firstName: String get() = checkin.departureDateRaw.split(" ").firstOrNull() ?: ""
    /**
     * Removes every occurrence of the first word, not just the leading one, then trims, so "A B C"
     * becomes "B C".
     */
    val formattedName: String get() = checkin.departureDateRaw
        .replace(firstName, "").trim()

    /**
     * Converts the trimmed text from the check-in source format to the target format, or gives an
     * empty string when reformatDate returns null.
     */
    val checkinLink: String get() = formattedName.let {
        DateParser.reformatDate(it, DateFormats.checkinSourceFormat(), DateFormats.checkinTargetFormat()) ?: "" }
    val checkinDeadline: String get() = checkin.to
    fun setCheckedIn(z: Boolean) 
    { checkin.isSelected = z }

}
