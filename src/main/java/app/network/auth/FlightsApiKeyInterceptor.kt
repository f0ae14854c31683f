package app.network.auth

import com.dornenex.common.util.ApiKeyType
import com.dornenex.common.util.AppInfo
import com.dornenex.common.util.ConfigStrings
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the flights API key ("api") and the app's identification headers to every request.
 */
class FlightsApiKeyInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("api", ConfigStrings.unobfuscate(ApiKeyType.flights_apiKey.value))
            .header("User-Agent", AppInfo.getDefaultUserAgent())
            .header("device-id", AppInfo.customUserAgent)
            .header("HTTP-X-MOBILE-APP-VERSION", AppInfo.getDefaultUserAgent())
            .build()
        return chain.proceed(request)
    }
}
