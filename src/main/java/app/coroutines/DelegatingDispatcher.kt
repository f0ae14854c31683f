/*
 * Wraps another coroutine dispatcher under a given name. Dispatching, yielding and the
 * dispatch-needed check go straight to the wrapped dispatcher. Timeouts and delayed resumes go to
 * the wrapped dispatcher when it implements Delay, and otherwise to the library's DefaultDelay.
 * toString returns only the name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class DelegatingDispatcher(private val dispatcher: CoroutineDispatcher, private val name: String) : CoroutineDispatcher(), Delay {

    /**
     * Resolved once at construction. Both invokeOnTimeout and scheduleResumeAfterDelay use this
     * same target.
     */
    private val delay = dispatcher as? Delay ?: DefaultDelay

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        return delay.invokeOnTimeout(timeMillis, block, context)
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        dispatcher.dispatch(context, block)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        dispatcher.dispatchYield(context, block)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return dispatcher.isDispatchNeeded(context)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        delay.scheduleResumeAfterDelay(timeMillis, continuation)
    }

    override fun toString(): String {
        return "$name"
    }
}
