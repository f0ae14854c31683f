/*
 * Gives typed access to four child views of an inflated layout. inflate creates the view and hands
 * it to bind, which checks each required child and builds the binding. A missing child ends in a
 * NullPointerException that names its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout firstLayout;

  public final ImageView icon;

  public final TextView label;

  public final LinearLayout secondLayout;

  /**
   * Parameter order differs from field declaration order: root, first layout, icon, second layout,
   * then label. This is the same order bind passes them in.
   */
  private ListItemBinding2(LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, ImageView paramImageView, LinearLayout paramLinearLayout3, TextView paramTextView) {
    this.rootView = paramLinearLayout1;
    this.firstLayout = paramLinearLayout2;
    this.icon = paramImageView;
    this.secondLayout = paramLinearLayout3;
    this.label = paramTextView;
  }

  public static ListItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching happens
    // below, so bind receives the same view in both cases.
    View view = inflater.inflate(R.layout.fragment_bus_search, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  /**
   * Checks four required children in order. id holds the id currently checked, so the exception
   * names the first missing one. The root must be a LinearLayout.
   */
  public static ListItemBinding2 bind(View rootView) {
    int id = R.id.advanceFlightSearchV;
    LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.advanceFlightSearchV);
    if (linearLayout != null) {
      id = R.id.tv_action;
      ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.tv_action);
      if (imageView != null) {
        id = R.id.viewPagerMain;
        LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.viewPagerMain);
        if (linearLayout2 != null) {
          id = R.id.tvEmail;
          TextView textView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvEmail);
          if (textView != null)
            return new ListItemBinding2((LinearLayout)rootView, linearLayout, imageView, linearLayout2, textView);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
