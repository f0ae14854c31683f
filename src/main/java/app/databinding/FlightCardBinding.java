/*
 * Binds the flight card layout, R.layout.flight_custom_rating, to typed fields: a header and a
 * body ConstraintLayout, two images and three texts. inflate creates the layout detached,
 * optionally adds it to the parent, and passes it to bind. bind checks seven required children in
 * order and throws on the first one missing. The root view must itself be a ConstraintLayout; it
 * is kept privately and returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.R;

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
   * The first argument is the root and the next two are the header and body layouts. All three
   * share the ConstraintLayout type, as do the three TextViews, so argument order alone keeps each
   * field on the right view.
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

  public static FlightCardBinding bind(View rootView) {
    // id is updated before each lookup, so the exception reports the first view that was not found.
    // Later views are never checked.
    int id = R.id.header_layout;
    ConstraintLayout constraintLayout1 = (ConstraintLayout)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.header_layout);
    if (constraintLayout1 != null) {
      id = R.id.body_layout;
      ConstraintLayout constraintLayout2 = (ConstraintLayout)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.body_layout);
      if (constraintLayout2 != null) {
        id = R.id.airline_icon;
        ImageView imageView1 = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.airline_icon);
        if (imageView1 != null) {
          id = R.id.arrow_icon;
          ImageView imageView2 = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.arrow_icon);
          if (imageView2 != null) {
            id = R.id.departure_text;
            TextView textView1 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.departure_text);
            if (textView1 != null) {
              id = R.id.arrival_text;
              TextView textView2 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.arrival_text);
              if (textView2 != null) {
                id = R.id.price_text;
                TextView textView3 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.price_text);
                // Only after the seventh lookup succeeds is rootView cast to ConstraintLayout, so
                // a root of another type shows up as a ClassCastException rather than a
                // missing-view error.
                if (textView3 != null)
                  return new FlightCardBinding((ConstraintLayout)rootView, constraintLayout1, constraintLayout2, imageView1, imageView2, textView1, textView2, textView3);
              }
            }
          }
        }
      }
    }
    // Every failed lookup falls through to here, and id still holds the ID that returned null. For
    // example, if header_layout is found but body_layout is not, the message names body_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FlightCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card root rather than the parent. When
    // attachToParent is true, the parent must be non-null.
    View view = inflater.inflate(R.layout.flight_custom_rating, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }
}
