/*
 * Binds a page layout with a collapsing app bar, a toolbar and a nested-scrolling web view, and it
 * has no variables or observed fields. The public constructor maps six views from the root and
 * passes them to the parent. Index 0 is the root coordinator, and sViewsWithIds supplies the ids
 * for indexes 1 to 5. The only state is mDirtyFlags: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telefonica.nestedscrollwebview.NestedScrollWebView;

public class CollapsingWebPageBinding extends CollapsingPageBinding {

    /**
     * There are no included layouts, so mapBindings collects only the plain views listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content_layout_3, 4);
        sViewsWithIds.put(R.id.web_view_4, 5);
    }

    /**
     * Starts at -1 so that every bit reads dirty until the constructor's invalidateAll replaces it
     * with 1.
     */
    private long mDirtyFlags = -1L;

    public CollapsingWebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CollapsingWebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of local observable slots, which is why onFieldChange
        // has nothing to dispatch.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (NestedScrollWebView) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (Toolbar) bindings[3]
                , (CollapsingToolbarLayout) bindings[2]
        );
        // Clears the root's lookup tag once mapping has found the view; setRootTag then associates
        // this binding with the root view.
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so any change report is ignored and no rebind is
        // scheduled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // There are no values to apply, so a pass only clears the dirty state, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0L;
        }

    }


}
