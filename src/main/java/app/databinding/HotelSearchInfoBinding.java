/*
 * Binds the hotel_search_info view tree: inflate builds it detached and optionally adds it to a
 * parent, then bind looks up the departure-date and subtitle text views by id once. A guest
 * summary string is kept alongside and mirrored into the subtitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import java.lang.String;

/**
 * View binding for the included layout hotel_search_info: its views, found by id under the include's root.
 */
public final class HotelSearchInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvHotelSearchChoiceDepartureDate;

  @NonNull
  public final TextView resultSubtitle;

  /**
   * Written only by setGuestSummary, so the getter returns the last value set, or null before any
   * call.
   */
  @Nullable
  private String guestSummary;

  private HotelSearchInfoBinding(@NonNull View rootView, @NonNull TextView tvHotelSearchChoiceDepartureDate, @NonNull TextView resultSubtitle) {
    this.rootView = rootView;
    this.tvHotelSearchChoiceDepartureDate = tvHotelSearchChoiceDepartureDate;
    this.resultSubtitle = resultSubtitle;
  }

  @Nullable
  public String getGuestSummary() {
    return guestSummary;
  }

  /** Shows the value in resultSubtitle. */
  public void setGuestSummary(@Nullable String guestSummary) {
    this.guestSummary = guestSummary;
    resultSubtitle.setText(guestSummary);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelSearchInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout params; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.hotel_search_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelSearchInfoBinding bind(@NonNull View rootView) {
    // The lookups are not null-checked, so an id missing from the tree leaves that field null.
    return new HotelSearchInfoBinding(rootView,
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.tv_hotel_search_choice_departure_date),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.result_subtitle));
  }
}
