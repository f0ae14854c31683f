/*
 * Wraps the car_flight_info layout root with a flight info heading and four text views. inflate
 * builds the tree detached and adds it to the parent only when asked. Both inflate and bind end in
 * bind, which performs the five id lookups once, so callers read the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included layout car_flight_info: its views, found by id under the include's root.
 */
public final class CarFlightInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView flightInfoText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * The parameter order follows bind's lookup order: flight_info_text, then text1 to text4.
   */
  private CarFlightInfoBinding(@NonNull View rootView, @NonNull TextView flightInfoText,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.flightInfoText = flightInfoText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarFlightInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent without attaching.
    // attachToParent true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.car_flight_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarFlightInfoBinding bind(@NonNull View rootView) {
    // Each cast assumes the view with that id is a TextView. An absent id yields null despite the
    // NonNull annotations, and a view of another class throws ClassCastException.
    return new CarFlightInfoBinding(rootView,
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.flight_info_text),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.text1),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.text2),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.text3),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.text4));
  }
}
