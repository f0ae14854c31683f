/*
 * Abstract data binding for a results screen with a swipe-to-refresh list beneath a collapsing app
 * bar, a toolbar, an avatar image and a search and filter view. The constructor stores the views a
 * concrete subclass passes in, some under different field names, and looks up one optional
 * container by id on the root.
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

public abstract class SwipeResultsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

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
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final SearchAndFilterView searchFilterViewTickets;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Not marked non-null: it is filled by findViewById on the root and is null when that id is
   * absent.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  protected SwipeResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout topLayout, AppCompatImageView avatarView,
      LinearLayout bottomLayout, TextView titleText, RecyclerView resultsList,
      CoordinatorLayout coordinatorLayout, SearchAndFilterView searchView,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Searched from the root during construction; a layout without this id leaves the field null
    // without error.
    this.containerLayout = _root.findViewById(com.pelrilio.android.dornenex.R.id.container_layout);
    // Several parameters are stored under other names: appBarLayout becomes appBar,
    // coordinatorLayout becomes rootCoordinator, searchView becomes searchFilterViewTickets and
    // collapsingToolbar becomes toolbarLayout. Match them carefully when changing the constructor.
    this.appBar = appBarLayout;
    this.topLayout = topLayout;
    this.avatarView = avatarView;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.resultsList = resultsList;
    this.rootCoordinator = coordinatorLayout;
    this.searchFilterViewTickets = searchView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarLayout = collapsingToolbar;
  }
}
