package app.network.auth

import android.util.Log
import cache.PreferencesCache
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the user's access token read from the preferences cache ("Authorization: Bearer …" and
 * "access_token") before the request is sent; without a stored token the request goes out as it is.
 */
class PrefsAuthInterceptor @Inject constructor(private val prefsCache: PreferencesCache) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        Log.d(TAG, "injecting authentication token")
        val accessToken = prefsCache.accessToken
        if (accessToken.isEmpty()) return chain.proceed(chain.request())
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .header("access_token", accessToken)
            .build()
        return chain.proceed(request)
    }

    companion object {
        private val TAG = PrefsAuthInterceptor::class.java.simpleName
    }
}
