/*
 * Holds the root of the flight_duration_row layout together with its icon and duration text. An
 * instance comes either from inflating the layout or from binding a view already inflated
 * elsewhere; both paths end in bind, which looks the two views up once by id.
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
 * View binding for the included layout flight_duration_row: its views, found by id under the include's root.
 */
public final class FlightDurationRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView flightDurationStr;

  private FlightDurationRowBinding(@NonNull View rootView, @NonNull ImageView imageView10, @NonNull TextView flightDurationStr) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.flightDurationStr = flightDurationStr;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, adds the root to parent only when attachToParent is true, which then needs
   * a non-null parent, and looks the views up through bind.
   */
  @NonNull
  public static FlightDurationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.flight_duration_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both views are searched for under rootView; an id missing from the layout leaves that field
   * null.
   */
  @NonNull
  public static FlightDurationRowBinding bind(@NonNull View rootView) {
    return new FlightDurationRowBinding(rootView,
        (ImageView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.image_view_10),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.flight_duration_str));
  }
}
