/*
 * Abstract base binding for a profile layout with a back button, a tab strip, a title, a container
 * and a ViewPager2, all held as final fields. Both inflate overloads inflate
 * R.layout.fragment_profile_general with no parent and never attach it. The caller adds the root
 * to a hierarchy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {
  public final AppCompatImageButton backButton;

  public final LinearLayout container;

  public final ViewPager2 pager;

  public final TabLayout tabs;

  public final AppCompatTextView title;

  /**
   * Parameter order is backButton, tabs, title, container and then pager, unlike the field order;
   * subclasses must follow the parameter order.
   */
  protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, TabLayout tabs, AppCompatTextView title,
      LinearLayout container, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabs = tabs;
    this.title = title;
    this.container = container;
    this.pager = pager;
  }

  /**
   * Delegates to the two-argument form with the component from
   * androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  public static TabsPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabsPagerBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means layout params from the layout's root element are not applied until the
    // caller adds the view to a parent. The cast throws if the binding made for the layout is not
    // a TabsPagerBinding.
    return (TabsPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_general, null, false, component);
  }
}
