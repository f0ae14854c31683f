/*
 * Wraps a layout holding one button, either inflated here or bound from an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included layout filter_row: its views, found by id under the include's root.
 */
public final class FilterRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  private FilterRowBinding(@NonNull View rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent fails
    // on addView.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRowBinding bind(@NonNull View rootView) {
    // findViewById also matches the root; an absent id leaves button null, and a view that is not
    // a Button throws ClassCastException.
    return new FilterRowBinding(rootView,
        (Button) rootView.findViewById(com.pelrilio.android.dornenex.R.id.button));
  }
}
