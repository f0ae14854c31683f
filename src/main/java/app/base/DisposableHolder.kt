package app.base

import app.rx.disposable.a_2
import app.rx.disposable.b_2

/**
 * Only the single held subscription is released here; anything added to the composite is left as
 * it is.
 */
abstract class DisposableHolder {

    private var disposable: b_2? = null
    private val compositeDisposable = a_2()

    fun dispose() {
        val holdedDisposable = disposable
        if (holdedDisposable != null && !holdedDisposable.isDisposed) {
            holdedDisposable.dispose()
        }
    }

    protected fun getCompositeDisposable(): a_2 {
        return compositeDisposable
    }

    protected fun getDisposable(): b_2? {
        return disposable
    }

    protected fun setDisposable(disposable: b_2?) {
        this.disposable = disposable
    }
}
