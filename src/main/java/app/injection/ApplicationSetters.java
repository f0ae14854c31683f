/*
 * setCallbacks stores its HotelFavoritesWrapper in a DorneNexApplication's applicationScope field,
 * and setAnalytics stores its DorneNexPreferences in that application's dorneNexPreferences field.
 * Neither reads nor checks the value.
 */
package app.injection;

import app.hotel.favorites.HotelFavoritesWrapper;
import app.storage.DorneNexPreferences;

import com.pelrilio.android.dornenex.DorneNexApplication;

public final class ApplicationSetters {
  public static void setCallbacks(DorneNexApplication instance, HotelFavoritesWrapper callbacks) {
    instance.applicationScope = callbacks;
  }

  public static void setAnalytics(DorneNexApplication instance, DorneNexPreferences analytics) {
    instance.dorneNexPreferences = analytics;
  }
}
