/*
 * Binds a search-results layout whose views are located once by id and passed to the superclass.
 * No variables or observed fields exist: dirtyFlags only records whether a refresh is pending,
 * invalidateAll sets it, and executeBindings clears it without touching any view.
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

import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView;

public class SearchResultsBinding extends SearchListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    
    static {
        sIncludes = null;
        // Id-only views take slots 1 to 4; slot 0 is the root, which mapBindings fills on its own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_and_filter, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view_3, 3);
        sViewsWithIds.put(R.id.message_view, 4);
    }
    
    public SearchResultsBinding(final DataBindingComponent bindingComponent, final View view) {
        // 5 slots: the root plus the four ids registered above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, SearchResultsBinding.sIncludes, SearchResultsBinding.sViewsWithIds));
    }
    
    private SearchResultsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots are passed by position in the superclass's order: recycler view, swipe refresh,
        // search-and-filter view, then message text.
        super(bindingComponent, view, 0, (RecyclerView)bindings[3], (SwipeRefreshLayout)bindings[2], (SearchAndFilterView)bindings[1], (TextView)bindings[4]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the full refresh; it is the only value dirtyFlags ever holds
            // apart from -1 and 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for every id without storing the value, and executeBindings reads no
        // variables.
        return true;
    }
    
    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; it ends hasPendingBindings reporting true, and no
        // views are updated.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
