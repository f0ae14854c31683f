package app.bus.search2;

import app.preferences.CachedPreferences;

import app.support.SessionHelper;

import app.scheduler.SchedulerProvider;

import bus.api.BusApi;

import r30.c_2;
import r30.f_2;

/**
 * Each get() call creates a new BusSearchViewModel; nothing here caches it.
 */
public final class PresenterFactory implements c_2<BusSearchViewModel> {

    private final f_2<BusApi> serviceProvider;
    private final f_2<CachedPreferences> iconsProvider;
    private final f_2<SessionHelper> clockProvider;
    private final f_2<SchedulerProvider> storeProvider;

    /**
     * Private, so instances come only from create().
     */
    private PresenterFactory(f_2<BusApi> serviceProvider,
                             f_2<CachedPreferences> iconsProvider,
                             f_2<SessionHelper> clockProvider,
                             f_2<SchedulerProvider> storeProvider) {
        this.serviceProvider = serviceProvider;
        this.iconsProvider = iconsProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
    }

    public static PresenterFactory create(f_2<BusApi> serviceProvider,
                                          f_2<CachedPreferences> iconsProvider,
                                          f_2<SessionHelper> clockProvider,
                                          f_2<SchedulerProvider> storeProvider) {
        return new PresenterFactory(serviceProvider, iconsProvider, clockProvider, storeProvider);
    }

    /**
     * Builds from ready instances, skipping the providers. Names like iconsProvider hold
     * non-provider types here; order alone maps them to the constructor.
     */
    public static BusSearchViewModel provideInstance(BusApi serviceProvider,
                                                     CachedPreferences iconsProvider, SessionHelper clockProvider,
                                                     SchedulerProvider storeProvider) {
        return new BusSearchViewModel(serviceProvider, iconsProvider, clockProvider, storeProvider);
    }

    @Override
    public BusSearchViewModel get() {
        // All four providers are resolved on every call, in field order.
        return provideInstance(serviceProvider.get(),
                iconsProvider.get(), clockProvider.get(), storeProvider.get());
    }
}
