/*
 * Base for use cases that build an Observable from params and run it through execute. Each call
 * cancels the previous run, subscribes on a new thread, and delivers to the callbacks on the main
 * thread, so only one run per instance is live at a time.
 */
package app.base

import app.scheduler.SchedulerProvider
import io.reactivex.disposables.Disposable
import io.reactivex.Observable

abstract class ObservableUseCase<T, in Params> : DisposableHolder() {

    abstract fun createObservable(params: Params?): Observable<T>

    fun execute(
        onProgress: (Disposable) -> Unit,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onFinished: () -> Unit,
        params: Params,
        schedulers: SchedulerProvider
    ) {
        // delete removes the old run from the composite without disposing it; dispose() below then
        // cancels it.
        getDisposable()?.let { getCompositeDisposable().delete(it) }
        dispose()

        setDisposable(createObservable(params)
            .subscribeOn(schedulers.newThread())
            .observeOn(schedulers.mainThread())
            .doOnSubscribe { onProgress(it) }
            .doAfterTerminate { onFinished() }
            .subscribe(
                {
                    onSuccess(it)
                },
                {
                    onError(it)
                }
            )
        )

        getDisposable()?.let { getCompositeDisposable().add(it) }
    }
}
