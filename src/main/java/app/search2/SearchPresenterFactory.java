/*
 * A Dagger factory for PassengerCountViewModel, the view model that the passenger selection,
 * search form and passenger count dialog injectors write into their fragments. create stores four
 * providers. get resolves them on each call and hands the values to newInstance, which calls the
 * constructor. Resolution is lazy, so building the factory creates no dependencies.
 */
package app.search2;

import app.preferences.CachedPreferences;
import app.scheduler.SchedulerProvider;
import com.pelrilio.android.dornenex.features.search.PassengerCountViewModel;
import app.support.ResourceProvider;
import app.support.SessionHelper;

public final class SearchPresenterFactory implements dagger.internal.Factory<PassengerCountViewModel> {
    private final dagger.internal.Provider<ResourceProvider> configProvider;
    private final dagger.internal.Provider<SessionHelper> dispatcherProvider;
    private final dagger.internal.Provider<CachedPreferences> preferencesProvider;
    private final dagger.internal.Provider<SchedulerProvider> analyticsProvider;

    /**
     * The four provider types are all different, so passing arguments in the wrong order fails to
     * compile instead of wiring the wrong dependency.
     */
    private SearchPresenterFactory(dagger.internal.Provider<ResourceProvider> configProvider, dagger.internal.Provider<SessionHelper> dispatcherProvider, dagger.internal.Provider<CachedPreferences> preferencesProvider, dagger.internal.Provider<SchedulerProvider> analyticsProvider) {
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static SearchPresenterFactory create(dagger.internal.Provider<ResourceProvider> configProvider, dagger.internal.Provider<SessionHelper> dispatcherProvider, dagger.internal.Provider<CachedPreferences> preferencesProvider, dagger.internal.Provider<SchedulerProvider> analyticsProvider) {
        return new SearchPresenterFactory(configProvider, dispatcherProvider, preferencesProvider, analyticsProvider);
    }

    /**
     * Use this to build the view model when the four dependencies are already at hand; it consults
     * no provider.
     */
    public static PassengerCountViewModel newInstance(ResourceProvider resourceProvider, SessionHelper sessionHelper, CachedPreferences cachedPreferences, SchedulerProvider schedulerProvider) {
        return new PassengerCountViewModel(resourceProvider, sessionHelper, cachedPreferences, schedulerProvider);
    }

    @Override
    public PassengerCountViewModel get() {
        // Providers are asked in constructor order. An exception from any of them propagates, and
        // no view model is returned.
        return newInstance(this.configProvider.get(), this.dispatcherProvider.get(), this.preferencesProvider.get(), this.analyticsProvider.get());
    }
}
