package app.listener

import o5.a_2

/**
 * Class that delegates a listener, setting that listener on demand at runtime.
 */
open class DelegatingListener<T> : a_2<T> {

    private var listener: a_2<T>? = null

    open fun setListener(listener: a_2<T>) {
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
