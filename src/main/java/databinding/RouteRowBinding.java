/*
 * Binds one flight_route_row to its single route text view. inflate creates the row without
 * attaching it, adds it to parent when asked and defers to bind, which also serves rows already in
 * the tree. getRoot returns the row that was passed to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included layout flight_route_row: its views, found by id under the include's root.
 */
public final class RouteRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textRoute;

  private RouteRowBinding(@NonNull View rootView, @NonNull TextView textRoute) {
    this.rootView = rootView;
    this.textRoute = textRoute;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.flight_route_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteRowBinding bind(@NonNull View rootView) {
    // findViewById checks rootView itself and its descendants. If text_route is absent the field
    // is null, and a view of another class under that id throws ClassCastException.
    return new RouteRowBinding(rootView,
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.text_route));
  }
}
