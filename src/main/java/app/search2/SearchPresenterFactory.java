package app.search2;

import app.preferences.CachedPreferences;
import app.scheduler.SchedulerProvider;
import com.pelrilio.android.dornenex.features.search.PassengerCountViewModel;
import app.support.ResourceProvider;
import app.support.SessionHelper;

/**
 * Creates a new PassengerCountViewModel per get(). configProvider supplies the ResourceProvider,
 * dispatcherProvider the SessionHelper and analyticsProvider the SchedulerProvider.
 */
public final class SearchPresenterFactory implements r30.c_2<PassengerCountViewModel> {
    private final r30.f_2<ResourceProvider> configProvider;
    private final r30.f_2<SessionHelper> dispatcherProvider;
    private final r30.f_2<CachedPreferences> preferencesProvider;
    private final r30.f_2<SchedulerProvider> analyticsProvider;

    private SearchPresenterFactory(r30.f_2<ResourceProvider> configProvider, r30.f_2<SessionHelper> dispatcherProvider, r30.f_2<CachedPreferences> preferencesProvider, r30.f_2<SchedulerProvider> analyticsProvider) {
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static SearchPresenterFactory create(r30.f_2<ResourceProvider> configProvider, r30.f_2<SessionHelper> dispatcherProvider, r30.f_2<CachedPreferences> preferencesProvider, r30.f_2<SchedulerProvider> analyticsProvider) {
        return new SearchPresenterFactory(configProvider, dispatcherProvider, preferencesProvider, analyticsProvider);
    }

    public static PassengerCountViewModel newInstance(ResourceProvider resourceProvider, SessionHelper sessionHelper, CachedPreferences cachedPreferences, SchedulerProvider schedulerProvider) {
        return new PassengerCountViewModel(resourceProvider, sessionHelper, cachedPreferences, schedulerProvider);
    }

    @Override
    public PassengerCountViewModel get() {
        // All four providers are resolved on each call, so no instance is reused by this factory.
        return newInstance(this.configProvider.get(), this.dispatcherProvider.get(), this.preferencesProvider.get(), this.analyticsProvider.get());
    }
}
