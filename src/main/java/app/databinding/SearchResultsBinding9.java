/*
 * An abstract binding base that exposes a search-and-filter view, a results list, a swipe-refresh
 * layout and a message text as public final fields. A concrete subclass supplies the mapped views
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView;

public abstract class SearchResultsBinding9 extends ViewDataBinding {

    public final SearchAndFilterView searchAndFilterView;
    public final RecyclerView resultsList;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView messageText;

    protected SearchResultsBinding9(Object bindingComponent, View root0
        , int localFieldCount
        ,SearchAndFilterView searchAndFilterView
        ,RecyclerView resultsList
        ,SwipeRefreshLayout refreshLayout
        ,TextView messageText) {
        // Passes the root and the local field count to ViewDataBinding before the views are
        // stored.
        super(bindingComponent, root0, localFieldCount);
        this.searchAndFilterView = searchAndFilterView;
        this.resultsList = resultsList;
        this.refreshLayout = refreshLayout;
        this.messageText = messageText;
    }
}
