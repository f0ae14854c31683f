/*
 * Handles a loaded stored-card list. It saves the list in the view model. If the list has cards,
 * they are shown under the juzdanType pay method. If it is empty, the storedCardType method from
 * the initialize response is added when the adapter lacks it. Every path ends by refreshing the
 * adapters, posting a progress dismissal and passing the success flag to onSuccess.
 */
package com.pelrilio.android.dornenex.features.payment

import com.dornenex.model.entity.PaymentType
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.PaymentInitializeResponseDetail

class PaymentActivityCA(private val paymentActivity: PaymentActivity, private val initializeDetail: PaymentInitializeResponseDetail, private val onSuccess: (Boolean) -> Unit) : Function2<List<CommonPaymentStoredCard>, Boolean, Unit> {
    override fun invoke(p1: List<CommonPaymentStoredCard>, p2: Boolean) {
        onStoredCardsLoaded(p1, p2)
    }

    private fun onStoredCardsLoaded(
        masterpassCards: List<CommonPaymentStoredCard>,
        success: Boolean
    ) {
        // The list is copied into a new ArrayList and stored even when it is empty.
        paymentActivity.nativePaymentViewModel.setMasterpassCards(ArrayList(masterpassCards))
        if (masterpassCards.isNotEmpty()) {
            val commonPaymentMethod =
                initializeDetail.payMethods?.firstOrNull { it.payMethod == PaymentType.juzdanType }
            commonPaymentMethod?.let {
                val adapter = paymentActivity.paymentTypeAdapter
                // With a stored-card type already present, the cards go to the existing
                // StoredCardsFragment and the juzdan method is updated in place. Otherwise the
                // juzdan method is added as a new entry with the amount.
                if (adapter != null && adapter.hasStoredCardType()) {
                    val fragment =
                        paymentActivity.findFragment(PaymentType.storedCardType) as? StoredCardsFragment
                    fragment?.showMasterpassCards(it, masterpassCards)
                    paymentActivity.paymentTypeAdapter?.updatePaymentMethod(it)
                } else {
                    paymentActivity.paymentTypeAdapter?.addPaymentMethod(it, initializeDetail.amount)
                }
            }
        } else {
            if (!initializeDetail.storedCards.isNullOrEmpty()) {
                paymentActivity.paymentTypeAdapter?.getPaymentMethods()?.let { itemList ->
                    // Check if item has been added
                    val index =
                        itemList.indexOfFirst { it.payMethod == PaymentType.storedCardType }
                    val alreadyAdded = index >= 0

                    // Returning early skips the add below, so the stored-card method is not listed
                    // twice. The three closing calls are repeated first.
                    if (alreadyAdded) {
                        paymentActivity.refreshPaymentAdapters(false)
                        paymentActivity.postDismissProgress()
                        onSuccess(success)
                        return
                    }

                    initializeDetail.payMethods?.firstOrNull {
                        it.payMethod == PaymentType.storedCardType
                    }?.also {
                        paymentActivity.paymentTypeAdapter?.addPaymentMethod(it, initializeDetail.amount)
                    }
                }
            }
        }

        paymentActivity.refreshPaymentAdapters(false)
        paymentActivity.postDismissProgress()
        onSuccess(success)
    }
}
