/*
 * Abstract base for a list screen binding that holds a search view, a filter view, a recycler view
 * and a swipe-refresh layout. The constructor sets these once, and they are read through public
 * fields or getters. The view model is stored in listState by a subclass's setViewModel and read
 * back by getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.hotel.history.HotelReservationHistoryViewModel;

import com.pelrilio.android.dornenex.ui.views.NewFilterView;
import com.pelrilio.android.dornenex.ui.views.SearchWithTitleView;

public abstract class SearchListBinding3 extends ViewDataBinding {
    
    public final SearchWithTitleView searchView;
    /**
     * Protected so the subclass that implements setViewModel can assign it; getViewModel returns
     * it as is, which is null until it is set.
     */
    protected HotelReservationHistoryViewModel listState;
    
    public final NewFilterView filterView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    
    protected SearchListBinding3(Object _bindingComponent, View _root, int _localFieldCount, SearchWithTitleView searchView
        , NewFilterView filterView
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
    ) {
        // The local field count tells the base class how many observables the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.filterView = filterView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    /**
     * A subclass is expected to store the model in listState and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable HotelReservationHistoryViewModel viewModel);
    public HotelReservationHistoryViewModel getViewModel() { return listState; }
    public SearchWithTitleView getFlightSearchView() { return searchView; }
    public NewFilterView getFlightTicketFilterView() { return filterView; }
    public RecyclerView getRecyclerViewHotelReservation() { return recyclerView; }

}
