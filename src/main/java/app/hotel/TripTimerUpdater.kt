/*
 * Validates an ISO date-time trip timer and stores it with its epoch milliseconds in
 * SettingsStore. It returns true only when a future timer was saved.
 */
package app.hotel

import javax.inject.Inject

import app.settings.SettingsStore
import org.joda.time.format.ISODateTimeFormat
import org.joda.time.DateTime

class TripTimerUpdater @Inject internal constructor(
    private val connectedTripTimerRepository: SettingsStore,
) {
    fun updateTimer(
        timer: String?,
        show: Boolean = true,
        remove: Boolean = false,
    ): Boolean {
        // Removal takes priority over every other argument and clears the store instead of writing
        // a value.
        if (remove) {
            this.connectedTripTimerRepository.clear();
            return false;
        }
        // Hidden, missing, unparseable and past timers all write an empty string with 0 and return
        // false.
        if (!show) {
            this.connectedTripTimerRepository.putLong("", 0L);
            return false;
        }
        if (timer == null) {
            this.connectedTripTimerRepository.putLong("", 0L);
            return false;
        }
        // An unparseable timer is treated like a missing one
        val timerDateTime: DateTime? = runCatching { ISODateTimeFormat.dateTimeParser().parseDateTime(timer) }.getOrNull();
        if (timerDateTime == null) {
            this.connectedTripTimerRepository.putLong("", 0L);
            return false;
        }
        // A timer exactly equal to now is not before now, so it is still stored.
        if (timerDateTime.isBeforeNow) {
            this.connectedTripTimerRepository.putLong("", 0L);
            return false;
        }
        // The raw input string is stored alongside the parsed milliseconds.
        this.connectedTripTimerRepository.putLong(timer, timerDateTime.millis);
        return true;
    }
}
