/*
 * Holds the editable car search form as an immutable value: pickup and dropoff dates with times, a
 * separate monthly pickup date, locations, search type, month count and driver age. Each with*
 * setter returns a copy and passes new dates through two private clamps: clampToToday keeps pickup
 * dates out of the past, and clampDropoffTime keeps the dropoff after the pickup. The computed
 * text properties format these dates for display. getTimeSlots builds the half-hour choices for a
 * pickup or dropoff time list from the current dates.
 */
package car.search.edit

import app.date.DateFormats
import app.date.ceilToHalfHour
import app.date.isSameDate
import app.date.isSameDayAsNow
import app.date.roundToNextHour
import app.date.startOfDay
import app.campaign.model.Period2
import com.dornenex.model.entity.car.CarLocationItem
import com.pelrilio.android.dornenex.features.car.search.CarTime
import org.joda.time.DateTime

/**
 * isDifferentLocationSelected defaults to comparing location slugs only at construction; later
 * copy calls keep the stored value even when a location changes.
 */
data class CarSearchEditState(
    val pickupDate: DateTime,
    val dropoffDate: DateTime,
    val pickupMonthlyDate: DateTime,
    val pickupLocation: CarLocationItem,
    val dropoffLocation: CarLocationItem?,
    val isDifferentLocationSelected: Boolean = pickupLocation.slug != dropoffLocation?.slug,
    val searchType: Period2 = Period2.DAILY,
    val month: Int = 1,
    val driverAge: Int = 30
) {
    companion object


    private fun clampToToday(time: DateTime): DateTime {
        // When isBeforeNow is false the time is returned unchanged. Otherwise its dayOfMonth is compared with the
        // current time rounded up to the half hour.
        if (!time.isBeforeNow) return time
        val max = DateTime().ceilToHalfHour()
        return if (time.dayOfMonth != max.dayOfMonth) {
            DateTime().startOfDay().plusDays(1).withTime(10, 0, 0, 0)
        } else max
    }
    /**
     * Example: with pickup at 10:00, a dropoff of 09:00 or exactly 10:00 on that day becomes
     * 10:30. With pickup at 23:45, the 00:15 fallback falls on the next day, so 10:00 the next day
     * is used.
     */
    private fun clampDropoffTime(time: DateTime, pickup: DateTime): DateTime {
        // The dropoff is kept as given when pickup.isBefore(time) holds. Otherwise plusMinutes(30) is tried, then
        // 10:00 the day after pickup.
        if (pickup.isBefore(time)) return time
        val fallback = pickup.plusMinutes(30)
        return if (fallback != null && pickup.dayOfMonth == fallback.dayOfMonth) fallback
        else pickup.startOfDay().plusDays(1).withTime(10, 0, 0, 0)
    }

    val pickupDateText: String
        get() = pickupDate.toString("MMMM, EEEE")
    /**
     * Zero-pads the day to two digits, so 7 gives "07" and 12 gives "12"; the two other day-text
     * properties follow the same rule.
     */
    val pickupDayText: String
        get() {
            val day = pickupDate.dayOfMonth
            return if (day > 9) day.toString()
            else "0$day"
        }
    val pickupTimeText: String
        get() = pickupDate.toString("HH:mm")
    val dropoffDayText: String
        get() {
            val day = dropoffDate.dayOfMonth
            return if (day > 9) day.toString()
            else "0$day"
        }
    val dropoffTimeText: String
        get() = dropoffDate.toString("HH:mm")
    val dropoffDateText: String
        get() = dropoffDate.toString("MMMM, EEEE")
    val dropoffLocationName: String
        get() = dropoffLocation?.name ?: ""
    val pickupMonthlyDateText: String
        get() = pickupMonthlyDate.toString("MMMM, EEEE")
    val pickupMonthlyTimeText: String
        get() = pickupMonthlyDate.toString("HH:mm")
    val pickupMonthlyDayText: String
        get() {
            val day = pickupMonthlyDate.dayOfMonth
            return if (day > 9) day.toString()
            else "0$day"
        }
    val pickupLocationName: String
        get() = pickupLocation.name
    /**
     * Joda's plusMonths keeps the end of a month valid, so Jan 31 plus one month gives the last
     * day of February.
     */
    val dateAfterMonths: DateTime
        get() = pickupMonthlyDate.plusMonths(month)

    /**
     * set the dropoff date
     */
    fun withDropoffDate(day: Int, month: Int, year: Int): CarSearchEditState {
        // Keeps the current dropoff hour and minute on the new calendar date, with seconds set to
        // zero. Joda months are 1-based and an impossible date such as day 30 of month 2 throws.
        // The result is then pushed after the pickup.
        val h = dropoffDate.hourOfDay
        val m = dropoffDate.minuteOfHour
        val raw = DateTime(year, month, day, h, m)
        val clamped = clampDropoffTime(raw, pickupDate)
        return copy(dropoffDate=clamped)
    }

    /**
     * set the dropoff location
     */
    fun withDropoffLocation(item: CarLocationItem?): CarSearchEditState {
        // A null item leaves the state unchanged. isDifferentLocationSelected is not recomputed
        // here.
        item?.let {
            return copy(dropoffLocation = it)
        } ?: run {
            return this
        }
    }

    /**
     * set the dropoff time
     */
    fun withDropoffTime(hour: Int, minute: Int): CarSearchEditState {
        val newDt = dropoffDate.withTime(hour, minute, 0, 0)
        // A time at or before the pickup on the same date is moved to 30 minutes after pickup, or
        // to the next day at 10:00.
        val clamped = clampDropoffTime(newDt, pickupDate)
        return copy(dropoffDate=clamped)
    }

    fun withPickupMonthlyDate( day: Int, month: Int, year:Int): CarSearchEditState {
        val h = pickupMonthlyDate.hourOfDay
        val m = pickupMonthlyDate.minuteOfHour
        // Ensures time is not less than current time
        val raw = DateTime(year,month,day, h,m)
        // A past date is moved forward by clampToToday. withPickupMonthlyTime below sets the time
        // without this clamp.
        return copy(pickupMonthlyDate=clampToToday(raw))
    }
    fun withPickupMonthlyTime( hour: Int, minute: Int): CarSearchEditState {
        return copy(pickupMonthlyDate=pickupMonthlyDate.withTime(hour, minute, 0, 0))
    }

    /**
     * set the pickup date
     */
    fun withPickupDate(day: Int, month: Int, year:Int): CarSearchEditState {
        val h = pickupDate.hourOfDay
        val m = pickupDate.minuteOfHour
        val raw = DateTime(year,month,day, h,m)
        // Only the pickup date is clamped to the present here; withPickupTime does not apply this
        // clamp.
        val newDt = clampToToday(raw)
        // dropoff date is set 3 days after pickup date by default
        val default3days = newDt.plusDays(3)
        // Any earlier dropoff is discarded; for example, pickup 5 Mar 10:00 resets the dropoff to
        // 8 Mar 10:00. That value is already after pickup, so the clamp returns it unchanged.
        return copy(pickupDate=newDt, dropoffDate=clampDropoffTime(default3days, newDt))
    }

    /**
     * set the pickup location
     */
    fun withPickupLocation(item: CarLocationItem?): CarSearchEditState {
        item?.let {
            return copy(pickupLocation = it)
        } ?: run {
            return this
        }
    }

    /**
     * set the pickup time and also adjusts dropoff date if needed
     */
    fun withPickupTime(hour: Int, minute: Int): CarSearchEditState {
        val newDt = pickupDate.withTime(hour, minute, 0, 0)
        // The existing dropoff is kept if it is still after the new pickup. For example, pickup
        // 12:00 and dropoff 13:00 on the same day, with pickup moved to 14:00, give a dropoff of
        // 14:30.
        val newDropOffDate = clampDropoffTime(dropoffDate, newDt)
        return copy(pickupDate=newDt,dropoffDate=newDropOffDate)
    }

    fun getTimeSlots(isPickup: Boolean): List<CarTime> {
        val today = pickupDate.withTime(0, 0, 0, 0)

        // Pickup slots start at the next full hour when the pickup is today, otherwise at
        // midnight. Dropoff slots start at the pickup rounded up to the half hour when both are on
        // the same date, otherwise at midnight.
        val floorTime = if (isPickup)
            if (today.isSameDayAsNow()) DateTime().roundToNextHour() else today
        else
            if (dropoffDate.isSameDate(pickupDate)) pickupDate.ceilToHalfHour() else today

        val tomorrow = floorTime.withTime(23, 59, 0, 0)
        val selectedTime =
            if (isPickup) pickupDate.toString(DateFormats.HOURS_24)
            else dropoffDate.toString(DateFormats.HOURS_24)
        // one slot every 30 minutes
        return (floorTime.millis until tomorrow.millis step 1800000L).map {
            val date = DateTime(it)
            // A slot is marked selected when its formatted time string equals that of the current
            // pickup or dropoff.
            val time = date.toString(DateFormats.HOURS_24)
            CarTime(
                time,
                date,
                time == selectedTime
            )
        }
    }
}
