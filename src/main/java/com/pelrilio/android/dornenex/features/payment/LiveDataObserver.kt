/*
 * Adapts a plain Kotlin function into a LiveData Observer that hands each new value straight to
 * that function.
 */
package com.pelrilio.android.dornenex.features.payment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // FunctionAdapter declares a Java getter: overridden as that function
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any other Observer that is also a FunctionAdapter wrapping the same function;
     * hashCode uses the same delegate so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
