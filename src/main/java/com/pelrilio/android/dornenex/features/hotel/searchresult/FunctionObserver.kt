/*
 * Adapts a Kotlin function into a LiveData Observer that hands each changed value to that
 * function.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two instances are equal when the other is both an Observer and a FunctionAdapter and wraps
     * an equal function; hashCode uses that same function, so equal observers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> &&
            other is FunctionAdapter
        ) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()
}
