/*
 * Binds a layout that has no variables and no observed fields. The static table gives slots 1 to 5
 * to the views that have ids. The public constructor has the views collected into a six-slot
 * array, and the private constructor hands them to the parent binding. The dirty flag holds a
 * single bit: invalidateAll sets it and executeBindings clears it, so a rebind pass only marks the
 * binding as up to date.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.R;

public class CollapsingToolbarBinding5 extends CollapsingTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the view cast to the coordinator layout below and the ids take slots
        // 1 to 5, which is why mapBindings is asked for six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.scrollableTabContent, 2);
        sViewsWithIds.put(R.id.tabContent, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public CollapsingToolbarBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CollapsingToolbarBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding registers no observables, so onFieldChange
        // never has anything to report.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (TabLayout) bindings[4]
            , (Toolbar) bindings[3]
            , (CollapsingToolbarLayout) bindings[2]
            );
        // The tag is cleared once the view has been found. setRootTag then records this binding on
        // the root so it can be looked up from the view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because it only marks that a pass is due; there are no
                // values to select.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
