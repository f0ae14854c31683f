/*
 * LiveData observer that forwards each value to a wrapped function; equality and hash follow that
 * function, so two wrappers around one function count as equal.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import androidx.lifecycle.Observer

internal class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
