/*
 * Abstract data-binding base that holds thirteen views passed in once by a concrete subclass: an
 * app bar with a collapsing toolbar and toolbar, a coordinator layout, a search-and-filter view, a
 * swipe refresh layout around a recycler view, and several texts, an icon, two linear layouts and
 * a divider. It declares no inflate, bind or variables, so all binding logic lives in that
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView;

public abstract class SearchFilterBinding6 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SearchAndFilterView searchView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as a plain View, so callers get no methods of any subtype through this field.
   */
  @NonNull
  public final View divider;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observer slots from
   * it.
   */
  protected SearchFilterBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout contentLayout, TextView emptyText,
      AppCompatImageView emptyIcon, LinearLayout bottomLayout, TextView headerText,
      RecyclerView resultList, CoordinatorLayout coordinator, SearchAndFilterView searchView,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.emptyIcon = emptyIcon;
    this.bottomLayout = bottomLayout;
    this.headerText = headerText;
    this.resultList = resultList;
    this.coordinator = coordinator;
    this.searchView = searchView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.divider = divider;
  }
}
