/*
 * Builds the binding for a layout whose root is a coordinator holding an app bar, a collapsing
 * toolbar, a toolbar, a tab strip and a list, and it has no data variables to push into those
 * views. The public constructor gets the view array from mapBindings and hands each slot, cast to
 * its type, to the parent class. The one mutable field is the dirty mask: invalidateAll sets it
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class AppBarLayoutBinding extends ToolbarTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root view, so the ids start at
     * slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L sets every bit, so the binding counts as pending before its first pass; the
     * constructor's invalidateAll narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content_group, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public AppBarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is one more than the highest slot (5), so every mapped view fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; none here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (TabLayout) bindings[4]
            , (Toolbar) bindings[3]
            , (CollapsingToolbarLayout) bindings[2]
            );
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.rootCoordinator.setTag(null);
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
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the mask, so hasPendingBindings turns false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
