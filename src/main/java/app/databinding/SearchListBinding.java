/*
 * Abstract holder for the views of a refreshable search list: a recycler view, a swipe refresh
 * layout, a search and filter view, and a message text view. Each view is also exposed under a
 * second final field that refers to the same object, so code using either name reaches the same
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView;

public abstract class SearchListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final RecyclerView resultsList;
    public final SwipeRefreshLayout swipeRefresh;

    public final SwipeRefreshLayout refreshLayout;
    public final SearchAndFilterView searchAndFilter;

    public final SearchAndFilterView terminalSearchAndFilterView;
    public final TextView messageView;

    public final TextView txtResultNotFound;
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, SearchAndFilterView searchAndFilter, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.searchAndFilter = searchAndFilter;
        this.messageView = messageView;
        // The second names are copied from the fields already set; for example resultsList and
        // recyclerView are the same object, and a null view passed in leaves both names null.
        this.terminalSearchAndFilterView = this.searchAndFilter;
        this.txtResultNotFound = this.messageView;
        this.refreshLayout = this.swipeRefresh;
        this.resultsList = this.recyclerView;
    }
}
