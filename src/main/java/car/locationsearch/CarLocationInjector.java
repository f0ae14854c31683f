/*
 * Places a CarLocationViewModel into a SearchCarLocationActivity's viewModel field, overwriting
 * any earlier value.
 */
package car.locationsearch;

import com.pelrilio.android.dornenex.features.car.location.SearchCarLocationActivity;

public final class CarLocationInjector {
  public static void injectViewModel(SearchCarLocationActivity instance, CarLocationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
