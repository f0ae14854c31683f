/*
 * Rebuilds every outgoing OkHttp request and adds headers for the API key, bearer token, client
 * credentials and device/user-agent before sending it on. intercept copies the request into a
 * builder and hands it to the companion's addAuthHeaders. That method reads the token from
 * PreferencesCache on each call, so a stored token change applies to the next request.
 */
package auth

import android.text.TextUtils
import android.util.Log
import app.network.auth.PrefsAuthInterceptor
import cache.PreferencesCache
import com.dornenex.common.util.ApiKeyType
import com.dornenex.common.util.AppInfo
import com.dornenex.common.util.ConfigStrings
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Prefs üzerinden okuduğu değerini requesti göndermeden önce header e ekleyen interceptor
 */
class AuthInterceptor(private val prefsCache: PreferencesCache) : Interceptor {
    companion object {
        private val TAG = PrefsAuthInterceptor::class.java.simpleName

        /**
         * Changes the given builder in place and returns the same instance. Because header()
         * replaces any existing value with the same name, headers the caller already set under
         * these names are overwritten, not duplicated.
         */
        fun addAuthHeaders(
            url: String,
            authorisedRequest: Request.Builder,
            prefsCache: PreferencesCache,
        ): Request.Builder {
            val apiKeyHeader = ConfigStrings.unobfuscate(ApiKeyType.flights_apiKey.value)
            authorisedRequest.header("api", apiKeyHeader)
            val grantToken = prefsCache.accessToken
            // The Authorization header is added only when the token is neither null nor empty.
            if (!TextUtils.isEmpty(grantToken)) {
                authorisedRequest.header("Authorization", "Bearer $grantToken")
            }
            val clientIDHeader = ConfigStrings.unobfuscate("")
            authorisedRequest.header("Client-Id", clientIDHeader)
            val clientSecretHeader = ConfigStrings.unobfuscate("")
            authorisedRequest.header("Client-Secret", clientSecretHeader)
            authorisedRequest.header("access_token", grantToken)
            val appInfo = AppInfo
            authorisedRequest.header("User-Agent", appInfo.getDefaultUserAgent())
            authorisedRequest.header("device-id", appInfo.customUserAgent)
            authorisedRequest.header("HTTP-X-MOBILE-APP-VERSION", appInfo.getDefaultUserAgent())

            return authorisedRequest
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        Log.d(TAG, "injecting authentication token")
        val request = chain.request()
        val url = request.url.toString()
        // newBuilder carries over the URL and existing headers, and method() re-applies the
        // original method and body.
        val authorizedRequest = request.newBuilder().method(request.method, request.body)
        addAuthHeaders(url, authorizedRequest, prefsCache)

        // The rebuilt request goes down the chain, and its response is returned unchanged.
        return chain.proceed(authorizedRequest.build())
    }
}
