package app.network.auth

import cache.PreferencesCache
import com.dornenex.common.util.AppInfo
import com.dornenex.common.util.ConfigStrings
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Authenticates as the app rather than as a user: client id and secret, and the guest token when
 * one is stored.
 */
class ClientCredentialsInterceptor @Inject constructor(private val prefsCache: PreferencesCache) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Client-Id", prefsCache.clientId.ifEmpty { ConfigStrings.unobfuscate("") })
            .header("Client-Secret", ConfigStrings.unobfuscate(""))
            .header("User-Agent", AppInfo.getDefaultUserAgent())
            .header("device-id", AppInfo.customUserAgent)
        val guestToken = prefsCache.guestToken
        if (guestToken.isNotEmpty()) builder.header("Authorization", "Bearer $guestToken")
        return chain.proceed(builder.build())
    }
}
