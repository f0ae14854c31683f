/*
 * Declares callbacks reporting that a price alert wrapper was added or deleted.
 */
package app.bradaro

import app.booking.PriceAlertWrapper

interface BradaRoListener {
    fun onAlarmAdded(priceAlert: PriceAlertWrapper)
    fun onAlarmDeleted(priceAlert: PriceAlertWrapper)
}
