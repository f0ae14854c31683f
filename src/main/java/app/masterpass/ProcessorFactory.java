package app.masterpass;

import app.cache.PreferencesCache;
import app.network.api.MasterpassApi;
import app.preferences.AppPreferences;
import app.scheduler.SchedulerProvider;
import r30.c_2;
import r30.f_2;

/**
 * Builds MasterPassRepository. ContextFactory takes the same four arguments but builds
 * MasterpassRepository, a separate type whose name differs only in case.
 */
public final class ProcessorFactory implements c_2<MasterPassRepository> {

    private final f_2<PreferencesCache> preferencesCacheProvider;

    private final f_2<AppPreferences> appPreferencesProvider;
    private final f_2<MasterpassApi> masterpassApiProvider;

    private final f_2<SchedulerProvider> schedulerProviderProvider;

    /**
     * Parameters run scheduler, preferences, cache, then API, which differs from the field
     * declaration order; create, newInstance and get use this order.
     */
    private ProcessorFactory(f_2<SchedulerProvider> schedulerProviderProvider, f_2<AppPreferences> appPreferencesProvider, f_2<PreferencesCache> preferencesCacheProvider, f_2<MasterpassApi> masterpassApiProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.preferencesCacheProvider = preferencesCacheProvider;
        this.masterpassApiProvider = masterpassApiProvider;
    }

    public static ProcessorFactory create(f_2<SchedulerProvider> schedulerProviderProvider, f_2<AppPreferences> appPreferencesProvider, f_2<PreferencesCache> preferencesCacheProvider, f_2<MasterpassApi> masterpassApiProvider) {
        return new ProcessorFactory(schedulerProviderProvider, appPreferencesProvider, preferencesCacheProvider, masterpassApiProvider);
    }

    public static MasterPassRepository newInstance(SchedulerProvider schedulerProvider, AppPreferences appPreferences, PreferencesCache preferencesCache, MasterpassApi masterpassApi) {
        return new MasterPassRepository(schedulerProvider, appPreferences, preferencesCache, masterpassApi);
    }

    @Override
    public MasterPassRepository get() {
        // Each call reads all four fields and returns a new repository.
        return newInstance(this.schedulerProviderProvider.get(), this.appPreferencesProvider.get(), this.preferencesCacheProvider.get(), this.masterpassApiProvider.get());
    }
}
