package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.pelrilio.android.dornenex.ui.views.PagerSlidingTabStrip;

/**
 * Base of MainTabsBaseBindingImpl (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class MainTabsBaseBinding extends ViewDataBinding {
  public final Button bindingView3;
  public final ViewPager bottomLayout2;
  public final PagerSlidingTabStrip tabStrip;

  protected MainTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bindingView3, ViewPager bottomLayout2, PagerSlidingTabStrip tabStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingView3 = bindingView3;
    this.bottomLayout2 = bottomLayout2;
    this.tabStrip = tabStrip;
  }
}
