/*
 * Gives callers the main-thread coroutine dispatcher through a single shared object.
 */
package app.dispatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

object DispatcherProvider {
    fun getMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }
}
