/*
 * Awards points for an action through the preferences repository, then reports the outcome as two
 * analytics events through PointsEventLogger and the caller's callback.
 */
package app.points2


import javax.inject.Inject
import android.content.Context
import repository.EnUygunPreferences
import app.points.PointsAction
import app.points.UserPointsEvent

class UserPointsManager @Inject constructor(
    private val preferences: EnUygunPreferences,
    private val eventManager: PointsEventLogger,
) {
    private var context: Context? = null

    suspend fun addPoints(
        actionType: PointsAction,
        logEvent: (String, HashMap<String, Any>) -> Unit,
    ): UserPointsEvent {
        // The repository call is the only suspending step. Both events are logged from the
        // returned UserPointsEvent, earned before updated, and that same result is returned.
        val result = this.preferences.addPoints(actionType);
        this.eventManager.logPointsEarned(result.actionType, result.earnedPoints, result.totalPoints, result.timestamp, logEvent);
        this.eventManager.logPointsUpdated(result.totalPoints, result.earnedPoints, result.timestamp, logEvent);
        return result;
    }

    fun setContext(context: Context?) {
        this.context = context;
    }
}
