/*
 * Callback that PriceMismatchMessageDialog calls on its parent fragment once the user confirms.
 */
package com.pelrilio.android.dornenex.features.payment

interface PriceMismatchMessageDialogListener {

    fun onPriceMismatchConfirmed()
}
