/*
 * Binds one flight_route_detail_row to its transfer icon and route text. Callers can inflate a
 * fresh row, which is created unattached, added to parent only when asked, and then passed to
 * bind. They can also call bind directly on a row that already exists in the tree. The constructor
 * only stores what bind found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included layout flight_route_detail_row: its views, found by id under the include's root.
 */
public final class RouteDetailRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageTransfer;

  @NonNull
  public final TextView textRoute;

  private RouteDetailRowBinding(@NonNull View rootView, @NonNull ImageView imageTransfer, @NonNull TextView textRoute) {
    this.rootView = rootView;
    this.imageTransfer = imageTransfer;
    this.textRoute = textRoute;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.flight_route_detail_row, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteDetailRowBinding bind(@NonNull View rootView) {
    // Each view is cast to its declared type as it is found, so a mismatched view class throws
    // ClassCastException at bind time; a missing id leaves the field null.
    return new RouteDetailRowBinding(rootView,
        (ImageView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.image_transfer),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.text_route));
  }
}
