/*
 * Binds one_way_selected_flight to a single view_provider_color view, kept as a plain View.
 * inflate creates the layout unattached, adds it to parent only when attachToParent is true, and
 * passes the root to bind. bind also wraps an include that is already inflated, and getRoot
 * returns that same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included layout one_way_selected_flight: its views, found by id under the include's root.
 */
public final class SelectedFlightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewProviderColor;

  private SelectedFlightBinding(@NonNull View rootView, @NonNull View viewProviderColor) {
    this.rootView = rootView;
    this.viewProviderColor = viewProviderColor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.one_way_selected_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedFlightBinding bind(@NonNull View rootView) {
    // No cast is applied, so a view of any class with this id is accepted; if the id is absent,
    // the field is null.
    return new SelectedFlightBinding(rootView,
        rootView.findViewById(com.pelrilio.android.dornenex.R.id.view_provider_color));
  }
}
