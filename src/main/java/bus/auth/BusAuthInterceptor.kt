/*
 * Rebuilds every outgoing request with the same method and body, adds the bus authorization
 * headers, and passes the copy down the OkHttp chain.
 */
package bus.auth

import okhttp3.Interceptor
import okhttp3.Response
import preferences.PreferencesCache
import timber.log.Timber

class BusAuthInterceptor(private val prefsCache: PreferencesCache) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.d("injecting bus authentication token")

        val originalReq = chain.request()
        originalReq.url.toString()
        val builder = originalReq.newBuilder().method(originalReq.method, originalReq.body)
        // Uses the same header helper as BusAuthenticator, so first attempts and retries carry
        // identical headers.
        BusAuthenticator.addAuthHeaders(builder, prefsCache)
        return chain.proceed(builder.build())
    }
}
