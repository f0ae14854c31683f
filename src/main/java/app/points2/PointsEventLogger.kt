/*
 * Turns points results into named analytics events with parameter maps and hands them to a
 * caller-supplied callback, which does the actual sending. Each method calls the callback exactly
 * once, synchronously, with the timestamp formatted by DateFormats.timestampFormatter.
 */
package app.points2


import javax.inject.Inject
import app.date.DateFormats
import app.points.PointsAction
import app.preferences.CachedPreferences
import org.joda.time.DateTime

class PointsEventLogger @Inject constructor(
    private val preferences: CachedPreferences,
) {
    fun logPointsEarned(
        actionType: PointsAction,
        earnedPoints: Int,
        totalPoints: Int,
        timestamp: DateTime,
        onEventLogged: (String, HashMap<String, Any>) -> Unit,
    ) {
        // The action is sent by its enum name, so renaming a PointsAction constant changes the
        // logged value.
        onEventLogged.invoke("user_earned_points", hashMapOf("action_type" to actionType.name, "earned_points" to earnedPoints, "total_points" to totalPoints, "timestamp" to timestamp.toString(DateFormats.timestampFormatter())))
    }

    fun logPointsUpdated(
        totalPoints: Int,
        earnedPoints: Int,
        timestamp: DateTime,
        onEventLogged: (String, HashMap<String, Any>) -> Unit,
    ) {
        onEventLogged.invoke("user_points_updated", hashMapOf("total_points" to totalPoints, "earned_points" to earnedPoints, "timestamp" to timestamp.toString(DateFormats.timestampFormatter())))
    }
}
