/*
 * Binds a ConstraintLayout holding one PieChart and accepts a single variable, stored in
 * WalletChartBinding's wallet field. The chart comes from slot 1 and the root from slot 0.
 * executeBindings only clears the dirty flags, so the chart is not filled from the view model in
 * this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class PieChartBinding extends WalletChartBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chart, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PieChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PieChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.PieChart) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 211 is accepted; any other id returns false.
        if (211 == variableId) {
            setWalletViewModel((com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalletViewModel(com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel WalletViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so setting it
        // leaves hasPendingBindings unchanged.
        this.wallet = WalletViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
