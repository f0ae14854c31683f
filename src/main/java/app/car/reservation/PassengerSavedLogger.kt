/*
 * Logs a debug message when given a passenger entity; the entity itself is never read.
 */
package app.car.reservation

import com.dornenex.model.entity.PassengerEntity
import kotlin.jvm.internal.Lambda
import timber.log.Timber

object PassengerSavedLogger : Lambda<Unit>(1),
    Function1<PassengerEntity, Unit> {
    override fun invoke(p1: PassengerEntity) {
        logSaved(p1)
    }

    fun logSaved(entity: PassengerEntity) {
        Timber.d("Passenger saved to db")
    }
}
