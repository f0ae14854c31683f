/*
 * Abstract data binding for the campaigns screen layout: a CoordinatorLayout root with an app bar,
 * a collapsing toolbar, a toolbar and tabs, above a content area with a fragment container and a
 * list. It declares no variables, so it only holds the views as public final fields. The static
 * inflate methods inflate R.layout.fragment_campaigns through ViewDataBinding.inflateInternal and
 * cast the result, using the default binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainToolbarBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Kept as a named field as well as the coordinator root; a subclass passes the matching view in.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TabLayout tabs;

  /**
   * The eight views are stored as passed, with no null check; their order here must match the
   * subclass's call.
   */
  protected MainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout contentLayout, FrameLayout fragmentContainer,
      RecyclerView recyclerList, CoordinatorLayout coordinatorRoot, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, TabLayout tabs) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.recyclerList = recyclerList;
    this.coordinatorRoot = coordinatorRoot;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.tabs = tabs;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the binding class created for this layout extends
    // MainToolbarBinding; otherwise a ClassCastException is thrown.
    return ((MainToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_campaigns, root, attachToRoot, component));
  }
}
