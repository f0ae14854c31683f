/*
 * Singleton whose isOnline check returns true on every call, without any probe.
 */
package app.network7

object DevToolsFlags {
    fun isOnline(): Boolean {
        return true
    }
}
