/*
 * Holds the card input fields and exposes their raw text. It also gives a plain-text OpenCard
 * copy, but only after a secret-key check, and lets an NFC read fill in the number and expiry.
 */
package com.mirovia.turkiye.mp

import com.mirovia.turkiye.MasterPass
import com.mirovia.turkiye.models.nfc.NfcCard
import com.mirovia.turkiye.view.MPCheckBox
import com.mirovia.turkiye.view.MPText
import app.network6.RsaCipher

data class MPCard (
    var cardNo : MPText,
    var cvv: MPText?,
    var cardHolder: String?,
    var date: String,
    var checkBox: MPCheckBox?
) {
    internal fun getCardNo() = cardNo.rawText()
    internal fun getCvv() = cvv?.rawText()
    internal fun getCardHolder() = cardHolder
    internal fun setCardHolder(holder: String) {
        cardHolder = holder
    }
    internal fun getDate() = date
    internal fun setDate(date: String) {
        this.date = date
    }

    fun getOpenCard() : OpenCard? {
        return try {
            // Yields null unless the secret key is set and its RSA decryption equals the merchant
            // id as text. Any exception also yields null.
            if(MasterPass.mSecretKey.isNullOrEmpty() || RsaCipher().decrypt(MasterPass.mSecretKey!!) != "${MasterPass.merchantId}") null
            else  // burda kontrol yap
                OpenCard(cardNo.getOpenCardText() ?: "", cvv?.getOpenCardText(), getCardHolder(), getDate())
        } catch (e:Exception) {
            null
        }
    }

    /**
     * An NFC read leaves the cardholder and CVV unchanged.
     */
    fun setNfcDatas(card: NfcCard) {
        cardNo.setNfcText(card.cardNo)
        setDate(card.cardExpire)
    }
}
