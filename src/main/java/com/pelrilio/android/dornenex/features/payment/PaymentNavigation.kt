/*
 * Provides the payment navigation action with no arguments and builds a new directions object on
 * each read.
 */
package com.pelrilio.android.dornenex.features.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class PaymentNavigation {
    companion object {
        val destination: NavDirections get() = ActionOnlyNavDirections(R.id.action_payment)
    }
}
