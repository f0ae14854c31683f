/*
 * Binds a coordinator layout holding an app bar, a collapsing toolbar, a toolbar, a content area,
 * a tab strip and a pager to the view fields of TabbedHomeBinding. The layout has no variables or
 * expressions. The public constructor has mapBindings gather the root plus six id-listed views
 * into a seven-slot array. The private constructor passes those slots to the superclass in that
 * constructor's parameter order. After that, the dirty flag only records whether a binding pass is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class AppBarViewPagerBinding extends TabbedHomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 6, which is why 7 is passed as the array size below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content_layout_3, 4);
        sViewsWithIds.put(R.id.tab_strip, 5);
        sViewsWithIds.put(R.id.bottom_layout_2, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * reaches invalidateAll. After construction it is read and written only inside synchronized
     * (this) blocks.
     */
    private long mDirtyFlags = -1L;

    public AppBarViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AppBarViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the tab strip is slot 5 but the last argument,
        // and the root coordinator is slot 0 but the fourth view argument. Each cast must match
        // the view actually at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (Toolbar) bindings[3]
                , (CollapsingToolbarLayout) bindings[2]
                , (ViewPager) bindings[6]
                , (TabLayout) bindings[5]
                );
        // Clears the tag on the root coordinator, slot 0, before setRootTag attaches this binding
        // to the root view.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first binding pass.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is answered with true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; with no expressions, no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
