package app.inject;

import app.network.api.MainApiService;

import com.pelrilio.android.dornenex.features.search.SearchViewModel;

import app.points2.UserPointsManager;

import r30.c_2;
import r30.f_2;

import app.masterpass.PassengerRepository;
import app.masterpass.ProfileRepository;
import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;
import app.support.SessionHelper;

/**
 * Produces a new PassengerDetailViewModel, not a search view model, on every get().
 */
public final class SearchPresenterFactory implements c_2<PassengerDetailViewModel> {
    private final f_2<PassengerRepository> sessionProvider;
    private final f_2<MainApiService> configProvider;
    private final f_2<ResourceProvider> clientProvider;
    private final f_2<SchedulerProvider> repositoryProvider;
    private final f_2<SessionHelper> schedulerProvider;
    private final f_2<ProfileRepository> navigatorProvider;
    private final f_2<UserPointsManager> analyticsProvider;
    private final f_2<SearchViewModel> searchStateProvider;

    private SearchPresenterFactory(
        f_2<PassengerRepository> sessionProvider,
        f_2<MainApiService> configProvider,
        f_2<ResourceProvider> clientProvider,
        f_2<SchedulerProvider> repositoryProvider,
        f_2<SessionHelper> schedulerProvider,
        f_2<ProfileRepository> navigatorProvider,
        f_2<UserPointsManager> analyticsProvider,
        f_2<SearchViewModel> searchStateProvider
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
        // Only seven providers feed the constructor; searchStateProvider is used after
        // construction.
        PassengerDetailViewModel instance = newInstance(
            sessionProvider.get(),
            configProvider.get(),
            clientProvider.get(),
            repositoryProvider.get(),
            schedulerProvider.get(),
            navigatorProvider.get(),
            analyticsProvider.get()
        );
        // The navigator is set only after construction, so it is still unset while the constructor
        // runs and cannot be used there.
        SearchPresenterInjector.injectNavigator(instance, searchStateProvider.get());
        return instance;
    }

    public static SearchPresenterFactory create(
        f_2<PassengerRepository> sessionProvider,
        f_2<MainApiService> configProvider,
        f_2<ResourceProvider> clientProvider,
        f_2<SchedulerProvider> repositoryProvider,
        f_2<SessionHelper> schedulerProvider,
        f_2<ProfileRepository> navigatorProvider,
        f_2<UserPointsManager> analyticsProvider,
        f_2<SearchViewModel> searchStateProvider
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
     * The result has no navigator yet; callers using this method directly must call
     * SearchPresenterInjector.injectNavigator themselves.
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
