/*
 * Abstract binding for the fragment_bus_ticket layout, holding a search view with title, a filter
 * view, a SwipeRefreshLayout and a RecyclerView, with no bindable variables. Besides the public
 * fields, it offers three getters that return the same views under other names.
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

public abstract class SearchResultsBinding7 extends ViewDataBinding {

  public final SearchWithTitleView searchView;

  public final NewFilterView filterView;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView resultsList;

  protected SearchResultsBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      SearchWithTitleView searchView, NewFilterView filterView, SwipeRefreshLayout refreshLayout,
      RecyclerView resultsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.filterView = filterView;
    this.refreshLayout = refreshLayout;
    this.resultsList = resultsList;
  }

  @NonNull
  public static SearchResultsBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultsBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((SearchResultsBinding7)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bus_ticket, root, attachToRoot, component));
  }
  /**
   * Returns the searchView field itself, so callers may use either the getter or the field.
   */
  public SearchWithTitleView getFlightSearchView() { return searchView; }
  /**
   * Same object as filterView.
   */
  public NewFilterView getFlightTicketFilterView() { return filterView; }
  /**
   * Same object as resultsList; refreshLayout has no such getter.
   */
  public RecyclerView getTicketsRecyclerView() { return resultsList; }
}
