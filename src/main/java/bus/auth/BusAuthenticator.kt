/*
 * Recovers failed bus API calls as an OkHttp Authenticator. When no bus access token is cached or
 * the response failed, it fetches a new token synchronously, stores it in PreferencesCache, and
 * rebuilds the failed request with fresh headers. The companion header helper is shared with
 * BusAuthInterceptor, which reads the same cached token, so that stored token is the state linking
 * the two classes.
 */
package bus.auth

import android.text.TextUtils
import bus.api.BusApi
import com.dornenex.common.util.ApiKeyType
import com.dornenex.common.util.AppInfo
import com.dornenex.common.util.ConfigStrings
import com.dornenex.data.common.exceptions.InvalidRefreshTokenException
import com.dornenex.model.dto.bus.TokenDto
import com.dornenex.model.entity.bus.search.BusToken
import com.dornenex.model.exception.RetrofitException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import preferences.PreferencesCache
import retrofit2.Retrofit
import timber.log.Timber

class BusAuthenticator(
    private val retrofit: Retrofit,
    private val prefsCache: PreferencesCache
) : Authenticator {

    /**
     * Returning null tells OkHttp to stop retrying and hand the failing response to the caller.
     * This happens when a token is cached and the response succeeded, or when the fetch fails with
     * an exception that is not rethrown.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        try {
            if (TextUtils.isEmpty(prefsCache.busAccessToken) || !response.isSuccessful) {
                val api: BusApi = retrofit.create(BusApi::class.java)
                val clientId = ConfigStrings.unobfuscate("")
                val clientSecret = ConfigStrings.unobfuscate("")
                // blockingFirst holds the OkHttp thread until the token call emits, because
                // authenticate must return its request synchronously.
                val token: BusToken = api.getBusToken(TokenDto(clientId, clientSecret)).blockingFirst()

                // An empty token leaves the cached value unchanged, so the retried request carries
                // the previous token, if any.
                if (token.access_token.length > 0)
                    prefsCache.updateBusAccessToken(token.access_token)
                val builder = response.request.newBuilder()
                val authorisedRequest = addAuthHeaders(builder, prefsCache)
                return authorisedRequest.build()
            }
        } catch (e: Exception) {
            Timber.e(e, "Error while getting bus access token.")
            // Only a RetrofitException with exactly this message clears the stored tokens and
            // rethrows; every other failure is logged and swallowed.
            if (e is RetrofitException && "Invalid bus access token" == e.message) {
                prefsCache.clearBusTokensAsync()
                throw InvalidRefreshTokenException()
            }
        }
        return null
    }

    companion object {
        private val TAG = BusAuthenticator::class.java.simpleName

        fun addAuthHeaders(authorisedRequest: Request.Builder, prefsCache: PreferencesCache): Request.Builder {
            val token = prefsCache.busAccessToken
            // Authorization is skipped when no token is cached, but the api, User-Agent and
            // device-id headers are always set. header() replaces existing values, so re-applying
            // it to a retried request does not duplicate them.
            if (!TextUtils.isEmpty(token))
                authorisedRequest.header("Authorization", "Bearer $token")

            val key = ConfigStrings.unobfuscate(ApiKeyType.flights_apiKey.value)
            authorisedRequest.header("api", key)

            authorisedRequest.header("User-Agent", AppInfo.getBusUserAgent())
            authorisedRequest.header("device-id", AppInfo.customUserAgent)

            return authorisedRequest
        }
    }
}
