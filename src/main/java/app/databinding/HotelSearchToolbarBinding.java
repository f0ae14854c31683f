/*
 * Binds the hotel_search_toolbar view tree: its toolbar, the back, edit and share text views, the
 * result header row, and the nested search-info include. bind resolves each child by id under the
 * root and builds the nested HotelSearchInfoBinding from the search_info view, so both bindings
 * share one tree. inflate creates the tree detached and then calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import app.databinding.HotelSearchInfoBinding;

/**
 * View binding for the included layout hotel_search_toolbar: its views, found by id under the include's root.
 */
public final class HotelSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar hotelSearchSortingToolbar;

  @NonNull
  public final TextView tvHotelSearchBack;

  @NonNull
  public final LinearLayout resultHeader;

  /**
   * Bound from the view with id search_info, so its root is that included view, not this binding's
   * root.
   */
  @NonNull
  public final HotelSearchInfoBinding searchInfo;

  @NonNull
  public final TextView tvHotelSearchEditParams;

  @NonNull
  public final TextView tvHotelSearchShare;

  private HotelSearchToolbarBinding(@NonNull View rootView, @NonNull Toolbar hotelSearchSortingToolbar, @NonNull TextView tvHotelSearchBack, @NonNull LinearLayout resultHeader, @NonNull HotelSearchInfoBinding searchInfo, @NonNull TextView tvHotelSearchEditParams, @NonNull TextView tvHotelSearchShare) {
    this.rootView = rootView;
    this.hotelSearchSortingToolbar = hotelSearchSortingToolbar;
    this.tvHotelSearchBack = tvHotelSearchBack;
    this.resultHeader = resultHeader;
    this.searchInfo = searchInfo;
    this.tvHotelSearchEditParams = tvHotelSearchEditParams;
    this.tvHotelSearchShare = tvHotelSearchShare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelSearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; attaching with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.hotel_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelSearchToolbarBinding bind(@NonNull View rootView) {
    // Lookups run in argument order. A missing id leaves a view field null, except search_info:
    // its null result makes the nested bind throw NullPointerException on findViewById.
    return new HotelSearchToolbarBinding(rootView,
        (Toolbar) rootView.findViewById(com.pelrilio.android.dornenex.R.id.hotel_search_sorting_toolbar),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.tv_hotel_search_back),
        (LinearLayout) rootView.findViewById(com.pelrilio.android.dornenex.R.id.result_header),
        HotelSearchInfoBinding.bind(rootView.findViewById(com.pelrilio.android.dornenex.R.id.search_info)),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.tv_hotel_search_edit_params),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.tv_hotel_search_share));
  }
}
