/*
 * Abstract binding for the bar chart item layout. It holds the title, value, min and max text
 * views, the chart view, and the chartData variable that an implementation's setChartData stores.
 * The inflate overloads build the layout through the data binding library and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chart.ChartData;
import com.pelrilio.android.dornenex.ui.views.chart.SimpleVerticalChartView;

public abstract class ChartItemBinding extends androidx.databinding.ViewDataBinding  {

    public final TextView titleView;
    public final TextView valueView;
    public final SimpleVerticalChartView chartView;
    public final TextView minView;
    public final TextView maxView;

    protected ChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView valueView
        , SimpleVerticalChartView chartView
        , TextView minView
        , TextView maxView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
        this.chartView = chartView;
        this.minView = minView;
        this.maxView = maxView;
    }

    /**
     * Implemented by the concrete binding, and getChartData returns whatever that implementation
     * last stored in chartData.
     */
    public abstract void setChartData(ChartData chartData);

    public ChartData getChartData() {
        return chartData;
    }

    /**
     * Uses the default binding component, so callers need no component of their own.
     */
    public static ChartItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChartItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ChartItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_amount_v_bar_chart, root, attachToRoot, component);
    }

    /**
     * Stays null until an implementation stores a value.
     */
    protected ChartData chartData;
}
