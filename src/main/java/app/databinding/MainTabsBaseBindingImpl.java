/*
 * Binds a tabbed screen that has no layout variables. The public constructor has mapBindings
 * collect the root and three views with ids into a four-slot array, and the private constructor
 * hands those views to MainTabsBaseBinding and keeps the CoordinatorLayout root; the dirty flag
 * only tracks whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrilio.android.dornenex.ui.views.PagerSlidingTabStrip;

public class MainTabsBaseBindingImpl extends MainTabsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_strip, 1);
        sViewsWithIds.put(R.id.bottom_layout_2, 2);
        sViewsWithIds.put(R.id.body_layout, 3);
    }

    private final CoordinatorLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1;

    public MainTabsBaseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainTabsBaseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                            @NonNull Object[] bindings) {
        // Slots follow sViewsWithIds: 3 is body_layout, 2 is bottom_layout_2 and 1 is tab_strip;
        // the 0 means no observable fields are tracked.
        super(bindingComponent, view, 0,
                (Button) bindings[3],
                (ViewPager) bindings[2],
                (PagerSlidingTabStrip) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables to apply, a pass only resets the flag, which ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
