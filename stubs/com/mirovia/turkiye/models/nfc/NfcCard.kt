// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.models.nfc

/** Card read over NFC: whether the read gave card data, the PAN and the expiry (YYMM). */
data class NfcCard(
    val valid: Boolean,
    val cardNo: String,
    val cardExpire: String,
) {
    fun isValid() = valid
}
