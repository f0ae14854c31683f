/*
 * Builds RalnoNexInfoViewModel instances from five providers: create() stores the providers, and
 * each get() pulls one value from every provider and hands them to newInstance(), which calls the
 * view model constructor. The class holds no other state, so the providers decide whether
 * dependencies are shared or fresh on each call.
 */
package app.booking3;

import app.masterpass.PassengerRepository;

import app.scheduler.SchedulerProvider;

import app.support.SessionHelper;

import preferences.AppPreferences;

import cache.PreferencesCache;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Holds one provider per RalnoNexInfoViewModel constructor parameter, kept in the same order
 * as those parameters.
 */
public final class FiveDependencyFactory implements Factory<RalnoNexInfoViewModel> {
    private final Provider<PassengerRepository> firstProvider;
    private final Provider<SchedulerProvider> secondProvider;
    private final Provider<SessionHelper> thirdProvider;
    private final Provider<AppPreferences> fourthProvider;
    private final Provider<PreferencesCache> fifthProvider;

    private FiveDependencyFactory(Provider<PassengerRepository> provider, Provider<SchedulerProvider> provider2, Provider<SessionHelper> provider3, Provider<AppPreferences> provider4, Provider<PreferencesCache> provider5) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    /**
     * The constructor is private, so create() is the only way to obtain a factory; it stores the
     * providers unchecked, and a null provider only fails when get() dereferences it.
     */
    public static FiveDependencyFactory create(Provider<PassengerRepository> provider, Provider<SchedulerProvider> provider2, Provider<SessionHelper> provider3, Provider<AppPreferences> provider4, Provider<PreferencesCache> provider5) {
        return new FiveDependencyFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Lets callers pass ready instances and skip the providers entirely.
     */
    public static RalnoNexInfoViewModel newInstance(PassengerRepository passengerRepository, SchedulerProvider schedulerProvider, SessionHelper sessionHelper, AppPreferences appPreferences, PreferencesCache preferencesCache) {
        return new RalnoNexInfoViewModel(passengerRepository, schedulerProvider, sessionHelper, appPreferences, preferencesCache);
    }

    @Override
    public RalnoNexInfoViewModel get() {
        // Providers are read first to fifth, once per call.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get());
    }
}
