/*
 * Binds a layout whose only mapped view is its root LinearLayout. The layout has one variable, a
 * DetailValuePair, which setVariable accepts under id 211 and setData stores. No view reads that
 * value, so a binding pass only clears the dirty flag. The methods that set, test and reset the
 * dirty flag lock on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.DetailValuePair;

public class SimpleLayoutBinding extends EmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, so the binding reports pending work until the first executeBindings pass
     * resets the flag to 0.
     */
    private long dirtyFlags = -1L;

    public SimpleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The array has one slot, because both static tables are null and only the root view is
        // captured.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    static {

        sIncludes = null;
        // With no includes and no views registered by id, there is nothing to map beyond slot 0.
        sViewsWithIds = null;

    }

    private SimpleLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A fieldCount of 0 means there are no observed fields, so onFieldChange returns false for
        // every id.
        super(bindingComponent, view, 0);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit. It only marks the binding as pending, because
            // executeBindings does not test any bits.
            dirtyFlags = 2;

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 211 returns false and stores nothing.
        if (211 == variableId) {
            setData((DetailValuePair) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable DetailValuePair data) {
        // Only stores the value: no dirty bit is set, no observer is notified and no rebind is
        // requested.
        this.data = data;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so clearing the flag is the whole binding pass.
            this.dirtyFlags = 0;
        }
    }
}
