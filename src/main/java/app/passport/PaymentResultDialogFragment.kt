package app.passport

/**
 * Host of [PassportCardDialog]: told which passport entry (by its index) was added, deleted or
 * updated, after which the dialog closes.
 */
interface PaymentResultDialogFragment {
    fun onPassportAdded(position: Int)
    fun onPassportDeleted(position: Int)
    fun onPassportUpdated(position: Int)
}
