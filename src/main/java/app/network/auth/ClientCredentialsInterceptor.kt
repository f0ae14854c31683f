package app.network.auth

import cache.PreferencesCache
import com.dornenex.common.util.AppInfo
import com.dornenex.common.util.ConfigStrings
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Authenticates as the app (client id and secret) with the signed-in user's access token, or the
 * guest token when no user is signed in and one is stored.
 */
class ClientCredentialsInterceptor @Inject constructor(private val prefsCache: PreferencesCache) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Client-Id", prefsCache.clientId.ifEmpty { ConfigStrings.unobfuscate("") })
            .header("Client-Secret", ConfigStrings.unobfuscate(""))
            .header("User-Agent", AppInfo.getDefaultUserAgent())
            .header("device-id", AppInfo.customUserAgent)
        val token = prefsCache.accessToken.ifEmpty { prefsCache.guestToken }
        if (token.isNotEmpty()) builder.header("Authorization", "Bearer $token")
        return chain.proceed(builder.build())
    }
}
