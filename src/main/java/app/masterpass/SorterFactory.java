/*
 * Builds FlightRepository objects from a FlightApi provider and an ExploreApi provider. Each get()
 * resolves both and constructs a new repository through newInstance.
 */
package app.masterpass;

import app.flight.api.ExploreApi;
import app.flight.api.FlightApi;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SorterFactory implements Factory<FlightRepository> {

    private final Provider<FlightApi> flightApiProvider;
    private final Provider<ExploreApi> exploreApiProvider;

    private SorterFactory(Provider<FlightApi> flightApiProvider, Provider<ExploreApi> exploreApiProvider) {
        this.flightApiProvider = flightApiProvider;
        this.exploreApiProvider = exploreApiProvider;
    }

    public static SorterFactory create(Provider<FlightApi> flightApiProvider, Provider<ExploreApi> exploreApiProvider) {
        return new SorterFactory(flightApiProvider, exploreApiProvider);
    }

    public static FlightRepository newInstance(FlightApi flightApi, ExploreApi exploreApi) {
        return new FlightRepository(flightApi, exploreApi);
    }

    @Override
    public FlightRepository get() {
        // The flight API is resolved first and the explore API second, in constructor argument
        // order.
        return newInstance(this.flightApiProvider.get(), this.exploreApiProvider.get());
    }
}
