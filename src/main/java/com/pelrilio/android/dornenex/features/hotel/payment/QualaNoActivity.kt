package com.pelrilio.android.dornenex.features.hotel.payment

/**
 * The hotel payment WebView screen (its arguments: qualano.QualaNoActivityArgs). The screen itself is not in the tree;
 * this holds what its view model uses: the payment status kept while the payment pages load.
 */
class QualaNoActivity {
    enum class PaymentStatus { INPROGRESS, SUCCEDED, FAILED }
}
