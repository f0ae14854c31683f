/*
 * Writes a PassengerCountViewModel straight into SearchFormFragment's viewModel field, so the
 * fragment must already exist when this runs.
 */
package app.search2;

import com.pelrilio.android.dornenex.features.search.PassengerCountViewModel;
import com.pelrilio.android.dornenex.features.search.SearchFormFragment;

public final class SearchAdapterInjector {
    public static void setPresenter(SearchFormFragment searchFormFragment, PassengerCountViewModel passengerCountViewModel) {
        searchFormFragment.viewModel = passengerCountViewModel;
    }
}
