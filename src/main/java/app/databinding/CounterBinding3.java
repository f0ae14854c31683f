/*
 * Binds a layout made of a LinearLayout root and two text views found by id. Both text views go to
 * the parent class, and there are no variables or observed fields. The dirty bit set at
 * construction and by invalidateAll is only cleared by executeBindings, so a rebind leaves the
 * text views unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CounterBinding3 extends SummaryBinding4
{
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Maps two ids to indexes 1 and 2 of the bindings array. The private constructor passes index
     * 1 and then index 2 to the parent, in that order.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    private final LinearLayout mRootLayout;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131365968, 1);
        CounterBinding3.sViewsWithIds.put(R.id.layout_price_key_value_view2, 2);
    }
    
    public CounterBinding3(final DataBindingComponent dataBindingComponent, final View view) {
        // 3 is the size of the bindings array: the root at index 0 plus the two text views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, CounterBinding3.includedLayouts, CounterBinding3.sViewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Reports every id as handled without storing any value.
        return true;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    private CounterBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView)bindings[1], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        (this.mRootLayout = (LinearLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
