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

/**
 * Plain holder of eleven non-null views with no inflate helpers, so instances come only from
 * subclasses.
 */
public abstract class SwipeResultsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SearchAndFilterView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * LinearLayout appears twice, as topLayout and bottomLayout. Swapping those two arguments
   * compiles but exchanges the fields.
   */
  protected SwipeResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout topLayout, AppCompatImageView avatarView,
      LinearLayout bottomLayout, TextView titleText, RecyclerView resultsList,
      CoordinatorLayout coordinatorLayout, SearchAndFilterView searchView,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.topLayout = topLayout;
    this.avatarView = avatarView;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.resultsList = resultsList;
    this.coordinatorLayout = coordinatorLayout;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
  }
}
