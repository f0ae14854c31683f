/*
 * Models a wallet response with a status flag, the current balance, a list of balance history
 * entries by date and the transaction history, each mapped to its matching JSON key.
 */
package app.response

import com.dornenex.model.entity.wallet.WalletBalance
import com.dornenex.model.entity.wallet.WalletHistoryItem
import com.dornenex.model.entity.wallet.WalletTransactionHistory
import com.google.gson.annotations.SerializedName

data class WalletResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("balance")
    val balance: WalletBalance,
    @SerializedName("balanceHistoryByDate")
    val balanceHistoryByDate: List<WalletHistoryItem>,
    @SerializedName("transactionHistory")
    val transactionHistory: WalletTransactionHistory
)
