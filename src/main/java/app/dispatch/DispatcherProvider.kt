package app.dispatch

import v60.e1_2
import v60.k0_2

object DispatcherProvider {
    /**
     * Callers get the main dispatcher through this one accessor.
     */
    fun getMainDispatcher(): k0_2 {
        return e1_2.b()
    }
}
