/*
 * Wraps a TransferLocation and keeps its placeName as locationName.
 */
package app.transfer.model

import com.dornenex.model.entity.transfer.TransferLocation

class TransferLocationItem(val transferLocation: TransferLocation) {
    private val locationName = transferLocation.placeName
}
