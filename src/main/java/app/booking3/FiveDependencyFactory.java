package app.booking3;

import app.masterpass.PassengerRepository;

import app.scheduler.SchedulerProvider;

import app.support.SessionHelper;

import preferences.AppPreferences;

import cache.PreferencesCache;

import r30.c_2;

import r30.f_2;

/**
 * Holds one provider per RalnoNexInfoViewModel constructor parameter, kept in the same order
 * as those parameters.
 */
public final class FiveDependencyFactory implements c_2<RalnoNexInfoViewModel> {
    private final f_2<PassengerRepository> firstProvider;
    private final f_2<SchedulerProvider> secondProvider;
    private final f_2<SessionHelper> thirdProvider;
    private final f_2<AppPreferences> fourthProvider;
    private final f_2<PreferencesCache> fifthProvider;

    private FiveDependencyFactory(f_2<PassengerRepository> provider, f_2<SchedulerProvider> provider2, f_2<SessionHelper> provider3, f_2<AppPreferences> provider4, f_2<PreferencesCache> provider5) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    public static FiveDependencyFactory create(f_2<PassengerRepository> provider, f_2<SchedulerProvider> provider2, f_2<SessionHelper> provider3, f_2<AppPreferences> provider4, f_2<PreferencesCache> provider5) {
        return new FiveDependencyFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Argument order mirrors the view model constructor; the preference types are distinct, so
     * swapping those two fails to compile.
     */
    public static RalnoNexInfoViewModel newInstance(PassengerRepository passengerRepository, SchedulerProvider schedulerProvider, SessionHelper sessionHelper, AppPreferences appPreferences, PreferencesCache preferencesCache) {
        return new RalnoNexInfoViewModel(passengerRepository, schedulerProvider, sessionHelper, appPreferences, preferencesCache);
    }

    @Override
    public RalnoNexInfoViewModel get() {
        // Providers are read first to fifth on every call, so each get() yields a new view model.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get());
    }
}
