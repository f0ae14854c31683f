/*
 * Connects a results layout with a ConstraintLayout root to the fields of SearchResultsBinding12:
 * a title search view, a filter view, a swipe-refresh layout and a RecyclerView. The views come
 * from five slots mapped from the root through a static id table, are cast to the parent's types
 * and are passed in its parameter order, and the root is kept in a private field. The class binds
 * no values, so its dirty flag only tracks whether a pass is pending and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrilio.android.dornenex.ui.views.NewFilterView;
import com.pelrilio.android.dornenex.ui.views.SearchWithTitleView;

public class SearchResultsBinding13 extends SearchResultsBinding12 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 1 to 4; slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags ;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.fragment_car_tickets_view1, 1 );
        sViewsWithIds.put( R.id.fragment_car_tickets_view2, 2 );
        sViewsWithIds.put( R.id.swipe_refresh, 3 );
        sViewsWithIds.put( R.id.ticketsRecyclerView, 4 );
    }

    public SearchResultsBinding13( DataBindingComponent bindingComponent, View root ) {
        // Five slots: the four listed ids plus the root.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 5, sIncludes, sViewsWithIds ) );
    }

    private SearchResultsBinding13( DataBindingComponent bindingComponent, View root,
                                    Object[] bindings ) {
        // The parent takes slot 2 before slot 1, so the search view and the filter view are passed
        // in reverse slot order.
        super( bindingComponent, root, 0, (SearchWithTitleView) bindings[ 2 ],
                (NewFilterView) bindings[ 1 ], (SwipeRefreshLayout) bindings[ 3 ],
                (RecyclerView) bindings[ 4 ] );
        this.mDirtyFlags = -1L;
        this.rootLayout =
                (ConstraintLayout) bindings[ 0 ];
        // Clears the root layout's tag before setRootTag records this binding on the root.
        this.rootLayout.setTag( null );
        setRootTag( root );
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized( this ) {
            // 1L is the only bit this class uses, and assignment replaces any earlier bits.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            // Any nonzero value, including the -1L start, counts as a pending pass.
            if( this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId, Object variable ) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized( this ) {
            // No view takes a value, so clearing the flag completes the pass.
            this.mDirtyFlags = 0;
        }
    }

}
