/*
 * Builds LoginViewModel objects for the dependency graph. create stores seven Provider handles,
 * and each get() pulls one value from every provider and hands them to newInstance, which calls
 * the LoginViewModel constructor. The factory keeps no built instance, so each get() returns a new
 * view model; whether the dependencies inside it are shared depends on the providers passed in.
 * newInstance can also be called directly with dependencies already in hand. The positional order
 * that matters is the one shared by create, the constructor, newInstance and the LoginViewModel
 * constructor, not the order in which the fields are declared.
 */
package app.login3;

import app.favorites.repository.FavoriteRepository;
import app.network.api.UserProfileApi;
import app.preferences.AppPreferences;
import app.masterpass.FavoriteItemsStore;
import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;
import app.support.SessionHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComponentFactory implements Factory<LoginViewModel> {

    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<FavoriteItemsStore> favoriteItemsStoreProvider;
    private final Provider<UserProfileApi> userProfileApiProvider;
    private final Provider<FavoriteRepository> favoriteRepositoryProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<SessionHelper> sessionHelperProvider;

    /**
     * Private, so instances come only through create. The providers are stored without being
     * called, so no dependency is resolved until get() runs.
     */
    private ComponentFactory(Provider<UserProfileApi> userProfileApiProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SessionHelper> sessionHelperProvider, Provider<FavoriteItemsStore> favoriteItemsStoreProvider, Provider<FavoriteRepository> favoriteRepositoryProvider) {
        this.userProfileApiProvider = userProfileApiProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.sessionHelperProvider = sessionHelperProvider;
        this.favoriteItemsStoreProvider = favoriteItemsStoreProvider;
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    }

    /**
     * The parameter order matches the LoginViewModel constructor. No null checks happen here, so a
     * null provider fails only later, when get() dereferences it.
     */
    public static ComponentFactory create(Provider<UserProfileApi> userProfileApiProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SessionHelper> sessionHelperProvider, Provider<FavoriteItemsStore> favoriteItemsStoreProvider, Provider<FavoriteRepository> favoriteRepositoryProvider) {
        return new ComponentFactory(userProfileApiProvider, schedulerProviderProvider, resourceProviderProvider, appPreferencesProvider, sessionHelperProvider, favoriteItemsStoreProvider, favoriteRepositoryProvider);
    }

    /**
     * A plain constructor call with no caching. The arguments reach LoginViewModel in the same
     * order they arrive here.
     */
    public static LoginViewModel newInstance(UserProfileApi userProfileApi, SchedulerProvider schedulerProvider, ResourceProvider resourceProvider, AppPreferences appPreferences, SessionHelper sessionHelper, FavoriteItemsStore favoriteItemsStore, FavoriteRepository favoriteRepository) {
        return new LoginViewModel(userProfileApi, schedulerProvider, resourceProvider, appPreferences, sessionHelper, favoriteItemsStore, favoriteRepository);
    }

    @Override
    public LoginViewModel get() {
        // Java evaluates arguments left to right, so the user profile API provider is queried
        // first and the favorite repository provider last. If one provider throws, the later ones
        // are never queried and no view model is built.
        return newInstance(this.userProfileApiProvider.get(), this.schedulerProviderProvider.get(), this.resourceProviderProvider.get(), this.appPreferencesProvider.get(), this.sessionHelperProvider.get(), this.favoriteItemsStoreProvider.get(), this.favoriteRepositoryProvider.get());
    }
}
