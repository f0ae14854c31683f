/*
 * Connects a collapsing app bar layout to typed superclass fields: a toolbar, tabs, a scroll view,
 * a header view and a view pager. It declares no variables and no observed fields, so
 * executeBindings only clears the dirty flags and never touches a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class CollapsingTabsBindingImpl extends AppBarTabsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The seven views found by id take slots 1 to 7, and slot 0 is the root coordinator layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content_group, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.header_view, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    
    /**
     * The start value of -1 keeps the binding pending until the first executeBindings, and after
     * that invalidateAll sets only the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public CollapsingTabsBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // Eight slots cover the root plus the seven id-mapped views.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private CollapsingTabsBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the root's binding tag before setRootTag registers this binding on it.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, yet true is returned for every id and the argument is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flags is the whole pass, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
