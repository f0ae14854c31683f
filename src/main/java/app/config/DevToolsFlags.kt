package app.config

import config.FeatureFlags

/**
 * The build switch under the name the shared client builder imports: isEnabled() holds in release
 * builds, so app.injection2.HttpClientFactory adds Chucker's interceptor (ApiInterceptor) only outside them.
 */
object DevToolsFlags {
    @JvmStatic
    fun isEnabled(): Boolean = FeatureFlags.isRelease()
}
