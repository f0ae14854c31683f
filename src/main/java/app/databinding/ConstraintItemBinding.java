/*
 * Concrete binding for a one-view layout, a ConstraintLayout root, that accepts a
 * HotelDetailViewModel variable but binds nothing from it. It still carries the usual dirty-flag
 * handling. invalidateAll, which the constructor calls, marks work as pending. executeBindings
 * only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.hotel.detail.HotelDetailViewModel;

public class ConstraintItemBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the only mapped view is the root, which mapBindings places in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ConstraintItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this class ever sets; it keeps hasPendingBindings true
            // until the next pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this id is accepted. A non-null value of another type throws ClassCastException at
        // the cast.
        if (211 == variableId) {
            setViewState((HotelDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewState(@Nullable HotelDetailViewModel viewState) {
        // Stores the model in the base class's field. No dirty bit or rebind is requested, and
        // executeBindings reads nothing from the model.
        this.mModel = viewState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is all a binding pass
            // does.
            dirtyFlags = 0;
        }
    }

    private ConstraintItemBinding(DataBindingComponent component, @NonNull View root, @Nullable Object[] bindings) {
        super(component, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
