/*
 * Binds a layout of a root ConstraintLayout holding a right-hand text view, a swipe-refresh
 * container, a search-and-filter view and a RecyclerView. The layout has no binding expressions or
 * variables, so the binding only maps the views into the superclass fields and keeps a dirty flag
 * for the runtime's pending checks. executeBindings sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView;

public class SearchListBinding5 extends SearchResultsBinding9 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four ids take slots 1 to 4; slot 0 is the root layout, found through its binding
        // tag.
        sViewsWithIds.put(R.id.rightContainer, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.searchAndFilterView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public SearchListBinding5(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (SearchAndFilterView) bindings[3],
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[2],
                (TextView) bindings[1]
        );
        // Marks everything dirty during construction; invalidateAll then replaces the value with
        // 0x1.
        this.mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 keeps hasPendingBindings true until the next executeBindings clears it.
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
        // Returns true for every id without storing anything, since this binding has no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, because no view value depends on any data.
            mDirtyFlags = 0L;
        }
    }
}
