/*
 * Data-binding implementation for a search screen layout with no bound variables. It resolves a
 * search view, a filter view, a SwipeRefreshLayout and a RecyclerView into the base class's
 * fields. mapBindings fills five slots from sViewsWithIds with the root in slot 0, and the private
 * constructor passes them on in the base's parameter order. The dirty-flag methods keep the rebind
 * cycle running without setting any values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class SearchFilterBinding2 extends SearchFilterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filter_view, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.ticketsRecyclerView, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SearchFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in id order: slot 2 (the search view) goes first and slot 1 (the
        // filter view) second, to match the base constructor. A mismatch would make a cast fail.
        super(bindingComponent, root, 0
            , (com.pelrilio.android.dornenex.ui.views.SearchWithTitleView) bindings[2]
            , (com.pelrilio.android.dornenex.ui.views.NewFilterView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is reported as set, though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
