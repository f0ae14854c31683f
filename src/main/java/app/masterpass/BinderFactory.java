/*
 * Builds FlightPriceCalendar objects from a FlightApi provider and a ResourceProvider provider.
 * Each get() resolves both and passes them to newInstance, which runs the constructor without
 * caching anything, so every call yields a separate calendar object.
 */
package app.masterpass;

import app.flight.api.FlightApi;
import app.support.ResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BinderFactory implements Factory<FlightPriceCalendar> {

    private final Provider<FlightApi> flightApiProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;

    private BinderFactory(Provider<FlightApi> flightApiProvider, Provider<ResourceProvider> resourceProviderProvider) {
        this.flightApiProvider = flightApiProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static BinderFactory create(Provider<FlightApi> flightApiProvider, Provider<ResourceProvider> resourceProviderProvider) {
        return new BinderFactory(flightApiProvider, resourceProviderProvider);
    }

    public static FlightPriceCalendar newInstance(FlightApi flightApi, ResourceProvider resourceProvider) {
        return new FlightPriceCalendar(flightApi, resourceProvider);
    }

    @Override
    public FlightPriceCalendar get() {
        // The flight API provider is queried before the resource provider because Java evaluates
        // arguments left to right; if it throws, the resource provider is never asked.
        return newInstance(this.flightApiProvider.get(), this.resourceProviderProvider.get());
    }
}
