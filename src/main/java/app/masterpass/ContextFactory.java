/*
 * Builds MasterpassRepository objects from four dependencies: a scheduler provider, app
 * preferences, a preferences cache and the Masterpass API. create stores the four providers, and
 * get() resolves all of them and forwards them to newInstance, which calls the constructor.
 * Nothing is cached here, so each get() makes a new repository.
 */
package app.masterpass;

import app.cache.PreferencesCache;
import app.network.api.MasterpassApi;
import app.preferences.AppPreferences;
import app.scheduler.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextFactory implements Factory<MasterpassRepository> {

    private final Provider<PreferencesCache> preferencesCacheProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<MasterpassApi> masterpassApiProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;

    /**
     * The constructor takes the scheduler, preferences, cache and API in that order, which is the
     * order newInstance and the repository constructor expect. The field declarations follow a
     * different order, but that has no effect.
     */
    private ContextFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<AppPreferences> appPreferencesProvider, Provider<PreferencesCache> preferencesCacheProvider, Provider<MasterpassApi> masterpassApiProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.preferencesCacheProvider = preferencesCacheProvider;
        this.masterpassApiProvider = masterpassApiProvider;
    }

    public static ContextFactory create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<AppPreferences> appPreferencesProvider, Provider<PreferencesCache> preferencesCacheProvider, Provider<MasterpassApi> masterpassApiProvider) {
        return new ContextFactory(schedulerProviderProvider, appPreferencesProvider, preferencesCacheProvider, masterpassApiProvider);
    }

    public static MasterpassRepository newInstance(SchedulerProvider schedulerProvider, AppPreferences appPreferences, PreferencesCache preferencesCache, MasterpassApi masterpassApi) {
        return new MasterpassRepository(schedulerProvider, appPreferences, preferencesCache, masterpassApi);
    }

    @Override
    public MasterpassRepository get() {
        // Arguments are evaluated left to right, so the scheduler provider is queried first and
        // the API provider last. A failure in any provider stops construction before the later
        // ones are asked.
        return newInstance(this.schedulerProviderProvider.get(), this.appPreferencesProvider.get(), this.preferencesCacheProvider.get(), this.masterpassApiProvider.get());
    }
}
