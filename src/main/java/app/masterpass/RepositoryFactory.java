package app.masterpass;

import app.flight.api.AirportApi;
import r30.c_2;
import r30.f_2;

/**
 * Yields AirportSearchRepository instances; get() constructs a new one on every call and fetches
 * the AirportApi each time.
 */
public final class RepositoryFactory implements c_2<AirportSearchRepository> {

    private final f_2<AirportApi> airportApiProvider;

    private RepositoryFactory(f_2<AirportApi> provider) {
        this.airportApiProvider = provider;
    }

    public static RepositoryFactory create(f_2<AirportApi> provider) {
        return new RepositoryFactory(provider);
    }

    public static AirportSearchRepository newInstance(AirportApi airportApi) {
        return new AirportSearchRepository(airportApi);
    }

    @Override
    public AirportSearchRepository get() {
        return newInstance(this.airportApiProvider.get());
    }
}
