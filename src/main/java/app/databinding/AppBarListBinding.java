/*
 * Holds the views of a collapsing app bar screen with a list. An AppBarLayout wraps a
 * CollapsingToolbarLayout and a Toolbar, and a RecyclerView sits in the root CoordinatorLayout,
 * next to a nested ButtonBinding for an included layout. No bindable variables are declared, so
 * callers fill these views directly, and a concrete subclass creates the instance and supplies
 * every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ButtonBinding contentBinding;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final Toolbar toolbar;

  protected AppBarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout,
      Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, ButtonBinding button) {
    // The subclass passes views by position, so this parameter order must match its call; the
    // assignments below only copy each argument into its public field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.detailRecycler = recyclerView;
    this.rootCoordinator = coordinatorLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = collapsingToolbar;
    this.contentBinding = button;
  }
}
