package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.ui.util.NonSwipeableViewPager;

/**
 * Base of TabViewPagerBinding (as the data-binding compiler writes it): the views with ids as public final fields,
 * in the order the binding passes them.
 */
public abstract class TabPagerBinding4 extends ViewDataBinding {
  public final TabLayout contentGroup;
  public final ImageButton txtClose;
  public final NonSwipeableViewPager bottomLayout2;

  protected TabPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount, TabLayout contentGroup, ImageButton txtClose, NonSwipeableViewPager bottomLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.txtClose = txtClose;
    this.bottomLayout2 = bottomLayout2;
  }
}
