/*
 * Abstract binding for a results screen made of a search view with a title, a filter view, a
 * SwipeRefreshLayout and a RecyclerView, each exposed as a public final field. It declares no data
 * variables. The inflate methods create the concrete class from R.layout.fragment_car_tickets
 * through data binding and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrilio.android.dornenex.ui.views.NewFilterView;
import com.pelrilio.android.dornenex.ui.views.SearchWithTitleView;

public abstract class SearchResultsBinding12 extends ViewDataBinding {
    public final NewFilterView filterView;
    public final RecyclerView resultsList;
    public final SwipeRefreshLayout refreshLayout;
    public final SearchWithTitleView searchView;

    /**
     * Parameter order is search view, filter view, refresh layout, list. Each has a distinct type,
     * so a wrong order fails to compile.
     */
    protected SearchResultsBinding12(Object bindingComponent, View view, int localFieldCount, SearchWithTitleView searchWithTitleView, NewFilterView newFilterView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.searchView = searchWithTitleView;
        this.filterView = newFilterView;
        this.refreshLayout = swipeRefreshLayout;
        this.resultsList = recyclerView;
    }

    public static SearchResultsBinding12 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultsBinding12 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if data binding maps this layout to a subclass of this type.
        return (SearchResultsBinding12) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_car_tickets, viewGroup, attachToParent, bindingComponent);
    }
}
