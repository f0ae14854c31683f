/*
 * Reports whether the device has a usable network by handing this Context to
 * NetworkUtils.isNetworkAvailable.
 */
package app.extensions2

import android.content.Context
import network.NetworkUtils

fun Context.isConnected(): Boolean {
    return NetworkUtils.isNetworkAvailable(this)
}
