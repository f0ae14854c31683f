/*
 * Abstract base extending BaseFragment2 whose subclasses must report readiness through isReady.
 */
package invoice

import app.dialog.BaseFragment2

abstract class InvoiceBaseViewModel(
) : BaseFragment2() {

    abstract fun isReady(): Boolean
}
