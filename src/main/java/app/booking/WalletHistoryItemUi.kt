/*
 * Turns one wallet transaction into display values: amount texts, colours, icons and refund notes,
 * all computed on each read. Sign and expiry decide most choices, and amounts of zero or above are
 * treated as incoming.
 */
package app.booking

import android.text.Spannable
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.wallet.WalletHistoryItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.text.DecimalFormat

class WalletHistoryItemUi(private val walletHistoryItem: WalletHistoryItem) {

    val amountLabel: String
        get() = "${walletHistoryItem.amount} ${walletHistoryItem.currency}"

    val formattedAmount: String
        get() = "${DecimalFormat().format(walletHistoryItem.amount)} ${walletHistoryItem.currency}"

    /**
     * Non-negative amounts get a "+" prefix; negative ones pass an empty prefix.
     */
    val amountSpannable: Spannable
        get() {
            val amount = walletHistoryItem.amount

            return if (walletHistoryItem.amount >= 0f) {
                PriceFormatter.formatPriceSpan(amount.toDouble(), walletHistoryItem.currency, "+", true)
            } else {
                PriceFormatter.formatPriceSpan(amount.toDouble(), walletHistoryItem.currency, "", true)
            }
        }

    /**
     * Swaps slashes for dots, so dd/MM/yyyy text becomes dd.MM.yyyy.
     */
    val dateText: String
        get() = walletHistoryItem.createdAt.replace("/", ".")

    val amountColor: Int
        get() = when {
            walletHistoryItem.expired -> ResourceUtils.getColorSafe(R.color.red)
            else -> ResourceUtils.getColorSafe(R.color.quartz)
        }

    val statusIconRes: Int
        get() = R.drawable.reservation_plane

    val title: String
        get() = walletHistoryItem.description

    /**
     * Branches are checked in order: -5 gives the refund colour, 10 expired gives red, and 0
     * expired also gives the refund colour because the second branch catches it first.
     */
    val textColor: Int
        get() = when {
            walletHistoryItem.amount >= 0 && !walletHistoryItem.expired -> ResourceUtils.getColorSafe(R.color.non_business_selected_menu_text)
            walletHistoryItem.amount <= 0 -> ResourceUtils.getColorSafe(R.color.refund_text_color)
            walletHistoryItem.expired -> ResourceUtils.getColorSafe(R.color.red)
            else -> ResourceUtils.getColorSafe(R.color.notification_received_text_color)
        }

    /**
     * Elvis binds tighter than &&, so a null refundableToBank counts as false, and all three
     * conditions must hold.
     */
    val isRefundable: Boolean
        get() = walletHistoryItem.refundableToBank ?: false
                && walletHistoryItem.status == "SPENDABLE"
                && walletHistoryItem.source == "REFUND_TO_WALLET"

    /**
     * Zero or negative amounts get the non-refundable note.
     */
    val refundNote: String
        get() = if (walletHistoryItem.amount <= 0f) "İade edilemez." else ""

    val refundStatusNote: String
        get() {
            return when {
                // A null or empty refundableMessage shows the non-refundable note; any message
                // hides it.
                walletHistoryItem.refundableMessage.isNullOrEmpty() -> "İade edilemez."
                else -> ""
            }
        }

    val amountIconRes: Int
        get() = if (walletHistoryItem.amount >= 0f) {
            R.drawable.ic_received
        } else {
            R.drawable.ic_sent
        }

    val description: String
        get() = walletHistoryItem.transactionId ?: ""
}
