/*
 * Abstract data-binding base that holds a search-and-filter view, a RecyclerView, a
 * SwipeRefreshLayout and a text view named emptyText, plus a HotelAutoCompleteViewModel variable
 * with no setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView;

import hotel.autocomplete.HotelAutoCompleteViewModel;

public abstract class SearchResultsBinding2 extends ViewDataBinding {
    /**
     * Protected and without an accessor here, so only subclasses and classes in this package read
     * or write it.
     */
    protected HotelAutoCompleteViewModel mSearchModel;
    public final SearchAndFilterView searchAndFilter;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView emptyText;

    protected SearchResultsBinding2(Object bindingComponent, View root, int localFieldCount, SearchAndFilterView searchAndFilter, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.searchAndFilter = searchAndFilter;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }
}
