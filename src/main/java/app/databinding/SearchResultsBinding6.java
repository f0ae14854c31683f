/*
 * Abstract data binding for a search results screen: a coordinator layout with a collapsing app
 * bar, a toolbar, a search and filter view, a results list and an empty-state text. It stores the
 * views passed in by a concrete subclass. Its two inflate methods create a binding by inflating
 * the layout through the data binding library, with either the default binding component or a
 * given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView;

public abstract class SearchResultsBinding6 extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SearchAndFilterView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  protected SearchResultsBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout contentLayout, TextView emptyText,
      RecyclerView resultsList, CoordinatorLayout coordinatorLayout,
      SearchAndFilterView searchView, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar) {
    // Parent first; it records the binding component, the root and the number of observed local
    // fields, and then each view is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.resultsList = resultsList;
    this.coordinatorLayout = coordinatorLayout;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
  }

  @NonNull
  public static SearchResultsBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the inflate(LayoutInflater, ViewGroup, boolean) version instead.
   */
  @NonNull
  @Deprecated
  public static SearchResultsBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its generated binding; the cast
    // fails with ClassCastException if that binding does not extend this class. With attachToRoot
    // true and a non-null root, the new view is also added to root.
    return (SearchResultsBinding6)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_passenger_chooser, root, attachToRoot, component);
  }
}
