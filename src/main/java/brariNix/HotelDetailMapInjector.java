/*
 * Assigns the CardItemModel to the activity's public viewModel field without checks.
 */
package brariNix;

import com.pelrilio.android.dornenex.features.hotel.mapviewer.HotelDetailMapActivity;

public final class HotelDetailMapInjector {

  public static void injectViewModel(HotelDetailMapActivity target, CardItemModel viewModel) {
    target.viewModel = viewModel;
  }
}
