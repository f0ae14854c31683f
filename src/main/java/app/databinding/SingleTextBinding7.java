/*
 * Binding for a layout with one text view found by id and a FilterResetBanner variable.
 * setTextModel stores the banner, but no view is written here. The flag cycle therefore only
 * carries the refresh bit 2, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.FilterResetBanner;

public class SingleTextBinding7 extends TextItemBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the message text view handed to the parent; slot 0 is the root layout.
        sViewsWithIds.put(R.id.txtFilterResetMessage, 1);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SingleTextBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs with every field assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit that hasPendingBindings reports until the pass clears
            // it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 215 is the only accepted id, and other ids return false; a value of another type throws
        // on the cast.
        if (215 == variableId) {
            setTextModel((FilterResetBanner) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextModel(FilterResetBanner TextModel) {
        // Stores the model only; no flag, notification or rebind request follows.
        this.textModel = TextModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // textModel is not read here, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
