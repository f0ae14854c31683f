/*
 * Wraps a saved transfer search. Origin and destination names fall back to an empty string when a
 * location is null, and historyId becomes a string key.
 */
package app.transfer.model

import com.dornenex.model.entity.transfer.SearchTransferHistory

class TransferHistoryItem(val transferHistory: SearchTransferHistory) {

    private val originName = transferHistory.pickupLocation?.placeName ?: ""
    private val destinationName = transferHistory.dropoffLocation?.placeName ?: ""
    private val dateKey = transferHistory.historyId.toString()
}
