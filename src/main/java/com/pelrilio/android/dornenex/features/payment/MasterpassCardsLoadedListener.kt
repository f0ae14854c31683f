/*
 * Takes the loaded Masterpass cards and a button-display flag, and stores a copy of the cards on
 * the view model. It then updates the payment-type adapter from the init response detail. When
 * there are cards, it adds or swaps in the Masterpass pay method. When there are no cards but the
 * detail has stored cards, it makes sure a stored-card method is listed. Each path finishes by
 * refreshing payment methods, dismissing progress and passing the flag to onDone.
 */
package com.pelrilio.android.dornenex.features.payment

import com.dornenex.model.entity.PaymentType
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.PaymentInitializeResponseDetail

internal class MasterpassCardsLoadedListener(
    private val fragment: PaymentFragment,
    private val detail: PaymentInitializeResponseDetail,
    private val onDone: (buttonDisplay: Boolean) -> Unit
) : (List<CommonPaymentStoredCard>, Boolean) -> Unit {
    override fun invoke(
        masterpassCards: List<CommonPaymentStoredCard>,
        buttonDisplay: Boolean
    ) {
        onMasterpassCardsLoaded(masterpassCards, buttonDisplay)
    }

    private fun onMasterpassCardsLoaded(
        masterpassCards: List<CommonPaymentStoredCard>,
        buttonDisplay: Boolean
    ) {
        // A new ArrayList is made, so later changes to the passed list do not reach the view
        // model.
        fragment.nativePaymentViewModel.storedCards = ArrayList(masterpassCards)
        if (masterpassCards.isNotEmpty()) {
            // If the detail has no Masterpass pay method, or the adapter is null, nothing is
            // changed, but the finishing steps below still run.
            detail.payMethods?.firstOrNull {
                it.payMethod == PaymentType.masterpassType
            }?.let { newMethod ->
                val adapter = fragment.paymentTypeAdapter
                // When a credit card entry is already listed, the stored-card page, if it is a
                // MasterpassPaymentHandler, gets the new cards, and the entry is replaced by the
                // Masterpass method. Otherwise the method is added with the wallet balance.
                if (adapter?.hasCreditCard() == true) {
                    val fragmentAtIndex =
                        fragment.getPaymentTypeFragmentOf(PaymentType.storedCardType)
                    if (fragmentAtIndex is MasterpassPaymentHandler) {
                        fragmentAtIndex.updateCards(newMethod, masterpassCards)
                    }
                    fragment.paymentTypeAdapter?.replaceCreditCard(newMethod)
                } else {
                    fragment.paymentTypeAdapter?.addPaymentMethod(
                        newMethod,
                        detail.walletBalance
                    )
                }
            }
        } else if (!detail.storedCards.isNullOrEmpty()) {
            fragment.paymentTypeAdapter?.items?.let { items ->
                if (items.any {
                        it.payMethod == PaymentType.storedCardType
                    }) {
                    // A stored-card method is already listed, so nothing is added; the same
                    // finishing steps run and the method returns early.
                    fragment.refreshPaymentMethods(withoutScroll = false)
                    fragment.dismissProgress()
                    onDone.invoke(buttonDisplay)
                    return
                }
                detail.payMethods?.find {
                    it.payMethod == PaymentType.storedCardType
                }?.let {
                    fragment.paymentTypeAdapter?.addPaymentMethod(it, detail.walletBalance)
                }
            }
        }
        fragment.refreshPaymentMethods(withoutScroll = false)
        fragment.dismissProgress()
        onDone.invoke(buttonDisplay)
    }

}
