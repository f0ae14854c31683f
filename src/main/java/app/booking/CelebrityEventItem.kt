/*
 * Wraps one celebrity event for display, giving its formatted start date, its thumbnail image and
 * its title, with blank values turned into empty or null.
 */
package app.booking

import com.dornenex.model.entity.hotel.detail.CelebrityEvent
import strings.convertDate

class CelebrityEventItem(val celebrityEvent: CelebrityEvent) {
    fun getFormattedDate(): String {
        // If date conversion throws, the raw non-empty start date is returned unchanged; a null or
        // empty date gives an empty string on both paths.
        return try {
            (celebrityEvent.startDate?.takeIf { it.isNotEmpty() })?.let {
                it.convertDate(
                    inputFormat = "yyyy-MM-dd HH:mm:ss",
                    outputFormat = "dd MMMM yyyy",
                    usePageSizeLocale = true
                )
            } ?: ""
        } catch (e: Exception) {
            celebrityEvent.startDate?.takeIf { it.isNotEmpty() } ?: ""
        }
    }

    fun getEventTitle(): String? {
        // Returns null rather than an empty string when the thumbnail is missing or empty.
        return celebrityEvent.thumbnailImage?.takeIf { it.isNotEmpty() }
    }

    fun getEventDescription(): String {
        return celebrityEvent.title?.takeIf { it.isNotEmpty() } ?: ""
    }
}
