/*
 * Binds a collapsing-toolbar screen with tabs and a ViewPager2, and the layout has no data
 * variables. The constructor finds seven views and passes all of them to TabbedMainBinding,
 * including the CoordinatorLayout root in slot 0. The dirty flag only records whether the first
 * pass is still pending. executeBindings just clears it, because no view receives a bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class CollapsingTabsBinding3 extends TabbedMainBinding {
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    private static final SparseIntArray sparseIds;
    /**
     * Only bit 1 is used. -1 keeps every bit set until the constructor's invalidateAll replaces
     * it.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        // A nonzero flag means the pass scheduled by invalidateAll has not run yet.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // These ids fill slots 1 to 6; slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 1);
        sparseIds.put(R.id.toolbar_layout, 2);
        sparseIds.put(R.id.toolbar, 3);
        sparseIds.put(R.id.content_layout_3, 4);
        sparseIds.put(R.id.tab_strip, 5);
        sparseIds.put(R.id.bottom_layout_2, 6);
    }

    public CollapsingTabsBinding3(DataBindingComponent bindingComponent, View view) {
        // 7 slots: the root plus the six ids mapped in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, bindingInfo, sparseIds));
    }

    private CollapsingTabsBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to match the superclass parameters. For example, slot 6
        // (bottom_layout_2) is passed as the ViewPager2 and slot 5 as the TabLayout.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (LinearLayout) bindings[4], (CoordinatorLayout) bindings[0], (Toolbar) bindings[3], (CollapsingToolbarLayout) bindings[2], (ViewPager2) bindings[6], (TabLayout) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the flag, and hasPendingBindings then returns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
