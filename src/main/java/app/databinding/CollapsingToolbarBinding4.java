/*
 * Binds a collapsing-toolbar layout that holds a web view and declares no data variables. It finds
 * six views by slot and passes them to the parent binding, with the root coordinator in slot 0.
 * The only state is a dirty-flag word, which the data binding runtime reads to decide whether work
 * is pending. The constructor marks everything dirty and requests a rebind, and executeBindings
 * then just clears the flags because there is nothing to write into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.R;
import com.telefonica.nestedscrollwebview.NestedScrollWebView;

public class CollapsingToolbarBinding4 extends ToolbarWebViewBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        viewIdsMap = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills. The root takes slot
        // 0, so the table starts at 1.
        viewIdsMap.put(R.id.appbarlayout, 1);
        viewIdsMap.put(R.id.pull_to_refresh_layout, 2);
        viewIdsMap.put(R.id.progress_bar_pull_to_refresh_id, 3);
        viewIdsMap.put(R.id.footer, 4);
        viewIdsMap.put(R.id.web_view, 5);
    }

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public CollapsingToolbarBinding4(DataBindingComponent c, View o) {
        // Six slots: the root plus the five mapped views. The private constructor casts each slot
        // to its view type.
        this(c, o, mapBindings(c, o, 6, includedLayouts, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // With no variables declared, any id is reported as set and nothing is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private CollapsingToolbarBinding4(DataBindingComponent c, View o, Object[] objs) {
        super(c, o, 0
                , (AppBarLayout) objs[1]
                , (ConstraintLayout) objs[4]
                , (CoordinatorLayout) objs[0]
                , (Toolbar) objs[3]
                , (CollapsingToolbarLayout) objs[2]
                , (NestedScrollWebView) objs[5]
        );
        // The root's tag is cleared and then replaced by setRootTag, which tags the root with this
        // binding.
        this.rootCoordinator.setTag(null);
        setRootTag(o);
        invalidateAll();
    }

}
