/*
 * Fills the four view model fields of AllFilterFlightFragment by direct assignment, one static
 * method per field: the duration filter, search, time filter and the flight filter view model
 * itself.
 */
package app.filter.duration;

import com.pelrilio.android.dornenex.features.common.flightfilters.AllFilterFlightFragment;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;

import app.evrarix.TimeFilterViewModel;

public final class FlightFilterFragmentInjector {
  /**
   * These setters need no order among themselves and do no null checks; each overwrites its field,
   * so calling one twice keeps the last value.
   */
  public static void injectFlightDurationFilterViewModel(AllFilterFlightFragment instance,
      DurationFilterViewModel flightDurationFilterViewModel) {
    instance.flightDurationFilterViewModel = flightDurationFilterViewModel;
  }

  public static void injectSearchViewModel(AllFilterFlightFragment instance, SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }

  /**
   * The time filter view model comes from the evrarix package, even though it is used by the
   * flight filter fragment.
   */
  public static void injectSelectTimeFilterDialogViewModel(AllFilterFlightFragment instance,
      TimeFilterViewModel selectTimeFilterDialogViewModel) {
    instance.selectTimeFilterDialogViewModel = selectTimeFilterDialogViewModel;
  }

  public static void injectViewModel(AllFilterFlightFragment instance, FlightFilterViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
