/*
 * Binds a filter layout with no data variables on top of PriceFilterBinding2. The constructor
 * gathers six views through mapBindings and passes two RecyclerViews, a PriceFilterView, an
 * IconicsButton and a TextView to the superclass, keeping the LinearLayout root itself. A one-bit
 * dirty flag is the only state tracked. executeBindings just clears it, since no view receives
 * bound data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.ui.views.PriceFilterView;

public class PriceFilterBinding3 extends PriceFilterBinding2 {
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    private static final SparseIntArray sparseIds;
    /**
     * -1 marks everything dirty until invalidateAll in the constructor sets it to bit 1.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // The five ids fill slots 1 to 5; slot 0 is reserved for the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(2131365868, 1);
        sparseIds.put(2131364700, 2);
        sparseIds.put(2131364958, 3);
        sparseIds.put(2131364699, 4);
        sparseIds.put(R.id.txtApply, 5);
    }

    public PriceFilterBinding3(DataBindingComponent bindingComponent, View view) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, bindingInfo, sparseIds));
    }

    private PriceFilterBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed as 4, 2, 3, 5, then 1 to fit the superclass parameter order. The casts
        // fail at runtime if a slot holds another view type.
        super(bindingComponent, view, 0, (RecyclerView) bindings[4], (RecyclerView) bindings[2], (PriceFilterView) bindings[3], (IconicsButton) bindings[5], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout's binding tag on the root after mapping.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, so hasPendingBindings turns false after the first pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
