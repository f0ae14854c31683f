/*
 * Writes a PassengerCountViewModel into PassengerCountDialogFragment's viewModel field once the
 * dialog fragment exists.
 */
package app.search2;

import com.pelrilio.android.dornenex.features.search.PassengerCountDialogFragment;
import com.pelrilio.android.dornenex.features.search.PassengerCountViewModel;

public final class SearchRouterInjector {
    public static void setPresenter(PassengerCountDialogFragment passengerCountDialogFragment, PassengerCountViewModel passengerCountViewModel) {
        passengerCountDialogFragment.viewModel = passengerCountViewModel;
    }
}
