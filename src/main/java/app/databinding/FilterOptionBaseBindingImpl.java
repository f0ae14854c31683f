/*
 * Concrete binding for a layout with a checkbox and three text views and no layout variables. The
 * constructor maps the tree, passes the views to the base and marks the binding dirty.
 * executeBindings only clears that flag, since there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FilterOptionBaseBindingImpl extends FilterOptionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 1);
        sViewsWithIds.put(R.id.fragmentFlightEarView, 2);
        sViewsWithIds.put(R.id.container__pnrNumber, 3);
        sViewsWithIds.put(2131364588, 4);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public FilterOptionBaseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, plus the four ids listed above at slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilterOptionBaseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                                @NonNull Object[] bindings) {
        // Array slots are passed in the base's parameter order, not slot order: slot 3 is the
        // checkbox and slot 1 the title.
        super(bindingComponent, view, 0,
                (AppCompatCheckBox) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, then setRootTag ties this
        // binding to the view so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a rebind as pending; requestRebind schedules
            // executeBindings, which resets it to 0.
            mDirtyFlags = 0x1;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are declared, so none is reported as set.
        boolean variableSet = false;
        return variableSet;
    }
}
