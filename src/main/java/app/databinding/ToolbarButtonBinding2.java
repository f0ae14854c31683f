/*
 * Binds a toolbar layout with one button and no bound values, so the binding only tracks whether a
 * rebind is pending. The id table places the button in slot 1 of the two slots mapBindings fills,
 * with the Toolbar root in slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarButtonBinding2 extends ToolbarBinding8 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.action_menu_to_favorites, 1);
    }

    public ToolbarButtonBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else marks this binding dirty.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted and then dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since there are no views to update.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private ToolbarButtonBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 0 because no observable objects are watched; the casts follow the
        // slots above.
        super(bindingComponent, view, 0, (Button) bindings[1], (Toolbar) bindings[0]);
        this.mDirtyFlags = -1;
        this.toolbar.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
