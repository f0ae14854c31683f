/*
 * Looks up the device's public IP address by asking each service in a fixed list until one answers
 * with a JSON body that has an "ip" field. The result is kept in companion-object state shared by
 * every instance, so all callers reuse the same address while it is fresh. getPublicIP answers
 * from that cache when it can; otherwise it fetches on the IO dispatcher and hands the result to
 * the callback on the main thread.
 */
package app.deeplink2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class PublicIpManager() {

    companion object {
        /**
         * Null means no address is cached, and a failed lookup stores null here, so the next call
         * fetches again.
         */
        var cachedIp: String? = null
        private var cacheTime: Long = 0
        private val ipServices = listOf(
            "https://api.ipify.org?format=json",
            "https://api.myip.com",
            "https://api64.ipify.org?format=json"
        )
    }

    // The cached address is reused for one hour.
    private fun isCacheValid(): Boolean {
        return cachedIp != null && (System.currentTimeMillis() - cacheTime) < 3600000
    }

    private suspend fun fetchIp(): String? = withContext(Dispatchers.IO) {
        // Services are tried in list order, and the first one that succeeds ends the loop; null is
        // returned only after all three fail.
        for (service in ipServices) {
            var connection: HttpURLConnection? = null
            try {
                val url = URL(service)
                connection = url.openConnection() as HttpURLConnection
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                connection.requestMethod = "GET"
                val response = BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8)).use { reader ->
                    reader.readText()
                }
                val json = JSONObject(response)
                // A non-JSON body or a missing "ip" key throws here and the next service is tried.
                return@withContext json.getString("ip")
            } catch (_: Exception) {
            } finally {
                // The finally block also runs when the early return above leaves the block.
                connection?.disconnect()
            }
        }
        null
    }

    fun getPublicIP(callback: (String?) -> Unit) {
        if (isCacheValid()) {
            callback(cachedIp)
            return
        }

        // Each stale-cache call starts its own coroutine, so overlapping calls each fetch
        // independently.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val ip = fetchIp()
                // The cache is written and the callback is run on the main dispatcher, so they
                // happen in the same step.
                withContext(Dispatchers.Main) {
                    cachedIp = ip
                    cacheTime = System.currentTimeMillis()
                    callback(ip)
                }
            } catch (_: Exception) {
                withContext(Dispatchers.Main) {
                    callback(null)
                }
            }
        }
    }

}
