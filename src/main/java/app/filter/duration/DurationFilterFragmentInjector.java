/*
 * Writes a DurationFilterViewModel directly into the viewModel field of DurationFilterFragment.
 */
package app.filter.duration;

public final class DurationFilterFragmentInjector {
  public static void injectViewModel(DurationFilterFragment instance,
      DurationFilterViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
