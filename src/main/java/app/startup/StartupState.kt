/*
 * Holds a private process-wide ready flag that markReady switches to true.
 */
package app.startup

object StartupState {
    private var ready: Boolean = false

    private val TAG: String? = StartupState::class.java.canonicalName

    /**
     * JvmStatic lets Java callers invoke markReady as a static method.
     */
    @JvmStatic
    fun markReady() {
        ready = true
    }
}
