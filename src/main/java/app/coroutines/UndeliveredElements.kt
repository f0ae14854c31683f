/*
 * Runs an undelivered-element callback on an element. The first function passes any exception the
 * callback throws to the coroutine exception handler for the given context. The second function
 * returns that exception instead, merging it with one passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.UndeliveredElementException

@OptIn(InternalCoroutinesApi::class)
public fun <E> ((@UnsafeVariance E) -> Unit).callUndeliveredElement(element: E, context: CoroutineContext) {
    callUndeliveredElementCatchingException(element)?.let { ex ->
        handleCoroutineException(context, ex)
    }
}

public fun <E> ((@UnsafeVariance E) -> Unit).callUndeliveredElementCatchingException(
    element: E,
    undeliveredElementException: UndeliveredElementException? = null
): UndeliveredElementException? =
    try {
        invoke(element)
        // When the callback succeeds, the passed-in exception, or null, is returned unchanged.
        undeliveredElementException
    } catch (ex: Throwable) {
        // A new wrapper is made when none was passed or when the passed one already has this
        // throwable as its cause. Otherwise the throwable is added as suppressed, so one exception
        // collects failures from several elements.
        if (undeliveredElementException == null || undeliveredElementException.cause === ex)
            UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        else {
            undeliveredElementException.addSuppressed(ex)
            undeliveredElementException
        }
    }
