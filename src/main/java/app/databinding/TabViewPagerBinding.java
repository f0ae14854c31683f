/*
 * Data-binding implementation for a layout with a tab strip, a button and a non-swipeable pager,
 * which it finds by id and hands to the superclass; it has no bound variables. setVariable accepts
 * any id without storing it and executeBindings only clears the dirty flags, so after construction
 * the binding supplies view references only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.ui.util.NonSwipeableViewPager;

public class TabViewPagerBinding extends TabPagerBinding4 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public TabViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, and 1 to 3 come from the id table and are passed
        // on as button, tab layout and pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                pending = true;
            }
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[2], (ImageButton) bindings[1], (NonSwipeableViewPager) bindings[3]);
        // Overwritten to 1 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.txtClose, 1);
        viewsWithIds.put(R.id.content_group, 2);
        viewsWithIds.put(R.id.bottom_layout_2, 3);
    }
}
