/*
 * Two independent static setters that place a HotelDataStore and a SearchViewModel into a
 * FavoritesFragment's fields. Each overwrites one field without checks, so they may run in either
 * order.
 */
package app.favorites2;

import datastore.HotelDataStore;

import com.pelrilio.android.dornenex.features.favorites.favorites.FavoritesFragment;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;

public final class FavoritesFragmentInjector {
  public static void injectHotelDataStore(FavoritesFragment instance, HotelDataStore hotelDataStore) {
    instance.hotelDataStore = hotelDataStore;
  }

  public static void injectSearchViewModel(FavoritesFragment instance, SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }
}
