/*
 * Wraps a car location list item. inflate creates the layout, attaches it to the parent itself
 * when asked, and hands the root to bind. bind looks up the four required children by id and
 * throws with the resource name of the first one it cannot find. The three fields prefixed with
 * car are other names for the icon, title and subtitle views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView iconView;

  public final AppCompatImageView carLocationIcon;

  public final TextView titleView;

  public final TextView carLocationTitle;

  public final TextView subtitleView;

  public final TextView carLocationSubTitle;

  public final LinearLayout contentLayout;

  private ItemHeaderBinding(ConstraintLayout rootView,
      AppCompatImageView iconView, TextView titleView,
      TextView subtitleView, LinearLayout contentLayout) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.contentLayout = contentLayout;
    // These are the same objects as iconView, titleView and subtitleView, not separate views.
    this.carLocationIcon = this.iconView;
    this.carLocationTitle = this.titleView;
    this.carLocationSubTitle = this.subtitleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_car_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHeaderBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id at the first missing
    // view. Example: if the title is absent, id holds car_location_title when the exception is
    // built.
    missingId: {
      id = R.id.car_location_icon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.car_location_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.car_location_sub_title;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.car_location_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new ItemHeaderBinding((ConstraintLayout) rootView, iconView, titleView, subtitleView,
          contentLayout);
    }
    // getResourceName turns the numeric id into its resource name, which the exception message
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
