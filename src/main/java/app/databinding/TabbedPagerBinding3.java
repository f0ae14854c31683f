/*
 * Binds a tabbed pager screen, handing its app bar, collapsing toolbar, toolbar, content layout,
 * TabLayout and ViewPager to TabbedPagerBinding2 with no variables bound. The public constructor
 * maps the root into a 7-slot array, where ids fill slots 1 to 6 and slot 0 is the
 * CoordinatorLayout root. pendingFlags goes from -1 to 1 in the constructor through invalidateAll,
 * hasPendingBindings reports it, and executeBindings resets it to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class TabbedPagerBinding3 extends TabbedPagerBinding2 {


    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    private static final SparseIntArray idToIndex;

    // View ids and their slots in the bindings array
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.app_bar_layout, 1);
        idToIndex.put(R.id.toolbar_layout, 2);
        idToIndex.put(R.id.toolbar, 3);
        idToIndex.put(R.id.content_layout_3, 4);
        idToIndex.put(R.id.tab_strip, 5);
        idToIndex.put(R.id.bottom_layout_2, 6);
    }


    private long pendingFlags;

    public TabbedPagerBinding3(@NonNull DataBindingComponent bootstrap, @NonNull View root) {
        this(bootstrap, root, ViewDataBinding.mapBindings(bootstrap, root, 7, bindingComponent, idToIndex));
    }

    private TabbedPagerBinding3(DataBindingComponent bootstrap, View root, Object[] bindings) {
        // Slot order differs from argument order: the TabLayout is slot 5 and the ViewPager slot
        // 6, yet the ViewPager is passed before it.
        super(bootstrap, root, 0, (AppBarLayout) bindings[1], (LinearLayout) bindings[4], (CoordinatorLayout) bindings[0], (Toolbar) bindings[3], (CollapsingToolbarLayout) bindings[2], (ViewPager) bindings[6], (TabLayout) bindings[5]);
        this.pendingFlags = -1L;

        // Clears the tag on the coordinator view before setRootTag tags the root with this
        // binding.
        this.coordinator.setTag((String) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
