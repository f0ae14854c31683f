package selection

import android.view.View
import selectable.SelectableView

/**
 * Keeps at most one chart of a group selected. Charts get ids 1, 2, 3... in list order; when one
 * becomes selected the others are deselected and the listener is told which one.
 */
class SelectionManager(private val listener: SelectionListener) : SelectableView.SelectionListener {

    interface SelectionListener {
        fun onSelectionChanged(selectable: SelectableView)
    }

    private var charts: List<SelectableView> = emptyList()

    fun setCharts(charts: List<SelectableView>) {
        this.charts.forEach { it.removeSelectionListener(this) }
        this.charts = charts.toList()
        this.charts.forEachIndexed { index, chart ->
            (chart as? View)?.id = index + 1
            chart.addSelectionListener(this)
        }
    }

    override fun onSelectionChanged(view: SelectableView) {
        if (!view.isSelected()) return
        charts.filter { it !== view && it.isSelected() }.forEach { it.setSelected(false) }
        listener.onSelectionChanged(view)
    }
}
