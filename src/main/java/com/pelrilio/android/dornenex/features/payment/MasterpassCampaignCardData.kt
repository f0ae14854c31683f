/*
 * Holds the card entry fields and the last looked-up bank name and BIN, with a fixed label used
 * when no bank name is known.
 */
package com.pelrilio.android.dornenex.features.payment

import android.widget.EditText

data class MasterpassCampaignCardData(
    var cardNumber: EditText?,
    var cvv: EditText?,
    var lastRequestedCardBankName: String?,
    var lastRequestedCardBinNumber: String?,
    var expireMonth: Int,
    var expireYear: Int
) {
    fun getCardBankNameOrDefault(): String {
        return lastRequestedCardBankName ?: "Kartım"
    }
}
