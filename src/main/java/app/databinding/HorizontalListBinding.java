/*
 * Binds a horizontal list layout: a constraint root with a menu icon and a recycler view, all
 * handed to ListContainerBinding. The layout has no variables or observed fields, so the binding
 * only tracks whether its first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.R;

public class HorizontalListBinding extends ListContainerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    static {
        // The menu icon takes slot 1 and the recycler view slot 2; the root layout fills slot 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.flight_menu, 1);
        viewIdMap.put(R.id.recycler_view, 2);
    }

    /**
     * Starts as -1 so the binding reports pending work until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public HorizontalListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, menu icon and recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private HorizontalListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[2]
        );
        // The base stores the root as rootLayout, so its tag is cleared through that field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers all state because there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
            // Claims every variable id as handled without storing it.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; this just resets the pending flag.
            mDirtyFlags = 0;
        }
    }
}
