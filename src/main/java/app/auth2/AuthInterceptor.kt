/*
 * Adds authentication and client identification headers to each request that passes through this
 * OkHttp interceptor. intercept copies the incoming request into a builder with its original
 * method and body, hands the builder to addAuthHeaders, and proceeds down the chain with the built
 * result. addAuthHeaders reads the access token from the shared PreferencesCache on every call, so
 * the next request picks up a newly stored token without rebuilding the client.
 */
package app.auth2

import android.text.TextUtils
import android.util.Log
import cache.PreferencesCache
import com.dornenex.common.util.ApiKeyType
import com.dornenex.common.util.AppInfo
import com.dornenex.common.util.ConfigStrings
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(private val prefsCache: PreferencesCache) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Log.d(TAG, "injecting authentication token")
        val originalRequest = chain.request()
        val url = originalRequest.url.toString()
        // The builder keeps the original URL and headers, and OkHttp's header() replaces any
        // existing value with the same name instead of adding a second one.
        val authorisedRequest = originalRequest.newBuilder()
                .method(originalRequest.method, originalRequest.body)
        addAuthHeaders(url, authorisedRequest, prefsCache)

        return chain.proceed(authorisedRequest.build())
    }

    companion object {

        private val TAG = AuthInterceptor::class.java.simpleName

        /**
         * Mutates the builder it is given and returns that same instance, which is why intercept
         * can ignore the return value.
         */
        fun addAuthHeaders(url: String, authorisedRequest: Request.Builder, prefsCache: PreferencesCache): Request.Builder {

            val api: String = ConfigStrings.unobfuscate(ApiKeyType.flights_apiKey.value)
            authorisedRequest.header("api", api)

            val accessToken = prefsCache.accessToken
            // The bearer header is set only when the token is neither null nor empty; otherwise
            // app-authorization stays as it was in the original request.
            if (!TextUtils.isEmpty(accessToken)) {
                authorisedRequest.header("app-authorization", "Bearer $accessToken")
            }

            val clientId: String = ConfigStrings.unobfuscate("")
            authorisedRequest.header("Client-Id", clientId)

            val appSecret: String = ConfigStrings.unobfuscate("")
            authorisedRequest.header("Client-Secret", appSecret)
            authorisedRequest.header("access_token", accessToken)

            val appInfo = AppInfo
            authorisedRequest.header("User-Agent", appInfo.getAndroidUserAgent())
            authorisedRequest.header("X-Mobile", "android")

            val requestURL = appInfo.customUserAgent

            // The device-id header takes its value from AppInfo.customUserAgent.
            authorisedRequest.header("device-id", requestURL)

            return authorisedRequest
        }
    }

}
