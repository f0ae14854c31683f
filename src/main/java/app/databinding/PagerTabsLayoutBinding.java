package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.pelrilio.android.dornenex.ui.views.PagerSlidingTabStrip;

/**
 * Base of ViewPagerBinding2 (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class PagerTabsLayoutBinding extends ViewDataBinding {
  public final ViewPager bindingView2;
  public final PagerSlidingTabStrip tabStrip;

  protected PagerTabsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager bindingView2, PagerSlidingTabStrip tabStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingView2 = bindingView2;
    this.tabStrip = tabStrip;
  }
}
