/*
 * Binds the hotel_sort_filter_bar view tree: sort and filter triggers, a filter count with its
 * badge, map and favorite-list buttons with an icon, and a quick-filter RecyclerView. inflate
 * creates the tree detached, optionally adds it to the parent and passes it to bind. bind finds
 * every child by id once and casts it to its field type, and the binding then just exposes those
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included layout hotel_sort_filter_bar: its views, found by id under the include's root.
 */
public final class HotelSortFilterBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout hotelSearchSortFiltersSortTrigger;

  @NonNull
  public final LinearLayout hotelSearchSortFiltersFilterTrigger;

  @NonNull
  public final TextView hotelSearchSortFiltersFilterCount;

  /**
   * Typed as plain View because bind passes its lookup uncast, so any view class is accepted under
   * filter_badge.
   */
  @NonNull
  public final View filterBadge;

  @NonNull
  public final LinearLayout btnMap;

  @NonNull
  public final LinearLayout btnFavoriteList;

  @NonNull
  public final ImageView favoriteListIcon;

  /**
   * Only the view reference is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView quickFilterList;

  private HotelSortFilterBarBinding(@NonNull View rootView, @NonNull LinearLayout hotelSearchSortFiltersSortTrigger, @NonNull LinearLayout hotelSearchSortFiltersFilterTrigger, @NonNull TextView hotelSearchSortFiltersFilterCount, @NonNull View filterBadge, @NonNull LinearLayout btnMap, @NonNull LinearLayout btnFavoriteList, @NonNull ImageView favoriteListIcon, @NonNull RecyclerView quickFilterList) {
    this.rootView = rootView;
    this.hotelSearchSortFiltersSortTrigger = hotelSearchSortFiltersSortTrigger;
    this.hotelSearchSortFiltersFilterTrigger = hotelSearchSortFiltersFilterTrigger;
    this.hotelSearchSortFiltersFilterCount = hotelSearchSortFiltersFilterCount;
    this.filterBadge = filterBadge;
    this.btnMap = btnMap;
    this.btnFavoriteList = btnFavoriteList;
    this.favoriteListIcon = favoriteListIcon;
    this.quickFilterList = quickFilterList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelSortFilterBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout params; attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.hotel_sort_filter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelSortFilterBarBinding bind(@NonNull View rootView) {
    // Each cast follows the field type, so a layout whose view under an id has another class
    // throws ClassCastException here. An absent id leaves that field null instead.
    return new HotelSortFilterBarBinding(rootView,
        (LinearLayout) rootView.findViewById(com.pelrilio.android.dornenex.R.id.hotel_search_sort_filters_sort_trigger),
        (LinearLayout) rootView.findViewById(com.pelrilio.android.dornenex.R.id.hotel_search_sort_filters_filter_trigger),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.hotel_search_sort_filters_filter_count),
        rootView.findViewById(com.pelrilio.android.dornenex.R.id.filter_badge),
        (LinearLayout) rootView.findViewById(com.pelrilio.android.dornenex.R.id.btn_map),
        (LinearLayout) rootView.findViewById(com.pelrilio.android.dornenex.R.id.btn_favorite_list),
        (ImageView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.favorite_list_icon),
        (RecyclerView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.quick_filter_list));
  }
}
