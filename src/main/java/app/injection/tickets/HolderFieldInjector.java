/*
 * Assigns three fields of MyTicketsFragment2: the tracker, typed as CachedPreferences, a
 * TabCountViewModel under the myTicketsViewModel name, and a ReservationHistoryViewModel as
 * viewModel.
 */
package app.injection.tickets;

import app.preferences.CachedPreferences;

public final class HolderFieldInjector {
  public static void injectTracker(MyTicketsFragment2 instance, CachedPreferences tracker) {
    instance.tracker = tracker;
  }

  public static void injectMyTicketsViewModel(MyTicketsFragment2 instance,
      TabCountViewModel myTicketsViewModel) {
    instance.myTicketsViewModel = myTicketsViewModel;
  }

  public static void injectViewModel(MyTicketsFragment2 instance,
      ReservationHistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
