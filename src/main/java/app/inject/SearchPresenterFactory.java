/*
 * Dagger factory producing PassengerDetailViewModel in two steps. First, newInstance calls the
 * seven-argument constructor. Then get() sets the navigator field through SearchPresenterInjector,
 * using a SearchViewModel from the eighth provider. All eight providers are read on every get(),
 * so each call yields a new instance that has been injected by both steps.
 */
package app.inject;

import app.network.api.MainApiService;

import com.pelrilio.android.dornenex.features.search.SearchViewModel;

import app.points2.UserPointsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.masterpass.PassengerRepository;
import app.masterpass.ProfileRepository;
import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;
import app.support.SessionHelper;

public final class SearchPresenterFactory implements Factory<PassengerDetailViewModel> {
    /**
     * The first seven providers map by position onto newInstance's seven parameters, so their
     * order must match the constructor's.
     */
    private final Provider<PassengerRepository> sessionProvider;
    private final Provider<MainApiService> configProvider;
    private final Provider<ResourceProvider> clientProvider;
    private final Provider<SchedulerProvider> repositoryProvider;
    private final Provider<SessionHelper> schedulerProvider;
    private final Provider<ProfileRepository> navigatorProvider;
    private final Provider<UserPointsManager> analyticsProvider;
    /**
     * Read only in get() for the injection after construction; it is never a constructor argument.
     */
    private final Provider<SearchViewModel> searchStateProvider;

    private SearchPresenterFactory(
        Provider<PassengerRepository> sessionProvider,
        Provider<MainApiService> configProvider,
        Provider<ResourceProvider> clientProvider,
        Provider<SchedulerProvider> repositoryProvider,
        Provider<SessionHelper> schedulerProvider,
        Provider<ProfileRepository> navigatorProvider,
        Provider<UserPointsManager> analyticsProvider,
        Provider<SearchViewModel> searchStateProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.searchStateProvider = searchStateProvider;
    }

    @Override
    public PassengerDetailViewModel get() {
        // A caller using newInstance directly gets no navigator assignment and must run
        // SearchPresenterInjector.injectNavigator itself.
        PassengerDetailViewModel instance = newInstance(
            sessionProvider.get(),
            configProvider.get(),
            clientProvider.get(),
            repositoryProvider.get(),
            schedulerProvider.get(),
            navigatorProvider.get(),
            analyticsProvider.get()
        );
        // Injection runs after construction, so the constructor cannot rely on navigator being
        // set. searchStateProvider is queried last, after the seven constructor providers.
        SearchPresenterInjector.injectNavigator(instance, searchStateProvider.get());
        return instance;
    }

    public static SearchPresenterFactory create(
        Provider<PassengerRepository> sessionProvider,
        Provider<MainApiService> configProvider,
        Provider<ResourceProvider> clientProvider,
        Provider<SchedulerProvider> repositoryProvider,
        Provider<SessionHelper> schedulerProvider,
        Provider<ProfileRepository> navigatorProvider,
        Provider<UserPointsManager> analyticsProvider,
        Provider<SearchViewModel> searchStateProvider
    ) {
        return new SearchPresenterFactory(
            sessionProvider,
            configProvider,
            clientProvider,
            repositoryProvider,
            schedulerProvider,
            navigatorProvider,
            analyticsProvider,
            searchStateProvider
        );
    }

    /**
     * Only seven of the eight dependencies pass through here; the SearchViewModel arrives by field
     * injection instead.
     */
    public static PassengerDetailViewModel newInstance(
        PassengerRepository session,
        MainApiService config,
        ResourceProvider client,
        SchedulerProvider repository,
        SessionHelper scheduler,
        ProfileRepository navigator,
        UserPointsManager analytics
    ) {
        return new PassengerDetailViewModel(session, config, client, repository, scheduler, navigator, analytics);
    }
}
