/*
 * Injected view model holding two nullable SearchCallbacks slots that callers set and read.
 */
package app.callbacks


import javax.inject.Inject
import app.dialog.BaseViewModel

class SearchCallbackHolder @Inject constructor() : BaseViewModel() {
    var firstListener: SearchCallbacks? = null
    var secondListener: SearchCallbacks? = null
}
