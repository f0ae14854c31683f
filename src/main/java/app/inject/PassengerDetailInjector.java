/*
 * Assigns view models directly into PassengerDetailActivity fields. Each method sets one field
 * without checks, so a null argument is stored as given.
 */
package app.inject;

import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;

public final class PassengerDetailInjector {
    public static void injectSearchPresenter(
        PassengerDetailActivity target,
        PassengerDetailViewModel presenter
    ) {
        target.searchPresenter = presenter;
    }

    public static void injectPassengerPresenter(
        PassengerDetailActivity target,
        PassengerViewModel presenter
    ) {
        target.passengerPresenter = presenter;
    }
}
