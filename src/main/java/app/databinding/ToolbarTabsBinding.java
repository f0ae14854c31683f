/*
 * Data binding base for an all-campaigns screen: a CoordinatorLayout holding an app bar with a
 * collapsing toolbar and tabs, above a RecyclerView. It declares no variables. inflate builds the
 * fragment_all_campaigns layout and returns the binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarTabsBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final RecyclerView recyclerView;

  public final CoordinatorLayout rootCoordinator;

  public final CollapsingToolbarLayout toolbarLayout;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  /**
   * The names cross over: the Toolbar named collapsingToolbar fills toolbar, and the
   * CollapsingToolbarLayout named toolbar fills toolbarLayout. list fills recyclerView,
   * rootContainer fills rootCoordinator and tabs fills tabLayout.
   */
  protected ToolbarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView list, CoordinatorLayout rootContainer, TabLayout tabs,
      Toolbar collapsingToolbar, CollapsingToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = list;
    this.rootCoordinator = rootContainer;
    this.tabLayout = tabs;
    this.toolbar = collapsingToolbar;
    this.toolbarLayout = toolbar;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the view
   * itself.
   */
  public static ToolbarTabsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTabsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_campaigns, root, attachToRoot, component);
  }
}
