/*
 * OkHttp interceptor that rebuilds each outgoing request with API, client, token, user-agent and
 * device headers. The intercept method copies the method and body into a new builder. It passes
 * that builder to addAuthHeaders, which reads the access token from PreferencesCache on every
 * call, so a token changed in the cache applies from the next request on.
 */
package network

import android.text.TextUtils
import android.util.Log
import preferences.PreferencesCache
import com.dornenex.common.util.ApiKeyType
import com.dornenex.common.util.AppInfo
import com.dornenex.common.util.ConfigStrings
import okhttp3.Interceptor
import okhttp3.Request

class AuthInterceptor(private val prefsCache: PreferencesCache) : Interceptor {

    companion object {
        private val TAG = AuthInterceptor::class.java.simpleName

        /**
         * Uses header(), which replaces any value the request already had under the same name. It
         * also returns the same builder it was given.
         */
        fun addAuthHeaders(url: String, authorisedRequest: Request.Builder, prefsCache: PreferencesCache): Request.Builder {
            val apiKey = ConfigStrings.unobfuscate(ApiKeyType.flights_apiKey.value);
            authorisedRequest.header("api", apiKey)

            val carUserToken = prefsCache.accessToken
            // The Bearer header is added only when a token is present.
            if(!TextUtils.isEmpty(carUserToken))
            {
                authorisedRequest.header("app-authorization", "Bearer $carUserToken")
            }
            val clientIdKey = ConfigStrings.unobfuscate("");
            authorisedRequest.header("Client-Id", clientIdKey)
            val clientSecretKey = ConfigStrings.unobfuscate("");
            authorisedRequest.header("Client-Secret", clientSecretKey)

            authorisedRequest.header("access_token", carUserToken)

            authorisedRequest.header("User-Agent", AppInfo.getCarUserAgent())
            authorisedRequest.header("device-id", AppInfo.customUserAgent)

            return authorisedRequest
        }
    }

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        Log.d(TAG, "injecting authentication token")
        val originalRequest = chain.request()

        val url = originalRequest.url.toString()
        val authorisedRequest = originalRequest.newBuilder()
                .method(originalRequest.method, originalRequest.body)

        addAuthHeaders(url, authorisedRequest, prefsCache)

        // The rebuilt request goes down the chain, and the response it produces is returned as is.
        return chain.proceed(authorisedRequest.build())
    }
}
