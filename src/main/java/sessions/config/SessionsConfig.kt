/*
 * Reads sessions settings from the app manifest's meta-data bundle, which is loaded once at
 * construction. Each property returns null when its key is absent, so an unset value stays
 * distinct from any explicit one.
 */
package sessions.config

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class SessionsConfig(appContext: Context) :
  SessionsSettings {

  /**
   * A missing meta-data block becomes an empty bundle, so every property then reports null.
   */
  private val metaData: Bundle =
    appContext.packageManager
      .getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
      .metaData ?: Bundle.EMPTY

  override val isSessionsEnabled: Boolean?
    get() = when {
      metaData.containsKey(ENABLED_KEY) -> metaData.getBoolean(ENABLED_KEY)
      else -> null
    }

  override val sessionRestartTimeout: Duration?
    get() = when {
      // The manifest value is whole seconds; for example, 1800 becomes a 30-minute Duration.
      metaData.containsKey(SESSION_RESTART_TIMEOUT_KEY) -> metaData.getInt(SESSION_RESTART_TIMEOUT_KEY)
        .toDuration(DurationUnit.SECONDS)

      else -> null
    }

  override val samplingRate: Double?
    get() = when {
      metaData.containsKey(SAMPLING_RATE_KEY) -> metaData.getDouble(SAMPLING_RATE_KEY)
      else -> null
    }

  private companion object {
    const val ENABLED_KEY = "firebase_sessions_enabled"
    const val SESSION_RESTART_TIMEOUT_KEY = "firebase_sessions_sessions_restart_timeout"
    const val SAMPLING_RATE_KEY = "firebase_sessions_sampling_rate"
  }
}
