/*
 * Abstract data-binding base that holds a button, a view pager and a sliding tab strip for one
 * layout. It has no inflate or bind method, so a concrete subclass builds it and hands the three
 * views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrilio.android.dornenex.ui.views.PagerSlidingTabStrip;

public abstract class PagerTabsBinding3 extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  protected PagerTabsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ViewPager pager, PagerSlidingTabStrip tabStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.pager = pager;
    this.tabStrip = tabStrip;
  }
}
