/*
 * Shows the wallet screen: a balance pie chart drawn as a partial arc, a horizontal list of
 * balance cards, and a transaction history filtered by period chips, plus a menu and dialog
 * linking to help pages. onCreateView gets the two view models and observes their LiveData. When
 * progressState turns false it rebuilds the cards, chart and card list. Each walletResponse fills
 * the history and the refund flag. onResume and the chips trigger transaction loads. The order of
 * pieEntries matches balanceWrappers, so tapping a slice scrolls the card list to the matching
 * card.
 */
package com.pelrilio.android.dornenex.features.cards.wallet

import insider.sendEvent
import analytics.sendEventWithAttributes
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import com.dornenex.model.entity.wallet.WalletHistoryItem
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.databinding.CardTextBinding3
import app.databinding.WalletBinding
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import filter.FilterSelectionListener
import app.preferences.CachedPreferences
import app.response.WalletResponse
import app.ui.showBalloon
import app.wallet.BalanceAdapter
import app.wallet.HistoryAdapter
import app.wallet.WalletHistoryViewModel
import java.util.HashMap

class WalletFragment : BaseFragment2(), FilterSelectionListener {

    lateinit var viewModelFactory2: CachedPreferences
    override fun getToolbarTitle(): String {
        return ResourceUtils.getString(R.string.wallet)
    }

    lateinit var viewModel: WalletViewModel
    lateinit var historyViewModel: WalletHistoryViewModel
    lateinit var binding: WalletBinding

    private var chart: PieChart? = null
    /**
     * Number of slices drawn. It starts at 1, so the first chart has a single slice, and it
     * becomes the card count once loading ends with a non-empty balanceWrappers.
     */
    var selectedCount = 1
    /**
     * Slice labels are taken by index modulo 2; both are empty, so no slice gets a visible label.
     */
    private val chartLabels = arrayOf("", "")
    /**
     * Rebuilt on every setupPieData call. Position i here corresponds to balanceWrappers[i] and
     * card position i, which the chart selection listener relies on.
     */
    val pieEntries = ArrayList<PieEntry>()

    /**
     * Builds one PieEntry per index up to count, using each wrapper's balance or the range/5
     * placeholder. With range 100 and balances 50, null, 30 the entries are 50, 20, 30, shown as
     * 50%, 20%, 30% because percent values are on. The light palette is used until walletResponse
     * has a value. Requires chart to be set.
     */
    private fun setupPieData(
        count: Int,
        range: Float
    ) {
        pieEntries.clear()
        for (i in 0 until count) {
            // Placeholder slice size when no balance is available for this index
            val balance = viewModel.balanceWrappers?.get(i)?.balance
                ?: (0 * range + range / 5)
            val value = balance.toFloat()
            val label = chartLabels[i % chartLabels.size]
            pieEntries.add(PieEntry(value, label))
        }
        val dataSet = PieDataSet(pieEntries, "")
        dataSet.setColors(if (viewModel.walletResponse.value == null) viewModel.lightColors else viewModel.chartColors)
        dataSet.setSliceSpace(3f)
        dataSet.setSelectionShift(5f)
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        // A text size of 0 hides the percentage numbers on the slices while keeping the formatter
        // in place.
        data.setValueTextSize(0f)
        data.setValueTextColor(Color.WHITE)
        chart!!.data = data
        chart!!.invalidate()
    }

    /**
     * chart is assigned before setupChart runs. The LiveData observers only deliver once the view
     * lifecycle is started, which is after this method returns, so the chart is already set when
     * they rebuild it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WalletBinding.inflate(inflater, container, false)
        val activity = requireActivity()
        if (activity is BaseActivity) {
            activity.setSupportActionBar(binding.toolbar)
        }
        binding.toolbar.title = getToolbarTitle()
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WalletViewModel::class.java)
        historyViewModel = ViewModelProviders.of(this, viewModelFactory).get(WalletHistoryViewModel::class.java)
        setHasOptionsMenu(true)
        setupMenu()

        val progressState = viewModel.progressState
        // False means loading finished. The cards are built first because both the slice count and
        // the card adapter read balanceWrappers. The chart is redrawn with a 1400 ms animation
        // only when there is a balance, while the card list is always rebound.
        progressState.observe(viewLifecycleOwner) {
                state: Boolean ->
            onProgressStateChanged(state)
            if (!state) {
                viewModel.buildBalanceCards()
                val count = viewModel.balanceWrappers?.size
                if (count!! > 0) {
                    selectedCount = viewModel.balanceWrappers!!.size
                }
                if (!viewModel.isBalanceEmpty) {
                    setupChart(selectedCount, 1400)
                }
                setupBalanceList()
            }
        }

        val balanceErrorEvent = viewModel.errorEvent2
        // Any balance error shows a fixed, non-cancelable wallet error dialog whose button does
        // nothing extra.
        balanceErrorEvent.observe(viewLifecycleOwner) {
            _ ->
            showDialogWithCallback(ResourceUtils.getString(R.string.wallet_error_message), {
                    _, _ ->
            }, false)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
                message: String ->
            showInfoDialog(message)
        }

        val walletEvent = viewModel.walletResponse
        walletEvent.observe(viewLifecycleOwner) {
            item: WalletResponse ->
            val walletHistoryItems = item.transactionHistory
            historyViewModel.setWalletHistory(walletHistoryItems?.items)
            // Refunds are enabled only when there are no history items and the balance amount is
            // above zero. For example, 0 items and amount 25 gives true, and 1 item gives false.
            historyViewModel.refundEnabled.setValue(walletHistoryItems?.items?.size!! == 0 && item.balance.amount > 0)
            binding.invalidateAll()
            historyViewModel.reload()

            binding.setViewModel(viewModel)
            showTransactions(walletHistoryItems.items)
            // The loading flag stays on when no transactions came back but the balance is not
            // empty.
            viewModel.loading.setValue(walletHistoryItems.items.isEmpty() && !viewModel.isBalanceEmpty)

            // Each wallet response sends an analytics event carrying the balance amount.
            val values = HashMap<String, Any>()
            values["amount"] = item.balance.amount
            Insider.Instance.sendEventWithAttributes("membership_wallet_view", values)
        }
        binding.btnTransfer.setOnClickListener {
            showMembershipDialog()
        }
        chart = binding.offerWarning.pieChart
        // firstBalance is appended to the cards before the initial chart is drawn.
        val first = viewModel.firstBalance
        if (first != null) {
            viewModel.balanceWrappers?.add(first)
        }
        // Draws the starting chart immediately; the second argument is the animation duration in
        // milliseconds, so 1 ms is effectively no animation.
        setupChart(selectedCount, 1)
        bindChipFilters()
        return binding.root
    }

    /**
     * Reloads the one-month range every time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        applyPeriodFilter(0)
    }

    /**
     * The first chip starts checked. Each chip loads its period and re-checks itself so that a
     * second tap does not clear the selection.
     */
    private fun bindChipFilters() {
        binding.chipGroup.check(binding.firstChip.id)
        val firstChip = binding.firstChip
        firstChip.setOnClickListener {
            applyPeriodFilter(0)
            firstChip.isChecked = true
        }
        val secondChip = binding.secondChip
        secondChip.setOnClickListener {
            applyPeriodFilter(1)
            secondChip.isChecked = true
        }
        val statusChip = binding.statusChip
        statusChip.setOnClickListener {
            applyPeriodFilter(2)
            statusChip.isChecked = true
        }
    }

    /**
     * 0 loads one month, 1 loads six months, 2 loads all with the extra flag set, and other values
     * do nothing.
     */
    private fun applyPeriodFilter(type: Int) {
        when (type) {
            0 -> viewModel.loadTransactions(WalletViewModel.DateRange.LASTONEMONTH)
            1 -> viewModel.loadTransactions(WalletViewModel.DateRange.LASTSIXMONTH)
            2 -> viewModel.loadTransactions(WalletViewModel.DateRange.ALL, true)
            else -> {}
        }
    }

    /**
     * The provider is bound to viewLifecycleOwner at RESUMED, so the menu is present only while
     * the view is resumed.
     */
    private fun setupMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_wallet, menu)
            }

            /**
             * Hides the membership action while the balance is empty.
             *
             * @param menu the menu
             */
            override fun onPrepareMenu(menu: Menu) {
                // Re-evaluated whenever the menu is prepared, so it follows the current
                // isBalanceEmpty value.
                menu.findItem(R.id.action_membership)?.isVisible = !viewModel.isBalanceEmpty
                super.onPrepareMenu(menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false for home leaves Up navigation to the host activity.
                if (menuItem.itemId == android.R.id.home) {
                    return false
                }
                when (menuItem.itemId) {
                    R.id.action_membership -> showMembershipDialog()
                    android.R.id.home -> return true
                    else -> return false
                }
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Lays the cards out in a row. No adapter is set while balanceWrappers is null. Centering is
     * posted so that it runs after layout, when the width and scroll extent are measured.
     */
    private fun setupBalanceList() {
        val balanceRecycler = binding.offerWarning.recyclerBalance
        balanceRecycler.setHasFixedSize(true)
        balanceRecycler.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        val wrapper = viewModel.balanceWrappers
        val adapter =
            if (wrapper != null) BalanceAdapter(wrapper) else null
        balanceRecycler.adapter = adapter
        balanceRecycler.post { centerHorizontally(balanceRecycler) }
    }

    /**
     * Splits the unused width evenly as side padding. For example, width 1080 and content extent
     * 600 give 240 on each side.
     */
    private fun centerHorizontally(view: RecyclerView) {
        val totalWidth =
            view.computeHorizontalScrollExtent()
        val padding = (view.width - totalWidth) / 2
        view.setPadding(padding, 0, padding, 0)
    }

    /**
     * An empty or null list shows a placeholder whose button opens the membership dialog only
     * while the fragment still has a context, and hides the transfer button. Otherwise the history
     * list is bound and the transfer button is shown.
     */
    private fun showTransactions(list: List<WalletHistoryItem>?) {
        if (list.isNullOrEmpty()) {
            val recyclerView = binding.recyclerTransaction
            bindNoRecordData(recyclerView, NoRecordData(
                imageUrl = "",
                title = ResourceUtils.getString(R.string.membership_cheaper_flight_option_title),
                detail = ResourceUtils.getString(R.string.membership_no_recordds_to_list_text),
                buttonTitle = ResourceUtils.getString(R.string.membership_no_recordds_to_list_button),
                footerImage = R.raw.membership_banner
            )) {
                if (context != null) {
                    showMembershipDialog()
                }
            }
            binding.btnTransfer.visibility = View.GONE
            return
        }
        val recyclerView = binding.recyclerTransaction
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // Opens the refund OTP dialog for the tapped item, and reloads the one-month range when it
        // reports back.
        val refundClick: (RefundOtpData) -> Unit = { model ->
            RefundOtpFragment.newInstance(model) {
                applyPeriodFilter(0)
            }.show(childFragmentManager, "refund_otp_dialog")
        }
        // The history adapter is attached only when balanceWrappers exists; otherwise the list is
        // left without an adapter.
        val adapter = if (viewModel.balanceWrappers != null)
            HistoryAdapter(list, RefundItemBinder, refundClick)
        else
            null
        recyclerView.adapter = adapter
        binding.btnTransfer.visibility = View.VISIBLE
    }

    /**
     * Shows an item's refundable message as a balloon centered on that item's root view.
     */
    private object RefundItemBinder : (CardTextBinding3, String) -> Unit {
        override fun invoke(itemBinding: CardTextBinding3, refundableMessage: String) {
            val anchor = itemBinding.root
            anchor.showBalloon(refundableMessage, Gravity.CENTER)
        }
    }

    /**
     * Appends the mobile-app query flag to a path string resource. For example, "faq" becomes
     * "faq?isMobileApp=1".
     */
    private fun buildInfoUrl(resId: Int): String {
        return String.format(
            "%s%s",
            ResourceUtils.getString(resId),
            "?isMobileApp=1"
        )
    }

    /**
     * Does nothing if chart is null. The range argument is the Y animation duration, while the pie
     * data always uses range 100, so placeholder slices are 20. maxAngle 240 with rotationAngle
     * 150 draws an arc open at the bottom, and the negative bottom offset and raised center text
     * pull the content into that arc.
     */
    private fun setupChart(count: Int, range: Int) {
        if (chart != null) {
            chart!!.setUsePercentValues(true)
            chart!!.getDescription().setEnabled(false)
            chart!!.centerText = viewModel.totalBalanceText
            chart!!.isDrawHoleEnabled = true
            chart!!.setHoleColor(Color.WHITE)
            chart!!.setTransparentCircleColor(Color.WHITE)
            chart!!.setTransparentCircleAlpha(110)
            chart!!.holeRadius = 85f
            chart!!.transparentCircleRadius = 61f
            chart!!.setDrawCenterText(true)
            chart!!.setCenterTextSize(14f)
            chart!!.setRotationEnabled(true)
            chart!!.isHighlightPerTapEnabled = true
            chart!!.maxAngle = 240f
            chart!!.rotationAngle = 150f
            chart!!.setCenterTextOffset(0f, -20f)
            setupPieData(count, 100f)
            chart!!.animateY(range, Easing.EaseInOutQuad)
            val legend = chart!!.getLegend()
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL)
            legend.setDrawInside(false)
            legend.setXEntrySpace(7f)
            legend.setYEntrySpace(0f)
            legend.setYOffset(0f)
            chart!!.setEntryLabelColor(Color.WHITE)
            chart!!.setEntryLabelTextSize(0f)
            chart!!.setDrawEntryLabels(false)
            // Rotation is switched off again here, so the final chart cannot be spun even though
            // it was enabled above.
            chart!!.setRotationEnabled(false)
            chart!!.extraBottomOffset = -50f
            chart!!.setBackgroundColor(Color.TRANSPARENT)
            if (chart != null) {
                chart!!.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                        // The tapped entry's position in pieEntries is used as the card position
                        // to scroll to.
                        val index = pieEntries.indexOf(entry)
                        binding.offerWarning.recyclerBalance.smoothScrollToPosition(index)
                    }

                    override fun onNothingSelected() {}
                })
            }
        }
    }

    /**
     * Positions 0, 1 and 2 open the FAQ, terms and help pages. The analytics event is sent when
     * the dialog opens, not when an item is chosen.
     */
    private fun showMembershipDialog() {
        com.afollestad.materialdialogs.MaterialDialog.Builder(requireActivity())
            .items(R.array.membership_actions)
            .itemsCallback { _, _, position, _ ->
                if (position == 0) {
                    openFaqPage()
                } else if (position == 1) {
                    openTermsPage()
                } else if (position == 2) {
                    openHelpPage()
                }
            }
            .positiveText(R.string.dialog_close)
            .show()
        Insider.Instance.sendEvent("membership_wallet_button")
    }

    /**
     * The help, FAQ and terms pages share the same title and differ only in the path resource
     * passed to buildInfoUrl.
     */
    private fun openHelpPage() {
        BrowserActivity.start(
            requireActivity(),
            ResourceUtils.getString(R.string.button_help),
            buildInfoUrl(R.string.membership_help_path)
        )
    }

    private fun openFaqPage() {
        BrowserActivity.start(
            requireActivity(),
            ResourceUtils.getString(R.string.button_help),
            buildInfoUrl(R.string.membership_faq_path)
        )
    }

    private fun openTermsPage() {
        BrowserActivity.start(
            requireActivity(),
            ResourceUtils.getString(R.string.button_help),
            buildInfoUrl(R.string.membership_terms_path)
        )
    }

    companion object {
        /**
         * Returns a fresh instance with no arguments; all data comes from the view models.
         */
        fun create(): WalletFragment {
            return WalletFragment()
        }
    }
}
