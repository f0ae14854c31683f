/*
 * Abstract data-binding base that holds a RecyclerView, a SwipeRefreshLayout, a
 * SearchAndFilterView and a title text view; it declares no variables, so a subclass only provides
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView;

public abstract class SearchListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final SearchAndFilterView searchAndFilter;
    public final TextView titleText;

    /**
     * The view arguments are stored as given, and localFieldCount is handed to ViewDataBinding.
     */
    protected SearchListBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, SearchAndFilterView searchAndFilter, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.searchAndFilter = searchAndFilter;
        this.titleText = titleText;
    }
}
