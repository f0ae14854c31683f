/*
 * Fetches the connectivity and telephony system services from a Context; the non-null cast throws
 * if the lookup returns null.
 */
package app.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

fun getConnectivityManager(context: Context): ConnectivityManager =
    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

fun getTelephonyManager(context: Context): TelephonyManager =
    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
