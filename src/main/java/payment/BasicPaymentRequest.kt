/*
 * Payment method with a null type whose short JSON is the base PaymentMethod short JSON.
 */
package payment

import com.google.gson.JsonElement
import com.google.gson.JsonObject

class BasicPaymentRequest protected constructor() : PaymentMethod(null) {
    override fun toShortJson(): JsonElement {
        return super.toShortJson() as JsonObject
    }
}
