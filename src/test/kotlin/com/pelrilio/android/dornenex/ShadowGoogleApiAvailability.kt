package com.pelrilio.android.dornenex

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Test harness (robolectric.properties): Robolectric's package manager holds no Google Play services, so the app finds them
 * missing. A test that sets [playServicesPresent] runs on a device that has them; every other test gets the library's answer.
 */
@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {
    @RealObject private lateinit var real: GoogleApiAvailability

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int =
        if (playServicesPresent) ConnectionResult.SUCCESS else reflector(Reflector::class.java, real).isGooglePlayServicesAvailable(context)

    @ForType(GoogleApiAvailability::class)
    interface Reflector {
        @Direct fun isGooglePlayServicesAvailable(context: Context): Int
    }

    companion object {
        @JvmStatic var playServicesPresent = false
    }
}
