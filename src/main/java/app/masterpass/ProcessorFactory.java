/*
 * Builds MasterPassRepository objects from the same four dependency types that the
 * MasterpassRepository factory uses: scheduler provider, app preferences, preferences cache and
 * Masterpass API. create stores the providers, and get() resolves them all and forwards them to
 * newInstance. No instance is cached, so each get() returns a new repository.
 */
package app.masterpass;

import app.cache.PreferencesCache;
import app.network.api.MasterpassApi;
import app.preferences.AppPreferences;
import app.scheduler.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessorFactory implements Factory<MasterPassRepository> {

    private final Provider<PreferencesCache> preferencesCacheProvider;

    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<MasterpassApi> masterpassApiProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    /**
     * The argument order is scheduler, preferences, cache, then API. It must stay aligned with
     * newInstance and the MasterPassRepository constructor, whatever order the fields are declared
     * in.
     */
    private ProcessorFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<AppPreferences> appPreferencesProvider, Provider<PreferencesCache> preferencesCacheProvider, Provider<MasterpassApi> masterpassApiProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.preferencesCacheProvider = preferencesCacheProvider;
        this.masterpassApiProvider = masterpassApiProvider;
    }

    public static ProcessorFactory create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<AppPreferences> appPreferencesProvider, Provider<PreferencesCache> preferencesCacheProvider, Provider<MasterpassApi> masterpassApiProvider) {
        return new ProcessorFactory(schedulerProviderProvider, appPreferencesProvider, preferencesCacheProvider, masterpassApiProvider);
    }

    public static MasterPassRepository newInstance(SchedulerProvider schedulerProvider, AppPreferences appPreferences, PreferencesCache preferencesCache, MasterpassApi masterpassApi) {
        return new MasterPassRepository(schedulerProvider, appPreferences, preferencesCache, masterpassApi);
    }

    @Override
    public MasterPassRepository get() {
        // Java's left-to-right evaluation queries the scheduler provider first and the Masterpass
        // API provider last. A throwing provider stops the remaining lookups.
        return newInstance(this.schedulerProviderProvider.get(), this.appPreferencesProvider.get(), this.preferencesCacheProvider.get(), this.masterpassApiProvider.get());
    }
}
