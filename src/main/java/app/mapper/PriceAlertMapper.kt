package app.mapper

import app.booking.PriceAlertWrapper
import com.dornenex.model.entity.PriceAlert

/** Wraps each price alert in its list item. */
class PriceAlertMapper : Mapper<PriceAlert, PriceAlertWrapper> {
    override fun map(input: PriceAlert) = PriceAlertWrapper(input)
}
