package app.callbacks

import app.dialog.BaseViewModel

/**
 * Two separate listener slots. Both start null, so callers must null-check before dispatching.
 */
class SearchCallbackHolder : BaseViewModel() {
    var firstListener: SearchCallbacks? = null
    var secondListener: SearchCallbacks? = null
}
