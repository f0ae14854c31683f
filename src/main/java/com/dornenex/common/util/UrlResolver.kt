package com.dornenex.common.util

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

object UrlResolver {
    suspend fun resolveShortUrl(url: String): String = withContext(Dispatchers.IO) {
        var resolvedUrl = url
        var maxRedirects = 5

        try {
            // The post-decrement lets the body run five times.
            while (maxRedirects-- > 0) {
                val connection = URL(resolvedUrl).openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                // Redirects are not followed automatically, so each Location header can be
                // inspected.
                connection.instanceFollowRedirects = false
                connection.connectTimeout = 5000
                connection.readTimeout = 5000

                connection.setRequestProperty("User-Agent", "Mozilla/5.0")

                val location = connection.getHeaderField("Location")

                // Only the header is needed, so the connection is closed before the next hop.
                connection.disconnect()

                // Eğer geçerli bir uzun link yakalanmışsa döngüyü bitir
                if (location != null && location.contains("www.travel.example")) {
                    return@withContext location
                }

                // Eğer yeniden yönlendirme varsa döngüye devam et
                resolvedUrl = location!!
            }

            Timber.w("Maximum redirects reached for URL: $url")
            url
        } catch (e: Exception) {
            Timber.e(e, "Error resolving URL: $url")
            url // Hata olursa orijinal URL'yi döndür
        }
    }
}
