/*
 * Abstract holder for a tabbed screen's AppBarLayout, CollapsingToolbarLayout, Toolbar,
 * CoordinatorLayout, content LinearLayout, ViewPager2 and TabLayout. Its inflate methods build
 * fragment_coupon. Unlike the list item bindings, inflate takes no parent, so the view is created
 * detached and the caller must add it to a hierarchy.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedMainBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final LinearLayout contentLayout;

  public final CoordinatorLayout coordinator;

  public final Toolbar toolbar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  protected TabbedMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout contentLayout, CoordinatorLayout coordinator,
      Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, ViewPager2 viewPager,
      TabLayout tabLayout) {
    // The seven view references are final and fixed at construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static TabbedMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no LayoutParams from a parent; they
    // are applied when the caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }
}
