/*
 * Base binding for a search results screen. It exposes a results list, the swipe-refresh layout, a
 * SearchAndFilterView and a text view for the empty state. It declares no variables, and the
 * constructor stores the four views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView;

public abstract class SearchResultsBinding5 extends ViewDataBinding {
    public final TextView emptyText;

    public final RecyclerView resultsList;

    public final SwipeRefreshLayout refreshLayout;

    public final SearchAndFilterView searchFilter;

    /**
     * emptyText is the last parameter although it is the first field declared, so callers must
     * follow this signature.
     */
    protected SearchResultsBinding5(Object _bindingComponent,
            View _root, int _localFieldCount, RecyclerView resultsList,
            SwipeRefreshLayout refreshLayout, SearchAndFilterView searchFilter, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultsList = resultsList;
        this.refreshLayout = refreshLayout;
        this.searchFilter = searchFilter;
        this.emptyText = emptyText;
    }
}
