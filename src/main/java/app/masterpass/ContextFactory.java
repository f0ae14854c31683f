package app.masterpass;

import app.cache.PreferencesCache;
import app.network.api.MasterpassApi;
import app.preferences.AppPreferences;
import app.scheduler.SchedulerProvider;
import r30.c_2;
import r30.f_2;

/**
 * Builds MasterpassRepository. ProcessorFactory takes the same four arguments but builds
 * MasterPassRepository, a separate type whose name differs only in case.
 */
public final class ContextFactory implements c_2<MasterpassRepository> {

    private final f_2<PreferencesCache> preferencesCacheProvider;

    private final f_2<AppPreferences> appPreferencesProvider;

    private final f_2<MasterpassApi> masterpassApiProvider;
    private final f_2<SchedulerProvider> schedulerProviderProvider;

    /**
     * Parameter order (scheduler, preferences, cache, API) differs from the field declaration
     * order; create, newInstance and get all use this order.
     */
    private ContextFactory(f_2<SchedulerProvider> schedulerProviderProvider, f_2<AppPreferences> appPreferencesProvider, f_2<PreferencesCache> preferencesCacheProvider, f_2<MasterpassApi> masterpassApiProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.preferencesCacheProvider = preferencesCacheProvider;
        this.masterpassApiProvider = masterpassApiProvider;
    }

    public static ContextFactory create(f_2<SchedulerProvider> schedulerProviderProvider, f_2<AppPreferences> appPreferencesProvider, f_2<PreferencesCache> preferencesCacheProvider, f_2<MasterpassApi> masterpassApiProvider) {
        return new ContextFactory(schedulerProviderProvider, appPreferencesProvider, preferencesCacheProvider, masterpassApiProvider);
    }

    public static MasterpassRepository newInstance(SchedulerProvider schedulerProvider, AppPreferences appPreferences, PreferencesCache preferencesCache, MasterpassApi masterpassApi) {
        return new MasterpassRepository(schedulerProvider, appPreferences, preferencesCache, masterpassApi);
    }

    @Override
    public MasterpassRepository get() {
        // All four fields are read on each call, so every get() yields a new repository.
        return newInstance(this.schedulerProviderProvider.get(), this.appPreferencesProvider.get(), this.preferencesCacheProvider.get(), this.masterpassApiProvider.get());
    }
}
