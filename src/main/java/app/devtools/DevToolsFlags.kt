package app.devtools

import config.FeatureFlags

/** Whether the developer tools (event log, dev-tool notification) are on: outside release builds. */
object DevToolsFlags {
    @JvmStatic
    fun isEnabled(): Boolean = !FeatureFlags.isRelease()

    @JvmStatic
    fun isDisabled(): Boolean = !isEnabled()
}
