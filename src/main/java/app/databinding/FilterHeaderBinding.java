/*
 * Wraps a layout holding a range slider, either inflated here or bound from an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.slider.RangeSlider;

/**
 * View binding for the included layout filter_header: its views, found by id under the include's root.
 */
public final class FilterHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RangeSlider slider;

  private FilterHeaderBinding(@NonNull View rootView, @NonNull RangeSlider slider) {
    this.rootView = rootView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent supplies layout params; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterHeaderBinding bind(@NonNull View rootView) {
    // No presence check follows: findViewById returns null when no view has the id, and slider
    // then holds null; a view of another type throws ClassCastException.
    return new FilterHeaderBinding(rootView,
        (RangeSlider) rootView.findViewById(com.pelrilio.android.dornenex.R.id.slider));
  }
}
