/*
 * Pairs a chosen history item with the payment url the fragment may open.
 */
package app.transfer2

data class OpenTransferPaymentEvent(
  val uiModel: TransferSearchHistoryUiModel,
  val url: String?
)
