/*
 * Bundles a card's number, expiry, name and optional purchase token with the input views it came
 * from; mpCard always returns null.
 */
package com.pelrilio.android.dornenex.features.payment

import android.widget.CheckBox
import android.widget.EditText
import com.mirovia.turkiye.mp.MPCard

data class MasterpassSaveCardData(
    val cardNumber: String,
    val expireMonth:Int,
    val expireYear:Int,
    val cardNumberInput : EditText,
    val cvvInput: EditText?,
    val checkBox: CheckBox?,
    val cardName: String,
    val purchaseToken: String?
) {
    val mpCard:MPCard?
        get() = null
}
