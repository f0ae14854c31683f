/*
 * Binds a tabbed screen whose coordinator root holds an app bar, a collapsing toolbar, a tab strip
 * and a view pager, and hands those views to MainTabsBinding. The layout has no variables or
 * observed fields, so the dirty flag only tracks the first pass and each rebind just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.views.PagerSlidingTabStrip;

public class CollapsingTabBinding extends MainTabsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the five
     * ids take slots 1 to 5.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.coordinator, 1);
        viewIdMap.put(R.id.collapsing, 2);
        viewIdMap.put(R.id.collapsing_inner, 3);
        viewIdMap.put(R.id.tabLayout, 4);
        viewIdMap.put(R.id.viewPagerMain, 5);
    }

    private final CoordinatorLayout coordinator;

    /**
     * Starts as -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CollapsingTabBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the coordinator root at index 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    /**
     * The slots are passed to the base by index, not in id order: slot 1 is the app bar, 3 the
     * toolbar, 2 the collapsing layout, 5 the pager and 4 the tab strip.
     */
    private CollapsingTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Toolbar) bindings[3]
            , (CollapsingToolbarLayout) bindings[2]
            , (ViewPager) bindings[5]
            , (PagerSlidingTabStrip) bindings[4]
        );
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        // Tags the root with this binding so the data binding library can find the binding again
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because there are no variables to track separately.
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
            // Accepts any variable id and reports it as handled without storing anything.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
