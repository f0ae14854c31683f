/*
 * Binds a ConstraintLayout root holding a chip group, two TextViews and a divider, and hands those
 * views to ChipTextBinding. The id table assigns each view a slot in the array that mapBindings
 * returns, and the constructor reads those same slots. The binding tracks a single dirty bit.
 * executeBindings only clears that bit, so no values are pushed into the views here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.metarialcomponents.EnChipGroup;

public class ChipGroupBinding extends ChipTextBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots are 1 for the quick-filter title, 2 for the chip group, 3 for the second title
        // text and 4 for the divider. The constructor casts by these indexes, so the table and the
        // constructor must change together.
        sparseIntArray.put(R.id.quick_filter_title, 1);
        sViewsWithIds.put(R.id.chip_group, 2);
        sViewsWithIds.put(R.id.title_text_3, 3);
        sViewsWithIds.put(R.id.divider_4, 4);
    }

    public ChipGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots cover the root at index 0 plus the four ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChipGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the chip group, then slot 3, then slot 1, then the divider.
        // Argument order, not slot order, decides which superclass field each view lands in.
        super(bindingComponent, root, 0, (EnChipGroup) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here. Setting it makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
