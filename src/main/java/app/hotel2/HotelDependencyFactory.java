package app.hotel2;

import app.support.ResourceProvider;

import preferences.AppPreferences;

import r30.c_2;

import r30.f_2;

/**
 * Supplies AllFilterHotelViewModel from a resource provider and app preferences, in that
 * constructor order.
 */
public final class HotelDependencyFactory implements c_2<AllFilterHotelViewModel> {
    private final f_2<ResourceProvider> firstProvider;
    private final f_2<AppPreferences> secondProvider;

    private HotelDependencyFactory(f_2<ResourceProvider> provider, f_2<AppPreferences> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static HotelDependencyFactory create(f_2<ResourceProvider> provider, f_2<AppPreferences> provider2) {
        return new HotelDependencyFactory(provider, provider2);
    }

    public static AllFilterHotelViewModel newInstance(ResourceProvider resourceProvider, AppPreferences appPreferences) {
        return new AllFilterHotelViewModel(resourceProvider, appPreferences);
    }

    @Override
    public AllFilterHotelViewModel get() {
        // Both providers are read on every call, so each get() constructs a new view model.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
