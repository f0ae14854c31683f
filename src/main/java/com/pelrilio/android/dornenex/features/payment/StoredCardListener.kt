/*
 * Callbacks for picking a stored card and for picking an installment option by position and label.
 */
package com.pelrilio.android.dornenex.features.payment

import com.dornenex.model.response.CommonPaymentStoredCard

interface StoredCardListener {

    fun onStoredCardSelected(card: CommonPaymentStoredCard)
    fun onInstallmentSelected(position: Int, text: String)
}
