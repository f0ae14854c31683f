/*
 * Keeps a wallet history list and, on reload, maps it to UI items and publishes them through the
 * inherited items holder. setWalletHistory must be called first, or reload does nothing.
 */
package app.wallet

import app.booking.WalletHistoryItemUi
import app.dialog.BaseListViewModel
import app.mapper.Mapper
import app.mapper.WalletHistoryMapper
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.wallet.WalletHistoryItem

class WalletHistoryViewModel : BaseListViewModel<WalletHistoryItemUi>() {

	private var walletHistory: List<WalletHistoryItem>? = null

	val refundEnabled = SingleLiveEvent<Boolean>()

	fun setWalletHistory(
		walletHistory: List<WalletHistoryItem>?
	) {
		this.walletHistory = walletHistory
	}

	override fun reload() {
		walletHistory?.let {
			val mapper: Mapper<WalletHistoryItem, WalletHistoryItemUi> = WalletHistoryMapper()
			items.setValue(mapper.mapList(it))
		}
	}
}
