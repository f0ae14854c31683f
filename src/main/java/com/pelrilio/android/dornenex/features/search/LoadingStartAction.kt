/*
 * Ignores the Disposable it receives and sets the view model's progressState to true.
 */
package com.pelrilio.android.dornenex.features.search

class LoadingStartAction(
    private val viewModel: SearchViewModel
) : (io.reactivex.disposables.Disposable) -> Unit {
    override fun invoke(it: io.reactivex.disposables.Disposable) {
        viewModel.progressState.value = true
    }
}
