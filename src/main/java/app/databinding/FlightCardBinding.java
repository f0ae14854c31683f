package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.R;

/**
 * Holds the flight card's views, looked up by ID in bind. Every one of them is required.
 */
public final class FlightCardBinding implements androidx.viewbinding.ViewBinding {
  public final ImageView airlineIcon;

  public final TextView arrivalText;

  public final ImageView arrowIcon;

  public final ConstraintLayout bodyLayout;

  public final TextView departureText;

  public final ConstraintLayout headerLayout;

  public final TextView priceText;

  private final ConstraintLayout rootLayout;

  /**
   * Two ImageViews and three TextViews are passed by position. Swapping same-typed arguments
   * compiles but wires the wrong view.
   */
  private FlightCardBinding(ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, ConstraintLayout paramConstraintLayout3, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
    this.rootLayout = paramConstraintLayout1;
    this.headerLayout = paramConstraintLayout2;
    this.bodyLayout = paramConstraintLayout3;
    this.airlineIcon = paramImageView1;
    this.arrowIcon = paramImageView2;
    this.departureText = paramTextView1;
    this.arrivalText = paramTextView2;
    this.priceText = paramTextView3;
  }

  public static FlightCardBinding bind(View paramView) {
    // i is updated before each lookup, so the exception reports the first view that was not found.
    // Later views are never checked.
    int i = R.id.header_layout;
    ConstraintLayout constraintLayout1 = (ConstraintLayout)androidx.viewbinding.ViewBindings.findChildViewById(paramView, R.id.header_layout);
    if (constraintLayout1 != null) {
      i = R.id.body_layout;
      ConstraintLayout constraintLayout2 = (ConstraintLayout)androidx.viewbinding.ViewBindings.findChildViewById(paramView, R.id.body_layout);
      if (constraintLayout2 != null) {
        i = R.id.airline_icon;
        ImageView imageView1 = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(paramView, R.id.airline_icon);
        if (imageView1 != null) {
          i = R.id.arrow_icon;
          ImageView imageView2 = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(paramView, R.id.arrow_icon);
          if (imageView2 != null) {
            i = R.id.departure_text;
            TextView textView1 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(paramView, R.id.departure_text);
            if (textView1 != null) {
              i = R.id.arrival_text;
              TextView textView2 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(paramView, R.id.arrival_text);
              if (textView2 != null) {
                i = R.id.price_text;
                TextView textView3 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(paramView, R.id.price_text);
                if (textView3 != null)
                  return new FlightCardBinding((ConstraintLayout)paramView, constraintLayout1, constraintLayout2, imageView1, imageView2, textView1, textView2, textView3);
              }
            }
          }
        }
      }
    }
    // Reached only when a view is missing. The root must also be a ConstraintLayout, since it is
    // cast when the binding is built.
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  public static FlightCardBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // attachToRoot is false so inflate returns the card root rather than the parent. When
    // paramBoolean is true, the parent must be non-null.
    View view = paramLayoutInflater.inflate(R.layout.flight_custom_rating, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view);
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }
}
