/*
 * Shows one selectable bar of a chart. It inflates its binding into itself, scales the bar by the
 * model's heightFactor and hides the value label when a bar has zero height. Selection state lives
 * in the bound model's selectedState: setSelected writes it and then notifies the listeners kept
 * by SelectionHelper. Every click listener is wrapped by the helper before it reaches the
 * platform.
 */
package com.pelrilio.android.dornenex.ui.views.chart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.chart.ChartData as AmountVBarViewModel
import com.pelrilio.android.dornenex.util.AccessibilityStateChecker
import app.databinding.ChartItemBinding as AmountVBarChartBinding
import app.date.DateParser as DateFormatter
import selectable.SelectableView
import selectable.SelectionHelper

class AmountVBarChartView(context: Context) : LinearLayout(context), SelectableView {

    /**
     * Declared before the init block so that it already exists when inflateLayout passes it as the
     * click listener.
     */
    private val selectionHelper = SelectionHelper(this)

    /**
     * lateinit because it is assigned in inflateLayout, which runs from init.
     */
    private lateinit var binding: AmountVBarChartBinding

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        binding = AmountVBarChartBinding.inflate(
            LayoutInflater.from(context), this,
            true
        )
        // This goes through the overridden setOnClickListener, so the helper is registered wrapped
        // by itself.
        setOnClickListener(selectionHelper)
    }

    override fun addSelectionListener(listener: SelectableView.SelectionListener) {
        selectionHelper.addListener(listener)
    }

    override fun removeSelectionListener(listener: SelectableView.SelectionListener) {
        selectionHelper.removeListener(listener)
    }

    fun bind(viewModel: AmountVBarViewModel, isReturn: Boolean) {
        binding.chartData = viewModel
        binding.chartView.setHeightFactor(viewModel.heightFactor)
        // An exact comparison: only a factor of exactly 0f hides the label, and any positive
        // value, however small, keeps it visible.
        if (viewModel.heightFactor == 0f) {
            binding.valueView.visibility = View.GONE
        } else {
            binding.valueView.visibility = View.VISIBLE
        }
        val talkbackEnabled = AccessibilityStateChecker(binding.root.context).isTalkbackEnabled()
        // Rewrites the model date from year-month-day order with dashes to day.month.year with
        // dots.
        val date = DateFormatter.reformatDate(viewModel.date, "yyyy-MM-dd", "dd.MM.yyyy")
        // Descriptions are set only while TalkBack is off, and earlier values are left unchanged
        // otherwise. isReturn picks departure or return and selectedState picks the suffix, for
        // example price_graph_item_return_<date>_selected.
        if (!talkbackEnabled) {
            binding.valueView.contentDescription = "${viewModel.amount} ${viewModel.currency}"
            if (!isReturn) {
                if (viewModel.selectedState.get()) {
                    binding.chartView.contentDescription = "price_graph_item_departure_${date}_selected"
                } else {
                    binding.chartView.contentDescription = "price_graph_item_departure_${date}_unselected"
                }
            } else if (viewModel.selectedState.get()) {
                binding.chartView.contentDescription = "price_graph_item_return_${date}_selected"
            } else {
                binding.chartView.contentDescription = "price_graph_item_return_${date}_unselected"
            }
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(selectionHelper.wrapClickListener(listener))
    }

    override fun setSelected(selected: Boolean) {
        // The model is updated before super and the notification, so listeners see matching state;
        // when chartData is null the model update is skipped.
        binding.chartData?.selectedState?.set(selected)
        super.setSelected(selected)
        selectionHelper.notifySelectionChanged()
    }
}
