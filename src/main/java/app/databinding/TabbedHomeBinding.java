/*
 * Declares the data-binding base for the fragment_my_tickets layout and inflates it. Both inflate
 * overloads end in inflateInternal, which creates the concrete binding and passes the seven views
 * into the protected constructor, where they are stored once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.R;

/**
 * Base for the data-binding class of the fragment_my_tickets layout. It exposes the app bar, collapsing
 * toolbar, tabs and pager views.
 */
public abstract class TabbedHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Called only from a concrete subclass. The local field count sizes the observer slots in
   * ViewDataBinding.
   */
  protected TabbedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout container, CoordinatorLayout coordinator, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, ViewPager viewPager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.viewPager = viewPager;
    this.tabs = tabs;
  }

  @NonNull
  public static TabbedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds getRoot() to its view tree. The
    // one-argument overload reaches this same call without the deprecated signature.
    return ViewDataBinding.<TabbedHomeBinding>inflateInternal(inflater, R.layout.fragment_my_tickets, null, false, component);
  }
}
