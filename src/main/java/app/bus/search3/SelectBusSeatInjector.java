/*
 * Writes a BusSeatViewModel, the type SearchProviderFactory builds, into a SelectBusSeatFragment's
 * selectSeatViewModel field.
 */
package app.bus.search3;

import com.pelrilio.android.dornenex.features.ixnenix.SelectBusSeatFragment;

public final class SelectBusSeatInjector {
  public static void injectSelectSeatViewModel(SelectBusSeatFragment instance, BusSeatViewModel selectSeatViewModel) {
    instance.selectSeatViewModel = selectSeatViewModel;
  }
}
