/*
 * Lists wallet history items, with the wallet view model's refundEnabled flag deciding the text
 * shown when the list is empty. onCreate reads a toolbar-title flag and a month count from the
 * arguments and sets a default subtitle. While resumed, the fragment observes refundEnabled, and
 * when the flag is true it swaps in a subtitle for the date range and writes it to messageView.
 * showItemDetails pops a tooltip with an item's title and refund note next to the given view.
 */
package com.pelrilio.android.dornenex.features.cards.wallet

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dialog.BaseListFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel.DateRange
import com.pelrilio.android.dornenex.util.ResourceUtils
import listener.FilterSelectionListener
import app.booking.WalletHistoryItemUi
import tooltip.TooltipPopup
import app.wallet.WalletHistoryViewModel

class WalletHistoryFragment :
    BaseListFragment<WalletHistoryItemUi, WalletHistoryViewModel>(),
    FilterSelectionListener {
    private var showTitle: Boolean = false
    private var title: String? = null
    private var dateRange: DateRange = DateRange.LASTONEMONTH

    companion object {
        private const val DATE_RANGE_KEY = "DATE_RANGE"
        private const val SHOW_TITLE_KEY = "SHOW_TITLE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments exist but lack a key, getBoolean returns false and getInt returns 0, so
        // these fallbacks apply only when there are no arguments at all.
        showTitle = arguments?.getBoolean(SHOW_TITLE_KEY) ?: true
        dateRange = DateRange.fromMonths(
            arguments?.getInt(DATE_RANGE_KEY)
                ?: DateRange.LASTONEMONTH.months,
        )
        // Default subtitle, so getEmptySubtitle's non-null assertion holds from onCreate on.
        title = ResourceUtils.getString(R.string.no_transaction)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the observe call in onResume. Removing the observer here keeps repeated
        // resumes from stacking observers.
        viewModel.refundEnabled.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refundEnabled.observe(this) { refundEnabled ->
            updateTitleForRange(refundEnabled)
        }
    }

    override fun getToolbarTitle(): String = if (showTitle) ResourceUtils.getString(R.string.header_wallet) else ""

    override fun getEmptyTitle(): String = ""

    /**
     * The parameter shadows the field of the same name. When it is false, title and messageView
     * are left as they were.
     */
    private fun updateTitleForRange(showTitle: Boolean) {
        if (showTitle) {
            title =
                when (dateRange) {
                    DateRange.LASTONEMONTH -> ResourceUtils.getString(R.string.last_month)
                    DateRange.LASTSIXMONTH -> ResourceUtils.getString(R.string.last_six_month)
                    else -> ResourceUtils.getString(R.string.no_transaction)
                }
            messageView.text = title
        }
    }

    override fun isHeaderEnabled(): Boolean? = false

    override fun getItemLayoutRes(): Int = R.layout.view_wallet_history_item

    override fun getEmptySubtitle(): String = title!!

    override fun onHeaderClick() {
    }

    fun showItemDetails(
        view: View,
        walletHistory: WalletHistoryItemUi,
    ) {
        showDetailTooltip(view, walletHistory.title, walletHistory.refundNote)
    }

    fun onModelBound(model: WalletHistoryItemUi) {
    }

    private fun showDetailTooltip(
        view: View,
        header: String,
        detail: String,
    ) {
        // The fragment must be attached, because context is asserted non-null for both the builder
        // and the color lookup.
        val tooltip =
            TooltipPopup
                .Builder(context!!)
                .anchor(view)
                .gravity(Gravity.START)
                .focusable(true)
                .dismissOnTouch(true)
                .showArrow(true)
                .layout(R.layout.tooltip_layout)
                .cancelable(true)
                .backgroundColor(ContextCompat.getColor(context!!, R.color.error_red))
                .build()

        // These lookups rely on tooltip_layout having TextViews with these ids. Otherwise the cast
        // fails.
        val headerText = tooltip.findViewById(R.id.text_header) as TextView
        val detailText = tooltip.findViewById(R.id.text_detail) as TextView

        headerText.text = header
        detailText.text = detail

        tooltip.show()
    }
}
