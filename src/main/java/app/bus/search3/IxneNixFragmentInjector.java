/*
 * Static setters that put four dependencies straight into the fields of an
 * IxneNixSearchResultsFragment. Each one writes a single field with no checks, so a null argument
 * leaves that field null. They share no state and can run in any order, but the fragment sees a
 * value only after its setter has run.
 */
package app.bus.search3;

import app.inject.PassengerViewModel;
import app.preferences.CachedPreferences;
import app.scheduler.SchedulerProvider;

import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment;

public final class IxneNixFragmentInjector {
  public static void injectPassengerViewModel(IxneNixSearchResultsFragment instance,
      PassengerViewModel passengerViewModel) {
    instance.passengerViewModel = passengerViewModel;
  }

  public static void injectPreferencesCache(IxneNixSearchResultsFragment instance,
      CachedPreferences preferencesCache) {
    instance.preferencesCache = preferencesCache;
  }

  public static void injectScheduler(IxneNixSearchResultsFragment instance, SchedulerProvider scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectViewModel(IxneNixSearchResultsFragment instance,
      IxneNixSearchResultsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
