/*
 * Two payment modes: paying directly, or registering and then paying.
 */
package com.pelrilio.android.dornenex.features.payment

enum class PaymentMode {
    DIRECT_PAYMENT, REGISTER_AND_PAYMENT
}
