/*
 * Places a BusJourneyViewModel from the ui2 package into BusThankYouFragment's viewModel field.
 */
package app.bus;

import app.bus.ui2.BusJourneyViewModel;

public final class BusThankYouFragmentInjector {
  public static void injectViewModel(BusThankYouFragment instance, BusJourneyViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
