/*
 * Lays out one bar chart per ChartData, side by side at equal widths, and reports which chart the
 * user selects. render throws away the old charts, builds new ones from the view model, then hands
 * the list to the SelectionManager. That manager calls back onSelectionChanged, which passes a
 * position to chartSelectListener.
 */
package com.pelrilio.android.dornenex.ui.views.graph

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.pelrilio.android.dornenex.ui.views.chart.AmountVBarChartView as AmountChartView
import app.chart.ChartData
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import selectable.SelectableView as Selectable
import selection.SelectionManager
import chart.ChartViewModel

class AmountGraphView : LinearLayout, SelectionManager.SelectionListener {

    constructor(context: Context, attrs:AttributeSet) : super(context,attrs)

    private val charts : ArrayList<AmountChartView> = arrayListOf()

    interface OnChartSelectListener {
        fun onChartSelected(position: Int)
    }

    var chartSelectListener: OnChartSelectListener? = null

    /**
     * The manager gets this view as its listener. Each chart's starting selection comes from its
     * data's selectedState in createChart.
     */
    private val selectionManager = SelectionManager(this)

    init {
        initLayout()
    }

    private fun createChart(data: ChartData, animate : Boolean) : AmountChartView {
        return AmountChartView(context).apply {
            setChartPadding(this)
            bind(data, animate)
            isSelected = data.selectedState.get()
            // Zero width with weight 1 splits the row evenly, e.g. four charts each get a quarter
            // of the width, before their side padding.
            this@AmountGraphView.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
    }

    private fun initLayout(){
       orientation = HORIZONTAL
    }

    private fun setChartPadding(chart: AmountChartView) {
        val paddingAmount = context.resources.getDimensionPixelSize(R.dimen.medium_spacing)
        chart.setPadding(paddingAmount, 0, paddingAmount, 0)
    }

    override fun onSelectionChanged(selectable: Selectable) {
        // The listener receives the selectable's id after decrement, not the raw id; with no
        // listener set, the event is dropped.
        chartSelectListener?.onChartSelected(ResourceUtils.accessor.decrement(selectable.getId()))
    }

    fun render(viewModel: ChartViewModel, animate : Boolean) {
        removeAllViews()
        charts.clear()
        // With no chart list, the view stays empty and setCharts is skipped for this render.
        val chartList = viewModel.charts ?: return
        chartList.forEach { chartData ->
            val chart = createChart(chartData, animate)
            charts.add(chart)
        }
        selectionManager.setCharts(charts)
    }
}
