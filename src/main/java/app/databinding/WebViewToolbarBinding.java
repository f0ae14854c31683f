/*
 * Holds the views of a collapsing toolbar screen with a web view under a coordinator layout, but
 * binds no data. setVariable returns true for every ID without storing anything, onFieldChange
 * reports no change, and executeBindings only clears the dirty flags. The views are captured by
 * the IDs in the static map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class WebViewToolbarBinding extends WebAppBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout coordinatorLayout;
    private long dirtyFlags;

    public WebViewToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // 6 slots: 0 is the root, and 1 to 5 come from the IDs mapped in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private WebViewToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 5 are cast and passed to the parent constructor, and slot 0 is kept here as
        // the root.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (NestedScrollView) bindings[4], (Toolbar) bindings[3], (CollapsingToolbarLayout) bindings[2], (WebView) bindings[5]);
        this.dirtyFlags = -1L;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        setRootTag(view);
        // invalidateAll sets bit 1 and requests a rebind. Because executeBindings only zeroes the
        // flags, the one visible effect is that hasPendingBindings becomes false after the first
        // pass.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.container_web_view, 2);
        sparseIntArray.put(R.id.nestedScrollView2, 3);
        sparseIntArray.put(R.id.tv_title, 4);
        sparseIntArray.put(R.id.web_view, 5);
    }

    @Override
    public boolean hasPendingBindings() {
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable ID and stores nothing, so a caller cannot tell from the
        // result that a variable is unsupported.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags set by the constructor and invalidateAll; no view is written.
            this.dirtyFlags = 0L;
        }
    }
}
