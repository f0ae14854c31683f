package app.network.auth

import cache.PreferencesCache
import com.dornenex.common.util.ApiKeyType
import com.dornenex.common.util.AppInfo
import com.dornenex.common.util.ConfigStrings
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the flights API key ("api"), the app's identification headers and, for a signed-in user, the
 * user's token ("Authorization: Bearer …", "access_token") to every request: the @ApiKeyOnly client
 * (MainApiService) authorises through this interceptor alone, as auth.AuthInterceptor adds the key
 * and the token together.
 */
class FlightsApiKeyInterceptor @Inject constructor(private val prefsCache: PreferencesCache) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("api", ConfigStrings.unobfuscate(ApiKeyType.flights_apiKey.value))
            .header("User-Agent", AppInfo.getDefaultUserAgent())
            .header("device-id", AppInfo.customUserAgent)
            .header("HTTP-X-MOBILE-APP-VERSION", AppInfo.getDefaultUserAgent())
        val accessToken = prefsCache.accessToken
        if (accessToken.isNotEmpty()) request.header("Authorization", "Bearer $accessToken").header("access_token", accessToken)
        return chain.proceed(request.build())
    }
}
