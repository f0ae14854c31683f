/*
 * Keeps one current Rx subscription and a CompositeDisposable for subclasses. dispose() cancels
 * only the single held subscription, and only if it is still live; the composite and its other
 * members are left alone.
 */
package app.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class DisposableHolder {

    private var disposable: Disposable? = null
    private val compositeDisposable = CompositeDisposable()

    fun dispose() {
        val holdedDisposable = disposable
        if (holdedDisposable != null && !holdedDisposable.isDisposed) {
            holdedDisposable.dispose()
        }
    }

    protected fun getCompositeDisposable(): CompositeDisposable {
        return compositeDisposable
    }

    protected fun getDisposable(): Disposable? {
        return disposable
    }

    protected fun setDisposable(disposable: Disposable?) {
        this.disposable = disposable
    }
}
