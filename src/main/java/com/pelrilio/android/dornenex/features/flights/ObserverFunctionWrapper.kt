/*
 * A LiveData Observer that forwards each value to a wrapped function and exposes that function
 * through FunctionAdapter.
 */
package com.pelrilio.android.dornenex.features.flights

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionWrapper(private val function: (Any?) -> Unit): FunctionAdapter, Observer<Any?> {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Two wrappers count as equal when they wrap the same function, so anything that compares
     * observers by equality treats them as one observer. hashCode follows the same function, which
     * keeps equals and hashCode consistent.
     */
    override fun equals(other: Any?): Boolean {
        if ((other!=null) && (other is Observer<*>) && (other is FunctionAdapter))
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        else return false
    }

    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
