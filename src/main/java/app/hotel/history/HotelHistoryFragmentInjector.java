/*
 * Sets the two view model fields of a HotelReservationHistoryFragment: myTicketsViewModel takes a
 * TabCountViewModel and viewModel takes a HotelReservationHistoryViewModel. Each call only assigns
 * its field and returns.
 */
package app.hotel.history;

import app.injection.tickets.TabCountViewModel;

import com.pelrilio.android.dornenex.features.hotel.reservationhistory.HotelReservationHistoryFragment;

public final class HotelHistoryFragmentInjector {
  public static void injectMyTicketsViewModel(HotelReservationHistoryFragment instance,
      TabCountViewModel myTicketsViewModel) {
    instance.myTicketsViewModel = myTicketsViewModel;
  }

  public static void injectViewModel(HotelReservationHistoryFragment instance,
      HotelReservationHistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
