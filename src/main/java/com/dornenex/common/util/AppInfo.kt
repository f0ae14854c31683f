/*
 * Holds a writable custom user-agent string and returns fixed user-agent strings for bus, car and
 * Android clients.
 */
package com.dornenex.common.util

object AppInfo {

    var customUserAgent: String = ""

    fun getBusUserAgent(): String {
        return "BusAndroidApp/7.8.17"
    }

    fun getCarUserAgent(): String {
        return "CarAndroidApp/7.8.17"
    }

    fun getAndroidUserAgent(): String {
        return "Android/7.8.17"
    }

    /**
     * Returns the same string as getAndroidUserAgent.
     */
    fun getDefaultUserAgent(): String {
        return "Android/7.8.17"
    }

}
