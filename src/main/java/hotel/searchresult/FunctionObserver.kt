package hotel.searchresult

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] that passes every observed value to the provided function.
 * Two such observers are equal when they wrap the same function.
 *
 * @param EventValue The type of the observed value.
 * @param function A lambda function to handle the value, which takes it as a parameter and returns Unit.
 */
internal class FunctionObserver<EventValue>(private val function: (EventValue) -> Unit) : Observer<EventValue>, FunctionAdapter {
    /**
     * Called when the value of a LiveData object has changed.
     *
     * @param value The new value of the LiveData object.
     */
    override fun onChanged(value: EventValue) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality goes by the wrapped function. A second adapter around the same lambda therefore
        // matches this one when an observer is looked up or removed.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * This must agree with equals, so both use the wrapped function.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
