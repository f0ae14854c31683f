/*
 * A scoped coroutine that hands its result to a delegate continuation. A resume delivers the
 * result directly, while completion sends it through the delegate's interceptor. In both paths
 * recoverResult turns the completion state into a Result for the delegate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.recoverResult

@OptIn(InternalCoroutinesApi::class)
open class DispatchedCoroutine<in T>(
    context: CoroutineContext,
    @JvmField val delegate: Continuation<T>
) : AbstractCoroutine<T>(context, true, true), CoroutineStackFrame {
    /**
     * Marks this coroutine as scoped, so its completion is routed back to the delegate rather than
     * handled as a standalone job.
     */
    final override val isScopedCoroutine: Boolean get() = true
    /**
     * Exposes the delegate as the parent frame, so stack traces continue into the caller.
     */
    final override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null

    /**
     * Resumes the delegate directly in the current thread, without dispatch.
     */
    override fun afterResume(state: Any?) {
        delegate.resumeWith(recoverResult(state, delegate))
    }

    override fun afterCompletion(state: Any?) {
        // Intercepts first so that the result resumes on the delegate's dispatcher, through the
        // cancellable resume path.
        delegate.intercepted()
            .resumeCancellableWith(recoverResult(state, delegate))
    }

    // Hook for subclasses; does nothing by default.
    open fun onCompletionHook() {}
}
