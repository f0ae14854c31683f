package app.network.auth

import api.request.RefreshAccessTokenRequest
import app.network.pinning.PinningUtils
import cache.PreferencesCache
import com.dornenex.common.util.ApiKeyType
import com.dornenex.common.util.ConfigStrings
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route

/**
 * On a 401, trades the stored refresh token for a new access token (POST uyelik/api/v2/token.json on
 * the failed request's host, the body of TokenApi.requestToken) and retries the request once with it.
 * Gives up (returns null, so the caller sees the 401) when there is no refresh token, when the retry
 * was already refused, or when the refresh fails — then the stored tokens are cleared.
 */
class TokenRefreshAuthenticator @Inject constructor(private val prefsCache: PreferencesCache) : Authenticator {

    private val client by lazy {
        OkHttpClient.Builder()
            .sslSocketFactory(PinningUtils.getSSLSocketFactory(), PinningUtils.getTrustManager())
            .build()
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        val sentToken = bearer(response.request)
        synchronized(this) {
            // Another call may have refreshed the token meanwhile: retry with the current one.
            val current = prefsCache.accessToken
            if (current.isNotEmpty() && current != sentToken) return withToken(response.request, current)
            val refreshToken = prefsCache.refreshToken
            if (refreshToken.isEmpty()) return null
            val newToken = refresh(response.request, refreshToken)
            if (newToken == null) {
                prefsCache.clearTokensAsync()
                return null
            }
            return withToken(response.request, newToken)
        }
    }

    private fun refresh(failed: Request, refreshToken: String): String? = try {
        val body = RefreshAccessTokenRequest(
            ConfigStrings.unobfuscate(""),
            ConfigStrings.unobfuscate(""),
            ConfigStrings.unobfuscate(ApiKeyType.flights_apiKey.value),
            refreshToken,
        )
        val url = failed.url.newBuilder().encodedPath("/uyelik/api/v2/token.json").query(null).build()
        val request = Request.Builder()
            .url(url)
            .post(Gson().toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        client.newCall(request).execute().use { reply ->
            if (!reply.isSuccessful) return null
            val json = JsonParser.parseString(reply.body?.string() ?: return null).asJsonObject
            val login: JsonObject = json.getAsJsonObject("data") ?: json
            val accessToken = login.get("access_token")?.asString ?: return null
            prefsCache.updateAccessToken(accessToken)
            login.get("refresh_token")?.asString?.let { prefsCache.updateRefreshToken(it) }
            accessToken
        }
    } catch (e: Exception) {
        null
    }

    private fun bearer(request: Request): String? =
        (request.header("Authorization") ?: request.header("app-authorization"))?.removePrefix("Bearer ")

    /** Replaces the token in whichever authorization header the request carries. */
    private fun withToken(request: Request, token: String): Request {
        val name = if (request.header("app-authorization") != null) "app-authorization" else "Authorization"
        val builder = request.newBuilder().header(name, "Bearer $token")
        if (request.header("access_token") != null) builder.header("access_token", token)
        return builder.build()
    }
}
