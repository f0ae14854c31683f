/*
 * Binds each wallet history entry to a card row by wrapping it in WalletHistoryItemUi, which
 * becomes the binding's view model. The refund button is shown only when that wrapper reports the
 * entry as refundable. Tapping the card passes the row binding and the entry's refundable message
 * to itemClickListener. Tapping refund passes the description, the amount label and the amount as
 * a Double to refundClickListener. Either listener may be null, and then its tap does nothing.
 */
package app.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.booking.WalletHistoryItemUi
import app.databinding.CardTextBinding3
import com.dornenex.model.entity.wallet.WalletHistoryItem
import com.pelrilio.android.dornenex.features.cards.wallet.RefundOtpData

class HistoryAdapter(
	private val items: List<WalletHistoryItem>,
	private val itemClickListener: ((CardTextBinding3, String) -> Unit)?,
	private val refundClickListener: ((RefundOtpData) -> Unit)?
) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

	override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
		holder.bind(items[position], position)
	}

	override fun getItemCount(): Int {
		return items.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding =  CardTextBinding3.inflate(inflater, parent, false)
		return HistoryViewHolder(binding)
	}

	inner class HistoryViewHolder(private val binding: CardTextBinding3) :
		RecyclerView.ViewHolder(binding.root) {

		private fun onItemClicked(
			walletHistoryItem: WalletHistoryItem,
			context: HistoryAdapter,
			context2: HistoryViewHolder,
			view: View
		) {
			// Entries without a refundable message do not call the listener.
			walletHistoryItem.refundableMessage?.let { message ->
				context.itemClickListener?.invoke(context2.binding, message)
			}
		}

		private fun onRefundClicked(
			walletHistoryItemUi: WalletHistoryItemUi,
			walletHistoryItem: WalletHistoryItem,
			context: HistoryAdapter,
			view: View
		) {
			context.refundClickListener?.invoke(
				RefundOtpData(
					walletHistoryItemUi.description,
					walletHistoryItemUi.amountLabel,
					walletHistoryItem.amount.toDouble()
				)
			)
		}

		fun bind(walletHistoryItem: WalletHistoryItem, position: Int) {
			val itemUi = WalletHistoryItemUi(walletHistoryItem)

			binding.setViewModel(itemUi)
			binding.btnRefund.visibility = if (itemUi.isRefundable) View.VISIBLE else View.GONE

			// Listeners are set again on every bind, so a recycled view acts on its current entry
			// and not on an earlier one.
			binding.cardLayout.setOnClickListener {
				onItemClicked(walletHistoryItem, this@HistoryAdapter, this@HistoryViewHolder, it)
			}
			binding.btnRefund.setOnClickListener {
				onRefundClicked(itemUi, walletHistoryItem, this@HistoryAdapter, it)
			}
		}
	}
}
