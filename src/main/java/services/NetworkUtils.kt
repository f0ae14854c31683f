package services

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Which mobile services the device has: Google Play services when available, otherwise Huawei Mobile
 * Services when HMS Core is installed, otherwise none.
 */
object NetworkUtils {
    private const val HMS_CORE_PACKAGE = "com.huawei.hwid"

    @JvmStatic
    fun isGmsAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    @JvmStatic
    fun isHmsAvailable(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo(HMS_CORE_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    @JvmStatic
    fun getMobileServices(context: Context): MobileServices = when {
        isGmsAvailable(context) -> MobileServices.GOOGLE_SERVICES
        isHmsAvailable(context) -> MobileServices.HUAWEI_SERVICES
        else -> MobileServices.NONE
    }

    /** No map SDK to show a map with: neither Google Play services nor HMS Core (the points-of-interest row's map button). */
    @JvmStatic
    fun shouldHideMap(context: Context): Boolean = getMobileServices(context) == MobileServices.NONE
}
