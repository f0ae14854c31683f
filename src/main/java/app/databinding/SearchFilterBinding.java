/*
 * Abstract data-binding holder for a list screen with a search view, a filter view,
 * swipe-to-refresh and a RecyclerView, plus seven more views found by id. The four main views come
 * from a concrete subclass through the constructor; the others are looked up in the root's subtree
 * during construction. The extra getters return the same four fields under other names. Inflation
 * goes through the library for fragment_flight_ticket, which picks the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrilio.android.dornenex.ui.views.NewFilterView;
import com.pelrilio.android.dornenex.ui.views.SearchWithTitleView;

public abstract class SearchFilterBinding extends ViewDataBinding {

    @NonNull
    public final SearchWithTitleView searchView;
    @NonNull
    public final NewFilterView filterView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Unlike the four fields above these are not marked NonNull: findViewById returns null when
     * the id is not in the inflated layout, so each of them may be null.
     */
    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public final android.widget.LinearLayout layoutNoRecord;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;

    public final com.pelrilio.android.dornenex.ui.views.SearchAndFilterView searchFilterViewPassengers;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

    protected SearchFilterBinding(Object bindingComponent, View root, int localFieldCount,
                                  SearchWithTitleView searchView,
                                  NewFilterView filterView,
                                  SwipeRefreshLayout refreshLayout,
                                  RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        // Lookups search the root and its descendants; they run right after super so every final
        // field is assigned before the constructor returns.
        this.appBar = root.findViewById(com.pelrilio.android.dornenex.R.id.app_bar);
        this.containerLayout = root.findViewById(com.pelrilio.android.dornenex.R.id.container_layout);
        this.layoutNoRecord = root.findViewById(com.pelrilio.android.dornenex.R.id.layout_no_record);
        this.rootCoordinator = root.findViewById(com.pelrilio.android.dornenex.R.id.root_coordinator);
        this.searchFilterViewPassengers = root.findViewById(com.pelrilio.android.dornenex.R.id.search_filter_view_passengers);
        this.toolbar = root.findViewById(com.pelrilio.android.dornenex.R.id.toolbar);
        this.toolbarLayout = root.findViewById(com.pelrilio.android.dornenex.R.id.toolbar_layout);

        this.searchView = searchView;
        this.filterView = filterView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, null unless one was installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws if the layout is registered to a different binding class.
        return ((SearchFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_ticket, root, attachToRoot, bindingComponent));
    }
    /**
     * These getters return the same instances as the public fields.
     */
    public SearchWithTitleView getFlightSearchView() { return searchView; }
    public NewFilterView getFlightTicketFilterView() { return filterView; }
    public RecyclerView getTicketsRecyclerView() { return recyclerView; }
}
