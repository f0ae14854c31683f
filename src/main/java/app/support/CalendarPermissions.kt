/*
 * Checks and requests the READ_CALENDAR and WRITE_CALENDAR runtime permissions for an activity.
 * hasCalendarPermission is true only when both are granted. requestCalendarPermission asks only
 * for the ones still missing and tags the request with the code from getRequestCode, so the
 * activity's permission-result callback can match on that code.
 */
package app.support

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.ArrayList

class CalendarPermissions {
    companion object {
        private val requestCodeBase = 1905
        private val calendarRequestCode = 99

        fun getRequestCode(): Int {
            return calendarRequestCode
        }

        /**
         * Both checks must pass, so having only one of the two permissions returns false.
         */
        fun hasCalendarPermission(caller: Activity): Boolean {
            return ContextCompat.checkSelfPermission(
                caller,
                Manifest.permission.READ_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                caller,
                Manifest.permission.WRITE_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
        }

        fun requestCalendarPermission(caller: Activity) {
            val permissionsArray = ArrayList<String>()
            if (ContextCompat.checkSelfPermission(
                    caller,
                    Manifest.permission.WRITE_CALENDAR
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsArray.add(Manifest.permission.WRITE_CALENDAR)
            }
            if (ContextCompat.checkSelfPermission(
                    caller,
                    Manifest.permission.READ_CALENDAR
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsArray.add(Manifest.permission.READ_CALENDAR)
            }

            // When both permissions are already granted, nothing is requested and no
            // permission-result callback follows.
            if (permissionsArray.size > 0) {
                val permissions: Array<String> =
                    permissionsArray.toTypedArray()
                ActivityCompat.requestPermissions(caller, permissions, getRequestCode())
            }
        }
    }
}
