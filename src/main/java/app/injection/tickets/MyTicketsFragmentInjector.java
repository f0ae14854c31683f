/*
 * Puts a TabCountViewModel into the viewModel field of MyTicketsFragment from the flights tickets
 * package.
 */
package app.injection.tickets;

import com.pelrilio.android.dornenex.features.flights.tickets.MyTicketsFragment;

public final class MyTicketsFragmentInjector {
  public static void injectViewModel(MyTicketsFragment instance, TabCountViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
