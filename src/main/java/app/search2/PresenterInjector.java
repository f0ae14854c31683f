/*
 * Writes a PassengerCountViewModel into a PassengerSelectionFragment's viewModel field after the
 * fragment has been created.
 */
package app.search2;

import com.pelrilio.android.dornenex.features.search.PassengerCountViewModel;

public final class PresenterInjector {
    public static void setPresenter(PassengerSelectionFragment passengerSelectionFragment, PassengerCountViewModel passengerCountViewModel) {
        passengerSelectionFragment.viewModel = passengerCountViewModel;
    }
}
