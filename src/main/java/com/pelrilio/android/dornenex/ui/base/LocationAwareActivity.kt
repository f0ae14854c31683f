/*
 * Connects a Google Play services client when the activity is created and, once connected, tries
 * to get a device location. It uses the fused provider's last known fix if there is one, and
 * otherwise registers for high-accuracy updates and checks the device's location settings. Every
 * path shares the apiClient field, and startLocationUpdates acts only when the client exists,
 * aClient.l() is true and fine location permission is granted. Fixes end up in the private
 * location field through onLocationChanged. A settings dialog result returns through
 * onActivityResult and a permission grant through onRequestPermissionsResult, and each of them
 * re-enters startLocationUpdates.
 */
package com.pelrilio.android.dornenex.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes

@SuppressLint("Registered")
open class LocationAwareActivity : BaseActivity(), GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    companion object {

        /**
         * Request code matched in onActivityResult to recognise the return from the settings
         * resolution dialog launched in the settings callback.
         */
        private val REQUEST_CHECK_SETTINGS = 1
        /**
         * Request code that onRequestPermissionsResult reacts to; a grant under this code restarts
         * startLocationUpdates.
         */
        private val REQUEST_LOCATION_PERMISSION = 2
    }

    /**
     * Most recent fix, written by startLocationUpdates, the settings callback and
     * onLocationChanged; it stays null until a fix arrives.
     */
    private var location: Location? = null

    /**
     * Null until connectApiClient first builds the client; later calls reuse the same instance.
     */
    private var apiClient: GoogleApiClient? = null

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {

        // Copied into a local val so the smart cast to non-null holds for the rest of the method,
        // even though the field is a var.
        val aClient = apiClient

        if (aClient != null && aClient.l() &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // The cached fix is tried first, and when one exists the method delivers it and
            // returns without registering for updates.
            location = LocationServices.FusedLocationApi.getLastLocation(
                    aClient
            )

            if (location != null) {
                // Routed through onLocationChanged so that an override receives the cached fix the
                // same way as a live update.
                onLocationChanged(location!!)
                // disconnectApiClient is called here because no further updates are wanted once a
                // fix is delivered.
                disconnectApiClient()
                return
            }

            // Built only when there is no cached fix; both numeric settings are 3000 and the
            // priority is PRIORITY_HIGH_ACCURACY.
            val locationRequest = LocationRequest().apply {
                o1(3000)
                n1(3000)
                p1(LocationRequest.PRIORITY_HIGH_ACCURACY)
            }

            val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .apply {
                        c(true)
                    }

            // Updates are registered before the settings check completes, and none of the settings
            // outcomes below removes them.
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    aClient, locationRequest, this
            )

            val result = LocationServices.SettingsApi.checkLocationSettings(
                    aClient, builder.build()
            )

            // On SUCCESS the callback re-reads the last fix; if settings cannot be changed it only
            // dismisses progress; if a resolution is required it dismisses progress and opens the
            // system dialog, whose outcome comes back to onActivityResult under
            // REQUEST_CHECK_SETTINGS. Any other status code is ignored.
            result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
                override fun onResult(locationSettingsResult: LocationSettingsResult) {
                    val status = locationSettingsResult.status
                    when (status.c1()) {
                        LocationSettingsStatusCodes.SUCCESS -> {
                            // Permission is checked again because this callback runs later than
                            // the check at the top of the method.
                            if (ContextCompat.checkSelfPermission(
                                            this@LocationAwareActivity,
                                            Manifest.permission.ACCESS_FINE_LOCATION) ==
                                    PackageManager.PERMISSION_GRANTED) {
                                location = LocationServices.FusedLocationApi.getLastLocation(aClient)
                            }
                        }
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            postDismissProgress()
                        }
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            postDismissProgress()
                            // If launching the dialog throws SendIntentException, it is swallowed,
                            // and the progress indicator has already been dismissed on the line
                            // above.
                            status.startResolutionForResult(this@LocationAwareActivity, REQUEST_CHECK_SETTINGS)
                        } catch (ignored: IntentSender.SendIntentException) {

                        }
                    }
                }
            })
        }
    }

    /**
     * Synchronized so that two concurrent callers cannot both see a null field and build two
     * clients.
     */
    @Synchronized
    fun connectApiClient() {
        // Both branches end by calling d() on the client; only the first one builds it.
        if (apiClient == null) {
            // enableAutoManage ties the client to this activity with client id 0 and this activity
            // as the failure listener.
            apiClient = GoogleApiClient.Builder(
                    this)
                    .enableAutoManage(this, 0, this)
                    .b(this)
                    .c(
                            this
                    )
                    .addApi(LocationServices.API as Api<*>)
                    .build()
            apiClient!!.d()
        } else {
            apiClient!!.d()
        }
    }

    /**
     * The ?. calls make this do nothing while apiClient is still null.
     */
    fun disconnectApiClient() {
        apiClient?.p(this)
        apiClient?.e()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the client is requested here, onConnected and the first location attempt follow
        // activity creation without any call from a subclass.
        connectApiClient()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int,
                                  data: Intent?) {

        // Only a RESULT_OK return from the settings dialog retries, so cancelling the dialog
        // leaves the activity without a new attempt.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == RESULT_OK) {
                startLocationUpdates()
            }
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        // A failed connection only dismisses progress, and no retry is made here.
        postDismissProgress()
    }

    @SuppressLint("MissingPermission")
    override fun onConnected(bundle: Bundle?) {
        // Each successful connection restarts the whole flow, beginning again with the last known
        // fix.
        startLocationUpdates()
    }

    override fun onConnectionSuspended(cause: Int) {

    }

    override fun onLocationChanged(location: Location) {
        // Only stores the fix; an override receives both cached and live fixes.
        this.location = location
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // The loop stops at the first granted entry, and it starts updates only if fine
            // location in particular is granted at that moment.
            if (grantResults.isNotEmpty()) {
                for (grantResult in grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(
                                        this,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            startLocationUpdates()
                        }
                        break
                    }
                }
            }
        }
        // super is called for every request code, including REQUEST_LOCATION_PERMISSION.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
