/*
 * Holds the selected API version in an atomic reference so any thread can set, read or clear it;
 * null means no version is set.
 */
package app.masterpass

import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class ApiVersionHolder @Inject constructor() {

    private val currentVersion = AtomicReference<ApiVersion?>(null)

    fun clearVersion() {
        currentVersion.set(null)
    }

    fun getVersion() = currentVersion.get()

    fun setVersion(version:ApiVersion) {
        currentVersion.set(version)

    }
}
