/*
 * Builds a BusSearchViewModel from a BusApi, CachedPreferences, SessionHelper and
 * SchedulerProvider. create stores four providers, and get reads each one once, in that order. It
 * passes the values to provideInstance, which constructs the view model, so every get returns a
 * new instance.
 */
package app.bus.search2;

import app.preferences.CachedPreferences;

import app.support.SessionHelper;

import app.scheduler.SchedulerProvider;

import bus.api.BusApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory<BusSearchViewModel> {

    private final Provider<BusApi> serviceProvider;
    private final Provider<CachedPreferences> iconsProvider;
    private final Provider<SessionHelper> clockProvider;
    private final Provider<SchedulerProvider> storeProvider;

    /**
     * Private, so create is the only way to get a factory; the providers are stored here but not
     * read.
     */
    private PresenterFactory(Provider<BusApi> serviceProvider,
                             Provider<CachedPreferences> iconsProvider,
                             Provider<SessionHelper> clockProvider,
                             Provider<SchedulerProvider> storeProvider) {
        this.serviceProvider = serviceProvider;
        this.iconsProvider = iconsProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
    }

    public static PresenterFactory create(Provider<BusApi> serviceProvider,
                                          Provider<CachedPreferences> iconsProvider,
                                          Provider<SessionHelper> clockProvider,
                                          Provider<SchedulerProvider> storeProvider) {
        return new PresenterFactory(serviceProvider, iconsProvider, clockProvider, storeProvider);
    }

    /**
     * Lets a caller that already holds the four objects build the view model without providers;
     * the argument order must match the BusSearchViewModel constructor.
     */
    public static BusSearchViewModel provideInstance(BusApi serviceProvider,
                                                     CachedPreferences iconsProvider, SessionHelper clockProvider,
                                                     SchedulerProvider storeProvider) {
        return new BusSearchViewModel(serviceProvider, iconsProvider, clockProvider, storeProvider);
    }

    /**
     * A null provider passed to create shows up here as a NullPointerException, not when the
     * factory is built.
     */
    @Override
    public BusSearchViewModel get() {
        return provideInstance(serviceProvider.get(),
                iconsProvider.get(), clockProvider.get(), storeProvider.get());
    }
}
