/*
 * Converts Masterpass SDK cards into CommonPaymentStoredCard entries and hands them to onSuccess
 * with the flag true.
 */
package com.pelrilio.android.dornenex.features.payment

import cardtek.masterpass.data.MasterPassCard
import com.dornenex.model.response.CommonPaymentStoredCard

class PaymentActivityJ(private val onSuccess: (List<CommonPaymentStoredCard>, Boolean) -> Unit) : Function1<ArrayList<MasterPassCard>, Unit> {

    override fun invoke(cards: ArrayList<MasterPassCard>) {
        onMasterPassCards(cards)
    }

    private fun onMasterPassCards(cards: ArrayList<MasterPassCard>) {
        // map keeps the input order, and an empty input still reports success with an empty list.
        val commonStoredCards = cards.map { CommonPaymentStoredCard.fromMasterPassCard(it) }
        onSuccess(commonStoredCards, true)
    }
}
