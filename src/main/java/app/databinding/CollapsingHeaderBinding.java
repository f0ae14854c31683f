/*
 * Binds a screen built from a coordinator, an app bar with a collapsing toolbar, a
 * ConstraintLayout and a ComposeView, with no variables to bind. The public constructor asks
 * ViewDataBinding.mapBindings to collect six views into an array by the slot numbers in
 * sViewsWithIds, and the private one casts each slot to its type for the superclass. After that,
 * the only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CollapsingHeaderBinding extends CollapsingAppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content_layout_3, 4);
        sViewsWithIds.put(R.id.fragment_favorites_view1, 5);
    }

    private long mDirtyFlags = -1L;

    public CollapsingHeaderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CollapsingHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (androidx.compose.ui.platform.ComposeView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (androidx.appcompat.widget.Toolbar) bindings[3], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
