/*
 * One points award: user, action, points earned, new total, and creation time.
 */
package app.points

import org.joda.time.DateTime

data class UserPointsEvent(
    val userId: Int?,
    val actionType: PointsAction,
    val earnedPoints: Int,
    val totalPoints: Int,
    val timestamp: DateTime= DateTime.now(),
)
