/*
 * Wraps a no-argument callback; invoking the wrapper runs that callback.
 */
package car.search.edit

internal class CallbackWrapper(private val callback: () -> Unit): () -> Unit {
    override fun invoke() {
        callback()
    }
}
