/*
 * Rebuilds the web payment page's arguments from a navigation bundle keyed by the property names.
 * A missing string key becomes an empty string, and a missing float becomes 0.
 */
package app.buspayment

import android.os.Bundle
import androidx.navigation.NavArgs

/** The bus web payment page's navigation arguments, as BusSeatActions.toWebpaymentAction writes them. */
data class BusPaymentWebviewArgs(
    val title: String,
    val url: String,
    val finalPrice: Float,
    val servicePrice: Float,
    val currency: String,
    val orderId: String
) : NavArgs {
    companion object {
        /**
         * JvmStatic lets Java callers write BusPaymentWebviewArgs.fromBundle(bundle) without going
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BusPaymentWebviewArgs = BusPaymentWebviewArgs(
            bundle.getString("title").orEmpty(),
            bundle.getString("url").orEmpty(),
            bundle.getFloat("finalPrice"),
            bundle.getFloat("servicePrice"),
            bundle.getString("currency").orEmpty(),
            bundle.getString("orderId").orEmpty()
        )
    }
}
