package app.listener

import androidx.core.util.Consumer

/**
 * Class that delegates a listener, setting that listener on demand at runtime.
 */
open class DelegatingListener<T> : Consumer<T> {

    private var listener: Consumer<T>? = null

    open fun setListener(listener: Consumer<T>) {
        this.listener = listener
    }

    /**
     * Throws NullPointerException if called before setListener.
     */
    override fun accept(t: T) {
        listener?.accept(t)
            ?: throw NullPointerException("Listener is not set.")
    }
}
