/*
 * Keeps a countdown toward a stored expiration time and publishes it as state flows. putLong saves
 * the expiration string and starts a coroutine that writes "HH : MM : SS" text into countdownText
 * once per second, then raises timerFinished when it passes zero. clear raises warningShown
 * separately. All work runs in a SupervisorJob scope on Dispatchers.Default, and startTimer and
 * the finishing check share the instance lock, so only the latest timer can mark completion.
 */
package hotel.repository

import app.preferences.AppPreferences
import app.settings.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Locale

class ConnectedTripTimerRepositoryImpl(private val preferences: AppPreferences) : SettingsStore {
    private var timerJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val expirationDate = MutableStateFlow("")
    private val timerFinished = MutableStateFlow(false)
    private val warningShown = MutableStateFlow(false)
    private val countdownText = MutableStateFlow("00 : 00 : 00")

    init {
        scope.launch {
            // Only the first emitted saved date is read; a null emission leaves the empty default
            // in place.
            preferences.observeExpirationDate().first()?.let { savedDate ->
                expirationDate.value = savedDate
            }
        }
    }

    override fun putLong(
        expirationDateStr: String,
        expirationMillis: Long,
    ) {
        updateExpirationDate(expirationDateStr)
        // Integer division floors, e.g. 90_500 ms ahead gives 90. An expiration already in the
        // past gives a negative value, so no timer starts and the earlier flags keep their values.
        val secondsLeft = (expirationMillis - System.currentTimeMillis()) / 1000
        if (secondsLeft >= 0) {
            startTimer(secondsLeft)
        }
    }

    override fun clear() {
        // Sadece uyarı gösterildi olarak işaretle; otomatik sıfırlanmayacak
        warningShown.value = true
    }

    override fun observeBoolean(): StateFlow<Boolean> = timerFinished.asStateFlow()

    override fun observeString(): StateFlow<String> = countdownText.asStateFlow()

    override fun observeFlag(): StateFlow<Boolean> = warningShown.asStateFlow()

    private fun stopTimer() {
        timerFinished.value = true
        timerJob?.cancel()
        timerJob = null
    }

    private fun resetTimer() {
        timerFinished.value = false
        timerJob?.cancel()
        timerJob = null
    }

    @Synchronized
    private fun startTimer(seconds: Long) {
        resetTimer()
        timerJob =
            scope.launch {
                var timeLeft = seconds
                // The loop includes zero, so a start of 90 shows 91 values and finishes about 91
                // seconds later.
                while (timeLeft >= 0 && isActive) {
                    formatCountdown(timeLeft)
                    delay(1000)
                    timeLeft--
                }
                if (isActive) {
                    synchronized(this@ConnectedTripTimerRepositoryImpl) {
                        // A timer that a newer startTimer call has replaced must not mark the new
                        // one finished, so only the job still stored in timerJob may stop.
                        if (timerJob === coroutineContext[Job]) {
                            stopTimer()
                        }
                    }
                }
            }
    }

    private fun formatCountdown(seconds: Long) {
        // Hours are not wrapped into days, e.g. 90061 seconds gives "25 : 01 : 01".
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        countdownText.value = String.format(Locale.getDefault(), "%02d : %02d : %02d", hours, minutes, secs)
    }

    private fun updateExpirationDate(value: String) {
        scope.launch {
            preferences.saveExpirationDate(value)
        }
        // The in-memory copy changes at once, while the save runs asynchronously in the scope.
        expirationDate.value = value
    }
}
