/*
 * Creates AirportSearchRepository objects from an AirportApi provider. Each get() resolves the API
 * once and constructs a new repository through newInstance.
 */
package app.masterpass;

import app.flight.api.AirportApi;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryFactory implements Factory<AirportSearchRepository> {

    private final Provider<AirportApi> airportApiProvider;

    private RepositoryFactory(Provider<AirportApi> provider) {
        this.airportApiProvider = provider;
    }

    public static RepositoryFactory create(Provider<AirportApi> provider) {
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
