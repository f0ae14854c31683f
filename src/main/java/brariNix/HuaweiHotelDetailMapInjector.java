/*
 * Stores the given CardItemModel in the activity's public viewModel field; a null is kept as is.
 */
package brariNix;

import com.pelrilio.android.dornenex.features.hotel.mapviewer.HuaweiHotelDetailMapActivity;

public final class HuaweiHotelDetailMapInjector {

  public static void inject(HuaweiHotelDetailMapActivity target, CardItemModel viewModel) {
    target.viewModel = viewModel;
  }
}
