/*
 * Delivers a stored-card list on the main thread, converting each card in the result with
 * CommonPaymentStoredCard.fromMasterPassCard. An internal error yields an empty list through the
 * normal callback. A service error goes, unchanged, to a separate error callback and is logged
 * through the repository. A null result or a null card list also yields an empty list.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import cardtek.masterpass.interfaces.GetCardsListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.GetCardsResult
import com.dornenex.model.response.CommonPaymentStoredCard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class GetCardsCallback(
    private val callback: (List<CommonPaymentStoredCard>) -> Unit,
    private val repository: MasterPassRepository,
    private val errorCallback: (ServiceError?) -> Unit,
) : GetCardsListener {

    override fun onInternalError(e: InternalError?) {
        Handler(Looper.getMainLooper()).post {
            postEmptyList(callback)
        }
    }

    override fun onServiceError(e: ServiceError?) {
        Handler(Looper.getMainLooper()).post {
            postError(errorCallback, e)
        }
        // Runs at once on the calling thread, before the posted error delivery.
        repository.logServiceError(e, ResourceUtils.getString(R.string.GET_MASTER_PASS_OPERATION_NAME))
    }

    override fun onSuccess(result: GetCardsResult?) {
        Handler(Looper.getMainLooper()).post {
            postCards(callback, result)
        }
    }

    private companion object {
        private fun postEmptyList(callback: (List<CommonPaymentStoredCard>) -> Unit) {
            // This is a new mutable ArrayList, unlike the emptyList used for a null result;
            // callers get an empty list either way.
            callback(ArrayList())
        }

        private fun postError(callback: (ServiceError?) -> Unit, e: ServiceError?) {
            callback(e)
        }

        private fun postCards(callback: (List<CommonPaymentStoredCard>) -> Unit, result: GetCardsResult?) {
            // map keeps the cards in the same order as the result.
            callback(
                result
                    ?.cards
                    ?.map { CommonPaymentStoredCard.fromMasterPassCard(it) }
                    ?: emptyList(),
            )
        }
    }
}
