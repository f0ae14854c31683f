/*
 * Gathers Wi-Fi details and connectivity state into a string map and caches it as headers. refresh
 * builds the whole map and stores it via setCache only at the end. getHeaders returns the cached
 * map or an empty one, and clear drops it. Connection type comes from the active NetworkInfo,
 * while the internet check uses NetworkCapabilities of the active network.
 */
package app.deeplink2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.text.format.Formatter
import app.extensions.getConnectivityManager
import app.extensions.getTelephonyManager
import com.pelrilio.android.dornenex.DorneNexApplication
import store.HeaderStore
import timber.log.Timber

class NetworkInfoCollector : HeaderStore {

    /**
     * Null until a refresh succeeds, and again after clear.
     */
    private var cache: HashMap<String, String>? = null

    private fun getAppContext(): Context {

        return DorneNexApplication.instance
    }

    private fun getActiveNetworkInfo2(): NetworkInfo? {

        return getConnectivityManager(getAppContext()).activeNetworkInfo
    }

    /**
     * Returns false when there is no active network or it has no capabilities. Otherwise the
     * result is whether the network reports the INTERNET capability.
     */
    private fun hasInternetCapability(): Boolean {

        val cm = getAppContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager

        val network = cm.activeNetwork ?: return false

        val caps =
            cm.getNetworkCapabilities(network)
                ?: return false

        val down = caps.linkDownstreamBandwidthKbps
        val up = caps.linkUpstreamBandwidthKbps

        return caps.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        )
    }

    override fun getHeaders(): HashMap<String, String> {

        // Returns the cached map instance itself, or a new empty map when nothing is cached.
        return cache ?: HashMap()
    }

    override fun clear() {
        cache = null
    }

    override fun refresh() {

        // Any exception while gathering is logged and swallowed. Because setCache is reached only
        // on success, the previous cache stays in place.
        try {
            val wifiMgr =
                getAppContext().applicationContext
                    .getSystemService(Context.WIFI_SERVICE)
                        as WifiManager

            val wifiInfo = wifiMgr.connectionInfo

            // WiFi information
            val ipAddress =
                Formatter.formatIpAddress(wifiInfo.ipAddress)

            val linkSpeed = wifiInfo.linkSpeed
            val networkId = wifiInfo.networkId
            val ssid = wifiInfo.ssid
            val hiddenSSID = wifiInfo.hiddenSSID
            val bssid = wifiInfo.bssid

            val map = hashMapOf(
                "IP Address" to ipAddress,
                "Link Speed" to linkSpeed.toString(),
                "Network ID" to networkId.toString(),
                "SSID" to ssid,
                "Hidden SSID" to hiddenSSID.toString(),
                "BSSID" to bssid.toString()
            )
            // Connectivity

            map["isconnectedwifi"] =
                isWifiConnected().toString()

            map["isconnectedmobile"] =
                isMobileConnected().toString()

            map["isconnectedfast"] =
                isFastConnection().toString()

            // Reads whatever public IP is already cached and writes "none" when it is null.
            map["ip"] =
                PublicIpManager.cachedIp
                    ?: "none"

            // Network internet capability
            if (hasInternetCapability()) {

                val serviceProvider =
                    getNetworkExtraInfo()

                map["internet"] =
                    "connected"

                map["operator"] =
                    getOperatorName()

                map["serviceprovider"] =
                    serviceProvider
            } else {

                map["internet"] =
                    "none"
            }
            setCache(map)

        } catch (e: Exception) {

            Timber.e(e, "Error while caching network info")
        }
    }

    override fun getOperatorName(): String {

        val telephonyManager =
            getTelephonyManager(getAppContext())

        return telephonyManager.networkOperatorName
    }

    override fun getNetworkExtraInfo(): String {

        // Returns an empty string when there is no active network or it has no extra info.
        return getActiveNetworkInfo2()
            ?.extraInfo
            ?: ""
    }

    fun isConnected(): Boolean {

        val info =
            getActiveNetworkInfo2()

        return info?.isConnected
            ?: false
    }

    fun isFastConnection(): Boolean {

        // Type and subtype come from separate lookups of the active network, and any null type or
        // subtype counts as not fast.
        return isConnected() &&

                isFastNetworkType(

                    getActiveNetworkInfo2()
                        ?.type,

                    getActiveNetworkInfo2()
                        ?.subtype
                )
    }

    fun isMobileConnected(): Boolean {

        return isConnected() &&

                getActiveNetworkInfo2()
                    ?.type == ConnectivityManager.TYPE_MOBILE
    }

    fun isWifiConnected(): Boolean {

        return isConnected() &&

                getActiveNetworkInfo2()
                    ?.type == ConnectivityManager.TYPE_WIFI
    }

    override fun isFastNetworkType(
        type: Int?,
        subType: Int?
    ): Boolean {

        // Wi-Fi always counts as fast. For mobile, the subtype decides: LTE gives true, EDGE gives
        // false, and any unlisted or null subtype gives false. Every other connection type also
        // returns false.
        when (type) {

            ConnectivityManager.TYPE_WIFI -> {

                return true
            }

            ConnectivityManager.TYPE_MOBILE -> {

                when (subType) {

                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_EVDO_A -> return true

                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_HSPAP,
                    TelephonyManager.NETWORK_TYPE_UMTS -> return true

                    TelephonyManager.NETWORK_TYPE_EHRPD -> return true

                    TelephonyManager.NETWORK_TYPE_EVDO_B -> return true

                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_LTE -> return true

                    TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_1xRTT,
                    TelephonyManager.NETWORK_TYPE_IDEN,
                    TelephonyManager.NETWORK_TYPE_GPRS -> return false

                    else -> return false
                }
            }
        }

        return false
    }

    override fun setCache(headers: HashMap<String, String>) {
        // Replaces the whole cached map with the given instance, which is not copied.
        cache = headers
    }
}
