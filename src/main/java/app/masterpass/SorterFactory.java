package app.masterpass;

import app.flight.api.ExploreApi;
import app.flight.api.FlightApi;
import r30.c_2;
import r30.f_2;

/**
 * Builds FlightRepository from a FlightApi and an ExploreApi.
 */
public final class SorterFactory implements c_2<FlightRepository> {

    private final f_2<FlightApi> flightApiProvider;
    private final f_2<ExploreApi> exploreApiProvider;

    private SorterFactory(f_2<FlightApi> flightApiProvider, f_2<ExploreApi> exploreApiProvider) {
        this.flightApiProvider = flightApiProvider;
        this.exploreApiProvider = exploreApiProvider;
    }

    public static SorterFactory create(f_2<FlightApi> flightApiProvider, f_2<ExploreApi> exploreApiProvider) {
        return new SorterFactory(flightApiProvider, exploreApiProvider);
    }

    public static FlightRepository newInstance(FlightApi flightApi, ExploreApi exploreApi) {
        return new FlightRepository(flightApi, exploreApi);
    }

    @Override
    public FlightRepository get() {
        // Both APIs are fetched on each call, and every get() returns a separate FlightRepository.
        return newInstance(this.flightApiProvider.get(), this.exploreApiProvider.get());
    }
}
