/*
 * Binds a chart card whose four text views show a ChartData's title, value and min label, with one
 * view shown only when the chart has items. setChartData marks bit 0x1 and requests a rebind.
 * executeBindings reads the values once, under the same mask that decides whether they are
 * applied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chart.ChartData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.views.chart.SimpleVerticalChartView;

public class PriceChartBinding extends ChartItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    static {
        // Only the chart view is found by id (slot 5). The four text views in slots 1 to 4 come
        // from tagged views.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.price_chart, 5);
    }

    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 is chartData and 0x2 is full invalidate; it starts at -1, so the first pass is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public PriceChartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private PriceChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views go to the base out of slot order: slot 2 is passed first, then 3, the
        // chart at 5, then 4 and 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (SimpleVerticalChartView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the tagged views once they have been resolved.
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.minView.setTag(null);
        this.maxView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit lies inside the 0x3 mask, so every value is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only id 211 sets the chart data; other ids return false.
            case 211: {
                setChartData((ChartData) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setChartData(ChartData ChartData) {
        this.chartData = ChartData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock before reading the variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                ChartData ChartData = chartData;
        String chartDataTitle = null;
        String chartDataValue = null;
        String chartDataMinLabel = null;
        boolean chartDataHasItems = false;

        // Set for a data change or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            int chartDataItemCount = 0;
            // A null ChartData leaves the texts null and the item count 0.
            if(ChartData != null) {
                chartDataItemCount = ChartData.getItemCount();
                chartDataValue = ChartData.getValue();
                chartDataTitle = ChartData.getTitle();
                chartDataMinLabel = ChartData.getMinLabel();
            }
            // For example, 3 items gives true and shows maxView, while 0 items or null data gives
            // false.
            chartDataHasItems = (chartDataItemCount) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, chartDataTitle);
            TextViewBindingAdapter.setText(this.valueView, chartDataValue);
            TextViewBindingAdapter.setText(this.minView, chartDataMinLabel);
            ViewBindings.setShownOrHidden(this.maxView, chartDataHasItems);
        }
    }
}
