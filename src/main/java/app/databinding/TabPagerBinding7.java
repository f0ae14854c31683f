/*
 * View binding for a layout holding a main container, a logo, a tab container, a TabLayout, a
 * title and a ViewPager2. inflate builds the tree, and bind looks up each child by id in a fixed
 * order. The binding is returned only when all six are found; the first missing view stops the
 * lookup, and its resource name goes into the exception message.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding7 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout mainLayout;

  public final ImageView logoImage;

  public final LinearLayout tabContainer;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final ViewPager2 viewPager;

  private TabPagerBinding7(ConstraintLayout rootView,
      ConstraintLayout mainLayout, ImageView logoImage,
      LinearLayout tabContainer, TabLayout tabLayout,
      TextView titleText, ViewPager2 viewPager) {
    // Stores references only; bind has already checked that all six are non-null.
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.logoImage = logoImage;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TabPagerBinding7 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.flight_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabPagerBinding7 bind(View rootView) {
    // Holds the id of the last lookup tried, so after a break it names the missing view; e.g. if
    // the tab container is absent, id is R.id.frost and later ids are never tried.
    int id;
    missingId: {
      id = R.id.def_icon;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.iv_option_icon;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.frost;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = 2131365108;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131366152;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another type throws ClassCastException.
      return new TabPagerBinding7((ConstraintLayout) rootView, mainLayout, logoImage, tabContainer,
          tabLayout, titleText, viewPager);
    }
    // getResourceName throws if the id is not in the resource table, replacing this message with
    // its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
