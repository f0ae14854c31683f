package app.masterpass;

import app.flight.api.FlightApi;
import app.support.ResourceProvider;
import r30.c_2;
import r30.f_2;

/**
 * FlightPriceCalendar is built from a FlightApi and a ResourceProvider.
 */
public final class BinderFactory implements c_2<FlightPriceCalendar> {

    private final f_2<FlightApi> flightApiProvider;
    private final f_2<ResourceProvider> resourceProviderProvider;

    private BinderFactory(f_2<FlightApi> flightApiProvider, f_2<ResourceProvider> resourceProviderProvider) {
        this.flightApiProvider = flightApiProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static BinderFactory create(f_2<FlightApi> flightApiProvider, f_2<ResourceProvider> resourceProviderProvider) {
        return new BinderFactory(flightApiProvider, resourceProviderProvider);
    }

    public static FlightPriceCalendar newInstance(FlightApi flightApi, ResourceProvider resourceProvider) {
        return new FlightPriceCalendar(flightApi, resourceProvider);
    }

    @Override
    public FlightPriceCalendar get() {
        // Both dependencies are fetched on every call, and the argument order follows the
        // FlightPriceCalendar constructor; each call returns a new calendar.
        return newInstance(this.flightApiProvider.get(), this.resourceProviderProvider.get());
    }
}
