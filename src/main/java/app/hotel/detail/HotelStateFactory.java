package app.hotel.detail;

import app.support.ResourceProvider;

import r30.c_2;
import r30.f_2;

/**
 * Each get() makes a new HotelSearchViewModel from its single provider.
 */
public final class HotelStateFactory implements c_2<HotelSearchViewModel> {

    private final f_2<ResourceProvider> dispatcherProvider;

    public static HotelStateFactory create(f_2<ResourceProvider> dispatcherProvider) {
        return new HotelStateFactory(dispatcherProvider);
    }

    /**
     * Direct path for callers that already hold a ResourceProvider.
     */
    public static HotelSearchViewModel provideInstance(ResourceProvider dispatcherProvider) {
        return new HotelSearchViewModel(dispatcherProvider);
    }

    private HotelStateFactory(f_2<ResourceProvider> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public HotelSearchViewModel get() {
        return provideInstance(dispatcherProvider.get());
    }
}
