/*
 * Helpers over Android's calendar content provider. loadCalendars lists the calendars a user can
 * pick from, and addCalendarEvent writes an event into the picked calendar id.
 */
package helpers

import android.app.Activity
import android.content.ContentValues
import android.net.Uri
import android.provider.CalendarContract
import com.dornenex.model.entity.CalendarInfo
import io.reactivex.Observable
import java.util.TimeZone

/** Inserts [info] as an event of its calendar (the device's calendar provider); returns the new event's uri. */
fun addCalendarEvent(activity: Activity, info: CalendarInfo): Uri? {
    val values = ContentValues().apply {
        put(CalendarContract.Events.CALENDAR_ID, info.calendarId)
        put(CalendarContract.Events.TITLE, info.title)
        put(CalendarContract.Events.DESCRIPTION, info.description)
        put(CalendarContract.Events.EVENT_LOCATION, info.location)
        put(CalendarContract.Events.DTSTART, info.startTime)
        put(CalendarContract.Events.DTEND, info.endTime)
        // The event's zone is the device's current default, not one taken from info.
        put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        // The provider stores the alarm flag as an integer column.
        put(CalendarContract.Events.HAS_ALARM, if (info.hasAlarm) 1 else 0)
    }
    // Returns null when the provider does not insert the row.
    return activity.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
}

/** The device's calendars, display name -> calendar id, in the provider's order. */
fun loadCalendars(activity: Activity): Observable<Map<String, String>> = Observable.fromCallable {
    // LinkedHashMap keeps the cursor order; a repeated display name keeps its first position but
    // takes the later id.
    val calendars = LinkedHashMap<String, String>()
    // The query runs on subscription, on the subscribing scheduler; a null cursor yields an empty
    // map.
    activity.contentResolver.query(
        CalendarContract.Calendars.CONTENT_URI,
        arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME),
        null, null, null
    )?.use { cursor ->
        while (cursor.moveToNext()) calendars[cursor.getString(1).orEmpty()] = cursor.getLong(0).toString()
    }
    calendars
}
