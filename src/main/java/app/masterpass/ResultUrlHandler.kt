/*
 * Handles the payment id from a MasterPass 3D step. When one arrives, it sets the 3D result URL
 * and starts transaction validation on the web view, routing the outcome through a
 * MasterPassValidationListener.
 */
package app.masterpass

import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.util.MasterPassInfo

internal class ResultUrlHandler(
    private val resultUrl: String,
    private val repository: MasterPassRepository,
    private val webView: MasterPassWebView,
    private val onSuccess: () -> Unit,
    private val onError: (String, String) -> Unit,
) : (String?) -> Unit {

    override fun invoke(paymentId: String?) {
        // A null id ends here, and neither callback is invoked.
        paymentId?.let {
            MasterPassInfo.setResultUrl3D(resultUrl)
            repository.service.validateTransaction3D(
                webView,
                MasterPassValidationListener(
                    onSuccess = onSuccess,
                    repository = repository,
                    onError = onError,
                )
            )
        }
    }
}
