package com.pelrilio.android.dornenex.features.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class PaymentWebViewActivityDirections private constructor() {
    companion object {
        /** Back to the search tabs once the web payment page has finished the payment. */
        fun searchAction(): NavDirections = ActionOnlyNavDirections(R.id.action_payment_web_view_to_search)
    }
}
