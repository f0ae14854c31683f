/*
 * Sets two fields of SearchHotelFragment directly, the app preferences and the search container
 * view model, each through its own static method that can be called in any order.
 */
package app.hotel.widget;

import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment;
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel;

import preferences.AppPreferences;

public final class SearchHotelFragmentInjector {
  public static void injectAppPreferences(SearchHotelFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSearchContainerViewModel(SearchHotelFragment instance,
      SearchContainerViewModel searchContainerViewModel) {
    instance.searchContainerViewModel = searchContainerViewModel;
  }
}
