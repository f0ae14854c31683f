package config

import android.content.pm.ApplicationInfo
import registry.ContextRegistry

/**
 * Build-type switches. A release build is one whose application is not debuggable; before the
 * application context is registered it counts as release.
 */
object FeatureFlags {
    @JvmStatic
    fun isRelease(): Boolean {
        val context = ContextRegistry.context ?: return true
        return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0
    }
}
