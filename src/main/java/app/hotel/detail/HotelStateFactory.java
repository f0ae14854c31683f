/*
 * Factory for a HotelSearchViewModel with a single ResourceProvider dependency. create wraps the
 * provider, and each get reads it once and passes the value to provideInstance, which builds a new
 * view model every time.
 */
package app.hotel.detail;

import app.support.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelStateFactory implements Factory<HotelSearchViewModel> {

    private final Provider<ResourceProvider> dispatcherProvider;

    public static HotelStateFactory create(Provider<ResourceProvider> dispatcherProvider) {
        return new HotelStateFactory(dispatcherProvider);
    }

    public static HotelSearchViewModel provideInstance(ResourceProvider dispatcherProvider) {
        return new HotelSearchViewModel(dispatcherProvider);
    }

    /**
     * Private; create is the only public way to get a factory.
     */
    private HotelStateFactory(Provider<ResourceProvider> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public HotelSearchViewModel get() {
        return provideInstance(dispatcherProvider.get());
    }
}
