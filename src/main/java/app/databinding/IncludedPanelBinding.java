/*
 * Binds the hotel_result_included_panel view tree: hotel and covid icons, the concept, address,
 * distance and covid texts, a nested price summary, and an optional discount panel. bind finds
 * each required view by id and passes it to the constructor. The constructor itself looks up the
 * discount panel and binds it only when present. inflate creates the tree detached and then calls
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.databinding.SummaryViewBinding;

/**
 * View binding for the included layout hotel_result_included_panel: its views, found by id under the include's root.
 */
public final class IncludedPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView hotelIconView;

  @NonNull
  public final TextView conceptText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final ImageView covidIconView;

  @NonNull
  public final TextView covidInfoText;

  @NonNull
  public final SummaryViewBinding priceSummary;

  /**
   * Not annotated non-null: it is null whenever the tree has no discount_panel view, so readers
   * must check it.
   */
  public final HotelDiscountPanelBinding discountPanel;

  private IncludedPanelBinding(@NonNull View rootView, @NonNull ImageView hotelIconView, @NonNull TextView conceptText, @NonNull TextView addressText, @NonNull TextView distanceText, @NonNull ImageView covidIconView, @NonNull TextView covidInfoText, @NonNull SummaryViewBinding priceSummary) {
    this.rootView = rootView;
    // Searches for discount_panel twice, once to test for presence and once to bind. When the view
    // is absent the field is null instead of the nested bind throwing.
    this.discountPanel = rootView.findViewById(com.pelrilio.android.dornenex.R.id.discount_panel) != null ? HotelDiscountPanelBinding.bind(rootView.findViewById(com.pelrilio.android.dornenex.R.id.discount_panel)) : null;
    this.hotelIconView = hotelIconView;
    this.conceptText = conceptText;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.covidIconView = covidIconView;
    this.covidInfoText = covidInfoText;
    this.priceSummary = priceSummary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout params; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.hotel_result_included_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedPanelBinding bind(@NonNull View rootView) {
    // Plain view lookups are unchecked and leave a field null when the id is missing; the
    // price_summary view goes to SummaryViewBinding.bind.
    return new IncludedPanelBinding(rootView,
        (ImageView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.hotel_icon_view),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.concept_text),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.address_text),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.distance_text),
        (ImageView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.covid_icon_view),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.covid_info_text),
        SummaryViewBinding.bind(rootView.findViewById(com.pelrilio.android.dornenex.R.id.price_summary)));
  }
}
