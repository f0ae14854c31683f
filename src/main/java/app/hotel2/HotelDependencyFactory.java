/*
 * Produces AllFilterHotelViewModel instances: create() keeps a ResourceProvider provider and an
 * AppPreferences provider, and get() reads both and calls newInstance(), which calls the
 * two-argument constructor.
 */
package app.hotel2;

import app.support.ResourceProvider;

import preferences.AppPreferences;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class HotelDependencyFactory implements Factory<AllFilterHotelViewModel> {
    private final Provider<ResourceProvider> firstProvider;
    private final Provider<AppPreferences> secondProvider;

    private HotelDependencyFactory(Provider<ResourceProvider> provider, Provider<AppPreferences> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    /**
     * The private constructor makes this the only way in.
     */
    public static HotelDependencyFactory create(Provider<ResourceProvider> provider, Provider<AppPreferences> provider2) {
        return new HotelDependencyFactory(provider, provider2);
    }

    public static AllFilterHotelViewModel newInstance(ResourceProvider resourceProvider, AppPreferences appPreferences) {
        return new AllFilterHotelViewModel(resourceProvider, appPreferences);
    }

    @Override
    public AllFilterHotelViewModel get() {
        // Arguments follow constructor order, resource provider first; swapping them would not
        // compile since the types differ.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
