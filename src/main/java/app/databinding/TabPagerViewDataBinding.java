/*
 * Abstract data-binding base for a layout with a TabLayout, a close ImageButton and a
 * NonSwipeableViewPager. A subclass passes the three views to the constructor, which stores them
 * as final fields after ViewDataBinding's own setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.ui.util.NonSwipeableViewPager;

public abstract class TabPagerViewDataBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  protected TabPagerViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ImageButton closeButton, NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.closeButton = closeButton;
    this.viewPager = viewPager;
  }
}
