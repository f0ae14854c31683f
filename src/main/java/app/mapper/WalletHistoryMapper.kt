package app.mapper

import app.booking.WalletHistoryItemUi
import com.dornenex.model.entity.wallet.WalletHistoryItem

/** Wraps each wallet history entry in its list item. */
class WalletHistoryMapper : Mapper<WalletHistoryItem, WalletHistoryItemUi> {
    override fun map(input: WalletHistoryItem) = WalletHistoryItemUi(input)
}
