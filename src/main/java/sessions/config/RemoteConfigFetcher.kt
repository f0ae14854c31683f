/*
 * Fetches remote configuration, delivering JSON or an error message to suspending callbacks.
 */
package sessions.config

import org.json.JSONObject

internal interface RemoteConfigFetcher {
    suspend fun fetchConfig(
        settingsProgram: Map<String, String>,
        onFetched: suspend (JSONObject) -> Unit,
        onError: suspend (String) -> Unit,
    )
}
