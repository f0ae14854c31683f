package location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * The device location for the start screen (MainActivity): the last known location from the fused
 * location provider and, with [requestUpdates], fresh updates until [stopLocationUpdates]. Needs the
 * location permission (checked by [hasLocationPermission]); nothing is requested without it.
 */
class CardRegistrationHandler(context: Context, private val requestUpdates: Boolean) {
    private val appContext = context.applicationContext
    private val client = LocationServices.getFusedLocationProviderClient(appContext)
    private var callback: LocationCallback? = null
    private val activity = context as? Activity

    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Delivers the last known location (null when none is known), then any updates while requested. */
    @SuppressLint("MissingPermission")
    fun requestLastLocation(onLocation: (Location?) -> Unit) {
        if (!hasLocationPermission()) return
        client.lastLocation.addOnSuccessListener { onLocation(it) }
        if (requestUpdates && callback == null) {
            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    onLocation(result.lastLocation)
                }
            }
            callback = locationCallback
            val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, UPDATE_INTERVAL_MS).build()
            client.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        }
    }

    /** Whether the device location setting is on. */
    fun isLocationEnabled(): Boolean =
        appContext.getSystemService(LocationManager::class.java)?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false

    /** Asks the activity for the location permission (request code 1, as the airport screen's result handler expects). */
    fun requestLocationPermission() {
        activity?.let {
            ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1)
        }
    }

    /** Delivers the location once one is known (the last known one first); nothing without the permission. */
    fun getCurrentLocation(onLocation: (Location) -> Unit) = requestLastLocation { location -> location?.let(onLocation) }

    /** Opens this app's page in the system settings, where the location permission is granted. */
    fun openPermissionSettings() {
        appContext.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", appContext.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun stopLocationUpdates() {
        callback?.let { client.removeLocationUpdates(it) }
        callback = null
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 10_000L
    }
}
