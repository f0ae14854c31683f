/*
 * Turns accelerometer readings into shake callbacks: the ShakeListener set by setListener gets
 * onShake whenever a reading's total acceleration, in multiples of earth gravity, exceeds 2.3.
 * Each of the three methods first asks CrashShieldHandler whether this object is flagged and
 * returns at once if so, and passes any throwable from its body to
 * CrashShieldHandler.handleThrowable instead of letting it escape.
 */
package motion

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import kotlin.math.sqrt

class ShakeDetector() : SensorEventListener {
    interface ShakeListener {
        fun onShake()
    }

    private var listener: ShakeListener? = null

    fun setListener(listener: ShakeListener?) {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            this.listener = listener
        } catch (throwable: Throwable) {
            CrashShieldHandler.handleThrowable(throwable, this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            // accuracy changes are ignored
        } catch (throwable: Throwable) {
            CrashShieldHandler.handleThrowable(throwable, this)
        }
    }

    /**
     * Once CrashShieldHandler has flagged this object, every reading is dropped here, before any work
     * is done.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            // Copying the listener to a local means the null check and the onShake call use the
            // same reference, even if setListener replaces it in between.
            val listener = listener
            listener?.let {
                // Destructuring reads the first three entries of values; a shorter array throws,
                // and the catch below hands that throwable to CrashShieldHandler.
                val (accelerationX, accelerationY, accelerationZ) = event.values

                val x: Double = (accelerationX / SensorManager.GRAVITY_EARTH).toDouble()
                val y: Double = (accelerationY / SensorManager.GRAVITY_EARTH).toDouble()
                val z: Double = (accelerationZ / SensorManager.GRAVITY_EARTH).toDouble()
                // Example: a device at rest reads about (0, 0, 9.81), which gives gForce near 1.0.
                // Only a combined magnitude above about 22.6 m/s² passes the threshold below.
                val gForce: Double = sqrt(x * x + y * y + z * z)

                // shake threshold, in multiples of earth gravity
                if (gForce > 2.3) {
                    it.onShake()
                }
            }
        } catch (throwable: Throwable) {
            CrashShieldHandler.handleThrowable(throwable, this)
        }
    }

    companion object
}
