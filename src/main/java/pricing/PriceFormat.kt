package pricing

import com.dornenex.common.util.PriceFormatter

/** A price in Turkish lira, formatted like the other prices of the app. */
fun formatPrice(price: Double): String = PriceFormatter.formatPrice(price.toFloat(), "TL")
