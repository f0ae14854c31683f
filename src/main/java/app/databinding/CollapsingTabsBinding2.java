/*
 * Binds a coordinator layout with an app bar, a collapsing toolbar, a toolbar, a content area, a
 * frame container, a tab strip and a ViewPager2 to the view fields of MainTabsBinding2. The layout
 * has no variables. The public constructor sizes the bindings array at eight: the root in slot 0
 * plus seven id-listed views. The private constructor passes the slots to the superclass in its
 * own parameter order. After construction the dirty flag only marks a pending pass, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class CollapsingTabsBinding2 extends MainTabsBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table with slots 1 to 7; slot 0 holds the root, giving the array size of 8 used
     * below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content_layout_3, 4);
        sViewsWithIds.put(R.id.frame_container, 5);
        sViewsWithIds.put(R.id.tab_strip, 6);
        sViewsWithIds.put(R.id.bottom_layout_2, 7);
    }

    /**
     * Every bit is set until the first invalidateAll, so a pass is reported pending from
     * construction on; later access is under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public CollapsingTabsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CollapsingTabsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root coordinator, is the fourth view argument, and the pager in slot 7 comes
        // before the tab strip in slot 6. A cast that does not match the view in its slot throws
        // ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (FrameLayout) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (Toolbar) bindings[3]
                , (CollapsingToolbarLayout) bindings[2]
                , (ViewPager2) bindings[7]
                , (TabLayout) bindings[6]
                );
        // Clears the root coordinator's tag so that setRootTag can then attach this binding to the
        // root.
        this.coordinator.setTag(null);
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
        // With no layout variables, every id is answered true and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, since there are no expressions to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
