/*
 * One past transfer search as shown in a history row.
 */
package app.transfer2

data class TransferSearchHistoryUiModel(
  val id: Int,
  val originTitle: String,
  val destinationTitle: String,
  val pickupLocationPlaceId: String,
  val dropOffLocationPlaceId: String,
  val dateStr: String,
  val date: Long,
  val itemAlpha: Float,
  val typeIcon: Int,
  val importExportIcon: Int,
  val isJourneyExpired: Boolean
)
