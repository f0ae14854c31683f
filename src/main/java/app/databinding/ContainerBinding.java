/*
 * Binds a LinearLayout-rooted layout that has no binding expressions, and wraps a nested content
 * view found by id when one exists. The dirty-flag field is the only shared state and is guarded
 * by this object's lock. invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether any bit remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.hotel.reservation.WarningsHolder;

public class ContainerBinding extends SelectableItemBinding {

    public final BrowserContentBinding contentLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = null;
    }

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
    // There is no include table and no id map, so mapBindings finds views only by binding tag. The
    // count of 1 leaves just index 0, the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
    }
    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // The nested binding is created only when a view with this id exists under the root;
        // otherwise contentLayout is null.
        this.contentLayout = root.findViewById(com.pelrilio.android.dornenex.R.id.content_layout) != null ? BrowserContentBinding.bind(root.findViewById(com.pelrilio.android.dornenex.R.id.content_layout)) : null;
        this.layout.setTag(null);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 211 returns false and stores nothing.
        if (211 == variableId) {
            setItem((WarningsHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(WarningsHolder item) {
        this.selectedItem = item;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a variable, so a binding pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flags, all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
