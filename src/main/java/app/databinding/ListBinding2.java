/*
 * Binding for a list layout with a root LinearLayout, an empty-state text and icon, and a
 * RecyclerView, all found by id. It has no variables and no observed fields. Its single dirty bit
 * only marks that a first or forced pass is due, and executeBindings just clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.R;

public class ListBinding2 extends RecyclerImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.emptyText, 1);
        sViewsWithIds.put(R.id.emptyIcon, 2);
        sViewsWithIds.put(R.id.recycler_view_4, 3);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    public ListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so onFieldChange has nothing to route. The slots are
        // passed in the order recycler, icon, text.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3], (AppCompatImageView) bindings[2], (TextView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, bit 0, marks that a pass is pending.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false after this pass; no view
        // is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
