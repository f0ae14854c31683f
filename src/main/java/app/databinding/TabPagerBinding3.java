/*
 * Abstract binding holding the views of a tabbed screen (a logo, a TabLayout, a close button, a
 * divider and a NonSwipeableViewPager), with no bindable variables; a subclass passes the five
 * views to the constructor, which stores them in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.ui.util.NonSwipeableViewPager;

public abstract class TabPagerBinding3 extends ViewDataBinding {

  protected TabPagerBinding3(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppCompatImageView logo,
      TabLayout tabLayout,
      AppCompatImageButton closeButton,
      View divider,
      NonSwipeableViewPager pager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.tabLayout = tabLayout;
    this.closeButton = closeButton;
    this.divider = divider;
    this.pager = pager;
  }

  public final AppCompatImageView logo;

  public final TabLayout tabLayout;

  public final AppCompatImageButton closeButton;

  /**
   * Plain View type, so the layout may use any view class here.
   */
  public final View divider;

  public final NonSwipeableViewPager pager;
}
